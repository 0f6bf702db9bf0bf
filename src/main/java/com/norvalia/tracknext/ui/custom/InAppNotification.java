/*
 * Shows a notification dialog pinned to the bottom of an activity, with a message, a main icon and
 * five copies of a secondary icon. The builder keeps the inputs from its constructor. Its show
 * method builds the dialog, fills the views and, once the dialog is on screen, starts one endless
 * animator set: the main icon pulses while the five secondary icons drift and fade on staggered
 * periods. A dismiss listener cancels that set, and a positive duration makes show schedule an
 * automatic dismiss. A tap on the body opens the leaderboard screen.
 */
package com.norvalia.tracknext.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p><strong>File : </strong>InAppNotification.java</p>
 *<p><strong>Description : </strong>This class is used to show the inAppNotification as per the given duration.</p>
 **/
public class InAppNotification {

    /**
     * A shared value of 5000 in the same unit as the builder's duration, which show hands to
     * Timer.schedule as a delay in milliseconds. It is public, static and not final, so any code
     * can reassign it.
     */
    public static int SHOW_TIMED = 5000;

    /**
     * Holds the inputs for one notification. The view and dialog fields stay null until show runs,
     * and each call to show makes a new Dialog and overwrites all of them.
     */
    public static class builder

    {

        private String message;
        /**
         * duration is a delay in milliseconds; only a value above zero schedules an automatic
         * dismiss. iconMain and iconSecondary are drawable resource ids handed to
         * setImageResource.
         */
        private int duration, iconMain, iconSecondary;

        /**
         * These references are assigned only inside show, from the views of the inflated layout.
         */
        public ImageView ivViewMain;
        public ImageView ivView1;
        public ImageView ivView2;
        public ImageView ivView3;
        public ImageView ivView4;
        public ImageView ivView5;
        public FrameLayout background;
        public TextView messageTV;


        private Activity activity;
        /**
         * The timer task reads this field when it fires, not when it is scheduled, so it dismisses
         * whatever dialog the field holds at that moment.
         */
        public Dialog dialog;

        /**
         * The constructor only stores its arguments. It does no UI work and checks nothing, so a
         * null activity or message fails later, in show.
         */
        public builder(Activity activity, String message, int duration, int iconMain, int iconSecondary) {
            this.activity = activity;
            this.message = message;
            this.duration = duration;
            this.iconMain = iconMain;
            this.iconSecondary = iconSecondary;
        }

