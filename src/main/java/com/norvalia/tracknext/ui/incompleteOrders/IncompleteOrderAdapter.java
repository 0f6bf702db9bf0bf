/*
 * Lists incomplete orders in a RecyclerView. Each row shows the client, shipment id, address, end
 * time and a pickup or deliver tag, and has a swipe menu with a re-attempt action.
 * onBindViewHolder hands each entry to setData, which fills the row and picks a form request type
 * from the delivery type code. When forms exist, setData also makes a row tap open
 * CompleteIncompleteFormActivity, then calls the holder's bind to wire the re-attempt button. That
 * button runs a trip, order-type, location and status check, then shows a message or a dialog.
 * Confirming the dialog passes the order to the list click listener. Drag moves and dismissals
 * change the same list object the caller supplied.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.InCompleteOrderListClickListener;
import com.norvalia.tracknext.interfaces.ItemTouchHelperAdapter;
import com.norvalia.tracknext.interfaces.ItemTouchHelperViewHolder;
import com.norvalia.tracknext.interfaces.OnStartDragListener;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.swipeMenuView.SwipeMenuView;
import com.norvalia.tracknext.ui.custom.swipeMenuView.ViewBinderHelper;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements ItemTouchHelperAdapter so a touch helper can call onItemMove and onItemDismiss.
 * Dragging is started from the touch listener set in setData.
 */
public class IncompleteOrderAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {

