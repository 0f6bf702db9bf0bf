/*
 * Collects a reason for each order in a grouped checkout and returns the choices to the calling
 * screen. Orders are split into a partially completed group and a not-completed group, each shown
 * as one expandable header. Each header has a "select all" sub-row, then one sub-row per order.
 * onCreate reads the intent extras, resolves the label texts, then builds each group from the
 * shipment location ids it was given. Every reason pick writes into one of two maps from client
 * shipment id to a reason id or free text. onFinishClick returns those maps as JSON strings with
 * result code 2001, but only once validateMissingReasons finds no order row still showing the
 * placeholder text. A local broadcast receiver is registered in onResume and removed in onPause,
 * and onNotificationChanged handles trip-stop and chat notification actions.
 */
package com.norvalia.tracknext.ui.dlc.reasons.group;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingItem;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingList;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

@AndroidEntryPoint
public class GroupReasonsActivity extends Hilt_GroupReasonsActivity implements IGroupReasonsContract.IGroupReasonsView {
    /**
     * Used both as the analytics screen name in onResume and as the log tag in
     * onNotificationChanged.
     */
    private static final String TAG = "Group Reasons";
    /**
     * Created in onCreate with this activity passed in, but only listening between onResume and
     * onPause.
     */
    private NotificationBroadcastReceiver dashboardBroadcastReceiver;
    private Toast toast[];

    /**
     * Clicking this frame does the same as cancel_button: it logs the cancel event and closes the
     * screen without a result.
     */
    @BindView(R.id.flCancelLayout)
    public FrameLayout flCancelLayout;
    @BindView(R.id.ib_cancel)
    public ImageView ib_cancel;
    @BindView(R.id.tv_heading_primary)
    public TextView tv_heading_primary;
    @BindView(R.id.cancel_button)
    public Button cancel_button;
    /**
     * Its text comes from labelCheckout, and its click runs onFinishClick.
     */
    @BindView(R.id.btn_checkout)
    public Button btn_checkout;

    /**
     * addOrders adds at most one item here, and only when partial ids were passed.
     * validateMissingReasons reads it back at index 0.
     */
    @BindView(R.id.expanding_list_partial)
    public ExpandingList mPartialExpandingList;
    /**
     * Stays null when no partial ids were passed, which is why the incomplete group's expand
     * listener checks it for null.
     */
    public ExpandingItem itemPartial;

    @BindView(R.id.expanding_list_incomplete)
    public ExpandingList mIncompleteExpandingList;
    /**
     * Stays null when no not-completed ids were passed, and the partial group's expand listener
     * null-checks it.
     */
    public ExpandingItem itemIncomplete;

    /**
     * These type codes travel through addOrders, configureFirstSubItem, configureSubItem,
     * getReverseReasonMap and setReasonForAll to pick which list and maps are used. They are also
     * stored as the item tag, "1" or "2".
     */
    private static final int TYPE_PARTIAL = 1;
    private static final int TYPE_INCOMPLETE = 2;

    //Params
    private String shipmentType;
    private long shipmentId;
    /**
     * Read with getLong, which yields 0 when the extra is absent; the presenter then looks up the
     * location by that id.
     */
    private long shipmentLocationId;
    /**
     * Bundle.getLongArray returns null when the key is missing, so these arrays may be null.
     */
    private long[] shipmentIdArray = null;
    private long[] shipmentLocationIdArray = null;
    private ShipmentLocationDTOsBean shipmentLocation;
    private int typeOfDelivery;
    /**
     * Drives the partial group. When it is null or empty, no partial header is created and
     * itemPartial stays null.
     */
    private long[] partialShipmentLocationIds = null;
    /**
     * Drives the not-completed group under the same rule: null or empty means no header.
     */
    private long[] incompleteShipmentLocationIds = null;
    /**
     * Set from the MODEL_TYPE preference in initData. isFMLM is set the same way.
     */
    private boolean isP2P = false;
    private boolean isFMLM = false;
    private boolean isServiceModule = false;

    /**
     * initView replaces this with the repository result. setReasonForAll walks it, so it must hold
     * the same orders as the partial sub-rows.
     */
    private List<ShipmentLocationDTOsBean> partialOrderList = new LinkedList<>();
    /**
     * Same role for the not-completed group. When no ids are passed it stays empty, and
     * setReasonForAll writes nothing for that type.
     */
    private List<ShipmentLocationDTOsBean> incompleteOrderList = new LinkedList<>();

    /**
     * Client shipment id to chosen value, which is either a reason id as a string or the entered
     * text. For example, an order A1 given reason id 12 gives {"A1":"12"} in the
     * partialDeliveryReason extra.
     */
    final Map<String, String> mPartialOrderShipmentMap = new LinkedHashMap<>();
    /**
     * Reason name to its client ref master id, the id by which the checkout looks the reason up.
     */
    final Map<String, Integer> mReversePartialReasonIdMap = new LinkedHashMap<>();
    /**
     * Counterpart of mPartialOrderShipmentMap for the not-completed group. It is sent as the
     * incompleteReason extra.
     */
    final Map<String, String> mIncompleteOrderShipmentMap = new LinkedHashMap<>();
    /**
     * Reason name to client ref master id for the not-completed reasons. It is filled by
     * getReverseReasonMap and read by configureSubItem and setReasonForAll.
     */
    final Map<String, Integer> mReverseIncompleteReasonIdMap = new LinkedHashMap<>();
    /**
     * Log tag for LoggerUtility calls, such as "Open_GroupReasonsActivity" in onCreate.
     */
    static final String _tag = GroupReasonsActivity.class.getSimpleName();

