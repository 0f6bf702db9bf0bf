/*
 * Pairs the about screen's presenter and view types; AboutUsPresenter implements the presenter
 * side.
 */
package com.norvalia.tracknext.ui.about;

public interface IAboutUsContract {
public interface AboutUsPresenter {
}

public interface AboutUsView {
}
}
