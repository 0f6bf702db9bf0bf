/*
 * Shows the punched orders for one mode in a pull-to-refresh list, with an empty-state panel when
 * there are none. The mode arrives through the fragment arguments, and every resume rebuilds the
 * list setup and asks the injected presenter to load orders for that mode. The presenter answers
 * through setApiData, setRefreshing, showEmptyState and showMessage, and each of these returns
 * early if the fragment is no longer added, so late replies do not touch views. ButterKnife fills
 * the view fields in onViewCreated, and they are cleared when onDestroy unbinds.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.PunchedOrderModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class PunchedOrderFragment extends Hilt_PunchedOrderFragment implements IPunchedOrderDataContract.IPunchedOrderDataView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public IPunchedOrderDataContract.IPunchedOrderDataPresenter mPunchedOrderDataPresenter;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_punched_orders)
    public RecyclerView rv_punched_orders;
    @BindView(R.id.rlNoOrder)
    public RelativeLayout rlNoOrder;
    @BindView(R.id.tv_no_new_order)
    public TextView tvNoOrder;
    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;

    private TrackNextApplication application;
    private Unbinder unbinder;
    private LinearLayoutManager recyclerViewLayoutManager;
    /**
     * Screen name sent to analytics in onResume; the class-name tag below is used only for the
     * open log line.
     */
    private final String TAG = "Punched Orders Child";
    private static final String _tag = PunchedOrderFragment.class.getSimpleName();
    private static final String ARG_MODE = "ARG_MODE";
    private PunchedOrderAdapter punchedOrderAdapter;
    private List<PunchedOrderModel.DataBean> punchedOrderList = new ArrayList<>();
    /**
     * Backing rows for the adapter; setApiData refills this same list object in place rather than
     * assigning a new one.
     */
    private List<PunchedOrderModel.DataBean> punchedOrderListToShow = new ArrayList<>();


    private String mode;

    // Required empty public constructor
    public PunchedOrderFragment() {
    }

    /**
     * Stores the mode in the argument bundle so onCreate can read it back, including after the
     * system recreates the fragment from its saved arguments.
     */
    public static PunchedOrderFragment newInstance(String mode) {
        PunchedOrderFragment fragment = new PunchedOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    public final void hideEmptyState() {
        rv_punched_orders.setVisibility(View.VISIBLE);
        rlNoOrder.setVisibility(View.GONE);
        tvNoOrder.setVisibility(View.GONE);
        tvNoOrder.setText(CommonUtility.getLabel("no_orders_to_show",
                getContext().getResources().getString(R.string.no_order_try_again), labelsRepository));
    }

    /**
     * Runs on every resume, so each call builds a fresh layout manager and adapter over the shared
     * row list; it needs the bound views, so it must run after onViewCreated.
     */
    public final void initView() {
        recyclerViewLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_punched_orders.setLayoutManager(recyclerViewLayoutManager);
        rv_punched_orders.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout.setOnRefreshListener(this);

        punchedOrderAdapter = new PunchedOrderAdapter(getContext(), punchedOrderListToShow, labelsRepository);
        rv_punched_orders.setAdapter(punchedOrderAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mode stays null and is passed to the presenter as null.
        if (getArguments() != null) {
            mode = getArguments().getString(ARG_MODE);
        }
        // Assumes the fragment is attached to an activity at this point; the cast requires the
        // app's Application class to be TrackNextApplication.
        application = (TrackNextApplication) getActivity().getApplication();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LoggerUtility.i(_tag, "Open_" + _tag);
        return inflater.inflate(R.layout.fragment_punched_order, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
        }
        // The adapter must exist before the refresh, because the presenter's reply goes to
        // setApiData, which notifies it.
        initView();
        refreshList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the unbinder so onDestroy can null the view fields again.
        unbinder = ButterKnife.bind(this, view);
    }

    public final void refreshList() {
        mPunchedOrderDataPresenter.retrievePunchedOrders(mode);
    }

    @Override
    public void setApiData(List<PunchedOrderModel.DataBean> orderData) {
        // Skips replies that arrive after the fragment is detached, when its views and context may
        // be gone.
        if (!isAdded()) {
            return;
        }
        // A null or empty reply leaves the list unchanged and defers to showEmptyState; for
        // example, if three rows are shown and a refresh returns zero, those three rows stay
        // visible.
        if (orderData != null && orderData.size() > 0) {
            punchedOrderListToShow.clear();
            punchedOrderListToShow.addAll(orderData);
            punchedOrderAdapter.notifyDataSetChanged();
            hideEmptyState();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (isAdded()) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void showEmptyState() {
        if (!isAdded()) {
            return;
        }
        // The empty panel is shown only when the list holds no rows; otherwise the current rows
        // are kept and just redrawn.
        if (punchedOrderListToShow != null && punchedOrderListToShow.size() > 0) {
            punchedOrderAdapter.notifyDataSetChanged();
        } else {
            rv_punched_orders.setVisibility(View.GONE);
            rlNoOrder.setVisibility(View.VISIBLE);
            tvNoOrder.setVisibility(View.VISIBLE);
            tvNoOrder.setText(CommonUtility.getLabel("no_orders_to_show",
                    getContext().getResources().getString(R.string.no_order_try_again), labelsRepository));
        }
    }

    @Override
    public void showMessage(String message) {
        if (isAdded()) {
            // Shows the message as a bottom snackbar anchored in the root layout, only while the
            // fragment is added.
            SnackBarBuilder.make(getActivity(), parent_layout, message, SnackBarBuilder.SnackType.NONE,
                    SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();
        }
    }
}
