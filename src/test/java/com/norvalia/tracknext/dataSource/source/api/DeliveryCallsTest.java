package com.norvalia.tracknext.dataSource.source.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.utils.APIConstants;

import org.json.JSONArray;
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
 * The delivery screens' server calls (jobs 14, 15, 16, 19), sent through the app's APIDataSourceImpl
 * with the bodies and request codes that CheckoutPresenter, PaymentPresenter, FormBuilderPresenter
 * and DataSyncService build, until those screens join the build.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryCallsTest {

    private final Map<String, String> stored = new ConcurrentHashMap<>();
    private StubServer server;
    private APIDataSourceImpl dataSource;
    private Object answer;

    @Before
    public void start() throws Exception {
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
        byte[] salt = "ravi.kCourier#2024MOBILE".getBytes();
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec("Courier#2024".toCharArray(), salt, 128, 512)).getEncoded();
        call(2, APIConstants.LOGIN_URL, new JSONObject().put("userName", "ravi.k")
                .put("password", "128:" + new BigInteger(1, salt).toString(16) + ":" + new BigInteger(1, hash).toString(16)));
    }

    @After
    public void stop() {
        server.stop();
    }

    private Object call(int method, String endPoint, Object body) throws InterruptedException {
        return call(method, endPoint, body, false);
    }

    // An array answer is asked for as the callers that read one do (cash per leg, forms)
    private Object call(int method, String endPoint, Object body, boolean arrayAnswer) throws InterruptedException {
        answer = null;
        if (arrayAnswer) {
            dataSource.jsonArrayRequest(method, true, endPoint, body.toString(), new JsonArrayCallBack() {
                @Override
                public void onSuccess(JSONArray response) {
                    answer = response;
                }

                @Override
                public void onError(APIError error) {
                    answer = error;
                }
            });
        } else {
            dataSource.jsonObjectRequest(method, true, endPoint, body.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject response) {
                    answer = response;
                }

                @Override
                public void onError(APIError error) {
                    answer = error;
                }
            });
        }
        for (int i = 0; i < 1000 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    private static String withPathParam(String url) {
        return Uri.parse(url).buildUpon().appendQueryParameter("path_param_url", "1729").build().toString();
    }

    private String status(long shipmentLocationId) {
        for (com.google.gson.JsonElement each : server.state.getAsJsonArray("orders")) {
            if (each.getAsJsonObject().get("shipmentLocationId").getAsLong() == shipmentLocationId) {
                return each.getAsJsonObject().get("locationStatusCd").getAsString();
            }
        }
        return null;
    }

    private JSONArray currentOrders() throws Exception {
        return ((JSONObject) call(1, APIConstants.GET_ALL_ORDER + "?pageNumber=0&pageSize=500", "")).getJSONObject("data").getJSONArray("shipmentLocationDTOs");
    }

    @Test
    public void checkInThenDeliveredTakesTheOrderOffTheCurrentListAndIntoTheCompletedOne() throws Exception {
        JSONObject checkIn = new JSONObject().put("shipmentLocationId", 9002).put("checkInTime", "2026-12-17T09:00:00Z");
        call(3, withPathParam(APIConstants.GROUP_CHECK_IN), new JSONArray().put(checkIn));
        assertEquals("INTRANSIT", status(9002));
        assertTrue(currentOrders().toString().contains("\"shipmentLocationId\":9002"));

        JSONObject delivered = new JSONObject().put("shipmentId", 7001).put("shipmentLocationId", 9002).put("status", "DELIVERED")
                .put("recipientName", "Ana Lopez").put("androidTime", "2026-12-17T09:10:00Z");
        assertEquals(200, ((JSONObject) call(3, withPathParam(APIConstants.DELIVER_MULTI), new JSONArray().put(delivered))).getInt("status"));

        assertEquals("DELIVERED", status(9002));
        assertFalse(currentOrders().toString().contains("\"shipmentLocationId\":9002"));
        JSONArray completed = ((JSONObject) call(1, APIConstants.COMPLETEDV2, "")).getJSONObject("data").getJSONArray("shipmentLocationDTOs");
        assertTrue(completed.toString().contains("\"shipmentLocationId\":9002"));
    }

    @Test
    public void failedPickupRecordsItsReasonAndBatchOutcomesUseTheShipmentIds() throws Exception {
        JSONObject notPicked = new JSONObject().put("shipmentId", 7001).put("shipmentLocationId", 9001).put("status", "NOTPICKEDUP")
                .put("reasonId", 2).put("reason", "Shipment not ready").put("checkOutTime", "2026-12-17T09:00:00Z");
        call(3, withPathParam(APIConstants.NOT_PICKUP), notPicked);
        assertEquals("NOTPICKEDUP", status(9001));
        assertEquals("Shipment not ready", server.state.getAsJsonArray("orders").get(0).getAsJsonObject().get("reason").getAsString());

        call(3, APIConstants.MULTI_BATCH_DELIVERED, new JSONObject().put("notDeliveredUpShipmentId", new JSONArray().put(7002))
                .put("reasonId", 1).put("reason", "Customer not at home").put("androidTime", "2026-12-17T09:30:00Z"));
        assertEquals("NOTDELIVERED", status(9003));
    }

    @Test
    public void cashIsAnsweredItemByItemAndAFormIsKeptWithTheOrder() throws Exception {
        JSONObject cash = new JSONObject().put("shipmentLocationId", 9002).put("actualCashAmount", 45.5).put("path_param_url", "1729");
        JSONArray answers = (JSONArray) call(3, withPathParam(APIConstants.NEW_CASH_COLLECTED_URL), new JSONArray().put(cash), true);
        assertEquals(200, answers.getJSONObject(0).getInt("status"));
        assertEquals(45.5, server.state.getAsJsonArray("payments").get(0).getAsJsonObject().get("actualCashAmount").getAsDouble(), 0);

        JSONObject form = new JSONObject().put("jobType", "DELIVER").put("event", "DELIVERED_AFTER").put("formId", "form-31")
                .put("formName", "Delivery check").put("moduleId", 7001).put("moduleName", "ORDERS")
                .put("data", new JSONArray().put(new JSONObject().put("key", "Received by").put("value", "Sam Reed")));
        assertEquals(201, ((JSONArray) call(2, APIConstants.SEND_FORM_URL, new JSONArray().put(form), true)).getJSONObject(0).getInt("status"));
        JSONObject forms = (JSONObject) call(1, APIConstants.GET_CUSTOMER_ORDER_FORMS + "?moduleId=7001", "");
        assertEquals(1, forms.getJSONArray("data").length());
        assertTrue(forms.toString().contains("Sam Reed"));
    }

    @Test
    public void anOrderThatIsNotTheAgentsReachesOnErrorAsNotFound() throws Exception {
        JSONObject delivered = new JSONObject().put("shipmentLocationId", 9007).put("status", "DELIVERED");
        assertEquals(new APIError.ServerError("Order not found"), call(3, withPathParam(APIConstants.DELIVER_MULTI), new JSONArray().put(delivered)));
        assertEquals("NOTSTARTED", status(9007));
    }
}
