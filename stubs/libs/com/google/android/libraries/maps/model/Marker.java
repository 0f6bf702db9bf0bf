// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. A marker that the app added, kept by the map.
package com.google.android.libraries.maps.model;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<Marker> owner;

    /** Made by the map, which keeps it in owner until it is removed. */
    public Marker(MarkerOptions options, Collection<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
