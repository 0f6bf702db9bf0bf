/*
 * Shows the crates and line items of one or more shipment orders for a load or unload step as an
 * expandable list, and works out progress statuses and counts for each. The fragment reads its
 * arguments. A short delay after each resume, fetchData takes the orders either from a serialized
 * new-order bean or from shipment-location queries filtered by crate status. updateHeader then
 * stamps temporary statuses and "done / total" strings on those beans, and the orders are
 * flattened into expandableRowDataList. The adapter reads rows and beans back through the
 * data-manager methods, and row taps come back to onOrderCrateClick, which inserts or removes
 * child rows in that shared list and tells the adapter the exact range changed.
 * currentExpandedOrderPosition tracks the open order, so opening another order collapses it first.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter;
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager;
import com.norvalia.tracknext.ui.dlc.load_unload.LoadCratesLineitemAdapter;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the data source and click target of its own adapter. The adapter is built with this
 * fragment in both roles, asks it for rows by index and for order, crate and line-item beans, and
 * reports header taps back through the click listener methods.
 */
public class LoadUnloadGeneralDetailsFragment extends Hilt_LoadUnloadGeneralDetailsFragment implements ILoadUnloadOrderCrateContract.IView,
        ICrateLineitemDataManager, CratesLineitemAdapter.IOnOrderCrateClickListener {

    /**
     * Tag built from the class name and used for lifecycle and loader logs; TAG below tags the
     * expand, collapse and lookup logs and names the screen in analytics.
     */
    private static final String _tag = LoadUnloadGeneralDetailsFragment.class.getSimpleName();
    //region Constant

    private static final String TAG = "Order Details Load_Unload";
    //endregion

    //region Class Members
    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;

    /**
     * Hilt fills these fields through the generated base class, so they are set by the time
     * onCreateView and the later lifecycle steps read them.
     */
    @Inject
    public UserRepository userRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public MetricConversionRepository metricConversionRepository;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @Inject
    public Context appContext;

    /**
     * Set from the shipment location found by shipmentLocationId. It stays 0 on the new-order path
     * or when no location is found, and in that case the single-order query gets a zero id.
     */
    private long shipmentId;
    /**
     * Read from the arguments, with -1 when the key is absent, and then used to look up the
     * shipment location.
     */
    private long shipmentLocationId;
    /**
     * Read from the arguments only on the existing-order path, once the location is found;
     * otherwise it stays false and the single-shipment query runs.
     */
    private boolean isOrderClubbed;

    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;
    @BindView(R.id.loadingText)
    public TextView loadingText;
    /**
     * Currency symbol label resolved in fetchData, falling back to the rupee string resource when
     * no stored label overrides it; handed to each new adapter.
     */
    private String currency;
    /**
     * Flattened rows shown by the adapter: order headers, followed by the child rows of whichever
     * order or crate is expanded. Expand and collapse insert and remove ranges in place and notify
     * the adapter of those exact ranges, so every edit to this list must be paired with a notify
     * call for the same positions.
     */
    public ArrayList<ExpandableRowData> expandableRowDataList;

    @BindView(R.id.rv_crates_lineitem)
    public RecyclerView rv_crates_lineitem;

    @BindView(R.id.tv_no_items)
    public TextView tv_no_items;
    private Unbinder unbinder;
    private RecyclerView.LayoutManager recyclerViewLayoutManager;
    private LoadCratesLineitemAdapter loadCratesLineitemAdapter;
    /**
     * Orders fetched for this screen, in display order. Rows refer back to them by index
     * (orderPosition, cratePosition), so their order must not change while rows built from them
     * are shown.
     */
    private List<ShipmentLocationDTOsBean> mOrderShipmentLocationList;
    /**
     * Mostly compared against "MODE_LOAD", and any other value, null included, takes the unload
     * branch; the crate-unit check in updateHeader also requires "MODE_UNLOAD" exactly.
     * Comparisons put the literal first, so a null mode does not throw.
     */
    private String MODE_LOAD_UNLOAD = "";
    /**
     * Set from the ITEM_TYPE_ACCESS menu permission. When true, crates expand into line items and
     * progress is counted in item quantities rather than crate units.
     */
    private boolean isLineItemAccessGiven = false;
    /**
     * Serialized new-order data, present only when fromNewOrder is true; fetchData converts it
     * into the same shipment-location beans the queries return.
     */
    private NewOrderP2P.DataBean locationsBean;
    /**
     * Holds the most recently created instance; each newInstance call replaces it and onDestroy
     * clears it.
     */
    private static LoadUnloadGeneralDetailsFragment loadUnloadGeneralDetailsFragment;
    private boolean fromNewOrder;
    /**
     * Static, so every instance shares it. It holds the clubbed-order shipment ids from the last
     * location looked up and is passed to the clubbed queries and the adapter.
     */
    public static long[] shipmentIdArray = null;
    /**
     * Set from the SCAN_BY_MANIFEST permission; together with clubbed orders it selects the query
     * that groups crates by manifest.
     */
    private boolean isManifest = false;


    private ShipmentLocationDTOsBean shipmentLocation;
    /**
     * Taken from the IS_DATA_LOADING argument, true when absent. fetchData never sets it, so while
     * it is false every resume fetches again; while it is true, setupScreenWithData only shows the
     * loader.
     */
    private boolean isDataLoaded = false;


    /**
     * Delivery type code of the looked-up location, passed as a filter to every status query.
     */
    public String shipmentType = "";

    /**
     * Progress totals for orders, crates and item quantities, processed so far against the totals;
     * each updateHeader run recomputes them from zero.
     */
    private int processedOrderCount = 0;
    private int totalOrdersCount = 0;
    private int processedCrateCount = 0;
    private int totalCrateCount = 0;
    private int processedItemCount = 0;
    private int totalItemCount = 0;

    /**
     * Row index of the order header whose children are currently inserted, or -1 after that order
     * is collapsed. It starts at 0 and is reset to 0 on every fetch, so the first collapseAll
     * after a fetch collapses whatever row sits at index 0.
     */
    private int currentExpandedOrderPosition = 0;

    //endregion

    //region Class Initialization
    public LoadUnloadGeneralDetailsFragment() {
    }

    //endregion

    //region  LOGIC
    private void runDelayedSetup() {
        // Reached only from the delayed task in onResume, after that task has checked that the
        // fragment is still added and its list view is bound.
        setupScreenWithData();
    }

    /**
     * Short factory for callers that only know the location. It leaves out the new-order flag and
     * bean, so the fragment takes the existing-order path and gets its shipment ids from the
     * location lookup.
     */
    public static LoadUnloadGeneralDetailsFragment newInstance(long shipmentLocationId,String mode, boolean isDataLoading, boolean isOrderClubbed) {
        loadUnloadGeneralDetailsFragment = new LoadUnloadGeneralDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
        args.putString("MODE_LOAD_UNLOAD", mode);
        args.putBoolean("IS_DATA_LOADING", isDataLoading);
        args.putBoolean("is_order_clubbed", isOrderClubbed);
        loadUnloadGeneralDetailsFragment.setArguments(args);
        return loadUnloadGeneralDetailsFragment;
    }

    /**
     * Removes expanded child rows so at most one order is open. When an expanded order is tracked,
     * only that row is collapsed. Otherwise the whole list is swept: every row has isExpanded
     * cleared, and every row except types 0 and 4 is dropped.
     */
    public final void collapseAll() {

        // Relies on the tracked index pointing at the open order header: expandOrder sets it to
        // the header's current index, and collapseList sets it to -1 once that order's children
        // are removed.
        if (currentExpandedOrderPosition >= 0)   {
            ExpandableRowData rowData = expandableRowDataList.get(currentExpandedOrderPosition);
            collapseList(rowData, currentExpandedOrderPosition);
        } else {
            // Removing through the iterator keeps the sweep valid while rows are dropped; removing
            // through the list inside a for-each would throw ConcurrentModificationException.
            Iterator<ExpandableRowData> it = expandableRowDataList.iterator();
            while (it.hasNext()) {
                ExpandableRowData row = it.next();
                if (row.type == 4) {
                    row.isExpanded = false;
                } else if (row.type == 0) {
                    row.isExpanded = false;
                } else {
                    row.isExpanded = false;
                    it.remove();
                }
            }
        }
    }

    /**
     * Inserts the rows of one crate directly below its crate header. The order and crate beans are
     * looked up by the stored positions first and by ids second. The single crate is wrapped in a
     * list so the shared row builder can be reused, and the return value tells the caller whether
     * the crate is now expanded.
     */
    public final boolean expandCrates(ExpandableRowData rowData, int position) {
        if (rowData == null) {
            return false;
        }

        long currentShipmentDetailId = rowData.shipmentDetailId;

        ShipmentLocationDTOsBean orderData = getOrderObject(currentShipmentDetailId, rowData.orderPosition);

        // The row's crateId is passed as the mapping id, so the id fallback in getCrate matches it
        // against getShipmentMappingId.
        ShipmentCrateMobileDTOsBean cratesData = getCrateObject(currentShipmentDetailId,
                rowData.crateId,
                rowData.orderPosition,
                rowData.cratePosition);

        List<ShipmentCrateMobileDTOsBean> crateDataList = new ArrayList<>();
        List<ExpandableRowData> insertData = new ArrayList<>();

        crateDataList.add(cratesData);
        // Whether this is the last order is passed to the row builder along with the row's stored
        // positions, so the new rows carry the same indexes as their parent.
        boolean bIsLastOrder = isThisLastOrder(currentShipmentDetailId);
        LoggerUtility.i(TAG, "expandCrates - rowData shipmentDetailId= " + currentShipmentDetailId + " crateId = " + rowData.crateId +
                " orderPosition = " + rowData.orderPosition + " - cratePosition = " + rowData.cratePosition);
        insertData = ExpandableRowData.insertExpandableData(crateDataList,
                orderData,
                MODE_LOAD_UNLOAD,
                isLineItemAccessGiven,
                bIsLastOrder,
                true,
                rowData.orderPosition,
                rowData.cratePosition);
        LoggerUtility.i(TAG, "expandCrates - insertData - " + insertData.size());
        // When the builder yields no rows, nothing is inserted and false is returned, which leaves
        // the crate marked collapsed.
        if (insertData != null && insertData.size() > 0) {
            expandableRowDataList.addAll(position + 1, insertData);
            // Insertion is announced before the header change, so the adapter binds the new child
            // rows from position + 1 onward and then redraws the header in its expanded state.
            loadCratesLineitemAdapter.notifyItemRangeInserted(position + 1, insertData.size());
            loadCratesLineitemAdapter.notifyItemChanged(position);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens one order: finds it in the fetched list, collapses any other open order, builds its
     * crate rows and inserts them below the order header. The header is looked up again by
     * shipment id afterwards, because the collapse may have removed rows above it and made the
     * position passed in stale.
     */
    public final boolean expandOrder(long shipmentId, int position) {
        List<ExpandableRowData> insertData = new ArrayList<>();
        int idx = 0;
        LoggerUtility.i(TAG, "*************************");
        LoggerUtility.i(TAG, "expandOrder - mOrderShipmentLocationList - " + mOrderShipmentLocationList.size());
        LoggerUtility.i(TAG, "expandOrder - expandableRowDataList b4 collapse - " + expandableRowDataList.size());

        int orderScannedSize = 0;

        if (mOrderShipmentLocationList != null && mOrderShipmentLocationList.size() > 0) {
            orderScannedSize = mOrderShipmentLocationList.size();
        }

        // idx counts from 1 while scanning, so idx == size marks the last order, and idx - 1 is
        // the zero-based order position stored on the new rows. Example: the third of three orders
        // gives idx 3, isLastOrder true and orderPosition 2.
        for (ShipmentLocationDTOsBean orderShipmentLocation : mOrderShipmentLocationList) {
            boolean isLastOrder = false;
            idx++;
            if (idx == orderScannedSize) {
                isLastOrder = true;
            }
            if (shipmentId == orderShipmentLocation.getShipmentDetailsId()) {
                collapseAll();
                LoggerUtility.i(TAG, "expandOrder - expandableRowDataList after collapse - " + expandableRowDataList.size());
                List<ShipmentCrateMobileDTOsBean> crateDataList = orderShipmentLocation.getShipmentCrateMobileDTOsBeans();

                if (crateDataList != null && crateDataList.size() >= 0) {
                    insertData = ExpandableRowData.insertExpandableData(crateDataList,
                            orderShipmentLocation,
                            MODE_LOAD_UNLOAD,
                            isLineItemAccessGiven,
                            isLastOrder,
                            false,
                            idx - 1,
                            -1);
                }
                // Stops at the first matching order, so a later order with the same shipment id is
                // never expanded.
                break;
            }
        }

        LoggerUtility.i(TAG, "expandOrder - insertData - " + insertData.size());

        // Falls back to the caller's position when no row carries this shipment id; otherwise it
        // takes the first matching row, which is the order header because children are only ever
        // inserted after it.
        int pos = position;
        int i = 0;
        for (ExpandableRowData data : expandableRowDataList) {
            if (data.shipmentDetailId == shipmentId) {
                pos = i;
                break;
            }
            i++;
        }

        LoggerUtility.i(TAG, "expandOrder - newPosition - " + pos + " expandableRowDataList.size " + expandableRowDataList.size());

        if (insertData != null && insertData.size() > 0) {
            expandableRowDataList.addAll(pos + 1, insertData);
            loadCratesLineitemAdapter.notifyItemChanged(pos);
            loadCratesLineitemAdapter.notifyItemRangeInserted(pos + 1, insertData.size());
            LoggerUtility.i(TAG, "expandOrder - expandableRowDataList after insert new order - " + expandableRowDataList.size());
            // Recorded so the next expand collapses this order first and expandList can scroll to
            // it.
            currentExpandedOrderPosition = pos;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads the orders for the current mode, recomputes their statuses, chooses between the list
     * and the empty view, builds a fresh adapter and row list, and hides the loader. Each fetch
     * step has its own try block, so a failed label lookup does not stop the order query. A failed
     * query is logged and reported to Crashlytics and leaves the previous order list in place.
     */
    public final void fetchData() {

        LoggerUtility.e("Order Details Load_Unload", "fetchData called ");
        try {
            // The rupee string resource is the default; a stored "cur_symbol_" label from the
            // labels repository overrides it.
            String curSymbol = getString(R.string.rupee_symbol);
            curSymbol = CommonUtility.getLabel(mPreferencesManager.readString("cur_symbol_"), curSymbol, labelsRepository, false);
            currency = curSymbol;

        } catch (Exception e) {
            LoggerUtility.e("Order Details Load_Unload", e.getMessage());
            FirebaseCrashlytics.getInstance().log( e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            isLineItemAccessGiven = menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS");
            isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
            // On the new-order path, every combination of mode and clubbing converts the bean the
            // same way.
            if (fromNewOrder) {
                LoggerUtility.e("Order Details Load_Unload", "mOrderShipmentLocationList fromNewOrder" + fromNewOrder);
                LoggerUtility.e("Order Details Load_Unload", "mOrderShipmentLocationList locationsBean" + locationsBean.getOrderNo() + " locationsBean locationlist size : " + locationsBean.getLocations().size());
                if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                    if (isOrderClubbed) {
                        mOrderShipmentLocationList = CommonUtility.convertNewOrderToShipmentLocationBean(locationsBean, isLineItemAccessGiven);
                    } else {
                        mOrderShipmentLocationList = CommonUtility.convertNewOrderToShipmentLocationBean(locationsBean, isLineItemAccessGiven);
                    }

                } else {
                    if (isOrderClubbed) {
                        mOrderShipmentLocationList = CommonUtility.convertNewOrderToShipmentLocationBean(locationsBean, isLineItemAccessGiven);
                    } else {
                        mOrderShipmentLocationList = CommonUtility.convertNewOrderToShipmentLocationBean(locationsBean, isLineItemAccessGiven);
                    }
                }
            } else {
                // Load mode also lists PACKED crates so they can still be loaded, while unload
                // mode lists only LOADED or UNLOADED crates. The status filter is passed as a
                // ready-made parenthesized list string.
                if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                    // Clubbed orders are queried with the shared shipmentIdArray, grouped by
                    // manifest when manifest scanning is allowed and as plain orders otherwise; a
                    // single order is queried by shipmentId alone.
                    if (isOrderClubbed && isManifest) {
                        mOrderShipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(
                                shipmentIdArray,
                                "('PACKED','LOADED','UNLOADED')",
                                isOrderClubbed,
                                true,
                                shipmentType);
                    } else if (isOrderClubbed) {
                        mOrderShipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                                shipmentIdArray,
                                "('PACKED','LOADED','UNLOADED')",
                                isOrderClubbed,
                                false,
                                shipmentType);
                    } else {
                        mOrderShipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentID(
                                shipmentId,
                                "('PACKED','LOADED','UNLOADED')",
                                isOrderClubbed,
                                shipmentType);
                    }

                } else {
                    if (isOrderClubbed && isManifest) {
                        mOrderShipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(
                                shipmentIdArray,
                                "('LOADED','UNLOADED')",
                                isOrderClubbed,
                                true,
                                shipmentType);
                    } else if (isOrderClubbed) {
                        mOrderShipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                                shipmentIdArray,
                                "('LOADED','UNLOADED')",
                                isOrderClubbed,
                                false,
                                shipmentType);
                    } else {
                        mOrderShipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentID(
                                shipmentId,
                                "('LOADED','UNLOADED')",
                                isOrderClubbed,
                                shipmentType);
                    }

                }
            }
        } catch (Exception e) {
            LoggerUtility.e("Order Details Load_Unload", e.getMessage());
            FirebaseCrashlytics.getInstance().log( e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }



        // Statuses and count strings are stamped on the beans before the rows are built, so the
        // rows and the adapter see the values from this pass.
        updateHeader();

        // For a new order, the list is shown only if the bean carries at least one crate; a
        // non-empty converted order list is not enough on its own.
        if (fromNewOrder) {
            if (mOrderShipmentLocationList.size() > 0 && locationsBean.getShipmentCrateMobileDTOs() != null) {
                if (locationsBean.getShipmentCrateMobileDTOs().size() > 0) {
                    rv_crates_lineitem.setVisibility(View.VISIBLE);
                } else {
                    setNoDataView();
                }
            } else {
                setNoDataView();
            }
        } else {
            if (mOrderShipmentLocationList != null && mOrderShipmentLocationList.size() > 0){
                rv_crates_lineitem.setVisibility(View.VISIBLE);
            } else {
                setNoDataView();
            }
        }

        // A new adapter is built on every fetch. The new-order constructor receives the
        // fromNewOrder flag, and the other constructor receives the mode and the location
        // repository.
        if (fromNewOrder) {
            loadCratesLineitemAdapter = new LoadCratesLineitemAdapter(this, shipmentId, shipmentIdArray, appContext, this,
                    currency, true, false, isLineItemAccessGiven, false, labelsRepository, metricConversionRepository,
                    fromNewOrder, clientPropertyRepository, menuAccessRepository);
        } else {
            loadCratesLineitemAdapter = new LoadCratesLineitemAdapter(this, shipmentId, shipmentIdArray, appContext, this,
                    currency, true, false, isLineItemAccessGiven, false, labelsRepository, metricConversionRepository,
                    clientPropertyRepository, menuAccessRepository, MODE_LOAD_UNLOAD, "", shipmentLocationRepository);
        }

        // Reset because the row list is about to be rebuilt with no order expanded.
        currentExpandedOrderPosition = 0;
        setInitializeAdapterData(mOrderShipmentLocationList);

        LoggerUtility.i(TAG, "expandableRowDataList " + expandableRowDataList.size());

        // Guards against a fetch that runs after the list view has been unbound.
        if (rv_crates_lineitem != null) {
            rv_crates_lineitem.setAdapter(loadCratesLineitemAdapter);
            loadCratesLineitemAdapter.notifyDataSetChanged();
           }

        LoggerUtility.i(_tag, "Loader_hide_02_from " + _tag);
        hideLoader();
        LoggerUtility.e("Order Details Load_Unload", "fetchData call ended ");
    }

    /**
     * Returns true only when the order with this id sits at the final index. An unknown id or a
     * null list gives false, and only the first match is checked.
     */
    public final boolean isThisLastOrder(long shipmentDetailsId) {
        boolean isThisLastOrder = false;
        int index = 0;
        while (mOrderShipmentLocationList != null && index < mOrderShipmentLocationList.size()) {
            ShipmentLocationDTOsBean orderData = mOrderShipmentLocationList.get(index);
            if (orderData.getShipmentDetailsId() == shipmentDetailsId) {
                if (index == mOrderShipmentLocationList.size() - 1) {
                    isThisLastOrder = true;
                }
                break;
            }
            index++;
        }
        return isThisLastOrder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the layout manager before binding so initLayout, called from onViewCreated, can
     * attach it. ButterKnife binds the annotated views here, and the returned Unbinder is kept for
     * onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_load_unload_general_details, container, false);
        recyclerViewLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        unbinder =  ButterKnife.bind(this, root);

        LoggerUtility.i(_tag, "Open_" + _tag);

        return root;
    }


    /**
     * Releases the bound views and drops the static instance and the adapter reference, so no
     * method that notifies the adapter should run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        loadUnloadGeneralDetailsFragment = null;
        loadCratesLineitemAdapter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Removes the child rows of an order or crate header and notifies the adapter. The children
     * are the unbroken run of rows after the header that share its shipment id (type 1 or 2 rows,
     * for an order) or its crate id (type 2 rows, for a crate); the first row outside that run
     * ends the count. Example: rows [order A, crate A1, item, item, order B] with A at 0 give a
     * count of 3, and clearing rows 1 to 3 leaves [order A, order B].
     */
    public final void collapseList(ExpandableRowData rowData, int position) {
        ArrayList<ExpandableRowData> data = new ArrayList<>();
        int deleteNumber = 0;
        if (rowData.type == 0) {
            LoggerUtility.i(TAG, "collapseList - ORDER_HEADER");
            int ctr = position + 1;
            while (ctr < expandableRowDataList.size()) {
                ExpandableRowData childRow = expandableRowDataList.get(ctr);
                if (rowData.shipmentDetailId == childRow.shipmentDetailId) {
                    if (childRow.type == 1 ||
                            childRow.type == 2) {
                        deleteNumber++;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
                ctr++;
            }
        } else if (rowData.type == 1) {
            LoggerUtility.i(TAG, "collapseList - CRATES_HEADER");
            int ctr = position + 1;
            while (ctr < expandableRowDataList.size()) {
                ExpandableRowData childRow = expandableRowDataList.get(ctr);
                if (rowData.crateId == childRow.crateId) {
                    if (childRow.type == 2) {
                        deleteNumber++;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
                ctr++;
            }
        }

        // The header is found again by reference because the caller's position can lag behind
        // earlier inserts or removals. The children were counted from the given position, so the
        // two must agree for the right range to be removed.
        int index = 0;
        for (ExpandableRowData rowDataIndex : expandableRowDataList) {
            if (rowDataIndex == rowData) {
                position = index;
                break;
            }
            index++;
        }


        LoggerUtility.i(TAG, "collapseList - position   - " + position);
        LoggerUtility.i(TAG, "collapseList - count - " + deleteNumber);
        LoggerUtility.i(TAG, "collapseList - size  - " + expandableRowDataList.size());
        LoggerUtility.i(TAG, "collapseList - expandableRowManagerCrateLineList.size - b4 " + expandableRowDataList.size());
        // The range check keeps subList within bounds, and clearing the subList view removes the
        // rows from the backing list in one step.
        if (position < expandableRowDataList.size() && position + deleteNumber <= expandableRowDataList.size()) {
            rowData.isExpanded = false;
            expandableRowDataList.subList(position + 1, position + 1 + deleteNumber).clear();
            // Only collapsing an order that actually had children clears the tracked open order;
            // collapsing a crate leaves it set.
            if (deleteNumber > 0 && rowData.type == 0) {
                currentExpandedOrderPosition = -1;
            }
        }
        LoggerUtility.i(TAG, "collapseList - expandableRowManagerCrateLineList.size - after " + expandableRowDataList.size());

        // A count of 0, as for a row of another type or a header without children, announces an
        // empty removal.
        loadCratesLineitemAdapter.notifyItemRangeRemoved(position + 1, deleteNumber);
    }

    /**
     * Expands order headers (type 0) through expandOrder and crate headers (type 1) through
     * expandCrates. The result is stored in isExpanded, so a failed expand leaves the row
     * collapsed, and the list then scrolls to the tracked order header so it stays in view. Other
     * row types are ignored.
     */
    public final void expandList(ExpandableRowData rowData, int position) {
        LoggerUtility.i(TAG, "expandList - isExpanded - " + rowData.type);
        LoggerUtility.i(TAG, "expandList - row type - " + rowData.type);
        if (rowData.type == 0) {
            rowData.isExpanded = expandOrder(rowData.shipmentDetailId, position);
            if (recyclerViewLayoutManager.getChildCount() > currentExpandedOrderPosition
                    || currentExpandedOrderPosition > -1) {
                recyclerViewLayoutManager.scrollToPosition(currentExpandedOrderPosition);
            }

        } else if (rowData.type == 1) {
            rowData.isExpanded = expandCrates(rowData, position);
            if (recyclerViewLayoutManager.getChildCount() > currentExpandedOrderPosition
                    || currentExpandedOrderPosition > -1) {
                recyclerViewLayoutManager.scrollToPosition(currentExpandedOrderPosition);
            }

        }
    }

    /**
     * Line-item taps are accepted but do nothing here.
     */
    @Override
    public void onLineItemClick(ExpandableRowData rowData, int position) {
    }

    @Override
    public void onOrderStatusClick(ExpandableRowData rowData, int position) {
        //Not in Use
    }

    @Override
    public void onCrateStatusClick(ExpandableRowData rowData, int position) {
        //Not in Use
    }

    /**
     * Entry point for header taps: finds the tapped header again in the current rows, then
     * collapses it if it is expanded and expands it otherwise. An order header is matched by
     * shipment id alone, a crate header by shipment id and crate id. Other row types, or a header
     * with no match, keep the adapter's position as given.
     */
    @Override
    public void onOrderCrateClick(ExpandableRowData rowData, int position) {
        LoggerUtility.i(TAG, "onOrderCrateClick - orderPosition " + rowData.orderPosition);
        LoggerUtility.i(TAG, "onOrderCrateClick - cratePosition " + rowData.cratePosition);
        LoggerUtility.i(TAG, "onOrderCrateClick - pos " + position);

        int i = 0;
        while (i < expandableRowDataList.size()) {
            ExpandableRowData row = expandableRowDataList.get(i);

            if (rowData.type == 0) {
                if (row.shipmentDetailId == rowData.shipmentDetailId) {
                    position = i;
                    LoggerUtility.i(TAG, "onOrderCrateClick - ORDER_HEADER new pos " + i);
                    break;
                }
            } else if (rowData.type == 1) {
                if (row.shipmentDetailId == rowData.shipmentDetailId &&
                        row.crateId == rowData.crateId) {
                    position = i;
                    LoggerUtility.i(TAG, "onOrderCrateClick - CRATES_HEADER new pos " + i);
                    break;
                }
            }
            i++;
        }

        LoggerUtility.i(TAG, "onOrderCrateClick - shipmentDetailId " + rowData.shipmentDetailId);
        LoggerUtility.i(TAG, "onOrderCrateClick - isExpanded - " + rowData.isExpanded);

        if (rowData.isExpanded) {
            LoggerUtility.e(TAG, "onOrderCrateClick - collapse : " + rowData.isExpanded);
            collapseList(rowData, position);
        } else {
            LoggerUtility.e(TAG, "onOrderCrateClick - expandList : " + rowData.isExpanded);
            expandList(rowData, position);
        }
    }

    /**
     * Full factory that stores the type, ids, id arrays, mode, flags and the optional new-order
     * bean. The bean goes in through putSerializable, so its type must be Serializable to travel
     * in the Bundle.
     */
    public static LoadUnloadGeneralDetailsFragment newInstance(String orderType,
                                                               long shipmentLocationId, long shipmentId, long[] shipmentIdArray,
                                                               long[] shipmentLocationIdArray,
                                                               String mode,
                                                               boolean isOrderClubbed,
                                                               boolean isDataLoading, boolean fromNewOrder, NewOrderP2P.DataBean locationsBean) {
        loadUnloadGeneralDetailsFragment = new LoadUnloadGeneralDetailsFragment();
        Bundle args = new Bundle();
        args.putString(NorvaLiaConstants.shipmentTypekey, orderType);
        args.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
        args.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
        args.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
        args.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
        args.putBoolean("is_order_clubbed", isOrderClubbed);
        args.putString("MODE_LOAD_UNLOAD", mode);
        args.putBoolean("IS_DATA_LOADING", isDataLoading);
        args.putBoolean("from_new_order", fromNewOrder);
        args.putSerializable("new_order_p2p_bean", locationsBean);
        loadUnloadGeneralDetailsFragment.setArguments(args);
        return loadUnloadGeneralDetailsFragment;
    }

    /**
     * Logs a screen view, then defers setup by 400 ms on a Handler bound to the calling thread's
     * looper. The delayed task first checks isAdded and the bound list, because the fragment may
     * be detached or its views unbound by the time it runs. This happens on every resume, not just
     * the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = CommonUtility.getScreenName(TAG, getActivity());
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }

        LoggerUtility.i(_tag, "onResume");

            new Handler().postDelayed(() -> {
                if (isAdded() && rv_crates_lineitem != null) {
                    runDelayedSetup();
                }
            }, 400);

    }

    /**
     * Arguments are read here, before initLayout and before the delayed setup in onResume, which
     * depends on the ids and mode they set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            getShipmentDataFromIntent(this.getArguments());
        }
        initLayout();
    }

    /**
     * Reads the arguments. On the new-order path only the bean is taken. Otherwise the location is
     * loaded from the repository, and the shipment id, delivery type, clubbing flag and static
     * clubbed id array all come from it; if no location is found, they keep their defaults. Mode
     * and the data-loaded flag are read on both paths.
     */
    public final void getShipmentDataFromIntent(Bundle extras) {
        shipmentLocationId = extras.getLong(NorvaLiaConstants.shipmentLocationIdkey, -1);
        //from new Order
        fromNewOrder = extras.getBoolean("from_new_order", false);
        if (fromNewOrder) {
            locationsBean = (NewOrderP2P.DataBean)extras.getSerializable("new_order_p2p_bean");
        } else {
            //from old Order
            shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
            if (shipmentLocation != null) {
                shipmentId = shipmentLocation.getShipmentDetailsId();
                shipmentType = shipmentLocation.getDeliveryTypeCd();

                isOrderClubbed = extras.getBoolean("is_order_clubbed");
                // Overwrites the static array that all instances share.
                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDsForSingleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
            }
        }

        // getString returns null when the key is absent; the mode checks compare with the literal
        // first, so null falls to the unload branches.
        MODE_LOAD_UNLOAD = extras.getString("MODE_LOAD_UNLOAD");
        isDataLoaded = extras.getBoolean("IS_DATA_LOADING", true);
    }

    /**
     * Needs the layout manager from onCreateView and the list view bound there.
     */
    public final void initLayout() {
        rv_crates_lineitem.setLayoutManager(recyclerViewLayoutManager);
    }

    /**
     * The index comes straight from the adapter and must be within the current row count; this
     * method does not check it.
     */
    @Override
    public ExpandableRowData getExpandableRowCratesData(int data) {
        return expandableRowDataList.get(data);
    }

    /**
     * Reports 0 before the first fetch has built the row list, so the adapter can be asked for its
     * size early.
     */
    @Override
    public int getRecylerViewAdapterSize() {
        if (expandableRowDataList == null) return 0;
        return expandableRowDataList.size();
    }

    /**
     * Looks the line item up by the positions stored on its row first, since those index directly
     * into the fetched beans. Only when that gives null does it search by shipment, crate mapping
     * and line-item ids.
     */
    @Override
    public ShipmentLineItemMobileDTOsBean getLineItemObject(long shipmentId, long shipmentMappingId, long shipmentLineItemId, int orderPosition, int cratePosition, int lineItemPosition) {

        ShipmentLineItemMobileDTOsBean res = getLineItemByPosition(orderPosition, cratePosition, lineItemPosition);
        if (res != null) return res;

        LoggerUtility.i(TAG, "getLineItemObject lineItem by position is null " + (res == null));
        res = getLineItem(shipmentId, shipmentMappingId, shipmentLineItemId);
        return res;
    }

    /**
     * Same position-first lookup for a crate, falling back to a search by shipment id and mapping
     * id.
     */
    @Override
    public ShipmentCrateMobileDTOsBean getCrateObject(long shipmentId, long shipmentMappingId, int orderPosition, int cratePosition) {
        ShipmentCrateMobileDTOsBean res = getCrateByPosition(orderPosition, cratePosition);
        if (res != null) return res;
        LoggerUtility.i(TAG, "getCrateObject cratesData by position is null " + (res == null));
        res = getCrate(shipmentId, shipmentMappingId);
        return res;
    }

    /**
     * Same position-first lookup for an order, falling back to a search by shipment details id.
     */
    @Override
    public ShipmentLocationDTOsBean getOrderObject(long shipmentDetailsId, int orderPosition) {
        ShipmentLocationDTOsBean res = getOrderByPos(orderPosition);
        if (res != null) return res;

        LoggerUtility.i(TAG, "getOrderObject orderData by position is null " + (res == null));
        res = getOrder(shipmentDetailsId);

        return res;
    }

    @Override
    public String getLoadUnloadMode() {
        return MODE_LOAD_UNLOAD;
    }

    /**
     * Each index is bounds-checked, so a stale position or -1 yields null and lets the caller fall
     * back to the id search.
     */
    public final ShipmentLineItemMobileDTOsBean getLineItemByPosition(int orderPosition, int cratePosition, int lineItemPosition) {
        ShipmentLineItemMobileDTOsBean res = null;
        ShipmentCrateMobileDTOsBean cratesData = getCrateByPosition(orderPosition, cratePosition);
        if (cratesData != null) {
            List<ShipmentLineItemMobileDTOsBean> lineItems = cratesData.getLineItemListArray();
            if (lineItems == null) {
                return null;
            }
            if (lineItemPosition > -1 && lineItemPosition < lineItems.size()) {
                res = lineItems.get(lineItemPosition);
            }
        }

        return res;
    }

    /**
     * Returns null when the order position is out of range, the order has no crate list, or the
     * crate position lies outside that list.
     */
    public final ShipmentCrateMobileDTOsBean getCrateByPosition(int orderPosition, int cratePosition) {
        ShipmentCrateMobileDTOsBean res = null;
        ShipmentLocationDTOsBean orderData = getOrderByPos(orderPosition);
        if (orderData != null) {
            List<ShipmentCrateMobileDTOsBean> cratesData = orderData.getShipmentCrateMobileDTOsBeans();
            if (cratesData != null) {
                if (cratePosition > -1 && cratePosition < cratesData.size()) {
                    res = cratesData.get(cratePosition);
                }
            }
        }

        return res;
    }

    /**
     * Linear search: finds the crate by its ids, then returns its first line item with a matching
     * line-item id, or null when any step finds nothing.
     */
    public ShipmentLineItemMobileDTOsBean getLineItem(long shipmentId, long shipmentMappingId, long shipmentLineItemId) {
        ShipmentCrateMobileDTOsBean cratesData = getCrate(shipmentId, shipmentMappingId);
        if (cratesData != null) {
            List<ShipmentLineItemMobileDTOsBean> lineItems = cratesData.getLineItemListArray();
            if (lineItems == null) {
                return null;
            }
            for (ShipmentLineItemMobileDTOsBean lineItem : lineItems) {

                if (shipmentLineItemId == lineItem.getShipmentLineItemId()) {
                    LoggerUtility.i(TAG, "getLineItem getShipmentLineItemId() == shipmentLineItemId " + shipmentLineItemId);

                    return lineItem;
                }
            }
        }

        return null;
    }

    /**
     * Takes the first order with this shipment id, then the first crate in it with this mapping
     * id; when no order matches, the result is null.
     */
    public final ShipmentCrateMobileDTOsBean getCrate(long shipmentId, long shipmentMappingId) {
        LoggerUtility.i(TAG, "getCRate shipmentId " + shipmentId + "shipmentMappingId " + shipmentMappingId);
        ShipmentLocationDTOsBean orderData = getOrder(shipmentId);
        if (orderData != null) {
            LoggerUtility.i(TAG, "getCRate getShipmentDetailsId() == shipmentId " + shipmentId);

            List<ShipmentCrateMobileDTOsBean> crateData = orderData.getShipmentCrateMobileDTOsBeans();

            for (ShipmentCrateMobileDTOsBean cd : crateData) {
                if (shipmentMappingId == cd.getShipmentMappingId()) {
                    LoggerUtility.i(TAG, "getCRate getShipmentMappingId() == shipmentMappingId " + shipmentMappingId);

                    return cd;
                }
            }
        }

        return null;
    }

    /**
     * Both ends are checked, so -1, the position given to rows not tied to a crate, returns null.
     */
    public final ShipmentLocationDTOsBean getOrderByPos(int orderPosition) {
        if (orderPosition > -1 && orderPosition < mOrderShipmentLocationList.size()) {
            return mOrderShipmentLocationList.get(orderPosition);
        } else {
            return null;
        }

    }

    /**
     * Returns the first order whose shipment details id matches, or null; later duplicates are
     * never reached.
     */
    public final ShipmentLocationDTOsBean getOrder(long shipmentId) {
        for (ShipmentLocationDTOsBean orderData : mOrderShipmentLocationList) {
            if (orderData.getShipmentDetailsId() == shipmentId) {
                return orderData;
            }
        }
        return null;
    }

    /**
     * Rebuilds the recycler view rows from the given orders.
     *
     * @param itemList - orders whose rows are shown in the recycler view
     */
    public final void setInitializeAdapterData(List<ShipmentLocationDTOsBean> itemList) {
        // Clears the existing list in place, so anything holding this list object sees the new
        // rows; when the list is null or empty, a new one is made. An exception from the row
        // builder is logged and swallowed, leaving the list empty.
        try {
            if (expandableRowDataList != null && expandableRowDataList.size() > 0) {
                expandableRowDataList.clear();
            } else {
                expandableRowDataList = new ArrayList<ExpandableRowData>();
            }

            ArrayList<ExpandableRowData> listExpandableRowData = ExpandableRowData.initExpandableListForAdapter(itemList, isLineItemAccessGiven,
                    clientPropertyRepository, menuAccessRepository, "");
            expandableRowDataList.addAll(listExpandableRowData);
        } catch (Exception e) {
            LoggerUtility.i(TAG, "setInitializeAdapterData error " + e.toString() + " message " + e.getMessage());
        }
    }

    /**
     * Recomputes every progress status and count from the fetched beans and writes them back onto
     * those beans as temporary fields that the rows display. Orders without a manifest id are
     * rolled up crate by crate and, with line-item access, item by item. Orders with a manifest
     * id, or without a crate list, count as one unit that is complete when scanned.
     */
    public final void updateHeader() {
        processedCrateCount = 0;
        processedOrderCount = 0;
        processedItemCount = 0;

        totalCrateCount = 0;
        totalOrdersCount = 0;
        totalItemCount = 0;

        List<String> orderCrateStatusList = new ArrayList<String>();

        if (mOrderShipmentLocationList != null) {
            for (int i = 0; i < mOrderShipmentLocationList.size(); i++) {
                ShipmentLocationDTOsBean orderData = mOrderShipmentLocationList.get(i);
                // Assigned the same list size on every pass, so it ends equal to the number of
                // orders, or 0 when the list is empty.
                totalOrdersCount = mOrderShipmentLocationList.size();
                List<ShipmentCrateMobileDTOsBean> crateDataList = orderData.getShipmentCrateMobileDTOsBeans();

                List<String> crateStatusList = new ArrayList<String>();
                if (crateDataList != null && (TextUtils.isEmpty(orderData.getManifestId()))) {
                    // processed crates / crates of this order
                    int crateNumber = 0;
                    // crateNumber counts the crates marked COMPLETE or PARTIAL, and
                    // crateNumberInit counts the crates that count toward the total; together they
                    // form the order's "done / total" string.
                    int crateNumberInit = 0;

                    int n = crateDataList.size();
                    for (int j = 0; j < n; j++) {
                        ShipmentCrateMobileDTOsBean cratesData = crateDataList.get(j);


                        // In load mode every crate counts toward the totals; in other modes only
                        // crates with a status of LOADED, UNLOADED or PACKED do.
                        if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                            totalCrateCount++;
                            crateNumberInit++;
                        } else {
                            if ("LOADED".equalsIgnoreCase(cratesData.getStatusCd())
                                    || "UNLOADED".equalsIgnoreCase(cratesData.getStatusCd())) {
                                totalCrateCount++;
                                crateNumberInit++;
                            } else if ("PACKED".equalsIgnoreCase(cratesData.getStatusCd())) {
                                totalCrateCount++;
                                crateNumberInit++;
                            }
                        }
                        // With line-item access, progress is measured in item quantities: the top
                        // sums the processed quantity of PARTIAL and COMPLETE items, and the
                        // bottom sums the expected quantity.
                        if (isLineItemAccessGiven) {
                            List<String> crateLineItemStatusList = new ArrayList<String>();
                            List<ShipmentLineItemMobileDTOsBean> lineitemListArray = cratesData.getLineItemListArray();
                            int lineItemNumberTop = 0;
                            int lineItemNumberBottom = 0;
                            if (lineitemListArray != null && lineitemListArray.size() > 0) {

                                for (ShipmentLineItemMobileDTOsBean lineitemData : lineitemListArray) {

                                    // Load mode compares the loaded quantity with the ordered
                                    // quantity. Example: ordered 5 and loaded 2 gives PARTIAL and
                                    // adds 2 to the top and 5 to the bottom; loaded 0 gives
                                    // INCOMPLETE, and loaded 5 gives COMPLETE. Ordered 0 with
                                    // loaded 0 also counts as COMPLETE, and a loaded quantity
                                    // above the ordered one matches no branch and keeps the
                                    // previous status.
                                    if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                        totalItemCount += lineitemData.getItemQuantity();
                                        processedItemCount += lineitemData.getLoadedQuantity();
                                        lineItemNumberBottom += lineitemData.getItemQuantity();

                                        int totalItemQuantity = lineitemData.getItemQuantity();
                                        int loadedItemQuantity = lineitemData.getLoadedQuantity();
                                        if (loadedItemQuantity > 0 && loadedItemQuantity < totalItemQuantity) {
                                            lineitemData.setTempLineItemStatus("PARTIAL");
                                            lineItemNumberTop += lineitemData.getLoadedQuantity();
                                        } else if (loadedItemQuantity == totalItemQuantity) {

                                            lineitemData.setTempLineItemStatus("COMPLETE");
                                            lineItemNumberTop += lineitemData.getLoadedQuantity();
                                        } else {
                                            if (loadedItemQuantity == 0) {
                                                lineitemData.setTempLineItemStatus("INCOMPLETE");
                                            }
                                        }
                                    } else {
                                        // Unload mode compares the unloaded quantity with the
                                        // loaded quantity, and the bottom is the loaded quantity;
                                        // for a new order the ordered quantity is added to the
                                        // bottom as well. Example: loaded 4 and unloaded 1 gives
                                        // PARTIAL and adds 1 to the top and 4 to the bottom.
                                        if (fromNewOrder) {
                                            lineItemNumberBottom += lineitemData.getItemQuantity();
                                        }

                                        int loadedItemQuantity = lineitemData.getLoadedQuantity();
                                        int unloadedItemQuantity = lineitemData.getUnloadedQuantity();

                                        if (unloadedItemQuantity > 0 && unloadedItemQuantity < loadedItemQuantity) {
                                            lineitemData.setTempLineItemStatus("PARTIAL");
                                            lineItemNumberTop += lineitemData.getUnloadedQuantity();
                                        } else if (unloadedItemQuantity == loadedItemQuantity) {

                                            lineitemData.setTempLineItemStatus("COMPLETE");
                                            lineItemNumberTop += lineitemData.getUnloadedQuantity();
                                        } else {
                                            if (unloadedItemQuantity == 0) {
                                                lineitemData.setTempLineItemStatus("INCOMPLETE");
                                            }
                                        }
                                        lineItemNumberBottom += lineitemData.getLoadedQuantity();
                                        totalItemCount += lineitemData.getLoadedQuantity();
                                        processedItemCount += lineitemData.getUnloadedQuantity();

                                    }

                                    crateLineItemStatusList.add(lineitemData.getTempLineItemStatus());
                                }
                            }
                            // Rolls the item statuses up to the crate. Any PARTIAL item, or a mix
                            // of COMPLETE and INCOMPLETE items, makes the crate PARTIAL; COMPLETE
                            // items with no INCOMPLETE or PARTIAL ones make it COMPLETE; anything
                            // else, an empty item list included, makes it INCOMPLETE. Only the
                            // first two outcomes add to crateNumber.
                            if (crateLineItemStatusList.contains("PARTIAL") ||
                                    (crateLineItemStatusList.contains("COMPLETE")
                                            && crateLineItemStatusList.contains("INCOMPLETE")) ||
                                    crateLineItemStatusList.contains("PARTIAL")) {


                                cratesData.setTempCrateStatus("PARTIAL");
                                crateNumber++;

                            } else if (crateLineItemStatusList.contains("COMPLETE") ||
                                    crateLineItemStatusList.contains("PARTIAL")) {
                                if (crateLineItemStatusList.contains("INCOMPLETE") ||
                                        crateLineItemStatusList.contains("PARTIAL")) {
                                    cratesData.setTempCrateStatus("PARTIAL");
                                    crateNumber++;
                                } else {
                                    cratesData.setTempCrateStatus("COMPLETE");
                                    crateNumber++;
                                }
                            } else if (crateLineItemStatusList.contains("INCOMPLETE") ||
                                    crateLineItemStatusList.contains("COMPLETE") ||
                                    crateLineItemStatusList.contains("PARTIAL")) {
                                if (crateLineItemStatusList.contains("INCOMPLETE") ||
                                        crateLineItemStatusList.contains("PARTIAL") ||
                                        crateLineItemStatusList.contains("COMPLETE")) {
                                    cratesData.setTempCrateStatus("INCOMPLETE");
                                }
                            } else {
                                cratesData.setTempCrateStatus("INCOMPLETE");
                            }
                            crateStatusList.add(cratesData.getTempCrateStatus());

                            // Shown on the crate row as processed over expected quantity, for
                            // example "2 / 5".
                            cratesData.setTempCrateCount(lineItemNumberTop + " / " + lineItemNumberBottom);
                        } else {
                            // Without line-item access, the crate's unit counts are used: load
                            // mode compares loaded units with total units, and unload mode
                            // compares unloaded units with loaded units. The bottom is always the
                            // crate's total units, cast to int. Example: 4 units with 4 loaded
                            // gives COMPLETE and "4 / 4".
                            int crateNumberBottom = 0;
                            int crateNumberTop = 0;
                            crateNumberBottom += (int) cratesData.getNoOfUnits();
                            if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                double itemQuantity = cratesData.getNoOfUnits();
                                double loadedItemQuantity = cratesData.getLoadedUnits();
                                crateNumberTop += (int) loadedItemQuantity;

                                if (loadedItemQuantity > 0 && loadedItemQuantity < itemQuantity) {
                                    cratesData.setTempCrateStatus("PARTIAL");
                                    crateNumber++;
                                } else if (loadedItemQuantity == itemQuantity) {
                                    cratesData.setTempCrateStatus("COMPLETE");
                                    crateNumber++;
                                } else {
                                    if (loadedItemQuantity == 0) {
                                        cratesData.setTempCrateStatus("INCOMPLETE");
                                    }
                                }
                            } else if ("MODE_UNLOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                                // Reached only in the exact unload mode; any other mode leaves the
                                // crate's status as it was and the top at 0.
                                double itemQuantity = cratesData.getLoadedUnits();
                                double unloadedItemQuantity = cratesData.getUnloadedUnits();

                                crateNumberTop += (int) unloadedItemQuantity;

                                if (unloadedItemQuantity > 0 && unloadedItemQuantity < itemQuantity) {
                                    cratesData.setTempCrateStatus("PARTIAL");
                                    crateNumber++;
                                } else if (unloadedItemQuantity == itemQuantity) {
                                    cratesData.setTempCrateStatus("COMPLETE");
                                    crateNumber++;
                                } else {
                                    if (unloadedItemQuantity == 0) {
                                        cratesData.setTempCrateStatus("INCOMPLETE");
                                    }
                                }
                            }
                            crateStatusList.add(cratesData.getTempCrateStatus());
                            cratesData.setTempCrateCount(crateNumberTop + " / " + crateNumberBottom);
                        }
                        // A crate counts as processed when its status is COMPLETE or PARTIAL,
                        // either from this pass or, when a mode matched neither branch, as left
                        // from before.
                        if ("COMPLETE".equalsIgnoreCase(cratesData.getTempCrateStatus())
                                || "PARTIAL".equalsIgnoreCase(cratesData.getTempCrateStatus())) {
                            processedCrateCount++;
                        }
                    }

                    // The same roll-up, one level up: the crate statuses decide between
                    // ORDER_PARTIAL, ORDER_COMPLETE and ORDER_INCOMPLETE, and an order with no
                    // crates is ORDER_INCOMPLETE.
                    if (crateStatusList.contains("PARTIAL") ||
                            (crateStatusList.contains("COMPLETE")
                                    && crateStatusList.contains("INCOMPLETE")) ||
                            crateStatusList.contains("PARTIAL")) {


                        orderData.setLoadedUnloadedStatus("ORDER_PARTIAL");
                    } else if (crateStatusList.contains("COMPLETE") ||
                            crateStatusList.contains("PARTIAL")) {
                        if (crateStatusList.contains("INCOMPLETE") ||
                                crateStatusList.contains("PARTIAL")) {
                            orderData.setLoadedUnloadedStatus("ORDER_PARTIAL");
                        } else {
                            orderData.setLoadedUnloadedStatus("ORDER_COMPLETE");
                        }
                    } else if (crateStatusList.contains("INCOMPLETE") ||
                            crateStatusList.contains("COMPLETE") ||
                            crateStatusList.contains("PARTIAL")) {
                        if (crateStatusList.contains("INCOMPLETE") ||
                                crateStatusList.contains("PARTIAL") ||
                                crateStatusList.contains("COMPLETE")) {
                            orderData.setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                        }
                    } else {
                        orderData.setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                    }

                    orderCrateStatusList.add(orderData.getLoadedUnloadedStatus());
                    if ("ORDER_COMPLETE".equalsIgnoreCase(orderData.getLoadedUnloadedStatus()) || "ORDER_PARTIAL".equalsIgnoreCase(orderData.getLoadedUnloadedStatus())) {
                        processedOrderCount++;
                    }

                    // The order's crate progress; for example, 2 of 3 crates processed gives "2 /
                    // 3".
                    orderData.setTempCrateCount(crateNumber + " / " + crateNumberInit);

                } else {
                    // Manifest-scanned or crate-less orders count as a single unit: scanned makes
                    // them complete and processed ("1 / 1"), and otherwise they are incomplete ("0
                    // / 1").
                    if (orderData.isScanned()) {
                        orderData.setLoadedUnloadedStatus("ORDER_COMPLETE");
                        processedOrderCount++;
                        orderData.setTempCrateCount("1 / 1");
                    } else {
                        orderData.setTempCrateCount("0 / 1");
                        orderData.setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                    }
                }
            }


        }
    }

    /**
     * Hides the list and shows the empty message. The visibility calls are wrapped because the
     * views may already be unbound, and the icon and text are set only while an activity is
     * attached, since both need it.
     */
    public final void setNoDataView() {

        try {
            rv_crates_lineitem.setVisibility(View.GONE);
            tv_no_items.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
        if (getActivity() != null) {
            Drawable packed;

            // From Lollipop on, AppCompatResources loads the vector icon; older versions build it
            // through VectorDrawableCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                packed = AppCompatResources.getDrawable(getActivity(),
                        R.drawable.ic_no_crates_available);
            } else {
                packed = VectorDrawableCompat.create(getActivity().getResources(),
                        R.drawable.ic_no_crates_available, null);
            }

            // The text comes from the labels repository, with the string resource as the fallback.
            tv_no_items.setText(CommonUtility.getLabel("no_items_to_process",
                    getContext().getResources().getString(R.string.no_items_to_process),
                    labelsRepository));
            tv_no_items.setCompoundDrawablesWithIntrinsicBounds(null, packed, null, null);

        }
    }

    /**
     * Forces a fresh fetch, whatever the argument said, but only while the fragment is added; the
     * flag is cleared so later resumes fetch as well.
     */
    public void reloadData() {
        LoggerUtility.i(TAG, "IS_DATA_LOADING reloadData");
        isDataLoaded = false;
        if (isAdded()) {
            LoggerUtility.i(_tag, "Loader_show_04_from " + _tag);
            showLoader();
            fetchData();    //Attempts to get latest data
        }
    }

    /**
     * Fetches when the data is not marked as loaded. When it is, only the loader is shown, and in
     * this class only fetchData hides it again.
     */
    public final void setupScreenWithData() {

        if (!isDataLoaded) {
            LoggerUtility.i(_tag, "Loader_show_02_from " + _tag);
            showLoader();
            fetchData();
        } else {
            LoggerUtility.i(_tag, "Loader_show_03_from " + _tag);
            showLoader();
        }
    }

    /**
     * The loader lives on the host activity, so the host must be an OrderDetailsTabActivity or the
     * cast throws; nothing happens while the fragment is detached.
     */
    public final void showLoader() {
        if (getActivity() != null) {
            LoggerUtility.i(_tag, "Loader_show_01_from " + _tag);
            ((OrderDetailsTabActivity) requireActivity()).showLoader();
        }
    }

    /**
     * Same host requirement as showLoader; does nothing while the fragment is detached.
     */
    public final void hideLoader() {
        if (getActivity() != null) {
            LoggerUtility.i(_tag, "Loader_hide_01_from " + _tag);
            ((OrderDetailsTabActivity) requireActivity()).hideLoader();
        }
    }


    //endregion


}
