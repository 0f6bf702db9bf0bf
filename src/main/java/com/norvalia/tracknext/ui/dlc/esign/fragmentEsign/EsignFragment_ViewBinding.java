/*
 * Looks up EsignFragment's views by id in its root view and stores thirteen of them in fragment
 * fields. It attaches debounced click listeners to four of them, which call the fragment's
 * onImageClick, onSaveClick, showInfoo and onTapClick. The four clickable views are also kept in
 * this binding's own fields, because unbind() needs them to remove the listeners after it has
 * nulled the fragment's fields. Each binding supports one unbind.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

/**
 * Binds the views and click handlers of EsignFragment from its root view. unbind() reverses this
 * and may run only once per binding.
 */
public class EsignFragment_ViewBinding implements Unbinder {
  private EsignFragment target;

  /**
   * Held apart from the fragment's fields so the listeners can still be removed in unbind() after
   * those fields are set to null.
   */
  private View ivSignatureView;
  private View btSaveView;
  private View tvTapToSignView;
  private View rlInfoView;

  public EsignFragment_ViewBinding(final EsignFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. findRequiredView fetches the view untyped, castView checks
    // its class for the fragment field, and the untyped reference receives the listener.
    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // The quoted text names both the field and the method, so a missing id produces an error
    // naming both.
    view = Utils.findRequiredView(source, R.id.iv_signature, "field 'iv_signature' and method 'onImageClick'");
    target.iv_signature = Utils.castView(view, R.id.iv_signature, "field 'iv_signature'", ImageView.class);
    ivSignatureView = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks, on this or any
    // other bound view, until the main thread has processed the first one, so a quick double tap
    // calls onImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onSaveClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    // The same debouncing keeps a double tap on bt_save from calling onSaveClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'showInfoo'");
    target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoo();
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.til_name = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'til_name'", TextInputLayout.class);
    target.til_comment = Utils.findRequiredViewAsType(source, R.id.til_comment, "field 'til_comment'", TextInputLayout.class);
    // mScrollView is bound from R.id.fl and must be a ScrollView; the names differ, so only the id
    // ties the field to the view.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mScrollView'", ScrollView.class);
    target.rl_signature_clickable = Utils.findRequiredViewAsType(source, R.id.rl_signature_clickable, "field 'rl_signature_clickable'", FrameLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentLayout'", RelativeLayout.class);
    target.tv_esign_label = Utils.findRequiredViewAsType(source, R.id.tv_esign_label, "field 'tv_esign_label'", TextView.class);
    // tv_tap_to_sign gets its own listener calling onTapClick, separate from iv_signature's
    // onImageClick, so the two views keep distinct handlers.
    view = Utils.findRequiredView(source, R.id.tv_tap_to_sign, "field 'tv_tap_to_sign' and method 'onTapClick'");
    target.tv_tap_to_sign = Utils.castView(view, R.id.tv_tap_to_sign, "field 'tv_tap_to_sign'", TextView.class);
    tvTapToSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTapClick();
      }
    });
  }

  @Override
  public void unbind() {
    EsignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.iv_signature = null;
    target.bt_save = null;
    target.rl_info = null;
    target.et_comment = null;
    target.ratingBar = null;
    target.til_name = null;
    target.til_comment = null;
    target.mScrollView = null;
    target.rl_signature_clickable = null;
    target.parentLayout = null;
    target.tv_esign_label = null;
    target.tv_tap_to_sign = null;

    // Removing the listener drops the view's reference to the fragment; nulling the field then
    // drops this binding's reference to the view.
    ivSignatureView.setOnClickListener(null);
    ivSignatureView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvTapToSignView.setOnClickListener(null);
    tvTapToSignView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
  }
}
