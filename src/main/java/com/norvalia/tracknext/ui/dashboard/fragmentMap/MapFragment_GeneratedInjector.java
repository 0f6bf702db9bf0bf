/*
 * Lets the fragment's component fill a MapFragment's injected fields in one call.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
