package com.norvalia.tracknext.ui.disableApp;

/**
 * Contract between the disable-app presenter and its activity.
 */
public interface IDisableAppContract {

    interface DisableAppPresenter {
    }

    interface DisableAppView {
    }
}
