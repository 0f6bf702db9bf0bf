package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): the endpoints of loading and unloading crates by
 * scanning (middle mile), of an order added on load, of editing an order's quantities, crates and
 * items, and of finding orders by a scanned or typed number and assigning them to the agent. Each
 * write changes the crates, line items and order legs in the state, so later reads show it.
 */
final class LoadingRoutes {

    static final List<String> DONE = Arrays.asList("DELIVERED", "PICKEDUP");
    private static final List<String> CRATE_NUMBERS = Arrays.asList("noOfUnits", "crateAmount", "crateWeight");
    private static final List<String> ITEM_NUMBERS = Arrays.asList("itemQuantity", "itemPrice", "itemWeight", "itemLength");

    private LoadingRoutes() {
    }

    static void register(StubServer server) {
        // Orders scanned on load that the agent's list lacks: each becomes a new shipment on the
        // stops of the shipment being loaded
        server.route("POST", "ShipmentApp/mobile/shipment/create/onload", call -> {
            List<JsonObject> primary = shipmentLegs(server, Long.parseLong(call.param("shipmentId")));
            if (primary.isEmpty()) throw new StubServer.Failure(404, "Order not found");
            JsonArray created = new JsonArray();
            for (JsonElement each : call.json().getAsJsonArray()) {
                JsonObject request = each.getAsJsonObject();
                String orderNo = request.get("orderNo").getAsString().trim();
                if (orderNo.isEmpty()) throw new StubServer.Failure(400, "Enter the order number");
                if (orderExists(server, orderNo)) throw new StubServer.Failure(409, "Order " + orderNo + " already exists");
                long shipmentId = nextId(server, "orders", "shipmentDetailsId");
                for (JsonObject leg : primary) {
                    JsonObject copy = leg.deepCopy();
                    for (String key : new String[]{"checkInTime", "checkOutTime", "reason", "reasonId", "recipientName", "noOfAttempts"}) copy.remove(key);
                    copy.addProperty("shipmentLocationId", nextId(server, "orders", "shipmentLocationId"));
                    copy.addProperty("shipmentDetailsId", shipmentId);
                    copy.addProperty("orderNo", orderNo);
                    copy.add("awbNumber", request.get("awbNumber"));
                    if (request.has("shipmentOrderTypeCd")) copy.add("shipmentOrderTypeCd", request.get("shipmentOrderTypeCd"));
                    copy.addProperty("locationStatusCd", "INTRANSIT");
                    copy.addProperty("deliveryMediumId", agentId(call));
                    copy.addProperty("cashAmount", 0.0);
                    copy.addProperty("paymentType", "PREPAID");
                    server.state.getAsJsonArray("orders").add(copy);
                    created.add(answerLeg(copy));
                }
            }
            JsonObject data = new JsonObject();
            data.add("shipmentLocationDTOs", created);
            return StubServer.envelope(200, "Order added", data);
        });
        for (String version : new String[]{"", "v2/"}) {
            server.route("PUT", "ShipmentApp/mobile/shipment/" + version + "crate/load", call -> loadOrUnload(server, call, "load"));
            server.route("PUT", "ShipmentApp/mobile/shipment/" + version + "crate/unload", call -> loadOrUnload(server, call, "unload"));
        }
        // Edited order fields, crates and items; a crate or item without an id is a new one
        server.route("POST", "ShipmentApp/mobile/shipment/updateOrder", call -> {
            List<Long> shipments = new ArrayList<>();
            for (JsonElement each : call.json().getAsJsonArray()) {
                JsonObject order = each.getAsJsonObject();
                long shipmentId = order.get("shipmentId").getAsLong();
                List<JsonObject> legs = myLegs(server, call, shipmentId);
                for (Map.Entry<String, JsonElement> field : order.entrySet()) {
                    if (field.getKey().equals("shipmentId") || field.getKey().equals("shipmentCrateMappings")) continue;
                    for (JsonObject leg : legs) leg.add(field.getKey(), field.getValue());
                }
                if (order.has("shipmentCrateMappings")) {
                    for (JsonElement crateElement : order.getAsJsonArray("shipmentCrateMappings")) updateCrate(server, shipmentId, crateElement.getAsJsonObject());
                }
                shipments.add(shipmentId);
            }
            JsonObject data = new JsonObject();
            JsonArray crates = new JsonArray();
            JsonArray items = new JsonArray();
            for (JsonElement crate : server.list("crates")) {
                if (!shipments.contains(crate.getAsJsonObject().get("shipmentDetailsId").getAsLong())) continue;
                crate.getAsJsonObject().add("shipmentMappingId", crate.getAsJsonObject().get("shipmentCrateMappingId"));
                crates.add(crate);
            }
            for (JsonElement item : server.list("lineItems")) {
                if (shipments.contains(item.getAsJsonObject().get("shipmentDetailsId").getAsLong())) items.add(item);
            }
            data.add("shipmentCrateMobileDTOs", crates);
            data.add("shipmentLineItemMobileDTOs", items);
            return StubServer.envelope(200, "Order updated", data);
        });
        // The orders with the scanned or typed number (or AWB number), and whether the agent may take each
        server.route("GET", "ShipmentApp/shipment/scan/validate/orderno", call -> {
            String number = call.param("orderno").trim();
            Map<Long, List<JsonObject>> shipments = shipments(server, "AWBNO".equals(call.param("scanIdentifier")) ? "awbNumber" : "orderNo", number);
            if (shipments.isEmpty()) throw new StubServer.Failure(404, "Order " + number + " not found");
            return StubServer.ok(scanResults(server, call, shipments));
        });
        // With manifest scanning: the orders with the scanned number, and the manifest that holds them
        server.route("GET", "ShipmentApp/shipment/scan/mobile/validate", call -> {
            String number = call.param("scanId").trim();
            Map<Long, List<JsonObject>> shipments = shipments(server, "orderNo", number);
            if (shipments.isEmpty()) throw new StubServer.Failure(404, "Order " + number + " not found");
            JsonElement manifestId = shipments.values().iterator().next().get(0).get("manifestId");
            JsonObject data = new JsonObject();
            data.add("orderList", scanResults(server, call, shipments));
            if (manifestId != null) {
                JsonArray held = scanResults(server, call, shipments(server, "manifestId", manifestId.getAsString()));
                JsonObject manifestData = new JsonObject();
                manifestData.add("manifestId", manifestId);
                manifestData.add("orderList", held);
                manifestData.addProperty("totalOrderCount", held.size());
                data.add("manifestData", manifestData);
            }
            return StubServer.ok(data);
        });
        // Assigns the scanned shipments to the agent, on the agent's trip when one runs (or is asked for)
        server.route("PUT", "ShipmentApp/shipment/scan/assign/v2", call -> {
            JsonObject request = call.json().getAsJsonObject();
            JsonArray ids = request.getAsJsonArray("shipmentIds");
            if (ids.size() == 0) throw new StubServer.Failure(400, "Select at least one order");
            List<JsonObject> open = new ArrayList<>();
            for (JsonElement id : ids) {
                List<JsonObject> legs = shipmentLegs(server, id.getAsLong());
                if (legs.isEmpty()) throw new StubServer.Failure(404, "Order not found");
                int before = open.size();
                for (JsonObject leg : legs) if (!DONE.contains(status(leg))) open.add(leg);
                if (open.size() == before) throw new StubServer.Failure(409, "Order " + legs.get(0).get("orderNo").getAsString() + " is already completed");
            }
            JsonObject trip = trip(server, agentId(call));
            boolean startTrip = request.has("startTrip") && request.get("startTrip").getAsBoolean();
            if ((request.has("createNewTrip") && request.get("createNewTrip").getAsBoolean()) || (trip == null && startTrip)) {
                trip = new JsonObject();
                trip.addProperty("tripId", nextId(server, "trips", "tripId"));
                trip.addProperty("tripName", "Trip " + trip.get("tripId").getAsLong());
                trip.addProperty("deliveryMediumId", agentId(call));
                trip.addProperty("status", "NOTSTARTED");
                server.state.getAsJsonArray("trips").add(trip);
            }
            if (trip != null && startTrip) trip.addProperty("status", "STARTED");
            boolean onTrip = trip != null && ("STARTED".equals(tripStatus(trip)) || request.has("createNewTrip") && request.get("createNewTrip").getAsBoolean());
            for (JsonObject leg : open) {
                leg.remove("offeredTo");
                leg.addProperty("deliveryMediumId", agentId(call));
                leg.addProperty("locationStatusCd", "INTRANSIT");
                leg.add("tripId", onTrip ? trip.get("tripId") : new JsonPrimitive(0));
            }
            return StubServer.envelope(200, ids.size() + " order(s) assigned", new JsonPrimitive(true));
        });
    }

