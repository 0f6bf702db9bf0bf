/*
 * Builds the day label, event block and current-time marker views for the calendar day view, each
 * created with the stored context. Event and now views are shifted up by half the item width.
 */
package com.norvalia.tracknext.ui.custom.calendarDayView;

import android.content.Context;
import android.graphics.Rect;

import com.norvalia.tracknext.ui.custom.calendarDayView.interfaces.ICalendarDecor;
import com.norvalia.tracknext.ui.custom.calendarDayView.interfaces.IEvent;

public class CalendarDecor implements ICalendarDecor {

    private Context mContext;

    public CalendarDecor(Context context){
        this.mContext = context;
    }

    @Override
    public DayView getDayView(int day, String dow) {
        DayView dv = new DayView(mContext);
        // day is joined to dow before formatting, so 5 and "Mon" give "5Mon ". The width of 2 pads
        // only one-character results.
        dv.setText(String.format("%1$2s ", day + dow));
        return dv;
    }

    @Override
    public EventView getEventView(IEvent event, Rect position, int itemWidth, int EDGE_ITEM_MARGIN) {
        EventView ev = new EventView(mContext);
        ev.setEvent(event);
        // With itemWidth 100 and margin 4, the event starts 50px above the rect top and its height
        // grows by 42px.
        ev.setPosition(position, -itemWidth/2, itemWidth/2-2*EDGE_ITEM_MARGIN);
        return ev;
    }

    @Override
    public NowView getNowView(IEvent event, Rect position, int itemWidth) {
        NowView ev = new NowView(mContext);
        ev.setEvent(event);
        ev.setPosition(position, -itemWidth/2);
        return ev;
    }
}
