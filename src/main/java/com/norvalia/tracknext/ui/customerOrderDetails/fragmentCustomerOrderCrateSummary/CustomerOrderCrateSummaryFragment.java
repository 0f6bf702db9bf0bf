/*
 * Shows the crates and line items of one customer order as an expandable list, with load and
 * unload progress rolled up into statuses and counts. newInstance stores the order details as an
 * argument, onCreate reads the shipment id from them, and onCreateView asks the injected presenter
 * for that shipment's crates, which come back through setAPIDAta. setAPIDAta converts the response
 * into one order bean with beanConverter, computes statuses and counts in updateHeader, flattens
 * the order into rows in expandableRowDataList, and gives a LoadCratesLineitemAdapter this
 * fragment as both data source and click listener. The adapter reads rows and order, crate and
 * line item objects back through the getter methods. Header clicks return to onOrderCrateClick,
 * which inserts or removes child rows in that shared list, notifies the adapter of the changed
 * range and tracks the open order in currentExpandedOrderPosition.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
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
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderCratesList;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderDetails;
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter;
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager;
import com.norvalia.tracknext.ui.dlc.load_unload.LoadCratesLineitemAdapter;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as the presenter's view, as the row and object source for the crate adapter, and as the
 * adapter's header click listener; the injected fields are set by Hilt.
 */
@AndroidEntryPoint
public class CustomerOrderCrateSummaryFragment extends Hilt_CustomerOrderCrateSummaryFragment implements ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryView, ICrateLineitemDataManager, CratesLineitemAdapter.IOnOrderCrateClickListener {
    /**
     * Tag used for the "Open_" log in onCreate.
     */
    private static final String _tag = CustomerOrderCrateSummaryFragment.class.getSimpleName();
    /**
     * Holds the instance most recently created by newInstance until that instance is destroyed,
     * and each call replaces it.
     */
    private static CustomerOrderCrateSummaryFragment mCustomerOrderCrateSummaryFragment;
    /**
     * Created in onCreateView and attached to the list in initLayout, which onViewCreated calls
     * afterwards, so it is set before use.
     */
    private RecyclerView.LayoutManager recyclerViewLayoutManager;
    /**
     * Orders backing the list; null until the first setAPIDAta, which rebuilds it holding the one
     * converted order. The position and id lookups below all read it.
     */
    private List<ShipmentLocationDTOsBean> mOrderShipmentLocationList;
    /**
     * Started by makeRequest in onCreateView; the results return through the view methods of this
     * class.
     */
    @Inject
    public ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryPresenter mPresenter;

    @Inject
    public PreferencesManager mPreferenceManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public TrackNextApplication application;
    @Inject
    public Context appContext;

    // crates and items data
    private int processedOrderCount = 0, totalOrdersCount = 1, processedCrateCount = 0, totalCrateCount = 0, processedItemCount = 0, totalItemCount = 0;
    /**
     * Currency label passed to the adapter; set only in setAPIDAta and left unchanged if that
     * lookup throws.
     */
    private String currency;
    @Inject
    public MetricConversionRepository metricConversionRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    /**
     * Rebuilt on every setAPIDAta; collapseList and expandOrder notify it after changing
     * expandableRowDataList, so it must exist before any header click is handled.
     */
    private LoadCratesLineitemAdapter loadCratesLineitemAdapter;
    /**
     * Flat, display-ordered rows the adapter shows: order headers, crate headers and line items.
     * Adapter positions index straight into it, so every insertion or removal here is followed by
     * the matching notify call.
     */
    private ArrayList<ExpandableRowData> expandableRowDataList;
    private ShipmentLocationDTOsBean shipmentLocationDTOsBean;
    /**
     * Set from the ITEM_TYPE_ACCESS menu right before conversion; it makes updateHeader count
     * quantities per line item instead of units per crate, and it is passed on to the adapter and
     * the row builders.
     */
    private boolean isLineItemAccessGiven = false;
    /**
     * Returned by getLoadUnloadMode and passed to the row builder when an order is expanded.
     */
    private final String MODE_LOAD_UNLOAD = "MODE_UNLOAD";
    /**
     * Order details read from the "orderDetails" argument; its shipment id and order number label
     * the converted order in beanConverter.
     */
    private CustomerOrderDetails customerOrderDetails;
    @BindView(R.id.rv_crates_lineitem)
    public RecyclerView rv_crates_lineitem;
    @BindView(R.id.tv_no_items)
    public TextView tv_no_items;
    @BindView(R.id.loadingText)
    public TextView loadingText;

    /**
     * Index in expandableRowDataList of the open order header, or -1 once collapseList has closed
     * an order. setAPIDAta sets it to 0, and collapseAll uses it to choose between collapsing that
     * one row and sweeping the whole list.
     */
    private int currentExpandedOrderPosition = 0;

    @BindView(R.id.parentLayout)
    public FrameLayout parentLayout;

    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroy releases it.
     */
    private Unbinder unbinder;
    /**
     * Shipment whose crates are requested; it is also stamped onto every converted line item and
     * passed to the adapter.
     */
    private long shipmentId;

