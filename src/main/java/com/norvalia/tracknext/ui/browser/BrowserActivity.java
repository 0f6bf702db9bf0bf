/*
 * Shows a web page in a WebView, picking the toolbar title and URL from the "webviewtype" intent
 * extra: a fixed terms page, a fixed privacy page, or a title and URL the caller supplies.
 * onCreate binds the views and chooses the title and URL. It then shows a loading overlay and
 * installs clients that hide the overlay when a page finishes or fails. Last it calls
 * loadPolicies, which checks connectivity before loading. Back press and the toolbar home item
 * both close the screen through CommonUtility.finishActivity, and onResume logs a screen_view
 * analytics event.
 */
package com.norvalia.tracknext.ui.browser;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

public class BrowserActivity extends Hilt_BrowserActivity {
    /**
     * Simple class name, used as the log tag and inside the "Open_" log line written in onCreate.
     */
    private static final String _tag = BrowserActivity.class.getSimpleName();





    /**
     * Hilt_BrowserActivity.onCreate injects this before the platform onCreate runs, so it is
     * already set when onCreate here does its label lookups after calling super.
     */
    @Inject
    public
    LabelsRepository labelsRepository;
    @BindView(R.id.layout_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.actionbar_divider_kitkat)
    public View toolbarShadow;
    @BindView(R.id.policyWebView)
    public WebView webview;
    @BindView(R.id.loadingText)
    public TextView loadingText;
    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;
    /**
     * Set only in onCreate, and only when the type matches one of the three known values;
     * otherwise it stays null when loadPolicies passes it to loadUrl.
     */
    private String url;

    /**
     * When offline, it shows the network_error label for Snackbar.LENGTH_LONG and returns without
     * loading. Nothing else then hides the loading overlay that onCreate made visible.
     */
    public final void loadPolicies() {
        if (!CommonUtility.getConnectivityStatus(this)) {
            showMessage(CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.NONE, Snackbar.LENGTH_LONG);
            return;
        }
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.e(_tag, "Open_" + _tag);
        setContentView(R.layout.activity_terms_policy); //layout view
        ButterKnife.bind(this);
        // Each comparison puts the literal first, so a missing extra (null) falls through all
        // three branches without an exception.
        String type = getIntent().getStringExtra("webviewtype");

        if ("termsNconditions".equals(type)) {
            setToolbar(CommonUtility.getLabel("TermsandConditions", getString(R.string.TERMSANDCONDITIONS), labelsRepository));
            url = "https://vendor.example/terms-and-conditions";
        } else if ("privacypolicy".equals(type)) {
            setToolbar(CommonUtility.getLabel("Privacy_Policy", getString(R.string.Privacy_Policy), labelsRepository));
            url = "https://vendor.example/privacy-policy";
        } else if ("webviewurl".equals(type)) {
            // For a caller-supplied page the toolbar title comes from the SCREEN_TYPE extra and
            // the address from the R_URL extra, both read through getExtras().
            setToolbar(getIntent().getExtras().getString("SCREEN_TYPE"));
            url = getIntent().getExtras().getString("R_URL");
        }

        // The overlay is shown before any load starts; only onPageFinished and onReceivedError
        // hide it.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));


        // Progress updates are ignored. Returning true from onConsoleMessage marks page console
        // messages as handled.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return true;
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // This four-argument callback hides the overlay and shows the error description in a
            // short toast.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(BrowserActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }

            // Every link the page follows is loaded into this same WebView, and returning true
            // marks the navigation as handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // JavaScript is turned on before loadPolicies starts the first load, so that first page
        // runs with scripts enabled.
        webview.getSettings().setJavaScriptEnabled(true);
        loadPolicies();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item closes the screen, but every item returns true as handled.
        if (item.getItemId() == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same screen name is logged for all three page types.
        Bundle bundle = CommonUtility.getScreenName("Terms And Policy", this);
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle);
    }


    /**
     * setSupportActionBar must come before the two getSupportActionBar calls, which use the bar it
     * installs. The title goes into the toolbar's tv_title view, not the action bar title. The
     * shadow view is hidden above KitKat and shown on KitKat and earlier.
     */
    public final void setToolbar(String screeType) {
        TextView title = mToolbar.findViewById(R.id.tv_title);
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        title.setText(screeType);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.setVisibility(View.GONE);
        } else //show_shadow
        {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The message is anchored to the WebView and placed at the bottom.
     */
    public void showMessage(String msg, SnackBarBuilder.SnackType snackType, int duration) {
        SnackBarBuilder.make(this, webview, msg, snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration).builderToast();
    }

}
