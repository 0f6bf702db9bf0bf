/*
 * Injects SearchOpsManagerActivity's dependencies once per instance, before BaseActivity's
 * onCreate runs.
 */
package com.norvalia.tracknext.ui.addOpsManager;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the dependencies of {@link SearchOpsManagerActivity} before {@code onCreate}.
 */
public abstract class Hilt_SearchOpsManagerActivity extends BaseActivity {
  /**
   * Records whether this instance was already injected, so later inject calls make no changes.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so a nested call during injection, or any retry after the injector throws, does
      // nothing.
      injected = true;
      // Fails with a ClassCastException unless this activity is a GeneratedComponentManagerHolder
      // whose component implements SearchOpsManagerActivity_GeneratedInjector.
      SearchOpsManagerActivity_GeneratedInjector injector = (SearchOpsManagerActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      injector.injectSearchOpsManagerActivity(UnsafeCasts.<SearchOpsManagerActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must come before super.onCreate so that BaseActivity's onCreate sees the injected fields.
    inject();
    super.onCreate(savedInstanceState);
  }
}
