/*
 * Lets Hilt_SplashActivity cast its component and inject a SplashActivity.
 */
package com.norvalia.tracknext.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
