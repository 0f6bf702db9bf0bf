/*
 * Shows a customer's orders as rows in a RecyclerView and opens an order's details when a row is
 * tapped. The constructor keeps the caller's list and resolves three display labels once.
 * onCreateViewHolder inflates a row and binds its views through ButterKnife, and onBindViewHolder
 * passes each list entry to setData, which resets the row and then fills it. notifyDataUpdate
 * appends more orders to the same list and signals only the inserted range. The click handler
 * copies the row's data into a CustomerOrderDetails and starts CustomerOrderDetailsTabActivity
 * with it.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.norvalia.tracknext.dataSource.domain.CustomerOrderDetails;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderList;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

public class CustomerHistoryAdapter extends RecyclerView.Adapter{
    private final String TAG = "CUSTOMER_HISTORY";
    private Context context;

    private LabelsRepository labelsRepository;
    /**
     * The list is the one passed to the constructor, not a copy. notifyDataUpdate appends to it,
     * so it must accept addAll, and the caller sees the added orders.
     */
    private List<CustomerOrderList.DataBean> mOrderList;
    public ClientPropertyRepository clientPropertyRepository;

    /**
     * These labels are set only by initializeLabels and stay null if the adapter was built with a
     * null context.
     */
    private String NA;
    private String PICKUP;
    private String DELIVER;

    /**
     * The labels are resolved once here, so later changes in labelsRepository do not reach rows
     * that are already built.
     */
    public CustomerHistoryAdapter(Context context, LabelsRepository labelsRepository, ClientPropertyRepository clientPropertyRepository, List<CustomerOrderList.DataBean> shipmentLocationDTOsBeans) {
        this.context = context;
        this.labelsRepository = labelsRepository;
        this.clientPropertyRepository = clientPropertyRepository;
        this.mOrderList = shipmentLocationDTOsBeans;
        initializeLabels();

    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    /**
     * Each label is requested from CommonUtility.getLabel by key, together with the matching
     * string resource and the repository. With a null context nothing is looked up.
     */
    public final void initializeLabels(){
        if(context!=null){
            NA = CommonUtility.getLabel("NA", context.getResources().getString(R.string.NA), labelsRepository);
            DELIVER = CommonUtility.getLabel("DELIVER_TYPE", context.getResources().getString(R.string.DELIVER_TYPE), labelsRepository);
            PICKUP = CommonUtility.getLabel("PICKUP_TYPE", context.getResources().getString(R.string.PICKUP_TYPE), labelsRepository);
        }
    }

    public void notifyDataUpdate(List<CustomerOrderList.DataBean> orderList) {
        // The old count is read before addAll, so it is the position of the first new row. For
        // example, 5 existing rows plus 3 new orders give notifyItemRangeInserted(5, 3), covering
        // positions 5 to 7. This avoids a full refresh.
        int positionStart = getItemCount();
        mOrderList.addAll(orderList);
        notifyItemRangeInserted(positionStart, orderList.size());

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry is passed as null so that setData resets the row.
        if (mOrderList.get(position) != null){
            LoggerUtility.e(TAG, "onBindViewHolder: " + mOrderList.get(position).toString());
            setData((RecyclerViewHolder) holder, mOrderList.get(position));
        } else {
            setData((RecyclerViewHolder) holder, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LoggerUtility.e(TAG, "onCreateViewHolder: " + mOrderList.size());
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = null;
        if (inflater != null) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            itemView = inflater.inflate(R.layout.row_completed_incompleted_order_layout, viewGroup, false);
        }
        return new RecyclerViewHolder(itemView);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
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



        private RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ic_arrow.setVisibility(View.INVISIBLE);
            icNotes.setVisibility(View.GONE);
            tvAddress.setMaxLines(2);
        }
    }

    /**
     * Every bind first resets all texts to NA, the colour bar to transparent and the notes icon to
     * GONE. RecyclerView reuses holders, so without this reset a recycled row could keep a
     * previous order's values. A null dataBean leaves the row in this reset state.
     */
    public final void setData(final RecyclerViewHolder orderHolder, final CustomerOrderList.DataBean dataBean) {
        orderHolder.tvClientName.setText(NA);
        orderHolder.tvAddress.setText(NA);
        orderHolder.tvETA.setText(NA);
        orderHolder.tvOrderName.setText(NA);
        orderHolder.tvOrderType.setText(NA);
        orderHolder.viewOrderType.setBackgroundColor(Color.TRANSPARENT);
        orderHolder.icNotes.setVisibility(View.GONE);

        if (dataBean != null) {
            String clientNodeName = dataBean.getClientNodeName();
            String orderNo = dataBean.getOrderNo();
            String address = dataBean.getAddress();

            // Client name, address and order number overwrite the NA defaults unconditionally, so
            // for these fields NA remains only when dataBean is null.
            orderHolder.tvClientName.setText(clientNodeName);
            orderHolder.tvAddress.setText(address);

            orderHolder.tvOrderName.setText(orderNo);

            // An end time of 0 means no ETA, and tvETA keeps NA. Any other value is passed as
            // milliseconds to DateUtility.getMilliToDate with the pattern shown.
            if (dataBean.getEndTimeWindow() != 0) {
                String convertedDateTime = DateUtility.getMilliToDate(dataBean.getEndTimeWindow(), "dd MMM, hh:mm aa");
                orderHolder.tvETA.setText(convertedDateTime);
                LoggerUtility.e(TAG, "shipmentLocationDTOsBean  ETA " + dataBean.getEndTimeWindow());
            } else {
                LoggerUtility.e(TAG, "shipmentLocationDTOsBean else ETA is null or empty ");
            }
            LoggerUtility.e(TAG,"Shipment Location:- " + dataBean.toString());


            // The comparison ignores case and accepts a null type, because the literal is the
            // receiver. Any other type keeps the reset values of tvOrderType and the colour bar.
            if("DELIVERYLOCATION".equalsIgnoreCase(dataBean.getDeliveryTypeCd())){
                orderHolder.tvOrderType.setText(DELIVER);
                orderHolder.tvOrderType.setTextColor(ContextCompat.getColor(context,R.color.order_label));

                // The colour bar is blue for deliveries and yellow for pickups.
                orderHolder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue));
            }else if("PICKUPLOCATION".equalsIgnoreCase(dataBean.getDeliveryTypeCd())){
                orderHolder.tvOrderType.setText(PICKUP);
                orderHolder.tvOrderType.setTextColor(ContextCompat.getColor(context, R.color.order_label));
                orderHolder.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.sidebarYellow));

            }


            LoggerUtility.i(TAG, "setData: " + dataBean.getShipmentDetailsId());
            // A new listener is set on each bind and captures this bind's dataBean, so a recycled
            // row opens the order it currently shows.
            orderHolder.llOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's fields are copied into a parcelable CustomerOrderDetails.
                    // actualCashAmount becomes text through String.valueOf, so for example 250.0
                    // is passed as "250.0".
                    CustomerOrderDetails customerOrderDetails = new CustomerOrderDetails();
                    customerOrderDetails.setOrderType(dataBean.getDeliveryTypeCd());
                    customerOrderDetails.setPaymentType(dataBean.getPaymentType());
                    customerOrderDetails.setClientName(dataBean.getClientNodeName());
                    customerOrderDetails.setOrderStatus(dataBean.getPackageStatusCd());
                    customerOrderDetails.setOrderNumber(dataBean.getOrderNo());
                    customerOrderDetails.setDeliveryMediumName(dataBean.getDeliveryMediumName());
                    customerOrderDetails.setTripName(dataBean.getTripName());
                    customerOrderDetails.setCheckoutTime(dataBean.getCheckOutTime());
                    customerOrderDetails.setNumOfAttempts(dataBean.getNoOfAttempts());
                    customerOrderDetails.setStartDate(dataBean.getStartDt());
                    customerOrderDetails.setPaymentAmount(String.valueOf(dataBean.getActualCashAmount()));
                    customerOrderDetails.setShipmentId(dataBean.getShipmentDetailsId());

                    Intent i = new Intent(context, CustomerOrderDetailsTabActivity.class);
                    Bundle bundle = new Bundle();
                    // The receiving activity has to read the details under the same "orderDetails"
                    // key.
                    bundle.putParcelable("orderDetails", customerOrderDetails);
                    i.putExtras(bundle);

                    // The activity is started from the context given to the constructor, not from
                    // the clicked view's context.
                    context.startActivity(i);
                }
            });

        }
    }
}
