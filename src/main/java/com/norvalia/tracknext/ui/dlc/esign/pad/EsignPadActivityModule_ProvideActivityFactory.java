/*
 * Supplies an EsignPadActivity to the dependency graph by taking the current Activity from
 * activityProvider and passing it to EsignPadActivityModule.INSTANCE.provideActivity; a null
 * result from that method throws instead of being injected.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EsignPadActivityModule_ProvideActivityFactory implements Provider<EsignPadActivity> {
  private Provider<Activity> activityProvider;

  public EsignPadActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EsignPadActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static EsignPadActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(EsignPadActivityModule.INSTANCE.provideActivity(activity));
  }
}
