/*
 * Contract of the on-demand add-order screen. The presenter saves, deletes and reloads order
 * records, sends a batch of them, and resolves vendor, branch and locality choices. The view only
 * shows messages and a loader, and finishes the activity.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import com.norvalia.tracknext.dataSource.domain.AddNewOrderModel;

import java.util.ArrayList;
import java.util.List;

public interface IAddNewOrderContract {
/**
 * Presenter side of the add-order screen. The view calls these methods, and results go back
 * through IAddNewOrderContract.IAddNewOrderView.
 */
public interface IAddNewOrderPresenter {


    void getOrderDetailsFromDB(ArrayList<AddNewOrderModel> lstRecord);

    void sendAddOrderRequest(ArrayList<AddNewOrderModel> lstAddNewOrderModel) ;
    boolean saveAddOrderRecord(AddNewOrderModel recordData);
    boolean deleteRecord(AddNewOrderModel recordData);

    List getVendorList();

    List getBranchList(String selectedVendorName);

    int getVendorIdForVendor(String vendorName);

    int getBranchIdForBranch(String selectedBranchName);

    /**
     * Localities are keyed by vendor id alone, and sub-localities by both the locality and the
     * vendor id.
     */
    List<String> getLocalities(int vendorId);

    List<String> getSubLocalities(String locality, int vendorId);

}

public interface IAddNewOrderView {
    void showMessage(String strMessage);
    void showLoader();
    void hideLoader();
    void finishActivity();
}
}
