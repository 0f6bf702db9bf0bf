/*
 * Holds the leaderboard screen's dependencies (context, preferences, labels repository and view)
 * as public fields that its factory or members injector fills after construction, and logs when it
 * is created.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

public class LeaderboardPresenter implements ILeaderboardContract.ILeaderboardPresenter {

    public static final String TAG = "LeaderboardPresenter";

    @Inject
    public Context context;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public ILeaderboardContract.ILeaderboardView mView;

    /**
     * The factory assigns fields only after this constructor returns, so mView still holds its
     * default here and none of the injected fields can be used yet.
     */
    @Inject
    public LeaderboardPresenter() {
        LoggerUtility.i(TAG, "Initializing LeaderboardView");
        if (mView == null) {
            LoggerUtility.i(TAG, "LeaderboardView is null");
        } else {
            LoggerUtility.i(TAG, "LeaderboardView is initialized");
        }
    }
}
