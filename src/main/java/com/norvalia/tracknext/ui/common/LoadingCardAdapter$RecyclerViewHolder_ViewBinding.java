/*
 * Finds view1, view2 and view3 by id in the source view and assigns them to a
 * LoadingCardAdapter.RecyclerViewHolder. unbind() nulls all three and drops the holder reference.
 */
package com.norvalia.tracknext.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class LoadingCardAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    private LoadingCardAdapter.RecyclerViewHolder target;

    public LoadingCardAdapter$RecyclerViewHolder_ViewBinding(final LoadingCardAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    }

    @Override
    public void unbind() {
        LoadingCardAdapter.RecyclerViewHolder target = this.target;
        // A second unbind throws IllegalStateException because the holder reference is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
    }
}
