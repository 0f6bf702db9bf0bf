/*
 * Hosts the custom form shown after a trip starts or stops. onCreate reads the request type,
 * shipment id and discard flag from the intent. It picks the TRIPEND_AFTER form for a STOPTRIP
 * request and the TRIPSTART_AFTER form otherwise, then adds a FormBuilderFragment for that form.
 * onCameraClickedFromForm opens a capture screen, and setActivityResult sends the intent values
 * back and closes the screen.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.interfaces.OnEpodIconsClickListener;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

public class TripFormActivity extends Hilt_TripFormActivity implements ITripFormContract.TripFormView, OnEpodIconsClickListener {
    /**
     * _tag is the class's simple name, used in log tags; TAG is the screen name sent to analytics.
     */
    private static final String _tag = TripFormActivity.class.getSimpleName();
    static {
        // Runs once when the class loads, so AppCompat's vector support for resources is on before
        // any instance inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String TAG = "Trips Custom Form";


    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @Inject
    public ITripFormContract.TripFormPresenter mPresenter;

    @BindView(R.id.toolbar_shadow)
    public View toolbarShadow;
    /**
     * Cached in onCreate from getApplication().
     */
    private TrackNextApplication application;
    /**
     * Stays 0 unless the intent carries shipmentDetailsId. It is used to look up the trip-end form
     * and is also copied into imageId.
     */
    public long shipmentDetailId;
    /**
     * Null when the intent has no requestType; only STOPTRIP, in any case, changes which form is
     * chosen.
     */
    public String requestType;
    /**
     * Read from the intent and passed back unchanged in setActivityResult.
     */
    public boolean discardUnassignedOrders = false;

    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LabelsRepository labelsRepository;

    /**
     * Set to shipmentDetailId only once a form is shown, so it stays 0 when no form was found. The
     * camera screens receive it as shipmentLocationId.
     */
    public long imageId;


    @Override
    public void onBackPressed() {
        // Back always closes through CommonUtility.finishActivity and skips the default handler;
        // the toolbar's home button also routes here.
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onCameraClickedFromForm(String formName, String formImageKey, long shipmentId) {
        // Taps from the form always use FORM_CAMERA_MODE, so the form name and image key are
        // forwarded to the capture screen.
        openCameraForMode("FORM_CAMERA_MODE", formName, formImageKey, shipmentId);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate, in Hilt_TripFormActivity, performs injection, so formStatusRepository
        // and labelsRepository are set for the code below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_form);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Binding must follow setContentView, or mToolbar and toolbarShadow would stay null.
        ButterKnife.bind(this);
        application = (TrackNextApplication) getApplication();
        // Each extra is read only if present, so missing extras leave the defaults null, 0 and
        // false.
        if (null != getIntent() && getIntent().hasExtra("requestType")) {
            requestType = getIntent().getStringExtra("requestType");
        }
        if (null != getIntent() && getIntent().hasExtra("shipmentDetailsId")) {
            shipmentDetailId = getIntent().getLongExtra("shipmentDetailsId", 0);
        }
        if (null != getIntent() && getIntent().hasExtra("discardUnassignedOrders")) {
            discardUnassignedOrders = getIntent().getBooleanExtra("discardUnassignedOrders", false);
        }
        FormStatusModel formStatusModel = null;
        String formType = "TRIPSTART_AFTER";
        // Example: requestType "stoptrip" picks TRIPEND_AFTER and looks the form up by shipment
        // id. A null value or any other string uses the TRIPSTART_AFTER lookup, which takes no
        // shipment id.
        if (!TextUtils.isEmpty(requestType) && requestType.equalsIgnoreCase("STOPTRIP")) {
            formType = "TRIPEND_AFTER";
            formStatusModel = formStatusRepository.getFormStatus(shipmentDetailId, "TRIPEND_AFTER");
        } else {
            formStatusModel = formStatusRepository.getFormStatus("TRIPSTART_AFTER");
        }
        // Appends a timestamped line with the ids and chosen form type to APICallLogs.txt. A
        // second line after the fragment step records whether a form was found.
        String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + "Trips Custom Form" + " TripFormActivity :-   shipmentDetailId:- " + shipmentDetailId + " requestType " + requestType + "formType " + formType;
        NorvaLiaLocationService.writeDataToFile(getApplicationContext(), log, "APICallLogs.txt");

        // With no form status, no fragment is added and setToolbar is never called; the user sees
        // only a toast.
        if (null != formStatusModel) {
            // The fragment receives the shipment id and the form's location id, name, id and
            // delivery type. The remaining arguments are fixed, among them the TRIP category and
            // an empty Bundle.
            FormBuilderFragment fragment = FormBuilderFragment.newInstance(shipmentDetailId, formStatusModel.getShipmentLocationId(), "", formStatusModel.getFormName(), formStatusModel.getFormId(), formStatusModel.getDeliveryType(), 0, "TRIP", null, new Bundle());
            imageId = shipmentDetailId;
            FragmentTransaction transaction = getBaseSupportFragmentManager().beginTransaction();
            transaction.add(R.id.rlTripForm, fragment);
            transaction.commit();
            setToolbar(formStatusModel.getDisplayName());
        } else {
            LoggerUtility.e("Trips Custom Form", "formStatusModel is null. Something went wrong!");
            // getLabel receives the key please_try_again and the local string resource as fallback
            // text.
            Toast.makeText(this, CommonUtility.getLabel("please_try_again", getString(R.string.please_try_again), labelsRepository), Toast.LENGTH_LONG).show();
        }
        log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + "Trips Custom Form" + " TripFormActivity :- null != formStatusModel " + (null != formStatusModel);
        NorvaLiaLocationService.writeDataToFile(getApplicationContext(), log, "APICallLogs.txt");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all selections count as consumed; only home triggers an
        // action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the sync, offline and on-break banners each time the screen resumes, then logs
        // a screen view under TAG.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    /**
     * Picks the capture screen. Below Lollipop it is EpodPreviewActivity. Otherwise it is
     * EpodPreviewActivityCamera2, unless the recorded hardware level is 2 or the manufacturer
     * check matches, in which case it is EpodPreviewActivity. Every branch passes the mode,
     * shipmentId and imageId as shipmentLocationId, and FORM_CAMERA_MODE also adds the form name
     * and key.
     */
    public void openCameraForMode(String EPOD_MODE, String FORM_NAME, String FORM_IMAGE_KEY, long shipmentId) {

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent(TripFormActivity.this, EpodPreviewActivity.class);
                intent.putExtra("EPOD_MODE", EPOD_MODE);
                intent.putExtra("shipmentId", shipmentId);
                intent.putExtra("shipmentLocationId", imageId);
                if ("FORM_CAMERA_MODE".equalsIgnoreCase(EPOD_MODE)) {
                    intent.putExtra("FORM_NAME", FORM_NAME);
                    intent.putExtra("FORM_IMAGE_KEY", FORM_IMAGE_KEY);
                }
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CameraManager manager = null;
                int OldPlusCam = 0;
                manager = (CameraManager) getSystemService(CAMERA_SERVICE);
                // Each camera overwrites OldPlusCam, so only the last listed camera's level
                // counts. With no cameras it stays 0, and the Camera2 screen opens unless the
                // manufacturer check matches.
                for (String cameraId : manager.getCameraIdList()) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                    LoggerUtility.d("Img", "INFO_SUPPORTED_HARDWARE_LEVEL " + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                    // The level is parsed from its string form; a null value would make parseInt
                    // throw, and the catch below absorbs that.
                    OldPlusCam = Integer.parseInt(String.valueOf(characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)));
                }
                // OLD USER CAMERA
                if (OldPlusCam == 2) {
                    Intent intent = new Intent(TripFormActivity.this, EpodPreviewActivity.class);
                    intent.putExtra("EPOD_MODE", EPOD_MODE);
                    intent.putExtra("shipmentId", shipmentId);
                    intent.putExtra("shipmentLocationId", imageId);
                    if ("FORM_CAMERA_MODE".equalsIgnoreCase(EPOD_MODE)) {
                        intent.putExtra("FORM_NAME", FORM_NAME);
                        intent.putExtra("FORM_IMAGE_KEY", FORM_IMAGE_KEY);
                    }
                    startActivity(intent);
                } else {
                    // Case-insensitive substring test on the device manufacturer.
                    if (Build.MANUFACTURER.toLowerCase().contains("oneplus")) {
                        Intent intent = new Intent(TripFormActivity.this, EpodPreviewActivity.class);
                        intent.putExtra("EPOD_MODE", EPOD_MODE);
                        intent.putExtra("shipmentId", shipmentId);
                        intent.putExtra("shipmentLocationId", imageId);
                        if ("FORM_CAMERA_MODE".equalsIgnoreCase(EPOD_MODE)) {
                            intent.putExtra("FORM_NAME", FORM_NAME);
                            intent.putExtra("FORM_IMAGE_KEY", FORM_IMAGE_KEY);
                        }
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(TripFormActivity.this, EpodPreviewActivityCamera2.class);
                        intent.putExtra("EPOD_MODE", EPOD_MODE);
                        intent.putExtra("shipmentId", shipmentId);
                        intent.putExtra("shipmentLocationId", imageId);
                        if ("FORM_CAMERA_MODE".equalsIgnoreCase(EPOD_MODE)) {
                            intent.putExtra("FORM_NAME", FORM_NAME);
                            intent.putExtra("FORM_IMAGE_KEY", FORM_IMAGE_KEY);
                        }
                        startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a camera access error, is logged and sent to Crashlytics, and
            // no screen opens.
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns shipmentDetailId and discardUnassignedOrders to the caller with the given result
     * code, adds requestType only if it is non-empty, and then closes through finishActivityDown.
     */
    public void setActivityResult(int activityResult) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("shipmentDetailId", shipmentDetailId);
        if (!TextUtils.isEmpty(requestType))
            returnIntent.putExtra("requestType", requestType);
        returnIntent.putExtra("discardUnassignedOrders", discardUnassignedOrders);
        setResult(activityResult, returnIntent);
        CommonUtility.finishActivityDown(this);
    }

    /**
     * initialise toolbar
     */
    public final void setToolbar(String title) {

        // tv_title must exist inside the toolbar's layout, or the setText below throws.
        TextView tvTitle = mToolbar.findViewById(R.id.tv_title);
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(mToolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar has just installed
        // mToolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        tvTitle.setText(title);
        // The shadow view is hidden above KitKat and shown on KitKat or earlier.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            toolbarShadow.setVisibility(View.GONE);
        else
            toolbarShadow.setVisibility(View.VISIBLE);
    }

}
