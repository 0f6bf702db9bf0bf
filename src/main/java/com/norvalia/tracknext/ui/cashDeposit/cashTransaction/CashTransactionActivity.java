/*
 * Builds a cash transaction form from a stored form structure, collects proof images and a
 * transaction id, uploads the images to S3, and then hands one JSON payload to the presenter.
 * onCreate sets up the toolbar and labels, then initView reads the pending amount and renders the
 * form, and renderFormStructure and inflateDynamicViews fill fieldsMap with one card per section.
 * Dynamic views call back through epodCameraClick, epodGalleryClick and onDropdownClick, each of
 * which first records fieldTag; onActivityResult then writes the picked data into the view
 * carrying that tag. submitData validates the fields and starts one upload per image, and the
 * upload listener submits only when submittedPathList has caught up with oldPathList.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.dataSource.domain.CashTransactionImageModel;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureJson;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.entity.Configuration;
import com.norvalia.tracknext.interfaces.ValueUpdateCallback;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.DynamicViewHelper;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomTransactionReasonView;
import com.norvalia.tracknext.ui.common.DynamicViews.DynamicValueCallback;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.ui.formBuilder.SaveImageToDatabase;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * This activity is used for new cash transaction
 * </p>
 *
 */
@AndroidEntryPoint
public class CashTransactionActivity extends Hilt_CashTransactionActivity implements ICashTransactionContract.ICashTransactionView, IDynamicHelperClickListener, DynamicValueCallback, SaveImageToDatabase, ValueUpdateCallback {
    /**
     * Tag of the dynamic field that last opened the camera, gallery, barcode scanner or reason
     * picker. The result handlers use it with findViewWithTag to find the view to update, so it
     * must be set before the child activity is started.
     */
    private String fieldTag;
    /**
     * Request code for the camera preview screens; onActivityResult appends their images to
     * oldPathList.
     */
    private final int IMG_PROOF = 102;
    /**
     * Request code passed with the combined camera and storage permission request in
     * isPermissionGiven.
     */
    private final int PERMISSION_REQUEST = 101;
    private String strLoadingText;
    private String strPendingAmount;
    private String currencySymbol;
    private static final String TAG = "Cash Transaction";
    /**
     * Static list that outlives this activity instance. The gallery result branch falls back to it
     * when no intent data comes back, and onBackPressed empties it.
     */
    public static ArrayList<CashTransactionImageModel> globalCashTransactionImageModels = new ArrayList<>();
    /**
     * pathList holds the batch returned by the latest camera or gallery result; oldPathList holds
     * every image chosen for this transaction and drives the uploads, the previews and the
     * mediaList of the payload.
     */
    public ArrayList<CashTransactionImageModel> pathList, oldPathList;
    private ImageLoader imageLoader;
    /**
     * Form definition for the cash transaction section; when it is null no form is rendered and
     * every result handler skips its UI update.
     */
    private FormBuilderResponse.DataBean formStructure;
    private JSONArray structureJSON;
    /**
     * Fields of all sections keyed by field key, in the order they were inflated; submitData
     * passes it to DynamicViewHelper.getValues to read and validate the entered values.
     */
    private LinkedHashMap<String, DynamicStructureModel> fieldsMap;
    /**
     * Images whose upload has completed. Its size is compared with oldPathList to decide when to
     * submit, and its file names let a repeated submit skip images that are already uploaded.
     */
    private ArrayList<CashTransactionImageModel> submittedPathList;
    private static final String _tag = CashTransactionActivity.class.getSimpleName();
    /**
     * Presenter that supplies the form structure and receives the final payload; it reports back
     * through the view methods below.
     */
    @Inject
    public ICashTransactionContract.ICashTransactionPresenter iCashTransactionPresenter;

    @Inject
    public AWSUtility awsUtility;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;


    @Inject
    public UserRepository userRepository;

    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;

    @Inject
    public AnalyticsUtility analyticsUtility;

