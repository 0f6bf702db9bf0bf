/*
 * Declares the single method through which the app's component fills a TrackNextApplication's
 * injected fields.
 */
package com.norvalia.tracknext;

public interface TrackNextApplication_GeneratedInjector {
  void injectTrackNextApplication(TrackNextApplication trackNextApplication);
}
