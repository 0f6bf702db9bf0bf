package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the server stand-in (see StubServer): the dashboard's endpoints. Attendance, break,
 * trips, offered orders and the completed list read and change the agent's profile and the order
 * legs in the state. An order leg offered to agents carries "offeredTo" (their delivery medium
 * ids) and no deliveryMediumId until one accepts it. An agent whose "appDisabled" is true gets
 * status 403 in the body of the order lists, which sends the app to its disabled screen.
 */
final class DashboardRoutes {

    private static final List<String> COMPLETED = Arrays.asList("DELIVERED", "PICKEDUP");

    private DashboardRoutes() {
    }

    static void register(StubServer server) {
        // The slide to mark present and the menu's mark absent
        server.route("PUT", "DeliveryMediumApp/deliverymedium/fmlm/mobile/mark/attendance", call -> {
            boolean present = call.json().getAsJsonObject().get("isAttandanceFl").getAsBoolean();
            JsonObject profile = profile(call);
            profile.addProperty("deliveryMediumStatus", present ? "AVAILABLE" : "ABSENT");
            if (!present) profile.addProperty("isOnBreakFl", "N");
            return StubServer.envelope(200, present ? "Marked present" : "Marked absent", JsonNull.INSTANCE);
        });
        server.route("PUT", "DeliveryMediumApp/deliverymedium/fmlm/mobile/mark/break", call -> {
            boolean onBreak = call.json().getAsJsonObject().get("isOnBreakFl").getAsBoolean();
            JsonObject profile = profile(call);
            if (onBreak && "ABSENT".equals(profile.get("deliveryMediumStatus").getAsString())) {
                return StubServer.envelope(400, "Mark yourself present first", JsonNull.INSTANCE);
            }
            profile.addProperty("isOnBreakFl", onBreak ? "Y" : "N");
            return StubServer.envelope(200, onBreak ? "On break" : "Back from break", JsonNull.INSTANCE);
        });
        StubServer.Route startTrip = call -> {
            String shipment = call.param("shipmentId");
            if (shipment == null) shipment = call.json().getAsJsonObject().get("shipmentId").getAsString();
            long agentId = agentId(call);
            if (!"0".equals(shipment) && legs(server, agentId, Long.parseLong(shipment)).isEmpty()) {
                throw new StubServer.Failure(403, "This order is not assigned to you");
            }
            JsonObject trip = trip(server, agentId);
            // A planned trip named by the v2 body's tripId, or one whose shipments include this one, is the trip started
            JsonObject body = call.body.isEmpty() ? new JsonObject() : call.json().getAsJsonObject();
            for (JsonElement each : server.state.getAsJsonArray("trips")) {
                JsonObject planned = each.getAsJsonObject();
                if (planned.get("deliveryMediumId").getAsLong() == agentId && "NOTSTARTED".equals(planned.get("status").getAsString())
                        && (planned.get("tripId").equals(body.get("tripId")) || (planned.has("shipmentIds")
                        && planned.getAsJsonArray("shipmentIds").contains(new JsonPrimitive(Long.parseLong(shipment)))))) trip = planned;
            }
            if (trip == null || "ENDED".equals(trip.get("status").getAsString())) {
                trip = new JsonObject();
                trip.addProperty("tripId", 3000 + server.state.getAsJsonArray("trips").size() + 1);
                trip.addProperty("deliveryMediumId", agentId);
                server.state.getAsJsonArray("trips").add(trip);
            }
            trip.addProperty("status", "STARTED");
            trip.addProperty("startDt", System.currentTimeMillis());
            // The agent's orders that are not on a trip yet join this one
            for (JsonElement each : server.state.getAsJsonArray("orders")) {
                JsonObject leg = each.getAsJsonObject();
                if (assignedTo(leg, agentId) && leg.get("tripId").getAsLong() == 0) leg.add("tripId", trip.get("tripId"));
            }
            return StubServer.envelope(200, "Trip started", trip.deepCopy());
        };
        server.route("POST", "TripApp/mobile/trip/start", startTrip);
        server.route("POST", "TripApp/mobile/trip/start/v2", startTrip);
        StubServer.Route stopTrip = call -> {
            JsonObject trip = trip(server, agentId(call));
            if (trip == null || !"STARTED".equals(trip.get("status").getAsString())) {
                return StubServer.envelope(400, "No trip in progress", JsonNull.INSTANCE);
            }
            trip.addProperty("status", "ENDED");
            trip.addProperty("endDt", System.currentTimeMillis());
            return StubServer.envelope(200, "Trip stopped", trip.deepCopy());
        };
        server.route("POST", "TripApp/mobile/trip/stop", stopTrip);
        server.route("POST", "TripApp/mobile/trip/stop/v2", stopTrip);
        server.route("GET", "DeliveryMediumApp/deliverymedium/mobile/get/odometer", call -> {
            long agentId = agentId(call);
            JsonObject trip = trip(server, agentId);
            JsonObject data = TripRoutes.latestOdometer(server, agentId);
            data.addProperty("deliveryMediumId", agentId);
            if (!data.has("startTripId")) data.addProperty("startTripId", trip == null ? 0 : trip.get("tripId").getAsLong());
            if (!data.has("tripStartStatus")) data.addProperty("tripStartStatus", trip == null ? "" : trip.get("status").getAsString());
            return StubServer.ok(data);
        });
        server.route("GET", "LookupApp/lookup/servicearea/list", call -> StubServer.ok(server.list("serviceAreas")));
        // The custom forms of the sections asked for
        server.route("GET", "LoginApp/framework/structure/custom/list", call -> {
            Set<String> sections = new HashSet<>(Arrays.asList(String.valueOf(call.param("events")).split(",")));
            JsonArray forms = new JsonArray();
            for (JsonElement form : server.list("forms")) {
                // An event names its section (ESIGN) or the section after it (ESIGN_AFTER)
                String section = form.getAsJsonObject().get("sectionName").getAsString();
                if (sections.contains(section) || sections.contains(section.replaceFirst("_AFTER$", ""))) forms.add(form);
            }
            return StubServer.ok(forms);
        });
        server.route("GET", "ClientApp/client/reasons", call -> {
            Set<String> types = new HashSet<>(Arrays.asList(String.valueOf(call.param("type")).split(",")));
            JsonArray reasons = new JsonArray();
            for (JsonElement reason : server.list("reasons")) {
                if (types.contains(reason.getAsJsonObject().get("clientRefMasterType").getAsString())) reasons.add(reason);
            }
            return StubServer.ok(reasons);
        });
        server.route("POST", "LoginApp/login/mobile/logout", call -> {
            JsonObject profile = profile(call);
            profile.addProperty("deliveryMediumStatus", "ABSENT");
            profile.addProperty("isOnBreakFl", "N");
            return StubServer.envelope(200, "Logged out", JsonNull.INSTANCE);
        });
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/changeGcmRegistrationCode", call -> {
            call.agent.add("gcmRegistrationCode", call.json().getAsJsonObject().get("gcmRegistrationCode"));
            return StubServer.envelope(200, "Device token updated", JsonNull.INSTANCE);
        });
        server.route("GET", "ShipmentApp/mobile/shipment/list/neworder", call -> disabled(call) ? forbidden() : newOrders(server, agentId(call)));
        // The app sends the order's number and shipment id, and for a rejection the reason
        server.route("PUT", "ShipmentApp/mobile/shipment/order/accept", call -> {
            long agentId = agentId(call);
            List<JsonObject> legs = offered(server, call, agentId);
            JsonObject trip = trip(server, agentId);
            boolean onTrip = trip != null && "STARTED".equals(trip.get("status").getAsString());
            for (JsonObject leg : legs) {
                leg.remove("offeredTo");
                leg.addProperty("deliveryMediumId", agentId);
                leg.addProperty("locationStatusCd", "INTRANSIT");
                leg.add("tripId", onTrip ? trip.get("tripId") : new JsonPrimitive(0));
            }
            JsonObject data = new JsonObject();
            data.addProperty("tripStatus", onTrip ? "STARTED" : "NOTSTARTED");
            return StubServer.envelope(200, "Order accepted", data);
        });
        server.route("PUT", "ShipmentApp/mobile/shipment/order/reject", call -> {
            long agentId = agentId(call);
            JsonObject request = call.json().getAsJsonObject();
            for (JsonObject leg : offered(server, call, agentId)) {
                JsonArray offeredTo = leg.getAsJsonArray("offeredTo");
                for (int i = offeredTo.size() - 1; i >= 0; i--) {
                    if (offeredTo.get(i).getAsLong() == agentId) offeredTo.remove(i);
                }
                JsonObject rejection = new JsonObject();
                rejection.addProperty("deliveryMediumId", agentId);
                rejection.add("rejectReason", request.get("rejectReason"));
                rejection.add("clientRefId", request.get("clientRefId"));
                if (!leg.has("rejections")) leg.add("rejections", new JsonArray());
                leg.getAsJsonArray("rejections").add(rejection);
            }
            return StubServer.envelope(200, "Order rejected", JsonNull.INSTANCE);
        });
        server.route("GET", "ShipmentApp/mobile/shipment/orders/COMPLETED/v2", call -> {
            if (disabled(call)) return forbidden();
            long agentId = agentId(call);
            JsonArray done = new JsonArray();
            for (JsonElement each : server.list("orders")) {
                JsonObject leg = each.getAsJsonObject();
                if (assignedTo(leg, agentId) && COMPLETED.contains(leg.get("locationStatusCd").getAsString())) {
                    JsonObject answer = LoadingRoutes.answerLeg(leg);
                    answer.add("clientShipmentId", leg.get("orderNo"));
                    done.add(answer);
                }
            }
            int size = call.param("pageSize") == null ? done.size() : Integer.parseInt(call.param("pageSize"));
            int from = call.param("pageNumber") == null ? 0 : Integer.parseInt(call.param("pageNumber")) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(done.size(), from + size); i++) page.add(done.get(i));
            JsonObject data = new JsonObject();
            data.add("shipmentLocationDTOs", page);
            data.addProperty("totalCount", done.size());
            return StubServer.ok(data);
        });
    }

    private static JsonObject profile(StubServer.Call call) {
        return call.agent.getAsJsonObject("profile");
    }

    private static long agentId(StubServer.Call call) {
        return profile(call).get("deliveryMediumId").getAsLong();
    }

    private static boolean disabled(StubServer.Call call) {
        return call.agent.has("appDisabled") && call.agent.get("appDisabled").getAsBoolean();
    }

    private static JsonObject forbidden() {
        return StubServer.envelope(403, "The app is disabled for your account", JsonNull.INSTANCE);
    }

    private static boolean assignedTo(JsonObject leg, long agentId) {
        return leg.has("deliveryMediumId") && leg.get("deliveryMediumId").getAsLong() == agentId;
    }

    private static boolean offeredTo(JsonObject leg, long agentId) {
        if (!leg.has("offeredTo")) return false;
        for (JsonElement id : leg.getAsJsonArray("offeredTo")) {
            if (id.getAsLong() == agentId) return true;
        }
        return false;
    }

    // The agent's legs of one shipment
    private static List<JsonObject> legs(StubServer server, long agentId, long shipmentId) {
        List<JsonObject> legs = new ArrayList<>();
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (assignedTo(leg, agentId) && leg.get("shipmentDetailsId").getAsLong() == shipmentId) legs.add(leg);
        }
        return legs;
    }

    // The legs of the shipment that the call names, still offered to the agent
    private static List<JsonObject> offered(StubServer server, StubServer.Call call, long agentId) {
        long shipmentId = call.json().getAsJsonObject().get("shipmentId").getAsLong();
        List<JsonObject> legs = new ArrayList<>();
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (offeredTo(leg, agentId) && leg.get("shipmentDetailsId").getAsLong() == shipmentId) legs.add(leg);
        }
        if (legs.isEmpty()) throw new StubServer.Failure(403, "This order is no longer offered to you");
        return legs;
    }

    // The agent's trip in progress, else its latest
    private static JsonObject trip(StubServer server, long agentId) {
        JsonObject latest = null;
        for (JsonElement each : server.state.getAsJsonArray("trips")) {
            JsonObject trip = each.getAsJsonObject();
            if (trip.get("deliveryMediumId").getAsLong() == agentId && (latest == null || !"STARTED".equals(latest.get("status").getAsString()))) latest = trip;
        }
        return latest;
    }

    // The offered legs, one order per shipment with its locations, crates and line items
    private static JsonElement newOrders(StubServer server, long agentId) {
        Map<Long, JsonObject> orders = new LinkedHashMap<>();
        for (JsonElement each : server.list("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (!offeredTo(leg, agentId)) continue;
            long shipmentId = leg.get("shipmentDetailsId").getAsLong();
            JsonObject order = orders.get(shipmentId);
            if (order == null) {
                order = new JsonObject();
                order.add("orderNo", leg.get("orderNo"));
                order.addProperty("shipmentId", shipmentId);
                order.add("locations", new JsonArray());
                order.add("shipmentCrateMobileDTOs", new JsonArray());
                order.add("shipmentLineItemMobileDTOs", new JsonArray());
                for (JsonElement crate : server.list("crates")) {
                    if (crate.getAsJsonObject().get("shipmentDetailsId").getAsLong() == shipmentId) order.getAsJsonArray("shipmentCrateMobileDTOs").add(crate);
                }
                for (JsonElement item : server.list("lineItems")) {
                    if (item.getAsJsonObject().get("shipmentDetailsId").getAsLong() == shipmentId) order.getAsJsonArray("shipmentLineItemMobileDTOs").add(item);
                }
                orders.put(shipmentId, order);
            }
            leg.add("clientShipmentId", leg.get("orderNo"));
            leg.addProperty("deliveryTypeCd", "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString()) ? "PICKUPLOCATION" : "DELIVERYLOCATION");
            leg.add("deliveryType", leg.get("shipmentOrderTypeCd"));
            order.getAsJsonArray("locations").add(leg);
        }
        JsonArray data = new JsonArray();
        orders.values().forEach(data::add);
        return StubServer.ok(data);
    }
}
