/*
 * Screen for collecting on-demand orders: the user picks a vendor and a branch from dropdowns,
 * then opens a dialog for each customer to enter name, phone, locality, sub-locality, address and
 * a COD or prepaid payment, which the presenter stores and reloads into the order list. Vendor,
 * branch, locality and sub-locality choices all come from the presenter. The vendorId and branchId
 * fields are shared between the dropdown step and the dialog, so the dialog must be opened through
 * openAddCustomerDetailsPopUp, which sets them first. Tapping an order in the list reopens the
 * same dialog in edit mode, where saving replaces the old record with a new one and Delete removes
 * it. The Done button asks for confirmation and then hands the whole list to the presenter to
 * send.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.AddNewOrderModel;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.BounceAnimation;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Add new order OD implementation
 */

public class AddNewOrderODActivity extends Hilt_AddNewOrderODActivity implements IAddNewOrderContract.IAddNewOrderView, AddNOAdapterCommunication {

    /**
     * Class simple name, used in the creation log message in onCreate.
     */
    private static final String _tag = AddNewOrderODActivity.class.getSimpleName();
    /**
     * Readable screen name, used as the log tag in the dialog and for the analytics screen name in
     * onResume.
     */
    private final String TAG = "Add Order OD";
    /**
     * Display texts filled once by initLabels, each from CommonUtility.getLabel with a label key
     * and a string resource.
     */
    private String LABEL_SELECT_BRANCH_NAME, LABEL_SELECT_VENDOR_NAME, ENTER_PROPER_VENDOR, ENTER_PROPER_BRANCH, INVALID_PHONE_NUMBER, DELETE, CANCEL, OK;
    private Unbinder unbinder;
    private TrackNextApplication application;
    /**
     * Read from preferences in initView and passed to every phone validation in the dialog.
     */
    private String countryCode;
    @BindView(R.id.atv_dropdown_vendor)
    public AutoCompleteTextView atv_dropdown_vendor;
    @BindView(R.id.atv_dropdown_branch)
    public AutoCompleteTextView atv_dropdown_branch;
    @BindView(R.id.til_heading_vendor)
    public TextInputLayout til_heading_vendor;
    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;
    @BindView(R.id.til_heading_branch)
    public TextInputLayout til_heading_branch;
    @BindView(R.id.rv_order_list)
    public RecyclerView rv_order_list;
    @BindView(R.id.tv_add_customer_details)
    public TextView tv_add_customer_details;
    @BindView(R.id.loading_layout)
    public FrameLayout loadingLayout;
    @BindView(R.id.loading_text)
    public TextView loadingText;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    public TextView mToolBarTitle;


    /**
     * The locality and sub-locality adapters are rebuilt on focus changes in the dialog, and the
     * branch adapter is rebuilt on each click of the branch field.
     */
    private ArrayAdapter<String> vendorArrayAdapter, branchesArrayAdapter, localityAdapter, subLocalityAdapter;
    /**
     * Raw lists of names behind the vendor and branch dropdowns; the text watchers check typed
     * text against them with contains.
     */
    private List vendorList, branchList;
    /**
     * Passed by the "new customer" click in initView. Nothing in this class assigns it, so it is
     * null there and the dialog opens in add mode.
     */
    private AddNewOrderModel addNewOrderModel;
    /**
     * One list instance, created in setUpAdapter, given to the adapter, passed to every
     * getOrderDetailsFromDB reload and sent as a whole on confirmation; its size gates the Done
     * button.
     */
    private ArrayList<AddNewOrderModel> newOrderModels;
    private AddNewOrderODAdapter addNewOrderODAdapter;
    /**
     * Both ids are set by openAddCustomerDetailsPopUp before each dialog opens, from the chosen
     * dropdown names or from the edited order. The dialog reads branchId for locality lookups and
     * writes both ids into saved orders.
     */
    private int vendorId;
    private int branchId;
    @Inject
    public IAddNewOrderContract.IAddNewOrderPresenter mAddNewOrderODPresenter;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public AnalyticsUtility analyticsUtility;

