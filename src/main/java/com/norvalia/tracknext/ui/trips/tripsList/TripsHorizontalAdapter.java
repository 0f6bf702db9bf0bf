/*
 * Shows a horizontal strip of calendar days, one cell per HorizontalCalendarDataModel. A dot marks
 * days that have trips, and the selected day gets a highlighted background. Each cell's width
 * comes from the screen width, so that seven, six or five days fit between two arrows. A tap goes
 * to the hosting context, which must implement OnDayClickListener. Only if that listener returns
 * true does the adapter move the selection: it clears the old model's flag, rebinds that row and
 * records the new index in currentSelectedPosition, which binding also updates.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.HorizontalCalendarDataModel;

import java.util.Collection;
import java.util.LinkedList;

public class TripsHorizontalAdapter extends RecyclerView.Adapter<TripsHorizontalAdapter.DayViewHolder> {

    /**
     * Interface to be implemented for receiving clicks on items in the horizontal RecyclerView.
     */
    public interface OnDayClickListener {
        /**
         * Returning true accepts the tap: the tapped day becomes selected and the previous one is
         * cleared. selectedDate is the day's timestamp.
         */
        boolean onDayClicked(long selectedDate, int scrollPosition, boolean isFarFromSelected, int isHavingTrip);
    }

    /**
     * The adapter's own copy of the items, so later changes to the caller's collection do not
     * reach the list.
     */
    private LinkedList<HorizontalCalendarDataModel> mData;
    private Context mContext;
    private OnDayClickListener mDayClickListener;
    /**
     * Pixel width kept free on each side of the strip; it is subtracted twice from the screen
     * width.
     */
    private int mArrowWidth;
    /**
     * Index of the selected day. It stays 0 if no item is flagged, and each tap reads it to find
     * the row to clear.
     */
    private int currentSelectedPosition = 0;

    public TripsHorizontalAdapter(Context context,
                                  Collection<HorizontalCalendarDataModel> items,
                                  int arrowWidth) {
        mData = new LinkedList<>(items);
        int index = 0;
        // If several items are flagged as selected, the last one wins.
        for (HorizontalCalendarDataModel item : mData) {
            if (item.is_is_selected()) {
                currentSelectedPosition = index;
            }
            index++;
        }
        mContext = context;
        // Throws ClassCastException if the context does not implement OnDayClickListener.
        // onBindViewHolder also casts the same context to Activity.
        mDayClickListener = ((OnDayClickListener) context);
        mArrowWidth = arrowWidth;

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(final DayViewHolder holder, int position) {
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // Tries seven cells first, then six, then five. Examples: width 1080 with arrows of 60
        // gives 960/7 = 137, which is kept. Width 600 with arrows of 50 gives 500/7 = 71, which is
        // under 90, so it becomes 500/6 = 83. Width 400 with arrows of 40 gives 320/7 = 45, then
        // 320/6 = 53, which is under 60, so it becomes 320/5 = 64.
        int cal_width = (width - mArrowWidth * 2) / 7;
        if (cal_width < 90) {
            cal_width = (width - mArrowWidth * 2) / 6;
        }
        if (cal_width < 60) {
            cal_width = (width - mArrowWidth * 2) / 5;
        }
        // Reads the model through the holder's adapter position. The click handler below reads
        // that position again when the tap happens.
        final HorizontalCalendarDataModel dataModel = mData.get(holder.getAdapterPosition());
        holder.rlParent.getLayoutParams().width = cal_width;
        holder.rlParent.requestLayout();
        holder.tvDay.setText(dataModel.get_txt_header());
        holder.tvDate.setText(dataModel.get_txt_value());
        // is_is_having_trip is a count-like int; any value above 0 shows the dot. INVISIBLE keeps
        // the dot's space, so cells line up either way.
        if (dataModel.is_is_having_trip() > 0) {
            holder.vTripDot.setVisibility(View.VISIBLE);
        } else {
            holder.vTripDot.setVisibility(View.INVISIBLE);
        }
        // The current-day colour is set first, so the selected branch below can override it with
        // white.
        if (dataModel.is_is_current()) {
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.textAccent));
        } else {
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
        }
        if (dataModel.is_is_selected()) {
            // Binding a selected row records its index, which keeps currentSelectedPosition in
            // step when the list is rebound.
            currentSelectedPosition = holder.getAdapterPosition();
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvDate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.calender_selector));
        } else {
            holder.tvDate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.calender_selector_white));
        }
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollPosition places the tapped day three cells from the left, clamped at 0: a
                // tap at 5 gives 2, and a tap at 1 gives 0. isFarFromSelected is true only when
                // the selected day is more than three cells after the tapped one; for example,
                // selected 10 and tapped 6 gives 4 > 3.
                if (mDayClickListener.onDayClicked(dataModel.getTimestamp(), holder.getAdapterPosition() >= 3 ? holder.getAdapterPosition() - 3 : 0, (currentSelectedPosition - holder.getAdapterPosition() > 3), mData.get(holder.getAdapterPosition()).is_is_having_trip())) {
                    // Styles the tapped cell at once instead of waiting for a rebind.
                    holder.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvDate.setBackground(ContextCompat.getDrawable(mContext, R.drawable.calender_selector));
                    // Resets the old row only if it is still flagged. notifyItemChanged then
                    // rebinds it into the unselected style.
                    if (mData.get(currentSelectedPosition).is_is_selected()) {
                        mData.get(currentSelectedPosition).set_is_selected(false);
                        notifyItemChanged(currentSelectedPosition);
                    }
                    mData.get(holder.getAdapterPosition()).set_is_selected(true);
                    currentSelectedPosition = holder.getAdapterPosition();
                }
            }
        });
    }

    // Inflate item layout and create ViewHolder
    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses parent for layout params without attaching, because RecyclerView adds the view
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_srcoll_view_item, parent, false);
        return new DayViewHolder(v);
    }

    // Provide a direct reference to each of the views with data items
    public static class DayViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlParent;
        public TextView tvDay;
        public TextView tvDate;
        public View vTripDot;

        /**
         * Looks each child view up once per holder, so every bind reuses the same references.
         */
        public DayViewHolder(View v) {
            super(v);
            rlParent = v.findViewById(R.id.rlParent);
            tvDay = v.findViewById(R.id.tvDay);
            tvDate = v.findViewById(R.id.tvDate);
            vTripDot = v.findViewById(R.id.vTripDot);

        }
    }
}
