/*
 * Shows one customer order form as a vertical list of label-value rows inside llCustomFormData.
 * The form's entries arrive as a parcelable DataBeanX in the arguments bundle built by
 * newInstance, are read back in onCreate, and are turned into views in onCreateView. There, each
 * entry's type picks between addImageEntry and addTextEntry. Labels go through the labels
 * repository, and dates are formatted with the client's date-format property. Views are bound with
 * ButterKnife in onCreateView and released in onDestroyView.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CustomerOrderFormList;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.FontManager;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CustomerOrderFormFragment extends Hilt_CustomerOrderFormFragment implements ICustomerOrderFormContract.ICustomerOrderFormView {
    private static final String _tag = CustomerOrderFormFragment.class.getSimpleName();

    @Inject
    public TrackNextApplication application;

    @Inject
    public UserRepository userRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public ICustomerOrderFormContract.ICustomerOrderFormPresenter mPresenter;


    /**
     * Counts entries, not views: an image entry adds two views but raises the count by one.
     * addTextEntry gives each text row the id count plus one, so the first row gets id 1.
     */
    private int numberOfLines = 0;
    private Unbinder unbinder;
    @BindView(R.id.llCustomFormData)
    public LinearLayout llCustomFormData;
    @BindView(R.id.rlNoOrder)
    public RelativeLayout rlNoOrder;

    private FontManager fontManager;
    private CustomerOrderFormList.DataBeanX dataBeanX;

    /**
     * The entry goes under the "formData" key, the same key onCreate reads, so the data travels
     * with the fragment's arguments when the system recreates it.
     */
    public static CustomerOrderFormFragment newInstance(CustomerOrderFormList.DataBeanX dataBeanX) {
        CustomerOrderFormFragment mCustomerOrderFormFragment = new CustomerOrderFormFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("formData", dataBeanX);
        mCustomerOrderFormFragment.setArguments(bundle);
        return mCustomerOrderFormFragment;
    }

    static {
        // Runs once when the class loads, before any instance exists, and turns on AppCompat
        // support for vector drawables loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments dataBeanX stays null, and onCreateView reads it without a check, so
        // the fragment has to be created through newInstance.
        if (getArguments() != null) {
            dataBeanX = getArguments().getParcelable("formData");
        }
        // Created here because by onCreate the fragment is attached, so getContext returns a
        // context to build fonts from.
        fontManager = new FontManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_order_form_data, container, false);
        // Binding fills llCustomFormData and rlNoOrder, which both add methods write into. The
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(CustomerOrderFormFragment.this, view);
        LoggerUtility.i(_tag, "Open_" + _tag);

        // Entries with an empty key or a null value are skipped and add nothing. Type matching
        // ignores case, and an empty type or any type other than IMAGE, DATETIME or DATE shows the
        // value's toString as plain text.
        for (int i = 0; i < dataBeanX.getData().size(); i++) {
            String key = dataBeanX.getData().get(i).getKey();
            Object value = dataBeanX.getData().get(i).getValue();
            String contentType = dataBeanX.getData().get(i).getType();

            if (!TextUtils.isEmpty(key)) {
                if (value != null) {

                    if (!TextUtils.isEmpty(contentType)) {
                        if (contentType.equalsIgnoreCase("IMAGE")) {
                            addImageEntry(key, value);
                        } else if (contentType.equalsIgnoreCase("DATETIME")) {
                            // A DATETIME value's string form must parse as a long, which is passed
                            // to both date utilities. The row shows the date in the client's
                            // date-format property, a space, then the time in the user's setting
                            // format. An empty string gives a row with an empty value.
                            if (!TextUtils.isEmpty(value.toString())) {
                                addTextEntry(key, DateUtility.getMilliToDate(
                                        Long.parseLong(value.toString()), CommonUtility.getClientPropertyValue(
                                                NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository))
                                        + " " + DateUtility.getTimeInUserSettingFormat(getActivity(),
                                        Long.parseLong(value.toString())));
                            } else {
                                addTextEntry(key, "");
                            }
                        } else if(contentType.equalsIgnoreCase("DATE")) {
                            // Same as DATETIME but with the date part only.
                            if (!TextUtils.isEmpty(value.toString())) {
                                addTextEntry(key, DateUtility.getMilliToDate(
                                        Long.parseLong(value.toString()), CommonUtility.getClientPropertyValue(
                                                NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository)));
                            } else {
                                addTextEntry(key, "");
                            }
                        }
                        else {
                            addTextEntry(key, value);
                        }
                    } else {
                        addTextEntry(key, value);
                    }
                }
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When no activity is attached the screen-view event is skipped. Otherwise SCREEN_VIEW is
        // logged with the bundle CommonUtility builds for the name Customer History Forms.
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    CommonUtility.getScreenName("Customer History Forms", getActivity()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields and throws if called twice, so the reference is
        // nulled after the first call and a repeated onDestroyView does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public final void addTextEntry(String key, Object value) {

        // Any exception while building the row goes to Crashlytics and is swallowed. That entry
        // then shows no row and numberOfLines is not advanced.
        try {
            TextView tvUserDetails;

            Typeface typeface = fontManager.getSFProDisplay_Light();
            tvUserDetails = new TextView(getContext());
            // Add a new dynamic TextView to LinearLayout after every data entry
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CommonUtility.dp2px(getContext(),
                    getResources().getDimension(R.dimen.dimen_4)), 0, CommonUtility.dp2px(getContext(),
                    getResources().getDimension(R.dimen.dimen_4)));
            tvUserDetails.setLayoutParams(layoutParams);

            String textLabel = CommonUtility.getLabel(key, key, labelsRepository);
            String textValue = " : " + value.toString();

            SpannableString spanText = new SpannableString(textLabel + textValue);
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorAccent)),
                    0, textLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The label span covers 0 up to the label length. The value span starts at label
            // length + 3 - 2, one past the label, so it colors the colon, the space after it and
            // the value, and the space before the colon keeps the default color. Example: label
            // "Qty" and value 5 give "Qty : 5", length 7, with the label span covering 0 to 3 and
            // the value span covering 4 to 7 (": 5").
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.current_order_address)),
                    textLabel.length() + " : ".length() - 2, (textLabel + textValue).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvUserDetails.setText(spanText);
            // The size is set in pixels because getDimension already returns a pixel value.
            tvUserDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_17));
            tvUserDetails.setTypeface(typeface);
            tvUserDetails.setId(numberOfLines + 1);
            tvUserDetails.setClickable(false);
            tvUserDetails.setEnabled(false);
            llCustomFormData.addView(tvUserDetails);
            numberOfLines = numberOfLines + 1;
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Adds two views: a label in the accent color, then a square image view sized from dimen_100.
     * Unlike addTextEntry, nothing here catches exceptions, so a failure reaches onCreateView.
     */
    public final void addImageEntry(String key, Object imageValue) {
        TextView tvImageLabel;
        Typeface typeface = fontManager.getSFProDisplay_Light();
        tvImageLabel = new TextView(getContext());
        tvImageLabel.setTypeface(typeface);
        tvImageLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        tvImageLabel.setText(CommonUtility.getLabel(key, key, labelsRepository));
        ImageView imageView = new ImageView(getContext());

        LinearLayout.LayoutParams layoutTextViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams layoutImageViewParam = new LinearLayout.LayoutParams(CommonUtility.dp2px(getContext(),
                getResources().getDimension(R.dimen.dimen_100)), CommonUtility.dp2px(getContext(),
                getResources().getDimension(R.dimen.dimen_100)));

        layoutTextViewParam.setMargins(0, CommonUtility.dp2px(getContext(),
                getResources().getDimension(R.dimen.dimen_4)), 0, CommonUtility.dp2px(getContext(),
                getResources().getDimension(R.dimen.dimen_4)));
        // The image value is expected to be a list whose first element is the image URL
        List<Object> tempList = Collections.singletonList(imageValue);
        tvImageLabel.setLayoutParams(layoutTextViewParam);
        // tempList holds imageValue as its only element, so tempList.get(0) is imageValue itself.
        // The cast reads that list's first element as the image address, both for the viewer
        // dialog on click and for Glide's load below.
        imageView.setOnClickListener(view -> AlertDialogs.showImageViewerDialog(getActivity(), ((ArrayList) tempList.get(0)).get(0).toString()));
        imageView.setLayoutParams(layoutImageViewParam);
        Glide.with(getActivity()).load(Uri.parse(((ArrayList) tempList.get(0)).get(0).toString())).into(imageView);

        llCustomFormData.addView(tvImageLabel);
        llCustomFormData.addView(imageView);
        numberOfLines = numberOfLines + 1;
    }
}
