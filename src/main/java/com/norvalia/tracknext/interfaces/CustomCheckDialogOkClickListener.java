/*
 * Result of a checklist dialog: confirming delivers the chosen scanned orders as a list, otherwise
 * onCancelled fires.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;

import java.util.List;

public interface CustomCheckDialogOkClickListener {
    void onOKClick(List<BarcodeScanModel.DataBean> selectedOrders);
    void onCancelled();
}
