package com.norvalia.tracknext.ui.dashboard.fragmentMap;

/**
 * View side of the map contract. It declares no methods, so the presenter can only hold it as an
 * injected reference.
 */
public interface IMapContract$IMapView {
}