    @BindView(R.id.lDynamicView)
    public LinearLayout lDynamicView;
    @BindView(R.id.btnSave)
    public Button btnSave;
    @BindView(R.id.tvPendingAmount)
    public TextView tvPendingAmount;
    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;
    @BindView(R.id.loadingText)
    public TextView loadingText;
    @BindView(R.id.sc_content)
    public ScrollView sc_content;
    @BindView(R.id.toolbarShadow)
    public View toolbarShadow;
    /**
     * Shows a snackbar at the bottom of parentLayout with the given type and duration.
     */
    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration) {
        SnackBarBuilder.make(CashTransactionActivity.this, parentLayout, message, snackType
                , SnackBarBuilder.SnackPosition.BOTTOM, duration).builderToast();
    }

    /**
     * Goes through onBackPressed so that the static image list is cleared and the captured files
     * are deleted, just as on a manual back press.
     */
    @Override
    public void goBackToCashHistoryActivity() {
        onBackPressed();
    }

    /**
     * Hides the overlay that uploadWithTransferUtility shows when an upload starts.
     */
    @Override
    public void hideLoader() {
        loadingLayout.setVisibility(View.GONE);
    }

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.lblPendingAmount)
    public TextView lblPendingAmount;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    /**
     * Amount still due, read from the launch intent; it is shown on screen, handed to the dynamic
     * views, and compared in onValueUpdate to decide whether a reason is required.
     */
    private double pendingAmount;
    /**
     * Reason chosen in the reason picker; it stays 0 when none is chosen, and the payload includes
     * it only when it is greater than 0.
     */
    private long reasonId;
    /**
     * Field values captured at submit time. The upload listener reads them later, when the last
     * upload completes, to build the payload.
     */
    private JSONArray fieldJsonArray;
    public CashTransactionActivity() { // constructor
    }


    /**
     * The two callers pass the pending amount under different extra keys, chosen by the FROM
     * extra. For example, FROM=SUMMARY with PENDING=1500 sets pendingAmount to 1500 and shows it
     * formatted with currencySymbol. A missing, "null" or unknown FROM leaves pendingAmount at 0
     * and the amount text unchanged.
     */
    public final void initView() {
        String from = getIntent().getStringExtra("FROM");
        if (!TextUtils.isEmpty(from) && !"null".equalsIgnoreCase(from)) {
            if ("PAYMENT_HISTORY_SCREEN".equalsIgnoreCase(from)) {
                pendingAmount = getIntent().getDoubleExtra("PENDING_AMOUNT", 0);
                String convertedPendingAmountText = CommonUtility.getFormattedCurrencyWithSymbol(pendingAmount, currencySymbol);
                tvPendingAmount.setText(convertedPendingAmountText);
            } else if ("SUMMARY".equalsIgnoreCase(from)) {
                pendingAmount = getIntent().getDoubleExtra("PENDING", 0);
                String convertedPendingAmountText = CommonUtility.getFormattedCurrencyWithSymbol(pendingAmount, currencySymbol);
                tvPendingAmount.setText(convertedPendingAmountText);
            }
        }
        loadingText.setText(strLoadingText);
        // Both image lists are created here, before any picker, camera or submit can read their
        // sizes.
        oldPathList = new ArrayList<>();
        submittedPathList = new ArrayList<>();
        lblPendingAmount.setText(strPendingAmount);
        // When no structure exists for the section, no form is rendered and the save button keeps
        // its layout state.
        formStructure = iCashTransactionPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION);
        if (formStructure != null) {
            LoggerUtility.i(TAG, "formStructure : " + formStructure.getStructure().toString());
            renderFormStructure();
        }
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so that the bound views exist in the
        // inflated layout.
        setContentView(R.layout.activity_cash_transaction);
        ButterKnife.bind(this);
        String _openClass = _tag;
        LoggerUtility.i(_openClass, "Open_" + _openClass);
        TrackNextApplication trackNextApplication = (TrackNextApplication) getApplication();
        // getLabel must run before initView, because initView uses the loading text, the
        // pending-amount label and currencySymbol.
        setToolbar();
        getLabel();
        initView();
        // The image loader is only needed by setImagesOnAdapter, which runs from activity results,
        // so setting it up after the form is soon enough.
        initImageLoader();
    }

    /**
     * Configures the global ImageLoader singleton for local file previews, with caching off in the
     * display options, exact scaling and RGB_565 bitmaps to keep memory low. It then clears both
     * caches so previews are read fresh from the files. Any failure is only logged, which leaves
     * imageLoader possibly unset.
     */
    public final void initImageLoader() {
        try {
            DisplayImageOptions.Builder displayImageOptionsBuilder = new DisplayImageOptions.Builder();
            displayImageOptionsBuilder.cacheInMemory(false);
            displayImageOptionsBuilder.cacheOnDisk(false);
            displayImageOptionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            displayImageOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
            DisplayImageOptions displayImageOptions = displayImageOptionsBuilder.build();

            ImageLoaderConfiguration.Builder imageLoderConfiguration = new ImageLoaderConfiguration.Builder(getBaseContext());
            imageLoderConfiguration.defaultDisplayImageOptions(displayImageOptions);
            imageLoderConfiguration.tasksProcessingOrder(QueueProcessingType.FIFO);
            imageLoderConfiguration.denyCacheImageMultipleSizesInMemory();
            imageLoderConfiguration.threadPoolSize(3);
            imageLoderConfiguration.threadPriority(Thread.NORM_PRIORITY - 2);
            // 2 * 1024 * 1024 equals 2,097,152 bytes for the LRU memory cache.
            imageLoderConfiguration.memoryCache(new LruMemoryCache(2 * 1024 * 1024));
            imageLoderConfiguration.memoryCacheSize(2 * 1024 * 1024);
            imageLoderConfiguration.memoryCacheSizePercentage(13);
            ImageLoaderConfiguration config = imageLoderConfiguration.build();

            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
            if (imageLoader != null) {
                imageLoader.clearDiskCache();
                imageLoader.clearMemoryCache();
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * This method is used to get the label from database according to language selected by user
     */
    public final void getLabel() {
        // Each label is looked up in the labels repository, and the bundled string resource is the
        // fallback.
        strPendingAmount = CommonUtility.getLabel("Pending_Amount", getString(R.string.Pending_Amount), labelsRepository);
        strLoadingText = CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository);
        try {
            // The key for the currency label is read from preferences; if this throws,
            // currencySymbol stays null for the amount formatting.
            currencySymbol = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), getString(R.string.rupee_symbol), labelsRepository, false);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * This method is used to set the custom toolbar
     */
    public final void setToolbar() {

        // The title view lives inside the custom toolbar layout, not in the action bar's own
        // title.
        TextView mTitle = (TextView) mToolbar.findViewById(R.id.tv_title);
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);

        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mTitle.setText(CommonUtility.getLabel("NEW_TRANSACTION", getString(R.string.new_transaction), labelsRepository));
        // The separate shadow view is shown only on KitKat and older and hidden on newer releases.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.setVisibility(View.GONE);
        } else {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the sync, offline, Firebase and on-break banners each time the screen comes
        // back to the foreground, then logs a screen view.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(CashTransactionActivity.this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    /**
     * Opens the reason picker in cash-transaction mode with request code 2002. onActivityResult
     * picks up its answer by checking resultCode 2002 and writes it into the field whose tag is
     * stored here.
     */
    @Override
    public void onDropdownClick(String fieldTag) {
        this.fieldTag = fieldTag;
        Intent intent = new Intent(CashTransactionActivity.this, CompletePartialActivity.class);
        intent.putExtra("FROMCASHACTIVITY", true);
        intent.putExtra("MODE_REASONS", "CASHTRANSACTIONREASON");

        CommonUtility.startActivityForResultUpFromActivity(CashTransactionActivity.this, intent, 2002);
    }

    /**
     * Submits in several steps: it requires a network connection, reads and validates all fields
     * through a fresh DynamicViewHelper, stores the values in fieldJsonArray, and then uploads
     * images. The payload itself is sent later from the upload listener once every image is
     * confirmed uploaded.
     */
    @OnClick(R.id.btnSave)
    public void submitData() {
        analyticsUtility.trackEvent("New_Transaction_Submit");
        boolean isConnected = CommonUtility.getConnectivityStatus(CashTransactionActivity.this);
        if (!isConnected) {
            String noInternetMessage = CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository);
            showMessage(noInternetMessage, SnackBarBuilder.SnackType.INFO, -1);
            return;
        }
        // The helper gets oldPathList and pendingAmount so that its validation can account for
        // attached images and the amount due.
        DynamicViewHelper dynamicViewHelper = new DynamicViewHelper(CashTransactionActivity.this, parentLayout, sc_content, clientPropertyRepository, labelsRepository, preferencesManager, formBuilderImageRepository, NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION, oldPathList, pendingAmount);
        JSONArray jsonArray = dynamicViewHelper.getValues(fieldsMap, null, CashTransactionActivity.this, 0, 0);
        // Stops when any field failed validation; the helper is expected to have shown the errors.
        if (dynamicViewHelper.isErrorOccurred()) {
            return;
        }
        if (jsonArray != null && jsonArray.length() > 0) {
            fieldJsonArray = jsonArray;

            // On the first attempt every image is uploaded. On a later attempt only images whose
            // file name, compared without case, is not in submittedPathList are uploaded. For
            // example, with old [a.jpg, b.jpg, c.jpg] and submitted [a.jpg], b.jpg and c.jpg
            // upload, and when both complete the sizes match at 3 and the payload is sent.
            if (submittedPathList.size() == 0) {
                if (oldPathList.size() > 0) {
                    for (int i = 0; i < oldPathList.size(); i++) {
                        uploadWithTransferUtility(oldPathList.get(i).getFilePath(), oldPathList.get(i).getFileName());
                    }
                }
            } else {
                int submittedImageSize = submittedPathList.size();

                if (oldPathList.size() > 0) {
                    // upload only the images that are not uploaded yet
                    for (int i = 0; i < oldPathList.size(); i++) {
                        boolean alreadySubmitted = false;
                        for (int j = 0; j < submittedPathList.size(); j++) {
                            if (submittedPathList.get(j).getFileName().equalsIgnoreCase(oldPathList.get(i).getFileName())) {
                                alreadySubmitted = true;
                                break;
                            }
                        }
                        if (!alreadySubmitted)
                            uploadWithTransferUtility(oldPathList.get(i).getFilePath(), oldPathList.get(i).getFileName());
                    }
                }

            }
        }
    }

    /**
     * Runs the default back handling first, then empties the static image list so a later instance
     * does not pick up stale images, and deletes the captured image files.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (globalCashTransactionImageModels != null)
            globalCashTransactionImageModels.clear();
        deleteImages();
        CommonUtility.finishActivity(CashTransactionActivity.this);
    }

    /**
     * Up navigation deletes the captured images and finishes the screen. The method returns true
     * for every item, so no item reaches the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            deleteImages();
            CommonUtility.finishActivity(CashTransactionActivity.this);
        }
        return true;
    }

    /**
     * Opens a camera preview screen only when the camera permission is already held. Before
     * Lollipop it always uses EpodPreviewActivity. Otherwise it reads the hardware level of the
     * cameras, and a LEGACY level or a manufacturer name containing "oneplus" also selects
     * EpodPreviewActivity, while any other device gets EpodPreviewActivityCamera2. The connected
     * and offline branches apply the same rules. The current image count is passed so the preview
     * screen knows how many images already exist.
     */
    public final void openCamera() {
        final int sdkInt = Build.VERSION.SDK_INT;

        analyticsUtility.trackEvent("Capture_Image_For_Cash_Transaction_Proof");
        LoggerUtility.e(TAG, "openCamera: ");

        if (isPermissionGiven(Manifest.permission.CAMERA)) {
            boolean isInternetAvailable = CommonUtility.getConnectivityStatus(CashTransactionActivity.this);
            if (!isInternetAvailable) {
                if (sdkInt < android.os.Build.VERSION_CODES.LOLLIPOP) {
                    Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivity.class);
                    i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                    i.putExtra("cashTransactionImgCount", oldPathList.size());
                    startActivityForResult(i, IMG_PROOF);

                } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                        // supportedLevel is overwritten on each pass, so the decision uses the
                        // level of the last camera id listed.
                        int supportedLevel = Integer.MIN_VALUE;
                        for (String cameraId : manager.getCameraIdList()) {
                            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                            //noinspection ConstantConditions
                            LoggerUtility.d("Img", "INFO_SUPPORTED_HARDWARE_LEVEL " + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                            // A missing level becomes the string "null", and parseInt throws on
                            // it; the catch below then logs the error and no camera opens.
                            supportedLevel = Integer.parseInt(String.valueOf(characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)));

                        }
                        if (supportedLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                            Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivity.class);
                            i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                            i.putExtra("cashTransactionImgCount", oldPathList.size());
                            startActivityForResult(i, IMG_PROOF);
                        } else {
                            if (Build.MANUFACTURER.toLowerCase().contains("oneplus")) {
                                Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivity.class);
                                i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                                i.putExtra("cashTransactionImgCount", oldPathList.size());
                                startActivityForResult(i, IMG_PROOF);
                            } else {
                                Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivityCamera2.class);
                                i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                                i.putExtra("cashTransactionImgCount", oldPathList.size());
                                startActivityForResult(i, IMG_PROOF);
                            }
                        }

                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }

            } else {
                try {
                    if (sdkInt < android.os.Build.VERSION_CODES.LOLLIPOP) {
                        Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivity.class);
                        i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                        i.putExtra("cashTransactionImgCount", oldPathList.size());
                        startActivityForResult(i, IMG_PROOF);
                    } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                        // Same level probe as the offline branch; only the last camera's level
                        // counts.
                        int supportedLevel = Integer.MIN_VALUE;
                        for (String cameraId : manager.getCameraIdList()) {
                            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                            //noinspection ConstantConditions
                            LoggerUtility.d("Img", "INFO_SUPPORTED_HARDWARE_LEVEL " + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                            supportedLevel = Integer.parseInt(String.valueOf(characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)));

                        }
                        if (supportedLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                            Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivity.class);
                            i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                            i.putExtra("cashTransactionImgCount", oldPathList.size());
                            startActivityForResult(i, IMG_PROOF);
                        } else {
                            if (Build.MANUFACTURER.toLowerCase().contains("oneplus")) {
                                Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivity.class);
                                i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                                i.putExtra("cashTransactionImgCount", oldPathList.size());
                                startActivityForResult(i, IMG_PROOF);
                            } else {
                                Intent i = new Intent(CashTransactionActivity.this, EpodPreviewActivityCamera2.class);
                                i.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
                                i.putExtra("cashTransactionImgCount", oldPathList.size());
                                startActivityForResult(i, IMG_PROOF);
                            }
                        }

                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
            }


        } else {
            // isPermissionGiven has already asked for the permission, so the user sees this
            // message and must tap again after granting it.
            String permissionLabel = CommonUtility.getLabel("get_camera_perission", getString(R.string.get_camera_perission), labelsRepository);
            SnackBarBuilder.make(this, parentLayout, permissionLabel, SnackBarBuilder.SnackType.ERROR,
                    SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
        }
    }

    /**
     * Deletes the files directly inside the app-specific Pictures/Cash_Txn_Images directory where
     * captured images are kept; the directory itself stays. Errors are printed and otherwise
     * ignored.
     */
    public final void deleteImages() {
        try {
            File dir = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "Cash_Txn_Images");
            if (dir.exists() && dir.isDirectory()) {
                String[] children = dir.list();
                if (children.length > 0) {
                    for (int i = 0; i < children.length; i++) {
                        File file = new File(dir, children[i]);
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the map entries ordered by ascending fieldSequence. Collections.sort is stable, so
     * entries with equal sequences keep the map's iteration order.
     */
    public List<Map.Entry<String, DynamicStructureModel>> entriesSortedByValues(Map<String, DynamicStructureModel> map) {

        List<Map.Entry<String, DynamicStructureModel>> sortedEntries = new ArrayList<Map.Entry<String, DynamicStructureModel>>(map.entrySet());

        Collections.sort(sortedEntries,
                new Comparator<Map.Entry<String, DynamicStructureModel>>() {
                    @Override
                    public int compare(Map.Entry<String, DynamicStructureModel> e1, Map.Entry<String, DynamicStructureModel> e2) {
                        return e1.getValue().getFieldSequence() - e2.getValue().getFieldSequence();
                    }
                }
        );

        return sortedEntries;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The barcode scanner reports its value together with RESULT_CANCELED; with no data, a
        // scanning-issue message is shown instead.
        if (requestCode == 9001 && resultCode == RESULT_CANCELED) {
            if (data != null) {
                String barcode = data.getStringExtra("Barcode Scanner");
                LoggerUtility.i(TAG, "Barcode read: " + barcode);
                setBarcodeDataOnUI(barcode);
            } else {
                showMessage("Issue in scanning barcode", SnackBarBuilder.SnackType.NONE, 0);
            }

        }

        // Camera results are appended. For example, 2 existing images plus 1 new one give 3, and
        // all 3 are redrawn.
        if (resultCode == RESULT_OK && requestCode == IMG_PROOF) {
            if (data != null) {
                pathList = new ArrayList<>();
                pathList = (ArrayList<CashTransactionImageModel>) data.getExtras().getSerializable("CASH_DEPOSIT_MODE");
                oldPathList.addAll(pathList);
                setImagesOnAdapter(oldPathList);
            }
        }
        // The gallery was given the full current list, so its result replaces oldPathList instead
        // of being appended. With no data it falls back to the static global list, and this branch
        // does not check resultCode.
        if (requestCode == 103) {
            if (data != null) {

                pathList = new ArrayList<>();
                pathList = (ArrayList<CashTransactionImageModel>) data.getExtras().getSerializable("CASH_DEPOSIT_MODE");
                oldPathList = new ArrayList<>();
                oldPathList.addAll(pathList);
                setImagesOnAdapter(oldPathList);
            } else if (globalCashTransactionImageModels.size() > 0) {

                pathList = new ArrayList<>();
                pathList = globalCashTransactionImageModels;
                oldPathList = new ArrayList<>();
                oldPathList.addAll(pathList);
                setImagesOnAdapter(oldPathList);
            }
        }

        // The reason picker result is matched on resultCode, not requestCode. reasonId defaults to
        // 0 when the extra is absent, which keeps it out of the payload.
        if (resultCode == 2002) {
            if (data != null) {
                String reasonCd = data.getStringExtra("reasonCd");
                setReasonData(reasonCd);
                reasonId = data.getLongExtra("reasonId", 0);
            }
        }

    }

    /**
     * Writes the chosen reason code into the dropdown of the tagged field and clears its error.
     * The cast assumes that field's root view is a LinearLayout.
     */
    public final void setReasonData(String reasonCd) {
        if (formStructure != null) {
            if (fieldTag != null) {
                LinearLayout rlPartial = (LinearLayout) lDynamicView.findViewWithTag(fieldTag);
                TextInputLayout typeInputLayoutDropdown = rlPartial.findViewById(R.id.til_heading_dropdown);
                typeInputLayoutDropdown.setError(null);
                typeInputLayoutDropdown.setErrorEnabled(false);
                AutoCompleteTextView atv_dropdown = rlPartial.findViewById(R.id.atv_dropdown);
                atv_dropdown.setText(reasonCd);
            }
        }
    }

    /**
     * Redraws the previews of the tagged image field with two images per row: it hides the large
     * camera button and shows the preview area. The row count is (n + 1) / 2. For example, n = 3
     * gives 2 rows, where row 0 shows images 0 and 1 and row 1 shows only image 2 with the second
     * slot left empty. Old rows are removed first, so repeated calls do not duplicate them.
     */
    public final void setImagesOnAdapter(ArrayList<CashTransactionImageModel> oldPathList) {

        if (formStructure != null) {
            if (fieldTag != null) {
                RelativeLayout rl = (RelativeLayout) lDynamicView.findViewWithTag(fieldTag);
                LinearLayout ll_small = rl.findViewById(R.id.ll_small);
                ll_small.setVisibility(View.VISIBLE);
                RelativeLayout rlCamera = rl.findViewById(R.id.rl_large_camera);
                rlCamera.setVisibility(View.GONE);
                RelativeLayout rlImagePreview = rl.findViewById(R.id.rl_image_preview);
                rlImagePreview.setVisibility(View.VISIBLE);
                LinearLayout lAddView = rlImagePreview.findViewById(R.id.ll_add_view);


                LayoutInflater inflater = LayoutInflater.from(CashTransactionActivity.this);
                DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                // Rounds preview corners with a 10-pixel radius; these options apply only to these
                // previews.
                builder.displayer(new RoundedBitmapDisplayer(10));
                final DisplayImageOptions options = builder.build();

                if (lAddView.getChildCount() > 0) {
                    lAddView.removeAllViewsInLayout();
                }
                LinearLayout linearLayout = null;
                for (int i = 0; i < (oldPathList.size() + 1) / 2; i++) {
                    linearLayout = (LinearLayout) inflater.inflate(
                            R.layout.cash_image_view, lAddView, false);
                    final ImageView image1 = linearLayout.findViewById(R.id.iv_image1);
                    final ImageView image2 = linearLayout.findViewById(R.id.iv_image2);
                    if (oldPathList.get(2 * i) != null)
                        imageLoader.displayImage("file://" + oldPathList.get(2 * i).getFilePath(), image1, options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                image1.setImageResource(R.drawable.no_media);
                                super.onLoadingStarted(imageUri, view);
                            }
                        });

                    // The second slot is filled only when an image exists at index 2i + 1, which
                    // covers an odd count.
                    if (oldPathList.size() > (2 * i) + 1) {
                        if (oldPathList.get((2 * i) + 1) != null)
                            imageLoader.displayImage("file://" + oldPathList.get((2 * i) + 1).getFilePath(), image2, options, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    image2.setImageResource(R.drawable.no_media);
                                    super.onLoadingStarted(imageUri, view);
                                }
                            });
                    }
                    lAddView.addView(linearLayout);
                }
            }
        }


    }

    /**
     * Starts the barcode scanner with request code 9001, and the CASH_DEPOSIT entry marker tells
     * it where it was opened from.
     */
    public final void scanBarcode() {
        LoggerUtility.i(TAG, "scanClicked");
        Bundle bundle = new Bundle();
        bundle.putString("ENTRY_FROM", "CASH_DEPOSIT");
        Intent intent = new Intent(this, BarcodeActivity.class);
        intent.putExtras(bundle);
        CommonUtility.startActivityForResultUpFromActivity(CashTransactionActivity.this, intent, 9001);
    }

    /**
     * Puts the scanned text into the transaction-id input of the tagged field and clears its
     * error. The cast assumes that field's root view is a RelativeLayout.
     */
    public final void setBarcodeDataOnUI(String result) {
        if (formStructure != null) {
            if (fieldTag != null) {
                RelativeLayout mLayout = (RelativeLayout) lDynamicView.findViewWithTag(fieldTag);
                TextInputLayout transactionIdLayout = mLayout.findViewById(R.id.til_heading);
                transactionIdLayout.setErrorEnabled(false);
                transactionIdLayout.setError(null);
                EditText editText = mLayout.findViewById(R.id.et_transactionId);
                editText.setText(result);
            }
        }
    }

    /**
     * Checks only the permission passed in, but when it is missing it asks for camera and
     * external-storage write together. It returns false right after asking, so the caller does
     * nothing on this tap.
     */
    public final boolean isPermissionGiven(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each structure entry supplies a section "label" and a "fields" object. Jackson reads the
     * fields while ignoring unknown properties, and each section is inflated in order with its
     * index. Because inflateDynamicViews is evaluated before the &&, later sections are still
     * rendered after an earlier one fails.
     */
    public final void renderFormStructure() {
        try {
            fieldsMap = new LinkedHashMap();
            // Reparses the structure from its string form to walk it as a JSONArray.
            structureJSON = new JSONArray(formStructure.getStructure().toString());
            boolean allSectionsRendered = true;
            for (int i = 0; i < structureJSON.length(); i++) {
                JSONObject jsonObject = structureJSON.getJSONObject(i);
                String sectionName = jsonObject.getString("label");
                JSONObject sectionFieldsObject = jsonObject.getJSONObject("fields");
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                LoggerUtility.i(TAG, "renderFromStructure " + structureJSON.toString());
                DynamicStructureJson structureJson = objectMapper.readValue(sectionFieldsObject.toString(), DynamicStructureJson.class);
                allSectionsRendered = inflateDynamicViews(sectionName, structureJson.getDynamicProperties(), i) && allSectionsRendered;
                // The save button stays disabled once any section fails. Any parse failure
                // disables it.
                btnSave.setEnabled(allSectionsRendered);
            }
        } catch (Exception e) {
            btnSave.setEnabled(false);
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Builds one card per section, and odd-indexed sections get a gray background. Fields are
     * sorted by fieldSequence and renumbered 1..n, and the new number is stored back into each
     * model. Each model is also put into fieldsMap, where a key repeated in a later section
     * replaces the earlier entry. The method returns false after disabling save if anything
     * throws.
     */
    public final boolean inflateDynamicViews(String sectionName, LinkedHashMap<String, DynamicStructureModel> fields, int count) {

        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            CardView cardView = (CardView) inflater.inflate(R.layout.custom_card_view, lDynamicView, false);
            if (count % 2 != 0) {
                cardView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_gray));
            }

            TextView tvSectionName = cardView.findViewById(R.id.tv_section_name);
            tvSectionName.setVisibility(View.GONE);
            LinearLayout llDynamicContainer = cardView.findViewById(R.id.ll_dynamic_container);
            List<Map.Entry<String, DynamicStructureModel>> entryList = entriesSortedByValues(fields);

            int sequence = 0;
            int k = 0;
            for (Map.Entry<String, DynamicStructureModel> entry : entryList) {
                String key = entry.getKey();
                sequence++;
                DynamicStructureModel model = fields.get(key);
                model.setFieldSequence(sequence);
                fieldsMap.put(key, model);
                View view;
                // A "reason" field gets the reason-specific helper, and its widget is kept so that
                // onValueUpdate can change its required rule. Every other type gets the full
                // helper with repositories, callbacks and the pending amount.
                if (model.getFieldType().equalsIgnoreCase("reason")) {
                    DynamicViewHelper dynamicViewHelper = new DynamicViewHelper(model, this, this, labelsRepository);
                    view = dynamicViewHelper.getViewByType();
                    reasonWidget = dynamicViewHelper.getReasonView();

                }else
                view = new DynamicViewHelper(model, this, labelsRepository, clientPropertyRepository, preferencesManager,
                        this, this, formBuilderImageRepository, pendingAmount).getViewByType();
                // Views are inserted at the running index k, so fields with no view leave no gap.
                if (view != null) {
                    llDynamicContainer.addView(view, k);
                    k++;
                }

            }
            // Cards with no fields are skipped. min(count, childCount) keeps sections in order
            // even when earlier cards were skipped; for example, if section 0 was empty, section 1
            // goes in at index 0.
            if (k > 0) {
                lDynamicView.addView(cardView, Math.min(count, lDynamicView.getChildCount()));
            }
            return true;
        } catch (Exception e) {
            btnSave.setEnabled(false);
            LoggerUtility.PrintTrace(e);
        }
        return false;
    }

    /**
     * Uploads one image under the key uploads/cashtransactions/ plus the file name, using the
     * bucket, pool id and region from the stored configuration, or from string resources when a
     * configured value is empty. It shows the loading overlay; the listener then records the
     * completion and, on the last image, builds and submits the payload.
     */
    public void uploadWithTransferUtility(final String path, final String fileName) {

        Configuration configuration = userRepository.getConfigurations();
        String bucket = !configuration.getAwsBucket().isEmpty() ? configuration.getAwsBucket() : getResources().getString(R.string.aws_bucket);
        String poolId = !configuration.getAwsPoolId().isEmpty() ? configuration.getAwsPoolId() : getResources().getString(R.string.aws_pool_id);
        java.lang.String region = !configuration.getAwsRegion().isEmpty() ? configuration.getAwsRegion() : getResources().getString(R.string.aws_region);

        // The AWS transfer library uses this handler to react to network loss, so it is set up
        // before the transfer utility is obtained.
        TransferNetworkLossHandler.getInstance(getApplicationContext());
        TransferUtility transferUtility = awsUtility.getTransferUtility(poolId, bucket, region);
        TransferObserver uploadObserver =
                transferUtility.upload(
                        "uploads/cashtransactions/" + fileName,
                        new java.io.File(path));
        loadingLayout.setVisibility(View.VISIBLE);

        // Attach a listener to the observer to get state update and progress notifications
        uploadObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED is handled; other states change nothing here, and the overlay is
                // hidden only on error, so after a completion it waits for hideLoader.
                if (TransferState.COMPLETED == state) {
                    try {
                        LoggerUtility.d(TAG, state.name() + ": " + uploadObserver.getAbsoluteFilePath());
                        JSONObject finalObject = new JSONObject();
                        LatLng latLng = CommonUtility.getLatLng(TAG, preferencesManager);
                        CashTransactionImageModel cashTransactionImageModel = new CashTransactionImageModel(fileName, path, true);
                        submittedPathList.add(cashTransactionImageModel);
                        // Submits only when every chosen image has completed. Images that finish
                        // in any order are counted the same way, since only the sizes are
                        // compared.
                        if (oldPathList.size() == submittedPathList.size()) {
                            // all images are uploaded, submit the transaction
                            String key = "";
                            String value = "";
                            for (int j = 0; j < fieldJsonArray.length(); j++) {
                                try {
                                    JSONObject jsonObject = fieldJsonArray.getJSONObject(j);
                                    if (jsonObject != null) {
                                        if (jsonObject.has("key")) {
                                            key = jsonObject.getString("key");
                                        }
                                        if (jsonObject.has("value")) {
                                            value = jsonObject.getString("value");
                                        }
                                    }
                                    // A field is added to the payload only when both its key and
                                    // its value are non-empty.
                                    if (!key.equalsIgnoreCase("") && !value.equalsIgnoreCase("")) {
                                        finalObject.put(key, value);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                // Example payload:
                                // {"amount":"500","latitude":..,"longitude":..,"transactionDate":"…Z","mediaList":[{"fileName":"a.jpg","mediaLocation":"uploads/cashtransactions"}]},
                                // with reasonId added only when one was chosen.
                                finalObject.put("latitude", latLng.latitude);
                                finalObject.put("longitude", latLng.longitude);
                                finalObject.put("transactionDate", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
                                if (reasonId > 0) {
                                    finalObject.put("reasonId", reasonId);
                                }
                                // mediaList names every image in oldPathList, not only the ones
                                // uploaded in this pass, so a repeated submit still lists all of
                                // them.
                                JSONArray mediaListArray = new JSONArray();
                                for (int i = 0; i < oldPathList.size(); i++) {
                                    String fileNameNew = oldPathList.get(i).getFileName();
                                    JSONObject mediaOBject = new JSONObject();
                                    mediaOBject.put("fileName", fileNameNew);
                                    mediaOBject.put("mediaLocation", "uploads/cashtransactions");
                                    mediaListArray.put(mediaOBject);
                                }
                                finalObject.put("mediaList", mediaListArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            LoggerUtility.e(TAG, "jsonArray : " + fieldJsonArray.toString());
                            LoggerUtility.e(TAG, "finalObject : " + finalObject.toString());
                            analyticsUtility.trackEvent("New_Transaction_Submit");
                            iCashTransactionPresenter.submitCashTransactionData(finalObject);
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // For example, 512 of 2048 bytes gives 25.0, then 25. With a total of 0 the float
                // division yields NaN, which the int cast turns into 0.
                float percentDonef = ((float) bytesCurrent / (float) bytesTotal) * 100;
                int percentDone = (int) percentDonef;
                LoggerUtility.d(TAG, "ID:" + id + " bytesCurrent: " + bytesCurrent
                        + " bytesTotal: " + bytesTotal + " " + percentDone + "%");
            }

            @Override
            public void onError(int id, Exception ex) {
                // Hides the overlay and shows a network error. submittedPathList is left
                // unchanged, so the next submit uploads only the images still missing.
                loadingLayout.setVisibility(View.GONE);
                showMessage(CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                LoggerUtility.d(TAG, ex.getMessage());
            }

        });
        // If your upload does not trigger the onStateChanged method inside your
        // TransferListener, you can directly check the transfer state as shown here.
        if (TransferState.COMPLETED == uploadObserver.getState()) {

            // Handle a completed upload.
            LoggerUtility.d(TAG, "TransferState COMPLETED : " + uploadObserver.getAbsoluteFilePath());
        }
        LoggerUtility.d(TAG, "Absolute Path: " + uploadObserver.getAbsoluteFilePath());
        LoggerUtility.d(TAG, "Bytes Transferrred: " + uploadObserver.getBytesTransferred());
        LoggerUtility.d(TAG, "Bytes Total: " + uploadObserver.getBytesTotal());
    }

    /**
     * No-op: checkbox selections are not tracked by this screen.
     */
    @Override
    public void setCheckBoxValues(String tag, List<String> clickedTags) {

    }

    /**
     * No-op: field values are read from the views at submit time instead of being pushed into a
     * map.
     */
    @Override
    public void setFieldValueToMap(String tag, String value) {

    }


    /**
     * Empties the completed-upload list so the next submit takes the full-upload branch and
     * uploads every image again.
     */
    @Override
    public void removeLastFailedTransaction() {
        if (submittedPathList != null && !submittedPathList.isEmpty()) {
            submittedPathList.clear();
        }
    }

    /**
     * A field tagged transactionId, compared without case, opens the barcode scanner; any other
     * tag opens the camera.
     */
    @Override
    public void epodCameraClick(String filedTag) {
        this.fieldTag = filedTag;
        if (filedTag.equalsIgnoreCase("transactionId")) {
            scanBarcode();
        } else {
            openCamera();
        }
    }

    /**
     * Opens the multi-select gallery, capped at 5 images in total. For example, with 2 images
     * already chosen it allows 3 more. The current list is passed along, and the combined list
     * comes back under request code 103.
     */
    @Override
    public void epodGalleryClick(String filedTag) {
        analyticsUtility.trackEvent("Capture_Image_For_Cash_Transaction_Proof");
        this.fieldTag = filedTag;
        Intent intent = new Intent("luminous.ACTION_MULTIPLE_PICK", Uri.EMPTY, this, GalleryActivity.class);
        intent.putExtra("MAX_ONE_TIME_NUMBER_OF_EPODS", (5 - oldPathList.size()));
        intent.putExtra("shipmentId", 0);
        intent.putExtra("shipmentLocationId", 0);
        intent.putExtra("IS_GALLERY", true);
        intent.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
        intent.putExtra("cashTransactionImgCount", oldPathList.size());
        intent.putExtra("CashDepositPathList", oldPathList);
        CashTransactionActivity.this.startActivityForResult(intent, 103);
    }

    /**
     * Set while a "reason" field is inflated; it stays null when the form has none, and then
     * onValueUpdate changes nothing.
     */
    private CustomTransactionReasonView reasonWidget;
    @Override
    public void onValueUpdate(Double amount) {
        LoggerUtility.i("onEditTextClick",amount.toString());
        if(reasonWidget != null){
            reasonWidget.getValidationModifier();
            if(amount.doubleValue() == pendingAmount){
                reasonWidget.updateValidation(null);
            } else {
                DynamicStructureModel.ValidationBean.RequiredBean requiredBean = new DynamicStructureModel.ValidationBean.RequiredBean();
                requiredBean.setArgs(null);
                requiredBean.setMessage(CommonUtility.getLabel(
                        "field_is_mandatory", getString(R.string.field_is_mandatory), labelsRepository));
                reasonWidget.updateValidation(requiredBean);
            }
        }
    }

    /**
     * No-op: this form has no e-signature field to react to.
     */
    @Override
    public void esignViewClicked(String tag) {
    }
}
