/*
 * Finds BrowserActivity's five bound views in a source view, writes them into its fields, and
 * clears them in unbind. Every lookup is required, so a missing id or a view of the wrong type
 * throws an error that names the field. unbind works once: it nulls target before clearing, so a
 * second call throws IllegalStateException.
 */
package com.norvalia.tracknext.ui.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message when the lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.webview = Utils.findRequiredViewAsType(source, R.id.policyWebView, "field 'webview'", WebView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected by the null check above.
    this.target = null;

    target.mToolbar = null;
    target.toolbarShadow = null;
    target.webview = null;
    target.loadingText = null;
    target.loadingLayout = null;
  }
}
