/*
 * Shows the orders for one shipment location in the DLC flow, ready to load or unload, along with
 * running counts of orders, crates, line items and manifests. It also opens the scanner and detail
 * screens from there. Work starts in onResume: for the fragment currently selected in DLCActivity,
 * it shows the host loader and after 400 ms runs setupScreenWithData. That chain goes initValues
 * (resolve location, grouping and id arrays from the arguments), then initData (fetch rows from
 * the presenter and attach the adapter), then setHeaderlayout (choose header columns, ending in
 * updateHeader). updateHeader writes temporary statuses and "done / total" texts onto the row,
 * crate and line item objects it is given, fills the barcode list that processBarcode checks, and
 * derives the select-all state and typeOfDelivery. The ids, mode and clubbing flag set by
 * initValues feed every later step, so it must run before initData, goToLoadScreen or a scanner
 * launch.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.interfaces.AddOrderOnLoadSuccessListener;
import com.norvalia.tracknext.interfaces.ScanModeListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseSequence;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseView;
import com.norvalia.tracknext.ui.custom.screenInfo.ShowcaseConfig;
import com.norvalia.tracknext.ui.custom.screenInfo.shape.RectangleShape;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCEntitiesRedirection;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity;
import com.norvalia.tracknext.utils.AlertDialogScannerMode;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoadDLCFragment extends Hilt_LoadDLCFragment implements ILoadDLCContract.ILoadView, LoadUnloadAdapterCallBack, ScanModeListener {

    /**
     * Log tag, also used as the suffix of the "Open_" entry written in onCreate.
     */
    private static final String _tag = LoadDLCFragment.class.getSimpleName();
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroy releases the view bindings
     * through it.
     */
    private Unbinder unbinder;
    /**
     * Replaced by a new adapter on every initData call, then set on rv_crates.
     */
    private LoadUnloadSummaryAdapter mLoadUnloadSummaryAdapter;
    /**
     * Presenter that resolves the location, builds the row lists and answers completion checks.
     * setupScreenWithData, initValues and the end of updateHeader test it for null first; initData
     * and changeOverallStatusWhenStatusIsNotUpdated call it directly.
     */
    @Inject
    public ILoadDLCContract.ILoadPresenter mLoadDLCPresenter;
    /**
     * Rows from the presenter, passed to the adapter. updateHeader then sets loaded/unloaded
     * status, scanned flag and crate count text on each row object.
     */
    private List<ShipmentLocationDTOsBean> mShipmentCrateList;
    /**
     * Current shipment id. initValues takes it from the location and, for grouped orders, may
     * switch it to the first in-transit location. onItemClicked overwrites it with the tapped
     * row's id.
     */
    private long shipmentId;
    /**
     * Delivery type code of the current location. It is sent to the presenter list queries and to
     * every load screen intent.
     */
    private String shipmentType;
    /**
     * Current location id, read from the arguments. Like shipmentId, it can be moved to another
     * in-transit location of the group or to a tapped row.
     */
    private long shipmentLocationId;
    /**
     * Position of this entity in the host, read from "ENTITY_ACTUAL_POSITION" (0 if the key is
     * absent). It stays -1 until initValues reads it, and is reported through
     * updateCompletionStatus.
     */
    private int actualPos = -1;
    /**
     * Shipment ids handed to the presenter list queries. It holds just shipmentId when orders are
     * not grouped, or the repository's single-item grouped ids when they are.
     */
    private long[] allDisplayShipmentIdArray = null;
    /**
     * Tutorial sequence; showInfo replaces it with a new one on each call.
     */
    public MaterialShowcaseSequence sequence;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    /**
     * Location ids of the in-transit orders grouped with this one, or a single-element array with
     * shipmentLocationId when not grouped. Written into the arguments and into each load screen
     * intent.
     */
    private long[] shipmentLocationIdArray = null;
    /**
     * Shipment ids matching shipmentLocationIdArray. Also the ids whose crates crateCount counts,
     * and the array sent to the update order screen.
     */
    private long[] shipmentIdArray = null;
    /**
     * The fragment's own arguments bundle. initValues writes the resolved ids into it, and the
     * scanner intent copies all of it as extras.
     */
    private Bundle mArgs;
    /**
     * Tallies that updateHeader resets to zero and rebuilds. "actual" counts entries whose
     * temporary status is COMPLETE or PARTIAL; "total" counts entries in scope. The pairs drive
     * the header texts, select-all state, typeOfDelivery and the status update in
     * changeOverallStatusWhenStatusIsNotUpdated.
     */
    private long totalOrderCount, actualOrderCount, actualCratesCount, totalCratesCount;
    /**
     * Sums of quantities, not entry counts. In load mode total adds item quantity and actual adds
     * loaded quantity; in unload mode total adds loaded quantity and actual adds unloaded
     * quantity. Example: items of 5 and 3 with 5 and 1 loaded give 6/8 in load mode.
     */
    private long actualLineItemCount, totalLineItemCount;
    /**
     * True when the location's orders are handled as a group. initValues decides it, writes it
     * into the arguments and reads it back from there at its end.
     */
    private boolean isOrderClubbed;
    /**
     * Read from the MANUAL_BARCODE_TICK access in onViewCreated. When false, select all stays
     * disabled and goToLoadScreen sends no order number.
     */
    private boolean isManualTickRequired = true;
    @BindView(R.id.ll_info)
    public ConstraintLayout ll_info;
    @BindView(R.id.ll_header)
    public LinearLayout ll_header;
    @BindView(R.id.ll_item_label)
    public LinearLayout ll_item_label;
    @BindView(R.id.btn_proceed)
    public Button btn_proceed;
    @BindView(R.id.ll_manifest_label)
    public LinearLayout ll_manifest_label;
    @BindView(R.id.tv_manifest_count)
    public TextView tv_manifest_count;
    /**
     * Display texts filled once by initLabels, each from the labels repository with its string
     * resource passed alongside.
     */
    private String LABEL_ORDERS, LABEL_CRATES, LABEL_ITEMS, LABEL_SCAN, LABEL_SELECT_ALL, LABEL_INSTRUCTION, LABEL_ADD_ORDER, LABEL_BARCODE_ERROR;

    /**
     * Value of getOrdersCountWithManifest for this client node and delivery type. Used with
     * totalManifestCount and crateCount to spot the one-manifest, one-order, no-crate case.
     */
    private int totalOrderByAllManifest;
    /**
     * totalManifestCount is the size of the repository's getOrdersWithManifest list.
     * actualManifestCount counts rows whose manifest has at least one order marked ORDER_COMPLETE
     * or ORDER_PARTIAL.
     */
    private long actualManifestCount, totalManifestCount;
    /**
     * Read from ITEM_TYPE_ACCESS. When true, updateHeader derives crate status, order status and
     * typeOfDelivery from line item quantities instead of crate units.
     */
    public boolean isLineItemAccessGiven;
    /**
     * Number of crates across shipmentIdArray, read in initValues. Only tested against zero in the
     * empty-manifest checks of updateHeader.
     */
    private int crateCount = 0;
    /**
     * MODE_LOAD_UNLOAD holds the mode from the arguments, compared case-insensitively with
     * "MODE_LOAD" and "MODE_UNLOAD"; any other value falls into the unload branches of the line
     * item code.
     */
    private String MODE_LOAD_UNLOAD, LABEL_MANIFEST;
    /**
     * The tv_count_label inside rl_manifest_label, found in initLayout.
     */
    private TextView tv_manifest_label;
    @BindView(R.id.rl_manifest_label)
    public RelativeLayout rl_manifest_label;
    /**
     * Set when the user taps select all, and by updateHeader when every counted order (and
     * manifest) is done. While true, goToLoadScreen sends IS_SELECT_ALL instead of an order
     * number, including for row taps.
     */
    private boolean isSelectAll = false;
    /**
     * Reset to false at the start of each setupScreenWithData and set only by a select-all tap.
     * Sent as FROM_LIST_SCREEN.
     */
    private boolean fromSelectAll = false;
    /**
     * Read from SCAN_BY_MANIFEST. Switches initData to the manifest-grouped list and adds manifest
     * counting and the manifest header column.
     */
    private boolean isManifest = false;
    /**
     * The tv_count_label views inside the order, crate and item header containers, found in
     * initLayout.
     */
    private TextView tv_order_label, tv_crate_label, tv_item_label;
    private ImageView iv_order, iv_crate, iv_item;
    /**
     * Location loaded in initValues; null when the presenter is missing or returns none.
     * setHeaderlayout, and updateHeader in manifest mode, read its client node id and delivery
     * type without a null check.
     */
    private ShipmentLocationDTOsBean mShipmentLocation;
    /**
     * Written at the end of each updateHeader; the next setupScreenWithData passes it to
     * checkForTypeOfDelivery. Starts at 0 until the first header pass.
     */
    private int typeOfDelivery;
    private final boolean isCompleted = false;
    /**
     * Host activity cast in onAttach; checked for null before each use.
     */
    private DLCEntitiesRedirection mDlcEntitiesRedirection;
    /**
     * True between showLoadingView and hideLoadingView; exposed through isLoading().
     */
    private boolean isLoading = false;

    @Inject
    public AnalyticsUtility analyticsUtility;
    /**
     * Stores the scanner choices under "scannerPref" and "scannerMode". Also handed to the adapter
     * and to isShipmentYetToBePickedUp.
     */
    @Inject
    public PreferencesManager mPreferencesManager;

    @BindView(R.id.tv_crates_count)
    public TextView tv_crates_count;
    @BindView(R.id.tv_no_items)
    public TextView tv_no_items;
    @BindView(R.id.ll_crate_label)
    public LinearLayout ll_crate_label;
    @BindView(R.id.rl_crate_label)
    public RelativeLayout rl_crate_label;
    @BindView(R.id.tv_lineitems_count)
    public TextView tv_lineitems_count;
    @BindView(R.id.ll_header_label)
    public LinearLayout ll_header_label;
    @BindView(R.id.rl_item_label)
    public RelativeLayout rl_item_label;
    @BindView(R.id.ll_order_label)
    public LinearLayout ll_order_label;
    @BindView(R.id.tv_orders_count)
    public TextView tv_orders_count;
    @BindView(R.id.rl_order_label)
    public RelativeLayout rl_order_label;
    @BindView(R.id.tv_instruction)
    public TextView tv_instruction;
    @BindView(R.id.tv_scan)
    public TextView tv_scan;
    @BindView(R.id.tv_select_all)
    public TextView tv_select_all;
    @BindView(R.id.rv_crates)
    public RecyclerView rv_crates;
    @BindView(R.id.rlParent)
    @Nullable
    public RelativeLayout rlParent;
    @BindView(R.id.tv_update_order)
    public TextView tvUpdateOrder;
    @BindView(R.id.tv_update_order_label)
    public TextView tvUpdateOrderLabel;

    /**
     * Barcodes that processBarcode accepts: the client shipment id of each counted order without a
     * manifest, its crate codes and, with item access, its item codes. updateHeader rebuilds it on
     * every pass.
     */
    private List<String> barcodesList;

    static {
        // Enables AppCompat's vector drawable support for resources, once per class load, before
        // any icon below is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments travel through newInstance instead.
     */
    public LoadDLCFragment() {

    }

    /**
     * Runs 400 ms after onResume. Skips the refresh when the repository field was never injected;
     * otherwise it rebuilds the screen and then removes the loader shown by showLoadingView.
     */
    private void refreshScreenWhenReady() {
        if (shipmentLocationRepository != null) {
            setupScreenWithData();
            hideLoadingView();
        }
    }

    /**
     * Changes the caller's bundle in place, so the bundle must not be null.
     */
    public static LoadDLCFragment newInstance(Bundle bundle, String MODE_LOAD_UNLOAD, AddOrderOnLoadSuccessListener addOrderOnLoadCallBack) {
        LoadDLCFragment mLoadDLCFragment = new LoadDLCFragment();
        // Stored under "MODE_LOAD_UNLOAD", which initValues reads back; any key already in the
        // bundle with that name is replaced.
        bundle.putString("MODE_LOAD_UNLOAD", MODE_LOAD_UNLOAD);
        mLoadDLCFragment.setArguments(bundle);
        return mLoadDLCFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DLCEntitiesRedirection, or this cast throws a ClassCastException
        // on attach.
        mDlcEntitiesRedirection = (DLCEntitiesRedirection) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(_tag, "Open_" + _tag);
        LoggerUtility.e("Jordan", "Load: onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoggerUtility.e("Jordan", "Load: onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_load_dlc, container, false);
        // Binds the @BindView fields and @OnClick handlers to the new view. This must happen
        // before onViewCreated touches any bound view.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Access flags are read before initLabels and initLayout, because initLayout uses
        // isManualTickRequired to disable select all.
        isManualTickRequired = menuAccessRepository.isAccessGiven("MANUAL_BARCODE_TICK");
        isLineItemAccessGiven = menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS");
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
        // Labels must be built first: initLayout writes LABEL_SCAN and LABEL_SELECT_ALL into their
        // views.
        initLabels();
        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        LoggerUtility.e("DLC_Load_Unload", "DLC_Load_Unload isVisible() " + getDLCActivity().isThisSelectedFragment(this));

        // Only the fragment that DLCActivity reports as selected loads data; any other resumed
        // instance returns without touching the loader.
        if (!getDLCActivity().isThisSelectedFragment(this)) {
            return;
        }
        // Flags loading and shows the host loader, then posts the refresh to the current thread's
        // looper with a 400 ms delay.
        showLoadingView();
        new Handler().postDelayed(this::refreshScreenWhenReady, 400);

    }

    @Override
    public void onPause() {
        super.onPause();
        LoggerUtility.e("Jordan", "Load: onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without onCreateView having bound any
        // views.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Logs an analytics event named from the mode, e.g. "MODE_LOAD_Confirmed", then asks the host
     * to move to the next entity; nothing is written to storage here.
     */
    @OnClick(R.id.btn_proceed)
    public void btnProceedClicked() {
        LoggerUtility.e(_tag, "btn_proceed_Clicked");
        analyticsUtility.trackEvent(MODE_LOAD_UNLOAD + "_" + "Confirmed");
        if (mDlcEntitiesRedirection != null) {
            mDlcEntitiesRedirection.redirectToNextEntity();
        }
    }

    /**
     * Refreshes the whole screen. initValues comes first so the ids and mode are current, and
     * fromSelectAll is cleared so a later row tap is not reported as coming from select all.
     */
    public final void setupScreenWithData() {

        initValues();
        fromSelectAll = false;
        // Screen-view logging sits in a try block so an analytics failure is recorded to
        // Crashlytics instead of stopping the refresh.
        try {
            if (getActivity() != null) {
                FirebaseAnalytics.getInstance(getActivity()).logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        CommonUtility.getScreenName("DLC_Load_Unload", getActivity()));
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if(mLoadDLCPresenter != null) {
            // When the presenter already considers this location's load or unload finished, it
            // re-checks the delivery type using the typeOfDelivery left by the previous
            // updateHeader, and the host is told to update this entity's completion mark.
            if (mLoadDLCPresenter.isProcessCompleted(shipmentLocationId, MODE_LOAD_UNLOAD)) {
                mLoadDLCPresenter.checkForTypeOfDelivery(typeOfDelivery, MODE_LOAD_UNLOAD, shipmentLocationId );
                if (mDlcEntitiesRedirection != null) {
                    mDlcEntitiesRedirection.updateCompletionStatus(actualPos);
                }
            }
        }
        // The refresh runs on a delayed callback, so the fragment may have been detached by then;
        // rows are only built while it is still added.
        if (isAdded()) {
            initData();
        }
    }

    /**
     * Builds the rows and adapter from the values initValues left. It needs mLoadDLCPresenter and
     * the list queries to have run, and ends with setHeaderlayout, which in turn runs
     * updateHeader.
     */
    public final void initData() {
        if(isManifest) {
            mShipmentCrateList = mLoadDLCPresenter.getShipmentCrateListGroupByManifest(isOrderClubbed, shipmentId, allDisplayShipmentIdArray, MODE_LOAD_UNLOAD, shipmentType);
            LoggerUtility.e("DLC_Load_Unload", "listWithManifest = " + mShipmentCrateList.size());
            // Maps each manifest id to the orders the repository returns for that manifest at the
            // row's client node and delivery type. Rows with an empty manifest id are skipped, and
            // so are manifests with no orders; a repeated manifest id overwrites its earlier entry
            // with the newer query result.
            Map<String, List<ShipmentLocationDTOsBean>> orderWithManifestMap = new HashMap<>();
            for (ShipmentLocationDTOsBean shipmentLocationDTOsBean : mShipmentCrateList) {
                if (!shipmentLocationDTOsBean.getManifestId().isEmpty()) {
                    List<ShipmentLocationDTOsBean> orderWithManifest = shipmentLocationRepository.getShipmentCrateDataByManifest(shipmentLocationDTOsBean.getClientNodeId(), shipmentLocationDTOsBean.getDeliveryTypeCd(), shipmentLocationDTOsBean.getManifestId());
                    if (!orderWithManifest.isEmpty()) {
                        orderWithManifestMap.put(shipmentLocationDTOsBean.getManifestId(), orderWithManifest);
                    }
                }
            }
            mLoadUnloadSummaryAdapter = new LoadUnloadSummaryAdapter(getContext(), this, mShipmentCrateList, labelsRepository, MODE_LOAD_UNLOAD, rlParent, mPreferencesManager, clientPropertyRepository,menuAccessRepository,orderWithManifestMap,shipmentLocationRepository);
        }else{
        // Without manifest mode, the flat row list for the current shipment, display ids, mode and
        // delivery type is used.
        mShipmentCrateList = mLoadDLCPresenter.getShipmentCrateList(isOrderClubbed, shipmentId, allDisplayShipmentIdArray, MODE_LOAD_UNLOAD, shipmentType);
        if (isOrderClubbed)
            mLoadUnloadSummaryAdapter = new LoadUnloadSummaryAdapter(getContext(), this, mShipmentCrateList, labelsRepository, MODE_LOAD_UNLOAD, rlParent, mPreferencesManager, clientPropertyRepository,menuAccessRepository,shipmentLocationRepository);
        else
            mLoadUnloadSummaryAdapter = new LoadUnloadSummaryAdapter(getContext(), this, mShipmentCrateList, labelsRepository, MODE_LOAD_UNLOAD, rlParent, mPreferencesManager, clientPropertyRepository,menuAccessRepository,shipmentLocationRepository);
        }
        // The adapter is set and the header built only when the presenter returned a list.
        // Otherwise rv_crates keeps whatever adapter it had and no counts are recomputed.
        if (mShipmentCrateList != null) {
            rv_crates.setAdapter(mLoadUnloadSummaryAdapter);
            mLoadUnloadSummaryAdapter.notifyDataSetChanged();
            setHeaderlayout();
        }

    }

    /**
     * Resolves the current location and grouping from the arguments and writes the results back
     * into them. Nothing changes unless the arguments hold a location id.
     */
    public final void initValues() {

        if (getArguments() != null && getArguments().containsKey(NorvaLiaConstants.shipmentLocationIdkey)) {

            shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
            // Without a presenter the location stays null, so the ids, arrays and argument updates
            // below are skipped.
            mShipmentLocation = mLoadDLCPresenter != null ? mLoadDLCPresenter.getShipmentLocation(shipmentLocationId) : null;
            mArgs = getArguments();
            if (mShipmentLocation != null) {
                shipmentId = mShipmentLocation.getShipmentDetailsId();
                shipmentType = mShipmentLocation.getDeliveryTypeCd();
                // Orders are grouped only when the repository finds more than one grouped order
                // for the same client node and delivery type, and the user has GROUP_SHIPMENT
                // access. For example, a count of 3 with the access set gives grouped handling; a
                // count of 1 does not.
                int countForGrouping = shipmentLocationRepository.getGroupedOrdersCount(mShipmentLocation.getClientNodeId(), mShipmentLocation.getDeliveryTypeCd());
                if (countForGrouping > 1 && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                    isOrderClubbed = true;
                    // The host refreshes its shipment ids before the three in-transit id arrays
                    // for this client node and delivery type are read from the repository.
                    getDLCActivity().refreshShipmentIdsData();
                    shipmentLocationIdArray = shipmentLocationRepository.getIntransitShipmentLocationIdsByDeliveryTypeCd(mShipmentLocation.getDeliveryTypeCd(), mShipmentLocation.getClientNodeId());
                    shipmentIdArray = shipmentLocationRepository.getIntransitShipmentDetailsIdsByDeliveryTypeCd(mShipmentLocation.getDeliveryTypeCd(), mShipmentLocation.getClientNodeId());
                    allDisplayShipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDsForSingleItemClubbedOrders(mShipmentLocation.getClientNodeId(), mShipmentLocation.getDeliveryTypeCd());
                } else {
                    // A lone order uses single-element arrays, so later code can treat grouped and
                    // lone orders alike. Example: location 12 of shipment 40 gives {12}, {40} and
                    // {40}.
                    isOrderClubbed = false;
                    shipmentLocationIdArray = new long[1];
                    shipmentLocationIdArray[0] = shipmentLocationId;
                    shipmentIdArray = new long[1];
                    shipmentIdArray[0] = shipmentId;
                    allDisplayShipmentIdArray = new long[1];
                    allDisplayShipmentIdArray[0] = shipmentId;
                }

                // In a group of two or more, the current ids move to the first location (in array
                // order) whose status is INTRANSIT, case-insensitively. If none matches, the ids
                // from the argument's location are kept.
                if (isOrderClubbed) {
                    if (shipmentLocationIdArray.length > 1) {
                        for (int i = 0; i < shipmentLocationIdArray.length; i++) {
                            ShipmentLocationDTOsBean shipmentLocationDTOsBean = mLoadDLCPresenter.getShipmentLocation(shipmentLocationIdArray[i]);
                            if (shipmentLocationDTOsBean != null && shipmentLocationDTOsBean.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {
                                shipmentLocationId = shipmentLocationDTOsBean.getShipmentLocationId();
                                shipmentId = shipmentLocationDTOsBean.getShipmentDetailsId();
                                shipmentType = shipmentLocationDTOsBean.getDeliveryTypeCd();
                                break;
                            }
                        }
                    }
                }
                // Writes the resolved ids, arrays, grouping flag and the order's client shipment
                // id into the arguments. scanClicked copies them into the scanner intent, and the
                // next initValues reads the location id from here.
                if (mShipmentLocation != null) {
                    mArgs.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
                    mArgs.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                    mArgs.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    mArgs.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
                    mArgs.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    mArgs.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                    mArgs.putBoolean("is_order_clubbed", isOrderClubbed);
                    mArgs.putString("orderNo", mShipmentLocation.getClientShipmentId());
                }
            }
            // These reads happen for every call that has a location id, even when the location was
            // not found. In that case the grouping flag falls back to whatever the arguments hold
            // (false if absent), and crateCount uses the arrays from an earlier call.
            MODE_LOAD_UNLOAD = getArguments().getString("MODE_LOAD_UNLOAD");
            isOrderClubbed = getArguments().getBoolean("is_order_clubbed");
            actualPos = getArguments().getInt("ENTITY_ACTUAL_POSITION");
            crateCount = shipmentCrateRepository.getCratesCount(shipmentIdArray);
        }
    }

    /**
     * Fills the label fields and the texts of btn_proceed and tv_instruction. It runs once, from
     * onViewCreated, before initLayout.
     */
    public final void initLabels() {

        LABEL_ORDERS = CommonUtility.getLabel("Orders", getString(R.string.Orders), labelsRepository);
        LABEL_CRATES = CommonUtility.getLabel("crates", getString(R.string.crates_title), labelsRepository);
        LABEL_ITEMS = CommonUtility.getLabel("Items", getString(R.string.Items), labelsRepository);
        LABEL_INSTRUCTION = CommonUtility.getLabel("scan_or_select_manually", getString(R.string.select_or_select_manually), labelsRepository);
        LABEL_SCAN = CommonUtility.getLabel("SCAN", getString(R.string.SCAN), labelsRepository);
        LABEL_SELECT_ALL = CommonUtility.getLabel("selectAll", getString(R.string.select_all), labelsRepository);
        LABEL_ADD_ORDER = CommonUtility.getLabel("ADD_ORDER",getString(R.string.ADD_ORDER),labelsRepository);
        LABEL_BARCODE_ERROR = CommonUtility.getLabel("invalid_barcode_scanned", getString(R.string.invalid_barcode_scanned), labelsRepository);
        btn_proceed.setText(CommonUtility.getLabel("PROCEED", getString(R.string.PROCEED), labelsRepository));
        LABEL_MANIFEST = CommonUtility.getLabel("manifest", getString(R.string.manifest), labelsRepository);
        tv_instruction.setText(LABEL_INSTRUCTION);
    }

    /**
     * Sets up the static parts of the screen: header icons, scan and select-all buttons, list
     * layout, info trigger and the optional update order action.
     */
    public final void initLayout() {
        // Each header container holds its own tv_count_label, so the lookup is done inside each
        // container rather than on the fragment's view.
        tv_order_label = rl_order_label.findViewById(R.id.tv_count_label);
        tv_crate_label = rl_crate_label.findViewById(R.id.tv_count_label);
        tv_item_label = rl_item_label.findViewById(R.id.tv_count_label);
        tv_manifest_label = rl_manifest_label.findViewById(R.id.tv_count_label);
        Drawable iv_order_icon, iv_crate_icon, iv_item_icon, iv_manifest_icon;
        // From Lollipop on, getDrawable takes a theme (null here); older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv_order_icon = getResources().getDrawable(R.drawable.ic_order_box_small, null);
            iv_crate_icon = getResources().getDrawable(R.drawable.ic_crates_small, null);
            iv_item_icon = getResources().getDrawable(R.drawable.ic_items_small, null);
            iv_manifest_icon = getResources().getDrawable(R.drawable.ic_manifest, null);
        } else {
            iv_order_icon = getResources().getDrawable(R.drawable.ic_order_box_small);
            iv_crate_icon = getResources().getDrawable(R.drawable.ic_crates_small);
            iv_item_icon = getResources().getDrawable(R.drawable.ic_items_small);
            iv_manifest_icon = getResources().getDrawable(R.drawable.ic_manifest);
        }
        tv_order_label.setCompoundDrawablesWithIntrinsicBounds(iv_order_icon, null, null, null);
        tv_crate_label.setCompoundDrawablesWithIntrinsicBounds(iv_crate_icon, null, null, null);
        tv_item_label.setCompoundDrawablesWithIntrinsicBounds(iv_item_icon, null, null, null);
        tv_manifest_label.setCompoundDrawablesWithIntrinsicBounds(iv_manifest_icon, null, null, null);
        tv_scan.setText(LABEL_SCAN);
        tv_select_all.setText(LABEL_SELECT_ALL);

        // Scan and select-all icons are vectors. AppCompatResources loads them on newer versions,
        // and VectorDrawableCompat inflates them below Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv_order_icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_scan);
            iv_crate_icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_unselected);
        } else {
            iv_order_icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_scan, null);
            iv_crate_icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_unselected, null);
        }

        // Select all starts with the unselected icon; changeSelectAllStatus swaps it once
        // updateHeader knows the counts.
        tv_select_all.setCompoundDrawablesWithIntrinsicBounds(null, iv_crate_icon, null, null);
        tv_scan.setCompoundDrawablesWithIntrinsicBounds(null, iv_order_icon, null, null);
        // updateHeader may enable select all again, but it repeats this check at its end.
        if (!isManualTickRequired) {
            tv_select_all.setEnabled(false);
        }
        // Vertical, non-reversed list for the rows.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_crates.setLayoutManager(mLinearLayoutManager);
        // Focus changes on the info area in either direction also play the tutorial.
        ll_info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                showInfo();
            }
        });
        rv_crates.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
        // The update order action appears only with UPDATE_ORDER access. Its label and icon come
        // from the labels repository and an edit vector; without the access, both views are
        // removed from the layout.
        if (menuAccessRepository.isAccessGiven("UPDATE_ORDER")) {
            tvUpdateOrder.setVisibility(View.VISIBLE);
            tvUpdateOrderLabel.setVisibility(View.VISIBLE);
            Drawable iv_update_order_icon;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_update_order_icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_edit);
            } else {
                iv_update_order_icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_edit, null);
            }
            tvUpdateOrder.setCompoundDrawablesWithIntrinsicBounds(iv_update_order_icon, null, null, null);
            tvUpdateOrder.setText(" " + CommonUtility.getLabel("update", getString(R.string.update), labelsRepository));
            String updateOrdLabel = CommonUtility.getLabel("MOBILE_DETAILS_NOT_MATCHING", getString(R.string.MOBILE_DETAILS_NOT_MATCHING), labelsRepository);
            tvUpdateOrderLabel.setText(updateOrdLabel);
            tvUpdateOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analyticsUtility.trackEvent("Update_Order");
                    Intent updateOrderIntent = new Intent(getContext(), UpdateOrderViewDetailsActivity.class);
                    Bundle args = new Bundle();
                    // shipmentIdArray is read when the click happens, so the update screen gets
                    // the ids from the latest initValues.
                    updateOrderIntent.putExtra("UPDATE_ORDER", shipmentIdArray);
                    CommonUtility.startActivity(getActivity(), updateOrderIntent);

                }
            });
        } else {
            tvUpdateOrder.setVisibility(View.GONE);
            tvUpdateOrderLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the barcode scanner, or asks for a scanner mode first when none has been saved. In
     * that case onScanPrefSave launches the scanner after the user saves.
     */
    @OnClick(R.id.scan)
    public void scanClicked() {

        // An analytics failure is only recorded, so the scanner still opens.
        try {
            analyticsUtility.trackEvent("Barcode_Scanner_Opened");
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (!LoadUnloadActivity.Companion.isBarcodeScannerModeSet(mPreferencesManager)) {
            openScannerSettingsAlert();
        } else {
            try {
                Intent scanIntent = new Intent(getContext(), BarcodeActivity.class);
                // The scanner gets every argument initValues resolved, plus this class's simple
                // name as "ENTRY_FROM". Request code 9001 is the one onActivityResult checks.
                scanIntent.putExtras(mArgs);
                scanIntent.putExtra("ENTRY_FROM", LoadDLCFragment.class.getSimpleName());
                CommonUtility.startActivityForResultUpFromFragment(this, scanIntent, 9001);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Shows the scanner mode dialog with the saved "scannerPref" and "scannerMode" values as its
     * starting state, and this fragment as the listener for save and cancel.
     */
    public final void openScannerSettingsAlert() {
        String saveLabel = CommonUtility.getLabel("SAVE", getString(R.string.SAVE), labelsRepository);
        String cancelLabel = CommonUtility.getLabel("Cancel", getString(R.string.CANCEL), labelsRepository);
        String selectScanModeLabel = CommonUtility.getLabel("select_scan_mode", getString(R.string.select_scan_mode), labelsRepository);
        int scannerPref = mPreferencesManager.readInt("scannerPref");
        int scannerMode = mPreferencesManager.readInt("scannerMode");
        new AlertDialogScannerMode().showAlertDialog(getActivity(), this, selectScanModeLabel, labelsRepository, scannerPref, scannerMode, menuAccessRepository, mPreferencesManager);
    }

    /**
     * Select all acts only when at least one manifest or one order was counted, so a tap on an
     * empty screen does nothing. It passes no order number or manifest id, together with the
     * current location id.
     */
    @OnClick(R.id.tv_select_all)
    public void onSelectAllClicked() {
        analyticsUtility.trackEvent("Select_All_Confirmed");
        if (totalManifestCount > 0) {
            isSelectAll = true;
            fromSelectAll = true;
            goToLoadScreen("", false, "", shipmentLocationId);
        } else if (totalOrderCount > 0) {
            isSelectAll = true;
            fromSelectAll = true;
            goToLoadScreen("", false, "", shipmentLocationId);
        }
    }

    /**
     * Opens LoadUnloadActivity for one order, a manifest or the whole selection. It uses the
     * current shipment fields, so initValues must have run before this is called.
     */
    public void goToLoadScreen(String orderNo, boolean isFromBarcode, String manifestId, long manifestShipmentLocationId) {
        Intent mIntent = new Intent(getContext(), LoadUnloadActivity.class);
        // With isSelectAll set, no order number is sent. Without it, an order number goes only
        // when manual ticking is allowed.
        if (isSelectAll) {
            mIntent.putExtra("IS_SELECT_ALL", isSelectAll);
        } else {
            if (isManualTickRequired) {
                if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
                    mIntent.putExtra("orderNo", orderNo);
                } else
                    mIntent.putExtra("orderNo", orderNo);
            }
        }
        mIntent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType);
        mIntent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentId);
        mIntent.putExtra("is_order_clubbed", isOrderClubbed);
        mIntent.putExtra("MODE_LOAD_UNLOAD", MODE_LOAD_UNLOAD);
        // The location id passed in goes under the same key as the single location, so a row tap
        // opens that row's location rather than the current one.
        mIntent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, manifestShipmentLocationId);
        mIntent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
        mIntent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
        // A manifest id is added only in manifest mode, when it is non-empty and the location id
        // is non-zero. Example: a row with manifest "M1" at location 0 opens without a manifest
        // id.
        if (isManifest && !manifestId.equals("") && manifestShipmentLocationId != 0) {
            mIntent.putExtra("manifestId", manifestId);
        }
        // These flags tell the next screen whether the order came from a scan, that it was opened
        // from this list, and whether select all started it.
        mIntent.putExtra(NorvaLiaConstants.FROM_BARCODE, isFromBarcode);
        mIntent.putExtra(NorvaLiaConstants.FROM_LOAD_UNLOAD_LIST_TO_DETAILS, true);
        mIntent.putExtra(NorvaLiaConstants.FROM_LIST_SCREEN, fromSelectAll);
        CommonUtility.startActivityFromDown(getActivity(), mIntent);
    }

    /**
     * Handler for the info icon; plays the same tutorial as a focus change on ll_info.
     */
    @OnClick(R.id.ic_info)
    public void showInfoo() {
        showInfo();
    }

    /**
     * Plays a three-step tutorial over scan, select all and proceed, using the shared "LoadUnload"
     * key for its single-use setting.
     */
    public void showInfo() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setShape(new RectangleShape(new Rect()));
        config.setDelay(100);
        sequence = new MaterialShowcaseSequence(getActivity(), "LoadUnload");
        sequence.singleUse("LoadUnload");
        sequence.setConfig(config);


        String text1, text2;
        // Scan and select-all texts depend on the mode: "MODE_LOAD" picks the load texts, and any
        // other mode picks the unload texts.
        if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
            text1 = CommonUtility.getLabel("info_scan_barcode_load", getString(R.string.info_scan_barcode_load), labelsRepository);
            text2 = CommonUtility.getLabel("info_select_all_load", getString(R.string.info_select_all_load), labelsRepository);
        } else {
            text1 = CommonUtility.getLabel("info_scan_barcode_unload", getString(R.string.info_scan_barcode_unload), labelsRepository);
            text2 = CommonUtility.getLabel("info_select_all_unload", getString(R.string.info_select_all_unload), labelsRepository);
        }

        // The arrow sits at three quarters of the target's width: a 200 px scan button gives 100 +
        // 50 = 150. Widths are read now, so before the first layout pass they are 0.
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(getActivity(), null)
                        .setTarget(tv_scan)
                        .setDismissText("GOT IT")
                        .setContentText(text1)
                        .setArrowPosition(tv_scan.getWidth() / 2 + tv_scan.getWidth() / 4)
                        .build());

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(getActivity(), null)
                        .setTarget(tv_select_all)
                        .setDismissText("GOT IT")
                        .setContentText(text2)
                        .setArrowPosition(tv_select_all.getWidth() / 2 + tv_select_all.getWidth() / 4)
                        .build()
        );

        // The proceed step uses a rectangle highlight and a label from the repository.
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(getActivity(), null)
                        .setTarget(btn_proceed)
                        .setDismissText("GOT IT")
                        .setContentText(CommonUtility.getLabel("info_tap_to_proceed", getString(R.string.info_tap_to_proceed), labelsRepository))
                        .withRectangleShape()
                        .build());

        sequence.start();
        MaterialShowcaseView.resetSingleUse(getActivity(), "LoadUnload");
    }

    /**
     * Writes an overall status code for the current location unless the presenter already reports
     * it complete, then has the host refresh this entity's completion mark. It is called from
     * updateHeader when every order is done.
     */
    public final void changeOverallStatusWhenStatusIsNotUpdated() {

        if (!mLoadDLCPresenter.isProcessCompleted(shipmentLocationId, MODE_LOAD_UNLOAD)) {
            // With item access the item quantities decide. Code 4 is written when the total is 0
            // or the totals match, and 3 when fewer are done. Example: 6 of 8 gives 3; if actual
            // exceeds total, nothing is written.
            if (isLineItemAccessGiven) {
                if (totalLineItemCount == 0) {
                    mLoadDLCPresenter.updateShipmentLoadUnloadStatus(MODE_LOAD_UNLOAD, "typeOFDelivery", 4, shipmentLocationId, getContext());
                } else if (totalLineItemCount == actualLineItemCount) {
                    mLoadDLCPresenter.updateShipmentLoadUnloadStatus(MODE_LOAD_UNLOAD, "typeOFDelivery", 4, shipmentLocationId, getContext());
                } else if (totalLineItemCount > actualLineItemCount) {
                    mLoadDLCPresenter.updateShipmentLoadUnloadStatus(MODE_LOAD_UNLOAD, "typeOFDelivery", 3, shipmentLocationId, getContext());
                }

            } else {
                // Without item access the crate counts decide by the same rule. Example: 10 of 10
                // crates gives 4, and 7 of 10 gives 3.
                if (totalCratesCount == 0) {
                    mLoadDLCPresenter.updateShipmentLoadUnloadStatus(MODE_LOAD_UNLOAD, "typeOFDelivery", 4, shipmentLocationId, getContext());
                } else if (totalCratesCount == actualCratesCount) {
                    mLoadDLCPresenter.updateShipmentLoadUnloadStatus(MODE_LOAD_UNLOAD, "typeOFDelivery", 4, shipmentLocationId, getContext());
                } else if (totalCratesCount > actualCratesCount) {
                    mLoadDLCPresenter.updateShipmentLoadUnloadStatus(MODE_LOAD_UNLOAD, "typeOFDelivery", 3, shipmentLocationId, getContext());
                }
                // No orders and no crates also yields code 4, even when the crate rule above
                // already wrote it.
                if (totalOrderCount == 0 && totalCratesCount == 0) {
                    mLoadDLCPresenter.updateShipmentLoadUnloadStatus(MODE_LOAD_UNLOAD, "typeOFDelivery", 4, shipmentLocationId, getContext());
                }
            }
            // The host refresh happens after any of these writes, and also when no branch matched.
            if (mDlcEntitiesRedirection != null) {
                mDlcEntitiesRedirection.updateCompletionStatus(actualPos);
            }
        }
    }

    /**
     * Shows the selected or unselected select-all icon to match isSelectAll, using AppCompat
     * vector loading from Lollipop on and VectorDrawableCompat below it.
     */
    public final void changeSelectAllStatus() {
        Drawable iv_select_all_icon;
        if (isSelectAll) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_select_all_icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_select_all);
            } else {
                iv_select_all_icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_select_all, null);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_select_all_icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_unselected);
            } else {
                iv_select_all_icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_unselected, null);
            }
        }
        tv_select_all.setCompoundDrawablesWithIntrinsicBounds(null, iv_select_all_icon, null, null);
    }

    /**
     * Saves the dialog's mode choice under "scannerMode", using the injected preferences rather
     * than the instance passed in.
     */
    @Override
    public void onScannerModeSave(int i, PreferencesManager preferencesManager) {
        LoggerUtility.i("DLC_Load_Unload", "onScanPrefSave scannerModeSelected = " + i);
        mPreferencesManager.writeInt("scannerMode", i);

    }

    /**
     * Saves the chosen scan preference under "scannerPref", then opens the scanner with the same
     * extras and request code as scanClicked.
     */
    @Override
    public void onScanPrefSave(int selectedScanMode, PreferencesManager preferencesManager) {
        LoggerUtility.i("DLC_Load_Unload", "onScanPrefSave selectedSCanMode = " + selectedScanMode);
        mPreferencesManager.writeInt("scannerPref", selectedScanMode);

        // A failure to open the scanner is logged and recorded, so the dialog callback itself does
        // not throw.
        try {
            analyticsUtility.trackEvent("Barcode_Scanner_Opened");
            Intent scanIntent = new Intent(getContext(), BarcodeActivity.class);
            scanIntent.putExtras(mArgs);
            scanIntent.putExtra("ENTRY_FROM", LoadDLCFragment.class.getSimpleName());
            CommonUtility.startActivityForResultUpFromFragment(this, scanIntent, 9001);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Cancelling leaves both preferences unchanged and opens nothing.
     */
    @Override
    public void onScanModeCancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        LoggerUtility.i("DLC_Load_Unload", "onActivityResult LoadDLC");

        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the scanner request code 9001 are looked at.
        if (requestCode == 9001) {

            if (resultCode == Activity.RESULT_CANCELED && data != null) {

                String barcode = data.getStringExtra("Barcode Scanner");
                LoggerUtility.i("DLC_Load_Unload", "Barcode read: " + barcode);
                if (mLoadDLCPresenter != null && isAdded()) {
                }
            }
        }

    }

    /**
     * Checks a scanned code against the codes updateHeader collected. The match uses
     * String.equals, so case and spacing must be exact. Nothing happens once the fragment is
     * detached.
     */
    public void processBarcode(String barcode) {

        if (isAdded()) {
            // An unknown code shows the invalid barcode message at the top of rlParent and plays
            // the invalid barcode sound.
            if (!barcodesList.contains(barcode)) {
                String invalidBarcodeLabel = CommonUtility.getLabel("invalid_barcode_scanned", getString(R.string.invalid_barcode_scanned), labelsRepository);
                SnackBarBuilder.make(getActivity(), rlParent, invalidBarcodeLabel, SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
                CommonUtility.playSound(getContext(), R.raw.invalid_barcode);
            } else {
                // A known code opens the load screen with the code as the order number and the
                // scan flag set, for the current location.
                goToLoadScreen(barcode, true, "", shipmentLocationId);
            }
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Sets the flag even when detached, but only asks the host for its loader while the fragment
     * is added and attached.
     */
    public void showLoadingView() {
        LoggerUtility.e("DLC_Load_Unload", "DLC_Load_Unload showLoadingView  " + (isAdded() && isVisible() & !isHidden() & !isDetached()));
        isLoading = true;
        if (isAdded() && !isDetached()) {
            getDLCActivity().showLoader();
        }
    }

    /**
     * Mirrors showLoadingView: the flag is cleared first, and the loader is hidden only while
     * attached.
     */
    public void hideLoadingView() {
        LoggerUtility.e("DLC_Load_Unload", "DLC_Load_Unload hideLoadingView isVisible " + isVisible());

        isLoading = false;
        if (isAdded() && !isDetached()) {
            getDLCActivity().hideLoader();
        }
    }

    /**
     * requireActivity throws IllegalStateException when not attached, and the cast fails if the
     * host is not a DLCActivity. onResume and both loader methods rely on it.
     */
    private DLCActivity getDLCActivity() {
        return (DLCActivity) requireActivity();
    }


    /**
     * Opens the load screen for a tapped row, choosing which order number to send from the user's
     * access and the client supertype.
     */
    @Override
    public void onItemClicked(ShipmentLocationDTOsBean shipmentLocationDTOsBean) {

        LoggerUtility.i("DLC_Load_Unload", "onItemClicked: " + shipmentLocationDTOsBean.getClientShipmentId());

        // The tapped row becomes the current location and shipment, so later scans and select all
        // use it until the next initValues.
        shipmentLocationId = shipmentLocationDTOsBean.getShipmentLocationId();
        shipmentId = shipmentLocationDTOsBean.getShipmentDetailsId();

        // With LOAD_UNLOAD_SCAN_AWB access the AWB number is sent, or the client shipment id when
        // the AWB is empty. Example: AWB "" and client id "C9" send "C9".
        if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
            String awbNo = shipmentLocationDTOsBean.getAwbNumber();
            goToLoadScreen(TextUtils.isEmpty(awbNo) ? shipmentLocationDTOsBean.getClientShipmentId() : shipmentLocationDTOsBean.getAwbNumber(),
                    false, shipmentLocationDTOsBean.getManifestId(), shipmentLocationDTOsBean.getShipmentLocationId());
        } else if (CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_SUPERTYPE, clientPropertyRepository) !=
                null && CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_SUPERTYPE, clientPropertyRepository).equalsIgnoreCase("MIDDLEMILE")) {

            // For a "MIDDLEMILE" supertype (compared case-insensitively), the shipment order
            // number is sent, falling back to the client shipment id when it is empty.
            String shipmentOrderNo = shipmentLocationDTOsBean.getShipmentOrderNo();
            goToLoadScreen(TextUtils.isEmpty(shipmentOrderNo) ? shipmentLocationDTOsBean.getClientShipmentId() : shipmentLocationDTOsBean.getShipmentOrderNo(),
                    false, shipmentLocationDTOsBean.getManifestId(), shipmentLocationDTOsBean.getShipmentLocationId());

        } else {
            // Otherwise the client shipment id is sent. The row's manifest id and location id go
            // with every branch.
            goToLoadScreen(shipmentLocationDTOsBean.getClientShipmentId(), false, shipmentLocationDTOsBean.getManifestId(), shipmentLocationDTOsBean.getShipmentLocationId());
        }
    }

    // Recounts loaded/unloaded orders, crates, items and manifests and refreshes the header and actions
    public final void updateHeader() {

        // All counters and the barcode list start from zero, so repeated calls never add to the
        // previous pass.
        actualCratesCount = 0;
        actualOrderCount = 0;
        actualLineItemCount = 0;
        actualManifestCount = 0;
        totalCratesCount = 0;
        totalOrderCount = 0;
        totalLineItemCount = 0;
        totalManifestCount = 0;
        totalOrderByAllManifest = 0;
        barcodesList = new ArrayList<>();
        List<String> shipmentOrderStatuses = new ArrayList<>();

        if (mShipmentCrateList != null) {

            if (isManifest) {
                // Manifest totals come from repository queries for the current location's client
                // node and delivery type, not from the rows.
                totalManifestCount = shipmentLocationRepository.getOrdersWithManifest(mShipmentLocation.getClientNodeId(), mShipmentLocation.getDeliveryTypeCd()).size();
                totalOrderByAllManifest = shipmentLocationRepository.getOrdersCountWithManifest(mShipmentLocation.getClientNodeId(), mShipmentLocation.getDeliveryTypeCd());
            }

            // Rows with package status CANCELLED (case-insensitive) and shipments still to be
            // picked up are left out of every count and from the barcode list. A null package
            // status counts as not cancelled.
            for (int orderCount = 0; orderCount < mShipmentCrateList.size(); orderCount++) {

                if ((mShipmentCrateList.get(orderCount).getPackageStatusCd() == null || !mShipmentCrateList.get(orderCount).getPackageStatusCd().equalsIgnoreCase("CANCELLED")) && !CommonUtility.isShipmentYetToBePickedUp(mShipmentCrateList.get(orderCount), mPreferencesManager)) {
                    if (isManifest) {
                        // In manifest mode, only rows without a manifest id are counted as orders
                        // here; rows with a manifest are counted further down, in the manifest
                        // block.
                        if (mShipmentCrateList.get(orderCount).getManifestId().isEmpty()) {
                            totalOrderCount++;
                            // The order's client shipment id, then each crate code and, with item
                            // access, each item code, become scannable barcodes.
                            barcodesList.add(mShipmentCrateList.get(orderCount).getClientShipmentId());
                            List<ShipmentCrateMobileDTOsBean> shipmentCrateDTOsList = mShipmentCrateList.get(orderCount).getShipmentCrateMobileDTOsBeans();
                            if (shipmentCrateDTOsList != null) {
                                int orderCrateTotal = 0;
                                int loadUnloadCrateCount = 0;
                                List<String> shipmentCrateStatuses = new ArrayList<>();
                                for (int crateCount = 0, crateListSize = shipmentCrateDTOsList.size(); crateCount < crateListSize; crateCount++) {
                                    ShipmentCrateMobileDTOsBean crateMobileDTOsBean = shipmentCrateDTOsList.get(crateCount);
                                    barcodesList.add(crateMobileDTOsBean.getCrateCd());
                                    // Load mode counts every crate in the total. Unload mode
                                    // counts only crates with status LOADED or UNLOADED. Example:
                                    // three crates with one still unloaded give 3 when loading and
                                    // 2 when unloading.
                                    if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                        totalCratesCount++;
                                        orderCrateTotal++;
                                    } else if ("LOADED".equalsIgnoreCase(crateMobileDTOsBean.getStatusCd()) || "UNLOADED".equalsIgnoreCase(crateMobileDTOsBean.getStatusCd())) {
                                        totalCratesCount++;
                                        orderCrateTotal++;
                                    }
                                    // Per-crate tallies behind the "done / total" text set on the
                                    // crate after its status is decided.
                                    int loadUnload = 0, total = 0;
                                    if (isLineItemAccessGiven) {
                                        // Each line item gets a temporary status. In load mode,
                                        // loaded is compared with item quantity; in unload mode,
                                        // unloaded is compared with loaded.
                                        List<String> tempLineItemStatusList = new ArrayList<>();
                                        List<ShipmentLineItemMobileDTOsBean> lineItemListArray = crateMobileDTOsBean.getLineItemListArray();
                                        for (ShipmentLineItemMobileDTOsBean lineItem : lineItemListArray) {
                                            barcodesList.add(lineItem.getItemCd());
                                            if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                                totalLineItemCount = totalLineItemCount + lineItem.getItemQuantity();
                                                actualLineItemCount = actualLineItemCount + lineItem.getLoadedQuantity();
                                                total = total + lineItem.getItemQuantity();
                                                int itemQuantity = lineItem.getItemQuantity();
                                                int loadedQuantity = lineItem.getLoadedQuantity();
                                                // Example: quantity 5 with 3 loaded is PARTIAL and
                                                // adds 3; 5 loaded is COMPLETE; 0 loaded is
                                                // INCOMPLETE. A loaded value above the quantity
                                                // matches no branch and keeps the item's earlier
                                                // status.
                                                if (loadedQuantity > 0 && loadedQuantity < itemQuantity) {
                                                    lineItem.setTempLineItemStatus("PARTIAL");
                                                    loadUnload = loadUnload + lineItem.getLoadedQuantity();
                                                } else if (loadedQuantity == itemQuantity) {
                                                    lineItem.setTempLineItemStatus("COMPLETE");
                                                    loadUnload = loadUnload + lineItem.getLoadedQuantity();
                                                } else if (loadedQuantity == 0) {
                                                    lineItem.setTempLineItemStatus("INCOMPLETE");
                                                }
                                            } else {
                                                // Unloading is measured against what was loaded.
                                                // Example: 4 loaded and 2 unloaded is PARTIAL, 4
                                                // unloaded is COMPLETE, and 0 unloaded is INCOMPLETE
                                                // unless nothing was loaded, which counts as
                                                // COMPLETE.
                                                int loadedQuantity = lineItem.getLoadedQuantity();
                                                int unloadedQuantity = lineItem.getUnloadedQuantity();
                                                if (unloadedQuantity > 0 && unloadedQuantity < loadedQuantity) {
                                                    lineItem.setTempLineItemStatus("PARTIAL");
                                                    loadUnload = loadUnload + lineItem.getUnloadedQuantity();
                                                } else if (unloadedQuantity == loadedQuantity) {
                                                    lineItem.setTempLineItemStatus("COMPLETE");
                                                    loadUnload = loadUnload + lineItem.getUnloadedQuantity();
                                                } else if (unloadedQuantity == 0) {
                                                    lineItem.setTempLineItemStatus("INCOMPLETE");
                                                }
                                                // In unload mode the crate and header totals grow by
                                                // loaded quantity, not item quantity.
                                                total = total + lineItem.getLoadedQuantity();
                                                totalLineItemCount = totalLineItemCount + lineItem.getLoadedQuantity();
                                                actualLineItemCount = actualLineItemCount + lineItem.getUnloadedQuantity();
                                            }
                                            tempLineItemStatusList.add(lineItem.getTempLineItemStatus());

                                        }

                                        // Crate status follows its item statuses. Any PARTIAL, or
                                        // a mix of COMPLETE and INCOMPLETE, gives PARTIAL; only
                                        // COMPLETE gives COMPLETE; no COMPLETE and no PARTIAL
                                        // gives INCOMPLETE, which also covers a crate without
                                        // items. PARTIAL and COMPLETE crates add to the order's
                                        // processed crate count.
                                        if (tempLineItemStatusList.contains("PARTIAL") || (tempLineItemStatusList.contains("COMPLETE") && tempLineItemStatusList.contains("INCOMPLETE") && !tempLineItemStatusList.contains("PARTIAL"))) {
                                            crateMobileDTOsBean.setTempCrateStatus("PARTIAL");
                                            loadUnloadCrateCount++;
                                        } else if (tempLineItemStatusList.contains("COMPLETE") && !tempLineItemStatusList.contains("PARTIAL")) {
                                            if (!tempLineItemStatusList.contains("INCOMPLETE")) {
                                                crateMobileDTOsBean.setTempCrateStatus("COMPLETE");
                                                loadUnloadCrateCount++;
                                            }
                                        } else if (!tempLineItemStatusList.contains("PARTIAL")) {
                                            if (!tempLineItemStatusList.contains("COMPLETE")) {
                                                crateMobileDTOsBean.setTempCrateStatus("INCOMPLETE");
                                            }
                                        }
                                        shipmentCrateStatuses.add(crateMobileDTOsBean.getTempCrateStatus());
                                    } else {
                                        // Without item access, crate units decide. The crate's
                                        // unit count is truncated into the display total, e.g. 2.5
                                        // units adds 2.
                                        total = (int) (total + crateMobileDTOsBean.getNoOfUnits());
                                        if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                            // Load mode compares loaded units with the crate's
                                            // units. Example: 3 of 5 is PARTIAL, 5 of 5 is
                                            // COMPLETE, 0 is INCOMPLETE; more than the unit count
                                            // keeps the earlier status.
                                            double crateUnits = crateMobileDTOsBean.getNoOfUnits();
                                            double loadedUnits = crateMobileDTOsBean.getLoadedUnits();
                                            loadUnload = (int) (loadUnload + loadedUnits);
                                            if (loadedUnits > 0 && loadedUnits < crateUnits) {
                                                crateMobileDTOsBean.setTempCrateStatus("PARTIAL");
                                                loadUnloadCrateCount++;
                                            } else if (loadedUnits == crateUnits) {
                                                crateMobileDTOsBean.setTempCrateStatus("COMPLETE");
                                                loadUnloadCrateCount++;
                                            } else if (loadedUnits == 0) {
                                                crateMobileDTOsBean.setTempCrateStatus("INCOMPLETE");
                                            }
                                        } else if ("MODE_UNLOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                            // Unload mode compares unloaded units with loaded
                                            // units, so a crate with 4 loaded and 4 unloaded is
                                            // COMPLETE.
                                            double crateUnits = crateMobileDTOsBean.getLoadedUnits();
                                            double unloadedUnits = crateMobileDTOsBean.getUnloadedUnits();
                                            loadUnload = (int) (loadUnload + unloadedUnits);
                                            if (unloadedUnits > 0 && unloadedUnits < crateUnits) {
                                                crateMobileDTOsBean.setTempCrateStatus("PARTIAL");
                                                loadUnloadCrateCount++;
                                            } else if (unloadedUnits == crateUnits) {
                                                crateMobileDTOsBean.setTempCrateStatus("COMPLETE");
                                                loadUnloadCrateCount++;
                                            } else if (unloadedUnits == 0) {
                                                crateMobileDTOsBean.setTempCrateStatus("INCOMPLETE");
                                            }
                                        }
                                        shipmentCrateStatuses.add(crateMobileDTOsBean.getTempCrateStatus());

                                    }
                                    // Text shown for the crate, e.g. "3 / 5".
                                    crateMobileDTOsBean.setTempCrateCount(loadUnload + " / " + total);
                                    // Header crate progress counts crates whose final temporary
                                    // status is COMPLETE or PARTIAL.
                                    if ("COMPLETE".equalsIgnoreCase(crateMobileDTOsBean.getTempCrateStatus()) || "PARTIAL".equalsIgnoreCase(crateMobileDTOsBean.getTempCrateStatus()))
                                        actualCratesCount++;
                                }

                                // Order status follows its crate statuses by the same rule as
                                // crates, with ORDER_ prefixes. Example: crates COMPLETE and
                                // INCOMPLETE give ORDER_PARTIAL.
                                if (shipmentCrateStatuses.size() > 0) {
                                    if (shipmentCrateStatuses.contains("PARTIAL") || (shipmentCrateStatuses.contains("COMPLETE") && shipmentCrateStatuses.contains("INCOMPLETE") && !shipmentCrateStatuses.contains("PARTIAL"))) {
                                        mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_PARTIAL");
                                    } else if (shipmentCrateStatuses.contains("COMPLETE") && !shipmentCrateStatuses.contains("PARTIAL")) {
                                        if (!shipmentCrateStatuses.contains("INCOMPLETE")) {
                                            mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_COMPLETE");
                                        }
                                    } else if (!shipmentCrateStatuses.contains("PARTIAL")) {
                                        if (!shipmentCrateStatuses.contains("COMPLETE")) {
                                            mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                                        }
                                    }
                                    shipmentOrderStatuses.add(mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus());
                                } else {
                                    // An order with an empty crate list keeps ORDER_COMPLETE and
                                    // is marked scanned; any other stored status is reset to
                                    // ORDER_INCOMPLETE and unscanned.
                                    if (mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus().equalsIgnoreCase("ORDER_COMPLETE"))
                                        mShipmentCrateList.get(orderCount).setScanned(true);
                                    else {
                                        mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                                        mShipmentCrateList.get(orderCount).setScanned(false);
                                    }
                                }
                                // Header order progress counts orders that are ORDER_COMPLETE or
                                // ORDER_PARTIAL.
                                if ("ORDER_COMPLETE".equalsIgnoreCase(mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus()) || "ORDER_PARTIAL".equalsIgnoreCase(mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus()))
                                    actualOrderCount++;
                                // Order text: processed crates over crates in scope, e.g. "1 / 2".
                                mShipmentCrateList.get(orderCount).setTempCrateCount(loadUnloadCrateCount + " / " + orderCrateTotal);
                            } else {
                                // An order with no crate list at all takes its status from the
                                // scanned flag alone.
                                if (mShipmentCrateList.get(orderCount).isScanned()) {
                                    mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_COMPLETE");
                                    actualOrderCount++;
                                } else {
                                    mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                                }
                            }
                        }
                    } else {

                        // Without manifest mode every kept row is counted as an order, using the
                        // same barcode, crate, line item and order rules as the manifest block
                        // above.
                        totalOrderCount++;
                        barcodesList.add(mShipmentCrateList.get(orderCount).getClientShipmentId());
                        List<ShipmentCrateMobileDTOsBean> shipmentCrateDTOsList = mShipmentCrateList.get(orderCount).getShipmentCrateMobileDTOsBeans();
                        if (shipmentCrateDTOsList != null) {
                            int orderCrateTotal = 0;
                            int loadUnloadCrateCount = 0;
                            List<String> shipmentCrateStatuses = new ArrayList<>();
                            for (int crateCount = 0, crateListSize = shipmentCrateDTOsList.size(); crateCount < crateListSize; crateCount++) {
                                ShipmentCrateMobileDTOsBean crateMobileDTOsBean = shipmentCrateDTOsList.get(crateCount);
                                barcodesList.add(crateMobileDTOsBean.getCrateCd());
                                if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                    totalCratesCount++;
                                    orderCrateTotal++;
                                } else if ("LOADED".equalsIgnoreCase(crateMobileDTOsBean.getStatusCd()) || "UNLOADED".equalsIgnoreCase(crateMobileDTOsBean.getStatusCd())) {
                                    totalCratesCount++;
                                    orderCrateTotal++;
                                }
                                int loadUnload = 0, total = 0;
                                if (isLineItemAccessGiven) {

                                    List<String> tempLineItemStatusList = new ArrayList<>();
                                    List<ShipmentLineItemMobileDTOsBean> lineItemListArray = crateMobileDTOsBean.getLineItemListArray();
                                    for (ShipmentLineItemMobileDTOsBean lineItem : lineItemListArray) {
                                        barcodesList.add(lineItem.getItemCd());
                                        if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                            totalLineItemCount = totalLineItemCount + lineItem.getItemQuantity();
                                            actualLineItemCount = actualLineItemCount + lineItem.getLoadedQuantity();
                                            total = total + lineItem.getItemQuantity();
                                            int itemQuantity = lineItem.getItemQuantity();
                                            int loadedQuantity = lineItem.getLoadedQuantity();
                                            if (loadedQuantity > 0 && loadedQuantity < itemQuantity) {
                                                lineItem.setTempLineItemStatus("PARTIAL");
                                                loadUnload = loadUnload + lineItem.getLoadedQuantity();
                                            } else if (loadedQuantity == itemQuantity) {
                                                lineItem.setTempLineItemStatus("COMPLETE");
                                                loadUnload = loadUnload + lineItem.getLoadedQuantity();
                                            } else if (loadedQuantity == 0) {
                                                lineItem.setTempLineItemStatus("INCOMPLETE");
                                            }
                                        } else {
                                            int loadedQuantity = lineItem.getLoadedQuantity();
                                            int unloadedQuantity = lineItem.getUnloadedQuantity();
                                            if (unloadedQuantity > 0 && unloadedQuantity < loadedQuantity) {
                                                lineItem.setTempLineItemStatus("PARTIAL");
                                                loadUnload = loadUnload + lineItem.getUnloadedQuantity();
                                            } else if (unloadedQuantity == loadedQuantity) {
                                                lineItem.setTempLineItemStatus("COMPLETE");
                                                loadUnload = loadUnload + lineItem.getUnloadedQuantity();
                                            } else if (unloadedQuantity == 0) {
                                                lineItem.setTempLineItemStatus("INCOMPLETE");
                                            }
                                            total = total + lineItem.getLoadedQuantity();
                                            totalLineItemCount = totalLineItemCount + lineItem.getLoadedQuantity();
                                            actualLineItemCount = actualLineItemCount + lineItem.getUnloadedQuantity();
                                        }
                                        tempLineItemStatusList.add(lineItem.getTempLineItemStatus());

                                    }
                                    if (tempLineItemStatusList.contains("PARTIAL") || (tempLineItemStatusList.contains("COMPLETE") && tempLineItemStatusList.contains("INCOMPLETE") && !tempLineItemStatusList.contains("PARTIAL"))) {
                                        crateMobileDTOsBean.setTempCrateStatus("PARTIAL");
                                        loadUnloadCrateCount++;
                                    } else if (tempLineItemStatusList.contains("COMPLETE") && !tempLineItemStatusList.contains("PARTIAL")) {
                                        if (!tempLineItemStatusList.contains("INCOMPLETE")) {
                                            crateMobileDTOsBean.setTempCrateStatus("COMPLETE");
                                            loadUnloadCrateCount++;
                                        }
                                    } else if (!tempLineItemStatusList.contains("PARTIAL")) {
                                        if (!tempLineItemStatusList.contains("COMPLETE")) {
                                            crateMobileDTOsBean.setTempCrateStatus("INCOMPLETE");
                                        }
                                    }
                                    shipmentCrateStatuses.add(crateMobileDTOsBean.getTempCrateStatus());
                                } else {
                                    total = (int) (total + crateMobileDTOsBean.getNoOfUnits());
                                    if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                        double crateUnits = crateMobileDTOsBean.getNoOfUnits();
                                        double loadedUnits = crateMobileDTOsBean.getLoadedUnits();
                                        loadUnload = (int) (loadUnload + loadedUnits);
                                        if (loadedUnits > 0 && loadedUnits < crateUnits) {
                                            crateMobileDTOsBean.setTempCrateStatus("PARTIAL");
                                            loadUnloadCrateCount++;
                                        } else if (loadedUnits == crateUnits) {
                                            crateMobileDTOsBean.setTempCrateStatus("COMPLETE");
                                            loadUnloadCrateCount++;
                                        } else if (loadedUnits == 0) {
                                            crateMobileDTOsBean.setTempCrateStatus("INCOMPLETE");
                                        }
                                    } else if ("MODE_UNLOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                        double crateUnits = crateMobileDTOsBean.getLoadedUnits();
                                        double unloadedUnits = crateMobileDTOsBean.getUnloadedUnits();
                                        loadUnload = (int) (loadUnload + unloadedUnits);
                                        if (unloadedUnits > 0 && unloadedUnits < crateUnits) {
                                            crateMobileDTOsBean.setTempCrateStatus("PARTIAL");
                                            loadUnloadCrateCount++;
                                        } else if (unloadedUnits == crateUnits) {
                                            crateMobileDTOsBean.setTempCrateStatus("COMPLETE");
                                            loadUnloadCrateCount++;
                                        } else if (unloadedUnits == 0) {
                                            crateMobileDTOsBean.setTempCrateStatus("INCOMPLETE");
                                        }
                                    }
                                    shipmentCrateStatuses.add(crateMobileDTOsBean.getTempCrateStatus());

                                }
                                crateMobileDTOsBean.setTempCrateCount(loadUnload + " / " + total);
                                if ("COMPLETE".equalsIgnoreCase(crateMobileDTOsBean.getTempCrateStatus()) || "PARTIAL".equalsIgnoreCase(crateMobileDTOsBean.getTempCrateStatus()))
                                    actualCratesCount++;
                            }

                            if (shipmentCrateStatuses.size() > 0) {
                                if (shipmentCrateStatuses.contains("PARTIAL") || (shipmentCrateStatuses.contains("COMPLETE") && shipmentCrateStatuses.contains("INCOMPLETE") && !shipmentCrateStatuses.contains("PARTIAL"))) {
                                    mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_PARTIAL");
                                } else if (shipmentCrateStatuses.contains("COMPLETE") && !shipmentCrateStatuses.contains("PARTIAL")) {
                                    if (!shipmentCrateStatuses.contains("INCOMPLETE")) {
                                        mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_COMPLETE");
                                    }
                                } else if (!shipmentCrateStatuses.contains("PARTIAL")) {
                                    if (!shipmentCrateStatuses.contains("COMPLETE")) {
                                        mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                                    }
                                }
                                shipmentOrderStatuses.add(mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus());
                            } else {
                                if (mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus().equalsIgnoreCase("ORDER_COMPLETE"))
                                    mShipmentCrateList.get(orderCount).setScanned(true);
                                else {
                                    mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                                    mShipmentCrateList.get(orderCount).setScanned(false);
                                }
                            }
                            if ("ORDER_COMPLETE".equalsIgnoreCase(mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus()) || "ORDER_PARTIAL".equalsIgnoreCase(mShipmentCrateList.get(orderCount).getLoadedUnloadedStatus()))
                                actualOrderCount++;
                            mShipmentCrateList.get(orderCount).setTempCrateCount(loadUnloadCrateCount + " / " + orderCrateTotal);
                        } else {
                            if (mShipmentCrateList.get(orderCount).isScanned()) {
                                mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_COMPLETE");
                                actualOrderCount++;
                            } else {
                                mShipmentCrateList.get(orderCount).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                            }
                        }
                    }
                    // A row with a manifest counts that manifest as done when any order the
                    // repository returns for it is ORDER_COMPLETE or ORDER_PARTIAL. The statuses
                    // read here come from the repository query, not from the rows updated above.
                    if (isManifest && !mShipmentCrateList.get(orderCount).getManifestId().isEmpty()) {
                        int completedOrderCountWithManifest = 0;
                        List<ShipmentLocationDTOsBean> ordersWithManifest = shipmentLocationRepository.getShipmentCrateDataByManifest(mShipmentCrateList.get(orderCount).getClientNodeId(), mShipmentCrateList.get(orderCount).getDeliveryTypeCd(), mShipmentCrateList.get(orderCount).getManifestId());
                        for (ShipmentLocationDTOsBean ordersWithManifestStatus : ordersWithManifest) {
                            if (ordersWithManifestStatus.getLoadedUnloadedStatus().equalsIgnoreCase("ORDER_COMPLETE") || ordersWithManifestStatus.getLoadedUnloadedStatus().equalsIgnoreCase("ORDER_PARTIAL")) {
                                completedOrderCountWithManifest++;
                            }
                        }
                        // The manifest count rises once per qualifying row, so two rows with the
                        // same manifest id would add 2.
                        if (completedOrderCountWithManifest > 0) {
                            actualManifestCount++;
                        }
                    }


                }

            }

        }

        // Each label text starts with a space, placing it after the icon set in initLayout.
        tv_crate_label.setText(" " + LABEL_CRATES);
        //for item
        tv_item_label.setText(" " + LABEL_ITEMS);
        //for order
        tv_order_label.setText(" " + LABEL_ORDERS);
        // Header counts are shown as "actual/total", e.g. "2/5".
        tv_crates_count.setText(actualCratesCount + "/" + totalCratesCount);
        //for item
        tv_lineitems_count.setText(actualLineItemCount + "/" + totalLineItemCount);
        //for order
        tv_orders_count.setText(actualOrderCount + "/" + totalOrderCount);
        if (isManifest) {
            //for manifest
            tv_manifest_label.setText(" " + LABEL_MANIFEST);
            // One manifest holding one order, with no crates on the shipments, shows "0/0" instead
            // of the counted manifest figures.
            if ((totalManifestCount == 1) && (totalOrderByAllManifest == 1) && crateCount == 0) {
                tv_manifest_count.setText("0/0");
            } else {
                tv_manifest_count.setText(actualManifestCount + "/" + totalManifestCount);
            }
        }
        // Decides whether everything is done. When it is, the overall status is written through
        // changeOverallStatusWhenStatusIsNotUpdated; the icon is refreshed in both outcomes.
        if (isOrderClubbed) {
            // In a manifest group, when both orders and manifests exist, both must be fully done.
            // When only one kind exists, that kind alone decides. Nothing counted leaves select
            // all off.
            if (isManifest) {
                if (totalManifestCount > 0 && totalOrderCount > 0) {
                    if (totalManifestCount == actualManifestCount && totalOrderCount == actualOrderCount) {
                        isSelectAll = true;
                        changeOverallStatusWhenStatusIsNotUpdated();
                    } else {
                        isSelectAll = false;
                    }
                } else if (totalOrderCount > 0 && totalOrderCount == actualOrderCount) {
                    isSelectAll = true;
                    changeOverallStatusWhenStatusIsNotUpdated();
                } else if (totalManifestCount > 0 && totalManifestCount == actualManifestCount) {
                    isSelectAll = true;
                    changeOverallStatusWhenStatusIsNotUpdated();
                } else {
                    isSelectAll = false;
                }
            } else if (totalOrderCount > 0 && totalOrderCount == actualOrderCount) {
                isSelectAll = true;
                changeOverallStatusWhenStatusIsNotUpdated();
            } else {
                isSelectAll = false;
            }
            // The select-all icon follows the flag just chosen.
            changeSelectAllStatus();
        } else {
            // A lone order compares the counts directly, so 0 of 0 also counts as done and
            // triggers the status write.
            if (totalOrderCount == actualOrderCount) {
                isSelectAll = true;
                changeOverallStatusWhenStatusIsNotUpdated();
            } else {
                isSelectAll = false;
            }
            changeSelectAllStatus();
        }

        // Partial delivery is allowed only when the location's flag is "Y", compared
        // case-insensitively.
        boolean isPartialDeliveryAllowed = false;
        if (mShipmentLocation != null) {
            if (mShipmentLocation.getIsPartialDeliveryAllowedFl() != null && "Y".equalsIgnoreCase(mShipmentLocation.getIsPartialDeliveryAllowedFl())) {
                isPartialDeliveryAllowed = true;
            }
        }
        // Value for the next checkForTypeOfDelivery. It is -1 when no branch matches, i.e. actual
        // exceeds total.
        typeOfDelivery = -1;
        if (isLineItemAccessGiven) {
            // Item quantities decide with item access. 0 done gives 1 (even when the total is 0);
            // fewer than total gives 3 if partial delivery is allowed or the order is grouped with
            // GROUP_SHIPMENT access, else 2; all done gives 4. Example: 6 of 8, not grouped, no
            // partial flag gives 2.
            if (actualLineItemCount == 0) {
                typeOfDelivery = 1;
            } else if (actualLineItemCount < totalLineItemCount) {
                if (isPartialDeliveryAllowed) {
                    typeOfDelivery = 3;
                } else {
                    if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT") && isOrderClubbed) {
                        typeOfDelivery = 3;
                    } else {
                        typeOfDelivery = 2;
                    }
                }
            } else if (actualLineItemCount == totalLineItemCount) {
                typeOfDelivery = 4;
            }


        } else {
            // Without item access the crate counts decide by the same rule. Example: 10 of 10
            // crates gives 4, and 0 of 10 gives 1.
            if (actualCratesCount == 0) {
                typeOfDelivery = 1;
            } else if (actualCratesCount < totalCratesCount) {
                if (isPartialDeliveryAllowed) {
                    typeOfDelivery = 3;
                } else {
                    if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT") && isOrderClubbed) {
                        typeOfDelivery = 3;
                    } else {
                        typeOfDelivery = 2;
                    }

                }
            } else if (actualCratesCount == totalCratesCount) {
                typeOfDelivery = 4;
            }

        }

        // The manifest empty state covers no standalone orders, a single manifest with a single
        // order, and no crates. It shows the no-items message and greys out and disables select
        // all.
        if (isManifest) {
            if ((totalOrderCount == 0) && (totalManifestCount == 1) && (totalOrderByAllManifest == 1) && crateCount == 0) {
                tv_no_items.setVisibility(View.VISIBLE);
                tv_no_items.setText(CommonUtility.getLabel("no_items_to_process", getString(R.string.no_items_to_process), labelsRepository));
                tv_select_all.setEnabled(false);
                tv_select_all.setTextColor(ContextCompat.getColor(getContext(), R.color.textSecondary));
                Drawable scan, no_crates, select_all;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    scan = AppCompatResources.getDrawable(getContext(), R.drawable.ic_scan);
                    no_crates = AppCompatResources.getDrawable(getContext(), R.drawable.ic_no_crates_available);
                    select_all = AppCompatResources.getDrawable(getContext(), R.drawable.ic_unselected);
                } else {
                    scan = VectorDrawableCompat.create(getResources(), R.drawable.ic_scan, null);
                    no_crates = VectorDrawableCompat.create(getResources(), R.drawable.ic_no_crates_available, null);
                    select_all = VectorDrawableCompat.create(getResources(), R.drawable.ic_unselected, null);
                }
                // Scan stays usable in the empty state only with both ADDNEWORDERONLOAD and
                // GROUP_SHIPMENT access. Otherwise its text and icon are greyed with a MULTIPLY
                // colour filter and it is disabled.
                if (menuAccessRepository.isAccessGiven("ADDNEWORDERONLOAD") && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                    tv_scan.setEnabled(true);
                } else {
                    tv_scan.setEnabled(false);
                    tv_scan.setTextColor(ContextCompat.getColor(getContext(), R.color.textSecondary));
                    scan.setColorFilter(ContextCompat.getColor(getContext(), R.color.textSecondary), PorterDuff.Mode.MULTIPLY);
                }
                select_all.setColorFilter(ContextCompat.getColor(getContext(), R.color.textSecondary), PorterDuff.Mode.MULTIPLY);
                tv_scan.setCompoundDrawablesWithIntrinsicBounds(null, scan, null, null);
                tv_select_all.setCompoundDrawablesWithIntrinsicBounds(null, select_all, null, null);
                tv_no_items.setCompoundDrawablesWithIntrinsicBounds(null, no_crates, null, null);
            } else {
                // Outside the empty state, the message is hidden and both actions are enabled
                // again.
                tv_no_items.setVisibility(View.GONE);
                tv_select_all.setEnabled(true);
                tv_scan.setEnabled(true);
            }
        } else {
            // Without manifest mode, the empty state is simply no counted orders, with the same
            // greying rules as the manifest case.
            if (totalOrderCount == 0) {
                tv_no_items.setVisibility(View.VISIBLE);
                tv_no_items.setText(CommonUtility.getLabel("no_items_to_process", getString(R.string.no_items_to_process), labelsRepository));
                tv_select_all.setEnabled(false);
                tv_select_all.setTextColor(ContextCompat.getColor(getContext(), R.color.textSecondary));
                Drawable scan, no_crates, select_all;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    scan = AppCompatResources.getDrawable(getContext(), R.drawable.ic_scan);
                    no_crates = AppCompatResources.getDrawable(getContext(), R.drawable.ic_no_crates_available);
                    select_all = AppCompatResources.getDrawable(getContext(), R.drawable.ic_unselected);
                } else {
                    scan = VectorDrawableCompat.create(getResources(), R.drawable.ic_scan, null);
                    no_crates = VectorDrawableCompat.create(getResources(), R.drawable.ic_no_crates_available, null);
                    select_all = VectorDrawableCompat.create(getResources(), R.drawable.ic_unselected, null);
                }

                if (menuAccessRepository.isAccessGiven("ADDNEWORDERONLOAD") && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                    tv_scan.setEnabled(true);
                } else {
                    tv_scan.setEnabled(false);
                    tv_scan.setTextColor(ContextCompat.getColor(getContext(), R.color.textSecondary));
                    scan.setColorFilter(ContextCompat.getColor(getContext(), R.color.textSecondary), PorterDuff.Mode.MULTIPLY);
                }
                select_all.setColorFilter(ContextCompat.getColor(getContext(), R.color.textSecondary), PorterDuff.Mode.MULTIPLY);
                tv_scan.setCompoundDrawablesWithIntrinsicBounds(null, scan, null, null);
                tv_select_all.setCompoundDrawablesWithIntrinsicBounds(null, select_all, null, null);
                tv_no_items.setCompoundDrawablesWithIntrinsicBounds(null, no_crates, null, null);
            } else {
                tv_no_items.setVisibility(View.GONE);
                tv_select_all.setEnabled(true);
                tv_scan.setEnabled(true);
            }
        }

        // Applied last, so the manual tick access overrides any re-enabling above.
        if (!isManualTickRequired) {
            tv_select_all.setEnabled(false);
        }
        // Once the presenter reports this location complete, the shipment's processed status is
        // written to the repository: 2 for unloading, 1 for loading.
        if (mLoadDLCPresenter != null && mLoadDLCPresenter.isProcessCompleted(shipmentLocationId, MODE_LOAD_UNLOAD)) {
            if ("MODE_UNLOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                shipmentLocationRepository.updateOrderProcessedStatus(shipmentId, 2);
            } else {
                shipmentLocationRepository.updateOrderProcessedStatus(shipmentId, 1);
            }
        }

    }

    /**
     * Chooses which header columns are visible, then recounts. The order and crate columns are not
     * toggled here, and each weight sum is 2 plus one for each of the item and manifest columns
     * shown.
     */
    public final void setHeaderlayout() {
        // Needs mShipmentLocation; the repository counts manifest groups for its client node and
        // delivery type.
        int headerCountOfManifest = shipmentLocationRepository.getCountGroupByManifest(mShipmentLocation.getClientNodeId(), mShipmentLocation.getDeliveryTypeCd());
        // Manifest mode shows the manifest column only when at least one manifest group exists.
        // Item access adds the item column, giving 4, 3, 3 or 2 columns.
        if (isManifest && menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") && headerCountOfManifest > 0) {
            ll_header.setWeightSum(4);
            tv_lineitems_count.setVisibility(View.VISIBLE);
            ll_header_label.setWeightSum(4);
            ll_item_label.setVisibility(View.VISIBLE);
            ll_manifest_label.setVisibility(View.VISIBLE);
            tv_manifest_count.setVisibility(View.VISIBLE);
        } else if (isManifest && headerCountOfManifest > 0) {
            ll_header.setWeightSum(3);
            tv_lineitems_count.setVisibility(View.GONE);
            ll_header_label.setWeightSum(3);
            ll_item_label.setVisibility(View.GONE);
            ll_manifest_label.setVisibility(View.VISIBLE);
            tv_manifest_count.setVisibility(View.VISIBLE);
        } else if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS")) {
            ll_header.setWeightSum(3);
            tv_lineitems_count.setVisibility(View.VISIBLE);
            ll_header_label.setWeightSum(3);
            ll_item_label.setVisibility(View.VISIBLE);
            ll_manifest_label.setVisibility(View.GONE);
            tv_manifest_count.setVisibility(View.GONE);
        } else {
            ll_header.setWeightSum(2);
            tv_lineitems_count.setVisibility(View.GONE);
            ll_header_label.setWeightSum(2);
            ll_item_label.setVisibility(View.GONE);
            ll_manifest_label.setVisibility(View.GONE);
            tv_manifest_count.setVisibility(View.GONE);
        }
        // Every header layout pass ends with a full recount, so initData refreshes counts,
        // statuses and barcodes each time it sets a list.
        updateHeader();
    }
}
