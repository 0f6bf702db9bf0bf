/*
 * Captures proof photos for a delivery stop, an odometer reading, a form field or a cash deposit,
 * as chosen by the EPOD_MODE extra. onCreate reads the mode and the stop. When the TextureView's
 * surface is ready, the back camera is opened through Camera2 and its preview streams into that
 * view. capture freezes a frame as a bitmap for review. saveCapturedImage writes it as a JPEG and
 * records it in the table or list of the current mode. Done returns a result and, for delivery
 * photos, queues uploads with WorkManager. The camera is closed in onPause and reopened in
 * onResume.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.ButterKnife;

import com.google.android.libraries.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CashTransactionImageModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The Camera2 variant of EpodPreviewActivity, opened on devices whose camera is not LEGACY. It
 * takes photos for the same modes (EPOD_MODE, ODOMETER_MODE, FORM_CAMERA_MODE, CASH_DEPOSIT_MODE)
 * and stores them in the same files and tables, so the callers read the results the same way.
 * A photo is the preview frame taken from the TextureView; it is kept only after the agent saves it.
 */
@AndroidEntryPoint
public class EpodPreviewActivityCamera2 extends Hilt_EpodPreviewActivityCamera2 {

    /**
     * _tag marks the screen in log lines, and TAG is used for error logs, location lookups and the
     * analytics screen name.
     */
    private static final String _tag = EpodPreviewActivityCamera2.class.getSimpleName();
    private static final String TAG = "EPoD Preview";
    /**
     * The request code that onRequestPermissionsResult checks before it retries opening the
     * camera.
     */
    private static final int RC_CAMERA = 3;
    /**
     * The most photos capture allows. It also appears in the "n of 5" counter under the
     * thumbnails.
     */
    private static final int MAX_IMAGES = 5;

    public RelativeLayout parentLayout;
    public TextureView textureView;
    public ImageButton back;
    public TextView tv_done;
    public ImageButton ib_takeMoreImage;
    public ImageButton ib_delete;
    public ImageButton captureImage;
    public EditText captionEditText;
    public TextView tv_images;
    public FrameLayout cameraPreview;
    public ImageButton ib_retake;
    public FrameLayout captureImageButtonLayout;
    public LinearLayout ll_thumbnail_done;
    public RelativeLayout rl_capture;
    public RelativeLayout rl_done;
    public ImageView imagePreview;
    public LinearLayout captionEditLayout;
    public LinearLayout customSingleRowgalleryLayout;
    public HorizontalScrollView horizontalScrollingGallery;
    public RelativeLayout flashEffectRelativeLayout;

    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;
    @Inject
    public OdometerStatusRepository odometerStatusRepository;
    @Inject
    public OdometerRepository odometerRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    /**
     * Set in onOpened, and reset to null on close, disconnect or error. startPreview needs it to
     * be non-null, and onResume reopens the camera only while it is null.
     */
    private CameraDevice cameraDevice;
    /**
     * Holds the repeating preview request. closeCamera closes it before the device.
     */
    private CameraCaptureSession captureSession;
    /**
     * The photo shown for review; null when nothing waits to be saved.
     */
    private Bitmap capturedImage;

