/*
 * Declares one empty view interface for invoice loading and unloading.
 */
package com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading;

public interface IInvoiceContract {
public interface IInvoiceView {


}
}
