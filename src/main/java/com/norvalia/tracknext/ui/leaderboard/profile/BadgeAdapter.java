/*
 * Shows a fixed grid of twelve achievement badges for a leaderboard profile: four activity
 * categories with three tiers each. Each bind reads the current counts from the
 * LeaderboardDMModel. It compares the relevant count with the tier threshold, shows an earned or
 * greyed-out drawable, and records the outcome by position in badgeStatus. Tapping a badge reads
 * that recorded outcome and builds an in-app notification that says either what the badge was
 * awarded for or what unlocks it. The labels used in those messages are resolved once, in the
 * constructor.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.LeaderboardDMModel;
import com.norvalia.tracknext.interfaces.SocialShareListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.InAppNotification;
import com.norvalia.tracknext.utils.CommonUtility;

import java.util.HashMap;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder> {

    private Context mContext;
    private LeaderboardDMModel dmData;
    /**
     * Fixed item count. Positions 0–11 map to the eSign, ePOD, rating and accurate
     * check-in/checkout badges, three positions per category in bronze, silver, gold order.
     */
    private int badgeCount = 12;
    private UserRepository userRepository;
    private PreferencesManager mPreferencesManager;
    /**
     * These are refreshed from dmData at the start of every bind and shared by all positions.
     * Because they are fields and not locals, a bind whose model read throws keeps the values from
     * the previous bind.
     */
    private long esignCount, epodCount, rateCount;
    private long accuracyCount = 0;
    private LabelsRepository labelsRepository;
    private SocialShareListener mSocialShareListener;
    /**
     * Maps each adapter position to whether its badge was earned when it was last bound.
     * onBindViewHolder writes it and the click listener reads it, so a position is looked up only
     * after it has been bound.
     */
    private HashMap<Integer, Boolean> badgeStatus;
    private String esignLabel, epodLabel, ratinglabel,
            accuratelabel, awardedForlabel, unloadAfterLabel;

    /**
     * Rebuilt on every badge click. It is one field shared by all positions, so each click
     * overwrites the previous message.
     */
    private String inAppMessage = "";

    private String TAG = BadgeAdapter.class.getSimpleName();

    public BadgeAdapter(Context mContext, LeaderboardDMModel dmData,
                        UserRepository userRepository,
                        PreferencesManager mPreferencesManager,
                        SocialShareListener mSocialShareListener,
                        LabelsRepository labelsRepository) {
        this.mContext = mContext;
        this.dmData = dmData;
        this.userRepository = userRepository;
        this.mPreferencesManager = mPreferencesManager;
        this.mSocialShareListener = mSocialShareListener;
        this.labelsRepository = labelsRepository;
        badgeStatus = new HashMap<>();
        // All message labels are resolved up front through CommonUtility.getLabel, each key passed
        // along with the matching bundled string resource, so click handling needs no further
        // lookups.
        esignLabel = CommonUtility.getLabel("eSigns",
                mContext.getString(R.string.eSigns), labelsRepository);
        epodLabel = CommonUtility.getLabel("ePODs",
                mContext.getString(R.string.ePODs), labelsRepository);
        ratinglabel = CommonUtility.getLabel("Ratings",
                mContext.getString(R.string.Ratings), labelsRepository);
        esignLabel = CommonUtility.getLabel("eSigns",
                mContext.getString(R.string.eSigns), labelsRepository);
        accuratelabel = CommonUtility.getLabel("accurate_checkin_checkout",
                mContext.getString(R.string.accurate_checkin_checkout), labelsRepository);
        awardedForlabel = CommonUtility.getLabel("Awarded_for",
                mContext.getString(R.string.Awarded_for), labelsRepository);
        unloadAfterLabel = CommonUtility.getLabel("Unlocked_after",
                mContext.getString(R.string.Unlocked_after), labelsRepository);
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates badge_item without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.badge_item, viewGroup, false);
        }
        return new BadgeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always twelve, whatever the model's counts; badges below their threshold still appear,
        // in their disabled drawable.
        return badgeCount;
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeViewHolder badgeViewHolder, int position) {
        // Counts are read again on each bind so badges match the model as it is now. A failure is
        // reported to Crashlytics and binding goes on with whatever counts were last read.
        try {
            esignCount = dmData.getCountEsign();
            epodCount = dmData.getCountEpod();
            rateCount = dmData.getCountRate();
            // Accurate badges use the combined total. For example, 60 accurate checkouts plus 45
            // accurate check-ins give 105, which passes the 100 bronze threshold but not the 500
            // silver one.
            accuracyCount = dmData.getCountAccurateCheckout() + dmData.getCountAccurateCheckin();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Each case compares one count with its tier threshold: 50/250/500 for eSigns, ePODs and
        // ratings, and 100/500/1000 for accuracy. It then shows the enabled or disabled drawable.
        // For example, esignCount 300 lights positions 0 and 1 and leaves position 2 disabled.
        switch (position) {
            case 0:
                if (esignCount >= 50) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_esign_bronze_badge));
                    // Stored per position so the click handler can choose between the awarded and
                    // unlocked-after wording.
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_esign_bronze_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 1:
                if (esignCount >= 250) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_esign_silver_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_esign_silver_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 2:
                if (esignCount >= 500) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_esign_golden_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_esign_golden_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 3:
                if (epodCount >= 50) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_epod_bronze_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_epod_bronze_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 4:
                if (epodCount >= 250) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_epod_silver_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_epod_silver_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 5:
                if (epodCount >= 500) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_epod_golden_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_epod_golden_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 6:
                if (rateCount >= 50) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rate_bronze_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rate_bronze_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 7:
                if (rateCount >= 250) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rate_silver_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rate_silver_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 8:
                if (rateCount >= 500) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rate_golden_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rate_golden_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 9:
                if (accuracyCount >= 100) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_accurate_bronze_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_accurate_bronze_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 10:
                if (accuracyCount >= 500) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_accurate_silver_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_accurate_silver_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
            case 11:
                if (accuracyCount >= 1000) {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_accurate_golden_badge));
                    badgeStatus.put(position, true);
                } else {
                    badgeViewHolder.ivBadge.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_accurate_golden_disabled_badge));
                    badgeStatus.put(position, false);
                }
                break;
        }

        // A new listener is attached on every bind, replacing the one a recycled holder carried.
        // It captures this bind's position.
        badgeViewHolder.rlBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numbers in these texts repeat the thresholds tested in the switch above, so
                // changing a tier means updating both switches.
                switch (position) {
                    case 0:
                        // The leading space separates the number from the prefix label that is
                        // added below.
                        inAppMessage = " 50 " + esignLabel;
                        break;
                    case 1:
                        inAppMessage = " 250 " + esignLabel;
                        break;
                    case 2:
                        inAppMessage = " 500 " + esignLabel;
                        break;
                    case 3:
                        inAppMessage = " 50 " + epodLabel;
                        break;
                    case 4:
                        inAppMessage = " 250 " + epodLabel;
                        break;
                    case 5:
                        inAppMessage = " 500 " + epodLabel;
                        break;
                    case 6:
                        inAppMessage = " 50 " + ratinglabel;
                        break;
                    case 7:
                        inAppMessage = " 250 " + ratinglabel;
                        break;
                    case 8:
                        inAppMessage = " 500 " + ratinglabel;
                        break;
                    case 9:
                        inAppMessage = " 100 " + accuratelabel;
                        break;
                    case 10:
                        inAppMessage = " 500 " + accuratelabel;
                        break;
                    case 11:
                        inAppMessage = " 1000 " + accuratelabel;
                        break;
                }

                // The prefix depends on the status recorded at the last bind. For example, an
                // earned position 1 gives awardedForlabel + " 250 " + esignLabel, and an unearned
                // one gives unloadAfterLabel followed by the same text.
                if (badgeStatus.get(position)) {
                    inAppMessage = awardedForlabel + inAppMessage;
                } else {
                    inAppMessage = unloadAfterLabel + inAppMessage;
                }
                // Shows the message as a timed notification with gold and light star drawables.
                // The cast requires the context passed to the adapter to be a DMProfileActivity.
                new InAppNotification.builder((DMProfileActivity) mContext, inAppMessage, InAppNotification.SHOW_TIMED, R.drawable.ic_star_gold, R.drawable.ic_star_light).show();
            }
        });


    }

    /**
     * Holds the tappable badge container and its image; ButterKnife fills both fields from the
     * inflated item view.
     */
    public class BadgeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlBadge)
        public RelativeLayout rlBadge;

        @BindView(R.id.ivBadge)
        public ImageView ivBadge;


        public BadgeViewHolder(View itemView) {
            super(itemView);
            // Fills rlBadge and ivBadge before onBindViewHolder uses them, and fails at once if
            // either id is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }

}
