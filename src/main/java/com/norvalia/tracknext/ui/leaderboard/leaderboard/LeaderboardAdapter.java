/*
 * Binds a list of leaderboard entries into rows that show rank, score, name, distribution center
 * and a round profile picture, and reveals the list in pages of 100. The constructor and reload()
 * keep count, the number of rows the RecyclerView sees, between 0 and the list size.
 * onBindViewHolder reads each entry by adapter position, so the rank shown is that position plus
 * one. Tapping a row sets highlight colors at once, has the view holder animate them back over 500
 * ms, and opens the profile screen with the entry, its rank, the optional current user and a self
 * flag.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.LeaderboardDMModel;
import com.norvalia.tracknext.ui.custom.GlideCircleTransformation;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivity;

import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.DMViewHolder> {

    private Context mContext;
    private List<LeaderboardDMModel> mData;
    /**
     * Optional user passed to the profile screen under CURRENT_USER. The click listener reads it
     * at tap time, so a value set after binding is still sent.
     */
    private LeaderboardDMModel currentUser;
    /**
     * Number of rows exposed to the RecyclerView. It never exceeds mData.size() and changes only
     * in the constructor and reload().
     */
    private int count = 0;
    /**
     * Compared with each tapped entry's user id to set IS_SELF.
     */
    private long currentUserId;

    /**
     * The list reference is stored as given, and the first page is at most 100 entries: 250
     * entries give count 100, 40 give 40, and an empty list gives 0.
     */
    public LeaderboardAdapter(Context mContext, List<LeaderboardDMModel> mData, long currentUserId) {
        this.mContext = mContext;
        this.mData = mData;
        if (mData.size() > 100) {
            this.count = 100;
        } else {
            this.count = mData.size();
        }
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    // Shows up to 100 more items, capped at the size of the data
    public void reload() {
        // With 100 or fewer entries the constructor already shows them all, so nothing changes.
        // For 250 entries, the first call moves count from 100 to 200 and inserts 100 rows at 100.
        // The second caps 300 at 250 and inserts 50 rows at 200. Later calls insert an empty
        // range.
        if (mData.size() > 100) {
            int currCount = count;
            count += 100;
            if (count > mData.size()) {
                count = mData.size();
            }
            // An insert notice rather than a full refresh keeps existing rows as they are, and the
            // range starts at the old count.
            this.notifyItemRangeInserted(currCount, count - currCount);
        }
    }

    public void setCurrentUser(LeaderboardDMModel currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public void onBindViewHolder(final DMViewHolder holder, int position) {

        // Reads by the holder's adapter position, not the position argument. The rank is that
        // index plus one, so the rank shown follows list order.
        final LeaderboardDMModel item = mData.get(holder.getAdapterPosition());
        holder.tvScore.setText(String.valueOf(item.getScore()));
        holder.tvRank.setText(String.valueOf(holder.getAdapterPosition() + 1));
        // getDistributionCenter() must not return null, because trim() is called on its result.
        holder.tvSubDetail.setText(item.getDistributionCenter().trim());
        holder.tvName.setText(String.valueOf(item.getDeliveryMediumName()));
        // Turns a null URL into an empty string so that the check below treats it like a missing
        // one.
        String profileUrl = item.getDmImageUrl() == null ? "" : String.valueOf(item.getDmImageUrl());

        // The literal NOT_AVAILABLE, in any letter case, or an empty URL falls back to a fixed
        // default image address.
        if (profileUrl.equalsIgnoreCase("NOT_AVAILABLE") || TextUtils.isEmpty(profileUrl)) {
            profileUrl = "https://storage.example/leaderboard/empty_profile.png";
        }

        // Requests disk caching for both source and transformed images, a circular crop, the local
        // empty-profile drawable while loading, and no fade-in.
        BaseRequestOptions<RequestOptions> mRequestOptions = new RequestOptions();
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        mRequestOptions.transforms(new GlideCircleTransformation(mContext.getApplicationContext()))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_profile))
                .dontAnimate();

        Glide.with(mContext).load(profileUrl)
                .apply(mRequestOptions)
                .into(holder.ivProfile);

        RelativeLayout rlDetails = holder.rlDetails;
        // Each bind sets a new listener over the old one, so a tap always uses the item and holder
        // from the latest bind.
        rlDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the row into its highlighted look at once. Each value here matches the
                // first frame of the matching animation in resetBackToState(), so the row does not
                // jump when those animations start.
                holder.tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.rlDetails.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_leaderboard_item));
                holder.ivStar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_accent));
                holder.ivStar.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_star_white));
                holder.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.ivSelectionBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.resetBackToState();

                // DMData is the tapped entry, DMRank its 1-based rank, CURRENT_USER is added only
                // when set, and IS_SELF tells whether the entry's user id equals currentUserId.
                Intent intent = new Intent(mContext, DMProfileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("DMData", item);
                bundle.putInt("DMRank", holder.getAdapterPosition() + 1);
                if (currentUser != null) {
                    bundle.putParcelable("CURRENT_USER", currentUser);
                }
                if (item.getUserId() == currentUserId) {
                    bundle.putBoolean("IS_SELF", true);
                } else {
                    bundle.putBoolean("IS_SELF", false);
                }
                intent.putExtras(bundle);
                // No new-task flag is added, so the launch relies on mContext being an Activity.
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public DMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params but the view is not attached to it, because the
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_item, parent, false);
        return new DMViewHolder(view);
    }

    /**
     * A non-static inner class, so resetBackToState() can use the adapter's mContext.
     */
    public class DMViewHolder extends RecyclerView.ViewHolder {

        public TextView tvScore, tvRank, tvName, tvSubDetail;
        public RelativeLayout rlDetails;
        public ImageView ivStar, ivProfile, ivSelectionBar;

        /**
         * Looks up each child view once per holder, so later binds reuse the fields without
         * searching again.
         */
        public DMViewHolder(View view) {
            super(view);
            rlDetails = (RelativeLayout) view.findViewById(R.id.rlDetails);
            tvRank = (TextView) view.findViewById(R.id.tvRank);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvSubDetail = (TextView) view.findViewById(R.id.tvSubDetail);
            tvScore = (TextView) view.findViewById(R.id.tvScore);
            ivProfile = (ImageView) view.findViewById(R.id.ivProfile);
            ivStar = (ImageView) view.findViewById(R.id.ivStar);
            ivSelectionBar = (ImageView) view.findViewById(R.id.ivSelectionBar);
        }

        /**
         * Starts six 500 ms animations together: score text from accent to black, row background
         * from gradient to white, star circle from accent to gray, star icon from white to gray,
         * rank text from black to the secondary text color, and selection bar from accent to
         * white.
         */
        public void resetBackToState() {
            int startColor = ContextCompat.getColor(mContext, R.color.colorAccent);
            int endColor = ContextCompat.getColor(mContext, R.color.black);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            colorAnimation.setDuration(500);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    tvScore.setTextColor((int) animator.getAnimatedValue());
                }
            });
            colorAnimation.start();

            // A TransitionDrawable draws layer 0 first, and startTransition fades layer 1 in. With
            // cross-fade off, layer 0 stays opaque underneath, so the row ends showing the white
            // layer.
            Drawable[] drawableLeaderboardItemArray = new Drawable[2];
            drawableLeaderboardItemArray[0] = ContextCompat.getDrawable(mContext, R.drawable.gradient_leaderboard_item);
            drawableLeaderboardItemArray[1] = ContextCompat.getDrawable(mContext, R.drawable.white_bg);
            TransitionDrawable leaderboardItemTransitionDrawable = new TransitionDrawable(drawableLeaderboardItemArray);
            leaderboardItemTransitionDrawable.setCrossFadeEnabled(false);
            // setBackgroundDrawable serves devices below API 16, and setBackground exists from
            // JELLY_BEAN on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                this.rlDetails.setBackgroundDrawable(leaderboardItemTransitionDrawable);
            } else {
                this.rlDetails.setBackground(leaderboardItemTransitionDrawable);
            }
            leaderboardItemTransitionDrawable.startTransition(500);

            Drawable[] drawableStarArray = new Drawable[2];
            drawableStarArray[0] = ContextCompat.getDrawable(mContext, R.drawable.circle_accent);
            drawableStarArray[1] = ContextCompat.getDrawable(mContext, R.drawable.circle_gray);
            TransitionDrawable starTransitionDrawable = new TransitionDrawable(drawableStarArray);
            leaderboardItemTransitionDrawable.setCrossFadeEnabled(false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                this.ivStar.setBackgroundDrawable(starTransitionDrawable);
            } else {
                this.ivStar.setBackground(starTransitionDrawable);
            }
            starTransitionDrawable.startTransition(500);

            Drawable[] drawableStarWhiteArray = new Drawable[2];
            drawableStarWhiteArray[0] = ContextCompat.getDrawable(mContext, R.drawable.ic_star_white);
            drawableStarWhiteArray[1] = ContextCompat.getDrawable(mContext, R.drawable.ic_star_gray);
            TransitionDrawable starWhiteTransitionDrawable = new TransitionDrawable(drawableStarWhiteArray);
            leaderboardItemTransitionDrawable.setCrossFadeEnabled(false);
            this.ivStar.setImageDrawable(starWhiteTransitionDrawable);
            starWhiteTransitionDrawable.startTransition(500);

            // Reuses the local color variables for the rank text; the earlier animator already
            // holds its own start and end values.
            startColor = ContextCompat.getColor(mContext, R.color.black);
            endColor = ContextCompat.getColor(mContext, R.color.textSecondary);
            colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            colorAnimation.setDuration(500);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    tvRank.setTextColor((int) animator.getAnimatedValue());
                }
            });
            colorAnimation.start();

            // The selection bar fades from accent to white over the same 500 ms as the other
            // animations.
            startColor = ContextCompat.getColor(mContext, R.color.colorAccent);
            endColor = ContextCompat.getColor(mContext, R.color.white);
            colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            colorAnimation.setDuration(500);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    ivSelectionBar.setBackgroundColor((int) animator.getAnimatedValue());
                }
            });
            colorAnimation.start();
        }
    }

}
