/*
 * Declares the entry point through which the application-level Hilt component injects the
 * receiver's fields; Hilt_NetworkChangeBroadcastReciever.inject casts the component to this type
 * and calls its single method.
 */
package com.norvalia.tracknext.service.networkBroadcast;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkChangeBroadcastReciever.class
)
@GeneratedEntryPoint
@InstallIn(ApplicationComponent.class)
public interface NetworkChangeBroadcastReciever_GeneratedInjector {
  void injectNetworkChangeBroadcastReciever(
      NetworkChangeBroadcastReciever networkChangeBroadcastReciever);
}
