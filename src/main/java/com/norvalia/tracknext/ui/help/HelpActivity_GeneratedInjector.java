/*
 * Declares the single method a component calls to inject a HelpActivity.
 */
package com.norvalia.tracknext.ui.help;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
