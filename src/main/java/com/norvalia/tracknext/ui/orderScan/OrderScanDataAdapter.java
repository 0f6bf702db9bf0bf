/*
 * Shows scanned orders or manifests as a RecyclerView list with a check icon on each row, and
 * forwards row taps to the hosting context. The adapter reads a list it shares with its caller and
 * inflates each row from row_order_scan. OrderScanViewHolder binds each row's views with
 * ButterKnife. A tap sends the row position to AdapterCommunicationCallback.orderClicked, so the
 * host decides what the tap does.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;

import java.util.List;

public class OrderScanDataAdapter extends RecyclerView.Adapter<OrderScanDataAdapter.OrderScanViewHolder> {

    private List<BarcodeScanModel.DataBean> orderScanList;
    private AdapterCommunicationCallback adapterCommunicationCallback;
    private Context mContext;
    private LabelsRepository labelsRepository;

    public OrderScanDataAdapter(Context context, List<BarcodeScanModel.DataBean> orderScanList, LabelsRepository labelsRepository) {
        // The context must implement AdapterCommunicationCallback; otherwise construction fails
        // with ClassCastException.
        this.adapterCommunicationCallback = ((AdapterCommunicationCallback) context);
        // Keeps the caller's list itself, not a copy, so the caller's edits appear once the
        // adapter is notified; the list must be non-null because getItemCount reads its size.
        this.orderScanList = orderScanList;
        mContext = context;
        this.labelsRepository = labelsRepository;
    }

    @Override
    public int getItemCount() {
        return orderScanList.size();
    }

    @Override
    public void onBindViewHolder(OrderScanViewHolder holder, int position) {
        BarcodeScanModel.DataBean orderScanObj = orderScanList.get(position);
        // A null entry leaves the row untouched, so a recycled holder keeps the text and icon of
        // the row it showed before.
        if (orderScanObj != null) {
            holder.tvClientName.setText(orderScanObj.getDestClientNodeName());
            holder.tvAddress.setText(orderScanObj.getDestinationAddr());
            if (orderScanObj.isManifest()) {
                // Manifest rows show the label for key manifest_s, then ' : ', then the manifest
                // ID; e.g. a label of Manifest and ID 42 give 'Manifest : 42'.
                holder.tvOrderName.setText(CommonUtility.getLabel("manifest_s", mContext.getString(R.string.manifest_singular), labelsRepository)+" : "+orderScanObj.getManifestId());
            } else {
                holder.tvOrderName.setText(orderScanObj.getOrderNo());
            }
            // Both branches set an icon, so a recycled row never keeps the previous row's check
            // state.
            if (orderScanObj.isChecked()) {
                holder.iv_selection.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_check_filled));
            } else {
                holder.iv_selection.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty));
            }
        }
    }

    @Override
    public OrderScanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.row_order_scan, viewGroup, false);
        return new OrderScanViewHolder(view);
    }

    public class OrderScanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llOrderDetails)
        public LinearLayout llOrderDetails;

        @BindView(R.id.tvClientName)
        public TextView tvClientName;

        @BindView(R.id.tvOrderName)
        public TextView tvOrderName;

        @BindView(R.id.tvAddress)
        public TextView tvAddress;

        @BindView(R.id.iv_selection)
        public ImageView iv_selection;

        public OrderScanViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the listener setup, because llOrderDetails is null until
            // ButterKnife assigns it.
            ButterKnife.bind(this, itemView);
            llOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapterCommunicationCallback != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's
                        // item has been removed or a layout is pending, and that value is passed
                        // on unchanged.
                        adapterCommunicationCallback.orderClicked(OrderScanViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}