    private final String TAG = IncompleteOrderAdapter.class.getSimpleName();
    private Context context;
    private LabelsRepository labelsRepository;
    private FormStatusRepository formStatusRepository;
    /**
     * Stored as passed, not copied. Moves and removals made here are visible to the caller, and
     * changes the caller makes need a matching notify call.
     */
    private List<InCompleteOrdersModel.DataBean> shipmentLocationsList;
    private boolean isOnDemandServiceVendor;
    private String searchQueryString;
    /**
     * Label texts cached by initializeLabels and read on every bind.
     */
    private String NA;
    private String DELIVER;
    private String PICKUP;
    private String REATTEMPT;
    private OnStartDragListener mDragStartListener;
    /**
     * Read only in the holder constructor. The holder constructor's own comment gives its meaning.
     */
    private int maxLines = -1;
    private InCompleteOrderListClickListener mInCompleteOrderListClickListener;
    private PreferencesManager preferencesManager;
    /**
     * When true, the last entry is treated as fixed: onItemMove and onItemDismiss ignore any
     * position at size - 1 or beyond.
     */
    private boolean isExtraCellEquiped = false;
    private MenuAccessRepository menuAccessRepository;
    private IIncompleteOrderContract.IncompleteOrderView mView;
    /**
     * Each row's swipe layout is registered with this helper in setData, keyed by its adapter
     * position as a string.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

    public IncompleteOrderAdapter(Context context, LabelsRepository labelsRepository, MenuAccessRepository menuAccessRepository, FormStatusRepository formStatusRepository, List<InCompleteOrdersModel.DataBean> shipmentLocationsList, boolean isOnDemandServiceVendor, int maxLines,
                                  InCompleteOrderListClickListener mInCompleteOrderListClickListener,
                                  OnStartDragListener mDragStartListener, PreferencesManager preferencesManager, IIncompleteOrderContract.IncompleteOrderView mView) {
        this.context = context;
        this.labelsRepository = labelsRepository;
        this.formStatusRepository = formStatusRepository;
        this.shipmentLocationsList = shipmentLocationsList;
        this.isOnDemandServiceVendor = isOnDemandServiceVendor;
        this.mDragStartListener = mDragStartListener;
        this.maxLines = maxLines;
        this.mInCompleteOrderListClickListener = mInCompleteOrderListClickListener;
        this.preferencesManager = preferencesManager;
        this.menuAccessRepository = menuAccessRepository;
        this.mView = mView;

        // The labels must be loaded before any row is bound, because setData and bind read NA,
        // DELIVER, PICKUP and REATTEMPT.
        this.searchQueryString = "";
        isExtraCellEquiped = false;
        binderHelper.setOpenOnlyOne(true);
        initializeLabels();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LoggerUtility.e(TAG, "onCreateViewHolder: " + shipmentLocationsList.size());
        LayoutInflater vi = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView adds the row itself.
        View _view = vi.inflate(R.layout.row_incompleted_order_layout, parent, false);
        return new RecyclerViewHolder(_view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Out-of-range positions and null entries get a hidden details area with no listeners. A
        // recycled holder then shows no stale order and reacts to no taps.
        if (position < shipmentLocationsList.size() && shipmentLocationsList.get(position) != null) {
            LoggerUtility.e(TAG, "onBindViewHolder: " + shipmentLocationsList.get(position).toString());
            // Only position 0 is flagged as first; setData uses this for the one-time swipe hint.
            setData((RecyclerViewHolder) holder, shipmentLocationsList.get(position), position == 0);
        } else {
            ((RecyclerViewHolder) holder).llOrderDetails.setVisibility(View.INVISIBLE);
            ((RecyclerViewHolder) holder).llOrderDetails.setOnClickListener(null);
            ((RecyclerViewHolder) holder).llOrderDetails.setOnLongClickListener(null);
        }

        // Runs on every bind, including empty rows, so a recycled holder always matches the
        // current Reattempt access. Without access, the swipe menu cannot be dragged open.
        if (menuAccessRepository.isAccessGiven("Reattempt")) {

            ((RecyclerViewHolder) holder).swipe_menu_layout.setLockDrag(false);
            LoggerUtility.e(TAG,"ReAttempt access enable");
        }else {
            ((RecyclerViewHolder) holder).swipe_menu_layout.setLockDrag(true);
            LoggerUtility.e(TAG,"ReAttempt access disable");
        }
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too; they bind as hidden rows.
        return shipmentLocationsList.size() ;
    }

    public final void initializeLabels() {
        // Each label is looked up by key, with the bundled string resource passed as the fallback.
        // The texts are cached, so rows show new text only after this runs again and the rows are
        // rebound.
        NA = CommonUtility.getLabel("NA", this.context.getResources().getString(R.string.NA), this.labelsRepository);
        DELIVER = CommonUtility.getLabel("DELIVER_TYPE", this.context.getResources().getString(R.string.DELIVER_TYPE), this.labelsRepository);
        PICKUP = CommonUtility.getLabel("PICKUP_TYPE", this.context.getResources().getString(R.string.PICKUP_TYPE), this.labelsRepository);
        REATTEMPT = CommonUtility.getLabel("RE_ATTEMPT", context.getResources().getString(R.string.RE_ATTEMPT), labelsRepository);
    }


    /**
     * Its view fields are filled by the matching ViewBinding class. Implementing
     * ItemTouchHelperViewHolder lets the touch helper tint the row while it is dragged.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        @BindView(R.id.swipe_menu_layout)
        public SwipeMenuView swipe_menu_layout;

        @BindView(R.id.swipeMenuReAttempt)
        public RelativeLayout swipeMenuReAttempt;

        @BindView(R.id.tvMenuReAttempt)
        public TextView tvMenuReAttempt;

        @BindView(R.id.llOrderDetails)
        public LinearLayout llOrderDetails;

        @BindView(R.id.rlDetails)
        public RelativeLayout rlDetails;

        @BindView(R.id.viewOrderType)
        public ImageView viewOrderType;

        @BindView(R.id.tvClientName)
        public TextView tvClientName;

        @BindView(R.id.tvETA)
        public TextView tvETA;

        @BindView(R.id.tvOrderName)
        public TextView tvOrderName;

        @BindView(R.id.tvOrderType)
        public TextView tvOrderType;

        @BindView(R.id.tvAddress)
        public TextView tvAddress;

        @BindView(R.id.ic_arrow)
        public ImageView ic_arrow;

        @BindView(R.id.icNotes)
        public ImageView icNotes;

        private RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Any maxLines of 0 or more caps the address at that many lines. The default of -1
            // leaves the address unlimited.
            if (maxLines >= 0) {
                tvAddress.setMaxLines(maxLines);
            }
        }

        /**
         * Returning true consumes the long press. If the holder has no adapter position,
         * getAdapterPosition gives -1 and get throws. That exception is only logged to
         * Crashlytics, and nothing is copied.
         */
        @OnLongClick(R.id.llOrderDetails)
        public boolean onLongClick() {
            if (shipmentLocationsList != null && !shipmentLocationsList.isEmpty()) {
                try {
                    mInCompleteOrderListClickListener.copyOrderNumberOnLongClick(shipmentLocationsList.get(getAdapterPosition()));
                } catch (Exception pException) {
                    FirebaseCrashlytics.getInstance().log(pException.getMessage());
                }
            }
            return true;
        }

