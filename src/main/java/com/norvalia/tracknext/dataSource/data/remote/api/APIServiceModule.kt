/*
 * Registers one APIService, built with the default base URL, as a Dagger singleton.
 */
package com.norvalia.tracknext.dataSource.data.remote.api

import dagger.Provides

import javax.inject.Singleton

@Suppress("unused")
@dagger.Module
object APIServiceModule {

    @Singleton
    @Provides
    fun provideAPIService(): APIService = APIService.Factory.create()
}
