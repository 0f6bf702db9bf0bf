/*
 * Fills CustomAmountView's til and mainContainer from a source view through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. unbind()
 * nulls both fields and the target.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class CustomAmountView_ViewBinding implements Unbinder {
    private CustomAmountView target;


    public CustomAmountView_ViewBinding(CustomAmountView target, View source) {
        this.target = target;

        target.til = Utils.findRequiredViewAsType(source, R.id.til_edit_text_view, "field 'til'", TextInputLayout.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_content_edit_text_view, "field 'mainContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomAmountView target = this.target;
        // A second unbind throws because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.til = null;
        target.mainContainer = null;

    }
}