    // The crates of the request take the status and counts that the scan gave them, and so do their items
    private static JsonElement loadOrUnload(StubServer server, StubServer.Call call, String mode) {
        JsonObject body = call.json().getAsJsonObject();
        String units = mode + "edUnits";
        String quantity = mode + "edQuantity";
        for (JsonElement each : body.getAsJsonArray("shipmentCrates")) {
            JsonObject sent = each.getAsJsonObject();
            long shipmentId = sent.get("shipmentDetailsId").getAsLong();
            myLegs(server, call, shipmentId);
            JsonObject crate = crate(server, shipmentId, sent);
            if (crate == null) throw new StubServer.Failure(404, "Crate " + (sent.has("crateCd") ? sent.get("crateCd").getAsString() : "") + " not found");
            crate.add("statusCd", sent.get("statusCd"));
            if (sent.has(units)) crate.add(units, sent.get(units));
            if (!sent.has("shipmentlineitems")) continue;
            for (JsonElement itemElement : sent.getAsJsonArray("shipmentlineitems")) {
                JsonObject item = itemElement.getAsJsonObject();
                JsonObject lineItem = find(server, "lineItems", "shipmentLineItemId", item.get("shipmentLineItemId").getAsLong());
                if (lineItem == null || !lineItem.get("shipmentCrateMappingId").equals(crate.get("shipmentCrateMappingId"))) {
                    throw new StubServer.Failure(404, "Item not found in crate " + crate.get("crateCd").getAsString());
                }
                lineItem.add("statusCd", item.get("statusCd"));
                if (item.has(quantity)) lineItem.add(quantity, item.get(quantity));
            }
        }
        // The times of the whole load or unload, kept on the legs that it covered
        if (body.has(mode + "TimeLocationIds")) {
            for (JsonElement id : body.getAsJsonArray(mode + "TimeLocationIds")) {
                JsonObject leg = find(server, "orders", "shipmentLocationId", id.getAsLong());
                if (leg == null) continue;
                leg.add(mode + "StartTime", body.get(mode + "StartTime"));
                leg.add(mode + "EndTime", body.get(mode + "EndTime"));
            }
        }
        return StubServer.envelope(200, "Crates " + mode + "ed", new JsonPrimitive(true));
    }

