package com.norvalia.tracknext.ui.tripCustomForm;

/**
 * Marker type with no methods; TripFormActivity implements it.
 */
public interface ITripFormContract$TripFormView {

}
