/*
 * Shows the general details of one shipment location and lets the driver either start a wait timer
 * or check in, which leads into DLCActivity. onViewCreated first hands the location id and clubbed
 * flag from the arguments to the presenter and reads manifest access, then initView fills the
 * header, the contact icons, an unread-chat badge, a table of label and value rows and the notes.
 * initView also picks which control appears: a Continue button, a slide-to-wait slider or a
 * slide-to-check-in slider. Nearly every method reads location, status, labels and access rights
 * through the injected presenter, so the presenter must be initialised before initView runs. Both
 * the button and the check-in slider end in goToDLC, which starts DLCActivity and finishes the
 * host activity. A Firebase listener set up in initView is removed in onPause and registered again
 * in onResume.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.ui.common.CustomListAdapter;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.ui.custom.SlideButton;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.AppExecutors;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.MyPhoneListener;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class GeneralDetailsFragment extends Hilt_GeneralDetailsFragment implements IGeneralDetailsContract.IGeneralDetailsView, IDynamicHelperClickListener {

    /**
     * Log tag, and also the suffix of the "Open_" log written in onCreate.
     */
    private static final String _tag = GeneralDetailsFragment.class.getSimpleName();

    static {
        // Lets AppCompat load vector drawables from resources on older platform versions. Runs
        // once, when the class is first loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Used directly only for the CUSTOMER_CHAT and SCAN_BY_MANIFEST checks. The other access keys
     * are checked through mGeneralPresenter.isAccessGiven.
     */
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public FirebaseUtility firebaseUtility;
    /**
     * Holds the shipment location, its status, the clubbed id arrays and the labels. It is filled
     * by init(locationId, clubbed) from initValues or onActivityCreated, and most reads in this
     * class go through it.
     */
    @Inject
    public IGeneralDetailsContract.IGeneralDetailsPresenter mGeneralPresenter;
    /**
     * Read for the trip id and trip state, the on-break flag and the manifest-wise order counts.
     * It is also passed to the geofence check.
     */
    @Inject
    public PreferencesManager mPreferenceManager;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @BindView(R.id.tvShipmentType)
    public TextView tvShipmentType;
    @BindView(R.id.tvOrderNo)
    public TextView tvOrderNo;
    @BindView(R.id.tv_order_label)
    public TextView tv_order_label;
    @BindView(R.id.tvValueClientName)
    public TextView tvValueClientName;
    /**
     * Set by newInstance and cleared in onDestroy. Nothing else in this class reads it.
     */
    private static GeneralDetailsFragment mGeneralDetailsFragment;
    @BindView(R.id.lblScheduledETA)
    public TextView lblScheduledETA;
    @BindView(R.id.tvScheduledETA)
    public TextView tvScheduledETA;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvLabelTime)
    public TextView tvLabelTime;
    @BindView(R.id.tvValueTime)
    public TextView tvValueTime;
    @BindView(R.id.btnCheckin)
    public Button btnCheckin;
    @BindView(R.id.lblServiceType)
    public TextView lblServiceType;
    @BindView(R.id.tvServiceType)
    public TextView tvServiceType;
    @BindView(R.id.lblPriority)
    public TextView lblPriority;
    @BindView(R.id.tvPriority)
    public TextView tvPriority;
    @BindView(R.id.lblDeliveryType)
    public TextView lblDeliveryType;
    @BindView(R.id.tvDeliveryType)
    public TextView tvDeliveryType;
    @BindView(R.id.tvLabelNotes)
    public TextView tvLabelNotes;
    @BindView(R.id.tvValueNotes)
    public TextView tvValueNotes;
    @BindView(R.id.mSlideToStartProcess)
    public SlideButton mSlideToStartProcess;
    @BindView(R.id.rlParent)
    public RelativeLayout rlParent;
    @BindView(R.id.tvPartialFlag)
    public TextView tvPartialFlag;
    @BindView(R.id.tv_partial_label)
    public TextView tv_partial_label;
    @BindView(R.id.ivCall)
    public ImageView ivCall;
    @BindView(R.id.ivNavigate)
    public ImageView ivNavigate;
    @BindView(R.id.ivMessage)
    public ImageView ivMessage;
    @BindView(R.id.lblManifest)
    public TextView lblManifest;
    @BindView(R.id.tvManifest)
    public TextView tvManifest;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Kept so that a later tap on a number can unregister the previous call-state listener before
     * registering a new one.
     */
    private MyPhoneListener callStateListener;
    /**
     * These three fields are non-null only after initView has set up the chat badge. onPause and
     * onResume test all three before removing or adding the listener.
     */
    private DatabaseReference mFirebaseDatabaseReference;
    private Query myTopPostsQuery;
    public ValueEventListener valueEventListener;
    /**
     * Fallback texts for the GPS and permission prompt, keyed by label name. They are built in
     * onCreate and handed to getLabelMap before enableGPSPrompt.
     */
    private HashMap<String, String> labelMap;
    /**
     * isOrderClubbed comes from the arguments in initValues. isManifest is set from
     * SCAN_BY_MANIFEST access in onViewCreated before initView reads it, because it decides
     * whether the manifest row and the manifest data exist at all.
     */
    private boolean isOrderClubbed, isManifest;
    @BindView(R.id.mSlideToStartWait)
    public SlideButton mSlideToStartWait;
    @BindView(R.id.llWaitTimer)
    public LinearLayout llWaitTimer;
    @BindView(R.id.chronoWaitTimer)
    public Chronometer chronoWaitTimer;
    @BindView(R.id.tvWaitTimer)
    public TextView tvWaitTimer;
    @BindView(R.id.notificationBadge)
    public ImageView notificationBadge;

    /**
     * The framework recreates fragments through this constructor, so all state has to travel in
     * the arguments bundle set by newInstance.
     */
    public GeneralDetailsFragment() {
        // Required empty public constructor
    }

    //Start DLC
    private void launchDlcActivity() {
        // Reached only through goToDLC, either from the Continue button or from a confirmed
        // check-in slide.
        LoggerUtility.i(_tag, "onCheckInBtnClick_Order_Detail_CheckIn_Confirmed_WithAppExecutors");
        analyticsUtility.trackEvent("Order_Detail_CheckIn_Confirmed");

        // If the presenter holds no location yet, initValues re-runs init from the arguments and
        // the lookup is done once more.
        ShipmentLocationDTOsBean mBean = mGeneralPresenter.getShipmentLocation();

        if (mBean == null) {
            initValues();
            mBean = mGeneralPresenter.getShipmentLocation();
        }

        // DLCActivity receives the delivery type and shipment details id of this location, the
        // location id, the shipment and location id arrays that cover all clubbed orders, and the
        // clubbed flag under "is_order_clubbed".
        Intent intent = new Intent(getActivity(), DLCActivity.class);
        intent.putExtra(NorvaLiaConstants.shipmentTypekey, mBean.getDeliveryTypeCd());
        intent.putExtra(NorvaLiaConstants.shipmentIdkey, mBean.getShipmentDetailsId());
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, mGeneralPresenter.getShipmentLocationId());
        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, mGeneralPresenter.getShipmentDetailsIdArray());
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, mGeneralPresenter.getShipmentLocationIdArray());
        intent.putExtra("is_order_clubbed", mGeneralPresenter.isOrderClubbed());
        CommonUtility.startActivity(getActivity(), intent);
        // Finishing the host activity removes the details screen, so back navigation from DLC does
        // not return to it.
        if (getActivity() != null)
            getActivity().finish();
    }

    //Show all grouped orders dialog
    private void showGroupedOrdersDialog(final List<String> list, View view) {
        // Reuses the call dialog layout: its list view lvPaymentStatus shows the order numbers and
        // ib_cancel closes it. The cast means the list handed in must be an ArrayList at runtime,
        // or this throws.
        final Dialog dialog = AlertDialogs.showCallDialog(getActivity(), mGeneralPresenter.getLabel("Grouped_Orders", getContext().getResources().getString(R.string.Grouped_Orders)));
        ListView lvOrders = dialog.findViewById(R.id.lvPaymentStatus);
        CustomListAdapter customListAdapter = new CustomListAdapter(getActivity(), (ArrayList<String>) list, CustomListAdapter.TYPE_TEXT);
        lvOrders.setAdapter(customListAdapter);
        dialog.findViewById(R.id.ib_cancel).setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    //Show all clubbed orders dialog
    private void showClubbedOrdersDialog(final ArrayList<String> list, View view) {
        // Same dialog as the grouped orders one, with the same "Grouped_Orders" title. It is fed
        // with the values of the presenter's client-shipment-id map.
        final Dialog dialog = AlertDialogs.showCallDialog(getActivity(), mGeneralPresenter.getLabel("Grouped_Orders", getContext().getResources().getString(R.string.Grouped_Orders)));
        ListView lvOrders = dialog.findViewById(R.id.lvPaymentStatus);
        CustomListAdapter customListAdapter = new CustomListAdapter(getActivity(), list, CustomListAdapter.TYPE_TEXT);
        lvOrders.setAdapter(customListAdapter);
        dialog.findViewById(R.id.ib_cancel).setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    //Show all grouped manifests dialog
    private void showGroupedManifestsDialog(final ArrayList<String> list, View view) {
        // Lists every manifest of this client node and delivery type, as fetched in initView. The
        // same dialog layout is used.
        final Dialog dialog = AlertDialogs.showCallDialog(getActivity(), mGeneralPresenter.getLabel("grouped_manifests", getContext().getResources().getString(R.string.grouped_manifests)));
        ListView lvManifest = dialog.findViewById(R.id.lvPaymentStatus);
        CustomListAdapter customListAdapter = new CustomListAdapter(getActivity(), list, CustomListAdapter.TYPE_TEXT);
        lvManifest.setAdapter(customListAdapter);
        dialog.findViewById(R.id.ib_cancel).setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    private void startWaitTimer(Long mLong) {
        // Runs only while the fragment is visible; otherwise the chronometer is not touched at
        // all. The tick listener replaces the chronometer's default text with the presenter's
        // format of the elapsed milliseconds, elapsedRealtime minus base.
        if (this.isVisible()) {
            tvWaitTimer.setText(mGeneralPresenter.getLabel("waiting_time", getString(R.string.waiting_since)) + " ");
            chronoWaitTimer.setOnChronometerTickListener(chronometer -> chronometer.setText(mGeneralPresenter.getTickerString(SystemClock.elapsedRealtime() - chronometer.getBase())));
            // mLong must be on the SystemClock.elapsedRealtime scale. For example, passing the
            // current elapsedRealtime makes the display start from zero.
            chronoWaitTimer.setBase(mLong);
            chronoWaitTimer.start();
        }
    }

    /**
     * Puts the location id and clubbed flag under the same keys that initValues reads back, so
     * they survive recreation through the arguments.
     */
    public static GeneralDetailsFragment newInstance(long shipmentLocationId, boolean isClubbed) {
        mGeneralDetailsFragment = new GeneralDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
        args.putBoolean("is_order_clubbed", isClubbed);
        mGeneralDetailsFragment.setArguments(args);
        return mGeneralDetailsFragment;
    }

    public final boolean checkForGeofenceAlert() {
        // Starts as true and becomes false only when the location lies outside the geofence. Any
        // exception therefore leaves check-in allowed.
        boolean allowCheckIn = true;
        try {
            // The check applies only when a location is loaded and the
            // PREVENTCHECKINOUTSIDEGEOFENCE access is given; otherwise the method returns true at
            // once.
            if (mGeneralPresenter.getShipmentLocation() != null && mGeneralPresenter.isAccessGiven("PREVENTCHECKINOUTSIDEGEOFENCE")) {
                // The radius is parsed with Long.valueOf from the logged-in user's customer
                // geofence radius. A non-numeric value throws, is caught below, and the result
                // stays true.
                if (CommonUtility.isLocationOutOfGeofence(mGeneralPresenter.getShipmentLocation().getLatitude(),
                        mGeneralPresenter.getShipmentLocation().getLongitude(), mPreferenceManager, Long.valueOf(mGeneralPresenter.getLoggedInUser().getCustomerGeofenceRadius()), getActivity())) {
                    allowCheckIn = false;
                    String geofence_error = mGeneralPresenter.getLabel("geofence_deliver_error", getContext().getResources().getString(R.string.geofence_deliver_error));
                    String ok_button = mGeneralPresenter.getLabel("OK", getString(R.string.OK));
                    // The alert only informs the driver. OK just records an analytics event, and
                    // the caller is the one that cancels the slide.
                    AlertDialogs.showSingleButtonAlertDialog(getActivity(), "", geofence_error, -1, ok_button, new DialogOkClickListener() {
                        @Override
                        public void onOKClick() {
                            analyticsUtility.trackEvent("Attempting_CheckIn_Outside_Geofence");
                        }

                        @Override
                        public void onCancelled() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // Logs the exception and records it to Crashlytics without rethrowing, so the caller
            // always gets a boolean.
            LoggerUtility.e(_tag, "Exception " + e.getMessage());
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return allowCheckIn;
    }

    public void goToDLC() {
        // Launches through the app's main-thread executor, because launchDlcActivity starts an
        // activity and finishes the host.
        AppExecutors.getInstance().getMainThread().execute(() -> launchDlcActivity());
    }

    public final void initValues() {
        // Without arguments nothing happens, and the presenter keeps whatever state it already
        // had.
        if (getArguments() != null) {
            isOrderClubbed = getArguments().getBoolean("is_order_clubbed");
            mGeneralPresenter.init(getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey), getArguments().getBoolean("is_order_clubbed"));
        }
    }

    public final void initView() {
        // The SDK level is read once and used for both drawable lookups below.
        int sdk = Build.VERSION.SDK_INT;
        // Everything in initView sits in one try block. Any uncaught exception, for example from a
        // null location, is logged at the bottom and the host activity is finished.
        try {
            if (mGeneralPresenter == null && getActivity() != null && mGeneralPresenter.getShipmentLocation() != null && mGeneralPresenter.getShipmentStatus() != null) {
                CommonUtility.finishActivity(getActivity());
            }

            // The constant is on the left, so a null delivery type compares false and the header
            // shows "deliver to".
            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(mGeneralPresenter.getShipmentLocation().getDeliveryTypeCd())) {
                tvShipmentType.setText(mGeneralPresenter.getLabel("pickup_from", getString(R.string.pickup_from)));
            } else {
                tvShipmentType.setText(mGeneralPresenter.getLabel("deliver_to", getString(R.string.deliver_to)));
            }
            tvValueClientName.setText(mGeneralPresenter.getShipmentLocation().getClientNodeName());
            // A blank or null address is shown as "--". Otherwise the address is trimmed and then
            // formatted by CommonUtility.
            if (mGeneralPresenter.getShipmentLocation().getAddress() != null && !TextUtils.isEmpty(mGeneralPresenter.getShipmentLocation().getAddress()))
                tvAddress.setText(CommonUtility.formatAddress(mGeneralPresenter.getShipmentLocation().getAddress().trim()));
            else {
                tvAddress.setText("--");
            }

            Drawable icon, iconNavigate, iconMessage;
            // From API 21 the theme-taking getDrawable is used with a null theme; older versions
            // use the single-argument form.
            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                icon = getContext().getResources().getDrawable(R.drawable.ic_call_details, null);
                iconNavigate = getContext().getResources().getDrawable(R.drawable.ic_navigate_details, null);
                iconMessage = getContext().getResources().getDrawable(R.drawable.ic_inbox, null);
            } else {
                icon = getContext().getResources().getDrawable(R.drawable.ic_call_details);
                iconNavigate = getContext().getResources().getDrawable(R.drawable.ic_navigate_details);
                iconMessage = getContext().getResources().getDrawable(R.drawable.ic_inbox);
            }
            ivCall.setImageDrawable(icon);
            ivNavigate.setImageDrawable(iconNavigate);
            ivMessage.setImageDrawable(iconMessage);

            // The message icon appears only with CUSTOMER_CHAT access and when the order type and
            // shipment order type are both PICKUP or both DELIVER, compared case-insensitively. A
            // PICKUP/DELIVER pair, for instance, hides both the icon and the badge with GONE.
            if (menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {

                ShipmentLocationDTOsBean mShipmentLocationDTOsBean = mGeneralPresenter.getShipmentLocation();

                if ((mShipmentLocationDTOsBean.getOrderType().equalsIgnoreCase("PICKUP")
                        && mShipmentLocationDTOsBean.getShipmentOrderTypeCd()
                        .equalsIgnoreCase("PICKUP"))
                        || (mShipmentLocationDTOsBean.getOrderType().equalsIgnoreCase("DELIVER")
                        && mShipmentLocationDTOsBean.getShipmentOrderTypeCd()
                        .equalsIgnoreCase("DELIVER"))) {

                    ivMessage.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the badge's space in the layout while hiding it, until the
                    // listener reports a positive unread count.
                    notificationBadge.setVisibility(View.INVISIBLE);

                    try {
                        // The chat listener is set up only when a trip is started and a TRIP_ID is
                        // stored; otherwise the badge just stays invisible.
                        if (mPreferenceManager.readBoolean("IS_TRIP_STARTED") &&
                                mPreferenceManager.containsKey("TRIP_ID")) {

                            // containsKey was checked just above, so the -1 default only matters
                            // if the stored value cannot be read as a long.
                            long tripId = mPreferenceManager.readLong("TRIP_ID", -1);

                            if (mShipmentLocationDTOsBean != null) {

                                // The node path is
                                // chat_comments/TRIP-<tripId>/CLIENTNODE-<clientNodeId>. For trip
                                // 42 and client node 7 it is chat_comments/TRIP-42/CLIENTNODE-7.
                                mFirebaseDatabaseReference = firebaseUtility.getFireBaseDataBase().getReference()
                                        .child("chat_comments")
                                        .child("TRIP-" + tripId)
                                        .child("CLIENTNODE-" + mShipmentLocationDTOsBean.getClientNodeId());

                                // The listener receives the whole node as one snapshot and reads
                                // its unreadCount child directly.
                                myTopPostsQuery = mFirebaseDatabaseReference.orderByChild("unreadCount");

                                valueEventListener = new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        // The value is parsed from its string form, so a number or
                                        // a numeric string both work. A missing child leaves the
                                        // badge as it was.
                                        if (snapshot.child("unreadCount").getValue() != null) {
                                            long unreadCount = Long.parseLong(snapshot.child("unreadCount").getValue().toString());
                                            LoggerUtility.e(_tag, "unreadCount : " + unreadCount);

                                            // The database callback can arrive after the fragment
                                            // has been detached. The isAdded check keeps such late
                                            // updates from touching its views.
                                            if (isAdded()) {
                                                if (unreadCount > 0) {
                                                    notificationBadge.setVisibility(View.VISIBLE);
                                                } else {
                                                    notificationBadge.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        LoggerUtility.w(_tag, databaseError.getDetails());
                                    }
                                };
                                // First registration. onPause removes it, and onResume removes and
                                // adds it again.
                                myTopPostsQuery.addValueEventListener(valueEventListener);
                            }
                        } else {
                            notificationBadge.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        // A failure while setting up chat is only logged, and the rest of initView
                        // goes on.
                        LoggerUtility.e(_tag, "Exception02****** " + e.getMessage());
                    }
                } else {
                    ivMessage.setVisibility(View.GONE);
                    notificationBadge.setVisibility(View.GONE);
                }
            } else {
                ivMessage.setVisibility(View.GONE);
                notificationBadge.setVisibility(View.GONE);
            }

            // Adds the small notes icon at the end side of the notes label.
            tvLabelNotes.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_notes_small), null);
            // Label and value views in pairs, in the same order as the keysValuesMap entries
            // below. The manifest pair is added only when isManifest is true, exactly as the
            // MANIFEST_ID entry is, so both sequences stay aligned for the fill loop.
            List<TextView> viewList = new LinkedList<TextView>();
            viewList.add(tv_order_label);
            viewList.add(tvOrderNo);
            viewList.add(tv_partial_label);
            viewList.add(tvPartialFlag);
            if (isManifest) {
                viewList.add(lblManifest);
                viewList.add(tvManifest);
            }
            viewList.add(lblScheduledETA);
            viewList.add(tvScheduledETA);
            viewList.add(tvLabelTime);
            viewList.add(tvValueTime);
            viewList.add(lblServiceType);
            viewList.add(tvServiceType);
            viewList.add(lblPriority);
            viewList.add(tvPriority);
            viewList.add(lblDeliveryType);
            viewList.add(tvDeliveryType);

            Drawable mDrawable;

            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                mDrawable = getContext().getResources().getDrawable(R.drawable.ic_timer_small, null);
            } else
                mDrawable = getContext().getResources().getDrawable(R.drawable.ic_timer_small);

            tvWaitTimer.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
            // The padding is 8 pixels between the timer icon and its text.
            tvWaitTimer.setCompoundDrawablePadding(8);

            // LinkedHashMap keeps insertion order, which the fill loop relies on to match entries
            // with view pairs. Each list ends up as [label, value]. The literal "EMPTY" marks a
            // row to skip, and some lists end up shorter than two.
            Map<String, List<String>> keysValuesMap = new LinkedHashMap<String, List<String>>();
            keysValuesMap.put("ORDER_NUMBER", new ArrayList<String>());
            keysValuesMap.put("PARTIAL", new ArrayList<String>());
            if (isManifest)
                keysValuesMap.put("MANIFEST_ID", new ArrayList<String>());
            keysValuesMap.put("SCHEDULED_ETA", new ArrayList<String>());
            keysValuesMap.put("CURRENT_ETA", new ArrayList<String>());
            keysValuesMap.put("SERVICE_TYPE", new ArrayList<String>());
            keysValuesMap.put("PRIORITY", new ArrayList<String>());
            keysValuesMap.put("DELIVERY_TYPE", new ArrayList<String>());
            ShipmentLocationDTOsBean locationBean = mGeneralPresenter.getShipmentLocation();
            List<String> ordersWithoutManifest;
            String manifestId = "";
            // Orders at this client node with this delivery type that belong to no manifest. In
            // manifest mode they replace the overall clubbed count in the order number row.
            ordersWithoutManifest = mGeneralPresenter.getOrdersWithoutManifest(locationBean.getClientNodeId(),
                    locationBean.getDeliveryTypeCd());
            String manifestWiseOrderCount = "";
            HashMap<String, Double> mapOrderCount = new HashMap<>();
            ArrayList<String> allManifests = new ArrayList<>();
            int manifestCount = 0;
            // Manifest data is loaded only with SCAN_BY_MANIFEST access and a non-empty
            // manifestWiseOrderAcount preference. Otherwise manifestCount stays 0, manifestId
            // stays "" and allManifests stays empty, and the manifest branches below do nothing.
            if (isManifest) {
                manifestWiseOrderCount = mPreferenceManager.readString("manifestWiseOrderAcount");
                if (!manifestWiseOrderCount.isEmpty()) {
                    CommonUtility.jsonString2IntMap(manifestWiseOrderCount, mapOrderCount);
                    manifestCount = mGeneralPresenter.getTotalManifestCount(locationBean.getClientNodeId(),
                            locationBean.getDeliveryTypeCd());
                    manifestId = mGeneralPresenter.getManifestId(locationBean.getClientNodeId(),
                            locationBean.getDeliveryTypeCd());
                    // The cast requires the presenter to return an ArrayList here.
                    allManifests = (ArrayList<String>) mGeneralPresenter.getManifestList(locationBean.getClientNodeId(),
                            locationBean.getDeliveryTypeCd());
                }
            }
            // First pass: builds the texts of each row. The second pass below writes them to the
            // views.
            for (Map.Entry<String, List<String>> entry : keysValuesMap.entrySet()) {
                List<String> list = entry.getValue();
                switch (entry.getKey()) {
                    case "ORDER_NUMBER":
                        list.add(mGeneralPresenter.getLabel("order_no", getString(R.string.order_no)));
                        // A clubbed order with more than one location shows its first id plus a
                        // "+N" counter. In manifest mode the counter counts orders outside any
                        // manifest; if there are none, only the label is added.
                        if (isOrderClubbed && mGeneralPresenter.getOverallShipmentLocationIdArray().length > 1) {
                            if (isManifest) {
                                if (!ordersWithoutManifest.isEmpty()) {
                                    if (ordersWithoutManifest.size() > 1) {
                                        // N is one less than the number of orders, so four orders
                                        // give " +3".
                                        String counterString = " +" + (ordersWithoutManifest.size() - 1);
                                        SpannableStringBuilder ssClubbedOrders = new SpannableStringBuilder();
                                        int length;
                                        int max = 20;
                                        String fullMiddleClubbedOrders = ordersWithoutManifest.get(0);
                                        // Ids longer than 20 characters keep their first 7
                                        // characters, an ellipsis and their last 13, which gives
                                        // 21 characters. A 25-character id
                                        // ABCDEFGHIJKLMNOPQRSTUVWXY becomes ABCDEFG…MNOPQRSTUVWXY.
                                        if (fullMiddleClubbedOrders.length() > max) {
                                            String ellipsizedClubbedOrders = fullMiddleClubbedOrders.substring(0, 7) + "\u2026" + fullMiddleClubbedOrders.substring(fullMiddleClubbedOrders.length() - 13);
                                            ssClubbedOrders.append(ellipsizedClubbedOrders);
                                            length = ssClubbedOrders.length();
                                        } else {
                                            ssClubbedOrders.append(ordersWithoutManifest.get(0));
                                            length = ssClubbedOrders.length();
                                        }
                                        // The id is shown black. The underline and the order_count
                                        // colour start at length + 1, which skips the space of "
                                        // +N". For a 21-character id followed by " +3", they cover
                                        // indexes 22 to 24, that is "+3".
                                        ssClubbedOrders.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssClubbedOrders.append(counterString);
                                        ssClubbedOrders.setSpan(new UnderlineSpan(), length + 1, ssClubbedOrders.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssClubbedOrders.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)),
                                                length + 1, ssClubbedOrders.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        // toString drops the spans. The styled text for the value
                                        // view is built again in the fill loop below.
                                        list.add(ssClubbedOrders.toString());
                                        // Tapping the order number lists every order that is
                                        // outside a manifest.
                                        tvOrderNo.setOnClickListener(view -> showGroupedOrdersDialog(ordersWithoutManifest, view));
                                    } else {
                                        // Exactly one order is outside a manifest, so its plain
                                        // client shipment id is used.
                                        list.add(mGeneralPresenter.getShipmentLocation().getClientShipmentId());
                                    }
                                }
                            } else {
                                if (mGeneralPresenter.getOverallShipmentLocationIdArray().length > 1) {
                                    // Without manifest mode the counter comes from the overall
                                    // clubbed location array. Five locations, for example, give "
                                    // +4".
                                    String counterString = " +" + (mGeneralPresenter.getOverallShipmentLocationIdArray().length - 1);
                                    SpannableStringBuilder ssClubbedOrders = new SpannableStringBuilder();
                                    int length;
                                    int max = 20;
                                    String fullMiddleClubbedOrders = mGeneralPresenter.getShipmentLocation().getClientShipmentId();
                                    if (fullMiddleClubbedOrders.length() > max) {
                                        String ellipsizedClubbedOrders = fullMiddleClubbedOrders.substring(0, 7) + "\u2026" + fullMiddleClubbedOrders.substring(fullMiddleClubbedOrders.length() - 13);
                                        ssClubbedOrders.append(ellipsizedClubbedOrders);
                                        length = ssClubbedOrders.length();
                                    } else {
                                        ssClubbedOrders.append(mGeneralPresenter.getShipmentLocation().getClientShipmentId());
                                        length = ssClubbedOrders.length();
                                    }
                                    ssClubbedOrders.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssClubbedOrders.append(counterString);
                                    ssClubbedOrders.setSpan(new UnderlineSpan(), length + 1, ssClubbedOrders.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssClubbedOrders.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)),
                                            length + 1, ssClubbedOrders.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    list.add(ssClubbedOrders.toString());
                                    ArrayList<String> allOrders = new ArrayList<String>(mGeneralPresenter.getClientShipmentIDShipmentIDMap().values());
                                    // allOrders is a new list built from the map's values, so the
                                    // dialog shows the ids as they were when initView ran.
                                    tvOrderNo.setOnClickListener(view -> showClubbedOrdersDialog(allOrders, view));
                                } else {
                                    list.add(mGeneralPresenter.getShipmentLocation().getClientShipmentId());
                                }
                            }
                        } else {
                            // An order that is not clubbed, or is clubbed with a single location,
                            // shows its plain client shipment id.
                            list.add(mGeneralPresenter.getShipmentLocation().getClientShipmentId());
                        }
                        break;
                    case "PARTIAL":
                        // The label depends on pickup or delivery. The value is Not_Allowed for
                        // "N" and Allowed for "Y". Any other flag, null included, leaves only the
                        // label, so the value view keeps its layout text.
                        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(mGeneralPresenter.getShipmentLocation().getDeliveryTypeCd())) {
                            list.add(mGeneralPresenter.getLabel("Partial_Pickup", getString(R.string.Partial_Pickup)));
                        } else {
                            list.add(mGeneralPresenter.getLabel("Partial_Delivery", getString(R.string.Partial_Delivery)));
                        }
                        if ("N".equalsIgnoreCase(mGeneralPresenter.getShipmentLocation().getIsPartialDeliveryAllowedFl())) {
                            list.add(mGeneralPresenter.getLabel("Not_Allowed", getString(R.string.Not_Allowed)));
                        } else if ("Y".equalsIgnoreCase(mGeneralPresenter.getShipmentLocation().getIsPartialDeliveryAllowedFl())) {
                            list.add(mGeneralPresenter.getLabel("Allowed", getString(R.string.allowed)));
                        }
                        break;

                    case "SCHEDULED_ETA":
                        // Only point-to-point orders show a scheduled ETA, taken from the end of
                        // the time window. Other orders get the EMPTY markers, and the row is
                        // skipped.
                        if (mGeneralPresenter.getShipmentLocation().getIsP2POrder()) {
                            list.add(mGeneralPresenter.getLabel("scheduled_eta", getContext().getResources().getString(R.string.scheduled_eta)));
                            list.add(DateUtility.getTimeInUserSettingFormat(getContext(), mGeneralPresenter.getShipmentLocation().getEndTimeWindow()));
                        } else {
                            list.add("EMPTY");
                            list.add("EMPTY");
                        }
                        break;

                    case "CURRENT_ETA":

                        // The calculated end date is parsed as epoch milliseconds. An empty value
                        // or the literal "null" shows "--:--". A non-numeric value throws here,
                        // and the outer catch then finishes the activity.
                        if (!TextUtils.isEmpty(mGeneralPresenter.getShipmentLocation().getCalculatedEndDt()) && !"null".equalsIgnoreCase(mGeneralPresenter.getShipmentLocation().getCalculatedEndDt().trim())) {
                            String time = DateUtility.getTimeInUserSettingFormat(getContext(), Long.parseLong(mGeneralPresenter.getShipmentLocation().getCalculatedEndDt()));
                            list.add(mGeneralPresenter.getLabel("reach_by", getString(R.string.reach_by)));
                            list.add(time);
                        } else {
                            String dataNotAvailable = "--:--";
                            list.add(mGeneralPresenter.getLabel("reach_by", getString(R.string.reach_by)));
                            list.add(dataNotAvailable);
                        }
                        break;
                    case "SERVICE_TYPE":
                        // Service type, priority and delivery type all follow one pattern: label
                        // and value when the value is non-empty, EMPTY markers otherwise. An
                        // exception is only logged and can leave the list empty; an empty list is
                        // not skipped but writes nothing, because of the size guard in the fill
                        // loop.
                        try {
                            if (!TextUtils.isEmpty(mGeneralPresenter.getShipmentLocation().getServiceTypeDesc())) {
                                list.add(mGeneralPresenter.getLabel("Service_Type", getContext().getResources().getString(R.string.Service_Type)));
                                list.add(mGeneralPresenter.getShipmentLocation().getServiceTypeDesc());
                            } else {
                                list.add("EMPTY");
                                list.add("EMPTY");
                            }
                        } catch (Exception e) {
                            LoggerUtility.e(_tag, "Exception03****** " + e.getMessage());
                        }

                        break;
                    case "PRIORITY":
                        try {
                            if (!TextUtils.isEmpty(mGeneralPresenter.getShipmentLocation().getPriority())) {
                                list.add(mGeneralPresenter.getLabel("Priority", getContext().getResources().getString(R.string.Priority)));
                                list.add(mGeneralPresenter.getShipmentLocation().getPriority());
                            } else {
                                list.add("EMPTY");
                                list.add("EMPTY");
                            }
                        } catch (Exception e) {
                            LoggerUtility.e(_tag, "Exception04****** " + e.getMessage());

                        }

                        break;
                    case "DELIVERY_TYPE":
                        try {
                            if (!TextUtils.isEmpty(mGeneralPresenter.getShipmentLocation().getDeliveryType())) {
                                list.add(mGeneralPresenter.getLabel("Delivery_Type", getContext().getResources().getString(R.string.Delivery_Type)));
                                list.add(mGeneralPresenter.getShipmentLocation().getDeliveryType());
                            } else {
                                list.add("EMPTY");
                                list.add("EMPTY");
                            }
                        } catch (Exception e) {
                            LoggerUtility.e(_tag, "Exception05****** " + e.getMessage());

                        }

                        break;

                    case "MANIFEST_ID":
                        try {
                            // The list stays empty without manifest data, so the manifest pair is
                            // left as laid out. With more than one manifest the first id gets a
                            // "+N" counter and a tap target; with one or none the plain manifestId
                            // is used.
                            if (!manifestWiseOrderCount.isEmpty()) {
                                list.add(mGeneralPresenter.getLabel("manifest", getString(R.string.manifest)));
                                if (manifestCount > 1) {
                                    int max = 20;
                                    int length = manifestId.length();
                                    SpannableStringBuilder ssManifest = new SpannableStringBuilder();
                                    // The counter counts the other manifests: three manifests give
                                    // " +2". The ellipsizing follows the same 7 + ellipsis + 13
                                    // rule as order numbers.
                                    String counterString = " +" + (manifestCount - 1);
                                    if (length > max) {
                                        String ellipsized = manifestId.substring(0, 7) + "\u2026" + manifestId.substring(length - 13);
                                        ssManifest.append(ellipsized);
                                        length = ssManifest.length();
                                    } else {
                                        ssManifest.append(manifestId);
                                        length = ssManifest.length();
                                    }
                                    ssManifest.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssManifest.append(counterString);
                                    ssManifest.setSpan(new UnderlineSpan(), length + 1, ssManifest.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssManifest.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)),
                                            length + 1, ssManifest.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    list.add(ssManifest.toString());
                                    // allManifests is assigned twice above, so it is not
                                    // effectively final and cannot be captured by the lambda; this
                                    // local copy can.
                                    ArrayList<String> manifests = allManifests;
                                    tvManifest.setOnClickListener(view -> showGroupedManifestsDialog(manifests, view));
                                } else {
                                    list.add(manifestId);
                                }
                            }
                        } catch (Exception e) {
                            LoggerUtility.e(_tag, "Exception06****** " + e.getMessage());
                        }
                }
            }

            // Second pass: counter indexes viewList and moves forward by two for each entry
            // written. An entry holding "EMPTY" is skipped without moving counter, so the later
            // entries fill the next unused pairs and the last pairs keep their layout state.
            int counter = 0;
            boolean hasValue = true;
            for (Map.Entry<String, List<String>> entry : keysValuesMap.entrySet()) {
                List<String> list = entry.getValue();
                if (list.contains("EMPTY")) {
                    hasValue = false;
                } else {
                    hasValue = true;
                }
                if (hasValue) {
                    int rowCount = 0;
                    int maxCount = 2;
                    // rowCount 0 writes the label view and rowCount 1 writes the value view.
                    while (rowCount < maxCount) {
                        // Views whose ids are tvValue1, tvValue8, tvKey1 or tvKey8 get their own
                        // handling. Every other view simply takes list.get(rowCount).
                        if (viewList.get(counter).getId() == R.id.tvValue1) {
                            // The styled "+N" text is rebuilt here, because the list only holds
                            // the plain string. It counts orders outside manifests when manifest
                            // data exists, and all clubbed locations otherwise.
                            if (isOrderClubbed && mGeneralPresenter.getOverallShipmentLocationIdArray().length > 1) {
                                TextView value = viewList.get(counter);
                                value.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                                value.setMaxLines(1);
                                SpannableStringBuilder ss = new SpannableStringBuilder();
                                String counterString;
                                if (isManifest) {
                                    if (!manifestWiseOrderCount.isEmpty()) {
                                        if (!ordersWithoutManifest.isEmpty()) {
                                            if (ordersWithoutManifest.size() > 1) {
                                                counterString = " +" + (ordersWithoutManifest.size() - 1);
                                                int max = 20;
                                                int length;
                                                String fullMiddleClubbedOrders = ordersWithoutManifest.get(0);
                                                if (fullMiddleClubbedOrders.length() > max) {
                                                    String ellipsizedClubbedOrders = fullMiddleClubbedOrders.substring(0, 7) + "\u2026" + fullMiddleClubbedOrders.substring(fullMiddleClubbedOrders.length() - 13);
                                                    ss.append(ellipsizedClubbedOrders);
                                                    length = ss.length();
                                                } else {
                                                    ss.append(ordersWithoutManifest.get(0));
                                                    length = ss.length();
                                                }
                                                ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                ss.append(counterString);
                                                ss.setSpan(new UnderlineSpan(), length + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)),
                                                        length + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                value.setText(ss);
                                            } else {
                                                value.setText(ordersWithoutManifest.get(0));
                                            }
                                            value.setVisibility(View.VISIBLE);
                                        } else {
                                            // When every order is in a manifest, the value view is
                                            // cleared and hidden.
                                            value.setText("");
                                            value.setVisibility(View.GONE);
                                        }
                                    } else {
                                        counterString = " +" + (mGeneralPresenter.getOverallShipmentLocationIdArray().length - 1);
                                        int max = 20;
                                        int length;
                                        String fullMiddleClubbedOrders = mGeneralPresenter.getShipmentLocation().getClientShipmentId();
                                        if (fullMiddleClubbedOrders.length() > max) {
                                            String ellipsizedClubbedOrders = fullMiddleClubbedOrders.substring(0, 7) + "\u2026" + fullMiddleClubbedOrders.substring(fullMiddleClubbedOrders.length() - 13);
                                            ss.append(ellipsizedClubbedOrders);
                                            length = ss.length();
                                        } else {
                                            ss.append(mGeneralPresenter.getShipmentLocation().getClientShipmentId());
                                            length = ss.length();
                                        }
                                        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ss.append(counterString);
                                        ss.setSpan(new UnderlineSpan(), length + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)),
                                                length + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        value.setText(ss);
                                        value.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    counterString = " +" + (mGeneralPresenter.getOverallShipmentLocationIdArray().length - 1);
                                    int max = 20;
                                    int length;
                                    String fullMiddleClubbedOrders = mGeneralPresenter.getShipmentLocation().getClientShipmentId();
                                    if (fullMiddleClubbedOrders.length() > max) {
                                        String ellipsizedClubbedOrders = fullMiddleClubbedOrders.substring(0, 7) + "\u2026" + fullMiddleClubbedOrders.substring(fullMiddleClubbedOrders.length() - 13);
                                        ss.append(ellipsizedClubbedOrders);
                                        length = ss.length();
                                    } else {
                                        ss.append(mGeneralPresenter.getShipmentLocation().getClientShipmentId());
                                        length = ss.length();
                                    }
                                    ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.append(counterString);
                                    ss.setSpan(new UnderlineSpan(), length + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)),
                                            length + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    value.setText(ss);
                                    value.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Order that is not clubbed: plain text, hidden whenever any
                                // manifest exists for this node.
                                TextView value = viewList.get(counter);
                                value.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                                value.setMaxLines(1);
                                value.setText(list.get(rowCount));
                                if (manifestCount > 0) {
                                    value.setVisibility(View.GONE);
                                } else {
                                    value.setVisibility(View.VISIBLE);
                                }
                            }
                            counter++;
                        } else if (viewList.get(counter).getId() == R.id.tvValue8) {
                            // Styled id for several manifests, plain id for exactly one. Without
                            // manifest data, or with a count of zero, the view is left as it was,
                            // but counter still moves on.
                            if (!manifestWiseOrderCount.isEmpty()) {
                                TextView value = viewList.get(counter);
                                value.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                                value.setMaxLines(1);
                                if (manifestCount > 1) {
                                    int max = 20;
                                    int length = manifestId.length();
                                    SpannableStringBuilder ssManifest = new SpannableStringBuilder();
                                    String counterString = " +" + (manifestCount - 1);
                                    if (length > max) {
                                        String ellipsized = manifestId.substring(0, 7) + "\u2026" + manifestId.substring(length - 13);
                                        ssManifest.append(ellipsized);
                                        length = ssManifest.length();
                                    } else {
                                        ssManifest.append(manifestId);
                                        length = ssManifest.length();
                                    }
                                    ssManifest.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssManifest.append(counterString);
                                    ssManifest.setSpan(new UnderlineSpan(), length + 1, ssManifest.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssManifest.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)),
                                            length + 1, ssManifest.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    value.setText(ssManifest);
                                    value.setVisibility(View.VISIBLE);
                                } else if (manifestCount == 1) {
                                    value.setText(manifestId);
                                    value.setVisibility(View.VISIBLE);
                                }
                            }
                            counter++;

                        } else if (viewList.get(counter).getId() == R.id.tvKey1) {

                            // The label stays visible except in manifest mode with manifest data
                            // and no orders outside a manifest, the same case in which the value
                            // is hidden.
                            TextView value = viewList.get(counter);
                            value.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                            value.setMaxLines(1);
                            value.setText(list.get(rowCount));
                            if (isManifest) {
                                if (!manifestWiseOrderCount.isEmpty()) {
                                    if (ordersWithoutManifest.size() == 0) {
                                        value.setVisibility(View.GONE);
                                    } else {
                                        value.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    value.setVisibility(View.VISIBLE);
                                }
                            } else {
                                value.setVisibility(View.VISIBLE);
                            }
                            counter++;
                        } else if (viewList.get(counter).getId() == R.id.tvKey8) {
                            // The label is shown only when manifest data exists and at least one
                            // manifest was counted.
                            if (!manifestWiseOrderCount.isEmpty() && manifestCount >= 1) {
                                TextView value = viewList.get(counter);
                                value.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                                value.setMaxLines(1);
                                value.setText(list.get(rowCount));
                                value.setVisibility(View.VISIBLE);
                            }
                            counter++;
                        } else {
                            TextView value = viewList.get(counter);
                            value.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                            value.setMaxLines(1);
                            // The guard covers lists shorter than two, such as a PARTIAL row with
                            // an unknown flag or an empty MANIFEST_ID list. Such views keep their
                            // previous text and visibility.
                            if (rowCount < list.size()) {
                                value.setText(list.get(rowCount));
                                value.setVisibility(View.VISIBLE);
                            }
                            counter++;
                        }
                        rowCount = rowCount + 1;
                    }
                }

            }

            // Notes that are empty or the literal string "null" hide both the label and the value.
            if (TextUtils.isEmpty(mGeneralPresenter.getShipmentLocation().getShipmentNotes()) ||
                    "null".equalsIgnoreCase(mGeneralPresenter.getShipmentLocation().getShipmentNotes()))

            {
                tvLabelNotes.setVisibility(View.GONE);
                tvValueNotes.setVisibility(View.GONE);
            } else {
                setNotes(mGeneralPresenter.getLabel("special_instructions", getString(R.string.special_instructions)));

            }
            // Already checked in: the Continue button resumes, unless the driver is on break and
            // the client does not allow fulfilment on break.
            if (mGeneralPresenter.getCheckInStatus())
            {
                if (mPreferenceManager.readBoolean("is_dm_on_break")) {
                    try {
                        // Only a property value of "N" blocks: a toast explains and both controls
                        // are hidden. Empty or any other value falls through to the Continue
                        // button, and so does an exception.
                        String allowFulFillmentClientPropertyKey = mGeneralPresenter.getClientPropertyValue(NorvaLiaConstants.PROPERTY_ALLOW_ORDER_FULFILLMENT_ONBREAK);
                        if (!TextUtils.isEmpty(allowFulFillmentClientPropertyKey) && allowFulFillmentClientPropertyKey.equalsIgnoreCase("N")) {
                            Toast.makeText(getContext(), mGeneralPresenter.getLabel("OnBreakNotify", getContext().getResources().getString(R.string.OnBreakNotify)), Toast.LENGTH_LONG).show();
                            btnCheckin.setVisibility(View.GONE);
                            mSlideToStartProcess.setVisibility(View.GONE);
                        }
                        else
                        {
                            setUpResumeButton();
                        }
                    }
                    catch (Exception e)
                    {
                        LoggerUtility.e(_tag, "Exception06****** " + e.getMessage());
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                        setUpResumeButton();
                    }
                }
                else {
                    setUpResumeButton();
                }
            }
            else
            {
                // Not checked in yet while on break: the same "N" property hides every control.
                // Otherwise the wait slider appears when wait time is captured and the check-in
                // status is 0, and the check-in slider appears in all other cases.
                if (mPreferenceManager.readBoolean("is_dm_on_break")) {
                    try {
                        String allowFulFillmentClientPropertyKey = mGeneralPresenter.getClientPropertyValue(NorvaLiaConstants.PROPERTY_ALLOW_ORDER_FULFILLMENT_ONBREAK);
                        if (!TextUtils.isEmpty(allowFulFillmentClientPropertyKey) && allowFulFillmentClientPropertyKey.equalsIgnoreCase("N")) {
                            Toast.makeText(getContext(), mGeneralPresenter.getLabel("OnBreakNotify", getContext().getResources().getString(R.string.OnBreakNotify)), Toast.LENGTH_LONG).show();
                            mSlideToStartProcess.setVisibility(View.GONE);
                            mSlideToStartWait.setVisibility(View.GONE);
                            btnCheckin.setVisibility(View.GONE);
                        }
                        else
                            {
                                if (mGeneralPresenter.isAccessGiven("CAPTURE_WAIT_TIME") && mGeneralPresenter.getShipmentStatus().getCheckInStatus() == 0) {
                                    setUpSlideToWaitButton();
                                    mSlideToStartWait.setVisibility(View.VISIBLE);
                                    mSlideToStartProcess.setVisibility(View.GONE);
                                }
                                else
                                {
                                    mSlideToStartWait.setVisibility(View.GONE);
                                    mSlideToStartProcess.setVisibility(View.VISIBLE);
                                    setUpSlideToCheckInButton();
                                }
                            }
                        }
                    catch (Exception e)
                    {
                        LoggerUtility.e(_tag, "Exception07****** " + e.getMessage());
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                        // On an exception the check-in slider is shown, so the driver is not left
                        // without a control.
                        mSlideToStartProcess.setVisibility(View.VISIBLE);
                        setUpSlideToCheckInButton();
                    }
                }
                else
                {
                    // Not on break with wait-time capture: a wait start of 0 means waiting has not
                    // begun, so the wait slider shows. Otherwise the running timer is restored and
                    // the check-in slider shows.
                    if (mGeneralPresenter.isAccessGiven("CAPTURE_WAIT_TIME")) {
                        if (mGeneralPresenter.getShipmentStatus().getWaitTimeStart() == 0) {
                            mSlideToStartProcess.setVisibility(View.GONE);
                            btnCheckin.setVisibility(View.GONE);
                            mSlideToStartWait.setVisibility(View.VISIBLE);
                            setUpSlideToWaitButton();
                            llWaitTimer.setVisibility(View.GONE);
                            mSlideToStartWait.setText(mGeneralPresenter.getLabel("slide_to_start_waiting", getString(R.string.slide_to_start_waiting)));
                        } else {
                            mSlideToStartProcess.setVisibility(View.VISIBLE);
                            btnCheckin.setVisibility(View.GONE);
                            mSlideToStartWait.setVisibility(View.GONE);
                            llWaitTimer.setVisibility(View.VISIBLE);
                            // Converts the stored wall-clock start to the elapsedRealtime scale.
                            // With a start at 1,000,000,000, a current time of 1,000,090,000 and
                            // an elapsedRealtime of 500,000, the base is 410,000 and the timer
                            // shows 90 seconds.
                            showTimer(mGeneralPresenter.getShipmentStatus().getWaitTimeStart() - System.currentTimeMillis() + SystemClock.elapsedRealtime());
                            setUpSlideToCheckInButton();
                            mSlideToStartWait.setText(mGeneralPresenter.getLabel("slide_to_start_waiting", getString(R.string.slide_to_start_waiting)));
                        }
                    } else {
                        // Without wait-time capture, check-in is available straight away.
                        mSlideToStartProcess.setVisibility(View.VISIBLE);
                        btnCheckin.setVisibility(View.GONE);
                        mSlideToStartWait.setVisibility(View.GONE);
                        setUpSlideToCheckInButton();
                        llWaitTimer.setVisibility(View.GONE);
                        mSlideToStartProcess.setText(mGeneralPresenter.getLabel("slide_to_checkin", getString(R.string.slide_to_checkin)));
                    }
                }
            }
            // Listeners are attached only after every view has its content. loadDynamicStructure
            // runs last, once the rows are in place.
            setUpListeners();
            mGeneralPresenter.loadDynamicStructure();
        } catch (Exception e) {
            // Any failure in building the screen logs the error and finishes the host activity.
            LoggerUtility.e(_tag, "Exception01****** " + e.getMessage());
            if (getActivity() != null)
                CommonUtility.finishActivity(getActivity());
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // AndroidX calls this after onViewCreated, so initView has already run with the values
        // taken from the arguments.
        LoggerUtility.i(_tag, "onActivityCreated");
        // After recreation the presenter is re-initialised from saved state, which holds the
        // location id and clubbed flag written in onSaveInstanceState.
        if (savedInstanceState != null)
            mGeneralPresenter.init(savedInstanceState.getLong(NorvaLiaConstants.shipmentLocationIdkey),
                    savedInstanceState.getBoolean("is_order_clubbed"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Only delegates. The generated Hilt base class performs the injection during attach.
        super.onAttach(context);
    }

    //click listener on checkin button
    @OnClick(R.id.btnCheckin)
    public void onCheckInBtnClick() {
        // Unlike the slide path, this click runs no geofence check before going to DLC.
        LoggerUtility.i(_tag, "onCheckInBtnClick");
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // With CHECKIN_TRIGGER access, GPS must be enabled and the location permission granted; if
        // not, the prompt is shown and nothing else happens. Without that access the click goes
        // straight to DLC.
        if (mGeneralPresenter.isAccessGiven("CHECKIN_TRIGGER") &&
                (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(getContext()))) {
            CommonUtility.enableGPSPrompt(getActivity(), mGeneralPresenter.getLabelMap(labelMap), false);
        } else {
            LoggerUtility.i(_tag, "onCheckInBtnClick_goToDLC");
            goToDLC();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString needs an attached context, so the fallback labels are built here instead of in
        // the constructor.
        LoggerUtility.i(_tag, "Open_" + _tag);
        labelMap = new HashMap<>();
        labelMap.put("enable", getString(R.string.enable));
        labelMap.put("no_thanks", getString(R.string.no_thanks));
        labelMap.put("enable_location_msg", getString(R.string.enable_location_msg));
        labelMap.put("device_location_off", getString(R.string.device_location_off));
        labelMap.put("allow_location_msg", getString(R.string.allow_location_msg));
        labelMap.put("location_permission_off", getString(R.string.location_permission_off));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens right after inflation. Before this call, and after unbind in onDestroy,
        // the bound view fields hold no views.
        View root = inflater.inflate(R.layout.fragment_general_details, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings and clears the static instance reference.
        if (unbinder != null)
            unbinder.unbind();
        mGeneralDetailsFragment = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops chat updates while paused; onResume adds the listener again. It exists only when
        // initView set it up, with a trip and chat access.
        if (mFirebaseDatabaseReference != null && myTopPostsQuery != null && valueEventListener != null)
            myTopPostsQuery.removeEventListener(valueEventListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        LoggerUtility.i(_tag, "onResume");
        // Removing first keeps the listener registered only once. Without it, the first resume
        // would add a second copy next to the one initView registered.
        if (mFirebaseDatabaseReference != null && myTopPostsQuery != null && valueEventListener != null) {
            myTopPostsQuery.removeEventListener(valueEventListener);
            myTopPostsQuery.addValueEventListener(valueEventListener);
        }
        try {
            getArguments();
        } catch (Exception e) {
            LoggerUtility.e(_tag, "Exception " + e.getMessage());
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
        try {
            // Logs a screen-view event named "Current Order Details". Failures are logged and do
            // not stop onResume.
            if (getActivity() != null)
                FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                        CommonUtility.getScreenName("Current Order Details", getActivity()));
        } catch (Exception e) {
            LoggerUtility.e(_tag, "Exception " + e.getMessage());
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }

        // Start the shine animation on the slide buttons once they are laid out
        if (mSlideToStartProcess != null) {
            // Posting defers the shine animation until after layout, when the measured width and
            // height are known.
            mSlideToStartProcess.post(new Runnable() {
                @Override
                public void run() {
                    if (mSlideToStartProcess != null)
                        mSlideToStartProcess.startShineAnimation(mSlideToStartProcess.getMeasuredWidth(), mSlideToStartProcess.getMeasuredHeight());
                }
            });
        }

        if (mSlideToStartWait != null) {
            mSlideToStartWait.post(new Runnable() {
                @Override
                public void run() {
                    if (mSlideToStartWait != null)
                        mSlideToStartWait.startShineAnimation(mSlideToStartWait.getMeasuredWidth(), mSlideToStartWait.getMeasuredHeight());
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LoggerUtility.i(_tag, "onSaveInstanceState");
        // The location id and the clubbed flag are saved.
        outState.putLong(NorvaLiaConstants.shipmentLocationIdkey,
                mGeneralPresenter.getShipmentLocationId());
        outState.putBoolean("is_order_clubbed", mGeneralPresenter.isOrderClubbed());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters. initValues loads the presenter and isManifest must be set before
        // initView uses both.
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            initValues();
        }
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
        initView();
    }

    public final void setNotes(String notesLabel) {
        // Shows the notes row and attaches a tap that opens the full notes in a scrollable dialog
        // titled with the special instructions label.
        tvLabelNotes.setVisibility(View.VISIBLE);
        tvValueNotes.setVisibility(View.VISIBLE);
        tvLabelNotes.setText(notesLabel);
        tvValueNotes.setText(mGeneralPresenter.getShipmentLocation().getShipmentNotes());

        tvValueNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogs.showSingleButtonScrollableAlertDialog(getActivity(), mGeneralPresenter.getShipmentLocation().getShipmentNotes(),
                        mGeneralPresenter.getLabel("OK", getContext().getResources().getString(R.string.OK)), null, mGeneralPresenter.getLabel("special_instructions", getContext().getResources().getString(R.string.special_instructions)));
            }
        });
    }

    public final void setUpCallDialog() {
        // A null list, or one whose text form is empty or "null", shows the not-available message
        // instead of a dialog.
        List<String> dialNumbers = mGeneralPresenter.getShipmentLocation().getNodeMobileNumbers();
        if (dialNumbers == null || dialNumbers.toString().isEmpty() || dialNumbers.toString().trim().equalsIgnoreCase("null")) {
            showMessage(mGeneralPresenter.getLabel("phone_number_not_available", getContext().getString(R.string.phone_number_not_available)), SnackBarBuilder.SnackType.NONE);
        } else {
            final Dialog dialog = AlertDialogs.showCallDialog(getActivity(), mGeneralPresenter.getShipmentLocation().getClientNodeName());
            ArrayList<String> arrayNumber = null;
            try {
                // The cast to ArrayList may fail for other List types. It is caught, arrayNumber
                // stays null, and the not-available message is shown.
                arrayNumber = (ArrayList<String>) mGeneralPresenter.getShipmentLocation().getNodeMobileNumbers();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }


            // An empty number list also ends in the not-available message.
            if ((arrayNumber != null) && (arrayNumber.size() > 0)) {
                ListView lvNumbers = dialog.findViewById(R.id.lvPaymentStatus);
                CustomListAdapter customListAdapter = new CustomListAdapter(getActivity(), arrayNumber, CustomListAdapter.TYPE_CALL);
                lvNumbers.setAdapter(customListAdapter);

                lvNumbers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            LoggerUtility.e(_tag, "" + parent.getCount());
                            // The number to dial is read back from the tapped row's txtItem text
                            // and not from the list.
                            TextView txtPhn = view.findViewById(R.id.txtItem);
                            String phn = (String) txtPhn.getText();

                            final Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:" + phn));
                            // Without the CALL_PHONE permission the dialog just closes and nothing
                            // is dialled.
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                dialog.dismiss();
                                return;
                            }
                            // The call-state listener is registered before dialling so it sees the
                            // call that follows; the one of an earlier tap is dropped first.
                            TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                            if (callStateListener != null)
                                telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
                            callStateListener = new MyPhoneListener(getActivity().getApplicationContext());
                            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                            dialog.dismiss();
                            getActivity().startActivity(callIntent);

                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                });
                dialog.findViewById(R.id.ib_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showMessage(mGeneralPresenter.getLabel("phone_number_not_available", getContext().getString(R.string.phone_number_not_available)), SnackBarBuilder.SnackType.NONE);

            }
        }
    }

    //set listener to views
    public final void setUpListeners() {
        // All view click and long-press handlers are attached here. Each handler reads the
        // presenter's current location when it fires.
        tvOrderNo.setOnLongClickListener(new View.OnLongClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public boolean onLongClick(View v) {
                String msg = mGeneralPresenter.getLabel("order_number_copied", getString(R.string.order_number_copied));
                // Long-pressing the order number copies the client shipment id and shows a
                // confirmation on rlParent. copyText's result tells Android whether the press was
                // consumed.
                return CommonUtility.copyText(getContext(), rlParent, mGeneralPresenter.getShipmentLocation().getClientShipmentId(), msg);
            }
        });

        ivNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Order_Detail_Navigate");
                // Opens navigation with the location's latitude, longitude and address.
                CommonUtility.openNavigationForWazeAndGoogle(getActivity(), mGeneralPresenter.getShipmentLocation().getLatitude(),
                        mGeneralPresenter.getShipmentLocation().getLongitude(), mGeneralPresenter.getShipmentLocation().getAddress());
            }
        });

        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Order_Detail_Call");

                // With no location or a null number list, a tap records the analytics event and
                // does nothing else.
                if (mGeneralPresenter.getShipmentLocation() != null && mGeneralPresenter.getShipmentLocation().getNodeMobileNumbers() != null) {
                    setUpCallDialog();
                }
            }
        });

        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Order_Detail_Message");
                Intent intent = new Intent(getActivity(), MessagesActivity.class);
                // MessagesActivity receives the client node id under the shipment id key, the node
                // name and a fixed unread count of 1.
                intent.putExtra("IS_DATA_LOADING", false);
                ShipmentLocationDTOsBean mShipmentLocationDTOsBean = mGeneralPresenter.getShipmentLocation();
                long clientId = mShipmentLocationDTOsBean.getClientNodeId();
                intent.putExtra(NorvaLiaConstants.shipmentIdkey, clientId);
                intent.putExtra("ENTITYNAME", mShipmentLocationDTOsBean.getClientNodeName());
                intent.putExtra("UNREAD_COUNT", 1);
                intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                CommonUtility.startActivity(getActivity(), intent);
            }
        });

        tvValueClientName.setOnLongClickListener(new View.OnLongClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public boolean onLongClick(View v) {
                try {
                    analyticsUtility.trackEvent("Order_Detail_Copy_Contact_Number");

                    // When a phone number exists it is copied. Otherwise the driver gets an info
                    // message and a 500 ms vibration, and false is returned, so the long press is
                    // not consumed.
                    if (mGeneralPresenter.getShipmentLocation().getClientNodePhone() != null) {
                        String msg = mGeneralPresenter.getLabel("phone_number_copied", getString(R.string.phone_number_copied));
                        return CommonUtility.copyText(getContext(), rlParent, mGeneralPresenter.getShipmentLocation().getClientNodePhone(), msg);

                    } else {
                        showMessage(mGeneralPresenter.getLabel("phone_number_not_available", getString(R.string.phone_no_not_available)), SnackBarBuilder.SnackType.INFO);
                        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrate for 500 milliseconds
                        vibrator.vibrate(500);
                    }
                } catch (Exception e) {
                    LoggerUtility.e(_tag, e.toString());
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return false;
            }
        });

    }

    public final void setUpResumeButton()
    {
        mSlideToStartProcess.setVisibility(View.GONE);
        mSlideToStartWait.setVisibility(View.GONE);
        llWaitTimer.setVisibility(View.GONE);
        btnCheckin.setVisibility(View.VISIBLE);
        btnCheckin.setText(mGeneralPresenter.getLabel("Continue", getString(R.string.Continue)));
    }

    //setup checkin slide button
    public final void setUpSlideToCheckInButton() {
        // Sets the idle, in-progress and confirmed texts of the check-in slider.
        btnCheckin.setVisibility(View.GONE);
        mSlideToStartProcess.setText(mGeneralPresenter.getLabel("slide_to_checkin", getString(R.string.slide_to_checkin)));
        mSlideToStartProcess.setVisibility(View.VISIBLE);

        mSlideToStartProcess.setOnSlideText(mGeneralPresenter.getLabel("checkin_progress", getString(R.string.checkin_progress)));
        mSlideToStartProcess.setPostConfirmText(mGeneralPresenter.getLabel("checked_in", getString(R.string.checked_in)));


        mSlideToStartProcess.addOnSlideCallback(new SlideButton.Slide() {
            private void checkInSlideConfirm() {
                // Checks run in this order: GPS and permission, the blocking geofence check, then
                // the warning geofence check. Each failed step resets the slider through
                // onSlideCancel.
                LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                if (mGeneralPresenter.isAccessGiven("CHECKIN_TRIGGER") &&
                        (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(getContext()))) {
                    LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_2");
                    CommonUtility.enableGPSPrompt(getActivity(), mGeneralPresenter.getLabelMap(labelMap), false);
                    mSlideToStartProcess.stopAnimation();
                    LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_3");
                    onSlideCancel();
                    LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_4");
                } else {
                    try {
                        if (!checkForGeofenceAlert()) {
                            mSlideToStartProcess.stopAnimation();
                            LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_5");
                            onSlideCancel();
                        } else {
                            // Under this access key, an out-of-geofence location brings up a
                            // yes/no warning instead of blocking. Yes proceeds to DLC, and No
                            // finishes the host activity.
                            if (mGeneralPresenter.isAccessGiven("PREVENTCHEKCOUTOUTSIDEGEOFENCE")) {
                                if (CommonUtility.isLocationOutOfGeofence(mGeneralPresenter.getShipmentLocation().getLatitude(),
                                        mGeneralPresenter.getShipmentLocation().getLongitude(), mPreferenceManager,
                                        Long.valueOf(mGeneralPresenter.getLoggedInUser().getCustomerGeofenceRadius()), getActivity())) {
                                    String yes_button = mGeneralPresenter.getLabel("YES", getString(R.string.YES));
                                    String no_button = mGeneralPresenter.getLabel("NO", getString(R.string.NO));
                                    LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_6");
                                    AlertDialogs.showAlertDialog(getActivity(), "", mGeneralPresenter.getLabel("geofence_deliver_warning", getString(R.string.geofence_deliver_warning)) + " "
                                            + mGeneralPresenter.getLabel("Do_you_want_to_proceed", getString(R.string.Do_you_want_to_proceed)), -1, no_button, yes_button, new DialogOkClickListener() {
                                        @Override
                                        public void onOKClick() {
                                            analyticsUtility.trackEvent("DLC_Geofence_Warning_Confirmed");
                                            LoggerUtility.i(_tag, "onOKClick");
                                            LoggerUtility.i(_tag, "goToDLC_showAlertDialog_onOKClick_WithAppExecutors");
                                            goToDLC();
                                            mGeneralPresenter.requestCheckin();
                                        }

                                        @Override
                                        public void onCancelled() {
                                            CommonUtility.finishActivity(getActivity());
                                            analyticsUtility.trackEvent("DLC_Geofence_Warning_Cancelled");
                                        }
                                    });
                                    // Returns so that the DLC launch below does not also run; from
                                    // here on the dialog decides.
                                    return;
                                }
                            }

                            LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_7");
                            LoggerUtility.i(_tag, "goToDLC_SlideButton_CheckIn_WithAppExecutors");
                            goToDLC();
                            LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_8");
                            // goToDLC is called before requestCheckin, on both the direct path and
                            // the confirmed warning path.
                            mGeneralPresenter.requestCheckin();
                        }
                    } catch (Exception e) {
                        LoggerUtility.e(_tag, e.getMessage());
                    }
                }
            }

            @Override
            public void onSlideStart() {

            }

            @Override
            public void onSlideConfirm() {
                LoggerUtility.i(_tag, "onSlideConfirm");
                LoggerUtility.i(_tag, "mSlideToStartProcess_onSlideConfirm_1");
                // The confirm work is handed to the main-thread executor, since it shows dialogs
                // and starts activities.
                AppExecutors.getInstance().getMainThread().execute(() ->
                {
                    checkInSlideConfirm();
                });
            }

            @Override
            public void onSlideCancel() {
                // Restores the idle text after the slide is cancelled or after a failed check
                // above.
                mSlideToStartProcess.setText(mGeneralPresenter.getLabel("slide_to_checkin", getString(R.string.slide_to_checkin)));
            }
        });
    }

    //setup slide to wait button
    public final void setUpSlideToWaitButton() {
        btnCheckin.setVisibility(View.GONE);
        // Sets the idle, in-progress and confirmed texts of the wait slider.
        mSlideToStartWait.setText(mGeneralPresenter.getLabel("slide_to_start_waiting", getString(R.string.slide_to_start_waiting)));
        mSlideToStartWait.setVisibility(View.VISIBLE);

        mSlideToStartWait.setOnSlideText(mGeneralPresenter.getLabel("starting_wait_time", getString(R.string.starting_wait_time)));
        mSlideToStartWait.setPostConfirmText(mGeneralPresenter.getLabel("wait_time_started", getString(R.string.wait_time_started)));

        mSlideToStartWait.addOnSlideCallback(new SlideButton.Slide() {
            @Override
            public void onSlideStart() {

            }

            @SuppressLint("MissingPermission")
            @Override
            public void onSlideConfirm() {
                LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm");
                try {
                    // On confirm, the wait start is stored for the order's locations, the wait
                    // slider hides and the check-in slider is set up and shown together with the
                    // wait timer.
                    mGeneralPresenter.startWaitTime();
                    mSlideToStartWait.setVisibility(View.GONE);
                    LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm_1");
                    setUpSlideToCheckInButton();
                    LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm_2");

                    // Waits 500 ms before showing the check-in slider and the timer.
                    Thread.sleep(500);

                    mSlideToStartProcess.setVisibility(View.VISIBLE);
                    llWaitTimer.setVisibility(View.VISIBLE);

                    LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm_3");

                    if (mSlideToStartProcess != null) {
                        // The shine is posted so it starts after the newly visible slider has been
                        // measured.
                        mSlideToStartProcess.post(new Runnable() {
                            @Override
                            public void run() {
                                LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm_4");
                                LoggerUtility.i(_tag, "mSlideToStartWait_mSlideToStartProcess_RUN");
                                if (mSlideToStartProcess != null)
                                    mSlideToStartProcess.startShineAnimation(mSlideToStartProcess.getMeasuredWidth(), mSlideToStartProcess.getMeasuredHeight());
                            }
                        });
                    }

                    LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm_5");
                    // The base is now, so the timer starts from zero. On a later visit initView
                    // restores it from the stored wait start instead.
                    showTimer(SystemClock.elapsedRealtime());
                    LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm_6");

                } catch (Exception e) {
                    LoggerUtility.e(_tag, e.getMessage());
                }

            }

            @Override
            public void onSlideCancel() {
                mSlideToStartWait.setText(mGeneralPresenter.getLabel("slide_to_start_waiting", getString(R.string.slide_to_start_waiting)));
            }
        });
    }

    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackInfo) {
        // The snackbar is shown at the top of rlParent, and only while the fragment is added.
        if (isAdded()) {
            SnackBarBuilder.make(getActivity(), rlParent, message, snackInfo, SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
        }
    }

    public final void showTimer(Long mLong) {
        LoggerUtility.i(_tag, "mSlideToStartWait_mSlideToStartProcess_showTimer");
        // startWaitTimer runs through the main-thread executor, so the chronometer is touched
        // there whichever thread calls this.
        AppExecutors.getInstance().getMainThread().execute(() -> startWaitTimer(mLong));
        LoggerUtility.i(_tag, "mSlideToStartWait_onSlideConfirm_8");
    }

    @Override
    public void epodCameraClick(String dbColName) {

    }

    @Override
    public void epodGalleryClick(String dbColName) {

    }

    @Override
    public void setFieldValueToMap(String dbColName, String data) {

    }

    @Override
    public void esignViewClicked(String dbcolName) {

    }

    @Override
    public void setCheckBoxValues(String dbColName, List<String> list) {

    }
}
