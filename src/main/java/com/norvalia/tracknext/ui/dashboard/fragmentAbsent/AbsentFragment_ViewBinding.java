/*
 * Looks up each view of the fragment's layout by id and stores it in the matching AbsentFragment
 * field. findRequiredViewAsType fails if a view is missing or has the wrong type, and the text
 * passed to it names the field. unbind reverses this by clearing every field, after which the
 * binding cannot be used again.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.SlideButton;

public class AbsentFragment_ViewBinding implements Unbinder {
  private AbsentFragment target;

  /**
   * source must be the root of the inflated layout that holds all seven ids. Otherwise
   * construction fails at the first lookup that is missing.
   */
  @UiThread
  public AbsentFragment_ViewBinding(AbsentFragment target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.tvAbsent = Utils.findRequiredViewAsType(source, R.id.absent_text, "field 'tvAbsent'", TextView.class);
    target.slidePresent = Utils.findRequiredViewAsType(source, R.id.slidePresent, "field 'slidePresent'", SlideButton.class);
    target.btnCallManager = Utils.findRequiredViewAsType(source, R.id.btnCallManager, "field 'btnCallManager'", Button.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.ivAbsent = Utils.findRequiredViewAsType(source, R.id.absent_sofa, "field 'ivAbsent'", ImageView.class);
  }

  @Override
  public void unbind() {
    AbsentFragment target = this.target;
    // A binding can be cleared only once: the target is nulled before its fields, so a second call
    // throws here instead of running the loop again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field of the fragment is null, and any later access to them,
    // such as in markedPresent, throws a NullPointerException.
    target.parentLayout = null;
    target.tvAbsent = null;
    target.slidePresent = null;
    target.btnCallManager = null;
    target.loadingText = null;
    target.loadingLayout = null;
    target.ivAbsent = null;
  }
}
