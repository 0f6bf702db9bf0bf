/*
 * Fills a CheckoutFragment's injected fields from eleven providers given at construction.
 * injectMembers pulls one value from each provider in a fixed order and hands it to the matching
 * static setter. Each setter writes straight into the fragment field, so those fields cannot be
 * private to CheckoutFragment. The static setters can also be called alone to set a single field.
 * The class holds no state beyond its providers, so one instance can inject any number of
 * fragments.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Supplies the concrete CheckoutPresenter field. The interface-typed mCheckoutPresenter field
   * gets its own provider below.
   */
  private final Provider<CheckoutPresenter> checkoutPresenterProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  /**
   * This is separate from checkoutPresenterProvider, so whether both fragment fields hold the same
   * presenter object depends on how each type is bound.
   */
  private final Provider<ICheckoutContract.ICheckoutPresenter> mCheckoutPresenterProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs, so constructing
   * this class builds no dependency.
   */
  public CheckoutFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<CheckoutPresenter> checkoutPresenterProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ICheckoutContract.ICheckoutPresenter> mCheckoutPresenterProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Each get is called once per injectMembers call. If one throws, fields set earlier stay set
    // and the later ones stay unchanged.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectMCheckoutPresenter(instance, mCheckoutPresenterProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }

  public static void injectUserRepository(CheckoutFragment instance,
      UserRepository userRepository) {
    // Assigns whatever it is given, null included, with no check here.
    instance.userRepository = userRepository;
  }

  public static void injectShipmentImageMapRepository(CheckoutFragment instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  public static void injectFirebaseUtility(CheckoutFragment instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  public static void injectCheckoutPresenter(CheckoutFragment instance,
      CheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }

  public static void injectClientPropertyRepository(CheckoutFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectAnalyticsUtility(CheckoutFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(CheckoutFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(CheckoutFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentLocationRepository(CheckoutFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectMCheckoutPresenter(CheckoutFragment instance,
      ICheckoutContract.ICheckoutPresenter mCheckoutPresenter) {
    // The field is typed as ICheckoutContract.ICheckoutPresenter, so any implementation can land
    // here, not only CheckoutPresenter.
    instance.mCheckoutPresenter = mCheckoutPresenter;
  }

  public static void injectMPreferencesManager(CheckoutFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }
}
