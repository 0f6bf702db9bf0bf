/*
 * Shows one or more form pages for a shipment stop in a tabbed pager, and opens a camera preview
 * screen when a form asks for a photo. initViews reads the shipment identifiers and the
 * isFormFilled flag from the launching intent. It then either hands shipmentDetailsId, requestType
 * and attemptCount to the injected presenter, with the pages for that case added in
 * setupViewPager, or builds a single form-builder page from the first stored form status. Both
 * paths share mViewPagerAdapter, which initViews creates before branching, so setupViewPager
 * depends on initViews having run first. The toolbar title comes from the shipmentName extra, and
 * the bound views are released in onDestroy.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderFormList;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.interfaces.OnEpodIconsClickListener;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.custom.CustomViewPager;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CompleteIncompleteFormActivity extends Hilt_CompleteIncompleteFormActivity implements ICompleteIncompleteFormContract.CompleteIncompleteFormView, OnEpodIconsClickListener {

    private static final String _tag = CompleteIncompleteFormActivity.class.getSimpleName();

    public ViewPagerAdapter mViewPagerAdapter;
    public String requestType;
    public String shipmentName;
    /**
     * Stop identifier from the intent; it keys the form-status lookup in initViews and is sent as
     * the shipmentLocationId extra to every camera preview.
     */
    public long shipmentLocationId;
    public long shipmentDetailsId;
    /**
     * Boxed Integer that starts at 0, so it stays non-null when the intent has no attemptCount; it
     * is passed both to the presenter and to the form-builder page.
     */
    public Integer attemptCount = 0;
    /**
     * Copied from shipmentDetailsId in initViews and sent as the shipmentId extra when the camera
     * opens from a form; it stays 0 if that extra is absent.
     */
    public long imageId;
    /**
     * Picks the branch in initViews: true asks the presenter for the filled forms, false builds
     * one page from stored form status.
     */
    public boolean isFormFilled;

    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;

    private TrackNextApplication application;
    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;
    @BindView(R.id.loadingText)
    public TextView loadingText;
    @BindView(R.id.od_view_pager)
    public CustomViewPager mViewPager;
    @BindView(R.id.od_tabs)
    public TabLayout mTabLayout;
    @BindView(R.id.layout_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.actionbar_divider_kitkat)
    public View toolbarShadow;
    @Inject
    public ICompleteIncompleteFormContract.CompleteIncompleteFormPresenter mPresenter;
    @Inject
    public PreferencesManager preferencesManager;
    private Unbinder unbinder;

    static {
        // Runs once when the class loads, before any instance exists, and turns on AppCompat's
        // handling of vector drawables referenced from resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void uiResetHandling() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_tab);
        LoggerUtility.i(_tag, "Open_" + _tag);
        application = (TrackNextApplication) getApplication();

        // Views can only be bound once the layout is set, so initViews must come after
        // setContentView.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unbinding when initViews never bound the views; this is the only unbind call,
        // which matters because the binding throws on a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the home arrow closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        // Logs a screen-view event on every return to the foreground, not only on the first open.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Complete Order Form", CompleteIncompleteFormActivity.this));
    }

    //Binds views, reads the intent extras and sets up the form pages
    public final void initViews() {

        // Binding has to come first because every later step uses the bound pager, tab layout or
        // toolbar; the returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        mViewPager.setPagingEnabled(false);
        // Each extra is read only when present, so missing ones keep the field defaults: null
        // strings, 0 for the ids and 0 for attemptCount.
        if (getIntent() != null && getIntent().hasExtra("requestType")) {
            requestType = getIntent().getStringExtra("requestType");
        }
        if (getIntent() != null && getIntent().hasExtra("shipmentName")) {
            shipmentName = getIntent().getStringExtra("shipmentName");
        }

        if (getIntent() != null && getIntent().hasExtra("shipmentLocationId")) {
            shipmentLocationId = getIntent().getLongExtra("shipmentLocationId", 0L);
        }

        if (getIntent() != null && getIntent().hasExtra("shipmentDetailsId")) {
            shipmentDetailsId = getIntent().getLongExtra("shipmentDetailsId", 0L);
            imageId = shipmentDetailsId;
        }

        if (getIntent() != null && getIntent().hasExtra("attemptCount")) {
            attemptCount = getIntent().getIntExtra("attemptCount", 0);
        }

        // A missing extra and an explicit false both lead to the non-filled branch.
        isFormFilled = getIntent() != null && getIntent().hasExtra("isFormFilled") && getIntent().getBooleanExtra("isFormFilled", false);

        // Created before branching so that setupViewPager, in the filled case, adds its pages to
        // this same adapter.
        mViewPagerAdapter = new ViewPagerAdapter(getBaseSupportFragmentManager());

        if (isFormFilled) {
            mPresenter.requestCustomFormNameAndPosition(shipmentDetailsId, requestType, attemptCount);
        } else {
            List<FormStatusModel> formStatusModelList = formStatusRepository.getFormStatusList(shipmentLocationId, requestType);
            // Only the first entry is used; with a null or empty list no adapter is attached, yet
            // the tabs below are still wired to the empty pager.
            if (formStatusModelList != null && formStatusModelList.size() > 0) {
                FormStatusModel formStatusModel = formStatusModelList.get(0);
                // The page gets fixed arguments (an empty string, 0, MARKED_ORDER and a fresh
                // Bundle) along with the stored form's location, name, id and delivery type, and
                // its tab is titled with the display name.
                mViewPagerAdapter.addFragment(FormBuilderFragment.newInstance(shipmentDetailsId, formStatusModel.getShipmentLocationId(), "", formStatusModel.getFormName(), formStatusModel.getFormId(), formStatusModel.getDeliveryType(), 0, "MARKED_ORDER", attemptCount, new Bundle()), formStatusModel.getDisplayName());
                mViewPager.setAdapter(mViewPagerAdapter);
            }
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Calls onResume on the fragment at the newly selected position, so its resume
                    // work runs again on each tab switch as well as through the normal lifecycle.
                    mViewPagerAdapter.getItem(position).onResume();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // Runs in both branches; a null shipmentName leaves the title text empty.
        setToolbar(shipmentName);
    }

    public final void setToolbar(String title) {
        //initiate toolbar and attach it to support tool bar
        TextView tv_title = mToolbar.findViewById((R.id.tv_title));
        // Zero padding and content insets let the custom title view use the full toolbar width.
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        // getSupportActionBar returns the toolbar only after this call, so the two calls below
        // must follow it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        tv_title.setText(title);


        // The separate shadow view is shown only on KitKat or older; on API 21, for example, it is
        // hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.setVisibility(View.GONE);
        } else {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses a preview screen and gives it the same extras: EPOD_MODE, shipmentId (the imageId
     * argument) and shipmentLocationId, plus FORM_NAME and FORM_IMAGE_KEY only when the mode
     * equals FORM_CAMERA_MODE ignoring case. Below Lollipop, a legacy-level camera or a OnePlus
     * maker gets EpodPreviewActivity, and every other case gets EpodPreviewActivityCamera2. Any
     * exception is logged and recorded in Crashlytics, so the screen simply stays open without a
     * preview.
     */
    public void openCameraForMode(String mode, String formName, String formImageKey, long imageId) {

        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        try {
            if (currentApiVersion < Build.VERSION_CODES.LOLLIPOP) {

                Intent intentCamera = new Intent(CompleteIncompleteFormActivity.this, EpodPreviewActivity.class);
                intentCamera.putExtra("EPOD_MODE", mode);
                intentCamera.putExtra("shipmentId", imageId);
                intentCamera.putExtra("shipmentLocationId", shipmentLocationId);
                if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                    intentCamera.putExtra("FORM_NAME", formName);
                    intentCamera.putExtra("FORM_IMAGE_KEY", formImageKey);
                }
                startActivity(intentCamera);
            } else if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {

                CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String cameraId;
                // Starting at LIMITED means a device that lists no cameras still falls through to
                // the Camera2 preview, unless the maker is OnePlus.
                int supportedLevel = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED;
                // Each pass overwrites supportedLevel, so only the last listed camera decides; for
                // example, camera 0 at FULL and camera 1 at LEGACY give LEGACY and the old
                // preview.
                for (String id : manager.getCameraIdList()) {
                    cameraId = id;
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                    LoggerUtility.d("Img", "INFO_SUPPORTED_HARDWARE_LEVEL " + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                    // The level is parsed from its text form; a missing value becomes the text
                    // null, the parse throws, and the catch below ends the attempt with no screen
                    // opened.
                    supportedLevel = Integer.parseInt(String.valueOf(characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)));
                }

                // Legacy-level cameras and OnePlus devices use the old preview, the rest use Camera2
                if (supportedLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {

                    Intent intentCamera = new Intent(CompleteIncompleteFormActivity.this, EpodPreviewActivity.class);
                    intentCamera.putExtra("EPOD_MODE", mode);
                    intentCamera.putExtra("shipmentId", imageId);
                    intentCamera.putExtra("shipmentLocationId", shipmentLocationId);
                    if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                        intentCamera.putExtra("FORM_NAME", formName);
                        intentCamera.putExtra("FORM_IMAGE_KEY", formImageKey);
                    }
                    startActivity(intentCamera);

                } else if (Build.MANUFACTURER.toLowerCase().contains("oneplus")) {
                    Intent intentCamera = new Intent(CompleteIncompleteFormActivity.this, EpodPreviewActivity.class);
                    intentCamera.putExtra("EPOD_MODE", mode);
                    intentCamera.putExtra("shipmentId", imageId);
                    intentCamera.putExtra("shipmentLocationId", shipmentLocationId);
                    if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                        intentCamera.putExtra("FORM_NAME", formName);
                        intentCamera.putExtra("FORM_IMAGE_KEY", formImageKey);
                    }
                    startActivity(intentCamera);
                } else {

                    Intent intentCamera = new Intent(CompleteIncompleteFormActivity.this, EpodPreviewActivityCamera2.class);
                    intentCamera.putExtra("EPOD_MODE", mode);
                    intentCamera.putExtra("shipmentId", imageId);
                    intentCamera.putExtra("shipmentLocationId", shipmentLocationId);
                    if ("FORM_CAMERA_MODE".equalsIgnoreCase(mode)) {
                        intentCamera.putExtra("FORM_NAME", formName);
                        intentCamera.putExtra("FORM_IMAGE_KEY", formImageKey);
                    }
                    startActivity(intentCamera);
                }
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Adds one order-form page per map entry, looked up by the keys 0 to size minus 1, so the map
     * must be keyed by consecutive positions from 0; a missing key yields null and the getFormName
     * call throws. A null map leaves the pager untouched. Pages are appended to the adapter
     * created in initViews.
     */
    @Override
    public void setupViewPager(Map<Integer, CustomerOrderFormList.DataBeanX> map) {
        if (map != null) {
            for (int i = 0; i < map.size(); i++) {
                mViewPagerAdapter.addFragment(CustomerOrderFormFragment.newInstance(map.get(i)), map.get(i).getFormName());
            }

            // Keeps up to two pages on each side of the current one alive, instead of the pager's
            // default of one.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(mViewPagerAdapter);
            // Four or more tabs scroll and fewer share the width: 3 forms give fixed tabs and 5
            // give scrollable ones.
            if(mViewPagerAdapter.getCount()>=4){
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            else {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    mViewPagerAdapter.getItem(position).onResume();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }

    @Override
    public void showLoader() {

        if (loadingText != null) {
            // The text comes from CommonUtility.getLabel with the please_wait_dialog key, the
            // string resource of that name and labelsRepository; the null checks avoid a crash
            // after unbind has cleared the views.
            loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String messageId, final SnackBarBuilder.SnackType type, int duration) {

    }

    @Override
    public void hideLoader() {
        // After onDestroy the unbind call sets loadingLayout to null, which this check tolerates.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCameraClickedFromForm(String formImageKey, String formName, long shipmentId) {
        // Passes the imageId field, copied from shipmentDetailsId in initViews, rather than the
        // shipmentId argument.
        openCameraForMode("FORM_CAMERA_MODE", formImageKey, formName, imageId);
    }

    public void setActivityResult(int requestCode) {
        // requestCode is not read; the screen always closes through finishActivityDown.
        CommonUtility.finishActivityDown(this);
    }
}
