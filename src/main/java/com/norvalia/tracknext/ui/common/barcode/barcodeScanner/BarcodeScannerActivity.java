/*
 * Runs a camera scan screen. Each read value, or a typed one, passes through onOrderNumberRead to
 * the presenter's lookup, and the answer comes back through one of three process methods chosen by
 * response type. barcodeList holds the upper-cased order numbers already taken and is the
 * duplicate check at every step; manifestMap does the same for manifests by id. isLookupRunning
 * lets one lookup run at a time and is cleared by dismissLoadingView, which every response handler
 * and showMessage call first. Accepted rows go to the presenter to save, the count on screen is
 * updated, and Done or back returns the result.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.dataSource.domain.OrderScanModel;
import com.norvalia.tracknext.dataSource.domain.response.ManifestData;
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse;
import com.norvalia.tracknext.dataSource.domain.response.Order;
import com.norvalia.tracknext.dataSource.domain.response.OrderX;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.barcode.camera.CameraSource;
import com.norvalia.tracknext.ui.common.barcode.camera.CameraSourcePreview;
import com.norvalia.tracknext.ui.common.barcode.camera.GraphicOverlay;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeGraphic;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeGraphicTracker;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeTrackerFactory;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Camera scanner of OrderScanActivity. Each barcode read (or order number typed in) is looked up;
 * found orders are added to the scanned-order table, which OrderScanActivity seeded before the
 * launch and reads back afterwards, and scanned manifests are returned in "manifestMap".
 */
@AndroidEntryPoint
public class BarcodeScannerActivity extends Hilt_BarcodeScannerActivity implements IBarcodeScannerContract.IBarcodeView, BarcodeGraphicTracker.BarcodeUpdateListener {

    /**
     * Used only for the log line written when the screen opens.
     */
    private static final String _tag = BarcodeScannerActivity.class.getSimpleName();
    /**
     * Used for the camera error log and as the screen name reported to analytics.
     */
    private static final String TAG = "Barcode Scanner";
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored
     * there.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public IBarcodeScannerContract.IBarcodePresenter mPresenter;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public ScannedOrderRepository scannedOrderRepository;
    @Inject
    public UserRepository userRepository;

    private CameraSourcePreview mPreview;
    private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private CameraSource mCameraSource;
    private RelativeLayout cl_parent;
    TextView tv_barcode_info;
    private View view_loading;

