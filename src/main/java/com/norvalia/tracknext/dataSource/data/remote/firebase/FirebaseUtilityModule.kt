/*
 * Dagger module that binds the FirebaseUtility interface to FirebaseUtilityImpl, created through
 * its @Inject constructor.
 */
package com.norvalia.tracknext.dataSource.data.remote.firebase

import dagger.Binds
import dagger.Module

@Module
abstract class FirebaseUtilityModule {

    @Binds
    abstract fun bindFirebaseUtility(firebaseUtilityImpl: FirebaseUtilityImpl): FirebaseUtility

}
