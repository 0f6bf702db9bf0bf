// Stand-in for android-maps-utils-v3 (not served; the served android-maps-utils is for the other maps SDK),
// a group of items near each other at the current zoom.
package com.google.maps.android.clustering;

import com.google.android.libraries.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
