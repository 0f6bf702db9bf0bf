/*
 * Declares a presenter that creates pickup and delivery orders, and a view with no methods.
 */
package com.norvalia.tracknext.ui.incognito.settings;

public interface IIncognitoSettingsContract {
public interface IIncognitoSettingsPresenter {
        public void createPickupOrder();
        public void createDeliverOrder();
    }

public interface IIncognitoSettingsView {
}
}
