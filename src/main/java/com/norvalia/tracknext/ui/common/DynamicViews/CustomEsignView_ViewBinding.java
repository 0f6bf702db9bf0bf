/*
 * Binds the five annotated views of CustomEsignView from a source view by id and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another type, so both a freshly
 * inflated layout and a re-found tagged row must contain all five. Unbind works once; target is
 * then null and a second call throws IllegalStateException.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomEsignView_ViewBinding implements Unbinder {
  private CustomEsignView target;

  public CustomEsignView_ViewBinding(CustomEsignView target, View source) {
    this.target = target;

    target.rlEsignContainer = Utils.findRequiredViewAsType(source, R.id.rl_esign_widget, "field 'rlEsignContainer'", RelativeLayout.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading_esign, "field 'tvHeading'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_esign, "field 'tvError'", TextView.class);
    target.ivEsign = Utils.findRequiredViewAsType(source, R.id.iv_esign_widget, "field 'ivEsign'", ImageView.class);
    target.tvInfoEsign = Utils.findRequiredViewAsType(source, R.id.tv_info_esign, "field 'tvInfoEsign'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomEsignView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEsignContainer = null;
    target.tvHeading = null;
    target.tvError = null;
    target.ivEsign = null;
    target.tvInfoEsign = null;
  }
}
