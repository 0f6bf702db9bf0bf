/*
 * Presenter holding the context, view, preferences and labels repository supplied by injection;
 * the contract it implements declares no methods.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

public class DMProfilePresenter implements IDMProfileContract.IDMProfilePresenter{
    public static final String TAG = "DMProfilePresenter";
    @Inject
    public Context context;

    @Inject
    public IDMProfileContract.IDMProfileView mView;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public DMProfilePresenter(){
        LoggerUtility.i(TAG, "Initializing DMProfileView");
        if(mView == null) {
            LoggerUtility.i(TAG, "DMProfileView is null");
        } else{
            LoggerUtility.i(TAG, "DMProfileView is initialized");
        }

    }

}
