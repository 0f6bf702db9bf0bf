/*
 * Shows the payment step for one stop or a group of clubbed orders. It totals what is owed, offers
 * cash, card and payment-link options as mutually exclusive expanding items, and records the
 * collection through the injected presenter. onResume schedules setupScreenWithData, which runs
 * initValues and then initView; initView computes the totals and calls createItems. Collect
 * buttons either call changeStatusAndCall directly or start another activity, whose result in
 * onActivityResult sets transactionId, collectedAmount and otherPaymentDetails.
 * changeStatusAndCall builds a CashCollected record for a collect method, which hands it to the
 * presenter and asks the host for the next entity.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.libraries.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CashCollected;
import com.norvalia.tracknext.dataSource.domain.ObronexVerifyResponse;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingItem;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingList;
import com.norvalia.tracknext.ui.custom.obronex.ObronexCardSaleTransactionView;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseSequence;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseView;
import com.norvalia.tracknext.ui.custom.screenInfo.ShowcaseConfig;
import com.norvalia.tracknext.ui.custom.screenInfo.shape.RectangleShape;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCEntitiesRedirection;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.CustomCalculatorDialog;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentFragment extends Hilt_PaymentFragment implements IPaymentContract.IPaymentView {

    /**
     * Upper bound for a typed amount. The cash and card watchers compare the parsed field value
     * against it; above it they show an error and disable their Collect button. initValues passes
     * it through getDisplayString to build maxValuetext, so the error message shows the limit the
     * same way the field shows amounts.
     */
    private static final int maxValueLimit = 999999999;
    /**
     * Log tag, also passed to CommonUtility.getScreenName for the screen_view event; _tag below is
     * the bare class name used for the open-screen log line and the delivery-fee log.
     */
    private static final String TAG = "DLC PaymentFragment";
    private static final String _tag = PaymentFragment.class.getSimpleName();
    /**
     * Injected collaborators. menuAccessRepository.isAccessGiven switches on the optional features
     * used here: card and link options, the calculator, amount locking, exact-amount checks and
     * grouped shipments. labelsRepository is passed to CommonUtility.getLabel alongside a
     * string-resource default for every visible text.
     */
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public PreferencesManager mPreferencesManager;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    /**
     * Views bound from fragment_payment. initView shows rlPaymentOptionList and rlPaymentDetails
     * for payable orders and rlNoPayment for prepaid ones.
     */
    @BindView(R.id.rl_payment_option_list)
    public RelativeLayout rlPaymentOptionList;
    @BindView(R.id.rl_no_cash_to_pay)
    public RelativeLayout rlNoPayment;
    @BindView(R.id.btn_proceed)
    public Button btn_proceed;
    @BindView(R.id.ll_info)
    public LinearLayout ll_info;
    @BindView(R.id.tv_value_total_amt)
    public TextView tvValueTotalAmt;
    @BindView(R.id.tv_delivery_fee_amount)
    public TextView tvLabelDeliveryFeeAmount;
    @BindView(R.id.tr_delivery_fee)
    public TableRow trDeliveryFee;
    @BindView(R.id.tv_currency_delivery_fee_amount)
    public TextView tvCurrencyDeliveryFee;
    @BindView(R.id.tv_value_delivery_fee_amount)
    public TextView tvValueDeliveryFeeAmount;
    @BindView(R.id.tv_currency_already_paid)
    public TextView tvCurrencyPaid;
    @BindView(R.id.tv_value_already_paid)
    public TextView tvValueAlreadyPaid;
    @BindView(R.id.tv_currency_collected)
    public TextView tvCurrencyCollected;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    @BindView(R.id.tv_label_to_be_collected)
    public TextView tvLabelAmountToBeCollected;
    @BindView(R.id.tv_currency_ta)
    public TextView tvCurrencyTA;
    @BindView(R.id.tvLabelPayment)
    public TextView tv_payment_label;
    @BindView(R.id.tv_no_cash_to_pay)
    public TextView tv_no_cash_to_pay;
    @BindView(R.id.tv_label_total_amt)
    public TextView tvLabelTotalAmt;
    @BindView(R.id.tv_label_already_paid)
    public TextView tvLabelAlreadyPaid;
    @BindView(R.id.tv_value_to_be_collected)
    public TextView tvValueAmountToCollected;
    @BindView(R.id.view_payment_details)
    public RelativeLayout rlPaymentDetails;
    @BindView(R.id.tv_symbol_minus1)
    public TextView tvMinusSymbol;
    @BindView(R.id.tv_symbol_minus2)
    public TextView tvMinusSymbol2;
    @BindView(R.id.expanding_menu_layout)
    public ExpandingList mExpandingList;
    /**
     * Source of the shipment data and totals, and target of every collection call made here.
     * onDestroy sets it to null; after that, setupScreenWithData finishes the activity instead of
     * building the screen.
     */
    @Inject
    public IPaymentContract.IPaymentPresenter mPresenter;
    private Unbinder unbinder;
    /**
     * Main-thread handler used only to defer setupScreenWhenReady from onResume. onPause removes
     * its pending callbacks, so a fragment paused within the 900 ms delay does not build its
     * screen.
     */
    private final Handler setupHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last instance made by newInstance. Being static, it is shared by all instances,
     * and onDestroy clears it.
     */
    private static PaymentFragment mPaymentFragment;
    /**
     * Status row for shipmentLocationId, read in initView. The option layouts and Collect handlers
     * read its cash-collected, cash-paid, loaded and unloaded flags, so it has to be loaded before
     * createItems runs. If loading throws, it keeps its previous value.
     */
    public ShipmentStatus shipmentStatus;
    /**
     * The expanding items and their radio buttons are created by createItems each time initView
     * reaches the payable branch. onDestroy detaches their listeners through these fields.
     */
    public ExpandingItem itemCash, itemCard, itemPaymentLink;
    public RadioButton rbItemCash, rbItemCard, rbItemPaymentLink;
    /**
     * Widgets of the option sub-layouts, assigned by the initialize*Layout methods.
     * etAmountToBeCollected and etContactNumber come from the payment-link layout only, because
     * initializeCardLayout keeps its own amount field in a local variable.
     */
    public Button btnVerifyPayment;
    public Button btnVerifyObroNexPayment;
    public Button btnProceed;
    public EditText etAmountCollected;
    public EditText etAmountToBeCollected;
    public EditText etContactNumber;
    public TextInputLayout tilAmountCollected;
    public TextInputLayout tilAmountToBeCollectedCard;
    private Gson gson;
    /**
     * Type codes and ids of the shipment being paid. initValues reads them from the arguments; for
     * clubbed orders it replaces them with those of the first INTRANSIT member. The CashCollected
     * record and the single-order presenter calls use them.
     */
    private String shipmentLocationType;
    private String shipmentOrderType;
    private long shipmentId;
    private long shipmentLocationId;
    /**
     * Location record the screen works from. Its delivery type code (pickup or delivery location)
     * picks the status code, the offered options and which totals are computed. initView reloads
     * it by shipmentLocationId, so for clubbed orders it ends up describing the INTRANSIT member
     * chosen in initValues.
     */
    private ShipmentLocationDTOsBean shipmentLocation;
    /**
     * Ids of all orders handled together, taken from DLCActivity. When orders are not clubbed,
     * initView replaces the location array with just shipmentLocationId. For clubbed orders,
     * initView may re-query both arrays before computing totals.
     */
    private long[] shipmentIdArray = null;
    private long[] shipmentLocationIdArray = null;
    /**
     * Gateway details (authCode, deviceSerial, status, rRNumber) built in onActivityResult for
     * card or link payments and forwarded to the presenter's collected-cash calls. It stays null
     * until such a result arrives.
     */
    private JSONObject otherPaymentDetails;
    /**
     * Amount still due, set in initView: the total, plus the delivery fee at delivery stops, minus
     * what is already recorded. A negative value means overpayment. The option layouts prefill
     * their amount fields only when it is zero or more, and the cash Collect handler compares
     * against it for exact-amount checks. The payment-link Collect handler overwrites it with the
     * typed amount.
     */
    private double toBeCollectedAmount;
    /**
     * Amount placed in the CashCollected record. It is set just before changeStatusAndCall, from
     * the typed field or from a gateway result, and keeps its last value between taps.
     */
    private double collectedAmount;
    /**
     * Maps each created option to whether it is expanded; updateExpandedState walks its key set to
     * collapse the other options. createItems rebuilds it and onDestroy sets it to null.
     */
    private HashMap<ExpandingItem, Boolean> paymentOptionsState;
    /**
     * Bundle of ids and flags built in initValues. It is passed as extras to the reason screen
     * opened for non-exact cash amounts.
     */
    private Bundle arguments;
    /**
     * Separators used by getDisplayString. initView replaces these defaults with the default
     * locale's currency symbols, so in a locale whose decimal separator is a comma, the split
     * pattern in getDisplayString changes with it.
     */
    public String decimalSeparator = ".";
    public String groupingSeparator = ",";
    /**
     * Set by initValues for delivery-leg orders at a delivery location that carry a non-null fee
     * of zero or more. It shows the fee row and adds the fee into toBeCollectedAmount.
     */
    public boolean isDeliveryFeeAvailable = false;
    /**
     * Set in initView when the presenter reports every order in shipmentLocationIdArray as
     * prepaid. showInfo uses it to point the tour at the proceed button instead of the option
     * list.
     */
    public boolean isOrderPrepaid = false;
    /**
     * Per-location fee map last passed to getTotalDeliveryFee. The collect methods hand it to the
     * presenter's collected-cash calls as it is.
     */
    public Map<Long, Double> totalEstimatedDeliveryFeeMap = new HashMap<>();
    /**
     * Host activity cast in onAttach. After a collection it is asked to move to the next entity
     * and, from the collect methods, to mark actualPos complete.
     */
    private DLCEntitiesRedirection mDlcEntitiesRedirection;
    /**
     * True from showLoadingView until hideLoadingView; isLoading() exposes it.
     */
    private boolean isLoading = false;
    /**
     * Formatted form of maxValueLimit, appended to the over-limit error text in the cash and card
     * watchers.
     */
    private String maxValuetext;
    /**
     * Reason chosen on the reason screen for a non-exact cash amount. reasonId and reasonText stay
     * 0 and empty unless the 2002 result arrives, and both are passed to the presenter with the
     * status call.
     */
    private long reasonId = 0;
    private String reasonText = "";
    /**
     * UTC time of the last changeStatusAndCall, in the pattern yyyy-MM-dd'T'HH:mm:ss'Z'. The
     * collect methods read this field, so they rely on changeStatusAndCall having set it just
     * before calling them.
     */
    private String timestamp;
    private long[] shipmentLocationIdArraywithCancelled = null;
    /**
     * Card or gateway transaction id. It stays empty until the manual card field or a gateway
     * result supplies one.
     */
    private String transactionId = "";
    /**
     * Currency label shown beside each amount, looked up in initView.
     */
    private String currency;
    /**
     * True only when the repository counts more than one grouped order for this client node and
     * delivery type and GROUP_SHIPMENT access is given. It selects the bulk presenter calls and
     * the array-based totals.
     */
    private boolean isOrderClubbed;

    /**
     * Entity position reported to updateCompletionStatus after a collection. It is -1 until
     * initValues reads it, and 0 if the argument is absent, because Bundle.getInt defaults to 0.
     */
    private int actualPos = -1;
    /**
     * Zero used as the coordinate fallback, the starting display value and the threshold for
     * prefilling amount fields.
     */
    private final double initialVal = 0.0;
    private long debugTime = System.currentTimeMillis();

    /**
     * Runs setup only when shipmentLocationRepository has been injected, since initValues and
     * initView call into it; otherwise the call does nothing.
     */
    private void setupScreenWhenReady() {
        if (this.shipmentLocationRepository != null) {
            setupScreenWithData();
        }
    }

    /**
     * Creates the fragment with its arguments and records it in the static mPaymentFragment. The
     * arguments must carry the shipment-location id and ENTITY_ACTUAL_POSITION, which initValues
     * reads.
     */
    public static PaymentFragment newInstance(Bundle arguments) {
        mPaymentFragment = new PaymentFragment();
        mPaymentFragment.setArguments(arguments);
        return mPaymentFragment;
    }


    /**
     * Builds the CashCollected record for one collection and sends it to the collect method for
     * the mode. The handled modes are CASH, CARD_AUTO_PAYMENT, CARD_MANUAL_PAYMENT and
     * PAYMENT_LINK. The two card modes are stored as CARD_AUTO and CARD_MANUAL in the record,
     * while dispatch still uses the mode as passed. The caller must set collectedAmount and
     * transactionId first, and reasonId and reasonText when a reason applies.
     */
    public final void changeStatusAndCall(String mode) {
        // If getLatLng returns null, reading latitude throws a NullPointerException. The catch
        // then keeps both coordinates at 0.0, so the record is still sent.
        LatLng latlongTracker = CommonUtility.getLatLng(TAG, mPreferencesManager);
        double lat = initialVal, lng = initialVal;
        // Get LatLong
        try {
            lat = latlongTracker.latitude;
            lng = latlongTracker.longitude;
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            lat = initialVal;
            lng = initialVal;
            LoggerUtility.e(TAG, "AddRecordServiceNew instance is null");
        }
        // Kept in the field, not just in the record, because the collect methods pass this same
        // timestamp to the presenter.
        timestamp = DateUtility.getDateInUTCForDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        CashCollected cashCollectedAmounts = new CashCollected();
        // equalsIgnoreCase here accepts any letter case, but the switch below is case-sensitive.
        // Only the exact upper-case names both map the stored mode and reach a collect method; any
        // other mode builds the record and sends nothing.
        if (mode.equalsIgnoreCase("CARD_AUTO_PAYMENT")) {
            cashCollectedAmounts.setCashCollectedMode("CARD_AUTO");
        } else if (mode.equalsIgnoreCase("CARD_MANUAL_PAYMENT")) {
            cashCollectedAmounts.setCashCollectedMode("CARD_MANUAL");
        } else {
            cashCollectedAmounts.setCashCollectedMode(mode);
        }
        cashCollectedAmounts.setCashCollectedAmount(collectedAmount);
        cashCollectedAmounts.setShipmentId(shipmentId);
        cashCollectedAmounts.setLatestLatitude(lat);
        cashCollectedAmounts.setLatestLongitude(lng);
        cashCollectedAmounts.setUpdatedTime(timestamp);
        cashCollectedAmounts.setShipmentLocationId(shipmentLocationId);
        // Needs shipmentLocation to be non-null; initValues and initView load it before any option
        // exists.
        cashCollectedAmounts.setDeliveryTypeCd(shipmentLocation.getDeliveryTypeCd());
        cashCollectedAmounts.setTransactionId(transactionId);
        switch (mode) {
            case "CASH":
                collectCashPayment(cashCollectedAmounts);
                break;
            case "CARD_AUTO_PAYMENT":
            case "CARD_MANUAL_PAYMENT":
                collectCardPayment(cashCollectedAmounts);
                break;
            case "PAYMENT_LINK":
                collectPaymentLinkPayment(cashCollectedAmounts);
                break;
        }
    }

    /**
     * Sends a card collection straight to the online presenter call; unlike cash, it does not
     * consult isOfflineQueueRequired. The status code is 501, or 180 when the stop is a pickup
     * location. Afterwards the host moves to the next entity and marks actualPos complete.
     */
    public final void collectCardPayment(CashCollected cashCollectedAmounts) {
        int packageStatusCode = 501;
        String deliveryType = shipmentLocation.getDeliveryTypeCd();
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryType)) {
            packageStatusCode = 180;
        }
        mPresenter.onlineCollectedCashCall(isOrderClubbed, cashCollectedAmounts.getCashCollectedMode(), timestamp, packageStatusCode, shipmentLocation, shipmentLocationIdArray, reasonId, reasonText, otherPaymentDetails, cashCollectedAmounts, isDeliveryFeeAvailable, totalEstimatedDeliveryFeeMap);
        // Navigation follows the presenter call. The null check covers the time after onDestroy,
        // which clears the host reference.
        if (mDlcEntitiesRedirection != null) {
            mDlcEntitiesRedirection.redirectToNextEntity();
            mDlcEntitiesRedirection.updateCompletionStatus(actualPos);
        }
    }

    /**
     * Records cash in two steps. First it updates the cash-collected state: one bulk call for
     * clubbed orders, otherwise one call for this location with collectedAmount. Then it makes the
     * status call, queued offline or sent online as the presenter decides for shipmentId. A
     * failure in the first step is only reported to Crashlytics, so the status call and navigation
     * still happen.
     */
    public final void collectCashPayment(CashCollected cashCollectedAmounts) {
        try {
            if (isOrderClubbed) {
                mPresenter.updateBulkCashCollected(true, shipmentLocation.getDeliveryTypeCd(), "", "CASH", otherPaymentDetails);
            } else {
                mPresenter.updateCashCollected(shipmentLocationId, collectedAmount, true, shipmentLocation.getDeliveryTypeCd(), "", "CASH", null);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        int packageStatusCode = 501;
        String deliveryType = shipmentLocation.getDeliveryTypeCd();
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryType)) {
            packageStatusCode = 180;
        }

        // The presenter decides per shipment whether the update must go through the offline queue;
        // both branches pass identical arguments.
        if (mPresenter.isOfflineQueueRequired(shipmentId)) {
            mPresenter.offlineCollectedCashCall(isOrderClubbed, "CASH", timestamp, packageStatusCode, shipmentLocation, shipmentLocationIdArray, reasonId, reasonText, otherPaymentDetails, cashCollectedAmounts, isDeliveryFeeAvailable, totalEstimatedDeliveryFeeMap);

        } else {
            mPresenter.onlineCollectedCashCall(isOrderClubbed, "CASH", timestamp, packageStatusCode, shipmentLocation, shipmentLocationIdArray, reasonId, reasonText, otherPaymentDetails, cashCollectedAmounts, isDeliveryFeeAvailable, totalEstimatedDeliveryFeeMap);

        }
        if (mDlcEntitiesRedirection != null) {
            mDlcEntitiesRedirection.redirectToNextEntity();
            mDlcEntitiesRedirection.updateCompletionStatus(actualPos);
        }
    }

    /**
     * Same flow as collectCardPayment with the mode PAYMENT_LINK: online only, status 501 or 180
     * for a pickup location, then navigation.
     */
    public final void collectPaymentLinkPayment(CashCollected cashCollectedAmounts) {
        int packageStatusCode = 501;
        String deliveryType = shipmentLocation.getDeliveryTypeCd();
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryType)) {
            packageStatusCode = 180;
        }
        mPresenter.onlineCollectedCashCall(isOrderClubbed, "PAYMENT_LINK", timestamp, packageStatusCode, shipmentLocation, shipmentLocationIdArray, reasonId, reasonText, otherPaymentDetails, cashCollectedAmounts, isDeliveryFeeAvailable, totalEstimatedDeliveryFeeMap);
        if (mDlcEntitiesRedirection != null) {
            mDlcEntitiesRedirection.redirectToNextEntity();
            mDlcEntitiesRedirection.updateCompletionStatus(actualPos);
        }
    }

    /**
     * Fills an option's single sub-view according to its tag; an unknown tag leaves the sub-view
     * as inflated.
     */
    public final void configureSubItem(View subView, String packageStatusCd) {
        switch (packageStatusCd) {
            case "CASH":
                initializeCashLayout(subView);
                break;
            case "CARD":
                initializeCardLayout(subView);
                break;
            case "PAYMENT_LINK":
                initializePaymentLinkLayout(subView);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the option list from scratch; removeAllViews and the fresh state map keep repeated
     * calls, one per resume, from stacking duplicate items. Cash is always offered. A card item is
     * added for a delivery location with CARD_ON_DELIVERY access, or for a pickup location with
     * CARD_ON_DELIVERY_PICKUP access. The payment-link item needs PAYMENT_LINK access and a
     * delivery location. Each item's tag is what updateExpandedState and configureSubItem switch
     * on.
     */
    public final void createItems() {
        paymentOptionsState = new HashMap<>();
        mExpandingList.removeAllViews();
        itemCash = mExpandingList.createNewItem(R.layout.expanding_cash_layout);
        rbItemCash = itemCash.findViewById(R.id.rbPaymentOption);
        LinearLayout layoutIvCalculator = itemCash.findViewById(R.id.layoutIvCalculator);
        TextView tvCalculator = itemCash.findViewById(R.id.tvCalculator);
        paymentOptionsState.put(itemCash, false);
        // The cash label is looked up with the extra false argument and compared with the
        // string-resource default. When they match, the label is fetched again without that
        // argument; otherwise the first lookup's form is used.
        String cash = CommonUtility.getLabel("cash_uppercase", getContext().getResources().getString(R.string.cash_uppercase), labelsRepository, false);

        tvCalculator.setText(CommonUtility.getLabel("calculator", getContext().getResources().getString(R.string.calculator), labelsRepository));

        if (cash.equals(getContext().getResources().getString(R.string.cash_uppercase))) {
            rbItemCash.setText(CommonUtility.getLabel("cash_uppercase", getContext().getResources().getString(R.string.cash_uppercase), labelsRepository));
        } else {
            rbItemCash.setText(CommonUtility.getLabel("cash_uppercase", getContext().getResources().getString(R.string.cash_uppercase), labelsRepository, false));
        }
        // Opens the calculator dialog. The icon is visible only while cash is expanded and
        // Calculator access is given.
        layoutIvCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomCalculatorDialog newFragment = new CustomCalculatorDialog();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                newFragment.show(transaction, getActivity().getLocalClassName());
            }
        });
        // The radio only toggles the item; the state listener clears the checked state when the
        // item collapses.
        rbItemCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCash.toggleExpanded();
            }
        });

        itemCash.setItemTag("CASH");
        itemCash.setIndicatorColorRes(R.color.colorAccent);
        itemCash.setIndicatorIconRes(R.drawable.custom_radio_button);
        // Keeps paymentOptionsState in step with the item. Expanding cash collapses any other open
        // option and shows the calculator icon only with Calculator access. Collapsing hides the
        // icon and unchecks the radio.
        itemCash.setStateChangedListener(new ExpandingItem.OnItemStateChanged() {
            @Override
            public void itemCollapseStateChanged(boolean isExpanded) {
                paymentOptionsState.put(itemCash, isExpanded);
                if (isExpanded) {
                    updateExpandedState(itemCash);
                    if (menuAccessRepository.isAccessGiven("Calculator")) {
                        layoutIvCalculator.setVisibility(View.VISIBLE);
                    } else {
                        layoutIvCalculator.setVisibility(View.GONE);
                    }
                } else {
                    layoutIvCalculator.setVisibility(View.GONE);
                    rbItemCash.setChecked(false);
                }
            }
        });
        // Each option gets exactly one sub-item, and configureSubItem reads index 0, so these two
        // calls must stay paired.
        itemCash.createSubItems(1);
        configureSubItem(itemCash.getSubItemView(0), "CASH");

        // Card for delivery stops. The item is stored in the field, so onDestroy can clear its
        // listener.
        if (menuAccessRepository.isAccessGiven("CARD_ON_DELIVERY") && NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
            itemCard = mExpandingList.createNewItem(R.layout.expanding_card_layout);
            rbItemCard = itemCard.findViewById(R.id.rbPaymentOption);
            paymentOptionsState.put(itemCard, false);
            rbItemCard.setText(CommonUtility.getLabel("card_uppercase", getContext().getResources().getString(R.string.card_uppercase), labelsRepository));
            rbItemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analyticsUtility.trackEvent("Cash_Payment_Toggled");
                    itemCard.toggleExpanded();
                }
            });
            itemCard.setItemTag("CARD");
            itemCard.setIndicatorColorRes(R.color.colorAccent);
            itemCard.setIndicatorIconRes(R.drawable.custom_radio_button);
            itemCard.setStateChangedListener(new ExpandingItem.OnItemStateChanged() {
                @Override
                public void itemCollapseStateChanged(boolean isExpanded) {
                    paymentOptionsState.put(itemCard, isExpanded);
                    if (isExpanded) {
                        updateExpandedState(itemCard);
                    } else {
                        rbItemCard.setChecked(false);
                    }
                }
            });
            itemCard.createSubItems(1);
            configureSubItem(itemCard.getSubItemView(0), "CARD");

        } else if (menuAccessRepository.isAccessGiven("CARD_ON_DELIVERY_PICKUP") && NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
            // Card for pickup stops. Here the item is held in a local variable, so the itemCard
            // field keeps its earlier value while rbItemCard is still updated.
            ExpandingItem itemCard = mExpandingList.createNewItem(R.layout.expanding_card_layout);
            rbItemCard = itemCard.findViewById(R.id.rbPaymentOption);
            paymentOptionsState.put(itemCard, false);
            rbItemCard.setText(CommonUtility.getLabel("card_uppercase", getContext().getResources().getString(R.string.card_uppercase), labelsRepository));
            rbItemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analyticsUtility.trackEvent("Card_Payment_Toggled");
                    itemCard.toggleExpanded();
                }
            });
            itemCard.setItemTag("CARD");
            itemCard.setIndicatorColorRes(R.color.colorAccent);
            itemCard.setIndicatorIconRes(R.drawable.custom_radio_button);
            itemCard.setStateChangedListener(new ExpandingItem.OnItemStateChanged() {
                @Override
                public void itemCollapseStateChanged(boolean isExpanded) {
                    paymentOptionsState.put(itemCard, isExpanded);
                    if (isExpanded) {
                        updateExpandedState(itemCard);
                    } else {
                        rbItemCard.setChecked(false);
                    }
                }
            });
            itemCard.createSubItems(1);
            configureSubItem(itemCard.getSubItemView(0), "CARD");
        }

        // Payment link is offered only at delivery locations.
        if (menuAccessRepository.isAccessGiven("PAYMENT_LINK") && NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
            itemPaymentLink = mExpandingList.createNewItem(R.layout.expanding_payment_link_layout);
            rbItemPaymentLink = itemPaymentLink.findViewById(R.id.rbPaymentOption);
            paymentOptionsState.put(itemPaymentLink, false);
            rbItemPaymentLink.setText(CommonUtility.getLabel("payment_link", getContext().getResources().getString(R.string.payment_link), labelsRepository));
            rbItemPaymentLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemPaymentLink.toggleExpanded();
                }
            });
            itemPaymentLink.setItemTag("PAYMENT_LINK");
            itemPaymentLink.setIndicatorColorRes(R.color.colorAccent);
            itemPaymentLink.setIndicatorIconRes(R.drawable.custom_radio_button);
            itemPaymentLink.setStateChangedListener(new ExpandingItem.OnItemStateChanged() {
                @Override
                public void itemCollapseStateChanged(boolean isExpanded) {
                    paymentOptionsState.put(itemPaymentLink, isExpanded);
                    if (isExpanded) {
                        updateExpandedState(itemPaymentLink);
                    } else {
                        rbItemPaymentLink.setChecked(false);
                    }
                }
            });
            itemPaymentLink.createSubItems(1);
            configureSubItem(itemPaymentLink.getSubItemView(0), "PAYMENT_LINK");
        }
    }

    /**
     * Computes what an amount field should show after one character, text, is appended to the
     * current display, amountString. It keeps at most two decimals and regroups the integer part.
     * With "." as decimal and "," as grouping: "" + "." gives "0."; "12" + "." gives "12."; "12.5"
     * + "." keeps "12.5"; "12.5" + "0" gives "12.50"; "1,234.5" + "6" gives "1,234.56". A result
     * of "0" becomes empty.
     */
    public final String getDisplayString(String amountString, String text) {
        // split takes a regular expression, so a period must be escaped, while a comma can be used
        // as it is.
        String delim = decimalSeparator.equalsIgnoreCase(",") ? "," : "\\.";
        String amountStringWithAddedText = amountString + text;
        if (amountStringWithAddedText.isEmpty()) {
            return "";
        }
        // A second decimal separator is ignored, whether the typed character is the locale's
        // separator or a plain period.
        if (amountString.contains(decimalSeparator) && (text.equalsIgnoreCase(decimalSeparator) || text.equalsIgnoreCase("."))) {
            return amountString;
        }

        // Grouping separators are stripped before splitting, so "1,234" + "5" is handled as
        // "12345" and regrouped further down.
        amountStringWithAddedText = amountStringWithAddedText.replace(groupingSeparator, "");

        if (text.contains(decimalSeparator) && amountString.contains(decimalSeparator)) {
            return amountString;
        }

        // Typing the separator into an empty field gives a leading zero, "0.".
        if (amountString.isEmpty() && text.equalsIgnoreCase(decimalSeparator)) {
            return "0" + decimalSeparator;
        }

        // A trailing separator is shown as typed, without regrouping.
        if (amountStringWithAddedText.endsWith(decimalSeparator)) {
            return amountString + text;
        }

        // Two parts mean a decimal part exists. For up to two decimal digits, the new decimals are
        // joined to the previous display's integer part, which keeps its grouping. For example,
        // previous "1,234.5" and new "1234.56" give "1,234.56".
        String[] amountStringWithAddedTextSplit = amountStringWithAddedText.split(delim);
        try {
            if (amountStringWithAddedTextSplit.length == 2) {
                String amountInt = amountStringWithAddedTextSplit[1];
                if (amountInt.length() <= 2) {
                    if (amountStringWithAddedText.trim().contains(groupingSeparator)) {
                        Double unformattedAmount = CommonUtility.getUnformattedCurrency(amountStringWithAddedText.trim());
                        String unformattedAmountSplit[] = unformattedAmount.toString().split(delim);
                        String finalAmountStringSplit[] = amountString.split(delim);
                        return finalAmountStringSplit[0] + decimalSeparator + unformattedAmountSplit[1];
                    }
                    String amountStringRecentSplit[] = amountStringWithAddedText.split(delim);
                    String amountStringPreviousSplit[] = amountString.split(delim);
                    amountString = amountStringPreviousSplit[0] + decimalSeparator + amountStringRecentSplit[1];
                }
                // More than two decimal digits keep the previous value
                return amountString;
            }
        } catch (Exception e) {
            // Any split or index failure falls back to the previous display, so the keystroke is
            // dropped rather than shown.
            LoggerUtility.e(TAG, e.getMessage());
            return amountString;
        }
        // Integer-only input is reformatted through CommonUtility's currency helpers. If
        // getFormattedCurrency returned, say, "$12,345.00", the check below removes the symbol and
        // the split keeps "12,345".
        String formattedAmount = CommonUtility.getFormattedCurrency(CommonUtility.getUnformattedCurrency(amountStringWithAddedTextSplit[0].trim()));
        char firstFormattedChar = formattedAmount.charAt(0);
        // In ASCII, 44 to 57 covers ',', '-', '.', '/' and the digits. The test keeps the first
        // character only when it is ',', '.' or a digit, and removes anything else, a minus sign
        // included.
        if (firstFormattedChar < 44 || firstFormattedChar > 57 || firstFormattedChar == 45 || firstFormattedChar == 47) {
            // drop a leading currency symbol
            formattedAmount = formattedAmount.substring(1);
        }
        // Only the integer part of the formatted value is kept, since at this point the typed
        // input has no decimal part.
        String[] formattedString = formattedAmount.split(delim);
        String returnValue = formattedString[0];
        if (formattedAmount.contains(decimalSeparator) && (text.equalsIgnoreCase(decimalSeparator) || text.equalsIgnoreCase("."))) {
            returnValue = returnValue + decimalSeparator;
        }
        LoggerUtility.i(TAG, "returnValue : " + returnValue);
        // A lone "0" maps to empty, so typing "0" into an empty field leaves it empty.
        returnValue = returnValue.equalsIgnoreCase("0") ? "" : returnValue;
        return returnValue;
    }

    /**
     * Sums the per-location fees and stores the map in totalEstimatedDeliveryFeeMap, which the
     * collect methods later pass to the presenter. It must therefore run before a collection for
     * the current fees to be sent. An empty map gives 0; {101: 20.0, 102: 15.5} gives 35.5. A null
     * fee value would throw on unboxing.
     */
    public final double getTotalDeliveryFee(Map<Long, Double> estimatedDeliveryFeeMap) {
        totalEstimatedDeliveryFeeMap = estimatedDeliveryFeeMap;
        double totalDeliveryFee = 0d;
        for (Map.Entry<Long, Double> entry : estimatedDeliveryFeeMap.entrySet()) {
            totalDeliveryFee = totalDeliveryFee + entry.getValue();
        }
        return totalDeliveryFee;
    }

    /**
     * Starts the card activity in mode 3, with amount "0" and no mobile number. The result comes
     * back to onActivityResult's mode 3 branch, which parses the returned response JSON. That
     * branch records the payment only if the first transaction is AUTHORIZED.
     */
    public final void getTransactionDetails() {
        int verifyPaymentMode = 3;
        initObronex("0", null, verifyPaymentMode);
    }

    /**
     * Clears the flag first. It asks DLCActivity to hide the loader only while the fragment is
     * added, visible and not hidden.
     */
    public void hideLoadingView() {
        isLoading = false;
        boolean isHidden = isHidden();
        if (isAdded() && isVisible() & !isHidden) {
            ((DLCActivity) requireActivity()).hideLoader();
        }
    }

    /**
     * Launches ObronexCardSaleTransactionView with request code 10030. Callers pass mode 1 for a
     * card sale, 2 for a payment link sent to a mobile number and 3 for a transaction lookup.
     * onActivityResult chooses its branch from a MODE extra in the result. The order number and
     * customer name come from the location found by shipmentLocationId; username comes from
     * preferences.
     */
    public final void initObronex(String obronexAmount, String mobile, int mode) {
        ShipmentLocationDTOsBean shipmentLocationForOrderNumber = mPresenter.getShipmentLocationByShipmentId(shipmentLocationId);
        Intent obronexIntent = new Intent(getContext(), ObronexCardSaleTransactionView.class);
        obronexIntent.putExtra("orderNumber", shipmentLocationForOrderNumber.getClientShipmentId());
        obronexIntent.putExtra("customerName", shipmentLocationForOrderNumber.getClientNodeName());
        obronexIntent.putExtra("username", mPreferencesManager.readString("USER_NAME"));
        obronexIntent.putExtra("amount", obronexAmount);
        obronexIntent.putExtra("MODE", mode);
        // Send the clubbed order numbers
        if (isOrderClubbed && shipmentLocationIdArray.length > 1) {
            // For clubbed orders, the client shipment ids of the members still INTRANSIT are sent
            // as groupedOrders. Members that cannot be loaded are skipped.
            ShipmentLocationDTOsBean shipmentLocationDTOsBean;
            ArrayList<String> clubbedOrders = new ArrayList<>();
            for (long aShipmentLocationIdArray : shipmentLocationIdArray) {
                shipmentLocationDTOsBean = mPresenter.getShipmentLocation(aShipmentLocationIdArray);
                if (shipmentLocationDTOsBean != null) {
                    if (shipmentLocationDTOsBean.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {
                        clubbedOrders.add(shipmentLocationDTOsBean.getClientShipmentId());
                    }
                }
            }
            obronexIntent.putStringArrayListExtra("groupedOrders", clubbedOrders);
        }

        try {
            // Mode 2 sends the number typed on the link form; other modes send the first stored
            // node number. String.valueOf turns a null list into "null", which sends "". An empty
            // list prints as "[]", so it reaches get(0), which throws, and the catch also sends
            // "".
            if (mode == 2) {
                obronexIntent.putExtra("mobileno", mobile);
            } else {
                List<String> mobileNumbers = shipmentLocationForOrderNumber.getNodeMobileNumbers();
                if ("null".equalsIgnoreCase(String.valueOf(mobileNumbers)) || mobileNumbers.toString().trim().isEmpty()) {
                    obronexIntent.putExtra("mobileno", "");
                } else {
                    ArrayList<String> temp = (ArrayList<String>) shipmentLocationForOrderNumber.getNodeMobileNumbers();
                    obronexIntent.putExtra("mobileno", temp.get(0));
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            obronexIntent.putExtra("mobileno", "");
        }
        try {
            String email = shipmentLocationForOrderNumber.getEmailAddress();
            // An empty email, or the literal text "null", is sent as ""; so is any failure while
            // reading it.
            if (TextUtils.isEmpty(email) || "null".equalsIgnoreCase(email)) {
                obronexIntent.putExtra("email", "");
            } else {
                obronexIntent.putExtra("email", email);
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            obronexIntent.putExtra("email", "");
        }
        // The slide-up transition is applied right after the launch.
        startActivityForResult(obronexIntent, 10030);
        getActivity().overridePendingTransition(R.anim.move_up_in_activity, R.anim.stay);
    }

    /**
     * Reads the shipment-location id and ENTITY_ACTUAL_POSITION from the arguments, loads the
     * location, and derives shipmentId, the type codes, isDeliveryFeeAvailable and isOrderClubbed.
     * It then takes the id arrays from DLCActivity and, for clubbed orders, switches the
     * single-order ids to the first INTRANSIT member. Finally it builds arguments for the reason
     * screen. Any exception is logged to Crashlytics and leaves the later fields unset.
     */
    public final void initValues() {
        long cTime = System.currentTimeMillis();
        try {
            arguments = new Bundle();
            if (getArguments() != null) {
                shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
                shipmentLocation = mPresenter.getShipmentLocation(shipmentLocationId);
                actualPos = getArguments().getInt("ENTITY_ACTUAL_POSITION");
                if (shipmentLocation != null) {
                    shipmentId = shipmentLocation.getShipmentDetailsId();
                    shipmentOrderType = shipmentLocation.getShipmentOrderTypeCd();
                    shipmentLocationType = shipmentLocation.getDeliveryTypeCd();
                    LoggerUtility.e(_tag, "EstimatedDeliveryFee: " + shipmentLocation.getEstimatedDeliveryFee());
                    // A fee of exactly 0 still counts as available, so the fee row appears with
                    // zero. A null fee, or any other leg or location type, leaves the flag
                    // unchanged.
                    if (NorvaLiaConstants.ORDER_LEG_DELIVER.equalsIgnoreCase(shipmentOrderType) && NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationType) && shipmentLocation.getEstimatedDeliveryFee() != null && (shipmentLocation.getEstimatedDeliveryFee() >= 0)) {
                        isDeliveryFeeAvailable = true;
                    }
                    // The payment is clubbed when there is more than one grouped order for the
                    // same client node and delivery type and GROUP_SHIPMENT access is given.
                    isOrderClubbed = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd()) > 1 && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");
                }
                shipmentLocationIdArray = ((DLCActivity) requireActivity()).getShipmentLocationIdArray();
                shipmentIdArray = ((DLCActivity) requireActivity()).getShipmentDetailsIdArray();
                // Picks the first member whose status is INTRANSIT; if none is, the ids from the
                // arguments stay. shipmentLocation itself is not replaced here; initView reloads
                // it from the new shipmentLocationId.
                if (isOrderClubbed && shipmentLocationIdArray.length > 1) {
                    for (int i = 0; i < shipmentLocationIdArray.length; i++) {
                        ShipmentLocationDTOsBean shipment = mPresenter.getShipmentLocation(shipmentLocationIdArray[i]);
                        if (shipment != null) {
                            if (shipment.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {
                                shipmentLocationId = shipment.getShipmentLocationId();
                                shipmentId = shipment.getShipmentDetailsId();
                                shipmentLocationType = shipment.getDeliveryTypeCd();
                                shipmentOrderType = shipment.getShipmentOrderTypeCd();
                                break;
                            }
                        }
                    }
                }
                // The bundle is forwarded unchanged to CompletePartialActivity, so these keys are
                // what that screen receives.
                if (shipmentLocation != null) {
                    arguments.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
                    arguments.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                    arguments.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    arguments.putString(NorvaLiaConstants.shipmentTypekey, shipmentLocationType);
                    arguments.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    arguments.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                    arguments.putBoolean("is_order_clubbed", isOrderClubbed);
                    arguments.putString("orderNo", shipmentLocation.getClientShipmentId());
                }
            }
            // Formats the limit once, after the ids are read; both amount watchers reuse it in
            // their over-limit error.
            maxValuetext = getDisplayString(String.valueOf(maxValueLimit), "");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Decides between the prepaid view and the payable view, then computes the amounts. The
     * presenter's bulk status is initialized for shipmentLocationIdArray before any bulk getter
     * runs. For payable orders, the total source depends on access. Without LOAD or UNLOAD access
     * it is getTotalCashAmountForAll. With ITEM_TYPE_ACCESS it is line-item totals: P2P for model
     * type OD, FMLM otherwise. In any other case it is crate totals. createItems comes last, so
     * the option layouts see the final toBeCollectedAmount.
     */
    public final void initView() {
        long cTime = System.currentTimeMillis();
        // Without a presenter the host activity is finished; setupScreenWithData checks the same
        // case before calling here.
        if (mPresenter == null && getActivity() != null) {
            CommonUtility.finishActivity(getActivity());
        }
        // The default locale's currency format supplies the separators getDisplayString works
        // with. For example, a locale with comma decimals makes it split on ",".
        DecimalFormat f = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.getDefault());
        DecimalFormatSymbols sym = f.getDecimalFormatSymbols();
        decimalSeparator = Character.toString(sym.getDecimalSeparator());
        groupingSeparator = Character.toString(sym.getGroupingSeparator());
        try {
            shipmentLocation = mPresenter.getShipmentLocation(shipmentLocationId);
            // The currency label key is read from preferences and passed to getLabel with the
            // rupee_symbol string resource as its default.
            String currencyKey = mPreferencesManager.readString("cur_symbol_");
            currency = CommonUtility.getLabel(currencyKey, getString(R.string.rupee_symbol), labelsRepository, false);
            shipmentStatus = mPresenter.getShipmentStatus(shipmentLocationId);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }
        // For a single order the array is reset to just this location, so the bulk calls and the
        // prepaid check below see one id.
        if (!isOrderClubbed) {
            shipmentLocationIdArray = new long[]{shipmentLocationId};
        }
        mPresenter.initializeBulkShipmentStatus(shipmentLocationIdArray);
        // The prepaid view replaces both the option list and the amount table.
        if (shipmentLocationIdArray != null && shipmentLocationIdArray.length > 0 && mPresenter.isAllOrderPrepaid(shipmentLocationIdArray)) {
            isOrderPrepaid = true;
            rlPaymentOptionList.setVisibility(View.GONE);
            rlPaymentDetails.setVisibility(View.GONE);
            rlNoPayment.setVisibility(View.VISIBLE);
            // && binds tighter than ||, so the condition reads: a delivery location with bulk
            // cash-collected status 0, or a pickup location with bulk cash-paid status 0. Either
            // case disables the proceed button.
            if (shipmentLocation.getDeliveryTypeCd() != null && "DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && mPresenter.getBulkCashCollectedStatusValue() == 0 || shipmentLocation.getDeliveryTypeCd() != null && "PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && mPresenter.getBulkCashPaidStatusValue() == 0) {
                btn_proceed.setEnabled(false);
            }
        } else {
            isOrderPrepaid = false;
            LoggerUtility.d(TAG, "NOT_Prepaid");
            rlPaymentOptionList.setVisibility(View.VISIBLE);
            rlPaymentDetails.setVisibility(View.VISIBLE);
            rlNoPayment.setVisibility(View.GONE);
            tvLabelTotalAmt.setText(CommonUtility.getLabel("total_amount", getContext().getString(R.string.total_amount), labelsRepository));
            tvLabelAlreadyPaid.setText(CommonUtility.getLabel("already_paid_amount", getContext().getString(R.string.already_paid_amount), labelsRepository));
            tvLabelAmountToBeCollected.setText(CommonUtility.getLabel("amount_to_be_collected", getContext().getString(R.string.amount_to_be_collected), labelsRepository));
            tvCurrencyCollected.setText(currency);
            tvCurrencyPaid.setText(currency);
            tvCurrencyTA.setText(currency);
            tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(initialVal));
            tvValueAlreadyPaid.setText(CommonUtility.getFormattedCurrency(initialVal));
            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(initialVal));
            if (isDeliveryFeeAvailable) {
                trDeliveryFee.setVisibility(View.VISIBLE);
                tvLabelDeliveryFeeAmount.setText(CommonUtility.getLabel("delivery_fee", getContext().getString(R.string.delivery_fee), labelsRepository));
                tvCurrencyDeliveryFee.setText(currency);
            } else {
                trDeliveryFee.setVisibility(View.GONE);
            }
            // Already-recorded amount: the paid amount for pickup locations, the collected amount
            // otherwise. It comes from the bulk totals when orders are clubbed and from
            // shipmentStatus when not.
            double amountCollected = isOrderClubbed ? (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationType) ? mPresenter.getBulkCashPaidAmount() : mPresenter.getBulkCashCollectedAmount()) : (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationType) ? shipmentStatus.getCashPaid() : shipmentStatus.getCashCollectedAmount());
            tvValueAlreadyPaid.setText(CommonUtility.getFormattedCurrency(amountCollected));
            // Without LOAD and UNLOAD access, totals come from getTotalCashAmountForAll with the
            // P2P flag, for the clubbed arrays or for this single order.
            if (!menuAccessRepository.isAccessGiven("LOAD") && !menuAccessRepository.isAccessGiven("UNLOAD")) {
                if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    double totalAmount = isOrderClubbed ? mPresenter.getTotalCashAmountForAll("P2P", shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd())
                            : mPresenter.getTotalCashAmountForAll("P2P", new long[]{shipmentId}, new long[]{shipmentLocationId}, shipmentLocation.getDeliveryTypeCd());
                    tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                    // A negative result means more was recorded than is owed. The minus symbol is
                    // then shown beside the absolute value; for example, total 500 and already
                    // paid 560 show "-" and 60.
                    toBeCollectedAmount = totalAmount - amountCollected;
                    if (toBeCollectedAmount < 0) {
                        tvMinusSymbol2.setVisibility(View.VISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount * -1));
                    } else {
                        tvMinusSymbol2.setVisibility(View.INVISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                    }
                } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    double totalAmount = 0d;
                    double totalDeliveryFee = 0d;
                    if (isOrderClubbed) {
                        totalAmount = mPresenter.getTotalCashAmountForAll("P2P", shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd());
                        if (isDeliveryFeeAvailable) {
                            totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(shipmentLocationIdArray));
                            tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                        }
                    } else {
                        totalAmount = mPresenter.getTotalCashAmountForAll("P2P", new long[]{shipmentId}, new long[]{shipmentLocationId}, shipmentLocation.getDeliveryTypeCd());
                        if (isDeliveryFeeAvailable) {
                            totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(new long[]{shipmentLocationId}));
                            tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                        }
                    }
                    tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                    // The delivery fee is added before subtracting: total 500, fee 40 and already
                    // collected 300 give 240 to collect.
                    toBeCollectedAmount = (totalAmount + totalDeliveryFee) - amountCollected;
                    if (toBeCollectedAmount < 0) {
                        tvMinusSymbol2.setVisibility(View.VISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount * -1));
                    } else {
                        tvMinusSymbol2.setVisibility(View.INVISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                    }
                }
            } else if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS")) {
                // Line item
                if (mPreferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
                    // With model type OD, the line-item totals use the P2P flag: the after-load
                    // total for pickup locations, the after-unload total for delivery locations.
                    if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                        double totalAmount = isOrderClubbed ? mPresenter.getBulkTotalAmountAfterLineItemLoad("P2P", shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd()) : mPresenter.getTotalAmountAfterLineItemLoad("P2P", shipmentId, shipmentLocationId, shipmentLocation.getDeliveryTypeCd());
                        tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                        toBeCollectedAmount = totalAmount - amountCollected;
                        if (toBeCollectedAmount < 0) {
                            tvMinusSymbol2.setVisibility(View.VISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount * -1));
                        } else {
                            tvMinusSymbol2.setVisibility(View.INVISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                        }
                    } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                        double totalAmount = 0d;
                        double totalDeliveryFee = 0d;
                        if (isOrderClubbed) {
                            totalAmount = mPresenter.getBulkTotalAmountAfterLineItemUnload("P2P", shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd());
                            if (isDeliveryFeeAvailable) {
                                totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(shipmentLocationIdArray));
                                tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                            }
                        } else {
                            totalAmount = mPresenter.getTotalAmountAfterLineItemUnload("P2P", shipmentId, shipmentLocationId, shipmentLocation.getDeliveryTypeCd());
                            if (isDeliveryFeeAvailable) {
                                totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(shipmentLocationIdArray));
                                tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                            }
                        }
                        tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                        toBeCollectedAmount = (totalAmount + totalDeliveryFee) - amountCollected;
                        if (toBeCollectedAmount < 0) {
                            tvMinusSymbol2.setVisibility(View.VISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency((toBeCollectedAmount) * -1));
                        } else {
                            tvMinusSymbol2.setVisibility(View.INVISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                        }
                    }
                } else {
                    // Any other model type uses the FMLM flag. For clubbed orders, it first
                    // re-queries the member arrays.
                    LoggerUtility.i(TAG, "**************** FMLM ****************");
                    // FMLM //
                    if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                        double totalAmount = 0d;
                        if (isOrderClubbed) {
                            // Re-queries the members at this client node that have the same
                            // package status and are INTRANSIT. Non-ALLMILE orders use the plain
                            // query. ALLMILE orders use the payment-aware query only when the
                            // payment type is COP or COD; any other payment type keeps the arrays
                            // from DLCActivity.
                            if (!shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                            } else if (shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COP".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                    shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                    shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COD".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                    shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                    shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                }
                            }
                            totalAmount = mPresenter.getBulkTotalAmountAfterLineItemLoad("FMLM", shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd());
                        } else {
                            totalAmount = mPresenter.getTotalAmountAfterLineItemLoad("FMLM", shipmentId, shipmentLocationId, shipmentLocation.getDeliveryTypeCd());
                        }
                        tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                        toBeCollectedAmount = totalAmount - amountCollected;
                        if (toBeCollectedAmount < 0) {
                            tvMinusSymbol2.setVisibility(View.VISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount * -1));
                        } else {
                            tvMinusSymbol2.setVisibility(View.INVISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                        }
                    } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                        LoggerUtility.i(TAG, "DLC PaymentFragment TimeTaken  FMLM  DELIVERY_LOCATION start " + (System.currentTimeMillis() - cTime));
                        double totalAmount = 0d;
                        double totalDeliveryFee = 0d;
                        if (isOrderClubbed) {
                            if (!shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                            } else if (shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COP".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                    shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                    shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COD".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                    shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                    shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                }
                            }
                            totalAmount = mPresenter.getBulkTotalAmountAfterLineItemUnload("FMLM", shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd());
                            if (isDeliveryFeeAvailable) {
                                totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(shipmentLocationIdArray));
                                tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                            }
                        } else {
                            totalAmount = mPresenter.getTotalAmountAfterLineItemUnload("FMLM", shipmentId, shipmentLocationId, shipmentLocation.getDeliveryTypeCd());
                            if (isDeliveryFeeAvailable) {
                                totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(shipmentLocationIdArray));
                                tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                            }
                        }
                        tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                        toBeCollectedAmount = (totalAmount + totalDeliveryFee) - amountCollected;
                        if (toBeCollectedAmount < 0) {
                            tvMinusSymbol2.setVisibility(View.VISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency((toBeCollectedAmount) * -1));
                        } else {
                            tvMinusSymbol2.setVisibility(View.INVISIBLE);
                            tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                        }
                    }
                }
            } else {
                // This branch covers LOAD or UNLOAD access without ITEM_TYPE_ACCESS. Totals come
                // from the crate load or unload figures, with the same member re-query as the FMLM
                // branch for clubbed orders.
                if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    LoggerUtility.i(TAG, "DLC PaymentFragment TimeTaken all mile  PICKUP_LOCATION end  " + (System.currentTimeMillis() - cTime));
                    double totalAmount = 0d;
                    if (isOrderClubbed) {
                        if (!shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                            shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                        } else if (shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COP".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                            } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COD".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                            }
                        }
                        totalAmount = mPresenter.getBulkTotalAmountAfterCrateLoad(shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd());
                    } else {
                        totalAmount = mPresenter.getTotalAmountAfterCrateLoad(shipmentId, shipmentLocationId, shipmentLocation.getDeliveryTypeCd());
                    }
                    tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                    toBeCollectedAmount = totalAmount - amountCollected;
                    if (toBeCollectedAmount < 0) {
                        tvMinusSymbol2.setVisibility(View.VISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount * -1));
                    } else {
                        tvMinusSymbol2.setVisibility(View.INVISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                    }
                } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    double totalAmount = 0d;
                    double totalDeliveryFee = 0d;
                    if (isOrderClubbed) {
                        if (!shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                            shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocationType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                        } else if (shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COP".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                            } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && "COD".equalsIgnoreCase(shipmentLocation.getShipmentOrderPaymentType())) {
                                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrdersByPayment(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT", shipmentLocation.getOrderType());
                            }
                        }
                        totalAmount = mPresenter.getBulkTotalAmountAfterCrateUnload(shipmentIdArray, shipmentLocationIdArray, shipmentLocation.getDeliveryTypeCd());
                        if (isDeliveryFeeAvailable) {
                            totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(shipmentLocationIdArray));
                            tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                        }
                    } else {
                        totalAmount = mPresenter.getTotalAmountAfterCraterUnload(shipmentId, shipmentLocationId, shipmentLocation.getDeliveryTypeCd());
                        if (isDeliveryFeeAvailable) {
                            totalDeliveryFee = getTotalDeliveryFee(mPresenter.getTotalEstimatedDeliveryFee(new long[]{shipmentLocationId}));
                            tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(totalDeliveryFee));
                        }
                    }
                    tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(totalAmount));
                    toBeCollectedAmount = (totalAmount + totalDeliveryFee) - amountCollected;
                    if (toBeCollectedAmount < 0) {
                        tvMinusSymbol2.setVisibility(View.VISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency((toBeCollectedAmount) * -1));
                    } else {
                        tvMinusSymbol2.setVisibility(View.INVISIBLE);
                        tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
                    }
                }
            }

            // Built only for payable orders, and only after toBeCollectedAmount is final, because
            // the option layouts prefill from it.
            createItems();
        }
    }

    /**
     * Sets up the card option. Its amount field is a local variable, so the etAmountToBeCollected
     * field stays tied to the payment-link layout. The transaction-id field appears only with
     * CARD_MANUAL_PAYMENT access. With OBRONEX_PAYMENT and CARD_AUTO_PAYMENT access, the amount is
     * locked and a verify button starts a lookup. Collect either starts an automatic card sale or
     * records a manual card payment from the typed amount and transaction id.
     */
    public final void initializeCardLayout(View subView) {
        tilAmountToBeCollectedCard = subView.findViewById(R.id.tilAmountToBeCollected);
        TextInputLayout tilTransactionId = subView.findViewById(R.id.tilCardTransactionId);
        EditText etAmountToBeCollected = subView.findViewById(R.id.etAmountToBeCollected);
        EditText etCardTransactionId = subView.findViewById(R.id.etCardTransactionId);
        btnVerifyObroNexPayment = subView.findViewById(R.id.btnVerifyPayment);
        Button btnProceed = subView.findViewById(R.id.btnProceed);
        btnProceed.setText(CommonUtility.getLabel("COLLECT", getContext().getResources().getString(R.string.COLLECT), labelsRepository));
        // The length filter caps the field at 15 characters, grouping separators included.
        etAmountToBeCollected.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        tilAmountToBeCollectedCard.setHint(CommonUtility.getLabel("collected", getContext().getResources().getString(R.string.collected), labelsRepository));
        tilTransactionId.setHint(CommonUtility.getLabel("Transaction_Id", getContext().getResources().getString(R.string.Transaction_Id), labelsRepository));
        if (menuAccessRepository.isAccessGiven("CARD_MANUAL_PAYMENT")) {
            tilTransactionId.setVisibility(View.VISIBLE);
            etCardTransactionId.setVisibility(View.VISIBLE);
        } else {
            tilTransactionId.setVisibility(View.GONE);
            etCardTransactionId.setVisibility(View.GONE);
        }
        // Pushes the current transactionId to DLCActivity's static setter; it is empty until a
        // card result or manual entry sets it.
        DLCActivity.setTransactionId(transactionId);
        // When this location's cash is already recorded, the form is frozen and the known
        // transaction id is shown.
        if (shipmentLocation.getDeliveryTypeCd() != null && "DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && shipmentStatus.getCashCollectedStatus() == 1) {
            btnProceed.setEnabled(false);
            etAmountToBeCollected.setEnabled(false);
            etCardTransactionId.setEnabled(false);
            etCardTransactionId.setText(transactionId);

        }
        if (shipmentLocation.getDeliveryTypeCd() != null && "PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && shipmentStatus.getCashPaidStatus() == 1) {
            btnProceed.setEnabled(false);
            etAmountToBeCollected.setEnabled(false);
            etCardTransactionId.setEnabled(false);
            etCardTransactionId.setText(transactionId);
        }
        if (menuAccessRepository.isAccessGiven("SHOULD_NOT_ALLOW_EDITING_PAYMENT_VALUE")) {
            etAmountToBeCollected.setEnabled(false);
            etAmountToBeCollected.setTextColor(getActivity().getResources().getColor(R.color.textSecondary));
        }
        // A negative amount due, meaning an overpayment, leaves the field empty.
        if (toBeCollectedAmount >= initialVal) {
            etAmountToBeCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
        }
        etAmountToBeCollected.setLongClickable(false);
        etAmountToBeCollected.setSelection(etAmountToBeCollected.getText().toString().length());
        // Reformats the whole field on each change: the last character is treated as the one just
        // typed and the text is rebuilt through getDisplayString. The listener removes itself
        // before setText and adds itself back afterwards, because setText would otherwise call it
        // again endlessly. This relies on edits happening at the end of the text, which the cursor
        // placement, the click handler and the disabled selection menu keep true.
        etAmountToBeCollected.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etAmountToBeCollected.removeTextChangedListener(this);
                int s_last_index = s.toString().length() - 1;
                int s_index = s_last_index - 1;
                if (s_last_index < 0) {
                    etAmountToBeCollected.addTextChangedListener(this);
                    return;
                }
                // For "12.50" the previous display is "12.5" and the typed character is "0".
                // Single-character text has an empty previous display.
                String stringS = s_index < 0 ? "" : s.toString().substring(0, s.toString().length() - 1);
                String stringSCharAt = Character.toString(s.toString().charAt(s_last_index));
                String amountString = getDisplayString(stringS, stringSCharAt);
                Double unformattedString = CommonUtility.getUnformattedCurrency(amountString);

                // Over the limit, the text is still shown, but an error is set and Collect is
                // disabled. At or below it, the error is cleared and Collect enabled; for example,
                // 1,000,000,000 disables and 999,999,999 enables.
                if (unformattedString > maxValueLimit) {
                    etAmountToBeCollected.setText(amountString);
                    tilAmountToBeCollectedCard.setError(CommonUtility.getLabel("MOBILE_packageValue_MAX", getContext().getResources().getString(R.string.MOBILE_packageValue_MAX), labelsRepository) + " " + maxValuetext);
                    btnProceed.setEnabled(false);
                } else {
                    etAmountToBeCollected.setText(amountString);
                    tilAmountToBeCollectedCard.setError(null);
                    btnProceed.setEnabled(true);
                }
                etAmountToBeCollected.setSelection(amountString.length());
                etAmountToBeCollected.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning false from onCreateActionMode blocks the selection menu, so nothing can be
        // pasted into the middle of the field.
        etAmountToBeCollected.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // A tap moves the cursor to the end, so the next keystroke is appended, as the watcher
        // assumes.
        etAmountToBeCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etAmountToBeCollected.getText().toString().length() > 0) {
                    etAmountToBeCollected.setSelection(etAmountToBeCollected.getText().toString().length());
                }
            }
        });
        // With both accesses, the amount cannot be edited and the verify button runs a mode 3
        // lookup; otherwise the button is hidden.
        if (menuAccessRepository.isAccessGiven("OBRONEX_PAYMENT") && menuAccessRepository.isAccessGiven("CARD_AUTO_PAYMENT")) {
            etAmountToBeCollected.setEnabled(false);
            btnVerifyObroNexPayment.setVisibility(View.VISIBLE);
            btnVerifyObroNexPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTransactionDetails();
                }
            });
        } else {
            btnVerifyObroNexPayment.setVisibility(View.GONE);
        }
        // Checks run in order: a lone "." is rejected first. Then, when the presenter marks the
        // step mandatory, a pickup location needs loading done and a delivery location needs
        // unloading done. Only after that is the payment started or recorded.
        subView.findViewById(R.id.btnProceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Card_Payment_Confirmed");
                if (String.valueOf(etAmountToBeCollected.getText()).equals(".")) {
                    SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("please_enter_valid_amount", getContext().getString(R.string.please_enter_valid_amount), labelsRepository), SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT).builderToast();
                    return;
                }
                if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    if (mPresenter.isLoadMandatory() && shipmentStatus.getLoadedStatus() != 1) {
                        AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", CommonUtility.getLabel("complete_load_process_before_payment", getContext().getResources().getString(R.string.complete_load_process_before_payment), labelsRepository), -1, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Payment_Pending_Load_Confirmed");
                            }

                            @Override
                            public void onCancelled() {

                            }
                        });
                        return;
                    }
                } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {

                    if (mPresenter.isUnloadMandatory() && shipmentStatus.getUnloadedStatus() != 1) {
                        AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", CommonUtility.getLabel("complete_unload_process_before_payment", getContext().getResources().getString(R.string.complete_unload_process_before_payment), labelsRepository), -1, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Payment_Pending_Unload_Confirmed");
                            }

                            @Override
                            public void onCancelled() {

                            }
                        });
                        return;
                    }

                }
                // An automatic sale needs a delivery location and both accesses; pickup locations
                // with those accesses fall to the manual branch. The typed amount is parsed and
                // sent to the card activity in mode 1, and recording waits for its result in
                // onActivityResult.
                if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && menuAccessRepository.isAccessGiven("OBRONEX_PAYMENT") && menuAccessRepository.isAccessGiven("CARD_AUTO_PAYMENT")) {
                    double amount = CommonUtility.getUnformattedCurrency(CommonUtility.convertNullToZero(etAmountToBeCollected.getText().toString().trim()));
                    initObronex(String.valueOf(amount), null, 1);
                } else {
                    if (String.valueOf(etCardTransactionId.getText()).equals(".")) {
                        SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("please_enter_valid_amount", getContext().getString(R.string.please_enter_valid_amount), labelsRepository), SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT).builderToast();
                        return;
                    }
                    // A value that cannot be parsed shows a warning and stops. On success, the
                    // entered transaction id is stored and the payment is recorded as
                    // CARD_MANUAL_PAYMENT.
                    try {
                        collectedAmount = CommonUtility.getUnformattedCurrency(String.valueOf(etAmountToBeCollected.getText()).trim());
                    } catch (NumberFormatException nfe) {
                        showMessage(CommonUtility.getLabel("please_enter_valid_amount", getContext().getString(R.string.please_enter_valid_amount), labelsRepository),
                                SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT);
                        return;
                    }
                    transactionId = String.valueOf(etCardTransactionId.getText());
                    changeStatusAndCall("CARD_MANUAL_PAYMENT");
                }
            }
        });
    }

    /**
     * Sets up the cash option using the etAmountCollected and btnProceed fields, with the same
     * formatting watcher as the card form plus the limit check. Collect parses the amount. When
     * EXACT_PAYMENT_AMOUNT access is given and the amount differs from toBeCollectedAmount, it
     * opens the reason screen. It rejects negatives and otherwise records CASH.
     */
    public final void initializeCashLayout(View subView) {
        tilAmountCollected = subView.findViewById(R.id.tilAmountCollected);
        etAmountCollected = subView.findViewById(R.id.etAmountCollected);
        btnProceed = subView.findViewById(R.id.btnProceed);
        btnProceed.setText(CommonUtility.getLabel("COLLECT", getContext().getResources().getString(R.string.COLLECT), labelsRepository));
        etAmountCollected.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        tilAmountCollected.setHint(CommonUtility.getLabel("collected", getContext().getResources().getString(R.string.collected), labelsRepository));
        // Runs before the prefill below, so the "0.00" survives only when toBeCollectedAmount is
        // negative. Otherwise the amount due replaces it while the field stays disabled.
        if (shipmentLocation.getDeliveryTypeCd() != null && "DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && shipmentStatus.getCashCollectedStatus() == 1) {
            btnProceed.setEnabled(false);
            etAmountCollected.setText("0.00");
            etAmountCollected.setEnabled(false);

        }
        if (shipmentLocation.getDeliveryTypeCd() != null && "PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && shipmentStatus.getCashPaidStatus() == 1) {
            btnProceed.setEnabled(false);
            etAmountCollected.setText("0.00");
            etAmountCollected.setEnabled(false);
        }
        if (toBeCollectedAmount >= initialVal) {
            etAmountCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
        }
        etAmountCollected.setLongClickable(false);
        etAmountCollected.setSelection(etAmountCollected.getText().toString().length());
        if (menuAccessRepository.isAccessGiven("SHOULD_NOT_ALLOW_EDITING_PAYMENT_VALUE")) {
            etAmountCollected.setEnabled(false);
            etAmountCollected.setTextColor(getActivity().getResources().getColor(R.color.textSecondary));
        }
        // Same watcher as the card form: it rebuilds the text through getDisplayString and blocks
        // Collect above maxValueLimit.
        etAmountCollected.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etAmountCollected.removeTextChangedListener(this);
                int s_last_index = s.toString().length() - 1;
                int s_index = s_last_index - 1;
                if (s_last_index < 0) {
                    etAmountCollected.addTextChangedListener(this);
                    return;
                }
                String stringS = s_index < 0 ? "" : s.toString().substring(0, s.toString().length() - 1);
                String stringSCharAt = Character.toString(s.toString().charAt(s_last_index));
                String amountString = getDisplayString(stringS, stringSCharAt);
                Double unformattedString = CommonUtility.getUnformattedCurrency(amountString);

                if (unformattedString > maxValueLimit) {
                    etAmountCollected.setText(amountString);
                    tilAmountCollected.setError(CommonUtility.getLabel("MOBILE_packageValue_MAX", getContext().getResources().getString(R.string.MOBILE_packageValue_MAX), labelsRepository) + " " + maxValuetext);
                    btnProceed.setEnabled(false);
                } else {
                    etAmountCollected.setText(amountString);
                    tilAmountCollected.setError(null);
                    btnProceed.setEnabled(true);
                }
                etAmountCollected.setSelection(amountString.length());
                etAmountCollected.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAmountCollected.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        etAmountCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etAmountCollected.getText().toString().length() > 0) {
                    etAmountCollected.setSelection(etAmountCollected.getText().toString().length());
                }
            }
        });
        // Collect runs its checks in order: a lone ".", then mandatory load or unload, then
        // parsing, then the exact-amount rule, then the sign.
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Cash_Payment_Confirmed");
                LoggerUtility.i(TAG, "Amt Coll: " + etAmountCollected.getText());
                if (String.valueOf(etAmountCollected.getText()).equals(".")) {
                    SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("please_enter_valid_amount", getContext().getString(R.string.please_enter_valid_amount), labelsRepository), SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT).builderToast();
                    return;
                }
                if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    if (mPresenter.isLoadMandatory() && shipmentStatus.getLoadedStatus() != 1) {
                        AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", CommonUtility.getLabel("complete_load_process_before_payment", getContext().getResources().getString(R.string.complete_load_process_before_payment), labelsRepository), -1, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Payment_Pending_Load_Confirmed");
                            }

                            @Override
                            public void onCancelled() {
                                analyticsUtility.trackEvent("Payment_Pending_Load_Cancelled");
                            }
                        });
                        return;
                    }
                } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {

                    if (mPresenter.isUnloadMandatory() && shipmentStatus.getUnloadedStatus() != 1) {
                        AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", CommonUtility.getLabel("complete_unload_process_before_payment", getContext().getResources().getString(R.string.complete_unload_process_before_payment), labelsRepository), -1, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Payment_Pending_Unload_Confirmed");
                            }

                            @Override
                            public void onCancelled() {
                                analyticsUtility.trackEvent("Payment_Pending_Unload_Cancelled");
                            }
                        });
                        return;
                    }

                }
                try {
                    // The trimmed text passes through convertNullToZero before parsing; a
                    // NumberFormatException shows a warning and stops.
                    collectedAmount = CommonUtility.getUnformattedCurrency(CommonUtility.convertNullToZero(etAmountCollected.getText().toString().trim()));
                } catch (NumberFormatException nfe) {
                    showMessage(CommonUtility.getLabel("please_enter_valid_amount", getContext().getString(R.string.please_enter_valid_amount), labelsRepository),
                            SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT);
                    return;
                }
                // When exact payment is required, any difference opens the reason screen and
                // returns, for example 250.00 due and 200.00 typed. Once a reason comes back, the
                // 2002 branch of onActivityResult records CASH with reasonId and reasonText.
                if (menuAccessRepository.isAccessGiven("EXACT_PAYMENT_AMOUNT") && (collectedAmount > toBeCollectedAmount || collectedAmount < toBeCollectedAmount)) {
                    // A different amount needs a reason; if the reason screen can't open, collect as entered
                    try {
                        Intent intent = new Intent(PaymentFragment.this.getContext(), CompletePartialActivity.class);
                        intent.putExtras(arguments);
                        intent.putExtra("MODE_REASONS", "PAYMENTREASON");
                        CommonUtility.startActivityForResultUpFromFragment(PaymentFragment.this, intent, 2002);
                        return;
                    } catch (Exception e) {
                        LoggerUtility.e(TAG, e.getMessage());
                    }
                }
                // This runs after the exact-amount check. With that access, a negative amount that
                // differs from the amount due reaches the reason screen before it is ever tested
                // here.
                if (collectedAmount < 0) {
                    SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("please_enter_valid_amount", getContext().getString(R.string.please_enter_valid_amount), labelsRepository), SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT).builderToast();
                    return;
                }
                // After a direct collection, the button and field are disabled so a second tap
                // cannot record the amount twice. The reason-screen path returns before this point
                // and leaves them enabled.
                changeStatusAndCall("CASH");
                btnProceed.setEnabled(false);
                etAmountCollected.setEnabled(false);
            }
        });
    }

    /**
     * Sets up the payment-link option. The amount is prefilled and not editable, and the contact
     * number is prefilled from the location's first node mobile number. Collect sends a link
     * through the card activity in mode 2 after isNumberValid passes. The verify button runs a
     * mode 3 lookup when OBRONEX_PAYMENT and PAYMENT_LINK access are both given, and is disabled
     * otherwise.
     */
    public final void initializePaymentLinkLayout(View subView) {
        TextInputLayout tilAmountToBeCollected = subView.findViewById(R.id.tilAmountToBeCollected);
        TextInputLayout tilContactNumber = subView.findViewById(R.id.tilContactNumber);
        etContactNumber = subView.findViewById(R.id.etContactNumber);
        etAmountToBeCollected = subView.findViewById(R.id.etAmountToBeCollected);
        btnVerifyPayment = subView.findViewById(R.id.btnVerifyPayment);
        Button btnProceed = subView.findViewById(R.id.btnProceed);
        btnProceed.setText(CommonUtility.getLabel("COLLECT", getContext().getResources().getString(R.string.COLLECT), labelsRepository));
        tilAmountToBeCollected.setHint(CommonUtility.getLabel("collected", getContext().getResources().getString(R.string.collected), labelsRepository));
        btnVerifyPayment.setEnabled(true);
        etContactNumber.setEnabled(true);
        etAmountToBeCollected.setEnabled(false);
        try {
            // This local shadows the field only inside the try; the checks after the try use the
            // field. An empty list prints as "[]", so the size check is what keeps get(0) from
            // running on it.
            ShipmentLocationDTOsBean shipmentLocation = mPresenter.getShipmentLocationByShipmentId(shipmentLocationId);
            List<String> mobileNumbers = shipmentLocation.getNodeMobileNumbers();
            if ("null".equalsIgnoreCase(String.valueOf(mobileNumbers)) || mobileNumbers.toString().trim().isEmpty()) {
                etContactNumber.setText("");
            } else {
                ArrayList<String> contact = (ArrayList<String>) shipmentLocation.getNodeMobileNumbers();
                if (contact.size() > 0) {
                    etContactNumber.setText(contact.get(0));
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        tilContactNumber.setHint(CommonUtility.getLabel("ENTER_CONTACT_NUM", getContext().getResources().getString(R.string.ENTER_CONTACT_NO), labelsRepository));
        if (shipmentLocation.getDeliveryTypeCd() != null && "DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && shipmentStatus.getCashCollectedStatus() == 1) {
            btnProceed.setEnabled(false);
            etAmountToBeCollected.setEnabled(false);
        }
        if (shipmentLocation.getDeliveryTypeCd() != null && "PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && shipmentStatus.getCashPaidStatus() == 1) {
            btnProceed.setEnabled(false);
            etAmountToBeCollected.setEnabled(false);
        }
        if (menuAccessRepository.isAccessGiven("SHOULD_NOT_ALLOW_EDITING_PAYMENT_VALUE")) {
            etAmountToBeCollected.setEnabled(false);
            etAmountToBeCollected.setTextColor(getActivity().getResources().getColor(R.color.textSecondary));
        }
        if (toBeCollectedAmount >= initialVal) {
            etAmountToBeCollected.setText(CommonUtility.getFormattedCurrency(toBeCollectedAmount));
        }
        etAmountToBeCollected.setLongClickable(false);
        etAmountToBeCollected.setSelection(etAmountToBeCollected.getText().toString().length());
        // Same reformatting watcher as the other forms, with no limit check.
        etAmountToBeCollected.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etAmountToBeCollected.removeTextChangedListener(this);
                int s_last_index = s.toString().length() - 1;
                int s_index = s_last_index - 1;
                if (s_last_index < 0) {
                    etAmountToBeCollected.addTextChangedListener(this);
                    return;
                }
                String stringS = s_index < 0 ? "" : s.toString().substring(0, s.toString().length() - 1);
                String stringSCharAt = Character.toString(s.toString().charAt(s_last_index));
                String amountString = getDisplayString(stringS, stringSCharAt);
                etAmountToBeCollected.setText(amountString);
                etAmountToBeCollected.setSelection(amountString.length());
                etAmountToBeCollected.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAmountToBeCollected.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        etAmountToBeCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etAmountToBeCollected.getText().toString().length() > 0) {
                    etAmountToBeCollected.setSelection(etAmountToBeCollected.getText().toString().length());
                }
            }
        });
        // Applies the same gates as the other forms, then validates the number. When the number is
        // valid, toBeCollectedAmount is overwritten with the field's value. Only a delivery
        // location with PAYMENT_LINK and OBRONEX_PAYMENT access goes on to start the mode 2
        // activity; otherwise the tap ends there.
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("SMS_Sent_For_Payment_Link");
                if (String.valueOf(etAmountToBeCollected.getText()).equals(".")) {
                    SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("please_enter_valid_amount", getContext().getString(R.string.please_enter_valid_amount), labelsRepository), SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT).builderToast();
                    return;
                }

                if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    if (mPresenter.isLoadMandatory() && shipmentStatus.getLoadedStatus() != 1) {
                        AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", CommonUtility.getLabel("complete_load_process_before_payment", getContext().getResources().getString(R.string.complete_load_process_before_payment), labelsRepository), -1, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Payment_Pending_Load_Confirmed");
                            }

                            @Override
                            public void onCancelled() {

                            }
                        });
                        return;
                    }
                } else if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {

                    if (mPresenter.isUnloadMandatory() && shipmentStatus.getUnloadedStatus() != 1) {
                        AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", CommonUtility.getLabel("complete_unload_process_before_payment", getContext().getResources().getString(R.string.complete_unload_process_before_payment), labelsRepository), -1, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Payment_Pending_Unload_Confirmed");
                            }

                            @Override
                            public void onCancelled() {

                            }
                        });
                        return;
                    }

                }
                if (isNumberValid(String.valueOf(etContactNumber.getText()))) {
                    String amountText = etAmountToBeCollected.getText().toString().trim();
                    toBeCollectedAmount = CommonUtility.getUnformattedCurrency(CommonUtility.convertNullToZero(amountText.trim()));
                    if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()) && menuAccessRepository.isAccessGiven("PAYMENT_LINK") && menuAccessRepository.isAccessGiven("OBRONEX_PAYMENT")) {
                        double amount = CommonUtility.getUnformattedCurrency(CommonUtility.convertNullToZero(etAmountToBeCollected.getText().toString().trim().trim()));
                        initObronex(String.valueOf(amount), String.valueOf(etContactNumber.getText()), 2);
                    }
                }
            }
        });
        // The lookup needs both accesses. Without them, the link form's verify button is disabled
        // rather than hidden.
        if (menuAccessRepository.isAccessGiven("OBRONEX_PAYMENT") && menuAccessRepository.isAccessGiven("PAYMENT_LINK")) {
            btnVerifyPayment.setEnabled(true);
            btnVerifyPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTransactionDetails();
                }
            });
        } else {
            btnVerifyPayment.setEnabled(false);
        }
    }

    /**
     * True between showLoadingView and the following hideLoadingView.
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Checks length only: any 10-character string, digits or not, passes. An empty string and any
     * other length each show their own warning and return false.
     */
    public final boolean isNumberValid(String number) {
        if (TextUtils.isEmpty(number)) {
            showMessage(CommonUtility.getLabel("number_is_empty", getContext().getString(R.string.number_is_empty), labelsRepository),
                    SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, -1);
            return false;
        } else if (number.length() != 10) {
            showMessage(CommonUtility.getLabel("invalid_number", getContext().getString(R.string.invalid_number), labelsRepository),
                    SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, -1);
            return false;
        }
        return true;
    }

    /**
     * Handles three request codes. 10020 with RESULT_OK records an automatic card payment. 10030,
     * for any result code, branches on the MODE extra: 1 card sale, 2 payment link, 3 lookup. 2002
     * returns a reason for a non-exact cash amount and records CASH. Each branch sets
     * transactionId, collectedAmount and, where present, otherPaymentDetails before calling
     * changeStatusAndCall, which reads them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK) && requestCode == 10020 && data != null && data.hasExtra("payo_status")) {
            try {
                showMessage(data.getStringExtra("payo_status"), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT);
                transactionId = data.getStringExtra("payo_transactionId");
                // The amount arrives in hundredths, so "25050" becomes 250.5. A parse failure is
                // only logged, and nothing is recorded.
                collectedAmount = Double.parseDouble(CommonUtility.convertNullToZero(data.getStringExtra("payo_amount"))) / 100;
                changeStatusAndCall("CARD_AUTO_PAYMENT");
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }
        }
        if (requestCode == 10030 && data != null) {
            if (data.getIntExtra("MODE", 0) == 1 && data.hasExtra("obronex_status")) {
                try {
                    showMessage(data.getStringExtra("obronex_status"), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT);
                    // Only a status of "success", in any letter case, records the sale. Any other
                    // status shows the returned message and brings the verify button back, so a
                    // lookup can be run.
                    if (data.getStringExtra("obronex_status").equalsIgnoreCase("success")) {
                        transactionId = data.getStringExtra("obronex_transactionId");
                        collectedAmount = Double.parseDouble(CommonUtility.convertNullToZero(data.getStringExtra("obronex_amount")));
                        otherPaymentDetails = new JSONObject();
                        otherPaymentDetails.put("authCode", data.getStringExtra("obronex_authCode"));
                        otherPaymentDetails.put("deviceSerial", data.getStringExtra("obronex_deviceSerial"));
                        otherPaymentDetails.put("status", data.getStringExtra("obronex_status"));
                        otherPaymentDetails.put("rRNumber", data.getStringExtra("obronex_rrNumber"));
                        changeStatusAndCall("CARD_AUTO_PAYMENT");
                    } else {
                        if (getActivity() != null) {
                            btnVerifyObroNexPayment.setVisibility(View.VISIBLE);
                            AlertDialogs.showSingleButtonAlertDialog(getActivity(), CommonUtility.getLabel("paymentSummary", getContext().getResources().getString(R.string.payment_summary), labelsRepository), data.getStringExtra("obronex_message"), R.drawable.graph_circle_notdelivered, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), null);
                        } else {
                            Toast.makeText(getContext(), data.getStringExtra("obronex_message"), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
            } else if (data.getIntExtra("MODE", 0) == 2 && data.hasExtra("obronex_status")) {
                // Same handling as mode 1, except that success is recorded as PAYMENT_LINK. The
                // verify-button reference is null-checked because only the card layout assigns it.
                try {
                    showMessage(data.getStringExtra("obronex_status"), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.TOP, Toast.LENGTH_SHORT);
                    if (data.getStringExtra("obronex_status").equalsIgnoreCase("success")) {
                        transactionId = data.getStringExtra("obronex_transactionId");
                        collectedAmount = Double.parseDouble(CommonUtility.convertNullToZero(data.getStringExtra("obronex_amount")));
                        otherPaymentDetails = new JSONObject();
                        otherPaymentDetails.put("authCode", data.getStringExtra("obronex_authCode"));
                        otherPaymentDetails.put("deviceSerial", data.getStringExtra("obronex_deviceSerial"));
                        otherPaymentDetails.put("status", data.getStringExtra("obronex_status"));
                        otherPaymentDetails.put("rRNumber", data.getStringExtra("obronex_rrNumber"));
                        changeStatusAndCall("PAYMENT_LINK");
                    } else {
                        if (getActivity() != null) {
                            if (btnVerifyObroNexPayment != null) {
                                btnVerifyObroNexPayment.setVisibility(View.VISIBLE);
                            }
                            AlertDialogs.showSingleButtonAlertDialog(getActivity(), CommonUtility.getLabel("paymentSummary", getContext().getResources().getString(R.string.payment_summary), labelsRepository), data.getStringExtra("obronex_message"), R.drawable.graph_circle_notdelivered, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), null);
                        } else {
                            Toast.makeText(getContext(), data.getStringExtra("obronex_message"), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
            } else if (data.getIntExtra("MODE", 0) == 3) {
                // Mode 3 parses the response twice: first with org.json to test for an empty
                // result.data array, then with Gson into ObronexVerifyResponse to read the first
                // transaction. An AUTHORIZED first transaction is recorded as CARD_AUTO_PAYMENT
                // when its payment mode is CARD, and as PAYMENT_LINK otherwise. Any other status
                // shows a failure alert and records nothing.
                try {
                    JSONObject jsonObject = new JSONObject(data.getStringExtra("response"));
                    JSONObject resultObj = jsonObject.getJSONObject("result");
                    JSONArray dataArryObj = resultObj.getJSONArray("data");
                    if (dataArryObj.length() == 0) {
                        // An empty data array shows a not-found alert and records nothing.
                        AlertDialogs.showSingleButtonAlertDialog(getActivity(), CommonUtility.getLabel("paymentSummary", getContext().getResources().getString(R.string.payment_summary), labelsRepository), "Payment details not found", R.drawable.graph_circle_notdelivered, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), null);
                    } else {
                        ObronexVerifyResponse obronexVerifyResponse = new Gson().fromJson(data.getStringExtra("response"), ObronexVerifyResponse.class);
                        if (obronexVerifyResponse.getResult().getData().get(0).getTxn().getStatus().equalsIgnoreCase("AUTHORIZED")) {
                            String tempDisplayTextForTransactionVerification;
                            tempDisplayTextForTransactionVerification = obronexVerifyResponse.getResult().getData().get(0).getTxn().getTxnId();
                            transactionId = obronexVerifyResponse.getResult().getData().get(0).getTxn().getTxnId();
                            collectedAmount = Double.parseDouble(CommonUtility.convertNullToZero(obronexVerifyResponse.getResult().getData().get(0).getTxn().getAmount()));
                            otherPaymentDetails = new JSONObject();
                            otherPaymentDetails.put("authCode", obronexVerifyResponse.getResult().getData().get(0).getTxn().getAuthCode());
                            otherPaymentDetails.put("deviceSerial", obronexVerifyResponse.getResult().getData().get(0).getTxn().getDeviceSerial());
                            otherPaymentDetails.put("status", obronexVerifyResponse.getResult().getData().get(0).getTxn().getStatus());
                            otherPaymentDetails.put("rRNumber", obronexVerifyResponse.getResult().getData().get(0).getTxn().getRrNumber());
                            if (obronexVerifyResponse.getResult().getData().get(0).getTxn().getPaymentMode().equalsIgnoreCase("CARD")) {
                                changeStatusAndCall("CARD_AUTO_PAYMENT");
                            } else {
                                changeStatusAndCall("PAYMENT_LINK");
                            }
                            // The success alert, showing the transaction id, appears after
                            // changeStatusAndCall has already sent the record.
                            AlertDialogs.showSingleButtonAlertDialog(getActivity(), CommonUtility.getLabel("paymentSummary", getContext().getResources().getString(R.string.payment_summary), labelsRepository), "Payment Successful\n" + "\n" + tempDisplayTextForTransactionVerification, R.drawable.graph_circle_delivered, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), null);
                        } else {
                            AlertDialogs.showSingleButtonAlertDialog(getActivity(), CommonUtility.getLabel("paymentSummary", getContext().getResources().getString(R.string.payment_summary), labelsRepository), "Payment Failed", R.drawable.graph_circle_notdelivered, CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository), null);
                        }
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
            }
        }
        // Both reason extras must be present. The reason is stored before changeStatusAndCall so
        // the status call carries it, and collectedAmount still holds the amount typed before the
        // reason screen opened.
        if (requestCode == 2002 && data != null && data.hasExtra("reasonCd") && data.hasExtra("reasonId")) {
            reasonId = data.getLongExtra("reasonId", 0);
            reasonText = data.getStringExtra("reasonCd");
            changeStatusAndCall("CASH");
        }
    }

    /**
     * The host activity has to implement DLCEntitiesRedirection; otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TrackNextApplication app = (TrackNextApplication) getActivity().getApplication();
        mDlcEntitiesRedirection = ((DLCEntitiesRedirection) getActivity());
    }

    /**
     * Proceed button of the prepaid view. It records a zero collection with an empty mode (bulk
     * for clubbed orders) and moves to the next entity. Nothing happens without a loaded location,
     * and, unlike the collect methods, it does not call updateCompletionStatus.
     */
    @OnClick(R.id.btn_proceed)
    public void onClickProceed() {
        analyticsUtility.trackEvent("Payment_Confirmed");
        if (shipmentLocation != null) {
            String shipmentType = shipmentLocation.getDeliveryTypeCd();
            if (isOrderClubbed) {
                mPresenter.updateBulkCashCollected(true, shipmentType, "", "", otherPaymentDetails);
            } else {
                mPresenter.updateCashCollected(shipmentLocationId, 0.0, true, shipmentType, "", "", otherPaymentDetails);
            }
            if (mDlcEntitiesRedirection != null) {
                mDlcEntitiesRedirection.redirectToNextEntity();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String screenTag = "Open_" + _tag;
        LoggerUtility.i(_tag, screenTag);
    }

    /**
     * Binds the views here; onDestroy releases the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Detaches the listeners set on views and items and drops references, so the items, buttons
     * and static field no longer reach this fragment. Clearing mPresenter makes a later
     * setupScreenWithData finish the activity instead of building the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ll_info != null) {
            ll_info.setOnFocusChangeListener(null);
        }
        if (itemCash != null) {
            itemCash.setStateChangedListener(null);
        }
        if (itemCard != null) {
            itemCard.setStateChangedListener(null);
        }
        if (itemPaymentLink != null) {
            itemPaymentLink.setStateChangedListener(null);
        }
        if (rbItemCash != null) {
            rbItemCash.setOnClickListener(null);
        }
        if (rbItemCard != null) {
            rbItemCard.setOnClickListener(null);
        }
        if (rbItemPaymentLink != null) {
            rbItemPaymentLink.setOnClickListener(null);
        }
        if (btnProceed != null) {
            btnProceed.setOnClickListener(null);
        }
        if (etAmountToBeCollected != null) {
            etAmountToBeCollected.setOnClickListener(null);
        }
        if (btnVerifyObroNexPayment != null) {
            btnVerifyObroNexPayment.setOnClickListener(null);
        }
        if (btnVerifyPayment != null) {
            btnVerifyPayment.setOnClickListener(null);
        }
        if (parentLayout != null) {
            parentLayout = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        mPresenter = null;
        paymentOptionsState = null;
        mDlcEntitiesRedirection = null;
        mPaymentFragment = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Cancels a setup that is still waiting on its delay.
     */
    @Override
    public void onPause() {
        setupHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Only the fragment that DLCActivity reports as selected loads; any other returns here. The
     * loader is requested first and setup is posted after 900 ms, so it runs again on each later
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        DLCActivity dlcActivity = ((DLCActivity) requireActivity());
        boolean isThisSelectedFragment = dlcActivity.isThisSelectedFragment(this);
        if (!isThisSelectedFragment)
            return;
        showLoadingView();
        setupHandler.postDelayed(this::setupScreenWhenReady, 900);
    }

    /**
     * Sets the fixed labels and hides the prepaid view until initView decides. Focus on the info
     * layout starts the screen tour.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_payment_label.setText(CommonUtility.getLabel("payment_details", getResources().getString(R.string.payment_details), labelsRepository));
        tv_no_cash_to_pay.setText(CommonUtility.getLabel("its_already_paid", getResources().getString(R.string.its_already_paid), labelsRepository));
        rlNoPayment.setVisibility(View.GONE);

        ll_info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showInfo();
            }
        });

    }

    /**
     * initValues runs only while shipmentLocation is null, so later resumes keep the ids and flags
     * found the first time and only repeat initView. A screen_view event is logged while attached.
     * hideLoadingView runs at the end even when initView threw, since the exception is caught and
     * only reported.
     */
    public final void setupScreenWithData() {
        long cTime = System.currentTimeMillis();
        if (shipmentLocation == null) {
            initValues();
        }
        if (getActivity() != null) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle screenName = CommonUtility.getScreenName(TAG, getActivity());
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenName);
        }
        try {
            if (mPresenter == null) {
                CommonUtility.finishActivity(getActivity());
            } else {
                initView();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        hideLoadingView();
    }

    /**
     * Builds a one-step tour: for payable orders it points at the option list, for prepaid ones at
     * the proceed button. The sequence is marked single-use under the key Payment, and
     * resetSingleUse is called for that key right after start.
     */
    public void showInfo() {
        //setting showcase view configurations
        ShowcaseConfig config = new ShowcaseConfig();
        config.setShape(new RectangleShape(new Rect()));
        config.setDelay(100);
        //initializing showcase view sequence
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "Payment");
        sequence.singleUse("Payment");
        sequence.setConfig(config);
        if (!isOrderPrepaid) {

            MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(getActivity(), null);
            builder.setTarget(mExpandingList);
            builder.setDismissText("GOT IT");
            builder.setContentText(CommonUtility.getLabel("info_select_payment_mode", getString(R.string.info_select_payment_mode), labelsRepository));
            builder.withRectangleShape();
            sequence.addSequenceItem(builder.build());
        } else {
            MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(getActivity(), null);
            builder.setTarget(btn_proceed);
            builder.setDismissText("GOT IT");
            builder.setContentText(CommonUtility.getLabel("info_tap_to_proceed", getString(R.string.info_tap_to_proceed), labelsRepository));
            builder.withRectangleShape();
            sequence.addSequenceItem(builder.build());
        }
        sequence.start();
        MaterialShowcaseView.resetSingleUse(getActivity(), "Payment");

    }

    /**
     * Click handler of the info button; it shows the same tour as the focus listener.
     */
    @OnClick(R.id.tv_info_btn)
    public void showInfoo() {
        showInfo();
    }

    /**
     * The local named isHidden is true when the fragment is not hidden, and isDetached is true
     * when it is attached. The flag is set in every case, but the loader is requested only when
     * the fragment is added, visible, not hidden and attached.
     */
    public void showLoadingView() {
        isLoading = true;
        boolean isHidden = !isHidden();
        boolean isDetached = !isDetached();
        if (isAdded()) {
            if (isVisible() & isHidden) {
                if (isDetached) {
                    ((DLCActivity) requireActivity()).showLoader();
                }
            }
        }


    }

    /**
     * Messages are dropped while the fragment is not added or not visible, so a result that
     * arrives while the screen is not shown produces no snack bar.
     */
    @Override
    public void showMessage(String msg, SnackBarBuilder.SnackType type, SnackBarBuilder.SnackPosition pos, int length) {
        if (isAdded() && isVisible()) {
            SnackBarBuilder.make(getActivity(), parentLayout, msg, type, pos, length).builderToast();
        }
    }

    /**
     * Keeps one option open: when an item expands, every other expanded item in
     * paymentOptionsState is collapsed and its radio unchecked. For example, opening CARD while
     * CASH is open collapses CASH. The tag comparison skips the current item itself, and an
     * unknown tag changes nothing.
     */
    public final void updateExpandedState(ExpandingItem expandingItem) {
        switch (expandingItem.getItemTag()) {
            case "CASH":
                for (ExpandingItem paymentOption : paymentOptionsState.keySet()) {
                    if (!paymentOption.getItemTag().equalsIgnoreCase("CASH")) {
                        if (paymentOption.isExpanded()) {
                            paymentOption.toggleExpanded();
                            RadioButton rbItem = paymentOption.findViewById(R.id.rbPaymentOption);
                            rbItem.setChecked(false);
                        }
                    }
                }
                break;
            case "CARD":
                for (ExpandingItem paymentOption : paymentOptionsState.keySet()) {
                    if (!paymentOption.getItemTag().equalsIgnoreCase("CARD")) {
                        if (paymentOption.isExpanded()) {
                            paymentOption.toggleExpanded();
                            RadioButton rb = paymentOption.findViewById(R.id.rbPaymentOption);
                            rb.setChecked(false);
                        }
                    }
                }
                break;
            case "PAYMENT_LINK":
                for (ExpandingItem paymentOption : paymentOptionsState.keySet()) {
                    if (!paymentOption.getItemTag().equalsIgnoreCase("PAYMENT_LINK")) {
                        if (paymentOption.isExpanded()) {
                            paymentOption.toggleExpanded();
                            RadioButton rb = paymentOption.findViewById(R.id.rbPaymentOption);
                            rb.setChecked(false);
                        }
                    }
                }
                break;
        }

    }


}
