/*
 * Checks settings and side screens under Robolectric against the stub server. It covers the
 * language and scanning-mode dialogs, help videos fed through the Firebase realtime database, the
 * about version and incognito admin login. It also covers notification history, the redirect for a
 * disabled account, promo dialogs raised through NotifyReceiver, and app-update routing. Most
 * tests log the agent in and then build the screen directly; launch builds SplashActivity from an
 * intent and returns the next started intent, which is how notification targets are routed. Before
 * each test the server is started and ButterKnife's static click flag is set back on.
 */
package com.norvalia.tracknext.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.norvalia.fieldforce.BuildConfig;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.service.NotifyReceiver;
import com.norvalia.tracknext.ui.about.AboutUsActivity;
import com.norvalia.tracknext.ui.appupdate.AppUpdateActivity;
import com.norvalia.tracknext.ui.browser.BrowserActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity;
import com.norvalia.tracknext.ui.help.HelpActivity;
import com.norvalia.tracknext.ui.incognito.IncognitoActivity;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity;
import com.norvalia.tracknext.ui.promoDialog.PromoDialogActivity;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.ui.video.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Settings language, help videos, about, notification history, promo, app update, disabled account; incognito settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Used to build intents and to reach the app's Firebase utility and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
        // Done after start so the first debounced click of each test goes through.
        debouncedClicksAllowed();
    }

    // ButterKnife lets one click through until the main looper runs its re-enable; a looper reset between tests drops that
    private static void debouncedClicksAllowed() {
        // The flag is static and shared by every debounced listener, and reflection sets it from
        // outside ButterKnife's package.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private JsonObject profile() {
        synchronized (server.state) {
            // Gson returns the element held in the state itself, so the profile read after the
            // lock is released shows what the server has stored since.
            return server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile");
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent launch(Intent intent) throws Exception {
        // SplashActivity decides where an intent leads; the screen it starts is what callers
        // check.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        return AppServer.next();
    }

    @Test
    public void agentChangesTheLanguageAndTheLabelsChange() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Settings", text(settings, R.id.tv_title));
        assertEquals("English", text(settings, R.id.tv_language_value));

        settings.findViewById(R.id.tv_language_value).performClick();
        // The language choices sit in a RadioGroup.
        RadioGroup languages = ShadowDialog.getLatestDialog().findViewById(R.id.scanmode_rg);
        // The second choice switches the app to Spanish, checked through the title and language
        // label, the profile's locale "es" on the server, and a label stored in the database.
        languages.getChildAt(1).performClick();
        AppServer.await(() -> "Ajustes".equals(text(settings, R.id.tv_title)));
        assertEquals("Idioma", text(settings, R.id.tv_language_label));
        assertEquals("es", profile().get("locale").getAsString());
        assertEquals("Sin conexión de red", AppServer.database(db -> db.labelsDao().getLabelValue("network_error").getLabelValue()));
    }

    @Test
    public void agentChoosesToScanCrateCodesOneAfterAnother() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // "NA" until a scanning mode is chosen.
        assertEquals("NA", text(settings, R.id.tv_scanning_preference_value));

        settings.findViewById(R.id.tv_scanning_preference_value).performClick();
        Dialog scanning = ShadowDialog.getLatestDialog();
        TextView crates = scanning.findViewById(R.id.crate_rb);
        crates.performClick();
        scanning.findViewById(R.id.rb_continuous).performClick();
        scanning.findViewById(R.id.save_button).performClick();
        // After crate scanning and continuous mode are saved, the settings row shows the crate
        // button's own text, whatever the locale.
        assertEquals(crates.getText().toString(), text(settings, R.id.tv_scanning_preference_value));
        // the dialog opens again with the chosen mode
        settings.findViewById(R.id.tv_scanning_preference_value).performClick();
        // Reopening the dialog shows the saved continuous mode as checked.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_continuous)).isChecked());
    }

    @Test
    public void agentOpensAHelpVideo() throws Exception {
        // The help content is published in the realtime database, where the app listens for it
        ((TrackNextApplication) app).firebaseUtility.getFireBaseDataBase().getReference().child("helper/video/-1")
                .setValue(Collections.singletonMap("v1", "{\"title\":\"Marking attendance\",\"description\":\"Start your day\","
                        + "\"videoUrl\":\"https://videos.example/attendance.mp4\",\"drawableUrl\":\"\",\"isNew\":1}"));
        // The dashboard stores it as the agent's day starts, so the first visit to help lists it
        Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false)).setup();
        // Waits until the single help entry written above is stored locally.
        AppServer.await(() -> AppServer.database(db -> db.helpContentDao().getAll().size() == 1));

        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView videos = help.findViewById(R.id.rv_vids);
        // Waits until the list has laid out its one row.
        AppServer.await(() -> videos.getChildCount() == 1);
        assertEquals("Marking attendance", ((TextView) videos.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        videos.getChildAt(0).performClick();
        Intent play = AppServer.started();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The video's URL is passed in the VIDEO_INTENT extra.
        assertEquals("https://videos.example/attendance.mp4", play.getStringExtra("VIDEO_INTENT"));
        // Opening the video clears its new mark, from 1 in the data to 0.
        assertEquals(0, (int) AppServer.database(db -> db.helpContentDao().getAll().get(0).isNew()));
        assertTrue(!Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get().isFinishing());
        ((TrackNextApplication) app).firebaseUtility.getFireBaseDataBase().getReference().child("helper").setValue(null);
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The text is "Version " followed by the build's version name.
        assertEquals("Version " + BuildConfig.VERSION_NAME, text(about, R.id.tv_message));
    }

    @Test
    public void incognitoLoginOpensTheSettingsWhereMockLocationIsSwitchedOn() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        Activity incognito = Robolectric.buildActivity(IncognitoActivity.class).setup().get();
        ((EditText) incognito.findViewById(R.id.etAdminPassword)).setText("<ADMIN_PASSWORD>");
        incognito.findViewById(R.id.btnAdminLogin).performClick();
        // The incognito items appear only after the admin login, so the mock-location item is
        // looked up through await.
        AppServer.<View>await(() -> incognito.findViewById(R.id.itemMockLocation)).performClick();
        assertEquals("Mock Location Enabled", ShadowToast.getTextOfLatestToast());
        // Switching it on shows a toast and stores true under "incognito_mock_location".
        assertTrue(((TrackNextApplication) app).preferencesManager.readBoolean("incognito_mock_location"));
    }

    @Test
    public void notificationHistoryListsTheServersNotificationsNewestFirst() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        Activity history = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_notifications);
        // Waits until the adapter has the server's three notifications and at least one row is
        // laid out; the first row must be the newest.
        AppServer.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("Please mark your attendance before 9:00",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void disabledAgentLandsOnTheDisabledScreen() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        synchronized (server.state) {
            // The account is disabled after login, so the next screen opened must redirect.
            server.state.getAsJsonArray("agents").get(0).getAsJsonObject().addProperty("appDisabled", true);
        }
        Activity history = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        Intent next = AppServer.next();
        assertEquals(DisableAppActivity.class.getName(), next.getComponent().getClassName());
        // The history screen finishes itself and DisableAppActivity is the next screen started.
        assertTrue(history.isFinishing());
        Activity disabled = Robolectric.buildActivity(DisableAppActivity.class, next).setup().get();
        disabled.findViewById(R.id.btn_ok).performClick();
        assertTrue(disabled.isFinishing());
    }

    @Test
    public void promoNotificationOpensTheScreenItsKeyNames() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        // notify_type 10 with target R_INAPP_DIALOG. DIALOG_DATA carries six strings, the first
        // being the title shown and the last the key of the screen the button opens.
        Intent action = new Intent(app, NotifyReceiver.class).putExtra("notify_type", 10)
                .putExtra("notification_target", "R_INAPP_DIALOG").putExtra("IS_GIF", false)
                .putExtra("DIALOG_IMAGE_URL", "NOT_AVAILABLE")
                .putStringArrayListExtra("DIALOG_DATA", new ArrayList<>(Arrays.asList(
                        "New: settings", "Pick your scanning mode", "Open", "#212121", "#424242", "R_SETTINGS")));
        // onReceive is called directly. The intent it starts goes through launch, which must land
        // on the dashboard.
        new NotifyReceiver().onReceive(app, action);
        Intent home = launch(AppServer.started());
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());

        // DashboardActivity.handleIntent opens the dialog with these extras
        Intent dialog = new Intent(app, PromoDialogActivity.class).putExtras(home.getExtras());
        Activity promo = Robolectric.buildActivity(PromoDialogActivity.class, dialog).setup().get();
        assertEquals("New: settings", text(promo, R.id.tvTitle));
        promo.findViewById(R.id.btnDone).performClick();
        // The key R_SETTINGS opens SettingsActivity, and the dialog closes.
        assertEquals(SettingsActivity.class.getName(), AppServer.started().getComponent().getClassName());
        assertTrue(promo.isFinishing());
    }

    @Test
    public void promoWithALinkOpensTheBrowserAndOneWithAnUnknownKeyOnlyCloses() throws Exception {
        // A target starting with "http" must open BrowserActivity with the link in R_URL. A key
        // that names no screen must start nothing.
        for (String target : new String[]{"https://northwind.example/offers", "R_NO_SUCH_SCREEN"}) {
            Intent dialog = new Intent(app, PromoDialogActivity.class).putExtra("IS_GIF", false).putExtra("DIALOG_IMAGE_URL", "NOT_AVAILABLE")
                    .putStringArrayListExtra("DIALOG_DATA", new ArrayList<>(Arrays.asList("Offers", "This week", "See", "#212121", "#424242", target)));
            Activity promo = Robolectric.buildActivity(PromoDialogActivity.class, dialog).setup().get();
            // The previous iteration's click turned the shared flag off and no looper ran to turn
            // it back on, so it is set again before each click.
            debouncedClicksAllowed();
            promo.findViewById(R.id.btnDone).performClick();
            Intent opened = AppServer.started();
            if (target.startsWith("http")) {
                assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals(target, opened.getStringExtra("R_URL"));
            } else {
                // Nothing was started, yet the dialog still finishes, as the assert below checks.
                assertNull(opened);
            }
            assertTrue(promo.isFinishing());
        }
    }

    @Test
    public void updateNoticeOpensTheStorePage() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD, false);
        // The notification's UPDATE NOW button (type 2) opens the update screen
        new NotifyReceiver().onReceive(app, new Intent(app, NotifyReceiver.class).putExtra("notify_type", 2));
        Intent update = AppServer.started();
        assertEquals(AppUpdateActivity.class.getName(), update.getComponent().getClassName());
        Robolectric.buildActivity(AppUpdateActivity.class, update).setup();

        // A pushed notice that targets R_UPDATE opens the launcher, which sends the agent to the store page
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("notification_target", "R_UPDATE");
        Intent store = launch(launcher);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
    }
}
