/*
 * Runs the camera barcode scanner screen. A Google Mobile Vision barcode detector feeds a camera
 * preview, and results reach the activity through onBarcodeDetected or, in multi-scan mode,
 * through a tap that picks a barcode. What happens next depends on the ENTRY_FROM extra and the
 * stored scanner mode. Some callers get the value back as the activity result and the screen
 * closes. For load/unload entries the value is checked against codes built from local shipment
 * data; in scanner mode 1 accepted codes are kept for saving through the presenter. onCreate runs
 * initData, initLabelsAndUI and initBarcode in that order, because each later step reads state the
 * earlier one set.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.interfaces.AddOrderDialogListener;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.OrderSuccessListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.barcode.camera.CameraSource;
import com.norvalia.tracknext.ui.common.barcode.camera.CameraSourcePreview;
import com.norvalia.tracknext.ui.common.barcode.camera.GraphicOverlay;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;

/**
 * Hilt injects the repositories and presenter, and ButterKnife binds the views in onCreate. As the
 * barcode view contract it receives presenter callbacks (finishActivity, showMessage,
 * updateOrderDialog), and as the tracker listener it receives detected barcodes. The scan flags,
 * the two collected lists and the shipment ids read from the intent are shared by the detection,
 * tap and finishing paths below.
 */
@SuppressLint("MissingPermission")
@AndroidEntryPoint
public class BarcodeActivity extends Hilt_BarcodeActivity implements IBarcodeContract.IBarcodeView, BarcodeGraphicTracker.BarcodeUpdateListener {

    /**
     * Tag used only for the "Open_" log in onCreate; all other log calls use TAG.
     */
    private final static String _tag = BarcodeActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores any result
     * that does not carry it.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    /**
     * Side length of the square tap-to-focus area, in the camera driver's coordinate space, which
     * runs from -1000 to 1000 on each axis.
     */
    private final int FOCUS_AREA_SIZE = 300;
    private final String TAG = BarcodeActivity.class.getSimpleName();

    static {
        // Turns on AppCompat's loading of vector drawables from resources once, when the class is
        // first loaded and before any instance sets an icon.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Saves the collected barcodes (updateBarcode returns whether the save succeeded) and creates
     * orders from the add-order dialog.
     */
    @Inject
    public IBarcodeContract.IBarcodePresenter mPresenter;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LoadUnloadBarcodeRepository loadUnloadBarcodeRepository;
    @Inject
    public PreferencesManager preferencesManager;
    /**
     * Context handed to the CameraSource builder, while the detector builder is given the activity
     * itself.
     */
    @Inject
    public Context applicationContext;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public AnalyticsUtility analyticsUtility;
    /**
     * Set once in onCreate from the SCAN_BY_MANIFEST menu access; getShipmentCrateItemList queries
     * that access again on its own.
     */
    private boolean isManifest;
    @BindView(R.id.preview)
    public CameraSourcePreview mPreview;
    @BindView(R.id.graphicOverlay)
    public GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    @BindView(R.id.cl_parent)
    public RelativeLayout cl_parent;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rl_bottom;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.iv_multi_barcode)
    public ImageView iv_multi_barcode;
    @BindView(R.id.iv_flash)
    public ImageView iv_flash;
    @BindView(R.id.iv_target)
    public ImageView iv_target;
    @BindView(R.id.tv_barcode_info)
    public TextView tv_barcode_info;
    @BindView(R.id.view_scanning_line)
    public View view_scanning_line;
    /**
     * Entities waiting to be saved, filled only in scanner mode 1 for LoadUnloadActivity or
     * LoadDLCFragment entries. They are passed to the presenter on back, Cancel/Done or when the
     * retry dialog is cancelled, and cleared only when the save reports success.
     */
    public List<LoadUnloadBarcodeEntity> loadUnloadBarcodeEntityList;
    /**
     * Display values already accepted in scanner mode 1. Entries are added in step with
     * loadUnloadBarcodeEntityList, and the list is used to report repeats instead of accepting
     * them again.
     */
    public List<String> detectedBarcodeList;
    /**
     * Codes a scan must match for load/unload entries, built by getShipmentCrateItemList. It stays
     * null when initData skips the shipment setup, so code that reads it runs only for entries
     * that pass that setup.
     */
    private List<String> barcodesList;
    private CameraSource mCameraSource;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Label texts fetched in initLabelsAndUI and joined into the success and "already scanned"
     * messages.
     */
    private String LABEL_ITEM, LABEL_SUCCESS_SCAN, LABEL_ALREADY_SCANNED;
    private static final int RC_HANDLE_GMS = 9001;
    /**
     * Last accepted barcode value. It goes into the "Barcode Scanner" result extra, becomes the
     * orderNo extra for LoadUnloadActivity, and resetBarcode sets it to an empty string.
     */
    private String bestBarcode;
    private String LABEL_BTN;
    /**
     * isBarcodeScanned blocks further automatic detections in the one-shot flow until resetBarcode
     * runs. isMultiScanModeRequired is toggled by its button and switches selection from automatic
     * detection to tapping. isAddOrderDialogVisible and isDataSaved hold the dialog state and the
     * result of the last updateBarcode call.
     */
    private boolean isMultiScanModeRequired = false, isBarcodeScanned = false, isOrderClubbed, isFlashOn = false, isAddOrderDialogVisible = false,isDataSaved = false;
    /**
     * Read from intent extras in initData. A missing extra reads as 0, and showAddOrderDialog
     * treats a shipmentId of -1 as "use the first id in shipmentIdArray".
     */
    private long shipmentLocationId, shipmentId;
    /**
     * Shipment location ids from the intent for clubbed orders. finishActivity appends newly
     * created ids before they are forwarded to LoadUnloadActivity.
     */
    private long[] shipmentLocationIdArray = null;
    /**
     * Defaults to an empty string, but initData replaces it with whatever the extra holds, which
     * is null when the key is absent.
     */
    private String shipmentType = "";
    private Dialog addOrderDialog;
    private TrackNextApplication application;
    private String MODE_LOAD_UNLOAD;
    /**
     * Shipment ids used by the clubbed and manifest queries. It must be non-null when
     * finishActivity appends to it or when showAddOrderDialog reads its first element.
     */
    private long[] shipmentIdArray = null;
    /**
     * Value of the ENTRY_FROM extra. It is compared with the simple names of LoadUnloadActivity
     * and LoadDLCFragment and with CASH_DEPOSIT and ORDER_DETAILS to choose every routing decision
     * below.
     */
    private String entryFrom;
    /**
     * Stays an empty string unless the intent carries a manifestId extra. getShipmentCrateItemList
     * treats empty as "no manifest chosen".
     */
    private String manifestId = "";
    /**
     * Read from the "scannerMode" preference. When it equals 1 and the entry is a load/unload
     * screen, scans are collected on this screen instead of being returned one at a time.
     */
    private int SCANNER_MODE;
    /**
     * Keeps a second retry dialog from opening while one is showing. It is reset only when the
     * dialog's OK path runs.
     */
    private boolean isRetryDialogVisible = false;

