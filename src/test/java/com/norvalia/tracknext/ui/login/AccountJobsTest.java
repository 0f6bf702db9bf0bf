/*
 * Robolectric tests drive the login, account-expiry, password-reset and password-change screens
 * against a StubServer that is started afresh before every test. Each test checks two things: the
 * intent of the screen the app starts next, and the JSON the server holds in its "agents" array.
 * Some tests change that JSON under a lock on server.state before acting, so that the server
 * answers differently. The agent() helper reads the result back in the same locked way, for
 * example the stored password or a reset token.
 */
package com.norvalia.tracknext.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordActivity;
import com.norvalia.tracknext.ui.settings.SettingsActivity;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Log in, the expired account, a forgotten password reset by its link, a password change. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private StubServer server;

    /**
     * Each test gets a new server, so edits made to state by one test, such as an emptied access
     * list or a new password, do not carry over to the next.
     */
    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    /**
     * Returns a deep copy of agents[index] taken under the lock, so the test reads one consistent
     * snapshot and cannot change the server's record through it. Index 0 is the record behind
     * AppServer.AGENT, as the password assertions after a reset or change show.
     */
    private JsonObject agent(int index) {
        synchronized (server.state) {
            return server.state.getAsJsonArray("agents").get(index).getAsJsonObject().deepCopy();
        }
    }

    /**
     * Gives the latest toast text as a Callable, so AppServer.await can wait until the expected
     * toast has appeared.
     */
    private static Callable<String> toast() {
        return ShadowToast::getTextOfLatestToast;
    }

    @Test
    public void agentLogsInWithTheSeededPasswordAndReachesTheDashboard() throws Exception {
        // The returned intent is the one the login screen started once the server accepted the
        // credentials.
        Intent next = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Login also fills the local database from the server's seeded data: labels, exactly two
        // languages, the date format property and the logged-in user.
        assertEquals("No network connection", AppServer.database(db -> db.labelsDao().getLabelValue("network_error").getLabelValue()));
        assertEquals(2, (int) AppServer.database(db -> db.languageDao().getAll().size()));
        assertEquals("dd/MM/yyyy", AppServer.database(db -> db.clientPropertiesDao().getPropertyByName("DATEFORMAT").getPropertyValue()));
        assertEquals(AppServer.AGENT, AppServer.database(db -> db.userDataDao().getLoggedInUser().getUserName()));
    }

    @Test
    public void loginIsRefusedForAnEmptyFieldAWrongPasswordOrNoMenuAccess() throws Exception {
        // Each refusal uses a fresh login screen. An empty username is caught on til_username with
        // the resource string, before any server answer is checked.
        Activity login = AppServer.typeIn("", AppServer.PASSWORD);
        login.findViewById(R.id.b_Login).performClick();
        assertEquals(login.getString(R.string.username_is_empty_hint), String.valueOf(((TextInputLayout) login.findViewById(R.id.til_username)).getError()));

        login = AppServer.typeIn(AppServer.AGENT, "");
        login.findViewById(R.id.b_Login).performClick();
        assertEquals(login.getString(R.string.password_is_empty_hint), String.valueOf(((TextInputLayout) login.findViewById(R.id.til_password)).getError()));

        // A wrong password is refused by the server and shown as a toast. The login button must be
        // enabled again so the agent can retry.
        login = AppServer.typeIn(AppServer.AGENT, "Wrong#2024");
        login.findViewById(R.id.b_Login).performClick();
        assertEquals("Invalid username or password", AppServer.await(toast()));
        assertTrue(login.findViewById(R.id.b_Login).isEnabled());

        // Emptying mobileLoginAccessDTOs on agents[0]'s profile makes the server return a profile
        // with no menu access, although the password is correct.
        synchronized (server.state) {
            server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile")
                    .add("mobileLoginAccessDTOs", new JsonArray());
        }
        AppServer.typeIn(AppServer.AGENT, AppServer.PASSWORD).findViewById(R.id.b_Login).performClick();
        // the refused password's toast is still the latest until the server answers
        assertTrue(AppServer.await(() -> "There is no access to proceed further. Please contact your branch manager.".equals(ShadowToast.getTextOfLatestToast())));
        // After the no-access refusal, no screen may have been started.
        assertNull(AppServer.started());
    }

    @Test
    public void expiredAgentGetsTheExpiryScreenAndGoesBackToLogin() throws Exception {
        // The seeded account with these credentials is answered as expired, so login routes to
        // AccountExpiryActivity instead of the dashboard.
        Intent next = AppServer.logIn("dana.m", "Expired#2023", false);
        assertEquals(AccountExpiryActivity.class.getName(), next.getComponent().getClassName());
        // The expiry screen is built with the login's intent so it receives the same extras.
        Activity expiry = Robolectric.buildActivity(AccountExpiryActivity.class, next).setup().get();
        expiry.onBackPressed();
        // Leaving the expiry screen with back returns to login and clears the logged-in user from
        // the database.
        assertEquals(LoginActivity.class.getName(), AppServer.started().getComponent().getClassName());
        assertNull(AppServer.database(db -> db.userDataDao().getLoggedInUser()));
    }

    @Test
    public void agentResetsAForgottenPasswordThroughTheLinkAndLogsInWithIt() throws Exception {
        Activity login = AppServer.typeIn(AppServer.AGENT, "");
        // the login's own dialogs stay shown; the link's confirmation comes after them, once the server answers
        int shown = ShadowDialog.getShownDialogs().size();
        login.findViewById(R.id.tvForgotPassword).performClick();
        // Only a dialog beyond the count taken before the click counts as the confirmation; the
        // latest dialog alone could be one the login screen showed earlier.
        Dialog confirm = AppServer.await(() -> ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null);
        // Confirming asks the server to send the reset link. The next line polls the agent's
        // record until the server has stored a resetToken.
        confirm.findViewById(R.id.apply_button).performClick();
        String token = AppServer.await(() -> agent(0).has("resetToken") ? agent(0).get("resetToken").getAsString() : null);

        // The agent opens the link that the server sent; the launcher routes it to the reset screen
        Intent tapped = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tracknext.example/link?type=reset&token="
                + token + "&username=" + AppServer.AGENT)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The link is opened through SplashActivity with ACTION_VIEW and the token and username as
        // query parameters; AppServer.next() then gives the reset screen that it started.
        Robolectric.buildActivity(SplashActivity.class, tapped).setup();
        Intent link = AppServer.next();
        assertEquals(ResetPasswordActivity.class.getName(), link.getComponent().getClassName());
        assertNull(AppServer.started()); // the link opens the reset screen once
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, link).setup().get();
        ((EditText) reset.findViewById(R.id.et_userName)).setText(AppServer.AGENT);
        ((EditText) reset.findViewById(R.id.et_password)).setText("Reset#2025");
        ((EditText) reset.findViewById(R.id.et_confirmPassword)).setText("Reset#2025");
        // With a valid token and matching passwords the server stores the new password, and the
        // screen sends the agent back to login.
        reset.findViewById(R.id.b_resetPassword).performClick();
        Intent back = AppServer.next();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Reset#2025", agent(0).get("password").getAsString());
        // The login screen logs in with the new password by itself
        Robolectric.buildActivity(LoginActivity.class, back).setup();
        assertEquals(DashboardActivity.class.getName(), AppServer.next().getComponent().getClassName());
    }

    @Test
    public void resetRefusesAWeakOrMismatchedPasswordAndAnOldLink() throws Exception {
        // These are the extras a link-opened reset screen reads. "old-link" is not the token the
        // server holds, so only the last, fully valid submission reaches the server.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("FROM", "deeplink").putExtra("type", "reset").putExtra("token", "old-link").putExtra("username", AppServer.AGENT);
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, link).setup().get();
        ((EditText) reset.findViewById(R.id.et_userName)).setText(AppServer.AGENT);
        // Parallel arrays, one entry per refused case. "Ab1" is too short, so password_minimum
        // shows on til_password. "abcdef1" has no capital, so password_pattern shows there too.
        // "Abcdef1" against "Abcdef2" differ, so password_mismatch shows on til_confirmPassword.
        String[][] refused = {{"Ab1", "Ab1"}, {"abcdef1", "abcdef1"}, {"Abcdef1", "Abcdef2"}};
        int[] field = {R.id.til_password, R.id.til_password, R.id.til_confirmPassword};
        int[] error = {R.string.password_minimum, R.string.password_pattern, R.string.password_mismatch};
        for (int i = 0; i < refused.length; i++) {
            ((EditText) reset.findViewById(R.id.et_password)).setText(refused[i][0]);
            ((EditText) reset.findViewById(R.id.et_confirmPassword)).setText(refused[i][1]);
            reset.findViewById(R.id.b_resetPassword).performClick();
            assertEquals(reset.getString(error[i]), String.valueOf(((TextInputLayout) reset.findViewById(field[i])).getError()));
        }
        ((EditText) reset.findViewById(R.id.et_confirmPassword)).setText("Abcdef1");
        reset.findViewById(R.id.b_resetPassword).performClick();
        Intent back = AppServer.next();
        assertEquals(410, back.getIntExtra("status", 0));
        // The refused reset leaves the agent's stored password unchanged.
        assertEquals(AppServer.PASSWORD, agent(0).get("password").getAsString());
    }

    @Test
    public void aSecondResetLinkReachingTheOpenResetScreenIsTheOneUsed() throws Exception {
        synchronized (server.state) {
            // The server now holds "new-link" as agents[0]'s token, and "old-link" is refused as
            // in the test above.
            server.state.getAsJsonArray("agents").get(0).getAsJsonObject().addProperty("resetToken", "new-link");
        }
        Intent first = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("FROM", "deeplink").putExtra("type", "reset").putExtra("token", "old-link").putExtra("username", AppServer.AGENT);
        // newIntent delivers a second link with "new-link" to the screen already open. The reset
        // only succeeds if the screen uses that newer token.
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, first).setup()
                .newIntent(new Intent(first).putExtra("token", "new-link")).get();
        ((EditText) reset.findViewById(R.id.et_userName)).setText(AppServer.AGENT);
        ((EditText) reset.findViewById(R.id.et_password)).setText("Reset#2025");
        ((EditText) reset.findViewById(R.id.et_confirmPassword)).setText("Reset#2025");
        reset.findViewById(R.id.b_resetPassword).performClick();
        assertEquals(LoginActivity.class.getName(), AppServer.next().getComponent().getClassName());
        assertEquals("Reset#2025", agent(0).get("password").getAsString());
    }

    @Test
    public void aResetOpenedWithoutALinkGivesTheFormBack() throws Exception {
        // The intent has no link extras at all. The submit must leave the reset button enabled so
        // the form can be used again.
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)).setup().get();
        ((EditText) reset.findViewById(R.id.et_userName)).setText(AppServer.AGENT);
        ((EditText) reset.findViewById(R.id.et_password)).setText("Reset#2025");
        ((EditText) reset.findViewById(R.id.et_confirmPassword)).setText("Reset#2025");
        reset.findViewById(R.id.b_resetPassword).performClick();
        assertTrue(reset.findViewById(R.id.b_resetPassword).isEnabled());
    }

    @Test
    public void agentChangesThePasswordInSettingsAndIsSentBackToLogin() throws Exception {
        // The last argument differs from the login tests above. Here a session is needed before
        // the settings screen opens.
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, true);

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Tapping the change-password entry in settings must start UpdatePasswordActivity; its
        // intent is used to build that screen.
        settings.findViewById(R.id.tv_change_password_value).performClick();
        Intent open = AppServer.started();
        assertEquals(UpdatePasswordActivity.class.getName(), open.getComponent().getClassName());
        Activity update = Robolectric.buildActivity(UpdatePasswordActivity.class, open).setup().get();
        ((EditText) update.findViewById(R.id.etOldPassword)).setText(AppServer.PASSWORD);
        ((EditText) update.findViewById(R.id.etNewPassword)).setText("Courier#2025");
        ((EditText) update.findViewById(R.id.etConfirmPassword)).setText("Courier#2025");
        // A correct current password and a matching pair make the server store "Courier#2025", and
        // the app returns the agent to login.
        update.findViewById(R.id.btnUpdatePassword).performClick();
        Intent back = AppServer.next();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Courier#2025", agent(0).get("password").getAsString());
    }

    @Test
    public void passwordChangeRefusesAWrongCurrentPasswordOrAMismatch() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, true);
        // Built without an intent. The first attempt gives a wrong current password, whose error
        // shows in tvCurrentErrorMsg with a "* " prefix.
        Activity update = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        ((EditText) update.findViewById(R.id.etOldPassword)).setText("Courier#2023");
        ((EditText) update.findViewById(R.id.etNewPassword)).setText("Courier#2025");
        ((EditText) update.findViewById(R.id.etConfirmPassword)).setText("Courier#2025");
        update.findViewById(R.id.btnUpdatePassword).performClick();
        assertEquals("* " + update.getString(R.string.incorrect_current_password), ((TextView) update.findViewById(R.id.tvCurrentErrorMsg)).getText().toString());

        ((EditText) update.findViewById(R.id.etOldPassword)).setText(AppServer.PASSWORD);
        ((EditText) update.findViewById(R.id.etConfirmPassword)).setText("Courier#2026");
        update.findViewById(R.id.btnUpdatePassword).performClick();
        assertEquals("* " + update.getString(R.string.new_confirm_password_mismatch), ((TextView) update.findViewById(R.id.tvConfirmErrorMsg)).getText().toString());
        // Gives AppServer.await one pass before checking that no screen was started and the stored
        // password is still the seeded one.
        AppServer.await(() -> true);
        assertNull(AppServer.started());
        assertEquals(AppServer.PASSWORD, agent(0).get("password").getAsString());
    }

    // A new password needs a digit, a small and a capital letter
    @Test
    public void passwordChangeRefusesANewPasswordWithoutADigitOrACapital() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, true);
        Activity update = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        ((EditText) update.findViewById(R.id.etOldPassword)).setText(AppServer.PASSWORD);
        ((EditText) update.findViewById(R.id.etNewPassword)).setText("courier#delivery");
        ((EditText) update.findViewById(R.id.etConfirmPassword)).setText("courier#delivery");
        // "courier#delivery" has neither a digit nor a capital, so tvNewErrorMsg shows
        // password_format_validation and the button stays enabled.
        update.findViewById(R.id.btnUpdatePassword).performClick();
        assertEquals(update.getString(R.string.password_format_validation), ((TextView) update.findViewById(R.id.tvNewErrorMsg)).getText().toString());
        assertTrue(update.findViewById(R.id.btnUpdatePassword).isEnabled());
        AppServer.await(() -> true);
        assertNull(AppServer.started());
        assertEquals(AppServer.PASSWORD, agent(0).get("password").getAsString());
    }
}
