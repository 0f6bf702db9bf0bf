/*
 * Shows pending lifecycle processes as rows, each with an icon, a name and, for mandatory items, a
 * mandatory label. The label text is resolved through the labels repository when the adapter is
 * built. Each row's click listener logs an analytics event and passes the item's stored actual
 * position to the ItemClickCallback instead of the row index, so the callback value can differ
 * from where the row sits.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.List;

public class PendingProcessAdapter extends RecyclerView.Adapter<PendingProcessAdapter.PendingProcessViewHolder> {

    private static final String TAG = "PendingProcessAdapter";
    /**
     * The list is kept by reference, so changes made to it elsewhere show up only after the
     * adapter is notified.
     */
    private final List<LifeCycleModel> pendingProcessList;
    private final Context mContext;
    private final String LABEL_MANDATORY;
    private final ItemClickCallback mItemClickCallback;
    private AnalyticsUtility analyticsUtility;
    private String lifeCycleModelDisplayName;

    public PendingProcessAdapter(ItemClickCallback itemClickCallback, List<LifeCycleModel> pendingProcessList, Context mContext, LabelsRepository labelsRepository,AnalyticsUtility analyticsUtility) {
        this.pendingProcessList = pendingProcessList;
        this.mContext = mContext;
        // Resolved once per adapter, with the bundled R.string.Mandatory text passed along with
        // the key, so every mandatory row shows the same text.
        LABEL_MANDATORY = CommonUtility.getLabel("Mandatory", mContext.getString(R.string.Mandatory), labelsRepository);
        this.mItemClickCallback = itemClickCallback;
        this.analyticsUtility = analyticsUtility;
    }

    @Override
    public int getItemCount() {
        return this.pendingProcessList.size();
    }

    @Override
    public void onBindViewHolder(PendingProcessViewHolder holder, int position) {
        LifeCycleModel lifeCycleModel = this.pendingProcessList.get(position);
        // getImageIcon is used as a drawable resource id and resolved against the adapter's
        // context.
        holder.iv_process_icon.setImageDrawable(AppCompatResources.getDrawable(mContext, lifeCycleModel.getImageIcon()));
        // Both branches set visibility because holders are reused and the constructor hides the
        // label only once.
        if (lifeCycleModel.isMandatory()) {
            holder.tv_mandatory.setVisibility(View.VISIBLE);
            holder.tv_mandatory.setText(LABEL_MANDATORY);
        } else {
            // recycled holders may still show the label of a previous item
            holder.tv_mandatory.setVisibility(View.GONE);
        }
        lifeCycleModelDisplayName = lifeCycleModel.getDisplayName();
        holder.tv_process_name.setText(lifeCycleModelDisplayName);

    }

    @Override
    public PendingProcessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_pending_process, parent, false);
        return new PendingProcessViewHolder(view);
    }

    public class PendingProcessViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_process_name)
        public TextView tv_process_name;

        @BindView(R.id.tv_mandatory)
        public TextView tv_mandatory;

        @BindView(R.id.iv_process_icon)
        public ImageView iv_process_icon;

        public PendingProcessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Starts hidden, so a new row shows no mandatory label until onBindViewHolder decides.
            this.tv_mandatory.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while a row is being removed or before layout
                    // catches up, so the click is ignored instead of indexing the list with -1.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    analyticsUtility.trackEvent("DLC_PendingProcess_Click");
                    // The callback gets the item's actual position, not adapterPosition; for
                    // example, if the row at index 0 holds an item whose actual position is 3, the
                    // callback receives 3.
                    mItemClickCallback.onItemClickedAtPosition(pendingProcessList.get(adapterPosition).getActualPosition());
                }
            });
        }
    }
}
