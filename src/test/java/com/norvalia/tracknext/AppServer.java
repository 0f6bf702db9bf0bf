package com.norvalia.tracknext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvalia.stubserver.S3StandIn;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderAdapter;
import com.norvalia.tracknext.ui.login.LoginActivity;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The server stand-in for the tests, started once and pointed at by tracknext.server.url before
 * the app first reads it (the app keeps its URL for the run); each start puts the seed back.
 */
public final class AppServer {

    public static final String AGENT = "ravi.k", PASSWORD = "Courier#2024";

    private static StubServer server;
    private static S3StandIn s3;

    private AppServer() {
    }

    public static synchronized StubServer start() throws Exception {
        // Each test has its own app: WorkManager, kept in statics (its instances and constraint trackers), starts again with it
        Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        Field delegated = WorkManagerImpl.class.getDeclaredField("sDelegatedInstance");
        delegated.setAccessible(true);
        delegated.set(null, null);
        Trackers.setInstance(null);
        // The sync service of an earlier test's app, kept in a static, would keep this app's from starting
        Field syncing = DataSyncService.class.getDeclaredField("instance");
        syncing.setAccessible(true);
        syncing.set(null, null);
        // So does the broadcast manager, which would still hand pushes to the screens of earlier tests
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // And an AsyncTask that an earlier test's app left running would hold the one executor that runs them in turn
        AsyncTask.setDefaultExecutor(Executors.newSingleThreadExecutor());
        // Calls that an earlier test's app still had out answer on this test's main looper, to an app that is gone:
        // they are let end, and their answers run here, where what they throw for the gone app is dropped
        Dispatcher calls = APIService.Factory.getOkHttpClient().dispatcher();
        if (calls.runningCallsCount() > 0) {
            for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) Thread.sleep(20);
            for (ShadowLooper main = shadowOf(Looper.getMainLooper()); !main.isIdle(); ) {
                try {
                    main.runOneTask();
                } catch (RuntimeException gone) {
                    // the earlier app's context no longer answers
                }
            }
        }
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        s3();
        if (server == null) {
            server = new StubServer(seed);
            System.setProperty("tracknext.server.url", "http://127.0.0.1:" + server.start(0) + "/");
        } else {
            synchronized (server.state) {
                server.state.keySet().clear();
                seed.entrySet().forEach(each -> server.state.add(each.getKey(), each.getValue()));
            }
        }
        return server;
    }

    /** The S3 stand-in that takes the app's uploads, one for the run; tracknext.s3.url points the app at it. */
    public static synchronized S3StandIn s3() throws Exception {
        if (s3 == null) {
            s3 = new S3StandIn();
            System.setProperty("tracknext.s3.url", "http://127.0.0.1:" + s3.start(0));
        }
        return s3;
    }

    /** The entry of the server's list whose field has the value, as the server holds it, or null. */
    public static JsonObject held(String list, String field, Object value) {
        synchronized (server.state) {
            for (JsonElement each : server.state.getAsJsonArray(list)) {
                JsonElement own = each.getAsJsonObject().get(field);
                if (own != null && !own.isJsonNull() && own.getAsString().equals(String.valueOf(value))) return each.getAsJsonObject();
            }
            return null;
        }
    }

    /** Runs the main looper and lets background work go on until the check gives a value (20 s at most). */
    public static <T> T await(Callable<T> check) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = check.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("Timed out");
    }

    /** The screen the app has started since the last call, if any, past the system's permission prompts. */
    public static Intent started() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) return intent;
        }
        return null;
    }

    /** The next start request for the service, skipping those for others. */
    public static Intent startedService(Class<?> service) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && service.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** Waits for the next screen that the app starts. */
    public static Intent next() throws Exception {
        return await(AppServer::started);
    }

    /** Logs the agent in on the login screen, as the agent does, and returns the screen it opens. */
    public static Intent logIn(String agent, String password) throws Exception {
        return logIn(agent, password, false);
    }

    public static Intent logIn(String agent, String password, boolean rememberMe) throws Exception {
        Activity login = typeIn(agent, password);
        if (rememberMe) login.findViewById(R.id.cb_remember_me).performClick();
        login.findViewById(R.id.b_Login).performClick();
        return next();
    }

    /** The login screen with the agent's name and password typed in. */
    public static Activity typeIn(String agent, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_userName)).setText(agent);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        return login;
    }

    /** Gives ravi.k more menu access on the server, before the login reads it. */
    public static void grant(String... names) {
        JsonArray access = server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile")
                .getAsJsonArray("mobileLoginAccessDTOs");
        for (String name : names) {
            JsonObject entry = access.get(0).getAsJsonObject().deepCopy();
            entry.addProperty("accessName", name);
            entry.addProperty("isMandatoryFl", "N");
            entry.addProperty("accessId", 100 + access.size());
            access.add(entry);
        }
    }

    /** Runs the query on the app's database off the main thread, as Room demands. */
    public static <T> T database(Function<AppDatabase, T> query) throws Exception {
        AppDatabase db = ((DaggerTrackNextApplication_HiltComponents_SingletonC)
                ((TrackNextApplication) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabase();
        return Executors.newSingleThreadExecutor().submit(() -> query.apply(db)).get();
    }

    /** The row of the list that shows the text, once the list is laid out. */
    public static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Waits for the row of the dashboard's current orders whose stop is the customer's or place's. */
    public static View currentOrder(Activity dashboard, String stop) throws Exception {
        RecyclerView list = dashboard.findViewById(com.norvalia.fieldforce.R.id.rvCurrentOrder);
        return await(() -> {
            layOut(list);
            List<ShipmentLocationDTOsBean> orders = list.getAdapter() == null ? null
                    : ((CurrentOrderAdapter) list.getAdapter()).getShipmentLocationsList();
            for (int i = 0; orders != null && i < orders.size(); i++) {
                if (stop.equals(orders.get(i).getClientNodeName()) && list.findViewHolderForAdapterPosition(i) != null) {
                    return list.findViewHolderForAdapterPosition(i).itemView;
                }
            }
            return null;
        });
    }

    /** Slides the slide button's thumb to its end, as the agent's finger does. */
    public static void slide(View button) {
        button.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 1080, 200);
        View thumb = button.findViewById(com.norvalia.fieldforce.R.id.imgSlide);
        long now = SystemClock.uptimeMillis();
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1070, 10, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1070, 10, 0));
    }

    /** Lays all rows of the list out at once, as on a tall screen. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Waits for a row of a list on the screen that shows the text. */
    public static View row(Activity screen, String text) throws Exception {
        return await(() -> rowUnder(screen.getWindow().getDecorView(), text));
    }

    private static View rowUnder(View view, String text) {
        if (view instanceof RecyclerView) return row((RecyclerView) view, text);
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowUnder(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts that the view and the visible views in it show. */
    public static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return all;
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /** The first text field in the view. */
    public static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the view, or a view in it, shows the text. */
    public static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
