/*
 * Connects four views of the fragment's layout to the fragment's fields when the binding is
 * created, and clears those fields again in unbind().
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class LoadUnloadGeneralDetailsFragment_ViewBinding implements Unbinder {
    private LoadUnloadGeneralDetailsFragment target;

    public LoadUnloadGeneralDetailsFragment_ViewBinding(LoadUnloadGeneralDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The quoted
        // text names the field in that error.
        target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
        target.tv_no_items = Utils.findRequiredViewAsType(source, R.id.tv_no_items, "field 'tv_no_items'", TextView.class);
        target.rv_crates_lineitem = Utils.findRequiredViewAsType(source, R.id.rv_crates_lineitem, "field 'rv_crates_lineitem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LoadUnloadGeneralDetailsFragment target = this.target;
        // A second unbind() throws instead of silently doing nothing, because target was nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree, so a fragment kept
        // after its view is destroyed does not hold onto the old views.
        target.loadingText = null;
        target.loadingLayout = null;
        target.tv_no_items = null;
        target.rv_crates_lineitem = null;
    }
}
