package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

/**
 * Contract of the current-order fragment.
 */
public interface ICurrentOrderContract {

    interface CurrentOrderView {
    }
}
