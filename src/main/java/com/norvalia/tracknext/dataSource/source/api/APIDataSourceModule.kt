/*
 * Dagger module that provides one APIDataSource per component, building an APIDataSourceImpl from
 * a fixed string plus the injected preferences, API service, user repository and context.
 */
package com.norvalia.tracknext.dataSource.source.api

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.data.remote.api.APIService
import com.norvalia.tracknext.repository.userRepository.UserRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class APIDataSourceModule {

    @Provides
    @Singleton
    fun provideAPIDataSource(
        preferencesManager: PreferencesManager,
        apiService: APIService,
        userRepository: UserRepository,
        context: Context
    ) : APIDataSource
            = APIDataSourceImpl("https://products.example", preferencesManager, apiService, userRepository, context)
}