    static {
        // Runs once when the class loads, before any instance exists, and turns on AppCompat's
        // loading of vector drawables from resources for the process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @OnClick(R.id.btn_done_add_order)
    public void doneClicked() {
        // Nothing is sent here. With at least one order it asks for confirmation, whose OK sends
        // the list. With an empty list it only shows a message.
        if (newOrderModels.size() > 0) {
            showConfirmationDialog();
        } else {
            showMessage(CommonUtility.getLabel("please_add_some_order_first", getString(R.string.please_add_some_order_first), labelsRepository));
        }

    }

    @Override
    public void finishActivity() {
        // Called through the view contract; closes the screen through CommonUtility's finish
        // helper.
        CommonUtility.finishActivityDown(this);
    }

    @Override
    public void hideLoader() {
        // Pairs with showLoader, which sets the overlay text and makes it visible.
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * initialise all labels
     */
    public final void initLabels() {
        // Must run before initView and before any dialog opens, because the vendor and branch
        // watchers and the phone check use these fields as error texts.
        OK = CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository);
        CANCEL = CommonUtility.getLabel("Cancel", getString(R.string.CANCEL), labelsRepository);
        DELETE = CommonUtility.getLabel("DELETE", getString(R.string.DELETE), labelsRepository);
        INVALID_PHONE_NUMBER = CommonUtility.getLabel("phone_no_validation_alert", getString(R.string.phone_no_validation_alert), labelsRepository);
        LABEL_SELECT_VENDOR_NAME = CommonUtility.getLabel("Select_Vendor", getString(R.string.Select_Vendor), labelsRepository);
        LABEL_SELECT_BRANCH_NAME = CommonUtility.getLabel("Select_vendor_branch", getString(R.string.Select_Vendor), labelsRepository);
        ENTER_PROPER_BRANCH = CommonUtility.getLabel("please_enter_correct_branch_name", getString(R.string.please_enter_correct_branch_name), labelsRepository);
        ENTER_PROPER_VENDOR = CommonUtility.getLabel("please_enter_correct_vendor_name", getString(R.string.please_enter_correct_vendor_name), labelsRepository);
    }

    /**
     * Open Alert Dialog
     *
     * @param dialog
     */
    public final void initPopupView(final Dialog dialog, final AddNewOrderModel addNewOrderModel) {

        // Logged on every opening, both add and edit.
        analyticsUtility.trackEvent("Add_Customer_Details_For_Add_Order_OD");

        // Every view is looked up inside the dialog's own layout, so the dialog must already have
        // its content view set, as openAddCustomerDetailsPopUp does.
        ImageButton ib_cancel = (ImageButton) dialog.findViewById(R.id.ib_cancel);

        final TextInputLayout til_customer_phone = (TextInputLayout) dialog.findViewById(R.id.til_customer_phone);
        final EditText et_customer_phone = (EditText) dialog.findViewById(R.id.et_customer_phone);

        final TextInputLayout til_drop_locality = (TextInputLayout) dialog.findViewById(R.id.til_drop_locality);
        final AutoCompleteTextView atv_drop_locality = (AutoCompleteTextView) dialog.findViewById(R.id.atv_drop_locality);


        final TextInputLayout til_customer_name = (TextInputLayout) dialog.findViewById(R.id.til_customer_name);
        final EditText et_customer_name = (EditText) dialog.findViewById(R.id.et_customer_name);

        final TextInputLayout til_sub_locality = (TextInputLayout) dialog.findViewById(R.id.til_sub_locality);
        final AutoCompleteTextView atv_sub_locality = (AutoCompleteTextView) dialog.findViewById(R.id.atv_sub_locality);

        final TextInputLayout til_customer_addres = (TextInputLayout) dialog.findViewById(R.id.til_customer_addres);
        final EditText et_customer_address = (EditText) dialog.findViewById(R.id.et_customer_address);

        final AppCompatRadioButton rb_cod = (AppCompatRadioButton) dialog.findViewById(R.id.rb_cod);
        final RadioButton rb_prepaid = (AppCompatRadioButton) dialog.findViewById(R.id.rb_prepaid);

        final TextInputLayout til_cod = (TextInputLayout) dialog.findViewById(R.id.til_cod);
        final EditText et_cod = (EditText) dialog.findViewById(R.id.et_cod);

        final TextInputLayout til_cop = (TextInputLayout) dialog.findViewById(R.id.til_cop);
        final EditText et_cop = (EditText) dialog.findViewById(R.id.et_cop);

        final Button delete_button = (Button) dialog.findViewById(R.id.delete_button);
        final Button apply_btn = (Button) dialog.findViewById(R.id.apply_button);

        final ScrollView scrollview_content = (ScrollView) dialog.findViewById(R.id.sv_content);

        // The close button dismisses without saving. The dialog is not cancelable, so this, delete
        // and a successful apply are the only ways it closes.
        ib_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Local lists behind the two dialog dropdowns. The apply check also reads them and only
        // accepts values contained in them.
        List<String> localities = new ArrayList<>();
        List<String> subLocalities = new ArrayList<>();

        /** set drawable to the fields**/
        Drawable downArrow;
        // From API 21 up, the two-argument getDrawable with a null theme is used; older versions
        // take the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            downArrow = getResources().getDrawable(R.drawable.ic_down_arrow, null);
        else
            downArrow = getResources().getDrawable(R.drawable.ic_down_arrow);

        atv_drop_locality.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
        atv_sub_locality.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);

        /** set labels and hint fields **/
        til_customer_phone.setHint(CommonUtility.getLabel("Customer_Phone_Number", getString(R.string.Customer_Phone_Number), labelsRepository) + "*");
        til_customer_addres.setHint(CommonUtility.getLabel("address", getString(R.string.address), labelsRepository));
        til_customer_name.setHint(CommonUtility.getLabel("Customer_Name", getString(R.string.Customer_Name), labelsRepository));
        til_cod.setHint(CommonUtility.getLabel("COD", getString(R.string.COD), labelsRepository));
        til_cop.setHint(CommonUtility.getLabel("COP", getString(R.string.COP), labelsRepository));
        rb_prepaid.setText(CommonUtility.getLabel("Prepaid", getString(R.string.Prepaid), labelsRepository));
        rb_cod.setText(CommonUtility.getLabel("COD", getString(R.string.COD), labelsRepository));
        til_sub_locality.setHint(CommonUtility.getLabel("Sublocality", getString(R.string.Sublocality), labelsRepository));
        til_drop_locality.setHint(CommonUtility.getLabel("Locality", getString(R.string.Locality), labelsRepository));

        // Filled for the current branch up front, so the apply check has localities to match even
        // before the locality field gains focus.
        localities.clear();
        localities.addAll(mAddNewOrderODPresenter.getLocalities(branchId));

        // True means edit mode: an order was passed in, the fields are pre-filled, and the bottom
        // button deletes it.
        boolean isDeleteBtnActivated = false;

        if (addNewOrderModel == null) {
            isDeleteBtnActivated = false;
            // Checked before its listener is attached further down, so this default fires no
            // listener and the amount fields keep the visibility set in the layout.
            rb_cod.setChecked(true);
        } else {
            isDeleteBtnActivated = true;
            subLocalities.clear();
            // In edit mode the sub-localities of the stored locality are loaded now, so saving
            // without touching the sub-locality field still passes the list check.
            subLocalities.addAll(mAddNewOrderODPresenter.getSubLocalities(addNewOrderModel.getLocality(), branchId));

        }

        et_customer_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Validates on every keystroke against the stored country code; a valid number
                // clears the error.
                if (!CommonUtility.isPhoneNumberValid(s.toString(), countryCode)) {
                    til_customer_phone.setError(INVALID_PHONE_NUMBER);
                } else {
                    til_customer_phone.setError(null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        atv_drop_locality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_cod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Copies the COD amount into COP on each change. For example, typing 250 leaves
                // both fields at 250. COP can then be edited on its own, since it has no watcher
                // back. A setText from code also triggers this, which matters in edit mode.
                et_cop.setText(s);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        atv_drop_locality.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Next on the keyboard moves focus to the sub-locality field, whose focus listener
                // then loads and shows its list.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    atv_sub_locality.requestFocus();
                    return true;
                } else {
                    return false;
                }

            }
        });

        atv_drop_locality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        atv_drop_locality.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, since hasFocus is not checked. Each time,
                // the list is fetched again for branchId, a new adapter is set and the dropdown is
                // shown.
                localities.clear();
                localities.addAll(mAddNewOrderODPresenter.getLocalities(branchId));
                localityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.row_atv_item, localities);
                atv_drop_locality.setAdapter(localityAdapter);
                atv_drop_locality.showDropDown();
            }
        });

        atv_sub_locality.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Acts only on gaining focus. With an empty locality it puts an error on the
                // locality field and leaves the sub-locality list as it was.
                if (hasFocus) {
                    if (TextUtils.isEmpty(atv_drop_locality.getText().toString())) {

                        atv_drop_locality.setError(CommonUtility.getLabel("please_select_locality", getString(R.string.please_select_locality), labelsRepository));
                        return;
                    }

                    subLocalities.clear();
                    // Sub-localities are fetched for the current locality text and branchId and
                    // replace the previous list.
                    subLocalities.addAll(mAddNewOrderODPresenter.getSubLocalities(atv_drop_locality.getText().toString(), branchId));
                    subLocalityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.row_atv_item, subLocalities);
                    atv_sub_locality.setAdapter(subLocalityAdapter);
                    atv_sub_locality.showDropDown();
                }

            }
        });

        // Copied into a final local so the click listener below can read it.
        final boolean finalIsDeleteBtnActivated = isDeleteBtnActivated;

        // delete order
        delete_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // In edit mode the stored order is deleted, the result is reported and the list is
                // reloaded either way. In add mode this button reads Cancel and only dismisses.
                if (finalIsDeleteBtnActivated) {

                    if (mAddNewOrderODPresenter.deleteRecord(addNewOrderModel)) {
                        showMessage(CommonUtility.getLabel("orders_deleted_successfully", getString(R.string.orders_deleted_successfully), labelsRepository));
                    } else {
                        showMessage(CommonUtility.getLabel("error_occurred_while_deleting_order", getString(R.string.error_occurred_while_deleting_order), labelsRepository));
                    }

                    mAddNewOrderODPresenter.getOrderDetailsFromDB(newOrderModels);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }

            }
        });

        //set default payment type
        rb_cod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The scroll is posted so it runs after the amount fields are made visible and
                    // laid out, bringing them into view.
                    scrollview_content.post(new Runnable() {
                        public void run() {
                            scrollview_content.fullScroll(View.FOCUS_DOWN);
                        }
                    });

                    til_cod.setVisibility(View.VISIBLE);
                    til_cop.setVisibility(View.VISIBLE);
                }

            }
        });

        //set payment type prepaid
        rb_prepaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Prepaid hides both amount fields; the apply step then stores 0 for each.
                    til_cod.setVisibility(View.GONE);
                    til_cop.setVisibility(View.GONE);
                }
            }
        });

        // handle the edit order
        if (isDeleteBtnActivated) {

            // Edit mode fills the fields after every listener is attached, so these setText calls
            // run the watchers. The phone gets validated and COD is copied into COP.
            delete_button.setText(DELETE);
            // update the edit values
            et_customer_name.setText(addNewOrderModel.getName());
            et_customer_address.setText(addNewOrderModel.getAddress());
            et_customer_phone.setText(addNewOrderModel.getPhoneNumber());
            atv_drop_locality.setText(addNewOrderModel.getLocality());
            atv_sub_locality.setText(addNewOrderModel.getSubLocality());
            // Setting COD copies it into COP through the watcher, so COP must be set after COD to
            // keep its own stored value; swapping the two calls would lose it.
            et_cod.setText(addNewOrderModel.getCashOnDelivery());
            et_cop.setText(addNewOrderModel.getCashOnPickUp());
            // Any stored payment type other than COD, compared without case, shows as prepaid.
            // Checking it after the listeners exist makes prepaid hide the amount fields.
            if ("COD".equalsIgnoreCase(addNewOrderModel.getPaymentType())) {
                rb_cod.setChecked(true);
            } else {
                rb_prepaid.setChecked(true);
            }


        } else {
            // In add mode the same button acts as Cancel.
            delete_button.setText(CANCEL);
        }

        //apply button
        apply_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String customerName = et_customer_name.getText().toString();
                String customerPhone = et_customer_phone.getText().toString();
                String customerAddress = et_customer_address.getText().toString();
                String cod = et_cod.getText().toString();
                String cop = et_cop.getText().toString();
                String dropLocality = atv_drop_locality.getText().toString();
                String dropSubLocality = atv_sub_locality.getText().toString();


                String payMode;

                // payMode follows the radio buttons, not the stored type, and is also used in the
                // unchanged check.
                if (rb_cod.isChecked()) {
                    payMode = "COD";

                } else {

                    payMode = "PREPAID";

                }

                // Both dropdown values must be entries of the current lists, so free text is
                // rejected. An empty sub-locality fails unless the list holds an empty entry. For
                // example, if a locality is picked in add mode but the sub-locality field never
                // gained focus, subLocalities is empty and the sub-locality error is shown.
                if (localities.contains(dropLocality) && subLocalities.contains(dropSubLocality)) {

                    // matches("") is true only for an empty string, so these are emptiness checks;
                    // the address may be empty. The phone must also pass the validator.
                    if (!customerName.matches("") && !customerPhone.matches("") && !dropLocality.matches("") && CommonUtility.isPhoneNumberValid(customerPhone, countryCode)) {
                        // The method parameter, not the field, decides between edit (non-null) and
                        // add.
                        AddNewOrderModel orderModelPopUp = addNewOrderModel;

                        if (orderModelPopUp != null) {

                            // If every field equals the stored order, with COD and COP compared
                            // without case, nothing is saved and the dialog just closes.
                            if (!(orderModelPopUp.getName().equals(customerName) &&
                                    orderModelPopUp.getPhoneNumber().equals(customerPhone) &&
                                    orderModelPopUp.getLocality().equals(dropLocality) &&
                                    orderModelPopUp.getSubLocality().equals(dropSubLocality) &&
                                    orderModelPopUp.getAddress().equals(customerAddress) &&
                                    orderModelPopUp.getPaymentType().equalsIgnoreCase(payMode) &&
                                    orderModelPopUp.getCashOnPickUp().equalsIgnoreCase(cop) &&
                                    orderModelPopUp.getCashOnDelivery().equalsIgnoreCase(cod))) {

                                // create new model
                                AddNewOrderModel newOrderModel = new AddNewOrderModel();
                                // An edit is stored as a new record after the old one is deleted,
                                // not updated in place. Its ids come from the fields set when the
                                // dialog opened.
                                newOrderModel.setName(customerName);
                                newOrderModel.setPhoneNumber(customerPhone);
                                newOrderModel.setLocality(dropLocality);
                                newOrderModel.setSubLocality(dropSubLocality);
                                newOrderModel.setAddress(customerAddress);
                                newOrderModel.setBranchId(String.valueOf(branchId));
                                newOrderModel.setClientId(String.valueOf(vendorId));

                                // Unlike the add path, this path takes the COD and COP amounts as
                                // typed when COD is chosen, even if empty.
                                if (rb_cod.isChecked()) {

                                    newOrderModel.setPaymentType("COD");
                                    newOrderModel.setCashOnPickUp(cop);
                                    newOrderModel.setCashOnDelivery(cod);
                                } else {
                                    newOrderModel.setPaymentType("PREPAID");
                                    newOrderModel.setCashOnPickUp("0");
                                    newOrderModel.setCashOnDelivery("0");
                                }

                                //delete old record
                                mAddNewOrderODPresenter.deleteRecord(orderModelPopUp);

                                // save updated order
                                mAddNewOrderODPresenter.saveAddOrderRecord(newOrderModel);
                                dialog.dismiss();
                                showMessage(CommonUtility.getLabel("order_updated_successfully", getString(R.string.order_updated_successfully), labelsRepository));
                                // Reloaded after the delete and save, so the list shows the
                                // replacement order.
                                mAddNewOrderODPresenter.getOrderDetailsFromDB(newOrderModels);
                            } else {
                                dialog.dismiss();
                            }

                        } else {
                            // handle the add new order case
                            // create new model
                            AddNewOrderModel newOrderModel = new AddNewOrderModel();
                            newOrderModel.setName(customerName);
                            newOrderModel.setPhoneNumber(customerPhone);
                            newOrderModel.setLocality(dropLocality);
                            newOrderModel.setSubLocality(dropSubLocality);
                            newOrderModel.setAddress(customerAddress);
                            newOrderModel.setBranchId(String.valueOf(branchId));
                            newOrderModel.setPaymentType(payMode);
                            newOrderModel.setClientId(String.valueOf(vendorId));

                            // COD needs both amounts. If one is missing, a message names it and
                            // the dialog stays open. If both are empty, the COD message wins
                            // because it is checked first.
                            if ("COD".equalsIgnoreCase(payMode)) {

                                if (!cop.matches("") && !cod.matches("")) {
                                    newOrderModel.setCashOnPickUp(cop);
                                    newOrderModel.setCashOnDelivery(cod);
                                    // add in db
                                    mAddNewOrderODPresenter.saveAddOrderRecord(newOrderModel);
                                    dialog.dismiss();
                                    // fetch order details from db
                                    mAddNewOrderODPresenter.getOrderDetailsFromDB(newOrderModels);

                                } else if (cod.matches("")) {
                                    showMessage(CommonUtility.getLabel("please_enter_cash_on_delivery_amount", getString(R.string.please_enter_cash_on_delivery_amount), labelsRepository));
                                } else if (cop.matches("")) {
                                    showMessage(CommonUtility.getLabel("please_enter_cash_on_pickup_amount", getString(R.string.please_enter_cash_on_pickup_amount), labelsRepository));
                                }

                            } else {
                                // Prepaid orders always carry 0 for both amounts.
                                newOrderModel.setCashOnPickUp("0");
                                newOrderModel.setCashOnDelivery("0");
                                // add in db
                                mAddNewOrderODPresenter.saveAddOrderRecord(newOrderModel);
                                // fetch order details from db
                                mAddNewOrderODPresenter.getOrderDetailsFromDB(newOrderModels);
                                dialog.dismiss();
                            }

                        }
                    } else {

                        // Each failing field gets its own error, so several can show at once. The
                        // phone error comes from the validator rather than an emptiness test.
                        if (customerName.matches("")) {
                            til_customer_name.setError(CommonUtility.getLabel("please_enter_customer_name", getString(R.string.please_enter_customer_name), labelsRepository));
                        }
                        if (!CommonUtility.isPhoneNumberValid(customerPhone, countryCode)) {
                            til_customer_phone.setError(INVALID_PHONE_NUMBER);
                        }
                        if (dropLocality.matches("")) {
                            til_drop_locality.setError(CommonUtility.getLabel("please_select_locality", getString(R.string.please_select_locality), labelsRepository));
                        }

                    }

                } else {

                    // Logs, then sets one error: the sub-locality is flagged first, and the
                    // locality only when the sub-locality is in its list.
                    LoggerUtility.e(TAG, "onClick :- Error");
                    if (!subLocalities.contains(dropSubLocality)) {
                        atv_sub_locality.setError(CommonUtility.getLabel("select_sub_locality_from_list_only", getString(R.string.select_sub_locality_from_list_only), labelsRepository));
                    } else {
                        atv_drop_locality.setError(CommonUtility.getLabel("select_locality_from_list_only", getString(R.string.select_locality_from_list_only), labelsRepository));
                    }
                }

            }
        });

        // show the dialog
        dialog.show();
    }

    /**
     * inialise view
     */
    public final void initView() {

        // Read before any dialog can open, since every phone check uses it.
        countryCode = preferencesManager.readString("countryCode");

        tv_add_customer_details.setText(CommonUtility.getLabel("New_Customer_Details", getString(R.string.New_Customer_Details), labelsRepository));

        /** set click listener to the added customer button**/
        tv_add_customer_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the field, which is null here, so the dialog opens for a new order once
                // vendor and branch are checked.
                openAddCustomerDetailsPopUp(addNewOrderModel);
            }
        });

        /** set hint and label fields to the views**/
        til_heading_vendor.setHint(CommonUtility.getLabel("Select_Vendor", getString(R.string.Select_Vendor), labelsRepository));
        til_heading_branch.setHint(CommonUtility.getLabel("Select_vendor_branch", getString(R.string.Select_vendor_branch), labelsRepository));

        Drawable downArrow;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            downArrow = getResources().getDrawable(R.drawable.ic_down_arrow, null);
        else
            downArrow = getResources().getDrawable(R.drawable.ic_down_arrow);

        atv_dropdown_branch.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
        atv_dropdown_vendor.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
        // The dropdowns are wired first, then setUpAdapter creates newOrderModels, which
        // doneClicked and the dialog's reloads use.
        setUpVendorAndBranchData();
        setUpAdapter();
    }

    /**
     * Redraws the whole order list; call it after newOrderModels changes.
     */
    public void notifyDataSetChanged() {
        addNewOrderODAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so the Hilt base class can inject the fields used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_order_od);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Binding must follow setContentView, and every later step uses the bound views.
        unbinder = ButterKnife.bind(this);

        application = (TrackNextApplication) getApplication();

        setToolbar();
        // Labels come before the views, because initView and its watchers read the label fields.
        initLabels();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings; the null check covers an onCreate that never reached
        // bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home arrow closes the screen, yet every item is reported as handled by
        // returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                CommonUtility.finishActivity(this);
        }
        return true;
    }

    @Override
    public void onResume() {

        super.onResume();
        // The sync, offline, Firebase and on-break banners are set up again on every resume with
        // view ids from this layout.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A Firebase screen-view event is logged on every resume, named from TAG.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    /**
     * Open customer info popup
     *
     * @param model
     */
    public final void openAddCustomerDetailsPopUp(AddNewOrderModel model) {

        // A new order needs vendor and branch text. Only emptiness is checked here, and the error
        // goes on the first empty field. The presenter then turns the names into ids.
        if (model == null) {
            if (TextUtils.isEmpty(atv_dropdown_vendor.getText())) {

                atv_dropdown_vendor.setError(ENTER_PROPER_VENDOR);
                return;
            }

            if (TextUtils.isEmpty(atv_dropdown_branch.getText())) {

                atv_dropdown_branch.setError(ENTER_PROPER_BRANCH);
                return;
            }

            vendorId = mAddNewOrderODPresenter.getVendorIdForVendor(atv_dropdown_vendor.getText().toString());
            branchId = mAddNewOrderODPresenter.getBranchIdForBranch(atv_dropdown_branch.getText().toString());

        } else {
            // Edit mode reuses the ids stored on the order as strings; Integer.parseInt throws
            // NumberFormatException if one is not a whole number.
            vendorId = Integer.parseInt(model.getClientId());
            branchId = Integer.parseInt(model.getBranchId());
        }

        Dialog dialog = new Dialog(this, R.style.PromoCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither outside taps nor the back key close the dialog, so it ends only through its own
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_alert_add_customer_od);
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.alert_gradient_bg));
        // animation
        LinearLayout dialog_upper_layout = (LinearLayout) dialog.findViewById(R.id.dialog_upper_layout);
        BounceAnimation billingBounceAnimation = new BounceAnimation(this);
        // The bounce starts on the upper part before initPopupView wires the views and shows the
        // dialog.
        billingBounceAnimation.loadAnimation(dialog_upper_layout);
        initPopupView(dialog, model);
    }


    @Override
    public void orderClicked(AddNewOrderModel addNewOrderModel) {
        // Comes through the adapter communication interface when an order is tapped, and opens the
        // dialog in edit mode.
        analyticsUtility.trackEvent("Edit_Added_Order_OD");
        openAddCustomerDetailsPopUp(addNewOrderModel);
    }

    /**
     * set toolbar details
     */
    public final void setToolbar() {

        // Padding and content insets are zeroed before the toolbar is installed as the action bar.
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mToolBarTitle.setText(CommonUtility.getLabel("ADD_NEW_ORDER", getString(R.string.ADD_NEW_ORDER), labelsRepository));

    }

    /**
     * set up recycler view adapter
     */
    public final void setUpAdapter() {
        // A fresh list on each call. This instance is shared with the adapter and passed to later
        // reloads and to the send request.
        newOrderModels = new ArrayList<>();
        addNewOrderODAdapter = new AddNewOrderODAdapter(newOrderModels, this, labelsRepository, this);
        // Saved orders are requested into that list before the RecyclerView gets its layout
        // manager and adapter, and the adapter is then told to redraw.
        mAddNewOrderODPresenter.getOrderDetailsFromDB(newOrderModels);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_order_list.setLayoutManager(mLayoutManager);
        rv_order_list.setAdapter(addNewOrderODAdapter);
        notifyDataSetChanged();
    }

    /**
     * set vendor and branch data to the dropdowns
     */
    public final void setUpVendorAndBranchData() {

        // branchList is filled later, on each branch click. vendorList is replaced by the
        // presenter's list right after, so its first empty list is discarded.
        branchList = new ArrayList<>();
        vendorList = new ArrayList<>();
        vendorList = mAddNewOrderODPresenter.getVendorList();
        vendorArrayAdapter = new ArrayAdapter<String>(this, R.layout.row_atv_item, vendorList);
        atv_dropdown_vendor.setAdapter(vendorArrayAdapter);
        // Clicking or focusing the vendor field opens the full list without typing.
        atv_dropdown_vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Vendor_Selected");
                atv_dropdown_vendor.showDropDown();
            }
        });
        atv_dropdown_vendor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    atv_dropdown_vendor.showDropDown();
                }
            }
        });

        atv_dropdown_branch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Branch_Selected");
                // Branches are fetched for the current vendor text on every click. With no vendor,
                // a message is shown and the branch list stays as it was.
                if (!TextUtils.isEmpty(atv_dropdown_vendor.getText())) {
                    branchList.clear();
                    branchList.addAll(mAddNewOrderODPresenter.getBranchList(atv_dropdown_vendor.getText().toString()));
                    branchesArrayAdapter = new ArrayAdapter<String>(AddNewOrderODActivity.this, R.layout.row_atv_item, branchList);
                    atv_dropdown_branch.setAdapter(branchesArrayAdapter);
                    atv_dropdown_branch.showDropDown();
                } else if (TextUtils.isEmpty(atv_dropdown_vendor.getText())) {
                    showMessage(CommonUtility.getLabel("please_select_vendor_name", getString(R.string.please_select_vendor_name), labelsRepository));
                }
            }
        });

        atv_dropdown_vendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is skipped, so any earlier error stays. Otherwise the text must
                // equal a list entry exactly.
                if (!TextUtils.isEmpty(atv_dropdown_vendor.getText())) {
                    if (!vendorList.contains(s.toString())) {
                        atv_dropdown_vendor.setError(ENTER_PROPER_VENDOR);
                    } else {
                        atv_dropdown_vendor.setError(null);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        atv_dropdown_branch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(atv_dropdown_branch.getText())) {
                    // Checked against the branch list from the last branch click. Until that first
                    // click the list is empty, so any typed branch is flagged.
                    if (!branchList.contains(s.toString())) {
                        atv_dropdown_branch.setError(ENTER_PROPER_BRANCH);
                    } else {
                        atv_dropdown_branch.setError(null);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public final void showConfirmationDialog() {

        // The question mark goes into the fallback argument only. OK sends the whole list through
        // the presenter; cancel only logs an event.
        AlertDialogs.showAlertDialog(this,
                "", CommonUtility.getLabel("Are_you_sure", getString(R.string.Are_you_sure) + "?", labelsRepository), -1,
                CANCEL, OK, new DialogOkClickListener() {
                    @Override
                    public void onCancelled() {
                        analyticsUtility.trackEvent("Cancel_Add_Order_OD");

                    }

                    @Override
                    public void onOKClick() {
                        analyticsUtility.trackEvent("Confirm_Add_Order_OD");
                        mAddNewOrderODPresenter.sendAddOrderRequest(newOrderModels);

                    }

                });
    }

    @Override
    public void showLoader() {
        // The loader text is set each time the loader is shown.
        loadingText.setText(CommonUtility.getLabel("placing_orders", getString(R.string.placing_orders), labelsRepository));
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {

        // Messages appear as a bottom snackbar anchored on the parent layout.
        SnackBarBuilder.make(this, parent_layout, message, SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();
    }


}
