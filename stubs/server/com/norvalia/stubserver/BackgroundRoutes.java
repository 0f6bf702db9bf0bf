package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;

/**
 * Part of the server stand-in (see StubServer): the endpoints that the app's background work
 * calls: the location points of the tracking service, geofence alerts at the agent's stops, the
 * odometer readings (with their photo's name) and the activity log that the offline sync sends.
 * Each is kept in the state under the agent of the session.
 */
final class BackgroundRoutes {

    private BackgroundRoutes() {
    }

    static void register(StubServer server) {
        // A batch of points; the answer names their times, so the app can drop the points sent
        server.route("POST", "TrackingApp/track/mobile/put", call -> {
            JsonArray times = new JsonArray();
            for (JsonElement each : call.json().getAsJsonObject().getAsJsonArray("location")) {
                JsonObject point = each.getAsJsonObject().deepCopy();
                point.addProperty("deliveryMediumId", agentId(call));
                list(server, "trackingPoints").add(point);
                times.add(point.get("previousTime"));
            }
            JsonObject data = new JsonObject();
            data.add("previousTimes", times);
            return StubServer.ok(data);
        });
        // Entry to or exit from a stop's fence, for one shipment or a group
        server.route("PUT", "ShipmentApp/mobile/shipment/alert/geofence", call -> {
            JsonObject alert = call.json().getAsJsonObject();
            JsonElement group = alert.remove("shipmentIds");
            JsonArray ids = group != null ? group.getAsJsonArray() : new JsonArray();
            if (alert.has("shipmentDetailsId")) ids.add(alert.get("shipmentDetailsId"));
            String type = alert.get("geofernceAlertType").getAsString();
            String kind = type.startsWith("PICKUP") ? "PICKUP" : type.startsWith("DELIVERY") ? "DELIVER" : null;
            for (JsonElement id : ids) {
                JsonObject record = alert.deepCopy();
                record.add("shipmentDetailsId", id);
                record.add("shipmentLocationId", leg(server, call, id.getAsLong(), kind).get("shipmentLocationId"));
                record.addProperty("deliveryMediumId", agentId(call));
                list(server, "geofenceAlerts").add(record);
            }
            return StubServer.envelope(200, "Alert saved", new JsonPrimitive(true));
        });
        // A reading at the start of a trip opens a record; one at its end closes the record it
        // names (or the trip's open one), else stands alone
        server.route("POST", "DeliveryMediumApp/deliverymedium/mobile/save/odometer/data", call -> {
            JsonObject reading = call.json().getAsJsonObject();
            long tripId = reading.get("tripId").getAsLong();
            trip(server, call, tripId);
            boolean start = "STARTED".equalsIgnoreCase(reading.get("tripStatus").getAsString());
            JsonObject record = start ? null : endable(server, call, reading.get("odometerId").getAsLong(), tripId);
            if (record == null) {
                record = new JsonObject();
                long last = 0;
                for (JsonElement each : list(server, "odometers")) last = Math.max(last, each.getAsJsonObject().get("odoMeterId").getAsLong());
                record.addProperty("odoMeterId", last + 1);
                record.addProperty("deliveryMediumId", agentId(call));
                list(server, "odometers").add(record);
            }
            String side = start ? "start" : "end";
            record.addProperty("odometer" + (start ? "Start" : "End") + "Reading", Double.parseDouble(reading.get("odometerReading").getAsString()));
            record.add(side + "Latitude", reading.get("latestLatitude"));
            record.add(side + "Longitude", reading.get("latestLongitude"));
            record.addProperty(side + "Time", Instant.parse(reading.get("latestTime").getAsString()).toEpochMilli());
            record.addProperty(side + "TripId", tripId);
            record.addProperty(start ? "tripStartStatus" : "tripEndStatus", start ? "STARTED" : "ENDED");
            record.add(side + "ImageName", reading.getAsJsonObject("odometerImageMapDTO").get("imageName"));
            return StubServer.envelope(200, "Odometer reading saved", record.deepCopy());
        });
        // Errors that the app met with a shipment or a trip, kept for the operations team
        server.route("POST", "ShipmentApp/shipment/fmlm/insert/activity/log", call -> {
            for (JsonElement each : call.json().getAsJsonArray()) {
                JsonObject entry = each.getAsJsonObject().deepCopy();
                entry.addProperty("moduleType", call.param("moduleType"));
                entry.addProperty("deliveryMediumId", agentId(call));
                list(server, "activityLogs").add(entry);
            }
            return StubServer.envelope(200, "Activity logged", new JsonPrimitive(true));
        });
    }

    private static long agentId(StubServer.Call call) {
        return call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
    }

    private static JsonArray list(StubServer server, String name) {
        if (!server.state.has(name)) server.state.add(name, new JsonArray());
        return server.state.getAsJsonArray(name);
    }

    // The agent's leg of the shipment, of the kind given (any kind when null)
    private static JsonObject leg(StubServer server, StubServer.Call call, long shipmentId, String kind) {
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (leg.get("shipmentDetailsId").getAsLong() == shipmentId && leg.get("deliveryMediumId").getAsLong() == agentId(call)
                    && (kind == null || kind.equals(leg.get("shipmentOrderTypeCd").getAsString()))) return leg;
        }
        throw new StubServer.Failure(404, "Order not found");
    }

    private static JsonObject trip(StubServer server, StubServer.Call call, long tripId) {
        for (JsonElement each : server.state.getAsJsonArray("trips")) {
            JsonObject trip = each.getAsJsonObject();
            if (trip.get("tripId").getAsLong() == tripId && trip.get("deliveryMediumId").getAsLong() == agentId(call)) return trip;
        }
        throw new StubServer.Failure(404, "Trip not found");
    }

    // The agent's record that an end reading closes: the one it names, else the trip's open one
    private static JsonObject endable(StubServer server, StubServer.Call call, long odometerId, long tripId) {
        JsonObject open = null;
        for (JsonElement each : list(server, "odometers")) {
            JsonObject record = each.getAsJsonObject();
            if (record.get("deliveryMediumId").getAsLong() != agentId(call) || record.has("tripEndStatus")) continue;
            if (record.get("odoMeterId").getAsLong() == odometerId) return record;
            if (record.has("startTripId") && record.get("startTripId").getAsLong() == tripId) open = record;
        }
        return open;
    }
}