    // The crate by its mapping id, or else by its code within the shipment
    private static JsonObject crate(StubServer server, long shipmentId, JsonObject sent) {
        for (JsonElement each : server.state.getAsJsonArray("crates")) {
            JsonObject crate = each.getAsJsonObject();
            if (crate.get("shipmentDetailsId").getAsLong() != shipmentId) continue;
            if (sent.has("shipmentMappingId") && sent.get("shipmentMappingId").getAsLong() > 0) {
                if (crate.get("shipmentCrateMappingId").getAsLong() == sent.get("shipmentMappingId").getAsLong()) return crate;
            } else if (sent.has("crateCd") && crate.get("crateCd").getAsString().equals(sent.get("crateCd").getAsString())) {
                return crate;
            }
        }
        return null;
    }

    private static void updateCrate(StubServer server, long shipmentId, JsonObject sent) {
        // A crate sent without its id but with the code of one of the shipment's crates is that crate
        JsonObject crate = crate(server, shipmentId, sent);
        if (crate == null && sent.has("shipmentMappingId")) throw new StubServer.Failure(404, "Crate not found");
        if (crate == null) {
            crate = new JsonObject();
            crate.addProperty("shipmentCrateMappingId", nextId(server, "crates", "shipmentCrateMappingId"));
            crate.addProperty("shipmentDetailsId", shipmentId);
            // A new crate is packed, not loaded yet; it has every field that the app keeps of a crate
            crate.addProperty("statusCd", "PACKED");
            crate.addProperty("loadedUnits", 0);
            crate.addProperty("unloadedUnits", 0);
            crate.addProperty("crateAmount", 0.0);
            crate.addProperty("crateWeight", 0.0);
            crate.addProperty("crateType", "");
            crate.addProperty("crateLocation", "");
            if (!sent.has("crateCd")) throw new StubServer.Failure(400, "Enter the crate code");
            crate.add("barcode", sent.get("crateCd"));
            server.state.getAsJsonArray("crates").add(crate);
        }
        copyFields(sent, crate, CRATE_NUMBERS, "shipmentMappingId", "shipmentlineitems");
        if (!sent.has("shipmentlineitems")) return;
        for (JsonElement each : sent.getAsJsonArray("shipmentlineitems")) {
            JsonObject item = each.getAsJsonObject();
            JsonObject lineItem;
            if (item.has("shipmentLineItemId")) {
                lineItem = find(server, "lineItems", "shipmentLineItemId", item.get("shipmentLineItemId").getAsLong());
                if (lineItem == null) throw new StubServer.Failure(404, "Item not found");
            } else {
                lineItem = new JsonObject();
                lineItem.addProperty("shipmentLineItemId", nextId(server, "lineItems", "shipmentLineItemId"));
                lineItem.addProperty("shipmentDetailsId", shipmentId);
                lineItem.addProperty("statusCd", crate.get("statusCd").getAsString());
                server.state.getAsJsonArray("lineItems").add(lineItem);
            }
            lineItem.add("shipmentCrateMappingId", crate.get("shipmentCrateMappingId"));
            copyFields(item, lineItem, ITEM_NUMBERS, "shipmentLineItemId");
        }
    }

