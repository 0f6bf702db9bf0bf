package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the endpoints of the delivery screens: check-in at
 * a stop, delivered / not delivered, picked up / not picked up (one leg, a group, or the v2 batch of
 * shipment ids), cash payments, custom forms and their structure, and the data of uploaded images.
 * Each call changes the order's leg in the state, so the order lists read later show it.
 */
final class DeliveryRoutes {

    private DeliveryRoutes() {
    }

    static void register(StubServer server) {
        for (String path : new String[]{"checkin", "mile/checkin", "v2/checkin"}) {
            server.route("PUT", "ShipmentApp/mobile/shipment/" + path, call -> {
                for (JsonObject each : items(call)) {
                    JsonObject leg = leg(server, call, each.get("shipmentLocationId").getAsLong());
                    leg.add("checkInTime", each.get("checkInTime"));
                    if ("NOTDISPATCHED".equals(leg.get("locationStatusCd").getAsString())) leg.addProperty("locationStatusCd", "INTRANSIT");
                }
                return StubServer.envelope(200, "Checked in", new JsonPrimitive(true));
            });
        }
        // One leg or a group: each item names its leg; a pickup item without a status is picked up
        server.route("PUT", "ShipmentApp/mobile/shipment/notpickedup", call -> close(server, call, "NOTPICKEDUP"));
        server.route("PUT", "ShipmentApp/mobile/shipment/mile/pickedup", call -> close(server, call, "PICKEDUP"));
        server.route("PUT", "ShipmentApp/mobile/shipment/mile/notpickedup", call -> close(server, call, "NOTPICKEDUP"));
        server.route("PUT", "ShipmentApp/mobile/shipment/mile/mark", call -> close(server, call, null));
        // The v2 batch: lists of shipment ids by outcome, one reason for all
        server.route("PUT", "ShipmentApp/mobile/shipment/v2/pickedup", call -> batch(server, call, "PICKUP"));
        server.route("PUT", "ShipmentApp/mobile/shipment/v2/notpickedup", call -> batch(server, call, "PICKUP"));
        server.route("PUT", "ShipmentApp/mobile/shipment/v2/mark", call -> batch(server, call, "DELIVER"));
        // Cash of single legs, answered item by item
        server.route("PUT", "ShipmentApp/mobile/shipment/payment/v2", call -> {
            JsonArray answers = new JsonArray();
            for (JsonObject each : items(call)) {
                pay(server, call, each, each);
                answers.add(StubServer.envelope(200, "Payment saved", JsonNull.INSTANCE));
            }
            return answers;
        });
        StubServer.Route batchPayment = call -> {
            JsonObject body = call.json().getAsJsonObject();
            for (JsonElement each : body.getAsJsonArray("shipmentPaymentDTOs")) pay(server, call, each.getAsJsonObject(), body);
            return StubServer.envelope(200, "Payment saved", new JsonPrimitive(true));
        };
        server.route("PUT", "ShipmentApp/mobile/shipment/v2/payment", batchPayment);
        server.route("POST", "ShipmentApp/mobile/shipment/v2/payment", batchPayment);
        // Filled custom forms of orders and trips: kept with the forms that the customer-history screen reads
        server.route("POST", "LoginApp/custom/form", call -> {
            JsonArray answers = new JsonArray();
            for (JsonObject each : items(call)) {
                if (isOrder(each)) shipmentLeg(server, call, each.get("moduleId").getAsLong(), null);
                saveForm(server, each);
                answers.add(StubServer.envelope(201, "Form saved", JsonNull.INSTANCE));
            }
            return answers;
        });
        server.route("POST", "ShipmentApp/mobile/shipment/v2/customform/save", call -> {
            JsonObject body = call.json().getAsJsonObject();
            for (JsonElement id : body.getAsJsonArray("moduleIds")) {
                if (isOrder(body.getAsJsonObject("customForm"))) shipmentLeg(server, call, id.getAsLong(), null);
                JsonObject form = body.getAsJsonObject("customForm").deepCopy();
                form.add("moduleId", id);
                saveForm(server, form);
            }
            return StubServer.envelope(201, "Form saved", new JsonPrimitive(true));
        });
        // The structure of a screen's section, as the form builder draws it
        server.route("GET", "LoginApp/framework/structure/mobile", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement each : server.list("forms")) {
                JsonObject form = each.getAsJsonObject();
                if (form.get("sectionName").getAsString().equalsIgnoreCase(call.param("sectionName"))
                        && form.get("pageName").getAsString().equalsIgnoreCase(call.param("pageName"))) found.add(form);
            }
            return StubServer.ok(found);
        });
        // The record of an uploaded signature or photo, tied to its legs
        server.route("POST", "ShipmentApp/mobile/shipment/save/image/data", call -> {
            JsonObject image = call.json().getAsJsonObject();
            for (JsonElement id : image.getAsJsonArray("shipmentLocationIds")) leg(server, call, id.getAsLong());
            list(server, "images").add(image);
            return StubServer.envelope(200, "Image saved", new JsonPrimitive(true));
        });
    }

    // The body's items: the array's objects, or the one object
    private static List<JsonObject> items(StubServer.Call call) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement body = call.json();
        if (body.isJsonArray()) {
            for (JsonElement each : body.getAsJsonArray()) items.add(each.getAsJsonObject());
        } else {
            items.add(body.getAsJsonObject());
        }
        return items;
    }

    private static JsonArray list(StubServer server, String name) {
        if (!server.state.has(name)) server.state.add(name, new JsonArray());
        return server.state.getAsJsonArray(name);
    }

    // The agent's leg with this id, or the error that the order is gone
    private static JsonObject leg(StubServer server, StubServer.Call call, long shipmentLocationId) {
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (leg.get("shipmentLocationId").getAsLong() == shipmentLocationId && mine(leg, call)) return leg;
        }
        throw new StubServer.Failure(404, "Order not found");
    }

    // The agent's leg of the shipment, of the kind given (any kind when null)
    private static JsonObject shipmentLeg(StubServer server, StubServer.Call call, long shipmentId, String kind) {
        for (JsonElement each : server.state.getAsJsonArray("orders")) {
            JsonObject leg = each.getAsJsonObject();
            if (leg.get("shipmentDetailsId").getAsLong() == shipmentId && mine(leg, call)
                    && (kind == null || kind.equals(leg.get("shipmentOrderTypeCd").getAsString()))) return leg;
        }
        throw new StubServer.Failure(404, "Order not found");
    }

    private static boolean mine(JsonObject leg, StubServer.Call call) {
        return leg.get("deliveryMediumId").getAsLong() == call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
    }

    // Ends each named leg with the item's status (or the given one), its reason and its time
    private static JsonElement close(StubServer server, StubServer.Call call, String status) {
        for (JsonObject each : items(call)) {
            JsonObject leg = leg(server, call, each.get("shipmentLocationId").getAsLong());
            String outcome = status != null && !each.has("status") ? status : each.get("status").getAsString();
            end(leg, outcome, each);
        }
        return StubServer.envelope(200, "Order updated", new JsonPrimitive(true));
    }

    private static JsonElement batch(StubServer server, StubServer.Call call, String kind) {
        JsonObject body = call.json().getAsJsonObject();
        String[][] outcomes = {{"pickedUpShipmentId", "PICKEDUP"}, {"notPickedUpShipmentId", "NOTPICKEDUP"},
                {"deliveredShipmentId", "DELIVERED"}, {"notDeliveredUpShipmentId", "NOTDELIVERED"},
                {"partialDeliveredShipmentId", "PARTIALDELIVERED"}};
        for (String[] outcome : outcomes) {
            if (!body.has(outcome[0])) continue;
            for (JsonElement id : body.getAsJsonArray(outcome[0])) end(shipmentLeg(server, call, id.getAsLong(), kind), outcome[1], body);
        }
        return StubServer.envelope(200, "Orders updated", new JsonPrimitive(true));
    }

    private static void end(JsonObject leg, String status, JsonObject item) {
        leg.addProperty("locationStatusCd", status);
        for (String key : new String[]{"reasonId", "reason", "recipientName", "comments", "transactionId"}) {
            if (item.has(key)) leg.add(key, item.get(key));
        }
        leg.add("checkOutTime", item.has("androidTime") ? item.get("androidTime") : item.get("checkOutTime"));
    }

    private static void pay(StubServer server, StubServer.Call call, JsonObject item, JsonObject payment) {
        JsonObject leg = leg(server, call, item.get("shipmentLocationId").getAsLong());
        leg.add("actualCashAmount", item.get("actualCashAmount"));
        if (payment.has("mismatchReason")) leg.add("mismatchReason", payment.get("mismatchReason"));
        JsonObject record = item.deepCopy();
        record.add("transactionId", payment.get("transactionId"));
        record.add("deliveryMediumId", leg.get("deliveryMediumId"));
        list(server, "payments").add(record);
    }

    // A form of an order (moduleName ORDERS) names the order's shipment; one of a trip names the trip
    private static boolean isOrder(JsonObject form) {
        return "ORDERS".equals(form.get("moduleName").getAsString());
    }

    // Replaces the order's earlier answer to the same form
    private static void saveForm(StubServer server, JsonObject form) {
        JsonArray forms = list(server, "orderForms");
        for (int i = forms.size() - 1; i >= 0; i--) {
            JsonObject old = forms.get(i).getAsJsonObject();
            if (old.get("moduleId").equals(form.get("moduleId")) && old.get("formId").equals(form.get("formId"))) forms.remove(i);
        }
        forms.add(form);
    }
}
