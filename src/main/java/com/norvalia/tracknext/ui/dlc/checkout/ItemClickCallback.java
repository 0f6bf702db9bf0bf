/*
 * Lets the pending-process list report a tapped row by the position value it passes.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

public interface ItemClickCallback {
    void onItemClickedAtPosition(int position);
}
