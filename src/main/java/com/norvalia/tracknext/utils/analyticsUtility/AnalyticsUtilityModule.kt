/*
 * Dagger module that supplies AnalyticsUtilityImpl wherever AnalyticsUtility is injected.
 */
package com.norvalia.tracknext.utils.analyticsUtility

import dagger.Binds
import dagger.Module

@Module
abstract class AnalyticsUtilityModule {

    @Binds
    abstract fun bindAnalyticsUtility(analyticsUtilityImpl: AnalyticsUtilityImpl) : AnalyticsUtility

}
