/*
 * Binds the current-order fragment layout, whose root is a FrameLayout, to typed view references.
 * inflate creates the tree and defers to bind. bind requires eight ids, including a Lottie
 * animation view and rlWeather, to be present, and throws naming the first one that is absent. The
 * root also serves as parentLayout.
 */
package com.norvalia.tracknext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norvalia.fieldforce.R;

public final class FragmentCurrentOrderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout rlNoOrder;

  @NonNull
  public final RelativeLayout rlWeather;

  @NonNull
  public final RecyclerView rvCurrentOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoNewOrder;

  public FragmentCurrentOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoOrders, @NonNull ImageView ivPullToRefresh,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull FrameLayout parentLayout,
      @NonNull RelativeLayout rlNoOrder, @NonNull RelativeLayout rlWeather,
      @NonNull RecyclerView rvCurrentOrder, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvNoNewOrder) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.rlNoOrder = rlNoOrder;
    this.rlWeather = rlWeather;
    this.rvCurrentOrder = rvCurrentOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoNewOrder = tvNoNewOrder;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for the layout parameters; the
    // explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_current_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, so only the
    // earliest missing id is reported even when several are absent.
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

      // The Lottie view must be present for binding to succeed, like every other id checked in
      // this block.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it is never the reported missing view; a root
      // that is not a FrameLayout throws ClassCastException instead.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.rlNoOrder;
      RelativeLayout rlNoOrder = rootView.findViewById(id);
      if (rlNoOrder == null) {
        break missingId;
      }

      id = R.id.rlWeather;
      RelativeLayout rlWeather = rootView.findViewById(id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.rvCurrentOrder;
      RecyclerView rvCurrentOrder = rootView.findViewById(id);
      if (rvCurrentOrder == null) {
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

      // Reached only after all eight lookups return non-null, so every @NonNull field is set from
      // an actual view.
      return new FragmentCurrentOrderBinding((FrameLayout) rootView, ivNoOrders, ivPullToRefresh,
          lottieAnimationView, parentLayout, rlNoOrder, rlWeather, rvCurrentOrder,
          swipeRefreshLayout, tvNoNewOrder);
    }
    // getResourceName yields package:id/entry. For example, with rlWeather absent and the four
    // lookups before it succeeding, id is R.id.rlWeather and the NullPointerException message ends
    // in id/rlWeather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
