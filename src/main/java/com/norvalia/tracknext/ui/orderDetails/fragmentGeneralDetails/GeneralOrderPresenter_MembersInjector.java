/*
 * Fills fourteen dependency fields of an existing GeneralOrderPresenter by direct field
 * assignment. Each dependency is held as a javax.inject Provider, which the constructor stores
 * once. injectMembers calls get() on every provider and passes the result to a matching static
 * method, which writes one non-private field on the presenter. No values are cached here, so each
 * injectMembers call asks every provider again, and whether two presenters get the same object
 * depends only on what each provider returns.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, so code holding a MembersInjector<GeneralOrderPresenter>
 * can inject a presenter that was already constructed instead of building one.
 */
public final class GeneralOrderPresenter_MembersInjector implements MembersInjector<GeneralOrderPresenter> {
  /**
   * Providers are kept instead of values so that each dependency is resolved at injection time,
   * not when this injector is created.
   */
  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<FormStatusRepository> formStatusRepositoryProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> mPreferenceManagerProvider;

  /**
   * The presenter's view is injected through this provider in the same pass as its repositories.
   */
  private final Provider<IGeneralDetailsContract.IGeneralDetailsView> mViewProvider;

  private final Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the fourteen providers without calling any of them, so a provider that fails only fails
   * later, when injectMembers runs.
   */
  public GeneralOrderPresenter_MembersInjector(
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<IGeneralDetailsContract.IGeneralDetailsView> mViewProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider, Provider<Context> contextProvider) {
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mViewProvider = mViewProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves and assigns one dependency at a time in a fixed order, ending with context. If a
   * provider's get() throws, the fields set before it keep their new values and the rest keep
   * their old ones, leaving the presenter partly injected.
   */
  @Override
  public void injectMembers(GeneralOrderPresenter instance) {
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    // The view is injected like any other dependency; if its provider throws, the repositories
    // above are already set but formBuilderRepository, firebaseUtility and context are not.
    injectMView(instance, mViewProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null clears
   * shipmentLocationRepository; the other static inject methods below follow the same pattern for
   * their own fields.
   */
  public static void injectShipmentLocationRepository(GeneralOrderPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(GeneralOrderPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectUserRepository(GeneralOrderPresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMenuAccessRepository(GeneralOrderPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectOfflineRepository(GeneralOrderPresenter instance,
      OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectClientPropertyRepository(GeneralOrderPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(GeneralOrderPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectFormStatusRepository(GeneralOrderPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectApiDataSource(GeneralOrderPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectMPreferenceManager(GeneralOrderPresenter instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  /**
   * Replaces any view the presenter already holds; calling it again with another view overwrites
   * mView, and nothing here notifies the old view.
   */
  public static void injectMView(GeneralOrderPresenter instance,
      IGeneralDetailsContract.IGeneralDetailsView mView) {
    instance.mView = mView;
  }

  public static void injectFormBuilderRepository(GeneralOrderPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }

  /**
   * Like the other setters, this is public and static, so it can set one dependency without an
   * injector instance or any of the providers.
   */
  public static void injectFirebaseUtility(GeneralOrderPresenter instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  /**
   * The Context is stored exactly as given; this method does not convert it to an application
   * context, so the presenter holds whatever Context the provider supplied.
   */
  public static void injectContext(GeneralOrderPresenter instance, Context context) {
    instance.context = context;
  }
}
