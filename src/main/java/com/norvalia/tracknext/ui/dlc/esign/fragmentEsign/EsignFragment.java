/*
 * Runs the proof-of-delivery or proof-of-pickup screen, which collects a customer name, comment,
 * star rating and drawn signature for one shipment location. After a 400 ms delay on resume,
 * initValues works out the shipment ids and hands them to the injected presenter. initViews then
 * wires the widgets once per view and loads any stored signature. Signatures come back from
 * EsignPadActivity through onActivityResult as a file name under the app's external pictures
 * folder. The save tap sends the feedback record to the presenter, uploads the signature at most
 * once per new drawing, moves the host on to its next entity, and writes leaderboard trigger
 * entries to the Firebase Realtime Database.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.GeneralImageStream;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseSequence;
import com.norvalia.tracknext.ui.custom.screenInfo.MaterialShowcaseView;
import com.norvalia.tracknext.ui.custom.screenInfo.ShowcaseConfig;
import com.norvalia.tracknext.ui.custom.screenInfo.shape.RectangleShape;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCEntitiesRedirection;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shipment ids, image name and path, and the isESIGNNotSynced and isRatingChanged flags are shared
 * between the resume, result and save paths, so the order in which those callbacks run decides
 * what is saved and uploaded.
 */
public class EsignFragment extends Hilt_EsignFragment implements IEsignContract.EsignView {

    private static final String TAG = "EsignFragment";
    /**
     * Request code passed to ActivityCompat.requestPermissions whenever isPermissionGiven finds a
     * permission missing.
     */
    private static final int PERMISSION_REQUEST = 101;
    /**
     * Used both as the request code for EsignPadActivity and as the result code that
     * onActivityResult checks for.
     */
    private static final int ESIGN_BITMAP = 111;
    private static final String _tag = EsignFragment.class.getSimpleName();
    /**
     * Static, so the value is shared by every EsignFragment instance; initValues sets it from the
     * location's order type and initViews reads it to choose between the pickup and delivery
     * labels.
     */
    public static String itemType;
    @Inject
    public ImageStreamRepository imageStreamRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;
    public long shipmentLocationId;
    public long shipmentId;
    /**
     * Filled by initValues from the host DLCActivity; the location array's length is the increment
     * count for grouped orders in the leaderboard triggers.
     */
    public long[] shipmentIdArray = null;
    public long[] shipmentLocationIdArray = null;
    @Inject
    public IEsignContract.EsignPresenter mPresenter;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public FirebaseUtility firebaseUtility;

    @Inject
    public PreferencesManager mPreferencesManager;

