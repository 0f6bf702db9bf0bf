/*
 * Sets SplashActivity's FirebaseUtility and TrackNextApplication fields from two providers.
 * injectMembers draws one value from each provider and passes it to the static setters, which can
 * also be called on their own.
 */
package com.norvalia.tracknext.ui.splash;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  public SplashActivity_MembersInjector(Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<TrackNextApplication> applicationProvider) {
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one instance.
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectFirebaseUtility(SplashActivity instance,
      FirebaseUtility firebaseUtility) {
    // Writes the field directly, so the field must be visible from this package.
    instance.firebaseUtility = firebaseUtility;
  }

  public static void injectApplication(SplashActivity instance, TrackNextApplication application) {
    instance.application = application;
  }
}
