package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary;

/**
 * Empty contract; it declares no methods for implementers.
 */
public interface ILoadUnloadOrderCrateContract$IView {

}
