/*
 * Builds EsignPresenter instances by calling its no-argument constructor and then assigning all
 * eight dependencies through the static setters of EsignPresenter_MembersInjector. Each get() call
 * asks every provider for a value, so whether instances share dependencies depends on the
 * providers that are passed in.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import javax.inject.Provider;

public final class EsignPresenter_Factory implements Provider<EsignPresenter> {
  /**
   * One provider is kept for each injected field of EsignPresenter.
   */
  private Provider<IEsignContract.EsignView> mViewProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public EsignPresenter_Factory(Provider<IEsignContract.EsignView> mViewProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider, Provider<Context> contextProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.mViewProvider = mViewProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.contextProvider = contextProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public EsignPresenter get() {
    // The presenter is constructed first and its fields are filled afterwards, so nothing that
    // uses a dependency may run in the constructor.
    EsignPresenter instance = newInstance();
    // Each setter only assigns one field, so their order does not matter; every one of them must
    // run before the presenter is used.
    EsignPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    EsignPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EsignPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    EsignPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    EsignPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    EsignPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    EsignPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    EsignPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    return instance;
  }

  /**
   * Static helper that forwards all eight providers unchanged to the constructor.
   */
  public static EsignPresenter_Factory create(
      Provider<IEsignContract.EsignView> mViewProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new EsignPresenter_Factory(mViewProvider, feedbackRepositoryProvider, contextProvider, shipmentLocationRepositoryProvider, shipmentStatusRepositoryProvider, menuAccessRepositoryProvider, shipmentImageMapRepositoryProvider, preferencesManagerProvider );
  }

  /**
   * Returns a bare presenter; all injected fields stay null unless the caller assigns them.
   */
  public static EsignPresenter newInstance() {
    return new EsignPresenter();
  }
}