    /**
     * Returns a new array one element longer, holding arr's elements in order followed by num; for
     * example {4, 7} with 9 gives {4, 7, 9}. The for-each loop needs arr to be non-null.
     */
    public static long[] getUpdatedArray(long[] arr, long num) {
        long[] res = new long[arr.length + 1];
        int i = 0;
        for (long n : arr) {
            res[i] = n;
            i++;
        }
        res[i] = num;
        return res;
    }

    /**
     * Maps a point in preview pixels into the camera's -1000..1000 focus space and builds a
     * FOCUS_AREA_SIZE square from it. With a preview 1280 wide, x = 640 maps to 0, which clamp
     * turns into left = -150, so the square spans -150 to 150 on that axis.
     */
    public final Rect calculateFocusArea(float x, float y) {

        // The int value truncates toward zero, for example 999.6 becomes 999, before clamp
        // positions the square.
        int left = clamp(Float.valueOf((x / mCameraSource.getPreviewSize().getWidth()) * 2000 - 1000).intValue(), FOCUS_AREA_SIZE);
        int top = clamp(Float.valueOf((y / mCameraSource.getPreviewSize().getHeight()) * 2000 - 1000).intValue(), FOCUS_AREA_SIZE);

        return new Rect(left, top, left + FOCUS_AREA_SIZE, top + FOCUS_AREA_SIZE);
    }

    /**
     * Returns the square's start so that it is centred on the coordinate, pinned inside the ±1000
     * range when it would spill over. For instance, 0 gives -150 when the size is 300.
     */
    public final int clamp(int touchCoordinateInCameraReper, int focusAreaSize) {
        int result;
        // The square overflows when half its size added to the coordinate's distance from the
        // centre exceeds 1000. With size 300, any coordinate beyond ±850 takes this branch.
        if (Math.abs(touchCoordinateInCameraReper) + focusAreaSize / 2 > 1000) {
            if (touchCoordinateInCameraReper > 0) {
                // On the positive edge the start becomes 1000 - 300 = 700, so the square ends
                // exactly at 1000.
                result = 1000 - focusAreaSize;
            } else {
                // On the negative edge the start becomes -1000 + 150 = -850, so the square spans
                // -850 to -550.
                result = -1000 + focusAreaSize / 2;
            }
        } else {
            // Inside the range the start is half a square before the coordinate; 400 gives 250,
            // and the square spans 250 to 550.
            result = touchCoordinateInCameraReper - focusAreaSize / 2;
        }
        return result;
    }

    /**
     * Creates the camera source with a barcode detector that tracks every barcode in the preview.
     */

