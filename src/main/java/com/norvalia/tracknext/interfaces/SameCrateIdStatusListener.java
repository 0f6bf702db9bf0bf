/*
 * Callbacks for rows that share a crate id. They can change the order status or the crate status
 * for the given rows, cancel a crate status change, or save.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;

import java.util.List;

public interface SameCrateIdStatusListener {
    void changeOrderStatus(List<ExpandableRowData> expandableRowDataList);

    void changeCrateStatus(List<ExpandableRowData> expandableRowDataList);

    void changeCrateStatusCanceled();

    void saveClicked();

}
