/*
 * Callback that the order list adapter uses to report which order row the user tapped.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import com.norvalia.tracknext.dataSource.domain.AddNewOrderModel;

public interface AddNOAdapterCommunication {
     void orderClicked(AddNewOrderModel addNewOrderModel);
}
