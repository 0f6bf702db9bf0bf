/*
 * Pairs a day label with the list of CalendarEvent entries for that day; it is built through the
 * setters and read back through the getters.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class DayWiseBreakScheduleModel
{
    private String day;
    private List<CalendarEvent> eventList;

    public String getDay()
    {
        return day;
    }

    public List<CalendarEvent> getEventList()
    {
        return eventList;
    }



    public void setDay(String day) {
        this.day = day;
    }

    public void setEventList(List<CalendarEvent> eventList) {
        this.eventList = eventList;
    }
}
