/*
 * Marks a point in the day view with a text label taken from an event. It is inflated from its own
 * layout and placed by top and left margins inside a FrameLayout parent. Unlike EventView, its
 * height follows its content. The constructor inflates first so setEvent and setPosition can use
 * the label.
 */
package com.norvalia.tracknext.ui.custom.calendarDayView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.calendarDayView.interfaces.IEvent;

public class NowView extends FrameLayout {

    public TextView mEventName;

    public IEvent mEvent;

    public NowView(Context context) {
        super(context);
        init(null);
    }

    public void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_now, this, true);
        LinearLayout mEventLayout = findViewById(R.id.item_event_container);
        mEventName = findViewById(R.id.item_event_name);
    }

    public void setEvent(IEvent event){
        mEvent = event;
        mEventName.setText(String.valueOf(event.getName()));
    }

    public void setPosition(Rect position, int itemWidthOffset){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the offset moves the top. For a rect top of 300 and item width 100, CalendarDecor
        // passes -50, which gives a top margin of 250.
        layoutParams.topMargin = position.top + itemWidthOffset;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = position.left;
        setLayoutParams(layoutParams);

    }
}
