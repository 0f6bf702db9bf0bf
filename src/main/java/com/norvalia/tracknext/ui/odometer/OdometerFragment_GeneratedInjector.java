/*
 * Contract that Hilt_OdometerFragment.inject casts its component to, to fill the fragment's
 * fields.
 */
package com.norvalia.tracknext.ui.odometer;

public interface OdometerFragment_GeneratedInjector {
  void injectOdometerFragment(OdometerFragment odometerFragment);
}
