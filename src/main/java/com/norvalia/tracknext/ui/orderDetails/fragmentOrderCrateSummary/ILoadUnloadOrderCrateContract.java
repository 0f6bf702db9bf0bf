/*
 * Declares an empty view contract for the crate summary, with no methods.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary;

public interface ILoadUnloadOrderCrateContract {
public interface IView {

}
}
