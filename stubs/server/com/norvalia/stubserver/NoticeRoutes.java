package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the endpoints of the settings and notice screens:
 * the agent's language, the labels in that language, and the agent's notification history. The
 * language is kept in the agent's profile, so the labels read later and the next login show it.
 */
final class NoticeRoutes {

    private NoticeRoutes() {
    }

    static void register(StubServer server) {
        // The locale comes in the query; it must be one of the client's languages
        server.route("PUT", "LoginApp/login/setlanguage", call -> {
            String locale = call.param("locale");
            for (JsonElement language : server.state.getAsJsonArray("languages")) {
                if (language.getAsJsonObject().get("clientRefMasterCd").getAsString().equals(locale)) {
                    call.agent.getAsJsonObject("profile").addProperty("locale", locale);
                    return StubServer.envelope(200, "Language updated", JsonNull.INSTANCE);
                }
            }
            throw new StubServer.Failure(400, "Language not supported: " + locale);
        });
        // The agent's notifications, newest first, one page (pageNumber counts from 1); a
        // disabled account gets status 403 in the body, which sends the app to its disabled screen
        server.route("GET", "DeliveryMediumApp/deliverymedium/fmlm/gcm/notification/history", call -> {
            if (call.agent.has("appDisabled") && call.agent.get("appDisabled").getAsBoolean()) {
                return StubServer.envelope(403, "The app is disabled for your account", JsonNull.INSTANCE);
            }
            long agentId = call.agent.getAsJsonObject("profile").get("deliveryMediumId").getAsLong();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement each : server.list("notifications")) {
                if (each.getAsJsonObject().get("deliveryMediumId").getAsLong() == agentId) mine.add(each.getAsJsonObject());
            }
            mine.sort(Comparator.comparingLong((JsonObject each) -> each.get("notificationDate").getAsLong()).reversed());
            int size = Integer.parseInt(call.param("pageSize"));
            int from = (Integer.parseInt(call.param("pageNumber")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(mine.size(), from + size); i++) page.add(mine.get(i));
            return StubServer.ok(page);
        });
    }

    /** The labels in the agent's language: the base labels, each replaced by its translation where one exists. */
    static JsonObject labels(StubServer server, JsonObject agent) {
        JsonObject labels = server.state.getAsJsonObject("labels").deepCopy();
        JsonElement locale = agent.getAsJsonObject("profile").get("locale");
        JsonObject translations = server.state.getAsJsonObject("labelsByLocale");
        if (locale != null && translations != null && translations.has(locale.getAsString())) {
            translations.getAsJsonObject(locale.getAsString()).entrySet().forEach(each -> labels.add(each.getKey(), each.getValue()));
        }
        return labels;
    }
}
