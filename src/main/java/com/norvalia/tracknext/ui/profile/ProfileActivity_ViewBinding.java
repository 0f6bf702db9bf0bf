/*
 * Binds ProfileActivity's view fields to views found in a layout, and clears them again. The
 * constructor looks up each view id under source and assigns the result to the matching field on
 * target. unbind nulls those same fields and drops target, so each binding can be cleared only
 * once.
 */
package com.norvalia.tracknext.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

/**
 * Layout bindings for class {@link ProfileActivity}.
 */
public class ProfileActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind runs, after which null marks this binding as already
     * cleared.
     */
    private ProfileActivity target;

    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // under source or the view is not of the given class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
        // Looked up with findRequiredView and no class, so the field receives the view as a plain
        // View.
        target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
        target.lblReportingBranch = Utils.findRequiredViewAsType(source, R.id.lblReportingBranch, "field 'lblReportingBranch'", TextView.class);
        target.tvReportingBranch = Utils.findRequiredViewAsType(source, R.id.tvReportingBranch, "field 'tvReportingBranch'", TextView.class);
        target.tvReportingBranchAddress = Utils.findRequiredViewAsType(source, R.id.tvReportingBranchAddress, "field 'tvReportingBranchAddress'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
        target.tvDMName = Utils.findRequiredViewAsType(source, R.id.tvDMName, "field 'tvDMName'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later call fails at the check
        // above.
        this.target = null;

        target.mToolbar = null;
        target.toolbarShadow = null;
        target.parentLayout = null;
        target.lblReportingBranch = null;
        target.tvReportingBranch = null;
        target.tvReportingBranchAddress = null;
        target.tvStatus = null;
        target.imgProfile = null;
        target.tvDMName = null;
        target.tvUsername = null;
    }
}
