package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;

public interface InCompleteOrderListClickListener {
    /**
     * Despite the name rowId, the whole DataBean is passed, not an id.
     */
    void reAttemptApiCall(InCompleteOrdersModel.DataBean rowId);
    void copyOrderNumberOnLongClick(InCompleteOrdersModel.DataBean dataBean);
}
