/*
 * Profile screen presenter that holds a view, a context, labels and user repositories and an API
 * data source, all assigned by Dagger into its public fields. Apart from the logging in its
 * constructor, it adds no behavior of its own.
 */
package com.norvalia.tracknext.ui.profile;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

public class ProfilePresenter implements IProfileContract.ProfilePresenter {

    private static final String TAG = "ProfilePresenter";

    @Inject
    public IProfileContract.ProfileView mView;

    @Inject
    public Context context;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public UserRepository userRepository;

    /**
     * When ProfilePresenter_Factory.get builds the presenter, the injected fields are assigned
     * only after this constructor returns, so mView is read here before any injection.
     */
    @Inject
    public ProfilePresenter() {

        LoggerUtility.i(TAG, "Initializing HelpView");

        if (null == mView) {
            LoggerUtility.i(TAG, "HelpView is null");
        } else {
            LoggerUtility.i(TAG, "HelpView is initialized");
        }
    }
}
