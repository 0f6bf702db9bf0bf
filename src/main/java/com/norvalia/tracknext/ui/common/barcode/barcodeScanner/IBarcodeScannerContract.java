/*
 * Contract between the barcode scanner screen and its presenter. The presenter looks up a scanned
 * order number, keeps the scanned orders and barcodes, and reports whether the orders are saved or
 * a barcode is already assigned. The view handles each kind of API response.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.dataSource.domain.OrderScanModel;
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse;

import java.util.ArrayList;
import java.util.List;

public interface IBarcodeScannerContract {
// com.norvalia.tracknext.ui.common.barcode.barcodeScanner.IBarcodeScannerContract.IBarcodePresenter
public interface IBarcodePresenter {
  boolean isScannedOrdersaved(ArrayList<BarcodeScanModel.DataBean> scannedOrderList);

  void fetchOrderDetailsIfExist(String orderNumber, boolean isGlobalSearch, boolean scanIdentifier);

  ArrayList<String> getBarcodeArrayList();

  List<BarcodeScanModel.DataBean> getScannedOrderList();

  boolean isOrderAlreadyAssigned(String barcodeScanned);
}

// com.norvalia.tracknext.ui.common.barcode.barcodeScanner.IBarcodeScannerContract.IBarcodeView
public interface IBarcodeView {
  void showMessage(String message, boolean dismiss);

  /**
   * Each response model has its own callback, so a new response type needs a new method here.
   */
  void processAPIResponse(BarcodeScanModel response);

  void processAPIResponseForManifest(ManifestModelResponse response);

  void processAPIResponseWithOldResponse(OrderScanModel orderScanModel);

  void dismissLoadingView();
}
}
