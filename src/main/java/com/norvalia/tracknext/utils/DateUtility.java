/*
 * Converts between epoch milliseconds and date strings in caller-supplied SimpleDateFormat
 * patterns. It also shifts device-local wall-clock text to UTC and builds start-of-day,
 * end-of-day, shifted and elapsed-time values. Formatters are created per call and never kept in
 * fields, so calls share no formatter state. Several methods chain: getDateInUTC goes through
 * getDateInUTCForDate, getMilliToDate and getDateTimeInUTC, and getTimeStampInUTC parses that UTC
 * text back to milliseconds through StringDateToLong. Most parsing methods log a failure, report
 * it to Crashlytics and fall back to 0, an empty string or the current time.
 */
package com.norvalia.tracknext.utils;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtility {

    private static final String TAG = "DateUtility";
    private static final long ONE_MINUTE_IN_MILLIS = 60000;

    /**
     * Converts the String Date into Long
     */
    public static long StringDateToLong(String date, String format) {
        // Stays 0 when parsing fails, so callers get the epoch instead of an exception. The text
        // is read in the device time zone unless the pattern itself carries a zone field.
        long convertedDate = 0;
        SimpleDateFormat dateTimestampParser;
        Date currentSysDate = new Date();

        try {
            dateTimestampParser = new SimpleDateFormat(format, Locale.ENGLISH);
            Date d = dateTimestampParser.parse(date);
            convertedDate = d.getTime();
            LoggerUtility.i("dateToLong", "convertedDate " + d.getTime());
        } catch (ParseException e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return convertedDate;
    }

    /**
     * Reformats a date string from one pattern to another in the device time zone.
     */
    public static String convertDateFromUtcToLocal(String outputDateString, String descriptionFormat, String outputFormat) {
        try {
            LoggerUtility.e(TAG, "getDateTimeInAnyFormat:-  " + outputDateString);
            SimpleDateFormat sdf = new SimpleDateFormat(descriptionFormat, Locale.ENGLISH);
            // Input and output are both read in the device zone, so the instant is unchanged and
            // only the pattern differs. If parsing fails, date stays null, the format call throws,
            // and the outer catch returns the current time in outputFormat.
            Date date = null;
            try {
                date = sdf.parse(outputDateString);
            } catch (ParseException e1) {
                LoggerUtility.PrintTrace(e1);
            }
            SimpleDateFormat sdfOutputPutFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
            sdfOutputPutFormat.setTimeZone(TimeZone.getDefault());
            String formattedDate = sdfOutputPutFormat.format(date);
            LoggerUtility.i(TAG, "getDateTimeInUTC from:-" + outputDateString + "to " + formattedDate);
            return formattedDate;
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            String currentTime = getMilliToDate(System.currentTimeMillis(), outputFormat);
            return currentTime;
        }
    }

    /**
     * Converts the String date @inputFormat to @outputFormat.
     *
     * @param inputFormat  Format to convert
     * @param outputFormat Format in which you want to convert.
     * @param fromDate     String Date from which to be converted.
     */
    public static String formatDate(String inputFormat, String outputFormat, String fromDate) {
        String toDate = "";
        try {
            SimpleDateFormat sdf_given = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            Date date_given = sdf_given.parse(fromDate);
            // Reusing the parser with a new pattern keeps its locale and the device time zone. For
            // example, dd/MM/yyyy to yyyy-MM-dd only reorders the fields. Returns "" when parsing
            // fails.
            sdf_given.applyPattern(outputFormat);
            toDate = sdf_given.format(date_given);
        } catch (ParseException e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return toDate;
    }

    public static String getCurrentDate(String format) {


        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String getDateInUTC(String pattern) {
        return getDateInUTCForDate(System.currentTimeMillis(), pattern);
    }

    /**
     * The instant is first rendered as device-local text, and getDateTimeInUTC then re-reads that
     * text in the device zone and prints it in GMT. For example, 10:00 on a UTC+05:30 device
     * becomes 04:30. Fields missing from pattern are dropped before the shift, so a date-only
     * pattern shifts from local midnight.
     */
    public static String getDateInUTCForDate(long dateMillis, String pattern) {
        String date = getMilliToDate(dateMillis, pattern);
        String dateInUTC = DateUtility.getDateTimeInUTC(date, pattern);
        return dateInUTC;


    }

    /**
     * To get date in Date format specified in UserSetting
     *
     * @param context
     * @param dateMillis
     * @param clientPropertyRepository
     */
    public static String getDateInUserSettingFormat(Context context, long dateMillis, ClientPropertyRepository clientPropertyRepository) {
        java.text.DateFormat dateFormatDevice = android.text.format.DateFormat.getDateFormat(context);
        Date resultDate = new Date(dateMillis);
        // With a repository, the client's PROPERTY_DATEFORMAT pattern is used instead of the
        // device date format. The value is formatted in the device zone, then reparsed and
        // reformatted with that same pattern by convertDateFromUtcToLocal.
        if (clientPropertyRepository != null || dateFormatDevice == null) {
            String propertyName = NorvaLiaConstants.PROPERTY_DATEFORMAT;
            String propertyValue = CommonUtility.getClientProperty(propertyName, clientPropertyRepository).getPropertyValue();
            String date = getMilliToDate(dateMillis, propertyValue);
            return DateUtility.convertDateFromUtcToLocal(date, propertyValue, propertyValue);
        }
        return dateFormatDevice.format(resultDate);
    }

    /**
     * Converts a String date in the device time zone to UTC±00:00, keeping the pattern.
     *
     * @param pattern Requested format.
     * @param date    String Date which you want to convert.
     */


    public static String getDateTimeInUTC(String date, String pattern) {


        try {
            LoggerUtility.e(TAG, "getDateTimeInAnyFormat:-  " + date);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Input is read as device wall time, and the GMT+0:00 formatter below prints the same
            // instant in UTC. For example, 14:00 at UTC+02:00 becomes 12:00.
            sdf.setTimeZone(TimeZone.getDefault());
            // On a parse failure parsedDate stays null, formatting it throws, and the outer catch
            // returns the current device-local time in pattern rather than a UTC value.
            Date parsedDate = null;
            try {
                parsedDate = sdf.parse(date);
            } catch (ParseException e) {
                LoggerUtility.PrintTrace(e);
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            SimpleDateFormat sdfOutputPutFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            sdfOutputPutFormat.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            String formattedDate = sdfOutputPutFormat.format(parsedDate);
            LoggerUtility.e(TAG, "getDateTimeInUTC :-" + formattedDate);
            return formattedDate;
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            String currentTime = getMilliToDate(System.currentTimeMillis(), pattern);
            return currentTime;
        }
    }

    /**
     * Parsing happens in StringDateToLong, in the device time zone unless the pattern carries a
     * zone field. 0 comes back on failure.
     */
    public static long getDateTimePatternInUTC(String date, String pattern) {
        long timeInMilliSecond = StringDateToLong(date, pattern);

        LoggerUtility.e(TAG, "getDateTimePatternInUTC: " + timeInMilliSecond);
        return timeInMilliSecond;
    }


    public static String getEndOfDayDate(String format, long time) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Calendar today = new GregorianCalendar();
        today.setTimeInMillis(time);
        // Keeps the calendar day of time in the device zone and sets the clock to 23:59:59.999,
        // the last millisecond of that day.
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);
        today.set(Calendar.SECOND, 59);
        today.set(Calendar.MILLISECOND, 999);
        Date endDate = today.getTime();
        LoggerUtility.d(TAG, dateFormat.format(endDate) + "END TIME**************************");
        return dateFormat.format(endDate);
    }


    public static long getLatestTimeStampInUTC() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dte = null;
        try {
            // Formatting and reparsing through a pattern without fractions truncates to whole
            // seconds. For example, 12:00:00.750 UTC yields the millis of 12:00:00.000. The
            // literal 'Z' carries no offset; the formatter's UTC zone makes both directions agree.
            dte = sdf.parse(sdf.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LoggerUtility.e(TAG, "getTimeStampInUTC new : " + dte.getTime());
        return dte.getTime();
    }

    /**
     * Neither the formatter nor the calendar is given a zone, so the result is device-local. Other
     * methods here use this as their local renderer and as the fallback after a parse failure.
     */
    public static String getMilliToDate(long milliSeconds, String format) {
        // Create a DateFormatter object for displaying date in specified format.

        DateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public static String getModifiedDate(String format, int noOfDays) {

        Calendar cal = GregorianCalendar.getInstance(Locale.ENGLISH);
        // Negative noOfDays go back in time. Adding to DAY_OF_YEAR carries into the year, so +1 on
        // a year's last day gives the next year's first day.
        cal.add(Calendar.DAY_OF_YEAR, noOfDays);
        Date newDate = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return dateFormat.format(newDate);


    }

    public static String getModifiedMins(String format, int minutes) {
        Calendar cal = GregorianCalendar.getInstance();
        // Carries into hours and days; for example, -90 moves the clock back 1 hr 30 mins.
        cal.add(Calendar.MINUTE, minutes);
        Date newDate = cal.getTime();
        SimpleDateFormat outputFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return outputFormat.format(newDate);


    }

    public static String getStartOfDayDate(String format, long time) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Calendar today = new GregorianCalendar();
        today.setTimeInMillis(time);
        // Midnight at the start of the same device-local day, the counterpart of getEndOfDayDate.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date startDate = today.getTime();
        return dateFormat.format(startDate);
    }

    public static String getTimeDifference(String in, String out) {

        Date inDate = null;
        Date outDate = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        try {
            inDate = format.parse(in);
            outDate = format.parse(out);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The result is in minus out, so it is positive only when in is later. A gap of 93,900,000
        // ms gives diffDays 1, diffhours 26 - 24 = 2 and diffmin 5, rendered "1 day 2 hrs 5 mins".
        // Seconds and milliseconds are dropped.
        long diff = inDate.getTime() - outDate.getTime();

        long diffDays = diff / (24 * 60 * 60 * 1000);
        long diffhours = (diff / (60 * 60 * 1000)) - (24 * diffDays);
        long diffmin = ((diff % (60 * 60 * 1000)) / (60 * 1000));

        // Singular labels are used for exactly 1. Zero or negative parts add nothing, so equal
        // times give an empty string.
        String str = "";
        if (diffDays == 1) {
            str += diffDays + " day ";
        } else if (diffDays > 1) {
            str += diffDays + " days ";
        }

        if (diffhours == 1) {
            str += diffhours + " hr ";
        } else if (diffhours > 1) {
            str += diffhours + " hrs ";
        }

        if (diffmin == 1) {
            str += diffmin + " min";
        } else if (diffmin > 1) {
            str += diffmin + " mins";
        }

        return str;
    }

    public static String getTimeInUserSettingFormat(Context context, long timeMillis) {
        DateFormat timeFormatInDevice = android.text.format.DateFormat.getTimeFormat(context);
        Date resultDate = new Date(timeMillis);
        // The device time format follows the user's 12- or 24-hour setting. Uppercasing turns
        // "2:05 pm" into "2:05 PM". The HH:mm fallback is 24-hour.
        if (timeFormatInDevice != null) {
            return timeFormatInDevice.format(resultDate).toUpperCase();
        }
        return getMilliToDate(timeMillis, "HH:mm").toUpperCase();
    }

    public static long getTimeStampInUTC() {
        // The current time goes out as UTC text and comes back as epoch millis, so the result is
        // truncated to whole seconds.
        String myFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        String date = DateUtility.getDateInUTC(myFormat);
        // The string holds UTC time, so it is read back with a UTC offset, not in the device zone.
        long timeInMilliSecond = DateUtility.StringDateToLong(date + "+0000", "yyyy-MM-dd'T'HH:mm:ss'Z'Z");
        return timeInMilliSecond;
    }

    public static long getTimestampwithMilliseconds() {

        // Timestamp keeps the given millis, so this equals System.currentTimeMillis() at the call,
        // milliseconds included.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        return timestamp.getTime();
    }

    public static boolean isSameDay(Calendar day1, Calendar day2) {
        // Year and day-of-year are each read in their own calendar's time zone, so calendars in
        // different zones can disagree for the same instant.
        return (day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR) &&
                day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isToday(Calendar cal) {
        // today uses the device default zone, so cal should be in that zone for a calendar-day
        // match.
        Calendar today = GregorianCalendar.getInstance(Locale.ENGLISH);
        today.setTimeInMillis(System.currentTimeMillis());
        return isSameDay(cal, today);
    }

}
