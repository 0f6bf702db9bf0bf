/*
 * Hosts the comment and chat thread for one shipment or entity. onCreate reads the shipment id,
 * entity name, unread count and source inbox type from the launching Intent, then initViews binds
 * the views and places an OrderCommentFragment built from those values. Toolbar search text is
 * passed on to that fragment. While resumed, a NotificationBroadcastReceiver is registered for
 * "DASHBOARD_UPDATE" broadcasts, and onNotificationChanged either leaves for the dashboard or
 * posts a notification for messages about a different entity. Back navigation depends on the
 * launch extras: some cases just finish, others reopen the dashboard or order details.
 */
package com.norvalia.tracknext.ui.messages;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.messages.IMessagesContract.IMessagesPresenter;
import com.norvalia.tracknext.ui.messages.IMessagesContract.IMessagesView;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONObject;

@AndroidEntryPoint
public class MessagesActivity extends Hilt_MessagesActivity implements IMessagesView, SearchView.OnQueryTextListener {


    /**
     * Public so the search callbacks and the close-button listener can reach it. It is created in
     * initViews, so it is null until onCreate has run.
     */
    public OrderCommentFragment orderCommentFragment;
    private static final String _tag = MessagesActivity.class.getSimpleName();
    /**
     * Static handle to the menu most recently inflated in onCreateOptionsMenu, readable without an
     * instance.
     */
    public static Menu DASHBOARD_MENU;
    @BindView(R.id.rlFirebaseBanner)
    public RelativeLayout parentLayout;
    @BindView(R.id.tvSyncBanner)
    public TextView tvSyncBanner;
    @BindView(R.id.llSyncBanner)
    public LinearLayout llSyncBanner;
    @BindView(R.id.imgSyncBanner)
    public ImageView imgSyncBanner;
    @BindView(R.id.pbSyncBanner)
    public ProgressBar pbSyncBanner;
    @BindView(R.id.tvOnBreakBanner)
    public TextView tvOnBreakBanner;
    @BindView(R.id.llOnBreakBanner)
    public RelativeLayout llOnBreakBanner;
    @BindView(R.id.imgOnBreakBanner)
    public ImageView imgOnBreakBanner;

    @Inject
    public IMessagesPresenter mPresenter;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public PreferencesManager preferencesManager;

