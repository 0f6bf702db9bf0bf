/*
 * Declares the one method a component implements to inject a HotspotTabActivity.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

public interface HotspotTabActivity_GeneratedInjector {

    void injectHotspotTabActivity(HotspotTabActivity hotspotTabActivity);
}
