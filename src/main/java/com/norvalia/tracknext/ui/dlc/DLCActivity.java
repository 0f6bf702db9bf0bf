/*
 * Hosts the step-by-step pickup or delivery workflow for one shipment stop, or for a group of
 * stops clubbed at the same client node, as a tabbed ViewPager of fragments. Nothing is loaded in
 * onCreate: onResume posts a delayed runnable that runs initValues, then initLabels, then
 * initViews, only while shipmentLocation is still null; later resumes only rerun initValues.
 * initValues resolves the active shipment and location IDs into a shared arguments Bundle, and
 * setViewPagerAdapter turns the presenter's ordered LifeCycleModel list into one fragment and tab
 * per step. Barcodes arrive as scanner broadcasts or key events and go to the load/unload fragment
 * only while it is the visible page.
 */
package com.norvalia.tracknext.ui.dlc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.interfaces.AddOrderOnLoadSuccessListener;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.OnEpodIconsClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Implements several callback interfaces so its fragments and the presenter can move between
 * steps, report completion, open the camera and show or hide the shared loader through this
 * activity.
 */
@SuppressWarnings("deprecation")
public class DLCActivity extends Hilt_DLCActivity implements IDLCContract.DLCView, DLCCommunicationCallback, DLCEntitiesRedirection, OnEpodIconsClickListener, AnimationCallback, AddOrderOnLoadSuccessListener {

