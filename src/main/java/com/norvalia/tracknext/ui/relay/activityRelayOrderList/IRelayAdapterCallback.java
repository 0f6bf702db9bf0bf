/*
 * Lets an adapter toggle the transfer button and report the selected-order count.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

public interface IRelayAdapterCallback {
    void activateTransferButton(boolean activate);
    void updateSelectedOrderCount(int count);
}
