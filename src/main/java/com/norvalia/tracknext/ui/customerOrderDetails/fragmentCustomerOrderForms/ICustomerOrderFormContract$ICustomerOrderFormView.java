package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

//views
public interface ICustomerOrderFormContract$ICustomerOrderFormView {

}
