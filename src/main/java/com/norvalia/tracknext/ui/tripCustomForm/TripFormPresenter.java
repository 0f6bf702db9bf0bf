/*
 * Presenter for the trip form screen whose three public fields are filled by field injection (see
 * TripFormPresenter_Factory.get); its only code is a constructor that logs whether mView is set.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import android.content.Context;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

public class TripFormPresenter implements ITripFormContract.TripFormPresenter{

    private static final String TAG = "TripFormPresenter";

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public ITripFormContract.TripFormView mView;

    @Inject
    public Context context;

    @Inject
    public TripFormPresenter(){
        LoggerUtility.i(TAG,"Initializing TripFormView");
        if (null == mView){
            LoggerUtility.i(TAG,"TripFormView is null");
        }else{
            LoggerUtility.i(TAG,"TripFormView is initialized");
        }
    }

}
