/*
 * Declares the hook, installed in the activity-scoped component, through which an EsignPadActivity
 * instance receives its injected fields.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EsignPadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EsignPadActivity_GeneratedInjector {
  void injectEsignPadActivity(EsignPadActivity unused);
}
