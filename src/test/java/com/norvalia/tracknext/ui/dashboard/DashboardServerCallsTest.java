package com.norvalia.tracknext.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.dataSource.domain.CompletedOrderModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.dataSource.domain.response.OdometerGetStatusResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceImpl;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.utils.APIConstants;
import com.squareup.moshi.Moshi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The dashboard's server calls as its presenters send them (method, endpoint, body), through the
 * app's APIDataSourceImpl to the server stand-in, read with the models the presenters read. The
 * presenters themselves need the whole app in the build (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardServerCallsTest {

    private static final int GET = 1, POST = 2, PUT = 3;

    private final Map<String, String> stored = new ConcurrentHashMap<>();
    private StubServer server;
    private APIDataSourceImpl dataSource;

    @Before
    public void logIn() throws Exception {
        server = StubServer.fromFile("stubs/server/seed.json");
        String url = "http://127.0.0.1:" + server.start(0) + "/";
        PreferencesManager preferences = (PreferencesManager) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{PreferencesManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "containsKey": return stored.containsKey((String) args[0]);
                        case "readString": return stored.get((String) args[0]);
                        case "writeString": return stored.put((String) args[0], (String) args[1]);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        dataSource = new APIDataSourceImpl(url, preferences, APIService.Factory.create(url), null, RuntimeEnvironment.getApplication());
        profile();
    }

    @After
    public void stop() {
        server.stop();
    }

    // Logs in again and returns the agent's profile as the server now holds it
    private JSONObject profile() throws Exception {
        String password = "Courier#2024";
        byte[] salt = ("ravi.k" + password + "MOBILE").getBytes();
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 128, 512)).getEncoded();
        return ((JSONObject) request(POST, APIConstants.LOGIN_URL, new JSONObject().put("userName", "ravi.k")
                .put("password", "128:" + new BigInteger(1, salt).toString(16) + ":" + new BigInteger(1, hash).toString(16))))
                .getJSONObject("data");
    }

    private Object request(int method, String endPoint, JSONObject body) throws InterruptedException {
        Object[] answer = new Object[1];
        dataSource.jsonObjectRequest(method, true, endPoint, body == null ? "" : body.toString(), new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                answer[0] = response;
            }

            @Override
            public void onError(APIError error) {
                answer[0] = error;
            }
        });
        for (int i = 0; i < 1000 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }

    private NewOrderP2P newOrders() throws Exception {
        return new Gson().fromJson(request(GET, APIConstants.NEW_ORDER_URL + "?version=1", null).toString(), NewOrderP2P.class);
    }

    // The accept and reject bodies of NewOrderPresenter
    private static JSONObject decision(NewOrderP2P.DataBean.LocationsBean location, boolean accept) throws Exception {
        JSONObject body = new JSONObject().put("isOrderAcceptedFl", accept ? "Y" : "N")
                .put("orderNo", location.getClientShipmentId()).put("shipmentId", location.getShipmentDetailsId());
        return accept ? body.put("orderRejectReasonCd", "NA") : body.put("rejectReason", "NOT_READY").put("clientRefId", 2);
    }

    @Test
    public void acceptingAndRejectingNewOrdersChangesTheLists() throws Exception {
        NewOrderP2P offered = newOrders();
        assertEquals(2, offered.getData().size());

        JSONObject accepted = (JSONObject) request(PUT, APIConstants.ACCEPT_NEW_ORDER_P2P, decision(offered.getData().get(0).getLocations().get(0), true));
        // The agent is on a trip, so the app reloads the list instead of starting one
        assertEquals("STARTED", accepted.getJSONObject("data").getString("tripStatus"));
        assertEquals(200, ((JSONObject) request(PUT, APIConstants.REJECT_NEW_ORDER_P2P, decision(offered.getData().get(1).getLocations().get(0), false))).getInt("status"));

        assertEquals(0, newOrders().getData().size());
        JSONObject current = ((JSONObject) request(GET, APIConstants.GET_ALL_ORDER, null)).getJSONObject("data");
        assertEquals(5, current.getInt("totalCount"));
        // An order no longer offered: the message reaches the app as ResourceForbidden
        assertEquals(new APIError.ResourceForbidden("This order is no longer offered to you"),
                request(PUT, APIConstants.ACCEPT_NEW_ORDER_P2P, decision(offered.getData().get(1).getLocations().get(0), true)));
    }

    @Test
    public void completedOrdersAndA403ForADisabledAgent() throws Exception {
        CompletedOrderModel completed = new Moshi.Builder().build().adapter(CompletedOrderModel.class)
                .fromJson(request(GET, APIConstants.COMPLETEDV2 + "?pageNumber=0&pageSize=200", null).toString());
        assertEquals(1, completed.getData().getTotalCount());
        assertEquals(9004, completed.getData().getShipmentLocationDTOs().get(0).getShipmentLocationId());

        // The order lists answer 403 in the body, which the presenters turn into DisableAppActivity
        server.state.getAsJsonArray("agents").get(0).getAsJsonObject().addProperty("appDisabled", true);
        assertEquals(403, newOrders().getStatus());
        assertEquals(403, ((JSONObject) request(GET, APIConstants.COMPLETEDV2, null)).getInt("status"));
    }

    @Test
    public void attendanceBreakAndLogoutShowInTheAgentsProfile() throws Exception {
        request(PUT, APIConstants.ATTENDENCE_URL, new JSONObject().put("isAttandanceFl", false));
        assertEquals("ABSENT", profile().getString("deliveryMediumStatus"));
        // DashboardPresenter.markOnBreak reads the message of a failure in the body
        JSONObject refused = (JSONObject) request(PUT, APIConstants.ONBREAK_URL, new JSONObject().put("isOnBreakFl", true));
        assertEquals("Mark yourself present first", refused.getString("message"));

        JSONObject present = (JSONObject) request(PUT, APIConstants.ATTENDENCE_URL, new JSONObject().put("isAttandanceFl", true));
        assertEquals(false, present.getBoolean("hasError"));
        request(PUT, APIConstants.ONBREAK_URL, new JSONObject().put("isOnBreakFl", true));
        JSONObject agent = profile();
        assertEquals("AVAILABLE", agent.getString("deliveryMediumStatus"));
        assertEquals("Y", agent.getString("isOnBreakFl"));

        assertEquals(200, ((JSONObject) request(POST, APIConstants.LOGOUT, new JSONObject().put("imei", "x"))).getInt("status"));
        assertEquals("ABSENT", profile().getString("deliveryMediumStatus"));
    }

    @Test
    public void stoppingAndStartingATripShowsInTheOdometerStatus() throws Exception {
        Gson gson = new Gson();
        assertEquals(200, gson.fromJson(request(POST, APIConstants.BATCH_STOP_TRIP, new JSONObject()).toString(), GsonResponse.class).getStatus());
        GsonResponse again = gson.fromJson(request(POST, APIConstants.STOP_TRIP, new JSONObject()).toString(), GsonResponse.class);
        assertEquals("No trip in progress", again.getMessage());

        assertEquals(200, gson.fromJson(request(POST, APIConstants.BATCH_START_TRIP,
                new JSONObject().put("shipmentId", 7001).put("discardUnassignedOrders", false)).toString(), GsonResponse.class).getStatus());
        OdometerGetStatusResponse odometer = new Moshi.Builder().build().adapter(OdometerGetStatusResponse.class)
                .fromJson(request(GET, APIConstants.ODOMETER_STATUS_GET, null).toString());
        assertEquals(3002, odometer.getOdometerGetStatusResponseData().getStartTripId());
        assertEquals("STARTED", odometer.getOdometerGetStatusResponseData().getTripStartStatus());
    }
}
