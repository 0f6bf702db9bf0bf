/*
 * Shows and manages the proof-of-pickup or proof-of-delivery photo step inside DLCActivity, where
 * the driver adds photos from the camera or a gallery screen and then proceeds to the next entity.
 * Each time the fragment resumes while selected, a delayed setupScreenIfReady runs
 * setupScreenWithData. That call resolves the shipment and location ids from the arguments and the
 * activity's clubbed-order arrays, builds the image loader and views once, and reloads the photo
 * grid from ShipmentImageMapRepository. Camera and gallery screens are launched with those ids.
 * The grid is refreshed when the gallery returns request code 999 or when an "updateList"
 * broadcast arrives. Once photos exist, showPreview reports completion to the host through
 * DLCEntitiesRedirection.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseSequence;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseView;
import com.norvalia.tracknext.ui.custom.screenInfo.ShowcaseConfig;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCEntitiesRedirection;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.List;

import javax.inject.Inject;

public class EpodFragment extends Hilt_EpodFragment implements
        IEpodContract.EpodView {
    private static final String _tag = EpodFragment.class.getSimpleName();
    /**
     * Static, so the order type read in initValues is shared by every instance. It is read by
     * initViews and showInfo to choose between pickup and delivery labels and gallery rules.
     */
    public static String itemType;
    /**
     * Ids of the shipment and location whose photos this screen shows. initValues may replace them
     * with the first in-transit location of a clubbed order, and a gallery result may replace
     * shipmentLocationId.
     */
    public long shipmentId;
    public long shipmentLocationId;
    @BindView(R.id.iv_camera_s)
    public ImageView iv_camera_s;
    @BindView(R.id.iv_gallery_s)
    public ImageView iv_gallery_s;
    @BindView(R.id.iv_gallery_l)
    public ImageView iv_gallery_l;
    @BindView(R.id.iv_camera_l)
    public ImageView iv_camera_l;
    @BindView(R.id.tv_pod_label)
    public TextView tv_pod_label;
    @BindView(R.id.tv_no_photos_label)
    public TextView tv_no_photos_label;
    @BindView(R.id.tv_camera)
    public TextView tv_camera;
    @BindView(R.id.tv_gallery)
    public TextView tv_gallery;
    @BindView(R.id.tv_camera_l)
    public TextView tv_camera_l;
    @BindView(R.id.tv_gallery_l)
    public TextView tv_gallery_l;
    @BindView(R.id.parent_layout)
    public RelativeLayout parentLayout;
    @BindView(R.id.gv_preview)
    public GridView gv_preview;
    @BindView(R.id.bt_proceed)
    public Button bt_proceed;
    @BindView(R.id.ll_info)
    public LinearLayout ll_info;
    @BindView(R.id.ll_gallery_s)
    public LinearLayout ll_gallery_s;
    @BindView(R.id.ll_gallery_l)
    public LinearLayout ll_gallery_l;
    @BindView(R.id.ll_small)
    public LinearLayout ll_small;
    @BindView(R.id.ll_cam_gal)
    public LinearLayout ll_cam_gal;
    /**
     * Latest result of getAllEpodsImagesForPreview for shipmentLocationId. Its size decides which
     * layout showPreview shows.
     */
    public List<ShipmentImageMap> shipmentImageMapsList;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public IEpodContract.EpodPresenter mPresenter;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public AnalyticsUtility analyticsUtility;
    /**
     * Request code passed to ActivityCompat.requestPermissions by isPermissionGiven.
     * onRequestPermissionsResult compares it against the returned code.
     */
    private final int PERMISSION_REQUEST = 101;
    public ShipmentStatus shipmentStatus;
    private Bundle arguments;
    private ImageLoader imageLoader;
    /**
     * Set by showLoadingView and cleared by hideLoadingView. Exposed through isLoading() so
     * callers can tell whether setup is in progress.
     */
    private boolean isLoading = false;
    /**
     * False until the first setupScreenWithData has built the image loader, labels and adapter.
     * Later runs only refresh the ids through initValues.
     */
    private boolean epodValuesInitialized = false;
    private DLCEntitiesRedirection mDlcEntitiesRedirection;
    private Unbinder unbinder;
    /**
     * Main-thread handler used only for the delayed setup posted in onResume. onPause clears it so
     * the setup never runs while the fragment is paused.
     */
    private final Handler setupHandler = new Handler(Looper.getMainLooper());
    /**
     * For a clubbed order these hold one entry per grouped order, copied from DLCActivity in
     * initValues and forwarded to the presenter, camera and gallery screens.
     */
    public long[] shipmentIdArray = null;// for clubbed order array
    public long[] shipmentLocationIdArray = null;// for clubbed order array

    private static final String TAG = "DLC EPoD";
    private EpodAdapter adapter;
    /**
     * Checked one by one in checkForMarshmallowPermission. Each missing one shows its own error
     * snackbar.
     */
    private final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Position of this entity in the host's list, read from ENTITY_ACTUAL_POSITION. -1 until
     * initValues finds a location, and passed to updateCompletionStatus once photos exist.
     */
    private int actualPos = -1;
    private long[] shipmentLocationIdArraywithCancelled = null;
    private String shipmentType;
    private boolean isOrderClubbed;
    public String orderNo;

    /**
     * Runs 400 ms after onResume posts it. Setup happens only when injection has supplied the
     * location repository, but the loader is hidden in either case so it never stays on screen.
     */
    private void setupScreenIfReady() {
        if (shipmentLocationRepository != null) {
            setupScreenWithData();
        }
        hideLoadingView();
    }

    /**
     * Arguments must carry the shipment location id under NorvaLiaConstants.shipmentLocationIdkey.
     * They may also carry orderNo and ENTITY_ACTUAL_POSITION, which initValues reads later.
     */
    public static EpodFragment newInstance(Bundle bundle) {
        EpodFragment epodFragment = new EpodFragment();

        epodFragment.setArguments(bundle);

        return epodFragment;
    }

    /**
     * Both permissions go through isPermissionGiven, which requests the pair whenever either is
     * missing. With camera and storage both denied, the pair can be requested twice and two error
     * snackbars appear.
     */
    public void checkForMarshmallowPermission() {

        for (String permission : permissions) {

            switch (permission) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    if (!isPermissionGiven(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("get_storage_permission", getString(R.string.get_storage_permission), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
                    break;
                case Manifest.permission.CAMERA:
                    if (!isPermissionGiven(Manifest.permission.CAMERA))
                        SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("get_camera_perission", getString(R.string.get_camera_perission), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
                    break;
            }
        }
    }

    /**
     * The isAdded and isDetached check keeps requireActivity from throwing when this runs after
     * the fragment has left its activity, for example from the delayed setup.
     */
    public void hideLoadingView() {
        isLoading = false;

        if (isAdded() && !isDetached())
            ((DLCActivity) requireActivity()).hideLoader();
    }

    /**
     * Configures the ImageLoader singleton that EpodAdapter uses for thumbnails. The display
     * defaults keep bitmaps out of memory and disk caches and decode them as RGB_565. Work runs on
     * a three-thread FIFO pool. The memory cache is set to 2 * 1024 * 1024 = 2,097,152 bytes. Any
     * failure is only logged, so imageLoader can remain null.
     */
    public final void initImageLoader() {
        try {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()
                    .getBaseContext())
                    .defaultDisplayImageOptions(options)
                    .tasksProcessingOrder(QueueProcessingType.FIFO)
                    .denyCacheImageMultipleSizesInMemory()
                    .threadPoolSize(3)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                    .memoryCacheSize(2 * 1024 * 1024)
                    .memoryCacheSizePercentage(13).build();
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);

            // Both caches are emptied right after init, so thumbnails are decoded afresh from
            // current files rather than from earlier entries.
            if (imageLoader != null) {
                imageLoader.clearDiskCache();
                imageLoader.clearMemoryCache();

            }

        } catch (Exception e) {

            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Resolves the working ids from the arguments and the location repository, then hands them to
     * the presenter through initialiseShipment. Every exception, including one from a null
     * activity array, is caught and sent to Crashlytics. In that case the fields keep whatever
     * values had been set so far.
     */
    public final void initValues() {
        try {
            if (getArguments() != null && shipmentLocationRepository != null) {
                shipmentLocationId = getArguments()
                        .getLong(NorvaLiaConstants.shipmentLocationIdkey);

                ShipmentLocationDTOsBean shipLocationDTOsBean = shipmentLocationRepository
                        .getShipmentLocationByLocationId(shipmentLocationId);

                if (shipLocationDTOsBean != null) {
                    shipmentId = shipLocationDTOsBean
                            .getShipmentDetailsId();
                    shipmentType = shipLocationDTOsBean.getDeliveryTypeCd();
                    // An order counts as clubbed only when more than one grouped order shares this
                    // client node and delivery type, and the GROUP_SHIPMENT menu access is
                    // granted. Example: a count of 3 with access gives true; a count of 1 gives
                    // false whatever the access.
                    isOrderClubbed = shipmentLocationRepository.getGroupedOrdersCount(shipLocationDTOsBean.getClientNodeId(), shipLocationDTOsBean.getDeliveryTypeCd()) > 1 && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");
                }

                shipmentLocationIdArray = ((DLCActivity) requireActivity()).getShipmentLocationIdArray();
                shipmentIdArray = ((DLCActivity) requireActivity()).getShipmentDetailsIdArray();

                // For a clubbed order, the ids move to the first location in the activity array
                // whose status is INTRANSIT, compared without case. If none is in transit, the ids
                // from the arguments stay.
                if (isOrderClubbed && shipmentLocationIdArray.length > 1) {
                    for (int i = 0; i < shipmentLocationIdArray.length; i++) {
                        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository
                                .getShipmentLocationByLocationId(shipmentLocationIdArray[i]);
                        if (shipmentLocationDTOsBean != null && shipmentLocationDTOsBean.getLocationStatusCd()
                                .equalsIgnoreCase("INTRANSIT")) {
                            // the first location in transit is the one at the top
                            shipmentLocationId = shipmentLocationDTOsBean.getShipmentLocationId(); // reset
                            shipmentId = shipmentLocationDTOsBean
                                    .getShipmentDetailsId(); //reset
                            shipmentType = shipmentLocationDTOsBean.getDeliveryTypeCd();
                            break;

                        }
                    }
                }
                // The orderNo argument wins. Only an empty or missing value falls back to the
                // location's client shipment id.
                orderNo = getArguments().getString("orderNo");

                if (shipLocationDTOsBean != null) {

                    if (TextUtils.isEmpty(orderNo)) {
                        orderNo = shipLocationDTOsBean.getClientShipmentId();
                    }

                    actualPos = getArguments().getInt("ENTITY_ACTUAL_POSITION");

                    itemType = shipLocationDTOsBean.getOrderType();
                } else {

                    // Without a location record the screen cannot work, so the hosting activity is
                    // finished and no presenter call is made.
                    CommonUtility.finishActivity(getActivity());
                }
                if (shipLocationDTOsBean != null) {

                    // The shipment id array key is written twice with the same value. The orderNo
                    // put here is always the original location's client shipment id, even when the
                    // orderNo field came from the arguments.
                    arguments = new Bundle();
                    arguments.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
                    arguments.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                    arguments.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    arguments.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
                    arguments.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    arguments.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                    arguments.putBoolean("is_order_clubbed", isOrderClubbed);
                    arguments.putString("orderNo", shipLocationDTOsBean.getClientShipmentId());
                    mPresenter.initialiseShipment(arguments);
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs once, after initValues and initImageLoader, because it needs itemType,
     * shipmentLocationId and imageLoader to be set. Any order type other than pickup is treated as
     * delivery here. The gallery controls are hidden together when the matching DISABLE_GALLERY
     * access is granted.
     */
    public final void initViews() {


        if (NorvaLiaConstants.ORDER_LEG_PICKUP.equalsIgnoreCase(itemType)) {
            tv_pod_label.setText(CommonUtility.getLabel("proof_of_pickup", getString(R.string.proof_of_pickup), labelsRepository));
            if (menuAccessRepository.isAccessGiven("DISABLE_GALLERY_PICKUP")) {
                iv_gallery_l.setVisibility(View.GONE);
                iv_gallery_s.setVisibility(View.GONE);
                tv_gallery.setVisibility(View.GONE);
                tv_gallery_l.setVisibility(View.GONE);
                ll_gallery_s.setVisibility(View.GONE);
                ll_gallery_l.setVisibility(View.GONE);
            } else {
                iv_gallery_l.setVisibility(View.VISIBLE);
                iv_gallery_s.setVisibility(View.VISIBLE);
                tv_gallery.setVisibility(View.VISIBLE);
                tv_gallery_l.setVisibility(View.VISIBLE);
                ll_gallery_s.setVisibility(View.VISIBLE);
                ll_gallery_l.setVisibility(View.VISIBLE);
            }

        } else {
            tv_pod_label.setText(CommonUtility.getLabel("proof_of_deliver", getString(R.string.proof_of_deliver), labelsRepository));
            if (menuAccessRepository.isAccessGiven("DISABLE_GALLERY_DELIVER")) {
                iv_gallery_l.setVisibility(View.GONE);
                iv_gallery_s.setVisibility(View.GONE);
                tv_gallery.setVisibility(View.GONE);
                tv_gallery_l.setVisibility(View.GONE);
                ll_gallery_s.setVisibility(View.GONE);
                ll_gallery_l.setVisibility(View.GONE);
            } else {
                iv_gallery_l.setVisibility(View.VISIBLE);
                iv_gallery_s.setVisibility(View.VISIBLE);
                tv_gallery.setVisibility(View.VISIBLE);
                tv_gallery_l.setVisibility(View.VISIBLE);
                ll_gallery_s.setVisibility(View.VISIBLE);
                ll_gallery_l.setVisibility(View.VISIBLE);
            }

        }

        // Each label is looked up by key through CommonUtility.getLabel, with the bundled string
        // resource passed as the fallback text.
        tv_no_photos_label.setText(CommonUtility.getLabel("no_photos_added_yet", getString(R.string.no_photos_added_yet), labelsRepository));
        bt_proceed.setText(CommonUtility.getLabel("PROCEED", getString(R.string.PROCEED), labelsRepository));
        tv_gallery.setText(CommonUtility.getLabel("Gallery", getContext().getResources().getString(R.string.Gallery), labelsRepository));
        tv_camera.setText(CommonUtility.getLabel("camera", getContext().getResources().getString(R.string.Camera), labelsRepository));
        tv_gallery_l.setText(CommonUtility.getLabel("Gallery", getContext().getResources().getString(R.string.Gallery), labelsRepository));
        tv_camera_l.setText(CommonUtility.getLabel("camera", getContext().getResources().getString(R.string.Camera), labelsRepository));
        mPresenter.setEsignData();
        gv_preview.setFastScrollEnabled(true);


        // The adapter must exist before showPreview, because a non-empty list makes showPreview
        // attach it to the grid.
        shipmentImageMapsList = shipmentImageMapRepository.getAllEpodsImagesForPreview(shipmentLocationId);

        adapter = new EpodAdapter(imageLoader, shipmentImageMapsList, getActivity(), labelsRepository, mPreferencesManager);


        if (shipmentImageMapsList != null)
            showPreview(shipmentImageMapsList.size());

        // The info panel starts the guided tour both on focus change and on click, through
        // showInfoo.
        ll_info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showInfo();
            }
        });
    }

    public boolean isLoading() {

        return isLoading;
    }

    /**
     * When a permission is missing, camera and storage are requested together and false is
     * returned. The result is not awaited, so the caller must act again once the user answers. If
     * the fragment is not added, no request is made and true is returned.
     */
    public final boolean isPermissionGiven(String permission) {
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED && isAdded()) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, PERMISSION_REQUEST);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 999 is the request code used by openGallery. The gallery may return a different location
        // id, as with clubbed orders, and the grid reloads for whichever id is current.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("shipmentLocationId")) {
                shipmentLocationId = data.getLongExtra("shipmentLocationId", shipmentLocationId);
            }
            reloadPreviewList(shipmentLocationId);

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        TrackNextApplication application = (TrackNextApplication) getActivity().getApplication();

        setHasOptionsMenu(true);
        // The host context must implement DLCEntitiesRedirection, otherwise this cast throws. The
        // reference is dropped again in onDestroy.
        mDlcEntitiesRedirection = ((DLCEntitiesRedirection) context);
    }

    @Override
    public void getFeedback(Feedback feedback) {

    }

    @Override
    public void getShipmentLocation(ShipmentLocationDTOsBean shipmentLocationDTOsBean) {

    }

    /**
     * Both camera icons run the same flow; only the context given to the permission check differs.
     * Without camera permission, nothing is tracked or opened.
     */
    @OnClick(R.id.iv_camera_l)
    public void onCameraClickL() {

        if (!CommonUtility.checkForCameraPermissions(getActivity(), labelsRepository))
            return;

        analyticsUtility.trackEvent("Capture_Image_For_EPoD");

        openCamera();
    }

    @OnClick(R.id.iv_camera_s)
    public void onCameraClickS() {
        if (!CommonUtility.checkForCameraPermissions(getContext(), labelsRepository))
            return;

        analyticsUtility.trackEvent("Capture_Image_For_EPoD");

        openCamera();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // The receiver registered here is unregistered in onDestroy, which keeps the two calls
        // paired over the fragment's lifetime.
        getActivity().registerReceiver(broadCastNewMessage, new IntentFilter("updateList"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_epod, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and the focus listener before unbinding drops the grid's and
        // panel's references to this fragment's data and callbacks.
        if (gv_preview != null) {
            gv_preview.removeAllViewsInLayout();
            gv_preview.setAdapter(null);
        }
        if (ll_info != null) {
            ll_info.setOnFocusChangeListener(null);
        }


        if (unbinder != null) {
            unbinder.unbind();
        }
        mDlcEntitiesRedirection = null;
        imageLoader = null;
        shipmentStatus = null;
        arguments = null;
        shipmentImageMapsList = null;
        adapter = null;
        getActivity().unregisterReceiver(broadCastNewMessage);
    }

    /**
     * Any "updateList" broadcast reloads the grid for the current shipmentLocationId. The intent's
     * contents are ignored.
     */
    public BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadPreviewList(shipmentLocationId);
        }
    };

    /**
     * Both gallery icons behave the same: track the upload event, then open the gallery picker.
     */
    @OnClick(R.id.iv_gallery_l)
    public void onGalleryClickL() {

        analyticsUtility.trackEvent("Upload_Image_For_EPoD");
        openGallery();
    }

    @OnClick(R.id.iv_gallery_s)
    public void onGalleryClickS() {
        analyticsUtility.trackEvent("Upload_Image_For_EPoD");
        openGallery();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0) {
            int Data = grantResults[0];
        }

    }

    @Override
    public void onPause() {
        // Removes the pending setupScreenIfReady, so a quick pause inside the 400 ms window
        // cancels the setup until the next resume posts it again.
        setupHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host can hold several entity fragments. Only the one it reports as selected shows
        // the loader and runs setup.
        if (!((DLCActivity) requireActivity()).isThisSelectedFragment(this)) {
            return;
        }

        showLoadingView();
        setupHandler.postDelayed(this::setupScreenIfReady, 400);
        if (getActivity() != null)

            FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LoggerUtility.i(TAG, "onViewCreated " + TAG);
        // Runtime permissions exist only from API 23, so older devices skip the check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            checkForMarshmallowPermission();
    }

    /**
     * Picks a camera type for EpodPreviewActivity and stores it through openEpodPreviewActivity.
     * Below Lollipop the type is always "1". Otherwise the camera2 hardware level decides, and the
     * online and offline branches do exactly the same thing. Any exception, such as a camera
     * access failure, is only logged, and no screen opens.
     */
    public void openCamera() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (isPermissionGiven(Manifest.permission.CAMERA)) {
            if (CommonUtility.getConnectivityStatus(getActivity())) {
                try {

                    if (currentapiVersion < android.os.Build.VERSION_CODES.LOLLIPOP) {
                        openEpodPreviewActivity("1");

                    } else if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        CameraManager mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                        String[] cameraId = mCameraManager.getCameraIdList();
                        int hardwareLevelSupportEnum = 0;
                        // Each camera id overwrites the value, so only the hardware level of the
                        // last id in getCameraIdList counts. Example: levels 1 then 2 leave 2, so
                        // type "1" is chosen.
                        for (String strCam : cameraId) {
                            CameraCharacteristics mCharacteristics = mCameraManager.getCameraCharacteristics(strCam);
                            LoggerUtility.d("Img", "INFO_SUPPORTED_HARDWARE_LEVEL " + mCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                            int hardwareEnum = Integer.parseInt(String.valueOf(mCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)));
                            hardwareLevelSupportEnum = hardwareEnum;

                        }
                        // 2 equals CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY.
                        // Legacy-level devices and devices whose manufacturer name contains
                        // "oneplus" get type "1"; every other device gets "2".
                        if (hardwareLevelSupportEnum == 2) {
                            openEpodPreviewActivity("1");

                        } else {
                            if (Build.MANUFACTURER.toLowerCase().contains("oneplus")) {
                                openEpodPreviewActivity("1");

                            } else {
                                {
                                    openEpodPreviewActivity("2");
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
            } else {

                try {
                    if (currentapiVersion < android.os.Build.VERSION_CODES.LOLLIPOP) {

                        openEpodPreviewActivity("1");
                    } else if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        CameraManager mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                        String[] cameraId = mCameraManager.getCameraIdList();
                        int hardwareLevelSupportEnum = 0;
                        for (String strCam : cameraId) {
                            CameraCharacteristics mCharacteristics = mCameraManager.getCameraCharacteristics(strCam);
                            LoggerUtility.d("Img", "INFO_SUPPORTED_HARDWARE_LEVEL " + mCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                            int hardwareEnum = Integer.parseInt(String.valueOf(mCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)));
                            hardwareLevelSupportEnum = hardwareEnum;

                        }
                        if (hardwareLevelSupportEnum == 2) {
                            openEpodPreviewActivity("1");

                        } else {
                            if (Build.MANUFACTURER.toLowerCase().contains("oneplus")) {
                                openEpodPreviewActivity("1");

                            } else {
                                {
                                    openEpodPreviewActivity("2");
                                }

                            }
                        }
                    }
                } catch (Exception e) {

                    LoggerUtility.PrintTrace(e);
                }

            }
        } else {
            // Reached when isPermissionGiven returns false. A permission request is already under
            // way, and this snackbar explains why the camera did not open.
            SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("get_camera_perission", getString(R.string.get_camera_perission), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
        }
    }

    /**
     * The launch is posted to the main looper, so it runs on the UI thread whichever thread calls
     * this. The camera type is written to preferences before startActivity, so it is stored before
     * the preview screen starts.
     */
    public final void openEpodPreviewActivity(final String strCameraType) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(),
                        EpodPreviewActivity.class);
                intent.putExtra("EPOD_MODE", "EPOD_MODE");
                intent.putExtra("shipmentId", shipmentId);
                intent.putExtra("shipmentLocationId", shipmentLocationId);
                intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                intent.putExtra("is_order_clubbed", isOrderClubbed);
                intent.putExtra("orderNo", orderNo);

                mPreferencesManager.writeString("camera_type", strCameraType);

                startActivity(intent);
            }
        });
    }

    public void openGallery() {

        // Read fresh on each open. Its getNumberOfEpods value is passed as the gallery's per-pick
        // limit, so a missing status record makes the intent building below throw.
        shipmentStatus = shipmentStatusRepository
                .getShipmentStatusByLocationId(shipmentLocationId);

        // Offline, the launch requires this fragment to be visible. Online, or offline while
        // hidden, it requires this fragment to be added and visible, and exceptions are recorded.
        // Both branches build the same intent.
        if (!CommonUtility.getConnectivityStatus(getActivity()) && isVisible()) {
            Intent intent = new Intent("luminous.ACTION_MULTIPLE_PICK", Uri.EMPTY, getContext(), GalleryActivity.class);
            intent.putExtra("MAX_ONE_TIME_NUMBER_OF_EPODS",
                    shipmentStatus.getNumberOfEpods());
            intent.putExtra("shipmentId", shipmentId);
            intent.putExtra("shipmentLocationId",
                    shipmentLocationId);
            intent.putExtra("IS_GALLERY", true);
            intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey
                    , shipmentLocationIdArray);
            intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
            intent.putExtra("is_order_clubbed", isOrderClubbed);
            intent.putExtra("orderNo", orderNo);
            // Launched for result with 999, so onActivityResult reloads the grid once the gallery
            // returns RESULT_OK.
            startActivityForResult(intent, 999);
        } else {
            Intent intent = new Intent("luminous.ACTION_MULTIPLE_PICK", Uri.EMPTY, getContext(), GalleryActivity.class);
            intent.putExtra("MAX_ONE_TIME_NUMBER_OF_EPODS",
                    shipmentStatus.getNumberOfEpods());
            intent.putExtra("shipmentId", shipmentId);
            intent.putExtra("shipmentLocationId",
                    shipmentLocationId);
            intent.putExtra("IS_GALLERY", true);
            intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey
                    , shipmentLocationIdArray);
            intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
            intent.putExtra("is_order_clubbed", isOrderClubbed);
            intent.putExtra("orderNo", orderNo);
            try {
                if (isAdded() && isVisible()) {
                    startActivityForResult(intent, 999);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Moves the host on to the next entity. Nothing here checks that photos exist; completion is
     * reported separately by showPreview.
     */
    @OnClick(R.id.bt_proceed)
    public void proceedBtnClicked() {

        analyticsUtility.trackEvent("EPoD_Confirmed");
        if (mDlcEntitiesRedirection != null)
            mDlcEntitiesRedirection.redirectToNextEntity();
    }

    /**
     * Skips ids of zero or below and runs before injection has supplied the repository. Callers
     * reach the adapter only after initViews has created it, which setupScreenWithData does first
     * on its initial run.
     */
    public void reloadPreviewList(long shipmentLocationId) {
        if (shipmentLocationId <= 0 || shipmentImageMapRepository == null)
            return;

        shipmentImageMapsList = shipmentImageMapRepository.getAllEpodsImagesForPreview(shipmentLocationId);

        if (shipmentImageMapsList != null) {
            showPreview(shipmentImageMapsList.size());
            adapter.notifyImageDataChange(shipmentImageMapsList);
        }
    }

    /**
     * The first run builds everything in order: ids, then image loader, then views and adapter.
     * Later resumes only re-run initValues, so the ids follow the activity's current arrays. Both
     * paths finish by reloading the grid for the possibly changed shipmentLocationId.
     */
    public final void setupScreenWithData() {
        showLoadingView();


        if (epodValuesInitialized) {
            initValues();
        } else {
            initValues();
            initImageLoader();
            initViews();
            epodValuesInitialized = true;
        }

        reloadPreviewList(shipmentLocationId);

        hideLoadingView();
    }


    /**
     * Runs a guided tour sized to the current layout. With no photos, the sequence with id "Epod1"
     * points at the large camera icon, the large gallery icon and the proceed button. Otherwise
     * the sequence with id "Epod2" uses the small icons. The gallery step is added only when
     * itemType is pickup or delivery and the matching DISABLE_GALLERY access is not granted.
     */
    public void showInfo() {


        shipmentImageMapsList = shipmentImageMapRepository.getAllEpodsImagesForPreview(shipmentLocationId);


        if (shipmentImageMapsList != null && shipmentImageMapsList.size() == 0) {

            ShowcaseConfig config = new ShowcaseConfig();
            config.setDelay(100);
            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "Epod1");
            sequence.singleUse("Epod1"); // provide a unique ID used to ensure it is only shown once
            sequence.setConfig(config);

            MaterialShowcaseView.Builder iv_camera_l_info = new MaterialShowcaseView.Builder(getActivity(), null);

            iv_camera_l_info.setTarget(iv_camera_l);
            iv_camera_l_info.setContentText(CommonUtility.getLabel("info_upload_photo_camera", getString(R.string.info_upload_photo_camera), labelsRepository));
            iv_camera_l_info.withCircleShape();
            // The arrow sits a quarter of the width left of centre. Example: a 120 px icon gives
            // 60 - 30 = 30.
            iv_camera_l_info.setArrowPosition(iv_camera_l.getWidth() / 2 - (iv_camera_l.getWidth() / 4));
            sequence.addSequenceItem(iv_camera_l_info.build());

            if ((itemType.equalsIgnoreCase(NorvaLiaConstants.ORDER_LEG_PICKUP) &&
                    !menuAccessRepository.isAccessGiven("DISABLE_GALLERY_PICKUP")) ||
                    (itemType.equalsIgnoreCase(NorvaLiaConstants.ORDER_LEG_DELIVER) &&
                            !menuAccessRepository.isAccessGiven("DISABLE_GALLERY_DELIVER"))) {

                MaterialShowcaseView.Builder iv_gallery_l_info = new MaterialShowcaseView.Builder(getActivity(), null);

                iv_gallery_l_info.setTarget(iv_gallery_l);
                iv_gallery_l_info.setContentText(CommonUtility.getLabel("info_upload_photo_gallery", getString(R.string.info_upload_photo_gallery), labelsRepository));
                iv_gallery_l_info.withCircleShape();
                iv_gallery_l_info.setArrowPosition(iv_gallery_l.getWidth() / 2 - (iv_gallery_l.getWidth() / 4));
                sequence.addSequenceItem(iv_gallery_l_info.build());
            }


            MaterialShowcaseView.Builder bt_proceed_info = new MaterialShowcaseView.Builder(getActivity(), null);

            bt_proceed_info.setTarget(bt_proceed);
            bt_proceed_info.setContentText(CommonUtility.getLabel("info_tap_to_proceed", getString(R.string.info_tap_to_proceed), labelsRepository));
            bt_proceed_info.withRectangleShape();
            sequence.addSequenceItem(bt_proceed_info.build());

            sequence.start();


            // Straight after start, the single-use record for the same id is reset through
            // MaterialShowcaseView.
            MaterialShowcaseView.resetSingleUse(getActivity(), "Epod1");

        } else {
            ShowcaseConfig config = new ShowcaseConfig();
            config.setDelay(100);
            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "Epod2");
            sequence.singleUse("Epod2"); // provide a unique ID used to ensure it is only shown once
            sequence.setConfig(config);

            MaterialShowcaseView.Builder iv_camera_s_info = new MaterialShowcaseView.Builder(getActivity(), null);

            iv_camera_s_info.setTarget(iv_camera_s);
            iv_camera_s_info.setContentText(CommonUtility.getLabel("info_upload_photo_camera", getString(R.string.info_upload_photo_camera), labelsRepository));
            iv_camera_s_info.withCircleShape();
            // On the small icons the arrow sits a quarter of the width right of centre. Example: a
            // 120 px icon gives 60 + 30 = 90.
            iv_camera_s_info.setArrowPosition(iv_camera_s.getWidth() / 2 + (iv_camera_s.getWidth() / 4));
            sequence.addSequenceItem(iv_camera_s_info.build());

            if ((itemType.equalsIgnoreCase(NorvaLiaConstants.ORDER_LEG_PICKUP) &&
                    !menuAccessRepository.isAccessGiven("DISABLE_GALLERY_PICKUP")) ||
                    (itemType.equalsIgnoreCase(NorvaLiaConstants.ORDER_LEG_DELIVER) &&
                            !menuAccessRepository.isAccessGiven("DISABLE_GALLERY_DELIVER"))) {

                MaterialShowcaseView.Builder iv_gallery_s_info = new MaterialShowcaseView.Builder(getActivity(), null);

                iv_gallery_s_info.setTarget(iv_gallery_s);
                iv_gallery_s_info.setContentText(CommonUtility.getLabel("info_upload_photo_gallery", getString(R.string.info_upload_photo_gallery), labelsRepository));
                iv_gallery_s_info.withCircleShape();
                iv_gallery_s_info.setArrowPosition(iv_gallery_s.getWidth() / 2 + (iv_gallery_s.getWidth() / 4));
                sequence.addSequenceItem(iv_gallery_s_info.build());
            }
            MaterialShowcaseView.Builder bt_proceed_info = new MaterialShowcaseView.Builder(getActivity(), null);

            bt_proceed_info.setTarget(bt_proceed);
            bt_proceed_info.setContentText(CommonUtility.getLabel("info_tap_to_proceed", getString(R.string.info_tap_to_proceed), labelsRepository));
            bt_proceed_info.withRectangleShape();
            sequence.addSequenceItem(bt_proceed_info.build());

            sequence.start();


            MaterialShowcaseView.resetSingleUse(getActivity(), "Epod2");


        }

    }

    @OnClick(R.id.ll_info)
    public void showInfoo() {
        showInfo();
    }

    /**
     * Mirrors hideLoadingView. The flag is set even when the fragment is not added, but the host
     * loader is shown only while it is.
     */
    public void showLoadingView() {
        isLoading = true;

        if (isAdded() && !isDetached())
            ((DLCActivity) requireActivity()).showLoader();
    }

    /**
     * Any positive count tells the host that this entity at actualPos is complete, shows the small
     * camera and gallery row, and attaches the adapter to the grid. Example: 3 photos show the
     * grid; 0 photos show the large buttons. The grid is made invisible rather than gone, so it
     * keeps its layout space.
     */
    public void showPreview(int size) {

        if (size > 0) {

            mDlcEntitiesRedirection.updateCompletionStatus(actualPos);

            ll_small.setVisibility(View.VISIBLE);
            ll_cam_gal.setVisibility(View.GONE);
            gv_preview.setVisibility(View.VISIBLE);
            gv_preview.setAdapter(adapter);
        } else {
            ll_small.setVisibility(View.GONE);
            ll_cam_gal.setVisibility(View.VISIBLE);
            gv_preview.setVisibility(View.INVISIBLE);

        }

    }


}
