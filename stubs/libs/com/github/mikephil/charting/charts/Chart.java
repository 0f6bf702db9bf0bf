// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. A view that keeps the data the app sets and shows a plain placeholder,
// a pale panel saying "Chart"; styling, animation and touch settings are accepted and not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private T data;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xee, 0xee, 0xf4));
        textPaint.setColor(Color.rgb(0x33, 0x33, 0x44));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText("Chart", getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /**
     * Here this only redraws, whereas MPAndroidChart also recomputes the data bounds and offsets.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The listener is stored but never called, because this stub handles no touches; the real
     * chart calls it when a value is tapped.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void animateY(int durationMillis) {
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
    }
}
