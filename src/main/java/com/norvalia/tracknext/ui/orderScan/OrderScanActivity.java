/*
 * Builds a list of orders to assign, fed by camera scans or typed order numbers, and sends that
 * list to the presenter for assignment when the user confirms. Lookup results handed to
 * processAPIResponse, processAPIResponseWithOldResponse or processAPIResponseForManifest end in
 * addShipmentToList. That method keeps orderScanList (the rows shown and sent) and barcodeList
 * (their upper-cased order numbers, used for duplicate checks) in step, while manifestMap holds
 * accepted manifests keyed by upper-cased id. Camera scanning goes through ScannedOrderRepository:
 * the current list is written there before the scanner opens and read back in onActivityResult,
 * where it replaces the list. Menu-access flags choose the label wording, the manifest expansion,
 * and which confirmation dialog runs before the assign request.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.dataSource.domain.OrderScanModel;
import com.norvalia.tracknext.dataSource.domain.response.ManifestData;
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse;
import com.norvalia.tracknext.dataSource.domain.response.Order;
import com.norvalia.tracknext.dataSource.domain.response.OrderX;
import com.norvalia.tracknext.interfaces.CustomCheckDialogOkClickListener;
import com.norvalia.tracknext.interfaces.CustomRadioDialogOkClickListener;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivity;
import com.norvalia.tracknext.ui.custom.BounceAnimation;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * To Scan Orders.
 */
@AndroidEntryPoint
public class OrderScanActivity extends Hilt_OrderScanActivity implements IOrderScanContract.IOrderScanView, AdapterCommunicationCallback {
    /**
     * Debug tag
     */
    private static final String _tag = OrderScanActivity.class.getSimpleName();

    /**
     * Filled once in initLabelsAndData from labelsRepository, each with a string-resource
     * fallback. They stay null until onCreate has run that method, so dialogs and messages that
     * read them depend on that order.
     */
    private String LABEL_ORDERS, LABEL_OK, LABEL_ASSIGN, LABEL_CANCEL, LABEL_ALREADY_ASSIGNED, LABEL_CONFIRM_MESSAGE, LABEL_EMPTY_HINT,
            LABEL_ENTER_ORDER_NO, LABEL_ORDER_REMOVED, LABEL_ADD_ORDER, LABEL_ALREADY_SCANNED, LABEL_ORDER_SCANNED;
    /**
     * Appended after a manifest id in the message shown when a manifest is accepted without
     * confirmation.
     */
    private String LABEL_MANIFEST_SCANNED;

