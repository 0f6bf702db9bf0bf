/*
 * Single callback that hands a selected CompletedOrderUIModel to its implementer.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder;

public interface CompletedOrderSelectionListener {

    void onCompletedOrderSelectionForForm(CompletedOrderUIModel model);

}
