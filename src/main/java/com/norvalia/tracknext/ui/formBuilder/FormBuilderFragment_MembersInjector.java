/*
 * Fills a FormBuilderFragment's injectable fields from nine providers supplied at construction.
 * injectMembers calls get() on each provider once per call and hands the result to a matching
 * static setter. Whether the fragment gets a shared or a fresh object therefore depends on each
 * provider, not on this class. The static setters only assign one field each, so other code can
 * set a single dependency without building the whole injector. The fragment's fields are written
 * directly from this class, so they cannot be private, and they stay unset until injectMembers
 * runs.
 */
package com.norvalia.tracknext.ui.formBuilder;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormBuilderFragment_MembersInjector implements MembersInjector<FormBuilderFragment> {
  /**
   * The provider fields are set only in the constructor and never reassigned, so an injector
   * always draws from the same sources.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<PreferencesManager> mPreferenceManagerProvider;

  /**
   * Typed by the contract interface, so the fragment receives whatever implementation the provider
   * returns for IFormPresenter.
   */
  private Provider<IFormBuilderContract.IFormPresenter> mFormBuilderPresenterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<ImageStreamRepository> imageStreamRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  /**
   * The nine arguments must arrive in the same order as in create. They are not null-checked, so a
   * null provider fails only later, when injectMembers calls its get().
   */
  public FormBuilderFragment_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<IFormBuilderContract.IFormPresenter> mFormBuilderPresenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<ImageStreamRepository> imageStreamRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mFormBuilderPresenterProvider = mFormBuilderPresenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.imageStreamRepositoryProvider = imageStreamRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<FormBuilderFragment> create(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<IFormBuilderContract.IFormPresenter> mFormBuilderPresenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<ImageStreamRepository> imageStreamRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    return new FormBuilderFragment_MembersInjector(analyticsUtilityProvider,
        labelsRepositoryProvider, clientPropertyRepositoryProvider, mPreferenceManagerProvider,
        mFormBuilderPresenterProvider, userRepositoryProvider, formBuilderImageRepositoryProvider,
        imageStreamRepositoryProvider, shipmentLocationRepositoryProvider);
  }

  /**
   * Assigns the fields in a fixed order, analytics first and shipment location last. If any
   * provider's get() throws, the fields assigned before it keep their new values and the rest stay
   * as they were. Calling this again on the same fragment overwrites every field with fresh
   * results from the providers.
   */
  @Override
  public void injectMembers(FormBuilderFragment instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMFormBuilderPresenter(instance, mFormBuilderPresenterProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    injectImageStreamRepository(instance, imageStreamRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
  }

  /**
   * Each static setter stores the given value as is, with no null check, so passing null clears
   * that field on the fragment.
   */
  public static void injectAnalyticsUtility(FormBuilderFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(FormBuilderFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectClientPropertyRepository(FormBuilderFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectMPreferenceManager(FormBuilderFragment instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  /**
   * Sets the presenter the fragment talks to. Injecting a different IFormPresenter here replaces
   * it without touching the other eight fields.
   */
  public static void injectMFormBuilderPresenter(FormBuilderFragment instance,
      IFormBuilderContract.IFormPresenter mFormBuilderPresenter) {
    instance.mFormBuilderPresenter = mFormBuilderPresenter;
  }

  public static void injectUserRepository(FormBuilderFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFormBuilderImageRepository(FormBuilderFragment instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  public static void injectImageStreamRepository(FormBuilderFragment instance,
      ImageStreamRepository imageStreamRepository) {
    instance.imageStreamRepository = imageStreamRepository;
  }

  /**
   * Last setter in the order used by injectMembers. When it runs as part of that call, all nine
   * fields are set.
   */
  public static void injectShipmentLocationRepository(FormBuilderFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }
}
