/*
 * Reports the result of an order as its tracking order number plus a boolean status.
 */
package com.norvalia.tracknext.interfaces;

public interface OrderSuccessListener {
    void onOrderSuccess(String trackOrderNumber,boolean status);
}
