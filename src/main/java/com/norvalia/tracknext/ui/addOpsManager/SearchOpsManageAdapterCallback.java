/*
 * Callback pair an implementer uses to show or hide its no-ops-manager display.
 */
package com.norvalia.tracknext.ui.addOpsManager;

public interface SearchOpsManageAdapterCallback {
  void dipsplayNoOpsManager();

  void hideNoOpsManager();
}
