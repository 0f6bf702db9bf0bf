/*
 * Presenter for the order general-details screen; it has no methods of its own and holds only an
 * injected view reference.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails;

import javax.inject.Inject;

public class CustomerOrderGeneralDetailsPresenter  implements ICustomerOrderGeneralDetailsContract.ICustomerOrderGeneralDetailsPresenter {

    @Inject
    public ICustomerOrderGeneralDetailsContract.ICustomerOrderGeneralDetailsView mView;

    @Inject
    public CustomerOrderGeneralDetailsPresenter() {
    }

}
