/*
 * Callback that reports the id and name of a chosen delivery boy.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

public interface IOrderTransferAdapterCallback {

    void deliveryBoySelected(long deliveryBoyId, String deliveryBoyName);
}
