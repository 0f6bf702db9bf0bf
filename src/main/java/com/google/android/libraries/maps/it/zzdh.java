package com.google.android.libraries.maps.it;

import android.graphics.Point;

import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.VisibleRegion;

/**
 * Maps locations to screen points and reports the visible region.
 */
public interface zzdh {
  /**
   * Returns the visible region of the map.
   */
  VisibleRegion zza();

  /**
   * Returns the point for the given location.
   */
  Point zza(LatLng location);
}
