/*
 * Declares a store of scanned barcode entries (BarcodeScanModel.DataBean), with a bulk add from an
 * ArrayList, a read of all entries, a count, and a delete of all.
 */
package com.norvalia.tracknext.repository.scannedOrderRepository;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;

import java.util.ArrayList;
import java.util.List;

public interface ScannedOrderRepository {
    boolean addScannedOrders(ArrayList<BarcodeScanModel.DataBean> scannedOrderBeans);

    List<BarcodeScanModel.DataBean> getallScannedOrderId();

    void deleteall();

    int getScannedOrderCount();
}
