package com.norvalia.tracknext.ui.custom.bottomsheet;

/**
 * Provides a callback when the sheet is dismissed.
 */
public interface OnSheetDismissedListener {

    /**
     * Called when the sheet of the {@link BottomSheetLayout} is dismissed.
     *
     * @param bottomSheet
     *            The bottom sheet layout whose sheet was dismissed.
     */
    void onDismissed(BottomSheetLayout bottomSheet);

}
