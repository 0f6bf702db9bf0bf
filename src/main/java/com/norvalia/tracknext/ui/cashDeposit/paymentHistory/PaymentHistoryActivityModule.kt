/*
 * Supplies PaymentHistoryActivity by casting the Activity held in the graph, which throws
 * ClassCastException if it is another activity type.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object PaymentHistoryActivityModule {

    @Provides
    fun provideActivity(activity: Activity): PaymentHistoryActivity {
        return activity as PaymentHistoryActivity
    }
}
