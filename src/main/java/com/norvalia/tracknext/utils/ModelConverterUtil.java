/*
 * Builds a day-by-day strip of HorizontalCalendarDataModel entries around the current date and
 * marks which days have trips. getCalendarDateList creates one entry per local day, keyed by the
 * day's start in milliseconds and kept in insertion order. convert fills a fresh map of that kind
 * from TripCountModel beans by matching each bean's timestamp to a 24-hour window, then returns
 * the entries in date order.
 */
package com.norvalia.tracknext.utils;

import com.norvalia.tracknext.dataSource.domain.HorizontalCalendarDataModel;
import com.norvalia.tracknext.dataSource.domain.TripCountModel;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ModelConverterUtil {

    // Data Converters

    public static Collection<HorizontalCalendarDataModel> convert(List<TripCountModel.DataBean> dataBeans) {

        // A new map is built on every call, so flags set here never carry over into another call's
        // result.
        LinkedHashMap<Long,HorizontalCalendarDataModel> hashMap = getCalendarDateList();

        // Null or empty input still returns the full range of days, with none of them marked.
        if(dataBeans != null && dataBeans.size() > 0) {
            Calendar calendar = GregorianCalendar.getInstance(Locale.getDefault());
            for (TripCountModel.DataBean dataBean : dataBeans) {
                calendar.setTimeInMillis(dataBean.getDate());
                for (Map.Entry<Long, HorizontalCalendarDataModel> entry : hashMap.entrySet()) {
                    // Date falls within this calendar day
                    if (entry.getKey() <= dataBean.getDate() && (entry.getKey() + (86400000))> dataBean.getDate()) {
                        // The start bound is inclusive, so a date exactly at a day's start key
                        // matches that day. 86400000 ms is 24 hours. When several beans fall on one day, the
                        // last one wins.
                        entry.getValue().set_is_having_trip(dataBean.getNotStartedTrips());
                    }
                }
            }
        }
        // LinkedHashMap keeps insertion order, so the returned values run from the first day to
        // the last.
        return hashMap.values();
    }

    public static LinkedHashMap<Long,HorizontalCalendarDataModel> getCalendarDateList(){
        LinkedHashMap<Long,HorizontalCalendarDataModel> hashMap = new LinkedHashMap<>();
        // The range bounds are requested from DateUtility with offsets of -15 and +15 in the "dd
        // MMMM yyyy" pattern, then turned back into milliseconds.
        long fromDateInMilliseconds = DateUtility.StringDateToLong(DateUtility.getModifiedDate("dd MMMM yyyy", -15), "dd MMMM yyyy");
        long toDateInMilliseconds = DateUtility.StringDateToLong(DateUtility.getModifiedDate("dd MMMM yyyy", +15), "dd MMMM yyyy");
        // Init Calendar with the start of the range
        Date startDate = new Date(fromDateInMilliseconds);
        Calendar startCal = GregorianCalendar.getInstance(Locale.getDefault());
        startCal.setTime(startDate);


        // Init Calendar with the end of the range
        Date endDate = new Date(toDateInMilliseconds);
        Calendar endCal = GregorianCalendar.getInstance(Locale.getDefault());
        endCal.setTime(endDate);


        Calendar calendar = GregorianCalendar.getInstance(Locale.getDefault());
        calendar.setTime(startDate);


        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

        // The first day is added before the loop and always uses the constructor without the two
        // true flags, so it is never marked as today. The id joins the day of month and
        // Calendar.MONTH, which counts from 0, so 5 January gives 5_0.
        hashMap.put(calendar.getTimeInMillis(),new HorizontalCalendarDataModel(calendar.get(Calendar.DATE)+"_"+calendar.get(Calendar.MONTH), CommonUtility.getShortDate(calendar.get(Calendar.DAY_OF_WEEK)), String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), calendar.getTimeInMillis()));

        // Each pass steps forward one day and then adds that day, so the loop stops after adding
        // the first day that is not before the end bound. With bounds exactly 30 days apart the
        // map holds 31 days.
        while (calendar.before(endCal)) {
            System.out.println(calendar.getTimeInMillis() + "");

            calendar.add(Calendar.DAY_OF_MONTH,1);
            // A day counts as today only when both its year and its day of year match the current
            // clock.
            if(today.get(Calendar.YEAR)==calendar.get(Calendar.YEAR)&&today.get(Calendar.DAY_OF_YEAR)==calendar.get(Calendar.DAY_OF_YEAR)){
                hashMap.put(calendar.getTimeInMillis(),new HorizontalCalendarDataModel(calendar.get(Calendar.DATE)+"_"+calendar.get(Calendar.MONTH), CommonUtility.getShortDate(calendar.get(Calendar.DAY_OF_WEEK)), String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)),true, true, calendar.getTimeInMillis()));
            }else{
                hashMap.put(calendar.getTimeInMillis(),new HorizontalCalendarDataModel(calendar.get(Calendar.DATE)+"_"+calendar.get(Calendar.MONTH), CommonUtility.getShortDate(calendar.get(Calendar.DAY_OF_WEEK)), String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), calendar.getTimeInMillis()));
            }
        }
        return hashMap;
    }

}
