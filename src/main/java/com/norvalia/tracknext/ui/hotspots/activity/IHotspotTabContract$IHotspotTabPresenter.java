package com.norvalia.tracknext.ui.hotspots.activity;

/**
 * This is the only call the tab screen can make on its presenter.
 */
public interface IHotspotTabContract$IHotspotTabPresenter {
    void checkDMIntranetState();
}
