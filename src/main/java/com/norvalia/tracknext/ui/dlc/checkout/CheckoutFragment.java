/*
 * Runs the checkout step of a shipment's lifecycle screen. It decides whether the current location
 * belongs to a grouped (clubbed) order, lists the processes still pending, and offers a completed
 * button and an attempted button. On resume, if this tab is selected, the loader is shown and
 * setup runs after 400 ms. setupScreenWithData calls initValues, initLabels, initData and initView
 * in that order, and each step reads fields that the earlier ones filled. A button click passes a
 * GPS gate and a geofence gate, writes leaderboard counters to Firebase, and then opens a
 * confirmation dialog, opens a reason screen or calls the presenter directly. onActivityResult
 * turns the answers from the reason screens into presenter mark calls.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseSequence;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseView;
import com.norvalia.tracknext.ui.custom.screenInfo.ShowcaseConfig;
import com.norvalia.tracknext.ui.custom.screenInfo.shape.RectangleShape;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dlc.AnimationCallback;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCCommunicationCallback;
import com.norvalia.tracknext.ui.dlc.DLCEntitiesRedirection;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the view side of the checkout contract and as the click target of the pending-process
 * list. The host must be a DLCActivity that also implements DLCEntitiesRedirection,
 * DLCCommunicationCallback and AnimationCallback, because onAttach and several methods cast it to
 * those types.
 */
public class CheckoutFragment extends Hilt_CheckoutFragment implements ICheckoutContract.ICheckoutView, ItemClickCallback {
    private static final String _tag = CheckoutFragment.class.getSimpleName();
    /**
     * Serves as the log tag and as the screen name passed to the analytics SCREEN_VIEW event in
     * onResume.
     */
    private final String TAG = "DLC_Checkout";
    /**
     * This request code covers the single reason screen opened by attemptedClicked and the
     * partial-delivery screen opened by showPartialDeliveryDialog. Both are handled in the first
     * branch of onActivityResult.
     */
    private static final int REASON_CALLBACK = 9999;
    /**
     * This request code covers GroupReasonsActivity and the per-location screen opened by
     * redirectToReasonScreen. Its result is read from the partialDeliveryReason and
     * incompleteReason keys, and the screen then moves to the dashboard.
     */
    private static final int GROUP_REASON_CALLBACK = 8888;

    /**
     * Filled by initData from the presenter. A non-empty list shows the recycler and makes
     * completedClicked ask for confirmation with the pending-process message.
     */
    private List<LifeCycleModel> pendingProcessesList;
    /**
     * Resolved in initLabels from the labels repository, with string resources as the fallback.
     * They are read later by initView, setUpButtons and completedClicked.
     */
    private String LABEL_COMPLETED, LABEL_ATTEMPTED, LABEL_HEADING_S, LABEL_HEADING_P, LABEL_PENDING, LABEL_CONFIRM_CHECKOUT, LABEL_CONFIRM_MESSAGE, LABEL_PENDING_PROCESS_MESSAGE;
    /**
     * Copied from shipmentLocation in initValues. They stay null when no location is found, or
     * when a non-grouped location has an empty list from singleItemClubbedOrders.
     */
    private String shipmentType, movementType, shipmentOrderTypeCd, orderTypeCd, shipmentOrderPaymentType;
    private ShipmentStatus shipmentStatus;
    /**
     * Rebuilt on each initValues run and passed whole as extras to every reason screen. It stays
     * empty when no shipment location was loaded.
     */
    private Bundle arguments;
    /**
     * shipmentLocationId starts as the value from the fragment arguments. In a group it can move
     * to the first location still in transit, while shipmentId keeps the loaded location's
     * shipment.
     */
    private long shipmentId, shipmentLocationId;
    /**
     * In a group these arrays come from the host activity. For a single order each holds one
     * element. They stay null if neither branch of initValues ran.
     */
    private long[] shipmentIdArray = null, shipmentLocationIdArray = null;
    private ShipmentLocationDTOsBean shipmentLocation;
    private Unbinder unbinder;

    @BindView(R.id.rv_pending_processes)
    public RecyclerView rv_pending_processes;
    @BindView(R.id.tv_secondary_instruction)
    public TextView tv_secondary_instruction;
    @BindView(R.id.iv_no_pending_process)
    public ImageView iv_no_pending_process;
    @BindView(R.id.btn_completed)
    public Button btn_completed;
    @BindView(R.id.btn_attempted)
    public Button btn_attempted;
    /**
     * Every read and every mark call goes through this interface-typed presenter. The concrete
     * checkoutPresenter field below is used only to pass the grouping flag.
     */
    @Inject
    public ICheckoutContract.ICheckoutPresenter mCheckoutPresenter;
    /**
     * Built in initData with this fragment as its click callback, and attached to the recycler in
     * initView only when the list has entries.
     */
    private PendingProcessAdapter mPendingProcessAdapter;
    @BindView(R.id.rl_info_checkout)
    public RelativeLayout rl_info_checkout;
    /**
     * Rebuilt on each showInfo call; nothing else reads it.
     */
    public MaterialShowcaseSequence sequence;
    @BindView(R.id.rl_parent_view)
    public RelativeLayout rl_parent_view;
    @BindView(R.id.fl_data_view)
    public FrameLayout fl_data_view;

    @BindView(R.id.ll_btn_layout)
    public LinearLayout ll_btn_layout;

    /**
     * Holds the instance last built by newInstance or created, and is cleared in onDestroy of that
     * instance. Reason screens are launched through this reference rather than this, so results
     * return to whichever instance it points at. attemptedClicked does nothing when it is null.
     */
    private static CheckoutFragment mCheckoutFragment;

    /**
     * These three fields hold the host activity cast to different interfaces in onAttach. They
     * point at the same object.
     */
    private DLCEntitiesRedirection mRedirectionCallback;
    private DLCCommunicationCallback mDlcCommunicationCallback;
    private AnimationCallback animationCallback;

    /**
     * Taken from the shipment status in initData and sent to every reason screen. The value 3,
     * together with a partial-delivery flag of "Y", sends completion through the partial-delivery
     * screen.
     */
    private int typeOfDelivery;
    /**
     * reasonId and reasonCd keep their defaults of 0 and null until a REASON_CALLBACK result
     * arrives. showPartialDeliveryDialog passes whatever values they hold at that moment.
     */
    private long reasonId;
    private String reasonCd;
    /**
     * Read from the presenter after calculateShipmentIdsToBeProcessed. defineButtonsState reads
     * completedShipmentIds and partialShipmentIds to enable or disable the complete button in a
     * group.
     */
    private long[] inCompletedShipmentLocationIds, completedShipmentIds, partialShipmentIds;

