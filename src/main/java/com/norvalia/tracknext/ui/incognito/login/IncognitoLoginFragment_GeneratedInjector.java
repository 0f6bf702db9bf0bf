/*
 * Declares the call a component exposes to inject an IncognitoLoginFragment.
 */
package com.norvalia.tracknext.ui.incognito.login;

public interface IncognitoLoginFragment_GeneratedInjector {
  void injectIncognitoLoginFragment(IncognitoLoginFragment incognitoLoginFragment);
}
