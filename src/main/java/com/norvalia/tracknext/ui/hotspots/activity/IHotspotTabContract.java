/*
 * Declares a presenter with one state check and a view that shows messages, shows or hides a
 * loader and reports API success by request code.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

public interface IHotspotTabContract {
public interface IHotspotTabPresenter {
    void checkDMIntranetState();
}

public interface IHotspotTabView {
    void showMessage(String message, SnackBarBuilder.SnackType type, int STATUSBARHEIGHT);

    void apiSuccessResponse(int requestCode);

    void showLoader();

    void hideLoader();
}
}
