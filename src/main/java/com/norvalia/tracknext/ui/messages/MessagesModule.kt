/*
 * Binds the messages view and presenter interfaces to MessagesActivity and MessagesPresenter for
 * Dagger injection.
 */
package com.norvalia.tracknext.ui.messages

import dagger.Binds
import dagger.Module

@Module
abstract class MessagesModule {

    @Binds
    abstract fun bindView(activity: MessagesActivity): IMessagesContract.IMessagesView

    @Binds
    abstract fun bindPresenter(impl: MessagesPresenter): IMessagesContract.IMessagesPresenter
}
