/*
 * Covers the trip screens against the stub server: the trip list and its day strip, trip details
 * with planning and breaks, starting and stopping a trip with odometer readings and photos,
 * odometer history, and the trip summary's date range. Tests change server JSON through AppServer
 * (trips, access grants) before logging in. They then open screens, click through dialogs with
 * clickDialogButton, and await results on the server or in the UI. The odometer tests also reach
 * into the app's Hilt singleton component to write the rows that the camera screen would write.
 * They then run DataSyncService by hand until the photo is in S3 and the reading has reached the
 * server.
 */
package com.norvalia.tracknext.ui.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.DaggerTrackNextApplication_HiltComponents_SingletonC;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.ScreenshotUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.Callable;

/** Trips with breaks, odometer readings, odometer history, trip summary. */
@RunWith(RobolectricTestRunner.class)
public class TripJobsTest {

    /**
     * The stub server for the running test; tests add extra trips to its state directly.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        server = AppServer.start();
        // The agent has let the app use the location and the storage
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The server's live JSON for a trip. Changes made to it are what the app later fetches, and it
     * is read again to check what the app sent.
     */
    private JsonObject trip(long tripId) {
        return AppServer.held("trips", "tripId", tripId);
    }

    /**
     * Casts the app's generated Hilt singleton component so tests can use its repositories and
     * preferences directly, as the app's own code would.
     */
    private DaggerTrackNextApplication_HiltComponents_SingletonC component() {
        return (DaggerTrackNextApplication_HiltComponents_SingletonC) ((TrackNextApplication) app).generatedComponent();
    }