    /**
     * Receives named events such as "Order_Scan_Order_Assigned"; most call sites fire only when
     * userRepository reports a logged-in user.
     */
    @Inject
    public AnalyticsUtility analyticsUtility;
    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables from resources for every instance of this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Inject Activity Components
     */
    @Inject
    public UserRepository userRepository;
    /**
     * ButterKnife assigns the bound view fields in onCreate's bind call. They are unusable before
     * that call, and unbinder releases them in onDestroy.
     */
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btn_ok)
    public Button btn_ok;
    @BindView(R.id.iv_enter)
    public ImageView iv_enter;
    /**
     * A tap on this row runs addOrderClicked, which opens the manual-entry dialog.
     */
    @BindView(R.id.ll_enter)
    public LinearLayout ll_enter;
    /**
     * A tap on this row runs scanClicked, which opens the camera scanner.
     */
    @BindView(R.id.ll_scan)
    public LinearLayout ll_scan;
    @BindView(R.id.iv_scan)
    public ImageView iv_scan;
    @BindView(R.id.tv_enter)
    public TextView tv_enter;
    @BindView(R.id.tv_scan)
    public TextView tv_scan;
    @BindView(R.id.os_toolbar)
    public Toolbar os_toolbar;
    /**
     * setTitle writes the order count here, for example "Orders (3)".
     */
    @BindView(R.id.mToolBarTitle)
    public TextView mToolBarTitle;
    @BindView(R.id.rl_parent_view)
    public RelativeLayout rl_parent_view;
    @BindView(R.id.rv_orders)
    public RecyclerView rv_orders;
    @BindView(R.id.tv_add_order_label)
    public TextView tv_add_order_label;
    @BindView(R.id.bottomShadow)
    public View toolbarShadow;
    /**
     * Shown by enableLoadingView and hidden by dismissLoadingView; both check it for null first.
     */
    @BindView(R.id.view_loading)
    public FrameLayout view_loading;
    /**
     * Performs the order lookup, the duplicate-assignment check, the break toggle and the assign
     * request; this screen only collects orders and shows results.
     */
    @Inject
    public IOrderScanContract.IOrderScanPresenter mOrderScanPresenter;

    /**
     * Held only so onDestroy can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    /**
     * Upper-cased order numbers of every row in orderScanList, so "ab12" and "AB12" count as the
     * same order. Each path that adds or removes a row updates this list too; otherwise duplicate
     * checks would drift from what is shown.
     */
    private ArrayList<String> barcodeList;
    /**
     * Built over the orderScanList reference itself, so changing that list and then calling
     * notifyDataSetChanged is enough to redraw.
     */
    private OrderScanDataAdapter mOrderScanDataAdapter;
    /**
     * orderScanList holds the rows shown and sent for assignment. scannedOrderList holds whatever
     * the repository returned after the scanner closed.
     */
    private List<BarcodeScanModel.DataBean> orderScanList, scannedOrderList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Taken from the ORDER_SCAN_GLOBAL access flag and passed to every lookup and assign request.
     */
    private boolean isGlobalSearch = false;
    /**
     * Taken from the LOAD_UNLOAD_SCAN_AWB access flag; passed only to the manual-entry lookup.
     */
    private boolean scanIdentifier = false;
    @Inject
    public PreferencesManager mPreferencesManager;
    /**
     * Accepted manifests keyed by upper-cased manifest id, so re-adding a manifest replaces its
     * entry. On assign, each value's order list is expanded into extra rows sent beside
     * orderScanList.
     */
    private HashMap<String, ManifestData> manifestMap;
    private TrackNextApplication application;

    /**
     * Answers isAccessGiven for named features; those answers pick labels, search scope, trip
     * dialogs and manifest handling.
     */
    @Inject
    public MenuAccessRepository menuAccessRepository;
    /**
     * Shared store through which the scanner screen and this screen exchange the scanned-order
     * list.
     */
    @Inject
    public ScannedOrderRepository scannedOrderRepository;
    /**
     * Source of display text for CommonUtility.getLabel; the resource string is the fallback.
     */
    @Inject
    public LabelsRepository labelsRepository;
    /**
     * The setup steps must run in this order: layout, binding, data structures, toolbar, labels,
     * then views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_scan);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Must follow setContentView and come before setToolbar, initLabelsAndData and initViews,
        // because all three touch bound views.
        unbinder = ButterKnife.bind(this);
        // The lists are created before initLabelsAndData, which logs orderScanList.size(), and
        // before initViews, which hands orderScanList to the adapter.
        orderScanList = new ArrayList<>();
        barcodeList = new ArrayList<>();
        application = (TrackNextApplication) getApplication();
        manifestMap = new HashMap<>();
        setToolbar();
        // Runs before initViews because initViews reads LABEL_CANCEL, LABEL_OK, LABEL_ASSIGN and
        // LABEL_ORDERS.
        initLabelsAndData();
        initViews();
    }

    /**
     * Init all Labels and data
     */
    public final void initLabelsAndData() {
        // getLabel takes a lookup key and a fallback; the fallback here is the bundled resource
        // string.
        LABEL_ORDERS = CommonUtility.getLabel("Orders", getString(R.string.Orders), labelsRepository);
        LABEL_OK = CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository);
        LABEL_ASSIGN = CommonUtility.getLabel("assign", getString(R.string.assign), labelsRepository);
        LABEL_CANCEL = CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository);
        LABEL_ALREADY_ASSIGNED = CommonUtility.getLabel("order_already_assigned_to_you", getString(R.string.order_already_assigned_to_you), labelsRepository);

        // With manifest scanning enabled, the assign confirmation and the entry hint use manifest
        // wording. Otherwise they use order-only wording.
        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
            LABEL_CONFIRM_MESSAGE = CommonUtility.getLabel("assign_confirmation_manifest", getString(R.string.manifest_orders_confirmation), labelsRepository);
            LABEL_ENTER_ORDER_NO = CommonUtility.getLabel("enter_order_manifest_no", getString(R.string.enter_order_manifest_no), labelsRepository);
        } else {
            LABEL_CONFIRM_MESSAGE = CommonUtility.getLabel("assign_confirmation", getString(R.string.are_you_sure_you_want_to_assign), labelsRepository);
            LABEL_ENTER_ORDER_NO = CommonUtility.getLabel("enter_order_no", getString(R.string.enter_order_no), labelsRepository);
        }

        LABEL_ORDER_REMOVED = CommonUtility.getLabel("order_removed_from_your_list", getString(R.string.order_removed_from_your_list), labelsRepository);
        LABEL_ADD_ORDER = CommonUtility.getLabel("enter_manually", getString(R.string.enter_manually), labelsRepository);
        LABEL_EMPTY_HINT = CommonUtility.getLabel("Please_enter_order_number", getString(R.string.please_enter_order_number), labelsRepository);
        LABEL_ALREADY_SCANNED = CommonUtility.getLabel("MOBILE_alreadyOrderScanned", getString(R.string.already_order_scanned), labelsRepository);
        LABEL_ORDER_SCANNED = CommonUtility.getLabel("MOBILE_orderScanned", getString(R.string.order_scanned), labelsRepository);
        LABEL_MANIFEST_SCANNED = CommonUtility.getLabel("MOBILE_AlreadyManifestScanned", getString(R.string.manifest_scanned), labelsRepository);

        // Sets the captions of the two action rows; the icons are set in initViews.
        tv_scan.setText(CommonUtility.getLabel("SCAN", getString(R.string.SCAN), labelsRepository));
        tv_enter.setText(CommonUtility.getLabel("enter_manually", getString(R.string.enter_manually), labelsRepository));


        // Both flags are read once here. An access change while the screen is open has no effect
        // until the screen is recreated.
        isGlobalSearch = menuAccessRepository.isAccessGiven("ORDER_SCAN_GLOBAL");
        scanIdentifier = menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB");
        LoggerUtility.e("Scan Orders", "initLabelsAndData :orderScanList : " + orderScanList.size()
        );

        LoggerUtility.e("Scan Orders", "initLabelsAndData :(scannedOrderRepository.getScannedOrderCount() > 0) : " + (scannedOrderRepository.getScannedOrderCount() > 0));

        // Empties the shared store on entry, so the first scanner result read back in
        // onActivityResult contains only orders written after this screen opened.
        if (scannedOrderRepository.getScannedOrderCount() > 0) {
            scannedOrderRepository.deleteall();
        }

    }

    /**
     * Init all views
     */
    public final void initViews() {
        // Shows a count of zero, because the list is still empty at this point.
        setTitle();
        // Assign stays disabled until a row is added; addShipmentToList and
        // addShipmentToListFromList turn it on, and the cancel-confirm path turns it off.
        btn_ok.setEnabled(false);
        btn_cancel.setText(LABEL_CANCEL);
        // This text is replaced by LABEL_ASSIGN further down, so the button ends up labelled as
        // assign.
        btn_ok.setText(LABEL_OK);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_orders.setLayoutManager(linearLayoutManager);
        // Shares orderScanList with the adapter, so every later mutation of that list only needs a
        // notify to show up.
        mOrderScanDataAdapter = new OrderScanDataAdapter(this, orderScanList, labelsRepository);
        rv_orders.setAdapter(mOrderScanDataAdapter);
        mOrderScanDataAdapter.notifyDataSetChanged();
        iv_enter.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_enter_manually));
        iv_scan.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_scan));
        tv_add_order_label.setText(CommonUtility.getLabel("scan_or_enter_manually", getString(R.string.scan_or_enter_manually), labelsRepository));
        // Replaces LABEL_OK set above; the visible button text is the assign label.
        btn_ok.setText(LABEL_ASSIGN);
        btn_cancel.setText(LABEL_CANCEL);

    }

    /**
     * Convert List of Order to BarcodeScanModel-
     */
    public ArrayList<BarcodeScanModel.DataBean> convertOrderDataToBarcodeScanMode(List<Order> orderList) {

        // Copies shipment id, destination name, address and order number from each Order into a
        // new row. The result has the same length and order as the input, and an empty input gives
        // an empty list. It is used to expand manifest order lists when assigning.
        ArrayList<BarcodeScanModel.DataBean> dataBeans = new ArrayList<>();
        for (Order orderData : orderList) {
            BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
            dataBean.setShipmentId(orderData.getShipmentId());
            dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
            dataBean.setDestinationAddr(orderData.getDestinationAddr());
            dataBean.setOrderNo(orderData.getOrderNo());
            // Every converted row starts ticked, so any checkbox dialog it feeds shows it as
            // selected.
            dataBean.setChecked(true);
            // The response code and message are copied only when present; a row without one is
            // treated as valid by callers that null-check it.
            if (orderData.getResponse() != null) {
                BarcodeScanModel.DataBean.ResponseBean responseBean = new BarcodeScanModel.DataBean.ResponseBean();
                responseBean.setCode(orderData.getResponse().getCode());
                responseBean.setMessage(orderData.getResponse().getMessage());
                dataBean.setResponse(responseBean);
            }
            dataBeans.add(dataBean);
        }
        return dataBeans;
    }

    /**
     * Convert List of OrderX to BarcodeScanModel-
     */
    public ArrayList<BarcodeScanModel.DataBean> convertOrderXDataToBarcodeScanMode(List<OrderX> orderList) {

        // Same conversion as above but for OrderX, the order type found in manifest lookup
        // results; it feeds the selection dialogs and single-order confirmations.
        ArrayList<BarcodeScanModel.DataBean> dataBeans = new ArrayList<>();
        for (OrderX orderData : orderList) {
            BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
            dataBean.setShipmentId(orderData.getShipmentId());
            dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
            dataBean.setDestinationAddr(orderData.getDestinationAddr());
            dataBean.setOrderNo(orderData.getOrderNo());
            dataBean.setChecked(true);
            if (orderData.getResponse() != null) {
                BarcodeScanModel.DataBean.ResponseBean responseBean = new BarcodeScanModel.DataBean.ResponseBean();
                responseBean.setCode(orderData.getResponse().getCode());
                responseBean.setMessage(orderData.getResponse().getMessage());
                dataBean.setResponse(responseBean);
            }
            dataBeans.add(dataBean);
        }
        return dataBeans;
    }

    @Override
    public void dismissLoadingView() {
        // Guards against a call arriving after onDestroy has unbound the views.
        if (view_loading != null)
            view_loading.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClicked() {
        // With rows present, cancel asks whether to drop them and keeps the screen open. With no
        // rows it closes the screen straight away.
        if (orderScanList.size() > 0) {
            AlertDialogs.showAlertDialog(this, "", CommonUtility.getLabel("MOBILE_RemovedScannedOrder",getString(R.string.remove_scanned_order), labelsRepository)
                    , -1, CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                    CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                        @Override
                        public void onOKClick() {
                            // All three structures are cleared together. Leaving barcodeList or
                            // manifestMap filled would block rescanning or resend manifests that
                            // are no longer shown.
                            orderScanList.clear();
                            barcodeList.clear();
                            manifestMap.clear();
                            mOrderScanDataAdapter.notifyDataSetChanged();
                            // Disables assign again because the list is now empty; setTitle then
                            // shows a count of zero.
                            setOkButtonState(false);
                            setTitle();
                        }

                        @Override
                        public void onCancelled() {

                        }
                    });


        } else {
            // Closes the screen, using the helper's close animation.
            CommonUtility.finishActivityDown(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if onCreate stopped before bind, so unbinding is skipped then.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void goToDashBoard() {
        CommonUtility.finishActivityDown(this);
    }

    @Override
    public void goToTripScreen() {
        // NEW_TASK with CLEAR_TOP brings an existing TripsActivity to the front, dropping
        // activities above it. This screen is then closed explicitly as well.
        Intent i = new Intent(this, TripsActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CommonUtility.startActivity(this, i);
        CommonUtility.finishActivityDown(this);
    }

    @Override
    public void orderClicked(int position) {
        // The presenter acts on the row index and can reach the same list through
        // getOrderScanList, so the whole adapter is redrawn afterwards.
        mOrderScanPresenter.processOrderClicked(position);
        mOrderScanDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOkButtonState(boolean isEnabled) {
        // Only enables or disables the button; callers decide when the list is non-empty.
        btn_ok.setEnabled(isEnabled);

    }

    /**
     * Barcode opener
     *
     * @param requestCode scan mode, currently unused
     */
    public final void openBarcodeScanner(int requestCode) {
        // The store is cleared and then given a copy of the current rows. The scanner therefore
        // sees the current list, and later changes to orderScanList do not alter what was stored.
        LoggerUtility.e("Scan Orders", "openBarcodeScanner : scannedOrderRepository.getScannedOrderCount() > 0 : " + (scannedOrderRepository.getScannedOrderCount() > 0));
        if (scannedOrderRepository.getScannedOrderCount() > 0) {
            scannedOrderRepository.deleteall();
        }
        LoggerUtility.e("Scan Orders", "openBarcodeScanner :orderScanList : " + orderScanList.size());
        scannedOrderRepository.addScannedOrders(new ArrayList<>(orderScanList));

        Intent intent = new Intent(this, BarcodeScannerActivity.class);
        // Extra sent to the scanner saying that the current list has been put in the repository.
        intent.putExtra("isscannedOrderListadded", true);

        // 9001 is the request code that onActivityResult matches when the scanner returns.
        CommonUtility.startActivityForResultUpFromActivity(this, intent, 9001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanner result is taken only under three conditions: the request code is 9001, the
        // result is RESULT_CANCELED, and the "Barcode Scanner" extra is true. Any other
        // combination leaves the list as it was.
        super.onActivityResult(requestCode, resultCode, data);
        // the scanner returns the scanned orders through the repository and the manifests in the intent
        if (requestCode == 9001 && resultCode == RESULT_CANCELED && data != null && (Boolean) data.getSerializableExtra("Barcode Scanner")) {
            // Reads back the whole list from the store, including the rows written in
            // openBarcodeScanner plus anything the scanner added.
            scannedOrderList = scannedOrderRepository.getallScannedOrderId();
            LoggerUtility.e("Scan Orders", "initLabelsAndData :scannedOrderList : " + scannedOrderList.size());
            // Replaces the list rather than appending, because the stored list already holds the
            // earlier rows; appending would count each of them as a duplicate.
            addShipmentToListFromList(scannedOrderList);
            HashMap<String, ManifestData> scannedManifestMap = (HashMap<String, ManifestData>) data.getSerializableExtra("manifestMap");
            // Merges the scanner's manifests into manifestMap; an id already present is
            // overwritten by the scanned entry.
            manifestMap.putAll(scannedManifestMap);
        }
    }

    /**
     * Runs the same assign flow as the OK button, minus the on-break check, and uses the trip
     * dialog when PLAN_TRIP is granted.
     */
    @Override
    public void callAssignAPI() {
        final List<BarcodeScanModel.DataBean> scannedManifestList = new ArrayList<>();
        // Manifest orders are expanded only when SCAN_BY_MANIFEST is granted and a manifest was
        // accepted. Otherwise an empty list goes with the request.
        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST") && manifestMap.size() > 0) {
            for (Map.Entry<String, ManifestData> entry : manifestMap.entrySet()) {
                scannedManifestList.addAll(convertOrderDataToBarcodeScanMode(entry.getValue().getOrderList()));
            }
        }
        // PLAN_TRIP lets the user pick an older or a new trip before the request is built; without
        // it, the request is sent directly.
        if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
            AlertDialogs.showTripAssignmentDialog(this, CommonUtility.getLabel("Scanning_Complete", getString(R.string.Scanning_Complete), labelsRepository),
                CommonUtility.getLabel("Scanning_Complete_Desc", getString(R.string.Scanning_Complete_Desc), labelsRepository),
                    CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository), CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                    mPreferencesManager, labelsRepository,
                    new CustomRadioDialogOkClickListener() {
                        @Override
                        public void onOKClick(boolean isOlderTripChecked, boolean isNewTripChecked) {
                            analyticsUtility.trackEvent("Scanning_Complete_Saved");
                            LoggerUtility.e("Scan Orders", "showTripAssignmentDialog : isCurrentTrip : " + isOlderTripChecked + " isNewTrip : " + isNewTripChecked);
                            // Reads orderScanList when OK is pressed, so rows added while the
                            // dialog was open are included.
                            mOrderScanPresenter.prepareRequestWithOrders(orderScanList, isGlobalSearch, isOlderTripChecked, isNewTripChecked, scannedManifestList);
                        }
                    });
        } else {
            mOrderScanPresenter.prepareRequest(orderScanList, isGlobalSearch, scannedManifestList);
        }
    }

    @Override
    public void processAPIResponseWithOldResponse(OrderScanModel data) {
        // A null model is ignored; nothing is shown and the list is unchanged.
        if (data == null) {
            return;
        }
        // A reply without data only shows its message and adds nothing.
        if (data.getData() == null) {
            showMessage(data.getMessage());
        } else if (data.getStatus() == 200) {
            // Status 200 adds one row built from the reply. Unlike the converters, this row is not
            // marked checked.
            BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
            dataBean.setDestinationAddr(data.getData().getDestinationAddr());
            dataBean.setDestClientNodeName(data.getData().getDestClientNodeName());
            dataBean.setShipmentId(data.getData().getShipmentId());
            dataBean.setOrderNo(data.getData().getOrderNo());
            addShipmentToList(dataBean);
            setTitle();
            //only when a order is scanned
            showMessage(data.getData().getOrderNo() + " " + LABEL_ORDER_SCANNED);
        } else if (data.getStatus() == 205) {
            // Status 205 asks for confirmation before adding; any other status with data is
            // ignored.
            showConfirmationPopUpForOldResponse(data);
        }
    }

    @Override
    public void processAPIResponse(BarcodeScanModel data) {
        if (data == null) {
            return;
        }
        // A reply without data shows its message and nothing is added.
        if (data.getData() == null) {
            showMessage(data.getMessage());
        } else if (data.getStatus() == 200) {
            List<BarcodeScanModel.DataBean> datalist = data.getData();
            // More than one match opens a checkbox dialog. The dialog also receives orderScanList
            // and barcodeList, which it can use to decide which rows to show as ticked.
            if (datalist.size() > 1) {
                new AlertDialogs().showMultipleCheckboxAlertDialog(this, CommonUtility.getLabel("select_orders", getString(R.string.select_orders), labelsRepository),
                    datalist, orderScanList, CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository), CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                        new CustomCheckDialogOkClickListener() {
                            @Override
                            public void onOKClick(List<BarcodeScanModel.DataBean> selectedDatalist) {
                                // Every order of this result already in the list is removed first,
                                // then the ticked ones are added, so unticking a listed order
                                // removes it. Example: list [A], result [A, B], only B ticked
                                // gives list [B].
                                if (orderScanList.size() > 0) {
                                    //first remove the listed orders of this result, then add the selected ones
                                    for (BarcodeScanModel.DataBean orderData : datalist) {
                                        if (barcodeList.contains(orderData.getOrderNo().toUpperCase())) {
                                            // The index keeps rising after a removal, so this pass
                                            // relies on each order number appearing once in
                                            // orderScanList, which addShipmentToList maintains.
                                            for (int i = 0; i < orderScanList.size(); i++) {
                                                if (orderData.getOrderNo().equalsIgnoreCase(orderScanList.get(i).getOrderNo())) {
                                                    orderScanList.remove(i);
                                                    barcodeList.remove(orderData.getOrderNo().toUpperCase());
                                                }
                                            }
                                        }
                                    }
                                    mOrderScanDataAdapter.notifyDataSetChanged();
                                }
                                // Each ticked row goes through addShipmentToList, which also
                                // updates barcodeList, the OK button and the adapter.
                                if (selectedDatalist.size() > 0) {
                                    for (BarcodeScanModel.DataBean orderData : selectedDatalist) {
                                        addShipmentToList(orderData);
                                    }
                                }
                                setTitle();
                            }

                            @Override
                            public void onCancelled() {
                                // Cancelling the selection only hides the loading view; the list
                                // is left unchanged.
                                dismissLoadingView();
                            }
                        }, barcodeList, labelsRepository);
            } else {
                // With one match, the row is checked against barcodeList, then its response code
                // decides the outcome.
                for (BarcodeScanModel.DataBean orderData : datalist) {
                    if (barcodeList.contains(orderData.getOrderNo().toUpperCase())) {
                        showMessage(LABEL_ALREADY_SCANNED);
                    } else {
                        // Codes 205 or 206 ask for confirmation using the whole reply; 207 shows
                        // the reply's message and adds nothing; any other code adds the row at
                        // once.
                        if (orderData.getResponse().getCode() == 206 || orderData.getResponse().getCode() == 205) {
                            //launch popup
                            showConfirmationPopUp(data);
                        } else if (orderData.getResponse().getCode() == 207) {
                            //cannot assigned
                            showMessage(orderData.getResponse().getMessage());
                        } else {
                            addShipmentToList(orderData);
                            showMessage(orderData.getOrderNo() + " " + LABEL_ORDER_SCANNED);
                        }
                    }
                }
            }
            // Refreshes the count now; in the multi-match case it runs again from the dialog's OK.
            setTitle();
        } else if (data.getStatus() == 205) {
            //launch dialog
            showConfirmationPopUp(data);
        }

    }

    @Override
    public void processAPIResponseForManifest(ManifestModelResponse data) {

        ArrayList<BarcodeScanModel.DataBean> dataList;
        if (data == null) {
            return;
        }
        if (data.getData() == null) {
            // A reply without data plays the invalid-barcode sound before showing its message.
            CommonUtility.playSound(this, R.raw.invalid_barcode);
            showMessage(data.getMessage());
        } else if (data.getStatus() == 200) {
            // When the reply carries both loose orders and a manifest, one dialog lists the orders
            // followed by a single row standing for the manifest.
            if (data.getData().getOrderList() != null && data.getData().getManifestData() != null) {
                List<OrderX> orderList = data.getData().getOrderList();
                if (orderList.size() > 0) {
                    dataList = convertOrderXDataToBarcodeScanMode(orderList);
                    // The manifest's row is built from the first order in the manifest's own list,
                    // flagged as a manifest and given the manifest id. The manifest therefore
                    // needs at least one order.
                    Order orderData = data.getData().getManifestData().getOrderList().get(0);
                    BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                    dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
                    dataBean.setDestinationAddr(orderData.getDestinationAddr());
                    dataBean.setOrderNo(orderData.getOrderNo());
                    dataBean.setShipmentId(orderData.getShipmentId());
                    dataBean.setChecked(true);
                    dataBean.setManifest(true);
                    dataBean.setManifestId(data.getData().getManifestData().getManifestId());
                    if (orderData.getResponse() != null) {
                        BarcodeScanModel.DataBean.ResponseBean responseBean = new BarcodeScanModel.DataBean.ResponseBean();
                        responseBean.setCode(orderData.getResponse().getCode());
                        responseBean.setMessage(orderData.getResponse().getMessage());
                        dataBean.setResponse(responseBean);
                    }

                    // Added last, so the manifest row appears after the loose orders in the
                    // dialog.
                    dataList.add(dataBean);
                    new AlertDialogs().showMultipleCheckboxAlertDialog(this, CommonUtility.getLabel("select_orders_manifest", getString(R.string.select_orders_manifest), labelsRepository),
                        dataList, orderScanList, CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository), CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                            new CustomCheckDialogOkClickListener() {
                                @Override
                                public void onOKClick(List<BarcodeScanModel.DataBean> selectedDatalist) {
                                    // The removal pass walks only the loose orders of this reply,
                                    // not the manifest row. A manifest row already in the list
                                    // stays and is skipped as a duplicate when re-added.
                                    if (orderScanList.size() > 0) {
                                        //first remove the listed orders of this result, then add the selected ones
                                        for (OrderX orderData : orderList) {
                                            if (barcodeList.contains(orderData.getOrderNo().toUpperCase())) {
                                                for (int i = 0; i < orderScanList.size(); i++) {
                                                    if (orderData.getOrderNo().equalsIgnoreCase(orderScanList.get(i).getOrderNo())) {
                                                        orderScanList.remove(i);
                                                        barcodeList.remove(orderData.getOrderNo().toUpperCase());
                                                    }
                                                }
                                            }
                                        }
                                        mOrderScanDataAdapter.notifyDataSetChanged();
                                    }
                                    if (selectedDatalist.size() > 0) {
                                        for (BarcodeScanModel.DataBean orderData : selectedDatalist) {
                                            addShipmentToList(orderData);
                                        }
                                    }
                                    // The manifest is registered only when its row is ticked and
                                    // the dialog is confirmed, keyed by its upper-cased id, so
                                    // scanning the same manifest again overwrites the earlier entry
                                    // instead of adding a second one.
                                    if (selectedDatalist.contains(dataBean)) {
                                        manifestMap.put(data.getData().getManifestData().getManifestId().toUpperCase(), data.getData().getManifestData());
                                    }
                                    setTitle();
                                }

                                @Override
                                public void onCancelled() {
                                    dismissLoadingView();
                                }
                            },
                            barcodeList, labelsRepository);
                }
            } else if (data.getData().getOrderList() != null) {
                //only orders returned
                List<OrderX> orderList = data.getData().getOrderList();
                // More than one loose order with no manifest uses the plain order-selection
                // dialog, with the same remove-then-add rule.
                if (orderList.size() > 1) {
                    dataList = convertOrderXDataToBarcodeScanMode(orderList);
                    new AlertDialogs().showMultipleCheckboxAlertDialog(this, CommonUtility.getLabel("select_orders", getString(R.string.select_orders), labelsRepository),
                        dataList, orderScanList, CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository), CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                            new CustomCheckDialogOkClickListener() {
                                @Override
                                public void onOKClick(List<BarcodeScanModel.DataBean> selectedDatalist) {
                                    if (orderScanList.size() > 0) {
                                        //first remove the listed orders of this result, then add the selected ones
                                        for (OrderX orderData : orderList) {
                                            if (barcodeList.contains(orderData.getOrderNo().toUpperCase())) {
                                                for (int i = 0; i < orderScanList.size(); i++) {
                                                    if (orderData.getOrderNo().equalsIgnoreCase(orderScanList.get(i).getOrderNo())) {
                                                        orderScanList.remove(i);
                                                        barcodeList.remove(orderData.getOrderNo().toUpperCase());
                                                    }
                                                }
                                            }
                                        }
                                        mOrderScanDataAdapter.notifyDataSetChanged();
                                    }
                                    if (selectedDatalist.size() > 0) {
                                        for (BarcodeScanModel.DataBean orderData : selectedDatalist) {
                                            addShipmentToList(orderData);
                                        }
                                    }
                                    setTitle();
                                }

                                @Override
                                public void onCancelled() {
                                    dismissLoadingView();
                                }
                            },
                            barcodeList, labelsRepository);
                } else {
                    //single order found
                    for (OrderX orderData : orderList) {
                        // With a single order, an order number already in barcodeList is reported
                        // and not added again.
                        if (barcodeList.contains(orderData.getOrderNo().toUpperCase())) {
                            showMessage(LABEL_ALREADY_SCANNED);
                        } else {
                            // An order without a response is accepted directly, the same as one
                            // whose code is not 205, 206 or 207.
                            if (orderData.getResponse() != null) {
                                if (orderData.getResponse().getCode() == 206 || orderData.getResponse().getCode() == 205) {
                                    //launch popup
                                    List<OrderX> tempDataList = new ArrayList<>();
                                    tempDataList.add(orderData);
                                    BarcodeScanModel dataModel = new BarcodeScanModel();
                                    dataModel.setData(convertOrderXDataToBarcodeScanMode(tempDataList));
                                    dataModel.setMessage(orderData.getResponse().getMessage());
                                    showConfirmationPopUp(dataModel);
                                } else if (orderData.getResponse().getCode() == 207) {
                                    //cannot assigned
                                    showMessage(orderData.getResponse().getMessage());
                                } else {
                                    //validation true
                                    CommonUtility.playSound(this, R.raw.barcode_scanned);
                                    BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                                    dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
                                    dataBean.setDestinationAddr(orderData.getDestinationAddr());
                                    dataBean.setOrderNo(orderData.getOrderNo());
                                    dataBean.setShipmentId(orderData.getShipmentId());
                                    // Marked checked like converted rows, unlike the row built in
                                    // processAPIResponseWithOldResponse.
                                    dataBean.setChecked(true);
                                    addShipmentToList(dataBean);
                                    showMessage(orderData.getOrderNo() + " " + LABEL_ORDER_SCANNED);
                                }
                            } else {
                                //validation true
                                CommonUtility.playSound(this, R.raw.barcode_scanned);
                                BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                                dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
                                dataBean.setDestinationAddr(orderData.getDestinationAddr());
                                dataBean.setOrderNo(orderData.getOrderNo());
                                dataBean.setShipmentId(orderData.getShipmentId());
                                dataBean.setChecked(true);
                                addShipmentToList(dataBean);
                                showMessage(orderData.getOrderNo() + " " + LABEL_ORDER_SCANNED);
                            }
                        }
                        // Refreshes the count after each single order, including the cases where
                        // nothing was added.
                        setTitle();
                    }
                }
            } else if (data.getData().getManifestData() != null) {
                // A reply with only a manifest is judged first by the manifest's own response,
                // then by its first order's response.
                if (data.getData().getManifestData().getResponse() != null) {
                    // Manifest codes 205, 206 or 208 ask for confirmation; the manifest enters
                    // manifestMap only if the user accepts. Any other manifest code adds nothing.
                    if (data.getData().getManifestData().getResponse().getCode() == 206 ||
                            data.getData().getManifestData().getResponse().getCode() == 205
                            || data.getData().getManifestData().getResponse().getCode() == 208) {
                        List<Order> orderList = data.getData().getManifestData().getOrderList();
                        // A manifest without an order list produces no row and no message.
                        if (orderList != null) {
                            Order orderData = orderList.get(0);
                            BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                            dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
                            dataBean.setDestinationAddr(orderData.getDestinationAddr());
                            dataBean.setOrderNo(orderData.getOrderNo());
                            dataBean.setShipmentId(orderData.getShipmentId());
                            dataBean.setChecked(true);
                            dataBean.setManifest(true);
                            dataBean.setManifestId(data.getData().getManifestData().getManifestId());
                            List<BarcodeScanModel.DataBean> dataList1 = new ArrayList<>();
                            dataList1.add(dataBean);
                            BarcodeScanModel dataModel = new BarcodeScanModel();
                            dataModel.setData(dataList1);
                            // The popup shows the manifest's response message and, on OK, adds the
                            // row and registers the manifest.
                            showConfirmationPopUpForManifest(dataModel, data.getData().getManifestData());
                        }
                    }
                } else {
                    List<Order> orderList = data.getData().getManifestData().getOrderList();
                    if (orderList != null) {
                        // The manifest's first order number is used for the duplicate check,
                        // because that number is the key of the manifest's row.
                        if (barcodeList.contains(orderList.get(0).getOrderNo().toUpperCase())) {
                            showMessage(LABEL_ALREADY_SCANNED);
                        } else {
                            Order orderData = orderList.get(0);
                            if (orderData.getResponse() != null) {
                                // The same three codes on the first order also route to
                                // confirmation, with the order's message carried in the model.
                                if (orderData.getResponse().getCode() == 206 ||
                                        orderData.getResponse().getCode() == 205 || orderData.getResponse().getCode() == 208) {
                                    //launch popup
                                    BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                                    dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
                                    dataBean.setDestinationAddr(orderData.getDestinationAddr());
                                    dataBean.setOrderNo(orderData.getOrderNo());
                                    dataBean.setShipmentId(orderData.getShipmentId());
                                    dataBean.setChecked(true);
                                    dataBean.setManifest(true);
                                    dataBean.setManifestId(data.getData().getManifestData().getManifestId());
                                    List<BarcodeScanModel.DataBean> dataList1 = new ArrayList<>();
                                    dataList1.add(dataBean);
                                    BarcodeScanModel dataModel = new BarcodeScanModel();
                                    dataModel.setData(dataList1);
                                    if (orderData.getResponse() != null)
                                        dataModel.setMessage(orderData.getResponse().getMessage());
                                    showConfirmationPopUpForManifest(dataModel, data.getData().getManifestData());
                                } else if (orderData.getResponse() != null && orderData.getResponse().getCode() == 207) {
                                    //cannot assigned
                                    showMessage(orderData.getResponse().getMessage());
                                } else {
                                    //validation true
                                    CommonUtility.playSound(this, R.raw.barcode_scanned);
                                    // Accepted at once, so the manifest is registered before its
                                    // row is added. Re-adding the same id replaces the earlier
                                    // entry.
                                    manifestMap.put(data.getData().getManifestData().getManifestId().toUpperCase(), data.getData().getManifestData());
                                    BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                                    dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
                                    dataBean.setDestinationAddr(orderData.getDestinationAddr());
                                    dataBean.setOrderNo(orderData.getOrderNo());
                                    dataBean.setShipmentId(orderData.getShipmentId());
                                    dataBean.setChecked(true);
                                    dataBean.setManifest(true);
                                    dataBean.setManifestId(data.getData().getManifestData().getManifestId());
                                    addShipmentToList(dataBean);
                                    // Announces the manifest id rather than the order number,
                                    // because the row stands for the whole manifest.
                                    showMessage(data.getData().getManifestData().getManifestId() + " " + LABEL_MANIFEST_SCANNED);
                                }
                            } else {
                                //validation true
                                CommonUtility.playSound(this, R.raw.barcode_scanned);
                                manifestMap.put(data.getData().getManifestData().getManifestId().toUpperCase(), data.getData().getManifestData());
                                BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                                dataBean.setDestClientNodeName(orderData.getDestClientNodeName());
                                dataBean.setDestinationAddr(orderData.getDestinationAddr());
                                dataBean.setOrderNo(orderData.getOrderNo());
                                dataBean.setShipmentId(orderData.getShipmentId());
                                dataBean.setChecked(true);
                                dataBean.setManifest(true);
                                dataBean.setManifestId(data.getData().getManifestData().getManifestId());
                                addShipmentToList(dataBean);
                                showMessage(data.getData().getManifestData().getManifestId() + " " + LABEL_MANIFEST_SCANNED);
                            }
                            // Runs after either outcome except the duplicate case.
                            setTitle();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void enableLoadingView() {
        // Null-checked for the same reason as dismissLoadingView.
        if (view_loading != null)
            view_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banners are set up and the screen_view event is logged each
        // time the screen returns to the foreground, not only once.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", CommonUtility.getScreenName("Scan Orders", this));
    }

    /**
     * Setup toolbar
     */
    public final void setToolbar() {
        // Zero padding and insets let the custom title view start at the toolbar's edge.
        os_toolbar.setPadding(0, 0, 0, 0);
        os_toolbar.setContentInsetsAbsolute(0, 0);
        os_toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(os_toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without the cancel prompt, even when rows are listed.
        if (item.getItemId() == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        // Returns true for every item, so no item is passed on to the superclass.
        return true;
    }

    @Override
    public List<BarcodeScanModel.DataBean> getOrderScanList() {
        // Returns the live list, not a copy; the presenter's changes go straight to the displayed
        // rows.
        return orderScanList;
    }

    @OnClick(R.id.btn_ok)
    public void onOkClicked() {
        // Analytics fire only when a logged-in user exists; the flow continues either way.
        if (userRepository != null && userRepository.getLoggedInUser() != null)
            analyticsUtility.trackEvent("Order_Scan_Order_Assigned");
        final List<BarcodeScanModel.DataBean> scannedManifestList = new ArrayList<>();
        // Same manifest expansion as callAssignAPI, built before any dialog so the dialog
        // listeners can capture it.
        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST") && manifestMap.size() > 0) {
            for (Map.Entry<String, ManifestData> entry : manifestMap.entrySet()) {
                scannedManifestList.addAll(convertOrderDataToBarcodeScanMode(entry.getValue().getOrderList()));
            }
        }
        if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
            // If the user is marked on break, OK only ends the break through the presenter; no
            // assignment request is sent from this dialog.
            if (menuAccessRepository.isAccessGiven("MARK_ON_BREAK") && mPreferencesManager.readBoolean("is_dm_on_break")) {
                AlertDialogs.showAlertDialog(this, CommonUtility.getLabel("resume_duty", getString(R.string.resume_duty), labelsRepository) + "?", CommonUtility.getLabel("add_order_end_break", getString(R.string.add_order_end_break), labelsRepository), -1,
                    CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                        CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onCancelled() {
                            }

                            @Override
                            public void onOKClick() {
                                mOrderScanPresenter.markBreakOnOff(false);
                            }
                        });
            } else {
                // The trip dialog's two flags tell the presenter whether to use the older trip or
                // a new one.
                AlertDialogs.showTripAssignmentDialog(this, CommonUtility.getLabel("Scanning_Complete", getString(R.string.Scanning_Complete), labelsRepository),
                    CommonUtility.getLabel("Scanning_Complete_Desc", getString(R.string.Scanning_Complete_Desc), labelsRepository),
                        CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository), CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                        mPreferencesManager, labelsRepository,
                        new CustomRadioDialogOkClickListener() {
                            @Override
                            public void onOKClick(boolean isOlderTripChecked, boolean isNewTripChecked) {
                                LoggerUtility.e("Scan Orders", "showTripAssignmentDialog : isCurrentTrip : " + isOlderTripChecked + " isNewTrip : " + isNewTripChecked);
                                analyticsUtility.trackEvent("Scanning_Complete_Saved");
                                mOrderScanPresenter.prepareRequestWithOrders(orderScanList, isGlobalSearch, isOlderTripChecked, isNewTripChecked, scannedManifestList);
                            }
                        });
            }
        } else {
            // Same on-break check for users without PLAN_TRIP.
            if (menuAccessRepository.isAccessGiven("MARK_ON_BREAK") && mPreferencesManager.readBoolean("is_dm_on_break")) {
                AlertDialogs.showAlertDialog(this, CommonUtility.getLabel("resume_duty", getString(R.string.resume_duty), labelsRepository) + "?", CommonUtility.getLabel("add_order_end_break", getString(R.string.add_order_end_break), labelsRepository), -1,
                    CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                        CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onCancelled() {
                            }

                            @Override
                            public void onOKClick() {
                                mOrderScanPresenter.markBreakOnOff(false);
                            }
                        });
            } else {
                // A plain yes or no confirmation. Its text is the manifest or order wording chosen
                // in initLabelsAndData.
                AlertDialogs.showAlertDialog(this, "", LABEL_CONFIRM_MESSAGE, -1, LABEL_CANCEL, LABEL_OK,
                        new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                if (userRepository != null && userRepository.getLoggedInUser() != null)
                                    analyticsUtility.trackEvent("Order_Scan_Add_Order_Confirmed");
                                // The request carries both the scanned rows and the expanded
                                // manifest orders, as two separate lists.
                                mOrderScanPresenter.prepareRequest(orderScanList, isGlobalSearch, scannedManifestList);
                            }

                            @Override
                            public void onCancelled() {
                                if (userRepository != null && userRepository.getLoggedInUser() != null)
                                    analyticsUtility.trackEvent("Order_Scan_Add_Order_Cancelled");
                            }

                        });
            }
        }

    }

    /**
     * Opens the dialog to enter an order number manually.
     */
    @OnClick(R.id.ll_enter)
    public void addOrderClicked() {
        if (userRepository != null && userRepository.getLoggedInUser() != null)
            analyticsUtility.trackEvent("Input_Order_Details_To_Add");

        // Opens with the entry title and no body text; -1 tells the dialog to hide its icon.
        showEnterOrderNoPopUp(this, LABEL_ADD_ORDER, "", -1,
                LABEL_CANCEL, LABEL_OK, LABEL_ENTER_ORDER_NO);
    }

    @OnClick(R.id.ll_scan)
    public void scanClicked() {
        if (userRepository != null && userRepository.getLoggedInUser() != null)
            analyticsUtility.trackEvent("Scan_Order_To_Add");
        // Opening the scanner first hands the current rows to the shared store.
        openBarcodeScanner(1);
    }

    @Override
    public void showMessage(String message) {
        // Shown at the bottom of the parent layout; every status and duplicate message on this
        // screen goes through here.
        SnackBarBuilder.make(this, rl_parent_view,
                message, SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();
    }

    /**
     * Confirmation popup for non scanned.
     */
    public final void showConfirmationPopUp(final BarcodeScanModel data) {
        // The popup body is the reply's own message; the positive button carries the assign label.
        AlertDialogs.showAlertDialog(this, "", data.getMessage(), -1,
                LABEL_CANCEL, LABEL_ASSIGN,
            new DialogOkClickListener() {
                @Override
                public void onOKClick() {
                    // Adds every row of the model on OK. Duplicates are skipped by
                    // addShipmentToList, and the title is refreshed after each row.
                    for (BarcodeScanModel.DataBean orderData : data.getData()) {
                        addShipmentToList(orderData);
                        setTitle();
                    }
                }

                @Override
                public void onCancelled() {
                    /**
                     * nothing to do
                     * */
                }

            });

    }

    /**
     * Prefers the manifest's response message and falls back to the model's message when the
     * manifest has no response.
     */
    public final void showConfirmationPopUpForManifest(final BarcodeScanModel data, final ManifestData manifestData) {
        AlertDialogs.showAlertDialog(this, "", (manifestData.getResponse() != null) ? manifestData.getResponse().getMessage() : data.getMessage(), -1,
                LABEL_CANCEL, LABEL_ASSIGN,
            new DialogOkClickListener() {
                @Override
                public void onOKClick() {
                    // The map entry is written for each row; callers pass one row, so it is
                    // written once, under the upper-cased manifest id.
                    for (BarcodeScanModel.DataBean orderData : data.getData()) {
                        addShipmentToList(orderData);
                        manifestMap.put(manifestData.getManifestId().toUpperCase(), manifestData);
                        setTitle();
                    }
                }

                @Override
                public void onCancelled() {
                    /**
                     * nothing to do
                     * */
                }

            });

    }

    /**
     * Used for the older reply format; the order is added only after the user taps assign.
     */
    public final void showConfirmationPopUpForOldResponse(final OrderScanModel data) {
        AlertDialogs.showAlertDialog(this, "", data.getMessage(), -1,
                LABEL_CANCEL, LABEL_ASSIGN,
            new DialogOkClickListener() {
                @Override
                public void onOKClick() {
                    // Built from the reply's single order; like processAPIResponseWithOldResponse,
                    // it does not mark the row checked.
                    BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
                    dataBean.setDestinationAddr(data.getData().getDestinationAddr());
                    dataBean.setDestClientNodeName(data.getData().getDestClientNodeName());
                    dataBean.setShipmentId(data.getData().getShipmentId());
                    dataBean.setOrderNo(data.getData().getOrderNo());
                    addShipmentToList(dataBean);
                    setTitle();
                }

                @Override
                public void onCancelled() {
                    /**
                     * nothing to do
                     * */
                }

            });

    }

    /**
     * Replace the displayed list with the given shipments, skipping duplicates
     */
    public final void addShipmentToListFromList(List<BarcodeScanModel.DataBean> orderList) {
        // Counts the entries dropped as duplicates while rebuilding the list.
        int count = 0;
        // Both lists are emptied before rebuilding, so the result mirrors orderList exactly, minus
        // repeated order numbers.
        if (orderScanList.size() > 0) {
            orderScanList.clear();
        }
        if (barcodeList.size() > 0)
            barcodeList.clear();
        for (int i = 0; i < orderList.size(); i++) {
            // Example: [a1, A1, b2] gives rows a1 and b2 with a count of 1, so "1 " followed by
            // the already-scanned label is shown.
            if (!barcodeList.contains(orderList.get(i).getOrderNo().toUpperCase())) {
                barcodeList.add(orderList.get(i).getOrderNo().toUpperCase());
                orderScanList.add(orderList.get(i));
            } else {
                count++;
            }
        }
        // Only enables assign; an empty result leaves the button in its previous state.
        if (orderScanList.size() > 0) {
            setOkButtonState(true);
        }
        setTitle();
        if (count > 0) {
            showMessage(count + " " + LABEL_ALREADY_SCANNED);
        }
        mOrderScanDataAdapter.notifyDataSetChanged();
    }

    /**
     * Add a shipment to the displayed list if it is not there yet
     *
     * @param order data for view
     */
    public final void addShipmentToList(BarcodeScanModel.DataBean order) {
        // An order number already present in any case is skipped silently; callers that need a
        // message check barcodeList themselves first.
        if (!barcodeList.contains(order.getOrderNo().toUpperCase())) {
            barcodeList.add(order.getOrderNo().toUpperCase());
            orderScanList.add(order);
        }
        // The list can only grow here, so once non-empty, assign is enabled.
        if (orderScanList.size() > 0) {
            setOkButtonState(true);
        }
        mOrderScanDataAdapter.notifyDataSetChanged();
    }

    /**
     * Takes no arguments, so it is a separate method from Activity's setTitle overloads. Callers
     * must invoke it after each list change for the count to stay correct.
     */
    public final void setTitle() {
        mToolBarTitle.setText(LABEL_ORDERS + " (" + orderScanList.size() + ")");
    }

    /**
     * Shows a dialog with an edit text to enter an order number manually.
     *
     * @param context           activity context
     * @param dialogTitle       popup title
     * @param dialogText        body text
     * @param dialogIcon        drawable id for icon, -1 for none
     * @param negativeButton    text for reject button
     * @param positiveButton    text for apply button
     * @param labelEnterOrderNo hint for the edit text
     */
    public Dialog showEnterOrderNoPopUp(Context context, String dialogTitle, String dialogText, int dialogIcon, String negativeButton, String positiveButton, String labelEnterOrderNo) {

        // Any failure while building the dialog is logged and sent to Crashlytics, and the method
        // returns null instead of throwing.
        try {
            Activity ac = (Activity) context;
            // A finishing activity cannot show a dialog, so null is returned without creating one.
            if (ac == null || ac.isFinishing()) {
                return null;
            }
            final Dialog dialog = new Dialog(ac, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog closes only through its buttons or the close icon, never by an outside
            // touch or the back key.
            dialog.setCanceledOnTouchOutside(false); //to make non cancellable on outside of popup
            dialog.setCancelable(false); //back button press on popup
            dialog.setContentView(R.layout.custom_edittext_dialog);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout layout = dialog.findViewById(R.id.dialog_upper_layout);
            // Plays the bounce animation on the dialog's upper layout when it opens.
            BounceAnimation bounceAnimation = new BounceAnimation(ac);
            bounceAnimation.loadAnimation(layout);
            TextView dialog_title = dialog.findViewById(R.id.title);
            final EditText edittext = dialog.findViewById(R.id.edittext);
            final TextInputLayout til = dialog.findViewById(R.id.til);
            til.setHint(labelEnterOrderNo);
            TextView dialog_text = dialog.findViewById(R.id.message);
            ImageView dialog_icon = dialog.findViewById(R.id.iv_alert_image);
            ImageView dialog_close = dialog.findViewById(R.id.ib_cancel);

            // -1 means no icon; any other value is used as a drawable resource id.
            if (dialogIcon == -1) {
                dialog_icon.setVisibility(View.GONE);
            } else {
                dialog_icon.setVisibility(View.VISIBLE);
                dialog_icon.setImageDrawable(ContextCompat.getDrawable(context, dialogIcon));
            }

            // INVISIBLE rather than GONE, so an empty title still keeps its space in the layout.
            if (dialogTitle.isEmpty()) {
                dialog_title.setVisibility(View.INVISIBLE);
            }
            dialog_title.setText(dialogTitle);
            dialog_text.setText(dialogText);
            final Button btnCancel = dialog.findViewById(R.id.cancel_button);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            applyButton.setText(positiveButton);
            btnCancel.setText(negativeButton);
            edittext.requestFocus();

            // Clears the empty-input error as soon as the field holds non-blank text; it never
            // sets the error itself.
            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (!edittext.getText().toString().trim().isEmpty()) {
                        til.setError(null);
                        til.setErrorEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The close icon reuses the cancel button's handler, so both hide the keyboard and
            // dismiss the dialog.
            dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnCancel.callOnClick();
                }
            });

            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in this order: blank input, then already assigned, then already
                    // in the list. Only input that passes all three starts a lookup and closes the
                    // dialog; every other case keeps the dialog open.
                    String orderNoEntered = edittext.getText().toString();
                    CommonUtility.hide_keyboard(getApplicationContext(), edittext);
                    if (!orderNoEntered.trim().isEmpty()) {
                        //check if the order is already assigned
                        if (mOrderScanPresenter.isOrderAlreadyAssigned(orderNoEntered)) {
                            showMessage(LABEL_ALREADY_ASSIGNED);
                        } else {
                            LoggerUtility.i("Scan Orders", "Order No read: " + orderNoEntered);
                            // Compared upper-cased, matching how barcodeList stores order numbers;
                            // the raw text is what gets sent to the lookup.
                            if (!barcodeList.contains(orderNoEntered.toUpperCase())) {
                                mOrderScanPresenter.fetchOrderDetailsIfExist(orderNoEntered, isGlobalSearch, scanIdentifier);
                                dialog.dismiss();
                            } else {
                                showMessage(LABEL_ALREADY_SCANNED);
                            }
                        }
                    } else {
                        edittext.requestFocus();
                        // Blank input, including spaces only, shows the empty hint under the field
                        // and leaves the dialog open.
                        til.setError(LABEL_EMPTY_HINT);
                        til.setErrorEnabled(true);
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden before dismissing, so it does not stay open over the
                    // screen.
                    CommonUtility.hide_keyboard(getApplicationContext(), edittext);
                    dialog.dismiss();
                }
            });
            dialog.show();
            // The keyboard is opened after show, once the field that requested focus is on screen.
            CommonUtility.openSoftKeyboard(getApplicationContext(), edittext);

            return dialog;

        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
            // A null return means the dialog was not shown, whether because of an exception or a
            // finishing activity.
            return null;
        }
    }


}
