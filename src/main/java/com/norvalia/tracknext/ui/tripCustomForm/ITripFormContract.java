/*
 * Declares empty presenter and view interfaces for the trip custom form.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

public interface ITripFormContract {
public interface TripFormPresenter {

}

public interface TripFormView {

}
}
