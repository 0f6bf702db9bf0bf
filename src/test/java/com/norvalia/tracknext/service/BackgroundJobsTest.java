/*
 * Runs the app's background work under Robolectric as the system would start it. This covers
 * services, broadcast receivers, FCM push handling and scheduled jobs, each run against a
 * StubServer started fresh before every test. Robolectric only records service and activity
 * starts, so the tests wait for a recorded start intent and then build and run that service by
 * hand. Small helpers read the server's state under its lock, switch the shadow network on or off,
 * find posted notifications by text and build push intents in the form FCM delivers. Work that
 * finishes on other threads is polled with AppServer.await, and assertions run only after it
 * returns.
 */
package com.norvalia.tracknext.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.S3StandIn;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.DaggerTrackNextApplication_HiltComponents_SingletonC;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener;
import com.norvalia.tracknext.service.locationJobScheduler.LocationJobService;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.service.networkBroadcast.NetworkChangeBroadcastReciever;
import com.norvalia.tracknext.service.voipService.VoipCallListener;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter;
import com.norvalia.tracknext.ui.login.LoginActivity;
import com.norvalia.tracknext.ui.payout.activity.EarningActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.ScreenshotUtils;
import com.twilio.voice.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** The background work, started as the system starts it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * Holds what the app has sent, in named JSON lists; server threads update it while the tests
     * read it.
     */
    private StubServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        // A new server for each test, so lists and queued records never carry over between tests.
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Copies the named list while holding the server's lock, so the caller can read it after the
     * lock is released. A missing list gives an empty array, so polling on size() sees 0 rather
     * than failing.
     */
    private JsonArray serverList(String name) {
        synchronized (server.state) {
            return server.state.has(name) ? server.state.getAsJsonArray(name).deepCopy() : new JsonArray();
        }
    }

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // With no active network info at all, callers that check getActiveNetworkInfo see the
        // device as offline; online is a connected Wi-Fi network.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Finds a notification whose text or title equals the given text, or returns null, which keeps
     * an await polling. String.valueOf turns a missing extra into "null", so a missing extra only
     * matches the text "null".
     */
    private Notification shown(String text) {
        for (Notification each : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (text.equals(String.valueOf(each.extras.getCharSequence(Notification.EXTRA_TEXT)))
                    || text.equals(String.valueOf(each.extras.getCharSequence(Notification.EXTRA_TITLE)))) return each;
        }
        return null;
    }

    /**
     * The message text is placed inside the JSON held under "Msg", so it must not contain
     * characters that need escaping.
     */
    private Intent message(String type, String message) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(app, TrackNextFCMListener.class)
                .putExtra("from", "1234").putExtra("notificationType", type).putExtra("Msg", "{\"message\":\"" + message + "\"}");
    }

    /** Hands the message to the listener service as FCM does; its messages are handled in order. */
    private TrackNextFCMListener push(String type, String message) {
        // The service is created and then given one start command with flags 0 and start id 1.
        return Robolectric.buildService(TrackNextFCMListener.class, message(type, message)).create().startCommand(0, 1).get();
    }

    /** Logs in, lets the dashboard start tracking, and hands a fix to the device's provider; it reaches the server. */
    private void aFixReachesTheServer(String provider) throws Exception {
        // The returned intent is the one the login flow opens the dashboard with.
        Intent dashboard = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // Permissions and the automatic time setting are set before the dashboard is set up, so
        // its start sees them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        // Waits for the dashboard's request to start the location service, then runs the service
        // itself with that intent.
        Intent start = AppServer.await(() -> AppServer.startedService(NorvaLiaLocationService.class));
        ServiceController<NorvaLiaLocationService> tracking =
                Robolectric.buildService(NorvaLiaLocationService.class, start).create().startCommand(0, 1);
        try {
            // The service keeps points at least 5 s apart from its start
            Thread.sleep(5100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Location here = new Location(provider);
            here.setLatitude(40.7128);
            here.setLongitude(-74.006);
            here.setAccuracy(12f);
            // The fix carries the current wall time and elapsed time, so it counts as new.
            here.setTime(System.currentTimeMillis());
            here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
            // Polls until at least one point has reached the server, then checks the first one.
            JsonArray points = AppServer.await(() -> serverList("trackingPoints").size() > 0 ? serverList("trackingPoints") : null);
            assertEquals(40.7128, points.get(0).getAsJsonObject().get("latitude").getAsDouble(), 1e-6);
            assertEquals("1", points.get(0).getAsJsonObject().get("isFirstPointFl").getAsString());
        } finally {
            // In finally, so the service is torn down even when an assertion fails.
            tracking.destroy();
        }
    }

    // Location tracking
    @Test
    public void theDashboardStartsTrackingAndPointsReachTheServer() throws Exception {
        aFixReachesTheServer(LocationManager.NETWORK_PROVIDER);
    }

    // The app takes GPS fixes only through LOST's fused client, whose service is bound as the manifest declares it
    @Test
    public void aGpsFixReachesTheServerThroughTheFusedClient() throws Exception {
        // Makes Robolectric bind the services the manifest declares; it is cleared afterward so
        // other tests keep the default.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            aFixReachesTheServer(LocationManager.GPS_PROVIDER);
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    @Test
    public void aTrackedPointReachesTheServerWithThePreviousPointsTime() throws Exception {
        aFixReachesTheServer(LocationManager.NETWORK_PROVIDER);
        // Read again after the helper returns; the helper only checked latitude and the
        // first-point flag.
        JsonObject point = serverList("trackingPoints").get(0).getAsJsonObject();
        // The service started tracking over 5 s before the fix
        assertTrue(point.get("currentTime").getAsLong() - point.get("previousTime").getAsLong() >= 5000L);
    }

    @Test
    public void aRecordQueuedOfflineIsSentWhenTheNetworkReturns() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        setOnline(false);
        NetworkChangeBroadcastReciever receiver = new NetworkChangeBroadcastReciever();
        // Sends the receiver the connectivity change while the device is offline, before its
        // repository is used below.
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Sent with no network, the log record is expected to be queued locally, and the next line
        // checks for exactly one row.
        CommonUtility.sendErrorApiLogs(7001, "Shipment", "mobile_exception", "Printer jammed", "LOAD", receiver.offlineRepository);
        assertEquals(1, receiver.offlineRepository.checkOfflineTable());

        setOnline(true);
        // This time the broadcast goes through the app, so the receiver registered there reacts to
        // the returning network.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent sync = AppServer.await(() -> AppServer.startedService(DataSyncService.class));
        Robolectric.buildService(DataSyncService.class, sync).create().startCommand(0, 1);
        // Waits until the local queue is empty, then takes the server's logs, so the record was
        // both sent and removed.
        JsonArray logs = AppServer.await(() -> receiver.offlineRepository.checkOfflineTable() == 0 ? serverList("activityLogs") : null);
        assertEquals(1, logs.size());
        assertEquals("Printer jammed", logs.get(0).getAsJsonObject().get("newValue").getAsString());
        assertEquals("Shipment", logs.get(0).getAsJsonObject().get("moduleType").getAsString());
    }

    // Pushes
    @Test
    public void aNewOrderPushShowsItsNotificationAndAnUnknownTypeIsIgnored() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The same listener instance then gets the second message with start id 2, so both
        // messages go through one service in order.
        TrackNextFCMListener listener = push("SOMETHING_NEW", "Nobody reads this");
        listener.onStartCommand(message("ASSIGNORDERTODELIVERYMEDIUM", "New order NW-1001 assigned"), 0, 2);
        assertNotNull(AppServer.await(() -> shown("New order NW-1001 assigned")));
        // Checked after the second notification appears, so the first message has already been
        // handled when its absence is asserted.
        assertNull(shown("Nobody reads this"));
    }

    @Test
    public void aNotDeliveredPushMarksTheStoredOrderNotDelivered() throws Exception {
        ActivityController<DashboardActivity> dashboard =
                Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup();
        // Waits until shipment 7002 is stored locally; the push below can only change a stored
        // record.
        AppServer.await(() -> AppServer.database(db -> db.shipmentLocationDao().getByShipmentDetailID(7002)));
        // The agent has left the app when the push comes
        dashboard.pause().stop();
        // putExtra on the same key replaces the "Msg" that message() set, adding the shipment id.
        Intent notDelivered = message("ORDERNOTDELIVERED", "NW-1002 was not delivered")
                .putExtra("Msg", "{\"shipmentId\":\"7002\",\"message\":\"NW-1002 was not delivered\"}");
        Robolectric.buildService(TrackNextFCMListener.class, notDelivered).create().startCommand(0, 1);
        AppServer.await(() -> "NOTDELIVERED".equals(
                AppServer.database(db -> db.shipmentLocationDao().getByShipmentDetailID(7002).getPackageStatusCd())));
    }

    @Test
    public void chatPushesCountUnreadMessagesAndAnAbsentPushSchedulesTheReminder() throws Exception {
        // The dashboard starts the unread count
        Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup();
        // A chat push carries no notificationType; it is told apart by its topic sender and names
        // its sender in "sentBy".
        Intent chat = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(app, TrackNextFCMListener.class)
                .putExtra("from", "/topics/messages").putExtra("sent_by", "77").putExtra("sentBy", "Dispatch");
        Robolectric.buildService(TrackNextFCMListener.class, chat).create().startCommand(0, 1);
        assertNotNull(AppServer.await(() -> shown("You have a new message from Dispatch")));
        // The same push a second time turns the single-message notice into an unread count of 2.
        Robolectric.buildService(TrackNextFCMListener.class, chat).create().startCommand(0, 1);
        assertNotNull(AppServer.await(() -> shown("You have 2 unread messages!")));

        push("ABSENT", "Marked absent by your manager");
        // Job 5555 is the attendance reminder; await keeps polling while it is not yet pending.
        JobInfo reminder = AppServer.await(() -> {
            for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
                if (job.getId() == 5555) return job;
            }
            return null;
        });
        assertTrue(reminder.getExtras().getBoolean("isUserLoggedIn"));
        assertFalse(reminder.getExtras().getBoolean("isUserPresent"));
    }

    @Test
    public void aForcedLogoutPushLogsTheAgentOutAndOpensLogin() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The cast gives access to the application's user repository, to check login state before
        // and after the push.
        TrackNextApplication application = (TrackNextApplication) app;
        assertTrue(application.userRepository.isUserLoggedIn());
        push("LOGOUT", "Logged out by your manager");
        AppServer.await(() -> {
            // getNextStartedActivity removes each intent it returns, so each poll drains the
            // recorded starts while looking for the login screen.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) return true;
            }
            return false;
        });
        assertFalse(application.userRepository.isUserLoggedIn());
    }

    @Test
    public void bootSchedulesTrackingAndTheAttendanceReminder() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper runs the boot receiver and the scheduling it does.
        shadowOf(Looper.getMainLooper()).idle();
        JobInfo tracking = null, reminder = null;
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            // 4444 is the periodic tracking job and 5555 the attendance reminder.
            if (job.getId() == 4444) tracking = job;
            if (job.getId() == 5555) reminder = job;
        }
        assertNotNull(tracking);
        assertTrue(tracking.isPeriodic());
        assertNotNull(reminder);
        assertTrue(reminder.getExtras().getBoolean("isUserLoggedIn"));
        // ravi.k logs in AVAILABLE, so the reminder job holds back its notice
        assertTrue(reminder.getExtras().getBoolean("isUserPresent"));
        // The message is also passed as the assertion message, so a failure shows the actual text.
        assertTrue(reminder.getExtras().getString("message"), reminder.getExtras().getString("message").startsWith("Hello "));

        // The scheduled location job restarts tracking and the offline sync
        shadowOf(app).clearStartedServices();
        // Clearing the recorded starts before each run means each assertion only sees what that
        // run started. The job is run with no JobParameters.
        Robolectric.buildService(LocationJobService.class).create().get().onStartJob(null);
        assertNotNull(AppServer.startedService(NorvaLiaLocationService.class));
        shadowOf(app).clearStartedServices();
        Robolectric.buildService(LocationJobService.class).create().get().onStartJob(null);
        assertNotNull(AppServer.startedService(DataSyncService.class));
    }

    @Test
    public void aQueuedSignatureIsUploadedAndItsRecordMarked() throws Exception {
        // Obtained before login, so uploads made during the test land in its object map.
        S3StandIn s3 = AppServer.s3();
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        DaggerTrackNextApplication_HiltComponents_SingletonC component =
                (DaggerTrackNextApplication_HiltComponents_SingletonC) ((TrackNextApplication) app).generatedComponent();
        File folder = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "esign_images");
        folder.mkdirs();
        // An 8x8 bitmap saved to the folder the e-signature records point to.
        File signature = ScreenshotUtils.store(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "sign_7001.png", folder);

        // A validated network, which the upload waits for
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the current active network, so a check for an internet,
        // validated network passes.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);

        FormBuilderPresenter presenter = new FormBuilderPresenter();
        // The presenter is built outside injection, so its context and repository are set
        // directly.
        presenter.mContext = app;
        presenter.formBuilderImageRepository = component.formBuilderImageRepositoryImpl();
        presenter.saveESignData("receiver_sign", "Delivery form", 9001, "sign_7001.png", "sign-key");
        // Uploads the record just saved, read back from the repository.
        presenter.uploadESign(presenter.formBuilderImageRepository.getFormImage("sign_7001.png"));

        // Polls until the record's sync status reaches 2, which is the state the upload sets.
        AppServer.await(() -> presenter.formBuilderImageRepository.getFormImage("sign_7001.png").getSyncStatus() == 2);
        // The key joins the bucket name, the form image path and the file name, as the upload
        // writes it.
        byte[] stored = s3.objects.get("/" + app.getString(R.string.aws_bucket) + "/" + NorvaLiaConstants.FORM_IMAGE_UPLOAD_PATH + "sign_7001.png");
        assertNotNull(stored);
        assertTrue(Arrays.equals(Files.readAllBytes(signature.toPath()), stored));
    }

    @Test
    public void aCallStatusShowsOnTheOpenScreensBanner() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The earnings screen is open, so it is the screen whose banner should show the call.
        Activity earnings = Robolectric.buildActivity(EarningActivity.class).setup().get();
        DaggerTrackNextApplication_HiltComponents_SingletonC component =
                (DaggerTrackNextApplication_HiltComponents_SingletonC) ((TrackNextApplication) app).generatedComponent();
        new VoipCallListener(app, component.labelsRepository()).onConnected(new Call());
        // Runs the UI update that the listener posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, earnings.findViewById(R.id.llVoipCallBanner).getVisibility());
        assertEquals("CONNECTED", ((TextView) earnings.findViewById(R.id.tvVoipCallCalStatusBanner)).getText().toString());
    }

    @Test
    public void theFileProviderServesAFileTheAppWrote() throws Exception {
        Bitmap card = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        File file = ScreenshotUtils.store(card, "score_card_42.png", ScreenshotUtils.getMainDirectoryName(app));
        // The authority must match the provider the manifest declares, package name plus
        // ".provider".
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);
        assertEquals("content", uri.getScheme());
        // Left open: closing a served descriptor needs java.io opened to Robolectric on JDK 17+
        InputStream served = app.getContentResolver().openInputStream(uri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read stops returning bytes, collecting everything the provider served.
        for (int n; (n = served.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        assertTrue(Arrays.equals(Files.readAllBytes(file.toPath()), bytes.toByteArray()));
    }
}
