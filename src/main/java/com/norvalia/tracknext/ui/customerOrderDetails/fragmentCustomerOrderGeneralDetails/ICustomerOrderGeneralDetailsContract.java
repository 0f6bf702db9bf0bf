package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails;

public interface ICustomerOrderGeneralDetailsContract {
//handle logic and data set to view
public interface ICustomerOrderGeneralDetailsPresenter {

}

//views
public interface ICustomerOrderGeneralDetailsView {

}
}
