/*
 * Keeps fragments and their titles in two parallel lists and serves them to a ViewPager by
 * position. The page count comes from the fragment list, and each title is read from the same
 * position in the title list.
 */
package com.norvalia.tracknext.ui.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles, in the order they were added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> tabList = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging behaviour, in which fragments
        // learn of their visibility through setUserVisibleHint.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Appending to both lists together keeps index i of each list on the same page.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        tabList.add(title);
    }

    /**
     * Returns the live list, so changes made through it change the page titles too.
     */
    public List<String> getTabList() {
        return tabList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }
}
