/*
 * Binds TrackerAppFragment as the TrackerAppView, so a request for the view interface gets that
 * fragment.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp

import dagger.Binds
import dagger.Module

@Module
abstract class TrackerAppModule {

    @Binds
    abstract fun bindFragment(fragment: TrackerAppFragment): ITrackerAppContract.TrackerAppView

}
