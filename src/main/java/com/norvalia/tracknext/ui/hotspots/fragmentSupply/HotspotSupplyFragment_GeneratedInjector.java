/*
 * Declares the one method a component implements to inject a HotspotSupplyFragment.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

public interface HotspotSupplyFragment_GeneratedInjector {
  void injectHotspotSupplyFragment(HotspotSupplyFragment hotspotSupplyFragment);
}
