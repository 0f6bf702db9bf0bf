/*
 * Shows the device's image library in a grid and lets the user pick photos: in single pick, one
 * path is returned straight to the caller; in multiple pick, up to five are re-encoded and stored
 * as proof images. onCreate reads the intent extras, resolves the shipment through initValues and
 * configures the shared ImageLoader, and then init wires the grid, which a runnable posted to the
 * main-thread handler fills. The upload menu item sends the selected paths through saveImage,
 * which checks sizes, calls compressImage on each file and hands the results to processImages.
 * processImages saves shipment image records or adds cash-deposit proof entries, then opens
 * EpodPreviewActivity, and onActivityResult passes that screen's result back and finishes.
 * clearStack releases the adapter, thread, listeners and loader, and may only run after init has
 * created the thread.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CashTransactionImageModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import static com.norvalia.tracknext.utils.LoggerUtility.PrintTrace;

/**
 * description : Activity for handling Gallery Image
 *
 */
@AndroidEntryPoint
public class GalleryActivity extends Hilt_GalleryActivity implements IGalleryContract.GalleryView {
    //region Public Resources
    @BindView(R.id.parent_layout)
    public LinearLayout parentLayout;
    @BindView(R.id.custom_toolbar)
    public Toolbar custom_toolbar_gallery;
    @BindView(R.id.iv_no_media)
    public ImageView iv_no_media;
    @BindView(R.id.gv_images)
    public GridView gv_images;
    @BindView(R.id.toolbar_icon_layout)
    public LinearLayout toolbar_icon_layout;
    @BindView(R.id.toolbar_icon)
    public ImageButton toolbar_icon;
    @BindView(R.id.bt_GalleryOk)
    public Button bt_GalleryOk;
    @BindView(R.id.ll_BottomContainer)
    public LinearLayout ll_BottomContainer;
    @Inject
    public PreferencesManager preferencesManager;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    /**
     * Cash-deposit proof images. It starts empty, is replaced in cash-deposit mode by the list
     * passed as CashDepositPathList, gains one entry per uploaded image in processImages and is
     * sent on to the preview screen. getSerializableExtra returns null when that extra is absent,
     * so in cash mode this can be null.
     */
    public ArrayList<CashTransactionImageModel> transactionProofList;

    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public UserRepository userRepository;
    //endregion Public Resources

    //region Private Resources
    private static final String _tag = GalleryActivity.class.getSimpleName();
    /**
     * Intent action set by the caller; init compares it with the multiple-pick and single-pick
     * action strings to choose the item click listener and pick mode.
     */
    private String action;
    private ImageLoader imageLoader;
    private Handler handler;
    private GalleryAdapter adapter;
    private long shipmentLocationId;
    private long shipmentId;
    private String shipmentType, mode;
    private Context mContext;
    /**
     * Created and started in init; clearStack reads it without a null check, so clearStack can
     * only run after init.
     */
    private Thread thread;
    private Looper threadLooper;
    private WeakReference<Context> weakReference;
    private int cashDepositImagesCount, userId;
    /**
     * Written by each compressImage call before it chooses the output file name; true only when
     * both sides exceeded their caps and were scaled down, which selects the _compressed_gallery
     * suffix.
     */
    private boolean isCompressed = false;
    /**
     * True from onCreate until onDestroy; the runnable posted in init reads it to decide between
     * filling the adapter and calling clearStack.
     */
    private boolean activityAlive = false;
    /**
     * Selected grid positions in multiple-pick mode, plus negative placeholders for cash-deposit
     * images already attached. Its size drives the five-image cap and the toolbar counter;
     * clearStack sets it to null.
     */
    private ArrayList<Integer> selectedCount = new ArrayList<>();
    private boolean isOrderClubbed;
    /**
     * Shipment and location ids an uploaded image is linked to: all clubbed orders when
     * isOrderClubbed, otherwise a single element. initValues fills both arrays.
     */
    private long[] shipmentIdArray = null;
    private long[] shipmentLocationIdArray = null;
    // endregion

