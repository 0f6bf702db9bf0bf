package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.dataSource.domain.OrderScanModel;
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse;

// com.norvalia.tracknext.ui.common.barcode.barcodeScanner.IBarcodeScannerContract.IBarcodeView
public interface IBarcodeScannerContract$IBarcodeView {
  void showMessage(String message, boolean dismiss);

  /**
   * Each response type has its own handler; a new response type needs a new method here and in
   * every implementing view.
   */
  void processAPIResponse(BarcodeScanModel response);

  void processAPIResponseForManifest(ManifestModelResponse response);

  void processAPIResponseWithOldResponse(OrderScanModel orderScanModel);

  void dismissLoadingView();
}
