/*
 * Collects the reason behind a delivery, pickup, payment, cash or rejection outcome and returns it
 * to the calling screen as an activity result. The intent extra "MODE_REASONS" decides which
 * labels appear, which views are visible and which result code is set. onCreate runs initData,
 * then initLabels, then initView. Each onResume re-reads the shipment values, registers the
 * notification receiver and, after 150 ms, either sets up the Complete/Partial choice or opens the
 * reasons list. Choosing a reason, typing an "Other" reason or saving a reschedule time fills the
 * shared reasonCode/reasonId fields, which checkoutClicked checks, packs into the result and
 * returns before finishing.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CompletePartialActivity extends Hilt_CompletePartialActivity implements ICompletePartialContract.ICompletePartialContractView {
    /**
     * Log tag, also used to build the "Open_" log line written in onCreate.
     */
    private static final String _tag = CompletePartialActivity.class.getSimpleName();
    /**
     * Filled by initLabels through CommonUtility.getLabel, with a string resource as fallback;
     * which of them get a value depends on reasonMode, and any left unset stay null when initView
     * passes them to setText.
     */
    private String LABEL_PRIMARY, LABEL_SECONDARY, LABEL_CHECKOUT, LABEL_PARTIAL, LABEL_PARTIAL_HEADING, LABEL_OTHER_HINT, LABEL_OTHER_ERROR, LABEL_RADIO_COMPLETE;

    /**
     * True when the client property for the mobile API endpoint version matches the batch API
     * version constant; checkoutClicked adds the JSON reason-map extras only when this is set.
     */
    private boolean isAPIVersionTwo;
    /**
     * shipmentId and shipmentLocationId come from initValues; reasonId is set when a listed reason
     * is checked and reset to 0 when Complete is checked.
     */
    private long shipmentId, reasonId, shipmentLocationId;
    /**
     * Filled by initValues: for a clubbed order, one entry per clubbed location, with the same
     * index in both arrays; otherwise a single entry holding this shipment.
     */
    private long[] shipmentLocationIdArray = null, shipmentIdArray = null;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    /**
     * reasonCode is the text returned as "reasonCd" and can come from a checked reason, the
     * "Other" text box or the reschedule popup; shipmentType chooses pickup or delivery labels;
     * reasonMode holds the "MODE_REASONS" extra.
     */
    private String reasonCode, shipmentType, reasonMode;
    /**
     * Reasons for the current mode as returned by the presenter; in this class it is only read to
     * log its size.
     */
    private List<ReasonsResponseData> mReasonsList;
    private ShipmentLocationDTOsBean shipmentLocation;
    /**
     * Set only in REJECTREASON mode and sent back under "REJECTED_DATA" with result code 1100.
     */
    private NewOrderP2P.DataBean rejectedNewOrder;
    /**
     * Values compared with typeOfDelivery in the switch in setUpValueForRadioBtns.
     */
    private final int DELIVERED = 4, NOT_DELIVER = 1, PARTIAL_DELIVER_NOT_ALLOW = 2, PARTIAL_DELIVER_ALLOW = 3;
    /**
     * Read from the "TYPE_OF_DELIVERY" extra; when the extra is missing getInt gives 0, which
     * matches no case of that switch.
     */
    private int typeOfDelivery;
    /**
     * Calendar for the reschedule popup, reset to the current time whenever the popup opens.
     */
    private Calendar mCalender;
    /**
     * When isOtherReasonSelected is true, isProperReasonSelected takes the reason from the
     * free-text box; isPartialDeliveryNotAllowed mirrors a shipment flag of "N".
     */
    private boolean isOtherReasonSelected = false, isPartialDeliveryNotAllowed = false;

    @Inject
    public ICompletePartialContract.ICompletePartialContractPresenter mCompletePartialPresenter;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public UserRepository userRepository;
    @BindView(R.id.rb_complete)
    public RadioButton rb_complete;
    @BindView(R.id.rb_partial)
    public RadioButton rb_partial;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @BindView(R.id.parent_layout)
    public ConstraintLayout parent_layout;
    /**
     * Inner group that the presenter fills with one radio button per reason; its children are
     * removed when Partial is unchecked.
     */
    @BindView(R.id.radio_group_partial)
    public RadioGroup radio_group_partial;
    /**
     * Content container whose height is animated by enableReasonsView and
     * calculateAndSetHeightOfView.
     */
    @BindView(R.id.rv_content)
    public RelativeLayout rv_content;
    @BindView(R.id.sv_partial_reasons)
    public NestedScrollView sv_partial_reasons;
    @BindView(R.id.tv_heading_primary)
    public TextView tv_heading_primary;
    @BindView(R.id.tv_heading_secondary)
    public TextView tv_heading_secondary;
    @BindView(R.id.btn_checkout)
    public Button btn_checkout;
    @BindView(R.id.tv_partial_reasons_heading)
    public TextView tv_partial_reasons_heading;
    /**
     * Free-text reason box, shown only while a reason coded "Other" is checked.
     */
    @BindView(R.id.tv_other)
    public EditText tv_other;
    @BindView(R.id.v_divider_1)
    public View v_divider_1;
    @BindView(R.id.v_divider_2)
    public View v_divider_2;
    @BindView(R.id.v_divider_3)
    public View v_divider_3;
    @Inject
    public PreferencesManager preferencesManager;
    /**
     * Outer group holding rb_complete and rb_partial; initView hides it in every mode except
     * PARTIALDELIVERY.
     */
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    /**
     * Built once in onCreate with this activity, registered in onResume and unregistered in
     * onPause.
     */
    private NotificationBroadcastReceiver dashboardBroadcastReceiver;
    /**
     * At most one of isP2P, isFMLM and isServiceModule is set by initData from the "MODEL_TYPE"
     * preference; isOrderClubbed is set by initValues.
     */
    private boolean isP2P = false, isFMLM = false, isServiceModule = false, isOrderClubbed;

    /**
     * Closes without calling setResult, so unless a result was set earlier the caller receives
     * Android's default cancelled result.
     */
    @OnClick(R.id.ib_cancel_btn)
    public void OnCancelButtonClicked() {
        analyticsUtility.trackEvent("Reasons_Dialog_Closed");
        CommonUtility.finishActivityDown(CompletePartialActivity.this);
    }

    /**
     * Views must be bound before the init steps, and initData has to run first because initLabels
     * reads reasonMode and shipmentType, and initView reads the labels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_partial);
        LoggerUtility.i(_tag, "Open_" + _tag);
        ButterKnife.bind(this);
        TrackNextApplication app = (TrackNextApplication) getApplication();
        // Only created here; it is registered in onResume so notifications reach this screen only
        // while it is in the foreground.
        dashboardBroadcastReceiver = new NotificationBroadcastReceiver(this);

        initData();
        initLabels();
        initView();
    }

    /**
     * Every step runs inside a single try block, so an exception in any of them, such as missing
     * extras making getExtras() null, is logged and the steps after it are skipped, leaving those
     * fields at their defaults.
     */
    public final void initData() {
        isAPIVersionTwo = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION);
        try {
            reasonMode = getIntent().getExtras().getString("MODE_REASONS");
            // Rejection mode skips the shipment lookup and reads the order object from the
            // serializable "REJECTED_DATA" extra.
            if ("REJECTREASON".equalsIgnoreCase(reasonMode)) {
                rejectedNewOrder = (NewOrderP2P.DataBean) getIntent().getSerializableExtra("REJECTED_DATA");
            } else {
                initValues();
            }

            // The size is read right away, so a null list throws here and lands in the catch
            // below, skipping the model-type step.
            mReasonsList = mCompletePartialPresenter.retrieveReasons(reasonMode);
            LoggerUtility.e(_tag, "initData reasonMode : " + reasonMode + " mReasonsList : " + mReasonsList.size());

            // "OD" selects P2P and "FMLM" selects FMLM; any other value, matched
            // case-insensitively, counts as the service module.
            if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
                isP2P = true;
            } else if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM")) {
                isFMLM = true;
            } else {
                isServiceModule = true;
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * The branch is chosen by comparing reasonMode case-insensitively with fixed strings; a null
     * or unknown mode matches no branch, and only the two "Other" labels at the end get set.
     */
    public final void initLabels() {

        if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
            // shipmentType comes from initValues; calling equalsIgnoreCase on the constant means a
            // null type just falls through to the delivery labels.
            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
                LABEL_CHECKOUT = CommonUtility.getLabel("PICKEDUP", getString(R.string.PICKEDUP), labelsRepository);
                LABEL_PRIMARY = CommonUtility.getLabel("reason_for_partial_pickup", getString(R.string.reason_for_partial_pickup), labelsRepository);
            } else {
                LABEL_CHECKOUT = CommonUtility.getLabel("DELIVERED", getString(R.string.DELIVERED), labelsRepository);
                LABEL_PRIMARY = CommonUtility.getLabel("reason_for_partial_deliver", getString(R.string.reason_for_partial_deliver), labelsRepository);
            }
            // LABEL_PARTIAL_HEADING is not set in this branch; initView hides that heading in
            // partial mode.
            LABEL_SECONDARY = CommonUtility.getLabel("order_was_fulfilled_completely_or_partially", getString(R.string.order_was_fulfilled_completely_or_partially), labelsRepository);
            LABEL_RADIO_COMPLETE = CommonUtility.getLabel("Complete", getString(R.string.Complete), labelsRepository);
            LABEL_PARTIAL = CommonUtility.getLabel("partial", getString(R.string.partial_label), labelsRepository);
        } else if ("NOTDELIVERED".equalsIgnoreCase(reasonMode)) {
            LABEL_PRIMARY = CommonUtility.getLabel("select_reason", getString(R.string.select_reason), labelsRepository);
            LABEL_CHECKOUT = CommonUtility.getLabel("attempted", getString(R.string.attempted), labelsRepository);
            LABEL_PARTIAL_HEADING = CommonUtility.getLabel("reason_for_unsuccessful_delivery", getString(R.string.reason_for_unsuccessful_delivery), labelsRepository);
            LABEL_SECONDARY = CommonUtility.getLabel("delivery_attempted_not_completed", getString(R.string.delivery_attempted_not_completed), labelsRepository);
        } else if ("NOTPICKEDUP".equalsIgnoreCase(reasonMode)) {
            LABEL_PRIMARY = CommonUtility.getLabel("select_reason", getString(R.string.select_reason), labelsRepository);
            LABEL_CHECKOUT = CommonUtility.getLabel("attempted", getString(R.string.attempted), labelsRepository);
            LABEL_PARTIAL_HEADING = CommonUtility.getLabel("reason_for_unsuccessful_pickup", getString(R.string.reason_for_unsuccessful_pickup), labelsRepository);
            LABEL_SECONDARY = CommonUtility.getLabel("pickup_attempted_not_completed", getString(R.string.pickup_attempted_not_completed), labelsRepository);
        } else if ("PAYMENTREASON".equalsIgnoreCase(reasonMode)) {
            LABEL_PRIMARY = CommonUtility.getLabel("select_reason", getString(R.string.select_reason), labelsRepository);
            LABEL_CHECKOUT = CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository);
            LABEL_PARTIAL_HEADING = CommonUtility.getLabel("reason_for_difference_in_collected_amount", getString(R.string.reason_for_difference_in_collected_amount), labelsRepository);
            LABEL_SECONDARY = CommonUtility.getLabel("difference_in_collected_amount", getString(R.string.difference_in_collected_amount), labelsRepository);
        } else if ("CASHTRANSACTIONREASON".equalsIgnoreCase(reasonMode)) {
            LABEL_PRIMARY = CommonUtility.getLabel("select_reason", getString(R.string.select_reason), labelsRepository);
            LABEL_CHECKOUT = CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository);
            // This heading is fixed text rather than a label lookup, and LABEL_SECONDARY is left
            // unset in this branch.
            LABEL_PARTIAL_HEADING = "Difference in Deposit amount";
        } else if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
            LABEL_PRIMARY = CommonUtility.getLabel("select_reason", getString(R.string.select_reason), labelsRepository);
            LABEL_CHECKOUT = "";
            LABEL_PARTIAL_HEADING = "";
            LABEL_SECONDARY = "";
        } else if ("REJECTREASON".equalsIgnoreCase(reasonMode)) {
            LABEL_PRIMARY = CommonUtility.getLabel("select_reason", getString(R.string.select_reason), labelsRepository);
            LABEL_CHECKOUT = CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository);
            LABEL_PARTIAL_HEADING = CommonUtility.getLabel("reason_for_reject_order", getString(R.string.reason_for_reject_order), labelsRepository);
            LABEL_SECONDARY = CommonUtility.getLabel("order_rejected", getString(R.string.order_rejected), labelsRepository);

        }

        // Set for every mode, because any mode's list can contain a reason coded "Other".
        LABEL_OTHER_ERROR = CommonUtility.getLabel("PLEASE_ENTER_PROPER_REASON", getString(R.string.PLEASE_ENTER_PROPER_REASON), labelsRepository);
        LABEL_OTHER_HINT = CommonUtility.getLabel("prompt_other", getString(R.string.prompt_other), labelsRepository);
    }

    /**
     * Runs from initData for every mode except rejection, and again on each onResume. Missing long
     * or int extras read as 0, and when the presenter finds no location, shipmentLocation stays
     * null and nothing else here changes.
     */
    public final void initValues() {
        shipmentLocationId = getIntent().getExtras().getLong(NorvaLiaConstants.shipmentLocationIdkey);
        typeOfDelivery = getIntent().getExtras().getInt("TYPE_OF_DELIVERY");

        shipmentLocation = mCompletePartialPresenter.getShipmentLocation(shipmentLocationId);
        if (shipmentLocation != null) {
            shipmentId = shipmentLocation.getShipmentDetailsId();
            shipmentType = shipmentLocation.getDeliveryTypeCd();
            // Looks up single-item clubbed orders that share this location's client node and
            // delivery type.
            List<ShipmentLocationDTOsBean> itemClubOrder = shipmentLocationRepository.singleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
            // Clubbing needs a non-empty list and the "GROUP_SHIPMENT" menu access; otherwise the
            // single-element arrays are used.
            if (itemClubOrder != null && !itemClubOrder.isEmpty() && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                isOrderClubbed = true;

                // Both arrays have one slot per clubbed entry; with three clubbed locations each
                // array has length 3, and index i in one array belongs to the same entry as index
                // i in the other.
                shipmentLocationIdArray = new long[itemClubOrder.size()];
                shipmentIdArray = new long[itemClubOrder.size()];
                int i = 0;
                for (ShipmentLocationDTOsBean slDTO : itemClubOrder) {
                    shipmentLocationIdArray[i] = slDTO.getShipmentLocationId();
                    shipmentIdArray[i] = slDTO.getShipmentDetailsId();
                    i++;
                }

                // When this extra is present, shipmentLocation is replaced by that location, so
                // later reads such as the partial-delivery flag and the client shipment id use it,
                // while shipmentId and shipmentType keep the first location's values.
                if (getIntent().hasExtra("IncompleteShipmentLocationId")) {
                    long shipmentLocationIdTemp = getIntent().getExtras().getLong("IncompleteShipmentLocationId");
                    shipmentLocation = mCompletePartialPresenter.getShipmentLocation(shipmentLocationIdTemp);
                }
            } else {
                // A non-clubbed order still fills both arrays, with the single current location
                // and shipment.
                isOrderClubbed = false;
                shipmentLocationIdArray = new long[1];
                shipmentLocationIdArray[0] = shipmentLocationId;
                shipmentIdArray = new long[1];
                shipmentIdArray[0] = shipmentId;
            }

        }
    }

    /**
     * Outside partial mode the reasons list and its headings are shown and the Complete/Partial
     * group is hidden; in partial mode the reasons stay hidden until Partial is checked.
     */
    public final void initView() {
        if (!"PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
            sv_partial_reasons.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            v_divider_2.setVisibility(View.GONE);
            v_divider_1.setVisibility(View.GONE);
            v_divider_3.setVisibility(View.GONE);
            tv_partial_reasons_heading.setVisibility(View.VISIBLE);
            tv_heading_secondary.setVisibility(View.VISIBLE);
        } else {
            tv_partial_reasons_heading.setVisibility(View.GONE);
            sv_partial_reasons.setVisibility(View.GONE);
            v_divider_2.setVisibility(View.VISIBLE);
            v_divider_1.setVisibility(View.GONE);
            v_divider_3.setVisibility(View.GONE);
            tv_heading_secondary.setVisibility(View.GONE);
        }

        //handle soft input
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //...........Label......
        tv_heading_primary.setText(LABEL_PRIMARY);
        tv_heading_secondary.setText(LABEL_SECONDARY);
        tv_partial_reasons_heading.setText(LABEL_PARTIAL_HEADING);
        btn_checkout.setText(LABEL_CHECKOUT);

        // Pressing Done on the keyboard with an empty box shakes it and shows an error; otherwise
        // it stores the text as the reason and runs the checkout click path, which validates it
        // again.
        tv_other.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(tv_other.getText())) {
                        CommonUtility.shakeView(CompletePartialActivity.this, tv_other);
                        tv_other.setError(LABEL_OTHER_ERROR);
                    } else {
                        reasonCode = tv_other.getText().toString();
                        btn_checkout.callOnClick();
                    }
                }
                // Returning false leaves the Done action unconsumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * Nothing is returned unless isProperReasonSelected passes; on failure that method has already
     * shown its error.
     */
    @OnClick(R.id.btn_checkout)
    public void checkoutClicked() {
        analyticsUtility.trackEvent("Reason_For_Order_Confirmed");
        if (isProperReasonSelected()) {
            Intent data = new Intent();
            // Both extras are always sent; after Complete is checked they hold an empty code and
            // reasonId 0.
            data.putExtra("reasonCd", reasonCode);
            data.putExtra("reasonId", reasonId);
            try {

            // The map holds two entries, client shipment id to reason id and reason id to reason
            // code; with reasonId 17, reason "Damaged" and client shipment id "CS1" it serialises
            // as {"CS1":"17","17":"Damaged"}.
            if (isAPIVersionTwo) {
                JSONObject reasonMapObject = new JSONObject();
                // Any exception here, including one from a null shipmentLocation in rejection
                // mode, is caught below, so the result code is still set but without the map
                // extra.
                reasonMapObject.put(shipmentLocation.getClientShipmentId(), String.valueOf(reasonId));
                reasonMapObject.put(String.valueOf(reasonId), reasonCode);

                // Only these three modes get the map extra, under "partialDeliveryReason" or
                // "incompleteReason".
                if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
                    data.putExtra("partialDeliveryReason", reasonMapObject.toString());
                } else if ("NOTDELIVERED".equalsIgnoreCase(reasonMode)) {
                    data.putExtra("incompleteReason", reasonMapObject.toString());
                } else if ("NOTPICKEDUP".equalsIgnoreCase(reasonMode)) {
                    data.putExtra("incompleteReason", reasonMapObject.toString());
                }
            }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            // Result codes per mode are 2000 for partial delivery, 2001 for not delivered, 2002
            // shared by not picked up, payment and cash transaction, and 1100 for rejection; a
            // mode that matches none sets no result but the screen still finishes.
            if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
                setResult(2000, data);
            } else if ("NOTDELIVERED".equalsIgnoreCase(reasonMode)) {
                setResult(2001, data);
            } else if ("NOTPICKEDUP".equalsIgnoreCase(reasonMode)) {
                setResult(2002, data);
            } else if ("PAYMENTREASON".equalsIgnoreCase(reasonMode)) {
                setResult(2002, data);
            } else if ("CASHTRANSACTIONREASON".equalsIgnoreCase(reasonMode)) {
                setResult(2002, data);
            } else if ("REJECTREASON".equalsIgnoreCase(reasonMode)) {
                data.putExtra("REJECTED_DATA", rejectedNewOrder);
                setResult(1100, data);
            }
            CommonUtility.finishActivityDown(this);
        }
    }

    /**
     * The analytics event fires on every change, unchecking included; checking loads the reasons,
     * and unchecking clears them, empties the text box and collapses the container.
     */
    @OnCheckedChanged(R.id.rb_partial)
    public void partialRadioChecked(CompoundButton buttonView, boolean isChecked) {
        analyticsUtility.trackEvent("Partial_Order_with_Reason_Confirmed");
        if (isChecked) {
            enableReasonsView();
        } else {
            radio_group_partial.removeAllViews();
            radio_group_partial.setVisibility(View.GONE);
            tv_partial_reasons_heading.setVisibility(View.GONE);
            sv_partial_reasons.setVisibility(View.GONE);
            tv_other.setText("");
            // Focus is cleared and the keyboard hidden before the box is hidden, so the keyboard
            // does not stay attached to an invisible field.
            if (tv_other.getVisibility() == View.VISIBLE && tv_other.isFocused()) tv_other.clearFocus();
            CommonUtility.hideSoftKeyBoard(this);
            tv_other.setVisibility(View.GONE);
            // Passing false leaves the reasons scroll view and the text box out of the height sum,
            // so the container shrinks to fit the remaining children.
            calculateAndSetHeightOfView(false);
        }
    }


    /**
     * Clearing the reason makes a later checkout in partial mode return an empty code and id 0;
     * isProperReasonSelected accepts Complete without a reason.
     */
    @OnCheckedChanged(R.id.rb_complete)
    public void completeRadioChecked(CompoundButton buttonView, boolean isChecked) {
        analyticsUtility.trackEvent("Complete_Order_Confirmed");
        if (isChecked) {
            reasonCode = "";
            reasonId = 0l;
            isOtherReasonSelected = false;
            CommonUtility.hideSoftKeyBoard(this);
        }
    }

    /**
     * Clears any earlier reason, animates rv_content open and then fills the reason buttons. It is
     * called when Partial is checked, from onResume outside partial mode, and after a delay when
     * only partial delivery is allowed.
     */
    public final void enableReasonsView() {
        reasonCode = "";
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rv_content.setLayoutParams(params);

        // The new layout params only take effect at the next layout pass, so this is still the
        // height from the last layout and serves as the start of the animation.
        int currentHeight = rv_content.getHeight();

        // In partial mode the target is the current height plus 10 dp per child plus 40 dp, capped
        // at the parent height once it passes parent minus 20 dp; at density 2 with height 300 px,
        // 4 children and a 1000 px parent that is 300 + 80 + 80 = 460, below 960, so it expands to
        // 460.
        if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
            int top_bottom_padding = CommonUtility.dp2px(this, 40);
            int margin = CommonUtility.dp2px(this, 10);
            int finalHeight = rv_content.getHeight() + (margin * rv_content.getChildCount()) + top_bottom_padding;
            if (finalHeight > (parent_layout.getHeight() - CommonUtility.dp2px(this, 20))) {
                CommonUtility.expand(rv_content, 200, currentHeight, parent_layout.getHeight());
            } else {
                CommonUtility.expand(rv_content, 200, currentHeight, finalHeight);
            }
        } else {
            // In other modes the container expands to the parent height minus 40 dp.
            CommonUtility.expand(rv_content, 200, currentHeight, parent_layout.getHeight() - CommonUtility.dp2px(this, 40));
        }

        sv_partial_reasons.setVisibility(View.VISIBLE);
        radio_group_partial.setVisibility(View.VISIBLE);
        // The listener is set before the buttons are rendered; each check maps the button's
        // displayed text back to reason data for this mode and ignores a null lookup.
        radio_group_partial.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(group.getCheckedRadioButtonId());
                String reason = radioButton.getText().toString();
                LoggerUtility.i("Order Attempt Reasons", "onCheckedChanged: " + reason);
                // Reasons are matched by displayed name, so two reasons in one mode with the same
                // name map to whichever one the presenter returns.
                ReasonsResponseData reasonsDataBean = mCompletePartialPresenter.getReasonIdFromReasonCode(reason, reasonMode);
                if (reasonsDataBean == null) return;
                reasonCode = reasonsDataBean.getName();
                reasonId = reasonsDataBean.getId();
                // Decides whether the text box or the reschedule popup is needed, and may
                // overwrite the reasonCode just set.
                checkForReasonOther(reasonsDataBean);
            }
        });

        tv_partial_reasons_heading.setVisibility(View.VISIBLE);
        // The presenter adds the reason buttons to radio_group_partial, which makes the listener
        // above live.
        mCompletePartialPresenter.renderReasonsOnScreen(CompletePartialActivity.this, radio_group_partial);
    }

    /**
     * With isSelected true it sums every child's height, caps the sum at the parent height and
     * animates towards it. With false it skips the reasons scroll view and text box and adds 10 dp
     * per counted child; for example children of 100, 200 (scroll view), 50 and 0 (text box) px at
     * density 2 give 150 + 2 × 20 = 190 px.
     */
    public final void calculateAndSetHeightOfView(boolean isSelected) {
        int height = 0; // add height of Views inside RelativeLayout
        int count = 0;
        View child;
        for (int i = 0; i < rv_content.getChildCount(); i++) {
            child = rv_content.getChildAt(i);
            if (isSelected) {
                height += child.getHeight();
            } else {
                if (child.getId() == R.id.sv_partial_reasons || child.getId() == R.id.tv_other) {
                    continue;
                }
                count++;
                height += child.getHeight();
            }
        }

        int availableHeight = parent_layout.getHeight();
        int padding = CommonUtility.dp2px(this, 10);
        if (isSelected) {
            if (height > availableHeight)
                height = availableHeight;
            // The container grows only when the sum exceeds its current height; otherwise its
            // height is kept as it is.
            if (rv_content.getHeight() < height) {
                CommonUtility.expand(rv_content, 250, rv_content.getHeight(), height);
                rv_content.getLayoutParams().height = height;
            } else {
                rv_content.getLayoutParams().height = rv_content.getHeight();
                CommonUtility.expand(rv_content, 250, height, rv_content.getHeight());
            }
        } else {
            int currentHeight = rv_content.getHeight();
            int finalHeight = height + (padding * count);
            CommonUtility.collapse(rv_content, 250, currentHeight, finalHeight);
            rv_content.getLayoutParams().height = finalHeight;
        }
        // Setting the params object again makes the changed height field take effect.
        rv_content.setLayoutParams(rv_content.getLayoutParams());
    }

    /**
     * Only partial mode configures the Complete/Partial buttons, with the rules applied in order:
     * partial flag, model type, then delivery type; other modes just show the group.
     */
    public final void setUpValueForRadioBtns() {
        if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
            rb_complete.setText(LABEL_RADIO_COMPLETE);
            rb_partial.setText(LABEL_PARTIAL);

            // A null flag or any value other than "N" leaves partial delivery allowed.
            if (shipmentLocation.getIsPartialDeliveryAllowedFl() != null && "N".equalsIgnoreCase(shipmentLocation.getIsPartialDeliveryAllowedFl())) {
                isPartialDeliveryNotAllowed = true;
            } else {
                isPartialDeliveryNotAllowed = false;
            }

            // When partial delivery is not allowed, Complete is forced and the Partial option is
            // hidden.
            if (isPartialDeliveryNotAllowed) {
                rb_complete.setChecked(true);
                radioGroup.check(R.id.rb_complete);
                rb_partial.setVisibility(View.GONE);
            }

            // P2P without "ITEM_TYPE_ACCESS", or the service module, preselects Complete, but
            // Partial stays visible unless a later rule hides it.
            if (isP2P && !menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS")) {
                radioGroup.check(R.id.rb_complete);
            } else if (isServiceModule) {
                radioGroup.check(R.id.rb_complete);
            }

            // NOT_DELIVER and PARTIAL_DELIVER_NOT_ALLOW keep the current choice;
            // PARTIAL_DELIVER_ALLOW forces Partial and hides Complete; DELIVERED hides Partial and
            // selects Complete when partial delivery is allowed.
            switch (typeOfDelivery) {
                case NOT_DELIVER:
                case PARTIAL_DELIVER_NOT_ALLOW:
                    break;

                case PARTIAL_DELIVER_ALLOW:
                    rb_partial.setVisibility(View.GONE);
                    // After 150 ms Partial is checked and the reasons view is opened, so
                    // rv_content is measured after this setup pass.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rb_partial.setChecked(true);
                            enableReasonsView();
                        }
                    }, 150);
                    rb_complete.setEnabled(false);
                    rb_complete.setVisibility(View.GONE);
                    v_divider_2.setVisibility(View.GONE);
                    radioGroup.check(R.id.rb_partial);
                    // Clubbed orders hide the reasons scroll view at this point, while single
                    // orders show it.
                    if(isOrderClubbed){
                        sv_partial_reasons.setVisibility(View.GONE);
                    }else {
                        sv_partial_reasons.setVisibility(View.VISIBLE);
                    }
                    break;

                case DELIVERED:
                    if (!isPartialDeliveryNotAllowed) {
                        rb_partial.setVisibility(View.GONE);
                        radioGroup.check(R.id.rb_complete);
                    }
                    break;

            }
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            radioGroup.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The rules are checked in order: partial mode with neither option checked fails with no
     * message; partial mode with Partial unchecked passes without a reason; otherwise the "Other"
     * text or the stored reason code must be non-empty.
     */
    public final boolean isProperReasonSelected() {
        if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode) && !rb_partial.isChecked() && !rb_complete.isChecked()) {
            return false;
        }

        if (!rb_partial.isChecked() && "PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
            return true;
        }

        if (!isOtherReasonSelected) {
            if (!TextUtils.isEmpty(reasonCode)) {
                return true;
            } else {
                // The -1 argument is passed to SnackBarBuilder together with top position and
                // error type.
                SnackBarBuilder.make(this, parent_layout, CommonUtility.getLabel("PLEASE_SELECT_PROPER_REASON", getString(R.string.PLEASE_SELECT_PROPER_REASON), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, -1).builderToast();
                return false;
            }
        } else {
            // In the "Other" case the typed text replaces reasonCode, so the returned code is what
            // was typed and reasonId is still the "Other" reason's id.
            reasonCode = tv_other.getText().toString();
            if (TextUtils.isEmpty(reasonCode)) {
                tv_other.setError(LABEL_OTHER_ERROR);
                CommonUtility.shakeView(this, tv_other);
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * The branch depends on the reason's client ref master code: "Other", case-insensitively,
     * opens the text box and clears reasonCode so text must be typed; a code containing the
     * current "Reschedule" label opens the date-time popup, keeping the reason name until Save
     * replaces it; any other code hides the box and keeps the reason name.
     */
    public final void checkForReasonOther(ReasonsResponseData reasonsDataBean) {
        if (reasonsDataBean != null && "Other".equalsIgnoreCase(reasonsDataBean.getClientRefMasterCd())) {
            tv_other.setVisibility(View.VISIBLE);
            tv_other.setHint(LABEL_OTHER_HINT);
            tv_other.requestFocus();
            isOtherReasonSelected = true;
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(tv_other, InputMethodManager.SHOW_IMPLICIT);
            reasonCode = "";
        } else if (reasonsDataBean != null && reasonsDataBean.getClientRefMasterCd().contains(CommonUtility.getLabel("Reschedule",getString(R.string.Reschedule),labelsRepository) )){
            showPopUpForDateTime();
        }else {
            if (tv_other.getVisibility() == View.VISIBLE && tv_other.isFocused()) {
                tv_other.clearFocus();
            }

            isOtherReasonSelected = false;
            CommonUtility.hideSoftKeyBoard(this);
            // Reads from reasonsDataBean without a null check; this branch is reached only from
            // the listener, which returns early on null.
            reasonCode = reasonsDataBean.getName();
            tv_other.setText("");
            tv_other.setVisibility(View.GONE);
        }
    }

    /**
     * Stop-trip and force-update operations open the dashboard with the operation type and close
     * this screen. Chat operations parse the JSON message and, when an entity id is present and
     * the entity type and menu access match, post a system notification that opens the messages
     * screen.
     */
    public void onNotificationChanged(String operationType, String message) {
        if ("SILENTSTOPTRIP".equalsIgnoreCase(operationType) || "FORCE_UPDATE".equalsIgnoreCase(operationType)) {
            Intent dashboardIntent = new Intent(CompletePartialActivity.this, DashboardActivity.class);
            dashboardIntent.putExtra("FROM", "NOTIFICATION");
            dashboardIntent.putExtra("DASHBOARD_NOTIFICATION_INTENT", operationType);
            CommonUtility.startActivityFromDown(CompletePartialActivity.this, dashboardIntent);
            CommonUtility.finishActivity(CompletePartialActivity.this);
        } else if ("AUTOSTOPTRIP".equalsIgnoreCase(operationType) || "FORCE_UPDATE".equalsIgnoreCase(operationType)) {
            Intent dashboardIntent = new Intent(CompletePartialActivity.this, DashboardActivity.class);
            dashboardIntent.putExtra("FROM", "NOTIFICATION");
            dashboardIntent.putExtra("DASHBOARD_NOTIFICATION_INTENT", operationType);
            CommonUtility.startActivityFromDown(CompletePartialActivity.this, dashboardIntent);
            CommonUtility.finishActivity(CompletePartialActivity.this);
        } else if ("COMMENT_CHAT".equalsIgnoreCase(operationType)) {
            // A null or empty message is ignored, and JSON errors are logged, leaving the fields
            // empty so no notification is sent.
            if (message != null && !message.equalsIgnoreCase("")) {
                String notification = "";
                String entityId = "";
                String entityName = "";
                String entityType = "";
                try {
                    JSONObject json = new JSONObject(message);
                    if (json.has("message")) {
                        notification = json.getString("message");
                    }
                    if (json.has("entityId")) {
                        entityId = json.getString("entityId");
                    }
                    if (json.has("entityName")) {
                        entityName = json.getString("entityName");
                    }
                    if (json.has("entityType")) {
                        entityType = json.getString("entityType");
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }

                // The entity id is parsed as a long for the shipment-id extra, so it has to be
                // numeric.
                if (!entityId.equalsIgnoreCase("")) {
                    Intent iInbox = new Intent(CompletePartialActivity.this, MessagesActivity.class);
                    iInbox.putExtra("IS_DATA_LOADING", false);
                    iInbox.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    iInbox.putExtra("ENTITYNAME", entityName);
                    iInbox.putExtra("UNREAD_COUNT", 1);
                    // Chat needs entity type "WEBUSER" and "ALLOWCHAT" access, order comments need
                    // type "ORDER" and "ALLOWORDERCOMMENTS"; any other combination posts nothing.
                    if (entityType != null && entityType.equalsIgnoreCase("WEBUSER") && menuAccessRepository.isAccessGiven("ALLOWCHAT")) {
                        iInbox.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                        NotificationUtil.sendNotification(CompletePartialActivity.this, 0, notification, iInbox, false);
                    } else if (entityType != null && entityType.equalsIgnoreCase("ORDER") && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                        iInbox.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
                        NotificationUtil.sendNotification(CompletePartialActivity.this, 0, notification, iInbox, false);
                    }
                }
            }
        } else if ("CUSTOMER_CHAT".equalsIgnoreCase(operationType)) {
            if (message != null && !message.equalsIgnoreCase("")) {
                String notification = "";
                String entityId = "";
                String entityName = "";
                String entityType = "";
                try {
                    JSONObject json = new JSONObject(message);
                    if (json.has("message")) {
                        notification = json.getString("message");
                    }
                    if (json.has("entityId")) {
                        entityId = json.getString("entityId");
                    }
                    if (json.has("entityName")) {
                        entityName = json.getString("entityName");
                    }
                    if (json.has("entityType")) {
                        entityType = json.getString("entityType");
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }


                if (!entityId.equalsIgnoreCase("")) {
                    Intent iInbox = new Intent(CompletePartialActivity.this, MessagesActivity.class);
                    iInbox.putExtra("IS_DATA_LOADING", false);
                    iInbox.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    iInbox.putExtra("ENTITYNAME", entityName);
                    iInbox.putExtra("UNREAD_COUNT", 1);
                    // Only entity type "CLIENTNODE" with "CUSTOMER_CHAT" access posts a
                    // notification.
                    if (entityType != null && entityType.equalsIgnoreCase("CLIENTNODE") && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {
                        iInbox.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                        NotificationUtil.sendNotification(CompletePartialActivity.this, 0, notification, iInbox, false);
                    }
                }
            }
        }
    }


    /**
     * Unregistering pairs with the registration in onResume; a failure is only logged.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shipment values are re-read on each resume, so a location changed while the screen was
        // in the background is picked up again.
        initValues();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = CommonUtility.getScreenName("Order Attempt Reasons", this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // Only broadcasts with action "DASHBOARD_UPDATE" sent through LocalBroadcastManager reach
        // the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(dashboardBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));

        // After 150 ms partial mode sets up the radio buttons and sizes the container to all its
        // children; other modes go straight to the reasons list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("PARTIALDELIVERY".equalsIgnoreCase(reasonMode)) {
                    setUpValueForRadioBtns();
                    calculateAndSetHeightOfView(true);
                } else {
                    enableReasonsView();
                }
            }
        }, 150);
    }

    /**
     * Builds a date-time dialog starting at now, with each date or time change checked by
     * isDateTimeValid. Save writes reasonCode as the "Reschedule" label, ": ", the date in the
     * client's date format, a space and HH:mm such as 09:30; cancelling leaves reasonCode
     * unchanged.
     */
    public final void showPopUpForDateTime() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popUpDateTime = inflater.inflate(R.layout.layout_date_time_picker, null);

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(popUpDateTime);


        mCalender = GregorianCalendar.getInstance();
        mCalender.setTimeInMillis(System.currentTimeMillis());

        TextView tv_title = popUpDateTime.findViewById(R.id.tv_title);
        Button set_btn = popUpDateTime.findViewById(R.id.apply_button);
        Button cancel_btn = popUpDateTime.findViewById(R.id.cancel_button);
        DatePicker datePicker = popUpDateTime.findViewById(R.id.wd_datepicker);
        TimePicker timePicker = popUpDateTime.findViewById(R.id.wd_timepicker);
        ImageButton cancel = popUpDateTime.findViewById(R.id.ib_cancel);

        // The earliest selectable date is set a second before now, so past days cannot be picked;
        // an earlier time on today is caught by isDateTimeValid.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        timePicker.setIs24HourView(true);

        tv_title.setText(CommonUtility.getLabel("Reschedule_Order",getString(R.string.Reschedule_Order),labelsRepository));
        set_btn.setText(CommonUtility.getLabel("SAVE",getString(R.string.SAVE),labelsRepository));
        cancel_btn.setText(CommonUtility.getLabel("Cancel",getString(R.string.Cancel),labelsRepository));

        timePicker.setVisibility(View.VISIBLE);
        datePicker.setVisibility(View.VISIBLE);
        datePicker.init(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isDateTimeValid(timePicker.getHour(), timePicker.getMinute(), view.getDayOfMonth(), view.getMonth(), view.getYear(), set_btn);
                } else {
                    isDateTimeValid(timePicker.getCurrentHour(), timePicker.getCurrentMinute(), view.getDayOfMonth(), view.getMonth(), view.getYear(), set_btn);
                }

            }
        });

        Date nextDate = null;
        try {
            String nextTimeStamp = "";
            if (!TextUtils.isEmpty(nextTimeStamp)) {
                String dateFormat = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat + "HH:mm", Locale.getDefault());
                nextDate = sdf.parse(nextTimeStamp);
            }
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }

        if (nextDate == null) {
            mCalender.set(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DAY_OF_MONTH));
        } else {
            mCalender.setTime(nextDate);
            datePicker.updateDate(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DAY_OF_MONTH));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(mCalender.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(mCalender.get(Calendar.MINUTE));
            } else {
                timePicker.setCurrentHour(mCalender.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(mCalender.get(Calendar.MINUTE));
            }
        }

        // The time and button listeners are attached after show; they only run on later user
        // actions.
        dialog.show();


        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                isDateTimeValid(hourOfDay, minute, datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear(), set_btn);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // stores the chosen date and time as the reschedule reason
        set_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();

                int hour, minutes;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = timePicker.getHour();
                    minutes = timePicker.getMinute();
                } else {
                    hour = timePicker.getCurrentHour();
                    minutes = timePicker.getCurrentMinute();
                }

                // Only year to minute are set, so seconds and milliseconds keep the values from
                // when the popup opened.
                mCalender.set(year, month, day, hour, minutes);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository), Locale.getDefault());
                String date = simpleDateFormat.format(mCalender.getTime());

                SimpleDateFormat simpleTime24Format = new SimpleDateFormat("HH:mm");
                String time_24 = " " + simpleTime24Format.format(mCalender.getTime());

                reasonCode=CommonUtility.getLabel("Reschedule",getString(R.string.Reschedule),labelsRepository) +": "+date+time_24;
                dialog.dismiss();

            }
        });


    }

    /**
     * Builds a calendar from the picked values, with seconds taken from the current time, and
     * disables the button with a toast when it falls before now. With now at 10:30:20 and 10:30
     * picked, the seconds match and the later milliseconds keep it from being before now, so the
     * button is enabled.
     */
    public final void isDateTimeValid(int newHour, int newMinute, int newDay, int newMonth, int newYear, Button selectButton) {
        Date currentTime = GregorianCalendar.getInstance().getTime();
        Calendar selected = GregorianCalendar.getInstance();
        selected.set(newYear, newMonth, newDay, newHour, newMinute);

        if (selected.getTime().before(currentTime)) {
            selectButton.setEnabled(false);
            selectButton.setTextColor(ContextCompat.getColor(CompletePartialActivity.this, R.color.white));
            Toast.makeText(this, CommonUtility.getLabel("selected_time_cannot_be_of_past", getString(R.string.selected_time_cannot_be_of_past), labelsRepository), Toast.LENGTH_SHORT).show();
        } else {
            selectButton.setTextColor(ContextCompat.getColor(CompletePartialActivity.this, R.color.white));
            selectButton.setEnabled(true);
        }
    }
}
