package com.norvalia.tracknext.ui.addOpsManager;

/**
 * Generated injector for the Hilt activity.
 */
public interface SearchOpsManagerActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields; called from Hilt_SearchOpsManagerActivity.inject.
   */
  void injectSearchOpsManagerActivity(SearchOpsManagerActivity searchOpsManagerActivity);
}
