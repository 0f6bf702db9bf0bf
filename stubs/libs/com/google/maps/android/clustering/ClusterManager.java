// Stand-in for android-maps-utils-v3 (not served; the served android-maps-utils is for the other maps SDK),
// the cluster manager. It keeps the app's items; cluster() groups those that fall in the same
// 100-pixel square at the camera's zoom and has the renderer put them on the map. Marker clicks come
// back to the app's listeners as clicks on the cluster or item behind the marker.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.Marker;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    private static final double CELL_PX = 100;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private OnClusterItemInfoWindowClickListener<T> clusterItemInfoWindowClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.markerManager = new MarkerManager(map);
        this.markers = markerManager.newCollection();
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> listener) {
        clusterItemInfoWindowClickListener = listener;
    }

    public synchronized void addItem(T item) {
        items.add(item);
    }

    public synchronized void clearItems() {
        items.clear();
    }

    /**
     * The library clusters on a background thread, grouping the items within a 100 dp distance of
     * one another; this stub runs on the calling thread and buckets items into fixed 100-pixel
     * grid squares, so two close items on either side of a square's edge stay apart.
     */
    public void cluster() {
        double worldPx = 256 * Math.pow(2, map.getCameraPosition().zoom);
        Map<String, List<T>> cells = new LinkedHashMap<>();
        synchronized (this) {
            for (T item : items) {
                LatLng position = item.getPosition();
                double sin = Math.sin(Math.toRadians(position.latitude));
                double x = (position.longitude / 360 + 0.5) * worldPx;
                double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPx;
                String cell = (long) Math.floor(x / CELL_PX) + ":" + (long) Math.floor(y / CELL_PX);
                List<T> members = cells.get(cell);
                if (members == null) {
                    members = new ArrayList<>();
                    cells.put(cell, members);
                }
                members.add(item);
            }
        }
        List<Cluster<T>> clusters = new ArrayList<>();
        for (List<T> members : cells.values()) {
            clusters.add(new StaticCluster<>(members));
        }
        renderer.render(clusters, markers);
    }

    @Override
    public void onCameraIdle() {
        // Here every camera idle re-clusters, while the library's default algorithm re-clusters
        // only when the zoom has changed.
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object shown = renderer.getShown(marker);
        if (shown instanceof Cluster) {
            @SuppressWarnings("unchecked")
            Cluster<T> cluster = (Cluster<T>) shown;
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        @SuppressWarnings("unchecked")
        T item = (T) shown;
        return item != null && clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Object shown = renderer.getShown(marker);
        if (shown != null && !(shown instanceof Cluster) && clusterItemInfoWindowClickListener != null) {
            @SuppressWarnings("unchecked")
            T item = (T) shown;
            clusterItemInfoWindowClickListener.onClusterItemInfoWindowClick(item);
        }
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;
        private final LatLng position;

        StaticCluster(List<T> items) {
            this.items = Collections.unmodifiableList(items);
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            // The library's default algorithm places a cluster at the position of the item that
            // started it; this stub uses the mean latitude and longitude of its items.
            this.position = new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
