/*
 * Receives the duplicate line item the user picked, together with its position in the list.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;

public interface MultiLineItemDialogCallBack {

    public void lineItemSelected(ExpandableRowData expandableRowData, int itemPosition);
}
