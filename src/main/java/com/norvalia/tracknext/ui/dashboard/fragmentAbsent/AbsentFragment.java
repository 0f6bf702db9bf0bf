/*
 * Shows the attendance screen for a user who is not marked present and picks one of three states:
 * a slide-to-mark-present control, a penalty notice, or a call-manager button. The choice depends
 * on the ATTENDANCE menu access and a stored AUTO_PRESENT_TIME timestamp. A confirmed slide checks
 * location requirements and the penalty time, then asks the presenter to mark present. The
 * presenter answers through markedPresent, which records attendance_state, starts the host's
 * location service and removes this fragment while revealing the dashboard views. The call-manager
 * button dials the stored clientBranchNumber and registers a call-state listener, which onDestroy
 * unregisters.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.ui.custom.SlideButton;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.MyPhoneListener;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AbsentFragment extends Hilt_AbsentFragment implements IAbsentContract.AbsentView {

    /**
     * _tag is the class simple name and is used only for the open log. TAG is a fixed string used
     * for the other logs and for the analytics screen name.
     */
    private static final String _tag = AbsentFragment.class.getSimpleName();
    private static final String TAG = "Absent";

    /**
     * ButterKnife.bind in onCreateView fills these view fields. They stay null until then, so no
     * code that runs before onCreateView may touch them.
     */
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    @BindView(R.id.absent_text)
    public TextView tvAbsent;

    @BindView(R.id.slidePresent)
    public SlideButton slidePresent;

    @BindView(R.id.btnCallManager)
    public Button btnCallManager;

    @BindView(R.id.loadingText)
    public TextView loadingText;

    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;

    @BindView(R.id.absent_sofa)
    public ImageView ivAbsent;

    /**
     * Hilt fills these through the generated base class before onCreateView reads them. The
     * preferences manager holds the state shared between the branches below and the presenter
     * callback.
     */
    @Inject public TrackNextApplication application;
    @Inject public IAbsentContract.AbsentPresenter mPresenter;
    @Inject public PreferencesManager preferencesManager;
    @Inject public ClientPropertyRepository clientPropertyRepository;
    @Inject public MenuAccessRepository menuAccessRepository;
    @Inject public LabelsRepository labelsRepository;

    /**
     * Holds the call-state listener that callIntent registers, so the next call or onDestroy can
     * unregister it.
     */
    private MyPhoneListener phoneListener;

    public AbsentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregistering needs the activity to get the TelephonyManager, so this step runs only
        // while an activity is still attached. Passing LISTEN_NONE stops all call-state callbacks
        // to the listener.
        if (phoneListener != null && getActivity() != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_absent, container, false);
        // Binding must come before any use of the view fields below, or they are still null.
        ButterKnife.bind(this, view);

        LoggerUtility.i(_tag, "Open_" +_tag);

        // Each getLabel call gets a label key, a string resource as the default and the labels
        // repository. The same pattern supplies every visible text on this screen.
        slidePresent.setText(CommonUtility.getLabel("MARK_PRESENT", getContext().getString(R.string.mark_present), labelsRepository));
        // With ATTENDANCE access the user marks themselves present with the slider. Without it,
        // they are pointed to the call-manager button instead.
        if (menuAccessRepository.isAccessGiven("ATTENDANCE")) {
            btnCallManager.setVisibility(View.GONE);
            slidePresent.setVisibility(View.VISIBLE);

            // A stored AUTO_PRESENT_TIME above 0 means a penalty period. The slider is hidden and
            // the text ends with that time in the user's date and time format. A stored 0, or no
            // key at all, shows the normal mark-present prompt.
            if (preferencesManager.containsKey("AUTO_PRESENT_TIME")) {
                long autoPresentTime = preferencesManager.readLong("AUTO_PRESENT_TIME", 0);

                if (autoPresentTime > 0) {
                    slidePresent.setVisibility(View.GONE);
                    String date = DateUtility.getDateInUserSettingFormat(getContext(), autoPresentTime, clientPropertyRepository)
                            + " " + DateUtility.getTimeInUserSettingFormat(getContext(), autoPresentTime);

                    String penaltyText = CommonUtility.getLabel("penalty_time_not_completed", getString(R.string.penalty_time_not_completed), labelsRepository)
                            + " " +date+ ".";
                    tvAbsent.setText(penaltyText);
                    ivAbsent.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_penalty));
                } else {
                    slidePresent.setVisibility(View.VISIBLE);
                    tvAbsent.setText(CommonUtility.getLabel("mark_present_text", getContext().getString(R.string.mark_present_text), labelsRepository));
                    ivAbsent.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.user_absent));
                }
            } else {
                slidePresent.setVisibility(View.VISIBLE);
                tvAbsent.setText(CommonUtility.getLabel("mark_present_text", getContext().getString(R.string.mark_present_text), labelsRepository));
                ivAbsent.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.user_absent));
            }

            // Sets the slider's text for its three states: before sliding, while sliding and after
            // confirming. The callback below is attached even when the penalty branch has hidden
            // the slider.
            slidePresent.setPreSlideText(CommonUtility.getLabel("MARK_PRESENT", getContext().getString(R.string.mark_present), labelsRepository));
            slidePresent.setOnSlideText(CommonUtility.getLabel("MARKING_PRESENT", getContext().getString(R.string.marking_present), labelsRepository));
            slidePresent.setPostConfirmText(CommonUtility.getLabel("MARKED_PRESENT", getContext().getString(R.string.marked_present), labelsRepository));

            slidePresent.addOnSlideCallback(new SlideButton.Slide() {
                @Override
                public void onSlideStart() {
                    LoggerUtility.e(TAG, "onButtonPress");

                }

                @Override
                public void onSlideCancel() {
                    LoggerUtility.e(TAG, "onSwipeCancel");
                }

                @Override
                public void onSlideConfirm() {
                    // When AVAILABILITY access is given, marking present requires both an enabled
                    // GPS provider and a true checkPermission. If either fails, the user gets the
                    // GPS prompt and the slider is reset.
                    LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                    if (menuAccessRepository.isAccessGiven("AVAILABILITY") &&
                            (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(getContext()))) {
                        CommonUtility.enableGPSPrompt(getActivity(), labelsRepository,false);
                        slidePresent.stopAnimation();
                        // Calling onSlideCancel directly here only logs the cancel. The reset
                        // itself is done by stopAnimation.
                        onSlideCancel();
                    } else {
                        LoggerUtility.e(TAG, "onSwipeConfirm");
                        if (preferencesManager.containsKey("AUTO_PRESENT_TIME")) {
                            long autoPresentTime = preferencesManager.readLong("AUTO_PRESENT_TIME", 0);
                            // The penalty is still running when the stored time is later than the
                            // current UTC timestamp. For example, a stored time one hour ahead
                            // resets the slider and shows a toast ending with that time. A stored
                            // time already past falls to the else branch, which clears the key and
                            // marks present.
                            if (autoPresentTime > DateUtility.getLatestTimeStampInUTC()) {
                                slidePresent.setText(CommonUtility.getLabel("MARK_PRESENT", getContext().getString(R.string.mark_present), labelsRepository));
                                slidePresent.stopAnimation();
                                onSlideCancel();
                                String date = DateUtility.getDateInUserSettingFormat(getContext(), autoPresentTime, clientPropertyRepository)
                                        + " " + DateUtility.getTimeInUserSettingFormat(getContext(),autoPresentTime);

                                Toast.makeText(getContext(),
                                        CommonUtility.getLabel("penalty_time_not_completed", getString(R.string.penalty_time_not_completed), labelsRepository)
                                                +" "+ date,
                                        Toast.LENGTH_LONG).show();
                            } else {
                                if (preferencesManager.containsKey("AUTO_PRESENT_TIME")) {
                                    // Removing the expired key means a later view of this screen
                                    // shows the normal prompt instead of the penalty notice.
                                    preferencesManager.removePref("AUTO_PRESENT_TIME");
                                }
                                slidePresent.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                // The result comes back asynchronously through markedPresent,
                                // which hides the loading overlay shown on the next lines.
                                mPresenter.markPresent();
                                loadingLayout.setVisibility(View.VISIBLE);
                                loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getContext().getResources().getString(R.string.please_wait_dialog), labelsRepository));
                            }
                        } else {
                            // With no stored penalty time, marking goes ahead directly, the same
                            // way as for an expired penalty.
                            if (preferencesManager.containsKey("AUTO_PRESENT_TIME")) {
                                preferencesManager.removePref("AUTO_PRESENT_TIME");
                            }
                            slidePresent.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            mPresenter.markPresent();
                            loadingLayout.setVisibility(View.VISIBLE);
                            loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getContext().getResources().getString(R.string.please_wait_dialog), labelsRepository));
                        }
                    }
                }
            });
        } else {
            // Without ATTENDANCE access, a positive penalty time still shows the penalty notice.
            // Otherwise the text and the call-manager button are shown in place of the slider.
            if (preferencesManager.containsKey("AUTO_PRESENT_TIME")) {
                long autoPresentTime = preferencesManager.readLong("AUTO_PRESENT_TIME", 0);
                if (autoPresentTime > 0) {
                    slidePresent.setVisibility(View.GONE);
                    String date = DateUtility.getDateInUserSettingFormat(getContext(), autoPresentTime, clientPropertyRepository)
                            + " "
                            + DateUtility.getTimeInUserSettingFormat(getContext(),autoPresentTime);

                    String penaltyText = CommonUtility.getLabel("penalty_time_not_completed", getString(R.string.penalty_time_not_completed), labelsRepository)
                            + " "+date+".";
                    tvAbsent.setText(penaltyText);
                    ivAbsent.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_penalty));
                } else {
                    tvAbsent.setText(CommonUtility.getLabel("mark_present_text_2", getContext().getString(R.string.mark_present_text_2), labelsRepository));
                    btnCallManager.setText(CommonUtility.getLabel("CALL_MANAGER", getContext().getString(R.string.call_manager), labelsRepository));
                    btnCallManager.setVisibility(View.VISIBLE);
                    slidePresent.setVisibility(View.GONE);
                    ivAbsent.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.user_absent));

                    btnCallManager.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // A null or empty clientBranchNumber shows an error snackbar
                                // instead of dialing. Any exception from reading or dialing is
                                // caught and only logged, so a tap never crashes the screen.
                                if (preferencesManager.readString("clientBranchNumber") != null && !preferencesManager.readString("clientBranchNumber").isEmpty()) {
                                    callIntent(preferencesManager.readString("clientBranchNumber"));
                                } else {
                                    showMessage(getString(R.string.contact_details_not_found), SnackBarBuilder.SnackType.ERROR, 0);
                                }
                            } catch (Exception e) {
                                LoggerUtility.PrintTrace(e);
                            }
                        }
                    });
                }
            } else {
                // Same call-manager setup as the zero-time branch above, used when no
                // AUTO_PRESENT_TIME key is stored.
                tvAbsent.setText(CommonUtility.getLabel("mark_present_text_2", getContext().getString(R.string.mark_present_text_2), labelsRepository));
                btnCallManager.setText(CommonUtility.getLabel("CALL_MANAGER", getContext().getString(R.string.call_manager), labelsRepository));
                btnCallManager.setVisibility(View.VISIBLE);
                slidePresent.setVisibility(View.GONE);
                ivAbsent.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.user_absent));

                btnCallManager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (preferencesManager.readString("clientBranchNumber") != null && !preferencesManager.readString("clientBranchNumber").isEmpty()) {
                                callIntent(preferencesManager.readString("clientBranchNumber"));
                            } else {
                                showMessage(getString(R.string.contact_details_not_found), SnackBarBuilder.SnackType.ERROR, 0);
                            }
                        } catch (Exception e) {
                            // In this branch the exception is also reported to Crashlytics before
                            // it is logged.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                });
            }
        }
        return view;
    }

    /**
     * Replaces any earlier call-state listener, so at most one is registered through this field.
     * The new listener is built with the application context, then an ACTION_CALL intent is made
     * for a tel: URI. Without CALL_PHONE permission the method returns without dialing and does
     * not request the permission; the listener registered above stays in place.
     */
    public final void callIntent(String number) {
        LoggerUtility.e(TAG, "callIntent: "+number);
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneListener = new MyPhoneListener(getActivity().getApplicationContext());
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen-view event is logged only while attached to an activity, because
        // FirebaseAnalytics.getInstance and getScreenName need it.
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
        }

        // post defers the animation start until the view has been laid out, so the measured width
        // and height passed in are the real size rather than 0.
        slidePresent.post(new Runnable() {
            @Override
            public void run() {
                slidePresent.startShineAnimation(slidePresent.getMeasuredWidth(), slidePresent.getMeasuredHeight() );
            }
        });
    }


    /**
     * Presenter callback for markPresent. On success it writes attendance_state true, starts the
     * location service and, if the activity is not finishing, shows the marked text and removes
     * this fragment. On failure it writes attendance_state false and shows the presenter's message
     * as an error.
     */
    @Override
    public void markedPresent(boolean status, String message) {
        loadingLayout.setVisibility(View.GONE);
        if(status) {
            preferencesManager.writeBoolean("attendance_state", true);
            // The cast requires the host to be DashboardActivity; any other host throws
            // ClassCastException here.
            if(this.getActivity() != null) {
                ((DashboardActivity) getActivity()).startLocationService();
            }
            if(this.getActivity() != null && !this.getActivity().isFinishing()) {
                slidePresent.setText(CommonUtility.getLabel("MARKED_PRESENT", this.getActivity().getResources().getString(R.string.marked_present), labelsRepository));
                slidePresent.stopAnimation();
                if (getFragmentManager() != null) {

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                    // These views are found in the host activity's layout, not in this fragment's.
                    // They are made visible so the dashboard content shows once this fragment is
                    // gone.
                    getActivity().findViewById(R.id.viewpagerOrders).setVisibility(View.VISIBLE);
                    getActivity().findViewById(R.id.tabs).setVisibility(View.VISIBLE);
                    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
                    fragmentTransaction.remove(this);
                    // commit schedules the removal instead of running it at once, so this fragment
                    // is removed on a later pass of the main thread.
                    fragmentTransaction.commit();
                }
            }
        } else {
            // The false state is written so that other code reading attendance_state sees the
            // failed attempt.
            preferencesManager.writeBoolean("attendance_state", false);
            showMessage(message, SnackBarBuilder.SnackType.ERROR, 0);
        }

    }

    @Override
    public void showMessage(String msg, SnackBarBuilder.SnackType snackType, int duration) {
        try {
            SnackBarBuilder.make(getActivity(), parentLayout, msg,
                    snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration)
                    .builderToast();
        } catch(Exception ex) {
            LoggerUtility.e(TAG, ex.getMessage());
        }
    }


}
