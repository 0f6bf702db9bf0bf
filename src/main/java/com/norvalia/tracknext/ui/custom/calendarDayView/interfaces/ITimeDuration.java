/*
 * Time span given by a start and an end Calendar value.
 */
package com.norvalia.tracknext.ui.custom.calendarDayView.interfaces;

import java.util.Calendar;

public interface ITimeDuration {
    Calendar getStartTime();

    Calendar getEndTime();
}
