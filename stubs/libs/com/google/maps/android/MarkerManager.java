// Stand-in for android-maps-utils-v3 (not served; the served android-maps-utils is for the other maps SDK),
// the map's marker adapter and click listener, handing each marker's events to the collection that
// added it.
package com.google.maps.android;

import android.view.View;

import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.model.Marker;
import com.google.android.libraries.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's MarkerManager, this stub handles only marker clicks, info windows and
 * info-window clicks, with no handling for drag or long-click events, and a collection can only
 * add markers or clear them all, not remove a single one.
 */
public class MarkerManager implements GoogleMap.InfoWindowAdapter, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener {
    private final GoogleMap map;
    private final Map<Marker, Collection> owners = new HashMap<>();

    public MarkerManager(GoogleMap map) {
        this.map = map;
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Collection collection = owners.get(marker);
        return collection == null || collection.infoWindowAdapter == null ? null : collection.infoWindowAdapter.getInfoWindow(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        Collection collection = owners.get(marker);
        return collection == null || collection.infoWindowAdapter == null ? null : collection.infoWindowAdapter.getInfoContents(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Collection collection = owners.get(marker);
        return collection != null && collection.markerClickListener != null && collection.markerClickListener.onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Collection collection = owners.get(marker);
        if (collection != null && collection.infoWindowClickListener != null) {
            collection.infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    public class Collection {
        private final List<Marker> markers = new ArrayList<>();
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;
        private GoogleMap.OnMarkerClickListener markerClickListener;
        private GoogleMap.OnInfoWindowClickListener infoWindowClickListener;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        public void clear() {
            for (Marker marker : markers) {
                owners.remove(marker);
                marker.remove();
            }
            markers.clear();
        }

        public void setOnInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
            infoWindowAdapter = adapter;
        }

        public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            markerClickListener = listener;
        }

        public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
            infoWindowClickListener = listener;
        }
    }
}
