// Stand-in for android-maps-utils-v3 (not served; the served android-maps-utils is for the other maps SDK),
// the cluster renderer. Each group of four or more items becomes one marker at its centre, the rest a
// marker per item; subclasses set the marker options before each is added.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.model.Marker;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final Map<Marker, Object> shown = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= 4;
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.title(String.valueOf(cluster.getSize()));
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle());
    }

    /** The cluster or item that a marker shows, or null. */
    public Object getShown(Marker marker) {
        return shown.get(marker);
    }

    /** Replaces the markers of the last rendering with those of the given clusters. */
    public void render(List<Cluster<T>> clusters, MarkerManager.Collection markers) {
        markers.clear();
        shown.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                shown.put(markers.addMarker(options), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    shown.put(markers.addMarker(options), item);
                }
            }
        }
    }
}
