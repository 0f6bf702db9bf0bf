package com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading;

/**
 * This contract declares no methods, so implementing it adds no obligations.
 */
public interface IInvoiceContract$IInvoiceView {


}
