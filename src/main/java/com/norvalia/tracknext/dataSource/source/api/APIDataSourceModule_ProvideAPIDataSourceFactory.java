/*
 * Supplies APIDataSource instances to Dagger by pulling each dependency from its own Provider and
 * passing them to the module's provideAPIDataSource method. The graph uses get() on an instance of
 * this factory. The static method makes the same call without a factory object. A null result from
 * the module ends in an exception instead of entering the graph.
 */
package com.norvalia.tracknext.dataSource.source.api;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIDataSourceModule_ProvideAPIDataSourceFactory implements Provider<APIDataSource> {
    private APIDataSourceModule module;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<APIService> apiServiceProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<Context> contextProvider;

    public APIDataSourceModule_ProvideAPIDataSourceFactory(
            APIDataSourceModule module,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<APIService> apiServiceProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
     * null, and otherwise returns the value unchanged.
     */
    public static APIDataSource provideAPIDataSource(APIDataSourceModule instance, PreferencesManager preferencesManager, APIService apiService, UserRepository userRepository, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAPIDataSource(preferencesManager, apiService, userRepository, context));
    }

    @Override
    public APIDataSource get() {
        // The four providers are queried on every call, so each get() runs the module method again
        // with whatever each provider yields at that moment.
        return provideAPIDataSource(module, preferencesManagerProvider.get(), apiServiceProvider.get(), userRepositoryProvider.get(), contextProvider.get());
    }
}
