/*
 * Fills five fields of an existing GeneralDetailsFragment, one of them its presenter, from one
 * Provider each. injectMembers pulls a value from every provider on each call and hands it to a
 * static setter. Each setter assigns the fragment field directly, and the setters can also be used
 * alone with values already in hand.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralDetailsFragment_MembersInjector implements MembersInjector<GeneralDetailsFragment> {
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<IGeneralDetailsContract.IGeneralDetailsPresenter> mGeneralPresenterProvider;

  private Provider<PreferencesManager> mPreferenceManagerProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  @Override
  public void injectMembers(GeneralDetailsFragment instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectMGeneralPresenter(instance, mGeneralPresenterProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
  }

  public static void injectAnalyticsUtility(GeneralDetailsFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Assigns the presenter through its contract interface, so the fragment depends only on
   * IGeneralDetailsPresenter and any implementation of it can be supplied.
   */
  public static void injectMGeneralPresenter(GeneralDetailsFragment instance,
      IGeneralDetailsContract.IGeneralDetailsPresenter mGeneralPresenter) {
    instance.mGeneralPresenter = mGeneralPresenter;
  }

  public static void injectMPreferenceManager(GeneralDetailsFragment instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectFirebaseUtility(GeneralDetailsFragment instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  public static void injectMenuAccessRepository(GeneralDetailsFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }
}
