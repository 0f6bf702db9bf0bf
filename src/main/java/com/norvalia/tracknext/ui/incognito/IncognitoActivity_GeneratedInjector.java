/*
 * Declares the call a component exposes to inject an IncognitoActivity.
 */
package com.norvalia.tracknext.ui.incognito;

public interface IncognitoActivity_GeneratedInjector {
  void injectIncognitoActivity(IncognitoActivity incognitoActivity);
}
