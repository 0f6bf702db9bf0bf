/*
 * Fragment that shows one customer order's general details in read-only form: an order-type badge,
 * the completion time, the order number and status, the payment type and amount, the DM name and
 * the attempt count. The order arrives as a Parcelable in the arguments from newInstance and is
 * read back in onCreate. onCreateView then inflates the layout, binds views with ButterKnife and
 * calls initView to fill them. Each caption comes from CommonUtility.getLabel with a key, a
 * string-resource default and labelsRepository. onDestroy releases the bindings and the static
 * instance reference.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderDetails;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerOrderGeneralDetailsFragment extends Hilt_CustomerOrderGeneralDetailsFragment implements ICustomerOrderGeneralDetailsContract.ICustomerOrderGeneralDetailsView{

    /**
     * Used as the log tag and in the "Open_" log message written in onCreateView.
     */
    private static final String _tag= CustomerOrderGeneralDetailsFragment.class.getSimpleName();

    static {
        // Runs once when the class loads and enables AppCompat vector drawables from resources for
        // the whole process, not just this fragment.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * These four fields are filled by the Hilt base class during onAttach, so they are only usable
     * from attach onward.
     */
    @Inject
    public TrackNextApplication application;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public UserRepository userRepository;

    /**
     * All the view fields are assigned by ButterKnife.bind in onCreateView and set back to null by
     * unbind, so they are valid only while the view exists.
     */
    @BindView(R.id.tv_order_type)
    public TextView tvShipmentType;
    @BindView(R.id.tv_order_label)
    public TextView tvOrderLabel;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.tv_order_status_label)
    public TextView tvOrderStatusLabel;
    @BindView(R.id.tv_order_status_value)
    public TextView tvOrderStatusValue;
    @BindView(R.id.tv_payment_type_label)
    public TextView tvPaymentTypeLabel;
    @BindView(R.id.tv_payment_type_value)
    public TextView tvPaymentTypeValue;
    @BindView(R.id.tv_dm_label)
    public TextView tvDMNameLabel;
    @BindView(R.id.tv_dm_value)
    public TextView tvDMNameValue;
    @BindView(R.id.tv_payment_amount_label)
    public TextView tvPaymentAmountLabel;
    @BindView(R.id.tv_payment_amount_value)
    public TextView tvPaymentAmountValue;
    @BindView(R.id.tv_attempt_label)
    public TextView tvAttemptCountLabel;
    @BindView(R.id.tv_attempt_value)
    public TextView tvAttemptCountValue;
    @BindView(R.id.tv_label_time)
    public TextView tvLabelTime;
    @BindView(R.id.tv_time)
    public TextView tvValueTime;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    private static CustomerOrderGeneralDetailsFragment mCustomerOrderGeneralDetailsFragment;
    /**
     * Null if no arguments were set; initView dereferences it, so the fragment must be created
     * through newInstance with a non-null order.
     */
    public CustomerOrderDetails customerOrderDetails;

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroy uses it to clear the view fields.
     */
    private Unbinder unbinder;

    public CustomerOrderGeneralDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The order goes into a Bundle under "orderDetails", so it survives fragment recreation.
     * onCreate reads the same key, so the two must match. The static field keeps only the most
     * recently created instance, until that instance is destroyed.
     */
    public static CustomerOrderGeneralDetailsFragment newInstance(CustomerOrderDetails customerOrderDetails) {
        mCustomerOrderGeneralDetailsFragment = new CustomerOrderGeneralDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("orderDetails", customerOrderDetails);
        mCustomerOrderGeneralDetailsFragment.setArguments(args);
        return mCustomerOrderGeneralDetailsFragment;
    }

    /**
     * Only delegates; the superclass's onAttach performs the injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips reading when the fragment was created without arguments, leaving
        // customerOrderDetails null.
        if (getArguments() != null) {
            customerOrderDetails = getArguments().getParcelable("orderDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_customer_order_general_details, container, false);
        // Binding has to happen before initView, because initView writes to the bound TextViews
        // and they are null until bind returns.
        unbinder = ButterKnife.bind(this, rootView);

        LoggerUtility.i(_tag, "Open_"+_tag);
        initView();
        return rootView;
    }

    /**
     * Fills every row in a fixed pattern: the caption from getLabel first, then the value straight
     * from customerOrderDetails.
     */
    public final void initView() {
        /*---SETTING SHIPMENT TYPE IMAGE---*/
        setShipmentTypeImage(customerOrderDetails.getOrderType());

        /*TIME*/
        tvLabelTime.setText(CommonUtility.getLabel("Completed_By",getString(R.string.Completed_By),labelsRepository));
        // The pattern prints the day, the short month name, then the 12-hour time with an AM/PM
        // marker.
        String dateTime = DateUtility.getMilliToDate(customerOrderDetails.getCheckoutTime(),"dd MMM, hh:mm aa");
        tvValueTime.setText(dateTime);

        /*Order Label*/
        tvOrderLabel.setText(CommonUtility.getLabel("order_no", getString(R.string.order_no), labelsRepository));

        /*Order No */
        tvOrderNo.setText(customerOrderDetails.getOrderNumber());

        /*Order Status*/
        tvOrderStatusLabel.setText(CommonUtility.getLabel("Order_Status", getString(R.string.Order_Status), labelsRepository));
        // The order status is passed as both the lookup key and the default text, so the shown
        // value depends on the status string itself.
        tvOrderStatusValue.setText(CommonUtility.getLabel(customerOrderDetails.getOrderStatus(),customerOrderDetails.getOrderStatus(), labelsRepository));

        /*Payment Type*/
        tvPaymentTypeLabel.setText(CommonUtility.getLabel("Payment_Type", getString(R.string.Payment_Type), labelsRepository));
        tvPaymentTypeValue.setText(customerOrderDetails.getPaymentType());

        /*DM Name*/
        tvDMNameLabel.setText(CommonUtility.getLabel("Served_By", getString(R.string.Served_By), labelsRepository));
        tvDMNameValue.setText(customerOrderDetails.getDeliveryMediumName());

        /*Payment Amount*/
        tvPaymentAmountLabel.setText(CommonUtility.getLabel("Payment_Amount", getString(R.string.Payment_Amount), labelsRepository));
        // The amount is shown exactly as returned, with no number or currency formatting here.
        tvPaymentAmountValue.setText(customerOrderDetails.getPaymentAmount());

        /*Attempt Count */
        tvAttemptCountLabel.setText(CommonUtility.getLabel("Attempt_Count", getString(R.string.Attempt_Count), labelsRepository));
        // Converted to a String first, because TextView.setText with an int looks the number up as
        // a string resource ID instead of showing it.
        tvAttemptCountValue.setText(String.valueOf(customerOrderDetails.getNumOfAttempts()));

    }

    /**
     * Picks the badge text and background from the order type; the comparison ignores case.
     */
    public final void setShipmentTypeImage(String orderType) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        // A null orderType fails equalsIgnoreCase, so null and every value other than the pickup
        // constant get the delivery badge.
        if (!NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(orderType)) {
            //set default
            tvShipmentType.setText(CommonUtility.getLabel("DELIVER_TYPE",getString(R.string.DELIVER_TYPE),labelsRepository));
            // On API 21 and above it uses the getDrawable overload that takes a theme, passing
            // null; older versions use the one-argument overload.
            Drawable draw = currentApiVersion >= Build.VERSION_CODES.LOLLIPOP ? getResources().getDrawable(R.drawable.ic_delivery_order_type,null) : getResources().getDrawable(R.drawable.ic_delivery_order_type);
            // setBackground exists only from API 16; older devices set the background by resource
            // id instead.
            if(currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN){
                tvShipmentType.setBackground(draw);
            }else{
                tvShipmentType.setBackgroundResource(R.drawable.ic_delivery_order_type);
            }
            // Only the delivery branch sets white text; the pickup branch keeps the text color the
            // layout defines.
            tvShipmentType.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }else{
            //set pickup
            tvShipmentType.setText(CommonUtility.getLabel("PICKUP_TYPE",getString(R.string.PICKUP_TYPE),labelsRepository));
            Drawable draw = currentApiVersion >= Build.VERSION_CODES.LOLLIPOP ? getResources().getDrawable(R.drawable.ic_pickup_order_type,null) : getResources().getDrawable(R.drawable.ic_pickup_order_type);
            if(currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN){
                tvShipmentType.setBackground(draw);
            }else{
                tvShipmentType.setBackgroundResource(R.drawable.ic_pickup_order_type);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity can be null when the fragment is not attached, and
        // FirebaseAnalytics.getInstance needs a context.
        if (getActivity() != null) {
            final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
            // Logs a SCREEN_VIEW event whose parameters come from CommonUtility.getScreenName with
            // the name "Customer History Orders".
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Customer History Orders",getActivity()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreateView never ran, so unbinding is skipped in that case.
        if(unbinder!=null){
            unbinder.unbind();
        }
        // The identity check keeps a newer instance's static reference when an older instance is
        // destroyed.
        if (mCustomerOrderGeneralDetailsFragment == this) {
            mCustomerOrderGeneralDetailsFragment = null;
        }
    }


}
