/*
 * Connects the order row's view fields to the inflated row's views and attaches the row's click
 * handlers. The constructor looks up each view by id. It stores the view on the holder and sends
 * clicks and long clicks on two of the views to the holder's methods. unbind releases all of this.
 * It may run once per binding; a second call throws IllegalStateException. The quoted descriptions
 * passed with each lookup only label the error raised when a view is missing or has the wrong
 * type.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.swipeMenuView.SwipeMenuView;

public class IncompleteOrderAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private IncompleteOrderAdapter.RecyclerViewHolder target;

    /**
     * The two views that received listeners are kept here so unbind can remove those listeners
     * after the holder's fields are cleared.
     */
    private View swipeMenuLayoutView;
    private View llOrderDetailsView;

    public IncompleteOrderAdapter$RecyclerViewHolder_ViewBinding(final IncompleteOrderAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.swipe_menu_layout, "field 'swipe_menu_layout' and method 'onItemClick'");
        target.swipe_menu_layout = Utils.castView(view, R.id.swipe_menu_layout, "field 'swipe_menu_layout'", SwipeMenuView.class);
        swipeMenuLayoutView = view;
        // DebouncingOnClickListener forwards to doClick, so a tap on the swipe layout calls the
        // holder's onItemClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        target.swipeMenuReAttempt = Utils.findRequiredViewAsType(source, R.id.swipeMenuReAttempt, "field 'swipeMenuReAttempt'", RelativeLayout.class);
        target.tvMenuReAttempt = Utils.findRequiredViewAsType(source, R.id.tvMenuReAttempt, "field 'tvMenuReAttempt'", TextView.class);
        // One view serves the field, the click handler and the long-click handler, so it is looked
        // up once and reused for all three.
        view = Utils.findRequiredView(source, R.id.llOrderDetails, "field 'llOrderDetails', method 'onClick', and method 'onLongClick'");
        target.llOrderDetails = Utils.castView(view, R.id.llOrderDetails, "field 'llOrderDetails'", LinearLayout.class);
        llOrderDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The long-click result is whatever the holder returns, which decides whether the long
        // press is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick();
            }
        });
        target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
        target.viewOrderType = Utils.findRequiredViewAsType(source, R.id.viewOrderType, "field 'viewOrderType'", ImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
        target.tvETA = Utils.findRequiredViewAsType(source, R.id.tvETA, "field 'tvETA'", TextView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ic_arrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'ic_arrow'", ImageView.class);
        target.icNotes = Utils.findRequiredViewAsType(source, R.id.icNotes, "field 'icNotes'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncompleteOrderAdapter.RecyclerViewHolder target = this.target;
        // The field is cleared before anything else, so a second unbind fails at once instead of
        // clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_menu_layout = null;
        target.swipeMenuReAttempt = null;
        target.tvMenuReAttempt = null;
        target.llOrderDetails = null;
        target.rlDetails = null;
        target.viewOrderType = null;
        target.tvClientName = null;
        target.tvETA = null;
        target.tvOrderName = null;
        target.tvOrderType = null;
        target.tvAddress = null;
        target.ic_arrow = null;
        target.icNotes = null;


        // Detaching the listeners drops the anonymous classes that hold a reference to the holder.
        swipeMenuLayoutView.setOnClickListener(null);
        swipeMenuLayoutView = null;

        llOrderDetailsView.setOnClickListener(null);
        llOrderDetailsView.setOnLongClickListener(null);
        llOrderDetailsView = null;

    }
}
