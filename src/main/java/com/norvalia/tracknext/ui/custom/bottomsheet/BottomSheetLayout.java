package com.norvalia.tracknext.ui.custom.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root layout of the dashboard, the frame that sheets and snack bars are shown over.
 */
public class BottomSheetLayout extends FrameLayout {

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
