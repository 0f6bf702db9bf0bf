package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Part of the server stand-in (see StubServer): the endpoints the app calls at its start, from
 * login to the current-order list.
 */
final class StartRoutes {

    // Location states after which an order leg no longer shows in the current list
    private static final List<String> DONE = Arrays.asList("DELIVERED", "NOTDELIVERED", "PICKEDUP", "NOTPICKEDUP", "CANCELLED");

    private StartRoutes() {
    }

    static void register(StubServer server) {
        server.openRoute("POST", "LoginApp/login/mobile/authenticate", call -> login(server, call));
        server.route("POST", "LoginApp/framework/label", call -> {
            JsonObject labels = NoticeRoutes.labels(server, call.agent);
            JsonObject answer = new JsonObject();
            for (JsonElement key : call.json().getAsJsonArray()) {
                if (labels.has(key.getAsString())) answer.add(key.getAsString(), labels.get(key.getAsString()));
            }
            return answer;
        });
        server.route("GET", "ClientApp/client/getByTypeAndId", call -> {
            JsonArray answer = new JsonArray();
            for (JsonElement language : server.list("languages")) {
                String type = call.param("type");
                if (type == null || type.equals(language.getAsJsonObject().get("clientRefMasterType").getAsString())) {
                    answer.add(language);
                }
            }
            return answer;
        });
        server.route("GET", "ClientApp/client/property/list", call -> {
            String keys = call.param("propertyKey");
            return StubServer.ok(matching(server.list("clientProperties"), "propertyKey",
                    keys == null ? null : new HashSet<>(Arrays.asList(keys.split(",")))));
        });
        server.route("GET", "LoginApp/framework/metric/property", call -> StubServer.ok(server.list("metricProperties")));
        server.route("POST", "AlertApp/alert/status/get", call -> {
            Set<String> names = new HashSet<>();
            for (JsonElement name : call.json().getAsJsonArray()) names.add(name.getAsString());
            return StubServer.ok(matching(server.list("alerts"), "alertName", names));
        });
        server.route("POST", "UserAccessApp/userAccess/mobile/access/list", call -> StubServer.ok(
                call.agent.getAsJsonObject("profile").getAsJsonArray("mobileLoginAccessDTOs").deepCopy()));
        // Sent from an activation link, whose token names the agent, before any login
        server.openRoute("POST", "DeliveryMediumApp/deliverymedium/mobile/updateDMWithModelDetails", call -> {
            JsonObject agent = call.agent;
            for (JsonElement each : server.state.getAsJsonArray("agents")) {
                String link = each.getAsJsonObject().get("activationToken").getAsString();
                if (agent == null && link.equals(call.param("token"))) agent = each.getAsJsonObject();
            }
            if (agent == null) throw new StubServer.Failure(401, "This link is no longer valid");
            agent.add("device", call.json());
            return StubServer.envelope(200, "Device details updated", agent.get("device").deepCopy());
        });
        server.route("GET", "ShipmentApp/mobile/shipment/list", call -> currentOrders(server, call));
    }

    private static JsonElement login(StubServer server, StubServer.Call call) throws Exception {
        JsonObject request = call.json().getAsJsonObject();
        String userName = request.get("userName").getAsString().trim();
        for (JsonElement each : server.state.getAsJsonArray("agents")) {
            JsonObject agent = each.getAsJsonObject();
            JsonObject profile = agent.getAsJsonObject("profile");
            if (profile.get("userName").getAsString().equalsIgnoreCase(userName)
                    && passwordMatches(agent.get("password").getAsString(), request.get("password").getAsString())) {
                // An expired account gets no session: status 436 with its profile, as the app reads it
                if (profile.has("isAccountExpired") && profile.get("isAccountExpired").getAsBoolean()) {
                    return StubServer.envelope(436, "Your subscription has expired", profile.deepCopy());
                }
                call.header(StubServer.TOKEN, server.openSession(agent));
                return StubServer.ok(profile.deepCopy());
            }
        }
        throw new StubServer.Failure(401, "Invalid username or password");
    }

