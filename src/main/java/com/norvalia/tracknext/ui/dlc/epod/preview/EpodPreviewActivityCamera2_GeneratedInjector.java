/*
 * Declares one method that injects dependencies into an EpodPreviewActivityCamera2.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

public interface EpodPreviewActivityCamera2_GeneratedInjector {
  void injectEpodPreviewActivityCamera2(EpodPreviewActivityCamera2 epodPreviewActivityCamera2);
}
