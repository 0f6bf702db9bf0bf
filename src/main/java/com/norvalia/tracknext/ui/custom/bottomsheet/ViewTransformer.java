package com.norvalia.tracknext.ui.custom.bottomsheet;

import android.view.View;

/**
 * Custom animation for the content behind the sheet of a {@link BottomSheetLayout}.
 */
public interface ViewTransformer {

    /**
     * Transform a view behind the {@link BottomSheetLayout} while the sheet slides.
     *
     * @param slideOffset
     *            The sliding percent of the sheet.
     * @param peekedOffset
     *            The view translation based on peek height.
     * @param peekedRatio
     *            The peek height ratio to the sheet's height.
     * @param bottomSheet
     *            The {@link BottomSheetLayout} that emits the sliding events.
     * @param content
     *            The view that the transformer is going to perform on.
     */
    void transformView(float slideOffset, float peekedOffset, float peekedRatio, BottomSheetLayout bottomSheet, View content);

    /**
     * Alpha value for the dim view of the {@link BottomSheetLayout}.
     *
     * @param slideOffset
     *            The sliding percent of the sheet.
     * @param peekedOffset
     *            The view translation based on peek height.
     * @param peekedRatio
     *            The peek height ratio to the sheet's height.
     * @param bottomSheet
     *            The {@link BottomSheetLayout} that emits the sliding events.
     * @param content
     *            The view the dim value is computed for.
     *
     * @return The alpha value between 0.0 (transparent) and 1.0 (total opaque) for the dim view.
     */
    float getDimAlpha(float slideOffset, float peekedOffset, float peekedRatio, BottomSheetLayout bottomSheet, View content);

}
