/*
 * Drives a camera screen that takes photos through the android.hardware.Camera API, turns each
 * shot into an upright JPEG file and records it in one of four stores picked by actionMode:
 * shipment image rows, odometer rows, form-builder image rows, or an in-memory list of cash
 * transaction proofs. onCreate maps the EPOD_MODE intent extra onto actionMode and
 * isCameraActiveFl, initialize wires the buttons, and onResume opens the back camera each time the
 * screen returns. A capture fills imageData through the picture callback; the save listener
 * rotates, writes and records it, then rebuilds the thumbnail strip, whose taps call
 * showImagePreview. The Done button and back press queue unsent shipment images for upload with
 * WorkManager before the screen closes.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CashTransactionImageModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData;
import com.norvalia.tracknext.dataSource.domain.OdometerData;
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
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
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackPosition;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackType;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class EpodPreviewActivity extends Hilt_EpodPreviewActivity {

    /**
     * Simple class name, used as the log tag and in the "Open_" line that onCreate writes.
     */
    private static final String _tag = EpodPreviewActivity.class.getSimpleName();
    /**
     * Word read in onCreate from labelsRepository, with a string resource as fallback, and
     * appended to the Done button's count.
     */
    public String imagesLabel;
    /**
     * Set on every layout pass by the listener added in onCreate when more than 100 pixels of the
     * window are covered.
     */
    public boolean isKeyBoardOpen;
    /**
     * Word placed between position and total in tv_images, giving text such as "2 of 5".
     */
    public String ofLabel;
    private TrackNextApplication application;
    /**
     * Used in EPOD and form file names; initValues takes it from the client shipment id with
     * slashes removed, or from the location id when no location row exists.
     */
    public String orderNo;
    /**
     * Fetched from shipmentStatusRepository just before a gallery launch; openGallery reads its
     * number of EPODs as the pick limit.
     */
    public ShipmentStatus shipmentStatus;
    /**
     * Store for cash-deposit mode, where no database table is used; onCreate creates it empty and
     * may swap in the list passed under CashDepositPathList.
     */
    public ArrayList<CashTransactionImageModel> transcationProofList;
    @BindView(R.id.iv_preview)
    public ImageView imagePreview;
    @BindView(R.id.tv_images)
    public TextView tv_images;
    @BindView(R.id.ib_takemoreimage)
    public ImageButton ib_takeMoreImage;
    @BindView(R.id.rl_capture)
    public RelativeLayout rl_capture;
    @BindView(R.id.ib_captureImage)
    public ImageButton captureImage;
    @BindView(R.id.fl_capture_ImagebuttonLayout)
    public FrameLayout captureImageButtonLayout;
    @BindView(R.id.camera_preview)
    public FrameLayout cameraPreview;
    @BindView(R.id.back)
    public ImageButton back;
    @BindView(R.id.ib_delete)
    public ImageButton ib_delete;
    @BindView(R.id.ib_retake)
    public ImageButton ib_retake;
    @BindView(R.id.caption_edittext_ll)
    public LinearLayout captionEditLayout;
    @BindView(R.id.edit_text_caption)
    public EditText captionEditText;
    @BindView(R.id.single_row_gallery_custom)
    public LinearLayout customSingleRowgalleryLayout;
    @BindView(R.id.ll_horizontal_scrolling_gallery)
    public HorizontalScrollView horizontalScrollingGallery;
    @BindView(R.id.tv_done_button)
    public TextView tv_done;
    @BindView(R.id.ll_bottom_thumbnail_done)
    public LinearLayout ll_thumbnail_done;
    @BindView(R.id.flash_effect_relativelayout)
    public RelativeLayout flashEffectRelativeLayout;
    @BindView(R.id.parent_all_layout)
    public RelativeLayout parentLayout;
    @Inject
    public PreferencesManager preferencesManager;
    /**
     * Keeps the white flash overlay visible for as long as animAlpha runs and hides it when the
     * animation ends; shutterCallback starts the animation.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            flashEffectRelativeLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            flashEffectRelativeLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            flashEffectRelativeLayout.setVisibility(View.GONE);
        }
    };
    @Inject
    public CompletedOrderRepository completedOrderRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;
    /**
     * Newest shipment image placed by placeThumbNails; the save listener reopens it in the preview
     * after a save.
     */
    private ShipmentImageMap lastShipmentImageMap;
    /**
     * Newest odometer row placed by placeOdometerThumbNails, read by the save listener after a
     * save.
     */
    private OdometerData lastodomerImageMap;
    /**
     * Newest form image placed by placeFormThumbNails, also updated when a form thumbnail is
     * tapped.
     */
    private FormBuilderImageData lastFormImageData;
    /**
     * This activity, stored in onCreate and used for hasCamera and the CameraPreview in onResume;
     * onDestroy clears it.
     */
    private Context myContext;
    /**
     * Raw JPEG bytes delivered by the picture callback. Non-null means a shot is waiting to be
     * saved; the save listener shows a please-wait toast while it is null and sets it back to null
     * once the file is written.
     */
    private byte[] imageData;
    /**
     * Full path set by getOutputMediaFile for every mode except cash deposit; addShipmentImageMap
     * stores it as the row's path.
     */
    private String imagePath;
    /**
     * Replaced in each initValues call by the IS_GALLERY extra, false when absent. When true, the
     * add tile opens the gallery instead of the camera and thumbnails are not turned 90 degrees.
     */
    public boolean isGallery = true;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public OdometerStatusRepository odometerStatusRepository;
    @Inject
    public OdometerRepository odometerRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;
    /**
     * Shipment image shown in the preview; deletImageFromDataBase deletes exactly this row.
     */
    private ShipmentImageMap currentPreviewImageData;
    /**
     * Odometer row shown in the preview and removed by deletImageFromOdometerDataBase.
     */
    private OdometerData currentPreviewOdometerData;
    /**
     * Form image shown in the preview and removed by deleteImageFromFormBuilderDataBase.
     */
    private FormBuilderImageData currentPreviewFormData;
    /**
     * Most recently decoded thumbnail; each place method overwrites it for every tile, and
     * onDestroy recycles whichever one it holds last.
     */
    private Bitmap thumbnailBitmap;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public UserRepository userRepository;
    /**
     * 1-based position shown in "n of m"; the caption editor uses imagePosition - 1 as a list
     * index, so it must stay within the current list's size.
     */
    public int imagePosition = 1;
    /**
     * Count of cash proof images, seeded from the cashTransactionImgCount extra; reaching 5 blocks
     * further saves and hides the add tile.
     */
    public int transactionProofImgCount = 0;
    /**
     * True when cash mode was opened with a list already picked, so the add tile reopens the
     * gallery for cash images.
     */
    private boolean isCashImageFromGallery;
    /**
     * The raw EPOD_MODE extra, kept apart from actionMode because several extra values map to the
     * same actionMode and later code branches on the raw value.
     */
    private String epod_mode;
    /**
     * Surface view added to cameraPreview in onResume; refreshCamera is called on it whenever the
     * live view must come back.
     */
    private CameraPreview mPreview;
    /**
     * Opened in onResume and released in onPause and onDestroy; null between those calls, which is
     * how onResume knows to reopen it.
     */
    private Camera mCamera;
    /**
     * File name produced by the last getOutputMediaFile call; the add methods store it, so they
     * must run after that call.
     */
    private String imageName;
    /**
     * In cash mode, the file path of the tapped cash thumbnail, or of the last one placed;
     * deleteImageFromFileAndList deletes this file.
     */
    private String path;
    private long shipmentLocationId;
    private ShipmentLocationDTOsBean shipmentLocation;
    private long shipmentId;
    private DisplayImageOptions options;
    private String noPictureClick;
    private String eventName;
    private String imageKey;
    private String actionMode;
    /**
     * True while the live camera is the active view; false once a picture is taken or a still is
     * previewed. Delete, retake and the add tile branch on it.
     */
    private boolean isCameraActiveFl;
    /**
     * Trip status of the odometer reading; addOdometertoTable compares it with ENDED and it keys
     * every odometer query.
     */
    private String odometerStatus = "";
    private Double odoMeterReading;
    /**
     * Read once in onCreate from the ODOMETER_NEW_ID preference and passed to the odometer count
     * and thumbnail queries.
     */
    private String odometerTableId;
    private String userName;
    /**
     * Localized word for Done; must be set before initialize calls setDoneText, or the button
     * would start with "null".
     */
    private String LABEL_DONE;
    /**
     * True when more than one grouped order shares this location's client node and delivery type
     * and GROUP_SHIPMENT access is given; set in initValues.
     */
    private boolean isOrderClubbed;
    /**
     * Shipment detail ids of the clubbed orders, filled only when isOrderClubbed;
     * addShipmentImageMap joins them into the group id string.
     */
    private long[] shipmentIdArray = null;
    /**
     * Location ids of the clubbed orders; sendImageDataToWorker reads the order type from entry 0.
     */
    private long[] shipmentLocationIdArray = null;
    private int tv_imagesToUpload = 1;
    private Animation animAlpha;
    private int userId;
    /**
     * Camera parameters shared between captrureListener and the confirmation dialog's OK callback,
     * which passes them on to takePicture.
     */
    private Camera.Parameters param;
    /**
     * Image count refreshed from getNumberofImagesfromDB before each capture and save; the add
     * tile hides itself when it reaches 5.
     */
    private int totalImagesClicked = 0;
    private int numberOfImagesToUpload = 5;
    /**
     * Picture callback built in onResume with getPictureCallback; takePicture hands it to the
     * camera.
     */
    private Camera.PictureCallback mPicture;
    /**
     * Bound to the capture button. Chooses the largest supported picture size by pixel area,
     * applies it, and takes the picture; if the chosen size is still smaller than 600 wide and 800
     * high, it first asks the user to confirm the low quality. Each step has its own try block, so
     * a failure in one is logged and the next still runs.
     */
    public View.OnClickListener captrureListener = v -> {
        if (actionMode != null) {
            analyticsUtility.trackEvent("EPoD_Captured");
        }
        // Recount before the capture so later limit checks see rows saved since the screen opened.
        totalImagesClicked = getNumberofImagesfromDB();
        try{
            // If reading fails, param keeps the value from an earlier capture.
            param = mCamera.getParameters();
        }catch (Exception e){
            LoggerUtility.PrintTrace(e);
        }
        try{
            // The first entry is the starting candidate; the loop replaces it with any entry of
            // larger area.
            List<Camera.Size> supportedPictureSizes = mCamera.getParameters().getSupportedPictureSizes();
            Camera.Size sizeToUse = supportedPictureSizes.get(0); // get top size
            int size = supportedPictureSizes.size();
            // With sizes 640x480, 4000x3000 and 1920x1080 the areas are 307200, 12000000 and
            // 2073600, so 4000x3000 wins no matter where it sits in the list.
            for(int i=1; i< size; i++){
                if (supportedPictureSizes.get(i).width * supportedPictureSizes.get(i).height > sizeToUse.width * sizeToUse.height) {
                    // Found a larger size
                    sizeToUse = supportedPictureSizes.get(i);
                }
            }
            param.setPictureSize(sizeToUse.width,sizeToUse.height);
            mCamera.setParameters(param);
        }catch (Exception e){
            LoggerUtility.PrintTrace(e);
        }
        try {
            int ht = mCamera.getParameters().getPictureSize().height;
            // Both sides must be small to trigger the dialog: 320x240 asks, while 640x480 does
            // not, since its width is not under 600.
            if (mCamera.getParameters().getPictureSize().width < 600 && ht < 800) {
                // open Alert
                AlertDialogs.showAlertDialog(EpodPreviewActivity.this, "",
                        CommonUtility.getLabel("image_quality_text", getString(R.string.image_quality_text), labelsRepository), -1,
                        CommonUtility.getLabel("NO", getString(R.string.NO), labelsRepository),
                        CommonUtility.getLabel("YES", getString(R.string.YES), labelsRepository), new DialogOkClickListener() {
                            // The user chose to keep the small size, so the picture is taken with
                            // the parameters already set.
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Invalid_Image_Size_Confirmed");
                                try {
                                    takePicture(param);
                                } catch (Exception e) {
                                    LoggerUtility.PrintTrace(e);
                                }
                            }

                            @Override
                            public void onCancelled() {
                                analyticsUtility.trackEvent("Invalid_Image_Size_Cancelled");
                            }
                        });
            } else {
                LoggerUtility.e("EPoD Preview", "captrureListener onClick: call takePicture(param)");
                takePicture(param);
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    };
    /**
     * Called by the camera at the moment of exposure: shows the flash overlay, runs animAlpha,
     * whose listener hides the overlay at the end, and plays the key-click sound through
     * AudioManager.
     */
    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            flashEffectRelativeLayout.setVisibility(View.VISIBLE);
            flashEffectRelativeLayout.startAnimation(animAlpha);
            AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            mgr.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    };
    /**
     * Single-element arrays holding just this shipment, filled by initValues when the order is not
     * clubbed.
     */
    private long[] shipmentIdArraywithCancelled = null;
    private long[] shipmentLocationIdArraywithCancelled = null;
    /**
     * Shared by the delete and retake buttons. With a stored still on screen and the camera
     * inactive, it deletes that item from the mode's store and rebuilds the screen from what is
     * left; otherwise it throws away any unsaved capture and returns to the live camera.
     */
    public View.OnClickListener onDeleteClickListner = v -> {
        LoggerUtility.e("EPoD Preview", "onDeleteClickListner onClick: ");
        boolean flipToCamera = isGallery;
        // A visible preview with the camera inactive means a stored image is being shown, not a
        // fresh capture.
        if (!isCameraActiveFl && imagePreview.getVisibility() == View.VISIBLE) {
            LoggerUtility.e("EPoD Preview", "onDeleteClickListner    " + actionMode);
            boolean imageDeleted = false;
            // Each delete method returns true only when both the record and the file went away.
            if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
                imageDeleted = deletImageFromDataBase();
            } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
                imageDeleted = deletImageFromOdometerDataBase();
            } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
                imageDeleted = deleteImageFromFormBuilderDataBase();
            } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
                imageDeleted = deleteImageFromFileAndList();
            }
            if (imageDeleted) {
                LoggerUtility.e("EPoD Preview", "onDeleteClickListner onClick:imageDeleted " + imageDeleted);
            }

            // Each intialize method re-reads its store, then shows the first remaining image, or
            // returns to the live camera when nothing is left.
            if (imageDeleted && "EPOD_MODE".equalsIgnoreCase(actionMode)) {
                deletethumbNails();
                intializePreview();
            } else if (imageDeleted && "ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
                deletethumbNails();
                intializeOdometerPreview();
            } else if (imageDeleted && "FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
                deletethumbNails();
                intializeFormImagePreview();
            } else if (imageDeleted && "CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
                deletethumbNails();
                intializeTransactionPreview();
            } else {
                String alreadyUploaded = CommonUtility.getLabel("images_already_uploaded", getString(R.string.images_already_uploaded), labelsRepository);
                deletethumbNails();
                Toast.makeText(getApplicationContext(), alreadyUploaded, Toast.LENGTH_SHORT).show();
            }
            // Counts come back from the store after the delete, so the labels match what remains.
            int count = getNumberofImagesfromDB();
            tv_images.setText(imagePosition + " " + ofLabel + " " + count);
            setDoneText(" (" + count + " " + imagesLabel + ")");
        } else {
            // A hidden preview means the camera shows a frozen frame of a capture, so the live
            // preview is restarted.
            if (imagePreview.getVisibility() != View.VISIBLE) {
                mPreview.refreshCamera(mCamera);
                captureImage.setVisibility(View.VISIBLE);
                captureImageButtonLayout.setVisibility(View.VISIBLE);
            }
            // Drops the pending capture, so a following save shows the please-wait toast until a
            // new picture arrives.
            imageData = null;
            isCameraActiveFl = true;
            int count = getNumberofImagesfromDB();
            tv_images.setText(imagePosition + " " + ofLabel + " " + count);
            setDoneText(" (" + count + " " + imagesLabel + ")");
            ib_takeMoreImage.setVisibility(View.GONE);
            ib_delete.setVisibility(View.GONE);
            ib_retake.setVisibility(View.GONE);
        }
    };
    /**
     * Bound to ib_takeMoreImage, the confirm button shown after a capture. Writes the pending
     * capture to a new file, records it in the mode's store and returns to the live camera.
     * Offline there is no 5-image limit; online, 5 stored images or 5 cash proofs block the save.
     */
    public View.OnClickListener onSaveListener = v -> {
        // Hints a collection before full-size bitmaps are decoded in transformImg.
        System.gc();
        totalImagesClicked = getNumberofImagesfromDB();
        tv_done.setVisibility(View.VISIBLE);
        if (!CommonUtility.getConnectivityStatus(getApplicationContext())) {
            // getOutputMediaFile also sets imageName and imagePath, which the add methods below
            // store, so it must come first.
            File pictureFile = getOutputMediaFile();
            if (pictureFile == null) {
                return;
            }
            try {
                if (imageData != null) {
                    LoggerUtility.e("EPoD Preview", "onClick: actionMode" + actionMode);
                    // transformImg reads imageData, so it runs before the field is cleared; the
                    // rotated JPEG replaces the raw bytes.
                    imageData = transformImg();
                    try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                        fos.write(imageData);
                    }
                    // Marks the capture as consumed, so a second tap cannot write it twice.
                    imageData = null;
                    if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
                        addShipmentImageMap();
                    } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
                        addOdometertoTable();
                    } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
                        addFormBuilderImageTable();
                    } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
                        // Cash mode has no table, so the record goes straight into the list and
                        // the proof count grows.
                        transcationProofList.add(new CashTransactionImageModel(imageName, pictureFile.getAbsolutePath(), false));
                        transactionProofImgCount++;
                    }
                    // Rebuilds the strip from the store so the new image appears as the last tile.
                    addThumbnails();
                    if (mCamera != null) {
                        mCamera.startPreview();
                        cameraPreview.setVisibility(View.VISIBLE);
                        captionEditText.setText("");
                        captionEditLayout.setVisibility(View.INVISIBLE);
                        isCameraActiveFl = true;
                    }
                    ib_takeMoreImage.setVisibility(View.GONE);
                    ib_delete.setVisibility(View.GONE);
                    ib_retake.setVisibility(View.GONE);
                    captureImageButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(EpodPreviewActivity.this, CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                LoggerUtility.PrintTrace(e);
            }
        } else {
            // The counts are read before saving: with 4 stored images the save goes ahead and
            // makes 5; with 5 stored it is refused.
            if (totalImagesClicked >= 5 || transactionProofImgCount >= 5) {
                SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("only_5_images_allowed_for_upload", getString(R.string.only_5_images_allowed_for_upload), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
            } else {
                File pictureFile = getOutputMediaFile();
                if (pictureFile == null) {
                    return;
                }
                try {
                    if (imageData != null) {
                        LoggerUtility.e("EPoD Preview", "onClick: actionMode" + actionMode);
                        imageData = transformImg();
                        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                            fos.write(imageData);
                        }
                        imageData = null;
                        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
                            addShipmentImageMap();
                        } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
                            addOdometertoTable();
                        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
                            addFormBuilderImageTable();
                        } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
                            CashTransactionImageModel globalModel = new CashTransactionImageModel(imageName, pictureFile.getAbsolutePath(), false);
                            transcationProofList.add(globalModel);
                            transactionProofImgCount++;
                            // No add method runs in cash mode, so the labels are updated here from
                            // the list size.
                            tv_images.setText(imagePosition + " " + ofLabel + " " + getNumberofImagesfromDB());
                            setDoneText(" (" + getNumberofImagesfromDB() + " " + imagesLabel + ")");
                        }
                    } else {
                        Toast.makeText(EpodPreviewActivity.this, CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository), Toast.LENGTH_SHORT).show();
                        // Returns before the camera refresh, so the screen stays as it is while
                        // the capture is awaited.
                        return;
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    LoggerUtility.PrintTrace(e);
                }
                // The camera stops its preview after a picture, so it is restarted before the
                // strip and controls change.
                mPreview.refreshCamera(mCamera);
                addThumbnails();
                if (mCamera != null) {
                    mCamera.startPreview();
                    cameraPreview.setVisibility(View.VISIBLE);
                    captionEditText.setText("");
                    captionEditLayout.setVisibility(View.INVISIBLE);
                    isCameraActiveFl = true;
                }
                ib_takeMoreImage.setVisibility(View.GONE);
                ib_delete.setVisibility(View.GONE);
                ib_retake.setVisibility(View.GONE);
                try {
                    captureImageButtonLayout.setVisibility(View.VISIBLE);
                    // Branches on the raw epod_mode extra rather than actionMode, so a screen
                    // opened with no extra, where actionMode was defaulted to EPOD_MODE, stays on
                    // the live camera here.
                    if ("FORM_CAMERA_MODE".equalsIgnoreCase(epod_mode) && lastFormImageData != null) {
                        showImagePreview(lastFormImageData.getImagePath(), lastFormImageData.getCaption(), lastFormImageData.getImageType());
                    } else if ("EPOD_MODE".equalsIgnoreCase(epod_mode) && lastShipmentImageMap != null) {
                        showImagePreview(lastShipmentImageMap.getImagename(), lastShipmentImageMap.getCaption(), lastShipmentImageMap.getImagetype());
                    } else if ("ODOMETER_MODE".equalsIgnoreCase(epod_mode) && lastodomerImageMap != null) {
                        showImagePreview(lastodomerImageMap.getImagePath(), null, "ODOMETER_MODE");
                    } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(epod_mode)) {
                        if (transcationProofList != null && transcationProofList.size() > 0) {
                            showImagePreview(transcationProofList.get(transcationProofList.size() - 1).getFilePath(), null, "CASH_DEPOSIT_MODE");
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    LoggerUtility.PrintTrace(e);
                }
            }
        }
    };

    /**
     * Decodes a file at reduced size for a thumbnail in two passes: the first reads only the
     * dimensions, the second decodes pixels at the chosen sample size. If the file cannot be read,
     * BitmapFactory reports -1 for both sides, the loop stops at once with scale 1, and the second
     * decode returns null.
     */
    public static Bitmap decodeFile(String path, int thumbnailSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With only the bounds asked for, no pixel memory is allocated in this pass.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);

        int widthTmp = bounds.outWidth;
        int heightTmp = bounds.outHeight;

        // The sample size starts at 1 and doubles for each halving that keeps both sides at or
        // above the limit. For 4000x3000 at 100 the halvings are 2000x1500, 1000x750, 500x375
        // and 250x187, then the height drops to 93, so scale ends at 16.
        int scale = (int) Math.pow(2, 0);
        // grow the sample size while both halved sides stay at or above the thumbnail size
        while (true) {
            // Width is halved and tested before height, so a narrow image stops on its width
            // first.
            widthTmp /= 2;
            if (widthTmp < thumbnailSize) {
                break;
            }
            heightTmp /= 2;
            if (heightTmp < thumbnailSize) {
                break;
            }
            // For 1200x1600 at 100: 600x800 gives scale 2, 300x400 gives 4, 150x200 gives 8, then
            // the width falls to 75 and the loop stops, so the decode comes out about 150x200.
            scale *= 2;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 4000x3000 at a scale of 16 comes out as 250x187.
        opts.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Rotates a bitmap about its origin by angle degrees with filtering on; a 90-degree turn swaps
     * the sides, so 4000x3000 becomes 3000x4000. The source bitmap is recycled, so the caller must
     * use only the returned one.
     */
    public static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bmp = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return bmp;
    }

    /**
     * Appends the trailing add tile after the last thumbnail. In form mode the tile stays
     * invisible and gets no listener; in other modes it is hidden once 5 images exist. A tap opens
     * the gallery in gallery mode, or returns from a still to the live camera in camera mode.
     */
    public void addButtonInThumnails(LayoutInflater inflater) {
        View singlerowCustomcollection = inflater.inflate(R.layout.epod_thumbnail, customSingleRowgalleryLayout, false);
        ImageView singleCustomImageview = singlerowCustomcollection.findViewById(R.id.thumb_imageview);
        // INVISIBLE, not GONE, so the tile still takes its place in the row.
        if (actionMode.equalsIgnoreCase("FORM_CAMERA_MODE")) {
            singleCustomImageview.setVisibility(View.INVISIBLE);
        } else {
            singleCustomImageview.setVisibility(View.VISIBLE);
            singleCustomImageview.setBackgroundResource(R.drawable.ic_epod_add);
            singlerowCustomcollection.setBackgroundColor(Color.BLACK);
            // Uses the counts cached at the last capture or save; the tap handler below counts
            // again.
            if (totalImagesClicked >= 5 || transactionProofImgCount >= 5) {
                singleCustomImageview.setVisibility(View.GONE);
            } else {
                singleCustomImageview.setVisibility(View.VISIBLE);
            }
            singleCustomImageview.setOnClickListener(view -> {
                // Counting again at tap time catches images added since the strip was built.
                if (getNumberofImagesfromDB() >= 5) {
                    SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("only_5_images_allowed_for_upload", getString(R.string.only_5_images_allowed_for_upload), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
                } else if (isGallery) {
                    // Cash gallery mode reopens the picker for cash images; every other gallery
                    // case reopens it for shipment images.
                    if (isCashImageFromGallery) {
                        openGalleryForCashTransaction();
                    } else {
                        shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                        // Offline the gallery opens whatever the count; online it opens only under
                        // 5 images.
                        if (!CommonUtility.getConnectivityStatus(EpodPreviewActivity.this)) {
                            openGallery(shipmentStatus.getNumberOfEpods());
                        } else  if (getNumberofImagesfromDB() < 5) {
                            openGallery(shipmentStatus.getNumberOfEpods());
                        }else{
                            SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("only_5_images_allowed_for_upload", getString(R.string.only_5_images_allowed_for_upload), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
                        }
                    }
                } else {
                    rl_capture.setVisibility(View.VISIBLE);
                    ll_thumbnail_done.setVisibility(View.GONE);
                    totalImagesClicked = getNumberofImagesfromDB();
                    // With a still showing, the tap brings back the camera view and hides the
                    // delete and retake buttons.
                    if (!isCameraActiveFl && imagePreview.getVisibility() == View.VISIBLE) {
                        cameraPreview.setVisibility(View.VISIBLE);
                        imagePreview.setVisibility(View.INVISIBLE);
                        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
                            captionEditText.setText("");
                            captionEditLayout.setVisibility(View.INVISIBLE);
                        }
                        ib_delete.setVisibility(View.INVISIBLE);
                        ib_retake.setVisibility(View.INVISIBLE);
                        isCameraActiveFl = true;
                    } else if (!isCameraActiveFl && imagePreview.getVisibility() == View.INVISIBLE) {
                        SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("first_save_this_picture", getString(R.string.first_save_this_picture), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
                    }
                }
            });
        }
        customSingleRowgalleryLayout.addView(singlerowCustomcollection);
    }

    /**
     * Records the captured form image keyed by imageKey + eventName + shipmentLocationId, so with
     * key sig, event DELIVERY and location 42 the key is sigDELIVERY42. An existing row with that
     * key is updated, so each form field keeps one image. The sync status -1 is the value the
     * count queries pass, so the new row is counted at once.
     */
    public final void addFormBuilderImageTable() {
        LoggerUtility.e("EPoD Preview", "shipmentId=:" + shipmentId + "shipmenTloaction: " + shipmentLocationId);
        FormBuilderImageData formImageData = new FormBuilderImageData();
        formImageData.setImagePath(imageName);
        formImageData.setShipmentId(shipmentId);
        formImageData.setImageType("POD");
        formImageData.setImagekey(imageKey);
        formImageData.setFormType(eventName);
        formImageData.setSyncStatus(-1);
        formImageData.setCaption(captionEditText.getText().toString().trim());
        formImageData.setItemFieldKey(imageKey + eventName + shipmentLocationId);
        LoggerUtility.e("EPoD Preview", "addFormBuilderImageTable:formImageData " + formImageData);
        boolean flagResult = false;
        String itemFieldKey = imageKey + eventName + shipmentLocationId;
        // Update when the field already has a captured image, insert when it does not.
        if (formBuilderImageRepository.isImageCaptured(itemFieldKey) > 0) {
            flagResult = formBuilderImageRepository.updateFormImageByItemFieldKey(formImageData);
        } else {
            flagResult = formBuilderImageRepository.saveFormImage(formImageData);
        }
        // Only a successful write makes this row the preview target and appends a timestamped line
        // to locationLogger.txt.
        if (flagResult) {
            currentPreviewFormData = formImageData;
            tv_images.setText(imagePosition + " " + ofLabel + " " + getNumberofImagesfromDB());
            setDoneText(" (" + getNumberofImagesfromDB() + " " + imagesLabel + ")");
            NorvaLiaLocationService.writeDataToFile(this, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : EPOD SAVED IN DATABASE addShipmentImageMap " + "[" + imageName + "]", "locationLogger.txt");
        } else {
            LoggerUtility.e("EPoD Preview", "error in inserting shipment map");
        }
    }

    /**
     * Stores the odometer photo for the current trip status, replacing any existing row that has
     * an image for the same status. Trip id comes from the ODOMETER_TRIP_ID preference, with an
     * empty value treated as "0" before it is parsed as a long.
     */
    public final void addOdometertoTable() {
        String odometerNewID = preferencesManager.readString("ODOMETER_NEW_ID");
        String odometerTripID = preferencesManager.readString("ODOMETER_TRIP_ID");
        if (TextUtils.isEmpty(odometerTripID)) {
            odometerTripID = "0";
        }
        long tripid = Long.parseLong(odometerTripID);
        OdometerData odometerData = new OdometerData();
        LoggerUtility.e("EPoD Preview", "addOdometertoTable: " + imageName);
        odometerData.setTripStatus(odometerStatus);
        odometerData.setImagePath(imageName);
        // Position comes from values held in preferences, not from a fresh location fix.
        LatLng latLng = CommonUtility.getLatLng("EPoD Preview", preferencesManager);
        odometerData.setLatitude(latLng.latitude);
        odometerData.setLongitude(latLng.longitude);
        String currentdate = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
        odometerData.setCurrentTime(currentdate);
        odometerData.setOdometerId(odometerNewID);
        odometerData.setTripId(tripid);
        // An ENDED reading carries a server id; when the repository has none above zero, the
        // current time in milliseconds is used.
        if ("ENDED".equalsIgnoreCase(odometerStatus)) {
            long serverID = odometerStatusRepository.getOdometerIdFromServer();
            if (serverID <= 0) {
                serverID = System.currentTimeMillis();
            }
            if (serverID > 0) {
                odometerData.setOdometerServerId(serverID);
            }
        }
        // -1 is the sync status the queries in this class pass, so the row shows up in counts and
        // thumbnails.
        odometerData.setSyncStatusInteger(-1);
        odometerData.setCurrentTimeInMillisec(System.currentTimeMillis());
        odometerData.setOdometerReading(odoMeterReading);
        List<OdometerData> odometerDataList = odometerRepository.getDataWithImages(odometerStatus, -1, odometerNewID);
        boolean flagResult = false;
        // A new row is saved only after the old rows for this status are deleted; if that delete
        // fails nothing is saved and flagResult stays false.
        if (odometerDataList != null && odometerDataList.size() > 0) {
            boolean deleteStatus = odometerRepository.deleteOdometerData(odometerStatus);
            if (deleteStatus) {
                long odometerResult = odometerRepository.saveOdometerData(odometerData);
                flagResult = odometerResult > 0 ? true : false;
            }
        } else {
            long odometerResult = odometerRepository.saveOdometerData(odometerData);
            flagResult = odometerResult > 0 ? true : false;
        }
        if (flagResult) {
            currentPreviewOdometerData = odometerData;
            tv_images.setText(imagePosition + " " + ofLabel + " " + getNumberofImagesfromDB());
            setDoneText(" (" + getNumberofImagesfromDB() + " " + imagesLabel + ")");
        } else {
            LoggerUtility.e("EPoD Preview", "addOdometertoTable --> error in inserting odometer data");
        }
    }

    /**
     * Inserts a row for the captured shipment image with type POD, the file name and full path,
     * and a millisecond timestamp as unique id. On success it makes the row the preview target,
     * adds one to the noOfEpod counter in shipment status and refreshes the labels from the stored
     * list.
     */
    public final void addShipmentImageMap() {
        LoggerUtility.e("EPoD Preview", "shipmentId=:" + shipmentId + "shipmenTloaction: " + shipmentLocationId);
        ShipmentImageMap shipmentImageMap = new ShipmentImageMap();
        shipmentImageMap.setImagename(imageName);
        shipmentImageMap.setImagetype("POD");
        shipmentImageMap.setPath(imagePath);
        // With GROUP_SHIPMENT access the group id strings are always set: the clubbed id arrays
        // when orders are clubbed, otherwise single-element arrays with this shipment.
        if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
            shipmentImageMap.setShipmentId(shipmentId);
            shipmentImageMap.setShipmentLocationId(shipmentLocationId);
            if (isOrderClubbed) {
                shipmentImageMap.setGroupShipmentIds(CommonUtility.longArrayToStringForGroup(shipmentIdArray));
                shipmentImageMap.setGroupShipmentLocationIds(CommonUtility.longArrayToStringForGroup(shipmentLocationIdArray));
            } else {
                shipmentImageMap.setGroupShipmentIds(CommonUtility.longArrayToStringForGroup(new long[]{shipmentId}));
                shipmentImageMap.setGroupShipmentLocationIds(CommonUtility.longArrayToStringForGroup(new long[]{shipmentLocationId}));
            }
        } else {
            shipmentImageMap.setShipmentId(shipmentId);
            shipmentImageMap.setShipmentLocationId(shipmentLocationId);
        }
        // The unique id is what updateCaption and updateImageStatus use later to find this row.
        shipmentImageMap.setImageUniqueId("" + DateUtility.getTimestampwithMilliseconds());
        shipmentImageMap.setStatus("");
        shipmentImageMap.setCaption(!captionEditText.getText().toString().trim().isEmpty() ? captionEditText.getText().toString().trim() : "");
        boolean flagResult = shipmentImageMapRepository.saveImageData(shipmentImageMap);
        if (flagResult) {
            currentPreviewImageData = shipmentImageMap;
            // Read, add one, write back: a counter of 2 becomes 3.
            shipmentStatusRepository.updateNumberOfImages(shipmentLocationId, shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") + 1, "noOfEpod");
            List<ShipmentImageMap> shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0);
            tv_images.setText(imagePosition + " " + ofLabel + " " + shipmentImageMapArrayList.size());
            setDoneText(" (" + shipmentImageMapArrayList.size() + " " + imagesLabel + ")");
            NorvaLiaLocationService.writeDataToFile(this, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : EPOD SAVED IN DATABASE addShipmentImageMap " + "[" + imageName + "]", "locationLogger.txt");
        } else {
            LoggerUtility.e("EPoD Preview", "error in inserting shipment map");
        }
    }

    /**
     * Switches the screen to the thumbnail strip with the Done button, hides the still, restarts
     * the camera preview, and rebuilds the strip from the current mode's store. An actionMode of
     * EPOD_GALLERY matches no branch, so no tiles are placed.
     */
    public final void addThumbnails() {
        ib_delete.setVisibility(View.GONE);
        ib_retake.setVisibility(View.GONE);
        tv_images.setVisibility(View.GONE);
        tv_done.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
        ll_thumbnail_done.setVisibility(View.VISIBLE);
        imagePreview.setVisibility(View.INVISIBLE);
        if (mCamera != null)
            mPreview.refreshCamera(mCamera);
        customSingleRowgalleryLayout.setVisibility(View.VISIBLE);
        horizontalScrollingGallery.setVisibility(View.VISIBLE);

        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            List<ShipmentImageMap> shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0);
            placeThumbNails(shipmentImageMapArrayList, true);
        } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
            // Uses odometerTableId, the same id getNumberofImagesfromDB uses, so tiles and counts
            // agree.
            List<OdometerData> odometerDataList = odometerRepository.getDataWithImages(odometerStatus, -1, odometerTableId);
            int odometercount = -1;
            odometercount = odometerDataList.size();
            placeOdometerThumbNails(odometerDataList);
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            List<FormBuilderImageData> formBuilderImageList = formBuilderImageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, eventName, "POD", shipmentId, imageKey);
            int formCounter = formBuilderImageList.size();
            placeFormThumbNails(formBuilderImageList);
        } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
            placeTransactionThumbNails(transcationProofList, true);
        }
    }

    /**
     * Deletes the previewed shipment image. A gallery image is removed by its path and its file is
     * left in place; a camera image is removed by file name, then its file is deleted from
     * PODImage. Returns true for a removed gallery row, or for a camera row whose file was also
     * deleted; any other type returns false without changes.
     */
    public final boolean deletImageFromDataBase() {
        if (currentPreviewImageData != null) {
            String imageName = null;
            boolean imageDeleted = false;
            if ("EPOD_GALLERY".equalsIgnoreCase(currentPreviewImageData.getImagetype().trim())) {
                imageName = currentPreviewImageData.getPath();
                LoggerUtility.e("EPoD Preview", "deletImageFromDataBase: gallery imageName  - " + imageName);
                imageDeleted = shipmentImageMapRepository.deleteImageData(imageName, "EPOD_GALLERY");
            } else if ("POD".equalsIgnoreCase(currentPreviewImageData.getImagetype().trim())) {
                imageName = currentPreviewImageData.getImagename(); //file name
                LoggerUtility.e("EPoD Preview", "deletImageFromDataBase: camera imageName  - " + imageName);
                imageDeleted = shipmentImageMapRepository.deleteImageData(imageName, "POD");
            } else {
                return false;
            }
            LoggerUtility.e("EPoD Preview", "deletImageFromDataBase: imageDeleted  - " + imageDeleted);
            if (imageDeleted) {
                // The counter drops as soon as the row is gone, even if the file delete below
                // fails.
                shipmentStatusRepository.updateNumberOfImages(shipmentLocationId, shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") - 1, "noOfEpod");
                if ("EPOD_GALLERY".equalsIgnoreCase(currentPreviewImageData.getImagetype())) {
                    return true;
                } else {
                    File fdelete = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageName);
                    if (fdelete.exists()) {
                        if (fdelete.delete()) {
                            LoggerUtility.d("EPoD Preview", CommonUtility.getLabel("file_deleted", getString(R.string.file_deleted), labelsRepository) + imageName);
                            return true;
                        } else {
                            LoggerUtility.d("EPoD Preview", "file not Deleted :" + imageName);
                        }
                    }
                }
            } else {
                LoggerUtility.i("EPoD Preview", "image not deleted " + imageName);
            }
        } else {
            LoggerUtility.i("EPoD Preview", "deletImageFromDataBase Image data missing");
        }
        return false;
    }

    /**
     * Removes the previewed odometer row by image name, then its file; true only when both
     * succeed, false when nothing is previewed.
     */
    public final boolean deletImageFromOdometerDataBase() {
        if (currentPreviewOdometerData != null) {
            String imageName = currentPreviewOdometerData.getImagePath();
            boolean imageDeleted = odometerRepository.deleteOdometerImage(imageName);
            if (imageDeleted) {
                File fdelete = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageName);
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        LoggerUtility.d("EPoD Preview", "deletImageFromOdometerDataBase Odometer file Deleted :" + imageName);
                        return true;
                    } else {
                        LoggerUtility.d("EPoD Preview", "deletImageFromOdometerDataBase Odometer file not Deleted :" + imageName);
                    }
                }
            } else {
                LoggerUtility.i("EPoD Preview", "deletImageFromOdometerDataBase ODO image not deleted  fromDatabase" + imageName);
            }
        } else {
            LoggerUtility.i("EPoD Preview", "deletImageFromOdometerDataBase Image data missing currentPreviewOdometerData");
        }
        return false;
    }

    /**
     * Removes the cash proof at path from the list and deletes its file. A list of exactly one
     * entry is replaced by a new empty list and the count reset to 0; longer lists lose the first
     * entry matching path, and the count is set to the new size. Returns true only if the file
     * existed and was deleted.
     */
    public final boolean deleteImageFromFileAndList() {
        LoggerUtility.e("EPoD Preview", "deleteImageFromFileAndList : " + path);
        if (path != null) {
            if (transcationProofList.size() == 1) {
                transactionProofImgCount = 0;
                transcationProofList = new ArrayList<>();
            } else {
                for (int i = 0; i < transcationProofList.size(); i++) {
                    if (path.equals(transcationProofList.get(i).getFilePath())) {
                        transcationProofList.remove(i);
                        break;
                    }
                }
                transactionProofImgCount = transcationProofList.size();
            }
            File fdelete = new File(path);
            if (fdelete.exists()) {
                if (fdelete.delete()) {
                    LoggerUtility.d("EPoD Preview", "deleteImageFromFileAndList file Deleted :" + imageName);
                    return true;
                } else {
                    LoggerUtility.d("EPoD Preview", "deleteImageFromFileAndList file not Deleted :" + imageName);
                }
            }
        } else {
            LoggerUtility.i("EPoD Preview", "deleteImageFromFileAndList Image data missing in path");
        }
        return false;
    }

    /**
     * Removes the previewed form image row by image name, then deletes the file from PODImage;
     * true only when both succeed.
     */
    public final boolean deleteImageFromFormBuilderDataBase() {
        LoggerUtility.e("EPoD Preview", "deleteImageFromFormBuilderDataBase: " + currentPreviewFormData);
        if (currentPreviewFormData != null) {
            String imageName = currentPreviewFormData.getImagePath();
            LoggerUtility.e("EPoD Preview", "deleteImageFromFormBuilderDataBase: " + imageName);
            boolean imageDeleted = formBuilderImageRepository.deleteFormImage(imageName);
            if (imageDeleted) {
                File fdelete = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageName);
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        LoggerUtility.d("EPoD Preview", "deletImageFromOdometerDataBase Odometer file Deleted :" + this.imageName);
                        return true;
                    } else {
                        LoggerUtility.d("EPoD Preview", "deletImageFromOdometerDataBase Odometer file not Deleted :" + this.imageName);
                    }
                }
            } else {
                LoggerUtility.i("EPoD Preview", "deletImageFromOdometerDataBase ODO image not deleted  fromDatabase" + this.imageName);
            }
        } else {
            LoggerUtility.i("EPoD Preview", "deletImageFromOdometerDataBase Image data missing currentPreviewOdometerData");
        }
        return false;
    }

    /**
     * Clears every tile from the strip; callers rebuild it right after through an intialize
     * method.
     */
    public final void deletethumbNails() {
        if (customSingleRowgalleryLayout.getChildCount() > 0) {
            customSingleRowgalleryLayout.removeAllViews();
        }
    }

    /**
     * Returns the index of the first back-facing camera, or -1 when the device has none; onResume
     * opens this index and getDisplayRotation reads its info.
     */
    public final int findBackFacingCamera() {
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Computes the clockwise rotation needed to show the camera image upright for the current
     * screen rotation. For a back camera mounted at 90 with the screen at ROTATION_0, (90 - 0 +
     * 360) % 360 gives 90; at ROTATION_90 it gives 0. The front-camera branch mirrors the result:
     * orientation 270 at ROTATION_0 gives 270, then 360 - 270 = 90. The same value sets the
     * preview orientation and rotates saved JPEGs.
     */
    public final int getDisplayRotation() {
        int angle = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(findBackFacingCamera(), info);
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360;
            angle = (360 - angle) % 360;
        } else {
            angle = (info.orientation - degrees + 360) % 360;
        }
        return angle;
    }

    /**
     * Counts images in the store for actionMode: shipment rows for this location, odometer rows
     * for this status and id, form rows for this event and image key, or the cash list's size. Any
     * other actionMode gives 0. The result drives the 5-image limit and the labels.
     */
    public final int getNumberofImagesfromDB() {
        int totalImagesCount = 0;
        List<ShipmentImageMap> shipmentImageMapArrayList = new ArrayList<ShipmentImageMap>();
        List<OdometerData> odometerDataList = new ArrayList<OdometerData>();
        List<FormBuilderImageData> formBuilderImageList = new ArrayList<>();
        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0);
            totalImagesCount = shipmentImageMapArrayList.size();
        } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
            odometerDataList = odometerRepository.getDataWithImages(odometerStatus, -1, odometerTableId);

            LoggerUtility.e("EPoD Preview", "getNumberofImagesfromDB: " + odometerRepository.getDataWithImages(odometerStatus, -1, odometerTableId));
            LoggerUtility.e("EPoD Preview", "getNumberofImagesfromDB: odometerDataList.size() " + odometerDataList.size());
            totalImagesCount = odometerDataList.size();
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            formBuilderImageList = formBuilderImageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, eventName, "POD", shipmentId, imageKey);
            LoggerUtility.e("EPoD Preview", "getNumberofImagesfromDB: formBuilderImageList.size() " + formBuilderImageList.size());
            totalImagesCount = formBuilderImageList.size();
        } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
            LoggerUtility.e("EPoD Preview", "getNumberofImagesfromDB: transcationProofList.size() " + transcationProofList.size());
            totalImagesCount = transcationProofList.size();
        }
        return totalImagesCount;
    }

    /**
     * Builds a timestamped file name for the mode and returns a File for it in an app-specific
     * pictures folder: Cash_Txn_Images in cash mode, PODImage otherwise. If that folder cannot be
     * created, a private internal directory of the same name is used. Only the name and path are
     * made here; the caller writes the bytes.
     */
    public final File getOutputMediaFile() {
        File mediaStorageDir = null;
        File mediaFile = null;
        LoggerUtility.e("EPoD Preview", "getOutputMediaFile: ActionMode : " + actionMode);
        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            imageName = "image_epod_" + orderNo + "_" + DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_camera.png";
            LoggerUtility.e("EPoD Preview", "getOutputMediaFile: Camera " + imageName);
        } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
            imageName = odometerStatus + "_" + CommonUtility.convertFromScientificNotation(odoMeterReading) + "_" + userName + "_" + DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_camera.jpg";
            LoggerUtility.e("EPoD Preview", "getOutputMediaFile: ODOMETER " + imageName);
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            imageName = orderNo + "_" + eventName + "_" + imageKey + "_" + DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_camera.jpg";
            LoggerUtility.e("EPoD Preview", "getOutputMediaFile: image name: FORM_CAMERA_MODE : " + imageName);
        } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
            // Cash names resolve only to the second, so the proof count is appended: user 17 with
            // 2 proofs gets "CashTransaction-17-<time>_2.jpg".
            imageName = "CashTransaction-" + userId + "-" + DateUtility.getCurrentDate("yyyy-MM-dd'T'HH-mm-ss") + "_" + transactionProofImgCount + ".jpg";
            LoggerUtility.e("EPoD Preview", "getOutputMediaFile: image name: CASH_DEPOSIT_MODE : " + imageName);
        }

        if (actionMode.equalsIgnoreCase("CASH_DEPOSIT_MODE")) {
            mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Cash_Txn_Images");
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    //use this only if on sdcard saving is not working
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    // getDir creates the internal directory when it does not exist.
                    File path = cw.getDir("Cash_Txn_Images", Context.MODE_PRIVATE); //Creating an internal dir;
                    mediaFile = new File(path, imageName);
                } else {
                    mediaFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "Cash_Txn_Images" + File.separator + imageName);
                }
            } else {
                mediaFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "Cash_Txn_Images" + File.separator + imageName);
            }
        } else {
            mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PODImage");
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    //use this only if on sdcard saving is not working
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File path = cw.getDir("PODImage", Context.MODE_PRIVATE); //Creating an internal dir;
                    mediaFile = new File(path, imageName);
                    // imagePath is set only for non-cash modes, since only addShipmentImageMap
                    // reads it.
                    imagePath = mediaFile.getPath();
                } else {
                    imagePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageName;
                    mediaFile = new File(imagePath);
                }
            } else {
                imagePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageName;
                mediaFile = new File(imagePath);
            }
        }
        return mediaFile;
    }

    /**
     * Returns the callback the camera calls with the JPEG bytes of a shot. It stores the bytes in
     * imageData and swaps the capture button for the save and retake buttons. The camera preview
     * stays stopped on the taken frame until a later startPreview or refreshCamera.
     */
    public final Camera.PictureCallback getPictureCallback() {
        Camera.PictureCallback picture = new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                captureImageButtonLayout.setVisibility(View.INVISIBLE);
                ib_takeMoreImage.setVisibility(View.VISIBLE);
                ib_retake.setVisibility(View.VISIBLE);
                imageData = data;
            }
        };
        return picture;
    }

    /**
     * Asks the package manager for FEATURE_CAMERA, the feature flag for a back-facing camera.
     */
    public final boolean hasCamera(Context context) {
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hides the soft keyboard only when some view has focus, since its window token is needed.
     */
    public final void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Loads ids from the intent and derives shipment state; runs in onCreate and again in each
     * onResume. A stored location row overrides the shipmentId extra and decides clubbing, which
     * fills either the clubbed id arrays or the single-element ones. isGallery is reset from the
     * intent each time. orderNo is set from the location only while still empty; without a row it
     * becomes the location id, -1 when the extra is missing.
     */
    public final void initValues() {
        shipmentLocationId = getIntent().getLongExtra("shipmentLocationId", -1);
        shipmentId = getIntent().getLongExtra("shipmentId", -1);
        shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        if (shipmentLocation != null) {
            shipmentId = shipmentLocation.getShipmentDetailsId();
            // Clubbing needs more than one grouped order and GROUP_SHIPMENT access; one order
            // alone is never clubbed.
            isOrderClubbed = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd()) > 1 && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");

            if (isOrderClubbed) {
                // Ids of the orders grouped with this one that share its package status and are
                // INTRANSIT.
                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT");
            } else {
                shipmentLocationIdArraywithCancelled = new long[1];
                shipmentLocationIdArraywithCancelled[0] = shipmentLocationId;
                shipmentIdArraywithCancelled = new long[1];
                shipmentIdArraywithCancelled[0] = shipmentId;
            }
        }
        isGallery = getIntent().getBooleanExtra("IS_GALLERY", false);
        if (shipmentLocation != null) {
            if (TextUtils.isEmpty(orderNo)) {
                // Slashes are removed because the order number goes into file names, where a slash
                // would become a folder separator.
                orderNo = shipmentLocation.getClientShipmentId().replace("/", "");
            }
        } else {
            orderNo = String.valueOf(shipmentLocationId);
        }
    }

    /**
     * Sets up everything that does not depend on the camera: user name and id, image loader
     * options, the caption editor, the Done and back buttons, capture, save, delete and retake
     * listeners, and the starting button visibility and labels. It must run after actionMode is
     * set, since it counts images for that mode.
     */
    public void initialize() {
        userName = "";
        UserResponse userResponse;
        // If the user lookup fails, userName stays empty and userId keeps its default 0, which
        // then appear in odometer and cash file names.
        try {
            userResponse = userRepository.getLoggedInUser();
            userName = userResponse.getUserName();
            userId = userResponse.getUserId();
        } catch (Exception e) {
            LoggerUtility.e("EPoD Preview", "initialize: user Exception - " + e.toString());
        }
        LoggerUtility.e("EPoD Preview", "initialize: userName - " + userName);
        cameraPreview.setVisibility(View.VISIBLE);

        animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        animAlpha.setAnimationListener(animationListener);
        // Loader options: app_logo for an empty URI or a failed load, memory and disk caching,
        // scaling by sampling, rotation from EXIF data, RGB_565 at two bytes per pixel instead of
        // four, and a 300 ms fade-in.
        DisplayImageOptions.Builder b = new DisplayImageOptions.Builder();
        b.showImageForEmptyUri(R.drawable.app_logo);
        b.showImageOnFail(R.drawable.app_logo);
        b.resetViewBeforeLoading(true);
        b.cacheInMemory(true);
        b.cacheOnDisk(true);
        b.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        b.considerExifParams(true);
        b.bitmapConfig(Bitmap.Config.RGB_565);
        b.considerExifParams(true);
        b.displayer(new FadeInBitmapDisplayer(300));
        options = b.build();


        // On the keyboard's Done action, writes the caption to the shipment image at imagePosition
        // - 1 of the stored list; with imagePosition 3 that is index 2. Nothing is written when
        // the list is empty.
        captionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    LoggerUtility.e("EPoD Preview", "imagePosition " + imagePosition);
                    List<ShipmentImageMap> shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0);
                    if (shipmentImageMapArrayList.size() > 0) {
                        updateCaption(captionEditText.getText().toString(), shipmentImageMapArrayList.get(imagePosition - 1).getShipmentLocationId(), shipmentImageMapArrayList.get(imagePosition - 1).getImageUniqueId());
                    }
                    handled = true;
                }
                return handled;
            }
        });
        // Odometer and form modes start with an empty Done label, replaced by setDoneText calls as
        // soon as the count is shown.
        setDoneText("");
        if ("ODOMETER_MODE".equalsIgnoreCase(actionMode) || "FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            tv_done.setText("");
        }
        // Done: refuses to finish in EPOD, odometer or form mode when no images are stored; in
        // EPOD mode it queues the rows not yet queued for upload. Cash mode returns the proof list
        // in the result bundle and in CashTransactionActivity's static list; other modes return
        // the location id.
        tv_done.setOnClickListener(v -> {
            if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
                // The EPOD check reads the noOfEpod counter kept by the add and delete methods,
                // not a row count.
                if (shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") == 0) {
                    SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("no_epods", getString(R.string.no_epods), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
                    return;
                } else
                    LoggerUtility.e("EPoD Preview", shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") + " size EPODACTICVITY");
                List<ShipmentImageMap> shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodImagesNotQueued(shipmentLocationId, 0, 0, "");
                if (!shipmentImageMapArrayList.isEmpty()) {
                    sendImageDataToWorker(shipmentImageMapArrayList);
                }
            } else if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
                List<OdometerData> odometerDataList = odometerRepository.getDataWithImages(odometerStatus, -1, odometerTableId);
                if (odometerDataList.size() == 0) {
                    SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("no_images_to_upload", getString(R.string.no_images_to_upload), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
                    return;
                }
            } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
                List<FormBuilderImageData> formBuilderImageList = formBuilderImageRepository.getFormBuilderImageByShipmentId(-1, eventName, "POD", shipmentId);
                if (formBuilderImageList.isEmpty()) {
                    SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("no_images_to_upload", getString(R.string.no_images_to_upload), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
                    return;
                }
            }
            System.gc();
            imageData = null;
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode) && !transcationProofList.isEmpty()) {
                bundle.putSerializable("CASH_DEPOSIT_MODE", transcationProofList);
                // Either way the static list ends up holding only this screen's proofs: with 2 old
                // entries and 3 new ones it is replaced and then holds the 3.
                if (CashTransactionActivity.globalCashTransactionImageModels.size() > 0) {
                    CashTransactionActivity.globalCashTransactionImageModels = new ArrayList<>();
                    CashTransactionActivity.globalCashTransactionImageModels.addAll(transcationProofList);
                } else {
                    CashTransactionActivity.globalCashTransactionImageModels.addAll(transcationProofList);
                }
                returnIntent.putExtras(bundle);
            } else {
                returnIntent.putExtra("shipmentLocationId", shipmentLocationId);
            }
            setResult(RESULT_OK, returnIntent);
            finish();
        });

        back.setOnClickListener(v -> {
            onBackPressed();
        });
        imagePreview.setVisibility(View.INVISIBLE);
        captureImage.setOnClickListener(captrureListener);

        ib_takeMoreImage.setVisibility(View.GONE);
        ib_takeMoreImage.setOnClickListener(onSaveListener);
        // When the noPictureClick extra is present the capture button starts hidden, so the screen
        // is only for viewing.
        if (getIntent().hasExtra("noPictureClick")) {
            noPictureClick = getIntent().getStringExtra("noPictureClick");
            captureImageButtonLayout.setVisibility(View.INVISIBLE);
        } else {
            noPictureClick = "";
            captureImageButtonLayout.setVisibility(View.VISIBLE);
        }
        ib_delete.setVisibility(View.GONE);
        ib_retake.setVisibility(View.GONE);
        tv_images.setVisibility(View.GONE);
        // Retake uses the delete listener, which throws away an unsaved capture or deletes the
        // previewed stored image.
        ib_delete.setOnClickListener(onDeleteClickListner);
        ib_retake.setOnClickListener(onDeleteClickListner);
        tv_images.setText(imagePosition + " " + ofLabel + " " + getNumberofImagesfromDB());
        setDoneText(" (" + getNumberofImagesfromDB() + " " + imagesLabel + ")");
        captionEditLayout.setVisibility(View.INVISIBLE);
        ll_thumbnail_done.setVisibility(View.GONE);
    }

    /**
     * Shows the first stored form image with the strip, or resets to the live camera when there
     * are none. Queries by shipment, event and type without the image key, unlike
     * getNumberofImagesfromDB.
     */
    public void intializeFormImagePreview() {
        List<FormBuilderImageData> formBuilderImageList = formBuilderImageRepository.getFormBuilderImageByShipmentId(-1, eventName, "POD", shipmentId);
        int count = formBuilderImageList.size();
        tv_images.setText(imagePosition + " " + ofLabel + " " + count);
        if (count != 0 && formBuilderImageList != null) {
            addThumbnails();
            if (count > 0) {
                currentPreviewFormData = formBuilderImageList.get(0);
                showImagePreview(currentPreviewFormData.getImagePath(), "", "FORM_CAMERA_MODE");
            }
        } else {
            ib_delete.setVisibility(View.INVISIBLE);
            ib_retake.setVisibility(View.INVISIBLE);
            imagePreview.setVisibility(View.INVISIBLE);
            tv_done.setVisibility(View.INVISIBLE);
            captionEditLayout.setVisibility(View.INVISIBLE);
            mPreview.refreshCamera(mCamera);
            rl_capture.setVisibility(View.VISIBLE);
            cameraPreview.setVisibility(View.VISIBLE);
            captureImage.setVisibility(View.VISIBLE);
            captureImageButtonLayout.setVisibility(View.VISIBLE);
            ll_thumbnail_done.setVisibility(View.GONE);
            tv_images.setVisibility(View.GONE);
            isCameraActiveFl = true;
        }
    }

    /**
     * Shows the first stored odometer image for this status and id with the strip, or resets to
     * the live camera when none exist.
     */
    public void intializeOdometerPreview() {
        List<OdometerData> odometerDataList = odometerRepository.getDataWithImages(odometerStatus, -1, odometerTableId);
        int count = odometerDataList.size();
        tv_images.setText(imagePosition + " " + ofLabel + " " + count);
        LoggerUtility.i("EPoD Preview", "intializeOdometerPreview count " + count);
        if (count != 0 && odometerDataList != null) {
            addThumbnails();
            if (count > 0) {
                currentPreviewOdometerData = odometerDataList.get(0);
                showImagePreview(currentPreviewOdometerData.getImagePath(), "", "ODOMETER_MODE");
            }
        } else {
            ib_delete.setVisibility(View.INVISIBLE);
            ib_retake.setVisibility(View.INVISIBLE);
            imagePreview.setVisibility(View.INVISIBLE);
            tv_done.setVisibility(View.INVISIBLE);
            captionEditLayout.setVisibility(View.INVISIBLE);
            if (mPreview != null) {
                mPreview.refreshCamera(mCamera);
            }
            rl_capture.setVisibility(View.VISIBLE);
            cameraPreview.setVisibility(View.VISIBLE);
            captureImage.setVisibility(View.VISIBLE);
            captureImageButtonLayout.setVisibility(View.VISIBLE);
            ll_thumbnail_done.setVisibility(View.GONE);
            tv_images.setVisibility(View.GONE);

            LoggerUtility.i("EPoD Preview", "intializeOdometerPreview No preview images available ");
        }
    }

    /**
     * Shows the first stored shipment image with its caption and the strip. With none stored it
     * either hands over to the gallery, which finishes this screen, or resets to the live camera.
     */
    public void intializePreview() {
        List<ShipmentImageMap> shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0);
        int count = shipmentImageMapArrayList.size();
        try {
            tv_images.setText(imagePosition + " " + ofLabel + " " + count);
            setDoneText(" (" + count + " " + imagesLabel + ")");
            if (shipmentImageMapArrayList.size() != 0 && shipmentImageMapArrayList != null) {
                addThumbnails();
                if (shipmentImageMapArrayList.size() > 0) {
                    currentPreviewImageData = shipmentImageMapArrayList.get(0);
                    LoggerUtility.e("EPoD Preview", "intializePreview onClick: currentPreviewImageData==null - " + (currentPreviewImageData == null));
                    LoggerUtility.e("EPoD Preview", "intializePreview: " + currentPreviewImageData.getPath());
                    String imageName = "";
                    // Gallery rows are found by full path and camera rows by file name in
                    // PODImage, so the key passed to showImagePreview depends on the type.
                    if ("EPOD_GALLERY".equalsIgnoreCase(currentPreviewImageData.getImagetype().trim())) {
                        imageName = currentPreviewImageData.getPath();
                    } else if ("POD".equalsIgnoreCase(currentPreviewImageData.getImagetype().trim())) {
                        imageName = currentPreviewImageData.getImagename();
                    }
                    LoggerUtility.e("EPoD Preview", "intializePreview: imageName  - " + imageName);
                    showImagePreview(imageName, currentPreviewImageData.getCaption(), currentPreviewImageData.getImagetype());
                }
            } else {
                if (isGallery) {
                    shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                    openGallery(shipmentStatus.getNumberOfEpods());
                } else {
                    ib_delete.setVisibility(View.INVISIBLE);
                    ib_retake.setVisibility(View.INVISIBLE);
                    imagePreview.setVisibility(View.INVISIBLE);
                    tv_done.setVisibility(View.INVISIBLE);
                    captionEditLayout.setVisibility(View.INVISIBLE);
                    if (mPreview != null) {
                        mPreview.refreshCamera(mCamera);
                    }
                    rl_capture.setVisibility(View.VISIBLE); 
                    cameraPreview.setVisibility(View.VISIBLE);
                    captureImage.setVisibility(View.VISIBLE);
                    captureImageButtonLayout.setVisibility(View.VISIBLE);
                    ll_thumbnail_done.setVisibility(View.GONE);
                    tv_images.setVisibility(View.GONE);
                    isCameraActiveFl = true;
                    LoggerUtility.i("EPoD Preview", "intializePreview No preview images available ");
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Shows the first cash proof with the strip, or resets to the live camera when the list is
     * empty.
     */
    public void intializeTransactionPreview() {
        int count = transcationProofList.size();
        tv_images.setText(imagePosition + " " + ofLabel + " " + count);
        LoggerUtility.i("EPoD Preview", "intializeTranscationPreview count " + count);
        if (count != 0 && transcationProofList != null) {
            addThumbnails();
            if (count > 0) {
                showImagePreview(transcationProofList.get(0).getFilePath(), "", "CASH_DEPOSIT_MODE");
            }
        } else {
            ib_delete.setVisibility(View.INVISIBLE);
            ib_retake.setVisibility(View.INVISIBLE);
            imagePreview.setVisibility(View.INVISIBLE);
            tv_done.setVisibility(View.INVISIBLE);
            captionEditLayout.setVisibility(View.INVISIBLE);
            if (mPreview != null) {
                mPreview.refreshCamera(mCamera);
            }
            rl_capture.setVisibility(View.VISIBLE);
            cameraPreview.setVisibility(View.VISIBLE);
            captureImage.setVisibility(View.VISIBLE);
            captureImageButtonLayout.setVisibility(View.VISIBLE);
            ll_thumbnail_done.setVisibility(View.GONE);
            tv_images.setVisibility(View.GONE);

            LoggerUtility.i("EPoD Preview", "intializeTranscationPreview No preview images available ");
        }
    }

    /**
     * In EPOD mode queues any shipment images not yet queued before leaving, so a back press does
     * not leave photos unsent. Exceptions are only logged, so the screen still closes.
     */
    @Override
    public void onBackPressed() {
        try {
            if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {

                LoggerUtility.e("EPoD Preview", shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") + " size EPODACTICVITY");
                List<ShipmentImageMap> shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodImagesNotQueued(shipmentLocationId, 0, 0, "");
                if (!shipmentImageMapArrayList.isEmpty()) {
                    sendImageDataToWorker(shipmentImageMapArrayList);
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            e.printStackTrace();
        }
        CommonUtility.finishActivity(this);
    }

    /**
     * Builds the screen in a fixed order: bind views, load labels and icons, create the empty cash
     * list, read intent ids, map the EPOD_MODE extra onto actionMode, then initialize, then open
     * an existing-image preview for the preview modes. The camera itself is opened later in
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epod_preview);
        LoggerUtility.i(_tag, "Open_" + _tag);
        ButterKnife.bind(this);
        // Must come before initialize, whose setDoneText calls prefix this label.
        LABEL_DONE = CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository);
        ib_delete.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_rubbish));
        ib_takeMoreImage.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_epod_done));
        Drawable drawable;
        // Below Lollipop the vector icon is loaded through VectorDrawableCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = AppCompatResources.getDrawable(this, R.drawable.ic_epod_done);
        } else {
            drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_epod_done, null);
        }

        tv_done.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        captureImage.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_epod_capture));
        back.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_white));
        ib_retake.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_epod_retake));
        imagesLabel = CommonUtility.getLabel("images", getString(R.string.images), labelsRepository);
        ofLabel = CommonUtility.getLabel("of", getString(R.string.of), labelsRepository);
        String hint = CommonUtility.getLabel("type_a_caption", getString(R.string.type_caption), labelsRepository);
        captionEditText.setHint(hint);
        captionEditText.setHintTextColor(Color.WHITE);
        captionEditText.setFocusableInTouchMode(true);
        application = (TrackNextApplication) getApplication();

        // Created before initialize, which reads the list's size when counting in cash mode.
        transcationProofList = new ArrayList<>();
        initValues();
        myContext = this;

        epod_mode = getIntent().getStringExtra("EPOD_MODE");

        if (getIntent().hasExtra("cashTransactionImgCount")) {
            transactionProofImgCount = getIntent().getIntExtra("cashTransactionImgCount", 0);
        }

        LoggerUtility.e("EPoD Preview", "EPOD_MODE  - epod_mode " + epod_mode);
        // Treats the screen height outside the visible frame as keyboard: with a 2000-pixel root
        // and a visible frame 1200 pixels high, 800 is over 100, so the keyboard counts as open.
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                parentLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = parentLayout.getRootView().getHeight();
                int keypadHeight = screenHeight - (r.bottom - r.top);
                isKeyBoardOpen = keypadHeight > 100;
            }
        });
        if ("FORM_CAMERA_MODE".equalsIgnoreCase(epod_mode)) {
            captionEditText.setVisibility(View.GONE);
        }
        isCameraActiveFl = true;
        // Maps the extra onto actionMode: PREVIEW_CAPTURED_IMAGE shows stored EPOD images with the
        // camera off, ODOMETER_MODE and ODOMETER_PREVIEW_MODE both become ODOMETER_MODE with the
        // camera on or off, EPOD_GALLERY keeps its own name, and a missing or unknown extra falls
        // back to EPOD_MODE.
        if ("PREVIEW_CAPTURED_IMAGE".equalsIgnoreCase(epod_mode)) {
            actionMode = "EPOD_MODE";
            isCameraActiveFl = false;
        } else if ("ODOMETER_MODE".equalsIgnoreCase(epod_mode)) {
            odometerStatus = getIntent().getStringExtra("ODOMETER_STATUS");
            try {
                // The reading may arrive as a String or as a double; a missing or non-numeric
                // String throws, and then the double extra, default -1, is used.
                odoMeterReading = Double.parseDouble(getIntent().getExtras().getString("odometerReading"));
            } catch (Exception e) {
                odoMeterReading = getIntent().getExtras().getDouble("odometerReading", -1);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            actionMode = "ODOMETER_MODE";
            isCameraActiveFl = true;
            LoggerUtility.i("EPoD Preview", "ODOMETER_MODE  - epod_mode " + epod_mode + " actionMode " + actionMode + " odometerStatus " + odometerStatus);
        } else if ("ODOMETER_PREVIEW_MODE".equalsIgnoreCase(epod_mode)) {
            odometerStatus = getIntent().getStringExtra("ODOMETER_STATUS");
            try {
                odoMeterReading = Double.parseDouble(getIntent().getExtras().getString("odometerReading"));
            } catch (Exception e) {
                odoMeterReading = getIntent().getExtras().getDouble("odometerReading", -1);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            actionMode = "ODOMETER_MODE";
            isCameraActiveFl = false;
            LoggerUtility.i("EPoD Preview", "ODOMETER_PREVIEW_MODE  - epod_mode " + epod_mode + " actionMode " + actionMode + " odometerStatus " + odometerStatus);
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(epod_mode)) {
            eventName = getIntent().getStringExtra("FORM_NAME");
            imageKey = getIntent().getStringExtra("FORM_IMAGE_KEY");
            actionMode = "FORM_CAMERA_MODE";
        } else if ("EPOD_GALLERY".equalsIgnoreCase(epod_mode)) {
            actionMode = "EPOD_GALLERY";
            isCameraActiveFl = true;
        } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(epod_mode)) {
            actionMode = "CASH_DEPOSIT_MODE";
            if (getIntent().hasExtra("CashDepositPathList")) {
                isCashImageFromGallery = true;
                // A list passed in means the images were already picked, so the screen starts on
                // the preview instead of the camera.
                transcationProofList = (ArrayList<CashTransactionImageModel>) getIntent().getSerializableExtra("CashDepositPathList");
                isCameraActiveFl = false;
            } else {
                isCashImageFromGallery = false;
                isCameraActiveFl = true;
            }
        } else {
            actionMode = "EPOD_MODE";
            isCameraActiveFl = true;
        }
        if ("ODOMETER_MODE".equalsIgnoreCase(actionMode)) {
            odometerTableId = preferencesManager.readString("ODOMETER_NEW_ID");
        }
        // Runs after actionMode and the odometer id are set, since initialize counts images for
        // that mode.
        initialize();
        LoggerUtility.e("EPoD Preview", "EPOD_MODE  - actionMode " + actionMode);
        // show already saved images when opened in a preview mode
        if ("PREVIEW_CAPTURED_IMAGE".equalsIgnoreCase(epod_mode)) {
            intializePreview();
        } else if ("ODOMETER_PREVIEW_MODE".equalsIgnoreCase(epod_mode)) {
            intializeOdometerPreview();
        } else if (getIntent().hasExtra("CashDepositPathList")) {
            intializeTransactionPreview();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    /**
     * Releases the camera if onPause did not already, drops references to views, buffers and
     * current items, and recycles the last thumbnail bitmap before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (mCamera != null)
            mCamera.release();
        myContext = null;
        eventName = null;
        imageKey = null;
        imageData = null;
        imageName = null;
        captureImageButtonLayout = null;
        captionEditText = null;
        customSingleRowgalleryLayout = null;
        horizontalScrollingGallery = null;
        captionEditLayout = null;
        imagePreview = null;
        options = null;
        odometerStatus = null;
        userName = null;
        currentPreviewImageData = null;
        currentPreviewOdometerData = null;
        currentPreviewFormData = null;
        noPictureClick = null;
        if (thumbnailBitmap != null)
            thumbnailBitmap.recycle();
        thumbnailBitmap = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Releasing here frees the camera for other apps; because mCamera becomes null, onResume opens
     * it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * Logs the screen view, finishes when no user is stored, and reopens the back camera when none
     * is held. Continuous-picture focus is chosen when supported, otherwise auto focus with a
     * one-off focus pass. initValues then runs again, and the camera view stays hidden while a
     * still is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle firebaseAnalyticsBundle = CommonUtility.getScreenName("EPoD Preview", this);
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseAnalyticsBundle);
        long userCount = userRepository.getUserCount();
        LoggerUtility.e("EPoD Preview", "onResume: " + actionMode + " - count - " + userCount);
        if (userCount == 0) {
            finish();
            return;
        }
        LoggerUtility.e("EPoD Preview", "onResume:(mCamera == null) " + (mCamera == null) + " isCameraActiveFl " + isCameraActiveFl);
        try {
            // finish only schedules the close, so the code below still runs; any exception from
            // opening the camera is caught and also finishes the screen.
            if (!hasCamera(myContext)) {
                SnackBarBuilder.make(EpodPreviewActivity.this, parentLayout, CommonUtility.getLabel("device_has_no_camera",
                        getString(R.string.sorry_your_phone_does_not_have_a_camera), labelsRepository), SnackType.ERROR, SnackPosition.TOP, 0).builderToast();
                finish();
            }
            if (mCamera == null) {
                final Camera.Parameters param;
                cameraPreview.setVisibility(View.VISIBLE);
                if (mPreview != null) {
                    cameraPreview.removeView(mPreview);
                }
                // The preview view is made before the camera is opened; refreshCamera below hands
                // it the opened camera.
                mPreview = new CameraPreview(myContext, mCamera);
                cameraPreview.addView(mPreview);
                mCamera = Camera.open(findBackFacingCamera());
                mPicture = getPictureCallback();

                mCamera.setDisplayOrientation(getDisplayRotation());
                param = mCamera.getParameters();

                if (param.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    // The camera is opened with flash always on where the device supports it.
                    // takePicture switches it to automatic for each shot.
                    if (param.getSupportedFlashModes() != null && param.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_ON)) {
                        param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    }
                    mCamera.setParameters(param);
                } else if (param.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_AUTO)) {
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    if (param.getSupportedFlashModes() != null && param.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_ON)) {
                        param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    }
                    mCamera.setParameters(param);
                    mCamera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            // On success the camera passed in is the one already held, so mCamera
                            // stays the same object.
                            if (success) {
                                mCamera = camera;
                            }
                        }
                    });
                }
                mPreview.refreshCamera(mCamera);
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            finish();
        }
        // Run again so location, clubbing and isGallery match the intent after every resume.
        initValues();
        if (!isCameraActiveFl)
            cameraPreview.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts GalleryActivity with request code 999 and finishes this screen at once, so the
     * gallery takes its place. The pick limit is read from the shipmentStatus field, which callers
     * set just before calling.
     */
    public void openGallery(int numOfImages) {
        Intent photoPickerIntent = new Intent(
                "luminous.ACTION_MULTIPLE_PICK", Uri.EMPTY, getApplicationContext(), GalleryActivity.class);
        photoPickerIntent.putExtra("MAX_ONE_TIME_NUMBER_OF_EPODS", shipmentStatus.getNumberOfEpods());
        photoPickerIntent.putExtra("shipmentId", shipmentId);
        photoPickerIntent.putExtra("shipmentLocationId", shipmentLocationId);
        photoPickerIntent.putExtra("IS_GALLERY", true);
        startActivityForResult(photoPickerIntent, 999);
        finish();
    }

    /**
     * Opens the gallery for cash proofs with room for the rest of the 5: with 3 proofs the limit
     * sent is 2. The current list and count go along under the same extra names onCreate reads,
     * and this screen finishes.
     */
    public final void openGalleryForCashTransaction() {
        Intent photoPickerIntent = new Intent(
                "luminous.ACTION_MULTIPLE_PICK", Uri.EMPTY, getApplicationContext(), GalleryActivity.class);
        photoPickerIntent.putExtra("MAX_ONE_TIME_NUMBER_OF_EPODS", (5 - transcationProofList.size()));
        photoPickerIntent.putExtra("shipmentId", 0);
        photoPickerIntent.putExtra("shipmentLocationId", 0);
        photoPickerIntent.putExtra("IS_GALLERY", true);
        photoPickerIntent.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
        photoPickerIntent.putExtra("cashTransactionImgCount", transcationProofList.size());
        photoPickerIntent.putExtra("CashDepositPathList", transcationProofList);
        startActivityForResult(photoPickerIntent, 999);
        finish();
    }

    /**
     * Rebuilds the strip with at most the last five form images: for 7 images it places indices 2
     * to 6, then the add tile after the last. Camera shots are turned 90 degrees. Each tap makes
     * that image the delete target and previews it.
     */
    public final void placeFormThumbNails(List<FormBuilderImageData> formBuilderImageList) {
        int listSize = formBuilderImageList.size();
        int i = Math.max(0, listSize - 5);
        customSingleRowgalleryLayout.removeAllViews();
        for (; i < listSize; i++) {
            final FormBuilderImageData formBuilderImageData = formBuilderImageList.get(i);
            lastFormImageData = formBuilderImageData;
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + formBuilderImageData.getImagePath());
            thumbnailBitmap = decodeFile(file.getAbsolutePath(), 100);
            LayoutInflater inflater = getLayoutInflater();
            final View singlerowCustomcollection = inflater.inflate(R.layout.thumbnail_item, customSingleRowgalleryLayout, false);
            ImageView singleCustomImageview = singlerowCustomcollection.findViewById(R.id.thumb_imageview);
            singleCustomImageview.setImageBitmap(thumbnailBitmap);
            if (!isGallery) {
                singleCustomImageview.setRotation(90f);
            }

            singleCustomImageview.setOnClickListener(view -> {
                currentPreviewFormData = formBuilderImageData;
                lastFormImageData = formBuilderImageData;
                showImagePreview(formBuilderImageData.getImagePath(), null, "FORM_CAMERA_MODE");
            });
            customSingleRowgalleryLayout.addView(singlerowCustomcollection);
            if (i == listSize - 1) {
                addButtonInThumnails(inflater);
            }
        }
    }

    /**
     * Same five-tile window for odometer images, with no add tile; a tap makes the image the
     * delete target and previews it.
     */
    public final void placeOdometerThumbNails(List<OdometerData> odometerDataList) {
        int listSize = odometerDataList.size();
        int i = Math.max(0, listSize - 5);
        customSingleRowgalleryLayout.removeAllViews();
        for (; i < listSize; i++) {
            final OdometerData odometerData = odometerDataList.get(i);
            lastodomerImageMap = odometerData;
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + odometerData.getImagePath());
            thumbnailBitmap = decodeFile(file.getAbsolutePath(), 100);
            LayoutInflater inflater = getLayoutInflater();
            final View singlerowCustomcollection = inflater.inflate(R.layout.thumbnail_item, customSingleRowgalleryLayout, false);
            ImageView singleCustomImageview = singlerowCustomcollection.findViewById(R.id.thumb_imageview);
            singleCustomImageview.setImageBitmap(thumbnailBitmap);
            if (!isGallery) {
                singleCustomImageview.setRotation(90f);
            }
            singleCustomImageview.setOnClickListener(view -> {
                currentPreviewOdometerData = odometerData;
                lastodomerImageMap = odometerData;
                showImagePreview(odometerData.getImagePath(), null, "ODOMETER_MODE");
            });
            customSingleRowgalleryLayout.addView(singlerowCustomcollection);
        }
    }

    /**
     * Rebuilds the strip with at most the last five shipment images plus the add tile. Gallery
     * images are read by full path, camera images from PODImage. A tap sets imagePosition to the
     * image's 1-based index in the full list, makes it the delete target and previews it with its
     * caption from a fresh query.
     */
    public final void placeThumbNails(final List<ShipmentImageMap> imageMapArrayList, boolean showlast) {
        int listSize = imageMapArrayList.size();
        int i = Math.max(0, listSize - 5);
        customSingleRowgalleryLayout.removeAllViews();
        for (; i < listSize; i++) {
            final ShipmentImageMap shipmentImageMap = imageMapArrayList.get(i);
            if ("EPOD_GALLERY".equalsIgnoreCase(shipmentImageMap.getImagetype())) {
                thumbnailBitmap =  decodeFile(shipmentImageMap.getPath(), 100);
            } else {
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + shipmentImageMap.getImagename());
                thumbnailBitmap = decodeFile(file.getAbsolutePath(), 100);
            }

            LayoutInflater inflater = getLayoutInflater();
            final View singlerowCustomcollection = inflater.inflate(R.layout.thumbnail_item, customSingleRowgalleryLayout, false);
            ImageView singleCustomImageview = singlerowCustomcollection.findViewById(R.id.thumb_imageview);
            singleCustomImageview.setImageBitmap(thumbnailBitmap);
            customSingleRowgalleryLayout.addView(singlerowCustomcollection);
            if (i == listSize - 1) {
                addButtonInThumnails(inflater);
            }
            // After the loop imagePosition holds the newest image's position, or 1 when the newest
            // came from the gallery.
            if (shipmentImageMap.getImagetype().equalsIgnoreCase("EPOD_GALLERY")) {
                imagePosition = 1;
            } else {
                imagePosition = imageMapArrayList.indexOf(shipmentImageMap) + 1;
            }

            singleCustomImageview.setOnClickListener(view -> {
                LoggerUtility.e("EPoD Preview", "onClickimagePosition " + imagePosition);
                imagePosition = imageMapArrayList.indexOf(shipmentImageMap) + 1;
                tv_images.setText(imagePosition + " " + ofLabel + " " + imageMapArrayList.size());
                currentPreviewImageData = shipmentImageMap;
                LoggerUtility.e("EPoD Preview", "placeThumbNails onClick: currentPreviewImageData==null - " + (currentPreviewImageData == null));
                LoggerUtility.e("EPoD Preview", "placeThumbNails onClick:  - " + currentPreviewImageData.getImagetype());
                LoggerUtility.e("EPoD Preview", "placeThumbNails onClick: " + currentPreviewImageData.getPath());
                LoggerUtility.e("EPoD Preview", "placeThumbNails onClick: " + currentPreviewImageData.getImagename());
                String imageName = "";
                if ("EPOD_GALLERY".equalsIgnoreCase(currentPreviewImageData.getImagetype().trim())) {
                    imageName = currentPreviewImageData.getPath();
                } else if ("POD".equalsIgnoreCase(currentPreviewImageData.getImagetype().trim())) {
                    imageName = currentPreviewImageData.getImagename();
                }
                LoggerUtility.e("EPoD Preview", "placeThumbNails onClick: imageName " + imageName);
                List<ShipmentImageMap> shipmentImageMapArrayList = shipmentImageMapRepository.getAllEpodsImages(shipmentLocationId, 0, 0);
                try {
                    showImagePreview(imageName, shipmentImageMapArrayList.get(imagePosition - 1).getCaption(), currentPreviewImageData.getImagetype());
                } catch (IndexOutOfBoundsException ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            });
        }
        // lastShipmentImageMap is set only when the raw extra was EPOD_MODE, matching the branch
        // in the save listener that reads it.
        if (showlast) {
            if ("EPOD_MODE".equalsIgnoreCase(epod_mode) && imageMapArrayList.size() > 0) {
                lastShipmentImageMap = imageMapArrayList.get(listSize - 1);
            }
        }
    }

    /**
     * Rebuilds the strip with at most the last five cash proofs plus the add tile. path ends on
     * the newest file, so delete removes the newest unless another tile is tapped. Each tile keeps
     * its own index in position for its tap handler.
     */
    public final void placeTransactionThumbNails(ArrayList<CashTransactionImageModel> proofList, boolean showLatest) {
        int listSize = proofList.size();
        int min_value = Math.max(0, listSize - 5);
        customSingleRowgalleryLayout.removeAllViews();
        for (int i = min_value; i < listSize; i++) {
            path = proofList.get(i).getFilePath();
            thumbnailBitmap = decodeFile(proofList.get(i).getFilePath(), 100);
            LayoutInflater inflater = getLayoutInflater();
            final View singlerowCustomcollection = inflater.inflate(R.layout.thumbnail_item, customSingleRowgalleryLayout, false);
            ImageView singleCustomImageview = singlerowCustomcollection.findViewById(R.id.thumb_imageview);
            singleCustomImageview.setImageBitmap(thumbnailBitmap);
            if (!isGallery) {
                singleCustomImageview.setRotation(90f);
            }
            customSingleRowgalleryLayout.addView(singlerowCustomcollection);
            if (i == listSize - 1) {
                addButtonInThumnails(inflater);
            }
            int position = i;
            singleCustomImageview.setOnClickListener(view -> {
                imagePosition = position + 1;
                path = proofList.get(position).getFilePath();
                tv_images.setText(imagePosition + " " + ofLabel + " " + listSize);
                showImagePreview(proofList.get(position).getFilePath(), null, "CASH_DEPOSIT_MODE");
            });
        }
    }

    /**
     * Releases the camera and clears the field, so onResume knows to open it again.
     */
    public final void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Enqueues one upload job per shipment image with its name, path, unique id, caption, the
     * stored position and the order type. Each row is marked with the ENQUEUE status first. Jobs
     * wait for a network connection and retry with linear backoff from 10 seconds, so later waits
     * grow to 20 and 30 seconds, and all carry the EPODCameraUpload tag.
     */
    public final void sendImageDataToWorker(List<ShipmentImageMap> imageMapList) {
        LatLng latLng = CommonUtility.getLatLng("EPoD Preview", preferencesManager);
        for (ShipmentImageMap map : imageMapList) {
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
            if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {

                if (isOrderClubbed) {

                    // For clubbed orders the order type comes from the first clubbed location;
                    // otherwise from this location.
                    String orderType = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationIdArray[0]).getDeliveryTypeCd();
                    data.putString("orderType", orderType);
                } else {

                    String orderType = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId).getDeliveryTypeCd();

                    data.putString("orderType", orderType);
                }
            } else {
                String orderType = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId).getDeliveryTypeCd();

                data.putString("orderType", orderType);
            }
            shipmentImageMapRepository.updateImageStatus(map.getShipmentLocationId(), NorvaLiaConstants.ENQUEUE, map.getImageUniqueId());
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            WorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(ImageUploadWorker.class)
                    .setInputData(data.build())
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .addTag("EPODCameraUpload")
                    .build();
            WorkManager.getInstance(getApplicationContext()).enqueue(uploadWorkRequest);
        }
    }

    /**
     * Prefixes the localized Done word: with "Done" and " (3 images)" the button reads "Done  (3
     * images)", with two spaces.
     */
    public final void setDoneText(String text) {
        tv_done.setText(LABEL_DONE + " " + text);
    }

    public final void showImagePreview(String imageName, String caption, String imageType) {
        String uri = "";
        isCameraActiveFl = false;
        LoggerUtility.i("EPoD Preview", "showImagePreview: imagePath - " + imageName + " - imageType -" + imageType);
        cameraPreview.setVisibility(View.INVISIBLE);
        System.gc();
        if ("EPOD_GALLERY".equalsIgnoreCase(imageType)) {
            imageName = "file://" + imageName;
            uri = imageName;
        } else if ("POD".equalsIgnoreCase(imageType)) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageName);
            imageName = "file://" + file.toString();
            LoggerUtility.i("EPOD", " showImagePreview filePath " + imageName + "  file.toString()  " + file.toString());
            uri = Uri.parse(imageName).toString();

        } else if ("CASH_DEPOSIT_MODE".equalsIgnoreCase(imageType)) {
            File file = new File(imageName);
            imageName = "file://" + file.toString();
            LoggerUtility.i("EPOD", " showImagePreview filePath " + imageName + "  file.toString()  " + file.toString());
            uri = Uri.parse(imageName).toString();

        } else {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageName);
            imageName = "file://" + file.toString();
            LoggerUtility.i("EPOD", " showImagePreview filePath " + imageName + "  file.toString()  " + file.toString());
            uri = Uri.parse(imageName).toString();

        }
        LoggerUtility.i("EPOD", " showImagePreview uri string " + uri);
        uri = Uri.decode(uri);
        imagePreview.setVisibility(View.VISIBLE);
        if (!isGallery) {
            ImageLoaderConfiguration defaultConfig = ImageLoaderConfiguration.createDefault(this);
            ImageLoader.getInstance().init(defaultConfig);
        }
        ImageLoader.getInstance().displayImage(uri, imagePreview, options);
        if ("EPOD_MODE".equalsIgnoreCase(actionMode)) {
            // An empty caption leaves the field's current text in place.
            if (!"".equalsIgnoreCase(caption) || !caption.isEmpty()) {
                captionEditText.setText(caption);
            }
            captionEditLayout.setVisibility(View.VISIBLE);
            ll_thumbnail_done.setVisibility(View.VISIBLE);
            rl_capture.setVisibility(View.GONE);
        } else if ("FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)
                || "ODOMETER_MODE".equalsIgnoreCase(actionMode) || "CASH_DEPOSIT_MODE".equalsIgnoreCase(actionMode)) {
            captionEditLayout.setVisibility(View.GONE);
            ll_thumbnail_done.setVisibility(View.VISIBLE);
            rl_capture.setVisibility(View.GONE);
        }
        ib_takeMoreImage.setVisibility(View.INVISIBLE);
        ib_delete.setVisibility(View.VISIBLE);
        ib_retake.setVisibility(View.VISIBLE);
        tv_images.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.GONE);
    }

    /**
     * Takes the picture: sets continuous or auto focus, switches flash to automatic, matches the
     * preview orientation to the display, then fires the shutter. The param1 argument is replaced
     * by the camera's current parameters. isCameraActiveFl turns false before the picture callback
     * has delivered any bytes, which is why the save listener must handle a null imageData.
     */
    public final void takePicture(Camera.Parameters param1) {
        try {
            param1 = mCamera.getParameters();
            if (param1.getSupportedFocusModes() != null) {
                LoggerUtility.i("EPoD Preview", "mCamera == null " + (mCamera == null));
                LoggerUtility.i("EPoD Preview", "FOCUS_MODE_CONTINUOUS_PICTURE = " + param1.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE));
                LoggerUtility.i("EPoD Preview", "FOCUS_MODE_CONTINUOUS_PICTURE = " + param1.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_AUTO));
                if (param1.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    param1.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    mCamera.setParameters(param1);
                } else if (param1.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_AUTO)) {
                    param1.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    mCamera.setParameters(param1);
                    mCamera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            if (success) {
                                mCamera = camera;
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        try {
            param1 = mCamera.getParameters();
            if (param1.getSupportedFlashModes() != null) {
                param1.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                mCamera.setParameters(param1);
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

        //TakePicture
        try {
            mCamera.setParameters(param1);
            int displayRotation = getDisplayRotation();
            mCamera.setDisplayOrientation(displayRotation);
        }catch (Exception e){
            LoggerUtility.PrintTrace(e);
        }
        LoggerUtility.i("EPoD Preview", " takePicture (Camera.Parameters param) i called  ");
        mCamera.takePicture(shutterCallback, null, mPicture);
        LoggerUtility.i("EPoD Preview", " takePicture (Camera.Parameters param) ii done  ");
        isCameraActiveFl = false;
        if ("EPOD_MODE".equalsIgnoreCase(actionMode) || "FORM_CAMERA_MODE".equalsIgnoreCase(actionMode)) {
            captionEditText.setText("");
        }
    }

    /**
     * Decodes the captured JPEG, rotates it by the display rotation and compresses it again as
     * JPEG at quality 90; a 4000x3000 shot with rotation 90 is stored as 3000x4000. imageData must
     * be non-null when this runs.
     */
    public final byte[] transformImg() {
        Bitmap bm = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        int displayRotation = getDisplayRotation();
        Bitmap originalImage = rotateImage(bm, displayRotation);
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        originalImage.compress(Bitmap.CompressFormat.JPEG,
                90, blob);
        return blob.toByteArray();
    }

    /**
     * Saves the caption on the shipment image found by location and unique id, then hides the
     * keyboard.
     */
    public final void updateCaption(String caption, long shipmentLocationId, String imageUniqueId) {
        LoggerUtility.e("EPoD Preview", "caption=: " + caption + " shipmentLocationId: " + shipmentLocationId);
        shipmentImageMapRepository.updateCaption(shipmentLocationId, caption, imageUniqueId);
        hideSoftKeyBoard();
    }
}
