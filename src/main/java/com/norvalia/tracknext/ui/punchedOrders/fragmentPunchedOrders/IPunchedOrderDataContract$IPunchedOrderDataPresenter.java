package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

public interface IPunchedOrderDataContract$IPunchedOrderDataPresenter {

    /**
     * "ORDER_COMPLETE", in any case, asks for completed orders. Any other value, including null,
     * asks for not-completed ones.
     */
    void retrievePunchedOrders(String str);

}
