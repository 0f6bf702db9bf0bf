/*
 * Callbacks for a single NewOrderP2P.DataBean entry. Each one receives that entry and either
 * accepts it, rejects it, or opens its detail screen.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;

public interface AcceptRejectListener {
    void onAcceptClick(NewOrderP2P.DataBean shipmentGroupDTO);

    void onRejectClick(NewOrderP2P.DataBean shipmentGroupDTO);

    void gotoOrderDetailScreen(NewOrderP2P.DataBean shipmentGroupDTO);
}
