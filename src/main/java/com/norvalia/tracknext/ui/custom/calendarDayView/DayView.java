package com.norvalia.tracknext.ui.custom.calendarDayView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One hour row of a CalendarDayView: the hour on the left and the hour line through the middle of
 * the row, right of the text.
 */
public class DayView extends AppCompatTextView {

    private final Paint linePaint = new Paint();

    public DayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.GRAY);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineStart = getPaddingLeft() + getPaint().measureText(getText().toString());
        float y = getHeight() / 2f;
        canvas.drawLine(lineStart, y, getWidth(), y, linePaint);
    }
}
