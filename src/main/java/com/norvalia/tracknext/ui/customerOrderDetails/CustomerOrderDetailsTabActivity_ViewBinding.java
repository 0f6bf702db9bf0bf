/*
 * Binds the activity's pager, tab strip and toolbar by id from a source view, and clears them
 * again. findRequiredViewAsType throws if an id is missing or the view has another type, so the
 * layout must contain all three. unbind may run only once: a second call throws because target is
 * already null.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;

public class CustomerOrderDetailsTabActivity_ViewBinding implements Unbinder {
    private CustomerOrderDetailsTabActivity target;

    @UiThread
    public CustomerOrderDetailsTabActivity_ViewBinding(CustomerOrderDetailsTabActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.od_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.od_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerOrderDetailsTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the view fields, which is what makes a repeated unbind fail at
        // once.
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mToolbar = null;
    }
}