    private DLCEntitiesRedirection mDLCEntitiesRedirection;
    private Unbinder unbinder;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.iv_signature)
    public ImageView iv_signature;
    @BindView(R.id.bt_save)
    public Button bt_save;
    @BindView(R.id.rl_info)
    public RelativeLayout rl_info;
    @BindView(R.id.et_comment)
    public EditText et_comment;
    @BindView(R.id.ratingBar)
    public AppCompatRatingBar ratingBar;
    @BindView((R.id.til_name))
    public TextInputLayout til_name;
    @BindView((R.id.til_comment))
    public TextInputLayout til_comment;
    @BindView(R.id.fl)
    public ScrollView mScrollView;
    @BindView(R.id.rl_signature_clickable)
    public FrameLayout rl_signature_clickable;
    @BindView(R.id.parentView)
    public RelativeLayout parentLayout;
    @BindView(R.id.tv_esign_label)
    public TextView tv_esign_label;
    @BindView(R.id.tv_tap_to_sign)
    public TextView tv_tap_to_sign;
    @Inject
    public LabelsRepository labelsRepository;
    /**
     * Rating sent in the feedback record; reset to 0 in onCreateView and set from the bar, a
     * loaded Feedback, or the rating listener.
     */
    private float feedbackRating;
    /**
     * Signature file name, taken from a loaded Feedback or from the pad's "esign" extra; stays
     * null until one of those arrives.
     */
    private String imageName;
    private String imagePath;
    /**
     * True only when the location belongs to more than one grouped order and the user has
     * GROUP_SHIPMENT access.
     */
    private boolean isOrderClubbed;
    private ShipmentLocationDTOsBean shipmentLocation;
    private String shipmentType;
    /**
     * Reset to false in onCreateView, so each newly inflated view gets its listeners wired exactly
     * once.
     */
    private boolean viewInitialized = false;
    //control to restrict api call of esign
    private boolean isESIGNNotSynced = false;

    /**
     * Walked by checkForMarshmallowPermission; each entry needs a matching case in its switch, or
     * it is silently skipped.
     */
    private final String[] permissions = new String[]{
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Stays -1 until initValues reads ENTITY_ACTUAL_POSITION; Bundle.getInt returns 0 if that key
     * is absent. It is passed to updateCompletionStatus after a save.
     */
    private int actualPos = -1;

    /**
     * Set by applyRating and cleared only after the RATE leaderboard trigger has been written, so
     * a failed write is retried on the next save.
     */
    private boolean isRatingChanged = false;

    private void hideKeyboard(View view) {
        if (getActivity() != null)
            CommonUtility.hideSoftKeyBoard(getActivity());
    }

    /**
     * fromUser is not checked, so any change the listener reports marks the rating as changed,
     * including one reported with fromUser false.
     */
    private void applyRating(RatingBar ratingBar, float rating, boolean fromUser) {
        analyticsUtility.trackEvent("Rating_Confirmed");
        this.feedbackRating = rating;
        ratingBar.setRating(rating);
        isRatingChanged = true;
    }

    private void onInfoFocusChanged(View view, boolean b) {
        showInfo();
    }

    private long debugTime = System.currentTimeMillis();

    /**
     * initValues runs on every resume, so the ids follow the current grouped order. initViews runs
     * once per view, so text watchers and listeners are not added twice.
     */
    private void initDeferred() {
        // The repository is injected; without it nothing loads and the loader stays shown.
        // initValues must run before initViews, because initViews reads itemType, shipmentId and
        // shipmentLocationId.
        if (shipmentLocationRepository != null) {
            initValues();
            hideLoadingView();
            if (!viewInitialized) {
                initViews();
            }
        }
    }

    /**
     * data must be non-null, because it is read here for the log line before the fragment is
     * returned.
     */
    public static EsignFragment newInstance(Bundle data) {
        EsignFragment fragment = new EsignFragment();
        fragment.setArguments(data);
        LoggerUtility.i(TAG, "shipmentId Fragment " + data.getLong(NorvaLiaConstants.shipmentIdkey));
        return fragment;
    }

    /**
     * isPermissionGiven returns true when a permission is still missing, and in that case the
     * matching error snackbar is shown.
     */
    public void checkForMarshmallowPermission() {

        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.CAMERA":
                    if (isPermissionGiven(Manifest.permission.CAMERA))
                        SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("get_camera_perission", getString(R.string.get_camera_perission), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
                    break;

                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    if (isPermissionGiven(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("get_storage_permission", getString(R.string.get_storage_permission), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
                    break;

            }
        }
    }

    /**
     * Needs an attached context; callers skip bitmap decoding whenever the system reports
     * lowMemory.
     */
    public final ActivityManager.MemoryInfo getAvailableMemory() {
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    @Override
    public void getFeedback(Feedback feedback) {
        et_name.setText(feedback.getCustomerName());
        et_comment.setText(feedback.getCustomerComments());
        ratingBar.setRating(feedback.getRating());
        feedbackRating = feedback.getRating();
        if (feedback.getImageName() != null) {
            // Asks for a garbage collection before a full-size bitmap decode; the decode is still
            // guarded by the low-memory check and by catching OutOfMemoryError.
            System.gc();
            imageName = feedback.getImageName();
            try {
                if (!getAvailableMemory().lowMemory) {
                    iv_signature.setVisibility(View.VISIBLE);
                    scrollToDown();
                    imagePath = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "esign_images" + File.separator + imageName;
                    File imgFile = new File(imagePath);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                    iv_signature.setImageBitmap(myBitmap);
                } else {

                    Toast.makeText(getContext(), "Device low on memory", Toast.LENGTH_SHORT).show();
                }
            } catch (OutOfMemoryError | Exception e) {
                if (LoggerUtility.DEBUG_SHOW_LOG)
                    e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh snapshot of the current form. The ids are those chosen by initValues, which
     * for grouped orders may be the in-transit location rather than the one in the arguments.
     */
    public Feedback getFeedbackRecord() {
        Feedback feedback = new Feedback();
        feedback.setCustomerName(et_name.getText().toString());
        feedback.setCustomerComments(et_comment.getText().toString());
        feedback.setRating(feedbackRating);
        feedback.setImageName(imageName);
        feedback.setShipmentLocationId(shipmentLocationId);
        feedback.setShipmentId(shipmentId);
        return feedback;
    }

    @Override
    public void getShipmentLocation(ShipmentLocationDTOsBean shipmentLocationDTOsBean) {
        if (shipmentLocationDTOsBean != null) {
            et_name.setText(shipmentLocationDTOsBean.getClientNodeName());
            ratingBar.setRating(feedbackRating);
            feedbackRating = ratingBar.getRating();
        }
    }

    /**
     * Trims before checking, so a name of only spaces fails. The error is set on til_name
     * whichever EditText is passed, and any previous error is cleared first.
     */
    public boolean hasText(EditText editText, Context context) {
        // length 0 means there is no text
        String text = editText.getText().toString().trim();
        til_name.setError(null);
        if (text.length() == 0) {

            til_name.setErrorEnabled(true);
            til_name.setError(CommonUtility.getLabel("name_is_empty", context.getString(R.string.NAME_IS_EMPTY), labelsRepository));
            return false;
        }

        return true;
    }

    /**
     * isLoading is cleared even when the fragment is no longer added; the host cast requires a
     * DLCActivity.
     */
    public final void hideLoadingView() {
        isLoading = false;
        if (isAdded() && !isDetached()) {
            ((DLCActivity) requireActivity()).hideLoader();
        }
    }

    /**
     * Reads the location id from the arguments, loads the location, derives shipment id, delivery
     * type and order type, then sends everything to the presenter through initialiseShipment.
     * Nothing happens without arguments or when the location is not found.
     */
    public final void initValues() {
        if (getArguments() != null) {
            shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
            shipmentLocation = this.shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
            if (shipmentLocation != null) {
                shipmentId = shipmentLocation.getShipmentDetailsId();
                shipmentType = shipmentLocation.getDeliveryTypeCd();
                itemType = shipmentLocation.getOrderType();
                final int numberOfGroupedOrders = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
                // Example: three grouped orders for the same client node and delivery type with
                // GROUP_SHIPMENT access gives true; one order, or no access, gives false.
                isOrderClubbed = (numberOfGroupedOrders > 1 && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT"));
                shipmentLocationIdArray = ((DLCActivity) requireActivity()).getShipmentLocationIdArray();
                shipmentIdArray = ((DLCActivity) requireActivity()).getShipmentDetailsIdArray();
                // For grouped orders the ids switch to the first location in the host's array
                // whose status is INTRANSIT. With [10, 11, 12] where only 11 is in transit,
                // shipmentLocationId becomes 11; if none match, the argument's ids stay.
                if (isOrderClubbed && shipmentLocationIdArray.length > 1) {
                    ShipmentLocationDTOsBean selected = null;
                    for (long shipmentLocationID : shipmentLocationIdArray) {
                        selected = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationID);
                        if (selected != null && selected.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {
                            shipmentLocationId = selected.getShipmentLocationId();
                            shipmentId = selected.getShipmentDetailsId();
                            shipmentType = selected.getDeliveryTypeCd();
                            break;
                        }
                    }
                }
                if (shipmentLocation != null) {
                    // Bundle handed to the presenter; the keys come from NorvaLiaConstants except
                    // is_order_clubbed and orderNo.
                    Bundle data = new Bundle();
                    data.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
                    data.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                    data.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                    data.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
                    data.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                    data.putBoolean("is_order_clubbed", isOrderClubbed);
                    data.putString("orderNo", shipmentLocation.getClientShipmentId());
                    mPresenter.initialiseShipment(data);
                }
                actualPos = getArguments().getInt("ENTITY_ACTUAL_POSITION");
            }
        }
    }

    /**
     * Runs once per inflated view, since initDeferred checks viewInitialized; it wires listeners,
     * sets localized labels, locks the form when feedback is closed, and shows any stored
     * signature.
     */
    public final void initViews() {

        parentLayout.setOnClickListener(view -> {
            hideKeyboard(view);
        });
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkForMarshmallowPermission();
        }

        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Tints only the third layer, index 2, of the rating bar's progress drawable with the
        // accent color.
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);

        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> applyRating(ratingBar, rating, fromUser));

        if (NorvaLiaConstants.ORDER_LEG_PICKUP.equalsIgnoreCase(itemType)) {
            tv_esign_label.setText(CommonUtility.getLabel("proof_of_pickup", getString(R.string.proof_of_pickup), labelsRepository));
        } else {
            tv_esign_label.setText(CommonUtility.getLabel("proof_of_deliver", getString(R.string.proof_of_deliver), labelsRepository));
        }
        til_name.setHint(CommonUtility.getLabel("Name", getString(R.string.Name), labelsRepository));
        til_comment.setHint(CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository));
        tv_tap_to_sign.setText(CommonUtility.getLabel("tap_to_sign_here", getString(R.string.tap_to_sign_here), labelsRepository));
        bt_save.setText(CommonUtility.getLabel("SAVE", getString(R.string.SAVE), labelsRepository));

        ratingBar.setIsIndicator(false);

        LoggerUtility.i(TAG, "initViews " + mPresenter.checkFeedbackStatus());
        // When the presenter reports feedback as not allowed, name, comment and rating become
        // read-only; the signature can still be captured.
        if (!mPresenter.checkFeedbackStatus()) {
            et_name.setEnabled(false);
            et_comment.setEnabled(false);
            ratingBar.setIsIndicator(true);
        }
        mPresenter.setEsignData();
        if (!getAvailableMemory().lowMemory) {
            iv_signature.setVisibility(View.VISIBLE);
            // Stored signatures are keyed by shipment id and location id joined with an
            // underscore; for example, shipment 42 and location 7 give "42_7".
            String imageKey = shipmentId + "_" + shipmentLocationId;
            GeneralImageStream generalImageStream = imageStreamRepository.getImageDataByKey(imageKey);
            if (generalImageStream != null) {
                byte[] decodedString = generalImageStream.getImageByte();
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                iv_signature.setImageBitmap(decodedByte);
            }
        }

        et_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a truly empty field shows the error here, so spaces clear it, while hasText
                // on save trims and still rejects them.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    til_name.setError(CommonUtility.getLabel("name_is_empty", getResources().getString(R.string.NAME_IS_EMPTY), labelsRepository));
                } else {
                    til_name.setError(null);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_comment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {

                } else {
                    // Text longer than 255 characters is not cut; a toast warns on every change
                    // while it stays over the limit.
                    if (s.length() > 255 && getContext() != null) {
                        Toast.makeText(getContext(), CommonUtility.getLabel("character_limit_reached", getContext().getString(R.string.character_limit_reached), labelsRepository), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        viewInitialized = true;

        // Focusing the info area runs the same walkthrough as clicking it.
        rl_info.setOnFocusChangeListener((view, b) -> onInfoFocusChanged(view, b));
    }

    private boolean isLoading = false;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Returns true only when the permission is missing and the fragment is added; in that case it
     * requests camera and storage together with code 101. It returns false when the permission is
     * granted or the fragment is not added.
     */
    public final boolean isPermissionGiven(String permission) {
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED)
            if (isAdded()) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, PERMISSION_REQUEST);
                return true;
            }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The pad result is matched by result code rather than request code; the signature's file
        // name comes back in the "esign" extra.
        if (resultCode == ESIGN_BITMAP) {

            try {
                System.gc();
                if (!getAvailableMemory().lowMemory) {

                    iv_signature.setVisibility(View.VISIBLE);

                    imageName = data.getStringExtra("esign");
                    imagePath = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "esign_images" + File.separator + imageName;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap myBitmap = BitmapFactory.decodeFile(imagePath, options);
                    iv_signature.setImageBitmap(myBitmap);
                    scrollToDown();
                } else {

                    Toast.makeText(getContext(), "Device low on memory", Toast.LENGTH_SHORT).show();
                }
            } catch (OutOfMemoryError | Exception e) {
                if (LoggerUtility.DEBUG_SHOW_LOG)
                    e.printStackTrace();
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Set whenever the pad returns this code, even if decoding failed or memory was low,
            // so the next save uploads imagePath and imageName.
            isESIGNNotSynced = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DLCEntitiesRedirection, or this cast throws.
        TrackNextApplication application = (TrackNextApplication) getActivity().getApplication();
        mDLCEntitiesRedirection = (DLCEntitiesRedirection) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        debugTime = System.currentTimeMillis();
        LoggerUtility.i(_tag, "Open_" + _tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_esign, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new view starts unwired and with a zero rating, so initDeferred wires it again.
        viewInitialized = false;
        feedbackRating = 0.00f;
        return view;
    }

    /**
     * Clears listeners and unbinds views. Setting mPresenter to null also stops a delayed resume
     * task that runs after destroy, since that task checks mPresenter first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(null);
        }
        if (rl_info != null) {
            rl_info.setOnFocusChangeListener(null);
        }
        if (parentLayout != null) {
            parentLayout.setOnClickListener(null);
            parentLayout = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        mDLCEntitiesRedirection = null;
        mPresenter = null;
        shipmentLocation = null;
    }

    /**
     * Opens the signature pad with the current ids and order number; initValues is called first if
     * the location has not been loaded yet.
     */
    @OnClick(R.id.iv_signature)
    public void onImageClick() {
        if (shipmentLocation == null) {
            initValues();
        }
        final Intent intent = new Intent(getActivity(), EsignPadActivity.class);
        intent.putExtra("shipmentId", shipmentId);
        intent.putExtra("shipmentLocationId", shipmentLocationId);
        intent.putExtra("FROM", "ESIGN");
        intent.putExtra("orderNo", shipmentLocation.getClientShipmentId());
        // Started from the fragment, so the pad's result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, ESIGN_BITMAP);
        getActivity().overridePendingTransition(R.anim.move_up_in_activity, R.anim.stay);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    CommonUtility.getScreenName(TAG, getActivity()));
        }
        // The host can hold several entity fragments; only the one it reports as selected loads
        // its data.
        if (!((DLCActivity) requireActivity()).isThisSelectedFragment(this)) {
            return;
        }
        showLoadingView();
        // Loading is deferred by 400 ms on the current thread's looper. The task checks that the
        // fragment is still added and not destroyed before it reads anything.
        new Handler().postDelayed(() -> {
            if (isAdded() && mPresenter != null) {
                initDeferred();
            }
        }, 400);
    }

    /**
     * Requires a signature. When feedback is open, the name must be non-empty; the record is
     * saved, and only a newly drawn, not yet uploaded signature triggers the upload, the update,
     * the redirect and the form lock. When feedback is closed, any pending signature is uploaded,
     * then the record is always updated and the host redirects.
     */
    @OnClick(R.id.bt_save)
    public void onSaveClick() {
        analyticsUtility.trackEvent("ESign_Saved");
        boolean esignUploaded = false;
        // A signature image is required before anything is saved. The rating trigger below
        // still runs after this warning.
        if (iv_signature.getDrawable() == null) {
            SnackBarBuilder.make(getActivity(), parentLayout, CommonUtility.getLabel("esign_is_empty", getString(R.string.esign_is_empty), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
        } else {
            if (mPresenter.checkFeedbackStatus()) {
                if (!hasText(et_name, getActivity().getApplicationContext())) {
                    return;
                }
                mPresenter.saveFeedbackRecord(getFeedbackRecord());
                if (iv_signature.getDrawable() != null && isESIGNNotSynced) {
                    // Cleared before uploading, so a second tap does not upload the same signature
                    // again.
                    isESIGNNotSynced = false;
                    mPresenter.uploadESign(imagePath, imageName);
                    esignUploaded = true;
                    mPresenter.updateFeedbackRecord(getFeedbackRecord());
                    if (mDLCEntitiesRedirection != null) {
                        // The host moves to its next entity before the completion status for
                        // actualPos is updated.
                        mDLCEntitiesRedirection.redirectToNextEntity();
                        mDLCEntitiesRedirection.updateCompletionStatus(actualPos);
                    }


                    et_name.setEnabled(false);
                    et_comment.setEnabled(false);
                    ratingBar.setIsIndicator(true);
                }
            } else {
                if (iv_signature.getDrawable() != null && isESIGNNotSynced) {
                    isESIGNNotSynced = false;
                    mPresenter.uploadESign(imagePath, imageName);
                    esignUploaded = true;
                }
                mPresenter.updateFeedbackRecord(getFeedbackRecord());
                if (mDLCEntitiesRedirection != null) {
                    mDLCEntitiesRedirection.redirectToNextEntity();
                    mDLCEntitiesRedirection.updateCompletionStatus(actualPos);
                }
            }
        }

        // This ESIGN trigger is written only when this tap uploaded a signature. Any
        // exception is only shown as a toast.
        if (esignUploaded) {
            try {
                Map<String, Object> values = new HashMap<>();
                // Grouped orders count once per location in the host's array; for example, three
                // grouped locations add 3, and a single order adds 1.
                if (isOrderClubbed) {
                    values.put("increment_count", shipmentLocationIdArray.length);
                } else {
                    values.put("increment_count", 1);
                }
                values.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                values.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));
                values.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                values.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                values.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());
                values.put("count_type", "ESIGN");
                values.put("updateToRead", 1);
                values.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));
                // updateChildren merges these keys into leaderboard/triggers/<clientId>/<userId>,
                // so fields not listed here keep their values.
                firebaseUtility.getFireBaseDataBase().getReference().child("leaderboard")
                        .child("triggers")
                        .child(String.valueOf(userRepository.getLoggedInUser().getClientId()))
                        .child(userRepository.getLoggedInUser().getUserId() + "")
                        .updateChildren(values);
            } catch (Exception e) {
                // Any failure here, including a missing logged-in user, only shows its message as
                // a toast, and the save flow above has already finished.
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        //Code to handle leaderboard API for rating
        if (isRatingChanged) {
            try {
                Map<String, Object> values = new HashMap<>();
                if (isOrderClubbed) {
                    values.put("increment_count", shipmentLocationIdArray.length);
                } else {
                    values.put("increment_count", 1);
                }
                values.put("deliveryMediumName", mPreferencesManager.readString("DELIVERY_MEDIUM_NAME"));
                values.put("dm_image_url", mPreferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));
                values.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                values.put("userGroupId", mPreferencesManager.readInt("USERGROUP_ID"));
                values.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());
                values.put("count_type", "RATE");
                values.put("updateToRead", 1);
                values.put("gcmCode", mPreferencesManager.readString("FCM_TOKEN"));
                firebaseUtility.getFireBaseDataBase().getReference().child("leaderboard")
                        .child("triggers")
                        .child(String.valueOf(userRepository.getLoggedInUser().getClientId()))
                        .child(userRepository.getLoggedInUser().getUserId() + "")
                        .updateChildren(values);
                // Cleared only after the write call returns without throwing, so a failure leaves
                // the flag set for the next save.
                isRatingChanged = false;
            } catch (Exception e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same as tapping the signature image, with an extra analytics event first.
     */
    @OnClick(R.id.tv_tap_to_sign)
    public void onTapClick() {
        analyticsUtility.trackEvent("Signature_Pad_Opened");
        onImageClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void scrollToDown() {
        // Posted so the scroll runs after the new bitmap has been laid out; otherwise the bottom
        // would not yet include it.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Builds a five-step walkthrough under the "Esign" id: name, comment, rating, signature area,
     * then save button. Each step's text comes from the labels repository, with the string
     * resource as fallback.
     */
    public void showInfo() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setShape(new RectangleShape(new Rect()));
        config.setDelay(100L); // delay between each showcase view
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "Esign");
        sequence.singleUse("Esign");
        sequence.setConfig(config);

        MaterialShowcaseView.Builder feedbackname = new MaterialShowcaseView.Builder(getActivity(), mScrollView);
        feedbackname.setTarget(et_name);
        feedbackname.setContentText(CommonUtility.getLabel("info_name_customer", getString(R.string.info_name_customer), labelsRepository));
        // Top padding is 50 when the field has text and 0 when it is empty, because matching "" is
        // true only for an empty string.
        feedbackname.setShapeTopPadding(et_name.getText().toString().matches("") ? 0 : 50);
        feedbackname.withRectangleShape(true);
        sequence.addSequenceItem(feedbackname.build());

        MaterialShowcaseView.Builder feedbackcomment = new MaterialShowcaseView.Builder(getActivity(), mScrollView);
        feedbackcomment.setTarget(et_comment);
        feedbackcomment.setShapeTopPadding(et_comment.getText().toString().matches("") ? 0 : 50);
        feedbackcomment.setContentText(CommonUtility.getLabel("info_comments_customer", getString(R.string.info_comments_customer), labelsRepository));
        feedbackcomment.withRectangleShape();

        sequence.addSequenceItem(feedbackcomment.build());

        MaterialShowcaseView.Builder rating = new MaterialShowcaseView.Builder(getActivity(), mScrollView);
        rating.setTarget(ratingBar);
        rating.setContentText(CommonUtility.getLabel("info_rating_customer", getString(R.string.info_rating_customer), labelsRepository));
        rating.withRectangleShape();
        sequence.addSequenceItem(rating.build());


        MaterialShowcaseView.Builder eSign = new MaterialShowcaseView.Builder(getActivity(), mScrollView);
        eSign.setTarget(rl_signature_clickable);
        eSign.setContentText(CommonUtility.getLabel("info_record_esign_customer", getString(R.string.info_record_esign_customer), labelsRepository));
        eSign.withRectangleShape(false);
        sequence.addSequenceItem(eSign.build());

        MaterialShowcaseView.Builder save = new MaterialShowcaseView.Builder(getActivity(), mScrollView);
        save.setTarget(bt_save);
        save.setContentText(CommonUtility.getLabel("info_save_details", getString(R.string.info_save_details), labelsRepository));
        save.withRectangleShape();
        sequence.addSequenceItem(save.build());


        sequence.start();

        // Called with the same id right after the sequence starts.
        MaterialShowcaseView.resetSingleUse(getActivity(), "Esign");

    }

    @OnClick(R.id.rl_info)
    public void showInfoo() {
        showInfo();
    }

    /**
     * Shown on each resume of the selected fragment; hideLoadingView in initDeferred turns it off
     * again.
     */
    public final void showLoadingView() {
        isLoading = true;
        if (isAdded() && !isDetached()) {
            ((DLCActivity) requireActivity()).showLoader();
        }
    }
}
