package com.norvalia.tracknext.ui.common.barcode.scanner;

import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity;
import com.norvalia.tracknext.interfaces.OrderSuccessListener;

import java.util.List;

import org.json.JSONArray;

/**
 * Screen-facing contract. createOrder reports only through view callbacks; updateBarcode returns
 * whether the entities were saved.
 */
public interface IBarcodeContract$IBarcodePresenter {
    void createOrder(JSONArray jsonArray, long shipmentDetailsId, OrderSuccessListener orderSuccessListener, String modeLoad, String trxType);
    boolean updateBarcode(List<LoadUnloadBarcodeEntity> loadUnloadBarcodeEntities);
}