    @SuppressLint("InlinedApi")
    public final void createCameraSource(boolean autoFocus, boolean useFlash) {
        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).build();
        // The factory receives the overlay to draw on and this activity, which implements
        // BarcodeUpdateListener, so each tracked barcode can reach onBarcodeDetected.
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay, this);
        barcodeDetector.setProcessor(
                new MultiProcessor.Builder<>(barcodeFactory).build());

        // Being non-operational does not stop the camera from being built below; the preview still
        // starts, and detections arrive once the detector becomes ready.
        if (!barcodeDetector.isOperational()) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any barcodes
            // and/or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            LoggerUtility.w(TAG, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver only returns the current sticky broadcast for the
            // filter, so a non-null result means the low-storage broadcast is in effect.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                // The error is shown as a bottom snackbar and logged, and the method carries on to
                // build the camera anyway.
                SnackBarBuilder.make(this, cl_parent, getString(R.string.low_storage_error), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, -1).builderToast();
                LoggerUtility.w(TAG, getString(R.string.low_storage_error));
            }
        }

        // The requested preview size is the screen size at 15 frames per second; the camera may
        // choose the nearest size it supports.
        CameraSource.Builder builder = new CameraSource.Builder(applicationContext, barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(CommonUtility.getScreenWidth(), CommonUtility.getScreenHeight())
                .setRequestedFps(15.0f);

        // continuous video focus when auto focus is requested
        builder = builder.setFocusMode(
                autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : null);

        // Both callers in this class pass autoFocus true and useFlash false, so the camera starts
        // with continuous video focus and no torch; onFlashClick switches the torch later.
        mCameraSource = builder
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .build();
        // Set before the preview starts, so a device that cannot autofocus shows the one-button
        // alert from showAutoFocusAlert.
        mCameraSource.setAutoFocusNotSupported(new CameraSource.AutoFocusNotSupported() {
            @Override
            public void onAutoFocusNotSupported() {
                showAutoFocusAlert();
            }
        });
    }

    /**
     * Focuses on the tapped spot. It cancels any autofocus in progress, switches to macro focus
     * with a single full-weight area around the tap, writes the parameters back and runs one
     * autofocus pass. Any exception, including having no camera source yet, is only logged, so a
     * tap still reaches barcode selection.
     */
    public final void enableTouchToFocus(MotionEvent event) {
        try {
            Camera camera = mCameraSource.getmCamera();
            // The camera object is null until the preview has opened it, so an early tap does
            // nothing here.
            if (camera != null) {
                camera.cancelAutoFocus();
                Rect focusRect = calculateFocusArea(event.getX(), event.getY());

                Camera.Parameters parameters = camera.getParameters();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                // Focus areas are set only on devices that report at least one; elsewhere only the
                // focus mode changes.
                if (parameters.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> mylist = new ArrayList<Camera.Area>();
                    // 1000 is the highest weight a Camera.Area accepts, and with a single area it
                    // gets the full weight.
                    mylist.add(new Camera.Area(focusRect, 1000));
                    parameters.setFocusAreas(mylist);
                }
                // Changes to a Parameters object take effect only once they are written back with
                // setParameters, and that has to happen before autoFocus runs.
                camera.setParameters(parameters);
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        Camera.Parameters params = camera.getParameters();
                        params.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                        if (params.getMaxNumFocusAreas() > 0) {
                            List<Camera.Area> mylist = new ArrayList<Camera.Area>();
                            mylist.add(new Camera.Area(focusRect, 1000));
                            params.setFocusAreas(mylist);
                        }
                    }
                });
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Called through the view contract once an order has been added. It closes the add-order
     * dialog, puts the barcode and the new shipment and location ids into the result, and finishes
     * after a 500 ms delay. The parameters shadow the fields of the same names, so goToLoadScreen
     * still sends the field ids; only the arrays carry the new ones.
     */
    @Override
    public void finishActivity(final long shipmentId, final long shipmentLocationId) {
        if (addOrderDialog != null && addOrderDialog.isShowing())
            addOrderDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("Barcode Scanner", bestBarcode);
        intent.putExtra("isFromAddOrder", true);
        intent.putExtra("newShipmentId", shipmentId);
        intent.putExtra("newShipmentLocationId", shipmentLocationId);
        // Every setResult in this class uses RESULT_CANCELED; the paths differ only in the extras
        // they attach.
        setResult(RESULT_CANCELED, intent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A LoadUnloadActivity entry just closes, because that screen is already
                // underneath.
                if ((entryFrom != null && !TextUtils.isEmpty(entryFrom)) && LoadUnloadActivity.class.getSimpleName().equalsIgnoreCase(entryFrom))
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                else if ((entryFrom != null && !TextUtils.isEmpty(entryFrom)) && LoadDLCFragment.class.getSimpleName().equalsIgnoreCase(entryFrom)) {
                    // getUpdatedArray needs both arrays to be non-null here; they come from intent
                    // extras that initData read for this entry.
                    shipmentIdArray = getUpdatedArray(shipmentIdArray, shipmentId);
                    shipmentLocationIdArray = getUpdatedArray(shipmentLocationIdArray, shipmentLocationId);
                    // LoadUnloadActivity is opened with isFromAddOrder true only when there were
                    // expected codes to scan; in both cases the scanner then closes.
                    if (barcodesList.size() > 0)
                        goToLoadScreen(bestBarcode, true, false);
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                } else
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
            }
        }, 500);
    }

    /**
     * Builds the list of codes a load/unload scan must match, after first emptying the
     * LoadUnloadBarcode table. One repository query is chosen from the mode, order clubbing,
     * SCAN_BY_MANIFEST access, manifestId and the scannerPref preference. Each shipment then adds
     * one identifier followed by its crate codes and item codes. Example with AWB access, an empty
     * AWB, client id C1 and crate K1 holding items I1 and I2: the result is [C1, K1, I1, I2].
     */
    public final List<String> getShipmentCrateItemList() {
        List<String> result = new ArrayList<>();
        List<ShipmentLocationDTOsBean> shipmentList = null;
        System.currentTimeMillis();

        // Deletes every row whenever any exist, so each scanner session starts with an empty
        // LoadUnloadBarcode table.
        if (loadUnloadBarcodeRepository.isBarcodeAvailable())
            loadUnloadBarcodeRepository.deleteAll();

        // Only "MODE_LOAD", in any letter case, includes PACKED shipments. Any other value,
        // including null, takes the else branch, which matches only LOADED and UNLOADED.
        if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
            // The manifest queries apply only to clubbed orders whose user has SCAN_BY_MANIFEST
            // access; every other case uses the plain shipment queries below.
            if (isOrderClubbed && menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {

                // With no manifest chosen, shipments are grouped by manifest, and a scannerPref of
                // 4 selects the ForScan variant of that query.
                if (manifestId.isEmpty() && menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                    if (preferencesManager.readInt("scannerPref") == 4)
                        shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifestForScan(shipmentIdArray, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);
                    else
                        shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(shipmentIdArray, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);
                } else if (!manifestId.equalsIgnoreCase(""))
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentListByManifest(shipmentIdArray, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType, manifestId);
                else
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListWithoutManifest(shipmentIdArray, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);

            } else {
                // In load mode an unclubbed order is queried by its single shipmentId with its own
                // query, while the clubbed case passes the whole id array.
                if (isOrderClubbed)
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIdArray, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);
                else
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentId, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, shipmentType);
            }


        } else {

            // Mirrors the load branch above, with PACKED left out of the status set.
            if (isOrderClubbed && menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {

                if (manifestId.isEmpty() && menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                    if (preferencesManager.readInt("scannerPref") == 4)
                        shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifestForScan(shipmentIdArray, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);
                    else
                        shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(shipmentIdArray, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);
                } else if (!manifestId.equalsIgnoreCase(""))
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentListByManifest(shipmentIdArray, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType, manifestId);
                else
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListWithoutManifest(shipmentIdArray, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);

            } else {
                // In unload mode even an unclubbed order uses the list query, with shipmentId
                // wrapped in a one-element array.
                if (isOrderClubbed)
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIdArray, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);
                else
                    shipmentList = shipmentLocationRepository.getAllCratesByStatusShipmentIDList(new long[]{shipmentId}, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType);
            }


        }

        // A null or empty query result leaves the list empty, so every later scan fails the
        // barcodesList check.
        if (shipmentList != null && shipmentList.size() > 0) {
            for (ShipmentLocationDTOsBean shipmentLocation : shipmentList) {

                // Only one identifier is added per shipment. A manifest id wins when no manifest
                // was chosen and the shipment has one. Otherwise AWB access picks the AWB number,
                // and a MIDDLEMILE supertype picks the order number, each falling back to the
                // client shipment id when empty. Any other case uses the client shipment id.
                if (manifestId.isEmpty() && menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST") && !shipmentLocation.getManifestId().equalsIgnoreCase(""))
                    result.add(shipmentLocation.getManifestId());
                else if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB"))
                    result.add(TextUtils.isEmpty(shipmentLocation.getAwbNumber()) ? shipmentLocation.getClientShipmentId() : shipmentLocation.getAwbNumber());
                else if ((CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_SUPERTYPE, clientPropertyRepository) != null) && CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_SUPERTYPE, clientPropertyRepository).equalsIgnoreCase("MIDDLEMILE"))
                    result.add(TextUtils.isEmpty(shipmentLocation.getShipmentOrderNo()) ? shipmentLocation.getClientShipmentId() : shipmentLocation.getShipmentOrderNo());
                else
                    result.add(shipmentLocation.getClientShipmentId());

                // Crate and item codes are added whichever identifier was chosen above, and
                // repeated codes are kept as separate entries.
                if (shipmentLocation.getShipmentCrateMobileDTOsBeans() != null && shipmentLocation.getShipmentCrateMobileDTOsBeans().size() > 0) {
                    for (ShipmentCrateMobileDTOsBean crate : shipmentLocation.getShipmentCrateMobileDTOsBeans()) {
                        result.add(crate.getCrateCd());

                        List<ShipmentLineItemMobileDTOsBean> itemList = crate.getLineItemListArray();
                        if (itemList != null && itemList.size() > 0) {
                            for (ShipmentLineItemMobileDTOsBean lineItem : itemList) {
                                result.add(lineItem.getItemCd());
                            }
                        }

                    }
                }

            }
        }
        return result;
    }

    /**
     * Opens LoadUnloadActivity with the scanned value as orderNo together with every shipment id,
     * array, mode and flag this screen holds. isBarcodeAvailable carries the result of the last
     * save. Each caller closes this screen right after the call.
     */
    public void goToLoadScreen(String orderno, boolean isFromAddOrder, boolean isFromBarcodeActivity) {
        Intent intent = new Intent(this, LoadUnloadActivity.class);
        intent.putExtra("orderNo", orderno);
        intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType);
        intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentId);
        intent.putExtra("is_order_clubbed", isOrderClubbed);
        intent.putExtra("MODE_LOAD_UNLOAD", MODE_LOAD_UNLOAD);
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
        intent.putExtra(NorvaLiaConstants.FROM_BARCODE, true);
        intent.putExtra("isFromAddOrder", isFromAddOrder);
        intent.putExtra("isFromBarcodeActivity", isFromBarcodeActivity);
        intent.putExtra("isBarcodeAvailable", isDataSaved);
        CommonUtility.startActivityFromDown(this, intent);
    }


    /**
     * The info text starts 200 pixels above its resting place and showMessage or
     * showSuccessBarcodeView slides it back to 0. The camera source is built here only when
     * permission is already granted; otherwise onRequestPermissionsResult builds it. The gesture
     * detectors are created either way, because onTouchEvent reads them unconditionally.
     */
    public final void initBarcode() {
        tv_barcode_info.animate().translationY(-200);

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false);
        } else {
            requestCameraPermission();
        }

        gestureDetector = new GestureDetector(this, new CaptureGestureListener());
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }

    /**
     * Reads the entry point and scanner mode, creates the two collection lists, and loads the
     * shipment context only for entries that are set and are neither CASH_DEPOSIT nor
     * ORDER_DETAILS. Missing extras read as null for strings and arrays, 0 for ids and false for
     * is_order_clubbed. barcodesList is built last because its queries depend on all of these
     * values.
     */
    public final void initData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("ENTRY_FROM") != null)
                entryFrom = getIntent().getExtras().getString("ENTRY_FROM");
        }
        // Read before initLabelsAndUI and before any detection, because the button label and the
        // scan routing both depend on it.
        SCANNER_MODE = preferencesManager.readInt("scannerMode");
        LoggerUtility.e(TAG, "ENTRY_FROM : " + entryFrom + "  : SCANNER_MODE : " + SCANNER_MODE);

        detectedBarcodeList = new ArrayList<>();
        loadUnloadBarcodeEntityList = new ArrayList<>();
        // getExtras is non-null inside this branch, because a non-empty entryFrom could only have
        // been read from it.
        if ((!TextUtils.isEmpty(entryFrom) && !("CASH_DEPOSIT".equalsIgnoreCase(entryFrom) || "ORDER_DETAILS".equalsIgnoreCase(entryFrom)))) {
            shipmentType = getIntent().getExtras().getString(NorvaLiaConstants.shipmentTypekey);
            shipmentId = getIntent().getExtras().getLong(NorvaLiaConstants.shipmentIdkey);
            shipmentLocationId = getIntent().getExtras().getLong(NorvaLiaConstants.shipmentLocationIdkey);
            shipmentIdArray = getIntent().getExtras().getLongArray(NorvaLiaConstants.shipmentIdArraykey);
            shipmentLocationIdArray = getIntent().getExtras().getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
            MODE_LOAD_UNLOAD = getIntent().getExtras().getString("MODE_LOAD_UNLOAD");

            isOrderClubbed = getIntent().getExtras().getBoolean("is_order_clubbed");
            // manifestId keeps its empty default unless the extra is present.
            if (getIntent().hasExtra("manifestId"))
                manifestId = getIntent().getExtras().getString("manifestId");

            barcodesList = getShipmentCrateItemList();
            LoggerUtility.e(TAG, "barcodesList : " + barcodesList.size());
        }
    }

    /**
     * Sets the target icon, starts the scanning-line animation and loads the labels. The button
     * reads Done in scanner mode 1 for load/unload entries, where scans are collected on this
     * screen, and Cancel otherwise. Each label is fetched by key from labelsRepository with the
     * matching bundled string passed alongside.
     */
    public final void initLabelsAndUI() {
        iv_target.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_square_target_interface_symbol));
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 300 ms after onCreate, so the line's Y position is read once the view has
                // had time to be laid out. The movement passed in is that Y minus 40dp in pixels;
                // for example, a Y of 500 px and 40dp of 120 px gives 380.
                levitate(view_scanning_line, view_scanning_line.getY() - CommonUtility.dp2px(BarcodeActivity.this, 40), true);
            }
        }, 300);
        if (("LoadDLCFragment".equalsIgnoreCase(entryFrom) || "LoadUnloadActivity".equalsIgnoreCase(entryFrom)) && 1 == SCANNER_MODE)
            LABEL_BTN = CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository);
        else
            LABEL_BTN = CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository);
        btn_cancel.setText(LABEL_BTN);

        LABEL_ALREADY_SCANNED = CommonUtility.getLabel("MOBILE_alreadyOrderScanned", getString(R.string.already_order_scanned), labelsRepository);
        LABEL_ITEM = CommonUtility.getLabel("Item", getString(R.string.item_label), labelsRepository);
        LABEL_SUCCESS_SCAN = CommonUtility.getLabel("was_scanned_successfully", getString(R.string.was_scanned_successfully), labelsRepository);
    }

    /**
     * Animates until onDestroy cancels it. Each end starts the opposite move, so the view swings
     * between translations of +yMovement and -yMovement, one second each way.
     */
    public void levitate(final View movableView, final float yMovement, final boolean animateDirectionUp) {
        // A fresh interpolator each swing slows every one-second move as it nears its end.
        DecelerateInterpolator interpolator = new DecelerateInterpolator();

        // Setting a listener replaces the one from the previous swing on the same view animator,
        // so one chain of swings runs at a time.
        movableView.animate()
                .translationY(yMovement)
                .setDuration(1000)
                .setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Starting the next swing from the end callback is what keeps the line
                        // moving; onDestroy removes this listener so that the chain stops.
                        levitate(movableView, -yMovement, !animateDirectionUp);
                    }
                });
    }

    /**
     * Saves pending scans through the presenter and clears both lists only when the save succeeds,
     * then sets the result and schedules the routed finish. super.onBackPressed finishes at once,
     * while the runnable posted by setResultAndfinishActivity still runs 800 ms later.
     */
    @Override
    public void onBackPressed() {
        LoggerUtility.e(TAG, "onBackPressed entryFrom : " + entryFrom);
        if (!loadUnloadBarcodeEntityList.isEmpty()) {
            isDataSaved = mPresenter.updateBarcode(loadUnloadBarcodeEntityList);
            if(isDataSaved) {
                loadUnloadBarcodeEntityList.clear();
                detectedBarcodeList.clear();
            }
            LoggerUtility.e(TAG, "onBackPressed isDataSaved " + isDataSaved);
        }
        setResultAndfinishActivity();
        super.onBackPressed();
    }

    /**
     * Receives each barcode the trackers report. In scanner mode 1 for load/unload entries, every
     * new value goes to showSuccessBarcodeView and repeats only show the "already scanned" text.
     * Otherwise only the first non-empty value is taken while multi-scan is off; isBarcodeScanned
     * then blocks later values until resetBarcode.
     */
    @Override
    public void onBarcodeDetected(final Barcode barcode) {
        LoggerUtility.e(TAG, "onBarcodeDetected check : " + ("LoadDLCFragment".equalsIgnoreCase(entryFrom) && 1 == SCANNER_MODE ));
        if (("LoadDLCFragment".equalsIgnoreCase(entryFrom) || "LoadUnloadActivity".equalsIgnoreCase(entryFrom)) && 1 == SCANNER_MODE ) {
            LoggerUtility.e(TAG, "onBarcodeDetected barcode.displayValue : " + barcode.displayValue);
            // showMessage is called with success true, so a repeat still plays the scan sound and
            // shows its text in the info banner.
            if (!detectedBarcodeList.contains(barcode.displayValue))
                showSuccessBarcodeView(barcode.displayValue);
            else
                showMessage(LABEL_ITEM + " #" + barcode.displayValue + " already Scanned", true);
        } else if (!isBarcodeScanned && !isMultiScanModeRequired && !barcode.displayValue.isEmpty()) {
            isBarcodeScanned = true;
            bestBarcode = barcode.displayValue;
            showSuccessBarcodeView(barcode.displayValue);
        }
    }

    /**
     * Same save-then-finish path as the back button, but without the immediate
     * super.onBackPressed; the screen closes only from the runnable posted 800 ms later.
     */
    @OnClick(R.id.btn_cancel)
    public void onCancelBtnClicked() {
        if (!loadUnloadBarcodeEntityList.isEmpty()) {
            isDataSaved = mPresenter.updateBarcode(loadUnloadBarcodeEntityList);
            if(isDataSaved) {
                loadUnloadBarcodeEntityList.clear();
                detectedBarcodeList.clear();
            }
            LoggerUtility.e(TAG, "onCancelBtnClicked isDataSaved " + isDataSaved);
        }
        setResultAndfinishActivity();
    }

    /**
     * Initializes the UI and creates the detector pipeline.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_barcode);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Binding has to come before the init methods, which all use the bound views.
        ButterKnife.bind(this);
        this.application = (TrackNextApplication) this.getApplication();
        // Stored here but not used by the init steps that follow; getShipmentCrateItemList asks
        // menuAccessRepository directly.
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
        // initData must run first, because the labels depend on entryFrom and SCANNER_MODE and the
        // detection paths depend on barcodesList.
        initData();
        initLabelsAndUI();
        initBarcode();
    }

    /**
     * Flips the flag first and then applies the matching torch mode. Before a camera source exists
     * only the flag and the icon change, so the next camera built still starts without torch.
     */
    @OnClick(R.id.iv_flash)
    public void onFlashClick() {
        LoggerUtility.i(TAG, "onFlashClick");
        Drawable drawable = null;
        isFlashOn = !isFlashOn;
        if (!isFlashOn) {
            if (mCameraSource != null)
                mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            drawable = AppCompatResources.getDrawable(this, R.drawable.ic_flash_off);
        } else {
            if (mCameraSource != null)
                mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            drawable = AppCompatResources.getDrawable(this, R.drawable.ic_flash_on);
        }

        // Resetting to 0 makes each tap start the flip from the front face, even if an earlier
        // flip left the icon at 360.
        iv_flash.setRotationY(0);
        final Drawable finalDrawable = drawable;
        // Turning to 90 degrees leaves the icon edge-on. The end callback swaps the drawable,
        // jumps to 270 and turns to 360, so the new icon seems to turn into view. Clearing the
        // listener there stops the second turn from running this callback again.
        iv_flash.animate().rotationY(90).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_flash.setImageDrawable(finalDrawable);
                iv_flash.setRotationY(270);
                iv_flash.animate().rotationY(360).setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Toggles multi-scan mode, in which onTap chooses the barcode and onBarcodeDetected ignores
     * automatic detections outside the scanner-mode-1 path. The hint snackbar appears only when
     * the mode is being turned on. Both branches load the same icon, and the flip works as in
     * onFlashClick.
     */
    @OnClick(R.id.iv_multi_barcode)
    public void onMultiBarcodeScanClicked() {
        LoggerUtility.i(TAG, "onMultiBarcodeScanClicked");
        Drawable drawable = null;
        if (isMultiScanModeRequired) {
            drawable = AppCompatResources.getDrawable(this, R.drawable.ic_barcode);
        } else {
            String message = CommonUtility.getLabel("tap_to_select_barcode", getString(R.string.tap_to_select_barcode), labelsRepository);
            SnackBarBuilder.make(this, cl_parent, message, SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.TOP, -1).builderToast();
            drawable = AppCompatResources.getDrawable(this, R.drawable.ic_barcode);
        }
        // The flag is flipped after the branch, so the branch above sees the state from before the
        // tap.
        isMultiScanModeRequired = !isMultiScanModeRequired;

        iv_multi_barcode.setRotationY(0);
        final Drawable finalDrawable = drawable;
        iv_multi_barcode.animate().rotationY(90).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_multi_barcode.setImageDrawable(finalDrawable);
                iv_multi_barcode.setRotationY(270);
                iv_multi_barcode.animate().rotationY(360).setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Stops the camera preview.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Only the preview is stopped, so the camera source survives for startCameraSource in
        // onResume.
        if (mPreview != null)
            mPreview.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the preview is the final teardown; it happens in onDestroy, not in onPause.
        if (mPreview != null)
            mPreview.release();
        // Without its listener, the cancelled move does not start the next one.
        view_scanning_line.animate().setListener(null).cancel();
    }

    /**
     * Handles the result of the camera permission request.  If it is granted the
     * camera source is created, otherwise an error message is shown.
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes go to the superclass untouched.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            LoggerUtility.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty results array means the request was interrupted and is treated as a denial. The
        // camera source built on a grant is started by startCameraSource in onResume, which runs
        // again once the permission dialog has closed.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LoggerUtility.d(TAG, "Camera permission granted - initialize the camera source");
            // We have permission, so create the camerasource
            createCameraSource(true, false);
            return;
        }

        LoggerUtility.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));
        // After a denial mCameraSource stays null, so the flash and zoom calls are skipped by
        // their null checks and no preview starts.
        SnackBarBuilder.make(this, cl_parent, CommonUtility.getLabel("get_camera_perission", getString(R.string.get_camera_perission), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, -1).builderToast();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen-view analytics event is logged on every resume, not only the first.
        FirebaseAnalytics.getInstance(this)
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                        CommonUtility.getScreenName(TAG, this));
        // Restarts the preview after each pause, because onPause stopped it.
        startCameraSource();
    }

    /**
     * onTap selects the tapped barcode, if any, while multi-scan mode is on.
     *
     * @param rawX - the raw position of the tap
     * @param rawY - the raw position of the tap.
     * @return true if a tapped barcode was shown as a successful scan
     */
    public final boolean onTap(float rawX, float rawY) {
        // Returning false lets the tap fall through to the default single-tap handling.
        if (!isMultiScanModeRequired)
            return false;

        // Find tap point in preview frame coordinates.
        int[] location = new int[2];
        // Raw coordinates are relative to the screen, so the overlay's screen offset is subtracted
        // first. The result is then divided by the overlay's scale factors to reach preview-frame
        // coordinates, the space the bounding boxes use.
        mGraphicOverlay.getLocationOnScreen(location);
        float x = (rawX - location[0]) / mGraphicOverlay.getWidthScaleFactor();
        float y = (rawY - location[1]) / mGraphicOverlay.getHeightScaleFactor();

        // Find the barcode whose center is closest to the tapped point.
        Barcode best = null;
        float bestDistance = Float.MAX_VALUE;
        for (BarcodeGraphic graphic : mGraphicOverlay.getGraphics()) {
            Barcode barcode = graphic.getBarcode();
            // A box that contains the tap wins at once. Otherwise the barcode whose centre is
            // nearest wins, compared by squared distance because the ordering is the same without
            // a square root. For a tap at (100,100), centres at (110,100) and (100,130) give 100
            // and 900, so the first is chosen.
            if (barcode.getBoundingBox().contains((int) x, (int) y)) {
                // Exact hit, no need to keep looking.
                best = barcode;
                bestDistance = 0;
                break;
            }
            float dx = x - barcode.getBoundingBox().centerX();
            float dy = y - barcode.getBoundingBox().centerY();
            float distance = (dx * dx) + (dy * dy);  // actually squared distance
            if (distance < bestDistance) {
                best = barcode;
                bestDistance = distance;
            }
        }

        LoggerUtility.e(TAG, "onBarcodeDetected check " + ("LoadDLCFragment".equalsIgnoreCase(entryFrom) && 1 == SCANNER_MODE ));
        if (best != null) {
            bestBarcode = best.displayValue;
            // Only LoadDLCFragment gets repeat checking here, while onBarcodeDetected also covers
            // LoadUnloadActivity. This branch returns false even after handling the tap.
            if (("LoadDLCFragment".equalsIgnoreCase(entryFrom)) && 1 == SCANNER_MODE) {

                LoggerUtility.e(TAG, "onBarcodeDetected barcode.displayValue" + bestBarcode);
                if (!detectedBarcodeList.contains(bestBarcode))
                    showSuccessBarcodeView(bestBarcode);
                else
                    showMessage(LABEL_ITEM + " #" + bestBarcode + LABEL_ALREADY_SCANNED, true);
            } else {
                // Outside that mode a tap is accepted without checking isBarcodeScanned, so it can
                // replace an earlier scan.
                showSuccessBarcodeView(bestBarcode);
                return true;
            }
        }

        // Also reached when the overlay holds no graphics, in which case best stays null.
        return false;
    }

    /**
     * Both detectors are evaluated before the results are combined. Writing the calls directly
     * inside the || would skip the second detector whenever the first handled the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean scaleHandled = scaleGestureDetector.onTouchEvent(e);
        boolean gestureHandled = gestureDetector.onTouchEvent(e);
        return scaleHandled || gestureHandled || super.onTouchEvent(e);
    }

    /**
     * Returns bestBarcode as the result and finishes after 2000 ms, so the success banner stays on
     * screen that long. Every branch closes the screen; a LoadDLCFragment entry first opens
     * LoadUnloadActivity with isFromAddOrder and isFromBarcodeActivity false.
     */
    public final void redirectActvityWithResult() {
        Intent intent = new Intent();
        intent.putExtra("Barcode Scanner", bestBarcode);
        setResult(RESULT_CANCELED, intent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((entryFrom != null && !TextUtils.isEmpty(entryFrom)) && LoadUnloadActivity.class.getSimpleName().equalsIgnoreCase(entryFrom))
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                else if (!TextUtils.isEmpty(entryFrom) && "CASH_DEPOSIT".equalsIgnoreCase(entryFrom))
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                else if ((entryFrom != null && !TextUtils.isEmpty(entryFrom)) && LoadDLCFragment.class.getSimpleName().equalsIgnoreCase(entryFrom)) {
                    goToLoadScreen(bestBarcode, false, false);
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                } else if (!TextUtils.isEmpty(entryFrom) && "ORDER_DETAILS".equalsIgnoreCase(entryFrom)) {
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                } else
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
            }
        }, 2000);
    }


    /**
     * Requests the camera permission, showing a "Snackbar" message of why the
     * permission is needed when a rationale should be shown.
     */
    public final void requestCameraPermission() {
        LoggerUtility.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // When no rationale is needed, permission is requested at once. Otherwise a tap on
        // topLayout or the snackbar's OK action makes the same request, and the snackbar stays
        // until the user acts.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        final Activity thisActivity = this;

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        RC_HANDLE_CAMERA_PERM);
            }
        };

        findViewById(R.id.topLayout).setOnClickListener(listener);
        Snackbar.make(mGraphicOverlay, R.string.get_camera_perission,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.OK, listener)
                .show();
    }

    /**
     * Re-arms the one-shot detection path in onBarcodeDetected, used after the add-order or retry
     * dialogs.
     */
    public final void resetBarcode() {
        bestBarcode = "";
        isBarcodeScanned = false;
    }


    /**
     * Marks the result as coming from this screen and finishes after 800 ms. A LoadDLCFragment
     * entry first opens LoadUnloadActivity with isFromBarcodeActivity true, which also carries the
     * save result through isBarcodeAvailable.
     */
    public void setResultAndfinishActivity() {
        Intent intent = new Intent();
        intent.putExtra("isFromBarcodeActivity", true);
        setResult(RESULT_CANCELED, intent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((entryFrom != null && !TextUtils.isEmpty(entryFrom)) && LoadUnloadActivity.class.getSimpleName().equalsIgnoreCase(entryFrom))
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                else if ((entryFrom != null && !TextUtils.isEmpty(entryFrom)) && LoadDLCFragment.class.getSimpleName().equalsIgnoreCase(entryFrom)) {
                    goToLoadScreen(bestBarcode, false, true);
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
                } else
                    CommonUtility.finishActivityDown(BarcodeActivity.this);
            }
        }, 800);
    }

    /**
     * Offers to add a scanned value that matched no expected code as a new order. The order type
     * comes from the local shipment location of shipmentId, or of the first id in shipmentIdArray
     * when shipmentId is -1. isAddOrderDialogVisible keeps a second dialog from opening over the
     * first.
     */
    public final Runnable showAddOrderDialog(final String dispVal) {
        long shipmentId = this.shipmentId != -1 ? this.shipmentId : shipmentIdArray[0];
        final String orderType = shipmentLocationRepository.getShipmentLocationByShipmentDetailID(shipmentId).getShipmentOrderTypeCd();

        if (!isAddOrderDialogVisible) {
            isAddOrderDialogVisible = true;
            // The dialog is told whether the value is an AWB number or an order number, based on
            // the same LOAD_UNLOAD_SCAN_AWB access that chose AWB numbers in
            // getShipmentCrateItemList.
            addOrderDialog = AlertDialogs.showAddOrderAlertDialog(this, shipmentId, menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB") ? "AWBNO" : "ORDERNO", dispVal, labelsRepository, orderType, new AddOrderDialogListener() {
                @Override
                public void onCancelled() {
                    // Cancelling re-arms one-shot scanning and allows the dialog to be shown
                    // again.
                    resetBarcode();
                    isAddOrderDialogVisible = false;
                }

                @Override
                public void onOKClick(JSONArray arrPackageList, long shipmentId, String scannerData, OrderSuccessListener orderSuccessListener) {
                    isAddOrderDialogVisible = false;
                    // The listener is handed to the presenter; updateOrderDialog later forwards
                    // the outcome message to it.
                    mPresenter.createOrder(arrPackageList, shipmentId, orderSuccessListener, MODE_LOAD_UNLOAD, orderType);
                    // bestBarcode is updated after createOrder returns, and finishActivity puts it
                    // in the result extras.
                    bestBarcode = scannerData;

                }
            });
        }
        return null;

    }

    /**
     * Shows an invalid-barcode dialog asking whether to retry. Labels are fetched on the calling
     * thread, and the dialog is built on the UI thread behind the isRetryDialogVisible guard.
     * onOKClick logs an analytics event and re-arms scanning. onCancelled saves any pending scans
     * and closes the screen without setting a result.
     */
    public final void showAlertForRetry() {
        final String cancelText = CommonUtility.getLabel("NO", getString(R.string.NO), labelsRepository), retryText = CommonUtility.getLabel("YES", getString(R.string.YES), labelsRepository);
        final String title = CommonUtility.getLabel("Invalid_Barcode", getString(R.string.invalid_barcode), labelsRepository) + "!";
        final String message = CommonUtility.getLabel("invalid_barcode_scanned", getString(R.string.invalid_barcode_scanned), labelsRepository);
        final String message_retry = CommonUtility.getLabel("Do_you_want_to_retry", getString(R.string.Do_you_want_to_retry), labelsRepository) + "?";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isRetryDialogVisible)
                    return;
                isRetryDialogVisible = true;
                AlertDialogs.showAlertDialog(BarcodeActivity.this, title, message + " " + message_retry,
                        -1, cancelText, retryText,
                        new DialogOkClickListener() {

                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Invalid_Barcode_Scanned");
                                resetBarcode();
                                isRetryDialogVisible = false;
                            }

                            @Override
                            public void onCancelled() {
                                if (!loadUnloadBarcodeEntityList.isEmpty())
                                    isDataSaved = mPresenter.updateBarcode(loadUnloadBarcodeEntityList);
                                CommonUtility.finishActivityDown(BarcodeActivity.this);
                            }
                        });
            }
        });
    }

    /**
     * Shown by the camera's no-autofocus callback. Only the OK button records the analytics event;
     * dismissing the dialog does nothing.
     */
    public final void showAutoFocusAlert() {
        String message = CommonUtility.getLabel("camera_auto_focus_message", getString(R.string.camera_auto_focus_message), labelsRepository, false);
        String okText = CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository, false);
        AlertDialogs.showSingleButtonAlertDialog(this, "", message, -1, okText, new DialogOkClickListener() {

            @Override
            public void onOKClick() {
                analyticsUtility.trackEvent("Camera_AutoFocus_Issue");
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * A success plays the scan sound and slides the info banner into view with the text on the UI
     * thread. A failure shows a long snackbar instead. The "already scanned" messages also go
     * through the success path.
     */
    @Override
    public void showMessage(final String label, boolean success) {
        if (success) {
            CommonUtility.playSound(this, R.raw.barcode_scanned);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tv_barcode_info != null) {
                        tv_barcode_info.setVisibility(View.VISIBLE);
                        tv_barcode_info.animate().translationY(0);
                        tv_barcode_info.setText(label);
                    }
                }
            });
        } else
            Snackbar.make(cl_parent, label, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Vibrates for 500 ms and then routes by entry. CASH_DEPOSIT, an empty entry or any screen
     * other than the two load/unload ones shows the banner and returns the value. For
     * LoadUnloadActivity and LoadDLCFragment the value must be in barcodesList, which initData
     * always built for those entries. A miss plays the invalid sound and opens the add-order or
     * retry dialog; a hit is collected in scanner mode 1 and returned otherwise.
     */
    public final void showSuccessBarcodeView(final String dispVal) {
        CommonUtility.vibrate(this, 500);
        // CASH_DEPOSIT would also match the next condition, and both branches do the same thing.
        if ("CASH_DEPOSIT".equalsIgnoreCase(entryFrom)) {
            CommonUtility.playSound(this, R.raw.barcode_scanned);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tv_barcode_info != null) {
                        tv_barcode_info.setVisibility(View.VISIBLE);
                        tv_barcode_info.animate().translationY(0);
                        tv_barcode_info.setText(LABEL_ITEM + " #" + dispVal + " " + LABEL_SUCCESS_SCAN);
                    }
                    redirectActvityWithResult();
                }
            });
        } else if ((TextUtils.isEmpty(entryFrom) || !(LoadUnloadActivity.class.getSimpleName().equalsIgnoreCase(entryFrom) || LoadDLCFragment.class.getSimpleName().equalsIgnoreCase(entryFrom)))) {
            CommonUtility.playSound(this, R.raw.barcode_scanned);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tv_barcode_info != null) {
                        tv_barcode_info.setVisibility(View.VISIBLE);
                        tv_barcode_info.animate().translationY(0);
                        tv_barcode_info.setText(LABEL_ITEM + " #" + dispVal + " " + LABEL_SUCCESS_SCAN);
                    }
                    redirectActvityWithResult();
                }
            });
        } else {
            LoggerUtility.e(TAG, "showSuccessBarcodeView inside LoadDLCFragment : " + dispVal);
            LoggerUtility.e(TAG, "showSuccessBarcodeView inside LoadDLCFragment : " + barcodesList.contains(dispVal));
            if (!barcodesList.contains(dispVal)) {
                CommonUtility.playSound(this, R.raw.invalid_barcode);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The add-order dialog needs both ADDNEWORDERONLOAD and GROUP_SHIPMENT
                        // access; with either missing, the retry alert is shown instead.
                        if (menuAccessRepository.isAccessGiven("ADDNEWORDERONLOAD") && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                            Handler handler = new Handler();
                            handler.postDelayed(showAddOrderDialog(dispVal), 300);
                        } else {
                            showAlertForRetry();
                        }
                    }
                });
            } else {
                CommonUtility.playSound(this, R.raw.barcode_scanned);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tv_barcode_info != null) {
                            tv_barcode_info.setVisibility(View.VISIBLE);
                            tv_barcode_info.animate().translationY(0);
                            tv_barcode_info.setText(LABEL_ITEM + " #" + dispVal + " " + LABEL_SUCCESS_SCAN);
                        }
                        LoggerUtility.e(TAG, "showSuccessBarcodeView detectedBarcodeList.isEmpty(): " + !detectedBarcodeList.isEmpty());
                        LoggerUtility.e(TAG, "showSuccessBarcodeView SCANNER_MODE " + (1 == SCANNER_MODE));
                        // In scanner mode 1 the value is recorded in both lists and the screen
                        // stays open for more scans. Any other mode returns this single value and
                        // closes.
                        if (1 == SCANNER_MODE && (LoadUnloadActivity.class.getSimpleName().equalsIgnoreCase(entryFrom) || LoadDLCFragment.class.getSimpleName().equalsIgnoreCase(entryFrom))) {
                            LoggerUtility.e(TAG, "showSuccessBarcodeView going to add  displayValue : " +dispVal);
                            detectedBarcodeList.add(dispVal);
                            loadUnloadBarcodeEntityList.add(new LoadUnloadBarcodeEntity(0,dispVal));
                            LoggerUtility.e(TAG, "showSuccessBarcodeView after adding detectedBarcodeList  : " + detectedBarcodeList.size());
                            LoggerUtility.e(TAG, "showSuccessBarcodeView after adding loadUnloadBarcodeEntityList " + loadUnloadBarcodeEntityList.size());
                        } else {
                            LoggerUtility.e(TAG, "showSuccessBarcodeView  redirectActvityWithResult for mode " + SCANNER_MODE);
                            redirectActvityWithResult();
                        }
                    }
                });
            }
        }
    }

    /**
     * Passes the presenter's message and success flag on to the listener that the add-order dialog
     * supplied, with the same call in both branches.
     */
    @Override
    public void updateOrderDialog(String message, boolean isSuccess, OrderSuccessListener orderSuccessListener) {
        if (isSuccess)
            orderSuccessListener.onOrderSuccess(message, isSuccess);
        else
            orderSuccessListener.onOrderSuccess(message, isSuccess);
    }

    /**
     * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
     * (e.g., because onResume was called before the camera source was created), this will be called
     * again when the camera source is created.
     */
    public final void startCameraSource() {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // A resolution dialog is shown when Play services is unavailable, but the method still
        // tries to start the camera below.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        if (mCameraSource != null) {
            try {
                // On an IOException the failure is recorded in Crashlytics and the source is
                // released and set to null. Later flash and zoom calls then skip it, and later
                // resumes do not start a preview.
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                LoggerUtility.e(TAG, "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * Handles a confirmed single tap by focusing on that point and then trying to select a barcode
     * there. Focus errors are caught, so selection still runs.
     */
    public class CaptureGestureListener extends GestureDetector.SimpleOnGestureListener {

        private CaptureGestureListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            try {
                enableTouchToFocus(e);
            } catch (Exception ex) {
                LoggerUtility.PrintTrace(ex);
            }
            // Reports the tap as handled only when onTap accepted a barcode outside scanner mode
            // 1; otherwise the default result is returned.
            return onTap(e.getRawX(), e.getRawY()) || super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Applies pinch zoom once, when the gesture ends, instead of continuously. Because onScale
     * never marks an event as handled, the detector keeps measuring from the start of the gesture,
     * so the factor read in onScaleEnd covers the whole pinch.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        private ScaleListener() {
        }

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Never consumes an event, so no zoom is applied while the fingers are still moving.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Accepts every pinch wherever it starts, so onScaleEnd runs for each gesture.
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // no camera source exists until the camera permission is granted
            if (mCameraSource != null)
                mCameraSource.doZoom(detector.getScaleFactor());
        }
    }
}
