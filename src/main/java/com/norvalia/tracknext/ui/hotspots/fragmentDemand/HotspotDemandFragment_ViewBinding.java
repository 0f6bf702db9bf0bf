/*
 * Binds the fragment's view fields to views in an inflated layout. The constructor looks up
 * sixteen IDs under the given root and stores each view, cast to its expected type, on the
 * fragment. unbind clears the same sixteen fields and the back-reference, and may be called once
 * only. The binding has to be created after the layout exists, because every lookup is required.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.libraries.maps.MapView;
import com.norvalia.fieldforce.R;

public final class HotspotDemandFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment; set to null by unbind, which is how a second unbind is detected.
     */
    private HotspotDemandFragment target;

    /**
     * Each lookup is required: a missing ID or a view of the wrong type throws at once with the
     * field name in the message, instead of leaving the field null.
     */
    public HotspotDemandFragment_ViewBinding(HotspotDemandFragment target, View source) {
        this.target = target;
        target.parentLayout = Utils
                .findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'",
                        CoordinatorLayout.class);
        target.bottomTitle = Utils
                .findRequiredViewAsType(source, R.id.bottom_title, "field 'bottomTitle'",
                        TextView.class);
        target.bottomDescription = Utils
                .findRequiredViewAsType(source, R.id.bottom_description,
                        "field 'bottomDescription'",
                        TextView.class);
        // The unavailable-state views are bound together with the normal ones, so both sets must
        // exist in the same layout even if only one set is shown.
        target.bottomUnavailableTitle = Utils
                .findRequiredViewAsType(source, R.id.bottom_unavailable_title,
                        "field 'bottomUnavailableTitle'",
                        TextView.class);
        target.bottomUnavailableDescription = Utils
                .findRequiredViewAsType(source, R.id.bottom_unavailable_description,
                        "field 'bottomUnavailableDescription'",
                        TextView.class);
        target.tv_hotspot_unavailable = Utils
                .findRequiredViewAsType(source, R.id.tv_hotspot_unavailable,
                        "field 'tv_hotspot_unavailable'",
                        TextView.class);
        target.imagesLayout = Utils
                .findRequiredViewAsType(source, R.id.images_layout, "field 'imagesLayout'",
                        RelativeLayout.class);
        target.mapsHotspotRelativeLayout = Utils
                .findRequiredViewAsType(source, R.id.maps_hotspot_relativeLayout,
                        "field 'mapsHotspotRelativeLayout'",
                        RelativeLayout.class);
        target.mainHotspotUnavailable = Utils
                .findRequiredViewAsType(source, R.id.main_hotspot_unavailable,
                        "field 'mainHotspotUnavailable'",
                        RelativeLayout.class);
        target.bottom_sheet_main = Utils
                .findRequiredViewAsType(source, R.id.bottom_sheet_main, "field 'bottom_sheet_main'",
                        RelativeLayout.class);
        target.dialog_cancel = Utils
                .findRequiredViewAsType(source, R.id.dialog_cancel, "field 'dialog_cancel'",
                        ImageView.class);
        // The four level labels, very high down to low, each have their own ID and field.
        target.textView_very_high = Utils
                .findRequiredViewAsType(source, R.id.textView_very_high, "field 'textView_very_high'",
                        TextView.class);
        target.textView_high = Utils
                .findRequiredViewAsType(source, R.id.textView_high, "field 'textView_high'",
                        TextView.class);
        target.textView_medium = Utils
                .findRequiredViewAsType(source, R.id.textView_medium, "field 'textView_medium'",
                        TextView.class);
        target.textView_low = Utils
                .findRequiredViewAsType(source, R.id.textView_low, "field 'textView_low'",
                        TextView.class);
        // The field name mMapView differs from its ID google_map, so a search by field name will
        // not find the ID in the layout.
        target.mMapView = Utils
                .findRequiredViewAsType(source, R.id.google_map, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy so the fragment's fields can still be cleared after the
        // back-reference is dropped.
        HotspotDemandFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the back-reference before the fields makes a second unbind throw instead of
        // running again.
        this.target = null;

        // Nulling each field drops the fragment's references into the view tree; code that reads
        // these fields afterwards gets null.
        target.parentLayout = null;
        target.bottomTitle = null;
        target.bottomDescription = null;
        target.bottomUnavailableTitle = null;
        target.bottomUnavailableDescription = null;
        target.tv_hotspot_unavailable = null;
        target.imagesLayout = null;
        target.mapsHotspotRelativeLayout = null;
        target.mainHotspotUnavailable = null;
        target.bottom_sheet_main = null;
        target.dialog_cancel = null;
        target.textView_very_high = null;
        target.textView_high = null;
        target.textView_medium = null;
        target.textView_low = null;
        target.mMapView = null;
    }
}
