/*
 * Dagger module that exposes the graph's Fragment as a CommentFragment by a cast, which throws
 * ClassCastException when the fragment is another type.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object CommentFragmentModule
{
    @Provides
    fun provideFragment(fragment: Fragment): CommentFragment
    {
        return fragment as CommentFragment
    }
}
