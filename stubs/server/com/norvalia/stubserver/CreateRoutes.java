package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the endpoints of creating orders (on demand, and
 * first/last mile with its accounts, branches, form, order numbers and duplicate check), of
 * transferring orders to another agent, and of the chat with operations (entity details, messages
 * fetched and published). New orders and messages go into the state, so later reads show them.
 */
final class CreateRoutes {

    private CreateRoutes() {
    }

    static void register(StubServer server) {
        // Each on-demand order: a pickup at the chosen branch and a delivery to the customer, on the agent
        server.route("POST", "ShipmentApp/mobile/shipment/create/ondemand", call -> {
            JsonObject request = call.json().getAsJsonObject();
            // All orders are checked before any is created
            for (JsonElement each : request.getAsJsonArray("ondemandShipmentDTO")) {
                JsonObject order = each.getAsJsonObject();
                if (text(order, "customerName").isEmpty() || text(order, "address").isEmpty()) {
                    throw new StubServer.Failure(400, "Enter the customer's name and address");
                }
                amount(order, "cashOnPickUp");
                amount(order, "cashOnDelivery");
                orderBranch(server, call, order);
            }
            JsonArray orderNos = new JsonArray();
            for (JsonElement each : request.getAsJsonArray("ondemandShipmentDTO")) {
                JsonObject order = each.getAsJsonObject();
                JsonObject branch = orderBranch(server, call, order);
                double pickupCash = amount(order, "cashOnPickUp");
                double deliverCash = amount(order, "cashOnDelivery");
                String orderNo = newOrderNo(server);
                long shipmentId = LoadingRoutes.nextId(server, "orders", "shipmentDetailsId");
                JsonObject pickup = newLeg(server, call, shipmentId, orderNo, "PICKUP", true);
                pickup.add("clientNodeName", branch.get("name"));
                pickup.add("address", branch.get("addressLine1"));
                pickup.add("latitude", branch.get("lat"));
                pickup.add("longitude", branch.get("lng"));
                pickup.add("clientNodePhone", branch.get("mobileNumber"));
                pickup.addProperty("cashAmount", pickupCash);
                JsonObject deliver = newLeg(server, call, shipmentId, orderNo, "DELIVER", true);
                deliver.add("clientNodeName", order.get("customerName"));
                deliver.addProperty("address", text(order, "address") + (text(order, "locality").isEmpty() ? "" : ", " + text(order, "locality")));
                deliver.add("clientNodePhone", order.get("deliverPhoneNumber"));
                deliver.addProperty("cashAmount", deliverCash);
                deliver.addProperty("paymentType", deliverCash > 0 ? "COD" : "PREPAID");
                orderNos.add(orderNo);
            }
            JsonObject answer = StubServer.envelope(201, orderNos.size() + " order(s) created", orderNos);
            answer.addProperty("hasError", false);
            return answer;
        });
        // The client's accounts (customers) whose code or name holds the typed text
        server.route("GET", "ClientApp/clientnode/search", call -> {
            String code = call.param("accountCode").trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement each : server.list("clientNodes")) {
                JsonObject node = each.getAsJsonObject();
                if (node.get("clientId").getAsLong() == clientId(call) && (node.get("clientNodeCd").getAsString().toLowerCase().contains(code)
                        || node.get("clientNodeName").getAsString().toLowerCase().contains(code))) found.add(node);
            }
            return StubServer.ok(found);
        });
        // The client's branches, or the one asked for
        server.route("GET", "ClientApp/client/getClientBranchesByClientId", call -> {
            JsonArray branches = new JsonArray();
            if (call.param("clientBranchId") != null) {
                branches.add(branch(server, call, Long.parseLong(call.param("clientBranchId"))));
            } else {
                for (JsonElement each : server.list("clientBranches")) {
                    if (each.getAsJsonObject().get("clientId").getAsLong() == clientId(call)) branches.add(each);
                }
            }
            return StubServer.ok(branches);
        });
        // The add-order form: its sections as they stand, not wrapped
        server.route("GET", "LoginApp/framework/structure", call -> {
            for (JsonElement each : server.list("formStructures")) {
                JsonObject form = each.getAsJsonObject();
                if (form.get("modelName").getAsString().equals(call.param("modelName")) && form.get("pageName").getAsString().equals(call.param("pageName"))
                        && form.get("sectionName").getAsString().equals(call.param("sectionName"))) return form.get("structure");
            }
            throw new StubServer.Failure(404, "No form for this page");
        });
        server.route("GET", "ShipmentApp/shipment/fmlm/generate/orderno", call -> StubServer.ok(new JsonPrimitive(newOrderNo(server))));
        server.route("POST", "ShipmentApp/mobile/shipment/validate/duplicate", call -> {
            JsonArray orders = call.json().getAsJsonArray();
            JsonObject errors = duplicates(server, orders);
            if (errors.size() > 0) return refused(errors);
            return StubServer.envelope(200, "Order number is available", JsonNull.INSTANCE);
        });
        // First/last-mile orders: one stop each, at the pickup or the delivery side of the form
        server.route("POST", "ShipmentApp/mobile/shipment/create/mile", call -> {
            JsonArray orders = call.json().getAsJsonArray();
            JsonObject errors = duplicates(server, orders);
            if (errors.size() > 0) return refused(errors);
            JsonArray orderNos = new JsonArray();
            for (JsonElement each : orders) {
                JsonObject order = each.getAsJsonObject();
                String kind = text(order, "shipmentOrderTypeCd");
                String side = "PICKUP".equals(kind) ? "pickup" : "deliver";
                long shipmentId = LoadingRoutes.nextId(server, "orders", "shipmentDetailsId");
                JsonObject leg = newLeg(server, call, shipmentId, text(order, "orderNo"), "PICKUP".equals(kind) ? "PICKUP" : "DELIVER",
                        "DBASSIGNMENT".equals(text(order, "mode")));
                leg.addProperty("clientNodeName", text(order, side + "AccountName"));
                leg.addProperty("clientNodeCd", text(order, side + "AccountCode"));
                leg.addProperty("clientNodePhone", text(order, side + "PhoneNumber"));
                StringBuilder address = new StringBuilder();
                for (String part : new String[]{"Apartment", "StreetName", "Locality", "City", "PinCode"}) {
                    if (!text(order, side + part).isEmpty()) address.append(address.length() > 0 ? ", " : "").append(text(order, side + part));
                }
                leg.addProperty("address", address.toString());
                if (order.has("shipmentCrateMappings")) {
                    for (JsonElement crateElement : order.getAsJsonArray("shipmentCrateMappings")) {
                        JsonObject crate = crateElement.getAsJsonObject().deepCopy();
                        crate.remove("shipmentlineitems");
                        crate.addProperty("shipmentCrateMappingId", LoadingRoutes.nextId(server, "crates", "shipmentCrateMappingId"));
                        crate.addProperty("shipmentDetailsId", shipmentId);
                        if (!crate.has("statusCd")) crate.addProperty("statusCd", "NOTSTARTED");
                        crate.add("barcode", crate.get("crateCd"));
                        server.state.getAsJsonArray("crates").add(crate);
                    }
                }
                orderNos.add(text(order, "orderNo"));
            }
            return StubServer.envelope(200, "Order(s) created successfully", orderNos);
        });
        // The other agents of the client, by how they are seen now: online, on a break, or away
        server.route("GET", "DeliveryMediumApp/deliverymedium/mobile/relay/fetch", call -> {
            JsonArray online = new JsonArray();
            JsonArray idle = new JsonArray();
            JsonArray offline = new JsonArray();
            for (JsonElement each : server.state.getAsJsonArray("agents")) {
                JsonObject profile = each.getAsJsonObject().getAsJsonObject("profile");
                long id = profile.get("deliveryMediumId").getAsLong();
                if (id == LoadingRoutes.agentId(call) || profile.get("clientId").getAsLong() != clientId(call)) continue;
                JsonObject agent = new JsonObject();
                agent.addProperty("deliveryMediumMasterId", id);
                agent.add("deliveryMediumMasterName", profile.get("deliveryMediumName"));
                String status = profile.get("deliveryMediumStatus").getAsString();
                if ("Y".equals(profile.has("isOnBreakFl") ? profile.get("isOnBreakFl").getAsString() : "N")) idle.add(agent);
                else if ("AVAILABLE".equals(status)) online.add(agent);
                else offline.add(agent);
            }
            JsonObject data = new JsonObject();
            data.add("online", online);
            data.add("idle", idle);
            data.add("offine", offline);
            return StubServer.ok(data);
        });
        // Hands the agent's open legs of each shipment to the chosen agent
        server.route("POST", "ShipmentApp/mobile/shipment/mile/relay", call -> {
            JsonObject request = call.json().getAsJsonObject();
            long to = request.get("deliveryMediumId").getAsLong();
            if (to == LoadingRoutes.agentId(call) || profile(server, to) == null) throw new StubServer.Failure(400, "Choose another agent");
            List<JsonObject> moving = new ArrayList<>();
            for (JsonElement id : request.getAsJsonArray("shipmentIds")) {
                int before = moving.size();
                for (JsonObject leg : LoadingRoutes.myLegs(server, call, id.getAsLong())) {
                    if (!LoadingRoutes.DONE.contains(LoadingRoutes.status(leg))) moving.add(leg);
                }
                if (moving.size() == before) throw new StubServer.Failure(409, "Order is already completed");
            }
            for (JsonObject leg : moving) {
                leg.addProperty("transferredFrom", LoadingRoutes.agentId(call));
                leg.add("transferTime", request.get("shipmentTransferTime"));
                leg.addProperty("deliveryMediumId", to);
                leg.addProperty("tripId", 0);
            }
            return StubServer.envelope(200, "Orders transferred to " + LoadingRoutes.agentName(server, to), JsonNull.INSTANCE);
        });
        server.route("POST", "CommonApp/chat/getEntityDetails", call -> {
            JsonObject request = call.json().getAsJsonObject();
            return StubServer.ok(entity(server, call, request.get("entityId").getAsString(), request.get("entityType").getAsString()));
        });
        // One page of the thread between the agent (toEntity) and the entity (fromEntity), newest first
        server.route("POST", "CommonApp/chat/fetchMessages", call -> {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject thread = request.getAsJsonObject("fromEntity");
            JsonObject me = request.getAsJsonObject("toEntity");
            String search = request.has("filters") ? request.getAsJsonObject("filters").get("messageBody").getAsString().toLowerCase() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement each : server.list("chatMessages")) {
                JsonObject message = each.getAsJsonObject();
                if (inThread(message, thread, me) && message.get("messageBody").getAsString().toLowerCase().contains(search)) found.add(message);
            }
            found.sort((a, b) -> Long.compare(b.get("createdOnDate").getAsLong(), a.get("createdOnDate").getAsLong()));
            int offset = Integer.parseInt(call.param("offset"));
            int size = Integer.parseInt(call.param("size"));
            if (offset >= found.size()) return StubServer.envelope(404, "No messages found", JsonNull.INSTANCE);
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + size); i++) page.add(found.get(i));
            JsonObject data = new JsonObject();
            data.add("messageList", page);
            data.addProperty("totalMessageCount", found.size());
            return StubServer.ok(data);
        });
        server.route("POST", "CommonApp/chat/publishMessage", call -> {
            JsonObject message = call.json().getAsJsonObject();
            if (!message.has("messageBody") || message.get("messageBody").getAsString().trim().isEmpty()) {
                throw new StubServer.Failure(400, "Type a message");
            }
            JsonObject author = message.getAsJsonObject("author");
            if (!"TRIP".equals(author.get("entityType").getAsString()) && !author.get("entityId").getAsString().equals(String.valueOf(LoadingRoutes.agentId(call)))) {
                throw new StubServer.Failure(403, "Messages can only be sent as yourself");
            }
            message.addProperty("messageId", "msg-" + (server.list("chatMessages").size() + 1) + "-" + System.currentTimeMillis());
            message.addProperty("createdOnDate", System.currentTimeMillis());
            message.addProperty("deleted", false);
            server.state.getAsJsonArray("chatMessages").add(message);
            return StubServer.envelope(200, "Message sent", message.deepCopy());
        });
    }

    // The entity that a thread belongs to, with the people who follow it
    private static JsonObject entity(StubServer server, StubServer.Call call, String id, String type) {
        JsonObject entity = new JsonObject();
        entity.addProperty("entityId", id);
        entity.addProperty("entityType", type);
        JsonArray subscribers = new JsonArray();
        switch (type) {
            case "MOBILEUSER":
            case "CLIENTNODE":
                entity.add("entityName", "MOBILEUSER".equals(type) ? call.agent.getAsJsonObject("profile").get("userName") : call.agent.getAsJsonObject("profile").get("clientName"));
                subscribers = opsUsers(server, call, null);
                break;
            case "WEBUSER":
                subscribers = opsUsers(server, call, id);
                if (subscribers.size() == 0) throw new StubServer.Failure(404, "User not found");
                entity.add("entityName", subscribers.get(0).getAsJsonObject().get("entityName"));
                break;
            case "ORDER":
                List<JsonObject> legs = LoadingRoutes.shipmentLegs(server, Long.parseLong(id));
                if (legs.isEmpty()) throw new StubServer.Failure(404, "Order not found");
                entity.add("entityName", legs.get(0).get("orderNo"));
                subscribers = opsUsers(server, call, null);
                for (JsonObject leg : legs) {
                    long agentId = leg.get("deliveryMediumId").getAsLong();
                    JsonObject agent = agentId == 0 ? null : subscriber(String.valueOf(agentId), LoadingRoutes.agentName(server, agentId), "DELIVERYMEDIUM");
                    if (agent != null && !subscribers.contains(agent)) subscribers.add(agent);
                }
                break;
            default:
                throw new StubServer.Failure(400, "Unknown entity type " + type);
        }
        entity.add("entitySubscribers", subscribers);
        return entity;
    }

    // The client's operations users, or the one with the id
    private static JsonArray opsUsers(StubServer server, StubServer.Call call, String id) {
        JsonArray users = new JsonArray();
        for (JsonElement each : server.list("opsUsers")) {
            JsonObject user = each.getAsJsonObject();
            if (user.get("clientId").getAsLong() == clientId(call) && (id == null || user.get("entityId").getAsString().equals(id))) {
                users.add(subscriber(user.get("entityId").getAsString(), user.get("entityName").getAsString(), user.get("entityType").getAsString()));
            }
        }
        return users;
    }

    private static JsonObject subscriber(String id, String name, String type) {
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("entityId", id);
        subscriber.addProperty("entityName", name);
        subscriber.addProperty("entityType", type);
        return subscriber;
    }

    // A comment belongs to the entity it names; a chat to the two people who wrote it and got it
    private static boolean inThread(JsonObject message, JsonObject thread, JsonObject me) {
        if ("COMMENT".equals(message.get("messageType").getAsString())) {
            return names(message.getAsJsonArray("commentList"), thread);
        }
        JsonObject author = message.getAsJsonObject("author");
        JsonArray recipients = message.has("recepientList") ? message.getAsJsonArray("recepientList") : new JsonArray();
        return (same(author, me) && names(recipients, thread)) || (same(author, thread) && names(recipients, me));
    }

    private static boolean names(JsonArray entities, JsonObject entity) {
        if (entities == null) return false;
        for (JsonElement each : entities) if (same(each.getAsJsonObject(), entity)) return true;
        return false;
    }

    private static boolean same(JsonObject a, JsonObject b) {
        return a.has("entityId") && b.has("entityId") && a.get("entityId").getAsString().equals(b.get("entityId").getAsString())
                && (!a.has("entityType") || !b.has("entityType") || a.get("entityType").getAsString().equals(b.get("entityType").getAsString()));
    }

    // The first error per order, as the app reads it: order_0, order_1, ...
    private static JsonObject duplicates(StubServer server, JsonArray orders) {
        JsonObject errors = new JsonObject();
        for (int i = 0; i < orders.size(); i++) {
            String orderNo = text(orders.get(i).getAsJsonObject(), "orderNo");
            String message = orderNo.isEmpty() ? "Enter the order number"
                    : LoadingRoutes.orderExists(server, orderNo) ? "Order number " + orderNo + " already exists" : null;
            if (message == null) continue;
            JsonObject error = new JsonObject();
            error.addProperty("key", "order_" + i);
            error.add("code", JsonNull.INSTANCE);
            JsonArray messages = new JsonArray();
            messages.add(message);
            error.add("message", messages);
            JsonArray list = new JsonArray();
            list.add(error);
            errors.add("order_" + i, list);
        }
        return errors;
    }

    private static JsonObject refused(JsonObject errors) {
        JsonObject answer = StubServer.envelope(409, errors.entrySet().iterator().next().getValue().getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonArray("message").get(0).getAsString(), JsonNull.INSTANCE);
        answer.add("error", errors);
        return answer;
    }

    // The next free number after the highest one that an order of the client carries, with its prefix
    private static String newOrderNo(StubServer server) {
        String prefix = "ORD-";
        long highest = 0;
        for (JsonObject leg : LoadingRoutes.legs(server)) {
            String orderNo = leg.get("orderNo").getAsString();
            int digits = orderNo.length();
            while (digits > 0 && Character.isDigit(orderNo.charAt(digits - 1))) digits--;
            if (digits == orderNo.length()) continue;
            long number = Long.parseLong(orderNo.substring(digits));
            if (number > highest) {
                highest = number;
                prefix = orderNo.substring(0, digits);
            }
        }
        String orderNo;
        do {
            orderNo = prefix + (++highest);
        } while (LoadingRoutes.orderExists(server, orderNo));
        return orderNo;
    }

    // A new stop in the state, on the agent when assigned (and on the agent's trip when it runs)
    private static JsonObject newLeg(StubServer server, StubServer.Call call, long shipmentId, String orderNo, String kind, boolean assigned) {
        JsonObject leg = new JsonObject();
        leg.addProperty("shipmentLocationId", LoadingRoutes.nextId(server, "orders", "shipmentLocationId"));
        leg.addProperty("shipmentDetailsId", shipmentId);
        leg.addProperty("orderNo", orderNo);
        leg.addProperty("shipmentOrderTypeCd", kind);
        leg.addProperty("locationStatusCd", assigned ? "INTRANSIT" : "NOTDISPATCHED");
        leg.addProperty("orderState", "FORWARD");
        long agentId = LoadingRoutes.agentId(call);
        leg.addProperty("deliveryMediumId", assigned ? agentId : 0);
        leg.addProperty("punchedBy", agentId);
        leg.addProperty("deliveryOrder", String.valueOf(LoadingRoutes.legs(server).size() + 1));
        leg.addProperty("eta", "");
        leg.addProperty("serviceTypeDesc", "Standard");
        leg.addProperty("paymentType", "PREPAID");
        leg.addProperty("cashAmount", 0.0);
        JsonObject trip = LoadingRoutes.trip(server, agentId);
        leg.add("tripId", assigned && trip != null && "STARTED".equals(LoadingRoutes.tripStatus(trip)) ? trip.get("tripId") : new JsonPrimitive(0));
        leg.add("customFields", new JsonObject());
        server.state.getAsJsonArray("orders").add(leg);
        return leg;
    }

    // The branch that the order names, else the agent's own
    private static JsonObject orderBranch(StubServer server, StubServer.Call call, JsonObject order) {
        String branchId = text(order, "clientBranchId");
        return branch(server, call, branchId.isEmpty() ? call.agent.getAsJsonObject("profile").get("clientBranchId").getAsLong() : Long.parseLong(branchId));
    }

    private static JsonObject branch(StubServer server, StubServer.Call call, long branchId) {
        for (JsonElement each : server.list("clientBranches")) {
            JsonObject branch = each.getAsJsonObject();
            if (branch.get("clientBranchId").getAsLong() == branchId && branch.get("clientId").getAsLong() == clientId(call)) return branch;
        }
        throw new StubServer.Failure(404, "Branch not found");
    }

    private static JsonObject profile(StubServer server, long agentId) {
        for (JsonElement each : server.state.getAsJsonArray("agents")) {
            JsonObject profile = each.getAsJsonObject().getAsJsonObject("profile");
            if (profile.get("deliveryMediumId").getAsLong() == agentId) return profile;
        }
        return null;
    }

    private static long clientId(StubServer.Call call) {
        return call.agent.getAsJsonObject("profile").get("clientId").getAsLong();
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString().trim() : "";
    }

    private static double amount(JsonObject order, String key) {
        try {
            return text(order, key).isEmpty() ? 0 : Double.parseDouble(text(order, key));
        } catch (NumberFormatException e) {
            throw new StubServer.Failure(400, "Invalid amount: " + text(order, key));
        }
    }
}
