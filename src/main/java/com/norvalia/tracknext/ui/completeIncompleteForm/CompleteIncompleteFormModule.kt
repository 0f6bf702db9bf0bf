/*
 * Binds CompleteIncompleteFormActivity as the contract's view and CompleteIncompleteFormPresenter
 * as its presenter, so Dagger supplies either interface wherever it is injected.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm

import dagger.Binds
import dagger.Module

@Module
abstract class CompleteIncompleteFormModule {

    @Binds
    abstract fun bindView(activity: CompleteIncompleteFormActivity): ICompleteIncompleteFormContract.CompleteIncompleteFormView


    @Binds
    abstract fun bindPresenter(impl: CompleteIncompleteFormPresenter): ICompleteIncompleteFormContract.CompleteIncompleteFormPresenter

}
