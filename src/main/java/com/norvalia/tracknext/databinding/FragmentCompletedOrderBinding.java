/*
 * Binds the completed-order fragment layout to typed view references. inflate builds the view tree
 * and passes it to bind, which looks up each required id, stops at the first one that is missing,
 * and otherwise returns a holder of the views. The root is a RelativeLayout, exposed both through
 * getRoot and as parentLayout.
 */
package com.norvalia.tracknext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvalia.fieldforce.R;

public final class FragmentCompletedOrderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbCompletedOrder;

  @NonNull
  public final RelativeLayout rlNoOrder;

  @NonNull
  public final RecyclerView rvCompletedOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoNewOrder;

  public FragmentCompletedOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoOrders, @NonNull ImageView ivPullToRefresh,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar pbCompletedOrder,
      @NonNull RelativeLayout rlNoOrder, @NonNull RecyclerView rvCompletedOrder,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoNewOrder) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.pbCompletedOrder = pbCompletedOrder;
    this.rlNoOrder = rlNoOrder;
    this.rvCompletedOrder = rvCompletedOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoNewOrder = tvNoNewOrder;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies the layout parameters and the add is
    // done explicitly below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was just tried, while success returns from inside the block.
    missingId: {
      id = R.id.iv_no_orders;
      ImageView ivNoOrders = rootView.findViewById(id);
      if (ivNoOrders == null) {
        break missingId;
      }

      id = R.id.iv_pull_to_refresh;
      ImageView ivPullToRefresh = rootView.findViewById(id);
      if (ivPullToRefresh == null) {
        break missingId;
      }

      // parentLayout is the root itself, cast rather than looked up, so it can never be the
      // missing view; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbCompletedOrder;
      ProgressBar pbCompletedOrder = rootView.findViewById(id);
      if (pbCompletedOrder == null) {
        break missingId;
      }

      id = R.id.rlNoOrder;
      RelativeLayout rlNoOrder = rootView.findViewById(id);
      if (rlNoOrder == null) {
        break missingId;
      }

      id = R.id.rvCompletedOrder;
      RecyclerView rvCompletedOrder = rootView.findViewById(id);
      if (rvCompletedOrder == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_new_order;
      TextView tvNoNewOrder = rootView.findViewById(id);
      if (tvNoNewOrder == null) {
        break missingId;
      }

      return new FragmentCompletedOrderBinding((RelativeLayout) rootView, ivNoOrders,
          ivPullToRefresh, parentLayout, pbCompletedOrder, rlNoOrder, rvCompletedOrder,
          swipeRefreshLayout, tvNoNewOrder);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for the message.
    // For example, if rvCompletedOrder is absent, the lookups of the two image views,
    // pbCompletedOrder and rlNoOrder succeed, id is R.id.rvCompletedOrder, and the message ends
    // with id/rvCompletedOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