    static {
        // Lets vector drawables be inflated from resources through AppCompat; as a static block it
        // runs once, when the class is first loaded, and affects the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so data
     * travels in the arguments Bundle that newInstance sets rather than in constructor parameters.
     */
    public CustomerOrderCrateSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps the order details under the "orderDetails" key, which onCreate and onResume read back.
     */
    public static CustomerOrderCrateSummaryFragment newInstance(CustomerOrderDetails orderDetails) {
        mCustomerOrderCrateSummaryFragment = new CustomerOrderCrateSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable("orderDetails", orderDetails);
        mCustomerOrderCrateSummaryFragment.setArguments(args);
        return mCustomerOrderCrateSummaryFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Arguments are expected from newInstance; without them customerOrderDetails stays null
        // and shipmentId stays 0.
        if (getArguments() != null) {
            customerOrderDetails = getArguments().getParcelable("orderDetails");
            shipmentId = customerOrderDetails.getShipmentId();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_customer_order_crate_summary, container, false);

        recyclerViewLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), RecyclerView.VERTICAL, false);
        // Binding comes before the request below, so presenter callbacks such as showLoader find
        // loadingLayout and the list already bound.
        unbinder = ButterKnife.bind(this, mView);
        // Results come back through showLoader, hideLoader, setAPIDAta and showMessage.
        mPresenter.makeRequest(shipmentId);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears the static reference only when it still points at this instance, so a fragment
        // made by a later newInstance call keeps its entry.
        if (mCustomerOrderCrateSummaryFragment == this) {
            mCustomerOrderCrateSummaryFragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-view analytics need a live activity, so the event is skipped while the fragment
        // is detached.
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Customer History Crates", getActivity()));
        LoggerUtility.i("Customer History Crates", "onResume");
        try {
            // Re-reads the order from the arguments; this only refreshes the fields and does not
            // start a new request, which happens only in onCreateView. Any failure is reported to
            // Crashlytics instead of crashing the resume.
            if (getArguments() != null) {
                customerOrderDetails = getArguments().getParcelable("orderDetails");
                shipmentId = customerOrderDetails.getShipmentId();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, when both the bound RecyclerView and its layout manager exist.
        initLayout();
    }

    public final void initLayout() {
        rv_crates_lineitem.setLayoutManager(recyclerViewLayoutManager);
    }

    /**
     * Turns the crate response into one order bean holding a crate bean per response entry, each
     * with its own line item beans. Some fields share a source: the crate barcode and client
     * shipment id both take the order number, the crate's shipment id and shipment details id both
     * take its shipmentDetailsId, and a line item's actual and planned quantities both take
     * itemQuantity. An empty response gives an order with an empty, non-null crates list. Requires
     * customerOrderDetails to be set.
     */
    public final ShipmentLocationDTOsBean beanConverter(List<CustomerOrderCratesList.DataBean> response) {
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = new ShipmentLocationDTOsBean();
        List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOsBean = new ArrayList<>();
        shipmentLocationDTOsBean.setShipmentDetailsId(customerOrderDetails.getShipmentId());
        shipmentLocationDTOsBean.setClientShipmentId(customerOrderDetails.getOrderNumber());
        for (int i = 0; i < response.size(); i++) {
            ShipmentCrateMobileDTOsBean crateMobileDTOsBean = new ShipmentCrateMobileDTOsBean();
            ArrayList<ShipmentLineItemMobileDTOsBean> lineItemMobileDTOsBeanArrayList = new ArrayList<>();
            // A crate with null or no line items still gets an empty list rather than null, which
            // updateHeader relies on when it loops over that list without a null check.
            if (response.get(i).getShipmentlineitems() != null && response.get(i).getShipmentlineitems().size() > 0) {
                for (CustomerOrderCratesList.DataBean.ShipmentlineitemsBean shipmentlineitemsBean : response.get(i).getShipmentlineitems()) {
                    ShipmentLineItemMobileDTOsBean lineItemMobileDTOsBean = new ShipmentLineItemMobileDTOsBean();
                    lineItemMobileDTOsBean.setShipmentLineItemId(shipmentlineitemsBean.getShipmentLineItemId());
                    lineItemMobileDTOsBean.setActualItemQuantity(shipmentlineitemsBean.getItemQuantity());
                    lineItemMobileDTOsBean.setItemCd(shipmentlineitemsBean.getItemCd());
                    lineItemMobileDTOsBean.setItemName(shipmentlineitemsBean.getItemName());
                    lineItemMobileDTOsBean.setItemPrice(shipmentlineitemsBean.getItemPrice());
                    lineItemMobileDTOsBean.setItemQuantity(shipmentlineitemsBean.getItemQuantity());
                    lineItemMobileDTOsBean.setItemType(shipmentlineitemsBean.getItemType());
                    // The line item barcode reuses the item code.
                    lineItemMobileDTOsBean.setBarcode(shipmentlineitemsBean.getItemCd());
                    lineItemMobileDTOsBean.setStatusCd(shipmentlineitemsBean.getStatusCd());
                    lineItemMobileDTOsBean.setLoadedQuantity(shipmentlineitemsBean.getLoadedQuantity());
                    lineItemMobileDTOsBean.setUnloadedQuantity(shipmentlineitemsBean.getUnloadedQuantity());
                    // Line items carry the fragment's shipment id, not the crate's
                    // shipmentDetailsId.
                    lineItemMobileDTOsBean.setShipmentDetailsId(shipmentId);
                    lineItemMobileDTOsBeanArrayList.add(lineItemMobileDTOsBean);
                }
            }
            // isEmpty is true for both null and "", which map to 0.0; otherwise "12.50" parses to
            // 12.5 for both amount fields, and a non-numeric string throws NumberFormatException
            // out of the method.
            if (!TextUtils.isEmpty(response.get(i).getCrateAmount())) {
                crateMobileDTOsBean.setAmount(Double.parseDouble(response.get(i).getCrateAmount()));
                crateMobileDTOsBean.setCrateAmount(Double.parseDouble(response.get(i).getCrateAmount()));
            } else {
                crateMobileDTOsBean.setAmount(0.0);
                crateMobileDTOsBean.setCrateAmount(0.0);
            }
            crateMobileDTOsBean.setBarcode(response.get(i).getOrderNo());
            crateMobileDTOsBean.setClientShipmentId(response.get(i).getOrderNo());
            crateMobileDTOsBean.setCrateCd(response.get(i).getCrateCd());
            crateMobileDTOsBean.setCrateType(response.get(i).getCrateType());
            crateMobileDTOsBean.setLoadedUnits(response.get(i).getLoadedUnits());
            crateMobileDTOsBean.setNoOfUnits(response.get(i).getNoOfUnits());
            crateMobileDTOsBean.setShipmentDetailsId(response.get(i).getShipmentDetailsId());
            crateMobileDTOsBean.setShipmentId(response.get(i).getShipmentDetailsId());
            // The response entry's id becomes the crate's shipment item id, while getCrate matches
            // crates by the shipment mapping id set next.
            crateMobileDTOsBean.setShipmentItemId(response.get(i).getId());
            crateMobileDTOsBean.setShipmentMappingId(response.get(i).getShipmentMappingId());
            crateMobileDTOsBean.setUnloadedUnits(response.get(i).getUnloadedUnits());
            crateMobileDTOsBean.setStatusCd(response.get(i).getStatusCd());
            crateMobileDTOsBean.setLineItemListArray(lineItemMobileDTOsBeanArrayList);
            shipmentCrateMobileDTOsBean.add(crateMobileDTOsBean);
        }
        shipmentLocationDTOsBean.setShipmentCrateMobileDTOsBeans(shipmentCrateMobileDTOsBean);
        return shipmentLocationDTOsBean;
    }

    @Override
    public void showLoader() {
        // The label repository may override the text; the string resource is the fallback.
        loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void setAPIDAta(List<CustomerOrderCratesList.DataBean> response) {
        // Read first because both updateHeader and the adapter depend on it.
        isLineItemAccessGiven = menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS");
        // Replaced on each response, so a repeat call rebuilds the orders, counts and rows from
        // scratch.
        mOrderShipmentLocationList = new ArrayList<>();
        shipmentLocationDTOsBean = beanConverter(response);
        mOrderShipmentLocationList.add(shipmentLocationDTOsBean);
        updateHeader();//update the count of crates or orders or items completed
        if (mOrderShipmentLocationList.size() > 0) {
            rv_crates_lineitem.setVisibility(View.VISIBLE);
        } else {
            setNoDataView();
        }
        // read currency symbol
        try {
            // The label key comes from the "cur_symbol_" preference, with the rupee string
            // resource as the fallback text; a failure is reported and the previous currency kept.
            currency = CommonUtility.getLabel(mPreferenceManager.readString("cur_symbol_"), getString(R.string.rupee_symbol), labelsRepository, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        LoggerUtility.i("LoadUnloadActivity", " fetchData mOrderShipmentLocationList.size() " + mOrderShipmentLocationList.size());
        // This fragment is passed twice, as data manager and as click listener; the shipment id
        // also goes in as a one-element array.
        loadCratesLineitemAdapter = new LoadCratesLineitemAdapter(this,
                shipmentId,
                new long[]{shipmentId},
                appContext,
                this,
                currency,
                true,
                false,
                isLineItemAccessGiven,
                false,
                labelsRepository,
                metricConversionRepository, clientPropertyRepository, menuAccessRepository);
        // Treats row 0 as the open order, so the first expand calls collapseList on row 0 instead
        // of sweeping every child row.
        currentExpandedOrderPosition = 0;
        // Rows are filled before the adapter is attached, since the adapter sizes itself from
        // getRecylerViewAdapterSize.
        setInitializeAdapterData(mOrderShipmentLocationList);
        LoggerUtility.i("Customer History Crates", "expandableRowDataList " + expandableRowDataList.size());
        rv_crates_lineitem.setAdapter(loadCratesLineitemAdapter);
        loadCratesLineitemAdapter.notifyDataSetChanged();
    }

    @Override
    public void uiResetHandling() {

    }

    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType type, int mTime) {
        // The snackbar needs the activity, so messages arriving while the fragment is not added
        // are dropped.
        if (isAdded()) {
            SnackBarBuilder.make(getActivity(), parentLayout, message, type, SnackBarBuilder.SnackPosition.BOTTOM, mTime).builderToast();
        }
    }

    /**
     * Refills the shared row list in place: an existing list is cleared and reused, otherwise a
     * new one is made, and then the built rows are appended. If the builder throws, the error is
     * only logged and the list stays empty, so the adapter shows no rows.
     */
    public final void setInitializeAdapterData(List<ShipmentLocationDTOsBean> mOrderShipmentLocationList) {
        try {
            if (expandableRowDataList != null && expandableRowDataList.size() > 0) {
                expandableRowDataList.clear();
            } else {
                expandableRowDataList = new ArrayList<>();
            }
            ArrayList<ExpandableRowData> dataList = ExpandableRowData.initExpandableListForAdapter(mOrderShipmentLocationList, isLineItemAccessGiven, clientPropertyRepository, menuAccessRepository, "");
            expandableRowDataList.addAll(dataList);
        } catch (Exception ex) {
            LoggerUtility.i("Customer History Crates", "setInitializeAdapterData error " + ex.toString() + " message " + ex.getMessage());
        }
    }

    @Override
    public void onOrderStatusClick(ExpandableRowData rowData, int position) {
    }

    @Override
    public void onCrateStatusClick(ExpandableRowData rowData, int position) {
    }

    @Override
    public void onLineItemClick(ExpandableRowData rowData, int position) {
    }

    @Override
    public String getLoadUnloadMode() {
        // Returns the mode constant, the same value handed to insertExpandableData.
        return MODE_LOAD_UNLOAD;
    }

    // Row types: 0 is an order header, 1 a crate header, 2 a line item.
    @Override
    public void onOrderCrateClick(ExpandableRowData rowData, int position) {
        // Maps the clicked header to its current row index, then toggles it: an open row is
        // collapsed, a closed one expanded.
        LoggerUtility.i("Customer History Crates", "onOrderCrateClick - orderPosition " + rowData.orderPosition);
        LoggerUtility.i("Customer History Crates", "onOrderCrateClick - cratePosition " + rowData.cratePosition);
        LoggerUtility.i("Customer History Crates", "onOrderCrateClick - pos " + position);
        ExpandableRowData detail;
        // The adapter's position can be stale after rows were inserted or removed, so the header
        // is looked up again: an order header by the first row with its shipmentDetailId, a crate
        // header by the first row matching both shipmentDetailId and crateId. Line item rows are
        // not looked up and keep the passed position.
        for (int i = 0; i < expandableRowDataList.size(); i++) {
            detail = expandableRowDataList.get(i);
            if ((rowData.type == 0) && detail.shipmentDetailId == rowData.shipmentDetailId) {
                LoggerUtility.i("Customer History Crates", "onOrderCrateClick - ORDER_HEADER new pos " + i);
                position = i;
                break;
            } else if ((rowData.type == 1) && detail.shipmentDetailId == rowData.shipmentDetailId && detail.crateId == rowData.crateId) {
                LoggerUtility.i("Customer History Crates", "onOrderCrateClick - CRATES_HEADER new pos " + i);
                position = i;
                break;
            }
        }
        //if true : collapse
        LoggerUtility.i("Customer History Crates", "onOrderCrateClick - shipmentDetailId " + rowData.shipmentDetailId);
        LoggerUtility.i("Customer History Crates", "onOrderCrateClick - isExpanded - " + rowData.isExpanded);
        // expandList acts only on order headers, so clicking a closed crate header leaves the list
        // unchanged.
        if (rowData.isExpanded) {
            collapseList(rowData, position);
        } else {
            expandList(rowData, position);
        }
    }

    /**
     * Removes the child rows directly under a header row and marks it closed. For an order header
     * the children are the following rows of the same shipmentDetailId that are crate headers or
     * line items; for a crate header they are the following line item rows with the same crateId.
     * Counting stops at the first row that does not qualify.
     */
    public final void collapseList(ExpandableRowData rowManager, int position) {
        List<ExpandableRowData> insertData = new ArrayList<>();
        int count = 0;
        if (rowManager.type == 0) {
            // finding out count of crate and line item of existing order.
            // Start after the header row itself.
            for (int s = position + 1; s < expandableRowDataList.size(); s++) {
                ExpandableRowData managerCrateLine = expandableRowDataList.get(s);
                if (rowManager.shipmentDetailId == managerCrateLine.shipmentDetailId) {
                    if (managerCrateLine.type == 1 || managerCrateLine.type == 2) {
                        count++;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        } else if (rowManager.type == 1) {
            // getting out count of line item of existing crate.
            for (int s = position + 1; s < expandableRowDataList.size(); s++) {
                ExpandableRowData managerCrateLine = expandableRowDataList.get(s);
                if (rowManager.crateId == managerCrateLine.crateId && managerCrateLine.type == 2) {
                    count++;
                } else {
                    break;
                }
            }
        }
        // Relocates the header by object identity, so a stale position is corrected; if the object
        // is not in the list, the passed position is kept.
        for (int i = 0; i < expandableRowDataList.size(); i++) {
            ExpandableRowData managerCrateLine = expandableRowDataList.get(i);
            if (managerCrateLine == rowManager) {
                position = i;
            }
        }
        LoggerUtility.i("Customer History Crates", "collapseList - position   - " + position);
        LoggerUtility.i("Customer History Crates", "collapseList - count - " + count);
        LoggerUtility.i("Customer History Crates", "collapseList - size  - " + expandableRowDataList.size());
        LoggerUtility.i("Customer History Crates", "collapseList - expandableRowManagerCrateLineList.size - b4 " + expandableRowDataList.size());
        // With the header at 3 and count 4, rows 4 to 7 are removed through subList(4, 8); the
        // check keeps that range inside the list.
        if (position < expandableRowDataList.size() && position + count <= expandableRowDataList.size()) {
            rowManager.isExpanded = false;
            expandableRowDataList.subList(position + 1, position + 1 + count) //from to and to excluded as per doc.
                    .clear();

            // Reseting current pos as all are collapsed.
            if (count > 0 && rowManager.type == 0) {
                // Only closing an order that had child rows clears the open-order marker; closing
                // a crate leaves it as it is.
                currentExpandedOrderPosition = -1;
            }
        }
        LoggerUtility.i("Customer History Crates", "collapseList - expandableRowManagerCrateLineList.size - after " + expandableRowDataList.size());
        // Reports the same range to the adapter: count rows starting right after the header.
        loadCratesLineitemAdapter.notifyItemRangeRemoved(position + 1, count);
    }

    @Override
    public int getRecylerViewAdapterSize() {
        // Zero before the first response, while the row list does not exist yet.
        return expandableRowDataList == null ? 0 : expandableRowDataList.size();
    }

    /**
     * Expands only order headers; the header's isExpanded becomes true only when rows were
     * actually inserted, and the list then scrolls to the recorded order position.
     */
    public final void expandList(ExpandableRowData rowData, int position) {
        LoggerUtility.i("Customer History Crates", "expandList - isExpanded - " + rowData.type);
        LoggerUtility.i("Customer History Crates", "expandList - row type - " + rowData.type);
        if (rowData.type == 0) {
            rowData.isExpanded = expandOrder(rowData.shipmentDetailId, position);
            rv_crates_lineitem.smoothScrollToPosition(currentExpandedOrderPosition);
        }
    }

    /**
     * Finds the order whose shipmentDetailsId matches, closes the currently open order through
     * collapseAll, builds this order's crate and line item rows, and inserts them right below its
     * header. Returns true only when at least one row was inserted.
     */
    public final boolean expandOrder(long shipmentId, int position) {
        List<ExpandableRowData> insertData = new ArrayList<>();
        List<ShipmentCrateMobileDTOsBean> cratesList;
        LoggerUtility.i("Customer History Crates", "*************************");
        LoggerUtility.i("Customer History Crates", "expandOrder - mOrderShipmentLocationList - " + mOrderShipmentLocationList.size());
        LoggerUtility.i("Customer History Crates", "expandOrder - expandableRowDataList b4 collapse - " + expandableRowDataList.size());
        boolean isOrderExpanded = false;
        int idx = 0;
        // With one order, idx reaches 1 on the first pass and equals size 1, so isLast is true for
        // it.
        int size = mOrderShipmentLocationList != null && mOrderShipmentLocationList.size() > 0 ? mOrderShipmentLocationList.size() : 0;
        for (ShipmentLocationDTOsBean order : mOrderShipmentLocationList) {
            idx++;
            boolean isLast = (idx == size);
            if (shipmentId == order.getShipmentDetailsId()) {
                collapseAll();/* Scenario to check when you have already expanded an order and then click
               on other order to expand, first collapse expanded then insert.*/
                LoggerUtility.i("Customer History Crates", "expandOrder - expandableRowDataList after collapse - " + expandableRowDataList.size());

                cratesList = order.getShipmentCrateMobileDTOsBeans();
                //Insert order at same position
                //find is last order for line break
                if (cratesList != null && cratesList.size() >= 0) {
                    insertData = ExpandableRowData.insertExpandableData(cratesList, order,
                            MODE_LOAD_UNLOAD,
                            isLineItemAccessGiven,
                            isLast, false, idx - 1, -1); //No point of insertion so using -1.
                }
            }
        }
        LoggerUtility.i("Customer History Crates", "expandOrder - insertData - " + insertData.size());
        ExpandableRowData detail;
        // Takes the last row with this shipment id; once the order's child rows are gone, that row
        // is its header.
        for (int i = 0; i < expandableRowDataList.size(); i++) {
            detail = expandableRowDataList.get(i);
            if (detail.shipmentDetailId == shipmentId) {
                position = i;
            }
        }

        LoggerUtility.i("Customer History Crates", "expandOrder - newPosition - " + position + " expandableRowDataList.size " + expandableRowDataList.size());
        // Example: a header at 0 with 5 built rows puts them at 1 to 5; notifyItemChanged redraws
        // the header for its new state, then notifyItemRangeInserted(1, 5) adds the rows.
        if (insertData != null && insertData.size() > 0) {
            expandableRowDataList.addAll(position + 1, insertData);
            loadCratesLineitemAdapter.notifyItemChanged(position);
            loadCratesLineitemAdapter.notifyItemRangeInserted(position + 1, insertData.size());

            LoggerUtility.i("Customer History Crates", "expandOrder - expandableRowDataList after insert new order - " + expandableRowDataList.size());
            currentExpandedOrderPosition = position;
            isOrderExpanded = true;

        }
        return isOrderExpanded;
    }

    /**
     * Closes whatever is open before another order is expanded. With a recorded open order, that
     * one row goes through collapseList, which also notifies the adapter; with -1, every order
     * header is marked closed and every other row removed.
     */
    public final void collapseAll() {
        if (currentExpandedOrderPosition >= 0) {
            // Requires a row at that index; with an empty list, get throws
            // IndexOutOfBoundsException.
            ExpandableRowData expandedData = expandableRowDataList.get(currentExpandedOrderPosition);
            collapseList(expandedData, currentExpandedOrderPosition);
        } else {
            ExpandableRowData data = null;
            // Removing through the iterator keeps the traversal valid while rows are deleted; this
            // sweep does not notify the adapter.
            Iterator<ExpandableRowData> dataList = expandableRowDataList.iterator();
            while (dataList.hasNext()) {
                data = dataList.next();
                if (data.type == 0) {
                    data.isExpanded = false;
                } else {
                    data.isExpanded = false;
                    dataList.remove();
                }
            }
        }
    }

    @Override
    public ExpandableRowData getExpandableRowCratesData(int position) {
        // Positions come from the adapter and must be below getRecylerViewAdapterSize.
        return expandableRowDataList.get(position);
    }

    public final ShipmentLocationDTOsBean getOrderByPos(int pos) {
        // Returns null for any out-of-range index; with one order, only 0 finds it.
        return pos > -1 && pos < mOrderShipmentLocationList.size() ? mOrderShipmentLocationList.get(pos) : null;
    }

    @Override
    public ShipmentLocationDTOsBean getOrderObject(long orderShipmentId, int pos) {
        // Position lookup first, falling back to the id only when the position is out of range; an
        // order found by position is returned without comparing its id.
        ShipmentLocationDTOsBean orderData = getOrderByPos(pos);
        if (orderData != null) {
            return orderData;
        } else {
            LoggerUtility.i("Customer History Crates", "getOrderObject orderData by position is null " + (orderData == null));
            orderData = getOrder(orderShipmentId);
        }
        return orderData;
    }

    public final ShipmentLocationDTOsBean getOrder(long shipmentId) {
        // Linear scan returning the first order with that id, or null.
        for (ShipmentLocationDTOsBean data : mOrderShipmentLocationList) {
            if (data.getShipmentDetailsId() == shipmentId) {
                return data;
            }
        }
        return null;
    }

    // Finds a crate by the position of its order and its position in that order.
    public final ShipmentCrateMobileDTOsBean getCrateByPosition(int orderPosition, int cratePosition) {
        ShipmentCrateMobileDTOsBean crateData = null;
        ShipmentLocationDTOsBean order = getOrderByPos(orderPosition);
        if (order != null) {
            List<ShipmentCrateMobileDTOsBean> cratesList = order.getShipmentCrateMobileDTOsBeans();
            // Guards a null crates list as well as the index range.
            if (cratesList != null && cratePosition > -1 && cratePosition < cratesList.size()) {
                crateData = cratesList.get(cratePosition);
            }
        }
        return crateData;
    }

    @Override
    public ShipmentCrateMobileDTOsBean getCrateObject(long orderShipmentId, long crateShipmentId, int orderPosition, int cratePosition) {
        // Same position-first fallback; crateShipmentId is compared with each crate's shipment
        // mapping id in getCrate.
        ShipmentCrateMobileDTOsBean cratesData = getCrateByPosition(orderPosition, cratePosition);
        if (cratesData != null) {
            return cratesData;
        } else {
            LoggerUtility.i("Customer History Crates", "getCrateObject cratesData by position is null " + (cratesData == null));
            cratesData = getCrate(orderShipmentId, crateShipmentId);
        }
        return cratesData;
    }

    /**
     * Requires the matched order's crates list to be non-null, which beanConverter always
     * provides.
     */
    public final ShipmentCrateMobileDTOsBean getCrate(long shipmentId, long shipmentMappingId) {
        LoggerUtility.i("Customer History Crates", "getCRate shipmentId " + shipmentId + "shipmentMappingId " + shipmentMappingId);
        ShipmentLocationDTOsBean order = getOrder(shipmentId);
        if (order != null) {
            LoggerUtility.i("Customer History Crates", "getCRate getShipmentDetailsId() == shipmentId " + shipmentId);
            for (ShipmentCrateMobileDTOsBean crate : order.getShipmentCrateMobileDTOsBeans()) {
                if (shipmentMappingId == crate.getShipmentMappingId()) {
                    LoggerUtility.i("Customer History Crates", "getCRate getShipmentMappingId() == shipmentMappingId " + shipmentMappingId);
                    return crate;
                }
            }
        }
        return null;
    }

    /**
     * Chains the order and crate position lookups; a bad index at any level gives null.
     */
    public final ShipmentLineItemMobileDTOsBean getLineItemByPosition(int orderPosition, int cratePosition, int lineItemPosition) {
        ShipmentLineItemMobileDTOsBean lineItem = null;
        ShipmentCrateMobileDTOsBean crate = getCrateByPosition(orderPosition, cratePosition);
        if (crate != null) {
            List<ShipmentLineItemMobileDTOsBean> lineItems = crate.getLineItemListArray();
            if (lineItems != null && lineItemPosition > -1 && lineItemPosition < lineItems.size()) {
                lineItem = lineItems.get(lineItemPosition);
            }
        }
        return lineItem;
    }

    @Override
    public ShipmentLineItemMobileDTOsBean getLineItemObject(long orderShipmentId, long crateShipmentId, long lineItemId, int orderPosition, int cratePosition, int lineItemPosition) {
        // Falls back to the id path when any of the three positions misses.
        ShipmentLineItemMobileDTOsBean lineItemData = getLineItemByPosition(orderPosition, cratePosition, lineItemPosition);
        if (lineItemData != null) {
            return lineItemData;
        } else {
            LoggerUtility.i("Customer History Crates", "getLineItemObject lineItem by position is null " + (lineItemData == null));
            lineItemData = getLineItem(orderShipmentId, crateShipmentId, lineItemId);
        }
        return lineItemData;
    }

    /**
     * Returns null when the crate is not found, has no line item list, or holds no item with
     * lineItemId.
     */
    public ShipmentLineItemMobileDTOsBean getLineItem(long orderShipmentId, long crateShipmentId, long lineItemId) {
        ShipmentCrateMobileDTOsBean crate = getCrate(orderShipmentId, crateShipmentId);
        if (crate != null) {
            List<ShipmentLineItemMobileDTOsBean> lineItems = crate.getLineItemListArray();
            if (lineItems == null) return null;
            for (ShipmentLineItemMobileDTOsBean item : lineItems) {
                if (lineItemId == item.getShipmentLineItemId()) {
                    LoggerUtility.i("Customer History Crates", "getLineItem getShipmentLineItemId() == shipmentLineItemId " + lineItemId);
                    return item;
                }
            }
        }
        return null;
    }


    // Recomputes the statuses and the processed and total counts of orders, crates and items.
    public final void updateHeader() {
        // All counters restart at zero, so each call recomputes the totals from the current data
        // rather than adding to them.
        processedCrateCount = 0;
        processedOrderCount = 0;
        processedItemCount = 0;
        totalCrateCount = 0;
        totalOrdersCount = 0;
        totalItemCount = 0;

        List<String> alOrderStatus = new ArrayList<>();
        int totalCrates;
        for (int i = 0; i < mOrderShipmentLocationList.size(); i++) {

            // Set inside the loop, so an empty order list leaves it at 0.
            totalOrdersCount = mOrderShipmentLocationList.size();

            List<ShipmentCrateMobileDTOsBean> cratesList = mOrderShipmentLocationList.get(i).getShipmentCrateMobileDTOsBeans();
            List<String> alCrateStatus = new ArrayList<>();
            // An order without a crates list counts as one unit decided by its scanned flag, shown
            // as "1 / 1" or "0 / 1".
            if (cratesList == null) {
                if (mOrderShipmentLocationList.get(i).isScanned()) {
                    mOrderShipmentLocationList.get(i).setLoadedUnloadedStatus("ORDER_COMPLETE");
                    processedOrderCount++;
                    mOrderShipmentLocationList.get(i).setTempCrateCount(1 + " / " + 1);
                } else {
                    mOrderShipmentLocationList.get(i).setTempCrateCount(0 + " / " + 1);
                    mOrderShipmentLocationList.get(i).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                }
            } else {
                // Per-order counters behind the order's "done / total" crate text.
                int crateIntegerCompleteCount = 0;
                totalCrates = 0;
                for (int crateIndex = 0, crateSize = cratesList.size(); crateIndex < crateSize; crateIndex++) {
                    ShipmentCrateMobileDTOsBean crate = cratesList.get(crateIndex);
                    // Only crates with status LOADED or UNLOADED enter the totals. Every crate
                    // still gets a temp status, but only counted crates marked COMPLETE or PARTIAL
                    // count as processed, so the numerator and the denominator of the order's
                    // count text are drawn from the same set of crates.
                    boolean counted = "LOADED".equalsIgnoreCase(crate.getStatusCd()) || "UNLOADED".equalsIgnoreCase(crate.getStatusCd());
                    if (counted) {
                        totalCrateCount++;
                        totalCrates++;
                    }

                    // Per-crate sums shown as "loaded / total" in the crate's count text.
                    int totalWeight = 0;
                    int loadedWeight = 0;

                    if (isLineItemAccessGiven) {
                        //count line item and find out partial scan using quantity
                        List<String> alItemStatus = new ArrayList<>();
                        // Iterates the list without a null check; beanConverter always gives each
                        // crate a list.
                        for (ShipmentLineItemMobileDTOsBean lineItem : crate.getLineItemListArray()) {
                            int tempLoadedQnt = lineItem.getLoadedQuantity();
                            int tempDeliveredQnt = lineItem.getUnloadedQuantity();

                            // With 10 loaded: 4 unloaded is PARTIAL, 10 is COMPLETE, 0 is
                            // INCOMPLETE. Equality is tested before zero, so 0 of 0 counts as
                            // COMPLETE, and 12 unloaded of 10 matches no branch and leaves the
                            // earlier status.
                            if (tempDeliveredQnt > 0 && tempDeliveredQnt < tempLoadedQnt) {
                                lineItem.setTempLineItemStatus("PARTIAL");
                                loadedWeight += lineItem.getUnloadedQuantity();
                            } else if (tempDeliveredQnt == tempLoadedQnt) {
                                lineItem.setTempLineItemStatus("COMPLETE");
                                loadedWeight += lineItem.getUnloadedQuantity();
                            } else if (tempDeliveredQnt == 0) {
                                lineItem.setTempLineItemStatus("INCOMPLETE");
                            }

                            totalWeight += lineItem.getLoadedQuantity();
                            // Item totals add every crate's quantities, whether or not the crate
                            // is counted.
                            totalItemCount += lineItem.getLoadedQuantity();
                            processedItemCount += lineItem.getUnloadedQuantity();

                            alItemStatus.add(lineItem.getTempLineItemStatus());
                        }
                        // Crate roll-up from item statuses. Any PARTIAL, or a mix of COMPLETE and
                        // INCOMPLETE, gives PARTIAL; only COMPLETE gives COMPLETE; no COMPLETE or
                        // PARTIAL at all gives INCOMPLETE. For example, [COMPLETE, INCOMPLETE] is
                        // PARTIAL, [COMPLETE, COMPLETE] is COMPLETE, and an empty list is
                        // INCOMPLETE. For a counted crate, both PARTIAL and COMPLETE add to
                        // crateIntegerCompleteCount.
                        if (alItemStatus.contains("PARTIAL") || (alItemStatus.contains("COMPLETE") && alItemStatus.contains("INCOMPLETE") && !alItemStatus.contains("PARTIAL"))) {
                            crate.setTempCrateStatus("PARTIAL");
                            if (counted) crateIntegerCompleteCount++;
                        } else if (alItemStatus.contains("COMPLETE") || alItemStatus.contains("PARTIAL")) {
                            if (!alItemStatus.contains("INCOMPLETE") && !alItemStatus.contains("PARTIAL")) {
                                crate.setTempCrateStatus("COMPLETE");
                                if (counted) crateIntegerCompleteCount++;
                            }
                        } else {
                            crate.setTempCrateStatus("INCOMPLETE");
                        }
                        alCrateStatus.add(crate.getTempCrateStatus());

                    } else {
                        // Without line item access the crate is judged by its units: the status
                        // compares unloaded with loaded units, while the count text uses noOfUnits
                        // as the total. For 8 loaded, 8 unloaded and 10 units the crate is
                        // COMPLETE with "8 / 10"; the int cast drops any fraction.
                        totalWeight += crate.getNoOfUnits();
                        double tempLoadedQnt = crate.getLoadedUnits();
                        double tempDeliveredQnt = crate.getUnloadedUnits();
                        loadedWeight += (int) tempDeliveredQnt;

                        if (tempDeliveredQnt > 0 && tempDeliveredQnt < tempLoadedQnt) {
                            crate.setTempCrateStatus("PARTIAL");
                            if (counted) crateIntegerCompleteCount++;
                        } else if (tempDeliveredQnt == tempLoadedQnt) {
                            crate.setTempCrateStatus("COMPLETE");
                            if (counted) crateIntegerCompleteCount++;
                        } else if (tempDeliveredQnt == 0) {
                            crate.setTempCrateStatus("INCOMPLETE");
                        }
                        alCrateStatus.add(crate.getTempCrateStatus());
                    }
                    crate.setTempCrateCount(loadedWeight + " / " + totalWeight);

                    if (counted && ("COMPLETE".equalsIgnoreCase(crate.getTempCrateStatus()) || "PARTIAL".equalsIgnoreCase(crate.getTempCrateStatus()))) {
                        processedCrateCount++;
                    }
                }

                //check if partial or complete or incomplete
                if (alCrateStatus.contains("PARTIAL") || (alCrateStatus.contains("COMPLETE") && alCrateStatus.contains("INCOMPLETE") && !alCrateStatus.contains("PARTIAL"))) {
                    // Order roll-up follows the crate rule one level up: crate statuses [COMPLETE,
                    // INCOMPLETE] give ORDER_PARTIAL, and an empty crates list or only INCOMPLETE
                    // crates reach ORDER_INCOMPLETE.
                    mOrderShipmentLocationList.get(i).setLoadedUnloadedStatus("ORDER_PARTIAL");
                } else if (alCrateStatus.contains("COMPLETE") || alCrateStatus.contains("PARTIAL")) {
                    if (!alCrateStatus.contains("INCOMPLETE") && !alCrateStatus.contains("PARTIAL")) {
                        mOrderShipmentLocationList.get(i).setLoadedUnloadedStatus("ORDER_COMPLETE");
                    }
                } else {
                    mOrderShipmentLocationList.get(i).setLoadedUnloadedStatus("ORDER_INCOMPLETE");
                }

                alOrderStatus.add(mOrderShipmentLocationList.get(i).getLoadedUnloadedStatus());
                // Partial orders count as processed, like complete ones.
                if ("ORDER_COMPLETE".equalsIgnoreCase(mOrderShipmentLocationList.get(i).getLoadedUnloadedStatus()) || "ORDER_PARTIAL".equalsIgnoreCase(mOrderShipmentLocationList.get(i).getLoadedUnloadedStatus())) {
                    processedOrderCount++;
                }
                // Example: three crates, two of them LOADED or UNLOADED and one of those two
                // COMPLETE, give "1 / 2".
                mOrderShipmentLocationList.get(i).setTempCrateCount(crateIntegerCompleteCount + " / " + totalCrates);
            }
        }
    }

    /**
     * Swaps the list for an empty-state message with an icon above the text.
     */
    public final void setNoDataView() {
        Drawable icEmpty;
        rv_crates_lineitem.setVisibility(View.GONE);
        tv_no_items.setVisibility(View.VISIBLE);
        // Before Lollipop the vector icon is built through VectorDrawableCompat instead of
        // AppCompatResources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icEmpty = AppCompatResources.getDrawable(getContext(), R.drawable.ic_no_crates_available);
        } else {
            icEmpty = VectorDrawableCompat.create(getResources(), R.drawable.ic_no_crates_available, null);
        }
        tv_no_items.setText(CommonUtility.getLabel("no_items_to_process", getString(R.string.no_items_to_process), labelsRepository));
        tv_no_items.setCompoundDrawablesWithIntrinsicBounds(null, icEmpty, null, null);
    }
}
