package com.norvalia.tracknext.ui.video;

/**
 * Implemented by the Hilt component and used to fill VideoPlayerActivity's injected fields.
 */
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
