/*
 * Lets Dagger supply InvoiceManualFragment wherever IInvoiceView is requested.
 */
package com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading

import dagger.Binds
import dagger.Module

@Module
abstract class InvoiceModule {

    @Binds
    abstract fun bindFragment(fragment: InvoiceManualFragment): IInvoiceContract.IInvoiceView
}
