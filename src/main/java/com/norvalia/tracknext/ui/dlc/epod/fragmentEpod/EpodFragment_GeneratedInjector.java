/*
 * Declares the hook through which a component injects an EpodFragment's dependencies.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

public interface EpodFragment_GeneratedInjector {
  void injectEpodFragment(EpodFragment epodFragment);
}
