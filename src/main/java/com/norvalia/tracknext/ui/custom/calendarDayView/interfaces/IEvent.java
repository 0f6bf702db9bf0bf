/*
 * Calendar event that adds a display name and a color to a time span.
 */
package com.norvalia.tracknext.ui.custom.calendarDayView.interfaces;

public interface IEvent extends ITimeDuration{
    String getName();
    int getColor();
}
