package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the endpoints of the order screens: a customer's
 * orders with their crates and forms, incomplete orders and their re-attempt, the order summary
 * counts and the orders that the agent punched.
 */
final class OrderRoutes {

    private static final List<String> DONE = Arrays.asList("DELIVERED", "PICKEDUP");
    private static final List<String> FAILED = Arrays.asList("NOTDELIVERED", "NOTPICKEDUP");
    /** The attempts that the client allows an order. */
    private static final int MAX_ATTEMPTS = 3;

    private OrderRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "ShipmentApp/mobile/shipment/getbycustomerid", call -> {
            long customerId = Long.parseLong(call.param("customerId"));
            JsonArray orders = new JsonArray();
            for (JsonObject leg : legs(server)) {
                if (leg.has("clientNodeId") && leg.get("clientNodeId").getAsLong() == customerId) orders.add(customerOrder(server, leg));
            }
            int size = Integer.parseInt(call.param("pageSize"));
            // pages count from 1, as the customer history screen asks for them
            int from = Math.max(0, Integer.parseInt(call.param("pageNumber")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(orders.size(), from + size); i++) page.add(orders.get(i));
            return StubServer.ok(page);
        });
        server.route("GET", "ShipmentApp/shipment/fmlm/crate", call -> {
            long shipmentId = Long.parseLong(call.param("shipment_ids"));
            JsonObject order = shipment(server, shipmentId);
            JsonArray crates = new JsonArray();
            for (JsonElement each : server.list("crates")) {
                JsonObject crate = each.getAsJsonObject();
                if (crate.get("shipmentDetailsId").getAsLong() != shipmentId) continue;
                crate.add("id", crate.get("shipmentCrateMappingId"));
                crate.add("shipmentMappingId", crate.get("shipmentCrateMappingId"));
                crate.add("orderNo", order.get("orderNo"));
                JsonArray items = new JsonArray();
                for (JsonElement item : server.list("lineItems")) {
                    if (item.getAsJsonObject().get("shipmentCrateMappingId").equals(crate.get("shipmentCrateMappingId"))) items.add(item);
                }
                crate.add("shipmentlineitems", items);
                crates.add(crate);
            }
            return StubServer.ok(crates);
        });
        server.route("GET", "LoginApp/custom/form", call -> {
            long shipmentId = Long.parseLong(call.param("moduleId"));
            shipment(server, shipmentId);
            JsonArray forms = new JsonArray();
            for (JsonElement each : server.list("orderForms")) {
                if (each.getAsJsonObject().get("moduleId").getAsLong() == shipmentId) forms.add(each);
            }
            return StubServer.ok(forms);
        });
        server.route("GET", "ShipmentApp/mobile/shipment/orders/NOTCOMPLETED", call -> {
            JsonArray failed = new JsonArray();
            for (JsonObject leg : legs(server)) {
                if (mine(leg, call) && FAILED.contains(status(leg))) failed.add(incomplete(leg));
            }
            return StubServer.ok(failed);
        });
        // Puts the failed legs of each named shipment back on the agent's list for another attempt
        server.route("PUT", "ShipmentApp/mobile/shipment/assign/quick", call -> {
            for (JsonElement each : call.json().getAsJsonArray()) {
                long shipmentId = each.getAsJsonObject().get("shipmentId").getAsLong();
                boolean found = false;
                for (JsonObject leg : legs(server)) {
                    if (mine(leg, call) && leg.get("shipmentDetailsId").getAsLong() == shipmentId && FAILED.contains(status(leg))) {
                        leg.addProperty("locationStatusCd", "true".equals(call.param("startNow")) ? "INTRANSIT" : "NOTDISPATCHED");
                        leg.addProperty("noOfAttempts", (leg.has("noOfAttempts") ? leg.get("noOfAttempts").getAsInt() : 1) + 1);
                        found = true;
                    }
                }
                if (!found) throw new StubServer.Failure(404, "Order " + each.getAsJsonObject().get("orderNo").getAsString() + " can no longer be re-attempted");
            }
            return StubServer.envelope(200, "Orders re-attempted", new com.google.gson.JsonPrimitive(true));
        });
        server.route("GET", "ReportingApp/dashboard/FMLM/mobile", call -> {
            JsonArray data = new JsonArray();
            data.add(summary(server, call, "TRIPWISEDATA", true));
            data.add(summary(server, call, "DAYWISEDATA", false));
            return StubServer.ok(data);
        });
        server.route("GET", "ShipmentApp/mobile/shipment/dborders/COMPLETED", call -> punched(server, call, true));
        server.route("GET", "ShipmentApp/mobile/shipment/dborders/NOTCOMPLETED", call -> punched(server, call, false));
    }

    private static List<JsonObject> legs(StubServer server) {
        List<JsonObject> legs = new java.util.ArrayList<>();
        for (JsonElement each : server.state.getAsJsonArray("orders")) legs.add(each.getAsJsonObject());
        return legs;
    }

    private static String status(JsonObject leg) {
        return leg.get("locationStatusCd").getAsString();
    }

    private static boolean mine(JsonObject leg, StubServer.Call call) {
        return leg.get("deliveryMediumId").getAsLong() == call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
    }

    // The first leg of the shipment, or the error that the order is gone
    private static JsonObject shipment(StubServer server, long shipmentId) {
        for (JsonObject leg : legs(server)) {
            if (leg.get("shipmentDetailsId").getAsLong() == shipmentId) return leg;
        }
        throw new StubServer.Failure(404, "Order not found");
    }

    // A failed leg as the incomplete-orders list gives it: its type, stop kind, state and trip
    private static JsonObject incomplete(JsonObject leg) {
        JsonObject order = leg.deepCopy();
        order.add("clientShipmentId", leg.get("orderNo"));
        order.add("orderType", leg.get("shipmentOrderTypeCd"));
        order.addProperty("deliveryTypeCd", "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString()) ? "PICKUPLOCATION" : "DELIVERYLOCATION");
        order.add("currentOrderStatus", leg.get("locationStatusCd"));
        order.add("currentTripId", leg.get("tripId"));
        order.addProperty("maxAttemptAllowed", MAX_ATTEMPTS);
        order.addProperty("endDt", leg.has("endDt") ? leg.get("endDt").getAsString() : "");
        return order;
    }

    private static JsonObject customerOrder(StubServer server, JsonObject leg) {
        JsonObject order = leg.deepCopy();
        order.add("clientShipmentId", leg.get("orderNo"));
        order.add("packageStatusCd", leg.get("locationStatusCd"));
        for (JsonElement each : server.state.getAsJsonArray("agents")) {
            JsonObject profile = each.getAsJsonObject().getAsJsonObject("profile");
            if (profile.get("deliveryMediumId").equals(leg.get("deliveryMediumId"))) order.add("deliveryMediumName", profile.get("deliveryMediumName"));
        }
        return order;
    }

    // Counts of the agent's deliveries and pickups by state, and the cash of delivered COD orders;
    // tripWise counts only the legs on a trip
    private static JsonObject summary(StubServer server, StubServer.Call call, String type, boolean tripWise) {
        int[][] counts = new int[2][3];
        double collected = 0;
        for (JsonObject leg : legs(server)) {
            if (!mine(leg, call) || (tripWise && leg.get("tripId").getAsLong() == 0)) continue;
            int kind = "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString()) ? 1 : 0;
            counts[kind][DONE.contains(status(leg)) ? 0 : FAILED.contains(status(leg)) ? 2 : 1]++;
            if (kind == 0 && DONE.contains(status(leg)) && "COD".equals(leg.get("paymentType").getAsString())) collected += leg.get("cashAmount").getAsDouble();
        }
        double submitted = 0;
        if (server.state.has("cashDeposits")) {
            for (JsonElement deposit : server.state.getAsJsonArray("cashDeposits")) {
                if (mine(deposit.getAsJsonObject(), call)) submitted += deposit.getAsJsonObject().get("amount").getAsDouble();
            }
        }
        JsonArray graphs = new JsonArray();
        String[] names = {"Deliveries", "Pickups"};
        for (int kind = 0; kind < 2; kind++) {
            JsonObject graph = new JsonObject();
            graph.addProperty("COMPLETED", counts[kind][0]);
            graph.addProperty("INTRANSIT", counts[kind][1]);
            graph.addProperty("NOTCOMPLETED", counts[kind][2]);
            JsonObject dto = new JsonObject();
            dto.addProperty("name", names[kind]);
            dto.add("graph_data", graph);
            dto.addProperty("totalCount", counts[kind][0] + counts[kind][1] + counts[kind][2]);
            graphs.add(dto);
        }
        JsonObject amounts = new JsonObject();
        amounts.addProperty("CASHCOLLECTED", collected);
        amounts.addProperty("CASHSUBMITTED", submitted);
        amounts.addProperty("CASHINHAND", collected - submitted);
        JsonObject amount = new JsonObject();
        amount.addProperty("name", "Amount");
        amount.add("amount_graph_data", amounts);
        graphs.add(amount);
        JsonObject block = new JsonObject();
        block.addProperty("type", type);
        block.add("dashboardGraphDTOs", graphs);
        return block;
    }

    // The orders that the agent punched, done or not yet
    private static JsonElement punched(StubServer server, StubServer.Call call, boolean done) {
        long agentId = call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
        JsonArray orders = new JsonArray();
        for (JsonObject leg : legs(server)) {
            if (leg.has("punchedBy") && leg.get("punchedBy").getAsLong() == agentId && DONE.contains(status(leg)) == done) {
                orders.add(customerOrder(server, leg));
            }
        }
        return StubServer.ok(orders);
    }
}
