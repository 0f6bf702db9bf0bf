/*
 * Connects an AddNewOrderODActivity to the views of its inflated layout and undoes that link on
 * unbind. The constructor looks up eleven views by id into the activity's fields and wires the
 * submit button to doneClicked. unbind clears the same fields and the button's listener, and it
 * may run only once.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class AddNewOrderODActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; unbind nulls it and relies on that to reject a second call.
     */
    private AddNewOrderODActivity target;
    /**
     * Kept only so that unbind can remove the click listener set on the submit button.
     */
    private View ibSubmitView;
    
    /**
     * Each required lookup throws if the id is absent from the view or the view is of another
     * class, so a layout missing any of these ids fails here rather than later.
     */
    public AddNewOrderODActivity_ViewBinding(final AddNewOrderODActivity target, final View view) {
        this.target = target;
        target.parent_layout = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
        target.til_heading_vendor = Utils.findRequiredViewAsType(view, R.id.til_heading_vendor, "field 'til_heading_vendor'", TextInputLayout.class);
        target.til_heading_branch = Utils.findRequiredViewAsType(view, R.id.til_heading_branch, "field 'til_heading_branch'", TextInputLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mToolBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
        target.tv_add_customer_details = Utils.findRequiredViewAsType(view, R.id.tv_add_customer_details, "field 'tv_add_customer_details'", TextView.class);
        target.atv_dropdown_branch = Utils.findRequiredViewAsType(view, R.id.atv_dropdown_branch, "field 'atv_dropdown_branch'", AutoCompleteTextView.class);
        target.atv_dropdown_vendor = Utils.findRequiredViewAsType(view, R.id.atv_dropdown_vendor, "field 'atv_dropdown_vendor'", AutoCompleteTextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(view, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.loadingText = Utils.findRequiredViewAsType(view, R.id.loadingText, "field 'loadingText'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
        // The untyped lookup is enough here, because the submit view only needs a click listener.
        final View viewById = Utils.findRequiredView(view, R.id.ib_submit, "method 'doneClicked'");
        this.ibSubmitView = viewById;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap calls doneClicked once.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.doneClicked();
            }
        });
    }
    
    @Override
    public void unbind() {
        final AddNewOrderODActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so any later call throws
        // instead of clearing twice.
        this.target = null;
        target.parent_layout = null;
        target.til_heading_vendor = null;
        target.til_heading_branch = null;
        target.toolbar = null;
        target.mToolBarTitle = null;
        target.tv_add_customer_details = null;
        target.atv_dropdown_branch = null;
        target.atv_dropdown_vendor = null;
        target.rv_order_list = null;
        target.loadingText = null;
        target.loadingLayout = null;
        this.ibSubmitView.setOnClickListener(null);
        this.ibSubmitView = null;
    }
}
