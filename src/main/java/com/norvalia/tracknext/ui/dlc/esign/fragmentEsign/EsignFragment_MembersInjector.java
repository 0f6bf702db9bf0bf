/*
 * Assigns each injected dependency of EsignFragment straight into the fragment's matching field,
 * one static method per field, taking the fragment and the value. The methods share no state and
 * need no particular order. Each stores whatever it is given, including null, without checking.
 * Because they write the fields directly, those fields must be visible from this package rather
 * than private.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

/**
 * Static setters for EsignFragment's injected fields. Each assigns one field directly.
 */
public final class EsignFragment_MembersInjector {
  /**
   * Overwrites any value already in the field; calling it twice leaves the second value.
   */
  public static void injectMPreferencesManager(EsignFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectMenuAccessRepository(EsignFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Takes the presenter as the IEsignContract.EsignPresenter interface, so the fragment holds it
   * only through that contract, not through a concrete class.
   */
  public static void injectMPresenter(EsignFragment instance,
      IEsignContract.EsignPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLabelsRepository(EsignFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(EsignFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectShipmentLocationRepository(EsignFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectImageStreamRepository(EsignFragment instance,
      ImageStreamRepository imageStreamRepository) {
    instance.imageStreamRepository = imageStreamRepository;
  }

  public static void injectAnalyticsUtility(EsignFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Like the other setters, this only stores one field and returns. Nothing on the fragment is
   * called, so no fragment method runs as part of injection.
   */
  public static void injectFirebaseUtility(EsignFragment instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }
}
