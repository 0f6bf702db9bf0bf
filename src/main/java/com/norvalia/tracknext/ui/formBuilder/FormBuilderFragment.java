/*
 * Builds a custom form inside a fragment from a structure fetched through the presenter, collects
 * what the user enters and submits it for a shipment location or a trip. newInstance writes the
 * creation arguments and onCreate reads them back. onCreateView binds the views and runs initView,
 * which fetches the structure and renders one card per section. Later, onResume waits 400 ms, then
 * restores stored images and locks a form that was already submitted. Field values live in
 * fieldsMap, which rendering fills and which widget callbacks, signature results and image restore
 * update; submitting validates, saves, sends and hands control back to the host activity.
 */
package com.norvalia.tracknext.ui.formBuilder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureJson;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.interfaces.OnEpodIconsClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.common.DynamicViewHelper;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCEntitiesRedirection;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormBuilderFragment extends Hilt_FormBuilderFragment implements IFormBuilderContract.IFormView, IDynamicHelperClickListener, SaveImageToDatabase {

    /**
     * Serves as the request code for the signature pad, and onActivityResult compares it with the
     * result code. A signature is handled only when the returned result code equals this value.
     */
    private static final int ESIGN_BITMAP = 111;
    /**
     * Request code sent with the permission request in isPermissionGiven and compared in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST = 101;
    /**
     * Log tag for timing and form messages; _tag below holds the class's simple name instead.
     */
    private final String TAG="Custom_Form";
    private static final String _tag =FormBuilderFragment.class.getSimpleName();
    /**
     * Injected by the Hilt base class before onCreate runs, which matters because onCreate already
     * reads shipmentLocationRepository.
     */
    @Inject public IFormBuilderContract.IFormPresenter mFormBuilderPresenter;
    @Inject public ClientPropertyRepository clientPropertyRepository;
    @Inject public LabelsRepository labelsRepository;
    @Inject public PreferencesManager mPreferenceManager;
    @Inject public UserRepository userRepository;
    @Inject public FormBuilderImageRepository formBuilderImageRepository;
    @Inject public ImageStreamRepository imageStreamRepository;
    @Inject public ShipmentLocationRepository shipmentLocationRepository;
    @Inject public AnalyticsUtility analyticsUtility;
    /**
     * Bound by ButterKnife in onCreateView. This container receives one CardView per rendered
     * section, and placeThumbNails searches it by tag for image widgets.
     */
    @BindView(R.id.ll_dynamic_view) public LinearLayout lDynamicView;
    @BindView(R.id.btn_submit) public Button btnSubmit;
    @BindView(R.id.btn_skip) public Button btnSkip;
    @BindView(R.id.main_scrollview) public ScrollView mScrollView;
    @BindView(R.id.progress_bar) public ProgressBar mProgressBar;
    /**
     * Root layout that anchors the camera permission snackbar and closes the keyboard when tapped.
     */
    @BindView(R.id.parent_layout) public RelativeLayout parent_layout;

    /**
     * Sections of the form as parsed by renderFormStructure; saveFormData walks it again, so it
     * must be set before a submit.
     */
    private JSONArray structureJSON;
    /**
     * Structure returned by the presenter in initView; submitForm reads its id, order type and
     * order location, so it must be non-null by then.
     */
    private FormBuilderResponse.DataBean formStructure;
    /**
     * Current value of every rendered field, keyed by field id, in section and sequence order.
     * Each renderFormStructure call rebuilds it, and it is the one store that widget callbacks
     * write into and that validation and saving read.
     */
    private LinkedHashMap<String, DynamicStructureModel> fieldsMap;
    /**
     * Holds the id of the last epod field seen while inflating; each camera tap replaces it with
     * the tapped key.
     */
    private String imageKey;
    /**
     * Key of the signature widget last opened; onActivityResult saves the returned signature under
     * this key.
     */
    private String esignFieldKey;
    private ImageLoader imageLoader;
    /**
     * File name of the latest signature, taken from the pad result or from a restored image, and
     * stored as that field's value.
     */
    private String imageName;
    private final boolean isViewScrolled=false;
    private OnEpodIconsClickListener iconsClickListener;
    private String formId;
    /**
     * Position of this entity as given by the caller. Only ORDER and MARKED_ORDER arguments carry
     * it, so other types keep -1; skipForm and submitForm report it back as completed.
     */
    private int actualPosition = -1;
    /**
     * ORDER, MARKED_ORDER or another type passed to newInstance. It decides which argument keys
     * exist, which host activity is cast and whether Skip stays visible.
     */
    private String formType = "";
    private String formName;
    private boolean isMandatory = true;
    private String formSectionName;
    private Unbinder unbinder;
    private DLCEntitiesRedirection mDlcEntitiesRedirection;
    private final boolean isNetworkCheckNeeded = false;
    private static final String deliveryTypeKey = "deliveryTypeKey";
    private static final String sectionNameKey = "sectionNameKey";
    private static final String tripIdKey = "tripIdKey";
    private static final String formTypeKey = "formTypeKey";
    private static final String attemptCountKey = "attemptCountKey";
    private String deliveryType;
    /**
     * Inflated root view; signature widgets and restored signatures are looked up in it by tag.
     */
    private View parentView;
    private long shipmentId;
    /**
     * Shipment ids for clubbed orders. setupScreenWithData may fill it later, and it is sent with
     * the form request.
     */
    private long[] shipmentIdArray = null;
    private String shipmentType;
    /**
     * Location ids of a clubbed order, received only by ORDER forms. saveFormData may replace it
     * with a filtered copy, which submitForm then sends.
     */
    private long[] shipmentLocationIdArray = null;
    private boolean isOrderClubbed;
    /**
     * Loaded in onCreate only for ORDER and MARKED_ORDER. setupScreenWithData reads it only when
     * shipmentLocationIdArray is set, which happens only for ORDER.
     */
    private ShipmentLocationDTOsBean shipmentLocationDTOsBean;
    /**
     * Id of the shipment location, or of the trip for other form types, because onCreate reads
     * both into this field.
     */
    private long shipmentLocationId;
    /**
     * Kept from onCreateView so placeThumbNails can inflate thumbnail views later.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Boxed so it can stay null for forms other than MARKED_ORDER; it is passed as is to
     * sendFormRequest.
     */
    private Integer attemptCount;
    /**
     * Reset in onCreate; the timing logs print milliseconds elapsed since then.
     */
    private long debugTime = System.currentTimeMillis();
    /**
     * True between showLoadingView and hideLoadingView; the host can read it through isLoading().
     */
    private boolean isLoading = false;

    /**
     * Runs from the callback that onResume posts for a DLCActivity host. It fills in the state
     * that depends on stored data, then removes the loader shown just before; the repository check
     * skips both steps when injection has not happened.
     */
    private void refreshScreenAfterLoad() {

        if (shipmentLocationRepository != null) {
            setupScreenWithData();
            LoggerUtility.e(_tag, "hideLoadingView_init");
            hideLoadingView();
        }
    }

    /**
     * Same steps as refreshScreenAfterLoad, posted by onResume for a
     * CompleteIncompleteFormActivity host.
     */
    private void refreshScreenAfterLoadCompleteForm() {

        if (shipmentLocationRepository != null) {
            setupScreenWithData();
            LoggerUtility.e(_tag, "hideLoadingView_init");
            hideLoadingView();
        }
    }

    /**
     * Packs the arguments that onCreate reads back. For ORDER and MARKED_ORDER the tripId value
     * goes under the shipment location key, otherwise under tripIdKey; onCreate puts it into
     * shipmentLocationId either way. MARKED_ORDER unboxes attemptCount, so it must not be null.
     * ORDER copies the clubbing flag and both id arrays out of bundle, so bundle must be non-null
     * then. formType must be non-null because equalsIgnoreCase is called on it.
     */
    public static FormBuilderFragment newInstance(long shipmentId, long tripId, String shipmentType, String sectionName, String formId, String deliveryType, int actualPosition, String formType, Integer attemptCount, Bundle bundle) {
        FormBuilderFragment formBuilderFragment = new FormBuilderFragment();
        Bundle args = new Bundle();
        if (formType.equalsIgnoreCase("ORDER") || formType.equalsIgnoreCase("MARKED_ORDER")) {
            args.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
            args.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
            args.putLong(NorvaLiaConstants.shipmentLocationIdkey, tripId);
            args.putString("FORM_ID", formId);
            args.putString(sectionNameKey, sectionName);
            args.putString(deliveryTypeKey, deliveryType);
            args.putInt("ENTITY_ACTUAL_POSITION", actualPosition);
            if(formType.equalsIgnoreCase("MARKED_ORDER")) {
                args.putInt(attemptCountKey,attemptCount);
            }
            if(formType.equalsIgnoreCase("ORDER")) {
                // Bundle.getBoolean returns false when the flag is absent, and getLongArray
                // returns null for a missing array.
                args.putBoolean("is_order_clubbed", bundle.getBoolean("is_order_clubbed"));
                args.putLongArray(NorvaLiaConstants.shipmentIdArraykey, bundle.getLongArray(NorvaLiaConstants.shipmentIdArraykey));
                args.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, bundle.getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey));
            }
        } else {
            args.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
            args.putLong(tripIdKey, tripId);
            args.putString("FORM_ID", formId);
            args.putString(deliveryTypeKey, deliveryType);
            args.putString(sectionNameKey, sectionName);
        }
        // Stored for every type, because onCreate reads it first to choose which keys to read.
        args.putString(formTypeKey,formType);
        formBuilderFragment.setArguments(args);
        return formBuilderFragment;
    }

    /**
     * Walks only the direct children of the section container and passes each CardView found to
     * CommonUtility.enableDisableView with false. Any child that is not a card is left as it is.
     * Used after a submit and when the form was already submitted.
     */
    public final void disableWholeView() {
        for (int index = 0; index < lDynamicView.getChildCount(); index++) {
            CardView cardView = lDynamicView.getChildAt(index) instanceof CardView ? (CardView) lDynamicView.getChildAt(index) : null;
            if (cardView != null) {
                LinearLayout linearLayout = cardView.findViewById(R.id.ll_dynamic_container);
                CommonUtility.enableDisableView(cardView, false);
            }
        }
    }

    /**
     * Returns the map's entries in a new list ordered by ascending field sequence, leaving the map
     * untouched. For sequences 5, 2 and 9 the list comes out 2, 5, 9, and the stable sort keeps
     * map order for equal sequences. The entries still point to the map's own models, so changing
     * a model through them changes the map.
     */
    public List<Map.Entry<String, DynamicStructureModel>> entriesSortedByValues(Map<String,DynamicStructureModel> map) {

        List<Map.Entry<String,DynamicStructureModel>> sortedEntries = new ArrayList<Map.Entry<String,DynamicStructureModel>>(map.entrySet());

        Collections.sort(sortedEntries,
                new Comparator<Map.Entry<String,DynamicStructureModel>>() {
                    @Override
                    public int compare(Map.Entry<String, DynamicStructureModel> e1, Map.Entry<String, DynamicStructureModel> e2) {
                        return e1.getValue().getFieldSequence() - e2.getValue().getFieldSequence();
                    }
                }
        );
        return sortedEntries;
    }

    /**
     * Handles a tap on a photo field. The key is remembered before the permission check, so it is
     * kept even while permission is still being requested.
     */
    @Override
    public void epodCameraClick(String key) {

        imageKey = key;

        // When permissions are missing, isPermissionGiven also asks for them, so the first tap
        // shows the system prompt plus this snackbar. A tap after granting opens the camera.
        if (isPermissionGiven(Manifest.permission.CAMERA)) {
            // Opening the camera is left to the host activity, which onAttach cast to
            // OnEpodIconsClickListener.
            iconsClickListener.onCameraClickedFromForm(formSectionName, key, shipmentId);
        } else {
            SnackBarBuilder.make(getActivity(),
                    parent_layout, CommonUtility.getLabel("get_camera_perission", getString(R.string.get_camera_perission), labelsRepository),
                    SnackBarBuilder.SnackType.ERROR,
                    SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
        }
    }

    /**
     * Opens the gallery for this shipment and location. The intent names GalleryActivity directly,
     * so it goes there whatever its action string is.
     */
    @Override
    public void epodGalleryClick(String key) {

        Intent galleryIntent = new Intent("luminous.ACTION_MULTIPLE_PICK", Uri.EMPTY, getContext(), GalleryActivity.class);
        // The gallery receives 5 under this key, together with the shipment id, the location id
        // and the form camera mode.
        galleryIntent.putExtra("MAX_ONE_TIME_NUMBER_OF_EPODS", 5);
        galleryIntent.putExtra("shipmentId", shipmentId);
        galleryIntent.putExtra("shipmentLocationId", shipmentLocationId);
        galleryIntent.putExtra("IS_GALLERY", true);
        galleryIntent.putExtra("EPOD_MODE", "FORM_CAMERA_MODE");
        // Started from this fragment, so the result comes back to it. onActivityResult here
        // reacts only to ESIGN_BITMAP, not to 999.
        startActivityForResult(galleryIntent, 999);
    }

    /**
     * Opens the signature pad for a field and waits for its result under ESIGN_BITMAP.
     */
    @Override
    public void esignViewClicked(String key) {
        LoggerUtility.e(_tag,"esignViewClicked_Open_EsignPadActivity: Key-> "+key);
        // Kept for onActivityResult, which saves the returned signature under this key.
        esignFieldKey = key;
        Intent intent = new Intent(getActivity(), EsignPadActivity.class);
        intent.putExtra("shipmentId", shipmentId);
        intent.putExtra("shipmentLocationId", shipmentLocationId);
        intent.putExtra("FROM", "FORM");
        // Joins shipment, section and field with underscores: shipment 1001, section POD and key
        // sign1 give 1001_POD_sign1.
        intent.putExtra("FORM_KEY",shipmentId + "_" + formSectionName+"_"+key);
        intent.putExtra("imageKey",key); // TO read the view in activity result
        startActivityForResult(intent,ESIGN_BITMAP);
    }

    /**
     * Clears isLoading first, then asks the host to remove its loader. DLCActivity and
     * CompleteIncompleteFormActivity each have their own hideLoader, and any other host only gets
     * a log line. The isAdded checks keep requireActivity from throwing when the fragment is no
     * longer attached.
     */
    public final void hideLoadingView() {
        LoggerUtility.e(TAG, "Custom_Form hideLoadingView isVisible "+this.isVisible());
        isLoading = false;
        if (getActivity() != null && isAdded()) {
            if (getActivity() instanceof DLCActivity) {
                LoggerUtility.e(TAG, "hideLoadingView_DLCActivityontext_OK");
                if (isAdded() && !isDetached()) {
                    ((DLCActivity) requireActivity()).hideLoader();
                }
            } else if (getActivity() instanceof CompleteIncompleteFormActivity) {
                if (isAdded() && !isDetached()) {
                    LoggerUtility.e(TAG, "hideLoadingView_CompleteIncompleteFormActivity_OK");
                    ((CompleteIncompleteFormActivity) requireActivity()).hideLoader();
                }
            } else {
                LoggerUtility.e(TAG, "hideLoadingView_OK");
            }
        }
    }

    /**
     * Builds one CardView for a section. Its fields are sorted by sequence, renumbered from 1,
     * registered in fieldsMap and turned into widgets by DynamicViewHelper. Returns true when no
     * exception occurred, even if no widget came back; on an exception it disables submit and
     * returns false, and renderFormStructure folds that result into the submit state.
     */
    public final boolean inflateDynamicViews(String label, LinkedHashMap<String, DynamicStructureModel> fields, int actualPosition) {
        LoggerUtility.e(_tag, "inflateDynamicViews_Called");
        try {
            LoggerUtility.e(TAG, "Custom_Form TimeTaken_onCreateView_inflateDynamicViews start " + (System.currentTimeMillis() - debugTime));
            // Inflated with the container as parent to get layout params, but not attached yet. It
            // is added only once it holds at least one widget.
            CardView cardView = (CardView) LayoutInflater.from(getContext()).inflate(R.layout.custom_card_view, lDynamicView, false);

            // Odd section indexes get a gray background, so sections 1, 3 and 5 alternate with 0,
            // 2 and 4.
            if(actualPosition%2 != 0) {
                cardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.text_color_gray));
            }

            ((TextView) cardView.findViewById(R.id.tv_section_name)).setText(CommonUtility.toCamelCase(label));

            LinearLayout viewContainer = cardView.findViewById(R.id.ll_dynamic_container);
            int viewCount = 0, count = 0;

            // Iterates a sorted copy of the entries, so the renumbering below never changes the
            // order of iteration.
            Iterator<Map.Entry<String, DynamicStructureModel>> entries = entriesSortedByValues(fields).iterator();

            while (entries.hasNext()) {

                String key = entries.next().getKey();
                count++;

                // This is the same model object the sorted entry holds, so the new sequence is
                // also visible through fields.
                DynamicStructureModel model = fields.get(key); // Key Value
                // Closes gaps in the numbering: sequences 10, 20 and 40 become 1, 2 and 3 in the
                // same order.
                model.setFieldSequence(count);
                // All sections share one map. A key repeated in a later section replaces the
                // earlier model but keeps the position of its first insertion.
                fieldsMap.put(key, model); // fields

                DynamicViewHelper dynamicViewHelper = new DynamicViewHelper(model, getContext(), labelsRepository, clientPropertyRepository, mPreferenceManager, this,formBuilderImageRepository);
                // A null view means the helper made no widget for this field; the field still
                // stays in fieldsMap.
                View view = dynamicViewHelper.getViewByType();
                if ((view) != null) {
                    viewCount += 1;
                    // Remembers the id of an epod field; when there are several, the last one in
                    // sorted order wins.
                    if ("epod".equalsIgnoreCase(model.getFieldType()))
                        imageKey = model.getId();

                    // Index viewCount - 1 is the end of what this loop has added so far, so
                    // widgets appear in sorted order.
                    viewContainer.addView(view, viewCount - 1);
                }
            }
            if (viewCount > 0) {
                // The position is capped at the current child count, so a section index beyond the
                // cards already added does not throw. For example, index 3 with 2 children goes to
                // position 2, which happens when an earlier section added no card.
                lDynamicView.addView(cardView, Math.min(actualPosition, lDynamicView.getChildCount()));
                // The progress bar is hidden as soon as any section shows widgets.
                mProgressBar.setVisibility(View.GONE);
            }
            LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView inflateDynamicViews end 1 " + (System.currentTimeMillis() - debugTime));
            return true;
        } catch (Exception e) {
            btnSubmit.setEnabled(false);
            LoggerUtility.PrintTrace(e);
            LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView inflateDynamicViews end 2 " + (System.currentTimeMillis() - debugTime));
            return false;
        }
    }

    /**
     * Configures the shared image loader with bitmaps as RGB_565, three worker threads in FIFO
     * order and a 2 * 1024 * 1024 byte LRU memory cache. By default nothing is cached in memory or
     * on disk, and the caches are emptied afterwards. placeThumbNails uses imageLoader, so this
     * must run first. Any failure hides the progress bar and shows a retry toast.
     */
    public final void initImageLoader() {
        try {
            DisplayImageOptions defaultOptions = null;
            defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext())
                    .defaultDisplayImageOptions(defaultOptions)
                    .tasksProcessingOrder(QueueProcessingType.FIFO)
                    .denyCacheImageMultipleSizesInMemory()
                    .threadPoolSize(3)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                    .memoryCacheSize(2 * 1024 * 1024)
                    .memoryCacheSizePercentage(13)
                    .build();

            // getInstance returns the loader shared by the whole process, so this configuration
            // affects every user of it.
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);

            if (imageLoader != null) {
                imageLoader.clearDiskCache();
                imageLoader.clearMemoryCache();
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            mProgressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), CommonUtility.getLabel("please_try_again", getContext().getResources().getString(R.string.please_try_again), labelsRepository), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs synchronously inside onCreateView. It sets the button labels, fetches the structure for
     * this location, section, delivery type and form id, and renders it. A mandatory form hides
     * and disables Skip, an optional one shows it. A null structure leaves the form empty and
     * shows a retry toast.
     */
    public final void initView() {
        LoggerUtility.e(_tag,"initView_Called");
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView initView " + (System.currentTimeMillis() - debugTime));
        mProgressBar.setVisibility(View.VISIBLE);
        btnSubmit.setText(CommonUtility.getLabel("SUBMIT", getString(R.string.SUBMIT), labelsRepository));
        btnSkip.setText(CommonUtility.getLabel("SKIP", getString(R.string.SKIP), labelsRepository));
        String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Custom_FormFormBuilder initView :shipmentLocationId" + shipmentLocationId + ", formSectionName : " + formSectionName + ", deliveryType :" + deliveryType + ", formId : " + formId;
        NorvaLiaLocationService.writeDataToFile(getContext(), message, "APICallLogs.txt");
        formStructure = mFormBuilderPresenter.getStructure(shipmentLocationId, formSectionName, deliveryType, formId);
        if (formStructure != null) {
            // From here on, logs, saves and the request use the structure's own id and name rather
            // than the arguments.
            formId = formStructure.getId();
            formName = formStructure.getFormName();
            if (formStructure.isMandatory()) {
                isMandatory = formStructure.isMandatory();
                btnSkip.setEnabled(false);
                btnSkip.setVisibility(View.GONE);
            } else {
                isMandatory = formStructure.isMandatory();
                btnSkip.setEnabled(true);
                btnSkip.setVisibility(View.VISIBLE);
            }
            // Rendering happens before the image loader is set up; thumbnails are placed later
            // from onResume, after both are ready.
            renderFormStructure();
            initImageLoader();
        } else {
            mProgressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), CommonUtility.getLabel("please_try_again", getContext().getResources().getString(R.string.please_try_again), labelsRepository), Toast.LENGTH_LONG).show();
        }
        // Tapping empty space around the form closes the soft keyboard.
        parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded()) {
                    CommonUtility.hideSoftKeyBoard(getActivity());
                }
            }
        });
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView initView " + (System.currentTimeMillis() - debugTime));
    }

    /**
     * Lets the host ask whether a show/hide loading cycle is in progress.
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Returns false only when the given permission is not granted and the fragment is attached. In
     * that case it requests CAMERA and WRITE_EXTERNAL_STORAGE together, whatever permissionCode
     * was passed, and the caller gets false right away instead of waiting for the answer.
     */
    public final boolean isPermissionGiven(String permissionCode) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                permissionCode) != PackageManager.PERMISSION_GRANTED && isAdded()) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            return false;
        }
        return true;
    }

    /**
     * Handles a finished signature, recognised by the result code rather than the request code. It
     * finds the widget tagged with the returned imageKey, shows the image, shows the info text,
     * hides the error and stores the signature. data must be non-null and parentView must hold a
     * widget with that tag, otherwise a NullPointerException is thrown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        LoggerUtility.e(_tag, "onActivityResult_Esign_Returned_to_preview");
        if (resultCode == ESIGN_BITMAP) {
            LoggerUtility.e(TAG, "Esign_Returned_to_preview");
            String key = data.getStringExtra("imageKey");
            RelativeLayout relativeLayout = parentView.findViewWithTag(key);

            ImageView iv_esign = relativeLayout.findViewById(R.id.iv_esign_widget);
            iv_esign.setVisibility(View.VISIBLE);
            TextView tv_info = relativeLayout.findViewById(R.id.tv_info_esign);
            TextView tv_error = relativeLayout.findViewById(R.id.tv_error_esign);
            tv_info.setVisibility(View.VISIBLE);

            imageName = data.getStringExtra("esign");

            // The file name comes back in the esign extra; the file sits under esign_images in the
            // app's external pictures folder.
            iv_esign.setImageBitmap(BitmapFactory.decodeFile(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    + File.separator + "esign_images" + File.separator + imageName));

            tv_error.setVisibility(View.GONE);

            LoggerUtility.e(_tag,"onActivityResult_Esign_saveEsignToDatabase");
            // esignViewClicked set esignFieldKey and also sent it as imageKey, so it names the
            // same widget found above.
            saveEsignToDatabase(esignFieldKey);
        }
    }

    /**
     * Captures the host as the camera listener when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnEpodIconsClickListener; any other host makes this cast throw
        // ClassCastException.
        iconsClickListener = (OnEpodIconsClickListener) context;
    }

    /**
     * Reads the arguments written by newInstance back into fields. ORDER and MARKED_ORDER also
     * load the location record, which needs the injected repository. MARKED_ORDER then restores
     * attemptCount and ORDER the clubbing data. Other types get only form id, delivery type,
     * section, shipment id and the trip id as location id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        debugTime = System.currentTimeMillis();
        LoggerUtility.e(_tag,"Open_"+_tag);
        Bundle args = getArguments();
        if (args != null) {
            // formType is read first because it decides which keys exist. If it is missing it
            // comes back null, and the equalsIgnoreCase call below throws.
            formType = args.getString(formTypeKey);
            if (formType.equalsIgnoreCase("ORDER") || formType.equalsIgnoreCase("MARKED_ORDER")) {
                shipmentType = args.getString(NorvaLiaConstants.shipmentTypekey);
                shipmentId = args.getLong(NorvaLiaConstants.shipmentIdkey);
                shipmentLocationId = args.getLong(NorvaLiaConstants.shipmentLocationIdkey);
                formSectionName = args.getString(sectionNameKey);
                formId = args.getString("FORM_ID");
                deliveryType = args.getString(deliveryTypeKey);
                actualPosition = args.getInt("ENTITY_ACTUAL_POSITION");
                // The record loaded here is what setupScreenWithData later uses to fetch shipment
                // ids for a clubbed order.
                shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
                if(formType.equalsIgnoreCase("MARKED_ORDER")) {
                    attemptCount = args.getInt(attemptCountKey);
                }
                if(formType.equalsIgnoreCase("ORDER")) {
                    isOrderClubbed = args.getBoolean("is_order_clubbed");
                    shipmentIdArray = args.getLongArray(NorvaLiaConstants.shipmentIdArraykey);
                    shipmentLocationIdArray = args.getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
                }
            } else {
                formId = args.getString("FORM_ID");
                deliveryType = args.getString(deliveryTypeKey);
                formSectionName = args.getString(sectionNameKey);
                shipmentId = args.getLong(NorvaLiaConstants.shipmentIdkey);
                shipmentLocationId = args.getLong(tripIdKey);
            }
        }
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreate complete " + (System.currentTimeMillis() - debugTime));
        // formName is only set in initView, so it logs as null here.
        String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " FormBuilderFragment onCreate :-    shipmentId:- " + shipmentId + " formName " + formName + " formId " + formId;
        NorvaLiaLocationService.writeDataToFile(getActivity().getApplicationContext(), message, "APICallLogs.txt");
    }

    /**
     * Inflates and binds the layout, then builds the whole form before returning the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoggerUtility.e(_tag,"onCreateView_Created");
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView " + (System.currentTimeMillis() - debugTime));
        // Only ORDER hosts are treated as DLCEntitiesRedirection. Other types leave it null, and
        // skipForm and submitForm use it only for ORDER.
        if("ORDER".equalsIgnoreCase(formType) && getContext()!=null)
            mDlcEntitiesRedirection = (DLCEntitiesRedirection) getActivity();
        parentView = inflater.inflate(R.layout.fragment_form_builder, container, false);
        mLayoutInflater = inflater;
        // Binding must come before initView, which uses the bound buttons, progress bar and
        // containers.
        unbinder = ButterKnife.bind(this, parentView);
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView before initView " + (System.currentTimeMillis() - debugTime));
        initView();
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView post initView " + (System.currentTimeMillis() - debugTime));
        return parentView;

    }

    /**
     * Releases ButterKnife's view references when the fragment is destroyed; until then the bound
     * views stay referenced.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    /* Permission Callback */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Logs a screen view. For a DLCActivity host it continues only when this is the selected
     * fragment: it shows the loader and, after 400 ms, fills the screen from stored data. A
     * CompleteIncompleteFormActivity host always gets the same steps. Any other host gets neither,
     * so restoring thumbnails and locking a submitted form happen only through these two hosts.
     */
    @Override
    public void onResume() {
        super.onResume();
        LoggerUtility.e(TAG, "Custom_Form "+" TimeTaken onResume start " + (System.currentTimeMillis() - debugTime));
        try {
            if (getActivity() != null) {
                // Analytics errors are caught and printed, so a failed screen-view event never
                // stops the refresh below.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                mFirebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        CommonUtility.getScreenName(TAG,getActivity()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity() != null && isAdded()) {
            if (getActivity() instanceof DLCActivity) {
                LoggerUtility.e(_tag, "showLoadingView_getActivity");
                // Fragments the activity keeps alive but does not show return here, so only the
                // selected one shows the loader and loads images.
                if (!((DLCActivity) requireActivity()).isThisSelectedFragment(this)) {
                    return;
                }

                LoggerUtility.e(_tag, "showLoadingView_init");
                showLoadingView();

                // Handler() binds to the calling thread's looper, here the main thread, so the
                // refresh runs on it 400 ms later.
                new Handler().postDelayed(() -> {
                    refreshScreenAfterLoad();
                }, 400);
                LoggerUtility.e(TAG, "Custom_Form "+" TimeTaken_onResume_end " + (System.currentTimeMillis() - debugTime));
            } else {
                LoggerUtility.e(TAG, "showLoadingView_Else");
            }

            // Checked on its own after the DLCActivity branch; the early return above happens only
            // for DLCActivity hosts.
            if (getActivity() instanceof CompleteIncompleteFormActivity) {

                LoggerUtility.e(_tag, "showLoadingView_getActivity");
                LoggerUtility.e(_tag, "showLoadingView_init");
                showLoadingView();

                new  Handler().postDelayed(() -> {
                    refreshScreenAfterLoadCompleteForm();
                }, 400);
                LoggerUtility.e(_tag, _tag + "  TimeTaken_onResume_end " + (System.currentTimeMillis() - debugTime));
            } else {
                LoggerUtility.e(_tag,"showLoadingView_Else");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Restores the images stored for this section and shipment into their widgets. POD images
     * become thumbnails in the row of the widget tagged with their key. ESIGN images are decoded
     * into the signature widget and written into fieldsMap. A submitted form reads the submitted
     * image list and shows thumbnails that cannot be tapped; otherwise the pending list is used,
     * and a tap reopens the camera for that key. Any exception, for example a key with no tagged
     * widget, goes to Crashlytics and stops the remaining items.
     */
    public final void placeThumbNails() {
        if (isAdded() && getActivity() != null) {
            try {
                List<FormBuilderImageData> list;
                if (mFormBuilderPresenter != null && mFormBuilderPresenter.isFormSubmitted(shipmentLocationId, formSectionName))
                    list = mFormBuilderPresenter.getSubmittedImagesData(formSectionName, shipmentId);
                else
                    list = mFormBuilderPresenter.getFormBuilderList(formSectionName, shipmentId);

                if (list != null && list.size() > 0) {
                    int len = list.size();
                    // Tracks the rows already emptied in this call, so each row is cleared once
                    // before its first new thumbnail and every image for the same key stays.
                    List<LinearLayout> clearedRows = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        FormBuilderImageData formBuilderImageData = list.get(i);
                        if (formBuilderImageData.getImageType().equalsIgnoreCase("POD")) {
                            RelativeLayout relativeLayout = lDynamicView.findViewWithTag(formBuilderImageData.getImagekey());

                            TextView textViewError = relativeLayout.findViewById(R.id.tv_error_image_widget);
                            ImageView ibCamera = relativeLayout.findViewById(R.id.ib_camera);
                            HorizontalScrollView horizontalView = relativeLayout.findViewById(R.id.horizontalscrollview_gallery);

                            LinearLayout customSingleRowLinearLayout = (LinearLayout)
                                    horizontalView.findViewById(R.id.linear_layout_image_capture);

                            if (isAdded()) {
                                // runOnUiThread runs the task at once when already on the main
                                // thread, as from the onResume handler, and otherwise queues it in
                                // order. Either way the clear below comes before the thumbnail
                                // added by the second task.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        textViewError.setVisibility(View.GONE);
                                        ibCamera.setVisibility(View.GONE);
                                        horizontalView.setVisibility(View.VISIBLE);

                                        if (!clearedRows.contains(customSingleRowLinearLayout)) {
                                            clearedRows.add(customSingleRowLinearLayout);
                                            customSingleRowLinearLayout.removeAllViewsInLayout();
                                        }
                                    }
                                });
                            }
                            // POD files sit under PODImage in the app's external pictures folder,
                            // named by the stored image path.
                            final File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                    + File.separator + "PODImage" + File.separator + formBuilderImageData.getImagePath());
                            if (isAdded()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        View viewLayout = mLayoutInflater.inflate(R.layout.layout_form_image, customSingleRowLinearLayout, false);

                                        final ImageView imageView = viewLayout.findViewById(R.id.thumb_imageview);
                                        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                                        // Rounds the thumbnail corners with a radius of 10 pixels.
                                        builder.displayer(new RoundedBitmapDisplayer(10));
                                        DisplayImageOptions displayImageOptions = builder.build();
                                        imageLoader.displayImage("file://" + file.getAbsolutePath(), imageView, displayImageOptions, new SimpleImageLoadingListener() {
                                            @Override
                                            public void onLoadingStarted(java.lang.String imageUri, android.view.View view) {
                                                // Shows the no_media image while the file is
                                                // loading.
                                                imageView.setImageResource(R.drawable.no_media);
                                                super.onLoadingStarted(imageUri, view);
                                            }
                                        });

                                        if (mFormBuilderPresenter != null && mFormBuilderPresenter.isFormSubmitted(shipmentLocationId, formSectionName)) {
                                            imageView.setEnabled(false);
                                        } else {
                                            imageView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    iconsClickListener.onCameraClickedFromForm(formSectionName, formBuilderImageData.getImagekey(), shipmentId);
                                                }
                                            });
                                        }

                                        customSingleRowLinearLayout.addView(viewLayout);
                                    }
                                });
                            }
                        } else if (formBuilderImageData.getImageType().equalsIgnoreCase("ESIGN")) {
                            // Signatures are looked up in parentView and POD widgets in
                            // lDynamicView; both contain the form.
                            RelativeLayout relativeLayout = parentView.findViewWithTag(formBuilderImageData.getImagekey());

                            ImageView iv_esign = relativeLayout.findViewById(R.id.iv_esign_widget);
                            iv_esign.setVisibility(View.VISIBLE);
                            TextView tv_info = relativeLayout.findViewById(R.id.tv_info_esign);
                            TextView tv_error = relativeLayout.findViewById(R.id.tv_error_esign);
                            tv_info.setVisibility(View.VISIBLE);

                            imageName = formBuilderImageData.getImagePath();

                            iv_esign.setImageBitmap(BitmapFactory.decodeFile(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                    + File.separator + "esign_images" + File.separator + imageName));

                            tv_error.setVisibility(View.GONE);

                            // Writing the stored file name into fieldsMap carries a restored
                            // signature as the field's value, just like a fresh one.
                            setValueToMap(formBuilderImageData.getImagekey(), imageName);
                        }
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.log(e.getMessage());
                crashlytics.recordException(e);
            }
        }
    }

    /**
     * Turns the structure into cards. It builds a fresh fieldsMap, parses the structure into a
     * JSONArray of sections that each hold a label and a fields object, maps the fields to
     * DynamicStructureJson with Jackson and inflates each section. Submit stays enabled only while
     * every section so far inflated without error. A parse or mapping failure disables submit,
     * hides the progress bar, shows a retry toast and stops at that section, leaving earlier cards
     * in place.
     */
    public final void renderFormStructure() {
        LoggerUtility.e(_tag,"renderFormStructure_Called");
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView renderFormStructure " + (System.currentTimeMillis() - debugTime));
        try {
            String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " FormBuilderFragment :-  renderFormStructure " + " formName " + formName + " formId " + formId;
            NorvaLiaLocationService.writeDataToFile(getActivity().getApplicationContext(), message, "APICallLogs.txt");
            // Created fresh before parsing, so values from an earlier render are dropped and
            // inflateDynamicViews has a map to fill.
            fieldsMap = new LinkedHashMap<>();
            structureJSON = new JSONArray(formStructure.getStructure().toString());
            boolean allSectionsRendered = true;
            for (int i = 0; i < structureJSON.length(); i++) {
                JSONObject currentObject = structureJSON.getJSONObject(i);
                String label = currentObject.getString("label");
                JSONObject fieldsObject = currentObject.getJSONObject("fields");

                ObjectMapper objectMapper = new ObjectMapper();
                // Unknown keys in the structure are ignored instead of failing the whole form.
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                LoggerUtility.i(TAG, "renderFromStructure " + structureJSON.toString());
                DynamicStructureJson item = objectMapper.readValue(fieldsObject.toString(), DynamicStructureJson.class);

                // i is the section's index in the structure. It also serves as the background
                // parity and, limited to the cards already added, as the card position.
                allSectionsRendered = inflateDynamicViews(label, item.getDynamicProperties(), i) && allSectionsRendered;
                // inflateDynamicViews is called before the &&, so every later section is still
                // built after one fails. One failed section keeps submit off for the rest of the
                // loop.
                btnSubmit.setEnabled(allSectionsRendered);
            }
        } catch (Exception e) {
            btnSubmit.setEnabled(false);
            mProgressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), CommonUtility.getLabel("please_try_again", getContext().getResources().getString(R.string.please_try_again), labelsRepository), Toast.LENGTH_LONG).show();
            String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " FormBuilderFragment :-   renderFormStructure:- exception " + e.getMessage();
            NorvaLiaLocationService.writeDataToFile(getActivity().getApplicationContext(), message, "APICallLogs.txt");
            LoggerUtility.PrintTrace(e);
        }
        LoggerUtility.e(TAG, "Custom_Form TimeTaken onCreateView renderFormStructure " + (System.currentTimeMillis() - debugTime));
    }

    /**
     * Saves the current signature for a field, but only when the widget tagged mKey shows a
     * drawable. It hands the presenter a key built from field, section and location, together with
     * imageName, then sets the field value. For field sign1, section POD and location 42 the key
     * is sign1POD42. A failure is logged and sent to Crashlytics, and the field value is then left
     * unchanged.
     */
    public void saveEsignToDatabase(String mKey) {

        LoggerUtility.e(_tag,"saveEsignToDatabase_OK");
        RelativeLayout relativeLayout = parentView.findViewWithTag(mKey);
        ImageView imageView = relativeLayout.findViewById(R.id.iv_esign_widget);

        LoggerUtility.e(TAG, "saveEsignToDatabase");
        LoggerUtility.e(TAG, "Custom_Form TimeTaken saveEsignToDatabase 1 " + (System.currentTimeMillis() - debugTime));
        if (imageView.getDrawable() != null) {
            //saving e - Sign
            try {
                LoggerUtility.e(TAG, "saveEsignToDatabase_TRY");
                String esignKey = mKey + formSectionName + shipmentLocationId;

                mFormBuilderPresenter.saveESignData(esignKey, formSectionName, shipmentId, imageName, mKey);

                setValueToMap(mKey,imageName);
                LoggerUtility.e(TAG, "Custom_Form TimeTaken saveEsignToDatabase 2 " + (System.currentTimeMillis() - debugTime));
            } catch (Exception e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(e);
                crashlytics.log(e.getMessage());
                LoggerUtility.PrintTrace(e);
            }
        }

        LoggerUtility.e(TAG, "Custom_Form TimeTaken saveEsignToDatabase 3 " + (System.currentTimeMillis() - debugTime));
    }

    /**
     * Rebuilds each section from structureJSON with the current values from fieldsMap and saves
     * the array. For each section it parses the fields, orders them by sequence, copies every
     * value from fieldsMap by key and appends a label and fields object. The save call sits inside
     * the loop, so three sections produce three calls with 1, 2 and 3 sections, the last carrying
     * the whole form. An exception in a section is logged and reported, and that section is
     * skipped.
     */
    public final void saveFormData() {

        // This local copy shadows the field, so the timings here count from the start of this
        // method.
        long debugTime = System.currentTimeMillis();

        LoggerUtility.e(TAG, "Custom_Form TimeTaken saveFormData 1 start " + (System.currentTimeMillis() - debugTime));
        LoggerUtility.e(TAG, "Custom_Form TimeTaken saveFormData 1 start structureJSON.length() " + (structureJSON.length()));
        JSONObject fieldsObject;
        JSONArray arrayToBeSaved = new JSONArray();
        boolean isPendingImagesQueued = false;

        for (int i = 0; i < structureJSON.length(); i++) {
            try {
                JSONObject currentObject = structureJSON.getJSONObject(i);
                String label = currentObject.getString("label");
                JSONObject fieldsObjectTemp = currentObject.getJSONObject("fields");

                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                LoggerUtility.i(TAG, "saveFormData " + structureJSON.toString());
                DynamicStructureJson item = objectMapper.readValue(fieldsObjectTemp.toString(), DynamicStructureJson.class);
                LinkedHashMap<String, DynamicStructureModel> mView = new LinkedHashMap<>();
                for(Map.Entry<String, DynamicStructureModel> entry : entriesSortedByValues(item.getDynamicProperties())){
                    // fieldsMap must hold every key of the structure; rendering puts them all in,
                    // and a missing key throws here.
                    entry.getValue().setJsonValue(fieldsMap.get(entry.getKey()).getJsonValue());
                    mView.put(entry.getKey(), entry.getValue());
                }
                item.setDynamicProperties(mView);
                String stringObject = objectMapper.writeValueAsString(item);
                fieldsObject = new JSONObject(stringObject);

                JSONObject finalObject = new JSONObject();
                finalObject.put("label", label);
                finalObject.put("fields", fieldsObject);

                arrayToBeSaved.put(finalObject);

                // Pending images are re-queued only once per save because of
                // isPendingImagesQueued. Each one gets sync status 0, is updated in the repository
                // and is passed to uploadESign.
                List<FormBuilderImageData> pendingFormData = mFormBuilderPresenter.getFormBuilderList(formSectionName,shipmentId);
                if(pendingFormData !=null && !isPendingImagesQueued) {
                    for (FormBuilderImageData data : pendingFormData) {
                        data.setSyncStatus(0);
                        formBuilderImageRepository.updateFormImage(data);
                        mFormBuilderPresenter.uploadESign(data);
                    }
                    isPendingImagesQueued = true;
                }
                String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " :  FormBuilderFragment :-  saveFormData " + " formName " + formName+" arrayToBeSaved.length() "+arrayToBeSaved.length();
                NorvaLiaLocationService.writeDataToFile(getActivity().getApplicationContext(), message, "APICallLogs.txt");

                // More than one location marks a clubbed order. Locations that are both
                // DELIVERYLOCATION and INTRANSIT are dropped, and the rest are saved together. The
                // field itself is replaced, so later sections and the request in submitForm use
                // the filtered ids.
                if ((shipmentLocationIdArray != null) && (shipmentLocationIdArray.length > 1)) {

                    List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeans = new ArrayList<>();
                    for (int counterForShipmentLocationIdArray = 0; counterForShipmentLocationIdArray < shipmentLocationIdArray.length; counterForShipmentLocationIdArray++) {

                        ShipmentLocationDTOsBean shipmentLocationDTOsBeanLocal = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationIdArray[counterForShipmentLocationIdArray]);
                        if (!("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOsBeanLocal.getDeliveryTypeCd()) && "INTRANSIT".equalsIgnoreCase(shipmentLocationDTOsBeanLocal.getPackageStatusCd()))) {
                            shipmentLocationDTOsBeans.add(shipmentLocationDTOsBeanLocal);
                        }
                    }

                    // Ids 5, 6 and 7 with 6 dropped become 5 and 7. When every location is dropped
                    // the array is not replaced, and the save gets the ids as they were.
                    if (shipmentLocationDTOsBeans.size() > 0) {
                        shipmentLocationIdArray = new long[shipmentLocationDTOsBeans.size()];
                    }
                    int shipmentLocationArrayIndex = 0;
                    for (ShipmentLocationDTOsBean shipmentLocationtemp : shipmentLocationDTOsBeans) {
                        shipmentLocationIdArray[shipmentLocationArrayIndex] = shipmentLocationtemp.getShipmentLocationId();
                        shipmentLocationArrayIndex++;
                    }
                    LoggerUtility.e(TAG, "Custom_Form TimeTaken saveFormData 2 save" + (System.currentTimeMillis() - debugTime));
                    mFormBuilderPresenter.saveClubbedOrderFormData(shipmentLocationIdArray, formSectionName, formId, deliveryType, arrayToBeSaved);
                    LoggerUtility.e(TAG, "Custom_Form TimeTaken saveFormData 3 save" + (System.currentTimeMillis() - debugTime));
                } else {
                    // A single location, or no clubbed ids at all, saves the form for
                    // shipmentLocationId alone.
                    mFormBuilderPresenter.saveFormData(shipmentLocationId, formSectionName, formId, deliveryType, arrayToBeSaved);
                }
            } catch (Exception e) {
                e.printStackTrace();
                String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " :  FormBuilderFragment :-  Exception " + e.getMessage();
                NorvaLiaLocationService.writeDataToFile(getActivity().getApplicationContext(), message, "APICallLogs.txt");
                LoggerUtility.PrintTrace(e);
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.log(e.getMessage());
                crashlytics.recordException(e);
            }
        }
    }

    /**
     * Stores the checked options of a checkbox field as one comma-separated value.
     */
    @Override
    public void setCheckBoxValues(String mKey, List<String> list) {
        // list.toString() gives text like [a, b], and cutting the brackets leaves a, b. An empty
        // list stores an empty string; a null list throws.
        setValueToMap(mKey, list.toString().substring(1, list.toString().length() - 1));
    }

    /**
     * Receives a value typed or picked in a field widget and stores it in fieldsMap.
     */
    @Override
    public void setFieldValueToMap(String mKey, String value) {
        setValueToMap(mKey, value);
    }

    /**
     * Compares mKey with each key ignoring case, but reads and writes through fieldsMap.get(mKey),
     * so only an entry stored under exactly mKey receives the value. Unknown keys and a null mKey
     * change nothing. fieldsMap must already exist, which means renderFormStructure has run.
     */
    public final void setValueToMap(String mKey, String value) {
        LoggerUtility.e(_tag,"saveEsignToDatabase_setValueToMap_OK");
        LoggerUtility.e(TAG, "setValueToMap: mKey : " + mKey + " value" + value) ;
        for(String key : fieldsMap.keySet()) {
            if(mKey != null && mKey.equalsIgnoreCase(key)) {
                DynamicStructureModel dynamicStructureModel = fieldsMap.get(mKey);
                if(dynamicStructureModel != null) {
                    dynamicStructureModel.setJsonValue(value);
                    fieldsMap.get(mKey).setJsonValue(value);
                }
            }
        }
    }

    /**
     * Runs in the delayed refresh from onResume. It completes missing clubbed shipment ids, hides
     * Skip for non-ORDER forms, locks a form that was already submitted and restores stored
     * images.
     */
    public final void setupScreenWithData() {

        // Location ids are present only for ORDER forms, and for those onCreate loaded
        // shipmentLocationDTOsBean. Shipment ids are fetched for the location's client node and
        // delivery type, with status PICKEDUP for DELIVERYLOCATION and INTRANSIT otherwise.
        if ((shipmentLocationIdArray != null) && (shipmentLocationIdArray.length > 0) && ((shipmentIdArray == null) || (shipmentIdArray.length == 0))) {
            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd())) {
                shipmentIdArray = shipmentLocationRepository.getBulkShipmentDetailsID(shipmentLocationDTOsBean.getClientNodeId(), shipmentLocationDTOsBean.getDeliveryTypeCd(), "PICKEDUP");
            } else {
                shipmentIdArray = shipmentLocationRepository.getBulkShipmentDetailsID(shipmentLocationDTOsBean.getClientNodeId(), shipmentLocationDTOsBean.getDeliveryTypeCd(), "INTRANSIT");
            }
        }

        // Overrides initView for non-ORDER forms: Skip is removed even when the form is optional.
        if(!formType.equalsIgnoreCase("ORDER")) {
            if (btnSkip != null) {
                btnSkip.setEnabled(false);
                btnSkip.setVisibility(View.GONE);
            }
        }

        // A submitted form stays visible, but every card and the submit button are turned off.
        if (mFormBuilderPresenter != null && mFormBuilderPresenter.isFormSubmitted(shipmentLocationId, formSectionName)) {
            disableWholeView();
            btnSubmit.setEnabled(false);
        }

        placeThumbNails();
    }

    /**
     * Sets isLoading and shows the loader of a DLCActivity host. Any other host,
     * CompleteIncompleteFormActivity included, only gets the flag.
     */
    public final void showLoadingView() {
        LoggerUtility.e(_tag, _tag + " showLoadingView  " + (this.isAdded() && this.isVisible() & !this.isHidden() & !this.isDetached()));
        isLoading = true;
        if (getActivity() != null && isAdded()) {
            if (getActivity() instanceof DLCActivity) {
                LoggerUtility.e(_tag, "showLoadingView_isAdded");
                if (isAdded() && !isDetached()) {
                    ((DLCActivity) requireActivity()).showLoader();
                }
            } else {
                LoggerUtility.e(_tag, "showLoadingView_Else2");
            }
        }
    }

    /**
     * Shows the message as a snackbar at the top, anchored to the fragment's root view.
     */
    public void showMessage(String message, SnackBarBuilder.SnackType type) {
        SnackBarBuilder.make(getActivity(),
                parentView, message,
                type,
                SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
    }

    /**
     * For ORDER, moves the host on to the next entity and marks this position complete, without
     * saving anything. Every other type casts the host to TripFormActivity and sets RESULT_OK.
     */
    @OnClick(R.id.btn_skip)
    public void skipForm() {
        //setActivity result
        if(formType.equalsIgnoreCase("ORDER")) {
            if(mDlcEntitiesRedirection != null){
                mDlcEntitiesRedirection.redirectToNextEntity();
                mDlcEntitiesRedirection.updateCompletionStatus(actualPosition);
            }
        }else {
            ((TripFormActivity) getActivity()).setActivityResult(Activity.RESULT_OK);
        }

    }

    /**
     * Validates and submits in a single call on the main thread. It shows the loader, and
     * DynamicViewHelper reads the values for fieldsMap from the views and reports errors. Only an
     * error-free form is saved, sent and locked. For ORDER or MARKED_ORDER forms whose order type
     * or location is BOTH, the chosen values are fetched from the presenter before sending. The
     * loader is hidden at the end in every case, and a form with errors stays editable.
     */
    @OnClick(R.id.btn_submit)
    public void submitForm() {
        showLoadingView();
        LoggerUtility.e(_tag,"btn_submit_Click_submitForm_Start");
        LoggerUtility.e(TAG, "Custom_Form TimeTaken submitForm 1 " + (System.currentTimeMillis() - debugTime));
        analyticsUtility.trackEvent("Custom Form Submitted");
        CommonUtility.hideSoftKeyBoard(getActivity());
        final DynamicViewHelper dynamicViewHelperInstance = new DynamicViewHelper(getContext(), parentView, mScrollView, clientPropertyRepository, labelsRepository, mPreferenceManager, formBuilderImageRepository,formSectionName);
        JSONArray arrayToBeSaved = dynamicViewHelperInstance.getValues(fieldsMap, null, this,shipmentId,shipmentLocationId);
        boolean isErrorOccured = dynamicViewHelperInstance.isErrorOccurred();
        if (!isErrorOccured) {
            LoggerUtility.e(TAG, "Custom_Form TimeTaken submitForm 2 b4 saveFormData " + (System.currentTimeMillis() - debugTime));
            // saveFormData runs before sendFormRequest and may replace shipmentLocationIdArray
            // with the filtered ids that are sent below.
            saveFormData();
            LoggerUtility.e(TAG, "Custom_Form TimeTaken submitForm 2 A4 saveFormData " + (System.currentTimeMillis() - debugTime));

            String orderType = formStructure.getOrderType();
            String orderLocation = formStructure.getOrderLocation();
            // Either value being BOTH is enough: orderType BOTH with any location triggers the
            // lookup, and then both values come from the stored status.
            if ((formType.equalsIgnoreCase("ORDER") || formType.equalsIgnoreCase("MARKED_ORDER")) &&(orderType.equalsIgnoreCase("BOTH") || orderLocation.equalsIgnoreCase("BOTH"))) {
                FormStatusModel selectedOrderTypeLocation = mFormBuilderPresenter.getOrderTypeAndLocation(shipmentLocationId, formSectionName);
                orderType = selectedOrderTypeLocation.getOrderType();
                orderLocation = selectedOrderTypeLocation.getOrderLocation();
            }
            //Send Details to server
            mFormBuilderPresenter.sendFormRequest(arrayToBeSaved, shipmentId, shipmentLocationId, shipmentIdArray, shipmentLocationIdArray, deliveryType, formStructure.getId(), formSectionName, formName, formType,orderType,orderLocation,attemptCount);
            // Disabled right away, so another tap cannot send the same form a second time.
            btnSubmit.setEnabled(false);
            disableWholeView();

            // Each form type returns to its own host: ORDER moves on through
            // DLCEntitiesRedirection, MARKED_ORDER sets RESULT_OK on
            // CompleteIncompleteFormActivity, and the rest set it on TripFormActivity.
            if (formType.equalsIgnoreCase("ORDER")) {
                if(mDlcEntitiesRedirection != null){
                    mDlcEntitiesRedirection.redirectToNextEntity();
                    mDlcEntitiesRedirection.updateCompletionStatus(actualPosition);
                }
            }else if (formType.equalsIgnoreCase("MARKED_ORDER")) {
                ((CompleteIncompleteFormActivity) getActivity()).setActivityResult(Activity.RESULT_OK);
            } else {
                ((TripFormActivity) getActivity()).setActivityResult(Activity.RESULT_OK);
            }
        }
        LoggerUtility.e(TAG, "Custom_Form TimeTaken submitForm 3 completed " + (System.currentTimeMillis() - debugTime));
        LoggerUtility.i(TAG, "isValid: falsevalidateForm: " + arrayToBeSaved);
        // Runs whether or not validation passed, so the loader shown at the start is always
        // removed.
        hideLoadingView();
        LoggerUtility.e(_tag,"btn_submit_Click_submitForm_End");
    }

    /** Shows the whole scanned list, hidden rows included, when its count is tapped. */
    public void onScanListSelected(ArrayList<String> scanList) {
        // Joins the entries with newlines, so each scanned value gets its own line in the
        // single-button dialog.
        AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", android.text.TextUtils.join("\n", scanList), -1,
                CommonUtility.getLabel("okay", getString(R.string.okay), labelsRepository), null);
    }
}