    /**
     * Injected fields are non-private because field injection cannot write private fields.
     */
    @Inject
    public UserRepository userRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public PreferencesManager mPreferencesManager;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public FirebaseUtility firebaseUtility;
    /**
     * setIsOrderClubbed is the only call made on this concrete presenter field.
     */
    @Inject
    public CheckoutPresenter checkoutPresenter;

    private boolean isV2API = true;
    /**
     * Set by showLoadingView and hideLoadingView even while detached, so isLoading() reports the
     * last request and not what the host displays.
     */
    private boolean isLoading = false;
    /**
     * Set from the MODEL_TYPE preference in initData. A value of "OD" sets isP2P and "FMLM" sets
     * isFMLM.
     */
    private boolean isP2P = false, isFMLM = false, isServiceModule = false;
    /**
     * True only when more than one order shares this client node and delivery type and
     * GROUP_SHIPMENT access is granted. It switches labels, button visibility, counter sizes and
     * which presenter call ends the checkout.
     */
    private boolean isOrderClubbed = false;
    private long debugTime = System.currentTimeMillis();

    /**
     * Stores the new instance in the static reference before returning it, so reason screens
     * launch from this instance until another one replaces it.
     */
    public static CheckoutFragment newInstance(Bundle data) {
        mCheckoutFragment = new CheckoutFragment();
        mCheckoutFragment.setArguments(data);
        return mCheckoutFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        LoggerUtility.i(TAG, "onStart");

    }

    /**
     * Logs the screen view on every resume, but loads data only when the host reports this
     * fragment as the selected tab.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));

        }

        // Only load data when this fragment is the selected one
        if (!((DLCActivity) requireActivity()).isThisSelectedFragment(this)) {
            return;
        }

        // The loader appears at once, so it covers the 400 ms wait. setupScreenWhenReady hides it
        // after setup.
        showLoadingView();

        // The posted runnable keeps a reference to this fragment until it runs.
        // setupScreenWithData returns early if the fragment has been removed by then.
        new Handler().postDelayed(() -> setupScreenWhenReady(), 400);

    }

    /**
     * Refreshes location tracking and then replaces the whole task with the dashboard.
     * onActivityResult calls it after the group reason screens.
     */
    @Override
    public void redirectToDashBoard() {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // When the location service singleton exists, tracking is given a fresh threshold
        // timestamp and switched to offline or online mode according to current connectivity, and
        // its broadcast handler is then run directly. Otherwise the service is started again, but
        // only for a logged-in user.
        NorvaLiaLocationService mNorvaLiaLocationService = NorvaLiaLocationService.getInstance();
        if (mNorvaLiaLocationService != null) {
            mNorvaLiaLocationService.setThresholdTimestamp(System.currentTimeMillis());

            if (!CommonUtility.getConnectivityStatus(getContext())) {
                mNorvaLiaLocationService.setSyncingMode("TRACKING_MODE_OFFLINE");
            } else {
                mNorvaLiaLocationService.setSyncingMode("TRACKING_MODE_ONLINE");
            }
            mNorvaLiaLocationService.onBroadcastReceived();
        } else {
            if (userRepository.isUserLoggedIn()) {
                CommonUtility.startServiceWithoutMode(getContext(), TAG);
            }
        }

        Intent dashBoardIntent = new Intent(getContext(), DashboardActivity.class);
        CommonUtility.startActivity(getActivity(), dashBoardIntent);
        // finishAffinity closes every activity in this task below the dashboard, so Back does not
        // return to the checkout flow.
        getActivity().finishAffinity();
    }

    /**
     * Setup and loader hiding run together. When the repository is null, neither runs and the
     * loader stays on screen.
     */
    private void setupScreenWhenReady() {
        if (shipmentLocationRepository != null) {
            setupScreenWithData();
            hideLoadingView();
        }
    }

    /**
     * The flag is cleared first so that it stays accurate even when the host can no longer be
     * reached.
     */
    public void hideLoadingView() {
        this.isLoading = false;

        if (!isAdded() || isDetached()) {
            return;
        }

        ((DLCActivity) requireActivity()).hideLoader();
    }

