/*
 * Shows a paged list of one customer's past orders for a shipment location. newInstance stores the
 * location id in the arguments, onCreate reads it back, and onCreateView turns it into the
 * location's client node id, resets the paging state and asks the injected presenter for page 1
 * with 20 orders. The presenter answers through the view methods here: show or hide the loader,
 * create or extend the list, show the empty state, or show a snackbar. A scroll listener requests
 * the next page as the user nears the end of the list, and mLoading with mPreviousTotal keep it
 * from asking again until the item count has grown.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderList;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.List;

import javax.inject.Inject;

public class CustomerHistoryFragment extends Hilt_CustomerHistoryFragment implements ICustomerHistoryContract.ICustomerHistoryView {

    /**
     * Log tag, the simple class name.
     */
    private static final String _tag = CustomerHistoryFragment.class.getSimpleName();
    /**
     * Item count recorded when the last page arrived; a pending load counts as finished only once
     * the adapter holds more items than this.
     */
    private int mPreviousTotal = 0;
    /**
     * True while a page request is pending; it starts true because onCreateView sends the first
     * request before any scrolling.
     */
    private boolean mLoading = true;
    /**
     * Last requested page, starting at 1; the scroll listener increments it before each further
     * request.
     */
    private int pageNumber = 1;

    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    @BindView(R.id.rvCompletedOrder)
    public RecyclerView rvCompletedOrder;

    @BindView(R.id.rlNoOrder)
    public RelativeLayout rlNoOrder;

    @BindView(R.id.tv_no_new_order)
    public TextView tvNoOrder;

    @BindView(R.id.loadingText)
    public TextView loadingText;

    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;

    @Inject
    public TrackNextApplication application;

    @Inject
    public ICustomerHistoryContract.ICustomerHistoryPresenter mPresenter;

    @Inject
    public PreferencesManager mPreferenceManager;

    @Inject
    public UserRepository userRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    private CustomerHistoryAdapter customerHistoryAdapter;
    private LinearLayoutManager recyclerViewLayoutManager;
    private Unbinder unbinder;
    /**
     * Read from the arguments; it stays 0 when the fragment was created without arguments.
     */
    private long shipmentLocationId;

    static {
        // Runs once when the class loads and lets AppCompat inflate vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public CustomerHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * The id travels in the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static CustomerHistoryFragment newInstance(long shipment_location_id) {

        CustomerHistoryFragment mCustomerHistoryFragment = new CustomerHistoryFragment();
        Bundle args = new Bundle();
        args.putLong(NorvaLiaConstants.shipmentLocationIdkey,shipment_location_id);
        mCustomerHistoryFragment.setArguments(args);

        return mCustomerHistoryFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(_tag, "Open_" + _tag);
        if (getArguments() != null) {
            // Read here so the id is set before onCreateView looks up the customer.
            shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customer_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        // These fields outlive the view, so they are reset on each new view; clearing the adapter
        // makes the first page that arrives build a fresh adapter for this RecyclerView.
        pageNumber = 1;
        mPreviousTotal = 0;
        mLoading = true;
        customerHistoryAdapter = null;
        // The server is queried by the location's client node id; the lookup must return a
        // location, and the id is captured by the scroll listener below.
        int customerId = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId).getClientNodeId();
        rlNoOrder.setVisibility(View.INVISIBLE);
        recyclerViewLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCompletedOrder.setLayoutManager(recyclerViewLayoutManager);
        // First page; the size 20 matches the presenter's "fewer than 20 rows" test for the last
        // page.
        mPresenter.makeRequest(customerId,pageNumber,20);

        rvCompletedOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Attached child views, which for a linear list is about the number of rows on
                // screen.
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Marks the pending load as done once new rows arrive; after the first page of 20,
                // 20 > 0 sets mLoading false and mPreviousTotal to 20.
                if (mLoading && totalItemCount > mPreviousTotal) {
                    mLoading = false;
                    mPreviousTotal = totalItemCount;
                }
                // Loads when 5 or fewer rows remain past the visible ones; with 20 items, 8
                // visible and first visible 7, 20 - 8 = 12 <= 12, so page 2 is requested and
                // mLoading blocks repeats until the count exceeds 20.
                if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 5)) {
                    mPresenter.makeRequest(customerId, ++pageNumber, 20);
                    mLoading = true;
                }
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each step has its own try so a failure in one still lets the other run, and both
        // failures are sent to Crashlytics.
        LoggerUtility.i("Customer History", "onResume");
        try{
            if(getArguments() != null){
                shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
            }

        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            if (getActivity() != null) {
                // Logged only while attached to an activity, since the analytics instance needs
                // one.
                FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Customer History", getActivity()));
            }
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null when no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void uiResetHandling() {

    }

    @Override
    public void initializeAndNotifyAdapter(List<CustomerOrderList.DataBean> dataBeanList) {
        // The first non-empty page builds the adapter and later pages go to notifyDataUpdate; a
        // page that arrives with no adapter and no activity is dropped.
        if (customerHistoryAdapter == null && getActivity() != null) {
            customerHistoryAdapter = new CustomerHistoryAdapter(getActivity(), labelsRepository, clientPropertyRepository, dataBeanList);
            rvCompletedOrder.setAdapter(customerHistoryAdapter);
        } else if (customerHistoryAdapter != null) {
            customerHistoryAdapter.notifyDataUpdate(dataBeanList);
        }
    }


    @Override
    public void removeScrollListener() {

    }

    @Override
    public void showMessage(String info, SnackBarBuilder.SnackType snackType, int position) {
        // The snackbar needs the activity and parentLayout, so nothing is shown once the fragment
        // is detached.
        if (isAdded()) {
            SnackBarBuilder.make(getActivity(),parentLayout, info, snackType, SnackBarBuilder.SnackPosition.BOTTOM, position).builderToast();
        }
    }

    @Override
    public void showLoader() {
        LoggerUtility.i("Customer History", "showLoader");
        // The view fields are null after unbind, so a late presenter callback skips them.
        if (loadingText != null) {
            loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoader() {
        LoggerUtility.i("Customer History", "hideLoader");
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        // Skipped when detached, because the label lookup needs the context's resources.
        if (getContext() != null) {
            rlNoOrder.setVisibility(View.VISIBLE);
            // The text comes from CommonUtility.getLabel by key, with the bundled string resource
            // as its second argument.
            tvNoOrder.setText(CommonUtility.getLabel("No_Order_Try_again", getContext().getResources().getString(R.string.no_order_try_again), labelsRepository));
            rvCompletedOrder.setVisibility(View.GONE);
        }
    }

}