    @BindView(R.id.fragmentContainer)
    public LinearLayout fragmentContainer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbarShadow)
    public View toolbarShadow;
    @BindView(R.id.mToolBarTitle)
    public TextView mToolBarTitle;

    private FragmentTransaction transaction;
    private Unbinder unbinder;
    private SearchView searchView;
    private TrackNextApplication application;
    private Menu mMenu;
    /**
     * Inbox type taken from the "FROM" extra; onBackPressed switches on it to choose the return
     * screen.
     */
    private InboxFragment.MESSAGE_TYPE redirectFrom;
    /**
     * Shipment or entity id from the launch Intent, -1 when absent. The value -1 also turns off
     * the notifications for other entities in onNotificationChanged.
     */
    private long shipmentId;
    private String entityName;
    private int unreadCount;
    private NotificationBroadcastReceiver messageBroadcastReceiver;
    private boolean fromClubbedOrder;
    /**
     * Set by the search close button. The empty-query callback that follows the close then resets
     * it instead of reloading the fragment with an empty filter.
     */
    private boolean isCloseClicked;
    /**
     * True only when the "OpsScreen" extra is present and true; back navigation then just
     * finishes.
     */
    private boolean isOpsManagerScreen;


    /**
     * The extras must be read before initViews, because the fragment arguments and the toolbar
     * title come from them. Without the "OpsScreen" extra, isOpsManagerScreen keeps its default of
     * false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        LoggerUtility.i(_tag, "Open_" + _tag);
        application = (TrackNextApplication) getApplication();
        // The cast expects the "FROM" extra to hold an InboxFragment.MESSAGE_TYPE; when the extra
        // is missing the value is null.
        redirectFrom = (InboxFragment.MESSAGE_TYPE) getIntent().getSerializableExtra("FROM");
        shipmentId = getIntent().getLongExtra(NorvaLiaConstants.shipmentIdkey, -1);
        entityName = getIntent().getStringExtra("ENTITYNAME");
        unreadCount = getIntent().getIntExtra("UNREAD_COUNT", 0);

        if (getIntent().hasExtra("OpsScreen")) {
            isOpsManagerScreen = getIntent().getBooleanExtra("OpsScreen", false);
        }
        // The receiver is created once here but is only registered between onResume and onPause.
        messageBroadcastReceiver = new NotificationBroadcastReceiver(this);
        fromClubbedOrder = getIntent().getBooleanExtra("FROM_CLUBBED_ORDER", false);

        initViews();
    }

    /**
     * Inflates the toolbar menu and records it in both the static DASHBOARD_MENU and mMenu. It
     * then styles the search field's text and hint colours. The hint text comes from the labels
     * repository, with R.string.Search as the fallback.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        DASHBOARD_MENU = menu;
        mMenu = menu;
        MenuItem action_search = menu.findItem(R.id.action_search);
        searchView = (SearchView) action_search.getActionView();

        if (searchView != null) {
            searchView.setQuery("", false);
            searchView.setSubmitButtonEnabled(true);
            EditText searchEditText = searchView.findViewById(R.id.search_src_text);
            searchEditText.setHintTextColor(getResources().getColor(R.color.light_black));
            searchEditText.setTextColor(getResources().getColor(R.color.black));
        }
        searchView.setQueryHint(CommonUtility.getLabel("Search", getString(R.string.Search), labelsRepository));

        return true;
    }

    /**
     * Binding must come first, because setToolbar and the fragment container use the bound views.
     * The fragment is added with replace under the tag "OrderCommentFragment", so a recreated
     * activity swaps out any fragment already in the container instead of adding a second one.
     */
    @Override
    public final void initViews() {
        unbinder = ButterKnife.bind(this);
        setToolbar();
        // Built from the launch extras: unreadCount defaults to 0 and shipmentId to -1 when the
        // Intent lacks them.
        orderCommentFragment = OrderCommentFragment.newInstance(shipmentId, redirectFrom, entityName, unreadCount);
        transaction = getBaseSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, orderCommentFragment, "OrderCommentFragment");
        transaction.commit();


    }

    /**
     * Clubbed-order and ops-manager launches just close this screen. Otherwise redirectFrom
     * decides the route. CHAT and COMMENT return to DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP
     * and pass the message type along. IFRAME returns to OrderDetailsTabActivity for the same id.
     * Any other type matches no case and leaves the screen open.
     */
    @Override
    public void onBackPressed() {
        if (fromClubbedOrder) {
            CommonUtility.finishActivity(this);
        } else if (isOpsManagerScreen) {
            CommonUtility.finishActivity(this);
        } else {
            switch (redirectFrom) {
                case CHAT:
                case COMMENT:
                    Intent intent = new Intent(this, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM", "FROM_MESSAGE_SCREEN");
                    intent.putExtra("messageType", redirectFrom);
                    CommonUtility.startActivity(this, intent);
                    CommonUtility.finishActivity(this);
                    break;
                // shipmentId is sent as "clientNodeId" here. This matches the CUSTOMER_CHAT path,
                // which launches IFRAME screens with a CLIENTNODE entity id in the shipment-id
                // extra.
                case IFRAME:
                    Intent bundle = new Intent(this, OrderDetailsTabActivity.class);
                    bundle.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    bundle.putExtra("FROM", "IFRAME");
                    bundle.putExtra("clientNodeId", shipmentId);
                    bundle.putExtra("IS_DATA_LOADING", false);
                    CommonUtility.startActivity(this, bundle);
                    CommonUtility.finishActivity(this);
                    break;
            }
        }
    }

    /**
     * Releases the ButterKnife bindings; the null check covers a destroy that happens before
     * initViews has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


    /**
     * Receives a notification type and its JSON payload. Trip-stop and force-update types hand the
     * type to DashboardActivity under "DASHBOARD_NOTIFICATION_INTENT" and close this screen. An
     * expired order acceptance returns to the dashboard with FLAG_ACTIVITY_CLEAR_TOP. Chat and
     * customer-chat payloads never change this screen; they only post a system notification, and
     * only for an entity other than the one shown.
     */
    @Override
    public void onNotificationChanged(String notificationType, String notificationData) {
        LoggerUtility.e("Chat And Comments", "onNotificationChanged notificationType - " + notificationType);
        // Type matching is case-insensitive, so "force_update" takes this branch as well.
        if ("SILENTSTOPTRIP".equalsIgnoreCase(notificationType)
                || "FORCE_UPDATE".equalsIgnoreCase(notificationType)) {

            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("FROM", "NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);

        } else if ("AUTOSTOPTRIP".equalsIgnoreCase(notificationType)
                || "FORCE_UPDATE".equalsIgnoreCase(notificationType)) {

            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("FROM", "NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);

        } else if ("ACCEPTORDEREXPIRED".equalsIgnoreCase(notificationType)) {
            LoggerUtility.e("Chat And Comments", "onNotificationChanged NOTIFICATION_TYPE_ACCEPTORDEREXPIRED notificationType - " + notificationType);
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);

        } else if ("COMMENT_CHAT".equalsIgnoreCase(notificationType)) {
            LoggerUtility.i("Chat And Comments", "onNotificationChanged notificationType : " + notificationType);
            LoggerUtility.i("Chat And Comments", "onNotificationChanged notificationData : " + notificationData);
            String message = "";
            String entityId = "", entityName = "", entityType = "";
            // A missing key keeps its empty default. A payload that does not parse is logged and
            // leaves all four values empty, and the entityId check below then does nothing.
            try {
                JSONObject jObject = new JSONObject(notificationData);
                if (jObject.has("message")) {
                    message = jObject.getString("message");
                }
                if (jObject.has("entityId")) {
                    entityId = jObject.getString("entityId");
                }

                if (jObject.has("entityName")) {
                    entityName = jObject.getString("entityName");
                }
                if (jObject.has("entityType")) {
                    entityType = jObject.getString("entityType");
                }
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);

            }

            // Posts only when the message concerns another entity and this screen shows a known
            // id. Example: with shipmentId 123, entityId "123" equals "" + shipmentId and is
            // dropped, because that thread is already on screen. An entityId of "456" instead
            // builds an Intent that reopens this activity for 456 with an unread count of 1.
            if (!entityId.equalsIgnoreCase("") && shipmentId != -1 && !entityId.equalsIgnoreCase("" + shipmentId)) {
                Intent intent = new Intent(MessagesActivity.this, MessagesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IS_DATA_LOADING", false);
                intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                intent.putExtra("ENTITYNAME", entityName);
                intent.putExtra("UNREAD_COUNT", 1);
                // WEBUSER messages need ALLOWCHAT access and open as CHAT. ORDER messages need
                // ALLOWORDERCOMMENTS and open as COMMENT. Any other entity type, or missing
                // access, posts nothing.
                if (entityType != null && entityType.equalsIgnoreCase("WEBUSER") && menuAccessRepository.isAccessGiven("ALLOWCHAT")) {
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                    NotificationUtil.sendNotification(MessagesActivity.this, 0, message, intent, false);
                } else if (entityType != null && entityType.equalsIgnoreCase("ORDER") && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
                    NotificationUtil.sendNotification(MessagesActivity.this, 0, message, intent, false);
                }


            }
        }
        else if ("CUSTOMER_CHAT".equalsIgnoreCase(notificationType)) {

            // Parses the payload the same way as the COMMENT_CHAT branch. Null or empty data is
            // skipped up front, and the reopen Intent carries no FLAG_ACTIVITY_CLEAR_TOP.
            if (notificationData != null && !notificationData.equalsIgnoreCase("")) {

                String message = "";
                String entityId = "", entityName = "", entityType = "";
                try {
                    JSONObject jObject = new JSONObject(notificationData);
                    if (jObject.has("message")) {
                        message = jObject.getString("message");
                    }
                    if (jObject.has("entityId")) {
                        entityId = jObject.getString("entityId");
                    }

                    if (jObject.has("entityName")) {
                        entityName = jObject.getString("entityName");
                    }
                    if (jObject.has("entityType")) {
                        entityType = jObject.getString("entityType");
                    }
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }

                if (!entityId.equalsIgnoreCase("") && shipmentId != -1 && !entityId.equalsIgnoreCase("" + shipmentId)) {


                    Intent intent = new Intent(MessagesActivity.this, MessagesActivity.class);
                    intent.putExtra("IS_DATA_LOADING", false);
                    intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    intent.putExtra("ENTITYNAME", entityName);
                    intent.putExtra("UNREAD_COUNT", 1);

                    // Only CLIENTNODE entities with CUSTOMER_CHAT access are notified. They open
                    // as IFRAME, so back navigation from them leads to order details.
                    if (entityType != null && entityType.equalsIgnoreCase("CLIENTNODE") && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {
                        intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                        NotificationUtil.sendNotification(MessagesActivity.this, 0, message, intent, false);
                    }


                }
            }
        }
    }

    /**
     * The home arrow takes the same route as the system back button. Every item, home or not, is
     * reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Unregisters what onResume registered, so notifications are handled only while this screen is
     * in the foreground. A failure to unregister is only logged.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageBroadcastReceiver);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Runs each time the menu is prepared and rewires the search view. It relabels the item, sets
     * the text colours, installs the close handler and this activity as the query listener, and
     * hides the submit button. Returning false when the search item is missing stops the menu from
     * being shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        try {
            // Also shows the search item on DashboardActivity's static menu. If that menu does not
            // exist yet, the resulting exception is logged as a warning and preparation continues.
            DashboardActivity.DASHBOARD_MENU.findItem(R.id.action_search).setVisible(true);
        } catch (Exception e) {
            LoggerUtility.w("Chat And Comments", "DashboardActivity Menu could not be loaded fast enough" + e.getMessage());
        }

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem == null) {
            return false;
        }
        searchItem.setTitle(CommonUtility.getLabel("Search", getString(R.string.Search), labelsRepository));
        SearchManager searchManager = (SearchManager) MessagesActivity.this.getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(CommonUtility.getLabel("Search", getString(R.string.Search), labelsRepository));
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(ContextCompat.getColor(MessagesActivity.this, R.color.black));
        searchEditText.setHintTextColor(ContextCompat.getColor(MessagesActivity.this, R.color.light_black));

        // Replaces the close icon and its handler. The handler marks the close, tells the fragment
        // through onSearchClosed, then collapses and iconifies the search view.
        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCloseClicked = true;
                orderCommentFragment.onSearchClosed();
                searchItem.collapseActionView();
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
            }
        });

        searchView.setOnQueryTextListener(MessagesActivity.this);
        // Width 0 together with GONE keeps the submit button from taking space or being tapped, so
        // searching happens only as the user types.
        ImageView searchBtn = searchView.findViewById(R.id.search_go_btn);
        ViewGroup.LayoutParams params = searchBtn.getLayoutParams();
        params.width = 0;
        searchBtn.setLayoutParams(params);
        searchBtn.invalidate();
        searchBtn.setVisibility(View.GONE);

        return true;
    }

    /**
     * Filters only from three characters: "ab" changes nothing, while "abc" calls
     * handleQueryChange("abc"). Clearing the text sends an empty query to reset the filter. Right
     * after the close button, onSearchClosed has already run, so only isCloseClicked is reset.
     * Returns false so the SearchView keeps its default handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        LoggerUtility.e("Chat And Comments", "onQueryTextChange newText " + newText);

        if (!TextUtils.isEmpty(newText)) {
            if (newText.length() >= 3) {
                orderCommentFragment.handleQueryChange(newText);

            } else {

                // A short query that follows a close also consumes the flag, so the next empty
                // query is not skipped.
                if (isCloseClicked) {
                    isCloseClicked = false;
                }
            }
        } else {
            if (isCloseClicked) {
                isCloseClicked = false;
            } else {

                orderCommentFragment.handleQueryChange("");

            }
        }
        return false;
    }

    /**
     * Submit only logs. The button is hidden in onPrepareOptionsMenu, and returning false leaves
     * the keyboard action to the SearchView's default handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        LoggerUtility.i("Chat And Comments", "onQuery" + query);
        return false;
    }

    /**
     * On each resume: hands the sync, offline and banner view ids to startDataSyncServiceNew,
     * refreshes the on-break banner, and logs a screen view to Firebase Analytics. It then
     * registers the notification receiver for "DASHBOARD_UPDATE" broadcasts, which onPause undoes.
     */
    @Override
    public void onResume() {
        super.onResume();
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner,
                R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner,
                true, R.id.rlFirebaseBanner, true);

        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                CommonUtility.getScreenName("Chat And Comments", MessagesActivity.this));
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(messageBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Needs the bound toolbar and title views, so it must run after ButterKnife.bind in initViews.
     * Padding and insets are zeroed so the navigation icon and title start at the toolbar's edge.
     * The title shows the entity name from the launch Intent, which may be null.
     */
    public final void setToolbar() {

        setSupportActionBar(toolbar);
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The separate shadow view is shown only on KitKat (API 19) and older; newer versions hide
        // it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.setVisibility(View.GONE);
        } else {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
        mToolBarTitle.setText(entityName);
    }
}
