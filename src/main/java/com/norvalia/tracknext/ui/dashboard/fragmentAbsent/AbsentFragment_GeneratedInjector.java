/*
 * Hilt entry point that its generated components use to inject the fields of AbsentFragment; it is
 * installed in the fragment component, so dependencies resolve there.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbsentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbsentFragment_GeneratedInjector {
  void injectAbsentFragment(AbsentFragment absentFragment);
}