        @OnClick(R.id.llOrderDetails)
        public void onClick() {
            try {
                if (shipmentLocationsList.size() != 0) {
                    LoggerUtility.e(TAG,
                            "RecyclerViewHolder onClick:  DMLIST - " +
                                    shipmentLocationsList.get(getAdapterPosition()));
                }
            } catch (Exception pException) {
                LoggerUtility.PrintTrace(pException);
            }
        }

        @Override
        public void onItemSelected() {
            // Grey while the row is picked up for dragging; onItemClear restores white when it is
            // released.
            rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.transparentGrey));
        }

        @Override
        public void onItemClear() {
            rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        @OnClick(R.id.swipe_menu_layout)
        public void onItemClick(){

        }

        /**
         * The stored trip id is read once per bind and captured by the click listener, so the
         * check uses the value at bind time, not at tap time. -1 is used when no trip id is
         * stored.
         */
        public void bind(final InCompleteOrdersModel.DataBean dataBean) {


            long tripDetailsID = preferencesManager.readLong("TRIP_ID", -1L);


            swipeMenuReAttempt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An order from another trip cannot be re-attempted. For example, a stored
                    // trip 12 and an order trip 15 show the invalid dialog.
                    if (dataBean.getCurrentTripId() != tripDetailsID) {

                        ReAttemptsInvalid(dataBean);

                    } else {
                        // The decision uses the order type, then the location's delivery type
                        // code, then a status. If the order type is neither PICKUP nor DELIVER, or
                        // the code matches neither constant, the tap does nothing.
                        if (dataBean.getOrderType().equalsIgnoreCase("PICKUP")) {
                            if (dataBean.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {

                                // For a pickup order at its pickup location, PICKEDUP reports the
                                // pickup as done. DELIVERED or NOTDELIVERED report the order as
                                // done. Any other status goes to the attempt-count check.
                                if (dataBean.getCurrentOrderStatus().equalsIgnoreCase("PICKEDUP")) {
                                    mView.showMessage(CommonUtility.getLabel("pickup_completed", context.getString(R.string.pickup_completed), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);

                                } else if (dataBean.getCurrentOrderStatus().equalsIgnoreCase("DELIVERED")
                                        || dataBean.getCurrentOrderStatus().equalsIgnoreCase("NOTDELIVERED")) {
                                    mView.showMessage(CommonUtility.getLabel("order_completed", context.getString(R.string.order_completed), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                                } else {

                                    // The limit is inclusive. With 3 of 3 attempts used, the
                                    // exhausted dialog shows; with 2 of 3, the confirm dialog
                                    // shows.
                                    if (dataBean.getNoOfAttempts() >= dataBean.getMaxAttemptAllowed()){
                                        AttemptsExhausted(dataBean);

                                    }else {
                                        DisplayReAttemptDialog(dataBean);
                                    }
                                }

                            } else if (dataBean.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.DELIVERY_LOCATION)) {
                                // At a delivery location, the location status is checked for
                                // NOTPICKEDUP first, before the order status. An unpicked order
                                // gets a pick-up-first message even if another check would also
                                // match.
                                if (dataBean.getLocationStatusCd().equalsIgnoreCase("NOTPICKEDUP")) {
                                    mView.showMessage(CommonUtility.getLabel("first_pickup_the_order", context.getString(R.string.first_pickup_the_order), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);


                                } else if (dataBean.getCurrentOrderStatus().equalsIgnoreCase("DELIVERED")) {
                                    mView.showMessage(CommonUtility.getLabel("order_completed", context.getString(R.string.order_completed), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);

                                } else {

                                    if (dataBean.getNoOfAttempts() >= dataBean.getMaxAttemptAllowed()){

                                        AttemptsExhausted(dataBean);

                                    }else {
                                        DisplayReAttemptDialog(dataBean);
                                    }

                                }
                            }
                        } else if (dataBean.getOrderType().equalsIgnoreCase("DELIVER")) {
                            // For a deliver order at the pickup location, INTRANSIT or DELIVERED
                            // count as finished, instead of the DELIVERED or NOTDELIVERED set used
                            // for pickup orders.
                            if (dataBean.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
                                if (dataBean.getCurrentOrderStatus().equalsIgnoreCase("PICKEDUP")) {
                                    mView.showMessage(CommonUtility.getLabel("pickup_completed", context.getString(R.string.pickup_completed), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);

                                } else if (dataBean.getCurrentOrderStatus().equalsIgnoreCase("INTRANSIT")
                                        || dataBean.getCurrentOrderStatus().equalsIgnoreCase("DELIVERED")) {
                                    mView.showMessage(CommonUtility.getLabel("order_completed", context.getString(R.string.order_completed), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);

                                } else {

                                    if (dataBean.getNoOfAttempts() >= dataBean.getMaxAttemptAllowed()){

                                        AttemptsExhausted(dataBean);

                                    }else {
                                        DisplayReAttemptDialog(dataBean);
                                    }

                                }

                            } else if (dataBean.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.DELIVERY_LOCATION)) {
                                // This matches the pickup order's delivery-location branch: first
                                // the unpicked check, then DELIVERED, then the attempt limit.
                                if (dataBean.getLocationStatusCd().equalsIgnoreCase("NOTPICKEDUP")) {
                                    mView.showMessage(CommonUtility.getLabel("first_pickup_the_order", context.getString(R.string.first_pickup_the_order), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);


                                } else if (dataBean.getCurrentOrderStatus().equalsIgnoreCase("DELIVERED")) {
                                    mView.showMessage(CommonUtility.getLabel("order_completed", context.getString(R.string.order_completed), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);

                                } else {

                                    if (dataBean.getNoOfAttempts() >= dataBean.getMaxAttemptAllowed()){

                                        AttemptsExhausted(dataBean);

                                    }else {
                                        DisplayReAttemptDialog(dataBean);
                                    }


                                }
                            }
                        }
                    }
                }
            });

            // The cached label is applied on every bind, so a recycled holder always shows the
            // current text.
            tvMenuReAttempt.setText(REATTEMPT);
        }
    }


    /**
     * With the extra cell in use and 5 entries, positions 0 to 3 can be removed and position 4 is
     * ignored. Without it, any position is removed, and the adapter is notified so the row
     * animates out.
     */
    @Override
    public void onItemDismiss(int position) {
        if (!isExtraCellEquiped) {
            shipmentLocationsList.remove(position);
            notifyItemRemoved(position);
        } else {
            if (position < shipmentLocationsList.size() - 1) {
                shipmentLocationsList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Swaps two entries and notifies the move. It returns true even when the extra-cell rule
     * blocks the swap: with 5 entries, moving 2 to 4 changes nothing.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (!isExtraCellEquiped) {
            Collections.swap(shipmentLocationsList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        } else {
            if (fromPosition < shipmentLocationsList.size() - 1 && toPosition < shipmentLocationsList.size() - 1) {
                Collections.swap(shipmentLocationsList, fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);
            }
        }
        return true;
    }

    /**
     * Shows a single-button dialog with localized title, message and OK text. Neither OK nor
     * cancel triggers anything further.
     */
    public final void AttemptsExhausted(final InCompleteOrdersModel.DataBean dataBean) {
        final String ok = CommonUtility.getLabel("OK", context.getString(R.string.OK), labelsRepository);
        final String attempt_exhausted = CommonUtility.getLabel("ATTEMPTS_EXHAUSTED", context.getString(R.string.ATTEMPTS_EXHAUSTED), labelsRepository);
        final String RE_ATTEMPT_COUNT_EXHAUSTED_MSG = CommonUtility.getLabel("RE_ATTEMPT_COUNT_EXHAUSTED_MSG", context.getString(R.string.RE_ATTEMPT_COUNT_EXHAUSTED_MSG), labelsRepository);
        AlertDialogs.showSingleButtonAlertDialog(context,
                attempt_exhausted,
                RE_ATTEMPT_COUNT_EXHAUSTED_MSG,
                -1,
                ok,
                new DialogOkClickListener() {
                    @Override
                    public void onOKClick() {
                    }

                    @Override
                    public void onCancelled() {

                    }
                });
    }

    /**
     * Only OK on this confirmation leads to ReAttemptApiCall; cancel just closes the dialog.
     */
    public final void DisplayReAttemptDialog(final InCompleteOrdersModel.DataBean dataBean) {


        final String cancel = CommonUtility.getLabel("Cancel", context.getString(R.string.CANCEL), labelsRepository);
        final String ok = CommonUtility.getLabel("OK", context.getString(R.string.OK), labelsRepository);
        final String re_attempt_order = CommonUtility.getLabel("RE_ATTEMPT_ORDER", context.getString(R.string.RE_ATTEMPT_ORDER), labelsRepository);
        final String WANT_RE_ATTEMPT_THIS_ORDER = CommonUtility.getLabel("WANT_RE_ATTEMPT_THIS_ORDER", context.getString(R.string.WANT_RE_ATTEMPT_THIS_ORDER), labelsRepository);
        AlertDialogs.showAlertDialog(context,
                re_attempt_order,
                WANT_RE_ATTEMPT_THIS_ORDER,
                -1,
                cancel,
                ok,
                new DialogOkClickListener() {
                    @Override
                    public void onOKClick() {
                        ReAttemptApiCall(dataBean);
                    }

                    @Override
                    public void onCancelled() {

                    }
                });

    }

    /**
     * Shown when the order's current trip id differs from the trip id stored in preferences.
     */
    public final void ReAttemptsInvalid(final InCompleteOrdersModel.DataBean dataBean) {


        final String ok = CommonUtility.getLabel("OK", context.getString(R.string.OK), labelsRepository);
        final String re_attempt_invalid = CommonUtility.getLabel("RE_ATTEMPT_INVALID", context.getString(R.string.RE_ATTEMPT_INVALID), labelsRepository);
        final String RE_ATTEMPT_NOT_BELONG_CURRENT_STARTED_TRIP = CommonUtility.getLabel("RE_ATTEMPT_NOT_BELONG_CURRENT_STARTED_TRIP",
                context.getString(R.string.RE_ATTEMPT_NOT_BELONG_CURRENT_STARTED_TRIP), labelsRepository);
        AlertDialogs.showSingleButtonAlertDialog(context,
                re_attempt_invalid,
                RE_ATTEMPT_NOT_BELONG_CURRENT_STARTED_TRIP,
                -1,
                ok,
                new DialogOkClickListener() {
                    @Override
                    public void onOKClick() {
                    }

                    @Override
                    public void onCancelled() {

                    }
                });
    }

    /**
     * Passes the order to the list click listener. This adapter changes no row itself, so any list
     * update after the re-attempt must come from the listener side.
     */
    public final void ReAttemptApiCall(InCompleteOrdersModel.DataBean dataBean) {
        LoggerUtility.e(TAG, "ReAttempt Order: " + dataBean.getShipmentDetailsId());
        mInCompleteOrderListClickListener.reAttemptApiCall(dataBean);

    }

    /**
     * Client, address, ETA and order name are reset to NA first. A recycled holder then never
     * keeps the previous order's text when the model is null or the ETA is missing.
     */
    public final void setData(final RecyclerViewHolder holder, final InCompleteOrdersModel.DataBean shipmentLocationsModel, boolean isFirst) {

        holder.tvClientName.setText(NA);
        holder.tvAddress.setText(NA);
        holder.tvETA.setText(NA);
        holder.tvOrderName.setText(NA);


        if (shipmentLocationsModel != null) {
            holder.llOrderDetails.setVisibility(View.VISIBLE);
            String ordername = shipmentLocationsModel.getClientNodeName();
            String shipmentname = shipmentLocationsModel.getClientShipmentId();
            String address = shipmentLocationsModel.getAddress();

            holder.tvClientName.setText(ordername);
            holder.tvAddress.setText(address);
            holder.tvOrderName.setText(shipmentname);

            long endTime = shipmentLocationsModel.getEndTimeWindow();
            // An end time of 0 means none is set, and the ETA keeps NA. Any other value is
            // formatted with the user's time setting.
            if (endTime != 0) {
                String time = DateUtility.getTimeInUserSettingFormat(context, endTime);
                holder.tvETA.setText(time);
                LoggerUtility.e(TAG, "shipmentLocationDTOsBean  ETA " + shipmentLocationsModel.getEndTimeWindow());
            } else {
                LoggerUtility.e(TAG, "shipmentLocationDTOsBean else ETA is null or empty ");
            }
            LoggerUtility.e(TAG, "Shipment Location:- " + shipmentLocationsModel.toString());
            ArrayList<String> statusTypeCdList = shipmentLocationsModel.getStatustype();
            ArrayList<Boolean> alList = shipmentLocationsModel.getSuccess_list();
            int statuscount = 0;
            if (statusTypeCdList != null) {
                statuscount = statusTypeCdList.size();
            }
            // Comparing from the literal tolerates a null delivery type code; a null code matches
            // neither branch.
            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationsModel.getDeliveryTypeCd())) {
                holder.tvOrderType.setText(DELIVER);
                holder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label));

                holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue));
                holder.swipeMenuReAttempt.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue));

                // Delivery locations look up forms under the request type NOTDELIVER_AFTER. The
                // same string is used for the filled check and the activity extra.
                List<FormStatusModel> formStatusModelList = formStatusRepository.getFormStatusList(shipmentLocationsModel.getShipmentLocationId(), "NOTDELIVER_AFTER");

                if (formStatusModelList != null && formStatusModelList.size() > 0) {

                    String deliveryType = "";
                    // Only the first form's delivery type is used. For a comma-separated value,
                    // only its first part is kept: "X,Y" gives "X". An empty or null value gives
                    // "".
                    deliveryType = (!TextUtils.isEmpty(formStatusModelList.get(0).getDeliveryType()) ? formStatusModelList.get(0).getDeliveryType() : "");

                    List<String> deliveryTypeArray = new ArrayList<>();
                    if (deliveryType.contains(",")) {
                        String[] custId = deliveryType.split(",");
                        deliveryTypeArray = Arrays.asList(custId);
                    } else {
                        deliveryTypeArray.add(deliveryType);
                    }
                    final String finalDeliveryType = deliveryTypeArray.get(0);

                    // The readable icon means enough forms are saved for this location; otherwise
                    // the writable icon shows.
                    if (isFormFilled(shipmentLocationsModel.getShipmentLocationId(), shipmentLocationsModel.getLocationCustomFormCount(), "NOTDELIVER_AFTER", finalDeliveryType)) {
                        holder.icNotes.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_readable_form));
                        boolean isClosed = holder.swipe_menu_layout.isClosed();

                    } else {
                        holder.icNotes.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_writable_form));
                    }
                    holder.icNotes.setVisibility(View.VISIBLE);
                    holder.ic_arrow.setVisibility(View.VISIBLE);
                    // The filled state is worked out again at tap time, so a form saved after the
                    // bind is still reflected. The context must be an Activity for the cast. This
                    // branch starts the activity for a result with request code 9996.
                    holder.llOrderDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent it = new Intent(context, CompleteIncompleteFormActivity.class);
                            it.putExtra("requestType", "NOTDELIVER_AFTER");
                            it.putExtra("shipmentDetailsId", shipmentLocationsModel.getShipmentDetailsId());
                            it.putExtra("shipmentLocationId", shipmentLocationsModel.getShipmentLocationId());
                            it.putExtra("shipmentName", shipmentLocationsModel.getClientShipmentId());
                            it.putExtra("isFormFilled", isFormFilled(shipmentLocationsModel.getShipmentLocationId(), shipmentLocationsModel.getLocationCustomFormCount(), "NOTDELIVER_AFTER", finalDeliveryType));

                            it.putExtra("attemptCount", shipmentLocationsModel.getNoOfAttemptsForCustomForm());

                            CommonUtility.startActivityForResultUpFromActivity((Activity) context, it, 9996);

                        }
                    });
                } else {

                    // With no forms to fill, the icons are hidden and taps are disabled.
                    holder.icNotes.setVisibility(View.INVISIBLE);
                    holder.ic_arrow.setVisibility(View.INVISIBLE);
                    holder.llOrderDetails.setOnClickListener(null);
                }

                // Runs after the form block and overrides it. A delivery location that is not yet
                // picked up cannot open forms, even when forms exist.
                if (shipmentLocationsModel.getLocationStatusCd() != null && shipmentLocationsModel.getLocationStatusCd().equalsIgnoreCase("NOTPICKEDUP")) {
                    holder.icNotes.setVisibility(View.INVISIBLE);

                    holder.ic_arrow.setVisibility(View.INVISIBLE);
                    holder.llOrderDetails.setOnClickListener(null);

                }
            } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationsModel.getDeliveryTypeCd())) {
                holder.tvOrderType.setText(PICKUP);
                holder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label));

                holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.sidebarYellow));
                holder.swipeMenuReAttempt.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue));

                // Pickup locations use the request type NOTPICKED-UP_AFTER; otherwise the form
                // handling mirrors the delivery branch.
                List<FormStatusModel> formStatusModelList = formStatusRepository.getFormStatusList(shipmentLocationsModel.getShipmentLocationId(), "NOTPICKED-UP_AFTER");

                if (formStatusModelList != null && formStatusModelList.size() > 0) {

                    String deliveryType = "";
                    deliveryType = (!TextUtils.isEmpty(formStatusModelList.get(0).getDeliveryType()) ? formStatusModelList.get(0).getDeliveryType() : "");

                    List<String> deliveryTypeArray = new ArrayList<>();
                    if (deliveryType.contains(",")) {
                        String[] custId = deliveryType.split(",");
                        deliveryTypeArray = Arrays.asList(custId);
                    } else {
                        deliveryTypeArray.add(deliveryType);
                    }
                    final String finalDeliveryType = deliveryTypeArray.get(0);

                    String type = shipmentLocationsModel.getOrderType();

                    if (isFormFilled(shipmentLocationsModel.getShipmentLocationId(), shipmentLocationsModel.getLocationCustomFormCount(), "NOTPICKED-UP_AFTER", finalDeliveryType)) {
                        holder.icNotes.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_readable_form));
                        boolean isClosed = holder.swipe_menu_layout.isClosed();

                    } else {
                        holder.icNotes.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_writable_form));
                    }
                    holder.icNotes.setVisibility(View.VISIBLE);
                    holder.ic_arrow.setVisibility(View.VISIBLE);
                    holder.llOrderDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent it = new Intent(context, CompleteIncompleteFormActivity.class);
                            it.putExtra("requestType", "NOTPICKED-UP_AFTER");
                            it.putExtra("shipmentDetailsId", shipmentLocationsModel.getShipmentDetailsId());
                            it.putExtra("shipmentLocationId", shipmentLocationsModel.getShipmentLocationId());
                            it.putExtra("shipmentName", shipmentLocationsModel.getClientShipmentId());
                            it.putExtra("isFormFilled", isFormFilled(shipmentLocationsModel.getShipmentLocationId(), shipmentLocationsModel.getLocationCustomFormCount(), "NOTPICKED-UP_AFTER", finalDeliveryType));

                            it.putExtra("attemptCount", shipmentLocationsModel.getNoOfAttemptsForCustomForm());

                            // Unlike the delivery branch, this one starts the activity without
                            // asking for a result.
                            CommonUtility.startActivity((Activity) context, it);
                        }
                    });
                } else {
                    holder.icNotes.setVisibility(View.INVISIBLE);
                    holder.ic_arrow.setVisibility(View.INVISIBLE);
                    holder.llOrderDetails.setOnClickListener(null);
                }


            }
            LoggerUtility.i(TAG, "setData: " + shipmentLocationsModel.getShipmentDetailsId());
            // The swipe layout is registered under its adapter position as a string, then the
            // re-attempt button is wired by bind.
            binderHelper.bind(holder.swipe_menu_layout, String.valueOf(holder.getAdapterPosition()));
            holder.bind(shipmentLocationsModel);
            // ACTION_DOWN starts a drag through the drag listener. Returning false still lets the
            // swipe layout handle the same touch.
            holder.swipe_menu_layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (MotionEventCompat.getActionMasked(motionEvent) ==
                            MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });


            // Opens the first row's swipe menu once to hint at the re-attempt action
            if (preferencesManager.readBoolean("IS_ANIMATION_REQUIRED")) {
                // The flag is cleared before the row checks. The first data row bound after the
                // flag is set uses it up. If that row is not position 0, or the list has one
                // entry, no hint appears and the flag stays false.
                preferencesManager.writeBoolean("IS_ANIMATION_REQUIRED", false);

                if (holder.swipe_menu_layout.isClosed()) {
                    if (isFirst) {
                        if (shipmentLocationsList.size() > 1) {
                            // The swipe menu opens 1000 ms after the first row is bound, and only
                            // if it is still closed when checked.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    holder.swipe_menu_layout.open(true);
                                }
                            }, 1000);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the saved form count for the location with the number of forms stored for the
     * request and delivery type. For example, 2 saved against 3 stored gives false, and 3 against
     * 3 gives true. With 0 stored forms, any non-negative count counts as filled.
     */
    public final boolean isFormFilled(long shipmentLocationId, int locationCustomFormCount, String requestType, String deliveryType) {
        long formCount = formStatusRepository.getFormCountWithDeliveryType(shipmentLocationId, requestType, FormStatusRepositoryImpl.Flavor.ALL, deliveryType);
        return locationCustomFormCount >= formCount;
    }

}
