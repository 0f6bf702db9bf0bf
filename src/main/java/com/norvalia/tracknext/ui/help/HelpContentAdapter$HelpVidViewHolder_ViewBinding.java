/*
 * Binds the six views of a help-content row into a HelpVidViewHolder and releases them on unbind.
 */
package com.norvalia.tracknext.ui.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class HelpContentAdapter$HelpVidViewHolder_ViewBinding implements Unbinder {
  private HelpContentAdapter.HelpVidViewHolder target;

  public HelpContentAdapter$HelpVidViewHolder_ViewBinding(HelpContentAdapter.HelpVidViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row has no view with this id or the view has another
    // type; the quoted field name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.shine = Utils.findRequiredViewAsType(source, R.id.shine, "field 'shine'", ImageView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.ivContentAction = Utils.findRequiredViewAsType(source, R.id.ivContentAction, "field 'ivContentAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpContentAdapter.HelpVidViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null; the fields are then
    // cleared so the holder no longer refers to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_description = null;
    target.iv_thumbnail = null;
    target.shine = null;
    target.tv_new = null;
    target.ivContentAction = null;
  }
}
