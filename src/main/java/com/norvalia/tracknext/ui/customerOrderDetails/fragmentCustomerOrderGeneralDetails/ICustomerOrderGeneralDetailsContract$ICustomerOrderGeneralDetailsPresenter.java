package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails;

//handle logic and data set to view
public interface ICustomerOrderGeneralDetailsContract$ICustomerOrderGeneralDetailsPresenter {

}
