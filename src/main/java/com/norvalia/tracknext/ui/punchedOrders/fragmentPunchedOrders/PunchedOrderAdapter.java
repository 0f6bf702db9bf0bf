/*
 * RecyclerView adapter that shows one row per PunchedOrderModel.DataBean. The constructor looks up
 * the "not available", deliver and pickup labels once through CommonUtility.getLabel, falling back
 * to string resources, and every row reuses those labels. onCreateViewHolder inflates the row
 * layout, and the view holder binds its fields with ButterKnife. onBindViewHolder passes each list
 * entry to setData, which first resets the row to placeholders and then fills it from the entry.
 * The list is stored as given, and its size is read on every getItemCount call.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.PunchedOrderModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

public class PunchedOrderAdapter extends RecyclerView.Adapter<PunchedOrderAdapter.PunchedOrderViewHolder> {


    private final String TAG = PunchedOrderAdapter.class.getSimpleName();
    /**
     * Must not be null: getItemCount and onBindViewHolder both dereference it directly.
     */
    private List<PunchedOrderModel.DataBean> punchedOrderModelList;
    private Context mContext;

    private LabelsRepository labelsRepository;

    /**
     * Label texts are filled once by initializeLabels and shared by every row; they do not change
     * after construction.
     */
    private String NA;
    private String DELIVER, PICKUP;

    public PunchedOrderAdapter(Context mContext, List<PunchedOrderModel.DataBean> punchedOrderModelList, LabelsRepository labelsRepository) {
        this.punchedOrderModelList = punchedOrderModelList;
        this.mContext = mContext;
        this.labelsRepository = labelsRepository;
        initializeLabels();
    }

    @Override
    public int getItemCount() {
        return punchedOrderModelList.size();
    }

    public final void initializeLabels() {
        // Each lookup passes a label key, a fallback text from resources and the repository, so
        // the resource text is supplied whenever the repository has nothing for that key.
        NA = CommonUtility.getLabel("NA", mContext.getResources().getString(R.string.NA), labelsRepository);
        DELIVER = CommonUtility.getLabel("DELIVER_TYPE", mContext.getResources().getString(R.string.DELIVER_TYPE), labelsRepository);
        PICKUP = CommonUtility.getLabel("PICKUP_TYPE", mContext.getResources().getString(R.string.PICKUP_TYPE), labelsRepository);
    }

    /**
     * Setting the data to displayed views
     *
     * @param holder            View holder
     * @param punchedOrderModel pojo class
     */

    public final void setData(PunchedOrderViewHolder holder, PunchedOrderModel.DataBean punchedOrderModel) {
        // Every field is reset first because rows are recycled. Without this, a row reused for an
        // entry with no ETA or an unknown type would keep the previous order's values and colour
        // strip.
        holder.tvClientName.setText(NA);
        holder.tvAddress.setText(NA);
        holder.tvETA.setText(NA);
        holder.tvOrderName.setText(NA);
        holder.tvOrderType.setText(NA);
        holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        holder.icNotes.setVisibility(View.GONE);

        if (punchedOrderModel != null) {
            String clientNodeName = punchedOrderModel.getClientNodeName();
            String orderName = punchedOrderModel.getClientShipmentId();
            String punchedAddress = punchedOrderModel.getAddress();


            // Client name, address and shipment id overwrite the placeholder unconditionally; only
            // the ETA and the order type keep the NA text when the model lacks them.
            holder.tvClientName.setText(clientNodeName);
            holder.tvAddress.setText(punchedAddress);
            holder.tvOrderName.setText(orderName);
            // An end time of 0 means none, so the ETA keeps NA; any other millisecond value is
            // formatted with the pattern hh:mm aa.
            if (punchedOrderModel.getCalculatedEndDt() != 0) {

                holder.tvETA.setText(DateUtility.getMilliToDate(punchedOrderModel.getCalculatedEndDt(), "hh:mm aa"));
                LoggerUtility.e(TAG, "shipmentLocationDTOsBean  ETA " + punchedOrderModel.getCalculatedEndDt());
            } else {
                LoggerUtility.e(TAG, "shipmentLocationDTOsBean else ETA is null or empty ");
            }
            // The match ignores case, so "deliverylocation" also selects this branch. Any other
            // code, including null, leaves the type text as NA and the colour strip transparent
            // from the reset above.
            if ("DELIVERYLOCATION".equalsIgnoreCase(punchedOrderModel.getDeliveryTypeCd())) {
                //Deliver
                holder.tvOrderType.setText(DELIVER);
                holder.tvOrderType.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_blue));

            } else if ("PICKUPLOCATION".equalsIgnoreCase(punchedOrderModel.getDeliveryTypeCd())) {
                //Pickup
                holder.tvOrderType.setText(PICKUP);
                holder.tvOrderType.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.viewOrderType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.sidebarYellow));
            }
            LoggerUtility.i(TAG, "setData: " + punchedOrderModel.getShipmentDetailsId());
        }


    }


    @Override
    public void onBindViewHolder(PunchedOrderViewHolder holder, int position) {
        // Null entries are passed as null so that setData resets the row. setData checks for null itself.
        if (punchedOrderModelList.get(position) != null) {
            setData(holder, punchedOrderModelList.get(position));
        } else {
            setData(holder, null);
        }
    }

    @Override
    public PunchedOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView adds the returned view
        // to the parent itself.
        LayoutInflater mInflater = (LayoutInflater) parent
                .getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View convertView = null;
        if (mInflater != null) {
            convertView = mInflater.inflate(R.layout.row_completed_incompleted_order_layout, parent,
                    false);

        }

        return new PunchedOrderViewHolder(convertView);
    }

    /**
     * An inner class whose public fields are set by the ViewBinding class when ButterKnife.bind
     * runs in the constructor.
     */
    public class PunchedOrderViewHolder extends RecyclerView.ViewHolder {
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

        public PunchedOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The arrow is hidden but still takes up space, while the notes icon is removed from
            // the layout. setData hides the notes icon again on every bind.
            ic_arrow.setVisibility(View.INVISIBLE);
            icNotes.setVisibility(View.GONE);
        }
    }
}
