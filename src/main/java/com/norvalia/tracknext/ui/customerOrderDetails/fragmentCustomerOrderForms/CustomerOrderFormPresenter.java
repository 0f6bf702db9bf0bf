/*
 * Holds four field-injected dependencies, including the form view it serves. The empty @Inject
 * constructor lets CustomerOrderFormPresenter_Factory create it before those fields are set.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Inject;

public class CustomerOrderFormPresenter implements ICustomerOrderFormContract.ICustomerOrderFormPresenter {

    @Inject
    public Context context;

    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public ICustomerOrderFormContract.ICustomerOrderFormView mView;

    @Inject
    public CustomerOrderFormPresenter(){
    }
}
