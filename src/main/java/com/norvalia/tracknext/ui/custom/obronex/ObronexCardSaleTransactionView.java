/*
 * Runs one payment step by handing requests to the EzeAPI library, which starts the payment app
 * through Android intents, and passes the outcome back to the calling activity. The integer extra
 * MODE, kept in a field, picks both the icon and the flow. MODE 1 initializes with device
 * preparation, prepares the device and then runs a card sale. MODE 2 initializes and runs a remote
 * payment. MODE 3 initializes and looks up a transaction by order number. Each call carries its
 * own request code, and onActivityResult routes on that code to the next call, or to setResult and
 * finish. Merchant settings come from the injected PreferencesManager, and payment details come
 * from the launching intent's extras.
 */
package com.norvalia.tracknext.ui.custom.obronex;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fendania.api.EzeAPI;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ObronexSuccessResponse;
import com.norvalia.tracknext.ui.custom.RippleBackground;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.FontManager;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity performs 'Card Sale Transaction' using Android Intent sent to Obronex App
 * via EzeAPI library.
 * EzeAPI library:
 * - Simplifies intent sending by exposing methods and handling intent creation inside them.
 */
public class ObronexCardSaleTransactionView extends Hilt_ObronexCardSaleTransactionView {
    /**
     * Flow selector copied from the MODE extra, or 0 when the extra is absent. It is read in
     * onCreate and again in initialize. It decides which call follows a successful initialize and
     * is returned to the caller as the MODE result extra.
     */
    private int MODE;

    /**
     * Status line shown to the user; each reply's message or status is written here.
     */
    private TextView txtProgMsg;
    /**
     * Set by the Hilt base class's inject() inside super.onCreate, so it can only be used after
     * that call; initialize reads the merchant settings from it.
     */
    @Inject
    public PreferencesManager mPreferencesManager;

