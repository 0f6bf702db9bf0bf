package com.norvalia.tracknext.ui.punchedOrders;

import javax.inject.Inject;

/**
 * Presenter of PunchedOrderActivity. Each PunchedOrderFragment fetches its own list, so the
 * contract holds no operations and this class only keeps its view.
 */
public class PunchedOrderPresenter implements IPunchedOrderContract.IPunchedOrderPresenter {
    @Inject
    public IPunchedOrderContract.IPunchedOrderView mView;

    @Inject
    public PunchedOrderPresenter() {
    }
}
