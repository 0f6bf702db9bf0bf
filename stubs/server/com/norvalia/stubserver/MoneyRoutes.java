package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Part of the server stand-in (see StubServer): the money and map endpoints. The agent's cash
 * ledger (cash collected on orders is credited, deposits are debited, and what the agent holds is
 * the difference), earnings per order with bonuses and payout periods, and the hotspots: orders
 * not yet assigned to anyone near their pickup, and the agents' last known places. Seed keys:
 * ledgerTransactions, earnings, bonuses, payoutPeriods, agentLocations; times as in TripRoutes.
 */
final class MoneyRoutes {

    private static final String LOCAL = "yyyy-MM-dd HH:mm:ss";

    private MoneyRoutes() {
    }

    static void register(StubServer server) {
        for (String key : new String[]{"ledgerTransactions", "earnings", "bonuses", "payoutPeriods"}) TripRoutes.resolveTimes(TripRoutes.list(server, key));
        server.route("GET", "ShipmentApp/payment/transaction/history", call -> {
            List<JsonObject> entries = ledger(server, call);
            entries.sort(Comparator.comparingLong((JsonObject entry) -> entry.get("transactionDate").getAsLong()).reversed());
            JsonArray page = TripRoutes.page(entries, call);
            if (page.size() == 0 && Integer.parseInt(call.param("pageNumber")) > 1) return StubServer.ok(JsonNull.INSTANCE);
            JsonObject data = new JsonObject();
            data.addProperty("pendingAmount", pending(entries));
            data.add("ledgerTransactions", page);
            return StubServer.ok(data);
        });
        server.route("GET", "ShipmentApp/payment/transaction/getbyid", call -> {
            for (JsonObject entry : ledger(server, call)) {
                if (entry.get("ledgerTransactionDetailsId").getAsString().equals(call.param("id"))) return StubServer.ok(entry.deepCopy());
            }
            throw new StubServer.Failure(404, "Transaction not found");
        });
        // A deposit of collected cash, with the form's fields and the photos' file names
        server.route("POST", "ShipmentApp/payment/transaction/add", call -> {
            JsonObject deposit = call.json().getAsJsonObject();
            double amount = deposit.has("transactionAmount") ? Double.parseDouble(deposit.get("transactionAmount").getAsString()) : 0;
            double held = pending(ledger(server, call));
            if (amount <= 0) return StubServer.envelope(400, "Enter the amount deposited", JsonNull.INSTANCE);
            if (amount > held + 0.005) return StubServer.envelope(400, String.format(Locale.ENGLISH, "You hold %.2f in cash, less than %.2f", held, amount), JsonNull.INSTANCE);
            JsonObject entry = deposit.deepCopy();
            JsonArray images = new JsonArray();
            if (deposit.has("mediaList")) {
                for (JsonElement media : deposit.getAsJsonArray("mediaList")) {
                    images.add(media.getAsJsonObject().get("mediaLocation").getAsString() + "/" + media.getAsJsonObject().get("fileName").getAsString());
                }
            }
            entry.remove("mediaList");
            entry.add("imagePath", images);
            entry.addProperty("transactionAmount", amount);
            entry.addProperty("transactionDate", TripRoutes.millis(deposit.get("transactionDate")));
            record(server, call, entry, "Debit", held - amount);
            if (!entry.has("transactionId")) entry.addProperty("transactionId", "DEP-" + entry.get("ledgerTransactionDetailsId").getAsString());
            return StubServer.envelope(200, "Deposit saved", entry.deepCopy());
        });
        // The payout period running now, its earnings so far and the bonuses still open
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/current", call -> {
            long now = System.currentTimeMillis();
            JsonObject data = new JsonObject();
            for (JsonObject period : mine(server, call, "payoutPeriods")) {
                if (period.get("startDate").getAsLong() <= now && now < period.get("endDate").getAsLong()) data = payout(server, call, period);
            }
            JsonArray active = new JsonArray();
            for (JsonObject bonus : mine(server, call, "bonuses")) {
                if (bonus.get("isActiveFl").getAsBoolean()) active.add(bonus(server, call, bonus));
            }
            data.add("activeBonuses", active);
            return StubServer.ok(data);
        });
        StubServer.Route byDate = call -> {
            boolean hourly = String.valueOf(call.param("period")).toUpperCase(Locale.ENGLISH).startsWith("HOUR");
            ZoneOffset offset = offset(call.param("offsetTime"));
            long[] range = range(call);
            Map<Long, JsonObject> buckets = new TreeMap<>();
            for (JsonObject earning : mine(server, call, "earnings")) {
                long time = earning.get("endTimeWindow").getAsLong();
                if (time >= range[0] && time <= range[1]) bucket(buckets, time, hourly, offset, "earning", earning.get("fleetActualCost").getAsDouble());
            }
            for (JsonObject bonus : mine(server, call, "bonuses")) {
                long time = bonus.get("endDate").getAsLong();
                if (time >= range[0] && time <= range[1] && time <= System.currentTimeMillis()) bucket(buckets, time, hourly, offset, "bonusAmount", bonus(server, call, bonus).get("bonusAmount").getAsDouble());
            }
            JsonArray data = new JsonArray();
            buckets.values().forEach(data::add);
            return StubServer.ok(data);
        };
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/date", byDate);
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/period", byDate);
        // The payout periods ended in the range: the latest one, then the earlier ones a page at a time
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/payout", call -> {
            long[] range = range(call);
            List<JsonObject> ended = new ArrayList<>();
            for (JsonObject period : mine(server, call, "payoutPeriods")) {
                long end = period.get("endDate").getAsLong();
                if (end <= System.currentTimeMillis() && end >= range[0] && period.get("startDate").getAsLong() <= range[1]) ended.add(payout(server, call, period));
            }
            ended.sort(Comparator.comparingLong((JsonObject period) -> period.get("endDate").getAsLong()).reversed());
            JsonObject data = new JsonObject();
            data.addProperty("isActiveFl", !mine(server, call, "payoutPeriods").isEmpty());
            if (!ended.isEmpty()) data.add("latestPayout", ended.remove(0));
            data.add("previousPayout", TripRoutes.page(ended, call));
            data.addProperty("totalCount", ended.size());
            return StubServer.ok(data);
        });
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/mobile/payout/orders", call -> {
            long[] range = range(call);
            List<JsonObject> orders = new ArrayList<>();
            double total = 0;
            for (JsonObject earning : mine(server, call, "earnings")) {
                long time = earning.get("endTimeWindow").getAsLong();
                if (time >= range[0] && time <= range[1]) {
                    orders.add(earning);
                    total += earning.get("fleetActualCost").getAsDouble();
                }
            }
            orders.sort(Comparator.comparingLong((JsonObject order) -> order.get("endTimeWindow").getAsLong()).reversed());
            JsonObject data = new JsonObject();
            data.add("results", TripRoutes.page(orders, call));
            data.addProperty("totalCount", orders.size());
            data.addProperty("totalEarningAmount", total);
            return StubServer.ok(data);
        });
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/mobile/bonus/list", call -> {
            long[] range = range(call);
            List<JsonObject> bonuses = new ArrayList<>();
            double total = 0;
            for (JsonObject each : mine(server, call, "bonuses")) {
                if (each.get("endDate").getAsLong() < range[0] || each.get("startDate").getAsLong() > range[1]) continue;
                JsonObject bonus = bonus(server, call, each);
                bonus.add("endTimeWindow", bonus.get("endDate"));
                bonuses.add(bonus);
                total += bonus.get("bonusAmount").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.add("results", TripRoutes.page(bonuses, call));
            data.addProperty("totalBonusAmount", total);
            data.addProperty("totalCount", bonuses.size());
            return StubServer.ok(data);
        });
        server.route("POST", "DeliveryMediumApp/deliverymedium/fmlm/mobile/bonus/details", call -> {
            for (JsonObject bonus : mine(server, call, "bonuses")) {
                if (bonus.get("dmBonusId").getAsString().equals(call.param("dmBonusId")) || bonus.get("bonusId").getAsString().equals(call.param("bonusId"))) {
                    return StubServer.ok(bonus(server, call, bonus));
                }
            }
            throw new StubServer.Failure(404, "Bonus not found");
        });
        // An agent on a started trip is in transit, and may not take orders from the hotspots
        server.route("GET", "DeliveryMediumApp/deliverymedium/mobile/checkDMIntransitState", call -> {
            String id = call.param("deliveryMediumId");
            long agentId = id == null || "0".equals(id) ? TripRoutes.agentId(call) : Long.parseLong(id);
            for (JsonElement trip : TripRoutes.list(server, "trips")) {
                if (trip.getAsJsonObject().get("deliveryMediumId").getAsLong() == agentId && "STARTED".equals(trip.getAsJsonObject().get("status").getAsString())) {
                    return StubServer.envelope(412, "You are on a trip", JsonNull.INSTANCE);
                }
            }
            return StubServer.envelope(200, "Available", JsonNull.INSTANCE);
        });
        // Orders nobody has taken yet inside the map's corners, one entry per pickup place
        server.route("POST", "ShipmentApp/mobile/shipment/v1/demandOrderList", call -> {
            double[] box = box(call);
            Map<Long, JsonObject> places = new TreeMap<>();
            for (JsonObject origin : unassigned(server)) {
                if (!inside(box, origin.get("latitude").getAsDouble(), origin.get("longitude").getAsDouble())) continue;
                JsonObject place = places.computeIfAbsent(origin.get("clientNodeId").getAsLong(), node -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("clientNodeId", node);
                    row.add("origDestLatitude", origin.get("latitude"));
                    row.add("origDestLongitude", origin.get("longitude"));
                    row.addProperty("shipmentCount", 0);
                    row.add("shipmentDetailsId", new JsonArray());
                    return row;
                });
                place.addProperty("shipmentCount", place.get("shipmentCount").getAsInt() + 1);
                place.getAsJsonArray("shipmentDetailsId").add(origin.get("shipmentDetailsId"));
            }
            JsonArray data = new JsonArray();
            places.values().forEach(data::add);
            return StubServer.ok(data);
        });
        // The orders waiting at the pickup places named by their client node ids
        server.route("POST", "ShipmentApp/mobile/shipment/getStoreDetailList", call -> {
            Set<Long> nodes = new HashSet<>();
            for (JsonElement id : call.json().getAsJsonArray()) nodes.add(id.getAsLong());
            JsonArray data = new JsonArray();
            for (JsonObject origin : unassigned(server)) {
                if (!nodes.contains(origin.get("clientNodeId").getAsLong())) continue;
                JsonObject order = new JsonObject();
                order.add("shipmentId", origin.get("shipmentDetailsId"));
                order.add("orderNo", origin.get("orderNo"));
                order.add("originClientNodeId", origin.get("clientNodeId"));
                order.add("originClientNodeName", origin.get("clientNodeName"));
                order.add("originAddress", origin.get("address"));
                order.add("originLatitude", origin.get("latitude"));
                order.add("originLongitude", origin.get("longitude"));
                order.addProperty("isActiveFl", true);
                data.add(order);
            }
            return StubServer.ok(data);
        });
        // The agents last seen inside the map's corners (their latest tracked point, else their seeded
        // place); those marked absent are not active
        server.route("POST", "DeliveryMediumApp/deliverymedium/mobile/getDeliveryMediumList", call -> {
            double[] box = box(call);
            JsonArray data = new JsonArray();
            for (JsonObject seeded : mine(server, null, "agentLocations")) {
                JsonObject place = seeded.deepCopy();
                for (JsonObject point : mine(server, null, "trackingPoints")) {
                    if (point.get("deliveryMediumId").equals(place.get("deliveryMediumId"))) {
                        place.add("latitude", point.get("latitude"));
                        place.add("longitude", point.get("longitude"));
                    }
                }
                if (!inside(box, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble())) continue;
                JsonObject agent = new JsonObject();
                agent.add("deliveryMediumMasterId", place.get("deliveryMediumId"));
                agent.add("latitude", place.get("latitude"));
                agent.add("longitude", place.get("longitude"));
                agent.add("packageCapacity", place.get("packageCapacity"));
                agent.addProperty("isActiveFl", true);
                for (JsonElement each : server.state.getAsJsonArray("agents")) {
                    JsonObject profile = each.getAsJsonObject().getAsJsonObject("profile");
                    if (profile.get("deliveryMediumId").equals(place.get("deliveryMediumId"))) {
                        agent.addProperty("isActiveFl", !"ABSENT".equals(profile.get("deliveryMediumStatus").getAsString()));
                    }
                }
                data.add(agent);
            }
            return StubServer.ok(data);
        });
    }

    // The items of the state's list that belong to the agent of the call (all of them when call is null)
    private static List<JsonObject> mine(StubServer server, StubServer.Call call, String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement each : TripRoutes.list(server, name)) {
            if (call == null || each.getAsJsonObject().get("deliveryMediumId").getAsLong() == TripRoutes.agentId(call)) items.add(each.getAsJsonObject());
        }
        return items;
    }

    // The agent's ledger, after crediting the cash of orders paid since the last look
    private static List<JsonObject> ledger(StubServer server, StubServer.Call call) {
        for (JsonElement each : TripRoutes.list(server, "payments")) {
            JsonObject payment = each.getAsJsonObject();
            if (payment.get("deliveryMediumId").getAsLong() != TripRoutes.agentId(call) || payment.has("ledgered")) continue;
            payment.addProperty("ledgered", true);
            boolean card = payment.has("paymentSubType") && payment.get("paymentSubType").getAsString().toUpperCase(Locale.ENGLISH).startsWith("CARD");
            double amount = payment.has("actualCashAmount") ? payment.get("actualCashAmount").getAsDouble() : 0;
            if (card || amount <= 0) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("transactionId", payment.has("transactionId") && !payment.get("transactionId").isJsonNull()
                    ? payment.get("transactionId").getAsString() : "COD-" + payment.get("shipmentLocationId").getAsString());
            entry.addProperty("comment", "Cash collected");
            entry.addProperty("transactionAmount", amount);
            entry.addProperty("transactionDate", System.currentTimeMillis());
            record(server, call, entry, "Credit", pending(mine(server, call, "ledgerTransactions")) + amount);
        }
        return mine(server, call, "ledgerTransactions");
    }

    private static void record(StubServer server, StubServer.Call call, JsonObject entry, String type, double pendingAfter) {
        entry.addProperty("ledgerTransactionDetailsId", 9100 + TripRoutes.list(server, "ledgerTransactions").size() + 1);
        entry.addProperty("deliveryMediumId", TripRoutes.agentId(call));
        entry.addProperty("transactionType", type);
        entry.addProperty("pendingAmount", TripRoutes.round(pendingAfter));
        TripRoutes.list(server, "ledgerTransactions").add(entry);
    }

    // Cash held: what was credited less what was deposited
    private static double pending(List<JsonObject> entries) {
        double held = 0;
        for (JsonObject entry : entries) {
            held += ("Credit".equals(entry.get("transactionType").getAsString()) ? 1 : -1) * entry.get("transactionAmount").getAsDouble();
        }
        return TripRoutes.round(held);
    }

    // The startDt..endDt range of the query, local "yyyy-MM-dd HH:mm:ss" (or millis); open when absent
    private static long[] range(StubServer.Call call) throws Exception {
        return new long[]{time(call.param("startDt"), Long.MIN_VALUE), time(call.param("endDt"), Long.MAX_VALUE)};
    }

    private static long time(String text, long absent) throws Exception {
        if (text == null || text.isEmpty()) return absent;
        if (text.matches("\\d+")) return Long.parseLong(text);
        return TripRoutes.parse(text, LOCAL, TimeZone.getDefault());
    }

    // The client's offset from UTC, as "+05:30" or in minutes; this machine's when absent
    private static ZoneOffset offset(String text) {
        if (text == null || text.isEmpty()) return ZonedDateTime.now().getOffset();
        if (text.matches("[+-]?\\d+")) return ZoneOffset.ofTotalSeconds(Integer.parseInt(text) * 60);
        return ZoneOffset.of(text);
    }

    private static void bucket(Map<Long, JsonObject> buckets, long time, boolean hourly, ZoneOffset offset, String field, double amount) {
        ZonedDateTime at = Instant.ofEpochMilli(time).atZone(offset).truncatedTo(hourly ? ChronoUnit.HOURS : ChronoUnit.DAYS);
        JsonObject bucket = buckets.computeIfAbsent(at.toInstant().toEpochMilli(), start -> {
            JsonObject row = new JsonObject();
            row.addProperty("date", start);
            row.addProperty("hour", at.getHour());
            row.addProperty("earning", 0.0);
            row.addProperty("bonusAmount", 0.0);
            return row;
        });
        bucket.addProperty(field, bucket.get(field).getAsDouble() + amount);
    }

    // A payout period with the earnings and the bonuses that ended in it
    private static JsonObject payout(StubServer server, StubServer.Call call, JsonObject period) {
        long start = period.get("startDate").getAsLong(), end = period.get("endDate").getAsLong();
        double earning = 0, bonuses = 0;
        for (JsonObject each : mine(server, call, "earnings")) {
            long time = each.get("endTimeWindow").getAsLong();
            if (time >= start && time < end) earning += each.get("fleetActualCost").getAsDouble();
        }
        for (JsonObject each : mine(server, call, "bonuses")) {
            long time = each.get("endDate").getAsLong();
            if (time >= start && time < end) bonuses += bonus(server, call, each).get("bonusAmount").getAsDouble();
        }
        JsonObject payout = new JsonObject();
        payout.addProperty("startDate", start);
        payout.addProperty("endDate", end);
        payout.addProperty("earning", earning);
        payout.addProperty("bonusAmount", bonuses);
        payout.addProperty("payoutAmount", earning + bonuses);
        return payout;
    }

    // The bonus with the orders completed in its window and the amount its rate slabs give for them: each
    // slab reached adds its rate once, or (Per_Order) once for each order from its start to its end (a
    // slab whose toValue is 0 has no end)
    private static JsonObject bonus(StubServer server, StubServer.Call call, JsonObject seeded) {
        JsonObject bonus = seeded.deepCopy();
        int completed = 0;
        for (JsonObject each : mine(server, call, "earnings")) {
            long time = each.get("endTimeWindow").getAsLong();
            if (time >= bonus.get("startDate").getAsLong() && time < bonus.get("endDate").getAsLong()) completed++;
        }
        double amount = 0;
        for (JsonElement each : bonus.getAsJsonArray("bonusRateDTOs")) {
            JsonObject rate = each.getAsJsonObject();
            double from = rate.get("fromValue").getAsDouble(), to = rate.get("toValue").getAsDouble();
            if (completed < from) continue;
            amount += "Per_Order".equals(rate.get("rateType").getAsString()) ? rate.get("rate").getAsDouble() * ((to == 0 ? completed : Math.min(completed, to)) - from + 1) : rate.get("rate").getAsDouble();
        }
        bonus.addProperty("totalCompletedCount", completed);
        bonus.addProperty("bonusAmount", amount);
        return bonus;
    }

    // The map's corners sent as eight numbers, latitude then longitude, as min/max latitude and longitude
    private static double[] box(StubServer.Call call) {
        JsonArray corners = call.json().getAsJsonArray();
        double[] box = {90, -90, 180, -180};
        for (int i = 0; i + 1 < corners.size(); i += 2) {
            box[0] = Math.min(box[0], corners.get(i).getAsDouble());
            box[1] = Math.max(box[1], corners.get(i).getAsDouble());
            box[2] = Math.min(box[2], corners.get(i + 1).getAsDouble());
            box[3] = Math.max(box[3], corners.get(i + 1).getAsDouble());
        }
        return box;
    }

    private static boolean inside(double[] box, double latitude, double longitude) {
        return latitude >= box[0] && latitude <= box[1] && longitude >= box[2] && longitude <= box[3];
    }

    // Per shipment that no agent holds yet, its first leg (the pickup, where there is one)
    private static List<JsonObject> unassigned(StubServer server) {
        Map<Long, JsonObject> origins = new TreeMap<>();
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (leg.get("deliveryMediumId").getAsLong() != 0 || !"NOTDISPATCHED".equals(leg.get("locationStatusCd").getAsString())) continue;
            JsonObject first = origins.get(leg.get("shipmentDetailsId").getAsLong());
            if (first == null || Integer.parseInt(leg.get("deliveryOrder").getAsString()) < Integer.parseInt(first.get("deliveryOrder").getAsString())) {
                origins.put(leg.get("shipmentDetailsId").getAsLong(), leg);
            }
        }
        return new ArrayList<>(origins.values());
    }
}
