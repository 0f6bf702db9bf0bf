/*
 * Binds AccountExpiryActivity.parent_layout to the view with that id and clears it again on
 * unbind.
 */
package com.norvalia.tracknext.ui.accountExpiry;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class AccountExpiryActivity_ViewBinding implements Unbinder {
    private AccountExpiryActivity target;

    public AccountExpiryActivity_ViewBinding(AccountExpiryActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RelativeLayout, naming the field in the
        // message.
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AccountExpiryActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent_layout = null;
    }
}