        /**
         * Builds, fills, shows and optionally schedules the dismiss of a new dialog. The steps run
         * in this order because the views exist only after setContentView, and the show listener
         * must be attached before dialog.show() for onShow to be called.
         */
        public void show() {
            dialog = new Dialog(activity, R.style.InAppTheme);
            // Android requires window features to be requested before content is added, so this
            // call has to stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setCancelable(true);

            // A tap outside the window dismisses the dialog, and the dismiss listener registered
            // in onShow then stops the animations.
            dialog.setCanceledOnTouchOutside(true);

            dialog.setContentView(R.layout.in_app_notification);

            // Full-width and as tall as the content. This runs after setContentView, so it acts on
            // the window that holds the inflated layout.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setGravity(Gravity.BOTTOM);

            // Each lookup depends on the id being present in in_app_notification. A missing id
            // leaves the field null, and the setText or setImageResource call below then throws.
            messageTV = (TextView) dialog.findViewById(R.id.tvText);
            ivViewMain = (ImageView) dialog.findViewById(R.id.ivViewMain);
            ivView1 = (ImageView) dialog.findViewById(R.id.ivView1);
            ivView2 = (ImageView) dialog.findViewById(R.id.ivView2);
            ivView3 = (ImageView) dialog.findViewById(R.id.ivView3);
            ivView4 = (ImageView) dialog.findViewById(R.id.ivView4);
            ivView5 = (ImageView) dialog.findViewById(R.id.ivView5);

            background = (FrameLayout) dialog.findViewById(R.id.flInAppBody);

            messageTV.setText(message);
            ivViewMain.setImageResource(iconMain);
            // All five secondary slots show the same drawable; only their motion differs.
            ivView1.setImageResource(iconSecondary);
            ivView2.setImageResource(iconSecondary);
            ivView3.setImageResource(iconSecondary);
            ivView4.setImageResource(iconSecondary);
            ivView5.setImageResource(iconSecondary);

            // The cap is 80 percent of the size the view reports right now, and the cast
            // truncates: a reported height of 47 gives 0.8 × 47 = 37.6, which becomes 37.
            ivView1.setMaxHeight((int) (0.8 * ivView1.getHeight()));
            ivView1.setMaxWidth((int) (0.8 * ivView1.getWidth()));
            ivView3.setMaxHeight((int) (0.8 * ivView3.getHeight()));
            ivView3.setMaxWidth((int) (0.8 * ivView3.getWidth()));

            // The animations start only once the dialog is actually shown, not when show is
            // called.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Any exception while the animations are built is sent to Crashlytics. The
                    // dialog then stays up without animation.
                    try {

                        // A single animator drives both axes, so X and Y scale stay in step.
                        // REVERSE with 500 ms grows the icon to 1.2 and shrinks it back, a full
                        // pulse of 1000 ms.
                        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.2f);
                        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.2f);
                        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivViewMain, holderX, holderY);
                        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                        objectAnimator.setDuration(500);
                        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);

                        // ivView1 moves 35 left and 40 up in 1000 ms. RESTART snaps it back to its
                        // origin at the start of every cycle instead of gliding back.
                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ivView1, View.TRANSLATION_X, 0.0f, -35.0f);
                        objectAnimator1.setDuration(1000);
                        objectAnimator1.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator1.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(ivView1, View.TRANSLATION_Y, 0.0f, -40.0f);
                        objectAnimator2.setDuration(1000);
                        objectAnimator2.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);

                        // ivView2 moves left and down, and its 1100 ms period is 100 ms longer
                        // than ivView1's. The periods grow 1000, 1100, 1200, 1300, 1400 ms across
                        // the five icons, so they drift out of phase.
                        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(ivView2, View.TRANSLATION_X, 0.0f, -30.0f);
                        objectAnimator3.setDuration(1100);
                        objectAnimator3.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator3.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator3.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(ivView2, View.TRANSLATION_Y, 0.0f, 30f);
                        objectAnimator4.setDuration(1100);
                        objectAnimator4.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator4.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator4.setRepeatCount(ObjectAnimator.INFINITE);

                        // ivView3 moves right and down; positive Y is downward on Android.
                        ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(ivView3, View.TRANSLATION_X, 0.0f, 20f);
                        objectAnimator5.setDuration(1200);
                        objectAnimator5.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator5.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator5.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(ivView3, View.TRANSLATION_Y, 0.0f, 40f);
                        objectAnimator6.setDuration(1200);
                        objectAnimator6.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator6.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator6.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(ivView4, View.TRANSLATION_X, 0.0f, 35f);
                        objectAnimator7.setDuration(1300);
                        objectAnimator7.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator7.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator7.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator8 = ObjectAnimator.ofFloat(ivView4, View.TRANSLATION_Y, 0.0f, 25f);
                        objectAnimator8.setDuration(1300);
                        objectAnimator8.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator8.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator8.setRepeatCount(ObjectAnimator.INFINITE);

                        // ivView5 moves right and up, the mirror of ivView1's up-left path.
                        ObjectAnimator objectAnimator9 = ObjectAnimator.ofFloat(ivView5, View.TRANSLATION_X, 0.0f, 35f);
                        objectAnimator9.setDuration(1400);
                        objectAnimator9.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator9.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator9.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator10 = ObjectAnimator.ofFloat(ivView5, View.TRANSLATION_Y, 0.0f, -40f);
                        objectAnimator10.setDuration(1400);
                        objectAnimator10.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator10.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator10.setRepeatCount(ObjectAnimator.INFINITE);

                        // Each fade uses the same period as its icon's movement, so the icon dims
                        // from 1.0 to 0.1 as it travels and reappears fully opaque when both
                        // restart at the origin.
                        ObjectAnimator objectAnimator11 = ObjectAnimator.ofFloat(ivView1, View.ALPHA, 1.0f, 0.1f);
                        objectAnimator11.setDuration(1000);
                        objectAnimator11.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator11.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator12 = ObjectAnimator.ofFloat(ivView2, View.ALPHA, 1.0f, 0.1f);
                        objectAnimator12.setDuration(1100);
                        objectAnimator12.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator12.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator13 = ObjectAnimator.ofFloat(ivView3, View.ALPHA, 1.0f, 0.1f);
                        objectAnimator13.setDuration(1200);
                        objectAnimator13.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator13.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator14 = ObjectAnimator.ofFloat(ivView4, View.ALPHA, 1.0f, 0.1f);
                        objectAnimator14.setDuration(1300);
                        objectAnimator14.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator14.setRepeatCount(ObjectAnimator.INFINITE);

                        ObjectAnimator objectAnimator15 = ObjectAnimator.ofFloat(ivView5, View.ALPHA, 1.0f, 0.1f);
                        objectAnimator15.setDuration(1400);
                        objectAnimator15.setRepeatMode(ObjectAnimator.RESTART);
                        objectAnimator15.setRepeatCount(ObjectAnimator.INFINITE);

                        // The order of this list does not matter, because playTogether starts
                        // every animator at once.
                        Collection<Animator> animList = new ArrayList<Animator>();

                        animList.add(objectAnimator1);
                        animList.add(objectAnimator2);
                        animList.add(objectAnimator3);
                        animList.add(objectAnimator4);
                        animList.add(objectAnimator5);
                        animList.add(objectAnimator6);
                        animList.add(objectAnimator7);
                        animList.add(objectAnimator8);
                        animList.add(objectAnimator9);
                        animList.add(objectAnimator10);
                        animList.add(objectAnimator);
                        animList.add(objectAnimator11);
                        animList.add(objectAnimator12);
                        animList.add(objectAnimator13);
                        animList.add(objectAnimator14);
                        animList.add(objectAnimator15);

                        // Declared final so the dismiss listener below can capture it and cancel
                        // it.
                        final AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animList);
                        // Every child repeats forever, so the set never ends by itself; only
                        // cancel stops it.
                        animatorSet.start();
                        // However the dialog goes (timer, back or a tap outside), the endless set
                        // is cancelled so it stops and lets go of the dismissed views.
                        ((Dialog) dialog).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                animatorSet.cancel();
                            }
                        });
                    } catch (Exception ex) {
                        // Failures are recorded instead of rethrown, so a bad animation setup does
                        // not crash the host activity.
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                }
            });

            // The whole body area acts as a link. This handler starts LeaderboardActivity from the
            // host activity and does not dismiss the dialog itself.
            background.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, LeaderboardActivity.class));
                }
            });

            // Showing the dialog triggers the show listener set above, which starts the
            // animations.
            dialog.show();
            // For example, 5000 dismisses the dialog about five seconds after this call. Zero or a
            // negative value leaves it open until the user cancels it.
            if(duration > 0) {
                // Each call creates a fresh Timer with a single task that runs once after duration
                // milliseconds.
                new java.util.Timer().schedule(
                        new java.util.TimerTask() {
                            @Override
                            public void run() {
                                // Dismissing here fires the dismiss listener, which cancels the
                                // endless animator set.
                                dialog.dismiss();
                            }
                        },

                        duration
                );
            }
        }

    }

}
