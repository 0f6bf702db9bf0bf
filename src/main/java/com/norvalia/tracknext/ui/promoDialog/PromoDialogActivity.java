/*
 * Shows a promotional dialog whose texts, colors, image and destination come from the launching
 * intent. onCreate reads a six-entry string list and the image extras, then either hands a GIF to
 * Glide or starts a worker thread running ImageDownloader. The downloader posts the bitmap to the
 * static ImageHandler, which rounds its corners on the main thread and shows it. onDestroy clears
 * the shared static handler and bitmap only when they belong to this instance. close opens a URL,
 * an in-app screen or the store, then finishes through closeByCross.
 */
package com.norvalia.tracknext.ui.promoDialog;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.about.AboutUsActivity;
import com.norvalia.tracknext.ui.browser.BrowserActivity;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity;
import com.norvalia.tracknext.ui.help.HelpActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity;
import com.norvalia.tracknext.ui.settings.SettingsActivity;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.List;

public class PromoDialogActivity extends Hilt_PromoDialogActivity {

    private static final String _tag = PromoDialogActivity.class.getSimpleName();

    @BindView(R.id.imgTop)
    public ImageView imgTop;
    @BindView(R.id.ibCancel)
    public ImageButton ibCancel;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvBody)
    public TextView tvBody;
    @BindView(R.id.btnDone)
    public Button btnDone;

    /**
     * Destination taken from the sixth intent entry; close reads it to choose between a URL, a
     * named screen or nothing.
     */
    public String TO;
    public Thread networkThread;
    /**
     * Static so the worker thread reaches it without a reference to the activity; onDestroy clears
     * it.
     */
    public static ImageHandler networkHandler;
    public static Bitmap imageBitmap;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_promo);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Must follow setContentView, since the binding looks up each view in the inflated layout
        // and throws if a required one is missing.
        ButterKnife.bind(this);
        // Expected order: title, body, button text, title color, body color, destination; fewer
        // than six entries throws on the matching get, and a missing extras bundle throws on
        // getExtras.
        ArrayList<String> dialogData = getIntent().getStringArrayListExtra("DIALOG_DATA");
        String dialogImageUrl = getIntent().getExtras().getString("DIALOG_IMAGE_URL");
        boolean isGif = getIntent().getExtras().getBoolean("IS_GIF");
        tvTitle.setText(dialogData.get(0));
        tvBody.setText(dialogData.get(1));
        btnDone.setText(dialogData.get(2));
        TO = dialogData.get(5);
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else, which ends onCreate.
        tvTitle.setTextColor(Color.parseColor(dialogData.get(3)));
        tvBody.setTextColor(Color.parseColor(dialogData.get(4)));
        // Glide loads GIFs straight into the view; still images go through the worker thread and
        // handler so their corners can be rounded.
        if(isGif)
            Glide.with(this).load(dialogImageUrl).into(imgTop);
        else {
            try {
                // The request size is the screen width by half of it, e.g. 1080 pixels wide gives
                // 1080 by 540.
                int width = getResources().getDisplayMetrics().widthPixels;
                // Built here on the main thread, so its messages are handled on the main looper,
                // where the ImageView may be touched.
                networkHandler = new ImageHandler(imgTop);
                networkThread = new Thread(new ImageDownloader(dialogImageUrl, width, width / 2));
                networkThread.start();
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Promo Dialog", this));
    }

    @Override
    public void onDestroy() {
        // The static handler may already belong to a newer instance; comparing its view with this
        // instance's image keeps a later dialog's download alive. Dropping pending messages stops
        // a late bitmap from being set on a destroyed view.
        if (networkHandler != null && networkHandler.imgView == imgTop) {
            networkHandler.removeCallbacksAndMessages(null);
            networkHandler = null;
            imageBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the worker thread started in onCreate; Glide's get() blocks until the bitmap is
     * ready, which is why it is kept off the main thread.
     */
    public class ImageDownloader implements Runnable {

        public int width;
        public int height;
        public String imageURL;

        public ImageDownloader(String url, int width, int height) {
            imageURL = url;
            this.width = width;
            this.height = height;
        }

        @Override
        public void run() {
            try {
                Message imageMessage = Message.obtain();
                // The sentinel "NOT_AVAILABLE", in any letter case, selects a bundled drawable
                // instead of a network load.
                if (!"NOT_AVAILABLE".equalsIgnoreCase(imageURL)) {
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(PromoDialogActivity.this).asBitmap();
                    requestBuilder.load(imageURL);
                    imageMessage.obj = requestBuilder.submit(width, height).get();
                } else {
                    imageMessage.obj = BitmapFactory.decodeResource(PromoDialogActivity.this.getResources(), R.drawable.profile_pic);
                }
                // Reads the static field at send time, so the message goes to whichever handler is
                // current then. Any failure in loading or sending is caught and only printed.
                networkHandler.sendMessage(imageMessage);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity, only the view it was
     * given.
     */
    public static class ImageHandler extends Handler {

        public ImageView imgView;

        public ImageHandler(ImageView imgView) {
            this.imgView = imgView;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                imageBitmap = (Bitmap) msg.obj;
                // Same size and pixel config as the source; the image is painted into it as a
                // rounded rectangle with 8-pixel corner radii, leaving the areas outside the
                // corners unpainted.
                Bitmap bmpTemp = Bitmap.createBitmap(imageBitmap.getWidth(), imageBitmap.getHeight(), imageBitmap.getConfig());
                Canvas canvas = new Canvas(bmpTemp);
                Paint roundPaint = new Paint();
                roundPaint.setAntiAlias(true);
                BitmapShader shader = new BitmapShader(imageBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                roundPaint.setShader(shader);
                RectF rectBounds = new RectF(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
                canvas.drawRoundRect(rectBounds, 8, 8, roundPaint);
                imgView.setImageBitmap(bmpTemp);
            } catch (Exception e) {
                // Any failure, such as a message without a bitmap, is logged to Crashlytics and
                // the view keeps its previous image.
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @OnClick(R.id.btnDone)
    public void close() {
        Intent intent;
        // Any destination containing either substring anywhere counts as a link and opens in
        // BrowserActivity, passed as R_URL.
        if(TO.contains("http") || TO.contains("www")) {
            intent = new Intent(PromoDialogActivity.this, BrowserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("webviewtype", "webviewurl");
            bundle.putString("SCREEN_TYPE", "");
            bundle.putString("R_URL", TO);
            intent.putExtras(bundle);
            CommonUtility.startActivity(this, intent);
        }
        else {
            // Screen keys are matched exactly and case-sensitively; an unknown key starts nothing,
            // but the dialog still closes below.
            switch (TO) {
                case "R_INCOMPLETE_ORDER":
                    CommonUtility.startActivity(this, new Intent(this, IncompleteOrderActivity.class));
                    break;
                case "R_ORDER_TRANSFER":
                    CommonUtility.startActivity(this, new Intent(this, RelayOrderListActivity.class));
                    break;
                case "R_BEAT_PLANNING":
                    intent = new Intent(this, TripsActivity.class);
                    intent.putExtra("FROM", "DASHBOARD");
                    CommonUtility.startActivity(this, intent);
                    break;
                case "R_DM_DASHBOARD":
                    CommonUtility.startActivity(this, new Intent(this, OrderDashboardActivity.class));
                    break;
                case "R_TRIP_SUMMARY":
                    CommonUtility.startActivity(this, new Intent(this, TripSummaryActivity.class));
                    break;
                case "R_CASH_DEPOSIT":
                    intent = new Intent(this, PaymentHistoryActivity.class);
                    intent.putExtra("FROM", "HOME");
                    CommonUtility.startActivity(this, intent);
                    break;
                case "R_LEADERBOARD":
                    CommonUtility.startActivity(this, new Intent(this, LeaderboardActivity.class));
                    break;
                case "R_SETTINGS":
                    CommonUtility.startActivity(this, new Intent(this, SettingsActivity.class));
                    break;
                case "R_HELP":
                    CommonUtility.startActivity(this, new Intent(this, HelpActivity.class));
                    break;
                case "R_ABOUT_US":
                    CommonUtility.startActivity(this, new Intent(this, AboutUsActivity.class));
                    break;
                case "R_UPDATE":
                    Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    List<ResolveInfo> otherApps = this.getPackageManager().queryIntentActivities(myAppLinkToMarket, 0);
                    // The store intent is started only if some activity can handle it; otherwise
                    // nothing opens and the dialog just closes.
                    if (otherApps.size() > 0) {
                        startActivity(myAppLinkToMarket);
                    }
                    break;
                default:
                    break;
            }
        }
        closeByCross();
    }

    @OnClick(R.id.ibCancel)
    public void closeByCross() {
        // Finishes the activity through CommonUtility; reached from the cancel button and at the
        // end of close.
        CommonUtility.finishWithSlideDownActivity(this);
    }
}
