package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

/**
 * Has no methods, so the presenter has nothing to call back on the view.
 */
public interface IPaymentDetailsContract$IPaymentView {
}