    /**
     * Both tags are used for logging: _tag follows the class name and TAG is a fixed string that
     * is also passed to the screen-view analytics event.
     */
    private static final String _tag = DLCActivity.class.getSimpleName();
    private static final String TAG = "DLCActivity";
    /**
     * Injected by Hilt before onCreate's body runs; onDestroy sets it to null, so no method may
     * use it after destruction.
     */
    @Inject
    public IDLCContract.DLCPresenter mDLCPresenter;
    @Inject
    public PreferencesManager mPreferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public TrackNextApplication application;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public FormStatusRepository formStatusRepository;
    /**
     * Created in setViewPagerAdapter; its item order matches both the tab order and the ViewPager
     * page indices used throughout this class.
     */
    private ViewPagerAdapter adapter;
    @BindView(R.id.viewPager)
    public
    ViewPager viewPager;
    @BindView(R.id.parentLayout)
    public
    LinearLayout parentLayout;
    @BindView(R.id.tabLayout)
    public
    TabLayout tabLayout;
    @BindView(R.id.dlc_toolbar)
    public
    Toolbar dlc_toolbar;
    @BindView(R.id.mToolBarTitle)
    public
    TextView mToolBarTitle;
    @BindView(R.id.lottie_animation_view)
    public
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.ib_skip)
    public
    TextView ib_skip;
    /**
     * The fragment on the current page, kept in step with the pager by the page-change listener
     * and compared by class in isThisSelectedFragment.
     */
    private Fragment mSelectedFragment;
    @BindView(R.id.toolbarShadow)
    public
    View toolbarShadow;
    @BindView(R.id.loading_layout)
    public
    FrameLayout loadingLayout;
    @BindView(R.id.loadingText)
    public
    TextView loadingText;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    /**
     * Becomes true only when more than one clubbed location exists and GROUP_SHIPMENT access is
     * granted; it is then forwarded to every fragment through arguments.
     */
    private boolean isOrderClubbed;
    /**
     * Shared template Bundle; each fragment gets its own copy, so later changes such as
     * ENTITY_ACTUAL_POSITION do not reach fragments already created.
     */
    private Bundle arguments;
    private long shipmentId;
    private long shipmentLocationId;
    private String shipmentType;
    /**
     * Index of the page whose tab is highlighted; it is -1 until the adapter is built and is used
     * to restore the old tab's tint when the page changes.
     */
    private int selectedPosition = -1;
    /**
     * For a single stop both arrays hold exactly one element; for a clubbed group they hold the
     * IDs returned by the repository.
     */
    private long[] shipmentIdArray = null;
    private long[] shipmentLocationIdArray = null;
    private String shipmentOrderTypeCd;
    private String movementType;
    private String orderTypeCd;
    private String shipmentOrderPaymentType;
    private TabLayout.Tab tab;
    /**
     * Registered only on the device brand and model pairs checked in onCreate, and unregistered in
     * onDestroy only when set.
     */
    private KaicomScanResultBroadcastReceiver scanResultBroadcastReceiver;
    private Unbinder unbinder;
    private boolean showPaymentTab = false;
    private List<ShipmentLocationDTOsBean> shipmentLocationsListClubbedItem;
    private ShipmentLocationDTOsBean shipmentLocation;
    /**
     * Broadcast action that the scan receiver is registered for.
     */
    private static final String SCAN_ACTION = "com.android.receive_scan_action";
    private static final String iData_BRAND = "idata";
    private static final String iData_MODEL = "50 Series";
    private static final String HONEYWELL_BRAND = "Honeywell";
    private static final String HONEYWELL_MODEL = "EDA50";
    private static final String K7BRAND = "kaicom";
    private static final String K7MODEL = "K7";
    private static final String ZEBRA_BRAND = "TC57";
    private static final String ZEBRA_MODEL = "TC57";
    /**
     * Ordered workflow steps from the presenter; a status of 0 means not completed and 1 means
     * completed, which decides tab colours.
     */
    private List<LifeCycleModel> lifeCycleModelList;
    /**
     * When true, redirectToNextEntity asks the presenter for the next mandatory step instead of
     * moving to the following page.
     */
    private boolean isPendingRedirectionActivated = false;
    /**
     * Filled from the notification payload in initValues and read by the leave-screen dialog; an
     * empty entityId means the dialog's OK does not navigate.
     */
    private String entityId = "";
    private String entityName = "";
    private String entityType = "";
    /**
     * Resolved in initLabels from the labels repository with string resources as fallback;
     * LABEL_TITLE prefixes the toolbar step counter.
     */
    private String LABEL_TITLE, LABEL_INVALID_BARCODE;
    /**
     * Holds the most recently created LOAD or UNLOAD fragment, the only target for scanned
     * barcodes.
     */
    private LoadDLCFragment loadDLCFragment;
    private NotificationBroadcastReceiver dashboardBroadcastReceiver;


    private BroadcastReceiver imageUpdateReceiver;

    static {
        // Lets vector drawables be inflated from resources on older platforms, which the skip
        // button icon relies on below Lollipop.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Collects characters typed by a keyboard-style scanner until a Tab or Enter key ends the
     * code.
     */
    private final StringBuffer buffer = new StringBuffer();

    /**
     * Defers screen setup by 500 ms from onResume; onPause removes the pending runnable so setup
     * never runs on a paused screen.
     */
    private final Handler screenSetupHandler = new Handler();
    private final Runnable screenSetupRunnable = this::scheduleScreenSetup;

    /**
     * Skips setup while the injected repository is absent, for example if the callback fires
     * before injection.
     */
    private void scheduleScreenSetup() {
        if (shipmentLocationRepository != null) {
            setupScreenWithData();
        }
    }

    /**
     * Restores a tab that is being left: grey icon and title for an unfinished step (status 0),
     * accent icon and black title for a finished one. A null tab is ignored, but life must not be
     * null and the tab must have a custom view.
     */
    public final void changeTintColor(TabLayout.Tab currentTab, LifeCycleModel life) {

        if (currentTab != null) {
            if (life.getStatus() == 0) {

                View view = currentTab.getCustomView();
                ImageView icon = view.findViewById(R.id.iv_icon);
                TextView title = view.findViewById(R.id.tv_title);
                icon.setColorFilter(ContextCompat.getColor(this, R.color.textSecondary));
                title.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));

            } else {
                View view = currentTab.getCustomView();
                ImageView icon = view.findViewById(R.id.iv_icon);
                TextView title = view.findViewById(R.id.tv_title);
                icon.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
                title.setTextColor(ContextCompat.getColor(this, R.color.black));

            }
        }


    }


    /**
     * Gives fragments the same list instance that tab colouring reads, so status changes made
     * through it are shared.
     */
    @Override
    public List<LifeCycleModel> getLifeCycleList() {
        return lifeCycleModelList;
    }

    public long[] getShipmentDetailsIdArray() {
        return shipmentIdArray;
    }

    public long[] getShipmentLocationIdArray() {
        return shipmentLocationIdArray;
    }

    /**
     * Inflates one custom tab view with its title and icon. Position 0 is always drawn highlighted
     * as the first page shown; a later position with status 0 is tinted grey; a later completed
     * step keeps the layout's default colours. For example, with statuses [0, 1, 0], tab 0 is
     * accent, tab 1 untinted and tab 2 grey.
     */
    public View getTabView(String tabName, int imageIcon, int position) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_dlc, null);
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(tabName);
        ImageView iv = view.findViewById(R.id.iv_icon);
        if (lifeCycleModelList != null && lifeCycleModelList.get(position) != null && position > 0) {
            if (lifeCycleModelList.get(position).getStatus() == 0) {
                iv.setColorFilter(ContextCompat.getColor(this, R.color.textSecondary));
                tv.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            }
        } else if (position == 0) {
            iv.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
            tv.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        iv.setImageDrawable(AppCompatResources.getDrawable(this, imageIcon));
        return view;
    }

    /**
     * Hides the shared loading overlay only when no hosted fragment of the six step types reports
     * isLoading(); one busy fragment keeps the overlay visible, so several fragments can share one
     * loader without hiding it early.
     */
    public void hideLoader() {

        List<ShipmentLocationDTOsBean> pendingList = new LinkedList<>();
        boolean isPendingLifeCycles = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = adapter.getItem(i);
            if (((fragment instanceof EsignFragment) && ((EsignFragment) fragment).isLoading()) ||
                    ((fragment instanceof LoadDLCFragment) && ((LoadDLCFragment) fragment).isLoading()) ||
                    ((fragment instanceof FormBuilderFragment) && ((FormBuilderFragment) fragment).isLoading()) ||
                    ((fragment instanceof PaymentFragment) && ((PaymentFragment) fragment).isLoading()) ||
                    ((fragment instanceof EpodFragment) && ((EpodFragment) fragment).isLoading()) ||
                    ((fragment instanceof CheckoutFragment) && ((CheckoutFragment) fragment).isLoading())) {
                isPendingLifeCycles = true;
                break;
            }
        }
        if (loadingLayout != null) {
            if (!isPendingLifeCycles) {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideSkipButton() {
        ib_skip.setVisibility(View.GONE);
    }

    /**
     * Must run after initValues, because the pickup-or-delivery title is chosen from shipmentType,
     * which initValues sets.
     */
    public final void initLabels() {

        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            LABEL_TITLE = CommonUtility.getLabel("pickup_process", getString(R.string.pickup_process), labelsRepository);
        } else {
            LABEL_TITLE = CommonUtility.getLabel("delivery_process", getString(R.string.delivery_process), labelsRepository);
        }
        LABEL_INVALID_BARCODE = CommonUtility.getLabel("invalid_barcode_scanned", getString(R.string.invalid_barcode_scanned), labelsRepository);

    }

    /**
     * Resolves which location this screen works on and fills the arguments Bundle for the
     * fragments. It reruns on every resume through setupScreenWithData, so it refreshes the fields
     * without rebuilding tabs.
     */
    public final void initValues() {

        if (getIntent() != null && getIntent().getExtras() != null) {

            shipmentLocationId = getIntent().getExtras().getLong(NorvaLiaConstants.shipmentLocationIdkey);
            isOrderClubbed = getIntent().getExtras().getBoolean("is_order_clubbed");

            // Loaded first from the intent's location ID; the branches below may replace it with a
            // different location of the same client node.
            shipmentLocation = mDLCPresenter.getShipmentLocation(shipmentLocationId);

            LoggerUtility.i(TAG, "***** ***** ***** ***** DLC ACTIVITY isOrderClubbed :  " + isOrderClubbed + " shipmentLocationId " + shipmentLocationId);
            LoggerUtility.i(TAG, "***** ***** ***** ***** DLC ACTIVITY 1 : state " + (shipmentLocation != null ? shipmentLocation.getPackageStatusCd() : null) + " shipmentLocationId " + shipmentLocationId);

            arguments = new Bundle();

            if (shipmentLocation != null) {

                // A cancelled stop within a club is swapped for the first matching clubbed
                // location so the workflow continues on a live order; pickups query with INTRANSIT
                // for both statuses, deliveries with PICKEDUP and INTRANSIT.
                if (isOrderClubbed && shipmentLocation.getPackageStatusCd().equalsIgnoreCase("CANCELLED")) {

                    long[] tempShipmentLocationArray;

                    if (shipmentLocation.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
                        tempShipmentLocationArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), "INTRANSIT", "INTRANSIT");
                    } else {
                        tempShipmentLocationArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), "PICKEDUP", "INTRANSIT");
                    }

                    // When the query returns no IDs, the cancelled location is kept.
                    if (tempShipmentLocationArray != null && tempShipmentLocationArray.length > 0) {

                        shipmentLocation = mDLCPresenter.getShipmentLocation(tempShipmentLocationArray[0]);
                    }

                    LoggerUtility.i(TAG, "***** ***** ***** ***** DLC ACTIVITY 2.1 : state " + shipmentLocation.getPackageStatusCd() + " shipmentLocationId " + shipmentLocation.getShipmentLocationId() + " tempShipmentLocationArray : " + (tempShipmentLocationArray != null ? tempShipmentLocationArray.length : 0));

                }
            }



                // From here the resolved location's fields overwrite the values taken from the
                // intent.
                if (shipmentLocation != null) {


                    shipmentLocationId = shipmentLocation.getShipmentLocationId();
                    shipmentId = shipmentLocation.getShipmentDetailsId();
                    shipmentType = shipmentLocation.getDeliveryTypeCd();
                    shipmentOrderTypeCd = shipmentLocation.getShipmentOrderTypeCd();
                    movementType = shipmentLocation.getMovementType();
                    orderTypeCd = shipmentLocation.getOrderTypeCd();
                    shipmentOrderPaymentType = shipmentLocation.getShipmentOrderPaymentType();

                    shipmentLocationsListClubbedItem = shipmentLocationRepository.singleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());

                    // Grouping needs at least two clubbed locations at the same client node and
                    // delivery type plus the GROUP_SHIPMENT menu right; otherwise the screen runs
                    // single-stop with one-element ID arrays.
                    if (shipmentLocationsListClubbedItem != null && !shipmentLocationsListClubbedItem.isEmpty() && shipmentLocationsListClubbedItem.size() > 1 && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                        isOrderClubbed = true;
                        refreshShipmentIdsData();

                    } else {
                        isOrderClubbed = false;
                        shipmentLocationIdArray = new long[1];
                        shipmentLocationIdArray[0] = shipmentLocationId;

                        shipmentIdArray = new long[1];
                        shipmentIdArray[0] = shipmentId;
                    }

                    // Within a club the first location whose status is INTRANSIT becomes the
                    // active one; if none is, the values from the resolved location stay.
                    if (isOrderClubbed && shipmentLocationIdArray.length > 1) {

                        for (int i = 0; i < shipmentLocationIdArray.length; i++) {

                            ShipmentLocationDTOsBean shipmentLocationDTOsBean = mDLCPresenter.getShipmentLocation(shipmentLocationIdArray[i]);

                            if (shipmentLocationDTOsBean != null && shipmentLocationDTOsBean.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {

                                shipmentLocationId = shipmentLocationDTOsBean.getShipmentLocationId();
                                shipmentId = shipmentLocationDTOsBean.getShipmentDetailsId();
                                shipmentType = shipmentLocationDTOsBean.getDeliveryTypeCd();

                                break;
                            }
                        }
                    }

                    if (shipmentLocation != null) {

                        arguments.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
                        arguments.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                        arguments.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
                        arguments.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                        arguments.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                        arguments.putBoolean("is_order_clubbed", isOrderClubbed);
                        // The order number always comes from the resolved location object, even
                        // when the loop above moved the active ID to another clubbed location.
                        arguments.putString("orderNo", shipmentLocation.getClientShipmentId());
                    }
                }
        }

            // Handles an intent opened from a chat notification built in onNotificationChanged.
            if (getIntent() != null) {
                boolean isFromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);

                if (isFromNotification) {
                    // Removing the flag from the activity's intent keeps the leave-screen dialog
                    // from showing again when initValues reruns on the next resume.
                    getIntent().removeExtra("FROM_NOTIFICATION");
                    String notificationData = getIntent().getExtras().getString("NOTIFICATION_DATA");
                    String acceptButton = CommonUtility.getLabel("YES", getString(R.string.YES), labelsRepository);
                    String cancelButton = CommonUtility.getLabel("NO", getString(R.string.NO), labelsRepository);

                    // Payload parse errors are only logged, leaving any missing entity fields
                    // empty, so OK then just closes the dialog.
                    if (notificationData != null && !notificationData.equalsIgnoreCase("")) {
                        try {
                            JSONObject payLoad = new JSONObject(notificationData);
                            if (payLoad.has("entityId")) {
                                entityId = payLoad.getString("entityId");
                            }
                            if (payLoad.has("entityName")) {
                                entityName = payLoad.getString("entityName");
                            }

                            if (payLoad.has("entityType")) {
                                entityType = payLoad.getString("entityType");
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }

                    // NO is passed as the cancel label and YES as the accept label; confirming
                    // opens the messages screen for the entity and closes this workflow.
                    AlertDialogs.showAlertDialog(this, "", CommonUtility.getLabel("Are you sure, you want to leave this screen ?", getString(R.string.are_you_sure_you_want_to_leave_this_screen), labelsRepository), R.drawable.ic_forbidden, cancelButton, acceptButton, new DialogOkClickListener() {
                        @Override
                        public void onCancelled() {
                            analyticsUtility.trackEvent("DLC_Geofence_Warning_Cancelled");
                        }

                        @Override
                        public void onOKClick() {
                            if (!entityId.equalsIgnoreCase("")) {
                                Intent intent = new Intent(DLCActivity.this, MessagesActivity.class);
                                intent.putExtra("IS_DATA_LOADING", false);
                                intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                                intent.putExtra("ENTITYNAME", entityName);
                                intent.putExtra("UNREAD_COUNT", 1);
                                // The message screen's tab is picked from entityType: WEBUSER for
                                // chat, ORDER for comments, CLIENTNODE for the embedded view; any
                                // other type adds no FROM extra.
                                if (entityType != null && entityType.equalsIgnoreCase("WEBUSER")) {
                                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                                } else if (entityType != null && entityType.equalsIgnoreCase("ORDER")) {
                                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
                                } else if (entityType != null && entityType.equalsIgnoreCase("CLIENTNODE")) {
                                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                                }
                                CommonUtility.startActivity(DLCActivity.this, intent);
                                CommonUtility.finishActivity(DLCActivity.this);
                            }
                            analyticsUtility.trackEvent("DLC_Geofence_Warning_Confirmed");
                        }
                    });
                }
            }
        }


    /**
     * Needs initValues and initLabels to have run, since the adapter reads shipment fields,
     * arguments and LABEL_TITLE.
     */
    public final void initViews() {
        setViewPagerAdapter();
    }

    /**
     * Compares classes rather than instances, so two different fragments of the same step type
     * both count as selected.
     */
    public boolean isThisSelectedFragment(Fragment fragment) {
        return mSelectedFragment != null && fragment != null && mSelectedFragment.getClass().equals(fragment.getClass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Finishes through the common utility after the default handling, which may apply its own exit
     * transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onCameraClickedFromForm(String formName, String formImageKey, long shipmentId) {
        openCameraForMode("FORM_CAMERA_MODE", formName, formImageKey, shipmentId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout and view binding must come before anything that touches the bound toolbar or
        // pager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlc);
        LoggerUtility.i(_tag, "Open_" + _tag);
        unbinder = ButterKnife.bind(this);
        // Created here but registered for DASHBOARD_UPDATE only between onResume and onPause.
        dashboardBroadcastReceiver = new NotificationBroadcastReceiver(this);
        // The scan broadcast receiver is registered only on the listed brand and model pairs;
        // other devices rely on key events in onKeyDown.
        if (K7MODEL.equals(Build.MODEL) && K7BRAND.equals(Build.BRAND)) {
            if (scanResultBroadcastReceiver == null)
                registerBroadcast();
        } else if (HONEYWELL_MODEL.equals(Build.MODEL) && HONEYWELL_BRAND.equals(Build.BRAND)) {
            if (scanResultBroadcastReceiver == null)
                registerBroadcast();
        } else if (ZEBRA_MODEL.equals(Build.MODEL)) {
            if (scanResultBroadcastReceiver == null)
                registerBroadcast();
        } else if (iData_MODEL.equals(Build.MODEL) && iData_BRAND.equals(Build.BRAND)) {
            if (scanResultBroadcastReceiver == null)
                registerBroadcast();
        } else if (ZEBRA_MODEL.equals(Build.MODEL)) {
            NorvaLiaLocationService.writeDataToFile(this, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : DLCActivity Device Info :  Brand name : " + Build.BRAND + ", Model : " + Build.MODEL, "APICallLogs.txt");
        }

        // Workflow data is not loaded here; onResume schedules it once injection and layout are
        // ready.
        setToolbar();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast so the receiver does not outlive the activity.
        if (scanResultBroadcastReceiver != null) this.unregisterReceiver(scanResultBroadcastReceiver);
        if (adapter != null) {
            adapter = null;
        }
        // Detaching the adapter and removing views drops the pager's hold on the step fragments.
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager = null;
        }

        if (mSelectedFragment != null) {
            mSelectedFragment = null;
        }

        if (loadDLCFragment != null) {
            loadDLCFragment = null;
        }

        if (lottieAnimationView != null) {
            lottieAnimationView = null;
        }


        // Releases the ButterKnife bindings after the bound fields above are cleared.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if(mDLCPresenter!=null){
            mDLCPresenter = null;
        }
    }

    /**
     * Reads keyboard-style scanner input. Back is routed to onBackPressed; system keys keep their
     * default handling; every other key is consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }

        if (event.isSystem()) {
            return super.onKeyDown(keyCode, event);
        }

        try {
            byte[] bytes = (String.valueOf(event.getUnicodeChar()).getBytes(StandardCharsets.UTF_8));
            new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }

        // Tab (key code 61) is never appended. Underscore is appended directly, and any other key
        // with a non-zero Unicode character is appended as that character, so Enter adds a newline
        // that trim removes. For example A, B, _, 1, Enter leaves "AB_1\n" in the buffer and sends
        // "AB_1".
        if (event.getKeyCode() != 61) {

            if (event.getUnicodeChar() == 95) {
                buffer.append("_");
            } else if (event.getUnicodeChar() != 0) {
                buffer.append((char) event.getUnicodeChar());
            }

        }
        // Tab or Enter ends one scan; the code is delivered only when the current page is a
        // load/unload step.
        if (event.getKeyCode() == KeyEvent.KEYCODE_TAB || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

            String scannedBarCode = buffer.toString().trim();
            if (loadDLCFragment != null && adapter.getItem(viewPager.getCurrentItem()) instanceof LoadDLCFragment) {
                loadDLCFragment.processBarcode(scannedBarCode);
            }

            // The buffer is cleared after each terminator even when no fragment took the code, so
            // a scan never leaks into the next.
            buffer.delete(0, buffer.length());

        }
        return true;
    }

    /**
     * Reacts to app notifications while this screen is open. Stop-trip and force-update types send
     * the user to the dashboard and finish this workflow; chat types post a system notification
     * instead of leaving.
     */
    public void onNotificationChanged(String notificationType, String title) {

        if ("SILENTSTOPTRIP".equalsIgnoreCase(notificationType) || "FORCE_UPDATE".equalsIgnoreCase(notificationType)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("FROM", "NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);
            return;
        } else if ("AUTOSTOPTRIP".equalsIgnoreCase(notificationType) || "FORCE_UPDATE".equalsIgnoreCase(notificationType)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("FROM", "NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);
            return;
        } else if ("COMMENT_CHAT".equalsIgnoreCase(notificationType)) {
            if (title != null && !title.equalsIgnoreCase("")) {
                String message = "";
                // These locals hide the entity fields, so a notification here does not change what
                // the leave-screen dialog reads.
                String entityId = "", entityType = "";
                try {
                    JSONObject payLoad = new JSONObject(title);
                    if (payLoad.has("message")) {
                        message = payLoad.getString("message");
                    }
                    if (payLoad.has("entityId")) {
                        entityId = payLoad.getString("entityId");
                    }
                    if (payLoad.has("entityType")) {
                        entityType = payLoad.getString("entityType");
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }

                if (!entityId.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, DLCActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType);
                    intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentId);
                    intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                    intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                    intent.putExtra("is_order_clubbed", isOrderClubbed);
                    intent.putExtra("FROM_NOTIFICATION", true);
                    intent.putExtra("NOTIFICATION_DATA", title);
                    if (entityType != null && entityType.equalsIgnoreCase("WEBUSER") && menuAccessRepository.isAccessGiven("ALLOWCHAT")) {
                        NotificationUtil.sendNotification(this, 0, message, intent, false);
                    } else if (entityType != null && entityType.equalsIgnoreCase("ORDER") && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                        NotificationUtil.sendNotification(this, 0, message, intent, false);
                    }
                }

            }
        } else if ("CUSTOMER_CHAT".equalsIgnoreCase(notificationType)) {
            if (title != null && !title.equalsIgnoreCase("")) {
                String message = "";
                String entityId = "", entityName = "", entityType = "";
                try {
                    JSONObject payLoad = new JSONObject(title);
                    if (payLoad.has("message")) {
                        message = payLoad.getString("message");
                    }
                    if (payLoad.has("entityId")) {
                        entityId = payLoad.getString("entityId");
                    }
                    if (payLoad.has("entityName")) {
                        entityName = payLoad.getString("entityName");
                    }
                    if (payLoad.has("entityType")) {
                        entityType = payLoad.getString("entityType");
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }

                if (!entityId.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, MessagesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType);
                    intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentId);
                    intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                    intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                    intent.putExtra("is_order_clubbed", isOrderClubbed);
                    intent.putExtra("FROM_NOTIFICATION", true);
                    intent.putExtra("NOTIFICATION_DATA", title);
                    if (entityType != null && entityType.equalsIgnoreCase("CLIENTNODE") && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {
                        intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                        NotificationUtil.sendNotification(this, 0, message, intent, false);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the workflow; every menu item is reported as handled.
        if (id == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a setup still waiting from onResume so it cannot run while the screen is in the
        // background.
        screenSetupHandler.removeCallbacks(screenSetupRunnable);
        if (imageUpdateReceiver != null) {
            unregisterReceiver(imageUpdateReceiver);
            imageUpdateReceiver = null;
        }
        // Unregistering the local dashboard receiver is wrapped so any exception is only logged.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver);
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Setup is deferred 500 ms; see scheduleScreenSetup and setupScreenWithData for what runs.
        screenSetupHandler.postDelayed(screenSetupRunnable, 500);
        // Starts the inherited data-sync banner handling with the banner view IDs of this layout.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner,true);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));


        // Registered on each resume and removed in onPause, so dashboard updates only arrive while
        // the screen is in the foreground.
        LocalBroadcastManager.getInstance(DLCActivity.this)
                .registerReceiver(dashboardBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Chooses the preview screen for taking ePOD or form photos: the older preview below Lollipop,
     * for a legacy camera hardware level, or when the manufacturer name contains the checked
     * string; otherwise the Camera2 preview. Every path passes the same mode and IDs, with the
     * form name and key only in FORM_CAMERA_MODE.
     */
    public void openCameraForMode(String mode, String formName, String formImageKey, long shipmentId) {
        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Intent cameraIntent = new Intent(this, EpodPreviewActivity.class);
                cameraIntent.putExtra("EPOD_MODE", mode);
                cameraIntent.putExtra("shipmentId", shipmentId);
                cameraIntent.putExtra("shipmentLocationId", shipmentLocationId);
                if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                    cameraIntent.putExtra("FORM_NAME", formName);
                    cameraIntent.putExtra("FORM_IMAGE_KEY", formImageKey);
                }
                startActivity(cameraIntent);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                    String[] cameraIds = cameraManager.getCameraIdList();
                    int hardwareLevel = 0;
                    // The level of the last camera in the list decides which preview is used
                    for (String cameraId : cameraIds) {
                        CameraCharacteristics chars = cameraManager.getCameraCharacteristics(cameraId);
                        // The hardware-level value is turned into an int through its string form.
                        hardwareLevel = Integer.parseInt(String.valueOf(chars.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)));
                    }
                    if (hardwareLevel == (CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)) {
                        Intent cameraIntent = new Intent(this, EpodPreviewActivity.class);
                        cameraIntent.putExtra("EPOD_MODE", mode);
                        cameraIntent.putExtra("shipmentId", shipmentId);
                        cameraIntent.putExtra("shipmentLocationId", shipmentLocationId);
                        if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                            cameraIntent.putExtra("FORM_NAME", formName);
                            cameraIntent.putExtra("FORM_IMAGE_KEY", formImageKey);
                        }
                        startActivity(cameraIntent);
                    } else if (Build.MANUFACTURER.toLowerCase().contains("oneplus")) {
                        Intent cameraIntent = new Intent(this, EpodPreviewActivity.class);
                        cameraIntent.putExtra("EPOD_MODE", mode);
                        cameraIntent.putExtra("shipmentId", shipmentId);
                        cameraIntent.putExtra("shipmentLocationId", shipmentLocationId);
                        if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                            cameraIntent.putExtra("FORM_NAME", formName);
                            cameraIntent.putExtra("FORM_IMAGE_KEY", formImageKey);
                        }
                        startActivity(cameraIntent);
                    } else {
                        Intent cameraIntent = new Intent(this, EpodPreviewActivityCamera2.class);
                        cameraIntent.putExtra("EPOD_MODE", mode);
                        cameraIntent.putExtra("shipmentId", shipmentId);
                        cameraIntent.putExtra("shipmentLocationId", shipmentLocationId);
                        if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                            cameraIntent.putExtra("FORM_NAME", formName);
                            cameraIntent.putExtra("FORM_IMAGE_KEY", formImageKey);
                        }
                        startActivity(cameraIntent);
                    }
                }
            }
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }


    /**
     * Moves to the next step after one finishes. In pending mode the presenter picks the next
     * mandatory step; otherwise it is the following page. A target at or past the list size leaves
     * the pager where it is, so with 4 steps on page 3 nothing happens.
     */
    @Override
    public void redirectToNextEntity() {

        int redirectToPosition = 0;
        if (isPendingRedirectionActivated) {
            redirectToPosition = mDLCPresenter.getNextMandatoryEntityPosition(shipmentLocationId, shipmentType);
        } else {
            redirectToPosition = viewPager.getCurrentItem() + 1;
        }
        if (redirectToPosition < lifeCycleModelList.size()) {
            viewPager.setCurrentItem(redirectToPosition);
        }

    }

    @Override
    public void redirectToPosition(int position) {
        if (position < lifeCycleModelList.size())
            viewPager.setCurrentItem(position);
    }

    /**
     * Reloads the clubbed location and shipment ID arrays for this client node, delivery type and
     * package status; with no resolved location it falls back to a full initValues.
     */
    public void refreshShipmentIdsData() {

        if (shipmentLocation != null) {
            shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
            shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentType, shipmentLocation.getPackageStatusCd(), "INTRANSIT");
        } else {
            initValues();
        }
    }

    /**
     * Listens for the scanner's result broadcast.
     */
    public final void registerBroadcast() {

        scanResultBroadcastReceiver = new KaicomScanResultBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        this.registerReceiver(scanResultBroadcastReceiver, filter);
    }

    /**
     * Clears the toolbar's padding and insets so custom title views can span it, and shows the
     * back arrow as the home button.
     */
    public final void setToolbar() {

        dlc_toolbar.setPadding(0, 0, 0, 0);
        dlc_toolbar.setContentInsetsAbsolute(0, 0);
        dlc_toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(dlc_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    /**
     * Builds one fragment per lifecycle step from the shared arguments. Each branch that adds a
     * fragment also adds its name and icon to tablist in the same order, so tab i describes
     * adapter item i. A payment step may add neither when showPaymentScreen rejects it.
     */
    public final void setViewPagerAdapter() {

        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        lifeCycleModelList = mDLCPresenter.getDLCItemsSequentially(shipmentType, isOrderClubbed, movementType, shipmentOrderTypeCd, orderTypeCd, shipmentOrderPaymentType, shipmentLocationsListClubbedItem);

        List<LinkedHashMap<String, Integer>> tablist = new ArrayList<>();

        // Added before the adapter is set, so the first page selection is already observed.
        setViewPagerScrollListener();

        selectedPosition = 0;

        boolean isMiddleMileAccount = clientPropertyRepository.isMiddleMileAccount();

        for (LifeCycleModel lifeCycleModel : lifeCycleModelList) {

            LinkedHashMap<String, Integer> lhm = new LinkedHashMap<>();
            lhm.put(lifeCycleModel.getDisplayName(), lifeCycleModel.getImageIcon());
            // Written to the shared Bundle just before each copy, so every fragment receives its
            // own step position.
            arguments.putInt("ENTITY_ACTUAL_POSITION", lifeCycleModel.getActualPosition());

            if ("ESIGN".equalsIgnoreCase(lifeCycleModel.getAccessName()) ||
                    "ESIGN_PICKUP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                tablist.add(lhm);
                Bundle bundle = new Bundle(arguments);
                EsignFragment esignFragment = EsignFragment.newInstance(bundle);
                adapter.addFragment(esignFragment, lifeCycleModel.getDisplayName());
            } else if ("CASH_COLLECTED".equalsIgnoreCase(lifeCycleModel.getAccessName()) ||
                    "CASH_COLLECTED_PICKUP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                Bundle bundle = new Bundle(arguments);

                // In the FMLM model on a non-middle-mile account the payment step is always shown;
                // otherwise showPaymentScreen decides from the order's payment and leg data.
                boolean isFMLMParentTripModel = mPreferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM") && !isMiddleMileAccount;
                if (isFMLMParentTripModel) {
                    tablist.add(lhm);
                    PaymentFragment paymentFragment = PaymentFragment.newInstance(bundle);
                    adapter.addFragment(paymentFragment, lifeCycleModel.getDisplayName());
                } else {
                    if (isOrderClubbed) {
                        // For a clubbed middle-mile group, clubbed locations are tried in order
                        // until one qualifies, so at most one payment tab is added.
                        if (isMiddleMileAccount) {

                            for (ShipmentLocationDTOsBean shipmentLocation : shipmentLocationsListClubbedItem) {

                                showPaymentScreen(bundle, tablist, lhm, lifeCycleModel, shipmentLocation.getShipmentOrderPaymentType(), shipmentLocation.getOrderTypeCd(), shipmentLocation.getShipmentOrderTypeCd(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getMovementType());

                                if (showPaymentTab) {
                                    break;
                                }

                            }

                        } else {
                            showPaymentScreen(bundle, tablist, lhm, lifeCycleModel, shipmentOrderPaymentType, orderTypeCd, shipmentOrderTypeCd, shipmentType, movementType);
                        }
                    } else {

                        showPaymentScreen(bundle, tablist, lhm, lifeCycleModel, shipmentOrderPaymentType, orderTypeCd, shipmentOrderTypeCd, shipmentType, movementType);
                    }
                }

            } else if ("EPOP".equalsIgnoreCase(lifeCycleModel.getAccessName()) ||
                    "EPOD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                tablist.add(lhm);
                Bundle bundle = new Bundle(arguments);
                EpodFragment epodFragment;
                epodFragment = EpodFragment.newInstance(bundle);
                adapter.addFragment(epodFragment, lifeCycleModel.getDisplayName());
            } else if ("LOAD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                tablist.add(lhm);
                // LOAD and UNLOAD share one fragment class in different modes; whichever is
                // created last becomes the barcode target.
                loadDLCFragment = LoadDLCFragment.newInstance(new Bundle(arguments), "MODE_LOAD", this);
                adapter.addFragment(loadDLCFragment, lifeCycleModel.getDisplayName());
            } else if ("UNLOAD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                tablist.add(lhm);
                loadDLCFragment = LoadDLCFragment.newInstance(new Bundle(arguments), "MODE_UNLOAD", this);
                adapter.addFragment(loadDLCFragment, lifeCycleModel.getDisplayName());
            } else if ("FORM".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                tablist.add(lhm);
                Bundle bundle = new Bundle(arguments);
                // Form steps get a delivery type looked up per form and are titled FORM in the
                // adapter, while their tab uses the display name from tablist.
                String deliveryType = mDLCPresenter.getDeliveryType(shipmentLocationId, lifeCycleModel.getFormID());
                FormBuilderFragment fragmentForm = FormBuilderFragment.newInstance(shipmentId, shipmentLocationId, shipmentType, lifeCycleModel.getFormTrigger(), lifeCycleModel.getFormID(), deliveryType, lifeCycleModel.getActualPosition(), "ORDER", null, bundle);

                adapter.addFragment(fragmentForm, "FORM");
            } else {
                tablist.add(lhm);
                Bundle bundle = new Bundle(arguments);
                CheckoutFragment checkoutFragment = CheckoutFragment.newInstance(bundle);
                adapter.addFragment(checkoutFragment, lifeCycleModel.getDisplayName());
            }

        }

        int count = lifeCycleModelList.size();
        int paging = 1;

        // Without the batch API version property, all pages but the visible one stay alive
        // offscreen: 5 steps give a limit of 4. Otherwise only one neighbour on each side is kept.
        if (!clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)) {
            paging = adapter.getCount() - 1;
        }

        // Page 0 is selected at start, and the listener does not fire for it, so the selected
        // fragment is set here.
        mSelectedFragment = (Fragment) adapter.getItem(selectedPosition);

        viewPager.setOffscreenPageLimit(paging);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tablist.size(); i++) {

            LinkedHashMap<String, Integer> lhm = tablist.get(i);
            for (Map.Entry<String, Integer> entry : lhm.entrySet()) {

                String name = entry.getKey();
                int iconId = entry.getValue();
                // Custom tab views can only be attached after setupWithViewPager has created the
                // tabs.
                tabLayout.getTabAt(i).setCustomView(getTabView(name, iconId, i));

            }
        }
        // The first tab is remembered so the first page change can restore its tint.
        tab = tabLayout.getTabAt(0);

        // Shows the step counter, for example "(1/4)" with four steps; onPageSelected updates it.
        mToolBarTitle.setText(LABEL_TITLE + " (1/" + count + ")");

        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = AppCompatResources.getDrawable(this, R.drawable.ic_fast_forward);
        } else {
            drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_fast_forward, null);
        }

        ib_skip.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        ib_skip.setCompoundDrawablePadding((int) CommonUtility.dp2px(getResources(), 4));
        ib_skip.setText(CommonUtility.getLabel("SKIP", getString(R.string.SKIP), labelsRepository));

    }

    /**
     * Keeps the selected fragment, skip button, tab colours and title in step with the pager.
     */
    public final void setViewPagerScrollListener() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Tracks the page under the finger during a swipe, before any selection settles.
                mSelectedFragment = (Fragment) adapter.getItem(position);

            }

            @Override
            public void onPageSelected(int position) {

                try {
                    // Prompts for GPS on each page change unless LOCATION_TRIGGERS access is
                    // granted; real-time checks always run, and failures are only logged.
                    if (!menuAccessRepository.isAccessGiven("LOCATION_TRIGGERS"))
                        CommonUtility.enableGPSPrompt(DLCActivity.this, labelsRepository, true);

                    CommonUtility.enableRealTime(DLCActivity.this, labelsRepository, mPreferencesManager);
                } catch (Exception ex) {
                    LoggerUtility.PrintTrace(ex);
                    FirebaseCrashlytics.getInstance().log(ex.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }

                mSelectedFragment = (Fragment) adapter.getItem(position);
                // Calls the fragment's onResume so the newly shown step refreshes, since offscreen
                // fragments stay resumed and get no lifecycle call on a page change.
                mSelectedFragment.onResume();
                // The skip button is hidden on the checkout step, which it would jump to, and
                // shown on every other step.
                if (mSelectedFragment != null && mSelectedFragment instanceof CheckoutFragment) {
                    ib_skip.setVisibility(View.GONE);
                } else {
                    ib_skip.setVisibility(View.VISIBLE);
                }
                // Must run before selectedPosition and tab are reassigned, because both still
                // point at the page being left; its tint is restored from that step's completion
                // status.
                changeTintColor(tab, lifeCycleModelList.get(selectedPosition));
                selectedPosition = viewPager.getCurrentItem();
                tab = tabLayout.getTabAt(position);

                if (tab != null) {
                    View view = tab.getCustomView();
                    ImageView icon = view.findViewById(R.id.iv_icon);
                    TextView title = view.findViewById(R.id.tv_title);
                    icon.setColorFilter(ContextCompat.getColor(DLCActivity.this, R.color.colorAccent));
                    title.setTextColor(ContextCompat.getColor(DLCActivity.this, R.color.black));
                }
                // Position is zero-based, so page 2 of 5 shows "(3/5)".
                mToolBarTitle.setText(LABEL_TITLE + " (" + (position + 1) + "/" + lifeCycleModelList.size() + ")");

                // Closes any soft keyboard left open by the previous step's inputs.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(viewPager.getWindowToken(), 0);

                } catch (Exception ex) {
                    LoggerUtility.PrintTrace(ex);
                    FirebaseCrashlytics.getInstance().log(ex.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The first run builds everything in the order values, labels, views; once shipmentLocation is
     * set, later runs only refresh values so tabs and fragments are not rebuilt.
     */
    public final void setupScreenWithData() {

        if (shipmentLocation == null) {
            initValues();
            initLabels();
            initViews();
        } else {
            initValues();
        }

    }

    /**
     * Shows the shared overlay with the localized please-wait text; hideLoader removes it only
     * when no step is busy.
     */
    public void showLoader() {
        if (loadingText != null) {
            loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the payment tab only for movement types that are empty, FMOH or DHLM. A pickup leg at a
     * pickup location qualifies when the order type is empty, not ALLMILE, or ALLMILE paid COP; a
     * deliver leg at a delivery location qualifies on the same terms with COD. For example, an
     * ALLMILE pickup paid COD gets no payment tab.
     */
    public final void showPaymentScreen(Bundle bundle, List<LinkedHashMap<String, Integer>> tablist, LinkedHashMap<String, Integer> lhm, LifeCycleModel lifeCycleModel, String shipmentOrderPaymentType, String orderTypeCd, String shipmentOrderTypeCd, String deliveryTypeCd, String movementType) {

        if (movementType == null || movementType.isEmpty() || NorvaLiaConstants.FMOH.equalsIgnoreCase(movementType) || NorvaLiaConstants.DHLM.equalsIgnoreCase(movementType)) {
            if (NorvaLiaConstants.ORDER_LEG_PICKUP.equalsIgnoreCase(shipmentOrderTypeCd) && NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryTypeCd)
                    && (orderTypeCd == null || orderTypeCd.isEmpty() || !orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) ||
                    (orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) && shipmentOrderPaymentType.equalsIgnoreCase("COP")))) {
                // Marks that a payment tab was added, which ends the clubbed-location loop in
                // setViewPagerAdapter.
                showPaymentTab = true;
                tablist.add(lhm);
                PaymentFragment paymentFragment = PaymentFragment.newInstance(bundle);
                adapter.addFragment(paymentFragment, lifeCycleModel.getDisplayName());
            } else {
                if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(deliveryTypeCd) && NorvaLiaConstants.ORDER_LEG_DELIVER.equalsIgnoreCase(shipmentOrderTypeCd)
                        && (orderTypeCd == null || orderTypeCd.isEmpty() || !orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) ||
                        (orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) && shipmentOrderPaymentType.equalsIgnoreCase("COD")))) {
                    showPaymentTab = true;
                    tablist.add(lhm);
                    PaymentFragment paymentFragment = PaymentFragment.newInstance(bundle);
                    adapter.addFragment(paymentFragment, lifeCycleModel.getDisplayName());
                }
            }
        }
    }


    /**
     * Jumps straight to the last step.
     */
    @OnClick(R.id.ib_skip)
    public void skipButtonClicked() {
        viewPager.setCurrentItem(lifeCycleModelList.size() - 1);
    }

    @Override
    public void updateCompletionStatus(int position) {

        if (lifeCycleModelList == null) {
            lifeCycleModelList = mDLCPresenter.getDLCItemsSequentially(shipmentType, isOrderClubbed, movementType, shipmentOrderTypeCd, orderTypeCd, shipmentOrderPaymentType, shipmentLocationsListClubbedItem);
        }

        if (position == -1)
            position = selectedPosition;
        if (lifeCycleModelList != null && position < lifeCycleModelList.size()) {
            // Status 1 makes changeTintColor keep this tab highlighted after the user moves away.
            lifeCycleModelList.get(position).setStatus(1);
            TabLayout.Tab tab = tabLayout.getTabAt(position);


            if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView icon = view.findViewById(R.id.iv_icon);
                    TextView title = view.findViewById(R.id.tv_title);
                    icon.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
                    title.setTextColor(ContextCompat.getColor(this, R.color.black));
                    icon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_complete_tick));
                }
            }
        }
    }

    public static void setTransactionId(String receivedTransactionId) {
    }

    /**
     * Receives scanner results sent as broadcasts and passes the trimmed code from the data extra
     * to the load/unload fragment while it is the visible page. Empty or missing data is ignored;
     * an intent with any other action plays the invalid-barcode sound and shows a toast.
     */
    public class KaicomScanResultBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            if (intent.getAction().equals(SCAN_ACTION)) {

                final String scanResult = intent.getStringExtra("data");

                if (scanResult != null && !scanResult.isEmpty()) {
                    if (loadDLCFragment != null && adapter.getItem(viewPager.getCurrentItem()) instanceof LoadDLCFragment) {
                        loadDLCFragment.processBarcode(scanResult.trim());
                    }
                }

            } else {
                CommonUtility.playSound(DLCActivity.this, R.raw.invalid_barcode);
                Toast.makeText(DLCActivity.this, LABEL_INVALID_BARCODE, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
