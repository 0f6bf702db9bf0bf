package com.norvalia.tracknext.ui.about;

import javax.inject.Inject;

/**
 * Presenter of AboutUsActivity. The screen only shows the app's name and version, so the contract
 * holds no operations.
 */
public class AboutUsPresenter implements IAboutUsContract.AboutUsPresenter {
    @Inject
    public AboutUsPresenter() {
    }
}
