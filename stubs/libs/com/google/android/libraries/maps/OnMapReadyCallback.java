// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. Told when the map of a MapView is ready.
package com.google.android.libraries.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
