/*
 * Dagger bindings that map the comment contract's view and presenter interfaces to CommentFragment
 * and CommentPresenter, so consumers depend only on the interfaces.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment

import dagger.Binds
import dagger.Module

@Module
abstract class CommentModule
{
    @Binds
    abstract fun bindFragment(fragment: CommentFragment): ICommentContract.ICommentView
    @Binds
    abstract fun bindPresenter(impl: CommentPresenter): ICommentContract.ICommentPresenter
}
