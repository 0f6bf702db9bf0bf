package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

public interface ICustomerOrderFormContract {
//handle logic and data set to view
public interface ICustomerOrderFormPresenter {

}

//views
public interface ICustomerOrderFormView {

}
}
