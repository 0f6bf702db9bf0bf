// Stand-in for the CIMB PlugNPay SDK (not served), imported by the app as unnamed.*: a card payment service,
// replaced by a plain stand-in. No payment app is reached: launch reports a successful launch and the
// payment app "returns" at once, through the request's return intent to the calling activity, with a
// result that is never approved. getResult reads that result from the activity's intent.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class PlugNPay {
    public interface Listener {
        void onLaunchSuccess();

        void onLaunchFailed(Exception ex);
    }

    private static final String EXTRA_STATUS_CODE = "plugnpay.statusCode";
    private static final String EXTRA_STATUS_MESSAGE = "plugnpay.statusMessage";
    private static final String EXTRA_ACTION_TYPE = "plugnpay.actionType";
    private static final String EXTRA_REFERENCE_NO = "plugnpay.referenceNo";
    private static Listener listener;

    private PlugNPay() {
    }

    public static void initialize(Listener launchListener) {
        listener = launchListener;
    }

    public static void launch(Activity activity, PaymentRequest request) {
        if (listener != null) {
            listener.onLaunchSuccess();
        }
        Intent result = new Intent(activity, activity.getClass())
                .setAction(request.getReturnIntentName())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_STATUS_CODE, "200")
                .putExtra(EXTRA_STATUS_MESSAGE, "Not approved: no payment service")
                .putExtra(EXTRA_ACTION_TYPE, String.valueOf(request.getActionType()))
                .putExtra(EXTRA_REFERENCE_NO, request.getReferenceNo());
        activity.startActivity(result);
    }

    public static PaymentResponse getResult(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_STATUS_CODE)) {
            return null;
        }
        return new PaymentResponse(intent.getStringExtra(EXTRA_STATUS_CODE), intent.getStringExtra(EXTRA_STATUS_MESSAGE),
                intent.getStringExtra(EXTRA_ACTION_TYPE), intent.getStringExtra(EXTRA_REFERENCE_NO));
    }
}
