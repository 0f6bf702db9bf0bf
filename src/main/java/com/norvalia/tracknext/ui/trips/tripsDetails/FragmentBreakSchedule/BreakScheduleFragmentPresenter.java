/*
 * Fetches a trip's breaks from the API, turns them into per-day lists of calendar events sorted by
 * day, sets an alarm ten minutes before each break that has not yet ended, and hands the lists to
 * the view. fetchBreakSchedule checks connectivity, shows a loading notice and sends the request,
 * and both the success and error callbacks end in getDayWiseBreakSchedule, which finishes with
 * mView.populateBreakSchedule. For the current trip, only breaks that have not yet ended are kept.
 * Otherwise every day from the first break to the last gets a transparent placeholder, and days
 * with real breaks get their own lists in place of it. A break that crosses midnight is split into
 * a titled part on its start day and an untitled part on its end day.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.BreakScheduleModel;
import com.norvalia.tracknext.dataSource.domain.CalendarEvent;
import com.norvalia.tracknext.dataSource.domain.DayWiseBreakScheduleModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;

import org.json.JSONObject;

public class BreakScheduleFragmentPresenter implements IBreakScheduleFragmentContract.IBreakScheduleFragmentPresenter {

    //region Use Case Service Method
    @Inject
    public Context context;

    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public LabelsRepository labelsRepository;

    //region Use Case :-
    @Inject
    public BreakScheduleFragmentPresenter() {
    }
    //endregion Use Case

    //region Common Service Method :-
    @Inject
    public IBreakScheduleFragmentContract.IBreakScheduleFragmentView mView;
    //endregion Common Service Method

    //region Use Case :-
    @Override
    public void fetchBreakSchedule(long tripid, boolean isCurrentTrip) {
        try {
            if (!CommonUtility.getConnectivityStatus(context)) {
                mView.showMessage(CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            } else {

                mView.showMessage(CommonUtility.getLabel("Loading", context.getResources().getString(R.string.Loading), labelsRepository), SnackBarBuilder.SnackType.LOADING, 0);

                final Gson gson = new GsonBuilder().create();
                Uri.Builder builder = Uri.parse(APIConstants.GET_BREAK_SCHEDULE).buildUpon();
                // The trip id becomes the tripIds query value; for example, trip 42 gives the base
                // URL followed by ?tripIds=42.
                builder.appendQueryParameter("tripIds", String.valueOf(tripid));
                final String GET_BREAK_SCHEDULE_URL = (builder.build()).toString();

                LoggerUtility.e("BreakScheduleFragmentPresenter", "GET_BREAK_SCHEDULE_URL : " + GET_BREAK_SCHEDULE_URL);
                apiDataSource.jsonObjectRequest(1, true, GET_BREAK_SCHEDULE_URL, "", new JsonCallBack() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        LoggerUtility.e("BreakScheduleFragmentPresenter", "fetchBreakSchedule response : " + response.toString());
                        // Gson maps the whole response body onto BreakScheduleModel.
                        BreakScheduleModel breakScheduleModel = gson.fromJson(response.toString(), BreakScheduleModel.class);
                        // With status 200, a null or empty data list is replaced by an empty list,
                        // so the view still gets a call and shows its no-breaks panel. Any other
                        // status only shows the server message, or the default error if there is
                        // none.
                        if (breakScheduleModel.getStatus() == 200) {
                            if (breakScheduleModel.getData() != null && !breakScheduleModel.getData().isEmpty()) {
                                getDayWiseBreakSchedule(breakScheduleModel.getData(), isCurrentTrip);
                            } else {
                                getDayWiseBreakSchedule(new LinkedList<>(), isCurrentTrip);
                            }
                        } else {
                            if (breakScheduleModel.getMessage() != null) {
                                mView.showMessage(breakScheduleModel.getMessage(), SnackBarBuilder.SnackType.ERROR, 0);
                            } else {
                                mView.showMessage(CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
                            }
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        // A non-empty error message is shown first, then an empty schedule is
                        // passed on. If either step throws, CommonUtility.errorHandling handles
                        // the original error instead.
                        try {
                            String errorMessage = error.getMessage();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                mView.showMessage(errorMessage, SnackBarBuilder.SnackType.ERROR, 0);
                            }

                            getDayWiseBreakSchedule(new LinkedList<>(), isCurrentTrip);
                        } catch (Exception e) {
                            CommonUtility.errorHandling("BreakScheduleFragmentPresenter", context, error, labelsRepository);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Anything thrown while preparing or sending the request is only logged.
            LoggerUtility.PrintTrace(e);
        }
    }
    //endregion Use Case

    //region Util :-
    public final void getDayWiseBreakSchedule(List<BreakScheduleModel.DataBean> dataBeanList, boolean isCurrentTrip) {

        // Keys are day timestamps built from each break's start or end with the hour, minute and
        // second set to zero; each value is that day's events in insertion order.
        Map<Long, List<CalendarEvent>> dayWiseEventMap = new HashMap<>();
        List<DayWiseBreakScheduleModel> dayWiseBreakScheduleModelList = new LinkedList<>();

        // Every event created in this method uses this same id.
        int uniqueID = 1;
        // color fills real breaks; transparent fills the placeholder days of the multi-day view.
        int color = ContextCompat.getColor(context, R.color.purple_40);
        int transparent = ContextCompat.getColor(context, R.color.transparent);

        // One snapshot of now, used for every "already ended" check in this call.
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        currentTime.setTimeInMillis(System.currentTimeMillis());

        if (isCurrentTrip) {

            // Current-trip mode: each break is tested against now and grouped by its start day
            // and, when it crosses midnight, also by its end day.
            for (BreakScheduleModel.DataBean dataBean : dataBeanList) {
                Calendar tripStartTime = Calendar.getInstance(Locale.getDefault());
                tripStartTime.setTimeInMillis(dataBean.getCalculatedStartDt());
                String tripStartTimeString = DateUtility.getMilliToDate(dataBean.getCalculatedStartDt(), "hh:mm a");

                Calendar tripStartDay = Calendar.getInstance(Locale.getDefault());
                tripStartDay.setTimeInMillis(dataBean.getCalculatedStartDt());
                // Zeroing hour, minute and second turns the start into the day key; the same is
                // done for the end below.
                tripStartDay.set(Calendar.HOUR_OF_DAY, 0);
                tripStartDay.set(Calendar.MINUTE, 0);
                tripStartDay.set(Calendar.SECOND, 0);
                long tripStartDayMillis = tripStartDay.getTimeInMillis();

                Calendar tripEndTime = Calendar.getInstance(Locale.getDefault());
                tripEndTime.setTimeInMillis(dataBean.getCalculatedEndDt());
                String tripEndTimeString = DateUtility.getMilliToDate(dataBean.getCalculatedEndDt(), "hh:mm a");

                Calendar tripEndDay = Calendar.getInstance(Locale.getDefault());
                tripEndDay.setTimeInMillis(dataBean.getCalculatedEndDt());
                tripEndDay.set(Calendar.HOUR_OF_DAY, 0);
                tripEndDay.set(Calendar.MINUTE, 0);
                tripEndDay.set(Calendar.SECOND, 0);
                long tripEndDayMillis = tripEndDay.getTimeInMillis();

                // Skip breaks that have already ended
                if (!tripEndTime.before(currentTime)) {
                    // Break starts and ends on the same day
                    if (tripStartTime.get(Calendar.YEAR) == tripEndTime.get(Calendar.YEAR) && tripStartTime.get(Calendar.DAY_OF_YEAR) == tripEndTime.get(Calendar.DAY_OF_YEAR)) {
                        // For example, a BREAK from 14:00 to 14:30 becomes the break label
                        // followed by " (02:00 PM - 02:30 PM)". Codes other than BREAK and
                        // OFF-DUTY give an empty label, leaving only the times.
                        String title = getLabel(dataBean.getDeliveryTypeCd()) + " (" + tripStartTimeString + " - " + tripEndTimeString + ")";

                        // Appends to the day's list if one exists, otherwise starts a new list,
                        // and both paths set an alarm for the event.
                        if (dayWiseEventMap.containsKey(tripStartDayMillis)) {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, tripEndTime, title, "", color);

                            try {
                                Objects.requireNonNull(dayWiseEventMap.get(tripStartDayMillis)).add(calendarEvent);
                                scheduleNotification(calendarEvent);
                            } catch (Exception e) {
                                LoggerUtility.e("BreakScheduleFragmentPresenter", e.getMessage());
                            }
                        } else {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, tripEndTime, title, "", color);
                            List<CalendarEvent> calendarEventList = new LinkedList<>();
                            calendarEventList.add(calendarEvent);
                            dayWiseEventMap.put(tripStartDayMillis, calendarEventList);

                            scheduleNotification(calendarEvent);
                        }
                    } else {
                        String title = getLabel(dataBean.getDeliveryTypeCd()) + " (" + tripStartTimeString + " - " + tripEndTimeString + ")";
                        // Cloning keeps tripStartTime unchanged while the copy is moved to 23:59
                        // on the start day, with the seconds left as they were.
                        Calendar startDayEndTime = (Calendar) tripStartTime.clone();
                        startDayEndTime.set(Calendar.HOUR_OF_DAY, 23);
                        startDayEndTime.set(Calendar.MINUTE, 59);

                        // The start-day part carries the full title and its own alarm, even though
                        // its end is cut at 23:59.
                        if (dayWiseEventMap.containsKey(tripStartDayMillis)) {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, startDayEndTime, title, "", color);

                            try {
                                Objects.requireNonNull(dayWiseEventMap.get(tripStartDayMillis)).add(calendarEvent);
                                scheduleNotification(calendarEvent);
                            } catch (Exception e) {
                                LoggerUtility.e("BreakScheduleFragmentPresenter", e.getMessage());
                            }
                        } else {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, startDayEndTime, title, "", color);
                            List<CalendarEvent> calendarEventList = new LinkedList<>();
                            calendarEventList.add(calendarEvent);
                            dayWiseEventMap.put(tripStartDayMillis, calendarEventList);

                            scheduleNotification(calendarEvent);
                        }

                        // The end-day part runs from the zeroed end day to the real end, with an
                        // empty title and no alarm, so each break sets at most one alarm.
                        if (dayWiseEventMap.containsKey(tripEndDayMillis)) {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripEndDay, tripEndTime, "", "", color);

                            try {
                                Objects.requireNonNull(dayWiseEventMap.get(tripEndDayMillis)).add(calendarEvent);
                            } catch (Exception e) {
                                LoggerUtility.e("BreakScheduleFragmentPresenter", e.getMessage());
                            }
                        } else {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripEndDay, tripEndTime, "", "", color);
                            List<CalendarEvent> calendarEventList = new LinkedList<>();
                            calendarEventList.add(calendarEvent);
                            dayWiseEventMap.put(tripEndDayMillis, calendarEventList);
                        }
                    }
                }
            }
        } else {
            // For Multi Day View Only

            if (dataBeanList != null && dataBeanList.size() > 0) {
                // The range runs from the first element's start to the last element's end, so it
                // covers every break only when the list is in time order.
                BreakScheduleModel.DataBean firstElement = dataBeanList.get(0);
                BreakScheduleModel.DataBean lastElement = dataBeanList.get(dataBeanList.size() - 1);

                Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
                startCalendar.setTimeInMillis(firstElement.getCalculatedStartDt());

                Calendar endCalendar = Calendar.getInstance(Locale.getDefault());
                endCalendar.setTimeInMillis(lastElement.getCalculatedEndDt());

                // Steps one calendar day at a time from the first start. For example, a start at
                // 22:00 on day 10 and an end at 01:00 on day 12 give placeholders for days 10 and
                // 11. On day 12, 22:00 is not before 01:00, so the loop stops there, and day 12
                // gets its entry only from the break's end part.
                while (startCalendar.before(endCalendar)) {
                    Date result = startCalendar.getTime();

                    Calendar calculatedTripDay = Calendar.getInstance(Locale.getDefault());
                    calculatedTripDay.setTimeInMillis(result.getTime());
                    calculatedTripDay.set(Calendar.HOUR_OF_DAY, 0);
                    calculatedTripDay.set(Calendar.MINUTE, 0);
                    calculatedTripDay.set(Calendar.SECOND, 0);

                    // A zero-length transparent event, so that days without breaks still produce a
                    // day view.
                    CalendarEvent dummyCalendarEvent = new CalendarEvent(uniqueID, calculatedTripDay, calculatedTripDay, "", "", transparent);
                    List<CalendarEvent> dummyEventList = new LinkedList<>();
                    dummyEventList.add(dummyCalendarEvent);

                    dayWiseEventMap.put(calculatedTripDay.getTimeInMillis(), dummyEventList);

                    startCalendar.add(Calendar.DATE, 1);
                }

                // Real events are collected in a separate map so that, on merging, a day with
                // breaks gets its own list instead of the placeholder.
                Map<Long, List<CalendarEvent>> tempDayWiseEventMap = new HashMap<>();

                // Same grouping and midnight split as in the current-trip branch, but breaks that
                // have already ended are kept, with no alarm.
                for (BreakScheduleModel.DataBean dataBean : dataBeanList) {
                    Calendar tripStartTime = Calendar.getInstance(Locale.getDefault());
                    tripStartTime.setTimeInMillis(dataBean.getCalculatedStartDt());

                    // The AM/PM value is used only in the log line below.
                    int tripStartTimeAmPm = tripStartTime.get(Calendar.AM_PM);

                    String tripStartTimeString = DateUtility.getMilliToDate(dataBean.getCalculatedStartDt(), "hh:mm a");

                    LoggerUtility.e("BreakScheduleFragmentPresenter", "amPmValue : " + tripStartTimeAmPm + "strDate : " + tripStartTimeString);

                    Calendar tripStartDay = Calendar.getInstance(Locale.getDefault());
                    tripStartDay.setTimeInMillis(dataBean.getCalculatedStartDt());
                    tripStartDay.set(Calendar.HOUR_OF_DAY, 0);
                    tripStartDay.set(Calendar.MINUTE, 0);
                    tripStartDay.set(Calendar.SECOND, 0);
                    long tripStartDayMillis = tripStartDay.getTimeInMillis();

                    Calendar tripEndTime = Calendar.getInstance(Locale.getDefault());
                    tripEndTime.setTimeInMillis(dataBean.getCalculatedEndDt());
                    String tripEndTimeString = DateUtility.getMilliToDate(dataBean.getCalculatedEndDt(), "hh:mm a");

                    Calendar tripEndDay = Calendar.getInstance(Locale.getDefault());
                    tripEndDay.setTimeInMillis(dataBean.getCalculatedEndDt());
                    tripEndDay.set(Calendar.HOUR_OF_DAY, 0);
                    tripEndDay.set(Calendar.MINUTE, 0);
                    tripEndDay.set(Calendar.SECOND, 0);
                    long tripEndDayMillis = tripEndDay.getTimeInMillis();

                    // Break starts and ends on the same day
                    if (tripStartTime.get(Calendar.YEAR) == tripEndTime.get(Calendar.YEAR) && tripStartTime.get(Calendar.DAY_OF_YEAR) == tripEndTime.get(Calendar.DAY_OF_YEAR)) {
                        String title = getLabel(dataBean.getDeliveryTypeCd()) + " (" + tripStartTimeString + " - " + tripEndTimeString + ")";

                        if (tempDayWiseEventMap.containsKey(tripStartDayMillis)) {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, tripEndTime, title, "", color);

                            try {
                                Objects.requireNonNull(tempDayWiseEventMap.get(tripStartDayMillis)).add(calendarEvent);
                                // Past breaks are still shown here, but an alarm is set only if
                                // the whole break has not yet ended.
                                if (!tripEndTime.before(currentTime)) scheduleNotification(calendarEvent);
                            } catch (Exception e) {
                                LoggerUtility.e("BreakScheduleFragmentPresenter", e.getMessage());
                            }
                        } else {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, tripEndTime, title, "", color);
                            List<CalendarEvent> calendarEventList = new LinkedList<>();
                            calendarEventList.add(calendarEvent);
                            tempDayWiseEventMap.put(tripStartDayMillis, calendarEventList);

                            if (!tripEndTime.before(currentTime)) scheduleNotification(calendarEvent);
                        }
                    } else {
                        String title = getLabel(dataBean.getDeliveryTypeCd()) + " (" + tripStartTimeString + " - " + tripEndTimeString + ")";
                        Calendar startDayEndTime = (Calendar) tripStartTime.clone();
                        startDayEndTime.set(Calendar.HOUR_OF_DAY, 23);
                        startDayEndTime.set(Calendar.MINUTE, 59);

                        if (tempDayWiseEventMap.containsKey(tripStartDayMillis)) {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, startDayEndTime, title, "", color);

                            try {
                                Objects.requireNonNull(tempDayWiseEventMap.get(tripStartDayMillis)).add(calendarEvent);
                                // The check uses the break's real end, not the 23:59 cut, so a
                                // break that crosses midnight and is still running keeps its
                                // alarm.
                                if (!tripEndTime.before(currentTime)) scheduleNotification(calendarEvent);
                            } catch (Exception e) {
                                LoggerUtility.e("BreakScheduleFragmentPresenter", e.getMessage());
                            }
                        } else {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripStartTime, startDayEndTime, title, "", color);
                            List<CalendarEvent> calendarEventList = new LinkedList<>();
                            calendarEventList.add(calendarEvent);
                            tempDayWiseEventMap.put(tripStartDayMillis, calendarEventList);

                            if (!tripEndTime.before(currentTime)) scheduleNotification(calendarEvent);
                        }

                        if (tempDayWiseEventMap.containsKey(tripEndDayMillis)) {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripEndDay, tripEndTime, "", "", color);

                            try {
                                Objects.requireNonNull(tempDayWiseEventMap.get(tripEndDayMillis)).add(calendarEvent);
                            } catch (Exception e) {
                                LoggerUtility.e("BreakScheduleFragmentPresenter", e.getMessage());
                            }
                        } else {
                            CalendarEvent calendarEvent = new CalendarEvent(uniqueID, tripEndDay, tripEndTime, "", "", color);
                            List<CalendarEvent> calendarEventList = new LinkedList<>();
                            calendarEventList.add(calendarEvent);
                            tempDayWiseEventMap.put(tripEndDayMillis, calendarEventList);
                        }
                    }
                }

                // putAll replaces each matching day's placeholder list as a whole rather than
                // appending to it.
                dayWiseEventMap.putAll(tempDayWiseEventMap);                        // Merge multi day events with dummy events

                LoggerUtility.e("BreakScheduleFragmentPresenter", "dayWiseEventMap : " + dayWiseEventMap.toString());
            }
        }

        // The TreeMap sorts by day key ascending, so the view receives days from earliest to
        // latest.
        Map<Long, List<CalendarEvent>> treeMap = new TreeMap<>(dayWiseEventMap);

        LoggerUtility.e("BreakScheduleFragmentPresenter", "treeMap : " + treeMap.toString());

        for (Map.Entry<Long, List<CalendarEvent>> map : treeMap.entrySet()) {
            DayWiseBreakScheduleModel dayWiseBreakScheduleModel = new DayWiseBreakScheduleModel();
            // The day text uses the "dd MMMM yyyy" pattern, the same one the fragment compares
            // against today, tomorrow and yesterday.
            dayWiseBreakScheduleModel.setDay(DateUtility.getMilliToDate(map.getKey(), "dd MMMM yyyy"));
            dayWiseBreakScheduleModel.setEventList(map.getValue());

            dayWiseBreakScheduleModelList.add(dayWiseBreakScheduleModel);
        }

        // Called even with an empty list, which makes the view show its no-breaks panel.
        mView.populateBreakSchedule(dayWiseBreakScheduleModelList);
    }

    /**
     * Matches BREAK and OFF-DUTY in any letter case; a null, empty or other code returns an empty
     * string.
     */
    public final String getLabel(String deliveryTypeCd) {
        String title = "";
        if (!TextUtils.isEmpty(deliveryTypeCd)) {
            if (deliveryTypeCd.equalsIgnoreCase("BREAK")) {
                title = CommonUtility.getLabel("break", context.getResources().getString(R.string.label_break), labelsRepository, false);
            } else if (deliveryTypeCd.equalsIgnoreCase("OFF-DUTY")) {
                title = CommonUtility.getLabel("off_duty", context.getResources().getString(R.string.label_off_duty), labelsRepository, false);
            }
        }

        return title;
    }

    /**
     * Sets an alarm ten minutes before the event's start, which opens SplashActivity in a new
     * task.
     */
    public final void scheduleNotification(CalendarEvent calendarEvent) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // 10 * 60 * 1000 is 600,000 ms; an event starting at 1,200,000 ms gives an alarm at
        // 600,000 ms.
        long notificationTime = calendarEvent.getStartTime().getTimeInMillis() - 10 * 60 * 1000;
        calendar.setTimeInMillis(notificationTime);

        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the alarm time in whole minutes; for example, 600,000 ms gives 10.
        // FLAG_ONE_SHOT lets the intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (notificationTime / 60000), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Get the AlarmManager service
        AlarmManager alarmManager;
        try {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device when the
            // alarm is due.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } catch (Exception ex) {
            // A failure to get the alarm service or set the alarm is only logged, and no alarm is
            // set.
            LoggerUtility.w("BreakScheduleFragmentPresenter", "No notification triggered");
        }
    }
    //endregion Util

    //endregion Use Case Service Method
}
