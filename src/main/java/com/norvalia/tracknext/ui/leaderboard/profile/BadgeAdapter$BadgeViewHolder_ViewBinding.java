/*
 * Looks up the badge container and badge image by id in an item view and assigns them to a
 * BadgeViewHolder; unbind() sets both fields back to null.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class BadgeAdapter$BadgeViewHolder_ViewBinding implements Unbinder {
    private BadgeAdapter.BadgeViewHolder target;

    @UiThread
    public BadgeAdapter$BadgeViewHolder_ViewBinding(BadgeAdapter.BadgeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the view or the view has
        // a different type.
        target.rlBadge = Utils.findRequiredViewAsType(source, R.id.rlBadge, "field 'rlBadge'", RelativeLayout.class);
        target.ivBadge = Utils.findRequiredViewAsType(source, R.id.ivBadge, "field 'ivBadge'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BadgeAdapter.BadgeViewHolder target = this.target;
        // A second unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBadge = null;
        target.ivBadge = null;
    }
}
