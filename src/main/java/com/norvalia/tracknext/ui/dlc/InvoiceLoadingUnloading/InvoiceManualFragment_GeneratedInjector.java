/*
 * Declares the single entry point that injects an InvoiceManualFragment.
 */
package com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading;

public interface InvoiceManualFragment_GeneratedInjector {
  void injectInvoiceManualFragment(InvoiceManualFragment invoiceManualFragment);
}
