package com.norvalia.tracknext.ui.custom.calendarDayView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.calendarDayView.interfaces.ICalendarDecor;
import com.norvalia.tracknext.ui.custom.calendarDayView.interfaces.IEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One day of the break schedule: the day's name, then a row per hour from startHour to endHour,
 * with each event drawn from its start to its end line, and an optional "now" marker. Attributes
 * (CalendarDayView styleable): dayHeight (one hour row), hourWidth (the hour column),
 * eventMarginLeft, separateHourHeight (passed to the decor's offsets), startHour and endHour.
 */
public class CalendarDayView extends LinearLayout {

    private final ICalendarDecor decor;
    private final TextView dayTitle;
    private final FrameLayout body;
    private final List<View> eventViews = new ArrayList<>();
    private int dayHeight;
    private int hourWidth;
    private int eventMarginLeft;
    private int separateHourHeight;
    private int startHour;
    private int endHour;
    private View nowView;

    public CalendarDayView(Context context) {
        this(context, null);
    }

    public CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarDayView);
        dayHeight = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_dayHeight, Math.round(60 * density));
        hourWidth = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_hourWidth, Math.round(40 * density));
        eventMarginLeft = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_eventMarginLeft, Math.round(4 * density));
        separateHourHeight = typedArray.getDimensionPixelSize(R.styleable.CalendarDayView_separateHourHeight, 0);
        startHour = typedArray.getInt(R.styleable.CalendarDayView_startHour, 0);
        endHour = typedArray.getInt(R.styleable.CalendarDayView_endHour, 24);
        typedArray.recycle();

        decor = new CalendarDecor(context);
        dayTitle = new TextView(context);
        dayTitle.setTypeface(dayTitle.getTypeface(), Typeface.BOLD);
        int padding = Math.round(8 * density);
        dayTitle.setPadding(padding, padding, padding, padding);
        addView(dayTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        body = new FrameLayout(context);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        drawHours();
    }

    /**
     * Shows the hours from startHour to endHour, both included; events already set are dropped.
     */
    public void setLimitTime(int startHour, int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
        drawHours();
    }

    public void setDay(String day) {
        dayTitle.setText(day);
    }

    /**
     * Replaces the events shown.
     */
    public void setEvents(List<? extends IEvent> events) {
        for (View view : eventViews) {
            body.removeView(view);
        }
        eventViews.clear();
        for (int i = 0; i < events.size(); i++) {
            IEvent event = events.get(i);
            View eventView = decor.getEventView(event, eventRect(event), separateHourHeight, 0);
            eventViews.add(eventView);
            body.addView(eventView);
        }
    }

    /**
     * Shows the marker of the current time, over the events.
     */
    public void setNow(IEvent nowEvent) {
        if (nowView != null) {
            body.removeView(nowView);
        }
        nowView = decor.getNowView(nowEvent, eventRect(nowEvent), separateHourHeight);
        body.addView(nowView);
    }

    private void drawHours() {
        body.removeAllViews();
        eventViews.clear();
        nowView = null;
        for (int hour = startHour; hour <= endHour; hour++) {
            DayView dayView = decor.getDayView(hour, "");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dayHeight);
            params.topMargin = (hour - startHour) * dayHeight;
            body.addView(dayView, params);
        }
        body.setMinimumHeight((endHour - startHour + 1) * dayHeight);
    }

    /**
     * The span from the event's start line to its end line, right of the hour column. The line of
     * hour h runs through the middle of its row.
     */
    private Rect eventRect(IEvent event) {
        int top = lineY(event.getStartTime());
        int bottom = Math.max(top, lineY(event.getEndTime()));
        return new Rect(hourWidth + eventMarginLeft, top, getWidth(), bottom);
    }

    private int lineY(Calendar time) {
        int minutes = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE) - startHour * 60;
        minutes = Math.max(0, Math.min(minutes, (endHour - startHour) * 60));
        return dayHeight / 2 + minutes * dayHeight / 60;
    }
}
