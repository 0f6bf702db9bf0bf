/*
 * Lets the user pick a client account for a new order by typing a code or name into an
 * autocomplete field. Each text change restarts a 500 ms timer on handler, and when it fires with
 * three or more characters the injected presenter searches. Results come back through
 * setAccountDetails, which keeps the model, and setUpAcccountSuggestions, which fills the
 * "code/name" suggestion list. Picking a suggestion or pressing Next resolves the text to an
 * account by comparing entryOf strings. A valid Next tells the host, cast in onAttach, to move to
 * the order-detail step and hands it the account.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.addOrder.mile.ICreateOrderNextCallBack;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class AccountDetailsFragment extends Hilt_AccountDetailsFragment implements IAccountDetailsContract.IAccountDetailsView {

    private static final String _tag = AccountDetailsFragment.class.getSimpleName();

    static {
        // Runs once when the class loads and turns on AppCompat vector loading from resources for
        // the whole process, not only for this fragment.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Screen name sent with the Firebase screen-view event in onResume, and the tag of the
     * validation and suggestion logs; _tag is used only for the open log.
     */
    private final String TAG="Add Order Account";
    /**
     * Inflated root kept across view recreations so that onCreateView can hand back the same view.
     */
    private View mView;
    private Unbinder mUnbinder;
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is null while detached, so both
     * uses check it first.
     */
    private ICreateOrderNextCallBack mCreateOrderNextCallBack;
    @Inject
    public IAccountDetailsContract.IAccountDetailsPresenter mAccountDetailsPresenter;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public LabelsRepository labelsRepository;

    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading_indicator;
    @BindView(R.id.til_heading_dropdown)
    public TextInputLayout til_heading_dropdown;
    @BindView(R.id.atv_dropdown)
    public AutoCompleteTextView atv_dropdown;
    @BindView(R.id.tv_address_heading)
    public TextView tv_address_heading;
    @BindView(R.id.tv_address_value)
    public TextView tv_address_value;
    @BindView(R.id.btn_next)
    public Button btn_next;
    /**
     * Set by picking a dropdown item, or on Next from the entry the text matches, and passed to
     * the host on Next.
     */
    private AccountDetailsModel.DataBean selectedAccount;
    /**
     * Suggestion strings of the latest search, in entryOf form; null until the first results
     * arrive, which validateDropDown treats the same as an empty list.
     */
    private List<String> dropdownValuesList;
    /**
     * The what code of the debounce message, posted and handled only through handler.
     */
    private final int TRIGGER_SERACH = 1;
    private final long SEARCH_TRIGGER_DELAY_IN_MS = 500;
    /**
     * Latest field text, written on every change and read by handler when the delay ends.
     */
    private String accountCodeToSearch = null;
    /**
     * Last result passed to setAccountDetails; findAccount scans it to turn an entry string back
     * into an account.
     */
    private AccountDetailsModel accountDetailsModel = null;

    @OnClick(R.id.atv_dropdown)
    public void accountATVClicked() {
        // A tap while the field is unfocused opens nothing here; the list opens on a tap while it
        // has focus, or through the focus listener set once results exist.
        if(atv_dropdown.isFocused()){
            atv_dropdown.showDropDown();
        }
    }

    public void accountDropdownItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // The address rows are shown before the lookup, so they stay visible with their previous
        // text even when no account matches.
        tv_address_heading.setVisibility(View.VISIBLE);
        tv_address_value.setVisibility(View.VISIBLE);
        // The position refers to the filtered suggestions, so the clicked entry's text is matched
        // against the accountDetailsModel data instead.
        if (accountDetailsModel != null && accountDetailsModel.getData() != null && accountDetailsModel.getData().size() > 0) {

            selectedAccount = findAccount(String.valueOf(atv_dropdown.getAdapter().getItem(position)));
            // A miss leaves selectedAccount null, so validateDropDown will try to resolve the text
            // again on Next.
            if (selectedAccount == null)
                return;
            // Each non-empty part is appended followed by ", ", so a trailing separator remains:
            // apartment "12" and city "X" alone give "12, X, ".
            StringBuilder address = new StringBuilder();

            // build complete address in address sb
            if (!TextUtils.isEmpty(selectedAccount.getApartment()))
                address.append(selectedAccount.getApartment() + ", ");
            if (!TextUtils.isEmpty(selectedAccount.getStreetName()))
                address.append(selectedAccount.getStreetName() + ", ");
            if (!TextUtils.isEmpty(selectedAccount.getLocality()))
                address.append(selectedAccount.getLocality() + ", ");
            if (!TextUtils.isEmpty(selectedAccount.getCity()))
                address.append(selectedAccount.getCity() + ", ");
            if (!TextUtils.isEmpty(selectedAccount.getPincode()))
                address.append(selectedAccount.getPincode() + ", ");
            if (!TextUtils.isEmpty(selectedAccount.getState()))
                address.append(selectedAccount.getState() + ", ");
            if (!TextUtils.isEmpty(selectedAccount.getCountry()))
                address.append(selectedAccount.getCountry() + ", ");

            // The address is also stored on the account object, so the host receives it through
            // saveAccountDetails.
            selectedAccount.setAddress(address.toString());
            // set complete address in this format
            // Apartment , Stree name, Locality, City, Pincode, State , Country
            tv_address_value.setText(address.toString());
        }
    }

    /**
     * Linear scan comparing entry with entryOf of each account. When two accounts share a code and
     * a name, the first one wins. A null model or null data list gives null.
     */
    private AccountDetailsModel.DataBean findAccount(String entry) {
        if (accountDetailsModel == null || accountDetailsModel.getData() == null)
            return null;
        for (AccountDetailsModel.DataBean bean : accountDetailsModel.getData()) {
            if (entry.equals(entryOf(bean)))
                return bean;
        }
        return null;
    }

    /** The suggestion text of an account, "code/name". */
    private static String entryOf(AccountDetailsModel.DataBean bean) {
        return bean.getClientNodeCd() + "/" + bean.getClientNodeName();
    }

    @OnTextChanged(R.id.atv_dropdown)
    public void afterEditTextChanged(CharSequence sequence, int start, int before, int count) {
        // Stores the text for the delayed search instead of searching on every keystroke.
        accountCodeToSearch = sequence.toString();
        til_heading_dropdown.setError(null);
        // Puts the progress bar back to a 10 dp top margin; setErrorOnTIL lowers it to -2 dp while
        // an error line is shown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)pb_loading_indicator.getLayoutParams();
        params.setMargins(params.leftMargin, CommonUtility.dp2px(getContext(), 10), params.rightMargin, params.bottomMargin);
        pb_loading_indicator.setLayoutParams(params);
        til_heading_dropdown.setErrorEnabled(false);
        // Only an empty field hides the address rows; other edits leave them as they were.
        if(atv_dropdown.getText() == null || atv_dropdown.getText().toString().isEmpty()){
            tv_address_value.setVisibility(View.GONE);
            tv_address_heading.setVisibility(View.GONE);
        }
        // Removing the pending message before posting restarts the 500 ms wait on each change, so
        // typing "ABCD" quickly sends one search, for "ABCD".
        handler.removeMessages(TRIGGER_SERACH);
        handler.sendEmptyMessageDelayed(TRIGGER_SERACH, SEARCH_TRIGGER_DELAY_IN_MS);
    }

    @Override
    public void hideLoader() {
        // The isAdded guard skips the progress bar when the fragment is not attached to an
        // activity.
        if (isAdded())
            pb_loading_indicator.setVisibility(View.GONE);
    }

    public final void initView() {
        atv_dropdown.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Drawable drawable = null;
        // The getDrawable overload that takes a theme exists from API 21; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getContext().getResources().getDrawable(R.drawable.ic_down_arrow, null);
        } else {
            drawable = getContext().getResources().getDrawable(R.drawable.ic_down_arrow);
        }
        atv_dropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        atv_dropdown.setSingleLine();
        pb_loading_indicator.setVisibility(View.INVISIBLE);
        btn_next.setText(CommonUtility.getLabel("next", getString(R.string.NEXT),labelsRepository));

        til_heading_dropdown.setHint(CommonUtility.getLabel("account_code_name", getString(R.string.account_code_name),labelsRepository));

        tv_address_heading.setText(CommonUtility.getLabel("address", getString(R.string.address),labelsRepository));


        // Picks are forwarded with the position in the filtered suggestion list.
        atv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                accountDropdownItemClicked(parent, view, position, id);

            }
        });
        atv_dropdown.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard's Done key runs the Next button's click listener, so it goes
                // through the same validation; other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btn_next.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void nextButtonClicked() {

        // Validation can also set selectedAccount from the typed text, so it must run before the
        // account is handed to the host.
        boolean canMoveForward = validateDropDown();

        if (mCreateOrderNextCallBack != null && canMoveForward) {
            // Navigation is requested first and the account saved second; both are skipped when
            // validation fails or the fragment is detached.
            mCreateOrderNextCallBack.nextButtonPressed(OrderDetailCOFragment.class.getSimpleName());
            mCreateOrderNextCallBack.saveAccountDetails(selectedAccount);

        }
        // The analytics event is logged on every press, whether validation passed or not.
        analyticsUtility.trackEvent("Account_Selected_For_Add_Order_Mile");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ICreateOrderNextCallBack, otherwise this cast throws
        // ClassCastException.
        mCreateOrderNextCallBack = (ICreateOrderNextCallBack) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackNextApplication trackNextApplication = (TrackNextApplication) getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view still attached to its old container is removed first, because a View can
        // have only one parent and the returned view is added to the new container.
        if (mView != null) {
            if (mView.getParent() != null)
                ((ViewGroup) mView.getParent()).removeView(mView);
            return mView;
        }

        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_account_details, container, false);

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and their listeners; the null check covers a
        // fragment whose view was never created.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCreateOrderNextCallBack = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity is null while detached, and the screen-view event is skipped then.
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
        }
        if (mCreateOrderNextCallBack != null) {
            // The title is set on every resume, so the host shows this step's name again when the
            // user comes back to it.
            mCreateOrderNextCallBack.setTitle(CommonUtility.getLabel("account_details_screen", getString(R.string.account_details_screen),labelsRepository));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs for each created view, and initView reads the bound fields, so it must come
        // after this call.
        mUnbinder = ButterKnife.bind(this, view);
        LoggerUtility.i(_tag, "Open_" + _tag);
        initView();
    }

    // Searches accounts once typing has paused for the trigger delay
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case TRIGGER_SERACH: {
                    // The text is read when the delay ends, not when the message was posted. Only
                    // text longer than two characters is searched: "AB" sends nothing and "ABC"
                    // sends a search. A fragment that is no longer added skips the search.
                    if (accountCodeToSearch != null && accountCodeToSearch.length() > 2 && isAdded()) {
                        mAccountDetailsPresenter.retrieveAccounts(getActivity(),accountCodeToSearch);
                    }

                }

            }
        }
    };


    @Override
    public void setAccountDetails(AccountDetailsModel accountDetailsModel) {
        // Dropped when the fragment is not added. The stored model backs the account lookup in
        // accountDropdownItemClicked.
        if (isAdded())
            this.accountDetailsModel = accountDetailsModel;
    }

    public void setErrorOnTIL(String errorMessage) {
        // Pulls the progress bar up to a -2 dp top margin while the error is shown;
        // afterEditTextChanged puts it back to 10 dp.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)pb_loading_indicator.getLayoutParams();
        params.setMargins(params.leftMargin, CommonUtility.dp2px(getContext(), -2), params.rightMargin, params.bottomMargin);
        pb_loading_indicator.setLayoutParams(params);
        til_heading_dropdown.setErrorEnabled(true);
        til_heading_dropdown.setError(errorMessage);
    }

    @Override
    public void setUpAcccountSuggestions(List<AccountDetailsModel.DataBean> accountList) {
        // A null list or a detached fragment leaves the current suggestions in place, but the
        // loader below is hidden either way.
        if (accountList != null && isAdded()) {
            dropdownValuesList = new ArrayList<>();
            // Entries use entryOf, the form that findAccount and validateDropDown compare against,
            // so a picked or typed entry resolves to its account.
            for (int i = 0; i < accountList.size(); i++) {
                AccountDetailsModel.DataBean daBean = accountList.get(i);
                dropdownValuesList.add(entryOf(daBean));
            }

            LoggerUtility.e(TAG, "setUpAcccountSuggestions: "+ dropdownValuesList.toString());

            ArrayAdapter<String> adapter = new ArrayAdapter<String>
                    (getContext(), android.R.layout.simple_list_item_1, dropdownValuesList);

            // Each result installs a new adapter and opens the list at once.
            atv_dropdown.setAdapter(adapter);
            atv_dropdown.showDropDown();

            // The focus listener is set again for each result, and it reopens the list whenever
            // the field gains focus.
            atv_dropdown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        atv_dropdown.showDropDown();
                    }
                }
            });
        }
        hideLoader();
    }

    @Override
    public void showLoader() {
        if (isAdded())
            pb_loading_indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        SnackBarBuilder.make(getActivity(), parent_layout, message, SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();
    }

    /**
     * Passes only when the text exactly matches a suggestion entry, case included. Text that is not
     * the account picked from the list selects the account of that entry. An empty field or a
     * missing suggestion list shows the mandatory-field error.
     */
    public final boolean validateDropDown() {

        // The checks run in order: first the mandatory-field error, then the list match, and only
        // then the account lookup. With the list ["C1/Alpha"], the text "C1/Alph" stops at the
        // second check.
        String autoCompleteCode = atv_dropdown.getText().toString();
        LoggerUtility.e(TAG, "validateDropDown: "+ autoCompleteCode);
        if (autoCompleteCode == null || autoCompleteCode.isEmpty() || dropdownValuesList == null || dropdownValuesList.isEmpty()) {
            setErrorOnTIL(CommonUtility.getLabel("field_is_mandatory", getString(R.string.field_is_mandatory),labelsRepository));
            return false;
        } else {
            LoggerUtility.e(TAG, "validateDropDown: list "+ dropdownValuesList.toString());
            LoggerUtility.e(TAG, "validateDropDown: "+ dropdownValuesList.contains(autoCompleteCode));
            if (!dropdownValuesList.contains(autoCompleteCode)) {
                setErrorOnTIL(CommonUtility.getLabel("please_select_from_list", getString(R.string.please_select_from_list),labelsRepository));
                return false;
            }
            // findAccount scans accountDetailsModel, not dropdownValuesList, and the two are set
            // by separate calls. A listed entry can therefore still find no account, and that case
            // shows the same select-from-list error.
            if (selectedAccount == null || !autoCompleteCode.equals(entryOf(selectedAccount))) {
                selectedAccount = findAccount(autoCompleteCode);
                if (selectedAccount == null) {
                    setErrorOnTIL(CommonUtility.getLabel("please_select_from_list", getString(R.string.please_select_from_list),labelsRepository));
                    return false;
                }
            }
        }
        return true;
    }

}
