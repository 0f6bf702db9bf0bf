/*
 * Shows one pickup or delivery stop of a shipment as a tabbed screen and routes comment and chat
 * notifications that arrive while the screen is open. On every onResume, initValues fills the
 * shared shipment fields, either from the launch intent or by looking the stop up through the
 * presenter, depending on the FROM extra. initViews then binds the views, builds the toolbar and
 * rebuilds the ViewPager adapter, choosing tabs by FROM, menu access rights, client properties and
 * the stop's type. onNotificationChanged reads the same fields and the selected tab to decide
 * whether to go to the dashboard, post a system notification or do nothing. A local broadcast
 * receiver passes load/unload completion to the load/unload tab through dataLoadCompleted.
 */
package com.norvalia.tracknext.ui.orderDetails;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.custom.CustomViewPager;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragment;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsFragment;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/********************************************************************
 * The OrderDetailsTab Activity contains Comments and Details Page.
 ********************************************************************/

public class OrderDetailsTabActivity extends Hilt_OrderDetailsTabActivity implements IOrderDetailsContract.OrderDetailsView, LoadUnloadDataCompletionListener {

    /**
     * TAG labels the notification and loader logs, while logTag, the class's simple name, labels
     * the lifecycle logs.
     */
    private final String TAG = "Order Details";
    private static final String logTag = OrderDetailsTabActivity.class.getSimpleName();
    @BindView(R.id.layout_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.od_tabs)
    public TabLayout mTabLayout;

    /**
     * The presenter supplies the form structure, stop lookups and clubbed-order counts and ids.
     * initValues calls it before any view is bound.
     */
    @Inject
    public IOrderDetailsContract.OrderDetailsPresenter mPresenter;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public CustomFieldsRepository customFieldsRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public UserRepository userRepository;
    /**
     * Read only for the MODEL_TYPE preference, which decides whether the payment tab is added
     * without the finer checks in showPaymentScreen.
     */
    @Inject
    public PreferencesManager mPreferencesManager;
    /**
     * Answers the middle-mile account check and the PROPERTY_SUPERTYPE lookup used when choosing
     * the payment tab.
     */
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;

