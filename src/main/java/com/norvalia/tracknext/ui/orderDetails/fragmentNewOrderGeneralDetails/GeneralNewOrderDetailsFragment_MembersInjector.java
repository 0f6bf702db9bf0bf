/*
 * Fills seven dependency fields of an existing GeneralNewOrderDetailsFragment, including its
 * presenter, by direct field assignment. The constructor stores one provider per field.
 * injectMembers calls get() on each in a fixed order and passes the value to a public static
 * method that writes the matching non-private field. Values are not cached, so each call asks
 * every provider again.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, so a component can inject a fragment that was already
 * constructed.
 */
public final class GeneralNewOrderDetailsFragment_MembersInjector implements MembersInjector<GeneralNewOrderDetailsFragment> {
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PreferencesManager> mPreferenceManagerProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  /**
   * The presenter is typed by its contract interface, so whichever implementation the provider
   * returns is assigned to the fragment.
   */
  private final Provider<IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsPresenter> mGeneralNewOrderDetailsPresenterProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public GeneralNewOrderDetailsFragment_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsPresenter> mGeneralNewOrderDetailsPresenterProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.mGeneralNewOrderDetailsPresenterProvider = mGeneralNewOrderDetailsPresenterProvider;
  }

  /**
   * The presenter is assigned last; if any earlier get() throws, the fields set so far stay set
   * and mGeneralNewOrderDetailsPresenter keeps its previous value.
   */
  @Override
  public void injectMembers(GeneralNewOrderDetailsFragment instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    // The application field receives the TrackNextApplication type itself, not a plain Context.
    injectApplication(instance, applicationProvider.get());
    injectMGeneralNewOrderDetailsPresenter(instance, mGeneralNewOrderDetailsPresenterProvider.get());
  }

  /**
   * No null check: passing null clears analyticsUtility, and the other static methods below behave
   * the same for their fields.
   */
  public static void injectAnalyticsUtility(GeneralNewOrderDetailsFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectUserRepository(GeneralNewOrderDetailsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMenuAccessRepository(GeneralNewOrderDetailsFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(GeneralNewOrderDetailsFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMPreferenceManager(GeneralNewOrderDetailsFragment instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectApplication(GeneralNewOrderDetailsFragment instance,
      TrackNextApplication application) {
    instance.application = application;
  }

  /**
   * Overwrites any presenter the fragment already holds; nothing here calls or notifies the old
   * presenter.
   */
  public static void injectMGeneralNewOrderDetailsPresenter(
      GeneralNewOrderDetailsFragment instance,
      IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsPresenter mGeneralNewOrderDetailsPresenter) {
    instance.mGeneralNewOrderDetailsPresenter = mGeneralNewOrderDetailsPresenter;
  }
}
