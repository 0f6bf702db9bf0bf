/*
 * Outcome of the add-order dialog. Confirming passes the orders, the delivery type id, the
 * tracking number and an OrderSuccessListener; otherwise cancellation is reported.
 */
package com.norvalia.tracknext.interfaces;

import org.json.JSONArray;

public interface AddOrderDialogListener {
    void onOKClick(JSONArray orders, long deliveryTypeId, String trackOrderNumber, OrderSuccessListener listener);
    void onCancelled();
}
