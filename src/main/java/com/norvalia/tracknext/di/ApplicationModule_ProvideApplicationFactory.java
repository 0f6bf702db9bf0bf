/*
 * Supplies TrackNextApplication to the dependency graph. Each get() call asks appProvider for an
 * Application and passes it to ApplicationModule.INSTANCE.provideApplication, which returns the
 * result.
 */
package com.norvalia.tracknext.di;

import android.app.Application;

import com.norvalia.tracknext.TrackNextApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationFactory implements Provider<TrackNextApplication> {
  private Provider<Application> appProvider;

  public ApplicationModule_ProvideApplicationFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static ApplicationModule_ProvideApplicationFactory create(Provider<Application> appProvider) {
    return new ApplicationModule_ProvideApplicationFactory(appProvider);
  }

  @Override
  public TrackNextApplication get() {
    return provideApplication(appProvider.get());
  }

  public static TrackNextApplication provideApplication(Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null value is never handed to dependents.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApplication(app));
  }
}
