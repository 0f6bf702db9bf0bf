/*
 * Lets the fragment component fill a HotspotDemandFragment's injected fields.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand;

public interface HotspotDemandFragment_GeneratedInjector {
  void injectHotspotDemandFragment(HotspotDemandFragment hotspotDemandFragment);
}
