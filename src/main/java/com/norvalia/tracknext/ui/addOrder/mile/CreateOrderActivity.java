/*
 * Hosts a multi-step order creation flow: an account details screen is added first, then order
 * detail screens are stacked on top as the user presses next. Fragments report back through the
 * view and next-step callbacks: saveAccountDetails stores the account, and saveOrderDetails sets
 * the order's state, format and assignment mode, then hands it to the presenter. The
 * ADD_CRATE_STEP step adds the current order to a shared list and opens a popup of all orders.
 * From that popup the user saves the whole list through the presenter, adds another order screen,
 * or cancels and leaves. Back navigation walks a weak-reference list of attached fragments rather
 * than a fragment manager back stack.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;
import com.norvalia.tracknext.dataSource.domain.ClientBranchesModel;
import com.norvalia.tracknext.dataSource.domain.OrderDetailRequestModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsFragment;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateOrderActivity extends Hilt_CreateOrderActivity implements ICreateOrderContract.ICreateOrderView, ICreateOrderNextCallBack {
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @BindView(R.id.create_odr_toolbar)
    public Toolbar create_odr_toolbar;
    @BindView(R.id.toolbar_title)
    public TextView mToolBarTitle;
    @BindView(R.id.main_container)
    public FrameLayout main_container;
    @Inject
    public ICreateOrderContract.ICreateOrderPresenter mCreateOrderPresenter;
    @Inject
    public PreferencesManager mPreferencesManager;
    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.view_overlay)
    public View view_overlay;
    @Inject
    public TrackNextApplication application ;
    @Inject
    public UserRepository userRepository;
    private FragmentManager mFragmentManager;
    private static final String _tag = CreateOrderActivity.class.getSimpleName();
    private Unbinder mUnbinder;
    private Fragment selectedFragment;
    private final String TAG = "Create Order";
    /**
     * Account chosen on the first step, set by saveAccountDetails. It is read when order details
     * are saved and when the save popup builds its title, which calls a method on it.
     */
    private AccountDetailsModel.DataBean accountDetailsModel;

    /**
     * Order most recently passed to saveOrderDetails; null until that happens.
     */
    private OrderDetailRequestModel orderModel;
    /**
     * Static, so every instance of this activity shares it. initData replaces it with a new empty
     * list on each onCreate, which drops orders collected by an earlier instance.
     */
    private static List<OrderDetailRequestModel> orderModelList;

    /**
     * Delivery address built from a client branch by autoCreateDeliverOrder. It stays null unless
     * that method gets a non-null branch, and it is passed as is to createDeliverOrder.
     */
    private AccountDetailsModel.DataBean accountDetailsForAutoCreateDeliver;


    /**
     * Holds one entry per attached fragment, in attach order, and serves as this activity's own
     * back stack. Weak references keep this list from holding removed fragments in memory.
     */
    public List<WeakReference<Fragment>> fragList = new ArrayList<>();

    @Override
    public void onAttachFragment(Fragment fragment) {
        LoggerUtility.e(TAG, "onBackStackChanged:  " + fragment);
        // Each attach appends, so the newest step is always the last entry.
        fragList.add(new WeakReference<Fragment>(fragment));
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = null;
        // More than one tracked fragment means there is an earlier step to return to. With only
        // one, such as the account step alone, back finishes the activity.
        if(fragList.size() > 1) {
            int lastIndex = fragList.size();
            LoggerUtility.e(TAG, "onBackPressed: "+lastIndex);
            // With three tracked fragments lastIndex is 3, so index 1 becomes the current step and
            // index 2 is removed.
            currentFragment = getActiveFragments().get(lastIndex-2);
            Fragment removeFragment = getActiveFragments().get(lastIndex-1);
            selectedFragment = currentFragment;
            // The earlier fragment stayed added underneath the top one, so its onResume is called
            // directly as it becomes visible again.
            currentFragment.onResume();
            setRemoveFragment(removeFragment);
            // Drops the removed fragment's entry so the list matches what remains in the
            // container.
            fragList.remove(lastIndex-1);
        } else {
            LoggerUtility.e(TAG, "FINISH");
            CommonUtility.finishActivityDown(this);
        }
    }

    /**
     * Returns the fragments still reachable, in attach order, skipping references that have been
     * cleared.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> ret = new ArrayList<Fragment>();
        for(WeakReference<Fragment> ref : fragList) {
            Fragment f = ref.get();
            if(f != null) {
                ret.add(f);
            }
        }
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Views must be bound before setToolbar and initView, which use the toolbar and the
        // container.
        mUnbinder = ButterKnife.bind(this);
        setToolbar();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that runs before binding completed.
        if(mUnbinder != null){
            mUnbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, so returning to this screen counts again.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                CommonUtility.getScreenName("Create Order", CreateOrderActivity.this));

        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
    }

    public final void setToolbar() {
        // Zero padding and insets let the custom toolbar title start at the left edge beside the
        // back icon.
        create_odr_toolbar.setPadding(0, 0, 0, 0);
        create_odr_toolbar.setContentInsetsAbsolute(0, 0);
        create_odr_toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(create_odr_toolbar);
        // The toolbar's up button is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Initialize values required for app
     */
    public final void initData() {
        orderModelList = new ArrayList<>();
    }

    /**
     * Initiate add fragment
     */
    public final void initView() {
        mFragmentManager = getBaseSupportFragmentManager();
        // The account details step is always added first and stays at the bottom of fragList.
        selectedFragment = new AccountDetailsFragment();
        setAddFragment(selectedFragment, AccountDetailsFragment.class.getName());
    }

    /*
     * @fun setAddFragment
     * @parm Fragment and tag
     * @return void
     * @desc called to add fragment in activity
     */
    public final void setAddFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        // add rather than replace keeps earlier steps in the container under the new one;
        // onBackPressed relies on this when it removes only the top fragment.
        fragmentTransaction.add(R.id.main_container, fragment, tag);
        fragmentTransaction.commit();
    }

    /*
     * @fun setRemoveFragment
     * @parm Fragment
     * @return void
     * @desc called to remove fragment in activity
     */
    public final void setRemoveFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void nextButtonPressed(String currentStep) {
        // Hides the keyboard before the next step appears.
        CommonUtility.hideSoftKeyBoard(this);
        // Step names are compared ignoring case. Any value other than the order detail fragment's
        // simple name or ADD_CRATE_STEP does nothing.
        if (OrderDetailCOFragment.class.getSimpleName().equalsIgnoreCase(currentStep)) {
            selectedFragment = new OrderDetailCOFragment();
            setAddFragment(selectedFragment, OrderDetailCOFragment.class.getSimpleName());
        } else if ("ADD_CRATE_STEP".equalsIgnoreCase(currentStep)) {
            setValuesToOrderModel();
        }
    }

    @Override
    public void saveAccountDetails(AccountDetailsModel.DataBean accountDetailsModel) {
        LoggerUtility.i(TAG, "saveAccountDetails: " + accountDetailsModel);
        this.accountDetailsModel = accountDetailsModel;
    }

    @Override
    public void showMessage(String message) {
        SnackBarBuilder.make(CreateOrderActivity.this, parent_layout,
                message,
                SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM,
                0).builderToast();
    }

    /**
     *  Adds the current order to the order list and shows the save popup.
     */
    public final void setValuesToOrderModel() {
        LoggerUtility.e(TAG, "createOrderJson: ");
        setCrateLineItemsModel();
        /*--Saving order model to list to send multiple order data one time*/
        if(!orderModelList.contains(orderModel)) {
           orderModelList.add(orderModel);
        }

        // A delivery order is requested only when the saved order asks for one.
        if (orderModel != null && orderModel.getDeliverOrderToBeCreated()) {
            mCreateOrderPresenter.createDeliverOrder(orderModelList, orderModel, accountDetailsForAutoCreateDeliver);
        }

        /*--Showing the list of added orders to save or add another*/
        showPopUpForSaving();
    }

    public final void setCrateLineItemsModel() {
    }

    @Override
    public void autoCreateDeliverOrder(ClientBranchesModel.DataBean model) {
        // A null branch leaves any earlier address untouched.
        if (model != null) {
            accountDetailsForAutoCreateDeliver = new AccountDetailsModel.DataBean();
            accountDetailsForAutoCreateDeliver.setAddressLine1(model.getAddressLine1());
            accountDetailsForAutoCreateDeliver.setAddressLine2(model.getAddressLine2());
            accountDetailsForAutoCreateDeliver.setClientNodeName(model.getName());
            accountDetailsForAutoCreateDeliver.setApartment(model.getApartment());
            accountDetailsForAutoCreateDeliver.setCity(model.getCity());
            accountDetailsForAutoCreateDeliver.setClientId(model.getClientId());
            accountDetailsForAutoCreateDeliver.setClientNodePhone(model.getMobileNumber());
            accountDetailsForAutoCreateDeliver.setLandmark(model.getLandmark());
            accountDetailsForAutoCreateDeliver.setLocality(model.getLocality());
            accountDetailsForAutoCreateDeliver.setCountry(model.getCountry());
            accountDetailsForAutoCreateDeliver.setPincode(model.getPincode());
            accountDetailsForAutoCreateDeliver.setEmailAddress(model.getEmailAddress());
            accountDetailsForAutoCreateDeliver.setStreetName(model.getStreetName());
            accountDetailsForAutoCreateDeliver.setClientNodeId(model.getClientBranchId());
            // The branch name fills both the node name and the node code.
            accountDetailsForAutoCreateDeliver.setClientNodeCd(model.getName());
            LoggerUtility.e(TAG, "autoCreateDeliverOrder: " + accountDetailsForAutoCreateDeliver.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoggerUtility.i(TAG, "onActivityResult Load");
        super.onActivityResult(requestCode, resultCode, data);
        // Only the order detail step receives forwarded results; with any other step selected,
        // only the default handling runs.
        if (selectedFragment instanceof OrderDetailCOFragment) {
            ((OrderDetailCOFragment) selectedFragment).onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void showPopUpForSaving() {
        // Each call builds a new dialog from the popup layout.
        final Dialog orderConfirmDialog = AlertDialogs.showCustomDialog(this, R.layout.create_order_popup);
        final Button btn_apply = orderConfirmDialog.findViewById(R.id.apply_button);
        final Button btn_cancel = orderConfirmDialog.findViewById(R.id.cancel_button);
        final TextView tv_add_order = orderConfirmDialog.findViewById(R.id.tv_add_order);
        final ListView lv_order_list = orderConfirmDialog.findViewById(R.id.lv_order_list);
        final TextView tv_title = orderConfirmDialog.findViewById(R.id.tv_title);
        ImageView ib_cancel = orderConfirmDialog.findViewById(R.id.ib_cancel);
        ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reuses the cancel button's handler, so it also tracks the cancel
                // event and finishes the activity.
                btn_cancel.callOnClick();
            }
        });
        // Consumes the back key so the dialog can close only through its buttons.
        orderConfirmDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Calls into accountDetailsModel, so saveAccountDetails must have run first. Labels come
        // from the labels repository, with the string resource as the default.
        tv_title.setText(CommonUtility.getLabel("orders_added_for", CreateOrderActivity.this.getString(R.string.orders_added_for), labelsRepository) +
                " " + accountDetailsModel.getClientNodeName());
        tv_add_order.setText("+ " + CommonUtility.getLabel("add_another_order", CreateOrderActivity.this.getString(R.string.add_another_order), labelsRepository));
        btn_cancel.setText(CommonUtility.getLabel("Cancel", CreateOrderActivity.this.getString(R.string.CANCEL), labelsRepository));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsUtility.trackEvent("Add_Orders_Cancel");
                if(orderConfirmDialog != null) {
                    orderConfirmDialog.dismiss();
                }
                // Cancel leaves the whole flow, and the collected orders are never sent.
                CommonUtility.finishActivityDown(CreateOrderActivity.this);
            }
        });
        btn_apply.setText(CommonUtility.getLabel("SAVE", CreateOrderActivity.this.getString(R.string.SAVE), labelsRepository));
        List<String> list = new ArrayList<>();
        if (orderModelList != null && orderModelList.size() > 0) {
            // Numbers the entries from 1, so orders A1 and B2 show as "1. A1" and "2. B2".
            for (int i = 0; i < orderModelList.size(); i++) {
                int count = i + 1;
                list.add(count + ". " + orderModelList.get(i).getOrderNo());
            }
        }
        try {
            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analyticsUtility.trackEvent("Add_Orders_Save");
                    orderConfirmDialog.dismiss();
                    // Sends every order collected so far in one request.
                    mCreateOrderPresenter.sendCreateOrderRequest(orderModelList);
                }
            });
            tv_add_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analyticsUtility.trackEvent("Add_Another_Order");
                    orderConfirmDialog.dismiss();
                    // A fresh order detail step is pushed on top, while the earlier steps stay in
                    // the container and in fragList.
                    selectedFragment = new OrderDetailCOFragment();
                    setAddFragment(selectedFragment, OrderDetailCOFragment.class.getName());
                }
            });

            // Each string is placed in the row layout's order number text view.
            ArrayAdapter<Object> adapter = new ArrayAdapter(this, R.layout.row_create_order_item, R.id.tv_order_no, list);
            lv_order_list.setAdapter(adapter);
            orderConfirmDialog.show();
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar's up button takes the same path as the hardware back key, popping
                // one step.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(String message) {
        if (mToolBarTitle != null) {
            mToolBarTitle.setText(message);
        }
    }

    @Override
    public void showLoadingView() {
        // The progress bar and the overlay are always shown and hidden together.
        pb_loading.setVisibility(View.VISIBLE);
        view_overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        pb_loading.setVisibility(View.GONE);
        view_overlay.setVisibility(View.GONE);
    }

    @Override
    public boolean isOrderNumberValid(String orderNumber) {
        // Returns true when the number matches no saved order, ignoring case; for example "ab1" is
        // rejected if "AB1" is already listed. A null or empty list, or an empty number, always
        // gives true.
        boolean isSuccess = true;
        if (orderModelList != null && orderModelList.size() > 0) {
            isSuccess = false;
            for (int i = 0; i < orderModelList.size(); i++) {
                if (!TextUtils.isEmpty(orderNumber) && orderNumber.equalsIgnoreCase(orderModelList.get(i).getOrderNo())) {
                    isSuccess = false;
                    break;
                } else {
                    isSuccess = true;
                }
            }
        }
        return isSuccess;
    }

    @Override
    public void saveOrderDetails(OrderDetailRequestModel order, boolean isSelfAssign, boolean isDeliveryLeg) {
        orderModel = order;
        // Every order saved here is marked FORWARD and takes its format from preferences.
        orderModel.setOrderState("FORWARD");
        orderModel.setFormat(mPreferencesManager.readString("MODEL_TYPE"));
        LoggerUtility.e(TAG, "isDeliveryLeg "+isDeliveryLeg+ " isSelfAssign " +isSelfAssign);
        // A non-delivery leg always gets DBASSIGNMENT. A delivery leg gets it when self-assign
        // access is given and the flag is Y or the user chose self assign; otherwise the incoming
        // order's mode is kept.
        if(menuAccessRepository.isAccessGiven("SELF_ASSIGN_ORDER") && isDeliveryLeg) {
            if(menuAccessRepository.getAccessDetail("SELF_ASSIGN_ORDER").isMandatoryFl().equalsIgnoreCase("Y")) {
                orderModel.setMode("DBASSIGNMENT");
            }
            /*--If self assign is chosen then use driver assignment mode*/
            else if(isSelfAssign) {
                orderModel.setMode("DBASSIGNMENT");
            }
        } else if(!isDeliveryLeg) {
            orderModel.setMode("DBASSIGNMENT");
        }
        // Hands the stored account and this order to the presenter together.
        mCreateOrderPresenter.setAccountDetails(accountDetailsModel, orderModel);
    }

    @Override
    public void waitAndRedirect() {
        LoggerUtility.e(TAG, "*******waitAndRedirect: ******");
        try {
            // Hides the loading view before finishing, and any exception is logged instead of
            // thrown.
            hideLoadingView();
            CommonUtility.finishActivityDown(CreateOrderActivity.this);
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }
}
