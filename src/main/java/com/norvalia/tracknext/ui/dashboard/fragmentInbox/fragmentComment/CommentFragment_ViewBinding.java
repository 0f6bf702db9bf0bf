/*
 * Looks up the comment list, the empty-state container, the placeholder image and the no-comments
 * text in an inflated view, assigns them to a CommentFragment, and clears them again on unbind.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.emptyPlaceholder, "field 'emptyPlaceholder'", ImageView.class);
    target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tv_no_comments, "field 'tvNoComments'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmptyState = null;
    target.emptyPlaceholder = null;
    target.tvNoComments = null;
  }
}
