/*
 * Shows a list of pending on-demand orders in a RecyclerView and handles taps on each row. Each
 * row shows the customer's name and address, then either the cash-on-delivery and cash-on-pickup
 * amounts or a prepaid label, depending on the payment type. Tapping the name or the call icon
 * registers a call-state listener and dials the customer when CALL_PHONE is granted. Tapping the
 * order area passes that row's order to the AddNOAdapterCommunication callback.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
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
import com.norvalia.tracknext.dataSource.domain.AddNewOrderModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.MyPhoneListener;

import java.util.ArrayList;

public class AddNewOrderODAdapter extends RecyclerView.Adapter<AddNewOrderODAdapter.AddNewOrderViewHolder> {

    private final String TAG = AddNewOrderODAdapter.class.getSimpleName();
    /**
     * The caller's list itself, not a copy; getItemCount and every bind read it live, so the
     * caller must notify the adapter after changing it.
     */
    private ArrayList<AddNewOrderModel> addNewOrderArrayList;
    private Context mContext;
    private AddNOAdapterCommunication addNOAdapterCommunication;
    private LabelsRepository labelsRepository;
    /**
     * The single call-state listener currently registered, replaced on each call tap.
     */
    private MyPhoneListener phoneListener;
    private String LABEL_PREPAID;

    public AddNewOrderODAdapter(ArrayList<AddNewOrderModel> addNewOrderArrayList, Context mContext, LabelsRepository labelsRepository, AddNOAdapterCommunication addNOAdapterCommunication) {
        this.addNewOrderArrayList = addNewOrderArrayList;
        this.mContext = mContext;
        this.labelsRepository = labelsRepository;
        this.addNOAdapterCommunication = addNOAdapterCommunication;
        // Looked up once here from the labels repository under the key Prepaid, so every prepaid
        // row shows the same text and later label changes are not seen by this adapter.
        LABEL_PREPAID = CommonUtility.getLabel("Prepaid", mContext.getString(R.string.Prepaid), labelsRepository);
    }

    @Override
    public int getItemCount() {
        return addNewOrderArrayList.size();
    }

    @Override
    public void onBindViewHolder(AddNewOrderViewHolder viewHolder, int position) {
        final AddNewOrderModel addNewOrder = addNewOrderArrayList.get(position);
        LoggerUtility.e(TAG, "" + addNewOrder.toString());

        if (addNewOrder != null) {
            // Joins three parts with commas in this order. For example, locality North,
            // sub-locality Ward 3 and address 12 Main St give North, Ward 3, 12 Main St; a null
            // part appears as the text null.
            viewHolder.tv_customer_address.setText(addNewOrder.getLocality() + ", " + addNewOrder.getSubLocality() + ", " + addNewOrder.getAddress());
            viewHolder.tv_customer_name.setText(addNewOrder.getName());
            // Listeners are set anew on every bind, so a recycled row always acts on the order it
            // currently shows.
            viewHolder.tv_customer_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mobileNumber = addNewOrder.getPhoneNumber();

                    // check caller state
                    TelephonyManager telephonyManager = (TelephonyManager) mContext
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // A new call-state listener is registered on every tap, before the call is
                    // placed. The previous one is removed first, so only one listens.
                    if (phoneListener != null)
                        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
                    phoneListener = new MyPhoneListener(mContext);
                    telephonyManager.listen(phoneListener,
                            PhoneStateListener.LISTEN_CALL_STATE);

                    // call the customer

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL needs CALL_PHONE, and startActivity would throw a
                    // SecurityException without it, hence the check that follows.
                    callIntent.setData(Uri.parse("tel:" + mobileNumber));
                    // Without the permission the tap ends silently here, but the call-state
                    // listener registered above stays active.
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    mContext.startActivity(callIntent);

                }

            });
            // The icon reuses the name's click handler, so both paths dial the same way.
            viewHolder.iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.tv_customer_name.callOnClick();
                }
            });

            // A payment type of COD, in any letter case, shows both amounts; any other value, null
            // included, shows the prepaid label.
            if ("COD".equalsIgnoreCase(addNewOrder.getPaymentType())) {
                viewHolder.ll_cod.setVisibility(View.VISIBLE);
                // Both branches set the visibility of both layouts, because a recycled row may
                // still hold the other layout's state.
                viewHolder.ll_prepaid.setVisibility(View.GONE);
                viewHolder.tv_cop_amount.setText(addNewOrder.getCashOnPickUp());
                viewHolder.tv_cod_amount.setText(addNewOrder.getCashOnDelivery());
            } else {
                viewHolder.ll_cod.setVisibility(View.GONE);
                viewHolder.ll_prepaid.setVisibility(View.VISIBLE);
                viewHolder.tv_prepaid.setText(LABEL_PREPAID);
            }

        }

    }

    @Override
    public AddNewOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        View rowView = null;
        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
            // so the layout's params are resolved.
            rowView = inflater.inflate(R.layout.row_add_new_order, parent, false);
        }

        return new AddNewOrderViewHolder(rowView);
    }


    /**
     * Inner rather than static, so the click handler can reach the adapter's list and callback.
     */
    public class AddNewOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_cod)
        public LinearLayout ll_cod;

        @BindView(R.id.tv_cod)
        public TextView tv_cod;

        @BindView(R.id.ll_prepaid)
        public LinearLayout ll_prepaid;

        @BindView(R.id.tv_prepaid)
        public TextView tv_prepaid;

        @BindView(R.id.tv_cop)
        public TextView tv_cop;

        @BindView(R.id.tv_customer_address)
        public TextView tv_customer_address;

        @BindView(R.id.tv_cod_amount)
        public TextView tv_cod_amount;

        @BindView(R.id.tv_cop_amount)
        public TextView tv_cop_amount;

        @BindView(R.id.tv_customer_name)
        public TextView tv_customer_name;

        @BindView(R.id.ll_call)
        public RelativeLayout callLayout;

        @BindView(R.id.ll_order_layout)
        public LinearLayout ll_order_layout;

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        public AddNewOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per ViewHolder rather than once per bind; the row is looked up at click
            // time through getAdapterPosition.
            ll_order_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back while the row is being removed or its layout is
                    // pending, and such clicks are dropped, as are all clicks when no callback was
                    // given.
                    if (addNOAdapterCommunication != null && position != RecyclerView.NO_POSITION) {
                        addNOAdapterCommunication.orderClicked(addNewOrderArrayList.get(position));
                    }
                }
            });
        }
    }
}