    // The OK button does nothing; uploads go through the options menu.
    public View.OnClickListener mOkClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }


    };

    /**
     * Toggles the tapped position in selectedCount and in the adapter's selection, and refuses a
     * sixth entry with a warning.
     */
    public AdapterView.OnItemClickListener mItemMulClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {
            LoggerUtility.e("Image Gallery", "Position:- " + position + " Count:- " + selectedCount.size());
            if (selectedCount.contains(position)) {

                // Integer.valueOf forces remove(Object), so the entry equal to the position is
                // removed; remove(int) would drop whatever entry sits at that index instead.
                selectedCount.remove(Integer.valueOf(position));

            } else {
                // The cap counts the negative placeholders too. With two cash images already
                // attached, selectedCount starts as [-1, -2], so only three grid taps are accepted
                // before this warning appears.
                if (selectedCount.size() >= 5) {

                    SnackBarBuilder
                            .make(GalleryActivity.this, parentLayout,
                                    CommonUtility.getLabel("maximum_5_images_allowed",
                                            getString(R.string.maximum_5_images_allowed),labelsRepository)
                                    , SnackBarBuilder.SnackType.WARNING,
                                    SnackBarBuilder.SnackPosition.TOP, 0)
                            .builderToast();

                    // Returning here skips changeSelection, so the tapped cell stays unselected
                    // and the title keeps its current count.
                    return;
                }

                selectedCount.add(position);


            }
            adapter.changeSelection(v, position);
            LoggerUtility.e("Image Gallery", "Position:- " + position + " Count:- " + selectedCount.size());
            // The title shows the total entry count, placeholders included, followed by the
            // of_5_Selected label; three picks plus two attached cash images show 5.
            if(selectedCount.size()==0)
            {
                toolbar_title.setText(CommonUtility.getLabel("Select", getString(R.string.Select),labelsRepository));

            }
            else
            {
                toolbar_title.setText(selectedCount.size()+" "+CommonUtility.getLabel("of_5_Selected", getString(R.string.of_5_selected),labelsRepository));
            }
        }
    };

    public AdapterView.OnItemClickListener mItemSingleClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {
            // Single pick returns the path as it is: saveImage is skipped, so the file is neither
            // size-checked nor compressed here.
            CustomGallery item = adapter.getItem(position);
            Intent data = new Intent().putExtra("single_path", item.sdcardPath);
            // The caller reads the chosen file from "single_path".
            setResult(RESULT_OK, data);
            finish();
        }

    };

    //region LifeCycle

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        LoggerUtility.i(_tag,"Open_"+_tag);
        activityAlive = true;
        weakReference = new WeakReference<>(this);
        mContext = weakReference.get();
        // ButterKnife.bind must run before any bound view field is used; setSupportActionBar on
        // the next line already needs custom_toolbar_gallery.
        ButterKnife.bind(GalleryActivity.this);
        setSupportActionBar(custom_toolbar_gallery);
        //Data Context Initialization
        TrackNextApplication appContext = (TrackNextApplication) getApplication();
        // Starts empty so every mode has a list; cash-deposit mode replaces it with the list
        // passed in.
        transactionProofList = new ArrayList<>();
        // The EPOD_MODE extra decides the upload flow: when it is absent, mode stays null and
        // processImages saves shipment image records; CASH_DEPOSIT_MODE collects cash proof images
        // instead.
        if (getIntent() != null) {
            if (getIntent().hasExtra("EPOD_MODE")) { //Checking for Is Epod Capture
                mode = getIntent().getStringExtra("EPOD_MODE");
            }
            if (mode != null && mode.equalsIgnoreCase("CASH_DEPOSIT_MODE")) { // Checking for Is Cash Deposit remittance
                // cashTransactionImgCount is how many images are already attached, and
                // CashDepositPathList carries them, so new images are appended to the same list.
                cashDepositImagesCount = getIntent().getIntExtra("cashTransactionImgCount", 0);
                transactionProofList = (ArrayList<CashTransactionImageModel>) getIntent().getSerializableExtra("CashDepositPathList");

                // Already attached cash-deposit images are counted as selected entries -1 to -n,
                // which no grid position matches, so they count toward the five-image cap.
                if (cashDepositImagesCount > 0) {
                    for (int i = 0; i < cashDepositImagesCount; i++) {
                        selectedCount.add(-1 - i);
                    }
                }
            }
        }

        // Current LoggedInUser Information
        try {
            // If there is no logged-in user or the lookup throws, userId keeps its default of 0,
            // and cash-deposit file names then contain 0.
            userId = userRepository.getLoggedInUser().getUserId();
        } catch (Exception e) {
            LoggerUtility.e("Image Gallery", "initialize: user Exception - " + e.toString());
        }

        //Shipment Information
        initValues();

        // Removes the toolbar's default start and end insets so the custom icon layout sits at the
        // edge.
        custom_toolbar_gallery.setContentInsetsAbsolute(0, 0);

        toolbar_title.setText(CommonUtility
                .getLabel("action_bar_gallery_title", getString(R.string.action_bar_gallery_title),labelsRepository));

        //Back Button
        toolbar_icon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed already runs clearStack and finish. The repeated calls do little
                // more, because clearStack null-checks adapter, selectedCount and imageLoader
                // before using them.
                onBackPressed();
                clearStack();
                finish();

            }
        });
        toolbar_icon.setImageResource(R.drawable.ic_back);

        //Back Button
        toolbar_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
                clearStack();
                finish();
            }
        });

        action = getIntent().getAction();

        if (action == null) {
            // finish only schedules closing; onCreate still goes on to initImageLoader and init,
            // and with a null action init attaches no item click listener.
            finish();

        }
        // The loader must exist before init, which passes it to the adapter and the scroll
        // listener.
        initImageLoader();
        init();
    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_custom_gallery, menu);

        MenuItem doneItem = menu.findItem(R.id.action_selection_ok);
        // The single menu item is relabelled from the labels repository, with the string resource
        // as fallback.
        doneItem.setTitle(CommonUtility.getLabel("UPLOAD", getString(R.string.UPLOAD),labelsRepository));


        return true;

    }

    @Override
    public void onResume() {

        super.onResume();
        //Screen Flow Tracking For Firebase
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Image Gallery", GalleryActivity.this));
        // initValues runs again on every resume, so shipment data that changed while another
        // screen was in front is re-read before the next upload.
        initValues();
        long userCount = userRepository.getUserCount();
        // With no stored user, the screen closes when it resumes.
        if (userCount == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoggerUtility.e("Image Gallery", "onDestroy");
        // Cleared before clearStack, so a loading runnable still queued on the handler takes its
        // clearStack branch instead of filling the adapter.
        activityAlive = false;
        clearStack();
    }

    /**
     * Both toolbar back handlers also come through here, so the gallery is released via clearStack
     * before the activity closes.
     */
    @Override
    public void onBackPressed() {

        clearStack();
        super.onBackPressed();
        finish();
    }
    //endregion LifeCycle

    //region Generic Method

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_selection_ok: {

                // The selection comes from the adapter's own state, not from selectedCount, so
                // cash-deposit placeholders are not among these paths.
                ArrayList<CustomGallery> selected = adapter.getSelected();

                String[] allPath;

                // Offline, the stored-image count is not consulted, so only the five-selection cap
                // in mItemMulClickListener limits the upload.
                if (CommonUtility.getConnectivityStatus(getApplicationContext()) == false) {
                    allPath = new String[selected.size()];
                    for (int i = 0; i < allPath.length; i++) {
                        allPath[i] = selected.get(i).sdcardPath;
                    }
                    saveImage(allPath);

                } else {
                    // Online, images already stored for this shipment location count against the
                    // limit: with three stored, at most two more can be uploaded.
                    if (getImageCount() + selected.size() <= 5) {

                        allPath = new String[selected.size()];
                        for (int i = 0; i < allPath.length; i++) {
                            allPath[i] = selected.get(i).sdcardPath;

                        }
                        saveImage(allPath);
                    } else {
                        SnackBarBuilder
                                .make(GalleryActivity.this, parentLayout,
                                        CommonUtility.getLabel("only_5_images_allowed_for_upload",
                                                getString(R.string.only_5_images_allowed_for_upload),labelsRepository)
                                        , SnackBarBuilder.SnackType.ERROR,
                                        SnackBarBuilder.SnackPosition.TOP, 0)
                                .builderToast();

                    }
                }
                // The item counts as handled whether or not the upload went ahead.
                return true;

            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the file path of every image in external MediaStore storage; if anything throws, the
     * items read so far are kept and still returned.
     */
    public final ArrayList<CustomGallery> getGalleryPhotos() {
        ArrayList<CustomGallery> galleryList = new ArrayList<CustomGallery>();
        try {
            final String[] columns = {MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID};
            // Rows are sorted by ascending _ID here and reversed at the end, so the highest _ID
            // comes first.
            final String orderBy = MediaStore.Images.Media._ID;
            // managedQuery ties the cursor to the activity's lifecycle, which is why this method
            // never closes it.
            Cursor imagecursor = managedQuery(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                    null, orderBy);

            if (imagecursor != null && imagecursor.getCount() > 0) {

                while (imagecursor.moveToNext()) {
                    CustomGallery item = new CustomGallery();

                    // Only the DATA column, the file path, is read; _ID is requested but only
                    // serves the ordering.
                    int dataColumnIndex = imagecursor
                            .getColumnIndex(MediaStore.Images.Media.DATA);
                    item.sdcardPath = imagecursor.getString(dataColumnIndex);
                    galleryList.add(item);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
            mFirebaseCrashlytics.log(e.getMessage());
            mFirebaseCrashlytics.recordException(e);
            PrintTrace(e);
        }
        // show newest photo at beginning of the list
        Collections.reverse(galleryList);
        return galleryList;
    }

    /**
     * Resolves the shipment behind shipmentLocationId and decides whether an upload covers clubbed
     * orders. When no location matches, including the -1 default for a missing extra, shipmentId,
     * shipmentType and both arrays keep their earlier values, which are 0 and null on the first
     * call.
     */
    public final void initValues() {
        shipmentLocationId = getIntent().getLongExtra("shipmentLocationId", -1L);
        ShipmentLocationDTOsBean shipmentLocatonDetails = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        if (shipmentLocatonDetails != null) {
            shipmentId = shipmentLocatonDetails.getShipmentDetailsId();
            shipmentType = shipmentLocatonDetails.getDeliveryTypeCd();
            // Orders count as clubbed only when more than one grouped order shares this client
            // node and delivery type and the user has GROUP_SHIPMENT access.
            if (shipmentLocationRepository.getGroupedOrdersCount(shipmentLocatonDetails.getClientNodeId(), shipmentLocatonDetails.getDeliveryTypeCd()) > 1 &&
                    menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                isOrderClubbed = true;
            } else {
                isOrderClubbed = false;
            }

            if (isOrderClubbed) {
                // Both arrays are queried with the same client node, delivery type, package status
                // and INTRANSIT arguments.
                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocatonDetails.getClientNodeId(),
                        shipmentType, shipmentLocatonDetails.getPackageStatusCd(), "INTRANSIT");
                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocatonDetails.getClientNodeId(),
                        shipmentType, shipmentLocatonDetails.getPackageStatusCd(), "INTRANSIT");
            } else {
                // Without clubbing, each array holds only this order's id.
                shipmentLocationIdArray = new long[1];
                shipmentLocationIdArray[0] = shipmentLocationId;
                shipmentIdArray = new long[1];
                shipmentIdArray[0] = shipmentId;
            }
        }
    }

    /**
     * Block for resize and save image.
     */
    public void saveImage(String[] allPath) {

        // Each path is bounds-decoded to check its size and then compressed. A batch with a tiny
        // or unreadable image is refused; a low-resolution batch is processed only after
        // confirmation; any other batch goes straight to processImages.
        try {
            // Slot i receives the compressed path for allPath[i]; compressImage falls back to the
            // original path on most failures, so a slot stays null only when the image was
            // skipped.
            String all_path_compressed[] = new String[allPath.length];
            boolean smallFile = false, mediumFile = false;
            for (int i = 0; i < allPath.length; i++) {
                //Check recaptured image.....
                final BitmapFactory.Options options;
                options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the dimensions, without allocating pixels. A file
                // that cannot be decoded leaves outWidth and outHeight at -1, which counts as both
                // medium and small below.
                options.inJustDecodeBounds = true;
                try {
                    BitmapFactory.decodeFile(allPath[i], options);
                } catch (OutOfMemoryError | Exception e) {
                    if (LoggerUtility.DEBUG_SHOW_LOG)
                        e.printStackTrace();
                    FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    mFirebaseCrashlytics.log(e.getMessage());
                    mFirebaseCrashlytics.recordException(e);
                }
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;

                // Low resolution means under 800 high and under 600 wide: a 500 wide by 700 high
                // image is flagged, but a 640 wide by 480 high one is not, as 640 is not under
                // 600.
                if (imageHeight < 800 && imageWidth < 600) {
                    mediumFile = true;
                }
                // Both flags stay set for the rest of the batch once any image trips them. After
                // smallFile is set, the remaining paths are skipped and their slots stay null, and
                // the batch is then refused below instead of being processed.
                if (imageHeight < 10 && imageWidth < 10) {
                    smallFile = true;
                }
                if (!smallFile) {
                    all_path_compressed[i] = compressImage(allPath[i]);
                    LoggerUtility.e("Image Gallery", "onActivityResult: all_path_compressed " + all_path_compressed[i]);
                }
            }
            // One tiny or unreadable image refuses the whole batch with a retake message.
            if (smallFile) {
                SnackBarBuilder
                        .make(GalleryActivity.this, parentLayout
                                , CommonUtility.getLabel("take_another_pic", getString(R.string.take_another_pic),labelsRepository)
                                , SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0)
                        .builderToast();

            } else if (mediumFile) {

                // Processing waits for confirmation; the dialog callback captures
                // all_path_compressed, which its elements being filled in place keeps effectively
                // final.
                AlertDialogs.showAlertDialog(GalleryActivity.this, "", CommonUtility.getLabel("image_quality_text",
                        getString(R.string.image_quality_text),labelsRepository), -1, CommonUtility.getLabel("NO", getString(R.string.NO),labelsRepository),
                        CommonUtility.getLabel("YES", getString(R.string.YES),labelsRepository), new DialogOkClickListener() {
                            @Override
                            public void onOKClick() {
                                analyticsUtility.trackEvent("Invalid_Image_Size_Confirmed");

                                try {
                                    processImages(all_path_compressed);
                                } catch (Exception e) {
                                    FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
                                    mFirebaseCrashlytics.log(e.getMessage());
                                    mFirebaseCrashlytics.recordException(e);
                                    PrintTrace(e);
                                }
                            }

                            @Override
                            public void onCancelled() {
                                // Cancelling stores nothing, and the adapter selection is left as
                                // it was.
                                analyticsUtility.trackEvent("Invalid_Image_Size_Cancelled");

                            }
                        });
            } else
                processImages(all_path_compressed);
        } catch (Exception e) {
            FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
            mFirebaseCrashlytics.log(e.getMessage());
            mFirebaseCrashlytics.recordException(e);
            PrintTrace(e);
        }
    }

    /**
     * Stores the compressed paths for the current mode and opens the preview screen. With mode
     * null, each path becomes a ShipmentImageMap record; with CASH_DEPOSIT_MODE, each becomes a
     * proof-list entry; any other mode stores nothing but still opens the preview.
     */
    public final void processImages(String[] all_path_compressed) {
        if (mode == null) {
            for (String string : all_path_compressed) {
                ShipmentImageMap shipmentImageMap = new ShipmentImageMap();
                // The location is read again for each image. Its client shipment id, with slashes
                // removed so it cannot act as a path separator, becomes part of the image name.
                ShipmentLocationDTOsBean currentShipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
                String clientShipmentIdWithoutSlash = currentShipmentLocation.getClientShipmentId().replace("/", "");
                String fileName;
                // Only the last path segment is checked, so the _compressed_gallery suffix that
                // compressImage gives downscaled copies becomes _compressed in the record name.
                // The timestamp goes down to milliseconds.
                if (string.substring(string.lastIndexOf("/") + 1).contains("compressed")) {
                    fileName = "image_epod_" + clientShipmentIdWithoutSlash + "_" +
                            DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_compressed" + "_gallery" + ".png";
                } else {
                    fileName = "image_epod_" + clientShipmentIdWithoutSlash + "_" +
                            DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_gallery" + ".png";
                }
                LoggerUtility.e("GalleryActivity", "imageName" + fileName);
                shipmentImageMap.setImagename(fileName);
                shipmentImageMap.setImagetype("EPOD_GALLERY");
                shipmentImageMap.setPath(string);
                // With GROUP_SHIPMENT access, the group id fields are always filled: from the
                // clubbed arrays when isOrderClubbed, otherwise from a one-element array for this
                // order.
                if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                    shipmentImageMap.setShipmentId(shipmentId);
                    shipmentImageMap.setShipmentLocationId(shipmentLocationId);
                    if (isOrderClubbed) {
                        shipmentImageMap.setGroupShipmentIds(CommonUtility.longArrayToStringForGroup
                                (shipmentIdArray).replace("", ""));
                        shipmentImageMap.setGroupShipmentLocationIds(CommonUtility.longArrayToStringForGroup
                                (shipmentLocationIdArray));
                    } else {
                        shipmentImageMap.setGroupShipmentIds(CommonUtility.longArrayToStringForGroup
                                (new long[]{shipmentId}).replace("", ""));
                        shipmentImageMap.setGroupShipmentLocationIds(CommonUtility.longArrayToStringForGroup
                                (new long[]{shipmentLocationId}));
                    }
                } else {
                    shipmentImageMap.setShipmentId(shipmentId);
                    shipmentImageMap.setShipmentLocationId(shipmentLocationId);
                }
                shipmentImageMap.setCaption(CommonUtility.getLabel("from_gallery", getString(R.string.from_gallery),labelsRepository));
                // The unique id is the current timestamp in milliseconds, as a string.
                shipmentImageMap.setImageUniqueId("" + DateUtility.getTimestampwithMilliseconds());
                shipmentImageMap.setStatus("");
                // The location's noOfEpod counter goes up only when the record was saved; it is
                // read and written back as the count plus one.
                if (shipmentImageMapRepository.saveImageData(shipmentImageMap)) {
                    ShipmentStatusRepository shipmentStatusRepository = this.shipmentStatusRepository;
                    shipmentStatusRepository.updateNumberOfImages(shipmentLocationId,
                            shipmentStatusRepository.getNumberofImages(shipmentLocationId, "noOfEpod") + 1, "noOfEpod");
                    try {
                        // A line is appended to locationLogger.txt through the location service;
                        // if that fails, the failure is only logged and the saved record stays.
                        NorvaLiaLocationService.writeDataToFile(this,
                                DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : EPOD SAVED IN DATABASE Gallery ProcessImages [" + fileName + "]", "locationLogger.txt");
                    } catch (Exception e) {
                        LoggerUtility.w("Image Gallery", e.getMessage());
                    }
                } else {
                    LoggerUtility.e("Image Gallery", "error in inserting shipment map");
                }
            }
        }

        // Cash file names contain the user id, a timestamp to the second and the index i, so
        // images in one batch differ by index even within the same second.
        if (mode != null && mode.equalsIgnoreCase("CASH_DEPOSIT_MODE") && all_path_compressed.length > 0) {
            for (int i = 0; i < all_path_compressed.length; i++) {
                String fileName;
                if (all_path_compressed[i].substring(all_path_compressed[i].lastIndexOf("/") + 1).contains("compressed")) {
                    fileName = "CashTransaction-" + userId + "-" +
                            DateUtility.getCurrentDate("yyyy-MM-dd'T'HH-mm-ss") + "_" + i + ".jpg";
                } else {
                    fileName = "CashTransaction-" + userId + "-" +
                            DateUtility.getCurrentDate("yyyy-MM-dd'T'HH-mm-ss") + "_" + i + ".jpg";
                }

                CashTransactionImageModel cashTransactionImageModel = new CashTransactionImageModel(fileName, all_path_compressed[i], false);
                transactionProofList.add(cashTransactionImageModel);
            }
        }


        // The adapter's items are dropped before moving on to the preview.
        if (adapter != null)
            if (adapter.getCount() > 0) {
                adapter.clear();
            }
        Intent intent = new Intent(GalleryActivity.this, EpodPreviewActivity.class);
        intent.putExtra("noPictureClick", "noPictureClick");

        // Cash mode forwards the whole proof list, including entries passed in, with its new size
        // as cashTransactionImgCount; other modes pass the shipment ids and
        // PREVIEW_CAPTURED_IMAGE.
        if (mode != null && mode.equalsIgnoreCase("CASH_DEPOSIT_MODE")) {
            intent.putExtra("EPOD_MODE", "CASH_DEPOSIT_MODE");
            intent.putExtra("cashTransactionImgCount", transactionProofList.size());
            intent.putExtra("CashDepositPathList", transactionProofList);
        } else {
            intent.putExtra("shipmentId", shipmentId);
            intent.putExtra("shipmentLocationId", shipmentLocationId);
            intent.putExtra("EPOD_MODE", "PREVIEW_CAPTURED_IMAGE");
        }

        intent.putExtra("IS_GALLERY", true);
        // onActivityResult matches request code 998 to recognise the preview's result.
        startActivityForResult(intent, 998);
    }

    /**
     * Counts stored EPOD image records for the current shipmentLocationId through the repository;
     * only the online upload check uses it.
     */
    public int getImageCount() {
        ShipmentImageMapRepository mShipmentImageMapRespository = this.shipmentImageMapRepository;
        List<ShipmentImageMap> allImageMaplistall = mShipmentImageMapRespository.getAllEpodsImages(shipmentLocationId, 0, 0);
        LoggerUtility.e("Image Gallery", "getImageCount " + (allImageMaplistall.size()) + " shipmentLocationId " + shipmentLocationId);
        return allImageMaplistall.size();
    }


    /**
     * Builds the adapter around the configured imageLoader, chooses single or multiple pick from
     * the intent action and starts loading the gallery.
     */
    public final void init() {
        // A Handler built without arguments uses the calling thread's looper, which is the main
        // thread here.
        handler = new Handler();
        gv_images.setFastScrollEnabled(true);
        adapter = new GalleryAdapter(imageLoader);

        // Pauses image loading while the grid scrolls and while it flings, and resumes when it
        // stops.
        PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader,
                true, true);

        gv_images.setOnScrollListener(listener);

        // The actions are compared case-insensitively; any other action attaches no item click
        // listener and never calls setMultiplePick.
        if ("luminous.ACTION_MULTIPLE_PICK".equalsIgnoreCase(action)) {

            ll_BottomContainer.setVisibility(View.VISIBLE);
            gv_images.setOnItemClickListener(mItemMulClickListener);
            adapter.setMultiplePick(true);


        } else if ("luminous.ACTION_PICK".equalsIgnoreCase(action)) {
            ll_BottomContainer.setVisibility(View.GONE);
            gv_images.setOnItemClickListener(mItemSingleClickListener);
            adapter.setMultiplePick(false);

        }


        gv_images.setAdapter(adapter);
        bt_GalleryOk.setText(CommonUtility.getLabel("OK", getString(R.string.OK),labelsRepository));
        bt_GalleryOk.setOnClickListener(mOkClickListener);

        // The thread does no loading itself: it only posts to handler, so the MediaStore query and
        // the adapter fill run on the main thread after onCreate.
        thread = new Thread(new Runnable() {

            @Override
            public void run() {


                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        LoggerUtility.e("Image Gallery", "thread activityAlive in");
                        try {
                            if (activityAlive) {
                                LoggerUtility.e("Image Gallery", "thread activityAlive in");

                                // getGalleryPhotos runs synchronously here; checkImageStatus then
                                // shows the placeholder if no images were found.
                                adapter.addAll(getGalleryPhotos());
                                checkImageStatus();

                            } else {
                                LoggerUtility.e("Image Gallery", "thread activityAlive clearStack");

                                clearStack();
                            }
                        } catch (Exception e) {
                            PrintTrace(e);
                            FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
                            mFirebaseCrashlytics.log(e.getMessage());
                            mFirebaseCrashlytics.recordException(e);
                            // This runs on the main thread through the handler, so the interrupt
                            // flag is set on the main thread, not on the worker.
                            Thread.currentThread().interrupt();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Configures the ImageLoader singleton for low memory use and then empties its caches.
     */
    public final void initImageLoader() {
        try {
            DisplayImageOptions.Builder displayImageOptionsBuilder = new DisplayImageOptions.Builder();
            // Nothing is cached per display, and RGB_565 uses 2 bytes per pixel against 4 for
            // ARGB_8888, which keeps thumbnail memory low while scrolling a large library.
            displayImageOptionsBuilder.cacheInMemory(false);
            displayImageOptionsBuilder.cacheOnDisk(false);
            displayImageOptionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            displayImageOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
            DisplayImageOptions defaultDisplayImageOptions = displayImageOptionsBuilder.build();
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
                    getBaseContext());
            builder.defaultDisplayImageOptions(defaultDisplayImageOptions);
            builder.tasksProcessingOrder(QueueProcessingType.FIFO);
            builder.denyCacheImageMultipleSizesInMemory();
            // Three loader threads at low priority serve tasks first in, first out.
            builder.threadPoolSize(3);
            builder.threadPriority(Thread.MIN_PRIORITY + 2);
            // The memory cache is bounded at 2 MB, that is 2 * 1024 * 1024 bytes.
            builder.memoryCache(new LruMemoryCache(2 * 1024 * 1024));
            builder.memoryCacheSize(2 * 1024 * 1024);
            builder.memoryCacheSizePercentage(13);
            ImageLoaderConfiguration config = builder.build();
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
            if (null != imageLoader) {
                // Any cache content left over from an earlier use of the singleton is cleared at
                // start.
                imageLoader.clearDiskCache();
                imageLoader.clearMemoryCache();
            }

        } catch (Exception e) {
            FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
            mFirebaseCrashlytics.recordException(e);
            mFirebaseCrashlytics.log(e.getMessage());
            PrintTrace(e);


        }

    }

    /**
     * Releases the adapter, interrupts the worker thread, nulls views, listeners and the loader,
     * then requests garbage collection. The fields nulled here stay null, so checkImageStatus, the
     * item listeners and upload processing must not run afterwards.
     */
    public final void clearStack() {

        // The adapter is torn down only when it still holds items; an empty one is simply dropped
        // below.
        if (adapter != null && adapter.getCount() > 0) {
            adapter.clearCache();
            adapter.freeImageLoader();
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        LoggerUtility.e("Image Gallery", "thread: 1 isInterrupted" + thread.isInterrupted() + " iSAlive: " + thread.isAlive());
        try {
            // Interrupting only sets the thread's flag; it does not remove a runnable already
            // posted to handler.
            if (thread.isAlive()) {
                thread.interrupt();
            }
        } catch (Exception e) {
            PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.e("Image Gallery", "clearStack -> thread: catch " + e.toString());
        }
        LoggerUtility.e("Image Gallery", "thread: 2 isInterrupted" + thread.isInterrupted() + " iSAlive: " + thread.isAlive());

        gv_images = null;
        adapter = null;
        iv_no_media = null;
        toolbar_icon = null;
        mItemMulClickListener = null;
        mItemSingleClickListener = null;
        mOkClickListener = null;
        action = null;
        if (selectedCount != null) {
            selectedCount.clear();
        }
        selectedCount = null;
        if (imageLoader != null) {
            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();
            imageLoader = null;
        }
        LoggerUtility.e("Image Gallery", "thread: 3 isInterrupted" + thread.isInterrupted() + " iSAlive: " + thread.isAlive());

        // System.gc is only a hint to the runtime.
        System.gc();
    }


    //function to resize image.
    public final String compressImage(String imageUri) {
        // When both sides exceed their caps, 1795 on the long side and 1287 on the short side, the
        // image is scaled to fit; either way it is redrawn, turned according to EXIF and written
        // as a JPEG copy beside the source. On decode or write failure the original path is
        // returned instead.
        LoggerUtility.e("Image Gallery", "compressImage: imageUri" + imageUri);
        String filename;
        float MAX_HEIGHT = 1287.0f;
        float MAX_WIDTH = 1795.0f;
        Bitmap scaledBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageUri, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // Portrait images swap the caps, so height may reach 1795 and width 1287. Square images
        // get 1795 for both, because the else-if is reached only when the sides are equal.
        if (actualHeight > actualWidth) {
            float tempValue = MAX_HEIGHT;
            MAX_HEIGHT = MAX_WIDTH;
            MAX_WIDTH = tempValue;

        } else if (actualHeight >= actualWidth) {
            MAX_HEIGHT = MAX_WIDTH;

        }
        // imgRatio is height over width; the capped side's new length is divided or multiplied by
        // it to keep the aspect ratio.
        float imgRatio = actualHeight * 1.0f / (1.0f * actualWidth);
        float heightRatio = actualHeight / MAX_HEIGHT;
        float widthRatio = actualWidth / MAX_WIDTH;
        // Scaling happens only when both sides exceed their caps. For a 4000 wide by 3000 high
        // image, imgRatio is 0.75, heightRatio is about 2.33 and widthRatio about 2.23. The height
        // is set to 1287 and the width to (int)(1287 / 0.75) = 1716, which is within the 1795
        // width cap.
        if (actualHeight > MAX_HEIGHT && actualWidth > MAX_WIDTH) {
            // The side that is further over its cap is set to that cap and the other side follows
            // the aspect ratio; equal ratios set both sides to their caps.
            if (heightRatio > widthRatio) {
                actualHeight = (int) MAX_HEIGHT;
                actualWidth = (int) (MAX_HEIGHT / imgRatio);

            } else if (heightRatio < widthRatio) {
                actualWidth = (int) MAX_WIDTH;
                actualHeight = (int) (MAX_WIDTH * imgRatio);

            } else {
                actualHeight = (int) MAX_HEIGHT;
                actualWidth = (int) MAX_WIDTH;

            }
            isCompressed = true;
        } else {
            isCompressed = false;
        }
        // Continuing the example, a 1716 by 1287 target gives inSampleSize 2, so the full decode
        // yields a 2000 by 1500 bitmap.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        // inPurgeable and inInputShareable are deprecated and have no effect on recent Android
        // versions; inTempStorage gives the decoder a 16 KB scratch buffer.
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeFile(imageUri, options);
        } catch (OutOfMemoryError | Exception e) {
            if (LoggerUtility.DEBUG_SHOW_LOG)
                e.printStackTrace();
            FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
            mFirebaseCrashlytics.log(e.getMessage());
            mFirebaseCrashlytics.recordException(e);
            return imageUri;
        }

        try {
            System.gc();
            // A zero or negative target size leaves scaledBitmap null, which makes the method
            // return the original path further down.
            if (actualHeight > 0 && actualWidth > 0) {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            }

        } catch (OutOfMemoryError | Exception e) {
            if (LoggerUtility.DEBUG_SHOW_LOG)
                e.printStackTrace();
            FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
            mFirebaseCrashlytics.log(e.getMessage());
            mFirebaseCrashlytics.recordException(e);
            return imageUri;
        }

        // After a full decode, outWidth and outHeight hold the sampled bitmap's size, not the
        // source size. So 1716 / 2000 and 1287 / 1500 both give about 0.858, shrinking the sampled
        // bitmap onto the target canvas.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;
        Matrix scaleMatrix = null;
        scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        if (scaledBitmap != null) {
            Canvas canvas = new Canvas(scaledBitmap);

            canvas.setMatrix(scaleMatrix);

            // The scale matrix is centred on the canvas middle, so the sampled bitmap is drawn
            // centred and shrunk about that point to fill the canvas; the integer halves can shift
            // it by half a pixel.
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            try {
                int orientation;
                ExifInterface exif = new ExifInterface(imageUri);
                LoggerUtility.e("Image Gallery", "compressImage: filePath" + imageUri);
                // EXIF orientations 6, 3 and 8 mean the stored pixels need a 90, 180 or 270 degree
                // clockwise turn. Any other value, including the 0 default for a missing tag,
                // leaves the image unturned.
                orientation = exif.getAttributeInt("Orientation", 0);
                LoggerUtility.d("EXIF", "Exif: " + orientation);
                Matrix matrix = new Matrix();

                if (orientation == 6) {

                    matrix.postRotate(90);
                    LoggerUtility.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 3) {

                    matrix.postRotate(180);
                    LoggerUtility.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 8) {

                    matrix.postRotate(270);
                    LoggerUtility.d("EXIF", "Exif: " + orientation);
                }
                try {
                    System.gc();
                    // Makes a filtered, rotated copy. A 90 or 270 degree turn swaps width and
                    // height, so 1716 by 1287 becomes 1287 by 1716.
                    scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError | Exception e) {
                    if (LoggerUtility.DEBUG_SHOW_LOG)
                        e.printStackTrace();
                    FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    mFirebaseCrashlytics.recordException(e);
                    return imageUri;
                }
            } catch (Exception e) {
                PrintTrace(e);
                FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
                mFirebaseCrashlytics.recordException(e);
                return imageUri;
            }
            FileOutputStream out = null;
            // A downscaled image gets _compressed_gallery, any other image _gallery. A path that
            // already contains the suffix is overwritten in place, and a path with
            // _compressed_gallery also contains _gallery, so it is reused on either branch.
            if (isCompressed) {
                if (!imageUri.contains("_compressed_gallery")) {
                    filename = getImageLocation(imageUri, "_compressed_gallery");
                } else {
                    filename = imageUri;
                }
            } else {
                if (!imageUri.contains("_gallery")) {
                    filename = getImageLocation(imageUri, "_gallery");
                } else {
                    filename = imageUri;
                }
            }
            try {
                LoggerUtility.e("Image Gallery", "compressImage: filename" + filename);
                out = new FileOutputStream(filename);
                if (scaledBitmap == null) {
                    return imageUri;
                }
                System.gc();
                // Quality 100 keeps JPEG loss to a minimum; the size reduction comes from the
                // smaller dimensions.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                PrintTrace(e);
                FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
                mFirebaseCrashlytics.recordException(e);
                // If the write fails, the original path is returned instead.
                filename = imageUri;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        PrintTrace(e);
                    }
                }
            }
        } else {
            filename = imageUri;
        }
        return filename;
    }

    /**
     * Builds the hidden output path: the suffix goes before the extension and the file name gets a leading dot.
     */
    public final String getImageLocation(String imagePath, String suffix) {
        // For /dir/photo.jpg and _gallery this gives /dir/photo_gallery.jpg and then
        // /dir/.photo_gallery.jpg. A path without a dot makes substring throw; compressImage does
        // not catch that, so it ends in the catch in saveImage.
        String filePath = imagePath.substring(0, imagePath.lastIndexOf(".")) + suffix + imagePath.substring(imagePath.lastIndexOf("."));
        return filePath.substring(0, filePath.lastIndexOf("/") + 1) + "." + filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    //Calculating inline sample size for compress.
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // Starts from the smaller of the rounded height and width ratios, then raises the factor
        // until the pixel budget is met; the result is 1 when the source already fits.
        int height = options.outHeight;

        int width = options.outWidth;

        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);

            // The smaller ratio is chosen, which gives the larger decode of the two.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        final float totalPixels = width * height;

        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // The sample size keeps growing until the decoded pixel count is at most twice the
        // requested count. With 4000 by 3000 and a 1716 by 1287 request, 12,000,000 / 4 =
        // 3,000,000 is within 4,416,984, so the result stays 2.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * check adapter for is empty
     */
    public final void checkImageStatus() {

        // Shows the empty-library placeholder when the adapter has no items and hides it
        // otherwise; it needs adapter and iv_no_media, so it must run before clearStack nulls
        // them.
        if (adapter.isEmpty()) {
            iv_no_media.setVisibility(View.VISIBLE);

        } else {
            iv_no_media.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 998 is forwarded, and only when the data carries
        // shipmentLocationId or CASH_DEPOSIT_MODE; otherwise no result is set.
        if (resultCode == RESULT_OK && requestCode == 998) {
            if (data != null && data.hasExtra("shipmentLocationId")) {
                setResult(RESULT_OK, data);

            } else if (data != null && data.hasExtra("CASH_DEPOSIT_MODE")) {
                setResult(RESULT_OK, data);
            }

        }
        // The gallery closes after any result arrives, whatever its code or request.
        finish();
    }
    //endregion Generic Method

}
