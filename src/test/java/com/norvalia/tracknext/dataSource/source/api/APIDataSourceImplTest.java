package com.norvalia.tracknext.dataSource.source.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.utils.APIConstants;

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

@RunWith(RobolectricTestRunner.class)
public class APIDataSourceImplTest {

    private final Map<String, String> stored = new ConcurrentHashMap<>();
    private StubServer server;
    private APIDataSourceImpl dataSource;
    private Object[] answer;

    @Before
    public void start() throws Exception {
        server = StubServer.fromFile("stubs/server/seed.json");
        String url = "http://127.0.0.1:" + server.start(0) + "/";
        // Only the session token goes through the preferences here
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
    }

    @After
    public void stop() {
        server.stop();
    }

    // The login body as the app builds it: "iterations:salt:hash" of PBKDF2-HMAC-SHA1
    private static String login(String password) throws Exception {
        byte[] salt = ("ravi.k" + password + "MOBILE").getBytes();
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 128, 512)).getEncoded();
        return new JSONObject().put("userName", "ravi.k")
                .put("password", "128:" + new BigInteger(1, salt).toString(16) + ":" + new BigInteger(1, hash).toString(16)).toString();
    }

    private Object request(int method, String endPoint, String body) throws InterruptedException {
        answer = null;
        dataSource.jsonObjectRequest(method, true, endPoint, body, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                answer = new Object[]{response};
            }

            @Override
            public void onError(APIError error) {
                answer = new Object[]{error};
            }
        });
        for (int i = 0; i < 1000 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }

    @Test
    public void loginOpensASessionThatTheNextRequestCarries() throws Exception {
        JSONObject agent = ((JSONObject) request(2, APIConstants.LOGIN_URL, login("Courier#2024"))).getJSONObject("data");
        assertEquals(881, agent.getInt("deliveryMediumId"));

        JSONObject orders = ((JSONObject) request(1, APIConstants.GET_ALL_ORDER + "?pageNumber=0&pageSize=500", "")).getJSONObject("data");
        assertEquals(3, orders.getInt("totalCount"));
        assertEquals(2, orders.getJSONArray("shipmentCrateMobileDTOs").length());
    }

    @Test
    public void wrongPasswordAndMissingSessionReachOnErrorAsAuthFailures() throws Exception {
        assertEquals(new APIError.AuthFailureError("Invalid username or password"), request(2, APIConstants.LOGIN_URL, login("guess")));
        assertEquals(new APIError.AuthFailureError("Session expired, please log in again"), request(1, APIConstants.GET_ALL_ORDER, ""));
    }
}
