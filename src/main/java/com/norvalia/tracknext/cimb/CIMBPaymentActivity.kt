/*
 * Runs a waiting screen that hands either a card payment or a sales-history lookup to an external
 * mPOS app through the PlugNPay library, then returns the outcome to the activity that started it.
 * onCreate reads shipment, customer, amount and event type from the launch intent and shows a
 * rippling "connecting" panel. Three seconds later it dispatches to requestCollectPayment for
 * "collect" or requestVerifySales for "verify". The external app answers through onNewIntent,
 * which calls handlePaymentResult; when a result is present, goToPaymentResultScreen serializes it
 * to JSON, sets a result code for the event type and finishes. Requests, launch callbacks and
 * results are appended as timestamped lines to APICallLogs.txt, and exceptions also go to
 * Crashlytics.
 */
package com.norvalia.tracknext.cimb

import android.app.AlertDialog
import com.norvalia.tracknext.ui.base.BaseActivity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.ui.custom.RippleBackground
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.CommonUtility
import unnamed.PaymentRequest
import unnamed.PaymentResponse
import unnamed.PlugNPay
import unnamed.Schedule
import com.norvalia.tracknext.utils.FontManager
import com.google.gson.Gson
import androidx.appcompat.content.res.AppCompatResources
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CIMBPaymentActivity : BaseActivity(), PlugNPay.Listener {

    @JvmField
    @BindView(R.id.tvStatus)
    var tvStatus: TextView? = null
    @JvmField
    @BindView(R.id.ll_paymentGateway)
    var ll_paymentGateway: LinearLayout? = null
    @JvmField
    @BindView(R.id.rl_paymentGateway)
    var rl_paymentGateway: RelativeLayout? = null
    @JvmField
    @BindView(R.id.imgBluetooth)
    var imgBluetooth: ImageView? = null
    @JvmField
    @BindView(R.id.rippleBg)
    var rippleBg: RippleBackground? = null

    private var unbinder: Unbinder? = null
    companion object {
        private val TAG = CIMBPaymentActivity::class.java.simpleName

        private val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"

        /**
         * Wraps dispatchEvent in runOnUiThread so it runs on the main thread. The delayed runnable
         * posted in onCreate calls this.
         */
        fun dispatchEventOnUiThread(activity: CIMBPaymentActivity) {
            activity.runOnUiThread { dispatchEvent(activity) }
        }

        /**
         * Picks the request from strEventType, ignoring case, so "Collect" starts a payment and
         * "VERIFY" starts a sales-history lookup. A null, empty or other value dispatches nothing,
         * which leaves the connecting panel showing with no request sent.
         */
        fun dispatchEvent(activity: CIMBPaymentActivity) {
            if (activity.strEventType.equals("collect", ignoreCase = true)) {
                activity.requestCollectPayment()
            } else if (activity.strEventType.equals("verify", ignoreCase = true)) {
                activity.requestVerifySales()
            }
        }

        fun hidePaymentGatewayOnUiThread(activity: CIMBPaymentActivity) {
            activity.runOnUiThread { hidePaymentGateway(activity) }
        }

        /**
         * Hides the panel and stops the ripple. It changes views, so it must run on the main
         * thread, which hidePaymentGatewayOnUiThread arranges.
         */
        fun hidePaymentGateway(activity: CIMBPaymentActivity) {
            activity.rl_paymentGateway!!.visibility = View.GONE
            activity.rippleBg!!.stopRippleAnimation()
        }

        /**
         * Sets the label directly with no thread switch. Callers off the main thread go through
         * showStatusOnUiThread.
         */
        fun updateStatusText(activity: CIMBPaymentActivity, msg: String) {
            activity.tvStatus!!.text = msg
        }


        /**
         * Dialog Listeners
         */

        fun onInstallDialogOk(dialog: DialogInterface, which: Int) {
        }

        fun onVerifyDialogOk(dialog: DialogInterface, which: Int) {
        }

    }

    /**
     * The launch data below is copied from intent extras in onCreate. An absent key keeps the
     * default of 0 or an empty string. A key that is present but holds a non-string value makes
     * getStringExtra return null.
     */
    private var
            shipmentId: Long = 0
    private var selectedActionType: Int = 0
    private var strBranchID: String? = ""
    private var strCustName: String? = ""
    private var strCustMobile: String? = ""
    private var strCIMB_PlugNPayEdtAmount: String? = ""
    /**
     * Filled in handlePaymentResult only when the status code is "100" and an approval code is
     * present.
     */
    private var approvedTrxReferenceNo: String = ""
    /**
     * Holds the reference sent with the latest collect request. It is rebuilt on each call.
     */
    private var strReferenceId = ""
    private var strEventType: String? = ""
    /**
     * Carries the delayed dispatch. A Handler built without arguments uses the constructing
     * thread's Looper, which is the main thread for an activity. onDestroy clears its pending
     * callbacks.
     */
    private val dispatchHandler = Handler()
    /**
     * Set to true only when the delayed runnable actually runs. If the activity is recreated
     * inside the three-second window, the dispatch is posted again; after that window, it is not.
     */
    private var requestDispatched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cimb)

        LoggerUtility.d(TAG, "Open_$TAG")

        val intent = getIntent()

        if (intent != null) {
            if (intent.hasExtra("shipmentId")) {
                shipmentId = intent.getLongExtra("shipmentId", 0)
            }
            if (intent.hasExtra("strBranchID")) {
                strBranchID = intent.getStringExtra("strBranchID")
            }
            if (intent.hasExtra("strCustName")) {
                strCustName = intent.getStringExtra("strCustName")
            }
            if (intent.hasExtra("strCustMobile")) {
                strCustMobile = intent.getStringExtra("strCustMobile")
            }
            if (intent.hasExtra("strCIMB_PlugNPayAmount")) {
                strCIMB_PlugNPayEdtAmount = intent.getStringExtra("strCIMB_PlugNPayAmount")
            }
            if (intent.hasExtra("strEventType")) {
                strEventType = intent.getStringExtra("strEventType")
            }
        }

        LoggerUtility.d(TAG, "CIMB_PlugNPay_FinalData: strCIMB_PlugNPayEdtAmount = "
                + strCIMB_PlugNPayEdtAmount
                + ",    shipmentId= " + shipmentId
                + ",   strBranchID=" + strBranchID
                + ",  strCustName=" + strCustName
                + ",  strCustMobile= "
                + strCustMobile
                + ",  strEventType= "
                + strEventType)

        // Binding has to come before setPayOnOff, because that method dereferences the bound views
        // with !!.
        unbinder = ButterKnife.bind(this)

        setPayOnOff("On")
        LoggerUtility.d(TAG, "GoTo_CIMB_App")
        // A saved bundle restores the flag. A fresh start (null bundle) or a missing key gives
        // false, which schedules the request.
        requestDispatched = savedInstanceState?.getBoolean("requestDispatched", false) ?: false
        if (!requestDispatched) {
            // Keeps the connecting panel up for 3000 ms before launching the external app. The
            // flag is set inside the runnable just before dispatching, so it also gets saved if
            // the activity is destroyed afterwards.
            dispatchHandler.postDelayed({
                requestDispatched = true
                CIMBPaymentActivity.dispatchEventOnUiThread(this@CIMBPaymentActivity)
            }, 3000)
        }
    }

    /**
     * Entry point for the return from the external app. setIntent replaces the stored launch
     * intent, so later getIntent calls see the returned data instead of the original extras.
     * handlePaymentResult runs after that swap.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Set the new intent as Activity Intent
        setIntent(intent)
        // Get the result from the Payment result.
        handlePaymentResult()
    }

    /**
     * PlugNPay.Listener callback for a failed launch. It writes the timestamp and message to
     * APICallLogs.txt and reports to Crashlytics, where a message-less exception is logged as the
     * text "null". The UI is left as it is, so the connecting panel keeps showing.
     */
    override fun onLaunchFailed(ex: Exception) {
        LoggerUtility.d(TAG, "Failed_Launch_MPOS_App")

        val apiCallDateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " +
                "CIMB_PlugNPay Initialization Failed to Launch Third Party App with message : " + ex.message

        NorvaLiaLocationService.writeDataToFile(this, apiCallDateTime, "APICallLogs.txt")

        FirebaseCrashlytics.getInstance().log(ex.message.toString())
        FirebaseCrashlytics.getInstance().recordException(ex)
    }

    /**
     * The success callback only writes a log line. The result itself arrives later through
     * onNewIntent.
     */
    override fun onLaunchSuccess() {
        LoggerUtility.d(TAG, "Success_Launch_MPOS_App")

        val apiCallDateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " +
                "CIMB_PlugNPay Initialization will Launch Third Party App"

        NorvaLiaLocationService.writeDataToFile(this, apiCallDateTime, "APICallLogs.txt")
    }

    fun showStatusOnUiThread(msg: String) {
        runOnUiThread { updateStatusText(this, msg) }
    }

    //CIMB PlugNPay Start

    fun requestCollectPayment() {
        // Builds a payment request in MYR and passes the amount string from the intent as-is, with
        // no parsing. An exception from building, initializing, logging or launching lands in the
        // catch below. It is then shown as the app-not-installed dialog, whatever its actual
        // cause.
        try {
            val request = PaymentRequest()
            request.setMposUrl("com.cimb.plugnpay")
            request.setReturnUrl("com.norvalia.tracknext")
            request.setCurrency("MYR")
            request.setAmount(strCIMB_PlugNPayEdtAmount)
            request.setAutoLogout(false)
            request.setReturnIntentName("com.norvalia.tracknext.integration")
            request.setActionType(PaymentRequest.ActionType.ActionTypePayment)
            request.setIntegrationType(PaymentRequest.IntegrationType.IntegrationTypeNormal)

            //Unique Transaction Value send here
            strReferenceId = shipmentId.toString() + "_" + System.currentTimeMillis() / 1000
            request.setReferenceNo(strReferenceId)

            PlugNPay.initialize(this)

            // The log text repeats the request constants instead of reading them back from the
            // request. If a setter value above changes, this text has to change with it.
            val apiCallDateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " +
                    "CIMB_PlugNPayApiCall" + "_" + "requestCIMBPlugNPay: CIMB_mPOS_data: MposUrl= " + "com.cimb.plugnpay" +
                    ",   ReturnUrl= " + "com.norvalia.tracknext" + ",  Currency= MYR" + ",  Amount= " +
                    strCIMB_PlugNPayEdtAmount + ",  ReferenceNo= " + strReferenceId +
                    ",  MposAutoLogout = false" + ",  ReturnIntentName= " + "com.norvalia.tracknext.integration" +
                    ",  ActionType= ActionTypePayment" + ",  IntegrationType= IntegrationTypeNormal"

            NorvaLiaLocationService.writeDataToFile(this, apiCallDateTime, "APICallLogs.txt")

            LoggerUtility.d(TAG, "CIMB_requestObject = $apiCallDateTime")

            PlugNPay.launch(this, request)

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            FirebaseCrashlytics.getInstance().log("Exception Thrown in CIMB payment request : " + ex.message)

            // Skips the dialog when the activity is already finishing, so no dialog window is
            // attached to an activity that is going away.
            if (!isFinishing) {
                AlertDialog.Builder(this)
                        .setTitle("mPOS App Not Found")
                        .setMessage(
                                "The mPOS App is not installed. Please install first only can integrate to send data."
                        )
                        .setPositiveButton(android.R.string.ok) { dialog, which -> onInstallDialogOk(dialog, which) }
                        .show()
            }
        }

    }

    /**
     * Asks for the panel to hide first; the hide takes effect 500 ms later. It then reads the
     * result with PlugNPay.getResult. A null result logs "null" for status and reference and
     * leaves the activity open with no result set. An exception is logged to Crashlytics and the
     * file, and also leaves the activity open.
     */
    fun handlePaymentResult() {
        setPayOnOff("Off")
        try {
            val paymentResult = PlugNPay.getResult(this)

            val apiCallDateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " +
                    "CIMB_PlugNPayApiCall" + " result from ThirdPartyIntegration : StatusCode=" +
                    paymentResult?.statusCode + ", ReferenceNo=" + paymentResult?.referenceNo

            NorvaLiaLocationService.writeDataToFile(this, apiCallDateTime, "APICallLogs.txt")

            if (paymentResult != null) {
                StringBuilder().append("StatusCode=").append(paymentResult.statusCode).append(", ")
                StringBuilder().append("StatusMessage=").append(paymentResult.statusMessage).append(", ")
                StringBuilder().append("ApprovalCode=").append(paymentResult.approvalCode).append(", ")
                StringBuilder().append("CardType=").append(paymentResult.cardType).append(", ")
                StringBuilder().append("CardNo=").append(paymentResult.cardNo).append(", ")
                StringBuilder().append("CardHolderName=").append(paymentResult.cardHolderName).append(", ")
                StringBuilder().append("ActionType=").append(paymentResult.actionType).append(", ")
                StringBuilder().append("TransactionNo=").append(paymentResult.transactionNo).append(", ")

                if (paymentResult.qrId != null) {
                    StringBuilder().append("QrID=").append(paymentResult.qrId).append(", ")
                }
                if (paymentResult.qrType != null) {
                    StringBuilder().append("QRType=").append(paymentResult.qrType).append(", ")
                }
                if (paymentResult.qrOriId != null) {
                    StringBuilder().append("QrOriID=").append(paymentResult.qrOriId).append(", ")
                }
                if (paymentResult.rppId != null) {
                    StringBuilder().append("RppID=").append(paymentResult.rppId).append(", ")
                }
                if (paymentResult.rppOriId != null) {
                    StringBuilder().append("RppOriID=").append(paymentResult.rppOriId).append(", ")
                }
                if (paymentResult.refundRefNo != null) {
                    StringBuilder().append("Refund Ref.No=").append(paymentResult.refundRefNo).append(", ")
                }

                val schedule = paymentResult.schedule
                if (schedule != null && schedule.duration != null) {
                    StringBuilder().append("Duration=").append(schedule.duration).append(", ")

                    val frequency = Schedule.Frequency.fromId(schedule.frequency)
                    StringBuilder().append("Frequency=").append(frequency).append(", ")

                    StringBuilder().append("ReferenceId=").append(schedule.referenceId).append(", ")
                }

                val extras = paymentResult.extras

                if (extras != null && extras.size > 0) {
                    val receiptUrlKey = "receipt_url"

                    if (extras.get(receiptUrlKey) != null) {
                        try {
                            val receiptUrl = URLDecoder.decode(extras.get(receiptUrlKey) as String?, "utf-8")
                            StringBuilder().append("ReceiptURL=").append(receiptUrl).append(", ")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }
                }

                StringBuilder().append("ReferenceNo=").append(paymentResult.referenceNo)

                // Sets the activity result and passes the activity on to be finished. The approval
                // check below still runs afterwards, because this call does not return early from
                // the method.
                goToPaymentResultScreen(paymentResult)

                // The status code is compared ignoring case. The approval code must also be
                // non-null before the reference number is kept.
                if (paymentResult.statusCode.equals("100", ignoreCase = true)) {
                    if (paymentResult.approvalCode != null) {
                        approvedTrxReferenceNo = paymentResult.referenceNo
                    }
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            FirebaseCrashlytics.getInstance().log("Exception Thrown in CIMB payment result processing : "
                    + ex.message)
            val apiCallDateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + "CIMB_PlugNPayApiCall" + "_result_Exception : " + ex.message
            NorvaLiaLocationService.writeDataToFile(this, apiCallDateTime, "APICallLogs.txt")
        }
    }

    /**
     * Serializes the whole PaymentResponse with Gson into the "CIMB_PLUG_N_PAY" extra, so the
     * caller must parse JSON with the same field names. Collect uses result code 2670 and verify
     * uses 2680. For any other event type no result is set, so the caller gets the default
     * RESULT_CANCELED with no data.
     */
    fun goToPaymentResultScreen(paymentResult: PaymentResponse) {
        LoggerUtility.d(TAG, "goToPaymentFragmentScreen_WithResult_OKOK")

        val gsonSerializer = Gson()
        val serializerResult = gsonSerializer.toJson(paymentResult)

        val apiCallDateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " +
                "CIMB_PlugNPayApiCall_resultFromCIMBPlugNPay: StatusCode=" + paymentResult.statusCode +
                ", ReferenceNo=" + paymentResult.referenceNo + ",  shipmentId: " +
                shipmentId + ",  Amount = " + strCIMB_PlugNPayEdtAmount + ",   strBranchID=" +
                strBranchID + ",  strEventType= " + strEventType

        NorvaLiaLocationService.writeDataToFile(this, apiCallDateTime, "APICallLogs.txt")
        val returnIntent = Intent()
        returnIntent.putExtra("CIMB_PLUG_N_PAY", serializerResult)

        if (strEventType.equals("collect", ignoreCase = true)) {
            setResult(2670, returnIntent)
        } else if (strEventType.equals("verify", ignoreCase = true)) {
            setResult(2680, returnIntent)
        }
        // setResult has to come before this call, or the result code and extra would not reach the
        // caller.
        CommonUtility.finishActivity(this)
    }

    //CIMB PlugNPay End

    fun requestVerifySales() {
        // A sales-history lookup in SSO mode, with no amount or currency. The reference is the
        // bare shipment id, so 42 becomes "42", unlike the suffixed reference in
        // requestCollectPayment. initialize sits outside the try, so an exception from it
        // propagates instead of showing the dialog; only logging and launch failures reach the
        // catch.
        val request = PaymentRequest()
        request.setMposUrl("com.cimb.plugnpay")
        request.setReturnUrl("com.norvalia.tracknext")
        request.setAutoLogout(false)
        request.setReturnIntentName("com.norvalia.tracknext.integration")
        request.setActionType(PaymentRequest.ActionType.ActionTypeSalesHistory)
        request.setIntegrationType(PaymentRequest.IntegrationType.IntegrationTypeSSO)
        request.setReferenceNo(shipmentId.toString())

        PlugNPay.initialize(this)
        try {
            val apiCallDateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " +
                    "CIMB_PlugNPayVerifyApiCall" + "_" + "resultFromCIMBPlugNPay: CIMB_mPOS_data: " +
                    "MposUrl= " + "com.cimb.plugnpay" + ",   ReturnUrl= " + "com.norvalia.tracknext" +
                    ",  MposAutoLogout = false" + ",  ReturnIntentName= " + "com.norvalia.tracknext.integration" +
                    ",  ActionType= ActionTypeSalesHistory" + ",  IntegrationType= IntegrationTypeSSO"

            NorvaLiaLocationService.writeDataToFile(this, apiCallDateTime, "APICallLogs.txt")

            PlugNPay.launch(this, request)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            FirebaseCrashlytics.getInstance().log("Exception Thrown in CIMB verify request : " + ex.message)

            AlertDialog.Builder(this)
                    .setTitle("mPOS App Not Found")
                    .setMessage(
                            "The mPOS App is not installed. Please install first only can integrate to send data."
                    )
                    .setPositiveButton(android.R.string.ok) { dialog, which -> onVerifyDialogOk(dialog, which) }
                    .show()
        }
    }

    /**
     * @param payOnOff - On/Off
     */
    fun setPayOnOff(payOnOff: String) {
        // Any value other than "On" (ignoring case) counts as off. On shows the panel, sets the
        // Bluetooth icon and the regular typeface, and shows the connecting text through
        // showStatusOnUiThread. It checks isRippleAnimationRunning and starts the ripple only when
        // that returns false.
        LoggerUtility.d(TAG, "payOnOff: $payOnOff")

        if (payOnOff.equals("On", ignoreCase = true)) {
            LoggerUtility.d(TAG, "payOnOff_condition: $payOnOff")
            rl_paymentGateway!!.visibility = View.VISIBLE
            if (!rippleBg!!.isRippleAnimationRunning()) {
                rippleBg!!.startRippleAnimation()
            }
            imgBluetooth!!.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_bluetooth))
            val typefaceProvider = FontManager(this)
            tvStatus!!.typeface = typefaceProvider.sfProDisplay_Regular
            showStatusOnUiThread(getString(R.string.connecting))
        } else {
            LoggerUtility.d(TAG, "payOnOff_condition: $payOnOff")
            // Off schedules the hide 500 ms later on a new Handler tied to the calling thread's
            // Looper. hidePaymentGatewayOnUiThread then moves the view changes onto the main
            // thread.
            Handler().postDelayed({ CIMBPaymentActivity.hidePaymentGatewayOnUiThread(this@CIMBPaymentActivity) }, 500)
        }


    }

    /**
     * Passes BaseActivity a lambda that finds parentLayout and shows the battery snackbar on it.
     * Whether the lambda runs is decided by showBatteryAlertSnackBarIfRequired.
     */
    override fun onResume() {
        super.onResume()
        showBatteryAlertSnackBarIfRequired {
            val parentLayout: View = findViewById(R.id.parentLayout)
            showBatteryAlertSnackBar(parentLayout)
        }
    }

    /**
     * Persists the dispatch flag, so a recreated activity whose request already went out does not
     * schedule another launch.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("requestDispatched", requestDispatched)
    }

    /**
     * Drops the pending dispatch runnable before teardown, so it cannot fire three seconds later
     * against a destroyed activity and its unbound views.
     */
    override fun onDestroy() {
        dispatchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
