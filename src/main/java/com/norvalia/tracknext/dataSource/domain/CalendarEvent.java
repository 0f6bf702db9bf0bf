/*
 * Keeps each value exactly as the constructor received it and returns it through the IEvent
 * getters; no member changes a field after construction.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.norvalia.tracknext.ui.custom.calendarDayView.interfaces.IEvent;

import java.util.Calendar;

/**
 * One block on the break schedule's CalendarDayView: a span, a name shown in it and its colour.
 */
public class CalendarEvent implements IEvent {

    private long id;
    /**
     * Kept by reference, not copied, so changing the passed Calendar later also moves this block's
     * span.
     */
    private Calendar startTime;
    private Calendar endTime;
    private String name;
    private String location;
    private int color;

    public CalendarEvent(long id, Calendar startTime, Calendar endTime, String name, String location, int color) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.location = location;
        this.color = color;
    }

    public long getId() {
        return id;
    }

    @Override
    public Calendar getStartTime() {
        return startTime;
    }

    @Override
    public Calendar getEndTime() {
        return endTime;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public int getColor() {
        return color;
    }
}
