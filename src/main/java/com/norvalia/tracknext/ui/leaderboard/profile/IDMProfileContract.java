/*
 * Groups the view and presenter interfaces; neither declares any methods.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

public interface IDMProfileContract {

    interface IDMProfileView {

    }

    interface IDMProfilePresenter {
    }

}
