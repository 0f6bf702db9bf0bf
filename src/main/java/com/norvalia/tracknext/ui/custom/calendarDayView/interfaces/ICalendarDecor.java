/*
 * Contract for factories that build the day, event and current-time views of a calendar day view
 * from a date, an event or the now marker, and the screen rectangles given for them.
 */
package com.norvalia.tracknext.ui.custom.calendarDayView.interfaces;

import android.graphics.Rect;

import com.norvalia.tracknext.ui.custom.calendarDayView.DayView;
import com.norvalia.tracknext.ui.custom.calendarDayView.EventView;
import com.norvalia.tracknext.ui.custom.calendarDayView.NowView;

/**
 * Methods used by CalendarDayView to decorate it's subviews.
 */

public interface ICalendarDecor {
    DayView getDayView(int calendarDayView, String date);

    EventView getEventView(IEvent event, Rect eventRect, int num, int index);

    NowView getNowView(IEvent nowEvent, Rect nowRect, int nowWidth);
}