    // The app sends "iterations:salt:hash" (hex), a PBKDF2-HMAC-SHA1 hash of 512 bits of the password
    private static boolean passwordMatches(String password, String sent) throws Exception {
        String[] parts = sent.split(":");
        if (parts.length != 3) return false;
        byte[] salt = new byte[parts[1].length() / 2];
        for (int i = 0; i < salt.length; i++) salt[i] = (byte) Integer.parseInt(parts[1].substring(2 * i, 2 * i + 2), 16);
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                new PBEKeySpec(password.toCharArray(), salt, Integer.parseInt(parts[0]), 512)).getEncoded();
        return new BigInteger(1, hash).equals(new BigInteger(parts[2], 16));
    }

    private static JsonArray matching(JsonArray items, String field, Set<String> values) {
        JsonArray answer = new JsonArray();
        for (JsonElement item : items) {
            if (values == null || values.contains(item.getAsJsonObject().get(field).getAsString())) answer.add(item);
        }
        return answer;
    }

    private static boolean pickedUp(StubServer server, JsonObject leg) {
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject other = each.getAsJsonObject();
            if (other.get("shipmentDetailsId").equals(leg.get("shipmentDetailsId")) && "PICKEDUP".equals(other.get("locationStatusCd").getAsString())) return true;
        }
        return false;
    }

    // The agent's order legs that are not done yet, one page, with their crates and line items
    private static JsonElement currentOrders(StubServer server, StubServer.Call call) throws Exception {
        long agentId = call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
        JsonArray open = new JsonArray();
        for (JsonElement order : server.list("orders")) {
            JsonObject leg = order.getAsJsonObject();
            if (leg.get("deliveryMediumId").getAsLong() == agentId && !DONE.contains(leg.get("locationStatusCd").getAsString())) {
                leg.add("clientShipmentId", leg.get("orderNo"));
                leg.addProperty("deliveryTypeCd", "PICKUP".equals(leg.get("shipmentOrderTypeCd").getAsString()) ? "PICKUPLOCATION" : "DELIVERYLOCATION");
                // The fields that the app's local store requires of every stop
                JsonObject stop = leg.deepCopy();
                // The package's status, which the app keeps for every leg of the shipment: picked up once its pickup is
                stop.addProperty("packageStatusCd", pickedUp(server, leg) ? "PICKEDUP" : leg.get("locationStatusCd").getAsString());
                stop.add("orderType", leg.get("shipmentOrderTypeCd"));
                if (!stop.has("deliveryType")) stop.add("deliveryType", leg.get("deliveryTypeCd"));
                for (String key : new String[]{"awbNumber", "startDt", "endDt"}) if (!stop.has(key) || stop.get(key).isJsonNull()) stop.addProperty(key, "");
                for (String key : new String[]{"capacityInWeight", "capacityInVolume", "packageWeight", "packageVolume", "estimatedDeliveryFee"}) if (!stop.has(key)) stop.addProperty(key, 0.0);
                if (!stop.has("isPartialDeliveryAllowedFl")) stop.addProperty("isPartialDeliveryAllowedFl", "N");
                open.add(stop);
            }
        }
        int size = call.param("pageSize") == null ? open.size() : Integer.parseInt(call.param("pageSize"));
        int from = call.param("pageNumber") == null ? 0 : Integer.parseInt(call.param("pageNumber")) * size;
        JsonArray page = new JsonArray();
        Set<String> shipments = new HashSet<>();
        for (int i = from; i < Math.min(open.size(), from + size); i++) {
            page.add(open.get(i));
            shipments.add(open.get(i).getAsJsonObject().get("shipmentDetailsId").getAsString());
        }
        JsonObject data = new JsonObject();
        data.add("shipmentLocationDTOs", page);
        JsonArray crates = matching(server.list("crates"), "shipmentDetailsId", shipments);
        crates.forEach(crate -> crate.getAsJsonObject().add("shipmentMappingId", crate.getAsJsonObject().get("shipmentCrateMappingId")));
        data.add("shipmentCrateMobileDTOs", crates);
        data.add("shipmentLineItemMobileDTOs", matching(server.list("lineItems"), "shipmentDetailsId", shipments));
        data.addProperty("totalCount", open.size());
        data.add("manifestOrderCountMap", new JsonObject());
        return StubServer.ok(data);
    }
}
