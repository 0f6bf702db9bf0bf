/*
 * Shows notification history entries in a RecyclerView, one row per entry, with its message and
 * its date formatted from milliseconds. The list and the date format come from the constructor.
 * onCreateViewHolder inflates a row and caches its two text views in the holder, and
 * onBindViewHolder fills them for the entry at that position.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.NotificationHistoryModel;
import com.norvalia.tracknext.utils.DateUtility;

import java.util.List;

public class NotificationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NotificationHistoryModel.DataBean> dataBeanList;
    public String dateFormat;

    /**
     * The date format is stored only when the list is non-null, so with a null list dateFormat
     * stays null.
     */
    public NotificationHistoryAdapter(final Context context,
                                      final List<NotificationHistoryModel.DataBean> dataBeanList,String dateFormat) {
        this.dataBeanList = dataBeanList;
        if (dataBeanList != null) {
            this.dateFormat = dateFormat;
        }
    }

    @Override
    public int getItemCount() {
        // The size is read from the held list on every call, so the caller's own changes to that
        // same list show up here once the adapter is notified.
        return dataBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NotificationHistoryModel.DataBean dataBean = dataBeanList.get(position);

        // The cast holds because onCreateViewHolder returns a RecyclerViewHolder for every view
        // type.
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        recyclerViewHolder.tv_message.setText(dataBean.getMessage());
        // The stored notification date is turned into text by DateUtility, using the adapter's
        // date format.
        recyclerViewHolder.tv_date.setText(DateUtility.getMilliToDate(dataBean.getNotificationDate(),dateFormat));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.list_item_notification_item, parent, false);
        return new RecyclerViewHolder(v);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_date;
        public TextView tv_message;

        private View recyclerItem;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            recyclerItem = itemView;


            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }


}
