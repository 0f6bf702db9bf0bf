/*
 * Binds the comment fragment and presenter to their contract interfaces for injection.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment

import dagger.Binds
import dagger.Module

@Module
abstract class OrderCommentModule {

    @Binds
    abstract fun bindFragment(fragment: OrderCommentFragment): IOrderCommentContract.IOrderCommentView

    /**
     * A binding for OrderCommentPresenter must exist elsewhere in the graph.
     */
    @Binds
    abstract fun bindPresenter(impl: OrderCommentPresenter): IOrderCommentContract.IOrderCommentPresenter
}