    /**
     * One of four mode strings. Every per-mode branch compares it case-insensitively, and anything
     * else is treated as cash deposit.
     */
    private String actionMode;
    private long shipmentId;
    private long shipmentLocationId;
    private String orderNo;
    private boolean isOrderClubbed;
    /**
     * These two arrays are filled only when isOrderClubbed is true. Otherwise they stay null,
     * which is why later code checks isOrderClubbed or null before using them.
     */
    private long[] shipmentIdArray;
    private long[] shipmentLocationIdArray;
    private String eventName;
    private String imageKey;
    /**
     * Stays empty outside odometer mode. It goes into the odometer file name and into the odometer
     * queries.
     */
    private String odometerStatus = "";
    private Double odoMeterReading;
    /**
     * Read once in onCreate and used for counting and thumbnails, while addOdometertoTable reads
     * the preference again when it saves.
     */
    private String odometerTableId;
    /**
     * If the user lookup fails, the name stays empty and userId stays 0, and both still go into
     * file names.
     */
    private String userName = "";
    private int userId;
    /**
     * Starts at the number of photos the caller already holds, passed in the intent, so the
     * five-photo cap covers photos taken on earlier visits.
     */
    private int transactionProofImgCount = 0;
    /**
     * Only the cash deposit photos saved during this visit; it is handed back to the caller on
     * Done.
     */
    private final ArrayList<CashTransactionImageModel> transcationProofList = new ArrayList<>();
    /**
     * getOutputMediaFile sets imageName and imagePath as a side effect, and the add methods read
     * them afterward, so the file must be created before the row is written.
     */
    private String imageName;
    private String imagePath;
    /**
     * These labels are cached here because addThumbnails builds the counter text each time it
     * runs.
     */
    private String imagesLabel;
    private String ofLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epod_preview_camera2);
        LoggerUtility.i(_tag, "Open_" + _tag);
        ButterKnife.bind(this);
        // Labels are read from the repository once, with the string resources as fallback.
        imagesLabel = CommonUtility.getLabel("images", getString(R.string.images), labelsRepository);
        ofLabel = CommonUtility.getLabel("of", getString(R.string.of), labelsRepository);
        captionEditText.setHint(CommonUtility.getLabel("type_a_caption", getString(R.string.type_caption), labelsRepository));
        tv_done.setText(CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository));

        // This comes first because the mode setup, file names and thumbnails below all rely on the
        // stop id and order number it sets.
        initValues();
        // A missing or unknown mode falls through to EPOD_MODE.
        String epodMode = getIntent().getStringExtra("EPOD_MODE");
        if ("ODOMETER_MODE".equalsIgnoreCase(epodMode)) {
            actionMode = "ODOMETER_MODE";
            odometerStatus = getIntent().getStringExtra("ODOMETER_STATUS");
            // The reading may arrive as a String or as a double. For example, "1234.5" parses to
            // 1234.5. If it was put as a double, getString returns null, parseDouble throws, and
            // the catch reads the double instead, or -1 if it is absent.
            try {
                odoMeterReading = Double.parseDouble(getIntent().getExtras().getString("odometerReading"));
            } catch (Exception e) {
                odoMeterReading = getIntent().getExtras().getDouble("odometerReading", -1);
            }
            // The odometer row id that the count and thumbnail queries filter on.
            odometerTableId = preferencesManager.readString("ODOMETER_NEW_ID");
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(epodMode)) {
            actionMode = "FORM_CAMERA_MODE";
            eventName = getIntent().getStringExtra("FORM_NAME");
            imageKey = getIntent().getStringExtra("FORM_IMAGE_KEY");
            // Form photos take no caption, so the caption field is hidden in this mode.
            captionEditText.setVisibility(View.GONE);
        } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(epodMode)) {
            actionMode = "CASH_DEPOSIT_MODE";
            // The caller's photo count, with 0 when the extra is missing.
            transactionProofImgCount = getIntent().getIntExtra("cashTransactionImgCount", 0);
        } else {
            actionMode = "EPOD_MODE";
        }

        captureImage.setImageResource(R.drawable.ic_epod_capture);
        ib_takeMoreImage.setImageResource(R.drawable.ic_epod_done);
        ib_retake.setImageResource(R.drawable.ic_epod_retake);
        ib_delete.setImageResource(R.drawable.ic_rubbish);
        back.setImageResource(R.drawable.ic_white);
        // Retake and delete both discard the photo under review through showCamera, because
        // nothing is written until the photo is saved.
        captureImage.setOnClickListener(v -> capture());
        ib_takeMoreImage.setOnClickListener(v -> saveCapturedImage());
        ib_retake.setOnClickListener(v -> showCamera());
        ib_delete.setOnClickListener(v -> showCamera());
        tv_done.setOnClickListener(v -> onDoneClick());
        back.setOnClickListener(v -> onBackPressed());
        // The screen starts in live-camera state, and photos kept from earlier visits are shown as
        // thumbnails straight away.
        showCamera();
        addThumbnails();

        // The camera is opened only once the surface exists, because startPreview needs the
        // SurfaceTexture. If the surface is already available on a later resume, onResume opens
        // the camera instead.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    /**
     * Reads the stop being delivered and, for grouped orders, every stop of the group, as
     * EpodPreviewActivity does.
     */
    public final void initValues() {
        // If the extras are missing, both ids default to -1. A stop found in the repository
        // replaces shipmentId with its own details id.
        shipmentLocationId = getIntent().getLongExtra("shipmentLocationId", -1);
        shipmentId = getIntent().getLongExtra("shipmentId", -1);
        ShipmentLocationDTOsBean shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        if (shipmentLocation != null) {
            shipmentId = shipmentLocation.getShipmentDetailsId();
            // An order counts as grouped only when more than one order shares this client node and
            // delivery type and the agent has GROUP_SHIPMENT access.
            isOrderClubbed = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd()) > 1
                    && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");
            if (isOrderClubbed) {
                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT");
            }
            // Slashes are removed because orderNo goes into file names, where "/" would act as a
            // directory separator.
            orderNo = shipmentLocation.getClientShipmentId().replace("/", "");
        } else {
            // With no stop record, the stop id itself names the files.
            orderNo = String.valueOf(shipmentLocationId);
        }
        // A null user throws inside the try, which leaves userName empty and userId at 0.
        try {
            UserResponse userResponse = userRepository.getLoggedInUser();
            userName = userResponse.getUserName();
            userId = userResponse.getUserId();
        } catch (Exception e) {
            LoggerUtility.e(TAG, "initValues: user Exception - " + e);
        }
    }

    @SuppressLint("MissingPermission")
    public final void openCamera() {
        // Without permission, the method asks for it and returns. onRequestPermissionsResult calls
        // openCamera again once the permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_CAMERA);
            return;
        }
        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String backCamera = null;
            // The first listed camera is taken as a fallback, and any back-facing camera replaces
            // it, so a back-facing lens wins when the device has one.
            for (String cameraId : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                if (backCamera == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK)) {
                    backCamera = cameraId;
                }
            }
            if (backCamera == null) {
                return;
            }
            // A null handler delivers the callbacks on the current thread's looper, which here is
            // the main thread.
            cameraManager.openCamera(backCamera, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // Closing the device and clearing the field lets onResume open it again later.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, null);
        } catch (CameraAccessException e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    public final void startPreview() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // The method needs both an opened device and a live surface. If either is missing it does
        // nothing, and the next open or resume tries again.
        if (cameraDevice == null || texture == null) {
            return;
        }
        try {
            // The session's single output is a Surface wrapping the TextureView's texture, so the
            // preview frames draw into that view.
            final Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // Continuous-picture autofocus keeps the frame sharp, because capture takes the
            // preview frame rather than a separate still shot.
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    captureSession = session;
                    try {
                        // A repeating request keeps frames flowing until the session is closed.
                        session.setRepeatingRequest(builder.build(), null, null);
                    } catch (CameraAccessException e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    LoggerUtility.e(TAG, "Camera preview could not be configured");
                }
            }, null);
        } catch (CameraAccessException e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    public final void closeCamera() {
        // The session is closed before the device it belongs to.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * Takes the current frame and shows it for review; at most five photos are kept.
     */
    public final void capture() {
        // The cap applies to both the stored count for the current mode and the cash count carried
        // over from the caller. Five of either blocks any further capture.
        if (getNumberofImagesfromDB() >= MAX_IMAGES || transactionProofImgCount >= MAX_IMAGES) {
            SnackBarBuilder.make(this, parentLayout, CommonUtility.getLabel("only_5_images_allowed_for_upload", getString(R.string.only_5_images_allowed_for_upload), labelsRepository),
                    SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
            return;
        }
        // getBitmap returns null when the surface is not ready yet, so the agent is asked to wait.
        capturedImage = textureView.getBitmap();
        if (capturedImage == null) {
            Toast.makeText(this, CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository), Toast.LENGTH_SHORT).show();
            return;
        }
        analyticsUtility.trackEvent("EPoD_Captured");
        imagePreview.setImageBitmap(capturedImage);
        imagePreview.setVisibility(View.VISIBLE);
        flashEffectRelativeLayout.setVisibility(View.GONE);
        captureImageButtonLayout.setVisibility(View.GONE);
        ib_takeMoreImage.setVisibility(View.VISIBLE);
        ib_retake.setVisibility(View.VISIBLE);
        ib_delete.setVisibility(View.VISIBLE);
        // In form mode the caption row is kept INVISIBLE, not GONE, so the layout does not shift.
        captionEditLayout.setVisibility("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Drops the photo under review and goes back to the live camera.
     */
    public final void showCamera() {
        // Clearing the bitmap makes a later save do nothing until a new frame is captured.
        capturedImage = null;
        imagePreview.setVisibility(View.INVISIBLE);
        captureImageButtonLayout.setVisibility(View.VISIBLE);
        ib_takeMoreImage.setVisibility(View.GONE);
        ib_retake.setVisibility(View.GONE);
        ib_delete.setVisibility(View.GONE);
        // The caption is cleared so the next photo does not take the previous photo's text.
        captionEditText.setText("");
        captionEditLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Writes the reviewed photo to the mode's file and records it in the mode's table or list.
     */
    public final void saveCapturedImage() {
        // A tap after the photo has been discarded does nothing.
        if (capturedImage == null) {
            return;
        }
        try {
            File pictureFile = getOutputMediaFile();
            FileOutputStream outputStream = new FileOutputStream(pictureFile);
            // JPEG at quality 90. The file is written before the mode's record is added, so the
            // record always points to a file that exists.
            capturedImage.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
            if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
                addShipmentImageMap();
            } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
                addOdometertoTable();
            } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
                addFormBuilderImageTable();
            } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
                // Cash photos are kept only in memory until Done. Raising the count makes the next
                // file name and the cap check include this photo.
                transcationProofList.add(new CashTransactionImageModel(imageName, pictureFile.getAbsolutePath(), false));
                transactionProofImgCount++;
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        // The screen returns to the live camera even when saving failed, and the thumbnails reload
        // from the stored state.
        showCamera();
        addThumbnails();
    }

    /**
     * The same names and folders as EpodPreviewActivity: cash deposit photos in Cash_Txn_Images,
     * every other mode in PODImage.
     */
    public final File getOutputMediaFile() {
        // All modes except cash deposit save under PODImage, and cash deposit uses
        // Cash_Txn_Images.
        String folder = "PODImage";
        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            imageName = "image_epod_" + orderNo + "_" + DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_camera.png";
        } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
            // The timestamp goes down to milliseconds, so two photos taken in the same second
            // still get different names.
            imageName = odometerStatus + "_" + CommonUtility.convertFromScientificNotation(odoMeterReading) + "_" + userName + "_" + DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_camera.jpg";
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            imageName = orderNo + "_" + eventName + "_" + imageKey + "_" + DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_camera.jpg";
        } else {
            // The suffix is the count before saveCapturedImage raises it. For example, with userId
            // 7 and two earlier photos, the name ends in "-7-…_2.jpg".
            imageName = "CashTransaction-" + userId + "-" + DateUtility.getCurrentDate("yyyy-MM-dd'T'HH-mm-ss") + "_" + transactionProofImgCount + ".jpg";
            folder = "Cash_Txn_Images";
        }
        // The folder sits in the app's own external pictures directory and is created when first
        // needed.
        File directory = new File(getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), folder);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File mediaFile = new File(directory, imageName);
        // imagePath keeps the full path, while imageName keeps only the file name.
        imagePath = mediaFile.getPath();
        return mediaFile;
    }

    public final void addShipmentImageMap() {
        ShipmentImageMap shipmentImageMap = new ShipmentImageMap();
        shipmentImageMap.setImagename(imageName);
        shipmentImageMap.setImagetype("POD");
        shipmentImageMap.setPath(imagePath);
        shipmentImageMap.setShipmentId(shipmentId);
        shipmentImageMap.setShipmentLocationId(shipmentLocationId);
        // Group id strings are written only with GROUP_SHIPMENT access. A stop that is not grouped
        // gets single-element arrays holding its own ids.
        if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
            shipmentImageMap.setGroupShipmentIds(CommonUtility.longArrayToStringForGroup(isOrderClubbed ? shipmentIdArray : new long[]{shipmentId}));
            shipmentImageMap.setGroupShipmentLocationIds(CommonUtility.longArrayToStringForGroup(isOrderClubbed ? shipmentLocationIdArray : new long[]{shipmentLocationId}));
        }
        // A millisecond timestamp serves as the image's unique id. It is later sent as
        // shipmentTransferTime and used to update this row's status.
        shipmentImageMap.setImageUniqueId("" + DateUtility.getTimestampwithMilliseconds());
        // The status starts empty, and sendImageDataToWorker sets it to ENQUEUE when the upload is
        // queued.
        shipmentImageMap.setStatus("");
        shipmentImageMap.setCaption(captionEditText.getText().toString().trim());
        if (shipmentImageMapRepository.saveImageData(shipmentImageMap)) {
            // The noOfEpod counter rises by one only after a successful insert. onDoneClick checks
            // this counter, not the image rows.
            shipmentStatusRepository.updateNumberOfImages(shipmentLocationId, shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") + 1, "noOfEpod");
        } else {
            LoggerUtility.e(TAG, "error in inserting shipment map");
        }
    }

    /**
     * One image per odometer reading: a new photo replaces the one taken before for this status.
     */
    public final void addOdometertoTable() {
        String odometerNewID = preferencesManager.readString("ODOMETER_NEW_ID");
        String odometerTripID = preferencesManager.readString("ODOMETER_TRIP_ID");
        OdometerData odometerData = new OdometerData();
        odometerData.setTripStatus(odometerStatus);
        // Only the file name is stored. addThumbnails rebuilds the full path under PODImage.
        odometerData.setImagePath(imageName);
        LatLng latLng = CommonUtility.getLatLng(TAG, preferencesManager);
        odometerData.setLatitude(latLng.latitude);
        odometerData.setLongitude(latLng.longitude);
        odometerData.setCurrentTime(DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        odometerData.setOdometerId(odometerNewID);
        // An empty trip id is stored as 0, which avoids a parse failure.
        odometerData.setTripId(Long.parseLong(TextUtils.isEmpty(odometerTripID) ? "0" : odometerTripID));
        // An ENDED reading carries the server odometer id, with the current time in milliseconds
        // used when no id above zero is known.
        if ("ENDED".equalsIgnoreCase(odometerStatus)) {
            long serverID = odometerStatusRepository.getOdometerIdFromServer();
            odometerData.setOdometerServerId(serverID > 0 ? serverID : System.currentTimeMillis());
        }
        // -1 marks the row as not yet synced.
        odometerData.setSyncStatusInteger(-1);
        odometerData.setCurrentTimeInMillisec(System.currentTimeMillis());
        odometerData.setOdometerReading(odoMeterReading);
        // The earlier image rows for the same status are deleted before the insert, so each status
        // keeps one photo.
        List<OdometerData> odometerDataList = odometerRepository.getDataWithImages(odometerStatus, -1, odometerNewID);
        if (odometerDataList != null && odometerDataList.size() > 0) {
            odometerRepository.deleteOdometerData(odometerStatus);
        }
        // saveOdometerData returns a value of zero or less on failure, which is only logged.
        if (odometerRepository.saveOdometerData(odometerData) <= 0) {
            LoggerUtility.e(TAG, "addOdometertoTable --> error in inserting odometer data");
        }
    }

    public final void addFormBuilderImageTable() {
        FormBuilderImageData formImageData = new FormBuilderImageData();
        // As in odometer mode, only the file name is stored and the folder is added when
        // thumbnails load.
        formImageData.setImagePath(imageName);
        formImageData.setShipmentId(shipmentId);
        formImageData.setImageType("POD");
        formImageData.setImagekey(imageKey);
        formImageData.setFormType(eventName);
        formImageData.setSyncStatus(-1);
        formImageData.setCaption(captionEditText.getText().toString().trim());
        // The key joins image key, form name and stop id. For example, "sign" + "Pickup" + 42
        // gives "signPickup42".
        String itemFieldKey = imageKey + eventName + shipmentLocationId;
        formImageData.setItemFieldKey(itemFieldKey);
        // An existing row with the same key is updated instead of duplicated, so each form field
        // keeps one photo.
        if (formBuilderImageRepository.isImageCaptured(itemFieldKey) > 0) {
            formBuilderImageRepository.updateFormImageByItemFieldKey(formImageData);
        } else {
            formBuilderImageRepository.saveFormImage(formImageData);
        }
    }

    /**
     * This count feeds the five-photo cap and the Done check, using the same queries as
     * addThumbnails.
     */
    public final int getNumberofImagesfromDB() {
        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            return shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0).size();
        } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
            return odometerRepository.getDataWithImages(odometerStatus, -1, odometerTableId).size();
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            return formBuilderImageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, eventName, "POD", shipmentId, imageKey).size();
        }
        // In cash mode this counts only the photos saved during this visit.
        return transcationProofList.size();
    }

    /**
     * Shows a thumbnail of every photo kept so far and the count on the done button.
     */
    public final void addThumbnails() {
        List<String> paths = new ArrayList<>();
        // Odometer and form rows store bare file names, so they are resolved against this folder.
        // E-POD rows and cash photos already hold full paths.
        File pod = new File(getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "PODImage");
        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            for (ShipmentImageMap map : shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0)) {
                paths.add(map.getPath());
            }
        } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
            for (OdometerData data : odometerRepository.getDataWithImages(odometerStatus, -1, odometerTableId)) {
                paths.add(new File(pod, data.getImagePath()).getPath());
            }
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            for (FormBuilderImageData data : formBuilderImageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, eventName, "POD", shipmentId, imageKey)) {
                paths.add(new File(pod, data.getImagePath()).getPath());
            }
        } else {
            for (CashTransactionImageModel model : transcationProofList) {
                paths.add(model.getFilePath());
            }
        }
        // The strip is rebuilt from scratch each time, so a deleted or replaced photo disappears
        // from it.
        customSingleRowgalleryLayout.removeAllViews();
        // 56 dp converted to pixels. For example, at density 2.0 each thumbnail is 112 px square.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        for (String path : paths) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding at one eighth of the width and height keeps memory low. For example, a
            // 1080×1920 photo decodes to 135×240.
            options.inSampleSize = 8;
            ImageView thumbnail = new ImageView(this);
            thumbnail.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setImageBitmap(BitmapFactory.decodeFile(path, options));
            customSingleRowgalleryLayout.addView(thumbnail);
        }
        // The strip and the Done button stay hidden until at least one photo exists.
        ll_thumbnail_done.setVisibility(paths.isEmpty() ? View.GONE : View.VISIBLE);
        // Builds the text "n of 5 images" from the cached labels.
        tv_images.setText(paths.size() + " " + ofLabel + " " + MAX_IMAGES + " " + imagesLabel);
    }

    /**
     * Ends the capture: e-POD photos are queued for upload, cash deposit photos go back to
     * CashTransactionActivity, and the stop id goes back to the other callers.
     */
    public final void onDoneClick() {
        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            // The check uses the noOfEpod counter that addShipmentImageMap raises after each
            // insert.
            if (shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") == 0) {
                SnackBarBuilder.make(this, parentLayout, CommonUtility.getLabel("no_epods", getString(R.string.no_epods), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
                return;
            }
            // Uploads are queued before the screen returns its result.
            sendImageDataToWorker(shipmentImageMapRepository.getAllEpodImagesNotQueued(shipmentLocationId, 0, 0, ""));
        } else if (!"CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode) && getNumberofImagesfromDB() == 0) {
            SnackBarBuilder.make(this, parentLayout, CommonUtility.getLabel("no_images_to_upload", getString(R.string.no_images_to_upload), labelsRepository),
                    SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
            return;
        }
        Intent returnIntent = new Intent();
        // With no cash photos, the stop id is returned instead, as it is for the other modes.
        if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode) && !transcationProofList.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CASH_DEPOSIT_MODE", transcationProofList);
            // The list is also copied into CashTransactionActivity's static field, so the caller
            // can read it even without the intent extras.
            CashTransactionActivity.globalCashTransactionImageModels = new ArrayList<>(transcationProofList);
            returnIntent.putExtras(bundle);
        } else {
            // The other modes' callers use this id to reload that stop's images.
            returnIntent.putExtra("shipmentLocationId", shipmentLocationId);
        }
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public final void sendImageDataToWorker(List<ShipmentImageMap> imageMapList) {
        // One location is read for the whole batch and sent with every image.
        LatLng latLng = CommonUtility.getLatLng(TAG, preferencesManager);
        for (ShipmentImageMap map : imageMapList) {
            // For a grouped order the order type comes from the first stop of the group, otherwise
            // from this stop. The value is the same on each pass through the loop.
            long orderTypeLocationId = isOrderClubbed && shipmentLocationIdArray != null && shipmentLocationIdArray.length > 0
                    ? shipmentLocationIdArray[0] : shipmentLocationId;
            Data.Builder data = new Data.Builder();
            data.putString("imageName", map.getImagename());
            data.putString(NorvaLiaConstants.IMAGE_FILE_PATH, map.getPath());
            data.putString("shipmentTransferTime", map.getImageUniqueId());
            data.putString("uploadType", "POD");
            data.putDouble("latestLatitude", latLng.latitude);
            data.putDouble("latestLongitude", latLng.longitude);
            data.putString("comments", map.getCaption());
            data.putString("isGroupShipment", String.valueOf(isOrderClubbed));
            data.putString("access", String.valueOf(menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")));
            data.putString("orderType", shipmentStatusRepository.getShipmentStatusByLocationId(orderTypeLocationId).getDeliveryTypeCd());
            // The row is marked ENQUEUE as its upload is handed to WorkManager.
            shipmentImageMapRepository.updateImageStatus(map.getShipmentLocationId(), NorvaLiaConstants.ENQUEUE, map.getImageUniqueId());
            // Each upload waits for a network connection. On retry the delay grows linearly in
            // 10-second steps, and the tag lets all these jobs be found together.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            WorkManager.getInstance(getApplicationContext()).enqueue(new OneTimeWorkRequest.Builder(ImageUploadWorker.class)
                    .setInputData(data.build())
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .addTag("EPODCameraUpload")
                    .build());
        }
    }

    /**
     * Leaving without Done still queues the e-POD photos already saved.
     */
    @Override
    public void onBackPressed() {
        // Failures while queueing are only logged, so the screen still closes.
        try {
            if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
                List<ShipmentImageMap> notQueued = shipmentImageMapRepository.getAllEpodImagesNotQueued(shipmentLocationId, 0, 0, "");
                if (!notQueued.isEmpty()) {
                    sendImageDataToWorker(notQueued);
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        // This finishes the screen without setting a result.
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera is retried only when the first result is a grant. A denial leaves the preview
        // blank.
        if (requestCode == RC_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onPause closed the camera, it is reopened here if the surface survived. On first
        // launch the surface listener opens it instead.
        if (textureView.isAvailable() && cameraDevice == null
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    @Override
    public void onPause() {
        // The camera is released before the activity pauses, so other apps can use it while this
        // screen is not in front.
        closeCamera();
        super.onPause();
    }
}
