/*
 * Shows one customer order's history as swipeable tabs: a general details page, a crate summary
 * page when the user has that menu access, and one page per form the presenter returns when form
 * access is given. onCreate reads the order parcel from the intent. initView then binds the views,
 * builds the toolbar, and either asks mPresenter for the form list or builds the pages at once.
 * The presenter answers by calling setupViewPager, the only place where the pager, its adapter and
 * the tab strip are put together. Each time the screen resumes, onResume starts the sync banners
 * and logs a screen view.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderDetails;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderFormList;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails.CustomerOrderGeneralDetailsFragment;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;

import javax.inject.Inject;

/**
 * <h1>CustomerOrderDetailsTabActivity</h1>
 * View class to show all Customer Order Details .
 *
 */
@AndroidEntryPoint
public class CustomerOrderDetailsTabActivity extends Hilt_CustomerOrderDetailsTabActivity implements ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabView {

    private static final String _tag = CustomerOrderDetailsTabActivity.class.getSimpleName();
    @Inject
    public ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabPresenter mPresenter;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public UserRepository userRepository;
    /**
     * ButterKnife binds this and the other view fields in initView, so they are null before that
     * and again after onDestroy unbinds them.
     */
    @BindView(R.id.od_view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.od_tabs)
    public TabLayout mTabLayout;
    /**
     * Order passed in the intent under "orderDetails". It stays null when the intent has no
     * extras. The form request and every page read it.
     */
    public CustomerOrderDetails customerOrderDetails;
    @BindView(R.id.layout_toolbar)
    public Toolbar mToolbar;
    private TrackNextApplication application;
    private Unbinder unbinder;

    static {
        // Lets AppCompat inflate vector drawables from resources. It is set once when the class
        // loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Needs customerOrderDetails and the injected fields set first, as onCreate arranges. With
     * form access, the pages are built later, when the presenter calls setupViewPager back.
     * Without it, they are built at once with no form tabs.
     */
    public final void initView() {
        // Binding must come before setToolbar, which reads mToolbar.
        this.unbinder = ButterKnife.bind(this);
        setToolbar();


        if(menuAccessRepository.isAccessGiven("CUSTOMER_HISTORY_FORMS")) {
            // The order's shipment id is what the presenter sends as the moduleId of the form
            // request.
            mPresenter.requestCustomFormNameAndPosition(customerOrderDetails.getShipmentId());
        } else {
            setupViewPager(null);
        }

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType type, int duration) {
    }

    @Override
    public void uiResetHandling() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hilt fills the injected fields during super.onCreate, so initView, which reads
        // menuAccessRepository and mPresenter, must run after it.
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because ButterKnife.bind looks up the pager,
        // tabs and toolbar inside it.
        setContentView(R.layout.activity_customer_order_details_tab);
        LoggerUtility.i(_tag, "Open_" + _tag);
        application = (TrackNextApplication) getApplication();

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle in = getIntent().getExtras();
            customerOrderDetails = in.getParcelable("orderDetails");
        }

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        // Returns true for every item, so each menu event counts as handled. Only the home arrow
        // closes the screen.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the ids of this layout's sync, offline and Firebase banner views to the inherited
        // sync starter, then sets up the on-break banner.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);

        // Logs a screen view on every resume, not just on the first open, using the bundle that
        // CommonUtility.getScreenName builds for this screen name.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = CommonUtility.getScreenName("Order Details Customer History", CustomerOrderDetailsTabActivity.this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Requires mToolbar to be bound already. getSupportActionBar is only called after
     * setSupportActionBar has installed the toolbar. The title joins two labels with a space, each
     * looked up by key through CommonUtility.getLabel with its string resource passed alongside.
     */
    public final void setToolbar(){
        TextView toolbarTitle = mToolbar.findViewById(R.id.tv_title);
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(CustomerOrderDetailsTabActivity.this, R.drawable.ic_back));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //set title
        toolbarTitle.setText(CommonUtility.getLabel("Customer", getString(R.string.Customer), labelsRepository) + " " +
                CommonUtility.getLabel("History", getString(R.string.History), labelsRepository));
    }

    /**
     * Tab order is general details, then crates if allowed, then forms. The form loop reads keys 0
     * to size-1, so the map must hold exactly those keys, as the presenter builds it. A null map
     * or no form access gives no form tabs. Example: crate access plus two forms gives 1 + 1 + 2 =
     * 4 pages, so the tabs scroll. General details alone gives 1 page and fixed tabs.
     */
    @Override
    public void setupViewPager(Map<Integer, CustomerOrderFormList.DataBeanX> mapMemberData) {
        // A new adapter is made on each call and replaces whatever the pager held before.
        final ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getBaseSupportFragmentManager());
        mViewPagerAdapter.addFragment(CustomerOrderGeneralDetailsFragment.newInstance(customerOrderDetails), CommonUtility.getLabel("order_details_text", getString(R.string.order_details_screen), labelsRepository));
        if(menuAccessRepository.isAccessGiven("CUSTOMER_HISTORY_CRATES")) {
            mViewPagerAdapter.addFragment(CustomerOrderCrateSummaryFragment.newInstance(customerOrderDetails), CommonUtility.getLabel("crates", getString(R.string.crates_title), labelsRepository));
        }

        if(menuAccessRepository.isAccessGiven("CUSTOMER_HISTORY_FORMS") && mapMemberData != null) {
            for(int i=0;i<mapMemberData.size();i++) {
                mViewPagerAdapter.addFragment(CustomerOrderFormFragment.newInstance(mapMemberData.get(i)), mapMemberData.get(i).getFormName());
            }
        }

        // Keeps up to two pages on each side of the current one alive when they move off screen.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mViewPagerAdapter);
        // if there are four or more tabs
        if (mViewPagerAdapter.getCount() >= 4) {
            // allow tabs to scroll
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            // tabs stay still
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // Runs after setAdapter, so the strip builds its tabs from the adapter just installed.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls onResume on the fragment at the selected position every time a page is
                // selected, so that code runs on each tab switch and not only when the activity
                // resumes.
                mViewPagerAdapter.getItem(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
