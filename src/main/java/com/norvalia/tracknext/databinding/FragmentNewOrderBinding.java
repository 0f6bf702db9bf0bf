/*
 * Binds the new-order fragment layout, rooted at a RelativeLayout, to typed view references.
 * inflate builds the tree and hands it to bind, which looks up six ids in a set order and throws a
 * NullPointerException naming the first one missing. On success the root is exposed through
 * getRoot and also as parentLayout.
 */
package com.norvalia.tracknext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvalia.fieldforce.R;

public final class FragmentNewOrderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlNoOrder;

  @NonNull
  public final RecyclerView rvNewOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoNewOrder;

  public FragmentNewOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoOrders,
      @NonNull ImageView ivPullToRefresh, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rlNoOrder, @NonNull RecyclerView rvNewOrder,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoNewOrder) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.rlNoOrder = rlNoOrder;
    this.rvNewOrder = rvNewOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoNewOrder = tvNoNewOrder;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only borrows its layout parameters; attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block is left either by returning the binding or by a break that leaves id set to the
    // lookup that just failed.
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

      // Cast from the root rather than found by id; a root that is not a RelativeLayout throws
      // ClassCastException before rlNoOrder is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlNoOrder;
      RelativeLayout rlNoOrder = rootView.findViewById(id);
      if (rlNoOrder == null) {
        break missingId;
      }

      id = R.id.rvNewOrder;
      RecyclerView rvNewOrder = rootView.findViewById(id);
      if (rvNewOrder == null) {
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

      return new FragmentNewOrderBinding((RelativeLayout) rootView, ivNoOrders, ivPullToRefresh,
          parentLayout, rlNoOrder, rvNewOrder, swipeRefreshLayout, tvNoNewOrder);
    }
    // For example, a layout lacking rvNewOrder passes the first three lookups and breaks with id
    // equal to R.id.rvNewOrder, so the message ends with id/rvNewOrder from the package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
