/*
 * Shows a trip's breaks as a vertical stack of day views, one per day. newInstance stores the trip
 * id and current-trip flag in the arguments Bundle, and onCreate reads them back. onViewCreated
 * asks the injected presenter to fetch the schedule, and the presenter answers through
 * populateBreakSchedule with per-day models and through showMessage for loading and error notices.
 * Views are bound with ButterKnife in onCreateView and released in onDestroyView, so both
 * callbacks rely on the view existing between those two calls.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.CalendarEvent;
import com.norvalia.tracknext.dataSource.domain.DayWiseBreakScheduleModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.calendarDayView.CalendarDayView;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class BreakScheduleFragment extends Hilt_BreakScheduleFragment implements IBreakScheduleFragmentContract.IBreakScheduleFragmentView {
    /**
     * TAG names the screen for Firebase and the destroy log, while _tag is the class's simple
     * name, used for the open log.
     */
    private static final String TAG = "Break Schedule";
    private static final String _tag = BreakScheduleFragment.class.getSimpleName();
    /**
     * Holds the instance most recently built by newInstance; each call replaces it.
     */
    private static BreakScheduleFragment dotFragment;
    /**
     * Hilt injects this during attach, before onViewCreated calls fetchBreakSchedule on it.
     */
    @Inject
    public IBreakScheduleFragmentContract.IBreakScheduleFragmentPresenter iBreakScheduleFragmentPresenter;
    /**
     * If no arguments were set, tripId stays 0 and isCurrentTrip stays false, and the presenter
     * receives those defaults.
     */
    private long tripId;
    private boolean isCurrentTrip;
    private Unbinder unbinder;

    //region Init
    public BreakScheduleFragment() {
        // Required empty public constructor
    }

    //region Use Case :-
    @SuppressWarnings("SameReturnValue")
    public static BreakScheduleFragment newInstance(long tripId, boolean isCurrentTrip) {
        // The keys "tripId" and "IS_CURRENT_TRIP" must match the ones read in onCreate, or the
        // defaults are used instead.
        dotFragment = new BreakScheduleFragment();
        Bundle args = new Bundle();
        args.putLong("tripId", tripId);
        args.putBoolean("IS_CURRENT_TRIP", isCurrentTrip);
        dotFragment.setArguments(args);
        return dotFragment;
    }
    //endregion Use Case

    //region Util :-
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
    //endregion Util

    //endregion Init

    //region Override Methods

    //region Util :-
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tripId = getArguments().getLong("tripId");
            isCurrentTrip = getArguments().getBoolean("IS_CURRENT_TRIP");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.break_schedule_fragment, container, false);

        // Keeps the binder so that onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, view);

        LoggerUtility.i(_tag, "Open_" + _tag);
        return view;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoggerUtility.e(TAG, "onDestroyView");
        // ButterKnife clears the bound view fields here, so populateBreakSchedule and showMessage
        // depend on arriving before this point.
        unbinder.unbind();
    }
    //endregion Util

    //region Util :-
    @Override
    public void onResume() {
        super.onResume();

        // getActivity is null once the fragment is detached, and the screen-view event is then
        // skipped.
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
        }
    }
    //endregion Util

    //region Util :-
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so returning to this fragment fetches the schedule
        // again.
        iBreakScheduleFragmentPresenter.fetchBreakSchedule(tripId, isCurrentTrip);
    }
    //endregion Util

    //endregion Override Methods

    //region Use Case Service Method

    //region Use Case :-
    @Override
    public void populateBreakSchedule(List<DayWiseBreakScheduleModel> dayWiseEventList) {
        // Starts by showing the list; the empty check after the loop switches to the no-breaks
        // panel instead.
        scrollView.setVisibility(View.VISIBLE);
        llNoBreaksAvailable.setVisibility(View.GONE);

        // Insertion index, so the day views keep the presenter's day order and come ahead of any
        // children already in llSchedule.
        int count = 0;
        for (DayWiseBreakScheduleModel dayWiseBreakScheduleModel : dayWiseEventList) {
            CalendarDayView dayView = new CalendarDayView(getActivity());
            dayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dayView.setLimitTime(0, 24);

            // These use the same "dd MMMM yyyy" pattern the presenter uses for each model's day,
            // which lets equalsIgnoreCase match them; 24 * 60 * 60 * 1000 is 86,400,000 ms, one
            // day, and fits in an int.
            String today = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMMM yyyy");
            String tomorrow = DateUtility.getMilliToDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000, "dd MMMM yyyy");
            String yesterday = DateUtility.getMilliToDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "dd MMMM yyyy");

            // Only today's view gets a NOW marker, a red event running from ten minutes ago to the
            // current time.
            if (dayWiseBreakScheduleModel.getDay().equalsIgnoreCase(today)) {
                dayView.setDay(CommonUtility.getLabel("TODAY", getString(R.string.TODAY), labelsRepository, true));

                Calendar currentTime = Calendar.getInstance(Locale.getDefault());
                currentTime.setTimeInMillis(System.currentTimeMillis());

                Calendar startCal = Calendar.getInstance(Locale.getDefault());
                startCal.setTimeInMillis(System.currentTimeMillis() - 10 * 60 * 1000);       // 10 min earlier

                CalendarEvent nowEvent = new CalendarEvent(1, startCal, currentTime, CommonUtility.getLabel("NOW", getString(R.string.now), labelsRepository), "", ContextCompat.getColor(getActivity(), R.color.red));
                dayView.setNow(nowEvent);
            } else if (dayWiseBreakScheduleModel.getDay().equalsIgnoreCase(tomorrow)) {
                dayView.setDay(CommonUtility.getLabel("TOMORROW", getString(R.string.TOMORROW), labelsRepository, true));
            } else if (dayWiseBreakScheduleModel.getDay().equalsIgnoreCase(yesterday)) {
                dayView.setDay(CommonUtility.getLabel("Yesterday", getString(R.string.Yesterday), labelsRepository, true));
            } else {
                // Days other than yesterday, today and tomorrow show the formatted date string
                // itself.
                dayView.setDay(dayWiseBreakScheduleModel.getDay());
            }

            // A null event list leaves the day view without events.
            if (dayWiseBreakScheduleModel.getEventList() != null)
                dayView.setEvents(dayWiseBreakScheduleModel.getEventList());

            // For example, with three models the views go in at index 0, 1 and 2.
            llSchedule.addView(dayView, count);
            count++;
        }

        // An empty list adds no views and shows the no-breaks text.
        if (dayWiseEventList.isEmpty()) {
            scrollView.setVisibility(View.GONE);
            llNoBreaksAvailable.setVisibility(View.VISIBLE);
            tvNoBreaksAvailable.setText(CommonUtility.getLabel("no_breaks_available", getString(R.string.no_breaks_available), labelsRepository));
        }
    }
    //endregion Use Case

    //region Common Service Method :-
    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackType, int errorCode) {
        // Only LOADING messages are shown as a snackbar; every other type goes through
        // builderToast.
        if (snackType == SnackBarBuilder.SnackType.LOADING) {
            SnackBarBuilder.make(getActivity(), parentLayout, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, errorCode).builder().show();
        } else {
            SnackBarBuilder.make(getActivity(), parentLayout, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, errorCode).builderToast();
        }
    }
    //endregion Common Service Method
    //endregion Use Case Service Method

    //region Bind UI (Butter Knife) :-
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    @BindView(R.id.llNoBreaksAvailable)
    public LinearLayout llNoBreaksAvailable;

    @BindView(R.id.tvNoBreaksAvailable)
    public TextView tvNoBreaksAvailable;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @SuppressWarnings("unused")
    @BindView(R.id.llSchedule)
    public LinearLayout llSchedule;

    @Inject
    public LabelsRepository labelsRepository;
    //endregion Bind UI (Butter Knife)

    //region Static Block
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    //endregion Static Block
}
