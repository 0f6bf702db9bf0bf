/*
 * Shows one event as an inflated block whose text and background colour come from the event. It is
 * placed inside a FrameLayout parent using margins computed from a pixel rectangle. setEvent fills
 * the view and setPosition sizes it; both need the child views that the constructor's init call
 * looks up.
 */
package com.norvalia.tracknext.ui.custom.calendarDayView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.calendarDayView.interfaces.IEvent;
import com.norvalia.tracknext.utils.LoggerUtility;

public class EventView extends FrameLayout {

    public LinearLayout mEventLayout;
    public TextView mEventName;
    public View vLeftBorder;

    public IEvent mEvent;

    public EventView(Context context) {
        super(context);
        init(null);
    }

    public void init(AttributeSet attrs) {
        // The layout is attached to this view, so the lookups below find its children. attrs is
        // not read.
        LayoutInflater.from(getContext()).inflate(R.layout.view_event, this, true);
        mEventLayout = findViewById(R.id.item_event_container);
        mEventName = findViewById(R.id.item_event_name);
        vLeftBorder = findViewById(R.id.vLeftBorder);
    }

    public void setEvent(IEvent event){
        mEvent = event;
        mEventName.setText(String.valueOf(event.getName()));
        mEventLayout.setBackgroundColor(event.getColor());
        // An empty name hides the left border and any other name shows it, so the border follows
        // the latest event set.
        if(event.getName().equalsIgnoreCase(""))
            vLeftBorder.setVisibility(INVISIBLE);
        else
            vLeftBorder.setVisibility(VISIBLE);
    }

    public void setPosition(Rect position, int itemWidthOffset, int edgeMarigns){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LoggerUtility.e("BreakSc: ", "rect.top: " + position.top + ", topMargin: " + itemWidthOffset);
        // dimen_3 is added to both the top margin and the height, so the bottom edge moves down by
        // twice that amount. For example, rect top 200, offset -50 and dimen 6 give a top margin
        // of 156.
        layoutParams.topMargin = position.top + itemWidthOffset + getResources().getDimensionPixelSize(R.dimen.dimen_3);
        layoutParams.height = position.height() + edgeMarigns + getResources().getDimensionPixelSize(R.dimen.dimen_3);
        layoutParams.leftMargin = position.left;
        setLayoutParams(layoutParams);
        LoggerUtility.e("BreakSc: ", "" + layoutParams.topMargin + ", " + layoutParams.height);

    }
}
