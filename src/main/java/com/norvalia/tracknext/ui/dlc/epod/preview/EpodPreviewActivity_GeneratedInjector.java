/*
 * Declares one method that injects dependencies into an EpodPreviewActivity.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

public interface EpodPreviewActivity_GeneratedInjector {
  void injectEpodPreviewActivity(EpodPreviewActivity epodPreviewActivity);
}
