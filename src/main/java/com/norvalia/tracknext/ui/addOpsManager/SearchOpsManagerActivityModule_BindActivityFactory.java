/*
 * Supplies SearchOpsManagerActivity by passing the Activity from activityProvider to
 * SearchOpsManagerActivityModule.INSTANCE.bindActivity.
 */
package com.norvalia.tracknext.ui.addOpsManager;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchOpsManagerActivityModule_BindActivityFactory implements Provider<SearchOpsManagerActivity> {
  private Provider<Activity> activityProvider;

  @Override
  public SearchOpsManagerActivity get() {
    return bindActivity(activityProvider.get());
  }

  public static SearchOpsManagerActivity bindActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if bindActivity returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(SearchOpsManagerActivityModule.INSTANCE.bindActivity(activity));
  }
}