    @BindView(R.id.od_view_pager)
    public CustomViewPager mViewPager;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.actionbar_divider_kitkat)
    public View toolbarShadow;

    @BindView(R.id.rl_parent)
    public RelativeLayout rlParent;

    @BindView(R.id.appBarRelativeLayout)
    public RelativeLayout appBannersRelativeLayout;
    private Unbinder unbinder;
    /**
     * Both ids default to 0 until initValues runs. The intent-based flows store -1 when the extra
     * is absent, and onNotificationChanged treats a shipmentId of -1 as no shipment.
     */
    private long shipmentId;
    private long shipmentLocationId;
    /**
     * Holds the mobile order list view form returned by the presenter. Its fields decide whether
     * an Additional tab is added.
     */
    private FormBuilderResponse.DataBean formStructure;
    /**
     * Set only by the IFRAME, from_inbox and default flows of initValues, so it is null in the
     * from_new_order and FROM_IN_COMPLETE_ORDER flows. The clubbed payment check and the
     * CUSTOMER_CHAT handling read it only after a null check.
     */
    private ShipmentLocationDTOsBean shipmentLocation;
    /**
     * Compared, ignoring case, with the pickup and delivery constants and literals to pick the
     * title, the payment tab and the load or unload mode.
     */
    private String shipmentType;
    private String deliverTypeCd;
    /**
     * shipmentOrderTypeCd, orderTypeCd, movementType and shipmentOrderPaymentType are filled only
     * by the from_inbox and default flows. Only the payment tab logic reads them.
     */
    private String shipmentOrderTypeCd;
    private String orderTypeCd;
    private String movementType;
    private String shipmentOrderPaymentType;
    /**
     * Holds one element for a single order and every id of the group for a clubbed order. It goes
     * to the tab fragments, the update-order screen and the intents that reopen this screen.
     */
    public long[] shipmentIdArray = null;
    public long[] shipmentLocationIdArray = null;
    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;

    @BindView(R.id.loadingText)
    public TextView loadingText;

    /**
     * Starts as "" and is reset to "" when the FROM extra is missing, so the many equalsIgnoreCase
     * calls on it never meet null.
     */
    private String redirectFrom = "";
    private final boolean fromInbox = true;
    /**
     * Comes from the FROM_NOTIFICATION extra. When true, initViews moves to the comments tab once
     * the tabs are built.
     */
    private boolean fromNotification = false;

    static {
        // Lets vector drawables inflated from resources work in compat views. The ic_edit icon in
        // the toolbar depends on this.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Comes from the IS_DATA_LOADING extra and is passed unchanged to the load/unload fragment.
     */
    private boolean isDataLoaded;

    private JSONArray structureJSON;
    private AdditionalDetailsFragment additionalDetailsFragment;
    private long clientNodeId;
    private AdditionalOrderListFragment additionalOrderListFragment;
    private LoadUnloadDataCompletionReceiver loadUnloadDataCompletionReceiver;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * In the IFRAME, from_inbox and default flows this is true only when more than one order
     * shares the stop's client node and delivery type and GROUP_SHIPMENT access is granted. In the
     * other flows it comes from the is_order_clubbed extra.
     */
    private boolean isOrderClubbed;
    /**
     * Kept so that reloadData can reach the load/unload tab when a completion broadcast arrives.
     * It stays null when no load or unload tab was added.
     */
    private LoadUnloadGeneralDetailsFragment loadUnloadGeneralDetailsFragment;
    /**
     * In the shared tab flow it ends equal to the number of tabs added, because every addFragment
     * there is paired with one increment. The from_inbox flow uses it to choose the first tab
     * shown.
     */
    private int positionCounter = 0;

    @Inject
    public PreferencesManager preferencesManager;
    /**
     * Every order clubbed with this stop under the same client node and delivery type. The
     * middle-mile payment check scans this list.
     */
    private List<ShipmentLocationDTOsBean> shipmentLocationsListClubbedItem;
    /**
     * Set true by showPaymentScreen when it adds the payment tab. The middle-mile loop resets it
     * to false first and stops at the first item that sets it.
     */
    private boolean showPaymentTab = false;
    /**
     * The new_order_p2p_bean extra, read only when FROM is from_new_order and passed to that
     * flow's fragments.
     */
    public NewOrderP2P.DataBean locationsBean;
    /**
     * Registered for DASHBOARD_UPDATE in onResume and unregistered in onPause, so it receives only
     * while the screen is in the foreground.
     */
    private NotificationBroadcastReceiver dashboardBroadcastReceiver;

    /**
     * The on create activity.
     *
     * @param savedInstanceState the saved instance state
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_tab);
        LoggerUtility.i(logTag, "Open_" + logTag);
        // The receiver is built with this activity as its completion listener. It is registered
        // for the action named by its own simple class name and stays registered until onDestroy,
        // not onPause, so completions that arrive while paused still reach dataLoadCompleted.
        loadUnloadDataCompletionReceiver = new LoadUnloadDataCompletionReceiver(this);
        LocalBroadcastManager.getInstance(OrderDetailsTabActivity.this).registerReceiver(loadUnloadDataCompletionReceiver, new IntentFilter(LoadUnloadDataCompletionReceiver.class.getSimpleName()));
        // Created once here but registered on each resume, so the same instance serves every
        // foreground period.
        dashboardBroadcastReceiver = new NotificationBroadcastReceiver(this);
    }

    /**
     * On resume event to initialize Values.
     */
    public void onResume() {
        super.onResume();
        LoggerUtility.i(logTag, "onResume");

        // Passes the sync, offline and Firebase banner view ids to the inherited banner helper,
        // which keeps them current while this screen is shown.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner,
                R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        // Set on Break Banner
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics mFirebaseAnalytics;
        // Logs a screen-view event on each resume, carrying the bundle built by
        // CommonUtility.getScreenName for "Order Details".
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(OrderDetailsTabActivity.this);
        Bundle bundle = CommonUtility.getScreenName("Order Details", this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        LocalBroadcastManager.getInstance(OrderDetailsTabActivity.this).registerReceiver(loadUnloadDataCompletionReceiver, new IntentFilter(LoadUnloadDataCompletionReceiver.class.getSimpleName()));
        // Pairs with the unregister in onPause, so notification updates are handled only while the
        // screen is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(dashboardBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));


        //get intent and its values
        initValues();
        //Setup Views
        initViews();
        // initValues must fill the shipment fields before initViews reads them to build the tabs.
        // On the first resume the views are bound only inside initViews, so the showLoader call
        // inside initValues only logs, and hideLoader then shows the bar, tabs and pager.
        LoggerUtility.i(logTag, "Loader_hide_01");
        hideLoader();
    }

    /**
     * onStop override.
     */
    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Sets up Toolbar.
     */
    public final void setToolbar() {
        // Decides both the edit icon loader and whether the pre-Lollipop toolbar shadow view is
        // shown.
        int currentapiVersion = Build.VERSION.SDK_INT;
        String subTitle = "";
        // Title depends on whether the stop is a pickup or a delivery
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            subTitle = CommonUtility.getLabel("pickup details", getString(R.string.pickupDetails), labelsRepository);
        } else {
            subTitle = CommonUtility.getLabel("delivery details", getString(R.string.deliveryDetails), labelsRepository);
        }
        TextView title = (TextView) mToolbar.findViewById(R.id.tv_title);
        TextView tvEdit = (TextView) mToolbar.findViewById(R.id.tv_edit);


        // The edit action appears only with UPDATE_ORDER access and never on a screen opened from
        // a new order.
        if (menuAccessRepository.isAccessGiven("UPDATE_ORDER") && !redirectFrom.equalsIgnoreCase("from_new_order")) {
            tvEdit.setVisibility(View.VISIBLE);
            //check current version of android
            if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and above the icon is loaded through AppCompatResources. Older
                // versions build the vector directly with VectorDrawableCompat.
                tvEdit.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.ic_edit), null, null, null);
            } else {
                tvEdit.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_edit, null), null, null, null);
            }
            // The leading space separates the label from the compound drawable on its left.
            tvEdit.setText(" " + CommonUtility.getLabel("MOBILE_EDIT", getString(R.string.MOBILE_EDIT), labelsRepository));
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsUtility.trackEvent("Update_Order");
                    Intent updateIntent = new Intent(OrderDetailsTabActivity.this, UpdateOrderViewDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole shipment id array is sent, so a clubbed stop opens the update
                    // screen for every order in its group.
                    updateIntent.putExtra("UPDATE_ORDER", shipmentIdArray);
                    CommonUtility.startActivity(OrderDetailsTabActivity.this, updateIntent);
                }
            });
        } else {
            tvEdit.setVisibility(View.GONE);
        }
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(OrderDetailsTabActivity.this, R.drawable.ic_back));
        // setSupportActionBar must run first, so that getSupportActionBar below returns this
        // toolbar's action bar rather than null.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        title.setText(subTitle);
        // The comparison is strict: on API 21 (LOLLIPOP) the shadow view stays visible, and from
        // API 22 on it is hidden.
        if (currentapiVersion > Build.VERSION_CODES.LOLLIPOP) {
            toolbarShadow.setVisibility(View.GONE);
        } else {
            toolbarShadow.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set up the ViewPager with the sections adapter.
     */
    public final void initViews() {
        // Binding runs on every resume. Each call replaces unbinder, and onDestroy unbinds the
        // last one.
        unbinder = ButterKnife.bind(this);
        setToolbar();
        mViewPager.setPagingEnabled(false);
        // Keeps the parent's state save and restore away from the pager. The tabs are rebuilt from
        // scratch in each onResume instead.
        mViewPager.setSaveFromParentEnabled(false);
        String loadUnloadText = CommonUtility.getLabel("crates", getString(R.string.crates_title), labelsRepository);
        // A fresh adapter is made on each call, so a change in access rights or data since the
        // last resume changes the tab set.
        mViewPagerAdapter = new ViewPagerAdapter(getBaseSupportFragmentManager());
        // The switch matches exact case, unlike the equalsIgnoreCase checks in initValues. Any
        // FROM value not listed here, including "", adds no tabs.
        switch (redirectFrom) {
            case "IFRAME":

            case "FROM_IN_COMPLETE_ORDER":

            case "from_inbox":
            case "FROM_CURRENT_ORDER":
                // The General tab is always index 0 in this flow, and positionCounter restarts at
                // 1 to count it.
                mViewPagerAdapter.addFragment(GeneralDetailsFragment.newInstance(shipmentLocationId, isOrderClubbed), CommonUtility.getLabel("general", getString(R.string.general), labelsRepository));
                //General,Additional,Load Unload,Comments,Customer History
                positionCounter = 1;
                JSONObject fieldsJson = null;
                try {
                    // The loop keeps the "fields" object of the last element only. For example,
                    // [{fields:{}}, {fields:{a:1}}] leaves one key and adds the Additional tab,
                    // while the reverse order leaves an empty object and adds no tab.
                    formStructure = mPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_ORDER_LIST_VIEW);
                    if (formStructure != null) {
                        structureJSON = new JSONArray(formStructure.getStructure().toString());
                        for (int i = 0; i < structureJSON.length(); i++) {
                            JSONObject mainJsonObject = structureJSON.getJSONObject(i);
                            fieldsJson = mainJsonObject.getJSONObject("fields");
                        }
                    }
                } catch (Exception e) {
                    // A parse failure, or an element without "fields", stops the loop. fieldsJson
                    // then keeps whatever the earlier elements set.
                    e.printStackTrace();
                }

                if (fieldsJson != null && fieldsJson.length() > 0) {
                    // A clubbed stop gets the order-list variant of the Additional tab and a
                    // single order gets the detail variant. The fragment placed in the adapter is
                    // the one newInstance returns.
                    if (isOrderClubbed) {
                        additionalOrderListFragment = new AdditionalOrderListFragment();
                        mViewPagerAdapter.addFragment(additionalOrderListFragment.newInstance(shipmentType, shipmentLocationId, shipmentId, shipmentIdArray, shipmentLocationIdArray, isOrderClubbed), CommonUtility.getLabel("MOBILE_ADDITIONAL", getString(R.string.additional_details), labelsRepository));
                        positionCounter = positionCounter + 1;
                    } else {
                        additionalDetailsFragment = new AdditionalDetailsFragment();
                        mViewPagerAdapter.addFragment(additionalDetailsFragment.newInstance(shipmentType, shipmentLocationId, shipmentId, shipmentIdArray, shipmentLocationIdArray, isOrderClubbed), CommonUtility.getLabel("MOBILE_ADDITIONAL", getString(R.string.additional_details), labelsRepository));//"Additional Details"
                        positionCounter = positionCounter + 1;
                    }

                }
                // Payment Details
                if ((NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType) &&
                        menuAccessRepository.isAccessGiven("CASH_COLLECTED_PICKUP")) ||
                        (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType) &&
                                menuAccessRepository.isAccessGiven("CASH_COLLECTED"))
                ) {

                    // Reached only when the stop type has its cash-collection access. With
                    // MODEL_TYPE FMLM on a non-middle-mile account the payment tab is added
                    // without showPaymentScreen's movement and order-type checks.
                    if (mPreferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM") && !clientPropertyRepository.isMiddleMileAccount()) {
                        mViewPagerAdapter.addFragment(PaymentDetailsFragment.newInstance(shipmentLocationId), CommonUtility.getLabel("Payment", getString(R.string.Payment), labelsRepository));
                        positionCounter = positionCounter + 1;
                    } else if (isOrderClubbed && shipmentLocation != null) {
                        // Loads every order clubbed at this client node with the same delivery
                        // type, so the middle-mile rule can test each one.
                        shipmentLocationsListClubbedItem = mPresenter.singleItemClubbedOrders(
                                shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
                        // For MIDDLEMILE clients the group gets one payment tab if any clubbed
                        // order qualifies. For example, in a group of three where only the second
                        // qualifies, the loop adds the tab at the second and stops.
                        if (CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_SUPERTYPE, clientPropertyRepository).equalsIgnoreCase("MIDDLEMILE")) {
                            showPaymentTab = false;
                            for (ShipmentLocationDTOsBean clubbedItem : shipmentLocationsListClubbedItem) {

                                showPaymentScreen(clubbedItem.getShipmentOrderPaymentType(), clubbedItem.getOrderTypeCd());

                                if (showPaymentTab) break;
                            }
                        } else {
                            // Other clubbed clients are judged only by this stop's own payment and
                            // order types.
                            showPaymentScreen(shipmentOrderPaymentType, orderTypeCd);
                        }
                    } else {
                        showPaymentScreen(shipmentOrderPaymentType, orderTypeCd);
                    }
                }

                // A delivery stop with UNLOAD access gets the unload mode, and failing that, a
                // pickup stop with LOAD access gets the load mode. At most one load/unload tab is
                // added.
                if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentType) && menuAccessRepository.isAccessGiven("UNLOAD")) {
                    loadUnloadGeneralDetailsFragment = LoadUnloadGeneralDetailsFragment.newInstance(shipmentLocationId, "MODE_UNLOAD", isDataLoaded, isOrderClubbed);
                    mViewPagerAdapter.addFragment(loadUnloadGeneralDetailsFragment, loadUnloadText);//"Load Details"
                    positionCounter = positionCounter + 1;
                } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentType) && menuAccessRepository.isAccessGiven("LOAD")) {
                    loadUnloadGeneralDetailsFragment = LoadUnloadGeneralDetailsFragment.newInstance(shipmentLocationId, "MODE_LOAD", isDataLoaded, isOrderClubbed);
                    mViewPagerAdapter.addFragment(loadUnloadGeneralDetailsFragment, loadUnloadText);//"Load Details"
                    positionCounter = positionCounter + 1;
                }

                if (menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                    if (isOrderClubbed) {
                        // A clubbed stop shows comments across all shipment ids of the group. The
                        // single-order branch below shows comments for shipmentId alone.
                        mViewPagerAdapter.addFragment(CommentFragment.newInstance(InboxFragment.MESSAGE_TYPE.COMMENT, "DETAILS", shipmentIdArray), CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository));//"Comments"
                        positionCounter = positionCounter + 1;
                    } else {
                        mViewPagerAdapter.addFragment(OrderCommentFragment.newInstance(shipmentId, InboxFragment.MESSAGE_TYPE.COMMENT, "", 0), CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository));//"Comments"
                        positionCounter = positionCounter + 1;
                    }
                }

                if (menuAccessRepository.isAccessGiven("CUSTOMER_HISTORY")) {
                    // The tab title joins the two labels with a space, and the same text
                    // identifies this tab.
                    mViewPagerAdapter.addFragment(CustomerHistoryFragment.newInstance(shipmentLocationId), CommonUtility.getLabel("Customer", getString(R.string.Customer), labelsRepository) + " " + CommonUtility.getLabel("History", getString(R.string.History), labelsRepository)); // order history //"Customer History"
                    positionCounter = positionCounter + 1;
                }
                break;
            case "from_new_order":
                // A new order gets its own General tab built from locationsBean plus at most one
                // load/unload tab. This flow never adds payment, comments or history tabs.
                mViewPagerAdapter.addFragment(GeneralNewOrderDetailsFragment.newInstance(shipmentType, shipmentLocationId, shipmentId, shipmentIdArray, shipmentLocationIdArray, isOrderClubbed, locationsBean), CommonUtility.getLabel("general", getString(R.string.general), labelsRepository));
                if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentType) && menuAccessRepository.isAccessGiven("UNLOAD")) {
                    // This overload also receives the shipment type, both id arrays and
                    // locationsBean, and the extra true argument is fixed for this flow.
                    loadUnloadGeneralDetailsFragment = LoadUnloadGeneralDetailsFragment.newInstance(shipmentType, shipmentLocationId, shipmentId, shipmentIdArray, shipmentLocationIdArray, "MODE_UNLOAD", isOrderClubbed, isDataLoaded, true, locationsBean);
                    mViewPagerAdapter.addFragment(loadUnloadGeneralDetailsFragment, loadUnloadText);//"Load Details"
                } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentType) && menuAccessRepository.isAccessGiven("LOAD")) {
                    loadUnloadGeneralDetailsFragment = LoadUnloadGeneralDetailsFragment.newInstance(shipmentType, shipmentLocationId, shipmentId, shipmentIdArray, shipmentLocationIdArray, "MODE_LOAD", isOrderClubbed, isDataLoaded, true, locationsBean);
                    mViewPagerAdapter.addFragment(loadUnloadGeneralDetailsFragment, loadUnloadText);//"Load Details"
                }


                // positionCounter is not changed in this flow and only the from_inbox path reads
                // it.
                break;
        }
        //set up the mViewPager with sections adapter
        mViewPager.setOffscreenPageLimit(1);
        // ViewPager keeps one page on each side of the current tab, so fragments further away may
        // be destroyed and recreated when revisited.
        mViewPager.setAdapter(mViewPagerAdapter);
        // More than three tabs scroll and three or fewer share the width. For example, General,
        // Payment, Crates and Comments give four tabs, so the mode is scrollable.
        if (mViewPagerAdapter.getCount() > 3) {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // Must follow setAdapter, because the TabLayout creates one tab per adapter page, titled
        // with the labels passed to addFragment.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LoggerUtility.i("Order Details", "onPageSelected called : " + position);
                LoggerUtility.i("Order Details", "list : " + mViewPagerAdapter.getTabList().toString());
                // Hides the soft keyboard of whichever view holds focus, so typing started on one
                // tab does not stay open over the next.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View v = OrderDetailsTabActivity.this.getCurrentFocus();
                if (v != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (redirectFrom.equalsIgnoreCase("from_inbox")) {
            // positionCounter equals the tab count here, which is one past the last index.
            // ViewPager clamps it, so for General, Additional and Comments the value 3 shows index
            // 2, the last tab.
            mViewPager.setCurrentItem(positionCounter);
        }
        int tabCount = mViewPager.getAdapter().getCount();
        LoggerUtility.i("Order Details", "positionCounter : " + positionCounter + "" + " tabCount : " + tabCount);
        // For a single order from a notification, the tab whose text matches the comments label is
        // selected. The loop does not break, so the last match wins.
        if (fromNotification && !isOrderClubbed) {
            if (tabCount > 0) {
                for (int i = 0; i < tabCount; i++) {
                    String tabText = mTabLayout.getTabAt(i).getText().toString();
                    String currentTabText = CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository);
                    if (tabText.equalsIgnoreCase(currentTabText)) {
                        mViewPager.setCurrentItem(i, true);
                    }
                }
            }
        }


        // from notification ends
        // clubbed order comes from notification
        else if (fromNotification && isOrderClubbed) {
            if (tabCount > 0) {
                for (int i = 0; i < tabCount; i++) {
                    String tabText = mTabLayout.getTabAt(i).getText().toString();
                    String currentTabText = CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository);
                    if (tabText.equalsIgnoreCase(currentTabText)) {
                        mViewPager.setCurrentItem(i, true);
                    }
                }
            }

            // For a clubbed order the comments tab is selected as well, and MessagesActivity is
            // then opened for this shipment with FROM_CLUBBED_ORDER set and an unread count of 1.
            long shipmentId = this.shipmentId;
            // ENTITYNAME is taken from this screen's own launch extras and passed on unchanged.
            String entityName = getIntent().getExtras().getString("ENTITYNAME");
            Intent intent = new Intent(this, MessagesActivity.class);
            intent.putExtra("IS_DATA_LOADING", false);
            intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentId);
            intent.putExtra("ENTITYNAME", entityName);
            intent.putExtra("UNREAD_COUNT", 1);
            intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
            intent.putExtra("FROM_CLUBBED_ORDER", true);
            CommonUtility.startActivity(OrderDetailsTabActivity.this, intent);
        }
    }

    /**
     * Get data from notification.
     *
     * @param notificationType the notification type
     * @param notificationData the notification data
     */
    public void onNotificationChanged(String notificationType, String notificationData) {
        // The type string picks the action and notificationData carries the JSON used by the chat
        // types. Types not listed are only logged.
        LoggerUtility.i(TAG, "onNotificatfionChanged notificationType - " + notificationType);
        // A stopped trip or a forced update leaves this screen. The dashboard is opened with the
        // notification type so it can react, and this activity finishes.
        if ("SILENTSTOPTRIP".equalsIgnoreCase(notificationType) || "FORCE_UPDATE".equalsIgnoreCase(notificationType)) {
            Intent dashboardIntent = new Intent(OrderDetailsTabActivity.this, DashboardActivity.class);
            dashboardIntent.putExtra("FROM", "NOTIFICATION");
            dashboardIntent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType);
            CommonUtility.startActivityFromDown(OrderDetailsTabActivity.this, dashboardIntent);
            CommonUtility.finishActivity(OrderDetailsTabActivity.this);
        } else if ("AUTOSTOPTRIP".equalsIgnoreCase(notificationType) ||
                "FORCE_UPDATE".equalsIgnoreCase(notificationType)) {
            // AUTOSTOPTRIP takes the same route to the dashboard and passes the same extras.
            Intent dashboardIntent = new Intent(OrderDetailsTabActivity.this, DashboardActivity.class);
            dashboardIntent.putExtra("FROM", "NOTIFICATION");
            dashboardIntent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType);
            CommonUtility.startActivityFromDown(OrderDetailsTabActivity.this, dashboardIntent);
            CommonUtility.finishActivity(OrderDetailsTabActivity.this);
        } else if ("ACCEPTORDEREXPIRED".equalsIgnoreCase(notificationType)) {
            LoggerUtility.i(TAG, "onNotificationChanged NOTIFICATION_TYPE_ACCEPTORDEREXPIRED notificationType - " + notificationType);
            Intent dashboardIntent = new Intent(OrderDetailsTabActivity.this, DashboardActivity.class);
            // An expired order acceptance returns to the dashboard with CLEAR_TOP and without the
            // NOTIFICATION extras.
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CommonUtility.startActivityFromDown(OrderDetailsTabActivity.this, dashboardIntent);
            CommonUtility.finishActivity(OrderDetailsTabActivity.this);
        } else if ("COMMENT_CHAT".equalsIgnoreCase(notificationType)) {
            LoggerUtility.i(TAG, " COMMENT_CHAT : " + notificationType + " notificationData : " + notificationData);
            JSONObject jsonObject = null;
            String msg = "";
            String entityName = "";
            String entityId = "";
            String entityType = "";
            try {
                // Keys that are missing stay "". If parsing fails part way, the fields read before
                // the failure keep their values and the rest stay "".
                jsonObject = new JSONObject(notificationData);
                if (jsonObject.has("message"))
                    msg = jsonObject.getString("message");

                if (jsonObject.has("entityId"))
                    entityId = jsonObject.getString("entityId");

                if (jsonObject.has("entityName"))
                    entityName = jsonObject.getString("entityName");

                if (jsonObject.has("entityType"))
                    entityType = jsonObject.getString("entityType");
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }

            // A comment for a different order while a single order is open is posted as a system
            // notification that opens MessagesActivity. For example, with shipmentId 42 and
            // entityId "57" it opens the messages for order 57.
            if (!entityId.equalsIgnoreCase("") && shipmentId != -1 && (!entityId.equalsIgnoreCase(shipmentId + "") && !isOrderClubbed)) {
                LoggerUtility.i(TAG, "isOrderClubbed not clubbed");
                Intent chatIntent = new Intent(OrderDetailsTabActivity.this, MessagesActivity.class);
                // ORDER entities open the comment thread and anything else opens the chat thread.
                if (entityType.equalsIgnoreCase("ORDER"))
                    chatIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
                else
                    chatIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                chatIntent.putExtra("IS_DATA_LOADING", false);
                // entityId must be numeric, because Long.parseLong throws NumberFormatException
                // for any other text and nothing here catches it.
                chatIntent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                chatIntent.putExtra("ENTITYNAME", entityName);
                chatIntent.putExtra("UNREAD_COUNT", 1);

                // Posted only when the entity type has its access right: ORDER needs
                // ALLOWORDERCOMMENTS and WEBUSER needs ALLOWCHAT. Other types post nothing.
                if ((entityType != null) && (entityType.equalsIgnoreCase("ORDER")) && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS"))
                    NotificationUtil.sendNotification(this, 0, msg, chatIntent, false);
                else if ((entityType != null) && (entityType.equalsIgnoreCase("WEBUSER")) && menuAccessRepository.isAccessGiven("ALLOWCHAT"))
                    NotificationUtil.sendNotification(this, 0, msg, chatIntent, false);
            } else {
                // The comparison is textual, so shipmentId 42 matches entityId "42" but not "042".
                if (!entityId.equalsIgnoreCase("") && shipmentId != -1 && entityId.equalsIgnoreCase(shipmentId + "")) {
                    TabLayout.Tab tabAtPosition = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
                    // When the comments tab is already showing, nothing is posted here and the
                    // checks below still run.
                    if (tabAtPosition.getText().toString().equalsIgnoreCase(CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository))) {
                        //do nothing
                    } else {
                        LoggerUtility.i(TAG, "isOrderClubbed clubbed and entityId same and not on comments tab");
                        // If this screen is still in the task, CLEAR_TOP closes whatever is above
                        // it. With the default launch mode this screen is also recreated with the
                        // new intent.
                        Intent intent = new Intent(this, OrderDetailsTabActivity.class);
                        intent.putExtra("FROM", redirectFrom);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IS_DATA_LOADING", false);
                        intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                        intent.putExtra("ENTITYNAME", entityName);
                        intent.putExtra("UNREAD_COUNT", 1);
                        // FROM_NOTIFICATION makes the reopened screen select its comments tab, and
                        // for a clubbed order it also opens MessagesActivity.
                        intent.putExtra("FROM_NOTIFICATION", true);
                        intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType);
                        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                        intent.putExtra("is_order_clubbed", isOrderClubbed);
                        intent.putExtra(NorvaLiaConstants.deliveryTypeKey, deliverTypeCd);
                        if ((entityType != null) && (entityType.equalsIgnoreCase("ORDER")) && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                            NotificationUtil.sendNotification(this, 0, msg, intent, false);
                        } else if ((entityType != null) && (entityType.equalsIgnoreCase("WEBUSER")) && menuAccessRepository.isAccessGiven("ALLOWCHAT"))
                            NotificationUtil.sendNotification(this, 0, msg, intent, false);
                        // Returning skips the checks below, so only one notification is posted for
                        // this message.
                        return;
                    }
                } else if (!entityId.equalsIgnoreCase("") && shipmentId != -1 && !entityId.equalsIgnoreCase(shipmentId + "") && (!(entityType.equalsIgnoreCase("WEBUSER")) && isOrderClubbed)) {
                    TabLayout.Tab tabAtPosition = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
                    if (tabAtPosition.getText().toString().equalsIgnoreCase(CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository))) {
                        //do nothing
                    } else {
                        LoggerUtility.i(TAG, "isOrderClubbed clubbed and entityId different and not on comments tab");
                        Intent intent = new Intent(this, OrderDetailsTabActivity.class);
                        intent.putExtra("FROM", redirectFrom);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IS_DATA_LOADING", false);
                        // The reopened screen takes the message's order as its shipment id but
                        // keeps this stop's type, location and clubbed arrays.
                        intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                        intent.putExtra("ENTITYNAME", entityName);
                        intent.putExtra("UNREAD_COUNT", 1);
                        intent.putExtra("FROM_NOTIFICATION", true);
                        intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType);
                        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                        intent.putExtra("is_order_clubbed", isOrderClubbed);
                        intent.putExtra(NorvaLiaConstants.deliveryTypeKey, deliverTypeCd);
                        if ((entityType != null) && (entityType.equalsIgnoreCase("ORDER")) && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                            NotificationUtil.sendNotification(this, 0, msg, intent, false);
                        } else if ((entityType != null) && (entityType.equalsIgnoreCase("WEBUSER")) && menuAccessRepository.isAccessGiven("ALLOWCHAT"))
                            NotificationUtil.sendNotification(this, 0, msg, intent, false);
                        // Returning skips the checks below, so only one notification is posted
                        // here.
                        return;
                    }
                }
                // A web-user chat about an entity other than this shipment always opens the chat
                // thread. Because the type is WEBUSER here, only the ALLOWCHAT branch below can
                // post.
                if (!entityId.equalsIgnoreCase("") && (entityType.equalsIgnoreCase("WEBUSER")) && !entityId.equalsIgnoreCase(shipmentId + "")) {
                    LoggerUtility.i(TAG, "isOrderClubbed clubbed and entityId different and not on comments tab entityType webuser");
                    Intent chatIntent = new Intent(OrderDetailsTabActivity.this, MessagesActivity.class);
                    chatIntent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                    chatIntent.putExtra("IS_DATA_LOADING", false);
                    chatIntent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    chatIntent.putExtra("ENTITYNAME", entityName);
                    chatIntent.putExtra("UNREAD_COUNT", 1);
                    if ((entityType != null) && (entityType.equalsIgnoreCase("ORDER")) && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS"))
                        NotificationUtil.sendNotification(this, 0, msg, chatIntent, false);
                    else if ((entityType != null) && (entityType.equalsIgnoreCase("WEBUSER")) && menuAccessRepository.isAccessGiven("ALLOWCHAT"))
                        NotificationUtil.sendNotification(this, 0, msg, chatIntent, false);
                } else if (!entityId.equalsIgnoreCase("") && !(entityType.equalsIgnoreCase("WEBUSER")) && isOrderClubbed) {
                    TabLayout.Tab tabAtPosition = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
                    if (tabAtPosition.getText().toString().equalsIgnoreCase(CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository))) {
                        LoggerUtility.i(TAG, "isOrderClubbed clubbed and entityId different and on comments tab");
                        Intent intent = new Intent(this, OrderDetailsTabActivity.class);
                        intent.putExtra("FROM", redirectFrom);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IS_DATA_LOADING", false);
                        intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                        intent.putExtra("ENTITYNAME", entityName);
                        intent.putExtra("UNREAD_COUNT", 1);
                        intent.putExtra("FROM_NOTIFICATION", true);
                        intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType);
                        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId);
                        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIdArray);
                        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                        intent.putExtra("is_order_clubbed", isOrderClubbed);
                        intent.putExtra(NorvaLiaConstants.deliveryTypeKey, deliverTypeCd);
                        if ((entityType != null) && (entityType.equalsIgnoreCase("ORDER")) && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                            NotificationUtil.sendNotification(this, 0, msg, intent, false);
                        } else if ((entityType != null) && (entityType.equalsIgnoreCase("WEBUSER")) && menuAccessRepository.isAccessGiven("ALLOWCHAT"))
                            NotificationUtil.sendNotification(this, 0, msg, intent, false);
                    }
                }
            }
        } else if ("CUSTOMER_CHAT".equalsIgnoreCase(notificationType)) {

            // Uses shipmentLocation when set; only the IFRAME, from_inbox and default flows set it.
            // Only a chat for a client node other than this stop's posts a notification. It opens
            // MessagesActivity in IFRAME mode and requires CUSTOMER_CHAT access.
            if (notificationData != null && !notificationData.equalsIgnoreCase("")) {
                // When shipmentLocation is null the node id is "", so any non-empty entityId
                // counts as a different client node.
                String clientNodeId = shipmentLocation != null ? "" + shipmentLocation.getClientNodeId() : "";
                JSONObject jsonObject = null;
                String msg = "";
                String entityName = "";
                String entityId = "";
                String entityType = "";
                try {
                    jsonObject = new JSONObject(notificationData);
                    if (jsonObject.has("message"))
                        msg = jsonObject.getString("message");
                    if (jsonObject.has("entityId"))
                        entityId = jsonObject.getString("entityId");
                    if (jsonObject.has("entityName"))
                        entityName = jsonObject.getString("entityName");
                    if (jsonObject.has("entityType"))
                        entityType = jsonObject.getString("entityType");

                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
                if (!entityId.equalsIgnoreCase("") && !entityId.equalsIgnoreCase(clientNodeId)) {
                    Intent intent = new Intent(this, MessagesActivity.class);
                    intent.putExtra("IS_DATA_LOADING", false);
                    // The client-node id from the message travels under the shipment id key, and
                    // the IFRAME mode tells MessagesActivity how to read it.
                    intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    intent.putExtra("ENTITYNAME", entityName);
                    intent.putExtra("UNREAD_COUNT", 1);
                    if (entityType != null && entityType.equalsIgnoreCase("CLIENTNODE") && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {
                        intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                        NotificationUtil.sendNotification(this, 0, msg, intent, false);
                    }
                }

            }
        }
    }


    /**
     * Back press call.
     */
    @Override
    public void onBackPressed() {
        // An IFRAME launch goes back to the dashboard's current-home view rather than to the
        // previous screen. Every other launch simply finishes.
        if (redirectFrom.equalsIgnoreCase("IFRAME")) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM", "R_CURRENT_HOME");
            CommonUtility.startActivity(OrderDetailsTabActivity.this, intent);
            CommonUtility.finishActivity(OrderDetailsTabActivity.this);
        } else {
            CommonUtility.finishActivity(OrderDetailsTabActivity.this);
        }
    }


    /**
     * On option back press.
     *
     * @param item the item
     * @return the boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled, and it follows the same IFRAME rule as the back
        // key.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                if (redirectFrom.equalsIgnoreCase("IFRAME")) {
                    Intent intent = new Intent(this, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM", "R_CURRENT_HOME");
                    CommonUtility.startActivity(OrderDetailsTabActivity.this, intent);
                    CommonUtility.finishActivity(OrderDetailsTabActivity.this);
                } else {
                    CommonUtility.finishActivity(OrderDetailsTabActivity.this);
                }
                return true;
        }
        // Every item is reported as handled, so no menu selection reaches the superclass.
        return true;
    }

    /**
     * Init Activity Values.
     */
    public final void initValues() {
        try {
            // Without an intent no field is set, and initViews then sees "" for FROM and builds no
            // tabs.
            if (getIntent() == null) return;
            LoggerUtility.i(logTag, "Loader_show_01");
            // Views are not bound on the first call, so only later resumes actually hide the
            // content behind the loader.
            showLoader();
            redirectFrom = TextUtils.isEmpty(getIntent().getStringExtra("FROM")) ? "" : getIntent().getStringExtra("FROM");
            // A new-order launch carries every value as extras, so the presenter is never asked
            // for the stop.
            if (redirectFrom.equalsIgnoreCase("from_new_order")) {
                if (getIntent() != null) {
                    shipmentType = getIntent().getStringExtra(NorvaLiaConstants.shipmentTypekey);
                    isDataLoaded = getIntent().getBooleanExtra("IS_DATA_LOADING", false);
                    // Missing ids become -1, which onNotificationChanged reads as no shipment.
                    shipmentId = getIntent().getLongExtra(NorvaLiaConstants.shipmentIdkey, -1);
                    shipmentLocationId = getIntent().getLongExtra(NorvaLiaConstants.shipmentLocationIdkey, -1);
                    shipmentIdArray = getIntent().getLongArrayExtra(NorvaLiaConstants.shipmentIdArraykey);
                    shipmentLocationIdArray = getIntent().getLongArrayExtra(NorvaLiaConstants.shipmentLocationIdArraykey);
                    deliverTypeCd = getIntent().getStringExtra(NorvaLiaConstants.deliveryTypeKey);
                    isOrderClubbed = getIntent().getBooleanExtra("is_order_clubbed", false);
                    // Reading FROM again yields the same value, so the switch below picks
                    // from_new_order and takes locationsBean from the extra.
                    redirectFrom = TextUtils.isEmpty(getIntent().getStringExtra("FROM")) ? "" : getIntent().getStringExtra("FROM");
                    switch (redirectFrom) {
                        case "from_new_order":
                            LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                            locationsBean = (NewOrderP2P.DataBean) getIntent().getSerializableExtra("new_order_p2p_bean");
                            break;

                        case "from_inbox":
                            LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                            break;
                    }
                    fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
                }
            } else if (redirectFrom.equalsIgnoreCase("IFRAME")) {
                // An IFRAME launch names only a client node. The stop and its ids are looked up
                // from it, and a missing clientNodeId becomes -1.
                long clientNodeId = getIntent().getLongExtra("clientNodeId", -1);
                shipmentLocation = mPresenter.getShipmentLocationByClientNodeId(clientNodeId);
                // When no stop matches, the ids, type and arrays keep the values from before this
                // call.
                if (shipmentLocation != null) {
                    shipmentLocationId = shipmentLocation.getShipmentLocationId();
                    shipmentId = shipmentLocation.getShipmentDetailsId();
                    shipmentType = shipmentLocation.getDeliveryTypeCd();
                    deliverTypeCd = shipmentLocation.getDeliveryType();
                    // For example, a count of 3 with GROUP_SHIPMENT granted makes the stop clubbed
                    // and loads every id at that node. A count of 1 leaves the stop single.
                    isOrderClubbed = (mPresenter.singleItemClubbedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd()) > 1) && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");
                    if (isOrderClubbed) {
                        shipmentLocationIdArray = mPresenter.getAllShipmentLocationIds(shipmentLocation.getClientNodeId(), shipmentType);
                        shipmentIdArray = mPresenter.getAllShipmentDetailIds(shipmentLocation.getClientNodeId(), shipmentType);

                    } else {
                        // A single order still gets one-element arrays, so fragments and intents
                        // can always treat the ids as a list.
                        shipmentLocationIdArray = new long[1];
                        shipmentLocationIdArray[0] = shipmentLocationId;
                        shipmentIdArray = new long[1];
                        shipmentIdArray[0] = shipmentId;
                    }
                }
                isDataLoaded = getIntent().getBooleanExtra("IS_DATA_LOADING", false);
                fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
            } else if (redirectFrom.equalsIgnoreCase("FROM_IN_COMPLETE_ORDER")) {
                try {
                    if (getIntent() != null) {
                        shipmentType = getIntent().getStringExtra(NorvaLiaConstants.shipmentTypekey);
                        isDataLoaded = getIntent().getBooleanExtra("IS_DATA_LOADING", false);
                        shipmentId = getIntent().getLongExtra(NorvaLiaConstants.shipmentIdkey, -1);
                        shipmentLocationId = getIntent().getLongExtra(NorvaLiaConstants.shipmentLocationIdkey, -1);
                        shipmentIdArray = getIntent().getLongArrayExtra(NorvaLiaConstants.shipmentIdArraykey);
                        shipmentLocationIdArray = getIntent().getLongArrayExtra(NorvaLiaConstants.shipmentLocationIdArraykey);
                        deliverTypeCd = getIntent().getStringExtra(NorvaLiaConstants.deliveryTypeKey);
                        isOrderClubbed = getIntent().getBooleanExtra("is_order_clubbed", false);
                        redirectFrom = TextUtils.isEmpty(getIntent().getStringExtra("FROM")) ? "" : getIntent().getStringExtra("FROM");
                        switch (redirectFrom) {
                            case "from_new_order":
                                LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                                locationsBean = (NewOrderP2P.DataBean) getIntent().getSerializableExtra("new_order_p2p_bean");
                                break;

                            case "from_inbox":
                                LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                                break;
                        }
                        fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
                    }
                } catch (Exception e) {
                    LoggerUtility.e(TAG, e.getMessage());
                }
            } else if (redirectFrom.equalsIgnoreCase("from_inbox")) {
                // An inbox launch carries only the location id. Everything else, including the
                // payment-related fields, comes from the stored stop.
                shipmentLocationId = getIntent().getLongExtra(NorvaLiaConstants.shipmentLocationIdkey, -1);
                shipmentLocation = mPresenter.getShipmentLocation(shipmentLocationId);
                if (shipmentLocation != null) {
                    shipmentId = shipmentLocation.getShipmentDetailsId();
                    shipmentType = shipmentLocation.getDeliveryTypeCd();
                    deliverTypeCd = shipmentLocation.getDeliveryType();
                    shipmentOrderTypeCd = shipmentLocation.getShipmentOrderTypeCd();
                    movementType = shipmentLocation.getMovementType();
                    orderTypeCd = shipmentLocation.getOrderTypeCd();
                    shipmentOrderPaymentType = shipmentLocation.getShipmentOrderPaymentType();
                    isOrderClubbed = (mPresenter.singleItemClubbedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd()) > 1) && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");
                    if (isOrderClubbed) {
                        shipmentLocationIdArray = mPresenter.getAllShipmentLocationIds(shipmentLocation.getClientNodeId(), shipmentType);
                        shipmentIdArray = mPresenter.getAllShipmentDetailIds(shipmentLocation.getClientNodeId(), shipmentType);

                    } else {
                        shipmentLocationIdArray = new long[1];
                        shipmentLocationIdArray[0] = shipmentLocationId;
                        shipmentIdArray = new long[1];
                        shipmentIdArray[0] = shipmentId;
                    }
                }
                isDataLoaded = getIntent().getBooleanExtra("IS_DATA_LOADING", false);
                // The switch only logs for from_inbox, and locationsBean stays unset in this flow.
                redirectFrom = TextUtils.isEmpty(getIntent().getStringExtra("FROM")) ? "" : getIntent().getStringExtra("FROM");
                switch (redirectFrom) {
                    case "from_new_order":
                        LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                        locationsBean = (NewOrderP2P.DataBean) getIntent().getSerializableExtra("new_order_p2p_bean");
                        break;

                    case "from_inbox":
                        LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                        break;
                }
                fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
            } else {
                // Handles FROM_CURRENT_ORDER, a missing FROM and any other value in the same way
                // as from_inbox.
                shipmentLocationId = getIntent().getLongExtra(NorvaLiaConstants.shipmentLocationIdkey, -1);
                shipmentLocation = mPresenter.getShipmentLocation(shipmentLocationId);
                if (shipmentLocation != null) {
                    shipmentId = shipmentLocation.getShipmentDetailsId();
                    shipmentType = shipmentLocation.getDeliveryTypeCd();
                    deliverTypeCd = shipmentLocation.getDeliveryType();
                    shipmentOrderTypeCd = shipmentLocation.getShipmentOrderTypeCd();
                    movementType = shipmentLocation.getMovementType();
                    orderTypeCd = shipmentLocation.getOrderTypeCd();
                    shipmentOrderPaymentType = shipmentLocation.getShipmentOrderPaymentType();
                    isOrderClubbed = (mPresenter.singleItemClubbedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd()) > 1) && menuAccessRepository.isAccessGiven("GROUP_SHIPMENT");
                    if (isOrderClubbed) {
                        shipmentLocationIdArray = mPresenter.getAllShipmentLocationIds(shipmentLocation.getClientNodeId(), shipmentType);
                        shipmentIdArray = mPresenter.getAllShipmentDetailIds(shipmentLocation.getClientNodeId(), shipmentType);

                    } else {
                        shipmentLocationIdArray = new long[1];
                        shipmentLocationIdArray[0] = shipmentLocationId;
                        shipmentIdArray = new long[1];
                        shipmentIdArray[0] = shipmentId;
                    }
                }
                isDataLoaded = getIntent().getBooleanExtra("IS_DATA_LOADING", false);
                redirectFrom = TextUtils.isEmpty(getIntent().getStringExtra("FROM")) ? "" : getIntent().getStringExtra("FROM");
                switch (redirectFrom) {
                    case "from_new_order":
                        LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                        locationsBean = (NewOrderP2P.DataBean) getIntent().getSerializableExtra("new_order_p2p_bean");
                        break;

                    case "from_inbox":
                        LoggerUtility.i(TAG, " redirectFrom : " + redirectFrom);
                        break;
                }
                fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
            }
        } catch (Exception e) {
            // A failure in any flow is logged by message only. The fields set so far stay, and
            // onResume still builds the tabs from them.
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    /**
     * Hide loader.
     */
    public void hideLoader() {
        LoggerUtility.i(TAG, "Loader_hide_call Ok");
        // loadingLayout is null until initViews binds the views. The other views are bound in the
        // same call, so this one check covers them all.
        if (loadingLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            LoggerUtility.i(TAG, "Loader_hide not null");
            loadingLayout.setVisibility(View.INVISIBLE);
        } else {
            LoggerUtility.i(TAG, "Loader_hide null**");
        }
    }

    /**
     * Show Loader.
     */
    public void showLoader() {
        LoggerUtility.i(TAG, "Loader_show_call–OK ");
        if (loadingText != null) {
            // The text is set only when the text view is bound, so the first call before binding
            // shows nothing.
            loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
            LoggerUtility.i(TAG, "Loader_show_loadingText not null");
        } else {
            LoggerUtility.i(TAG, "Loader_show_loadingText null***");
        }
        // The bar, pager and tabs become INVISIBLE rather than GONE, so the layout keeps their
        // space while the loader covers it.
        if (loadingLayout != null) {
            appBarLayout.setVisibility(View.INVISIBLE);
            mViewPager.setVisibility(View.INVISIBLE);
            mTabLayout.setVisibility(View.INVISIBLE);
            LoggerUtility.i(TAG, "Loader_show_loadingLayout not null");
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            LoggerUtility.i(TAG, "Loader_show_loadingLayout is null/visible");
        }
    }

    @Override
    public void dataLoadCompleted() {
        // Called through LoadUnloadDataCompletionListener when the load/unload completion
        // broadcast arrives.
        reloadData();
    }

    public void reloadData() {
        LoggerUtility.i(TAG, "IS_DATA_LOADING reloadData");
        // Only the load/unload tab is refreshed. When that tab was not added the completion is
        // ignored.
        if (loadUnloadGeneralDetailsFragment != null) {
            loadUnloadGeneralDetailsFragment.reloadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The load/unload receiver is removed only here, matching its registration in onCreate.
        LocalBroadcastManager.getInstance(OrderDetailsTabActivity.this).unregisterReceiver(loadUnloadDataCompletionReceiver);
        // onPause has already removed this receiver, and LocalBroadcastManager does nothing for a
        // receiver that is not registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver);
        additionalDetailsFragment = null;
        additionalOrderListFragment = null;
        loadUnloadGeneralDetailsFragment = null;
        // The pager's views and adapter are released before the views are unbound, so no page
        // keeps the destroyed activity's views.
        mViewPager.removeAllViews();
        mViewPager.removeAllViewsInLayout();
        mViewPagerAdapter = null;
        mViewPager.setAdapter(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops notification handling while in the background. Any failure is logged and not
            // rethrown.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Adds the payment tab when the stop matches one of two legs, updating showPaymentTab and
     * positionCounter. shipmentType, shipmentOrderTypeCd and movementType come from the fields and
     * only the two parameters vary.
     */
    public final void showPaymentScreen(String shipmentOrderPaymentType, String orderTypeCd) {
        // A payment tab is possible only with no movement type or with the FMOH or DHLM movement
        // type. Any other type adds nothing.
        if (movementType == null ||
                movementType.isEmpty() ||
                NorvaLiaConstants.FMOH.equalsIgnoreCase(movementType) ||
                NorvaLiaConstants.DHLM.equalsIgnoreCase(movementType)) {


            // A pickup leg at a pickup stop qualifies unless the order type is ALLMILE, and then
            // only with COP payment. With shipmentOrderTypeCd null, as in the IFRAME flow, neither
            // leg matches.
            if (NorvaLiaConstants.ORDER_LEG_PICKUP.equalsIgnoreCase(shipmentOrderTypeCd) &&
                    NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType) &&
                    (orderTypeCd == null || orderTypeCd.isEmpty() ||

                            !orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) ||

                            orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) && (shipmentOrderPaymentType.equalsIgnoreCase("COP")))) {

                // Marks the tab as added, which lets the middle-mile loop stop at this item.
                showPaymentTab = true;
                mViewPagerAdapter.addFragment(PaymentDetailsFragment.newInstance(shipmentLocationId), CommonUtility.getLabel("Payment", getString(R.string.Payment), labelsRepository));
                positionCounter = positionCounter + 1;

            } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType) &&
                    NorvaLiaConstants.ORDER_LEG_DELIVER.equalsIgnoreCase(shipmentOrderTypeCd) &&
                    (orderTypeCd == null || orderTypeCd.isEmpty() ||

                            !orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) ||

                            orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) &&
                                    (shipmentOrderPaymentType.equalsIgnoreCase("COD")))) {

                // A delivery leg at a delivery stop follows the same rule, except that ALLMILE
                // orders need COD. For example, ALLMILE with COD at a pickup stop adds nothing,
                // but at a delivery stop it adds the tab.
                showPaymentTab = true;
                mViewPagerAdapter.addFragment(PaymentDetailsFragment.newInstance(shipmentLocationId), CommonUtility.getLabel("Payment", getString(R.string.Payment), labelsRepository));
                positionCounter = positionCounter + 1;
            }
        }
    }
}
