/*
 * Builds GeneralOrderPresenter objects. get creates one through the no-argument constructor and
 * then fills its fourteen dependencies by field injection through
 * GeneralOrderPresenter_MembersInjector. Each dependency has its own Provider, which the
 * constructor stores and which is only called inside get. Because nothing reaches the constructor,
 * no dependency is available to the presenter until get has finished all fourteen assignments.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class GeneralOrderPresenter_Factory implements Provider<GeneralOrderPresenter> {
  private Provider<Context> contextProvider;

  /**
   * The view arrives as one more injected value, set in the same pass as the repositories.
   */
  private Provider<IGeneralDetailsContract.IGeneralDetailsView> mViewProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<PreferencesManager> mPreferenceManagerProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Only stores the providers. Because none is called here, building the factory creates no
   * repositories, context or view.
   */
  public GeneralOrderPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IGeneralDetailsContract.IGeneralDetailsView> mViewProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider) {
    this.contextProvider = contextProvider;
    this.mViewProvider = mViewProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
  }

  @Override
  public GeneralOrderPresenter get() {
    GeneralOrderPresenter instance = newInstance();
    GeneralOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    GeneralOrderPresenter_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    GeneralOrderPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    GeneralOrderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    GeneralOrderPresenter_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    GeneralOrderPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only calls the no-argument constructor, so a presenter made here has every injected field
   * unset until the setters run.
   */
  public static GeneralOrderPresenter newInstance() {
    return new GeneralOrderPresenter();
  }
}
