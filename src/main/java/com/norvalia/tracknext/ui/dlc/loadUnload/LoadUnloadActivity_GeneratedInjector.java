/*
 * The Hilt component implements this contract to fill a LoadUnloadActivity's fields.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload;

public interface LoadUnloadActivity_GeneratedInjector {
  void injectLoadUnloadActivity(LoadUnloadActivity loadUnloadActivity);
}
