package com.norvalia.tracknext.ui.tripCustomForm;

/**
 * Marker type with no methods, used only as the injected type of TripFormActivity.mPresenter.
 */
public interface ITripFormContract$TripFormPresenter {

}