    public void showLoadingView() {
        this.isLoading = true;

        if (!isAdded() || isDetached()) {
            return;
        }
        ((DLCActivity) requireActivity()).showLoader();
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * The order matters. initValues sets the shipment type and grouping that the labels depend on.
     * initData needs the ids and arrays. initView needs the pending list, the adapter and the
     * labels.
     */
    public final void setupScreenWithData() {
        if (!isAdded())
            return;
        initValues();

        if (labelsRepository != null && getContext() != null) {
            initLabels();
        } else {
            showMessage(requireContext().getString(R.string.default_error));
            FirebaseCrashlytics.getInstance().log("Something went wrong (labelsRepository!=null) " + (labelsRepository != null) + " getContext() != null " + (getContext() != null));
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Something went wrong (labelsRepository!=null) " + (labelsRepository != null) + " getContext() != null " + (getContext() != null)));
            getActivity().finish();
        }

        // A lifecycle with exactly one step has nothing to skip to, so the host's skip button is
        // hidden.
        if (mDlcCommunicationCallback != null && mDlcCommunicationCallback.getLifeCycleList() != null && mDlcCommunicationCallback.getLifeCycleList().size() == 1) {
            mDlcCommunicationCallback.hideSkipButton();
        }
        initData();
        initView();
    }

    /**
     * Chooses the enabled state of both buttons from grouping, menu access and the presenter. A
     * pending mandatory process then overrides the complete button at the end.
     */
    public final void defineButtonsState() {
        boolean isCompleteBtnEnabled, isAttemptedBtnEnabled;

        if (isOrderClubbed) {
            // A null completedShipmentIds fails this test, so the complete button is enabled. For
            // example, a grouped delivery with none completed, no partials and no NOT_DELIVER
            // access disables complete. The same group with one partial enables it.
            if (completedShipmentIds != null && completedShipmentIds.length == 0) {
                //If shipments are grouped and completedShipmentIds count is 0 - Not Delivered/ Not Picked up state should be displayed.
                if ((NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType) && !menuAccessRepository.isAccessGiven("NOT_PICKED_UP") && partialShipmentIds.length == 0) || (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType) && !menuAccessRepository.isAccessGiven("NOT_DELIVER") && partialShipmentIds.length == 0)) {
                    isCompleteBtnEnabled = false;
                } else {
                    isCompleteBtnEnabled = true;
                }

                String timeLog = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : DLC_Checkout defineButtonsState :- "
                        + "at " + shipmentType + " , shipmentLocationId = " + shipmentLocationId + " , completedShipmentIds.length == 0 , isCompleteBtnEnabled = " + isCompleteBtnEnabled;
                NorvaLiaLocationService.writeDataToFile(getActivity().getApplicationContext(), timeLog, "APICallLogs.txt");
            } else {
                isCompleteBtnEnabled = true;
            }
            // In a group the attempted button is enabled here, although setUpButtons has already
            // hidden it for grouped orders.
            isAttemptedBtnEnabled = true;
        } else {
            // With LOAD or UNLOAD access, a single order's buttons depend on whether the presenter
            // finds crates and line items processed for this shipment. Without that access, both
            // buttons are enabled.
            if (menuAccessRepository.isAccessGiven("LOAD") || menuAccessRepository.isAccessGiven("UNLOAD")) {

                isCompleteBtnEnabled = mCheckoutPresenter.isAnyCratesAndLineItemsProcessedForCompletion(new long[]{shipmentId}, shipmentType);
                isAttemptedBtnEnabled = mCheckoutPresenter.isAnyCratesAndLineItemsProcessedForAttempted(new long[]{shipmentId}, shipmentType);
                String timeLog = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : DLC_Checkout defineButtonsState :- "
                        + " at Load/Unload , "
                        + "Load Access = " + menuAccessRepository.isAccessGiven("LOAD")
                        + " , "
                        + "Unload Access = " + menuAccessRepository.isAccessGiven("UNLOAD")
                        + " , shipmentLocationId = " + shipmentLocationId + " , isCompleteBtnEnabled = " + isCompleteBtnEnabled + " , isAttemptedBtnEnabled = " + isAttemptedBtnEnabled;
                NorvaLiaLocationService.writeDataToFile(getActivity().getApplicationContext(), timeLog, "APICallLogs.txt");
            } else {
                isCompleteBtnEnabled = true;
                isAttemptedBtnEnabled = true;
            }
        }

        btn_completed.setEnabled(isCompleteBtnEnabled);
        btn_attempted.setEnabled(isAttemptedBtnEnabled);

