/*
 * Pairs each pager entry with a title string and a layout resource; only the layout can be
 * replaced at runtime.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import com.norvalia.fieldforce.R;

public enum DMPagerEnum {

    PROFILE(R.string.profile, R.layout.view_profile),
    POINTS(R.string.points, R.layout.view_points),
    SHARE(R.string.share, R.layout.view_share),
    BADGES(R.string.badges, R.layout.view_badges);

    private int mTitleResId;
    private int mLayoutResId;

    DMPagerEnum(int titleResId, int layoutResId) {
        mTitleResId = titleResId;
        mLayoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    /**
     * Each constant is one shared instance, so the new layout applies to every later reader in the
     * process.
     */
    public void setmLayoutResId(int mLayoutResId) {
        this.mLayoutResId = mLayoutResId;
    }
}
