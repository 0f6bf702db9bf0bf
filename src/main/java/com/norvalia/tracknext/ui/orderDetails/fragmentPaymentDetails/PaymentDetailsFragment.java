/*
 * Shows the payment summary for one shipment location, or for all in-transit orders clubbed with
 * it at the same client node. newInstance stores the location id in the arguments. After Hilt
 * injects the presenter and repositories in onAttach, onViewCreated runs initValues and then
 * initView. initValues loads the location, decides whether the order is clubbed and whether a
 * delivery fee applies, and fills the id arrays. initView reads those fields to choose between a
 * no-payment panel and the amounts table, so it relies on initValues having run first.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import javax.inject.Inject;

public class PaymentDetailsFragment extends Hilt_PaymentDetailsFragment implements IPaymentDetailsContract.IPaymentView {
    /**
     * Holds the most recent instance made by newInstance, until onDestroy clears it.
     */
    private static PaymentDetailsFragment mPaymentDetailsFragment;
    private static final String _tag = PaymentDetailsFragment.class.getSimpleName();
    private TrackNextApplication application;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    private String currency;
    private boolean isOrderClubbed;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public IPaymentDetailsContract.IPaymentPresenter mPaymentDetailsPresenter;
    @Inject
    public PreferencesManager mPreferencesManager;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @BindView(R.id.rlNoPayment)
    public RelativeLayout rlNoPayment;
    private long shipmentId;
    private ShipmentLocationDTOsBean shipmentLocation;
    private long shipmentLocationId;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    private String shipmentLocationType;
    private String shipmentOrderType;
    private ShipmentStatus shipmentStatus;
    @BindView(R.id.svPaymentDetails)
    public ScrollView svPaymentDetails;
    @BindView(R.id.trDeliveryFee)
    public TableRow trDeliveryFee;
    @BindView(R.id.tv_currency_collected)
    public TextView tvCurrencyCollected;
    @BindView(R.id.tv_currency_df)
    public TextView tvCurrencyDeliveryFee;
    @BindView(R.id.tv_currency_paid)
    public TextView tvCurrencyPaid;
    @BindView(R.id.tv_currency_ta)
    public TextView tvCurrencyTA;
    @BindView(R.id.tv_label_already_paid)
    public TextView tvLabelAlreadyPaid;
    @BindView(R.id.tv_label_amt_to_be_collected)
    public TextView tvLabelAmountToBeCollected;
    @BindView(R.id.tv_label_delivery_fee_amt)
    public TextView tvLabelDeliveryFeeAmount;
    @BindView(R.id.tv_labe_total_amt)
    public TextView tvLabelTotalAmt;
    @BindView(R.id.tv_minus)
    public TextView tvMinusSymbol;
    @BindView(R.id.tv_minus_2)
    public TextView tvMinusSymbol2;
    @BindView(R.id.tv_value_already_paid)
    public TextView tvValueAlreadyPaid;
    @BindView(R.id.tv_value_amount_to_be_collected)
    public TextView tvValueAmountToCollected;
    @BindView(R.id.tv_value_delivery_fee_amt)
    public TextView tvValueDeliveryFeeAmount;
    @BindView(R.id.tv_value_total_amt)
    public TextView tvValueTotalAmt;
    private Unbinder unbinder;
    @Inject
    public UserRepository userRepository;
    private final String TAG = "Order Details Payment";
    /**
     * Both arrays stay null when there are no arguments or no location; initView treats a null
     * shipmentLocationIdArray as not all prepaid.
     */
    private long[] shipmentIdArray = null;
    private long[] shipmentLocationIdArray = null;
    /**
     * Set only by initValues, for deliver-leg orders at a delivery location whose estimated fee is
     * present and not negative; a fee of exactly zero still counts.
     */
    public boolean isDeliveryFeeAvailable = false;
    /**
     * Captured when the instance is constructed; every timing log prints the milliseconds elapsed
     * since then.
     */
    private long debugTime = System.currentTimeMillis();

    /**
     * The id travels in the argument bundle so it is restored along with the fragment; initValues
     * reads it back with getLong, which yields 0 if the key is absent.
     */
    public static PaymentDetailsFragment newInstance(long shipmentLocationId) {
        mPaymentDetailsFragment = new PaymentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
        mPaymentDetailsFragment.setArguments(bundle);
        return mPaymentDetailsFragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the application to TrackNextApplication, so any other application class makes this
        // throw ClassCastException.
        this.application = (TrackNextApplication) getActivity().getApplication();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_details, container, false);
        // Binds the @BindView fields to this view; they stay null until this runs, and the
        // unbinder is released in onDestroy.
        this.unbinder = ButterKnife.bind(this, v);
        String tag = _tag;
        LoggerUtility.i(tag, "Open_" + tag);
        return v;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView reads the flags, location and id arrays that initValues sets.
        initValues();
        initView();
    }

    /**
     * Any exception inside is logged and recorded in Crashlytics rather than rethrown. Fields not
     * yet set keep their defaults, and initView still runs with them.
     */
    public final void initValues() {
        String logTag = "Order Details Payment";
        try {
            LoggerUtility.e(logTag, "Order Details Payment TimeTaken initValues 1 " + (System.currentTimeMillis() - this.debugTime));
            if (getArguments() != null) {
                long locationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
                this.shipmentLocationId = locationId;
                ShipmentLocationDTOsBean shipmentLocation = this.mPaymentDetailsPresenter.getShipmentLocation(locationId);
                this.shipmentLocation = shipmentLocation;
                if (shipmentLocation != null) {
                    this.shipmentId = shipmentLocation.getShipmentDetailsId();
                    this.shipmentOrderType = this.shipmentLocation.getShipmentOrderTypeCd();
                    this.shipmentLocationType = this.shipmentLocation.getDeliveryTypeCd();
                    // Orders at the same node count as clubbed only when grouping access is given
                    boolean grouped = false;
                    // Clubbing needs both more than one order at the same client node and delivery
                    // type, and GROUP_SHIPMENT menu access; for example, a count of 3 without that
                    // access leaves isOrderClubbed false.
                    if (this.shipmentLocationRepository.getGroupedOrdersCount(this.shipmentLocation.getClientNodeId(), this.shipmentLocation.getDeliveryTypeCd()) > 1) {
                        if (this.menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                            grouped = true;
                        }
                    }
                    this.isOrderClubbed = grouped;
                    // Both branches apply the same delivery-fee test, so the fee flag does not
                    // depend on clubbing.
                    if (grouped) {
                        if (NorvaLiaConstants.ORDER_LEG_DELIVER.equalsIgnoreCase(this.shipmentOrderType)) {
                            if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(this.shipmentLocationType) && this.shipmentLocation.getEstimatedDeliveryFee() != null && this.shipmentLocation.getEstimatedDeliveryFee().doubleValue() >= 0.0d) {
                                this.isDeliveryFeeAvailable = true;
                            }
                        }
                    } else {
                        if (NorvaLiaConstants.ORDER_LEG_DELIVER.equalsIgnoreCase(this.shipmentOrderType)) {
                            if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(this.shipmentLocationType) && this.shipmentLocation.getEstimatedDeliveryFee() != null && this.shipmentLocation.getEstimatedDeliveryFee().doubleValue() >= 0.0d) {
                                this.isDeliveryFeeAvailable = true;
                            }
                        }
                    }
                }
                if (shipmentLocation != null) {
                    // The clubbed ids come from orders at the same node and delivery type with the
                    // same package status, in INTRANSIT; they are loaded whether or not the order
                    // ends up clubbed.
                    this.shipmentLocationIdArray = this.shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(this.shipmentLocation.getClientNodeId(), this.shipmentLocationType, this.shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                    this.shipmentIdArray = this.shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(this.shipmentLocation.getClientNodeId(), this.shipmentLocationType, this.shipmentLocation.getPackageStatusCd(), "INTRANSIT");
                }
                LoggerUtility.e(logTag, "Order Details Payment TimeTaken initValues b4 initializeBulkShipmentStatus " + (System.currentTimeMillis() - this.debugTime));
                // For a single order the location array is replaced by just this location, so the
                // prepaid check in initView covers only it.
                if (this.isOrderClubbed) {
                    this.mPaymentDetailsPresenter.initializeBulkShipmentStatus(this.shipmentLocationIdArray);
                } else {
                    long[] singleLocationIds = {this.shipmentLocationId};
                    this.shipmentLocationIdArray = singleLocationIds;
                    this.mPaymentDetailsPresenter.initializeBulkShipmentStatus(singleLocationIds);
                }
                LoggerUtility.e(logTag, "Order Details Payment TimeTaken initValues A4 initializeBulkShipmentStatus " + (System.currentTimeMillis() - this.debugTime));
            }
            LoggerUtility.e(logTag, "Order Details Payment TimeTaken initValues " + (System.currentTimeMillis() - this.debugTime));
        } catch (Exception e) {
            LoggerUtility.e(logTag, e.getMessage());
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void initView() {
        String logTag = "Order Details Payment";
        LoggerUtility.e(logTag, "Order Details Payment TimeTaken initValues b4 initView " + (System.currentTimeMillis() - this.debugTime));
        long[] locationIds = this.shipmentLocationIdArray;
        // When every location in the array is prepaid, the amounts table is hidden (GONE) and the
        // no-payment panel shown; a null or empty array skips this check and shows the table.
        if (locationIds != null && locationIds.length > 0 && this.mPaymentDetailsPresenter.isAllOrderPrepaid(locationIds)) {
            this.svPaymentDetails.setVisibility(8);
            this.rlNoPayment.setVisibility(0);
        } else {
            this.svPaymentDetails.setVisibility(0);
            this.rlNoPayment.setVisibility(8);
            double totalCashAmount = 0.0d;
            double paidAmount = 0.0d;
            this.currency = CommonUtility.getLabel(this.mPreferencesManager.readString("cur_symbol_"), getString(R.string.rupee_symbol), this.labelsRepository, false);
            this.shipmentStatus = this.mPaymentDetailsPresenter.getShipmentStatus(this.shipmentLocationId);
            this.tvLabelTotalAmt.setText(CommonUtility.getLabel("total_amount", getString(R.string.total_amount), this.labelsRepository));
            this.tvLabelAlreadyPaid.setText(CommonUtility.getLabel("already_paid_amount", getString(R.string.already_paid_amount), this.labelsRepository));
            this.tvLabelAmountToBeCollected.setText(CommonUtility.getLabel("amount_to_be_collected", getString(R.string.amount_to_be_collected), this.labelsRepository));
            this.tvCurrencyCollected.setText(this.currency);
            this.tvCurrencyPaid.setText(this.currency);
            this.tvCurrencyTA.setText(this.currency);
            // The delivery-fee row appears only when initValues found a usable fee; its amount
            // text is filled further down.
            if (this.isDeliveryFeeAvailable) {
                this.trDeliveryFee.setVisibility(0);
                this.tvLabelDeliveryFeeAmount.setText(CommonUtility.getLabel("delivery_fee", getContext().getString(R.string.delivery_fee), this.labelsRepository));
                this.tvCurrencyDeliveryFee.setText(this.currency);
            } else {
                this.trDeliveryFee.setVisibility(8);
            }
            // Pickup locations compare total cash with the amount already paid and never add a
            // fee; other locations compare total plus fee with cash collected.
            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(this.shipmentLocationType)) {
                if (this.isOrderClubbed) {
                    totalCashAmount = this.mPaymentDetailsPresenter.getTotalCashAmount("P2P", this.shipmentIdArray, this.shipmentLocationIdArray, this.shipmentLocation.getDeliveryTypeCd());
                    paidAmount = this.mPaymentDetailsPresenter.getBulkCashPaidAmount();
                } else {
                    totalCashAmount = this.mPaymentDetailsPresenter.getTotalCashAmount("P2P", new long[]{this.shipmentId}, new long[]{this.shipmentLocationId}, this.shipmentLocation.getDeliveryTypeCd());
                    ShipmentStatus status = this.shipmentStatus;
                    if (status != null) {
                        // paidAmount stays 0 when there is no status, so the whole total is shown
                        // as due.
                        paidAmount = status.getCashPaid();
                    }
                }
                this.tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(Double.valueOf(totalCashAmount)));
                this.tvValueAlreadyPaid.setText(CommonUtility.getFormattedCurrency(Double.valueOf(paidAmount)));
            } else {
                double cashCollectedAmount = 0.0d;
                double estimatedDeliveryFee = 0.0d;
                if (this.isOrderClubbed) {
                    totalCashAmount = this.mPaymentDetailsPresenter.getTotalCashAmount("P2P", this.shipmentIdArray, this.shipmentLocationIdArray, this.shipmentLocation.getDeliveryTypeCd());
                    cashCollectedAmount = this.mPaymentDetailsPresenter.getBulkCashCollectedAmount();
                    // The fee is fetched and shown only when the flag is set; otherwise
                    // estimatedDeliveryFee stays 0 and adds nothing to the balance.
                    if (this.isDeliveryFeeAvailable) {
                        estimatedDeliveryFee = this.mPaymentDetailsPresenter.getTotalEstimatedDeliveryFee(this.shipmentLocationIdArray);
                        this.tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(Double.valueOf(estimatedDeliveryFee)));
                    }
                } else {
                    totalCashAmount = this.mPaymentDetailsPresenter.getTotalCashAmount("P2P", this.shipmentIdArray, this.shipmentLocationIdArray, this.shipmentLocation.getDeliveryTypeCd());
                    ShipmentStatus status = this.shipmentStatus;
                    if (status != null) {
                        cashCollectedAmount = status.getCashCollectedAmount();
                    }
                    if (this.isDeliveryFeeAvailable) {
                        estimatedDeliveryFee = this.mPaymentDetailsPresenter.getTotalEstimatedDeliveryFee(new long[]{this.shipmentLocationId});
                        this.tvValueDeliveryFeeAmount.setText(CommonUtility.getFormattedCurrency(Double.valueOf(estimatedDeliveryFee)));
                    }
                }
                this.tvValueTotalAmt.setText(CommonUtility.getFormattedCurrency(Double.valueOf(totalCashAmount)));
                this.tvValueAlreadyPaid.setText(CommonUtility.getFormattedCurrency(Double.valueOf(cashCollectedAmount)));
                // The fee is added only after the Total row is written, so that row shows cash
                // alone while the balance includes the fee; for example, total 500, fee 50 and
                // collected 600 give a balance of -50.
                totalCashAmount = totalCashAmount + estimatedDeliveryFee;
                paidAmount = cashCollectedAmount;
            }
            double balance = totalCashAmount - paidAmount;
            // A negative balance means more was taken than was due. The second minus sign becomes
            // visible and the absolute value is shown, so -50 reads as minus 50; otherwise the
            // sign is INVISIBLE and keeps its space.
            if (balance < 0.0d) {
                this.tvMinusSymbol2.setVisibility(0);
                this.tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(Double.valueOf(balance * -1.0d)));
            } else {
                this.tvMinusSymbol2.setVisibility(4);
                this.tvValueAmountToCollected.setText(CommonUtility.getFormattedCurrency(Double.valueOf(balance)));
            }
        }
        LoggerUtility.e(logTag, "Order Details Payment TimeTaken initValues b4 initView " + (System.currentTimeMillis() - this.debugTime));
    }

    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null if onCreateView never ran, so the check avoids a
        // NullPointerException.
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears the static reference so this destroyed instance is not held afterwards.
        mPaymentDetailsFragment = null;
    }

    public void onAttach(Context context) {
        LoggerUtility.e("Order Details Payment", "Order Details Payment TimeTaken onAttach " + (System.currentTimeMillis() - this.debugTime));
        // super.onAttach creates the component context and injects fields, so injected members are
        // usable only after this line.
        super.onAttach(context);
    }

    public void onResume() {
        super.onResume();
        LoggerUtility.e("Order Details Payment", "Order Details Payment TimeTaken initValues b4 onResume " + (System.currentTimeMillis() - this.debugTime));
        try {
            // Analytics needs an activity; the null check and the catch keep a logging failure
            // from affecting the screen.
            if (getActivity() != null) {
                FirebaseAnalytics.getInstance(getActivity()).logEvent("screen_view", CommonUtility.getScreenName("Order Details Payment", getActivity()));
            }
        } catch (Exception ex) {
            LoggerUtility.d("Order Details Payment", ex.getMessage());
        }
    }
}
