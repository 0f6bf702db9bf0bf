/*
 * Shows the logged-in user's profile: user name, delivery medium name, reporting branch, client
 * name, online status and a rounded profile picture. onCreate binds the views, then fills labels,
 * text and toolbar from the labels repository, stored preferences and the user repository.
 * onResume refreshes the sync and break banners, logs a screen view and reloads the picture.
 * ImageDownloader fetches the picture on a background thread and delivers it as a Message to
 * networkHandler, which rounds its corners on the main thread and shows it in imgProfile.
 */
package com.norvalia.tracknext.ui.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity implements IProfileContract.ProfileView {
    /**
     * Serves as both the target size in pixels for the downloaded picture and the corner radius
     * when rounding it. It is set in onCreate from 150 dp, so it stays zero until then.
     */
    private int widthinPixel;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbarShadow)
    public View toolbarShadow;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvRBranch)
    public TextView tvReportingBranch;
    @BindView(R.id.tvRBranchAddress)
    public TextView tvReportingBranchAddress;
    @BindView(R.id.tvDMName)
    public TextView tvDMName;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.imgProfile)
    public ImageView imgProfile;
    @BindView(R.id.pLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.tvRBranchHead)
    public TextView lblReportingBranch;

    /***********************************************
     * DECLARE THE CLASS VARIABLE
     ***********************************************/
    private final static String _tag = ProfileActivity.class.getSimpleName();
    /**
     * Screen name sent to analytics, kept separate from _tag, which is used for logging.
     */
    private final static String TAG = "DA Profile";
    /**
     * Label text for the reporting branch header, filled by getLabels().
     */
    public String strReportingBranch;
    @Inject
    public IProfileContract.ProfilePresenter mPresenter;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public TrackNextApplication application;

    /***********************************************
     * ANDROID ACTIVITY CALLBACK METHODS
     ***********************************************/
    static {
        // Lets vector drawables referenced from resources work on older platform versions. It runs
        // once, when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView so the @BindView fields find their views. getLabels,
        // initView and setToolbar below all rely on bound views.
        ButterKnife.bind(this);

        LoggerUtility.i(_tag, "Open_" + _tag);
        // Computed here so it is already non-zero when onResume calls loadProfileImage.
        widthinPixel = CommonUtility.DpToPixel(150, this);
        getLabels();
        initView();
        setToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", CommonUtility.getScreenName(TAG, this));
        // Runs on every resume, so returning to the screen starts a new download thread and
        // replaces networkHandler.
        loadProfileImage();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar home button both close the screen through the same helper.
        CommonUtility.finishActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem MenuItem) {
        switch (MenuItem.getItemId()) {
            case android.R.id.home: {
                CommonUtility.finishActivity(this);
                break;
            }
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    /***********************************************
     * CLASS METHODS
     ***********************************************/
    public final void setToolbar() {
        TextView tvTitle = (TextView) mToolbar.findViewById(R.id.tv_title);

        //Removing default toolbar padding
        mToolbar.setPadding(0, 0, 0, 0);
        // Zero content insets, together with the zero padding above, let the custom title view
        // start at the toolbar's edge.
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        // Must run before getSupportActionBar, so that call returns the bar backed by this
        // toolbar.
        setSupportActionBar(mToolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        // The title is looked up in the labels repository under the key "profile", with the
        // bundled string passed in as well.
        tvTitle.setText(CommonUtility.getLabel("profile", this.getString(R.string.profile), labelsRepository));
        // Platforms newer than KitKat hide the separate shadow view; on KitKat and older it stays
        // visible.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.setVisibility(View.GONE);
        } else {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
    }

    public final void getLabels() {
        strReportingBranch = CommonUtility.getLabel("Reporting_Branch", this.getString(R.string.Reporting_Branch), labelsRepository);
        lblReportingBranch.setText(strReportingBranch);
    }

    public final void initView() {
        UserResponse objUser = userRepository.getLoggedInUser();
        // Preference values are shown first. When a logged-in user exists with both names
        // non-empty, the user's values overwrite them and also fill the branch fields.
        this.tvDMName.setText(preferencesManager.readString("DELIVERY_MEDIUM_NAME"));
        this.tvUsername.setText(preferencesManager.readString("USER_NAME"));

        // Both names must be non-empty. A null user, or a user missing either name, leaves the
        // preference values on screen and the branch fields as laid out.
        if (objUser != null && !TextUtils.isEmpty(objUser.getUserName()) && !TextUtils.isEmpty(objUser.getDeliveryMediumName())) {
            this.tvReportingBranch.setText(objUser.getDistributionCenter());
            // The client name is shown in the branch address text view.
            this.tvReportingBranchAddress.setText(objUser.getClientName());
            this.tvUsername.setText(objUser.getUserName());
            this.tvDMName.setText(objUser.getDeliveryMediumName());
        }

        // Status reflects connectivity only when the screen is created; onResume does not refresh
        // it.
        if(CommonUtility.getConnectivityStatus(this)){
            tvStatus.setText(CommonUtility.getLabel("Online", this.getString(R.string.online), labelsRepository));
            tvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.oval_enabled));
        } else {
            tvStatus.setText(CommonUtility.getLabel("offline", this.getString(R.string.offline), labelsRepository));
            tvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.oval_disabled));
        }
    }

    /**
     * Runnable for the worker thread. It produces a Bitmap and sends it to networkHandler: the
     * bundled profile_pic resource when the stored URL is the literal NOT_AVAILABLE, otherwise an
     * image loaded by Glide at widthinPixel by widthinPixel.
     */
    public class ImageDownloader implements Runnable {
        public String imageURL;

        public ImageDownloader(String imageURL) {
            this.imageURL = imageURL;
        }

        @Override
        public void run() {
            try {
                Message messageBitmap = Message.obtain();
                // Called on the literal, so the check is case-insensitive and a null URL falls
                // through to Glide instead of throwing here.
                if ("NOT_AVAILABLE".equalsIgnoreCase(imageURL)) {
                    messageBitmap.obj = BitmapFactory.decodeResource(getResources(), R.drawable.profile_pic);
                } else {
                    // Glide's submit().get() blocks until the load finishes, so this must run off
                    // the main thread, which is why the load sits in this Runnable.
                    Bitmap bitmap = Glide.with(ProfileActivity.this)
                            .asBitmap()
                            .load(imageURL)
                            .submit(widthinPixel, widthinPixel)
                            .get();

                    messageBitmap.obj = bitmap;
                }

                // Sending to the handler moves the drawing onto the thread that created the
                // handler.
                networkHandler.sendMessage(messageBitmap);
            } catch (Exception e) {
                // Any failure, including a failed download, is only printed. No message is sent,
                // and the image view keeps its current picture.
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the downloaded bitmap. Each loadProfileImage call replaces both this handler and
     * the thread below.
     */
    public Handler networkHandler;
    public Thread networkThread;

    public final void loadProfileImage() {
        // The stored value is used as given, either as the URL or as the NOT_AVAILABLE marker.
        String profileURL = preferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL");

        try {
            // create the thread to download image from url
            networkThread = new Thread(new ProfileActivity.ImageDownloader(profileURL));
            networkThread.start();

            // A Handler made without a Looper binds to the calling thread's looper, which is the
            // main thread here, so handleMessage can touch views.
            networkHandler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    Bitmap bitmap = (Bitmap) message.obj;
                    // Creates an empty bitmap with the same size and config as the source, to draw
                    // the rounded copy into.
                    Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    Canvas canvas = new Canvas(roundedBitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // The shader paints the source image. The rectangle below matches the bitmap
                    // exactly, so the clamped edges are never stretched into view.
                    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    paint.setShader(shader);
                    // Uses widthinPixel as both corner radii. For a bitmap no wider than
                    // widthinPixel, that radius is at least half the side, so the corners meet and
                    // a square image comes out as a circle.
                    canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), widthinPixel, widthinPixel, paint);
                    imgProfile.setImageBitmap(roundedBitmap);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
