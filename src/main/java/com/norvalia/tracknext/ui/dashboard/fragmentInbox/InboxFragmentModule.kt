/*
 * Dagger module that narrows the graph's Fragment to InboxFragment by a cast, which throws
 * ClassCastException for any other fragment type.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object InboxFragmentModule {
    @Provides
    fun provideFragment(fragment: Fragment): InboxFragment
    {
        return fragment as InboxFragment
    }
}
