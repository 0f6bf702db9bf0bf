/*
 * Gives Dagger the current Activity as TransactionDetailsActivity by casting it, so any other
 * Activity type fails with ClassCastException.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object TransactionDetailsActivityModule {

    @Provides
    fun provideActivity(activity: Activity): TransactionDetailsActivity {
        return activity as TransactionDetailsActivity
    }

}
