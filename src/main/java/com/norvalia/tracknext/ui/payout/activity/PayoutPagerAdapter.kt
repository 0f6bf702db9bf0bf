/*
 * Supplies the fragments for EarningActivity's pager, creating a fresh fragment each time a
 * position is requested. Any position other than 0 yields the history tab. The tab count comes
 * from the constructor rather than from this mapping.
 */
package com.norvalia.tracknext.ui.payout.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The two tabs of EarningActivity: position 0 is the current payout, position 1 the history.
 */
class PayoutPagerAdapter(
        private val activity: EarningActivity,
        fragmentManager: FragmentManager,
        private val numOfTabs: Int
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) CurrentEarningFragment() else HistoryEarningFragment()
    }

    override fun getCount(): Int = numOfTabs
}
