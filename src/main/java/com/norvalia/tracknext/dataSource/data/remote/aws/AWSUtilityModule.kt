/*
 * Dagger module that binds the AWSUtility interface to AWSUtilityImpl, built through its @Inject
 * constructor.
 */
package com.norvalia.tracknext.dataSource.data.remote.aws

import dagger.Binds
import dagger.Module

@Module
abstract class AWSUtilityModule {

    @Binds
    abstract fun bindAWSUtility(awsUtilityImpl: AWSUtilityImpl): AWSUtility

}
