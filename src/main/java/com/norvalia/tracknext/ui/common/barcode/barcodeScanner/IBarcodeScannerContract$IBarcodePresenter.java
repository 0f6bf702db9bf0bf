package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;

import java.util.ArrayList;
import java.util.List;

// com.norvalia.tracknext.ui.common.barcode.barcodeScanner.IBarcodeScannerContract.IBarcodePresenter
public interface IBarcodeScannerContract$IBarcodePresenter {
  /**
   * Takes an ArrayList rather than a List, so callers must hold scanned orders in that concrete
   * type.
   */
  boolean isScannedOrdersaved(ArrayList<BarcodeScanModel.DataBean> scannedOrderList);

  void fetchOrderDetailsIfExist(String labelGroupId, boolean isReturnOrder, boolean idFromPop);

  ArrayList<String> getBarcodeArrayList();

  List<BarcodeScanModel.DataBean> getScannedOrderList();

  boolean isOrderAlreadyAssigned(String hash);
}
