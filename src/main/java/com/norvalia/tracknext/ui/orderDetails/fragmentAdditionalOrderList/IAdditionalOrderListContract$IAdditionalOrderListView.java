package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

/**
 * Declares no methods, so a holder can only keep a reference.
 */
public interface IAdditionalOrderListContract$IAdditionalOrderListView {

}
