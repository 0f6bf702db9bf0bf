/*
 * Single callback that reports that a bottom sheet has closed.
 */
package com.norvalia.tracknext.interfaces;

public interface BottomSheetCallbackListener {
    void onBottomSheetClose();
}
