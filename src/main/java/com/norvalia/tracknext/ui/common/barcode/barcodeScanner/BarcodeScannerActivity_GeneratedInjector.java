/*
 * Component hook that fills the injected fields of a BarcodeScannerActivity.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

public interface BarcodeScannerActivity_GeneratedInjector {
  void injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity);
}
