/*
 * Supplies the APIService for injection by calling APIServiceModule.INSTANCE on every get(). It
 * takes no inputs, and Dagger's Preconditions check rejects a null result.
 */
package com.norvalia.tracknext.dataSource.data.remote.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_ProvideAPIServiceFactory implements Provider<APIService> {
  @Override
  public APIService get() {
    return provideAPIService();
  }

  public static APIService provideAPIService() {
    return Preconditions.checkNotNullFromProvides(
        APIServiceModule.INSTANCE.provideAPIService());
  }
}
