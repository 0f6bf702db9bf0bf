/*
 * Shows one trip in a RecyclerView. Position 0 is filled from a Bundle of preformatted trip
 * strings plus an order count, and each later position maps to mDataSet at index position - 1.
 * Labels come from CommonUtility.getLabel with a string resource passed alongside, and PLAN_TRIP
 * menu access turns on the planned-order count in the header and the not-planned tag on rows. The
 * list passed in is kept as is, so notifyItemChange also rewrites the caller's list.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.TripDetailModel;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;

import java.util.List;

/**
 * Trip details adapter: a summary header followed by one row per order.
 */
public class TripDetailsAdapter extends RecyclerView.Adapter<TripDetailsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<TripDetailModel.DataBean> mDataSet;
    private final LabelsRepository labelsRepository;
    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DETAIL = 1;
    /**
     * Source of the header texts, read by fixed keys such as tripName and TRIP_DISTANCE; a missing
     * key gives null, which TextView.setText shows as empty.
     */
    private final Bundle mTripDataBundle;
    private final ClientPropertyRepository clientPropertyRepository;
    private final MenuAccessRepository menuAccessRepository;
    private final String LABEL_NA;

    static {
        // Runs once when the class loads, before any adapter exists, turning on AppCompat's
        // support for vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public TripDetailsAdapter(Context context, List<TripDetailModel.DataBean> mDataset,
                              Bundle tripDataBundle, LabelsRepository labelsRepository,
                              ClientPropertyRepository clientPropertyRepository,
                              MenuAccessRepository menuAccessRepository) {
        mContext = context;
        mTripDataBundle = tripDataBundle;
        mDataSet = mDataset;
        this.labelsRepository = labelsRepository;
        this.clientPropertyRepository = clientPropertyRepository;
        this.menuAccessRepository = menuAccessRepository;
        // Resolved once here, so a label change made later does not reach rows bound afterwards.
        LABEL_NA = CommonUtility.getLabel("NA",
                mContext.getResources().getString(R.string.NA), labelsRepository);
    }


    @Override
    public int getItemCount() {
        // One more than the order count, for the header: 3 orders give positions 0 to 3, and an
        // empty list still gives 1, so the header always shows.
        return mDataSet.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a detail row.
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_DETAIL;
    }

    /**
     * Replaces all rows and redraws everything. dataSet must be a different list object from the
     * one held here, because clear() runs first and passing the same list would leave it empty.
     */
    public void notifyItemChange(List<TripDetailModel.DataBean> dataSet) {
        mDataSet.clear();
        mDataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Order index for a detail row: adapter position 3 reads mDataSet index 2. For the header
        // it is -1 and is not used.
        final int pos = position - 1;
        if (holder.getItemViewType() == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.lblCurrentTrip.setText(CommonUtility.getLabel("Summary",
                    mContext.getResources().getString(R.string.Summary), labelsRepository));
            headerViewHolder.tvTripName.setText(mTripDataBundle.getString("tripName"));
            headerViewHolder.tvTripDistance.setText(mTripDataBundle.getString("TRIP_DISTANCE"));
            headerViewHolder.tvStartTime.setText(mTripDataBundle.getString("TRIP_START_TIME"));
            headerViewHolder.tvStartDate.setText(mTripDataBundle.getString("tripStartDate"));
            headerViewHolder.tvTripTime.setText(mTripDataBundle.getString("TRIP_TIME"));
            headerViewHolder.tvEndTime.setText(mTripDataBundle.getString("TRIP_END_TIME"));
            headerViewHolder.tvEndDate.setText(mTripDataBundle.getString("tripEndDate"));
            headerViewHolder.tvVehicleNumber.setText(mTripDataBundle.getString("TRIP_VEHICLE_NUMBER"));
            // Plain total such as 5 followed by the Orders label, used whenever the planned count
            // is not shown.
            String orderTextWithCount = mDataSet.size() + " " + CommonUtility.getLabel("Orders",
                    mContext.getResources().getString(R.string.Orders), labelsRepository);
            if (menuAccessRepository.isAccessGiven("PLAN_TRIP")){
                // Counts orders whose isUnassigned() returns false.
                int unassignedOrderCount = 0;
                for (int i = 0; i<mDataSet.size(); i++){
                    if (!mDataSet.get(i).isUnassigned()){
                        unassignedOrderCount = unassignedOrderCount + 1;
                    }
                }
                // Example: 5 orders, 3 of them not unassigned, give 3/5 followed by the
                // orders_planned label. With none counted, the plain total is shown instead of
                // 0/5.
                if (unassignedOrderCount > 0){
                    String orderTextPlannedWithCount = unassignedOrderCount + "/" + mDataSet.size() + " " + CommonUtility.getLabel("orders_planned",
                            mContext.getResources().getString(R.string.orders_planned), labelsRepository);
                    headerViewHolder.lblCurrentTripOrdersCount.setText(orderTextPlannedWithCount);
                }else {
                    headerViewHolder.lblCurrentTripOrdersCount.setText(orderTextWithCount);
                }
            }else {
                headerViewHolder.lblCurrentTripOrdersCount.setText(orderTextWithCount);
            }
        } else if (holder.getItemViewType() == TYPE_DETAIL) {
            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;

            detailViewHolder.tvOrderNumber.setText(LABEL_NA);
            detailViewHolder.tvEta.setText(LABEL_NA);
            detailViewHolder.tvAddress.setText(LABEL_NA);
            detailViewHolder.tvAddress.setText(mDataSet.get(pos).getAddress());

            // Calculated end times of 0 and -1 are treated as no value and blank the ETA. Any
            // other value is shown as the date and time in the user's settings, joined by a space.
            if (mDataSet.get(pos).getCalculatedEndDt() == 0 || mDataSet.get(pos).getCalculatedEndDt() == -1) {
                detailViewHolder.tvEta.setText("");
            } else {
                detailViewHolder.tvEta.setText(DateUtility.getDateInUserSettingFormat(mContext, mDataSet.get(pos).getCalculatedEndDt(), clientPropertyRepository) + " " + DateUtility.getTimeInUserSettingFormat(mContext, mDataSet.get(pos).getCalculatedEndDt()));
            }
            detailViewHolder.tvOrderNumber.setText(String.valueOf(mDataSet.get(pos).getOrderNo()));
            detailViewHolder.tv_not_planned.setText(CommonUtility.getLabel("Not_Planned",
                    mContext.getString(R.string.Not_Planned), labelsRepository));
            // The not-planned tag is visible only for unassigned orders and only with PLAN_TRIP
            // access; without that access this bind leaves its visibility untouched.
            if (menuAccessRepository.isAccessGiven("PLAN_TRIP")){
                if (mDataSet.get(pos).isUnassigned()){
                    detailViewHolder.tv_not_planned.setVisibility(View.VISIBLE);
                }else {
                    detailViewHolder.tv_not_planned.setVisibility(View.GONE);
                }
            }
            // 15 sp of top padding, converted to pixels for this context and applied on every
            // bind.
            detailViewHolder.llTripDetail.setPadding(0, CommonUtility.convertSpToPixels(mContext, 15), 0, 0);

            // Shows the adapter position, which is 1-based for orders because the header takes 0:
            // the first order shows 1.
            detailViewHolder.tvOrderSequence.setText(position + "");
        }
    }

    /**
     * Declared final, so no subclass can override which position is the header, and
     * getItemViewType and getItemCount stay consistent with it.
     */
    public final boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header view type inflates header_trip_details; any other type falls through to a
        // detail row.
        if (viewType == TYPE_HEADER) {
            // Passing false for attachToRoot lets RecyclerView add the view itself, while parent
            // still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_trip_details, parent, false);
            return new HeaderViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_trip_details, parent, false);
        return new DetailViewHolder(view);
    }

    /**
     * Common base so the adapter can be typed with one holder class; onBindViewHolder casts to the
     * subclass that matches getItemViewType.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);

        }

    }

    /**
     * A non-static inner class, so each header holder keeps a reference to its adapter; its views
     * are looked up by hand with findViewById.
     */
    public class HeaderViewHolder extends ViewHolder {
        public TextView tvTripName, tvTripDistance, tvStartTime, tvStartDate, tvTripTime, tvEndTime, tvEndDate, tvVehicleNumber, lblCurrentTrip, lblCurrentTripOrdersCount;

        public HeaderViewHolder(View v) {
            super(v);
            LinearLayout headerLayout = (LinearLayout) v.findViewById(R.id.llParentCurrentTrip);
            lblCurrentTrip = v.findViewById(R.id.lblCurrentTrip);
            tvTripName = v.findViewById(R.id.tvTripName);
            tvTripDistance = v.findViewById(R.id.tvTripDistance);
            tvStartTime = v.findViewById(R.id.tvStartTime);
            tvStartDate = v.findViewById(R.id.tvStartDate);
            tvTripTime = v.findViewById(R.id.tvTripTime);
            tvEndTime = v.findViewById(R.id.tvEndTime);
            tvEndDate = v.findViewById(R.id.tvEndDate);
            lblCurrentTripOrdersCount = v.findViewById(R.id.lblCurrentTripOrdersCount);
            tvVehicleNumber = v.findViewById(R.id.tvVehicleNumber);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * TripDetailsAdapter$DetailViewHolder_ViewBinding, which throws if the row layout lacks any of
     * them.
     */
    public class DetailViewHolder extends ViewHolder {
        @BindView(R.id.tvOrderSequence)
        public TextView tvOrderSequence;

        @BindView(R.id.tvOrderNumber)
        public TextView tvOrderNumber;

        @BindView(R.id.tvAddress)
        public TextView tvAddress;

        @BindView(R.id.tvEta)
        public TextView tvEta;

        @BindView(R.id.llTripDetail)
        public RelativeLayout llTripDetail;

        @BindView(R.id.tv_not_planned)
        public TextView tv_not_planned;

        public DetailViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
