package com.norvalia.tracknext.ui.disableApp;

import javax.inject.Inject;

/**
 * Presenter of DisableAppActivity. The screen only tells the agent that the app is disabled, so
 * the contract holds no operations.
 */
public class DisableAppPresenter implements IDisableAppContract.DisableAppPresenter {
    @Inject
    public DisableAppPresenter() {
    }
}
