// Stand-in for android-maps-utils-v3 (not served; the served android-maps-utils is for the other maps SDK),
// an item that the cluster manager places on the map.
package com.google.maps.android.clustering;

import com.google.android.libraries.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
