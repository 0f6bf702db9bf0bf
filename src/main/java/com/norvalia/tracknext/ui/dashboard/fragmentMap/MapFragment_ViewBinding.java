/*
 * Binds views from an inflated layout into MapFragment fields and clears them again. The
 * constructor looks up each id in the source view. The map view, GIF image, GPS frame and parent
 * layout are optional and stay null when absent. The tab layout, title, message and five
 * suggestion texts are required. unbind nulls every field and can succeed only once.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.libraries.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // Optional lookups return null when the id is missing, so the fragment has to null-check these
    // four fields.
    target.mMapView = Utils.findOptionalViewAsType(source, R.id.all_order_mapView, "field 'mMapView'", MapView.class);
    target.givLocationGif = Utils.findOptionalViewAsType(source, R.id.givLocationGif, "field 'givLocationGif'", ImageView.class);
    target.flGPSFix = Utils.findOptionalViewAsType(source, R.id.flGPSFix, "field 'flGPSFix'", FrameLayout.class);
    target.mParentView = Utils.findOptionalViewAsType(source, R.id.rl_parent_map, "field 'mParentView'", RelativeLayout.class);
    // Required lookups throw an IllegalStateException naming the field when the id is not in the
    // layout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.map_tabs, "field 'mTabLayout'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvSuggestion1 = Utils.findRequiredViewAsType(source, R.id.tvSuggestion1, "field 'tvSuggestion1'", TextView.class);
    target.tvSuggestion2 = Utils.findRequiredViewAsType(source, R.id.tvSuggestion2, "field 'tvSuggestion2'", TextView.class);
    target.tvSuggestion3 = Utils.findRequiredViewAsType(source, R.id.tvSuggestion3, "field 'tvSuggestion3'", TextView.class);
    target.tvSuggestion4 = Utils.findRequiredViewAsType(source, R.id.tvSuggestion4, "field 'tvSuggestion4'", TextView.class);
    target.tvSuggestion5 = Utils.findRequiredViewAsType(source, R.id.tvSuggestion5, "field 'tvSuggestion5'", TextView.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding counts as unbound even if a later step
    // fails.
    this.target = null;

    target.mMapView = null;
    target.givLocationGif = null;
    target.flGPSFix = null;
    target.mParentView = null;
    target.mTabLayout = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvSuggestion1 = null;
    target.tvSuggestion2 = null;
    target.tvSuggestion3 = null;
    target.tvSuggestion4 = null;
    target.tvSuggestion5 = null;
  }
}
