package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

//handle logic and data set to view
public interface ICustomerOrderFormContract$ICustomerOrderFormPresenter {

}
