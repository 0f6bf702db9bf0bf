/*
 * Copies eight dependencies into matching fields of a CommentFragment: the comment presenter, the
 * labels, client property, user and shipment location repositories, a Firebase helper, a
 * preferences manager and an API data source. The constructor stores one provider per field.
 * injectMembers asks each provider for a value and hands it to the static setter for that field.
 * The static setters assign the field directly, and other code can call one of them to set a
 * single dependency without building this object.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the eight injected fields of a CommentFragment. Each provider is read once per injectMembers
 * call.
 */
public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  /**
   * Providers are kept instead of values, so each value is fetched when injectMembers runs rather
   * than when this object is built.
   */
  private final Provider<ICommentContract.ICommentPresenter> mPresenterProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  /**
   * Takes the eight providers in the same order in which injectMembers fills the fields.
   */
  public CommentFragment_MembersInjector(Provider<ICommentContract.ICommentPresenter> mPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<APIDataSource> apiDataSourceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  /**
   * Fields are filled in a fixed order, presenter first and API data source last, so an exception
   * from any provider's get leaves the later fields unset. Calling this again on the same fragment
   * overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(CommentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
  }

  /**
   * Assigns the fragment field directly with no null check, so a null argument is stored as is.
   * The field must be reachable from this package for the assignment to compile.
   */
  public static void injectMPresenter(CommentFragment instance,
      ICommentContract.ICommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLabelsRepository(CommentFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectClientPropertyRepository(CommentFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectUserRepository(CommentFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectShipmentLocationRepository(CommentFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectFirebaseUtility(CommentFragment instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  public static void injectPreferencesManager(CommentFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectApiDataSource(CommentFragment instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }
}