    /**
     * Serves both as the screen heading and as the placeholder on every order row.
     * validateMissingReasons counts a row as missing while its text still equals this string.
     */
    private String labelPrimaryHeader;
    private String labelOrders;
    private String labelPartial;
    private String labelIncomplete;
    private String labelSelectAll;
    /**
     * Placeholder on the select-all row only. Validation starts at sub-row 1, so this text never
     * counts as missing.
     */
    private String labelSelectReasonForAll;
    private String labelCancel;
    private String labelCheckout;

    //injected dependencies
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public IGroupReasonsContract.IGroupReasonsPresenter mPresenter;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public UserRepository userRepository;

    /**
     * The order of calls matters. initData sets shipmentType, which initLabels needs for its
     * pickup or delivery labels. initView needs both the labels and the bound views, so
     * ButterKnife.bind must run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_reasons_activtiy);

        // Binds the @BindView fields and the @OnClick handlers to the inflated layout.
        ButterKnife.bind(this);
        LoggerUtility.i(_tag, "Open_" + _tag);
        TrackNextApplication trackNextApplication = (TrackNextApplication) getApplication();
        // Only constructed here; registration waits for onResume so updates arrive only while the
        // screen is in front.
        dashboardBroadcastReceiver = new NotificationBroadcastReceiver(this);
        initData();
        initLabels();
        initView();
    }


    /**
     * Receive params from calling Activity
     */

