/*
 * Hands Dagger the Application cast to TrackNextApplication; the cast throws ClassCastException if
 * the running Application is of another class.
 */
package com.norvalia.tracknext.di

import android.app.Application

import com.norvalia.tracknext.TrackNextApplication

import dagger.Module
import dagger.Provides

@Module
object ApplicationModule {

    @Provides
    fun provideApplication(app: Application): TrackNextApplication {
        return app as TrackNextApplication
    }
}