    // The app sends the edited values as text; numbers are kept as numbers
    private static void copyFields(JsonObject from, JsonObject to, List<String> numbers, String... skip) {
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            if (Arrays.asList(skip).contains(field.getKey())) continue;
            if (numbers.contains(field.getKey())) {
                try {
                    to.addProperty(field.getKey(), Double.parseDouble(field.getValue().getAsString()));
                } catch (NumberFormatException e) {
                    throw new StubServer.Failure(400, "Invalid value for " + field.getKey());
                }
            } else {
                to.add(field.getKey(), field.getValue());
            }
        }
    }

    /** The legs whose field holds the value (case aside), by shipment. */
    private static Map<Long, List<JsonObject>> shipments(StubServer server, String field, String value) {
        Map<Long, List<JsonObject>> shipments = new LinkedHashMap<>();
        for (JsonObject leg : legs(server)) {
            if (leg.has(field) && leg.get(field).isJsonPrimitive() && leg.get(field).getAsString().equalsIgnoreCase(value)) {
                shipments.computeIfAbsent(leg.get("shipmentDetailsId").getAsLong(), id -> new ArrayList<>()).add(leg);
            }
        }
        return shipments;
    }

    private static JsonArray scanResults(StubServer server, StubServer.Call call, Map<Long, List<JsonObject>> shipments) {
        JsonArray found = new JsonArray();
        for (List<JsonObject> shipment : shipments.values()) found.add(scanResult(server, call, shipment));
        return found;
    }

    private static JsonObject scanResult(StubServer server, StubServer.Call call, List<JsonObject> shipment) {
        JsonObject last = shipment.get(shipment.size() - 1);
        boolean done = true;
        long owner = 0;
        for (JsonObject leg : shipment) {
            if (!DONE.contains(status(leg))) done = false;
            if (leg.get("deliveryMediumId").getAsLong() != 0) owner = leg.get("deliveryMediumId").getAsLong();
            if ("DELIVER".equals(leg.get("shipmentOrderTypeCd").getAsString())) last = leg;
        }
        String orderNo = last.get("orderNo").getAsString();
        JsonObject response = new JsonObject();
        if (done) {
            response.addProperty("code", 207);
            response.addProperty("message", "Order " + orderNo + " is already completed");
        } else if (owner == agentId(call)) {
            response.addProperty("code", 207);
            response.addProperty("message", "Order " + orderNo + " is already assigned to you");
        } else if (owner != 0) {
            response.addProperty("code", 206);
            response.addProperty("message", "Order " + orderNo + " is assigned to " + agentName(server, owner) + ". Assign it to you?");
        } else {
            response.addProperty("code", 200);
            response.addProperty("message", "Order " + orderNo + " can be assigned");
        }
        JsonObject result = new JsonObject();
        result.add("shipmentId", last.get("shipmentDetailsId"));
        result.addProperty("orderNo", orderNo);
        result.add("destinationAddr", last.get("address"));
        result.add("destClientNodeName", last.get("clientNodeName"));
        result.add("response", response);
        return result;
    }

    // A leg as the app's location list reads it, with the kind of stop it is
    static JsonObject answerLeg(JsonObject leg) {
        JsonObject answer = leg.deepCopy();
        answer.addProperty("deliveryTypeCd", "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString()) ? "PICKUPLOCATION" : "DELIVERYLOCATION");
        return answer;
    }

    static List<JsonObject> legs(StubServer server) {
        List<JsonObject> legs = new ArrayList<>();
        for (JsonElement each : server.state.getAsJsonArray("orders")) legs.add(each.getAsJsonObject());
        return legs;
    }

    static List<JsonObject> shipmentLegs(StubServer server, long shipmentId) {
        List<JsonObject> legs = new ArrayList<>();
        for (JsonObject leg : legs(server)) if (leg.get("shipmentDetailsId").getAsLong() == shipmentId) legs.add(leg);
        return legs;
    }

    // The agent's legs of the shipment, or the error that the order is not the agent's
    static List<JsonObject> myLegs(StubServer server, StubServer.Call call, long shipmentId) {
        List<JsonObject> legs = new ArrayList<>();
        for (JsonObject leg : shipmentLegs(server, shipmentId)) if (leg.get("deliveryMediumId").getAsLong() == agentId(call)) legs.add(leg);
        if (legs.isEmpty()) throw new StubServer.Failure(404, "Order not found");
        return legs;
    }

    static boolean orderExists(StubServer server, String orderNo) {
        for (JsonObject leg : legs(server)) if (leg.get("orderNo").getAsString().equalsIgnoreCase(orderNo.trim())) return true;
        return false;
    }

    static String status(JsonObject leg) {
        return leg.get("locationStatusCd").getAsString();
    }

    static long agentId(StubServer.Call call) {
        return call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
    }

    static String agentName(StubServer server, long agentId) {
        for (JsonElement each : server.state.getAsJsonArray("agents")) {
            JsonObject profile = each.getAsJsonObject().getAsJsonObject("profile");
            if (profile.get("deliveryMediumId").getAsLong() == agentId) return profile.get("deliveryMediumName").getAsString();
        }
        return String.valueOf(agentId);
    }

    // The agent's last trip that has not ended, or null
    static JsonObject trip(StubServer server, long agentId) {
        JsonObject found = null;
        for (JsonElement each : server.state.getAsJsonArray("trips")) {
            JsonObject trip = each.getAsJsonObject();
            if (trip.get("deliveryMediumId").getAsLong() == agentId && !"ENDED".equals(tripStatus(trip))) found = trip;
        }
        return found;
    }

    static String tripStatus(JsonObject trip) {
        return trip.has("status") ? trip.get("status").getAsString() : "NOTSTARTED";
    }

    static JsonObject find(StubServer server, String list, String field, long id) {
        for (JsonElement each : server.state.getAsJsonArray(list)) {
            if (each.getAsJsonObject().get(field).getAsLong() == id) return each.getAsJsonObject();
        }
        return null;
    }

    static long nextId(StubServer server, String list, String field) {
        long max = 0;
        for (JsonElement each : server.state.getAsJsonArray(list)) {
            if (each.getAsJsonObject().has(field)) max = Math.max(max, each.getAsJsonObject().get(field).getAsLong());
        }
        return max + 1;
    }
}
