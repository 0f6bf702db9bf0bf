// Stand-in for the EzeAPI card-reader library (com.fendania.api, not served): a card reader and payment
// service, replaced by a plain stand-in. Each call answers the calling activity through
// onActivityResult with the request code it was given, as the library's own screen would: set-up and
// device preparation succeed, and no payment or transaction lookup is ever approved.
package com.fendania.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class EzeAPI {
    private EzeAPI() {
    }

    public static void initialize(Activity activity, int requestCode, JSONObject params) {
        answer(activity, requestCode, Activity.RESULT_OK, success("Initialized"));
    }

    public static void prepareDevice(Activity activity, int requestCode) {
        answer(activity, requestCode, Activity.RESULT_OK, success("Device ready"));
    }

    public static void cardTransaction(Activity activity, int requestCode, JSONObject paymentDetails) {
        answer(activity, requestCode, Activity.RESULT_CANCELED, failure("Payment not approved"));
    }

    public static void remotePayment(Activity activity, int requestCode, JSONObject paymentDetails) {
        answer(activity, requestCode, Activity.RESULT_CANCELED, failure("Payment not approved"));
    }

    public static void getTransaction(Activity activity, int requestCode, String orderNumber) {
        answer(activity, requestCode, Activity.RESULT_CANCELED, failure("No approved transaction for " + orderNumber));
    }

    private static String success(String message) {
        try {
            return new JSONObject().put("status", "success").put("result", new JSONObject().put("message", message)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String failure(String message) {
        try {
            return new JSONObject().put("status", "fail").put("error", new JSONObject().put("message", message)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(Activity activity, int requestCode, int resultCode, String response) {
        Intent intent = new Intent(activity, ResponseActivity.class)
                .putExtra("resultCode", resultCode)
                .putExtra("response", response);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The library's screen: it returns the answer it was started with and closes. */
    public static class ResponseActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            setResult(intent.getIntExtra("resultCode", RESULT_CANCELED),
                    new Intent().putExtra("response", intent.getStringExtra("response")));
            finish();
        }
    }
}
