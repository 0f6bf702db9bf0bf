/*
 * Supplies the HotspotTabActivity by taking an Activity from its Provider and passing it to
 * HotspotTabActivityModule.INSTANCE.provideActivity.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotspotTabActivityModule_ProvideActivityFactory implements Provider<HotspotTabActivity>  {
  private final Provider<Activity> activityProvider;

  public HotspotTabActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HotspotTabActivity get() {
    return  provideActivity(activityProvider.get());
  }

  public static  HotspotTabActivity provideActivity(Activity activityProvider) {
    // The result is cast to HotspotTabActivity, which throws ClassCastException for any other
    // activity. checkNotNullFromProvides throws instead of returning null when the module gives
    // null.
    return Preconditions.checkNotNullFromProvides((HotspotTabActivity) HotspotTabActivityModule.INSTANCE.provideActivity(activityProvider));
  }
}
