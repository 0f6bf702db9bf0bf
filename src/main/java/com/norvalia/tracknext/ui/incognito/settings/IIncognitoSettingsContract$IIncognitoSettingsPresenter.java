package com.norvalia.tracknext.ui.incognito.settings;

/**
 * Every implementation must provide both order-creation actions.
 */
public interface IIncognitoSettingsContract$IIncognitoSettingsPresenter {
        public void createPickupOrder();
        public void createDeliverOrder();
    }
