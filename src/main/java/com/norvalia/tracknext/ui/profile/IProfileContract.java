/*
 * Declares empty presenter and view interfaces for the profile screen.
 */
package com.norvalia.tracknext.ui.profile;

public interface IProfileContract {
public interface ProfilePresenter {
}

public interface ProfileView {
}
}
