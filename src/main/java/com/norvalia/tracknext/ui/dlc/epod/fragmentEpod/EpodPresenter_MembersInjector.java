/*
 * Fills the nine dependency fields of a presenter that already exists. injectMembers reads one
 * value from each stored provider and passes it to the matching static setter.
 * EpodPresenter_Factory.get also calls these public static setters right after it constructs a
 * presenter. The setters write straight into presenter fields, which must be visible from this
 * package. They do no null checks and overwrite any earlier value, so a second injectMembers call
 * replaces every dependency with fresh provider results.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers only and never creates a presenter itself; it fills the instances it is handed.
 */
public final class EpodPresenter_MembersInjector implements MembersInjector<EpodPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<IEpodContract.EpodView> mViewProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * The providers are stored without being called, so each injectMembers call resolves them
   * afresh.
   */
  public EpodPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IEpodContract.EpodView> mViewProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
  }

  @Override
  public void injectMembers(EpodPresenter instance) {
    // Each setter only assigns a field, so the order of these calls matters only if a provider has
    // side effects when called.
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    // The view comes from the IEpodContract.EpodView binding, not from the caller. That binding
    // alone decides which view the presenter reports to.
    injectMView(instance, mViewProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
  }

  /**
   * Assigns the argument exactly as given; a null argument leaves the field null and raises no
   * error here.
   */
  public static void injectContext(EpodPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(EpodPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(EpodPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Both injectMembers and EpodPresenter_Factory.get reach the view field through this setter, so
   * any change to how the view is stored affects both paths.
   */
  public static void injectMView(EpodPresenter instance, IEpodContract.EpodView mView) {
    instance.mView = mView;
  }

  public static void injectFeedbackRepository(EpodPresenter instance,
      FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  public static void injectShipmentLocationRepository(EpodPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(EpodPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectMenuAccessRepository(EpodPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentImageMapRepository(EpodPresenter instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }
}
