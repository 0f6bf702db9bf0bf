package com.norvalia.tracknext.ui.common.barcode.scanner;

import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity;
import com.norvalia.tracknext.interfaces.OrderSuccessListener;

import org.json.JSONArray;

import java.util.List;

public interface IBarcodeContract {
/**
 * Screen-facing contract. createOrder reports only through view callbacks; updateBarcode returns
 * whether the entities were saved.
 */
public interface IBarcodePresenter {
    void createOrder(JSONArray jsonArray, long shipmentDetailsId, OrderSuccessListener orderSuccessListener, String modeLoad, String trxType);
    boolean updateBarcode(List<LoadUnloadBarcodeEntity> loadUnloadBarcodeEntities);
}

/**
 * Callbacks the presenter drives, including from inside network response handlers.
 */
public interface IBarcodeView {
    void updateOrderDialog(String message, boolean isSuccess, OrderSuccessListener orderSuccessListener);
    void showMessage(String message, boolean isSuccess);
    void finishActivity(long shipmentDetailsId, long shipmentLocationId);
}
}
