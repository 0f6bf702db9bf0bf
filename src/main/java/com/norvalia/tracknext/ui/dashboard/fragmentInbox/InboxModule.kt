/*
 * Dagger bindings that let injection sites ask for the inbox contract interfaces and receive
 * InboxPresenter and InboxFragment instances.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox

import dagger.Binds
import dagger.Module

@Module()
abstract class InboxModule
{
    @Binds
    abstract fun bindPresenter(impl: InboxPresenter): IInboxContract.InboxPresenter
    @Binds
    abstract fun bindFragment(fragment: InboxFragment): IInboxContract.InboxView
}
