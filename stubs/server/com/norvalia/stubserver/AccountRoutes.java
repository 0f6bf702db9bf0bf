package com.norvalia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Part of the server stand-in (see StubServer): the account endpoints, the agent looked up by user
 * name, the password reset link and reset, and the password change. Each agent's password and
 * reset token live in the server's state, so a reset or a change is what the next login checks.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        // The login screen asks, before any login, who the user name belongs to
        server.openRoute("GET", "DeliveryMediumApp/deliverymedium/mobile/getbyuserName", call -> {
            JsonObject agent = agent(server, call.param("userName"));
            if (agent == null) return StubServer.envelope(404, "No delivery associate has this user name", JsonNull.INSTANCE);
            JsonObject profile = agent.getAsJsonObject("profile");
            JsonObject data = new JsonObject();
            data.add("userId", profile.get("userId"));
            data.add("userName", profile.get("userName"));
            data.add("phoneNumber", profile.has("phoneNumber") ? profile.get("phoneNumber") : JsonNull.INSTANCE);
            return StubServer.ok(data);
        });
        // The link would go to the agent's phone; its token is what a reset must carry
        server.openRoute("POST", "LoginApp/login/sendResetPasswordLink", call -> {
            JsonObject agent = agent(server, call.param("userName"));
            if (agent == null) throw new StubServer.Failure(404, "No delivery associate has this user name");
            agent.addProperty("resetToken", UUID.randomUUID().toString());
            return StubServer.envelope(200, "Password reset link sent", JsonNull.INSTANCE);
        });
        server.openRoute("POST", "LoginApp/login/reset/password", call -> {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject agent = agent(server, request.get("userName").getAsString());
            if (agent == null || !agent.has("resetToken")
                    || !agent.get("resetToken").getAsString().equals(request.get("token").getAsString())) {
                return StubServer.envelope(410, "This link is no longer valid, please ask for a new one", JsonNull.INSTANCE);
            }
            agent.remove("resetToken");
            agent.addProperty("password", request.get("newPassword").getAsString());
            return StubServer.envelope(200, "Password reset successfully", JsonNull.INSTANCE);
        });
        // The logged-in agent changes its own password: [{userId, userName, newPassword, mode}]
        server.route("POST", "LoginApp/login/password/change", call -> {
            JsonObject request = call.json().getAsJsonArray().get(0).getAsJsonObject();
            JsonObject profile = call.agent.getAsJsonObject("profile");
            if (!profile.get("userName").getAsString().equalsIgnoreCase(request.get("userName").getAsString())) {
                throw new StubServer.Failure(403, "A password can only be changed by its own user");
            }
            if (request.get("newPassword").getAsString().isEmpty()) {
                return StubServer.envelope(400, "The new password is empty", JsonNull.INSTANCE);
            }
            call.agent.addProperty("password", request.get("newPassword").getAsString());
            return StubServer.envelope(200, "Password changed successfully", JsonNull.INSTANCE);
        });
    }

    private static JsonObject agent(StubServer server, String userName) {
        for (JsonElement each : server.state.getAsJsonArray("agents")) {
            JsonObject profile = each.getAsJsonObject().getAsJsonObject("profile");
            if (userName != null && profile.get("userName").getAsString().equalsIgnoreCase(userName.trim())) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }
}
