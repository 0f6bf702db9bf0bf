/*
 * Shows one new order's details and lets the user accept it or reject it with a reason. Order data
 * arrives as fragment arguments built by newInstance. initValues reads them in onCreate and again
 * in each onResume. onActivityCreated can restore them from saved state first. On each resume,
 * initView picks the delivery location from the order bean and fills the header. It then builds an
 * ordered map of label/value pairs and writes those pairs, in order, into a fixed list of label
 * and value views. Accept confirms through a dialog and calls the presenter's onAcceptNewOrder.
 * Reject opens a reasons screen under request code 1100 and passes its result to the presenter's
 * onRejectNewOrder.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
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
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class GeneralNewOrderDetailsFragment extends Hilt_GeneralNewOrderDetailsFragment implements IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView, IDynamicHelperClickListener {

    static {
        // Runs once, when the class loads. It turns on AppCompat's loading of vector drawables
        // from resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String _tag = GeneralNewOrderDetailsFragment.class.getSimpleName();
    /**
     * Holds the instance most recently made by newInstance, and onDestroy sets it back to null.
     * Creating a second instance replaces the reference to the first.
     */
    private static GeneralNewOrderDetailsFragment generalNewOrderDetailsFragment;
    /**
     * These view fields stay null until onCreateView binds them, and onDestroy unbinds them.
     */
    @BindView(R.id.od_parent_layout)
    public RelativeLayout rlParent;
    @BindView(R.id.tvKey3)
    public TextView lblScheduledETA;
    @BindView(R.id.tvValue3)
    public TextView tvScheduledETA;
    @BindView(R.id.tvKey4)
    public TextView tvLabelTime;
    @BindView(R.id.tvValue4)
    public TextView tvValueTime;
    @BindView(R.id.tvNotesKey)
    public TextView tvLabelNotes;
    @BindView(R.id.tvNotesValue)
    public TextView tvValueNotes;
    @BindView(R.id.tv_order_type)
    public TextView tvShipmentType;
    @BindView(R.id.tv_client_value)
    public TextView tvValueClientName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ivCall)
    public ImageView ivCall;
    @BindView(R.id.ivNavigate)
    public ImageView ivNavigate;
    @BindView(R.id.tvValue2)
    public TextView tvPartialFlag;
    @BindView(R.id.tvValue1)
    public TextView tvOrderNo;
    @BindView(R.id.tvValue5)
    public TextView tvServiceType;
    @BindView(R.id.tvValue6)
    public TextView tvPriority;
    @BindView(R.id.tvKey5)
    public TextView lblServiceType;
    @BindView(R.id.tvKey6)
    public TextView lblPriority;
    @BindView(R.id.tvKey7)
    public TextView lblDeliveryType;
    @BindView(R.id.tvValue7)
    public TextView tvDeliveryType;
    @BindView(R.id.btnAccept)
    public Button btnAccept;
    @BindView(R.id.btnReject)
    public Button btnReject;
    @BindView(R.id.tvKey1)
    public TextView tv_order_label;
    @BindView(R.id.tvKey2)
    public TextView tv_partial_label;
    @Inject
    public TrackNextApplication application;
    @Inject
    public UserRepository userRepository;
    private Unbinder unbinder;
    /**
     * These order fields come from the arguments or from saved state. Their defaults are null, 0
     * and false until one of those sources sets them.
     */
    private String shipmentType;
    private long shipmentId, shipmentLocationId;
    private boolean isOrderClubbed;
    private NewOrderP2P.DataBean dataBean;
    /**
     * In initView, only the length of shipmentLocationIdArray is read. With clubbed orders it sets
     * the " +N" count after the first order number.
     */
    public long[] shipmentIdArray, shipmentLocationIdArray;
    /**
     * Stays null until initView finds a matching location. Every field initView and setNotes show
     * is read from this bean.
     */
    private NewOrderP2P.DataBean.LocationsBean shipmentLocation;

    @Inject
    public IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsPresenter mGeneralNewOrderDetailsPresenter;
    @Inject
    public PreferencesManager mPreferenceManager;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;

    /**
     * Keys here must match those read in initValues and onActivityCreated and written in
     * onSaveInstanceState. The two literal keys are repeated by hand in each of those places.
     * dataBean goes in through putSerializable, so the bean type must be Serializable.
     */
    public static GeneralNewOrderDetailsFragment newInstance(String shipmentType, long shipmentLocationId, long shipmentId, long[] shipmentIdArray, long[] shipmentLocationIdArray, boolean isOrderClubbed, NewOrderP2P.DataBean dataBean) {
        generalNewOrderDetailsFragment = new GeneralNewOrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
        args.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
        args.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
        args.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
        args.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
        args.putBoolean("is_order_clubbed", isOrderClubbed);
        args.putSerializable("new_order_p2p_bean", dataBean);
        generalNewOrderDetailsFragment.setArguments(args);
        return generalNewOrderDetailsFragment;
    }

    @Override
    public void gotoDisableAppActivity() {
        // Opens the disable screen and then finishes the host activity, so pressing back does not
        // return to this order.
        Intent intent = new Intent(getActivity(), DisableAppActivity.class);
        CommonUtility.startActivity(getActivity(), intent);
        getActivity().finish();
    }

    @Override
    public void gotoCurrentOrder() {
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        // CLEAR_TOP means that if a DashboardActivity is already in the task, the activities above
        // it are closed rather than a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CommonUtility.startActivity(getActivity(), intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void showTripForm(long shipmentDetailsId) {
        // The dashboard gets the shipment details id under the "shipmentDetailsId" extra.
        Intent intent = new Intent(getActivity().getApplicationContext(), DashboardActivity.class);
        intent.putExtra("shipmentDetailsId", shipmentDetailsId);
        CommonUtility.startActivity(getActivity(), intent);
    }

    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration) {
        // A message arriving while the fragment is detached or hidden is dropped. LOADING shows as
        // a snackbar anchored on rlParent, and every other type goes through builderToast.
        if (isAdded() && isVisible()) {
            if (snackType == SnackBarBuilder.SnackType.LOADING)
                SnackBarBuilder.make(getActivity(), this.rlParent, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration).builder().show();
            else
                SnackBarBuilder.make(getActivity(), this.rlParent, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration).builderToast();
        }
    }

    @Override
    public void showLoader() {
        try {
            getActivity();
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    @Override
    public void hideLoader() {
        try {
            getActivity();
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.e(_tag, "Open_" + _tag);
        // Reads the arguments before any view exists. The fields are therefore set by the time
        // onCreateView and onResume run.
        initValues();
    }

    /**
     * Absent keys take Bundle defaults: null for the string, arrays and bean, 0 for the ids, false
     * for the flag. An exception is logged and recorded to Crashlytics, and the fields keep their
     * earlier values. Because onResume calls this again, argument values replace any restored in
     * onActivityCreated whenever arguments exist.
     */
    public final void initValues() {
        try {
            if (getArguments() != null) {
                shipmentType = getArguments().getString(NorvaLiaConstants.shipmentTypekey);
                shipmentId = getArguments().getLong(NorvaLiaConstants.shipmentIdkey);
                shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
                shipmentIdArray = getArguments().getLongArray(NorvaLiaConstants.shipmentIdArraykey);
                shipmentLocationIdArray = getArguments().getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
                isOrderClubbed = getArguments().getBoolean("is_order_clubbed");
                dataBean = (NewOrderP2P.DataBean) getArguments().getSerializable("new_order_p2p_bean");
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_order_general_details, container, false);
        // Keeps the Unbinder so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoggerUtility.i("New Orders Detail", "onActivityCreated");
        // Only runs on recreation. It reads back the exact keys onSaveInstanceState wrote.
        if (null != savedInstanceState) {
            shipmentType = savedInstanceState.getString(NorvaLiaConstants.shipmentTypekey);
            shipmentId = savedInstanceState.getLong(NorvaLiaConstants.shipmentIdkey);
            shipmentLocationId = savedInstanceState.getLong(NorvaLiaConstants.shipmentLocationIdkey);
            shipmentIdArray = savedInstanceState.getLongArray(NorvaLiaConstants.shipmentIdArraykey);
            shipmentLocationIdArray = savedInstanceState.getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
            isOrderClubbed = savedInstanceState.getBoolean("is_order_clubbed");
            dataBean = (NewOrderP2P.DataBean) savedInstanceState.getSerializable("new_order_p2p_bean");
        }
    }

    /**
     * Set near the end of initView from the labels repository. The earlier setText at the top of
     * initView uses whatever these held from the previous call, null on the first. The camel-cased
     * setText after the assignment replaces it.
     */
    private String ACCEPT_TEXT;
    private String REJECT_TEXT;

    @Override
    public void onResume() {
        super.onResume();
        LoggerUtility.i("New Orders Detail", "onResume");
        initValues();
        try {
            if (getActivity() != null) {
                // Logs a SCREEN_VIEW analytics event with the bundle CommonUtility builds for this
                // screen name. Failures are recorded to Crashlytics and do not block initView.
                FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("New Orders Detail", getActivity()));
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Rebuilds the whole screen on every resume, so label lookups and the shown/hidden rows
        // reflect the current data.
        initView();
    }

    /**
     * Everything runs inside one try. Any exception, including from a missing location or view,
     * ends in the catch, which finishes the host activity. Order matters: shipmentLocation must be
     * chosen before anything reads it, and the map must be filled before the views are.
     */
    public final void initView() {
        try {
            // With no presenter, the host activity is asked to finish, but this method still
            // carries on.
            if (mGeneralNewOrderDetailsPresenter == null) {
                if (getActivity() != null)
                    CommonUtility.finishActivity(getActivity());
            }

            if (dataBean == null) {
                CommonUtility.finishActivity(getActivity());
            }
            // Scans every location and keeps the last one whose delivery type code equals
            // DELIVERY_LOCATION, ignoring case. If none matches, shipmentLocation keeps its
            // earlier value.
            for (int i = 0; i < dataBean.getLocations().size(); i++) {
                NewOrderP2P.DataBean.LocationsBean locationsBean = dataBean.getLocations().get(i);
                if (locationsBean.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.DELIVERY_LOCATION)) {
                    shipmentLocation = locationsBean;
                }
            }
            // The header reads "pickup from" only when shipmentType matches PICKUP_LOCATION,
            // ignoring case. Any other value, including null, gives "deliver to".
            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
                tvShipmentType.setText(CommonUtility.getLabel("pickup_from", getString(R.string.pickup_from), labelsRepository));
            } else {
                tvShipmentType.setText(CommonUtility.getLabel("deliver_to", getString(R.string.deliver_to), labelsRepository));
            }
            tvValueClientName.setText(shipmentLocation.getClientNodeName());
            // The address is trimmed before formatting, so stray leading or trailing spaces from
            // the data do not reach the view.
            tvAddress.setText(CommonUtility.formatAddress(shipmentLocation.getAddress().trim()));

            Drawable mDrawableCall;
            Drawable mDrawableNavigate;
            // Resources.getDrawable(id, theme) exists from API 21. Older platforms use the
            // one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mDrawableCall = getContext().getResources().getDrawable(R.drawable.ic_call_details, null);
                mDrawableNavigate = getContext().getResources().getDrawable(R.drawable.ic_navigate_details, null);
            } else {
                mDrawableCall = getContext().getResources().getDrawable(R.drawable.ic_call_details);
                mDrawableNavigate = getContext().getResources().getDrawable(R.drawable.ic_navigate_details);
            }
            ivCall.setImageDrawable(mDrawableCall);
            // The call icon is set but kept hidden, so only the navigate icon shows.
            ivCall.setVisibility(View.GONE);
            ivNavigate.setImageDrawable(mDrawableNavigate);

            Drawable mDrawableNotes = getContext().getResources().getDrawable(R.drawable.ic_notes_small);
            // Puts the notes icon at the end of the notes label, with the start, top and bottom
            // slots empty.
            tvLabelNotes.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawableNotes, null);
            btnAccept.setText(ACCEPT_TEXT);
            btnReject.setText(REJECT_TEXT);

            // Seven label/value view pairs are listed in screen order. The fill loop below
            // consumes them two at a time, for each map entry that is shown. A hidden entry does
            // not use up a pair. For example, if SCHEDULED_ETA is hidden, the SERVICE_TYPE label
            // and value land in lblScheduledETA and tvScheduledETA. Pairs left over keep the
            // visibility they had before.
            List<TextView> lblValues = new LinkedList<>();
            lblValues.add(tv_order_label);
            lblValues.add(tvOrderNo);
            lblValues.add(tv_partial_label);
            lblValues.add(tvPartialFlag);
            lblValues.add(lblScheduledETA);
            lblValues.add(tvScheduledETA);
            lblValues.add(tvLabelTime);
            lblValues.add(tvValueTime);
            lblValues.add(lblServiceType);
            lblValues.add(tvServiceType);
            lblValues.add(lblPriority);
            lblValues.add(tvPriority);
            lblValues.add(lblDeliveryType);
            lblValues.add(tvDeliveryType);

            // LinkedHashMap keeps insertion order, so iterating gives the same order as lblValues.
            // Each list must end up holding exactly two strings, label then value, or "EMPTY"
            // twice to hide the row.
            Map<String, List<String>> map = new LinkedHashMap<>();
            map.put("ORDER_NUMBER", new ArrayList<String>());
            map.put("PARTIAL", new ArrayList<String>());
            map.put("SCHEDULED_ETA", new ArrayList<String>());
            map.put("SERVICE_TYPE", new ArrayList<String>());
            map.put("PRIORITY", new ArrayList<String>());
            map.put("DELIVERY_TYPE", new ArrayList<String>());

            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                String key = entry.getKey();
                List<String> value = entry.getValue();
                switch (key) {
                    case "ORDER_NUMBER":
                        value.add(CommonUtility.getLabel("order_no", getString(R.string.order_no), labelsRepository));
                        // For clubbed orders with more than one location id, the value is the
                        // client shipment id followed by " +N", where N is the count minus one.
                        // For example, four ids give " +3".
                        if (isOrderClubbed && shipmentLocationIdArray.length > 1) {
                            String orderCount = " +" + (shipmentLocationIdArray.length - 1);
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            sb.append(shipmentLocation.getClientShipmentId());
                            // "Normal" text
                            int lengthAlreadyThere = sb.length();
                            sb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, lengthAlreadyThere, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Underlined text
                            sb.append(orderCount);
                            // The span starts at lengthAlreadyThere + 1 to skip the leading space.
                            // For id "ORD12", length 5, appending " +3" gives length 8, so the
                            // underline and color cover indexes 6 to 8, which is "+3".
                            sb.setSpan(new UnderlineSpan(), lengthAlreadyThere + 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            sb.setSpan
                                    (
                                            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)), // Span to add
                                            lengthAlreadyThere + 1, // Start of the span (inclusive)
                                            sb.length(), // End of the span (exclusive)
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );
                            // toString drops the spans, so the map holds plain text only. The
                            // styled version is rebuilt when tvValue1 is filled below.
                            value.add(sb.toString());
                        } else {
                            value.add(shipmentLocation.getClientShipmentId());
                        }
                        break;
                    case "PARTIAL":
                        // The label text depends on pickup versus delivery. The allowed / not
                        // allowed value comes from the same flag either way.
                        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType))
                            value.add(CommonUtility.getLabel("Partial_Pickup", getString(R.string.Partial_Pickup), labelsRepository));
                        else
                            value.add(CommonUtility.getLabel("Partial_Delivery", getString(R.string.Partial_Delivery), labelsRepository));
                        // Adds the value for "N" or "Y". Any other flag gets an empty value so
                        // the list still holds a label and a value.
                        if ("N".equalsIgnoreCase(shipmentLocation.getIsPartialDeliveryAllowedFl())) {
                            //Not Allowed
                            value.add(CommonUtility.getLabel("Not_Allowed", getString(R.string.Not_Allowed), labelsRepository));
                        } else if ("Y".equalsIgnoreCase(shipmentLocation.getIsPartialDeliveryAllowedFl())) {
                            //Allowed
                            value.add(CommonUtility.getLabel("Allowed", getString(R.string.allowed), labelsRepository));
                        } else {
                            value.add("");
                        }
                        break;
                    case "SCHEDULED_ETA":
                        // Only P2P orders show the row. The value is the end of the location's
                        // time window, formatted to the user's time setting. Otherwise both slots
                        // are "EMPTY", which hides the row.
                        if (shipmentLocation.getP2POrder()) {
                            //Scheduled ETA
                            value.add(CommonUtility.getLabel("scheduled_eta", getContext().getResources().getString(R.string.scheduled_eta), labelsRepository, false));
                            value.add(DateUtility.getTimeInUserSettingFormat(getContext(), shipmentLocation.getEndTimeWindow()));
                        } else {
                            value.add("EMPTY");
                            value.add("EMPTY");
                        }
                        break;
                    case "SERVICE_TYPE":
                        // Any exception here is only logged. The fill loop reads indexes 0 and 1
                        // of every list without "EMPTY", so each branch must add exactly two
                        // strings.
                        try {
                            if (!TextUtils.isEmpty(shipmentLocation.getServiceTypeDesc())) {
                                value.add(CommonUtility.getLabel("Service_Type", getContext().getResources().getString(R.string.Service_Type), labelsRepository));
                                value.add(shipmentLocation.getServiceTypeDesc());
                            } else {
                                value.add("EMPTY");
                                value.add("EMPTY");
                            }
                        } catch (Exception e) {
                            LoggerUtility.e("New Orders Detail", e.getMessage());
                        }
                        break;
                    // Same pattern as SERVICE_TYPE: a blank priority gives two "EMPTY" markers, so
                    // the row is skipped.
                    case "PRIORITY":
                        try {
                            if (!TextUtils.isEmpty(shipmentLocation.getPriority())) {
                                value.add(CommonUtility.getLabel("Priority", getContext().getResources().getString(R.string.Priority), labelsRepository));
                                value.add(shipmentLocation.getPriority());
                            } else {
                                value.add("EMPTY");
                                value.add("EMPTY");
                            }
                        } catch (Exception e) {
                            LoggerUtility.e("New Orders Detail", e.getMessage());
                        }
                        break;
                    // Same pattern again, keyed on the location's delivery type description.
                    case "DELIVERY_TYPE":
                        try {
                            if (!TextUtils.isEmpty(shipmentLocation.getDeliveryType())) {
                                value.add(CommonUtility.getLabel("Delivery_Type", getContext().getResources().getString(R.string.Delivery_Type), labelsRepository));
                                value.add(shipmentLocation.getDeliveryType());
                            } else {
                                value.add("EMPTY");
                                value.add("EMPTY");
                            }
                        } catch (Exception e) {
                            LoggerUtility.e("New Orders Detail", e.getMessage());
                        }
                        break;
                }
            }

            // Index into lblValues. It grows by two for each shown entry, so it always points at
            // the next unused label view.
            int iSublist = 0;
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                List<String> subList = entry.getValue();
                // A list holding "EMPTY" is skipped entirely, and none of its views are touched.
                if (!subList.contains("EMPTY")) {
                    for (int j = 0; j < 2; j++) {
                        // Only the order number value view gets special handling. It receives the
                        // Spannable itself so the underline and color survive, instead of the
                        // plain string stored in the map. The label at j = 0 is a different view,
                        // so it takes the plain branch.
                        if (lblValues.get(iSublist).getId() == R.id.tvValue1) {
                            if (isOrderClubbed && shipmentLocationIdArray.length > 1) {
                                String orderCount = " +" + (shipmentLocationIdArray.length - 1);
                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                sb.append(shipmentLocation.getClientShipmentId());
                                // "Normal" text
                                int lengthAlreadyThere = sb.length();
                                sb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, lengthAlreadyThere, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Underlined text
                                sb.append(orderCount);
                                sb.setSpan(new UnderlineSpan(), lengthAlreadyThere + 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                sb.setSpan
                                        (
                                                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.order_count)), // Span to add
                                                lengthAlreadyThere + 1, // Start of the span (inclusive)
                                                sb.length(), // End of the span (exclusive)
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                TextView textView = (TextView) lblValues.get(iSublist);
                                textView.setText(sb);
                                textView.setVisibility(View.VISIBLE);
                            } else {
                                TextView textView = (TextView) lblValues.get(iSublist);
                                textView.setText(subList.get(j));
                                textView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Every other view just takes the label (j = 0) or value (j = 1)
                            // string and is made visible.
                            TextView textView = (TextView) lblValues.get(iSublist);
                            textView.setText(subList.get(j));
                            textView.setVisibility(View.VISIBLE);
                        }
                        iSublist++;
                    }
                }
            }

            // Notes are hidden when blank or equal to the literal text "null", ignoring case.
            // Otherwise setNotes shows them under the localized heading.
            if (TextUtils.isEmpty(shipmentLocation.getShipmentNotes()) || "null".equalsIgnoreCase(shipmentLocation.getShipmentNotes())) {
                tvLabelNotes.setVisibility(View.GONE);
                tvValueNotes.setVisibility(View.GONE);
            } else {
                setNotes(CommonUtility.getLabel("special_instructions", getString(R.string.special_instructions), labelsRepository));
            }

            // Labels come from the repository, with the bundled strings passed as defaults. The
            // buttons then show them through toCamelCase.
            ACCEPT_TEXT = CommonUtility.getLabel("ACCEPT", getActivity().getString(R.string.ACCEPT), labelsRepository);
            REJECT_TEXT = CommonUtility.getLabel("REJECT", getActivity().getString(R.string.REJECT), labelsRepository);

            btnAccept.setText(CommonUtility.toCamelCase(ACCEPT_TEXT));
            btnReject.setText(CommonUtility.toCamelCase(REJECT_TEXT));

        } catch (Exception e) {
            // The screen cannot be shown without valid order data
            if (getActivity() != null)
                CommonUtility.finishActivity(getActivity());
        }
    }

    /**
     * Shows the notes row with the given heading. Tapping the value opens a scrollable
     * single-button dialog with the full notes, an OK label and the special instructions title.
     * The click handler reads shipmentLocation when tapped, not when set.
     */
    public final void setNotes(String data) {
        tvLabelNotes.setVisibility(View.VISIBLE);
        tvValueNotes.setVisibility(View.VISIBLE);
        tvLabelNotes.setText(data);
        tvValueNotes.setText(shipmentLocation.getShipmentNotes());
        tvValueNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogs.showSingleButtonScrollableAlertDialog(getActivity(), shipmentLocation.getShipmentNotes(), CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository, false), null, CommonUtility.getLabel("special_instructions", getContext().getResources().getString(R.string.special_instructions), labelsRepository));
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys onActivityCreated reads back. After process death, the screen can
        // then rebuild with no arguments change.
        super.onSaveInstanceState(outState);
        LoggerUtility.i("New Orders Detail", "onSaveInstanceState");
        outState.putString(NorvaLiaConstants.shipmentTypekey, shipmentType);
        outState.putLong(NorvaLiaConstants.shipmentIdkey, shipmentId);
        outState.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
        outState.putLongArray(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
        outState.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
        outState.putBoolean("is_order_clubbed", isOrderClubbed);
        outState.putSerializable("new_order_p2p_bean", dataBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, then clears the static reference so it no longer
        // holds this destroyed fragment.
        if (null != unbinder)
            unbinder.unbind();
        generalNewOrderDetailsFragment = null;
    }

    /**
     * If ACCEPT_ORDER access is given and either the GPS provider is off or the permission check
     * fails, only the GPS prompt appears. In all other cases, including when access is not given,
     * the user gets a confirmation dialog.
     */
    @OnClick(R.id.btnAccept)
    public void onAcceptButtonClick() {
        LoggerUtility.i("New Orders Detail", "onAcceptButtonClick: ");
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (menuAccessRepository.isAccessGiven("ACCEPT_ORDER")
                && (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(getContext())))
            CommonUtility.enableGPSPrompt(getActivity(), labelsRepository, false);
        else {
            // With no trip started, the dialog asks to accept and start the trip. Otherwise it
            // asks only to accept. Both paths call onAcceptNewOrder with the same bean. They
            // differ only in wording and in the analytics event names.
            if (!mPreferenceManager.readBoolean("IS_TRIP_STARTED")) {
                //Do you want to accept the order and start your trip
                AlertDialogs.showAlertDialog(getActivity(), "", CommonUtility.getLabel("Do_you_want_to_accept_the_order_and_start_your_trip", getContext().getString(R.string.do_you_want_to_accept_the_order_and_start_trip), labelsRepository) + "?", -1, CommonUtility.getLabel("NO", getActivity().getString(R.string.NO), labelsRepository), CommonUtility.getLabel("YES", getActivity().getString(R.string.YES), labelsRepository), new DialogOkClickListener() {
                    @Override
                    public void onOKClick() {
                        // The presenter is called only after the user confirms. Cancelling just
                        // records an analytics event.
                        analyticsUtility.trackEvent("Order_Detail_Accept_TripStart_Confirmed");
                        mGeneralNewOrderDetailsPresenter.onAcceptNewOrder(dataBean);
                    }

                    @Override
                    public void onCancelled() {
                        analyticsUtility.trackEvent("Order_Detail_Accept_TripStart_Cancelled");
                    }
                });
            } else {
                //Do you want to accept
                AlertDialogs.showAlertDialog(getActivity(), "", CommonUtility.getLabel("Do_you_want_to_accept", getContext().getString(R.string.do_you_want_to_accept), labelsRepository) + "?", -1, CommonUtility.getLabel("NO", getActivity().getString(R.string.NO), labelsRepository), CommonUtility.getLabel("YES", getActivity().getString(R.string.YES), labelsRepository), new DialogOkClickListener() {
                    @Override
                    public void onOKClick() {
                        analyticsUtility.trackEvent("Order_Detail_Accept_Confirmed");
                        mGeneralNewOrderDetailsPresenter.onAcceptNewOrder(dataBean);
                    }

                    @Override
                    public void onCancelled() {
                        analyticsUtility.trackEvent("Order_Detail_Accept_Cancelled");
                    }
                });
            }
        }
    }

    /**
     * Opens the reasons screen in REJECTREASON mode, with the order bean as REJECTED_DATA. It uses
     * request code 1100, which onActivityResult matches. Failures to start are only logged.
     */
    @OnClick(R.id.btnReject)
    public void onRejectButtonClick() {
        try {
            Intent rejectIntent = new Intent(getContext(), CompletePartialActivity.class);
            rejectIntent.putExtra("MODE_REASONS", "REJECTREASON");
            rejectIntent.putExtra("REJECTED_DATA", dataBean);
            CommonUtility.startActivityForResultUpFromFragment(GeneralNewOrderDetailsFragment.this, rejectIntent, 1100);
        } catch (Exception e) {
            LoggerUtility.e("New Orders Detail", e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 1100 with both reasonCd and reasonId present. resultCode is not
        // checked. The bean comes from the result's REJECTED_DATA extra, not from the dataBean
        // field. A missing reasonId value reads as 0.
        if (requestCode == 1100) {
            if (data != null && data.hasExtra("reasonCd") && data.hasExtra("reasonId")) {
                LoggerUtility.e("New Orders Detail", data.getStringExtra("reasonCd"));
                long rejectedReasonId = data.getLongExtra("reasonId", 0);
                String reasonText = data.getStringExtra("reasonCd");
                NewOrderP2P.DataBean rejectable = (NewOrderP2P.DataBean) data.getSerializableExtra("REJECTED_DATA");
                mGeneralNewOrderDetailsPresenter.onRejectNewOrder(rejectable, rejectedReasonId, reasonText);
            }
        }
    }

    /**
     * These five listener callbacks have empty bodies on this screen, so their events do nothing
     * here.
     */
    @Override
    public void epodCameraClick(String fieldId) {

    }

    @Override
    public void epodGalleryClick(String fieldId) {

    }

    @Override
    public void esignViewClicked(String fieldId) {

    }

    @Override
    public void setFieldValueToMap(String fieldId, String data) {

    }

    @Override
    public void setCheckBoxValues(String fieldId, List<String> boxesChecked) {
    }
}