        //This check is added to disable the complete button if there are any mandatory process pending
        if (mCheckoutPresenter.isAnyMandatoryProcessesPending()) {
            // This check runs after both branches, so it disables complete even where the grouping
            // rules had just enabled it.
            btn_completed.setEnabled(false);
        }
    }

    /**
     * Loads the shipment location named by the fragment arguments, then decides on grouping and
     * fills the ids, arrays and descriptor fields. Finally it packs them into the arguments bundle
     * for the reason screens.
     */
    public final void initValues() {
        try {
            if (getArguments() != null) {
                // A fresh bundle is made on each call, so values from an earlier run do not carry
                // over.
                arguments = new Bundle();
                shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
                shipmentLocation = mCheckoutPresenter.getShipmentLocation(shipmentLocationId);
                if (shipmentLocation != null) {
                    List<ShipmentLocationDTOsBean> shipmentLocationDTOSBeans = shipmentLocationRepository.singleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
                    // Grouping needs both more than one order for the same client node and
                    // delivery type, and GROUP_SHIPMENT access. For example, three orders without
                    // that access count as a single order.
                    isOrderClubbed = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd()) > 1 && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");
                    if (isOrderClubbed) {
                        // A cancelled current location is swapped for the first shipment of the
                        // group, so the descriptors and ids come from an order that can still be
                        // checked out.
                        if (shipmentLocation.getPackageStatusCd().equalsIgnoreCase("CANCELLED")) {
                            shipmentLocation = shipmentLocationRepository.firstShipmentOfGroupedOrder(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());

                        }

                        shipmentLocationId = shipmentLocation.getShipmentLocationId();
                        shipmentId = shipmentLocation.getShipmentDetailsId();
                        shipmentType = shipmentLocation.getDeliveryTypeCd();
                        movementType = shipmentLocation.getMovementType();
                        shipmentOrderTypeCd = shipmentLocation.getShipmentOrderTypeCd();
                        orderTypeCd = shipmentLocation.getOrderTypeCd();
                        shipmentOrderPaymentType = shipmentLocation.getShipmentOrderPaymentType();
                        // Only the concrete presenter receives the grouping flag, and it gets it
                        // in both branches.
                        checkoutPresenter.setIsOrderClubbed(isOrderClubbed);
                        // For a group the id arrays come from the host activity, not from this
                        // location. Their order decides which location the in-transit search below
                        // picks.
                        shipmentLocationIdArray = ((DLCActivity) requireActivity()).getShipmentLocationIdArray();
                        shipmentIdArray = ((DLCActivity) requireActivity()).getShipmentDetailsIdArray();
                    } else {
                        // For a single order the location is read again by the same id, and
                        // one-element arrays are built from its two ids.
                        if (!shipmentLocationDTOSBeans.isEmpty()) {
                            shipmentLocation = mCheckoutPresenter.getShipmentLocation(shipmentLocationId);
                            shipmentId = shipmentLocation.getShipmentDetailsId();
                            shipmentType = shipmentLocation.getDeliveryTypeCd();
                            movementType = shipmentLocation.getMovementType();
                            shipmentOrderTypeCd = shipmentLocation.getShipmentOrderTypeCd();
                            orderTypeCd = shipmentLocation.getOrderTypeCd();
                            shipmentOrderPaymentType = shipmentLocation.getShipmentOrderPaymentType();
                            checkoutPresenter.setIsOrderClubbed(isOrderClubbed);
                            shipmentLocationIdArray = new long[1];
                            shipmentIdArray = new long[1];
                            shipmentIdArray[0] = shipmentId;
                            shipmentLocationIdArray[0] = shipmentLocationId;
                        }
                    }
                }

                // For grouped orders, use the first location that is still in transit
                if (isOrderClubbed && shipmentLocationIdArray.length > 1) {
                    for (long locationId : shipmentLocationIdArray) {
                        ShipmentLocationDTOsBean dto = mCheckoutPresenter.getShipmentLocation(locationId);
                        if (dto != null && dto.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {
                            // Only the location id moves here; shipmentId and shipmentLocation
                            // keep the values loaded above. For example, with the array [11, 12,
                            // 13], where 11 is delivered and 12 is in transit, shipmentLocationId
                            // becomes 12. If no location is in transit, the id stays unchanged.
                            shipmentLocationId = dto.getShipmentLocationId();
                            break;
                        }
                    }
                }

                // Without a loaded location the bundle stays empty, and reason screens then
                // receive only the extras added at launch.
                if (shipmentLocation != null) {
                    arguments.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
                    arguments.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                    arguments.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
                    arguments.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    arguments.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                    arguments.putBoolean("is_order_clubbed", isOrderClubbed);
                    arguments.putString("orderNo", shipmentLocation.getClientShipmentId());
                    arguments.putString(NorvaLiaConstants.movementTypeKey, movementType);
                    arguments.putString("orderTypeCd", orderTypeCd);
                    arguments.putString("shipmentOrderPaymentType", shipmentOrderPaymentType);
                }
            }
        } catch (Exception e) {
            // Fields set before a failure keep their values, and later steps run on that partial
            // state.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Each label is looked up by key in the repository, with the matching string resource as the
     * fallback. Any shipment type other than pickup gets the delivery wording.
     */
    public final void initLabels() {
        LABEL_ATTEMPTED = CommonUtility.getLabel("attempted", getString(R.string.attempted), labelsRepository);

        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            LABEL_COMPLETED = CommonUtility.getLabel("PICKEDUP", getString(R.string.PICKEDUP), labelsRepository);
            LABEL_HEADING_P = CommonUtility.getLabel("checkout_to_finish_pickup_process", getString(R.string.checkout_to_finish_pickup_process), labelsRepository);
            LABEL_CONFIRM_CHECKOUT = CommonUtility.getLabel("confirm_pickuped", getString(R.string.confirm_pickuped), labelsRepository);
            LABEL_CONFIRM_MESSAGE = CommonUtility.getLabel("are_you_you_want_to_pickup", getString(R.string.are_you_you_want_to_pickup), labelsRepository);

        } else {
            LABEL_COMPLETED = CommonUtility.getLabel("DELIVERED", getString(R.string.DELIVERED), labelsRepository);
            LABEL_HEADING_P = CommonUtility.getLabel("checkout_to_finish_delivery_process", getString(R.string.checkout_to_finish_deliver_process), labelsRepository);
            LABEL_CONFIRM_MESSAGE = CommonUtility.getLabel("are_you_you_want_to_deliver", getString(R.string.are_you_you_want_to_deliver), labelsRepository);
            LABEL_CONFIRM_CHECKOUT = CommonUtility.getLabel("confirm_delivery", getString(R.string.confirm_delivery), labelsRepository);
        }

        LABEL_HEADING_S = CommonUtility.getLabel("no_pending_processes", getString(R.string.no_pending_processes), labelsRepository);
        // Lowercased so the count line in initView reads as a number followed by the label in
        // lower case.
        LABEL_PENDING = CommonUtility.getLabel("PENDING_PROCESSES", getString(R.string.PENDING_PROCESSES), labelsRepository).toLowerCase();
        LABEL_PENDING_PROCESS_MESSAGE = CommonUtility.getLabel("some_of_the_processes_are_remaining_you_still_want_to_continue", getString(R.string.some_of_the_processes_are_remaining_you_still_want_to_continue), labelsRepository);

        // The presenter resolves its own labels after this fragment has resolved its labels.
        mCheckoutPresenter.initLabels();

        if (isOrderClubbed) {
            // In a group the complete button shows the check-out label in place of the delivered
            // or picked-up wording. This replacement runs last, so it overrides the value chosen
            // above.
            LABEL_COMPLETED = CommonUtility.getLabel("Check_Out", getString(R.string.Check_Out), labelsRepository);
        }
    }

    /**
     * Runs only while the fragment is added and not being removed or detached. It shows either the
     * pending list with its count or the empty-state image, and then sets up the buttons.
     */
    public final void initView() {
        if ((isAdded() && !isRemoving() && !isDetached())) {
            if (pendingProcessesList != null && pendingProcessesList.size() > 0) {
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                rv_pending_processes.setLayoutManager(mLayoutManager);
                rv_pending_processes.setAdapter(mPendingProcessAdapter);
                // For example, four pending processes show the text "4" followed by the lowercased
                // pending label.
                tv_secondary_instruction.setText((pendingProcessesList.size()) + " " + LABEL_PENDING);
            } else {
                rv_pending_processes.setVisibility(View.GONE);
                iv_no_pending_process.setVisibility(View.VISIBLE);
                tv_secondary_instruction.setText(LABEL_HEADING_S);
            }

            // The tutorial shows on any focus change of the info layout, whether focus is gained
            // or lost.
            rl_info_checkout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focused) {
                    showInfo();
                }
            });

            // Called last because setUpButtons reads the labels and, through defineButtonsState,
            // the arrays that initData filled.
            setUpButtons();
        }
    }

    /**
     * Reads the model type, the shipment status and the pending processes from the presenter, and
     * builds the list adapter. It then asks the presenter to split the shipments into incomplete,
     * completed and partial groups.
     */
    public final void initData() {
        try {
            if (mPreferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
                this.isP2P = true;
            } else if (mPreferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM")) {
                this.isFMLM = true;
            } else {
                this.isServiceModule = false;
            }
            // Uses shipmentLocationId after any in-transit adjustment, so a group reads the status
            // of the location that was picked.
            shipmentStatus = mCheckoutPresenter.getShipmentStatus(shipmentLocationId);

            typeOfDelivery = shipmentStatus.getTypeOfDelivery();

            // The pending list is built from the host's lifecycle list together with the five
            // descriptors that initValues copied.
            pendingProcessesList = mCheckoutPresenter.getPendingProcessList(shipmentLocationId, mDlcCommunicationCallback.getLifeCycleList(), shipmentType, movementType, shipmentOrderTypeCd, orderTypeCd, shipmentOrderPaymentType);

            mPendingProcessAdapter = new PendingProcessAdapter(this, pendingProcessesList, getContext(), labelsRepository, analyticsUtility);
            mPendingProcessAdapter.notifyDataSetChanged();

            // This call must come before the three getters, which read the presenter's result. In
            // a group, all the group's shipment ids are passed.
            mCheckoutPresenter.calculateShipmentIdsToBeProcessed(shipmentIdArray, shipmentType);
            inCompletedShipmentLocationIds = mCheckoutPresenter.getIncompletedShipmentLocationIds();
            completedShipmentIds = mCheckoutPresenter.getCompletedShipmentLocationIds();
            partialShipmentIds = mCheckoutPresenter.getPartialShipmentLocationIds();
        } catch (Exception e) {
            // An exception skips the rest of this method. A failure at the status lookup, for
            // example, leaves the pending list unset, so initView shows the no-pending state.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(_tag, "Open_" + _tag);
        debugTime = System.currentTimeMillis();
        // Also stores the static reference here, because an instance that the framework recreates
        // is built without newInstance.
        mCheckoutFragment = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_checkout, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * This click listener is associated with pending process item click.
     *
     * @param position position of clicked item.
     */

    @Override
    public void onItemClickedAtPosition(int position) {
        // Navigation is left to the host activity, which receives the adapter position unchanged.
        mRedirectionCallback.redirectToPosition(position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that lacks any of these interfaces throws ClassCastException here, when the
        // fragment attaches.
        mRedirectionCallback = (DLCEntitiesRedirection) getActivity();
        mDlcCommunicationCallback = (DLCCommunicationCallback) getActivity();
        animationCallback = (AnimationCallback) getActivity();
    }


    /**
     * Returns false only when a location is loaded, PREVENTCHEKCOUTOUTSIDEGEOFENCE access is
     * granted and the device is outside the location's geofence. In that case a one-button alert
     * is shown as well. Pressing OK on the alert only records an analytics event.
     */
    public final boolean checkForGeofenceAlert() {
        boolean canCheckout = true;

        try {
            if (shipmentLocation != null && menuAccessRepository.isAccessGiven("PREVENTCHEKCOUTOUTSIDEGEOFENCE")) {
                if (CommonUtility.isLocationOutOfGeofence(shipmentLocation.getLatitude(), shipmentLocation.getLongitude(), mPreferencesManager, userRepository, getActivity())) {
                    canCheckout = false;

                    String message = CommonUtility.getLabel("geofence_deliver_error", getContext().getResources().getString(R.string.geofence_deliver_error), labelsRepository);
                    String OK = CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository);
                    AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", message, -1, OK, new DialogOkClickListener() {
                        @Override
                        public void onOKClick() {
                            analyticsUtility.trackEvent("Attempting_Checkout_Outside_Geofence");
                        }

                        @Override
                        public void onCancelled() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // The value reached so far is returned. A failure before the geofence test therefore
            // lets checkout continue.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return canCheckout;
    }

    /**
     * Opens the not-delivered or not-picked-up reason screen after the GPS and geofence gates. The
     * leaderboard counters are written first, so they are sent whether or not a reason is later
     * chosen.
     */
    @OnClick(R.id.btn_attempted)
    public void attemptedClicked() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // Enabled GPS and location permission are required only when CHECKOUT_TRIGGER access is
        // granted. Without them, the prompt is shown and the click stops.
        if (menuAccessRepository.isAccessGiven("CHECKOUT_TRIGGER")) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(getContext())) {
                CommonUtility.enableGPSPrompt(getActivity(), labelsRepository, false);
                return;
            }
        }

        // This event is recorded before the geofence check, so a click that the geofence then
        // blocks still counts.
        analyticsUtility.trackEvent("Order_Attempt_Confirmed");

        if (!checkForGeofenceAlert()) {
            return;
        }

        try {
            if (mCheckoutFragment == null) {
                return;
            }

            Intent reasonsIntent = new Intent(mCheckoutFragment.getContext(), CompletePartialActivity.class);
            reasonsIntent.putExtras(arguments);
            reasonsIntent.putExtra("TYPE_OF_DELIVERY", typeOfDelivery);

            if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType)) {
                reasonsIntent.putExtra("MODE_REASONS", "NOTDELIVERED");
            } else {
                reasonsIntent.putExtra("MODE_REASONS", "NOTPICKEDUP");
            }

            FirebaseDatabase firebaseDatabase = firebaseUtility.getFireBaseDataBase();

            try {
                Map<String, Object> increment_completed_count = new HashMap<>();

                if (isOrderClubbed) {
                    // A group counts each of its locations. For example, three locations add 3 and
                    // a single order adds 1.
                    increment_completed_count.put("increment_count", shipmentLocationIdArray.length);
                } else {
                    increment_completed_count.put("increment_count", 1);
                }

                increment_completed_count.put("count_type", "CHECKOUT");
                // The flag is inverted when stored: a position outside the geofence writes 0 and a
                // position inside writes 1.
                boolean isAccurate = CommonUtility.isLocationOutOfGeofence(shipmentLocation.getLatitude(), shipmentLocation.getLongitude(), mPreferencesManager, userRepository, getActivity());

                if (isAccurate) {
                    increment_completed_count.put("isAccurate", 0);
                } else {
                    increment_completed_count.put("isAccurate", 1);
                }

                increment_completed_count.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                increment_completed_count.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));
                increment_completed_count.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                increment_completed_count.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());
                increment_completed_count.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                increment_completed_count.put("updateToRead", 1);
                increment_completed_count.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));

                // updateChildren writes only the keys in this map, under
                // leaderboard/triggers/clientId/userId. The try catches only exceptions thrown
                // while the write is prepared.
                firebaseDatabase.getReference().child("leaderboard").child("triggers").child(String.valueOf(userRepository.getLoggedInUser().getClientId())).child(userRepository.getLoggedInUser().getUserId() + "").updateChildren(increment_completed_count);

            } catch (Exception e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

            long epodImageCount = shipmentImageMapRepository.getEpodImagesCount(shipmentLocationId);
            // The EPOD map goes to the same node and sets increment_count and count_type again.
            // For example, four images on a single order leave increment_count at 4, count_type at
            // "EPOD" and epod_order_increment_count at 1.
            if (epodImageCount > 0) {
                try {
                    Map<String, Object> epod_count = new HashMap<>();
                    if (isOrderClubbed) {
                        epod_count.put("epod_order_increment_count", shipmentLocationIdArray.length);
                    } else {
                        epod_count.put("epod_order_increment_count", 1);
                    }

                    epod_count.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                    epod_count.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));
                    epod_count.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                    epod_count.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                    epod_count.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());
                    epod_count.put("increment_count", epodImageCount);
                    epod_count.put("count_type", "EPOD");
                    epod_count.put("updateToRead", 1);
                    epod_count.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));

                    firebaseDatabase.getReference().child("leaderboard").child("triggers").child(String.valueOf(userRepository.getLoggedInUser().getClientId())).child("" + userRepository.getLoggedInUser().getUserId()).updateChildren(epod_count);

                } catch (Exception e) {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // Launched from the static instance, so the result comes back to whichever instance
            // that reference points at.
            mCheckoutFragment.startActivityForResult(reasonsIntent, REASON_CALLBACK);
            mCheckoutFragment.getActivity().overridePendingTransition(R.anim.move_down_in_activity, R.anim.stay);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Set to true on a pickup checkout and never cleared in this class. A pickup therefore keeps
     * taking the confirmation path for the life of the instance.
     */
    private boolean isPickup = false;

    /**
     * After the GPS and geofence gates, completion follows one of three paths. Pending processes
     * bring a confirmation that warns about them. A group or a pickup brings a plain confirmation.
     * Any other case writes the counters at once and goes on to showPartialDeliveryDialog.
     */
    @OnClick(R.id.btn_completed)
    public void completedClicked() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        if (menuAccessRepository.isAccessGiven("CHECKOUT_TRIGGER")) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(getContext())) {
                CommonUtility.enableGPSPrompt(getActivity(), labelsRepository, false);
                return;
            }
        }

        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            analyticsUtility.trackEvent("Order_Pickup_Confirmed");
        } else {
            analyticsUtility.trackEvent("Order_Delivery_Confirmed");
        }

        if (!checkForGeofenceAlert()) {
            return;
        }

        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            isPickup = true;
        }

        if (pendingProcessesList != null && pendingProcessesList.size() > 0) {
            showConfirmationDialog(LABEL_CONFIRM_CHECKOUT, LABEL_PENDING_PROCESS_MESSAGE);
        } else if (isOrderClubbed || isPickup) {
            showConfirmationDialog(LABEL_CONFIRM_CHECKOUT, LABEL_CONFIRM_MESSAGE);
        } else {

            FirebaseDatabase firebaseDatabase = firebaseUtility.getFireBaseDataBase();

            try {
                Map<String, Object> increment_completed_count = new HashMap<>();

                if (isOrderClubbed) {
                    // This else branch runs only when the order is not grouped, so the count
                    // written here is 1.
                    increment_completed_count.put("increment_count", shipmentLocationIdArray.length);
                } else {
                    increment_completed_count.put("increment_count", 1);
                }

                increment_completed_count.put("count_type", "CHECKOUT");

                boolean isAccurate = CommonUtility.isLocationOutOfGeofence(shipmentLocation.getLatitude(), shipmentLocation.getLongitude(), mPreferencesManager, userRepository, getActivity());

                if (isAccurate) {
                    increment_completed_count.put("isAccurate", 0);
                } else {
                    increment_completed_count.put("isAccurate", 1);
                }
                increment_completed_count.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                increment_completed_count.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));

                increment_completed_count.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                increment_completed_count.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                increment_completed_count.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());

                increment_completed_count.put("updateToRead", 1);
                increment_completed_count.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));

                firebaseDatabase.getReference().child("leaderboard").child("triggers").child(String.valueOf(userRepository.getLoggedInUser().getClientId())).child(userRepository.getLoggedInUser().getUserId() + "").updateChildren(increment_completed_count);

            } catch (Exception e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

            long epodImageCount = shipmentImageMapRepository.getEpodImagesCount(shipmentLocationId);
            if (epodImageCount > 0) {
                try {
                    Map<String, Object> epod_count = new HashMap<>();
                    if (isOrderClubbed) {
                        epod_count.put("epod_order_increment_count", shipmentLocationIdArray.length);
                    } else {
                        epod_count.put("epod_order_increment_count", 1);
                    }

                    epod_count.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                    epod_count.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));

                    epod_count.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                    epod_count.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                    epod_count.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());
                    epod_count.put("increment_count", epodImageCount);
                    epod_count.put("count_type", "EPOD");
                    epod_count.put("updateToRead", 1);
                    epod_count.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));

                    firebaseDatabase.getReference().child("leaderboard").child("triggers").child(String.valueOf(userRepository.getLoggedInUser().getClientId())).child("" + userRepository.getLoggedInUser().getUserId()).updateChildren(epod_count);

                } catch (Exception e) {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                }
            }
            // For a single delivery with nothing pending, this call either opens the
            // partial-delivery screen or marks the shipment as delivered.
            showPartialDeliveryDialog();
        }
    }
    @OnClick(R.id.rl_info_checkout)
    public void showInfoo() {
        showInfo();
    }

    /**
     * Builds a tutorial sequence that shows the attempted step first and the complete step second.
     * Only buttons that are currently visible get a step, so a grouped order shows only the
     * complete step.
     */
    public void showInfo() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setShape(new RectangleShape(new Rect()));
        config.setDelay(100L);

        sequence = new MaterialShowcaseSequence(getActivity(), "Checkout");
        sequence.setConfig(config);

        String attempted_btn_label;
        if (btn_attempted.getVisibility() == View.VISIBLE) {
            // The wording depends on the loaded location's own delivery type code, where
            // "DELIVERYLOCATION" selects the delivery text. Any other value, including null,
            // selects the pickup text.
            if ((shipmentLocation.getDeliveryTypeCd() != null && "DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()))) {
                attempted_btn_label = CommonUtility.getLabel("info_mark_delivery_attempted", getString(R.string.info_mark_delivery_attempted), labelsRepository);
            } else {
                attempted_btn_label = CommonUtility.getLabel("info_mark_pickup_attempted", getString(R.string.info_mark_pickup_attempted), labelsRepository);
            }
            MaterialShowcaseView.Builder attemptedBuilder = new MaterialShowcaseView.Builder(getActivity(), null);
            attemptedBuilder.setTarget(btn_attempted);
            attemptedBuilder.withRectangleShape();
            attemptedBuilder.setDismissText("GOT IT");
            attemptedBuilder.setContentText(attempted_btn_label);
            sequence.addSequenceItem(attemptedBuilder.build());
        }

        String complete_btn_label;
        if (btn_completed.getVisibility() == View.VISIBLE) {
            if ((shipmentLocation.getDeliveryTypeCd() != null && "DELIVERYLOCATION".equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd()))) {
                complete_btn_label = CommonUtility.getLabel("info_mark_delivery_completed", getString(R.string.info_mark_delivery_completed), labelsRepository);
            } else {
                complete_btn_label = CommonUtility.getLabel("info_mark_pickup_completed", getString(R.string.info_mark_pickup_completed), labelsRepository);
            }
            MaterialShowcaseView.Builder completeBuilder = new MaterialShowcaseView.Builder(getActivity(), null);
            completeBuilder.setTarget(btn_completed);
            completeBuilder.setDismissText("GOT IT");
            completeBuilder.withRectangleShape();
            completeBuilder.setContentText(complete_btn_label);
            sequence.addSequenceItem(completeBuilder.build());
        }
        sequence.start();
        // The same "Checkout" key is passed to the sequence and to resetSingleUse, so both must
        // change together.
        MaterialShowcaseView.resetSingleUse(getActivity(), "Checkout");
    }

    public final void showMessage(String message) {
        if (isAdded()) {
            // Shown only while the fragment is added, as an error snackbar at the bottom of the
            // parent layout.
            SnackBarBuilder.make(getActivity(), rl_parent_view, message, SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();
        }
    }

    /**
     * Sets the button texts and decides whether the attempted button is shown. Its visibility
     * needs the matching access and a non-grouped order. A weight sum of 1 lets the complete
     * button fill the row alone.
     */
    public final void setUpButtons() {
        btn_attempted.setText(LABEL_ATTEMPTED);
        btn_completed.setText(LABEL_COMPLETED);

        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            if (menuAccessRepository.isAccessGiven("NOT_PICKED_UP") && !isOrderClubbed) {
                btn_attempted.setVisibility(View.VISIBLE);
                ll_btn_layout.setWeightSum(2);
            } else {
                btn_attempted.setVisibility(View.GONE);
                ll_btn_layout.setWeightSum(1);
            }
        } else {
            if (menuAccessRepository.isAccessGiven("NOT_DELIVER") && !isOrderClubbed) {
                btn_attempted.setVisibility(View.VISIBLE);
                ll_btn_layout.setWeightSum(2);
            } else {
                btn_attempted.setVisibility(View.GONE);
                ll_btn_layout.setWeightSum(1);
            }
        }

        // Enabled states are decided only after visibility, as the last step of view setup.
        defineButtonsState();
    }

    /**
     * Cancel only records and logs the choice. OK writes the checkout and EPOD counters, then
     * finishes the checkout through the presenter for a group or a pickup, and otherwise goes
     * through showPartialDeliveryDialog.
     */
    public final void showConfirmationDialog(String title, String message) {
        String cancel = CommonUtility.getLabel("Cancel", getString(R.string.CANCEL), labelsRepository);
        String okay = CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository);

        AlertDialogs.showAlertDialog(getActivity(), title, message, -1, cancel, okay, new DialogOkClickListener() {
            @Override
            public void onCancelled() {
                analyticsUtility.trackEvent("Checkout_Cancelled");
                LoggerUtility.i(TAG, "onCancelledClick");
            }

            @Override
            public void onOKClick() {
                analyticsUtility.trackEvent("Checkout_Confirmed");

                try {
                    Map<String, Object> increment_completed_count = new HashMap<>();

                    if (isOrderClubbed) {
                        // Unlike the direct path in completedClicked, this dialog can run for a
                        // group. For example, five grouped locations write an increment of 5.
                        increment_completed_count.put("increment_count", shipmentLocationIdArray.length);
                    } else {
                        increment_completed_count.put("increment_count", 1);
                    }

                    increment_completed_count.put("count_type", "CHECKOUT");

                    boolean isAccurate = CommonUtility.isLocationOutOfGeofence(shipmentLocation.getLatitude(), shipmentLocation.getLongitude(), mPreferencesManager, userRepository, getActivity());

                    if (isAccurate) {
                        increment_completed_count.put("isAccurate", 0);
                    } else {
                        increment_completed_count.put("isAccurate", 1);
                    }

                    increment_completed_count.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                    increment_completed_count.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));

                    increment_completed_count.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                    increment_completed_count.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                    increment_completed_count.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());

                    increment_completed_count.put("updateToRead", 1);
                    increment_completed_count.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));

                    firebaseUtility.getFireBaseDataBase().getReference().child("leaderboard").child("triggers").child(String.valueOf(userRepository.getLoggedInUser().getClientId())).child(userRepository.getLoggedInUser().getUserId() + "").updateChildren(increment_completed_count);

                } catch (Exception e) {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

                long epodImageCount = shipmentImageMapRepository.getEpodImagesCount(shipmentLocationId);
                if (epodImageCount > 0) {
                    try {
                        Map<String, Object> epod_count = new HashMap<>();
                        if (isOrderClubbed) {
                            epod_count.put("epod_order_increment_count", shipmentLocationIdArray.length);
                        } else {
                            epod_count.put("epod_order_increment_count", 1);
                        }

                        epod_count.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                        epod_count.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));

                        epod_count.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                        epod_count.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                        epod_count.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());
                        epod_count.put("increment_count", epodImageCount);
                        epod_count.put("count_type", "EPOD");
                        epod_count.put("updateToRead", 1);
                        epod_count.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));

                        firebaseUtility.getFireBaseDataBase().getReference().child("leaderboard").child("triggers").child(String.valueOf(userRepository.getLoggedInUser().getClientId())).child("" + userRepository.getLoggedInUser().getUserId()).updateChildren(epod_count);

                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }

                if (isOrderClubbed || isPickup) {
                    mCheckoutPresenter.processCompleteCheckout(isOrderClubbed, shipmentIdArray, shipmentLocationIdArray);
                } else {
                    // Reached by a single delivery that had pending processes and was confirmed
                    // anyway.
                    showPartialDeliveryDialog();
                }
            }
        });
    }

    /**
     * Opens the single reason screen for one location named by the presenter. When partial is
     * true, the mode set by shipment type is replaced with PARTIALDELIVERY. The group request code
     * is used, so the result goes through the group branch of onActivityResult.
     */
    @Override
    public void redirectToReasonScreen(boolean partial, long id) {
        try {
            Intent reasonsIntent = new Intent(getContext(), CompletePartialActivity.class);
            reasonsIntent.putExtras(arguments);
            reasonsIntent.putExtra("TYPE_OF_DELIVERY", typeOfDelivery);
            if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType)) {
                reasonsIntent.putExtra("MODE_REASONS", "NOTDELIVERED");
            } else {
                reasonsIntent.putExtra("MODE_REASONS", "NOTPICKEDUP");
            }
            if (partial) {
                reasonsIntent.putExtra("MODE_REASONS", "PARTIALDELIVERY");
            }

            reasonsIntent.putExtra("IncompleteShipmentLocationId", id);

            CommonUtility.startActivityForResultUpFromFragment(mCheckoutFragment, reasonsIntent, GROUP_REASON_CALLBACK);

        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    /**
     * Opens the group reason screen. It passes the presenter's current partial and incomplete
     * location arrays, read at launch time and not taken from the copies that initData made.
     */
    @Override
    public void redirectToGroupReasons() {
        try {

            Intent reasonsIntent = new Intent(getContext(), GroupReasonsActivity.class);
            reasonsIntent.putExtras(arguments);
            reasonsIntent.putExtra("TYPE_OF_DELIVERY", typeOfDelivery);
            reasonsIntent.putExtra("MODE_REASONS", "PARTIALDELIVERY");
            reasonsIntent.putExtra("partialDeliveryShipmentLocationIDArray", mCheckoutPresenter.getPartialShipmentLocationIds());
            reasonsIntent.putExtra("notShipmentLocationIDArray", mCheckoutPresenter.getIncompletedShipmentLocationIds());

            CommonUtility.startActivityForResultUpFromFragment(mCheckoutFragment, reasonsIntent, GROUP_REASON_CALLBACK);

        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    /**
     * Uses the partial-delivery screen only when the location's flag is "Y", in any case, and
     * typeOfDelivery is 3. Otherwise it marks the shipment as delivered right away, passing
     * whatever reason fields the last result left.
     */
    public final void showPartialDeliveryDialog() {

        try {
            if (shipmentLocation.getIsPartialDeliveryAllowedFl() != null && ("Y").equalsIgnoreCase(shipmentLocation.getIsPartialDeliveryAllowedFl()) && typeOfDelivery == 3) {

                Intent completeIntent = new Intent(mCheckoutFragment.getContext(), CompletePartialActivity.class);
                completeIntent.putExtras(arguments);
                completeIntent.putExtra("TYPE_OF_DELIVERY", typeOfDelivery);
                completeIntent.putExtra("MODE_REASONS", "PARTIALDELIVERY");
                CommonUtility.startActivityForResultUpFromFragment(mCheckoutFragment, completeIntent, REASON_CALLBACK);
            } else {
                if (mCheckoutPresenter != null) {
                    // On a first checkout no reason result has arrived yet, so reasonCd is null
                    // and reasonId is 0 here.
                    mCheckoutPresenter.markMultiDeliver(shipmentId, shipmentLocationId, shipmentIdArray, shipmentLocationIdArray, reasonCd, reasonId, "DELIVERED", false);
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Receives the results of the reason screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REASON_CALLBACK) {
            if (data != null) {

                // The reason fields are stored before the result code is checked, so they stay in
                // place for later delivered marks even when the code matches no branch.
                reasonCd = data.getExtras().getString("reasonCd");
                reasonId = data.getExtras().getLong("reasonId");

                // Result code 2000 marks the shipment as delivered when reasonId is 0 and as
                // partially delivered when it is not. For example, reasonId 0 gives "DELIVERED"
                // and reasonId 7 gives "PARTIALDELIVERED".
                if (resultCode == 2000) {
                    if (mCheckoutPresenter != null) {
                        if (reasonId == 0) {
                            mCheckoutPresenter.markMultiDeliver(shipmentId, shipmentLocationId, shipmentIdArray, shipmentLocationIdArray, reasonCd, reasonId, "DELIVERED", false);
                        } else {
                            mCheckoutPresenter.markMultiDeliver(shipmentId, shipmentLocationId, shipmentIdArray, shipmentLocationIdArray, reasonCd, reasonId, "PARTIALDELIVERED", false);
                        }
                    }
                } else if (resultCode == 2002) {
                    mCheckoutPresenter.markNotPickedUp(shipmentId, shipmentLocationId, reasonCd, reasonId);
                } else if (resultCode == 2001) {
                    mCheckoutPresenter.markMultiDeliver(shipmentId, shipmentLocationId, shipmentIdArray, shipmentLocationIdArray, reasonCd, reasonId, "NOTDELIVERED", false);
                }
            }
        } else if (requestCode == GROUP_REASON_CALLBACK) {

            if (data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey("partialDeliveryReason")) {
                    String partialDeliverReason = data.getExtras().getString("partialDeliveryReason");
                    // Uses the partial ids captured in initData, not a fresh read from the
                    // presenter.
                    mCheckoutPresenter.multiPartialDeliver(partialShipmentIds, partialDeliverReason, "PARTIAL");
                }

                if (data.getExtras().containsKey("incompleteReason")) {
                    // Read again from the presenter before marking, so changes made since initData
                    // are included.
                    inCompletedShipmentLocationIds = mCheckoutPresenter.getIncompletedShipmentLocationIds();
                    String notDeliverReason = data.getExtras().getString("incompleteReason");
                    if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType)) {
                        mCheckoutPresenter.multiNotDeliver(inCompletedShipmentLocationIds, notDeliverReason);
                    } else {
                        mCheckoutPresenter.multiNotPickup(inCompletedShipmentLocationIds, notDeliverReason);
                    }
                }

                // Reached whenever extras are present, even if neither reason key was returned. A
                // null intent or empty extras keeps the screen open.
                redirectToDashBoard();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LoggerUtility.i(TAG, "onPause");
    }

    /**
     * Releases the ButterKnife bindings and clears the shared static reference when it points to
     * this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }

        // The identity check keeps a newer instance's reference. If instance B was created before
        // an older instance A is destroyed, the reference still points at B.
        if (mCheckoutFragment == this) {
            mCheckoutFragment = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