    /**
     * Holds upper-cased order numbers, and every check against it upper-cases first, so "ab12" and
     * "AB12" count as the same order.
     */
    private ArrayList<String> barcodeList = new ArrayList<>();
    private final HashMap<String, ManifestData> manifestMap = new HashMap<>();
    /**
     * Read once in onCreate from menu access and passed to every lookup; access changes made while
     * the screen is open are not seen.
     */
    private boolean isGlobalSearch;
    private boolean scanIdentifier;
    /**
     * True while a lookup is running; barcodes read meanwhile are ignored.
     */
    private boolean isLookupRunning = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);
        LoggerUtility.i(_tag, "Open_" + _tag);
        mPreview = findViewById(R.id.preview);
        mGraphicOverlay = findViewById(R.id.graphicOverlay);
        cl_parent = findViewById(R.id.cl_parent);
        tv_barcode_info = findViewById(R.id.tv_barcode_info);
        view_loading = findViewById(R.id.progress_bar);
        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setText(CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository));
        btnCancel.setOnClickListener(view -> finishWithResult());
        ImageView ivManual = findViewById(R.id.iv_multi_barcode);
        ivManual.setOnClickListener(view -> showEnterOrderNoPopUp());

        isGlobalSearch = menuAccessRepository.isAccessGiven("ORDER_SCAN_GLOBAL");
        scanIdentifier = menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB");
        // Replaces the empty list with the presenter's, so the count shown next and all later
        // duplicate checks start from what the presenter already holds.
        barcodeList = mPresenter.getBarcodeArrayList();
        setScannedCount();

        // Returning true consumes every touch on the preview; only the finger lift triggers a
        // focus attempt.
        mPreview.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                focusAt(event);
            }
            return true;
        });
        // With permission already granted, only the source is built here and onResume starts it.
        // Otherwise creation waits for onRequestPermissionsResult, which both builds and starts
        // it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
        }
    }

    public final void createCameraSource() {
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).build();
        // The tracker factory is given the overlay and this activity as listener, so each
        // detection arrives in onBarcodeDetected.
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(new BarcodeTrackerFactory(mGraphicOverlay, this)).build());
        // Facing 0 is the back camera in the android.hardware.Camera numbering. The preview asks
        // for the full screen size at 15 frames per second with continuous video focus.
        mCameraSource = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(CommonUtility.getScreenWidth(), CommonUtility.getScreenHeight())
                .setRequestedFps(15.0f)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                .build();
    }

    public final void startCameraSource() {
        // Does nothing while the source is not built, for example while the camera permission is
        // still pending.
        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException e) {
                LoggerUtility.e(TAG, "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * Focuses the camera on the touched spot, in the -1000..1000 coordinates of Camera.Area.
     */
    public final void focusAt(MotionEvent event) {
        // Skips when there is no camera, or when the preview has no size yet and the mapping below
        // would divide by zero.
        if (mCameraSource == null || mCameraSource.getmCamera() == null || mPreview.getWidth() == 0 || mPreview.getHeight() == 0) {
            return;
        }
        // Maps the touch from pixels to -1000..1000. On a 1080-wide preview, a tap at x=540 gives
        // 540/1080*2000-1000 = 0, the centre.
        int x = (int) (event.getX() / mPreview.getWidth() * 2000 - 1000);
        int y = (int) (event.getY() / mPreview.getHeight() * 2000 - 1000);
        // Builds a 200-unit square around the point, clamped to the edges. For x=-950, left is
        // max(-1050,-1000) = -1000 and right is -850.
        Rect focusRect = new Rect(Math.max(x - 100, -1000), Math.max(y - 100, -1000), Math.min(x + 100, 1000), Math.min(y + 100, 1000));
        try {
            Camera camera = mCameraSource.getmCamera();
            // Cancelling first drops any focus run still in progress before one starts for the new
            // area.
            camera.cancelAutoFocus();
            camera.autoFocus(new TouchToFocusCallback(focusRect));
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    @Override
    public void onBarcodeDetected(final Barcode barcode) {
        // Detections arrive off the main thread, so the work moves to the UI thread, where
        // isLookupRunning and the views are touched.
        runOnUiThread(() -> onOrderNumberRead(barcode.displayValue));
    }

    /**
     * Looks up one order number unless it is already in the list or already assigned.
     */
    public final void onOrderNumberRead(String orderNo) {
        // Blank input is dropped. So is every read made while a lookup runs, which keeps the
        // camera's repeated reads of one label from sending many requests.
        if (orderNo == null || orderNo.trim().isEmpty() || isLookupRunning) {
            return;
        }
        // Upper-cases before the check because barcodeList stores upper-cased numbers; the
        // assignment check below gets the number as it was read.
        if (barcodeList.contains(orderNo.toUpperCase())) {
            showMessage(CommonUtility.getLabel("MOBILE_alreadyOrderScanned", getString(R.string.already_order_scanned), labelsRepository), false);
        } else if (mPresenter.isOrderAlreadyAssigned(orderNo)) {
            showMessage(CommonUtility.getLabel("order_already_assigned_to_you", getString(R.string.order_already_assigned_to_you), labelsRepository), false);
        } else {
            // The flag and the loading view are set before the request and are cleared by
            // dismissLoadingView when any answer or message comes back.
            isLookupRunning = true;
            view_loading.setVisibility(View.VISIBLE);
            mPresenter.fetchOrderDetailsIfExist(orderNo, isGlobalSearch, scanIdentifier);
        }
    }

    /**
     * The manual entry dialog of the scan screens, for labels the camera cannot read.
     */
    public final void showEnterOrderNoPopUp() {
        final Dialog dialog = new Dialog(this, R.style.PromoCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so a tap outside or the back key leaves the dialog open; only its
        // buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_edittext_dialog);
        TextView dialogTitle = dialog.findViewById(R.id.title);
        dialogTitle.setText(CommonUtility.getLabel("enter_manually", getString(R.string.enter_manually), labelsRepository));
        final EditText editText = dialog.findViewById(R.id.edittext);
        final TextInputLayout til = dialog.findViewById(R.id.til);
        // The hint mentions manifests only when SCAN_BY_MANIFEST access is given; the lookup made
        // on OK is the same either way.
        til.setHint(menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")
                ? CommonUtility.getLabel("enter_order_manifest_no", getString(R.string.enter_order_manifest_no), labelsRepository)
                : CommonUtility.getLabel("enter_order_no", getString(R.string.enter_order_no), labelsRepository));
        editText.addTextChangedListener(new EnterOrderNoTextWatcher(editText, til));
        dialog.findViewById(R.id.iv_alert_image).setVisibility(View.GONE);
        final Button btnCancel = dialog.findViewById(R.id.cancel_button);
        btnCancel.setText(CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository));
        btnCancel.setOnClickListener(view -> {
            CommonUtility.hide_keyboard(getApplicationContext(), editText);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ib_cancel).setOnClickListener(new CancelOnClickListener(btnCancel));
        Button applyButton = dialog.findViewById(R.id.apply_button);
        applyButton.setText(CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository));
        applyButton.setOnClickListener(view -> {
            String orderNo = editText.getText().toString();
            // Input of only spaces shows an error and keeps the dialog open. Valid input closes it
            // and then goes through the same checks as a camera read, untrimmed.
            if (orderNo.trim().isEmpty()) {
                til.setError(CommonUtility.getLabel("Please_enter_order_number", getString(R.string.please_enter_order_number), labelsRepository));
                return;
            }
            CommonUtility.hide_keyboard(getApplicationContext(), editText);
            dialog.dismiss();
            onOrderNumberRead(orderNo);
        });
        dialog.show();
    }

    @Override
    public void showMessage(String message, boolean dismiss) {
        // A message ends any running lookup, including one refused for want of a network.
        dismissLoadingView();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissLoadingView() {
        isLookupRunning = false;
        view_loading.setVisibility(View.GONE);
    }

    @Override
    public void processAPIResponse(BarcodeScanModel response) {
        // Clears the running flag first, so any response, even an empty one, lets the next read
        // start.
        dismissLoadingView();
        // A null response adds nothing and shows nothing.
        if (response == null) {
            return;
        }
        if (response.getData() == null) {
            showMessage(response.getMessage(), false);
            return;
        }
        List<BarcodeScanModel.DataBean> orders = new ArrayList<>();
        // Code 207 rows are reported and dropped, rows already in barcodeList are skipped without
        // a message, and all other rows go on to confirmation.
        for (BarcodeScanModel.DataBean order : response.getData()) {
            if (order.getResponse() != null && order.getResponse().getCode() == 207) {
                // The order cannot be assigned to this agent.
                showMessage(order.getResponse().getMessage(), false);
            } else if (!barcodeList.contains(order.getOrderNo().toUpperCase())) {
                orders.add(order);
            }
        }
        confirmAndAdd(orders);
    }

    @Override
    public void processAPIResponseWithOldResponse(OrderScanModel orderScanModel) {
        dismissLoadingView();
        if (orderScanModel == null) {
            return;
        }
        if (orderScanModel.getData() == null) {
            showMessage(orderScanModel.getMessage(), false);
            return;
        }
        // The older single-order answer is copied into a DataBean so it can take the same add path
        // as the newer lookup.
        BarcodeScanModel.DataBean order = new BarcodeScanModel.DataBean();
        order.setDestinationAddr(orderScanModel.getData().getDestinationAddr());
        order.setDestClientNodeName(orderScanModel.getData().getDestClientNodeName());
        order.setShipmentId(orderScanModel.getData().getShipmentId());
        order.setOrderNo(orderScanModel.getData().getOrderNo());
        List<BarcodeScanModel.DataBean> orders = new ArrayList<>();
        orders.add(order);
        // Status 205 asks for confirmation first, and 200 adds at once. Any other status adds
        // nothing and shows nothing.
        if (orderScanModel.getStatus() == 205) {
            confirmAndAdd(orders, orderScanModel.getMessage());
        } else if (orderScanModel.getStatus() == 200) {
            addOrders(orders);
        }
    }

    /**
     * A manifest is kept in manifestMap under its upper-cased id and listed as one row flagged as
     * a manifest; orders found by themselves are listed as orders.
     */
    @Override
    public void processAPIResponseForManifest(ManifestModelResponse response) {
        dismissLoadingView();
        if (response == null) {
            return;
        }
        if (response.getData() == null) {
            // Only this handler plays the invalid-barcode sound when no data is returned.
            CommonUtility.playSound(this, R.raw.invalid_barcode);
            showMessage(response.getMessage(), false);
            return;
        }
        List<BarcodeScanModel.DataBean> orders = new ArrayList<>();
        ManifestData manifestData = response.getData().getManifestData();
        // A manifest counts only when it has at least one order. Its first order supplies the
        // shipment, number and destination of the single row that stands for the manifest.
        if (manifestData != null && manifestData.getOrderList() != null && !manifestData.getOrderList().isEmpty()) {
            // The upper-cased id makes a rescan of the same manifest in another case a duplicate
            // too. A duplicate ends the whole response, including any loose orders in it.
            if (manifestMap.containsKey(manifestData.getManifestId().toUpperCase())) {
                showMessage(CommonUtility.getLabel("MOBILE_AlreadyManifestScanned", getString(R.string.manifest_scanned), labelsRepository), false);
                return;
            }
            manifestMap.put(manifestData.getManifestId().toUpperCase(), manifestData);
            Order first = manifestData.getOrderList().get(0);
            BarcodeScanModel.DataBean manifestRow = toScanBean(first.getShipmentId(), first.getOrderNo(), first.getDestClientNodeName(), first.getDestinationAddr());
            manifestRow.setManifest(true);
            manifestRow.setManifestId(manifestData.getManifestId());
            orders.add(manifestRow);
        }
        // Loose orders skip numbers already in barcodeList. The manifest row is not checked here;
        // addOrders checks every row again.
        if (response.getData().getOrderList() != null) {
            for (OrderX order : response.getData().getOrderList()) {
                if (!barcodeList.contains(order.getOrderNo().toUpperCase())) {
                    orders.add(toScanBean(order.getShipmentId(), order.getOrderNo(), order.getDestClientNodeName(), order.getDestinationAddr()));
                }
            }
        }
        addOrders(orders);
    }

    /**
     * Every row built here is marked checked; the caller sets any manifest fields afterwards.
     */
    public final BarcodeScanModel.DataBean toScanBean(long shipmentId, String orderNo, String destClientNodeName, String destinationAddr) {
        BarcodeScanModel.DataBean dataBean = new BarcodeScanModel.DataBean();
        dataBean.setShipmentId(shipmentId);
        dataBean.setOrderNo(orderNo);
        dataBean.setDestClientNodeName(destClientNodeName);
        dataBean.setDestinationAddr(destinationAddr);
        dataBean.setChecked(true);
        return dataBean;
    }

    /**
     * Orders whose answer code is 205 or 206 need the agent's confirmation before they are added.
     */
    public final void confirmAndAdd(List<BarcodeScanModel.DataBean> orders) {
        // Each 205 or 206 order opens its own dialog, so two such orders give two dialogs, while
        // the rest are added together at once.
        List<BarcodeScanModel.DataBean> direct = new ArrayList<>();
        for (BarcodeScanModel.DataBean order : orders) {
            if (order.getResponse() != null && (order.getResponse().getCode() == 205 || order.getResponse().getCode() == 206)) {
                List<BarcodeScanModel.DataBean> confirmed = new ArrayList<>();
                confirmed.add(order);
                confirmAndAdd(confirmed, order.getResponse().getMessage());
            } else {
                direct.add(order);
            }
        }
        addOrders(direct);
    }

    public final void confirmAndAdd(final List<BarcodeScanModel.DataBean> orders, String message) {
        // Cancel adds nothing. OK adds the list later, and other scans may have taken the same
        // numbers meanwhile, which addOrders checks again; scanning is not blocked while the
        // dialog is open.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository), (dialog, which) -> addOrders(orders))
                .setNegativeButton(CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository), null)
                .show();
    }

    public final void addOrders(List<BarcodeScanModel.DataBean> orders) {
        // An empty list returns before any sound, message or save.
        if (orders.isEmpty()) {
            return;
        }
        ArrayList<BarcodeScanModel.DataBean> newOrders = new ArrayList<>();
        for (BarcodeScanModel.DataBean order : orders) {
            // Numbers are added to barcodeList as they pass, so a number that appears twice in one
            // list is kept only once.
            if (!barcodeList.contains(order.getOrderNo().toUpperCase())) {
                barcodeList.add(order.getOrderNo().toUpperCase());
                newOrders.add(order);
            }
        }
        if (newOrders.isEmpty()) {
            return;
        }
        // Only the newly added rows are passed to the presenter to save.
        mPresenter.isScannedOrdersaved(newOrders);
        CommonUtility.playSound(this, R.raw.barcode_scanned);
        // The toast names only the first new order, even when several were added at once, as from
        // a manifest response.
        showMessage(newOrders.get(0).getOrderNo() + " " + CommonUtility.getLabel("MOBILE_orderScanned", getString(R.string.order_scanned), labelsRepository), false);
        setScannedCount();
    }

    public final void setScannedCount() {
        // Shows the size of barcodeList, which includes the numbers the presenter held when the
        // screen opened.
        tv_barcode_info.setText(CommonUtility.getLabel("Orders", getString(R.string.Orders), labelsRepository) + ": " + barcodeList.size());
    }

    /**
     * OrderScanActivity reads the scanned orders from the repository on RESULT_CANCELED with the
     * "Barcode Scanner" flag, and merges the manifests given here.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("Barcode Scanner", true);
        // manifestMap is passed as a Serializable extra. It starts empty, so it holds only the
        // manifests taken while this screen was open.
        intent.putExtra("manifestMap", manifestMap);
        // The result code stays RESULT_CANCELED even after scans succeed; the caller relies on the
        // boolean extra instead.
        setResult(RESULT_CANCELED, intent);
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like Done, so the manifests reach the caller either way.
        finishWithResult();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_HANDLE_CAMERA_PERM) {
            // An empty grantResults, which Android gives when the request is interrupted, counts
            // as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createCameraSource();
                startCameraSource();
            } else {
                showMessage(getString(R.string.get_camera_perission), false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview each time the screen comes to the front. onPause stops it and
        // onDestroy releases it.
        startCameraSource();
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.release();
        }
    }
}
