/*
 * Lists duplicate line items, one row per ExpandableRowData, showing its order number, its crate
 * code and a filled or empty check mark taken from isScanned. Row views are wired to holder fields
 * through ButterKnife, and a tap on a row reports its current adapter position to
 * MultiLineItemAdapterCallBack.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;

import java.util.List;

public class MultiLineItemDialogAdapter extends RecyclerView.Adapter<MultiLineItemDialogAdapter.MultiLineItemViewHolder> {


    public class MultiLineItemViewHolder extends RecyclerView.ViewHolder {

        public @BindView(R.id.tv_order_no) TextView tv_order_no;
        public @BindView(R.id.tv_crate_no) TextView tv_crate_no;
        public @BindView(R.id.iv_check) ImageView iv_check;

        public MultiLineItemViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before any use of the fields, and onBindViewHolder writes to all
            // three.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (multiLineItemAdapterCallBack != null) {
                        // The position is read when the tap happens, so it matches the row's
                        // current place in the list; RecyclerView can return NO_POSITION (-1)
                        // while an adapter update is pending.
                        multiLineItemAdapterCallBack.itemClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    private List<ExpandableRowData> duplicateItemsList;
    public MultiLineItemAdapterCallBack multiLineItemAdapterCallBack;

    public MultiLineItemDialogAdapter(List<ExpandableRowData> duplicateItemsList, MultiLineItemAdapterCallBack multiLineItemAdapterCallBack) {
        this.duplicateItemsList = duplicateItemsList;
        this.multiLineItemAdapterCallBack = multiLineItemAdapterCallBack;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return duplicateItemsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MultiLineItemViewHolder holder, int position) {
        ExpandableRowData expandableRowData = duplicateItemsList.get(position);
        holder.tv_order_no.setText(expandableRowData.getOrderNo());
        holder.tv_crate_no.setText(expandableRowData.getCrateCd());
        // Both branches set the icon, so a recycled holder never keeps the previous row's check
        // state.
        if (expandableRowData.isScanned) {
            holder.iv_check.setImageResource(R.drawable.ic_check_filled);
        } else {
            holder.iv_check.setImageResource(R.drawable.ic_check_empty);
        }
    }

    @Override
    public MultiLineItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiple_line_item, parent, false);
        return new MultiLineItemViewHolder(view);
    }
}
