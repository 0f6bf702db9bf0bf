/*
 * Looks up the leaderboard screen's views inside a source view, stores them in
 * LeaderboardActivity's fields, and sends clicks on ivBackTwo to back(). The constructor does all
 * binding at once and fails fast if any required view is missing. unbind reverses that work by
 * clearing every field and the click listener. The binder keeps the activity as target until
 * unbind runs, and unbind may be called only once.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvalia.fieldforce.R;

public class LeaderboardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value marks the bindings as released.
   */
  private LeaderboardActivity target;

  /**
   * Kept so that unbind can detach the click listener from the ivBackTwo view.
   */
  private View view7f0a02ab;

  public LeaderboardActivity_ViewBinding(final LeaderboardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.rvDMList = Utils.findRequiredViewAsType(source, R.id.rvDMList, "field 'rvDMList'", RecyclerView.class);
    // Field names need not match ids: mToolbar comes from R.id.toolbar, appBarLayout from
    // app_bar_layout, and lottieAnimationView from animation_view.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    // btnBack is only bound here; the click handler below goes on ivBackTwo, not on this view.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvTopPerformers = Utils.findRequiredViewAsType(source, R.id.tvTopPerformers, "field 'tvTopPerformers'", TextView.class);
    target.tvLeaderboardHeader = Utils.findRequiredViewAsType(source, R.id.tvLeaderboardHeader, "field 'tvLeaderboardHeader'", TextView.class);
    target.tv_LeaderboardTitle = Utils.findRequiredViewAsType(source, R.id.tv_LeaderboardTitle, "field 'tv_LeaderboardTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivRankOne = Utils.findRequiredViewAsType(source, R.id.ivRankOne, "field 'ivRankOne'", ImageView.class);
    target.ivRankTwo = Utils.findRequiredViewAsType(source, R.id.ivRankTwo, "field 'ivRankTwo'", ImageView.class);
    target.ivRankThree = Utils.findRequiredViewAsType(source, R.id.ivRankThree, "field 'ivRankThree'", ImageView.class);
    target.tvRankOne = Utils.findRequiredViewAsType(source, R.id.tvRankOne, "field 'tvRankOne'", TextView.class);
    target.tvRankTwo = Utils.findRequiredViewAsType(source, R.id.tvRankTwo, "field 'tvRankTwo'", TextView.class);
    target.tvRankThree = Utils.findRequiredViewAsType(source, R.id.tvRankThree, "field 'tvRankThree'", TextView.class);
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.ivStarOne, "field 'ivStarOne'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.ivStarTwo, "field 'ivStarTwo'", ImageView.class);
    target.ivStarThree = Utils.findRequiredViewAsType(source, R.id.ivStarThree, "field 'ivStarThree'", ImageView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tvNameOne, "field 'tvNameOne'", TextView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tvNameTwo, "field 'tvNameTwo'", TextView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tvNameThree, "field 'tvNameThree'", TextView.class);
    target.tvScoreOne = Utils.findRequiredViewAsType(source, R.id.tvScoreOne, "field 'tvScoreOne'", TextView.class);
    target.tvScoreTwo = Utils.findRequiredViewAsType(source, R.id.tvScoreTwo, "field 'tvScoreTwo'", TextView.class);
    target.tvScoreThree = Utils.findRequiredViewAsType(source, R.id.tvScoreThree, "field 'tvScoreThree'", TextView.class);
    target.flBlurredView = Utils.findRequiredViewAsType(source, R.id.flBlurredView, "field 'flBlurredView'", FrameLayout.class);
    target.tvStatusMsg = Utils.findRequiredViewAsType(source, R.id.tvStatusMsg, "field 'tvStatusMsg'", TextView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.ll_self_user = Utils.findRequiredViewAsType(source, R.id.ll_self_user, "field 'll_self_user'", LinearLayout.class);
    target.ll_self_item = Utils.findRequiredViewAsType(source, R.id.ll_self_item, "field 'll_self_item'", LinearLayout.class);
    // Looked up without a type check because only setOnClickListener is needed; the string names
    // back() in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivBackTwo, "method 'back'");
    view7f0a02ab = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables it, so a
    // quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, so it holds on to the activity until unbind
        // removes it.
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LeaderboardActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while the activity object lives on.
    target.rvDMList = null;
    target.mToolbar = null;
    target.collapsing_toolbar = null;
    target.btnBack = null;
    target.tvTopPerformers = null;
    target.tvLeaderboardHeader = null;
    target.tv_LeaderboardTitle = null;
    target.appBarLayout = null;
    target.ivRankOne = null;
    target.ivRankTwo = null;
    target.ivRankThree = null;
    target.tvRankOne = null;
    target.tvRankTwo = null;
    target.tvRankThree = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;
    target.ivStarThree = null;
    target.tvNameOne = null;
    target.tvNameTwo = null;
    target.tvNameThree = null;
    target.tvScoreOne = null;
    target.tvScoreTwo = null;
    target.tvScoreThree = null;
    target.flBlurredView = null;
    target.tvStatusMsg = null;
    target.lottieAnimationView = null;
    target.ll_self_user = null;
    target.ll_self_item = null;

    // Removing the listener drops the reference to the activity that the listener captured in the
    // constructor.
    view7f0a02ab.setOnClickListener(null);
    view7f0a02ab = null;
  }
}
