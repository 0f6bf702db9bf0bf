package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the server stand-in (see StubServer): the trip screens' endpoints. The agent's trips by
 * day and their counts, the current trip, a trip's stops and breaks, route planning (the stops put
 * in nearest-first order), the odometer history (BackgroundRoutes keeps the readings), and the
 * trip summary with its orders and amounts. A trip's stops are the order legs that carry its
 * tripId, or, before it starts, the legs of the shipments that it lists in "shipmentIds". Times in
 * the seed may be given relative to the day the server starts, as "day 09:00" or "day-1 17:30"
 * (local time).
 */
final class TripRoutes {

    private static final Pattern RELATIVE_TIME = Pattern.compile("day([+-]\\d+)? (\\d{1,2}):(\\d{2})");
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String SUMMARY = "dd MMM, yyyy HH:mm:ss";
    private static final List<String> OPEN = Arrays.asList("NOTDISPATCHED", "INTRANSIT");
    // Planning's estimate of a stop's arrival: travel at this speed plus this much time at each stop
    private static final double SPEED_KMPH = 30;
    private static final long SERVICE_MILLIS = 10 * 60 * 1000L;

    private TripRoutes() {
    }

    static void register(StubServer server) {
        for (String key : new String[]{"trips", "tripBreaks", "odometers"}) resolveTimes(list(server, key));
        // The agent's started trip, or no data when none is running
        server.route("GET", "TripApp/trip/lmfm/getStartedTripsByUserId", call -> {
            for (JsonObject trip : trips(server, call)) {
                if ("STARTED".equals(status(trip))) return StubServer.ok(trip.deepCopy());
            }
            return StubServer.envelope(200, "No trip in progress", JsonNull.INSTANCE);
        });
        // Per day of the window (local days), the agent's trips not started, started and ended
        server.route("POST", "TripApp/mobile/trip/getCount", call -> {
            long[] window = window(call);
            Map<Long, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject trip : tripsIn(server, call, window)) {
                long day = Instant.ofEpochMilli(trip.get("estimatedStartDt").getAsLong()).atZone(ZoneId.systemDefault())
                        .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                JsonObject count = days.computeIfAbsent(day, d -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("date", d);
                    row.addProperty("notStartedTrips", 0);
                    row.addProperty("startedTrips", 0);
                    row.addProperty("endedTrips", 0);
                    return row;
                });
                String field = "STARTED".equals(status(trip)) ? "startedTrips" : "ENDED".equals(status(trip)) ? "endedTrips" : "notStartedTrips";
                count.addProperty(field, count.get(field).getAsInt() + 1);
            }
            JsonArray data = new JsonArray();
            days.values().forEach(data::add);
            return StubServer.ok(data);
        });
        server.route("POST", "TripApp/mobile/trip/getTripsByDate", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject trip : tripsIn(server, call, window(call))) {
                List<JsonObject> stops = stops(server, trip);
                JsonObject row = trip.deepCopy();
                row.addProperty("tripStatus", status(trip));
                row.addProperty("shipmentId", stops.isEmpty() ? 0 : stops.get(0).get("shipmentDetailsId").getAsLong());
                row.addProperty("unassignedCount", stops.stream().filter(leg -> leg.get("deliveryMediumId").getAsLong() == 0).count());
                if (!row.has("plannedDistance")) row.addProperty("plannedDistance", round(distance(stops)));
                if (!stops.isEmpty()) {
                    row.add("originLatitude", stops.get(0).get("latitude"));
                    row.add("originLongitude", stops.get(0).get("longitude"));
                    row.add("destLatitude", stops.get(stops.size() - 1).get("latitude"));
                    row.add("destLongitude", stops.get(stops.size() - 1).get("longitude"));
                }
                data.add(row);
            }
            return StubServer.ok(data);
        });
        // The trip's stops in their delivery order
        server.route("GET", "ShipmentApp/mobile/shipment/trip/detail", call -> {
            JsonObject trip = trip(server, call, Long.parseLong(call.param("tripId")));
            JsonArray data = new JsonArray();
            for (JsonObject leg : stops(server, trip)) {
                JsonObject stop = leg.deepCopy();
                stop.add("tripId", trip.get("tripId"));
                stop.add("shipmentId", leg.get("shipmentDetailsId"));
                stop.add("packageStatusCd", leg.get("locationStatusCd"));
                stop.addProperty("deliveryTypeCd", "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString()) ? "PICKUPLOCATION" : "DELIVERYLOCATION");
                stop.addProperty("unassigned", leg.get("deliveryMediumId").getAsLong() == 0);
                if (!stop.has("calculatedEndDt")) stop.addProperty("calculatedEndDt", 0);
                data.add(stop);
            }
            return StubServer.envelope(200, data.size() == 0 ? "This trip has no orders" : "Success", data);
        });
        // Orders the stops nearest-first (a shipment's pickup before its delivery), and stores the
        // distance and each stop's estimated arrival; answers the planning id
        server.route("POST", "TripApp/mobile/trip/optimize", call -> {
            JsonObject trip = trip(server, call, Long.parseLong(call.param("tripId")));
            if (!"NOTSTARTED".equals(status(trip))) throw new StubServer.Failure(400, "Only a trip that has not started can be planned");
            List<JsonObject> left = stops(server, trip);
            if (left.isEmpty()) throw new StubServer.Failure(400, "This trip has no orders to plan");
            List<JsonObject> route = new ArrayList<>();
            Set<Long> pickedUp = new HashSet<>();
            JsonObject at = null;
            while (!left.isEmpty()) {
                JsonObject next = null;
                for (JsonObject leg : left) {
                    boolean ready = "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString())
                            || pickedUp.contains(leg.get("shipmentDetailsId").getAsLong())
                            || left.stream().noneMatch(other -> other.get("shipmentDetailsId").equals(leg.get("shipmentDetailsId"))
                            && "PICKUP".equals(other.get("shipmentOrderTypeCd").getAsString()));
                    if (ready && (next == null || (at != null && km(at, leg) < km(at, next)))) next = leg;
                }
                if ("PICKUP".equals(next.get("shipmentOrderTypeCd").getAsString())) pickedUp.add(next.get("shipmentDetailsId").getAsLong());
                left.remove(next);
                route.add(next);
                at = next;
            }
            long time = trip.has("estimatedStartDt") ? trip.get("estimatedStartDt").getAsLong() : System.currentTimeMillis();
            for (int i = 0; i < route.size(); i++) {
                if (i > 0) time += (long) (km(route.get(i - 1), route.get(i)) / SPEED_KMPH * 3600000);
                time += SERVICE_MILLIS;
                route.get(i).addProperty("deliveryOrder", String.valueOf(i + 1));
                route.get(i).addProperty("calculatedEndDt", time);
            }
            long planningId = 5000 + list(server, "routePlans").size() + 1;
            JsonObject plan = new JsonObject();
            plan.addProperty("routePlanningId", planningId);
            plan.add("tripId", trip.get("tripId"));
            list(server, "routePlans").add(plan);
            trip.addProperty("plannedDistance", round(distance(route)));
            trip.addProperty("estimatedEndDt", time);
            trip.addProperty("routePlanningId", planningId);
            trip.addProperty("routePlanningStatus", "COMPLETED");
            return StubServer.envelope(200, "Trip planned", new JsonPrimitive(planningId));
        });
        // The breaks of the trips named (comma separated)
        server.route("GET", "ShipmentApp/shipment/fmlm/breaks", call -> {
            Set<Long> tripIds = new HashSet<>();
            for (String id : call.param("tripIds").split(",")) tripIds.add(trip(server, call, Long.parseLong(id.trim())).get("tripId").getAsLong());
            JsonArray data = new JsonArray();
            for (JsonElement each : list(server, "tripBreaks")) {
                if (tripIds.contains(each.getAsJsonObject().get("tripId").getAsLong())) data.add(each);
            }
            return StubServer.ok(data);
        });
        server.route("GET", "DeliveryMediumApp/deliverymedium/mobile/odometer/history", call -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement each : list(server, "odometers")) {
                JsonObject record = each.getAsJsonObject().deepCopy();
                if (record.get("deliveryMediumId").getAsLong() != agentId(call)) continue;
                record.addProperty("tripStatus", record.has("tripEndStatus") ? "ENDED" : "STARTED");
                for (String side : new String[]{"start", "end"}) {
                    if (record.has(side + "Latitude") && !record.has(side + "Address")) record.addProperty(side + "Address", String.format(Locale.ENGLISH,
                            "%.5f, %.5f", record.get(side + "Latitude").getAsDouble(), record.get(side + "Longitude").getAsDouble()));
                }
                records.add(0, record);
            }
            return StubServer.ok(page(records, call));
        });
        // The trips run in the date range, one page, with the range's totals
        server.route("GET", "DeliveryMediumApp/deliverymedium/fmlm/mobile/dmhistory", call -> {
            List<JsonObject> trips = ranTrips(server, call);
            JsonArray history = new JsonArray();
            double planned = 0;
            for (JsonObject trip : trips) {
                JsonObject row = new JsonObject();
                row.add("tripId", trip.get("tripId"));
                row.add("tripName", trip.has("tripName") ? trip.get("tripName") : new JsonPrimitive("Trip " + trip.get("tripId")));
                row.addProperty("tripStartDt", started(trip));
                row.addProperty("tripEndDt", trip.has("endDt") ? trip.get("endDt").getAsLong() : trip.has("estimatedEndDt") ? trip.get("estimatedEndDt").getAsLong() : 0);
                row.addProperty("orderCount", stops(server, trip).size());
                row.addProperty("tripEstimatedDistance", trip.has("plannedDistance") ? trip.get("plannedDistance").getAsDouble() : 0);
                planned += row.get("tripEstimatedDistance").getAsDouble();
                history.add(row);
            }
            JsonArray data = new JsonArray();
            JsonArray rows = page(toList(history), call);
            if (rows.size() == 0) return StubServer.ok(data);
            JsonObject summary = new JsonObject();
            summary.add("deliveryMediumTripHistoryDTOs", rows);
            summary.addProperty("numberOfTrips", trips.size());
            summary.addProperty("totalDistance", round(planned));
            summary.addProperty("totalDistanceTravelled", round(travelled(server, call, trips)));
            double[] amounts = collected(server, trips);
            summary.addProperty("totalAmountCollected", round(amounts[0] + amounts[1]));
            data.add(summary);
            return StubServer.ok(data);
        });
        // The closed order legs of one trip, or of every trip run in the range when tripId is 0
        server.route("GET", "DeliveryMediumApp/deliverymedium/fmlm/mobile/orderHistory", call -> {
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject trip : summaryTrips(server, call)) {
                for (JsonObject leg : stops(server, trip)) {
                    if (!OPEN.contains(leg.get("locationStatusCd").getAsString())) results.add(orderResult(server, trip, leg));
                }
            }
            JsonObject data = new JsonObject();
            data.add("results", page(results, call));
            data.addProperty("totalCount", results.size());
            data.addProperty("otherCount", 0);
            data.add("clientBranchId", call.agent.getAsJsonObject("profile").get("clientBranchId"));
            return StubServer.ok(data);
        });
        server.route("GET", "DeliveryMediumApp/deliverymedium/fmlm/mobile/orderSummary", call -> {
            List<JsonObject> trips = summaryTrips(server, call);
            double[] amounts = collected(server, trips);
            JsonObject data = new JsonObject();
            data.addProperty("numberOfTrips", trips.size());
            data.addProperty("totalCashAmountCollected", amounts[0]);
            data.addProperty("totalCardAmountCollected", amounts[1]);
            data.addProperty("totalAmountCollected", round(amounts[0] + amounts[1]));
            return StubServer.ok(data);
        });
    }

    /** The agent's latest odometer record, as the odometer status answers it; empty when none. */
    static JsonObject latestOdometer(StubServer server, long agentId) {
        JsonObject latest = new JsonObject();
        for (JsonElement each : list(server, "odometers")) {
            if (each.getAsJsonObject().get("deliveryMediumId").getAsLong() == agentId) latest = each.getAsJsonObject();
        }
        return latest.deepCopy();
    }

    static JsonArray list(StubServer server, String name) {
        if (!server.state.has(name)) server.state.add(name, new JsonArray());
        // The seed's relative times are resolved again when the state has been put back
        resolveTimes(server.state.getAsJsonArray(name));
        return server.state.getAsJsonArray(name);
    }

    static long agentId(StubServer.Call call) {
        return call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
    }

    /** Replaces each relative time ("day 09:00", "day-1 17:30") in the items with epoch millis. */
    static void resolveTimes(JsonArray items) {
        for (JsonElement item : items) {
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                Matcher relative = value.isJsonPrimitive() ? RELATIVE_TIME.matcher(value.getAsString()) : null;
                if (relative != null && relative.matches()) {
                    field.setValue(new JsonPrimitive(LocalDate.now().plusDays(relative.group(1) == null ? 0 : Integer.parseInt(relative.group(1)))
                            .atTime(Integer.parseInt(relative.group(2)), Integer.parseInt(relative.group(3)))
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                }
            }
        }
    }

    /** A time the app sent: epoch millis, or a UTC time in ISO form. */
    static long millis(JsonElement time) throws ParseException {
        if (time == null || time.isJsonNull()) return System.currentTimeMillis();
        if (time.getAsJsonPrimitive().isNumber()) return time.getAsLong();
        return parse(time.getAsString(), ISO, TimeZone.getTimeZone("UTC"));
    }

    static long parse(String text, String pattern, TimeZone zone) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(zone);
        return format.parse(text).getTime();
    }

    /** One page of the items: pageNumber counts from 1 (0 is taken as 1). */
    static JsonArray page(List<JsonObject> items, StubServer.Call call) throws Exception {
        int size = call.param("pageSize") == null ? Math.max(items.size(), 1) : Integer.parseInt(call.param("pageSize"));
        int number = call.param("pageNumber") == null ? 1 : Math.max(Integer.parseInt(call.param("pageNumber")), 1);
        JsonArray page = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(items.size(), number * size); i++) page.add(items.get(i).deepCopy());
        return page;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement each : array) items.add(each.getAsJsonObject());
        return items;
    }

    private static String status(JsonObject trip) {
        return trip.has("status") ? trip.get("status").getAsString() : "NOTSTARTED";
    }

    private static List<JsonObject> trips(StubServer server, StubServer.Call call) {
        List<JsonObject> trips = new ArrayList<>();
        for (JsonElement each : list(server, "trips")) {
            if (each.getAsJsonObject().get("deliveryMediumId").getAsLong() == agentId(call)) trips.add(each.getAsJsonObject());
        }
        return trips;
    }

    private static JsonObject trip(StubServer server, StubServer.Call call, long tripId) {
        for (JsonObject trip : trips(server, call)) {
            if (trip.get("tripId").getAsLong() == tripId) return trip;
        }
        throw new StubServer.Failure(404, "Trip not found");
    }

    // The body's startTimeWindow and endTimeWindow (UTC, ISO form) as millis
    private static long[] window(StubServer.Call call) throws ParseException {
        JsonObject body = call.json().getAsJsonObject();
        return new long[]{millis(body.get("startTimeWindow")), millis(body.get("endTimeWindow"))};
    }

    // The agent's trips planned to start in the window, earliest first
    private static List<JsonObject> tripsIn(StubServer server, StubServer.Call call, long[] window) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trip : trips(server, call)) {
            long start = trip.has("estimatedStartDt") ? trip.get("estimatedStartDt").getAsLong() : 0;
            if (start >= window[0] && start <= window[1]) found.add(trip);
        }
        found.sort(Comparator.comparingLong(trip -> trip.get("estimatedStartDt").getAsLong()));
        return found;
    }

    private static List<JsonObject> stops(StubServer server, JsonObject trip) {
        Set<Long> planned = new HashSet<>();
        if ("NOTSTARTED".equals(status(trip)) && trip.has("shipmentIds")) {
            for (JsonElement id : trip.getAsJsonArray("shipmentIds")) planned.add(id.getAsLong());
        }
        List<JsonObject> stops = new ArrayList<>();
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (leg.get("tripId").equals(trip.get("tripId")) || planned.contains(leg.get("shipmentDetailsId").getAsLong())) stops.add(leg);
        }
        stops.sort(Comparator.comparingInt(leg -> Integer.parseInt(leg.get("deliveryOrder").getAsString())));
        return stops;
    }

    // Great-circle distance between two legs, in km
    private static double km(JsonObject from, JsonObject to) {
        double lat1 = Math.toRadians(from.get("latitude").getAsDouble()), lat2 = Math.toRadians(to.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.get("longitude").getAsDouble() - from.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double distance(List<JsonObject> stops) {
        double total = 0;
        for (int i = 1; i < stops.size(); i++) total += km(stops.get(i - 1), stops.get(i));
        return total;
    }

    private static long started(JsonObject trip) {
        return trip.has("startDt") ? trip.get("startDt").getAsLong() : trip.has("estimatedStartDt") ? trip.get("estimatedStartDt").getAsLong() : 0;
    }

    // The agent's trips started or ended whose start falls in the startDt..endDt range (local time)
    private static List<JsonObject> ranTrips(StubServer server, StubServer.Call call) throws Exception {
        long from = parse(call.param("startDt"), SUMMARY, TimeZone.getDefault());
        long to = parse(call.param("endDt"), SUMMARY, TimeZone.getDefault());
        if (to < from) throw new StubServer.Failure(400, "The end of the range is before its start");
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject trip : trips(server, call)) {
            if (!"NOTSTARTED".equals(status(trip)) && started(trip) >= from && started(trip) <= to) trips.add(trip);
        }
        trips.sort(Comparator.comparingLong(TripRoutes::started));
        return trips;
    }

    private static List<JsonObject> summaryTrips(StubServer server, StubServer.Call call) throws Exception {
        long tripId = call.param("tripId") == null ? 0 : Long.parseLong(call.param("tripId"));
        return tripId == 0 ? ranTrips(server, call) : new ArrayList<>(Arrays.asList(trip(server, call, tripId)));
    }

    // Distance on the odometer records that began on these trips
    private static double travelled(StubServer server, StubServer.Call call, List<JsonObject> trips) {
        Set<JsonElement> tripIds = new HashSet<>();
        trips.forEach(trip -> tripIds.add(trip.get("tripId")));
        double total = 0;
        for (JsonElement each : list(server, "odometers")) {
            JsonObject record = each.getAsJsonObject();
            if (record.get("deliveryMediumId").getAsLong() == agentId(call) && record.has("odometerEndReading") && tripIds.contains(record.get("startTripId"))) {
                total += record.get("odometerEndReading").getAsDouble() - record.get("odometerStartReading").getAsDouble();
            }
        }
        return total;
    }

    // The payment that settled the leg, if any
    private static JsonObject payment(StubServer server, JsonObject leg) {
        for (JsonElement each : list(server, "payments")) {
            if (each.getAsJsonObject().get("shipmentLocationId").equals(leg.get("shipmentLocationId"))) return each.getAsJsonObject();
        }
        return null;
    }

    // Cash and card amounts collected on the legs of these trips
    private static double[] collected(StubServer server, List<JsonObject> trips) {
        double[] amounts = new double[2];
        for (JsonObject trip : trips) {
            for (JsonObject leg : stops(server, trip)) {
                if (!leg.has("actualCashAmount")) continue;
                JsonObject payment = payment(server, leg);
                boolean card = payment != null && payment.has("paymentSubType") && payment.get("paymentSubType").getAsString().toUpperCase(Locale.ENGLISH).startsWith("CARD");
                amounts[card ? 1 : 0] += leg.get("actualCashAmount").getAsDouble();
            }
        }
        return amounts;
    }

    private static JsonObject orderResult(StubServer server, JsonObject trip, JsonObject leg) throws ParseException {
        JsonObject payment = payment(server, leg);
        JsonObject result = new JsonObject();
        result.add("orderNo", leg.get("orderNo"));
        result.add("orderType", leg.get("shipmentOrderTypeCd"));
        result.add("paymentType", leg.get("paymentType"));
        result.addProperty("paymentSubType", payment != null && payment.has("paymentSubType") ? payment.get("paymentSubType").getAsString() : "");
        result.add("packageStatusCd", leg.get("locationStatusCd"));
        result.add("toBeCollected", leg.get("cashAmount"));
        result.addProperty("cashAmount", leg.has("actualCashAmount") ? leg.get("actualCashAmount").getAsDouble() : 0);
        result.addProperty("transactionId", leg.has("transactionId") ? leg.get("transactionId").getAsString() : "");
        result.addProperty("reasonForMismatch", leg.has("mismatchReason") ? leg.get("mismatchReason").getAsString() : "");
        result.add("clientNodeId", leg.get("clientNodeId"));
        result.addProperty("deliveryTypeCd", "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString()) ? "PICKUPLOCATION" : "DELIVERYLOCATION");
        result.add("tripId", trip.get("tripId"));
        result.add("tripName", trip.has("tripName") ? trip.get("tripName") : new JsonPrimitive(""));
        long checkOut = leg.has("checkOutTime") ? millis(leg.get("checkOutTime")) : 0;
        result.addProperty("checkOutTime", checkOut);
        result.addProperty("shipmentDate", checkOut);
        result.addProperty("distanceTravelled", 0);
        return result;
    }
}