    static {
        // Runs once when the class loads, before any instance inflates a layout, so vector
        // drawables referenced from resources can be inflated through AppCompat on older API
        // levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The API level only selects how the vector icon is loaded below.
        int sdk = Build.VERSION.SDK_INT;
        // Must come before initViews, because the Hilt base injects mPreferencesManager here and
        // initialize needs it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_dialog);
        txtProgMsg =  findViewById(R.id.tvStatus);

        ImageView imgBluetooth = findViewById(R.id.imgBluetooth);
        // Any MODE other than 1, 2 or 3 keeps the layout's own icon.
        MODE = getIntent().getIntExtra("MODE", 0);
        if (MODE == 2) {
            // From Lollipop on, AppCompatResources loads the vector directly; below Lollipop,
            // VectorDrawableCompat builds it from the resource id with no theme.
            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                imgBluetooth.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_remote_pay));
            } else {
                imgBluetooth.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_remote_pay, null));

            }
        } else if (MODE == 1) {
            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                imgBluetooth.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_bluetooth));
            } else {
                imgBluetooth.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_bluetooth, null));

            }
        } else if (MODE == 3) {
            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                imgBluetooth.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_verify_pay));
            } else {
                imgBluetooth.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_verify_pay, null));

            }

        }
        // Starts the payment flow at once, so the first initialize request goes out during
        // onCreate.
        initViews();

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without calling setResult, so the caller gets Android's default
        // RESULT_CANCELED with no data. The failure branches of the initialize and prepareDevice
        // replies also end here.
        CommonUtility.finishWithSlideDownActivity(this);
    }

    /**
     * Needs txtProgMsg already bound. It starts the ripple, sets the status font and the
     * connecting message, then sends the first request.
     */
    public final void initViews() {
        RippleBackground rippleBg = findViewById(R.id.rippleBg);
        rippleBg.startRippleAnimation();

        FontManager mFontManager = new FontManager(ObronexCardSaleTransactionView.this);
        txtProgMsg.setTypeface(mFontManager.getSFProDisplay_Regular());

        setWisepadStatusMsg(getString(R.string.connecting));
        initialize();
    }

    /**
     * Builds the EzeAPI configuration from stored merchant preferences and sends it with request
     * code 10001; the reply arrives in onActivityResult. Currency is fixed to INR and signature
     * capture is turned off.
     */
    public final void initialize() {
        JSONObject params = new JSONObject();
        try {
            // Setting merchant credentials
            params.put("demoAppKey", mPreferencesManager.readString("merchant_client_secret"));
            params.put("prodAppKey", mPreferencesManager.readString("merchant_client_secret"));
            params.put("merchantName", mPreferencesManager.readString("merchant_username"));
            params.put("userName", mPreferencesManager.readString("merchant_id"));
            params.put("currencyCode", "INR");
            params.put("appMode", mPreferencesManager.readString("merchant_app_mode"));
            params.put("captureSignature", "false");

            // MODE is read again here. With 1, the library is asked to prepare the card device;
            // with any other value, prepareDevice is sent as false.
            MODE = getIntent().getIntExtra("MODE", 0);

            if(MODE == 1) {
                // prepareDevice method will be used for bluetooth dialog
                params.put("prepareDevice", "true");
            } else{
                params.put("prepareDevice", "false");
            }

            // Calling API initialize from ObronexAPI
            EzeAPI.initialize(ObronexCardSaleTransactionView.this, 10001, params);
        } catch (JSONException e) {
            // A JSON error is only printed, so no request is sent and the screen keeps its
            // connecting message.
            e.printStackTrace();


        }
    }

    /**
     * Routes each EzeAPI reply by its request code. Nothing happens when data is null or has no
     * response extra. Any exception from parsing or from a missing field is printed and swallowed,
     * which leaves the activity open with its current message. For 10006 and 10016, result codes
     * other than RESULT_OK and RESULT_CANCELED are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtility.d("SampleAppLogs", "requestCode = " + requestCode + "resultCode = " + resultCode);
        if (data != null) {
            try {
                if (data.hasExtra("response")) {
                    switch (requestCode) {
                        case 10001: {
                            // Response handling from initialize() API
                            JSONObject response = new JSONObject(data.getStringExtra("response"));
                            // Both status and result.message must be present; a missing key throws
                            // JSONException into the outer catch.
                            String status = response.getString("status");
                            String message = response.getJSONObject("result").getString("message");
                            txtProgMsg.setText(message);
                            // Status is compared without regard to case, so "SUCCESS" also counts.
                            // On success MODE picks the next call, and any other MODE sends
                            // nothing further.
                            if (status.equalsIgnoreCase("success")) {

                                if (MODE == 1) {
                                    prepareDevice();
                                } else if (MODE == 2) {
                                    doRemoteTxn();
                                } else if (MODE == 3) {
                                    verifyPayment();
                                }

                            }
                            else{
                                // A failed initialize finishes without setting a result.
                                onBackPressed();
                            }
                            break;
                        }
                        case 10002: {
                            // Response handling from prepareDevice() API
                            JSONObject response = new JSONObject(data.getStringExtra("response"));
                            String status = response.getString("status");
                            String message = response.getJSONObject("result").getString("message");
                            txtProgMsg.setText(message);
                            if (status.equalsIgnoreCase("success")) {

                            // The card sale starts only after the device is prepared, under
                            // request code 10006.
                            doSaleTxn();
                            }
                            else{
                                onBackPressed();
                            }
                            break;
                        }
                        case 10006: {
                            // Response handling from cardTransaction() SALE
                            if (resultCode == Activity.RESULT_OK) {
                                final ObronexSuccessResponse txnResp;
                                Gson gson = new Gson();
                                // Gson maps the response JSON onto ObronexSuccessResponse. The
                                // status line below reads result and txn outside any inner try, so
                                // a response without them ends in the outer catch before any
                                // result is set.
                                txnResp=gson.fromJson(data.getStringExtra("response"), ObronexSuccessResponse.class);

                                txtProgMsg.setText(txnResp.getStatus() + "\n" + txnResp.getResult().getTxn().getTxnId());
                                

                                // Logging the raw response is wrapped on its own, so a Crashlytics
                                // failure cannot stop the result from being returned.
                                try{
                                    FirebaseCrashlytics.getInstance().log(data.getStringExtra("response"));
                                }
                                catch (Exception e){
                                    FirebaseCrashlytics.getInstance().log("Invalid response from Obronex");
                                }

                               // The success extras come from result.txn (amount, transaction id,
                               // auth code, device serial and RR number), plus the status and
                               // MODE. If any getter throws, setResult is skipped but the activity
                               // still finishes.
                               try {
                                   Intent i = new Intent();
                                   i.putExtra("obronex_amount", txnResp.getResult().getTxn().getAmount());
                                   i.putExtra("obronex_transactionId", txnResp.getResult().getTxn().getTxnId());
                                   i.putExtra("obronex_authCode", txnResp.getResult().getTxn().getAuthCode());
                                   i.putExtra("obronex_deviceSerial", txnResp.getResult().getTxn().getDeviceSerial());
                                   i.putExtra("obronex_status", txnResp.getStatus());
                                   i.putExtra("obronex_rrNumber", txnResp.getResult().getTxn().getRrNumber());
                                   i.putExtra("MODE", MODE);
                                   setResult(RESULT_OK, i);
                               }catch (Exception e){
                                   FirebaseCrashlytics.getInstance().recordException(e);
                               }
                                CommonUtility.finishWithSlideDownActivity(this);

                            } else if (resultCode == Activity.RESULT_CANCELED) {
                                // The cancelled result always carries the status. obronex_message
                                // is added only when the status is "fail", read from
                                // error.message.
                                Intent i = new Intent();
                                // Parsed as plain JSON rather than through Gson, since only status
                                // and error.message are read.
                                JSONObject response = new JSONObject(data.getStringExtra("response"));
                                String status = response.getString("status");
                                i.putExtra("obronex_status", status);
                                i.putExtra("MODE", MODE);

                                try{
                                    FirebaseCrashlytics.getInstance().log("Payment Failed!");
                                    FirebaseCrashlytics.getInstance().log(data.getStringExtra("response"));
                                }
                                catch (Exception e){
                                    FirebaseCrashlytics.getInstance().log("Invalid response from Obronex");
                                }

                                if (status.equalsIgnoreCase("fail")) {
                                    String message = response.getJSONObject("error").getString("message");
                                    txtProgMsg.setText(message);
                                    i.putExtra("obronex_message", message);
                                }
                                setResult(RESULT_CANCELED, i);
                                CommonUtility.finishWithSlideDownActivity(this);

                            }
                            break;
                        }
                        case 10016: {
                            // Response handling from remotePayment()
                            if (resultCode == Activity.RESULT_OK) {
                                // Handled the same way as the card sale reply, but for the remote
                                // payment request; the caller tells the two apart by the MODE
                                // extra.
                                final ObronexSuccessResponse txnResp;
                                Gson gson = new Gson();
                                txnResp=gson.fromJson(data.getStringExtra("response"), ObronexSuccessResponse.class);
                                txtProgMsg.setText(txnResp.getStatus() + "\n" + txnResp.getResult().getTxn().getTxnId());

                                try{
                                    FirebaseCrashlytics.getInstance().log("Payment Failed!");
                                    FirebaseCrashlytics.getInstance().log(data.getStringExtra("response"));
                                }
                                catch (Exception e){
                                    FirebaseCrashlytics.getInstance().log("Invalid response from Obronex");
                                }

                                try {

                                    Intent i = new Intent();
                                    i.putExtra("obronex_amount", txnResp.getResult().getTxn().getAmount());
                                    i.putExtra("obronex_transactionId", txnResp.getResult().getTxn().getTxnId());
                                    i.putExtra("obronex_authCode", txnResp.getResult().getTxn().getAuthCode());
                                    i.putExtra("obronex_deviceSerial", txnResp.getResult().getTxn().getDeviceSerial());
                                    i.putExtra("obronex_status", txnResp.getStatus());
                                    i.putExtra("obronex_rrNumber", txnResp.getResult().getTxn().getRrNumber());
                                    i.putExtra("MODE", MODE);
                                    setResult(RESULT_OK, i);

                                }
                                catch (Exception e){
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                CommonUtility.finishWithSlideDownActivity(this);

                            } else if (resultCode == Activity.RESULT_CANCELED) {
                                // Mirrors the cancelled card sale branch above.
                                Intent i = new Intent();
                                JSONObject response = new JSONObject(data.getStringExtra("response"));
                                String status = response.getString("status");
                                i.putExtra("obronex_status", status);
                                i.putExtra("MODE", MODE);

                                try{
                                    FirebaseCrashlytics.getInstance().log("Payment Failed!");
                                    FirebaseCrashlytics.getInstance().log(data.getStringExtra("response"));
                                }
                                catch (Exception e){
                                    FirebaseCrashlytics.getInstance().log("Invalid response from Obronex");
                                }

                                if (status.equalsIgnoreCase("fail")) {
                                    String message = response.getJSONObject("error").getString("message");
                                    txtProgMsg.setText(message);
                                    i.putExtra("obronex_message", message);
                                }


                                setResult(RESULT_CANCELED, i);
                                CommonUtility.finishWithSlideDownActivity(this);

                            }
                            break;
                        }
                        case 10009: {
                            // Response handling from getTransaction(), passed back whatever the result code
                            final JSONObject jsonResponse1 = new JSONObject(data.getStringExtra("response"));
                            Intent i = new Intent();
                            i.putExtra("response", jsonResponse1.toString());
                            i.putExtra("MODE", MODE);
                            // Callers must read the outcome from the returned JSON, since the
                            // result code is always RESULT_OK here.
                            setResult(RESULT_OK, i);
                            CommonUtility.finishWithSlideDownActivity(this);
                            break;
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * API to make prepareDevice()
     */
    public final void prepareDevice() {
        // The reply comes back under 10002 and, on success, leads to doSaleTxn.
        EzeAPI.prepareDevice(ObronexCardSaleTransactionView.this, 10002);
    }

    public final void doRemoteTxn() {
        // Sends the payment details as a remote payment under request code 10016. An exception
        // from the library call is logged and recorded, and the screen stays open.
        try {
            EzeAPI.remotePayment(ObronexCardSaleTransactionView.this, 10016, getPaymentDetailsJson(MODE));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log("Issue with payment");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * API to make doSaleTxn() transaction
     */
    public final void doSaleTxn() {
        // A card sale under request code 10006, reached only after a successful prepareDevice. An
        // exception is recorded to Crashlytics and no request is sent.
        try {
            EzeAPI.cardTransaction(ObronexCardSaleTransactionView.this, 10006, getPaymentDetailsJson(MODE));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log("Issue with payment");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void verifyPayment() {
        int requestCode = 10009;
        // Looks up the transaction under request code 10009, using the orderNumber extra as the
        // id.
        EzeAPI.getTransaction(ObronexCardSaleTransactionView.this, requestCode, getIntent().getStringExtra("orderNumber"));
    }

    /**
     * Set JSON for SALE txn
     *
     * @return json object for SALE tx
     */
    public final JSONObject getPaymentDetailsJson(int mode) {
        // The request root always holds amount and options, and adds mode SALE only when mode is
        // 1.
        JSONObject jsonRequestToSend = new JSONObject();

        try {

            JSONObject jsonOptions = new JSONObject();
            JSONObject jsonReferences = new JSONObject();
            JSONObject jsonCustomer = new JSONObject();

            // A missing extra reads as null, and JSONObject.put with a null value removes that
            // name, so the key is simply absent from the request.
            jsonCustomer.put("name", getIntent().getStringExtra("customerName"));
            jsonCustomer.put("mobileNo", getIntent().getStringExtra("mobileno"));
            jsonCustomer.put("email", getIntent().getStringExtra("email"));

            JSONArray jsonAdditionalReferences = new JSONArray();

            // Grouped order numbers become the additional references, in list order; without that
            // extra, two fixed strings are sent. For example, groupedOrders ["A12","A13"] gives
            // additionalReferences ["A12","A13"].
            if (getIntent().hasExtra("groupedOrders")) {
                List<String> groupedOrders = getIntent().getStringArrayListExtra("groupedOrders");
                for (String groupOrder:groupedOrders) {
                    jsonAdditionalReferences.put(groupOrder);
                }
            } else {
                jsonAdditionalReferences.put("addRef_xx1");
                jsonAdditionalReferences.put("addRef_xx2");
            }

            jsonReferences.put("additionalReferences", jsonAdditionalReferences);
            // reference1 carries the order number, the same value verifyPayment uses for its
            // lookup.
            jsonReferences.put("reference1", getIntent().getStringExtra("orderNumber"));
            jsonReferences.put("reference2", "Home Delivery-LN");
            jsonReferences.put("reference3", getIntent().getStringExtra("username"));
            // Only mode 1 adds the zero tip and cashback, the empty payToAccount and the empty
            // appData and addlData blocks, and names the mode SALE. For example, mode 2 yields
            // {amount, options:{references, customer}} with no mode key.
            if (mode == 1) {
                JSONObject jsonAddlData = new JSONObject();
                JSONObject jsonAppData = new JSONObject();

                jsonAddlData.put("addl1", "");
                jsonAddlData.put("addl2", "");
                jsonAddlData.put("addl3", "");

                jsonAppData.put("app1", "");
                jsonAppData.put("app2", "");
                jsonAppData.put("app3", "");


                jsonOptions.put("amountTip", 0.0);
                jsonOptions.put("payToAccount", "");
                jsonOptions.put("amountCashback", 0.0);

                jsonOptions.put("appData", jsonAppData);
                jsonOptions.put("addlData", jsonAddlData);

                jsonRequestToSend.put("mode", "SALE");
            }

            jsonOptions.put("references", jsonReferences);


            jsonOptions.put("customer", jsonCustomer);

            // The amount is sent as the string extra, not converted to a number.
            jsonRequestToSend.put("amount", getIntent().getStringExtra("amount"));
            jsonRequestToSend.put("options", jsonOptions);


        } catch (Exception e) {
            // On failure the exception is recorded, and the partly filled object is still returned
            // and sent.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return jsonRequestToSend;
    }

    public final void setWisepadStatusMsg(final String msg) {
        // runOnUiThread runs the update at once when already on the main thread and posts it
        // otherwise, so any thread may call this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtProgMsg.setText(msg);
            }
        });
    }

}
