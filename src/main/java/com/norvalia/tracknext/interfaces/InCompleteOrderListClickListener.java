/*
 * Actions on an incomplete-order entry: retry its API call, or copy its order number on a long
 * press.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;

public interface InCompleteOrderListClickListener {
    void reAttemptApiCall(InCompleteOrdersModel.DataBean dataBean);
    void copyOrderNumberOnLongClick(InCompleteOrdersModel.DataBean dataBean);
}
