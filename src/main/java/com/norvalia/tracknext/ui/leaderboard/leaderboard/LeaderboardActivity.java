/*
 * Shows a ranked leaderboard. When the device reports connectivity, initLayoutElements starts a
 * task that reads leaderboard/triggers/<client id> once from Firebase Realtime Database. Each
 * child becomes a LeaderboardDMModel, and the list is sorted by descending score. The data
 * callback then calls onPostExecute itself, which builds the list adapter, fills the three podium
 * slots through setUpTopView and fills the pinned current-user row through setUpCurrentUser. The
 * list, currentUser and currentUserRank are activity fields shared by the task and those methods,
 * so the rank must be computed before setUpCurrentUser runs. Scroll and app-bar listeners toggle
 * the collapsed title bar and ask the adapter to reload.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.LeaderboardDMModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.GlideCircleTransformation;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LeaderboardActivity extends Hilt_LeaderboardActivity
        implements ILeaderboardContract.ILeaderboardView {
    private static final String _tag = LeaderboardActivity.class.getSimpleName();

    /**
     * One-based position of the current user in the sorted list. It stays -1 until data is shown.
     * It becomes 0 when currentUser is not in the list, because indexOf gives -1 and one is added.
     */
    private int currentUserRank = -1;
    /**
     * Guards the slide-in of the pinned row so it plays once, even though setUpCurrentUser can run
     * more than once.
     */
    public boolean isTransitionOccured = false;

    /**
     * The parsed entry whose user id matches the logged-in user. It stays null when no child
     * matches, and setUpCurrentUser then returns at once.
     */
    private LeaderboardDMModel currentUser;

    /**
     * Filled and sorted by the Firebase callback, then handed to the adapter as the same list
     * instance rather than a copy made here.
     */
    private List<LeaderboardDMModel> leaderboardScoreModelList = new ArrayList<>();

    private LeaderboardAdapter recycler;
    private LinearLayoutManager layoutManager;

    /**
     * Paging state for the scroll listener. mPreviousTotal is the item count seen at the last
     * reload, and mLoading blocks further reloads until that count grows.
     */
    private int mPreviousTotal = 0;
    private boolean mLoading = true;


    @Inject
    public ILeaderboardContract.ILeaderboardPresenter mPresenter;

    @Inject
    public UserRepository userRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public FirebaseUtility firebaseUtility;

    @Inject
    public AnalyticsUtility analyticsUtility;


    @BindView(R.id.rvDMList)
    public RecyclerView rvDMList;

    @BindView(R.id.flBlurredView)
    public FrameLayout flBlurredView;

    @BindView(R.id.lottieAnimationView)
    public LottieAnimationView lottieAnimationView;

    @BindView(R.id.ll_self_item)
    public LinearLayout ll_self_item;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsing_toolbar;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.ivRankOne)
    public ImageView ivRankOne;

    @BindView(R.id.tvNameOne)
    public TextView tvNameOne;

    @BindView(R.id.tvScoreOne)
    public TextView tvScoreOne;

    @BindView(R.id.ivRankTwo)
    public ImageView ivRankTwo;

    @BindView(R.id.tvNameTwo)
    public TextView tvNameTwo;

    @BindView(R.id.tvScoreTwo)
    public TextView tvScoreTwo;

    @BindView(R.id.ivRankThree)
    public ImageView ivRankThree;

    @BindView(R.id.tvNameThree)
    public TextView tvNameThree;

    @BindView(R.id.tvScoreThree)
    public TextView tvScoreThree;

    @BindView(R.id.tvLeaderboardHeader)
    public TextView tvLeaderboardHeader;
    @BindView(R.id.tvStatusMsg)
    public TextView tvStatusMsg;
    @BindView(R.id.tvTopPerformers)
    public TextView tvTopPerformers;

    @BindView(R.id.tvRankOne)
    public TextView tvRankOne;
    @BindView(R.id.tvRankTwo)
    public TextView tvRankTwo;
    @BindView(R.id.tvRankThree)
    public TextView tvRankThree;

    @BindView(R.id.ivStarOne)
    public ImageView ivStarOne;
    @BindView(R.id.ivStarTwo)
    public ImageView ivStarTwo;
    @BindView(R.id.ivStarThree)
    public ImageView ivStarThree;

    @BindView(R.id.btnBack)
    public ImageView btnBack;

    @BindView(R.id.ll_self_user)
    public LinearLayout ll_self_user;

    @BindView(R.id.tv_LeaderboardTitle)
    public TextView tv_LeaderboardTitle;
    private TrackNextApplication application;

    static {
        // Runs once at class load, before any instance inflates its layout, so AppCompat can load
        // vector drawables from resources on older API levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Inner rather than static, so it can write the activity's list, currentUser and rank fields.
     * Its arguments are client id first and user id second, which is the order initLayoutElements
     * passes.
     */
    @SuppressLint("StaticFieldLeak")
    public class AsyncFirebaseDatabaseExecutor extends AsyncTask<Integer, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Integer... integers) {

            // Registering the single-value listener returns at once, so doInBackground ends before
            // any data arrives. The automatic onPostExecute then usually finds the list empty, and
            // the real work happens in the callback below.
            firebaseUtility.getFireBaseDataBase().getReference().child("leaderboard").child("triggers").child(String.valueOf(integers[0])).addListenerForSingleValueEvent(
                    new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // Each child node is one ranked person. Children that are skipped
                            // never reach the list.
                            for (DataSnapshot postSnapshot : snapshot.getChildren()) {

                                LeaderboardDMModel leaderboardScoreModel = new LeaderboardDMModel();
                                HashMap<String, Object> map = (HashMap<String, Object>) postSnapshot.getValue();
                                // Entries with no deliveryMediumName are dropped before any setter
                                // runs.
                                if (map == null || map.get("deliveryMediumName") == null) {
                                    continue;
                                }

                                // A setter that fails on an unexpected value logs the error and
                                // drops only that entry. The add call is the last statement of the
                                // try, so a half-filled model is never listed.
                                try {

                                    leaderboardScoreModel.setClientBranchId(map.get("clientBranchId"));
                                    leaderboardScoreModel.setCountAccurateCheckin(map.get("count_accurate_checkin"));
                                    leaderboardScoreModel.setCountAccurateCheckout(map.get("count_accurate_checkout"));
                                    leaderboardScoreModel.setCountEpod(map.get("count_epod"));
                                    leaderboardScoreModel.setCountEpodOrder(map.get("count_epod_order"));
                                    leaderboardScoreModel.setCountEsign(map.get("count_esign"));
                                    leaderboardScoreModel.setCountOrder(map.get("count_order"));
                                    leaderboardScoreModel.setCountRate(map.get("count_rate"));
                                    leaderboardScoreModel.setCountTotalCheckin(map.get("count_total_checkin"));
                                    leaderboardScoreModel.setCountTotalCheckout(map.get("count_total_checkout"));
                                    // String.valueOf turns a missing value into the text "null"
                                    // for these string fields. The image URL below is the one
                                    // string field that becomes an empty string instead.
                                    leaderboardScoreModel.setCountType(String.valueOf(map.get("count_type")));
                                    leaderboardScoreModel.setDeliveryMediumName(String.valueOf(map.get("deliveryMediumName")));
                                    leaderboardScoreModel.setDistributionCenter(String.valueOf(map.get("distributionCenter")));
                                    leaderboardScoreModel.setDmImageUrl(map.get("dm_image_url") == null ? "" : String.valueOf(map.get("dm_image_url")));
                                    leaderboardScoreModel.setEpodOrderIncrementCount(map.get("epod_order_increment_count"));
                                    leaderboardScoreModel.setGcmCode(String.valueOf(map.get("gcmCode")));
                                    leaderboardScoreModel.setIncrementCount(map.get("increment_count"));
                                    leaderboardScoreModel.setIsAccurate(map.get("isAccurate"));
                                    leaderboardScoreModel.setScore(map.get("score"));
                                    leaderboardScoreModel.setUpdateToRead(map.get("updateToRead"));
                                    leaderboardScoreModel.setUserGroupId(map.get("userGroupId"));
                                    leaderboardScoreModel.setUserId(map.get("userId"));

                                    // The second task argument is the logged-in user's id. A match
                                    // makes this entry currentUser, which later drives the pinned
                                    // row.
                                    if (integers[1] == leaderboardScoreModel.getUserId()) {
                                        currentUser = leaderboardScoreModel;
                                    }

                                    leaderboardScoreModelList.add(leaderboardScoreModel);
                                } catch (Exception e) {
                                    LoggerUtility.e("Leaderboard", e.getMessage());
                                }

                            }

                            // Comparing second to first sorts by descending score. For example,
                            // scores 40, 90, 65 become 90, 65, 40. Collections.sort is stable, so
                            // equal scores keep their Firebase child order.
                            Collections.sort(leaderboardScoreModelList, new Comparator<LeaderboardDMModel>() {
                                @Override
                                public int compare(LeaderboardDMModel first, LeaderboardDMModel second) {
                                    Integer firstScore = first.getScore();
                                    Integer secondScore = second.getScore();
                                    return secondScore.compareTo(firstScore);
                                }
                            });


                            // data arrives asynchronously, so populate the views from here
                            onPostExecute(null);
                        }

                        // Stops the loading animation and shows the database error as the status
                        // text. The list stays empty, so no adapter is built.
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            LoggerUtility.e("Leaderboard", error.getMessage());
                            lottieAnimationView.cancelAnimation();
                            lottieAnimationView.setVisibility(View.GONE);
                            tvStatusMsg.setText(error.getMessage());
                        }
                    });

            return null;
        }

        /**
         * Runs twice: once from AsyncTask after doInBackground, and once called from the data
         * callback. The size check makes the early call do nothing when no data has been parsed
         * yet.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (leaderboardScoreModelList != null && leaderboardScoreModelList.size() > 0) {

                // The adapter gets the user id stored under "USER_ID" in preferences. It is read
                // separately from the logged-in user id used to find currentUser.
                recycler = new LeaderboardAdapter(LeaderboardActivity.this,leaderboardScoreModelList, mPreferencesManager.readInt("USER_ID"));

                // Must run before setUpCurrentUser, which copies this value into the model. For
                // example, currentUser at index 4 gives rank 5.
                currentUserRank = leaderboardScoreModelList.indexOf(currentUser) + 1;

                layoutManager = new LinearLayoutManager(LeaderboardActivity.this);

                rvDMList.setLayoutManager(layoutManager);
                rvDMList.setItemAnimator(new DefaultItemAnimator());
                rvDMList.setAdapter(recycler);

                //set top 3 layout
                setUpTopView(leaderboardScoreModelList);
                // Runs after the adapter is assigned, because setUpCurrentUser passes the current
                // user to recycler.
                setUpCurrentUser();
            }

        }
    }

    /**
     * Bound by ButterKnife in onCreate. initLayoutElements later sets its own click listener on
     * the same view, which replaces this one; both end in onBackPressed.
     */
    @OnClick(R.id.btnBack)
    public void back() {
        onBackPressed();
    }


    /**
     * Starts the fetch only when a logged-in user exists. Without one, the loader keeps playing
     * and the status message stays. The rest of the method always runs: it sets up labels, icons
     * and listeners.
     */
    public final void initLayoutElements() {
        AsyncTask<Integer, Void, Void> mMyTask = new AsyncFirebaseDatabaseExecutor();

        if (userRepository.getLoggedInUser() != null) {
            // Client id and user id are passed in this order, so they arrive as integers[0] and
            // integers[1] in doInBackground.
            mMyTask.execute(userRepository.getLoggedInUser().getClientId(), userRepository.getLoggedInUser().getUserId());
        }


        // An empty title keeps the support action bar from drawing its own text. The collapsed bar
        // uses tv_LeaderboardTitle instead.
        setTitle("");
        setSupportActionBar(mToolbar);
        // CommonUtility.getLabel gets a key plus the string resource as a default value. The same
        // pattern is used for every label on this screen.
        tvTopPerformers.setText(CommonUtility.getLabel("top_performers", getString(R.string.top_performers), labelsRepository));

        tvLeaderboardHeader.setText(CommonUtility.getLabel("Leaderboard", getString(R.string.title_leaderboard), labelsRepository));
        // Below Lollipop, the leaf and star vectors are built with VectorDrawableCompat. From
        // Lollipop on, they come from ContextCompat. The leaderboard header icon comes from
        // ContextCompat on both branches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tvTopPerformers.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_left_leaf, getTheme()), null, VectorDrawableCompat.create(getResources(), R.drawable.ic_right_leaf, getTheme()), null);
            tvLeaderboardHeader.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_leaderboard_white), null, null, null);

            tvRankOne.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_left_leaf, getTheme()), null, VectorDrawableCompat.create(getResources(), R.drawable.ic_right_leaf, getTheme()), null);
            tvRankTwo.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_left_leaf_silver, getTheme()), null, VectorDrawableCompat.create(getResources(), R.drawable.ic_right_leaf_silver, getTheme()), null);
            tvRankThree.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_left_leaf_bronze, getTheme()), null, VectorDrawableCompat.create(getResources(), R.drawable.ic_right_leaf_bronze, getTheme()), null);

            ivStarOne.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_star_gold, getTheme()));
            ivStarTwo.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_star_silver, getTheme()));
            ivStarThree.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_star_bronze, getTheme()));
        } else {
            tvTopPerformers.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_left_leaf), null, ContextCompat.getDrawable(this, R.drawable.ic_right_leaf), null);
            tvLeaderboardHeader.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_leaderboard_white), null, null, null);

            tvRankOne.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_left_leaf), null, ContextCompat.getDrawable(this, R.drawable.ic_right_leaf), null);
            tvRankTwo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_left_leaf_silver), null, ContextCompat.getDrawable(this, R.drawable.ic_right_leaf_silver), null);
            tvRankThree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_left_leaf_bronze), null, ContextCompat.getDrawable(this, R.drawable.ic_right_leaf_bronze), null);

            ivStarOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gold));
            ivStarTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_silver));
            ivStarThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_bronze));
        }


        String titleBar = CommonUtility.getLabel("Leaderboard", getString(R.string.title_leaderboard), labelsRepository);
        tv_LeaderboardTitle.setText(titleBar);

        btnBack.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_back));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The back button and title start hidden. The app-bar listener reveals them only once the
        // header is nearly or fully collapsed.
        tv_LeaderboardTitle.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);


        // verticalOffset runs from 0 when the header is fully expanded to -scrollRange when it is
        // fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean isShow = false;
            public int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached for every later
                // one.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The collapsed bar stays hidden while the header is not fully collapsed and more
                // than 100 px of scroll remain. For example, with a range of 600, an offset of
                // -450 leaves 150 and hides the bar. An offset of -520 leaves 80 and shows it, and
                // so does -600.
                if (Math.abs(verticalOffset) != scrollRange && scrollRange + verticalOffset > 100) {

                    // isShow skips repeated hide calls once the views are already gone.
                    if (isShow) {
                        btnBack.setVisibility(View.GONE);
                        tv_LeaderboardTitle.setVisibility(View.GONE);
                        isShow = false;
                    }
                } else {
                    btnBack.setVisibility(View.VISIBLE);
                    tv_LeaderboardTitle.setVisibility(View.VISIBLE);
                    isShow = true;

                    // The toolbar is hidden at full expansion below, so it is made visible again
                    // whenever the collapsed state is shown.
                    if (mToolbar.getVisibility() == View.GONE) {
                        mToolbar.setVisibility(View.VISIBLE);
                    }
                }

                // With the header fully expanded, the toolbar is hidden so only the header content
                // shows.
                if (verticalOffset == 0 && mToolbar.getVisibility() == View.VISIBLE) {
                    mToolbar.setVisibility(View.GONE);
                }
            }
        });


        // Reload logic runs only on scroll-state changes, not on every scrolled pixel.
        // lastVisibleItem feeds only the log line.
        rvDMList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
                LoggerUtility.e("onScrolled", "" + scrollState);
                // When the state changes we reload for a new view
                int visibleItemCount = rvDMList.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                LoggerUtility.e("onScrolled", "visibleItemCount: " + visibleItemCount + ", totalItemCount: " + totalItemCount + ", firstVisibleItem: " + firstVisibleItem + ", lastVisibleItem: " + lastVisibleItem);
                // After a reload, this waits until the adapter reports more items than at the last
                // reload. Only then are reloads allowed again and the new total recorded.
                if (mLoading) {
                    if (totalItemCount > mPreviousTotal) {
                        mLoading = false;
                        mPreviousTotal = totalItemCount;
                    }
                }

                if (!mLoading) {

                    // The threshold is the first visible position plus 10.
                    int lastVisibleItemPosition = firstVisibleItem + 10;
                    // A reload fires only when scrolling has come to rest and the items beyond the
                    // visible ones are within that threshold. For example, with 50 items, 8
                    // visible and the first at 35, 42 <= 45 triggers a reload.
                    if (((totalItemCount - visibleItemCount) <= (lastVisibleItemPosition))
                            && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Clearing the recycled pool makes rows after the reload bind to newly
                        // created holders instead of reused ones.
                        rvDMList.getRecycledViewPool().clear();

                        recycler.reload();
                        // Blocks further reloads until the item count rises past mPreviousTotal.
                        // If a reload adds no items, no further reload happens.
                        mLoading = true;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_leaderboard);

        LoggerUtility.i(_tag, "Open_" + _tag);
        ButterKnife.bind(this);

        application = (TrackNextApplication) getApplication();

        tvStatusMsg.setText(CommonUtility.getLabel("preparing_leaderboard", getString(R.string.preparing_leaderboard), labelsRepository));
        // The loading animation starts 250 ms after creation, on the main thread's Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start the loading animation
                lottieAnimationView.playAnimation();
            }
        }, 250);

        firebaseUtility.getFirebaseAuth().getCurrentUser();
        // When offline, neither the fetch nor the rest of the layout setup runs. The loader and
        // the "preparing" status text stay on screen.
        boolean isOnline = CommonUtility.getConnectivityStatus(this);

        if (isOnline) {
            loadlabels();
            initLayoutElements();
        }
    }

    /**
     * Logs a SCREEN_VIEW analytics event each time the screen comes to the foreground, not only on
     * first creation.
     */
    @Override
    public void onResume() {
        super.onResume();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Leaderboard", this));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * CommonUtility.finishActivity is called after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        CommonUtility.finishActivity(this);
    }

    /**
     * Returns without touching the pinned row when there is no current user or the score is
     * negative. A null score would fail on unboxing here.
     */
    public final void setUpCurrentUser() {
        if (currentUser == null) return;
        if (currentUser.getScore() < 0) return;

        // A failure while setting the rank or updating the adapter is only printed, and the row is
        // still filled below.
        try {
            currentUser.setRank(currentUserRank);
            recycler.setCurrentUser(currentUser);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The pinned row is an included layout, so its child views are looked up inside
        // ll_self_user.
        final RelativeLayout rlDetails = ll_self_user.findViewById(R.id.rlDetails);
        final TextView tvRank = ll_self_user.findViewById(R.id.tvRank);
        final TextView tvName = ll_self_user.findViewById(R.id.tvName);
        final TextView tvSubDetail = ll_self_user.findViewById(R.id.tvSubDetail);
        final TextView tvScore = ll_self_user.findViewById(R.id.tvScore);
        ImageView ivProfile = ll_self_user.findViewById(R.id.ivProfile);
        final ImageView ivStar = ll_self_user.findViewById(R.id.ivStar);
        final ImageView ivSelectionBar = ll_self_user.findViewById(R.id.ivSelectionBar);

        // The resting look of the row uses the chat_received colour for both the background and
        // the selection bar.
        rlDetails.setBackgroundColor(ContextCompat.getColor(this, R.color.chat_received));
        ivSelectionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.chat_received));

        rlDetails.setClickable(true);
        // On click, the handler first applies the highlighted look. It then starts the 500 ms
        // animations back to the resting look and opens the profile screen with the current user,
        // the rank and IS_SELF set to true.
        rlDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Viewed_Leaderboard_Profile");
                //set to default
                tvScore.setTextColor(ContextCompat.getColor(LeaderboardActivity.this, R.color.colorAccent));
                rlDetails.setBackground(ContextCompat.getDrawable(LeaderboardActivity.this, R.drawable.gradient_leaderboard_item));
                ivStar.setBackground(ContextCompat.getDrawable(LeaderboardActivity.this, R.drawable.circle_accent));
                ivStar.setImageDrawable(ContextCompat.getDrawable(LeaderboardActivity.this, R.drawable.ic_star_white));
                tvRank.setTextColor(ContextCompat.getColor(LeaderboardActivity.this, R.color.black));
                ivSelectionBar.setBackgroundColor(ContextCompat.getColor(LeaderboardActivity.this, R.color.colorAccent));

                resetBackToState(rlDetails, tvRank, tvName, tvScore, ivStar, ivSelectionBar);
                Intent intent = new Intent(LeaderboardActivity.this, DMProfileActivity.class);

                Bundle bundle = new Bundle();
                bundle.putParcelable("DMData", currentUser);
                bundle.putInt("DMRank", currentUserRank);
                if (currentUser != null) {
                    bundle.putParcelable("CURRENT_USER", currentUser);
                }
                bundle.putBoolean("IS_SELF", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        if (currentUser == null) return;

        // The row is moved down 71 px and made transparent. It then slides up 72 px while fading
        // in over one second, so it ends one pixel above its starting y.
        if(!isTransitionOccured) {
            float y = ll_self_user.getY();
            ll_self_user.setY(y + 71);
            ll_self_user.setVisibility(View.VISIBLE);
            ll_self_user.setAlpha(0.0f);
            // Start the animation
            ll_self_user.animate()
                    .translationYBy(-72)
                    .alpha(1.0f)
                    .setDuration(1000)
                    .start();
            isTransitionOccured = true;
        }
        tvScore.setText(currentUser.getScore() + "");

        // Ranks of 0 or below, meaning the user was not found, show as "--".
        if (currentUser.getRank() > 0) {
            tvRank.setText(currentUser.getRank() + "");
        } else {
            tvRank.setText("--");
        }

        tvSubDetail.setText(currentUser.getDistributionCenter());
        tvName.setText(currentUser.getDeliveryMediumName());
        // Both the parser's empty string and the NOT_AVAILABLE marker are replaced with a default
        // profile image URL.
        String imageUrl = currentUser.getDmImageUrl();
        // fall back to a default profile image when no URL is available
        if (imageUrl.equalsIgnoreCase("NOT_AVAILABLE") || TextUtils.isEmpty(imageUrl)) {
            imageUrl = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/leaderboard%2Fempty_profile.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        }
        // Loads the profile picture cropped to a circle, with a local placeholder shown while it
        // loads.
        RequestOptions requests = new RequestOptions();
        requests.transforms(new GlideCircleTransformation(getApplicationContext())).placeholder(ContextCompat.getDrawable(this, R.drawable.ic_empty_profile));
        // isDestroyed needs API 17, so newer devices skip the load when the activity is gone.
        // Glide rejects loads for a destroyed activity. Older devices wrap the load in a try and
        // report any failure to Crashlytics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!isDestroyed()) {
                Glide.with(this)
                        .load(imageUrl)
                        .apply(requests)
                        .into(ivProfile);
            }
        } else {
            try {
                Glide.with(this)
                        .load(imageUrl)
                        .apply(requests)
                        .into(ivProfile);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }

    /**
     * Starts six 500 ms animations together. Each one moves a view from the highlighted look set
     * by the click handler back to the resting look. tvName is not changed.
     */
    public final void resetBackToState(final RelativeLayout layout, final TextView tvRank, final TextView tvName, final TextView tvScore, final ImageView ivStar, final ImageView ivSelectionBar) {

        int colorFromTxtScore = ContextCompat.getColor(this, R.color.colorAccent);
        int colorToTxtScore = ContextCompat.getColor(this, R.color.black);


        // ArgbEvaluator blends each colour channel separately, so midway the score text is an even
        // mix of accent and black.
        ValueAnimator colorAnimationTxtScore = ValueAnimator.ofObject(new ArgbEvaluator(), colorFromTxtScore, colorToTxtScore);

        colorAnimationTxtScore.setDuration(500); // milliseconds
        colorAnimationTxtScore.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                tvScore.setTextColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimationTxtScore.start();

        Drawable[] array = new Drawable[2];
        array[0] = ContextCompat.getDrawable(this, R.drawable.gradient_leaderboard_item);
        array[1] = ContextCompat.getDrawable(this, R.drawable.bg_leaderboard_self);
        final TransitionDrawable transitionDrawable = new TransitionDrawable(array);
        // With cross-fade off, the first layer stays drawn while the second fades in over it.
        transitionDrawable.setCrossFadeEnabled(false);
        // setBackground needs API 16, so older devices use the older setBackgroundDrawable call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layout.setBackgroundDrawable(transitionDrawable);
        } else {
            layout.setBackground(transitionDrawable);
        }

        transitionDrawable.startTransition(500);


        Drawable[] starcolorArr = new Drawable[2];
        starcolorArr[0] = ContextCompat.getDrawable(this, R.drawable.circle_accent);
        starcolorArr[1] = ContextCompat.getDrawable(this, R.drawable.circle_gray);


        final TransitionDrawable transitionDrawableStar = new TransitionDrawable(starcolorArr);
        transitionDrawable.setCrossFadeEnabled(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            ivStar.setBackgroundDrawable(transitionDrawableStar);
        } else {
            ivStar.setBackground(transitionDrawableStar);
        }

        transitionDrawableStar.startTransition(500);

        // The star icon and its circle background fade from white on accent to gray on gray,
        // matching the other rows' resting look.
        Drawable[] starArr = new Drawable[2];
        starArr[0] = ContextCompat.getDrawable(this, R.drawable.ic_star_white);
        starArr[1] = ContextCompat.getDrawable(this, R.drawable.ic_star_gray);
        final TransitionDrawable transitionDrawableStar2 = new TransitionDrawable(starArr);
        transitionDrawable.setCrossFadeEnabled(false);
        ivStar.setImageDrawable(transitionDrawableStar2);

        transitionDrawableStar2.startTransition(500);


        int colorFromTxtRank = ContextCompat.getColor(this, R.color.black);
        int colorToTxtRank = ContextCompat.getColor(this, R.color.textSecondary);

        ValueAnimator colorAnimationTxtRank = ValueAnimator.ofObject(new ArgbEvaluator(), colorFromTxtRank, colorToTxtRank);

        colorAnimationTxtRank.setDuration(500); // milliseconds
        colorAnimationTxtRank.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                tvRank.setTextColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimationTxtRank.start();

        // The selection bar returns to chat_received, the colour setUpCurrentUser gives it at
        // rest.
        int colorFromIvBar = ContextCompat.getColor(this, R.color.colorAccent);
        int colorToIvBar = ContextCompat.getColor(this, R.color.chat_received);

        ValueAnimator colorAnimationIvBar = ValueAnimator.ofObject(new ArgbEvaluator(), colorFromIvBar, colorToIvBar);

        colorAnimationIvBar.setDuration(500); // milliseconds
        colorAnimationIvBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                ivSelectionBar.setBackgroundColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimationIvBar.start();
    }

    /**
     * Stops the loading animation and hides the blurred overlay before filling the podium. A
     * failure there is reported to Crashlytics and the podium is still filled.
     */
    public final void setUpTopView(List<LeaderboardDMModel> chartDataList) {
        int apiVersion = Build.VERSION.SDK_INT;
        try {
            lottieAnimationView.cancelAnimation();
            flBlurredView.setVisibility(View.GONE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        RequestOptions requests = new RequestOptions();
        // Caches images on disk and crops them to circles. dontAnimate shows each loaded image at
        // once, without a fade.
        requests.diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new GlideCircleTransformation(getApplicationContext())).placeholder(ContextCompat.getDrawable(this, R.drawable.ic_empty_profile)).dontAnimate();
        // Fills up to three slots from indexes 0, 1 and 2 of the sorted list. With two entries,
        // only the first and second slots change, and the third keeps its layout defaults.
        if (chartDataList.size() > 0) {
            LeaderboardDMModel firstDM = chartDataList.get(0);

            tvNameOne.setText(firstDM.getDeliveryMediumName());
            tvScoreOne.setText(firstDM.getScore() + "");

            if (apiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed()) {

                    // URLs go to Glide as they are, without the default-image substitution that
                    // setUpCurrentUser applies.
                    Glide.with(this)
                            .load(firstDM.getDmImageUrl())
                            .apply(requests)
                            .into(ivRankOne);
                }
            } else {
                try {
                    Glide.with(this)
                            .load(firstDM.getDmImageUrl())
                            .apply(requests)
                            .into(ivRankOne);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        if (chartDataList.size() > 1) {
            LeaderboardDMModel secondDM = chartDataList.get(1);

            tvNameTwo.setText(secondDM.getDeliveryMediumName());
            tvScoreTwo.setText(secondDM.getScore() + "");

            // Same destroyed-activity check and older-API try block as the first slot.
            if (apiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed()) {

                    Glide.with(this)
                            .load(secondDM.getDmImageUrl())
                            .apply(requests)
                            .into(ivRankTwo);
                }
            } else {
                try {
                    Glide.with(this)
                            .load(secondDM.getDmImageUrl())
                            .apply(requests)
                            .into(ivRankTwo);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

        }

        if (chartDataList.size() > 2) {
            LeaderboardDMModel thirdDM = chartDataList.get(2);

            tvNameThree.setText(thirdDM.getDeliveryMediumName());
            tvScoreThree.setText(thirdDM.getScore() + "");

            // Same pattern again for the third slot, which is filled only when at least three
            // entries exist.
            if (apiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed()) {

                    Glide.with(this)
                            .load(thirdDM.getDmImageUrl())
                            .apply(requests)
                            .into(ivRankThree);
                }
            } else {
                try {
                    Glide.with(this)
                            .load(thirdDM.getDmImageUrl())
                            .apply(requests)
                            .into(ivRankThree);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }


        }
    }

    public final void loadlabels() {

    }

}
