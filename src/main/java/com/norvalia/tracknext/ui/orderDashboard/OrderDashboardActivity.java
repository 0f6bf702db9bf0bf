/*
 * Shows summary charts of deliveries, pickups and cash amounts, switching between a trip view and
 * a last-24-hours day view. onCreate binds the views, prepares the screen, reads the label strings
 * and sets up the toolbar. initView asks the injected presenter to fetch data, and results come
 * back through populateDashboardData, which fills a card for each summary entry whose name it
 * recognises. Cash is drawn as two stacks of up to 16 coin images sized by the ratio of collected
 * to deposited cash. Sequential animator sets reveal the coins, and clearAnimation ends them on
 * pause and before each view switch. Tapping a status row opens an order list, and the trip/day
 * buttons redraw from lists the presenter returns without a new fetch.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.DashboardSummaryModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the view of the order dashboard contract and as the one click listener for the six
 * status rows and the trip/day buttons. onClick dispatches on the view id.
 */
public class OrderDashboardActivity extends Hilt_OrderDashboardActivity implements IOrderDashboardContract.OrderDashboardView, View.OnClickListener {
    /**
     * Tag for LoggerUtility, also used in the screen-open log message written in onCreate.
     */
    private static final String _tag = OrderDashboardActivity.class.getSimpleName();
    /**
     * Screen name passed to CommonUtility.getScreenName for the Firebase screen-view event sent on
     * each resume.
     */
    private final static String TAG = "Order Dashboard";

    /**
     * Ring chart of delivery counts, filled only when the summary list holds an entry named
     * Deliveries, in any letter case.
     */
    @BindView(R.id.pieChartDeliveries)
    public PieChart pieChartDeliveries;

    @BindView(R.id.pieChartPickups)
    public PieChart pieChartPickups;

    /**
     * The three cards are set to GONE in initView and become VISIBLE only when
     * populateDashboardData meets a matching entry.
     */
    @BindView(R.id.card_deliveries)
    public CardView cardDeliveries;

    @BindView(R.id.card_pickups)
    public CardView cardPickups;

    @BindView(R.id.card_amounts)
    public CardView cardAmounts;

    /**
     * Top images of the coin stacks. populateCashCollected and populateCashDeposited look these
     * same views up again by id instead of using the bound fields.
     */
    @BindView(R.id.coinbase)
    public ImageView collectedCoinbase;

    @BindView(R.id.cointop)
    public ImageView collectedCointop;

    @BindView(R.id.dCoinbase)
    public ImageView depositedCoinbase;

    @BindView(R.id.dCointop)
    public ImageView depositedCointop;

    /**
     * The coin layouts are shown or hidden by the Amount branch, depending on CASH_TRANSACTION
     * menu access.
     */
    @BindView(R.id.collected_coin_layout)
    public RelativeLayout collectedCoinLayout;

    @BindView(R.id.deposited_coin_layout)
    public RelativeLayout depositedCoinLayout;

    /**
     * Trip/day toggle. The selected state of these two buttons is what isTripViewSelected and
     * isDayViewSelected report, and onClick keeps exactly one of them selected.
     */
    @BindView(R.id.btnTripView)
    public LinearLayout btnTripView;

    @BindView(R.id.lblTripView)
    public TextView lblTripView;

    @BindView(R.id.btnDayView)
    public LinearLayout btnDayView;

