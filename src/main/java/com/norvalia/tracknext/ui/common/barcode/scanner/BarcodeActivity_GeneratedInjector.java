/*
 * Declares the one method through which a component injects a BarcodeActivity.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

public interface BarcodeActivity_GeneratedInjector {
  void injectBarcodeActivity(BarcodeActivity barcodeActivity);
}
