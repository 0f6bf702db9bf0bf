/*
 * Shows a leaderboard entry's profile as a four-sector dial above a ViewPager with one page per
 * sector: profile, points, share or compare, and badges. onCreate reads the entry, its rank and
 * the self flag from the Intent, draws a quarter-circle highlight bitmap sized to the screen, and
 * attaches the pager adapter. Tapping a sector and swiping a page both end in the same
 * onClickSectorN handler, which rotates the highlight through rotateSector and recolors the icons
 * and labels. The fields currentSector and startAngle keep the dial and the pager in step.
 * shareScoreCard, reached through SocialShareListener, builds a score card sheet, and
 * shareScreenshot sends its screenshot by the chosen medium.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.LeaderboardDMModel;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.SocialShareListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.GlideCircleTransformation;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.ScreenshotUtils;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DMProfileActivity extends Hilt_DMProfileActivity implements IDMProfileContract.IDMProfileView, SocialShareListener {

    private static final String _tag = DMProfileActivity.class.getSimpleName();
    @Inject
    public PreferencesManager mPreferencesManager;
    @Inject
    public UserRepository userRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @BindView(R.id.ib_cancel)
    public ImageButton ib_cancel;
    @BindView(R.id.ivProfileImage)
    public ImageView ivProfileImage;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.llSector1)
    public LinearLayout llSector1;
    @BindView(R.id.llSector2)
    public LinearLayout llSector2;
    @BindView(R.id.llSector3)
    public LinearLayout llSector3;
    @BindView(R.id.llSector4)
    public LinearLayout llSector4;
    @BindView(R.id.tvSector1)
    public TextView tvSector1;
    @BindView(R.id.tvSector2)
    public TextView tvSector2;
    @BindView(R.id.tvSector3)
    public TextView tvSector3;
    @BindView(R.id.tvSector4)
    public TextView tvSector4;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;
    @BindView(R.id.ivSector1)
    public ImageView ivSector1;
    @BindView(R.id.ivSector2)
    public ImageView ivSector2;
    @BindView(R.id.ivSector3)
    public ImageView ivSector3;
    @BindView(R.id.ivSector4)
    public ImageView ivSector4;
    /**
     * Total rotation of ivBackground in degrees, built up across sector changes and never reset,
     * so each animation starts from where the last one ended.
     */
    private float startAngle = 0;
    /**
     * Selected sector, from 1 to 4, which is the ViewPager position plus one; the onClickSectorN
     * handlers check it so they don't rotate again onto the sector already shown.
     */
    private int currentSector = 1;
    /**
     * Each of the four sectors spans 90 degrees, so a move of n sectors turns the highlight by n
     * times 90.
     */
    private final float sweepAngle = 90, lastOffset = 0;
    private final int lastPosition = 0;
    /**
     * dmData is the profile being shown; currentUser is present only when the caller passed
     * CURRENT_USER and is handed to the pager adapter.
     */
    private LeaderboardDMModel dmData, currentUser;
    private int dmRank = 0;
    private String imageURL = "";
    /**
     * Width and height in pixels of the square highlight bitmap; onCreate replaces the default
     * with a value chosen from the screen width.
     */
    private int canvasSize = 800;
    /**
     * Holds the share bottom sheet so that the share button's click handler can dismiss it once
     * the image has been handed off.
     */
    private BottomSheetDialog dialog;
    /**
     * When true, the third sector offers sharing, with its own icon, label and analytics event;
     * otherwise it offers comparison.
     */
    private boolean isSelf = false;
    /**
     * Each dialog is kept so that onResume can dismiss the old one before showing a new one, which
     * keeps repeated resumes from stacking copies.
     */
    private Dialog mDialogGPS,mDialogLocationMock;
    private TrackNextApplication application;
    private Dialog mDialogTime;

    private DMPagerAdapter dmPagerAdapter;

    static {
        // Lets AppCompat load vector drawables from resources on older platform versions; it runs
        // once, when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @OnClick(R.id.ib_cancel)
    public void cancelClicked() {
        // The close button finishes the activity through a shared helper instead of calling
        // finish() directly.
        CommonUtility.finishActivityDown(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below Android O the screen is locked to portrait; from O on, the requested orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_dmprofile);
        LoggerUtility.i(_tag, "Open_" + _tag);
        ButterKnife.bind(this);

        // The login check runs only when the account is not marked expired. finish() only
        // schedules the close, so the rest of onCreate still runs and the views are still set up.
        if (!mPreferencesManager.readBoolean("isAccountExpired")) {
            if (!userRepository.isUserLoggedIn()) {
                finish();
            }
        }
        application = (TrackNextApplication) getApplication();

        // Any failure while reading the extras is only printed, which leaves dmData null, dmRank 0
        // and isSelf false.
        if (getIntent() != null && getIntent().hasExtra("DMData")) {
            try {
                dmData = getIntent().getExtras().getParcelable("DMData");
                dmRank = getIntent().getExtras().getInt("DMRank");
                isSelf = getIntent().getExtras().getBoolean("IS_SELF");

                if (getIntent().hasExtra("CURRENT_USER")) {
                    currentUser = getIntent().getExtras().getParcelable("CURRENT_USER");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // canvas size and insets are picked from the screen width in pixels
        int width = getResources().getDisplayMetrics().widthPixels;
        // sidePadding insets the inner arc on the left and top and padding insets it on the right
        // and bottom, so the outer gradient shows as a band around the inner one.
        int sidePadding = 20;
        int padding = 30;
        // Worked example: a 720 px wide screen gets a 530 px canvas with insets 20 and 30, and a
        // 1080 px screen gets 800. Only screens up to 480 px wide also get the smaller insets, 10
        // and 22.
        if (width <= 480) {
            canvasSize = 320;
            sidePadding = 10;
            padding = 22;
        } else if (width <= 540) {
            canvasSize = 420;
        } else if (width <= 720) {
            canvasSize = 530;
        } else {
            canvasSize = 800;
        }

        // quarter-circle highlight that sits behind the selected sector
        Bitmap output = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        // The radial gradient is centred on the canvas with radius half its side, so it runs from
        // the theme purple at the centre to white at the rim of the arc.
        paint.setShader(new RadialGradient(canvas.getWidth() / 2f, canvas.getHeight() / 2f, Math.min(canvas.getWidth(), canvas.getHeight()) / 2f, ContextCompat.getColor(this, R.color.themePurple), Color.WHITE, Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.FILL);
        final RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        float sweepAngle = 90;
        // Android measures angles clockwise from three o'clock, so starting at -180 and sweeping
        // 90 fills the wedge from nine o'clock to twelve, the top-left quarter, which is the first
        // sector.
        canvas.drawArc(rectF, -180, sweepAngle, true, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setShader(new RadialGradient(canvas.getWidth() / 2f, canvas.getHeight() / 2f, Math.min(canvas.getWidth(), canvas.getHeight()) / 2f, ContextCompat.getColor(this, R.color.colorPrimaryDark), ContextCompat.getColor(this, R.color.transparentThemePurple), Shader.TileMode.CLAMP));
        paint1.setStyle(Paint.Style.FILL);
        // The inset rectangle draws a smaller wedge over the first one with the darker gradient;
        // the first gradient stays visible only in the band between the two rectangles.
        final RectF rectF1 = new RectF(sidePadding, sidePadding, canvas.getWidth() - padding, canvas.getHeight() - padding);
        sweepAngle = 90;
        canvas.drawArc(rectF1, -180, sweepAngle, true, paint1);
        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // The bitmap is set once here; after this, sector changes only rotate the view and never
        // redraw the bitmap.
        ivBackground.setImageBitmap(output);

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options
                .transforms(new GlideCircleTransformation(getApplicationContext()))
                .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_empty_profile));
        try {
            // If dmData is null, the exception is recorded to Crashlytics and imageURL keeps its
            // empty default. The NOT_AVAILABLE marker, matched without regard to case, is swapped
            // for a fixed default image URL.
            imageURL = dmData.getDmImageUrl();
            if (imageURL.equalsIgnoreCase("NOT_AVAILABLE")) {
                imageURL = "https://storage.example/v0/b/app-bucket.example/o/leaderboard%2Fempty_profile.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Glide loads the image through the circle transform and shows the empty-profile drawable
        // as a placeholder, caching both the source and the transformed result on disk.
        Glide.with(this)
                .load(imageURL)
                .apply(options)
                .into(ivProfileImage);

        // Each label is looked up by key in the labels repository, and the bundled string resource
        // is passed as the fallback.
        tvSector1.setText(CommonUtility.getLabel("profile", getString(R.string.profile), labelsRepository));
        tvSector2.setText(CommonUtility.getLabel("points", getString(R.string.points), labelsRepository));
        if (isSelf) {
            tvSector3.setText(CommonUtility.getLabel("share", getString(R.string.share), labelsRepository));
        } else {
            tvSector3.setText(CommonUtility.getLabel("compare", getString(R.string.compare), labelsRepository));
        }
        tvSector4.setText(CommonUtility.getLabel("badges", getString(R.string.badges), labelsRepository));

        ivSector1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_person_white));
        ivSector2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_star_theme));
        if (isSelf) {
            ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_share_theme));
        } else {
            ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_compare_theme));
        }
        ivSector4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_badge_theme));

        // The starting colors match currentSector = 1: sector 1 has a white label and a white
        // icon, and the others use the secondary color with theme-colored icons.
        tvSector1.setTextColor(Color.WHITE);
        tvSector2.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
        tvSector3.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
        tvSector4.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));

        // The adapter receives the same entry, rank, self flag and current user that the dial
        // uses; its helper data is set before setAdapter so that it is ready when the first pages
        // are built.
        dmPagerAdapter = new DMPagerAdapter(this, dmData, dmRank, labelsRepository, isSelf, currentUser);
        dmPagerAdapter.initializeHelperDAO(userRepository, mPreferencesManager);
        viewPager.setAdapter(dmPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LoggerUtility.e("Leaderboard Profile", "onPageScrolled: position: " + position + ", positionOffset: " + positionOffset + ", positionOffsetPixels: " + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page calls the same handler as tapping that sector, so the dial
                // follows the pager. Positions 0 to 3 map to sectors 1 to 4, and any other
                // position is ignored.
                LoggerUtility.e("Leaderboard Profile", "onPageSelected: position: " + position);
                switch (position) {
                    case 0:
                        onClickSector1();
                        break;
                    case 1:
                        onClickSector2();
                        break;
                    case 2:
                        onClickSector3();
                        break;
                    case 3:
                        onClickSector4();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoggerUtility.e("Leaderboard Profile", "onPageScrollStateChanged: state: " + state);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume logs a screen view and records the current time under last_app_open.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Leaderboard Profile", this));
        mPreferencesManager.writeLong("last_app_open", System.currentTimeMillis());
        // The GPS prompt is shown only when LOCATION_TRIGGERS access has not been given; any
        // earlier prompt is dismissed first.
        if (!menuAccessRepository.isAccessGiven("LOCATION_TRIGGERS")) {
            if (mDialogGPS != null) {
                mDialogGPS.dismiss();
            }
            mDialogGPS = CommonUtility.enableGPSPrompt(this, labelsRepository,true);
        }

        // The real-time prompt is rebuilt on every resume, and the previous one is always
        // dismissed first.
        if (mDialogTime != null) {
            mDialogTime.dismiss();
        }
        mDialogTime = CommonUtility.enableRealTime(this, labelsRepository, mPreferencesManager);

        // While the mocked-location flag is set, a blocking dialog is shown. Cancelling it logs an
        // event and closes every activity in the task through finishAffinity. When the flag is
        // clear, any leftover dialog is dismissed.
        if (mPreferencesManager.readBoolean("isLocationMocked")) {
            if (mDialogLocationMock != null) {
                mDialogLocationMock.dismiss();
            }
            mDialogLocationMock = CommonUtility.showLocationMockingDialog(this, labelsRepository, new DialogOkClickListener() {
                @Override
                public void onOKClick() {
                    analyticsUtility.trackEvent("Mock_Location_Verified");
                }

                @Override
                public void onCancelled() {
                    analyticsUtility.trackEvent("Mock_Location_Cancelled");
                    finishAffinity();
                }
            });
        } else {
            if (mDialogLocationMock != null) {
                mDialogLocationMock.dismiss();
            }
        }
    }

    // turns the background highlight from the current sector to the next one
    public final void rotateSector(int cur, int next) {
        // The animation and startAngle both use the same product, diff times 90. Example: going
        // from sector 4 to 2 gives diff -2, so the view turns -180 degrees over 400 ms; going from
        // 1 to 4 turns +270 over 600 ms.
        int diff = next - cur;
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivBackground, "rotation", startAngle, startAngle + (diff * sweepAngle));
        animator.setDuration((diff < 0 ? diff * -1 : diff) * 200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.start();

        // startAngle and currentSector are updated as soon as the animation starts, so a tap
        // during the animation starts from the target angle, not from the angle shown on screen.
        startAngle = startAngle + (diff * sweepAngle);
        currentSector = next;
    }

    @OnClick(R.id.llSector1)
    public void onClickSector1() {
        // The view event is logged only for a logged-in user, and it is logged even when sector 1
        // is already selected.
        if (userRepository != null && userRepository.isUserLoggedIn()) {
            analyticsUtility.trackEvent("Leaderboard_Profile_Viewed");
        }
        // The pager is moved and the dial rotated only when another sector is selected. The page
        // listener calls this same handler, and whichever call runs first updates currentSector,
        // so the later call skips the rotation.
        if (currentSector != 1) {
            viewPager.setCurrentItem(0, true);
            rotateSector(currentSector, 1);

            // Sector 1 turns white after 190 ms, near the end of a one-step rotation, which takes
            // 200 ms. The other sectors switch to their theme style at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvSector1.setTextColor(Color.WHITE);
                    ivSector1.setImageDrawable(AppCompatResources.getDrawable(DMProfileActivity.this, R.drawable.ic_person_white));
                }
            }, 190);

            tvSector2.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            tvSector3.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            tvSector4.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));

            ivSector2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_star_theme));
            ivSector4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_badge_theme));
            if (isSelf) {
                ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_share_theme));
            } else {
                ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_compare_theme));
            }
        }
    }

    @OnClick(R.id.llSector2)
    public void onClickSector2() {
        if (userRepository != null && userRepository.isUserLoggedIn()) {
            analyticsUtility.trackEvent("Leaderboard_Points_Viewed");
        }

        // Unlike sector 1, the pager is moved and pointsClicked is called on every tap, even when
        // sector 2 is already selected; only the rotation and recoloring are guarded.
        viewPager.setCurrentItem(1, true);
        dmPagerAdapter.pointsClicked();

        if (currentSector != 2) {
            rotateSector(currentSector, 2);

            // The sector 1 icon switches to the theme variant here, because in the default state
            // it is white.
            tvSector1.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvSector2.setTextColor(Color.WHITE);
                    ivSector2.setImageDrawable(AppCompatResources.getDrawable(DMProfileActivity.this, R.drawable.ic_star_white));
                }
            }, 190);

            tvSector3.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            tvSector4.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));

            ivSector1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_person_theme));
            if (isSelf) {
                ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_share_theme));
            } else {
                ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_compare_theme));
            }
            ivSector4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_badge_theme));
        }
    }

    @OnClick(R.id.llSector3)
    public void onClickSector3() {
        if (userRepository != null && userRepository.isUserLoggedIn()) {
            // The event name depends on isSelf, matching the share or compare meaning of the third
            // sector.
            if (isSelf) {
                analyticsUtility.trackEvent("Leaderboard_Share_Options_Viewed");
            } else {
                analyticsUtility.trackEvent("Leaderboard_Comparison_Viewed");
            }
        }

        viewPager.setCurrentItem(2, true);

        if (currentSector != 3) {
            rotateSector(currentSector, 3);

            tvSector1.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            tvSector2.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));

            // The white icon variant is picked from isSelf, in the same way as the theme variant
            // set by the other handlers.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvSector3.setTextColor(Color.WHITE);
                    if (isSelf) {
                        ivSector3.setImageDrawable(AppCompatResources.getDrawable(DMProfileActivity.this, R.drawable.ic_share_white));
                    } else {
                        ivSector3.setImageDrawable(AppCompatResources.getDrawable(DMProfileActivity.this, R.drawable.ic_compare_white));
                    }
                }
            }, 190);

            tvSector4.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));

            ivSector1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_person_theme));
            ivSector2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_star_theme));
            ivSector4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_badge_theme));
        }
    }

    @OnClick(R.id.llSector4)
    public void onClickSector4() {
        // Here the pager moves before the analytics check; the guarded block below matches the
        // other handlers.
        viewPager.setCurrentItem(3, true);
        if (userRepository != null && userRepository.isUserLoggedIn()) {
            analyticsUtility.trackEvent("Leaderboard_Badges_Viewed");
        }

        if (currentSector != 4) {
            rotateSector(currentSector, 4);

            tvSector1.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            tvSector2.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            tvSector3.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvSector4.setTextColor(Color.WHITE);
                    ivSector4.setImageDrawable(AppCompatResources.getDrawable(DMProfileActivity.this, R.drawable.ic_badge_white));
                }
            }, 190);

            ivSector1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_person_theme));
            ivSector2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_star_theme));
            if (isSelf) {
                ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_share_theme));
            } else {
                ivSector3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_compare_theme));
            }
        }
    }

    @Override
    public void shareScoreCard(String sharingMedium, String screenTracker) {
        try {
            // A failure while tracking only logs its message, so the sheet is still built.
            analyticsUtility.trackEvent(screenTracker);
        } catch (Exception e) {
            LoggerUtility.e("Leaderboard Profile", e.getMessage());
        }

        // Each call inflates a new sheet and replaces the stored dialog, so the click handler
        // below dismisses the sheet it belongs to.
        View sheetView = this.getLayoutInflater().inflate(R.layout.sheet_share, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetView);

        RelativeLayout rlShare = sheetView.findViewById(R.id.rlShare);
        TextView tvLogo = sheetView.findViewById(R.id.tvLogo);

        ImageView ivProfileImage = sheetView.findViewById(R.id.ivProfileImage);
        TextView tvDMName = sheetView.findViewById(R.id.tvDMName);
        TextView tvReportingBranch = sheetView.findViewById(R.id.tvReportingBranch);
        TextView tvRank = sheetView.findViewById(R.id.tvRank);
        TextView lblRank = sheetView.findViewById(R.id.lblRank);
        TextView tvScore = sheetView.findViewById(R.id.tvScore);
        TextView lblScore = sheetView.findViewById(R.id.lblScore);

        ImageView ivBadge1 = sheetView.findViewById(R.id.ivBadge1);
        ImageView ivBadge2 = sheetView.findViewById(R.id.ivBadge2);
        ImageView ivBadge3 = sheetView.findViewById(R.id.ivBadge3);
        ImageView ivBadge4 = sheetView.findViewById(R.id.ivBadge4);
        TextView ivBadge5 = sheetView.findViewById(R.id.ivBadge5);
        TextView tvMessage = sheetView.findViewById(R.id.tvMessage);
        TextView tvShare = sheetView.findViewById(R.id.tvShare);
        LinearLayout llShareBtn = sheetView.findViewById(R.id.llShareBtn);

        // Both SDK branches set the same drawable on the right of the logo label.
        tvLogo.setText(CommonUtility.getLabel("powered_by_norvalia", getString(R.string.powered_by_norvalia), labelsRepository));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tvLogo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.notification_logo), null);
        } else {
            tvLogo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.notification_logo), null);
        }

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options
                .transforms(new GlideCircleTransformation(getApplicationContext()))
                .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_empty_profile));

        // Unlike onCreate, the image is loaded from dmData's URL as stored, without the
        // NOT_AVAILABLE swap, and dmData must not be null here.
        Glide.with(this)
                .load(dmData.getDmImageUrl())
                .apply(options)
                .into(ivProfileImage);
        tvDMName.setText(dmData.getDeliveryMediumName());
        tvReportingBranch.setText(dmData.getDistributionCenter());
        // The rank is shown with a leading #, so a missing DMRank extra gives #0.
        tvRank.setText("#" + dmRank);
        lblRank.setText(CommonUtility.getLabel("rank", getString(R.string.rank), labelsRepository));
        tvScore.setText(String.valueOf(dmData.getScore()));
        lblScore.setText(CommonUtility.getLabel("points", getString(R.string.points), labelsRepository));

        // numBadges adds up tier weights, not the number of badges: gold adds 3, silver 2 and
        // bronze 1. A badge below the bronze threshold is hidden and adds nothing.
        int numBadges = 0;
        // The e-sign, e-POD and rate counts use the same tiers: 500 or more is gold, 250 or more
        // silver, 50 or more bronze.
        if (dmData.getCountEsign() >= 500) {
            ivBadge1.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_esign_golden_badge));
            numBadges += 3;
        } else if (dmData.getCountEsign() >= 250) {
            ivBadge1.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_esign_silver_badge));
            numBadges += 2;
        } else if (dmData.getCountEsign() >= 50) {
            ivBadge1.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_esign_bronze_badge));
            numBadges += 1;
        } else {
            ivBadge1.setVisibility(View.GONE);
        }

        if (dmData.getCountEpod() >= 500) {
            ivBadge2.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_epod_golden_badge));
            numBadges += 3;
        } else if (dmData.getCountEpod() >= 250) {
            ivBadge2.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_epod_silver_badge));
            numBadges += 2;
        } else if (dmData.getCountEpod() >= 50) {
            ivBadge2.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_epod_bronze_badge));
            numBadges += 1;
        } else {
            ivBadge2.setVisibility(View.GONE);
        }

        if (dmData.getCountRate() >= 500) {
            ivBadge3.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_rate_golden_badge));
            numBadges += 3;
        } else if (dmData.getCountRate() >= 250) {
            ivBadge3.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_rate_silver_badge));
            numBadges += 2;
        } else if (dmData.getCountRate() >= 50) {
            ivBadge3.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_rate_bronze_badge));
            numBadges += 1;
        } else {
            ivBadge3.setVisibility(View.GONE);
        }

        // The accurate badge adds check-ins and check-outs together and uses doubled thresholds:
        // 1000 for gold, 500 for silver, 100 for bronze.
        if ((dmData.getCountAccurateCheckin() + dmData.getCountAccurateCheckout()) >= 1000) {
            ivBadge4.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_accurate_golden_badge));
            numBadges += 3;
        } else if ((dmData.getCountAccurateCheckin() + dmData.getCountAccurateCheckout()) >= 500) {
            ivBadge4.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_accurate_silver_badge));
            numBadges += 2;
        } else if ((dmData.getCountAccurateCheckin() + dmData.getCountAccurateCheckout()) >= 100) {
            ivBadge4.setImageDrawable(ContextCompat.getDrawable(DMProfileActivity.this, R.drawable.ic_accurate_bronze_badge));
            numBadges += 1;
        } else {
            ivBadge4.setVisibility(View.GONE);
        }

        // Example: e-sign 300 (silver, 2), e-POD 600 (gold, 3), rate 10 (hidden, 0) and a check-in
        // total of 150 (bronze, 1) add up to 6, so the fifth view reads "+2". A total of 4 or less
        // hides it.
        if (numBadges > 4) {
            ivBadge5.setText("+" + (numBadges - 4));
        } else {
            ivBadge5.setVisibility(View.GONE);
        }

        tvMessage.setText(CommonUtility.getLabel("share_image_message", getString(R.string.share_image_message), labelsRepository));
        tvShare.setText(CommonUtility.getLabel("tap_to_share", getString(R.string.tap_to_share), labelsRepository));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tvShare.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_share_white), null);
        } else {
            tvShare.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_share_white), null);
        }

        llShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The screenshot captures rlShare, the card inside the sheet, and this runs
                    // only after a tap, so the sheet is already shown and laid out.
                    Bitmap bitmap = ScreenshotUtils.getScreenShot(rlShare);
                    File imageFile = ScreenshotUtils.getMainDirectoryName(DMProfileActivity.this);
                    // The file is named after the entry's client branch id, so every share for the
                    // same branch uses the same file name.
                    imageFile = ScreenshotUtils.store(bitmap, "score_card_" + dmData.getClientBranchId() + ".png", imageFile);
                    analyticsUtility.trackEvent("Leaderboard_Self_Share");

                    // The sheet is dismissed only after the share succeeds; if any step throws,
                    // the stack trace is printed and the sheet stays open.
                    shareScreenshot(imageFile, sharingMedium);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    public final void shareScreenshot(File imageFile, String sharingMedium) {
        // The medium is matched without regard to case. CHAT goes to shareScreenshotOnChat; any
        // value other than CHAT, WHATSAPP, OTHERS or FACEBOOK builds the intent but starts
        // nothing.
        if (sharingMedium.equalsIgnoreCase("CHAT")) {
            shareScreenshotOnChat(imageFile);
        } else {
            // The authority must match the FileProvider declared for this package under the name
            // package plus .provider; otherwise getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // setFlags replaces all flags, so after the second call only
            // FLAG_GRANT_READ_URI_PERMISSION is set on the intent.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The shared text is the localized share message, fetched with the extra false
            // argument, followed by a space and a fixed link; the image goes out as EXTRA_STREAM.
            share.putExtra(Intent.EXTRA_TEXT, CommonUtility.getLabel("share_image_message", getString(R.string.share_image_message), labelsRepository, false) + " " + "https://share.example/leaderboard");
            share.putExtra(Intent.EXTRA_STREAM, uri);

            // For WHATSAPP the intent is bound to one package, and if that app cannot be started a
            // short toast is shown. OTHERS and FACEBOOK open the system chooser instead.
            if (sharingMedium.equalsIgnoreCase("WHATSAPP")) {
                share.setPackage("com.whatsapp");
                try {
                    startActivity(share);
                } catch (Exception exception) {
                    Toast.makeText(this, "Whatsapp not available", Toast.LENGTH_SHORT).show();
                }
            } else if (sharingMedium.equalsIgnoreCase("OTHERS") || sharingMedium.equalsIgnoreCase("FACEBOOK")) {
                startActivity(Intent.createChooser(share, getString(R.string.please_select_app)));
            }
        }
    }

    /**
     * Only shows a long toast saying chat is disabled; if showing it throws, the exception is
     * recorded to Crashlytics.
     */
    public final void shareScreenshotOnChat(File path) {
        try {
            Toast.makeText(this, "Chat is disabled", Toast.LENGTH_LONG).show();
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }
}