    @BindView(R.id.lblDayView)
    public TextView lblDayView;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.shadowLine)
    public View toolbarShadow;

    /**
     * Deposit button. It gets a click listener only while cash in hand is above zero; otherwise
     * its listener is removed and a disabled icon is shown.
     */
    @BindView(R.id.btnCashTransaction)
    public ImageView btnCashTransaction;

    @BindView(R.id.imgCashInHand)
    public ImageView imgCashInHand;

    @BindView(R.id.lblCashInHand)
    public TextView lblCashInHand;

    @BindView(R.id.tvCashInHand)
    public TextView tvCashInHand;

    @BindView(R.id.lblCollected)
    public TextView lblCollected;

    @BindView(R.id.tvCollected)
    public TextView tvCollected;

    @BindView(R.id.lblDeposited)
    public TextView lblDeposited;

    /**
     * Header above the charts: the trip name, the no-trip label or the last-24-hours label,
     * depending on the toggle.
     */
    @BindView(R.id.tvHeader)
    public TextView tvHeader;

    @BindView(R.id.tvDeposited)
    public TextView tvDeposited;

    @BindView(R.id.verticalDivider)
    public View verticalDivider;

    @BindView(R.id.parent_layout)
    public ScrollView parentLayout;

    @BindView(R.id.lblDeliveries)
    public TextView lblDeliveries;

    @BindView(R.id.lblDeliveriesDelivered)
    public TextView lblDeliveriesDelivered;

    @BindView(R.id.tvDeliveriesDelivered)
    public TextView tvDeliveriesDelivered;

    @BindView(R.id.lblDeliveriesPending)
    public TextView lblDeliveriesPending;

    @BindView(R.id.tvDeliveriesPending)
    public TextView tvDeliveriesPending;

    @BindView(R.id.lblDeliveriesNotDelivered)
    public TextView lblDeliveriesNotDelivered;

    @BindView(R.id.tvDeliveriesNotDelivered)
    public TextView tvDeliveriesNotDelivered;

    /**
     * Legend dots for the delivered and not-delivered rows. Their drawables are assigned in
     * initView, and the pickup card reuses the same two images.
     */
    @BindView(R.id.img_1_1)
    public ImageView img_1_1;

    @BindView(R.id.img_1_3)
    public ImageView img_1_3;


    @BindView(R.id.lblPickups)
    public TextView lblPickups;

    @BindView(R.id.lblPickupsPickedup)
    public TextView lblPickupsPickedup;

    @BindView(R.id.tvPickupsPickedup)
    public TextView tvPickupsPickedup;

    @BindView(R.id.lblPickupsPending)
    public TextView lblPickupsPending;

    @BindView(R.id.tvPickupsPending)
    public TextView tvPickupsPending;

    @BindView(R.id.lblPickupsFailed)
    public TextView lblPickupsFailed;

    @BindView(R.id.tvPickupsFailed)
    public TextView tvPickupsFailed;

    @BindView(R.id.img_2_1)
    public ImageView img_2_1;

    @BindView(R.id.img_2_3)
    public ImageView img_2_3;


    @BindView(R.id.lblAmount)
    public TextView lblAmount;

    /**
     * Presenter asked for data through fetchDashboardData and queried for the trip and day lists
     * through getTripData and getDayData when the toggle changes.
     */
    @Inject
    public IOrderDashboardContract.OrderDashboardPresenter mPresenter;

    /**
     * Decides in the Amount branch whether the full cash layout or only the collected figure is
     * shown.
     */
    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public LabelsRepository labelsRepository;

    /**
     * Source of the IS_TRIP_STARTED flag, the TRIP_NAME text and the key used to look up the
     * currency label.
     */
    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public AnalyticsUtility analyticsUtility;

    /**
     * Animator sets for the collected (red) and deposited (blue) coin stacks. Each animating
     * populate call replaces its set, and clearAnimation ends both.
     */
    private AnimatorSet redCoinAnimatorSet;
    private AnimatorSet blueCoinAnimatorSet;

    /**
     * Duration in milliseconds of one coin fade. A stack of n coins plus its top takes (n + 1) *
     * 150 ms; for example, 4 coins take 5 * 150 = 750 ms.
     */
    private final int coinAnimationTime = 150;

    /**
     * Label strings filled by initLabels and written into the views on every onResume.
     */
    public String strTripView;
    public String strDayView;
    public String strDeliveries;
    public String strDelivered;
    public String strPending;
    public String strNotDelivered;
    public String strPickups;
    public String strPickedup;
    public String strPickupFailed;
    public String strAmounts;
    public String strCashInHand;
    public String strCollected;

    /**
     * Latest cash in hand from the Amount entry. The deposit button's listener reads it at tap
     * time, so it passes the value from the most recent data.
     */
    public double cashInHand;

    /**
     * Prefix put in front of every formatted amount. It is set in initView before the first fetch
     * is requested.
     */
    public String currencySymbol;


    static {
        // Lets AppCompat load vector drawables referenced from resources on older platforms. It
        // runs once, when the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public OrderDashboardActivity() {
    }

    /**
     * Ends both coin sets, which moves every remaining animator to its end and runs its end
     * listener, so the stacks settle in their final shown state. It is called before a view switch
     * so that an old set cannot make coins visible after a new populate call has hidden them.
     */
    public final void clearAnimation() {
        if (redCoinAnimatorSet != null) {
            redCoinAnimatorSet.end();
        }

        if (blueCoinAnimatorSet != null) {
            blueCoinAnimatorSet.end();
        }
    }

    /**
     * Resolves each on-screen label by key through CommonUtility.getLabel, passing a bundled
     * string resource along with the key. The pending delivery and pending pickup labels share
     * strPending, and strCashInHand is read with the same PENDING key.
     */
    public final void initLabels() {
        strTripView = CommonUtility.getLabel("trip_view", getString(R.string.trip_view), labelsRepository);
        strDayView = CommonUtility.getLabel("day_view", getString(R.string.day_view), labelsRepository);
        strDeliveries = CommonUtility.getLabel("Deliveries", getString(R.string.Deliveries), labelsRepository);
        strDelivered = CommonUtility.getLabel("DELIVERED", getString(R.string.DELIVERED), labelsRepository);
        strPending = CommonUtility.getLabel("PENDING", getString(R.string.Pending), labelsRepository);
        strNotDelivered = CommonUtility.getLabel("NOTDELIVERED", getString(R.string.Not_Delivered), labelsRepository);
        strPickups = CommonUtility.getLabel("Pickups", getString(R.string.Pickups), labelsRepository);
        strPickedup = CommonUtility.getLabel("PICKEDUP", getString(R.string.PICKEDUP), labelsRepository);
        strPickupFailed = CommonUtility.getLabel("NOTPICKEDUP", getString(R.string.NOT_PICKEDUP), labelsRepository);
        strAmounts = CommonUtility.getLabel("Amount", getString(R.string.Amount), labelsRepository);
        strCashInHand = CommonUtility.getLabel("PENDING", getString(R.string.Pending), labelsRepository);
        CommonUtility.getLabel("Mobile_Deposited", getString(R.string.Mobile_Deposited), labelsRepository);
        strCollected = CommonUtility.getLabel("collected", getString(R.string.collected), labelsRepository);
        CommonUtility.getLabel("MOBILE_DASHBOARD", getString(R.string.Dashboard), labelsRepository);
    }

    /**
     * Prepares the screen before data arrives. It sets the currency prefix, selects the trip view,
     * assigns icons, wires the click listeners and hides the three cards, then asks the presenter
     * for data.
     */
    public final void initView() {


        // The key for the currency label is read from preferences. If the lookup throws, the
        // exception is logged and currencySymbol keeps its earlier value, which is null on first
        // creation.
        try {
            currencySymbol = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"),
                    getString(R.string.rupee_symbol), labelsRepository, false);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

        // The trip view is the default selection, matching the trip branch of the header logic in
        // onResume.
        btnTripView.setSelected(true);
        lblTripView.setTextColor(ContextCompat.getColor(this, R.color.white));

        imgCashInHand.setImageResource(R.drawable.cash_in_hand);

        img_1_1.setImageResource(R.drawable.graph_circle_delivered);
        img_1_3.setImageResource(R.drawable.graph_circle_notdelivered);

        img_2_1.setImageResource(R.drawable.graph_circle_delivered);
        img_2_3.setImageResource(R.drawable.graph_circle_notdelivered);

        // The six status rows all route to this activity's onClick, where each delivery row is
        // paired with its pickup counterpart to open the same destination.
        findViewById(R.id.llDelivered).setOnClickListener(this);
        findViewById(R.id.llPendingDelivery).setOnClickListener(this);
        findViewById(R.id.llNotDelivered).setOnClickListener(this);

        findViewById(R.id.llPickedUp).setOnClickListener(this);
        findViewById(R.id.llPendingPickUp).setOnClickListener(this);
        findViewById(R.id.llNotPickedUp).setOnClickListener(this);

        btnTripView.setOnClickListener(this);
        btnDayView.setOnClickListener(this);

        // hiding widgets
        cardDeliveries.setVisibility(View.GONE);
        cardPickups.setVisibility(View.GONE);
        cardAmounts.setVisibility(View.GONE);

        // The fetch comes last so that the views, listeners and currency prefix are ready when
        // results reach populateDashboardData.
        mPresenter.fetchDashboardData();

    }

    /**
     * Exposes the toggle state through the view contract. onResume also uses it to choose the
     * header text.
     */
    @Override
    public boolean isDayViewSelected() {
        return btnDayView.isSelected();
    }

    @Override
    public boolean isTripViewSelected() {
        return btnTripView.isSelected();
    }

    /**
     * Runs the default back handling, then finishes this activity through
     * CommonUtility.finishActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.finishActivity(this);
    }

    /**
     * Handles the toggle buttons and the status rows. A toggle redraws the cards from the
     * presenter's cached list for that view. Completed and pending rows replace the whole task
     * with DashboardActivity, while incomplete rows open a screen on top of this one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTripView: {
                analyticsUtility.trackEvent("Order_Dashboard_Trip_View");
                // Removing the listener from the selected button makes a second tap on it do
                // nothing, while the other button is armed again. The day case mirrors this.
                btnTripView.setOnClickListener(null);
                btnDayView.setOnClickListener(this);
                btnTripView.setSelected(true);
                lblTripView.setTextColor(ContextCompat.getColor(this, R.color.white));
                lblDayView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                btnDayView.setSelected(false);
                // Ends running coin animations before the cards are redrawn for the new view.
                clearAnimation();
                // Shows the stored trip name only while a trip is marked as started; otherwise it
                // shows the no-trip label.
                if (preferencesManager.readBoolean("IS_TRIP_STARTED"))
                    tvHeader.setText(preferencesManager.readString("TRIP_NAME"));
                else

                    tvHeader.setText(CommonUtility.getLabel("no_trip_found", getString(R.string.no_trip_found), labelsRepository));
                // Redraws from the presenter's trip list without a new fetch. A null or empty list
                // leaves the cards exactly as they are.
                populateDashboardData(mPresenter.getTripData());
                break;
            }
            case R.id.btnDayView: {
                analyticsUtility.trackEvent("Order_Dashboard_Day_View");
                btnTripView.setOnClickListener(this);
                btnDayView.setOnClickListener(null);
                btnDayView.setSelected(true);
                btnTripView.setSelected(false);
                lblDayView.setTextColor(ContextCompat.getColor(this, R.color.white));
                lblTripView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));

                clearAnimation();
                // The day view always shows the last-24-hours label, whatever the trip state.
                tvHeader.setText(CommonUtility.getLabel("LAST_24_HOURS", getString(R.string.LAST_24_HOURS), labelsRepository));
                populateDashboardData(mPresenter.getDayData());
                break;
            }
            // The delivered and picked-up rows both open DashboardActivity with its TO extra set
            // to COMPLETED and FROM set to ORDER_DASHBOARD.
            case R.id.llDelivered:
            case R.id.llPickedUp: {
                analyticsUtility.trackEvent("Order_Dashboard_Completed_Orders");
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("FROM", "ORDER_DASHBOARD");
                intent.putExtra(DashboardActivity.TO, "COMPLETED");
                // NEW_TASK together with CLEAR_TASK starts DashboardActivity as the root of a
                // fresh task, removing this screen and everything below it. This activity is then
                // also finished through CommonUtility.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                CommonUtility.startActivity(this, intent);
                CommonUtility.finishActivity(this);
                break;
            }

            case R.id.llPendingPickUp:
            case R.id.llPendingDelivery: {
                analyticsUtility.trackEvent("Order_Dashboard_Pending_Orders");
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("FROM", "ORDER_DASHBOARD");
                // The pending rows take the same route, with the TO extra set to CURRENT.
                intent.putExtra(DashboardActivity.TO, "CURRENT");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                CommonUtility.startActivity(this, intent);
                CommonUtility.finishActivity(this);
                break;
            }

            // The not-delivered and not-picked-up rows open IncompleteOrderActivity on top of this
            // screen without finishing it. Back then returns here, and onRestart fetches the data
            // again.
            case R.id.llNotDelivered:
            case R.id.llNotPickedUp: {
                analyticsUtility.trackEvent("Order_Dashboard_Incomplete_Orders");
                Intent intent = new Intent(this, IncompleteOrderActivity.class);
                intent.putExtra("type", "incomplete");
                CommonUtility.startActivity(this, intent);
                break;
            }
        }
    }

    /**
     * Sets the layout, binds the views, then prepares the view, labels and toolbar in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_dashboard);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // ButterKnife must bind before initView, because initView dereferences the bound fields
        // right away.
        ButterKnife.bind(this);
        TrackNextApplication app = (TrackNextApplication) getApplication();

        // initView runs before initLabels and setToolbar. The label strings reach the views only
        // in onResume, which always follows onCreate.
        initView();
        initLabels();
        setToolbar();

    }

    /**
     * The toolbar up arrow finishes the activity. Every item is reported as handled, because the
     * method returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            CommonUtility.finishActivity(this);

        return true;
    }

    /**
     * Ends the coin animations so they do not keep running while the screen is not in front. Their
     * end listeners still run, leaving the stacks fully shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        clearAnimation();
    }

    /**
     * When the screen comes back from a stopped state, for example after the cash transaction or
     * incomplete-orders screens, the summary is fetched again so changed counts and amounts
     * appear.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        mPresenter.fetchDashboardData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the ids of the sync, offline and Firebase banner views to the inherited
        // startDataSyncServiceNew. This happens on every resume, not only on the first one.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
                R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);

        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs a screen-view event each time the screen resumes.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));

        // The label strings from initLabels are applied here, so they are set again after every
        // return to the screen.
        lblTripView.setText(strTripView);
        lblDayView.setText(strDayView);

        lblDeliveries.setText(strDeliveries);
        lblDeliveriesDelivered.setText(strDelivered);
        lblDeliveriesPending.setText(strPending);
        lblDeliveriesNotDelivered.setText(strNotDelivered);

        lblPickups.setText(strPickups);
        lblPickupsPickedup.setText(strPickedup);
        lblPickupsPending.setText(strPending);
        lblPickupsFailed.setText(strPickupFailed);

        lblAmount.setText(strAmounts);

        lblCashInHand.setText(strCashInHand);

        // The header follows the toggle. The day view shows the last-24-hours label. The trip view
        // shows the stored trip name when a trip is started, else the no-trip label.
        if (isDayViewSelected())
            tvHeader.setText(CommonUtility.getLabel("LAST_24_HOURS", getString(R.string.LAST_24_HOURS), labelsRepository));
        else if (preferencesManager.readBoolean("IS_TRIP_STARTED"))
            tvHeader.setText(preferencesManager.readString("TRIP_NAME"));
        else
            tvHeader.setText(CommonUtility.getLabel("no_trip_found", getString(R.string.no_trip_found), labelsRepository));
    }

    /**
     * Draws the red collected-cash stack for the fill ratio in quantity, using 16 coin views plus
     * a top image revealed one after another. A ratio of 1 shows all 16 coins. A ratio of 0.25
     * shows floor(16 * 0.25) = 4 coins, indices 0 to 3, then the top. A ratio of 0 or less skips
     * the animation and shows just coin_0 and the top at once.
     */
    public final void populateCashCollected(double quantity) {
        ImageView cointop = findViewById(R.id.cointop);
        ImageView coin_0 = findViewById(R.id.coin_0);
        ImageView coin_1 = findViewById(R.id.coin_1);
        ImageView coin_2 = findViewById(R.id.coin_2);
        ImageView coin_3 = findViewById(R.id.coin_3);
        ImageView coin_4 = findViewById(R.id.coin_4);
        ImageView coin_5 = findViewById(R.id.coin_5);
        ImageView coin_6 = findViewById(R.id.coin_6);
        ImageView coin_7 = findViewById(R.id.coin_7);
        ImageView coin_8 = findViewById(R.id.coin_8);
        ImageView coin_9 = findViewById(R.id.coin_9);
        ImageView coin_10 = findViewById(R.id.coin_10);
        ImageView coin_11 = findViewById(R.id.coin_11);
        ImageView coin_12 = findViewById(R.id.coin_12);
        ImageView coin_13 = findViewById(R.id.coin_13);
        ImageView coin_14 = findViewById(R.id.coin_14);
        ImageView coin_15 = findViewById(R.id.coin_15);

        // Insertion-ordered map from stack position to coin view, so index 0 is the bottom coin
        // and is revealed first.
        Map<Integer, ImageView> itemMap = new LinkedHashMap<>();

        itemMap.put(0, coin_0);
        itemMap.put(1, coin_1);
        itemMap.put(2, coin_2);
        itemMap.put(3, coin_3);
        itemMap.put(4, coin_4);
        itemMap.put(5, coin_5);
        itemMap.put(6, coin_6);
        itemMap.put(7, coin_7);
        itemMap.put(8, coin_8);
        itemMap.put(9, coin_9);
        itemMap.put(10, coin_10);
        itemMap.put(11, coin_11);
        itemMap.put(12, coin_12);
        itemMap.put(13, coin_13);
        itemMap.put(14, coin_14);
        itemMap.put(15, coin_15);


        // Every coin starts GONE and the top starts INVISIBLE, which clears any stack left by an
        // earlier call before the new one is built.
        for (Map.Entry<Integer, ImageView> entry : itemMap.entrySet()) {
            entry.getValue().setVisibility(View.GONE);
        }

        cointop.setVisibility(View.INVISIBLE);

        // Positive ratios animate. A ratio below 1/16, such as 0.05, gives floor(0.8) = 0 coins,
        // so only the top image is revealed.
        if (!(quantity <= 0)) {
            final ImageView cointopImg = cointop;
            List<Animator> animatorList = new LinkedList<>();
            for (int i = 0; i < Math.floor(16 * quantity); i++) {
                final ImageView coin = itemMap.get(i);
                // Alpha runs from 0 to 1 over coinAnimationTime with deceleration. The coin is set
                // to VISIBLE with the red drawable only when its own animator ends, so coins
                // appear one at a time, 150 ms apart.
                ObjectAnimator animation = ObjectAnimator.ofFloat(coin, "alpha", 0.0f, 1.0f);
                animation.setDuration(coinAnimationTime);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        coin.setImageResource(R.drawable.coin_red);
                        coin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                animatorList.add(animation);
            }

            // The top image's animator is added last, so the top appears after the whole stack.
            ObjectAnimator animation = ObjectAnimator.ofFloat(cointopImg, "alpha", 0.0f, 1.0f);
            animation.setDuration(coinAnimationTime);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    cointopImg.setImageResource(R.drawable.cointop_red);
                    cointopImg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animatorList.add(animation);
            // playSequentially chains the fades in list order. The set is stored in the field so
            // that clearAnimation can end it later.
            redCoinAnimatorSet = new AnimatorSet();
            redCoinAnimatorSet.playSequentially(animatorList);
            redCoinAnimatorSet.start();
        } else {
            // For a zero or negative ratio, a one-coin stack and its top are shown immediately. No
            // set is created, so redCoinAnimatorSet keeps whatever set it held before.
            for (Map.Entry<Integer, ImageView> entry : itemMap.entrySet()) {
                entry.getValue().setVisibility(View.GONE);
            }

            coin_0.setImageResource(R.drawable.coin_red);
            coin_0.setVisibility(View.VISIBLE);
            cointop.setImageResource(R.drawable.cointop_red);
            cointop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like populateCashCollected, but for the deposited stack, using the dCoin views, the
     * blue drawables and blueCoinAnimatorSet.
     */
    public final void populateCashDeposited(double quantity) {
        ImageView cointop = findViewById(R.id.dCointop);
        ImageView coin_0 = findViewById(R.id.dCoin_0);
        ImageView coin_1 = findViewById(R.id.dCoin_1);
        ImageView coin_2 = findViewById(R.id.dCoin_2);
        ImageView coin_3 = findViewById(R.id.dCoin_3);
        ImageView coin_4 = findViewById(R.id.dCoin_4);
        ImageView coin_5 = findViewById(R.id.dCoin_5);
        ImageView coin_6 = findViewById(R.id.dCoin_6);
        ImageView coin_7 = findViewById(R.id.dCoin_7);
        ImageView coin_8 = findViewById(R.id.dCoin_8);
        ImageView coin_9 = findViewById(R.id.dCoin_9);
        ImageView coin_10 = findViewById(R.id.dCoin_10);
        ImageView coin_11 = findViewById(R.id.dCoin_11);
        ImageView coin_12 = findViewById(R.id.dCoin_12);
        ImageView coin_13 = findViewById(R.id.dCoin_13);
        ImageView coin_14 = findViewById(R.id.dCoin_14);
        ImageView coin_15 = findViewById(R.id.dCoin_15);

        Map<Integer, ImageView> itemMap = new LinkedHashMap<>();

        itemMap.put(0, coin_0);
        itemMap.put(1, coin_1);
        itemMap.put(2, coin_2);
        itemMap.put(3, coin_3);
        itemMap.put(4, coin_4);
        itemMap.put(5, coin_5);
        itemMap.put(6, coin_6);
        itemMap.put(7, coin_7);
        itemMap.put(8, coin_8);
        itemMap.put(9, coin_9);
        itemMap.put(10, coin_10);
        itemMap.put(11, coin_11);
        itemMap.put(12, coin_12);
        itemMap.put(13, coin_13);
        itemMap.put(14, coin_14);
        itemMap.put(15, coin_15);


        for (Map.Entry<Integer, ImageView> entry : itemMap.entrySet()) {
            entry.getValue().setVisibility(View.GONE);
        }

        cointop.setVisibility(View.INVISIBLE);

        // Positive deposited ratios animate. For example, 0.5 gives floor(8.0) = 8 blue coins
        // followed by the blue top.
        if (!(quantity <= 0)) {
            final ImageView cointopImg = cointop;
            List<Animator> animatorList = new LinkedList<>();
            for (int i = 0; i < Math.floor(16 * quantity); i++) {
                final ImageView coin = itemMap.get(i);
                ObjectAnimator animation = ObjectAnimator.ofFloat(coin, "alpha", 0.0f, 1.0f);
                animation.setDuration(coinAnimationTime);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        coin.setImageResource(R.drawable.coin_blue);
                        coin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                animatorList.add(animation);
            }

            ObjectAnimator animation = ObjectAnimator.ofFloat(cointopImg, "alpha", 0.0f, 1.0f);
            animation.setDuration(coinAnimationTime);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    cointopImg.setImageResource(R.drawable.cointop_blue);
                    cointopImg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animatorList.add(animation);
            // Replaces any earlier blue set. clearAnimation ends only the set stored here.
            blueCoinAnimatorSet = new AnimatorSet();
            blueCoinAnimatorSet.playSequentially(animatorList);
            blueCoinAnimatorSet.start();
        } else {
            // For a zero or negative ratio, a static one-coin blue stack with its top is shown.
            for (Map.Entry<Integer, ImageView> entry : itemMap.entrySet()) {
                entry.getValue().setVisibility(View.GONE);
            }

            coin_0.setImageResource(R.drawable.coin_blue);
            coin_0.setVisibility(View.VISIBLE);
            cointop.setImageResource(R.drawable.cointop_blue);
            cointop.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Fills a card for each summary entry, choosing it by case-insensitive name: Deliveries,
     * Pickups or Amount. Entries with blank or other names are skipped, and a null or empty list
     * returns at once. Each matching entry makes its card VISIBLE. Nothing here sets a card back
     * to GONE, so a card shown for one view stays visible after switching to a view whose list
     * lacks that entry.
     */
    @Override
    public void populateDashboardData(List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> listDashboardGraphDTOs) {
        if (listDashboardGraphDTOs == null || listDashboardGraphDTOs.isEmpty())
            return;

        for (DashboardSummaryModel.DataBean.DashboardGraphDTOsBean dashboardGraphDTOsBean : listDashboardGraphDTOs) {
            if (TextUtils.isEmpty(dashboardGraphDTOsBean.getName())) {
                continue;
            }

            if (dashboardGraphDTOsBean.getName().equalsIgnoreCase("Deliveries")) {
                cardDeliveries.setVisibility(View.VISIBLE);
                ArrayList<PieEntry> entries = new ArrayList<>();
                // The slice order (completed, in transit, not completed) lines up with the colors
                // list below, index for index.
                entries.add(new PieEntry(dashboardGraphDTOsBean.getGraph_data().getCOMPLETED(), ""));
                entries.add(new PieEntry(dashboardGraphDTOsBean.getGraph_data().getINTRANSIT(), ""));
                entries.add(new PieEntry(dashboardGraphDTOsBean.getGraph_data().getNOTCOMPLETED(), ""));

                PieDataSet dataSet = new PieDataSet(entries, "");

                dataSet.setDrawIcons(false);
                // Sets the gap between slices and how far a tapped slice shifts outward. Icons are
                // off, so the icon offset has no visible effect.
                dataSet.setSliceSpace(3f);
                dataSet.setIconsOffset(new MPPointF(0, 40));
                dataSet.setSelectionShift(5f);

                ArrayList<Integer> colors = new ArrayList<>();

                colors.add(ContextCompat.getColor(this, R.color.colorSecondaryAccent));
                colors.add(ContextCompat.getColor(this, R.color.graph_pending));
                colors.add(ContextCompat.getColor(this, R.color.red));


                dataSet.setColors(colors);

                PieData data = new PieData(dataSet);
                // Slice values are not drawn at all: drawing is turned off, the text size is 0 and
                // the colour is transparent. Only the center total and the three count fields show
                // numbers.
                data.setValueFormatter(new DefaultValueFormatter(5));
                data.setValueTextSize(0);
                data.setDrawValues(false);
                data.setValueTextColor(Color.TRANSPARENT);

                pieChartDeliveries.setData(data);
                // The center shows getTotalCount from the entry itself, not a sum of the three
                // slices.
                pieChartDeliveries.setCenterText(String.valueOf(dashboardGraphDTOsBean.getTotalCount()));
                pieChartDeliveries.setCenterTextColor(ContextCompat.getColor(this, R.color.graph_pending));
                pieChartDeliveries.setCenterTextSize(36);
                pieChartDeliveries.setUsePercentValues(true);
                pieChartDeliveries.setExtraOffsets(5, 10, 5, 5);
                pieChartDeliveries.setDragDecelerationFrictionCoef(0.95f);

                pieChartDeliveries.setDrawHoleEnabled(true);
                pieChartDeliveries.setHoleColor(Color.TRANSPARENT);

                pieChartDeliveries.setTransparentCircleColor(Color.TRANSPARENT);

                // A hole radius of 80 percent of the chart radius turns the pie into a thin ring
                // with the total count inside it.
                pieChartDeliveries.setHoleRadius(80);
                pieChartDeliveries.setTransparentCircleRadius(10);

                pieChartDeliveries.setDrawCenterText(true);

                pieChartDeliveries.setRotationAngle(0);

                pieChartDeliveries.setRotationEnabled(false);
                pieChartDeliveries.setHighlightPerTapEnabled(true);

                // The slices grow in over 1400 ms each time data is populated, including on every
                // trip/day switch.
                pieChartDeliveries.animateY(1400, Easing.EasingOption.EaseInOutQuad);

                Legend l = pieChartDeliveries.getLegend();
                pieChartDeliveries.getDescription().setEnabled(false);
                // disable entry labels
                pieChartDeliveries.setDrawEntryLabels(false);
                l.setEnabled(false);

                // The counts below the chart use the same three graph fields as the slices, in the
                // same order.
                tvDeliveriesDelivered.setText(String.valueOf(dashboardGraphDTOsBean.getGraph_data().getCOMPLETED()));
                tvDeliveriesPending.setText(String.valueOf(dashboardGraphDTOsBean.getGraph_data().getINTRANSIT()));
                tvDeliveriesNotDelivered.setText(String.valueOf(dashboardGraphDTOsBean.getGraph_data().getNOTCOMPLETED()));

            } else if (dashboardGraphDTOsBean.getName().equalsIgnoreCase("Pickups")) {
                // The pickup chart uses the same ring setup and color order as the delivery chart,
                // with completed shown as picked up and not completed as failed.
                cardPickups.setVisibility(View.VISIBLE);
                ArrayList<PieEntry> entries = new ArrayList<>();
                entries.add(new PieEntry(dashboardGraphDTOsBean.getGraph_data().getCOMPLETED(), ""));
                entries.add(new PieEntry(dashboardGraphDTOsBean.getGraph_data().getINTRANSIT(), ""));
                entries.add(new PieEntry(dashboardGraphDTOsBean.getGraph_data().getNOTCOMPLETED(), ""));

                PieDataSet dataSet = new PieDataSet(entries, "");

                dataSet.setDrawIcons(false);
                dataSet.setSliceSpace(3f);
                dataSet.setIconsOffset(new MPPointF(0, 40));
                dataSet.setSelectionShift(5f);

                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(ContextCompat.getColor(this, R.color.colorSecondaryAccent));
                colors.add(ContextCompat.getColor(this, R.color.graph_pending));
                colors.add(ContextCompat.getColor(this, R.color.red));


                dataSet.setColors(colors);

                PieData data = new PieData(dataSet);
                data.setValueFormatter(new DefaultValueFormatter(5));
                data.setValueTextSize(0);
                data.setDrawValues(false);
                data.setValueTextColor(Color.TRANSPARENT);

                pieChartPickups.setData(data);
                pieChartPickups.setCenterText(String.valueOf(dashboardGraphDTOsBean.getTotalCount()));
                pieChartPickups.setCenterTextColor(ContextCompat.getColor(this, R.color.graph_pending));
                pieChartPickups.setCenterTextSize(36);
                pieChartPickups.setUsePercentValues(true);
                pieChartPickups.setExtraOffsets(5, 10, 5, 5);
                pieChartPickups.setDragDecelerationFrictionCoef(0.95f);

                pieChartPickups.setDrawHoleEnabled(true);

                pieChartPickups.setHoleColor(Color.TRANSPARENT);

                pieChartPickups.setTransparentCircleColor(Color.TRANSPARENT);
                pieChartPickups.setTransparentCircleAlpha(110);

                pieChartPickups.setHoleRadius(80);
                pieChartPickups.setTransparentCircleRadius(10);

                pieChartPickups.setDrawCenterText(true);

                pieChartPickups.setRotationAngle(0);

                pieChartPickups.setRotationEnabled(false);
                pieChartPickups.setHighlightPerTapEnabled(true);

                pieChartPickups.animateY(1400, Easing.EasingOption.EaseInOutQuad);

                Legend l = pieChartPickups.getLegend();
                pieChartPickups.getDescription().setEnabled(false);
                // disable entry labels
                pieChartPickups.setDrawEntryLabels(false);
                l.setEnabled(false);

                tvPickupsPickedup.setText(String.valueOf(dashboardGraphDTOsBean.getGraph_data().getCOMPLETED()));
                tvPickupsPending.setText(String.valueOf(dashboardGraphDTOsBean.getGraph_data().getINTRANSIT()));
                tvPickupsFailed.setText(String.valueOf(dashboardGraphDTOsBean.getGraph_data().getNOTCOMPLETED()));
            } else if (dashboardGraphDTOsBean.getName().equalsIgnoreCase("Amount")) {
                // The Amount card is made visible as soon as an Amount entry is met, whatever the
                // menu access.
                cardAmounts.setVisibility(View.VISIBLE);
                // With CASH_TRANSACTION access, the full layout shows cash in hand, collected,
                // deposited and the deposit button. Without it, only the collected figure and its
                // stack remain.
                if (menuAccessRepository.isAccessGiven("CASH_TRANSACTION")) {
                    imgCashInHand.setVisibility(View.VISIBLE);
                    lblCashInHand.setVisibility(View.VISIBLE);
                    tvCashInHand.setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.VISIBLE);
                    collectedCoinLayout.setVisibility(View.VISIBLE);
                    lblCollected.setVisibility(View.VISIBLE);
                    tvCollected.setVisibility(View.VISIBLE);
                    depositedCoinLayout.setVisibility(View.VISIBLE);
                    lblDeposited.setVisibility(View.VISIBLE);
                    tvDeposited.setVisibility(View.VISIBLE);
                    btnCashTransaction.setVisibility(View.VISIBLE);

                    // Cash in hand is stored before the listener is set, so a later tap reads this
                    // value.
                    cashInHand = dashboardGraphDTOsBean.getAmount_graph_data().getCASHINHAND();

                    tvCashInHand.setText(currencySymbol + CommonUtility.getFormattedCurrency(dashboardGraphDTOsBean.getAmount_graph_data().getCASHINHAND()));

                    tvCollected.setText(currencySymbol + CommonUtility.getFormattedCurrency(dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED()));
                    tvDeposited.setText(currencySymbol + CommonUtility.getFormattedCurrency(dashboardGraphDTOsBean.getAmount_graph_data().getCASHSUBMITTED()));

                    // The deposit button is armed only when cash in hand is above zero. A tap
                    // opens CashTransactionActivity with FROM set to SUMMARY and PENDING set to
                    // cashInHand.
                    if (dashboardGraphDTOsBean.getAmount_graph_data().getCASHINHAND() > 0) {
                        btnCashTransaction.setImageResource(R.drawable.ic_add_cash_dashboard);
                        btnCashTransaction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                analyticsUtility.trackEvent("Order_Dashboard_Deposit_Cash");
                                Intent intent = new Intent(OrderDashboardActivity.this, CashTransactionActivity.class);
                                intent.putExtra("FROM", "SUMMARY");
                                intent.putExtra("PENDING", cashInHand);
                                CommonUtility.startActivity(OrderDashboardActivity.this, intent);
                            }
                        });
                    } else {
                        btnCashTransaction.setImageResource(R.drawable.ic_add_cash_disabled);
                        btnCashTransaction.setOnClickListener(null);
                    }

                    // The coin heights compare collected and deposited cash: the larger amount
                    // fills its stack and the smaller one gets the ratio of the two. Collected
                    // 1000 and deposited 250 give a full red stack and 250 / 1000 = 0.25, which is
                    // 4 blue coins. Collected 300 and deposited 1200 give 0.25 for red and a full
                    // blue stack.
                    if (dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED()
                            == dashboardGraphDTOsBean.getAmount_graph_data().getCASHSUBMITTED()) {

                        // When both amounts are zero, static one-coin stacks are shown. Equal
                        // non-zero amounts fill both stacks.
                        if (dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED() == 0
                                && dashboardGraphDTOsBean.getAmount_graph_data().getCASHSUBMITTED() == 0) {
                            populateCashCollected(0);
                            populateCashDeposited(0);
                        } else {
                            populateCashCollected(1);
                            populateCashDeposited(1);
                        }
                    } else if (dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED()
                            > dashboardGraphDTOsBean.getAmount_graph_data().getCASHSUBMITTED()) {
                        populateCashCollected(1);
                        // The divisor is the larger amount, so the ratio stays below 1 when both
                        // amounts are non-negative.
                        populateCashDeposited((dashboardGraphDTOsBean.getAmount_graph_data().getCASHSUBMITTED()
                                / dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED()));

                    } else {
                        populateCashCollected((dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED()
                                / dashboardGraphDTOsBean.getAmount_graph_data().getCASHSUBMITTED()));
                        populateCashDeposited(1);
                    }

                } else {
                    // Without access, cash in hand and the deposited stack become INVISIBLE, which
                    // keeps their layout space. The collected label is reset to strCollected.
                    lblCashInHand.setVisibility(View.INVISIBLE);
                    tvCashInHand.setVisibility(View.INVISIBLE);
                    depositedCoinLayout.setVisibility(View.INVISIBLE);

                    imgCashInHand.setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.VISIBLE);
                    collectedCoinLayout.setVisibility(View.VISIBLE);
                    lblCollected.setVisibility(View.VISIBLE);
                    tvCollected.setVisibility(View.VISIBLE);
                    lblCollected.setText(strCollected);
                    tvCollected.setText(currencySymbol + CommonUtility.getFormattedCurrency(dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED()));

                    // Any positive collected amount fills the red stack; zero or less shows the
                    // static one-coin stack.
                    if (dashboardGraphDTOsBean.getAmount_graph_data().getCASHCOLLECTED() > 0) {
                        populateCashCollected(1);
                    } else {
                        populateCashCollected(0);
                    }
                }

            }
        }

    }

    /**
     * Sets up the toolbar with no padding or content insets, a back icon as the up button and the
     * dashboard title.
     */
    public final void setToolbar() {
        TextView tvTitle = mToolbar.findViewById(R.id.tv_title);
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);

        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        // setSupportActionBar must run before getSupportActionBar is used, or the up-button calls
        // would have no action bar to act on.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The title uses the MOBILE_DASHBOARD label key, with the Dashboard string resource passed
        // alongside.
        tvTitle.setText(CommonUtility.getLabel("MOBILE_DASHBOARD", getString(R.string.Dashboard), labelsRepository));

        // The shadow line is hidden on platform versions above KITKAT and shown on KITKAT and
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            toolbarShadow.setVisibility(View.GONE);
        else
            toolbarShadow.setVisibility(View.VISIBLE);
    }

    /**
     * LOADING messages appear as a snackbar at the bottom of parentLayout; every other type goes
     * through builderToast.
     */
    @Override
    public void showMessage(String msg, SnackBarBuilder.SnackType snackType, int duration) {
        if (snackType == SnackBarBuilder.SnackType.LOADING)
            SnackBarBuilder.make(this, parentLayout, msg, snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration).builder().show();
        else
            SnackBarBuilder.make(this, parentLayout, msg, snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration).builderToast();

    }

}
