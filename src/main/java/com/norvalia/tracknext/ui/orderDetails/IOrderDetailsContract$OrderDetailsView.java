package com.norvalia.tracknext.ui.orderDetails;

/**
 * This interface declares no methods, so the presenter has nothing to call back on.
 */
public interface IOrderDetailsContract$OrderDetailsView {
}
