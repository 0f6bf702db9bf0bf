/*
 * Injector contract that the fragment's component implements to fill its fields.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

public interface LoadDLCFragment_GeneratedInjector {
  void injectLoadDLCFragment(LoadDLCFragment loadDLCFragment);
}
