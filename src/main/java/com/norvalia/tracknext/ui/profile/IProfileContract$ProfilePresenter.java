package com.norvalia.tracknext.ui.profile;

/**
 * Declares no methods, so code holding only this type can call nothing on the profile presenter.
 */
public interface IProfileContract$ProfilePresenter {
}