    /**
     * setup() runs create, start and resume, so the returned screen is already showing and may
     * already be loading data.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Dialogs appear after asynchronous work. This waits until the latest dialog is showing and
     * holds the wanted button, and only then clicks it.
     */
    private static void clickDialogButton(int id) throws Exception {
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    // The morning trip was stopped before: one trip runs at a time
    private void morningTripEnded() {
        trip(3001).addProperty("status", "ENDED");
        trip(3001).addProperty("endDt", System.currentTimeMillis());
    }

    @Test
    public void agentPlansTodaysTripAndStartsIt() throws Exception {
        morningTripEnded();
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripsActivity trips = open(TripsActivity.class);
        RecyclerView list = trips.findViewById(R.id.rvTripMaps);
        // Both of today's trips must be listed before the afternoon one is planned.
        View afternoon = AppServer.await(() -> AppServer.row(list, "Afternoon run"));
        assertNotNull(AppServer.row(list, "North run"));

        afternoon.findViewById(R.id.btnTripDetails).performClick();
        // The details button offers a choice first. Planning is picked there and then confirmed in
        // a second dialog.
        clickDialogButton(R.id.tv_plan_trip);
        clickDialogButton(R.id.apply_button);
        // routePlanningStatus is missing from the trip until planning is recorded, so has() guards
        // the read. The wait ends once the server holds COMPLETED.
        AppServer.await(() -> "COMPLETED".equals(trip(3002).has("routePlanningStatus") ? trip(3002).get("routePlanningStatus").getAsString() : null));

        // The trip list is opened again so that the row reflects the planned trip.
        trips = open(TripsActivity.class);
        RecyclerView planned = trips.findViewById(R.id.rvTripMaps);
        AppServer.await(() -> AppServer.row(planned, "Afternoon run")).findViewById(R.id.btnStartTrip).performClick();
        clickDialogButton(R.id.apply_button);
        // The lambda below needs an effectively final variable. Because trips was reassigned
        // above, it is captured through this copy.
        Activity screen = trips;
        // Intents without a component are skipped. The wait ends on the first started intent that
        // names a screen.
        Intent next = AppServer.await(() -> {
            Intent started = shadowOf(screen).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;
        });
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The message dumps every trip on the server, so a failure shows which status each one
        // ended with.
        assertEquals(server.state.getAsJsonArray("trips").toString(), "STARTED", trip(3002).get("status").getAsString());
    }

    // The server counts a day's trips at the day's start: the calendar strip marks today
    @Test
    public void theCalendarStripMarksTodaysTrips() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripsActivity trips = open(TripsActivity.class);
        RecyclerView strip = AppServer.await(() -> (RecyclerView) trips.findViewById(R.id.rvHorizontalCalendar));
        // The strip starts 15 days back
        strip.scrollToPosition(15);
        // findViewHolderForAdapterPosition returns null for positions that have not been laid out.
        // The strip is laid out after scrolling so that position 15 has a holder.
        AppServer.layOut(strip);
        // Index 0 is 15 days back, so index 15 is today. Its dot shows because today has trips.
        assertEquals(View.VISIBLE, strip.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.vTripDot).getVisibility());
    }

    @Test
    public void tappingYesterdayListsItsEndedTrip() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripsActivity trips = open(TripsActivity.class);
        RecyclerView list = trips.findViewById(R.id.rvTripMaps);
        AppServer.await(() -> AppServer.row(list, "North run"));
        // The day strip runs from 15 days back to 15 ahead: yesterday is its 15th day
        RecyclerView days = list.findViewById(R.id.rvHorizontalCalendar);
        // The strip is looked up inside the trip list's views. Index 14 is one day before today's
        // index 15.
        days.scrollToPosition(14);
        AppServer.layOut(days).findViewHolderForAdapterPosition(14).itemView.performClick();
        AppServer.await(() -> AppServer.row(list, "South loop"));
        // After yesterday is chosen, the list shows yesterday's South loop and no longer shows
        // today's North run.
        assertTrue(AppServer.row(list, "North run") == null);
    }

    @Test
    public void theCurrentTripShowsItsScheduledBreaks() throws Exception {
        AppServer.grant("BREAK_SCHEDULE");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripsActivity trips = open(TripsActivity.class);
        // the row takes taps once the current trip has come
        AppServer.await(() -> trips.findViewById(R.id.rlCurrentTrip).hasOnClickListeners());
        trips.findViewById(R.id.rlCurrentTrip).performClick();
        // The class of the details screen is taken from the started intent, not named in the test.
        // Class.forName with asSubclass builds whatever screen the row opened.
        Intent details = shadowOf(trips).getNextStartedActivity();
        FragmentActivity tab = (FragmentActivity) Robolectric.buildActivity(Class.forName(details.getComponent().getClassName()).asSubclass(Activity.class), details).setup().get();
        // The schedule container may appear before its break rows, so the wait lasts until it has
        // at least one child.
        ViewGroup schedule = AppServer.await(() -> {
            View found = tab.findViewById(R.id.llSchedule);
            return found != null && ((ViewGroup) found).getChildCount() > 0 ? (ViewGroup) found : null;
        });
        assertTrue(schedule.getChildCount() >= 1);
    }

    // Opens the trip's details from the trip list, through the choice that planning access adds
    private FragmentActivity details(String tripName) throws Exception {
        TripsActivity trips = open(TripsActivity.class);
        RecyclerView list = trips.findViewById(R.id.rvTripMaps);
        AppServer.await(() -> AppServer.row(list, tripName)).findViewById(R.id.btnTripDetails).performClick();
        clickDialogButton(R.id.tv_details);
        Intent details = shadowOf(trips).getNextStartedActivity();
        // Builds the screen the "details" choice started, from that intent, in the same way as the
        // current-trip test above.
        return (FragmentActivity) Robolectric.buildActivity(Class.forName(details.getComponent().getClassName()).asSubclass(Activity.class), details).setup().get();
    }

    // The opened trip's details tab, once it has loaded the trip's stops
    private static Fragment loadedDetailsTab(FragmentActivity tab) throws Exception {
        Fragment screen = AppServer.await(() -> {
            // Returns the first TripDetailsFragment among the tab's fragments, or null so that the
            // wait keeps polling.
            for (Fragment each : tab.getSupportFragmentManager().getFragments()) {
                if (each instanceof TripDetailsFragment) return each;
            }
            return null;
        });
        // The adapter is set only once the stops have loaded, so tests that press buttons on this
        // tab wait for it.
        AppServer.await(() -> ((RecyclerView) screen.requireView().findViewById(R.id.rvTripDetails)).getAdapter() != null);
        return screen;
    }

    @Test
    public void aTripWithOneBreakShowsItsBreak() throws Exception {
        AppServer.grant("BREAK_SCHEDULE");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        FragmentActivity tab = details("Afternoon run");
        AppServer.await(() -> tab.findViewById(R.id.llSchedule) != null && ((ViewGroup) tab.findViewById(R.id.llSchedule)).getChildCount() > 0);
        // Once a break row shows, the "no break available" view is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.ll_no_break_available).getVisibility());
    }

    @Test
    public void agentStartsATripRightAfterPlanningItOnItsDetails() throws Exception {
        morningTripEnded();
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        FragmentActivity tab = details("Afternoon run");
        Fragment screen = loadedDetailsTab(tab);
        View details = screen.requireView();
        details.findViewById(R.id.btn_plan_trip).performClick();
        clickDialogButton(R.id.apply_button);
        // The planning id has come back; no progress has yet
        AppServer.await(() -> ReflectionHelpers.<Long>getField(screen, "routePlanningId") != 0L);

        details.findViewById(R.id.btnStartTrip).performClick();
        clickDialogButton(R.id.apply_button);
        AppServer.await(() -> "STARTED".equals(trip(3002).get("status").getAsString()));
    }

    @Test
    public void agentStartsATripWithTheStartButtonBelowItsDetailTabs() throws Exception {
        morningTripEnded();
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripDetailsTabActivity tab = (TripDetailsTabActivity) details("Afternoon run");
        loadedDetailsTab(tab);
        // The start button below the tabs is reached through the activity's own field, not by view
        // id.
        tab.btnStartTrip.performClick();
        AppServer.await(() -> "STARTED".equals(trip(3002).get("status").getAsString()));
    }

    // Opens the odometer on starting the afternoon trip, as the trip list does with odometer access
    private DialogFragment startWithOdometer() throws Exception {
        morningTripEnded();
        // All three odometer accesses are granted before login, so starting the trip asks for a
        // reading.
        AppServer.grant("ODOMETER_READING_CAPTURE", "ODOMETER_POPUP_NOTIFICATION", "ODOMETER_START_STOP_TRIP_POPUP");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripsActivity trips = open(TripsActivity.class);
        RecyclerView list = trips.findViewById(R.id.rvTripMaps);
        AppServer.await(() -> AppServer.row(list, "Afternoon run")).findViewById(R.id.btnStartTrip).performClick();
        clickDialogButton(R.id.apply_button);
        // The odometer dialog is found by its fragment tag. It is null until the trip list shows
        // it.
        return AppServer.await(() -> (DialogFragment) trips.getSupportFragmentManager().findFragmentByTag("odometer_frgm"));
    }

    // Types the reading into the odometer dialog and photographs it, as the camera screen does: the photo in PODImage,
    // its row under the odometer id that the camera click made; then saves
    private void photograph(DialogFragment odometer, String status, double reading, String photo) throws Exception {
        snap(odometer, status, reading, photo);
        // The save runs after the photo row exists, so the dialog saves with a photo attached.
        odometer.requireView().findViewById(R.id.button_odometer_save).performClick();
    }

    private void snap(DialogFragment odometer, String status, double reading, String photo) throws Exception {
        View view = odometer.requireView();
        ((EditText) view.findViewById(R.id.edittext_odometer_reading)).setText(String.valueOf((int) reading));
        view.findViewById(R.id.imageview_odometer_camera).performClick();
        Intent camera = shadowOf(odometer.requireActivity()).getNextStartedActivity();
        assertEquals("ODOMETER_MODE", camera.getStringExtra("EPOD_MODE"));
        // The camera is opened in odometer mode, with the typed reading passed through. The
        // comparison allows a difference of 0.001.
        assertEquals(reading, camera.getDoubleExtra("odometerReading", 0), 0.001);

        File folder = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PODImage");
        folder.mkdirs();
        // An 8 by 8 bitmap stands in for the photo. It is written under the app's external
        // pictures folder, in the PODImage subfolder, with the given file name.
        ScreenshotUtils.store(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), photo, folder);
        DaggerTrackNextApplication_HiltComponents_SingletonC component = component();
        OdometerData row = new OdometerData();
        row.setTripStatus(status);
        row.setImagePath(photo);
        // The row must carry the id that the camera click stored under ODOMETER_NEW_ID, so the
        // dialog matches the photo to this reading.
        row.setOdometerId(component.preferencesManagerProvider().get().readString("ODOMETER_NEW_ID"));
        row.setCurrentTime("2026-01-01T09:00:00Z");
        // The row is saved with sync status -1.
        row.setSyncStatusInteger(-1);
        row.setOdometerReading(reading);
        component.odometerRepositoryImpl().saveOdometerData(row);
        // onResume is called directly, as it would be on returning from the camera, so the dialog
        // picks up the new row and photo.
        odometer.onResume();
    }

    // Starts the afternoon trip with the odometer read at 1230 and photographed; answers the screen it opens
    private Intent startWithOdometerPhoto(String photo) throws Exception {
        // The camera permission is granted before the camera button is clicked in snap.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        DialogFragment odometer = startWithOdometer();
        photograph(odometer, "STARTED", 1230, photo);
        Activity trips = odometer.requireActivity();
        // After a start reading is saved, the trip list starts another screen. Its intent is
        // returned so the caller can build that screen.
        return AppServer.await(() -> {
            Intent started = shadowOf(trips).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;
        });
    }

    // Waits for the photo in S3 and its reading in the offline queue (unless the app has sent it already), then runs the
    // sync service, as the system does, until the reading has reached the server
    private void synced(String side, String photo, int actionId) throws Exception {
        // For example, with photo "odo-start.jpg" the key is "/", the bucket name, "/", the
        // odometer upload path, and then "odo-start.jpg".
        String key = "/" + app.getString(R.string.aws_bucket) + "/" + NorvaLiaConstants.ODOMETER_IMAGE_UPLOAD_PATH + photo;
        // True while the offline queue still holds new or syncing rows with this action id.
        Callable<Boolean> pending = () -> !component().offlineRepositoryImpl().getNewAndSyncingDataByActionId(actionId).isEmpty();
        // True once the server holds an odometer whose startImageName or endImageName (chosen by
        // side) is this photo.
        Callable<Boolean> sent = () -> AppServer.held("odometers", side + "ImageName", photo) != null;
        // The photo must be in S3, and the reading either queued or already sent, before the sync
        // service is run.
        AppServer.await(() -> AppServer.s3().objects.containsKey(key) && (pending.call() || sent.call()));
        // The service is created and started once, with flags 0 and start id 1.
        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        // Both conditions must hold: the server has the reading and nothing with this action id is
        // left in the queue.
        AppServer.await(() -> sent.call() && !pending.call());
    }

    @Test
    public void theOdometerPhotosOfATripsStartAndEndReachTheServerAndTheTripEnds() throws Exception {
        // A validated network, which the photo uploads wait for
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The validated capabilities are attached to the active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        Intent next = startWithOdometerPhoto("odo-start.jpg");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("STARTED", trip(3002).get("status").getAsString());
        // Start readings go through the queue under action id 10, and end readings under 990.
        synced("start", "odo-start.jpg", 10);
        // The start reading on the server belongs to trip 3002.
        assertEquals(3002, AppServer.held("odometers", "startImageName", "odo-start.jpg").get("startTripId").getAsLong());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        AppServer.await(() -> true);
        // Menu action 100 brings up the odometer dialog that the next line waits for.
        dashboard.navigationView.getMenu().performIdentifierAction(100, 0);
        photograph(AppServer.await(() -> (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("odometer_frgm")), "ENDED", 1262, "odo-end.jpg");
        // The stop waits for the end reading to reach the server, then ends the trip
        synced("end", "odo-end.jpg", 990);
        AppServer.await(() -> "ENDED".equals(trip(3002).get("status").getAsString()));
        // The end photo is recorded on the same server row as the start photo, not on a new one.
        assertEquals("odo-end.jpg", AppServer.held("odometers", "startImageName", "odo-start.jpg").get("endImageName").getAsString());
    }

    @Test
    public void tappingTheOdometerPhotoOpensItsPreview() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        DialogFragment odometer = startWithOdometer();
        snap(odometer, "STARTED", 1230, "odo-look.jpg");
        ViewGroup thumbs = odometer.requireView().findViewById(R.id.linear_layout_odom_image_capture);
        // The first thumbnail in the capture strip is the photo just taken in snap.
        thumbs.getChildAt(0).findViewById(R.id.thumb_imageview).performClick();
        Intent preview = shadowOf(odometer.requireActivity()).getNextStartedActivity();
        assertEquals(EpodPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("ODOMETER_PREVIEW_MODE", preview.getStringExtra("EPOD_MODE"));
    }

    @Test
    public void agentStopsTheTripWithAHigherReadingOnceALowerOneIsRefused() throws Exception {
        // The dashboard is built from the intent that the trip start produced, so trip 3002 is
        // running with a start reading of 1230.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, startWithOdometerPhoto("odo-1230.jpg")).setup().get();
        AppServer.await(() -> true);
        dashboard.navigationView.getMenu().performIdentifierAction(100, 0);
        DialogFragment odometer = AppServer.await(() -> (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("odometer_frgm"));
        EditText reading = odometer.requireView().findViewById(R.id.edittext_odometer_reading);

        // 1100 is below the start reading of 1230. The dialog stays open and no end reading is
        // queued under 990.
        reading.setText("1100");
        odometer.requireView().findViewById(R.id.button_odometer_save).performClick();
        AppServer.await(() -> true);
        assertTrue(odometer.isAdded());
        assertTrue(component().offlineRepositoryImpl().getNewAndSyncingDataByActionId(990).isEmpty());

        reading.setText("1262");
        // 1262 is above 1230, so the save goes through.
        odometer.requireView().findViewById(R.id.button_odometer_save).performClick();
        // The end reading waits in the offline queue for the sync that the stop starts
        OfflineData end = AppServer.await(() -> {
            for (OfflineData each : component().offlineRepositoryImpl().getAllOfflineRecords()) {
                if (each.getActionId() == 990) return each;
            }
            return null;
        });
        // In the queued JSON the reading is a string, which is why the match is on the opening
        // quote and digits.
        assertTrue(end.getOfflineData(), end.getOfflineData().contains("\"odometerReading\":\"1262"));
        // Once the end reading is accepted, the dialog is removed.
        assertFalse(odometer.isAdded());
    }

    @Test
    public void theOdometerHistoryListsTheReadings() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        OdometerHistoryActivity history = open(OdometerHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view_odometer);
        // The wait lasts until exactly two readings are listed.
        AppServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Rows are matched by the reading as shown, for example 1212.6 with its fraction.
        assertNotNull(AppServer.row(list, "1215"));
        assertNotNull(AppServer.row(list, "1212.6"));
    }

    // Sets the date dialog's tab (the start or the end) to the day (days back from today) and time, and presses its button
    private static void pick(DialogFragment dialog, boolean start, int daysBack, int hour, int minute) throws Exception {
        View root = dialog.requireView();
        TimePicker time = AppServer.await(() -> root.findViewById(start ? R.id.wd_timepicker : R.id.to_timepicker));
        DatePicker date = root.findViewById(start ? R.id.wd_datepicker : R.id.to_datepicker);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        // Calendar months and DatePicker months both start at zero, so the values are passed
        // through unchanged.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        time.setHour(hour);
        time.setMinute(minute);
        // Each apply button click commits one side of the range. The start side and the end side
        // are each set by their own call.
        root.findViewById(R.id.apply_button).performClick();
        AppServer.await(() -> true);
    }

    private static DialogFragment rangeDialog(TripSummaryActivity summary) throws Exception {
        summary.findViewById(R.id.btChangeDataTimeRange).performClick();
        // The range dialog is a fragment tagged "MyCustomDialog"; the wait ends once it has been
        // added.
        return AppServer.await(() -> (DialogFragment) summary.getSupportFragmentManager().findFragmentByTag("MyCustomDialog"));
    }

    @Test
    public void theTripSummaryShowsTheChosenDateRange() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripSummaryActivity summary = open(TripSummaryActivity.class);
        RecyclerView list = summary.findViewById(R.id.recycleViewTripSummary);
        AppServer.await(() -> AppServer.row(list, "North run"));
        // By default the summary covers only today, so yesterday's South loop is not listed.
        assertTrue(AppServer.row(list, "South loop") == null);

        DialogFragment dialog = rangeDialog(summary);
        pick(dialog, true, 1, 0, 0);
        // From yesterday 00:00 to today 23:59 covers both days, so both trips are listed.
        pick(dialog, false, 0, 23, 59);
        AppServer.await(() -> AppServer.row(list, "South loop"));
        assertNotNull(AppServer.row(list, "North run"));
    }

    @Test
    public void theDateRangeDialogStillWorksAfterThePhoneTurns() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The controller is kept so the screen can be recreated as it would be on a configuration
        // change.
        ActivityController<TripSummaryActivity> screen = Robolectric.buildActivity(TripSummaryActivity.class, new Intent(app, TripSummaryActivity.class)).setup();
        AppServer.await(() -> AppServer.row(screen.get().findViewById(R.id.recycleViewTripSummary), "North run"));
        rangeDialog(screen.get());
        // After recreate, the fragment manager restores the dialog under the same tag. That
        // restored dialog is the one that is then used.
        TripSummaryActivity summary = screen.recreate().get();
        DialogFragment dialog = AppServer.await(() -> (DialogFragment) summary.getSupportFragmentManager().findFragmentByTag("MyCustomDialog"));
        pick(dialog, true, 1, 0, 0);
        pick(dialog, false, 0, 23, 59);
        AppServer.await(() -> AppServer.row(summary.findViewById(R.id.recycleViewTripSummary), "South loop"));
    }

    @Test
    public void theTripSummaryKeepsTheTripsOfEarlierPages() throws Exception {
        // More trips ran today than a page of the summary (20) holds; the morning's comes first
        for (int i = 1; i <= 21; i++) {
            // deepCopy keeps each extra run separate from trip 3001's object. The copies get ids
            // 3101 to 3121, and names "Extra run 1" to "Extra run 21".
            JsonObject run = trip(3001).deepCopy();
            run.addProperty("tripId", 3100 + i);
            run.addProperty("tripName", "Extra run " + i);
            run.addProperty("status", "ENDED");
            run.addProperty("endDt", System.currentTimeMillis());
            server.state.getAsJsonArray("trips").add(run);
        }
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripSummaryActivity summary = open(TripSummaryActivity.class);
        RecyclerView list = summary.findViewById(R.id.recycleViewTripSummary);
        // Finding the last extra run and also North run shows that rows from earlier pages are
        // still listed after later pages have loaded.
        AppServer.await(() -> AppServer.row(list, "Extra run 21"));
        assertNotNull(AppServer.row(list, "North run"));
    }

    @Test
    public void aRangeThatEndsBeforeItStartsIsRefused() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        TripSummaryActivity summary = open(TripSummaryActivity.class);
        TextView range = summary.findViewById(R.id.dateTextView);
        AppServer.await(() -> AppServer.row(summary.findViewById(R.id.recycleViewTripSummary), "North run"));
        String shown = range.getText().toString();

        DialogFragment dialog = rangeDialog(summary);
        pick(dialog, true, 0, 12, 0);
        // The start is today at noon and the end is yesterday at noon, so the end comes before the
        // start.
        pick(dialog, false, 1, 12, 0);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(shown, range.getText().toString());
        // After the refusal a toast is shown, the shown range is unchanged, and the dialog stays
        // open.
        assertTrue(dialog.isAdded());
    }
}
