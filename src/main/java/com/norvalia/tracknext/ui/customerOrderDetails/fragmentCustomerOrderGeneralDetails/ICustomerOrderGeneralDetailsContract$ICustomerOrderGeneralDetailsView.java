package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails;

//views
public interface ICustomerOrderGeneralDetailsContract$ICustomerOrderGeneralDetailsView {

}
