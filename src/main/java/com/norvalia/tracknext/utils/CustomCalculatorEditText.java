package com.norvalia.tracknext.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The calculator's display lines (CustomCalculatorDialog): an edit text that tells its listener
 * when its text size changes, with the size it had before, so the dialog can animate the change.
 */
public class CustomCalculatorEditText extends AppCompatEditText {

    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(TextView textView, float oldSize);
    }

    private OnTextSizeChangeListener onTextSizeChangeListener;

    public CustomCalculatorEditText(Context context) {
        super(context);
    }

    public CustomCalculatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        onTextSizeChangeListener = listener;
    }

    @Override
    public void setTextSize(int unit, float size) {
        float oldSize = getTextSize();
        super.setTextSize(unit, size);
        if (onTextSizeChangeListener != null && getTextSize() != oldSize) {
            onTextSizeChangeListener.onTextSizeChanged(this, oldSize);
        }
    }
}
