/*
 * Hilt_DLCActivity.inject casts its component to this type to fill a DLCActivity's fields.
 */
package com.norvalia.tracknext.ui.dlc;

public interface DLCActivity_GeneratedInjector {
  void injectDLCActivity(DLCActivity dlcActivity);
}
