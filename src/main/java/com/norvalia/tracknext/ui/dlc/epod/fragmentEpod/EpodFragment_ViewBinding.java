/*
 * Connects EpodFragment's view fields to the inflated layout and routes clicks on six of those
 * views to fragment methods. The constructor looks up every view by id, stores it in the fragment
 * and keeps its own reference to each clickable view. unbind then clears the fragment's fields,
 * detaches those listeners and drops its references. Binding must come before unbind, and unbind
 * works only once because the first call nulls the target.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class EpodFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on this.
   */
  private EpodFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivCameraLView;

  private View ivCameraSView;

  private View ivGalleryLView;

  private View ivGallerySView;

  private View btProceedView;

  private View llInfoView;

  public EpodFragment_ViewBinding(final EpodFragment target, View source) {
    this.target = target;

    // A required lookup: if the layout lacks this id or the view has another type, an
    // IllegalStateException is thrown and the fragment is left partly bound.
    target.tv_pod_label = Utils.findRequiredViewAsType(source, R.id.tv_pod_label, "field 'tv_pod_label'", TextView.class);
    target.tv_no_photos_label = Utils.findRequiredViewAsType(source, R.id.tv_no_photos_label, "field 'tv_no_photos_label'", TextView.class);
    View view;
    // The description string names both the field and its click method, so an error about a
    // missing view points at both.
    view = Utils.findRequiredView(source, R.id.iv_camera_l, "field 'iv_camera_l' and method 'onCameraClickL'");
    target.iv_camera_l = Utils.castView(view, R.id.iv_camera_l, "field 'iv_camera_l'", ImageView.class);
    ivCameraLView = view;
    // Debouncing listeners share one enabled flag, so after a click on any of the six views,
    // further clicks on all of them are dropped until the main thread re-enables the flag on its
    // next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraClickL();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_s, "field 'iv_camera_s' and method 'onCameraClickS'");
    target.iv_camera_s = Utils.castView(view, R.id.iv_camera_s, "field 'iv_camera_s'", ImageView.class);
    ivCameraSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraClickS();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery_l, "field 'iv_gallery_l' and method 'onGalleryClickL'");
    target.iv_gallery_l = Utils.castView(view, R.id.iv_gallery_l, "field 'iv_gallery_l'", ImageView.class);
    ivGalleryLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryClickL();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery_s, "field 'iv_gallery_s' and method 'onGalleryClickS'");
    target.iv_gallery_s = Utils.castView(view, R.id.iv_gallery_s, "field 'iv_gallery_s'", ImageView.class);
    ivGallerySView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryClickS();
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_proceed, "field 'bt_proceed' and method 'proceedBtnClicked'");
    target.bt_proceed = Utils.castView(view, R.id.bt_proceed, "field 'bt_proceed'", Button.class);
    btProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceedBtnClicked();
      }
    });
    target.gv_preview = Utils.findRequiredViewAsType(source, R.id.gv_preview, "field 'gv_preview'", GridView.class);
    target.ll_cam_gal = Utils.findRequiredViewAsType(source, R.id.ll_cam_gal, "field 'll_cam_gal'", LinearLayout.class);
    target.ll_small = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'll_small'", LinearLayout.class);
    // ll_info is bound as a LinearLayout and also acts as a click target that calls showInfoo.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'showInfoo'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoo();
      }
    });
    target.ll_gallery_s = Utils.findRequiredViewAsType(source, R.id.ll_gallery_s, "field 'll_gallery_s'", LinearLayout.class);
    target.tv_camera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tv_camera'", TextView.class);
    target.tv_gallery = Utils.findRequiredViewAsType(source, R.id.tv_gallery, "field 'tv_gallery'", TextView.class);
    target.tv_camera_l = Utils.findRequiredViewAsType(source, R.id.tv_camera_l, "field 'tv_camera_l'", TextView.class);
    target.tv_gallery_l = Utils.findRequiredViewAsType(source, R.id.tv_gallery_l, "field 'tv_gallery_l'", TextView.class);
    target.ll_gallery_l = Utils.findRequiredViewAsType(source, R.id.ll_gallery_l, "field 'll_gallery_l'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EpodFragment target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fails on any later call even if the
    // listener removal below throws.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its views without holding on to them.
    target.tv_pod_label = null;
    target.tv_no_photos_label = null;
    target.iv_camera_l = null;
    target.iv_camera_s = null;
    target.iv_gallery_l = null;
    target.iv_gallery_s = null;
    target.parentLayout = null;
    target.bt_proceed = null;
    target.gv_preview = null;
    target.ll_cam_gal = null;
    target.ll_small = null;
    target.ll_info = null;
    target.ll_gallery_s = null;
    target.tv_camera = null;
    target.tv_gallery = null;
    target.tv_camera_l = null;
    target.tv_gallery_l = null;
    target.ll_gallery_l = null;

    // Removing each listener drops the inner class that holds the fragment, so the views no longer
    // keep the fragment reachable.
    ivCameraLView.setOnClickListener(null);
    ivCameraLView = null;
    ivCameraSView.setOnClickListener(null);
    ivCameraSView = null;
    ivGalleryLView.setOnClickListener(null);
    ivGalleryLView = null;
    ivGallerySView.setOnClickListener(null);
    ivGallerySView = null;
    btProceedView.setOnClickListener(null);
    btProceedView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
  }
}
