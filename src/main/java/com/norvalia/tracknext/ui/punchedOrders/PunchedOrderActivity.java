/*
 * Builds the punched-order screen: a toolbar with a back arrow and a pager of two order lists.
 * onCreate sets the layout, titles the toolbar, adds the not-completed list and then the completed
 * list to a ViewPagerAdapter, and links the pager to the tab strip. Labels come from the injected
 * LabelsRepository, which is set before onCreate's body runs. Back, from the toolbar or the
 * system, goes through CommonUtility.finishActivity, and each resume logs a screen-view event.
 */
package com.norvalia.tracknext.ui.punchedOrders;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the agent's punched orders in two tabs, completed and not completed. Each tab is a
 * PunchedOrderFragment; its mode picks the endpoint (ORDER_COMPLETE selects the completed one).
 */
@AndroidEntryPoint
public class PunchedOrderActivity extends Hilt_PunchedOrderActivity implements IPunchedOrderContract.IPunchedOrderView {

    /**
     * _tag is the class name and is used in log lines. TAG is the screen name sent to analytics.
     */
    private static final String _tag = PunchedOrderActivity.class.getSimpleName();
    private static final String TAG = "Punched Orders";

    @Inject
    public IPunchedOrderContract.IPunchedOrderPresenter mPunchedOrderPresenter;
    @Inject
    public LabelsRepository labelsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punched_order);
        LoggerUtility.i(_tag, "Open_" + _tag);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        // The title's fallback is a literal string, while the tab labels fall back to string
        // resources.
        toolbar.setTitle(CommonUtility.getLabel("punched_orders", "Punched orders", labelsRepository));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just set, so this call is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order they are added: the not-completed list is tab 0 and the
        // completed list is tab 1.
        viewPagerAdapter.addFragment(PunchedOrderFragment.newInstance("ORDER_NOT_COMPLETE"),
                CommonUtility.getLabel("Pending", getString(R.string.Pending), labelsRepository));
        viewPagerAdapter.addFragment(PunchedOrderFragment.newInstance("ORDER_COMPLETE"),
                CommonUtility.getLabel("complete", getString(R.string.complete), labelsRepository));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(viewPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // This creates one tab per adapter page and takes each tab's text from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        // This returns true for every item, so no item reaches the superclass's handling.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only through finishActivity.
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen counts as another view.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }
}
