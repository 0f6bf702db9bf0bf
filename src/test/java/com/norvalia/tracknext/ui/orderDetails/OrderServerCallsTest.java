package com.norvalia.tracknext.ui.orderDetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderCratesList;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderFormList;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderList;
import com.norvalia.tracknext.dataSource.domain.DashboardSummaryModel;
import com.norvalia.tracknext.dataSource.domain.PunchedOrderModel;
import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;
import com.norvalia.tracknext.dataSource.domain.response.ReAttemptOrdersResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceImpl;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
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
 * The order screens' server calls as their presenters send them (method, URL, body), through the
 * app's APIDataSourceImpl to the server stand-in, read with the models the presenters read. The
 * presenters themselves need the whole app in the build (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderServerCallsTest {

    private static final int GET = 1, POST = 2, PUT = 3;

    private final Map<String, String> stored = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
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
        String password = "Courier#2024";
        byte[] salt = ("ravi.k" + password + "MOBILE").getBytes();
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 128, 512)).getEncoded();
        request(POST, APIConstants.LOGIN_URL, new JSONObject().put("userName", "ravi.k")
                .put("password", "128:" + new BigInteger(1, salt).toString(16) + ":" + new BigInteger(1, hash).toString(16)).toString());
    }

    @After
    public void stop() {
        server.stop();
    }

    private Object request(int method, String endPoint, String body) throws InterruptedException {
        Object[] answer = new Object[1];
        dataSource.jsonObjectRequest(method, true, endPoint, body, new JsonCallBack() {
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

    private <T> T get(String url, Class<T> model) throws InterruptedException {
        return gson.fromJson(request(GET, url, "").toString(), model);
    }

    // CustomerHistoryPresenter.makeRequest: the customer's orders, 20 a page
    @Test
    public void customerHistoryListsTheCustomersOrders() throws Exception {
        String url = Uri.parse(APIConstants.GET_CUSTOMER_ORDERS).buildUpon().appendQueryParameter("customerId", "502")
                .appendQueryParameter("pageNumber", "0").appendQueryParameter("pageSize", "20").build().toString();
        CustomerOrderList orders = get(url, CustomerOrderList.class);
        assertEquals(200, orders.getStatus());
        assertEquals(2, orders.getData().size());
        assertEquals("NW-1001", orders.getData().get(0).getOrderNo());
        assertEquals("Ravi Kumar", orders.getData().get(0).getDeliveryMediumName());
        assertEquals("NOTPICKEDUP", orders.getData().get(1).getPackageStatusCd());
    }

    // CustomerOrderCrateSummaryPresenter and CustomerOrderDetailsTabPresenter: a past order's
    // crates with their line items and its filled forms; an order the server lacks is an error
    @Test
    public void pastOrderHasItsCratesAndFormsAndAMissingOrderIsAnError() throws Exception {
        CustomerOrderCratesList crates = get(APIConstants.GET_CUSTOMER_ORDER_CRATES + "?shipment_ids=7001", CustomerOrderCratesList.class);
        assertEquals(1, crates.getData().size());
        assertEquals("NW-1001", crates.getData().get(0).getOrderNo());
        assertEquals(2, crates.getData().get(0).getShipmentlineitems().size());
        CustomerOrderFormList forms = get(APIConstants.GET_CUSTOMER_ORDER_FORMS + "?moduleId=7001&moduleName=ORDERS&loginType=MOBILE", CustomerOrderFormList.class);
        assertEquals("Delivery check", forms.getData().get(0).getFormName());
        assertEquals(0, get(APIConstants.GET_CUSTOMER_ORDER_FORMS + "?moduleId=7002&moduleName=ORDERS&loginType=MOBILE", CustomerOrderFormList.class).getData().size());

        assertEquals(new APIError.ServerError("Order not found"), request(GET, APIConstants.GET_CUSTOMER_ORDER_CRATES + "?shipment_ids=7999", ""));
        assertEquals(new APIError.ServerError("Order not found"), request(GET, APIConstants.GET_CUSTOMER_ORDER_FORMS + "?moduleId=7999", ""));
    }

    private InCompleteOrdersModel incomplete() throws Exception {
        return get(APIConstants.INCOMPLETED + "?version=1&path_param_url=1729&events=NOTPICKED-UP_AFTER,NOTDELIVER_AFTER&access=HNS", InCompleteOrdersModel.class);
    }

    // IncompleteOrderPresenter.reAttemptAPI: the order as a one-element array, PUT
    private Object reAttempt(InCompleteOrdersModel.DataBean order) throws Exception {
        String url = Uri.parse(APIConstants.RE_ATTEMPT_API).buildUpon().appendQueryParameter("reason", "Re-Attempt")
                .appendQueryParameter("startNow", "true").appendQueryParameter("tripStartDt", String.valueOf(order.getStartTimeWindow() + 300L))
                .build().toString();
        JSONObject body = new JSONObject().put("shipmentId", order.getShipmentDetailsId()).put("orderNo", order.getOrderNo());
        return request(PUT, url, new JSONArray().put(body).toString());
    }

    @Test
    public void incompleteOrderIsReAttemptedOnceAndReturnsToTheCurrentOrders() throws Exception {
        InCompleteOrdersModel failed = incomplete();
        assertEquals(2, failed.getData().size());
        InCompleteOrdersModel.DataBean pickup = failed.getData().get(1);
        assertEquals("NW-1007", pickup.getOrderNo());

        assertEquals(200, gson.fromJson(reAttempt(pickup).toString(), ReAttemptOrdersResponse.class).getStatus());
        assertEquals(1, incomplete().getData().size());
        assertEquals(4, ((JSONObject) request(GET, APIConstants.GET_ALL_ORDER + "?version=1", "")).getJSONObject("data").getInt("totalCount"));

        assertEquals(new APIError.ServerError("Order NW-1007 can no longer be re-attempted"), reAttempt(pickup));
    }

    // OrderDashboardPresenter: the counts of the agent's orders, for the trip and for the day
    @Test
    public void orderSummaryCountsFollowTheServersState() throws Exception {
        DashboardSummaryModel summary = get(APIConstants.ORDER_SUMMARY, DashboardSummaryModel.class);
        DashboardSummaryModel.DataBean day = summary.getData().get(1);
        assertEquals("DAYWISEDATA", day.getType());
        DashboardSummaryModel.DataBean.DashboardGraphDTOsBean deliveries = day.getDashboardGraphDTOs().get(0);
        assertEquals("Deliveries", deliveries.getName());
        assertEquals(4, deliveries.getTotalCount());
        assertEquals(1, deliveries.getGraph_data().getCOMPLETED());
        assertEquals(2, deliveries.getGraph_data().getINTRANSIT());
        assertEquals(1, deliveries.getGraph_data().getNOTCOMPLETED());
        assertEquals(3, summary.getData().get(0).getDashboardGraphDTOs().get(0).getTotalCount());

        reAttempt(incomplete().getData().get(1));
        DashboardSummaryModel.DataBean.DashboardGraphDTOsBean pickups =
                get(APIConstants.ORDER_SUMMARY, DashboardSummaryModel.class).getData().get(1).getDashboardGraphDTOs().get(1);
        assertEquals("Pickups", pickups.getName());
        assertEquals(2, pickups.getGraph_data().getINTRANSIT());
        assertEquals(0, pickups.getGraph_data().getNOTCOMPLETED());
    }

    // PunchedOrderDataPresenter: one endpoint per tab
    @Test
    public void punchedOrdersListInBothTabs() throws Exception {
        PunchedOrderModel done = get(APIConstants.COMPLETED_PUNCHED_ORDERS + "?version=1&path_param_url=1729", PunchedOrderModel.class);
        PunchedOrderModel open = get(APIConstants.NOTCOMPLETED_PUNCHED_ORDERS + "?version=1&path_param_url=1729", PunchedOrderModel.class);
        assertEquals(false, done.isHasError());
        assertEquals(7003, done.getData().get(0).getShipmentDetailsId());
        assertEquals(1, open.getData().size());
        assertEquals(7002, open.getData().get(0).getShipmentDetailsId());
    }
}
