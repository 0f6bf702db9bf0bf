package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;

import java.util.List;

public interface CustomCheckDialogOkClickListener {
    /**
     * Despite the name shipmentIds, the list holds BarcodeScanModel.DataBean objects, not ids.
     */
    void onOKClick(List<BarcodeScanModel.DataBean> shipmentIds);
    void onCancelled();
}
