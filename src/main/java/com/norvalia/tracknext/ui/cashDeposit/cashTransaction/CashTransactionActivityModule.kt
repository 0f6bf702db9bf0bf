/*
 * Supplies CashTransactionActivity by casting the Activity held in the graph, which throws
 * ClassCastException if it is another activity type.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object CashTransactionActivityModule {

    @Provides
    fun provideActivity(activity: Activity): CashTransactionActivity {
        return activity as CashTransactionActivity
    }
}