    public final void initData() {
        // getIntent().getExtras() returns null for an intent without extras, so every caller must
        // pass a Bundle with these keys.
        LoggerUtility.e(_tag, "initData_Called");

        // Decides whether pickup or delivery labels are used, and whether the not-completed
        // reasons are NOTPICKEDUP or NOTDELIVERED.
        shipmentType = getIntent().getExtras().getString(NorvaLiaConstants.shipmentTypekey);
        shipmentId = getIntent().getExtras().getLong(NorvaLiaConstants.shipmentIdkey);
        shipmentLocationId = getIntent().getExtras().getLong(NorvaLiaConstants.shipmentLocationIdkey);
        shipmentIdArray = getIntent().getExtras().getLongArray(NorvaLiaConstants.shipmentIdArraykey);
        shipmentLocationIdArray = getIntent().getExtras().getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
        typeOfDelivery = getIntent().getExtras().getInt("TYPE_OF_DELIVERY");
        // Resolves the single shipment location through the presenter, using the id read just
        // above.
        shipmentLocation = mPresenter.getShipmentLocation(shipmentLocationId);
        // These literal keys must match the ones the caller uses for the partial and not-completed
        // id arrays.
        partialShipmentLocationIds = getIntent().getExtras().getLongArray("partialDeliveryShipmentLocationIDArray");
        incompleteShipmentLocationIds = getIntent().getExtras().getLongArray("notShipmentLocationIDArray");
        // The comparison ignores case. "OD" sets isP2P, "FMLM" sets isFMLM, and any other value
        // leaves both flags false with isServiceModule false.
        if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
            isP2P = true;
        } else if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM")) {
            isFMLM = true;
        } else {
            isServiceModule = false;
        }

    }

    /**
     * Each label is looked up by key in labelsRepository through CommonUtility.getLabel, paired
     * with a bundled string resource. The group titles combine a status label with the Orders
     * label, joined by a space.
     */
    public final void initLabels() {
        LoggerUtility.e(_tag, "initLabels_Called");

        labelPrimaryHeader = CommonUtility.getLabel("select_reason", getString(R.string.select_reason), labelsRepository);
        labelOrders = CommonUtility.getLabel("Orders", getString(R.string.Orders), labelsRepository);

        // String.equalsIgnoreCase returns false for a null argument, so a missing shipmentType
        // falls through to the delivery labels.
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            // This produces "<Partial_Pickup label> <Orders label>", and the not-picked-up title
            // is built the same way.
            labelPartial = CommonUtility.getLabel("Partial_Pickup", getString(R.string.Partial_Pickup), labelsRepository) + " " + labelOrders;
            labelIncomplete = CommonUtility.getLabel("NOTPICKEDUP", getString(R.string.NOT_PICKEDUP), labelsRepository) + " " + labelOrders;
        } else {
            labelPartial = CommonUtility.getLabel("Partial_Delivery", getString(R.string.Partial_Delivery), labelsRepository) + " " + labelOrders;
            labelIncomplete = CommonUtility.getLabel("not_delivered", getString(R.string.not_delivered), labelsRepository) + " " + labelOrders;
        }

        // Select-all row title, passed to configureFirstSubItem for both groups.
        labelSelectAll = CommonUtility.getLabel("selectAll", getString(R.string.select_all), labelsRepository);
        labelSelectReasonForAll = CommonUtility.getLabel("please_select_a_reason", getString(R.string.select_reasons_for_all), labelsRepository);
        labelCancel = CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository);
        labelCheckout = CommonUtility.getLabel("Check_Out", getString(R.string.Check_Out), labelsRepository);
    }


    /**
     * Each group is built only when its id array is non-null and non-empty. The partial group is
     * built first, which the collapse check at the end of addOrders relies on.
     */
    public final void initView() {
        LoggerUtility.e(_tag, "initView_Called");

        tv_heading_primary.setText(labelPrimaryHeader);
        cancel_button.setText(labelCancel);
        btn_checkout.setText(labelCheckout);
        if (partialShipmentLocationIds != null && partialShipmentLocationIds.length > 0) {
            // The bulk lookup result becomes the list that setReasonForAll later iterates, and its
            // order sets the sub-row order.
            partialOrderList = shipmentLocationRepository.getBulkShipmentLocation(partialShipmentLocationIds);
            addOrders(TYPE_PARTIAL, partialOrderList);
        }
        if (incompleteShipmentLocationIds != null && incompleteShipmentLocationIds.length > 0) {
            incompleteOrderList = shipmentLocationRepository.getBulkShipmentLocation(incompleteShipmentLocationIds);
            addOrders(TYPE_INCOMPLETE, incompleteOrderList);
        }

    }

    /**
     * Logs a screen_view event with the screen name bundle, then starts listening for
     * "DASHBOARD_UPDATE" broadcasts. onPause reverses the registration.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = CommonUtility.getScreenName(TAG, this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        LocalBroadcastManager.getInstance(this).registerReceiver(dashboardBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The call is wrapped so that any exception from unregistering is logged instead of
            // ending the pause.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

    }

    /**
     * Builds one expandable header with shipmentLocations.size() + 1 sub-rows. Sub-row 0 is the
     * select-all row, and sub-row i shows shipmentLocations.get(i - 1). For example, 3 orders give
     * 4 sub-rows, with rows 1 to 3 showing orders 0 to 2. The reason name-to-id map is filled
     * before any row is configured.
     */
    public final void addOrders(int type, List<ShipmentLocationDTOsBean> shipmentLocations) {
        LoggerUtility.e(_tag, "addOrders_Called");

        if (type == TYPE_PARTIAL) {
            itemPartial = mPartialExpandingList.createNewItem(R.layout.expanding_reason_type);
            ImageView imgType = itemPartial.findViewById(R.id.imgType);
            TextView tvReasonType = itemPartial.findViewById(R.id.tvReasonType);
            TextView tvReasonCount = itemPartial.findViewById(R.id.tvReasonCount);
            ImageView imgToggle = itemPartial.findViewById(R.id.imgToggle);

            imgType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_partial_completed_tick_white));
            imgToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.down_arrow_white));
            tvReasonType.setText(labelPartial);
            // The count comes from the passed id array, so 3 ids show "(3)".
            tvReasonCount.setText("(" + partialShipmentLocationIds.length + ")");
            // Tapping the title text toggles the item, and the state listener below then updates
            // the arrow.
            tvReasonType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemPartial.toggleExpanded();
                }
            });
            // Keeps at most one group open. When partial expands, an expanded not-completed item
            // is collapsed and its arrow reset to down. Collapsing only flips this header's arrow
            // back.
            itemPartial.setStateChangedListener(new ExpandingItem.OnItemStateChanged() {
                @Override
                public void itemCollapseStateChanged(boolean isExpanded) {
                    if (isExpanded) {
                        imgToggle.setImageDrawable(ContextCompat.getDrawable(GroupReasonsActivity.this, R.drawable.up_arrow_white));
                        if (itemIncomplete != null && itemIncomplete.isExpanded()) {
                            itemIncomplete.collapse();
                            ImageView imgView = itemIncomplete.findViewById(R.id.imgToggle);
                            imgView.setImageDrawable(ContextCompat.getDrawable(GroupReasonsActivity.this, R.drawable.down_arrow_white));
                        }
                    } else {
                        imgToggle.setImageDrawable(ContextCompat.getDrawable(GroupReasonsActivity.this, R.drawable.down_arrow_white));
                    }
                }
            });
            itemPartial.setItemTag(String.valueOf(TYPE_PARTIAL));
            itemPartial.setIndicatorColorRes(R.color.colorAccent);
            // The extra slot holds the select-all row ahead of the per-order rows.
            itemPartial.createSubItems(shipmentLocations.size() + 1);
            // Reasons for the partial group always come from the "PARTIALDELIVERY" category.
            List<ReasonsResponseData> reasonsList = mPresenter.retrieveReasons("PARTIALDELIVERY");
            // Must run before the rows are used, because their dialogs translate the picked name
            // into a client ref master id through this map.
            getReverseReasonMap(reasonsList, type);
            View firstSubItem = itemPartial.getSubItemView(0);
            configureFirstSubItem(itemPartial, firstSubItem, labelSelectAll, reasonsList, type);
            // Starts at 1 because row 0 was configured as the select-all row.
            for (int i = 1; i < itemPartial.getSubItemsCount(); i++) {
                View convertView = itemPartial.getSubItemView(i);
                configureSubItem(itemPartial, convertView, shipmentLocations.get(i - 1), reasonsList, type);
            }

        } else {
            // Mirrors the partial branch for the not-completed group, with its own icon, title,
            // count and mutual-collapse listener.
            itemIncomplete = mIncompleteExpandingList.createNewItem(R.layout.expanding_reason_type);
            ImageView imgType = itemIncomplete.findViewById(R.id.imgType);
            TextView tvReasonType = itemIncomplete.findViewById(R.id.tvReasonType);
            TextView tvReasonCount = itemIncomplete.findViewById(R.id.tvReasonCount);
            ImageView imgToggle = itemIncomplete.findViewById(R.id.imgToggle);

            imgType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_not_delivered));
            imgToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.down_arrow_white));
            tvReasonType.setText(labelIncomplete);
            tvReasonCount.setText("(" + incompleteShipmentLocationIds.length + ")");
            tvReasonType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemIncomplete.toggleExpanded();
                }
            });
            itemIncomplete.setStateChangedListener(new ExpandingItem.OnItemStateChanged() {
                @Override
                public void itemCollapseStateChanged(boolean isExpanded) {
                    if (isExpanded) {
                        imgToggle.setImageDrawable(ContextCompat.getDrawable(GroupReasonsActivity.this, R.drawable.up_arrow_white));
                        if (itemPartial != null && itemPartial.isExpanded()) {
                            itemPartial.collapse();
                            ImageView imgView = itemPartial.findViewById(R.id.imgToggle);
                            imgView.setImageDrawable(ContextCompat.getDrawable(GroupReasonsActivity.this, R.drawable.down_arrow_white));
                        }
                    } else {
                        imgToggle.setImageDrawable(ContextCompat.getDrawable(GroupReasonsActivity.this, R.drawable.down_arrow_white));
                    }
                }
            });
            itemIncomplete.setItemTag(String.valueOf(TYPE_INCOMPLETE));
            itemIncomplete.setIndicatorColorRes(R.color.colorAccent);
            itemIncomplete.createSubItems(shipmentLocations.size() + 1);
            List<ReasonsResponseData> reasonsList;
            // Pickup shipments use "NOTPICKEDUP" reasons, and every other shipment type uses
            // "NOTDELIVERED".
            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
                reasonsList = mPresenter.retrieveReasons("NOTPICKEDUP");
            } else {
                reasonsList = mPresenter.retrieveReasons("NOTDELIVERED");
            }
            getReverseReasonMap(reasonsList, type);
            View firstSubItem = itemIncomplete.getSubItemView(0);
            configureFirstSubItem(itemIncomplete, firstSubItem, labelSelectAll, reasonsList, type);
            for (int i = 1; i < itemIncomplete.getSubItemsCount(); i++) {
                View convertView = itemIncomplete.getSubItemView(i);
                configureSubItem(itemIncomplete, convertView, shipmentLocations.get(i - 1), reasonsList, type);
            }
            // When a partial group was also requested, an expanded not-completed item is collapsed
            // right after it is built.
            if (partialShipmentLocationIds != null) {
                if (partialShipmentLocationIds.length != 0 && itemIncomplete.isExpanded()) {
                    itemIncomplete.collapse();
                }
            }
        }
    }

    /**
     * Sets up the select-all row of a group; whatever is picked here goes to every order through
     * setReasonForAll. A name containing the OTHER label opens a free-text dialog, and a name
     * containing the Reschedule label opens the date and time popup. Any other name applies that
     * reason directly.
     */
    public final void configureFirstSubItem(final ExpandingItem expandingItem,
                                       final View convertView,
                                       String title,
                                       List<ReasonsResponseData> reasonList,
                                       final int type) {
        final TextView tvOrderId = convertView.findViewById(R.id.tvOrderId);
        tvOrderId.setText(title);
        tvOrderId.setTextColor(ContextCompat.getColor(GroupReasonsActivity.this, R.color.light_blue));

        final TextView spnReasons = convertView.findViewById(R.id.spnReasons);
        // TextView filters also apply to setText, so any text shown on this row, placeholder
        // included, is cut to 25 characters. A 30-character free-text reason shows only its first
        // 25.
        spnReasons.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        spnReasons.setTextColor(ContextCompat.getColor(GroupReasonsActivity.this, R.color.black));
        spnReasons.setText(labelSelectReasonForAll);

        // Built once per row. Because it is a HashMap, the order of dialog entries follows hash
        // iteration rather than the order of the reason list.
        final Map<Integer, String> reasonIdMap = getReasonIdMap(reasonList);
        spnReasons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerUtility.e(_tag, "configureFirstSubItem_spnReasons_Clicked");
                // Options are rebuilt from the map values on each tap, and items[itemPosition]
                // below indexes this same array.
                final String[] items = reasonIdMap.values().toArray(new String[reasonIdMap.values().size()]);
                ArrayAdapter<String> modeList = new ArrayAdapter<String>(GroupReasonsActivity.this, R.layout.reason_dialog_singlechoice, items);
                AlertDialog.Builder builder = new AlertDialog.Builder(GroupReasonsActivity.this);
                // Passing -1 leaves no option preselected, so every open of the dialog starts
                // blank.
                builder.setSingleChoiceItems(modeList, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int itemPosition) {
                        LoggerUtility.e(_tag, "configureFirstSubItem_btn_Clicked");
                        // This is a case-sensitive substring test, so any reason name containing
                        // the OTHER label's text takes the free-text path.
                        if (String.valueOf(items[itemPosition]).contains(CommonUtility.getLabel("OTHER", getString(R.string.other), labelsRepository))) {
                            final Dialog openDialog = new Dialog(GroupReasonsActivity.this);
                            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Touching outside and the back key are both disabled, so the dialog
                            // closes only through a save that passes the length check.
                            openDialog.setCanceledOnTouchOutside(false);
                            openDialog.setCancelable(false);
                            openDialog.setContentView(R.layout.other_dialog_layout);
                            final EditText reasonInput = openDialog.findViewById(R.id.tvReason);
                            reasonInput.requestFocus();
                            final TextView btnSave = openDialog.findViewById(R.id.btnSave);

                            btnSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LoggerUtility.e(_tag, "configureFirstSubItem_btnSave_Clicked");
                                    if (!TextUtils.isEmpty(reasonInput.getText())) {
                                        // At least 10 characters are needed. A 9-character entry
                                        // shows the error and keeps the dialog open, while 10
                                        // characters are accepted.
                                        if (reasonInput.getText().length() >= 10) {
                                            spnReasons.setText(reasonInput.getText());
                                            // Entered text is not a key of the reverse map, so
                                            // setReasonForAll stores the text itself for every
                                            // order.
                                            setReasonForAll(expandingItem, reasonInput.getText().toString(), type);
                                            CommonUtility.hideSoftKeyBoard(GroupReasonsActivity.this);
                                            openDialog.dismiss();
                                        } else {
                                            reasonInput.setError(CommonUtility.getLabel("please_enter_text_of_min_10_characters", getString(R.string.please_enter_text_of_min_10_characters), labelsRepository));
                                        }

                                    } else {
                                        reasonInput.setError(CommonUtility.getLabel("please_enter_text_of_min_10_characters", getString(R.string.please_enter_text_of_min_10_characters), labelsRepository));
                                    }
                                }
                            });
                            openDialog.show();
                        } else if (String.valueOf(items[itemPosition]).contains(CommonUtility.getLabel("Reschedule", getString(R.string.Reschedule), labelsRepository))) {
                            spnReasons.setText(items[itemPosition]);
                            showPopUpForDateTime(expandingItem, items[itemPosition], type);

                        } else {
                            spnReasons.setText(items[itemPosition]);
                            if (type == TYPE_PARTIAL) {
                                setReasonForAll(expandingItem, items[itemPosition], type);
                            } else if (type == TYPE_INCOMPLETE) {
                                setReasonForAll(expandingItem, items[itemPosition], type);
                            }
                        }

                        // Closes the choice list in every branch. The free-text dialog and the
                        // date popup are separate dialogs and stay open.
                        dialog.dismiss();
                    }

                });
                AlertDialog modeDialog = builder.create();
                modeDialog.show();
            }
        });
    }

    /**
     * Sets up one order row, which starts with labelPrimaryHeader as its placeholder. A pick is
     * stored under this order's client shipment id in the map of the row's type, using the same
     * OTHER, Reschedule and plain-name branches as the select-all row.
     */
    public final void configureSubItem(final ExpandingItem expandingItem,
                                  final View convertView,
                                  final ShipmentLocationDTOsBean shipmentLocation,
                                  List<ReasonsResponseData> reasonList,
                                  final int type
    ) {
        final TextView tvOrderId = convertView.findViewById(R.id.tvOrderId);
        tvOrderId.setText(shipmentLocation.getClientShipmentId());
        tvOrderId.setTextColor(ContextCompat.getColor(GroupReasonsActivity.this, R.color.black));

        final TextView spnReasons = convertView.findViewById(R.id.spnReasons);
        spnReasons.setText(labelPrimaryHeader);
        final Map<Integer, String> reasonIdMap = getReasonIdMap(reasonList);
        // Tapping the order id shows the full client shipment id in a snackbar at the top of the
        // screen.
        tvOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerUtility.e(_tag, "tvOrderId_Clicked");
                String clientShipmentId = shipmentLocation.getClientShipmentId();
                SnackBarBuilder.make(GroupReasonsActivity.this,
                        findViewById(R.id.parent_layout),
                        clientShipmentId,
                        SnackBarBuilder.SnackType.NONE,
                        SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
            }
        });
        spnReasons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerUtility.e(_tag, "spnReasons_Clicked");
                // Options are rebuilt from the id-to-name map on each tap, so the list order is
                // the HashMap's iteration order.
                final String[] items = reasonIdMap.values().toArray(new String[reasonIdMap.values().size()]);
                ArrayAdapter<String> modeList = new ArrayAdapter<String>(GroupReasonsActivity.this, R.layout.reason_dialog_singlechoice, items);
                AlertDialog.Builder builder = new AlertDialog.Builder(GroupReasonsActivity.this);
                builder.setSingleChoiceItems(modeList, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int itemPosition) {
                        LoggerUtility.e(_tag, "dialog_btn_Clicked");
                        if (String.valueOf(items[itemPosition]).contains(CommonUtility.getLabel("OTHER", getString(R.string.other), labelsRepository))) {
                            final Dialog openDialog = new Dialog(GroupReasonsActivity.this);
                            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            openDialog.setCanceledOnTouchOutside(false);
                            openDialog.setCancelable(false);
                            openDialog.setContentView(R.layout.other_dialog_layout);
                            final EditText reasonInput = openDialog.findViewById(R.id.tvReason);
                            reasonInput.requestFocus();
                            final TextView btnSave = openDialog.findViewById(R.id.btnSave);
                            btnSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LoggerUtility.e(_tag, "dialog_btnSave_Clicked");
                                    if (!TextUtils.isEmpty(reasonInput.getText())) {
                                        if (reasonInput.getText().length() >= 10) {
                                            // Free text is stored as entered under this order's
                                            // id, without any reason id lookup.
                                            spnReasons.setText(reasonInput.getText());
                                            if (type == TYPE_PARTIAL) {
                                                mPartialOrderShipmentMap.put(shipmentLocation.getClientShipmentId(), reasonInput.getText().toString());
                                            } else if (type == TYPE_INCOMPLETE) {
                                                mIncompleteOrderShipmentMap.put(shipmentLocation.getClientShipmentId(), reasonInput.getText().toString());
                                            }
                                            CommonUtility.hideSoftKeyBoard(GroupReasonsActivity.this);
                                            openDialog.dismiss();
                                        } else {
                                            reasonInput.setError(CommonUtility.getLabel("please_enter_text_of_min_10_characters", getString(R.string.please_enter_text_of_min_10_characters), labelsRepository));
                                        }
                                    } else {
                                        reasonInput.setError(CommonUtility.getLabel("please_enter_text_of_min_10_characters", getString(R.string.please_enter_text_of_min_10_characters), labelsRepository));
                                    }
                                }
                            });
                            openDialog.show();
                        } else if (String.valueOf(items[itemPosition]).contains(CommonUtility.getLabel("Reschedule", getString(R.string.Reschedule), labelsRepository))) {
                            spnReasons.setText(items[itemPosition]);
                            // The popup receives the whole group item, so saving a reschedule time
                            // from one order row applies the reschedule text to every order of
                            // that group.
                            showPopUpForDateTime(expandingItem, items[itemPosition], type);

                        } else {
                            spnReasons.setText(items[itemPosition]);
                            if (type == TYPE_PARTIAL) {
                                // Turns the picked name into its client ref master id through the
                                // reverse map. For example, a reason with id 7 is stored as "7"
                                // for this order.
                                mPartialOrderShipmentMap.put(shipmentLocation.getClientShipmentId(), String.valueOf(mReversePartialReasonIdMap.get(items[itemPosition])));
                            } else if (type == TYPE_INCOMPLETE) {
                                mIncompleteOrderShipmentMap.put(shipmentLocation.getClientShipmentId(), String.valueOf(mReverseIncompleteReasonIdMap.get(items[itemPosition])));
                            }
                        }
                        dialog.dismiss();
                    }

                });
                AlertDialog modeDialog = builder.create();
                modeDialog.show();
            }
        });
    }

    /**
     * Maps each reason's id to its name. Two reasons with the same id keep the later name, and an
     * empty list gives an empty dialog.
     */
    public final Map<Integer, String> getReasonIdMap(List<ReasonsResponseData> reasonList) {
        Map<Integer, String> reasonIdMap = new HashMap<>();
        for (ReasonsResponseData reason : reasonList) {
            reasonIdMap.put(reason.getId(), reason.getName());
        }
        return reasonIdMap;
    }


    /**
     * Maps each reason name to its client ref master id, narrowed to int by the cast. Repeated
     * names keep the last id. Entries are only added and never cleared here, and addOrders calls
     * this once for each group it builds.
     */
    public final void getReverseReasonMap(List<ReasonsResponseData> reasonList, int type) {
        if (type == TYPE_PARTIAL) {
            for (ReasonsResponseData reason : reasonList) {
                mReversePartialReasonIdMap.put(reason.getName(), (int) reason.getClientRefMasterId());
            }
        } else if (type == TYPE_INCOMPLETE) {
            for (ReasonsResponseData reason : reasonList) {
                mReverseIncompleteReasonIdMap.put(reason.getName(), (int) reason.getClientRefMasterId());
            }
        }
    }


    /**
     * Logs the cancel event and closes the screen. No result is set here, unlike the checkout
     * path.
     */
    @OnClick(R.id.cancel_button)
    public void onCancelClick() {
        analyticsUtility.trackEvent("Reason_For_Grouped_Orders_Cancelled");
        CommonUtility.finishActivityDown(this);
    }

    @OnClick(R.id.flCancelLayout)
    public void onCrossClick() {
        analyticsUtility.trackEvent("Reason_For_Grouped_Orders_Cancelled");
        CommonUtility.finishActivityDown(this);

    }

    /**
     * Logs the confirm event, then either returns the reasons or reports how many order rows still
     * lack one.
     */
    @OnClick(R.id.btn_checkout)
    public void onFinishClick() {
        analyticsUtility.trackEvent("Reason_For_Grouped_Orders_Confirmed");

        int missingReasonCount = validateMissingReasons();

        if (missingReasonCount == 0) {
            Intent intent = new Intent();

            // An empty map leaves its extra out entirely, so the caller must allow either key to
            // be missing.
            if (!mPartialOrderShipmentMap.isEmpty()) {
                // JSONObject(Map) uses the client shipment ids as keys and the stored ids or texts
                // as string values.
                JSONObject partialDeliveryReason = new JSONObject(mPartialOrderShipmentMap);
                intent.putExtra("partialDeliveryReason", partialDeliveryReason.toString());
            }

            if (!mIncompleteOrderShipmentMap.isEmpty()) {
                JSONObject incompleteReason = new JSONObject(mIncompleteOrderShipmentMap);
                intent.putExtra("incompleteReason", incompleteReason.toString());
            }
            // The caller has to check for result code 2001 to read the two extras.
            setResult(2001, intent);
            CommonUtility.finishActivityDown(this);
            LoggerUtility.e(_tag, "setResult_Called");
        } else {
            String error_reasons_required = CommonUtility.getLabel("reasons_required", getString(R.string.reasons_reqd), labelsRepository);
            String error_orders = CommonUtility.getLabel("Orders", getString(R.string.orders), labelsRepository);

            // Builds a message such as "<reasons_required label> 2 <Orders label>" when two rows
            // are still unset.
            String message = error_reasons_required + " " + missingReasonCount + " " + error_orders;
            SnackBarBuilder.make(GroupReasonsActivity.this,
                    findViewById(R.id.parent_layout),
                    message,
                    SnackBarBuilder.SnackType.NONE,
                    SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
        }
    }

    /**
     * Handles a notification action and its payload. Trip-stop and force-update actions open the
     * dashboard and close this screen. Chat actions may post a local notification that opens
     * MessagesActivity, and other actions are ignored.
     */
    public void onNotificationChanged(String action, String payload) {

        LoggerUtility.e(TAG, "onNotificationChanged" + " notificationType - " + action);
        // The dashboard receives FROM=NOTIFICATION and the action itself, then this screen
        // finishes after starting it.
        if ("SILENTSTOPTRIP".equalsIgnoreCase(action) || "FORCE_UPDATE".equalsIgnoreCase(action)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("FROM", "NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", action);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);
        } else if ("AUTOSTOPTRIP".equalsIgnoreCase(action) || "FORCE_UPDATE".equalsIgnoreCase(action)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("FROM", "NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", action);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);
        } else if ("COMMENT_CHAT".equalsIgnoreCase(action)) {
            // A null or empty payload does nothing.
            if (payload != null && !payload.equalsIgnoreCase("")) {
                String message = "", entityId = "", entityName = "", entityType = "";
                // Fields missing from the JSON stay "". When parsing fails the error is logged and
                // entityId stays "", so no notification follows.
                try {
                    JSONObject object = new JSONObject(payload);
                    if (object.has("message")) {
                        message = object.getString("message");
                    }
                    if (object.has("entityId")) {
                        entityId = object.getString("entityId");
                    }
                    if (object.has("entityName")) {
                        entityName = object.getString("entityName");
                    }
                    if (object.has("entityType")) {
                        entityType = object.getString("entityType");
                    }

                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
                if (!entityId.equalsIgnoreCase("")) {
                    Intent messageIntent = new Intent(this, MessagesActivity.class);
                    messageIntent.putExtra("IS_DATA_LOADING", false);
                    // entityId must parse as a long, since it is read with Long.parseLong.
                    messageIntent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    messageIntent.putExtra("ENTITYNAME", entityName);
                    messageIntent.putExtra("UNREAD_COUNT", 1);
                    // A notification is posted only for WEBUSER with ALLOWCHAT access, sent as
                    // CHAT, or for ORDER with ALLOWORDERCOMMENTS access, sent as COMMENT. In every
                    // other case the intent is built but never used.
                    if (entityType != null && entityType.equalsIgnoreCase("WEBUSER") && menuAccessRepository.isAccessGiven("ALLOWCHAT")) {
                        messageIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                        NotificationUtil.sendNotification(this, 0, message, messageIntent, false);
                    } else if (entityType != null && entityType.equalsIgnoreCase("ORDER") && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                        messageIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
                        NotificationUtil.sendNotification(this, 0, message, messageIntent, false);
                    }
                }
            }

        } else if ("CUSTOMER_CHAT".equalsIgnoreCase(action)) {
            if (payload != null && !payload.equalsIgnoreCase("")) {
                String message = "", entityId = "", entityName = "", entityType = "";
                try {
                    JSONObject object = new JSONObject(payload);
                    if (object.has("message")) {
                        message = object.getString("message");
                    }
                    if (object.has("entityId")) {
                        entityId = object.getString("entityId");
                    }
                    if (object.has("entityName")) {
                        entityName = object.getString("entityName");
                    }
                    if (object.has("entityType")) {
                        entityType = object.getString("entityType");
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }

                if (!entityId.equalsIgnoreCase("")) {
                    Intent messageIntent = new Intent(this, MessagesActivity.class);
                    messageIntent.putExtra("IS_DATA_LOADING", false);
                    messageIntent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    messageIntent.putExtra("ENTITYNAME", entityName);
                    messageIntent.putExtra("UNREAD_COUNT", 1);
                    // Customer chat posts only for entity type CLIENTNODE when CUSTOMER_CHAT
                    // access is given, and it opens the messages screen as IFRAME.
                    if (entityType != null && entityType.equalsIgnoreCase("CLIENTNODE") && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {
                        messageIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                        NotificationUtil.sendNotification(this, 0, message, messageIntent, false);
                    }
                }
            }
        }
    }

    /**
     * Writes one value for every order of the type's list, overwriting earlier single-row picks. A
     * known reason name is stored as its id, and any other text, such as free text or "Reschedule:
     * ..." text, is stored as is. It then copies the text onto every order row, so those rows pass
     * validation.
     */
    public final void setReasonForAll(final ExpandingItem expandingItem, String reasonValue, int type) {
        if (type == TYPE_PARTIAL) {
            for (ShipmentLocationDTOsBean partialOrder : partialOrderList) {
                if (mReversePartialReasonIdMap.containsKey(reasonValue)) {
                    mPartialOrderShipmentMap.put(partialOrder.getClientShipmentId(), String.valueOf(mReversePartialReasonIdMap.get(reasonValue)));
                } else {
                    mPartialOrderShipmentMap.put(partialOrder.getClientShipmentId(), reasonValue);
                }
            }

            // Row 0 is the select-all row and keeps its own text.
            for (int k = 1; k < expandingItem.getSubItemsCount(); k++) {
                View subView = expandingItem.getSubItemView(k);
                TextView spnReasons = subView.findViewById(R.id.spnReasons);
                spnReasons.setText(reasonValue);
            }
        } else {
            // This branch covers every type other than TYPE_PARTIAL.
            for (ShipmentLocationDTOsBean incompleteOrder : incompleteOrderList) {
                if (mReverseIncompleteReasonIdMap.containsKey(reasonValue)) {
                    mIncompleteOrderShipmentMap.put(incompleteOrder.getClientShipmentId(), String.valueOf(mReverseIncompleteReasonIdMap.get(reasonValue)));
                } else {
                    mIncompleteOrderShipmentMap.put(incompleteOrder.getClientShipmentId(), reasonValue);
                }
            }
            for (int k = 1; k < expandingItem.getSubItemsCount(); k++) {
                View subView = expandingItem.getSubItemView(k);
                TextView spnReasons = subView.findViewById(R.id.spnReasons);
                spnReasons.setText(reasonValue);
            }
        }
    }

    /**
     * Counts order rows, from sub-row 1 onward of the first item in each list, whose reason text
     * is empty or still equals labelPrimaryHeader. For example, three partial rows with one picked
     * plus two untouched not-completed rows give 4.
     */
    public final int validateMissingReasons() {
        int missingReasonCount = 0;
        // A list with no items adds nothing to the count.
        if (mPartialExpandingList != null && mPartialExpandingList.getItemsCount() > 0) {
            ExpandingItem item = mPartialExpandingList.getItemByIndex(0);
            for (int k = 1; k < item.getSubItemsCount(); k++) {
                View subView = item.getSubItemView(k);
                TextView spnReasons = (TextView) subView.findViewById(R.id.spnReasons);
                if (TextUtils.isEmpty(spnReasons.getText()) || spnReasons.getText().equals(labelPrimaryHeader)) {
                    missingReasonCount++;
                }
            }
        }

        if (mIncompleteExpandingList != null && mIncompleteExpandingList.getItemsCount() > 0) {
            ExpandingItem item = mIncompleteExpandingList.getItemByIndex(0);
            for (int k = 1; k < item.getSubItemsCount(); k++) {
                View subView = item.getSubItemView(k);
                TextView spnReasons = subView.findViewById(R.id.spnReasons);
                if (TextUtils.isEmpty(spnReasons.getText()) || spnReasons.getText().equals(labelPrimaryHeader)) {
                    missingReasonCount++;
                }
            }
        }

        return missingReasonCount;
    }


    /**
     * Show a popup with date and time pickers to choose the reschedule time applied to all orders of the item
     */
    private Calendar mCalender;

    /**
     * Opens a dialog whose date and time pickers start at the current moment, and checks validity
     * whenever either picker changes. Save formats the chosen moment as "<Reschedule label>:
     * <client date format> HH:mm" and applies that text to every order of the item through
     * setReasonForAll.
     */
    public final void showPopUpForDateTime(final ExpandingItem item, final String reason, final int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View alertDialogView = layoutInflater.inflate(R.layout.layout_date_time_picker, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final AlertDialog dateDialog = alertDialogBuilder.create();

        dateDialog.setView(alertDialogView);
        // This shared field is reset to now on each popup, and the save handler later overwrites
        // it with the picked moment.
        mCalender = GregorianCalendar.getInstance();
        mCalender.setTimeInMillis(System.currentTimeMillis());

        TextView tvTitle = alertDialogView.findViewById(R.id.tv_title);

        final Button setDateTime = alertDialogView.findViewById(R.id.apply_button);
        Button cancelButton = alertDialogView.findViewById(R.id.cancel_button);
        final DatePicker datePicker = alertDialogView.findViewById(R.id.wd_datepicker);
        final TimePicker timePicker = alertDialogView.findViewById(R.id.wd_timepicker);
        ImageButton close = alertDialogView.findViewById(R.id.ib_cancel);

        // Subtracting one second keeps today selectable as the minimum date.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        timePicker.setIs24HourView(true);

        tvTitle.setText(CommonUtility.getLabel("Reschedule_Order", getString(R.string.Reschedule_Order), labelsRepository));
        setDateTime.setText(CommonUtility.getLabel("SAVE", getString(R.string.SAVE), labelsRepository));
        cancelButton.setText(CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository));

        timePicker.setVisibility(View.VISIBLE);
        datePicker.setVisibility(View.VISIBLE);

        datePicker.init(
                mCalender.get(Calendar.YEAR),
                mCalender.get(Calendar.MONTH),
                mCalender.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                        // getHour and getMinute exist from API 23 on. Older devices use the
                        // deprecated getCurrentHour and getCurrentMinute.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            isDateTimeValid(timePicker.getHour(), timePicker.getMinute(), datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear(), setDateTime);
                        } else {
                            isDateTimeValid(timePicker.getCurrentHour(), timePicker.getCurrentMinute(), datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear(), setDateTime);
                        }
                    }
                });


        String clientShipmentDate = "";

        Date shipmentTime = null;

        try {
            if (!TextUtils.isEmpty(clientShipmentDate)) {
                SimpleDateFormat fromDateFormat = new SimpleDateFormat(CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository) + "HH:mm", Locale.getDefault());
                shipmentTime = fromDateFormat.parse(clientShipmentDate);
            }
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }
        // Without a parsed shipment time, the pickers keep the current date and time they were
        // initialised with.
        if (shipmentTime == null) {
            mCalender.set(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DAY_OF_MONTH));
        } else {
            mCalender.setTime(shipmentTime);
            datePicker.updateDate(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DAY_OF_MONTH));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(mCalender.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(mCalender.get(Calendar.MINUTE));
            } else {
                timePicker.setCurrentHour(mCalender.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(mCalender.get(Calendar.MINUTE));

            }

        }

        dateDialog.show();

        // Rechecks validity against the date currently shown whenever the hour or minute changes.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay,
                                      int minute) {
                isDateTimeValid(hourOfDay, minute, datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear(), setDateTime);
            }
        });

        // Close and cancel only dismiss the popup, so no map is touched.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.dismiss();

            }
        });
        setDateTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int dayOfMonth = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                int hourOfDay;
                int minute;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hourOfDay = timePicker.getHour();
                    minute = timePicker.getMinute();
                } else {
                    hourOfDay = timePicker.getCurrentHour();
                    minute = timePicker.getCurrentMinute();
                }

                // Calendar and DatePicker both count months from zero, so the picker month goes
                // straight into set.
                mCalender.set(year, month, dayOfMonth, hourOfDay, minute);
                // The date pattern comes from the client date-format property, and the time is
                // always added after a space in fixed 24-hour "HH:mm".
                SimpleDateFormat dateFormat = new SimpleDateFormat(CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository), Locale.getDefault());
                String clientDate = dateFormat.format(mCalender.getTime());
                String clientTime = " " + new SimpleDateFormat("HH:mm").format(mCalender.getTime());
                clientDate = clientDate + clientTime;
                String rescheduleText = CommonUtility.getLabel("Reschedule", getString(R.string.Reschedule), labelsRepository)
                        + ": " + clientDate;

                // Passes the composed text as the reason value. It is not a reason name, so each
                // order stores the text itself.
                setReasonForAll(item, rescheduleText, type);
                dateDialog.dismiss();
            }
        });
    }

    /**
     * Enables the save button only when the picked minute is not before now. selected keeps the
     * current seconds, so the current minute still counts. At 10:15:30, picking 10:15 gives
     * 10:15:30 or later, and the button stays enabled.
     */
    public final void isDateTimeValid(int hourOfDay, int minute, int dayOfMonth, int month, int year, Button button) {
        Date currentTime = GregorianCalendar.getInstance().getTime();
        Calendar selected = GregorianCalendar.getInstance();
        selected.set(year, month, dayOfMonth, hourOfDay, minute);
        // A past moment disables save and shows a toast. Since this runs on every picker change,
        // the toast reappears each time the selection is still in the past.
        if (selected.getTime().before(currentTime)) {
            button.setEnabled(false);
            button.setTextColor(ContextCompat.getColor(GroupReasonsActivity.this, R.color.white));
            Toast.makeText(GroupReasonsActivity.this, CommonUtility.getLabel("selected_time_cannot_be_of_past", getString(R.string.selected_time_cannot_be_of_past), labelsRepository), Toast.LENGTH_SHORT).show();
        } else {
            button.setTextColor(ContextCompat.getColor(GroupReasonsActivity.this, R.color.white));
            button.setEnabled(true);
        }
    }


}
