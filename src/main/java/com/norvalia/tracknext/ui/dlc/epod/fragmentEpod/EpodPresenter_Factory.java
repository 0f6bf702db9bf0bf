/*
 * Builds EpodPresenter objects. get() creates a bare presenter with its no-argument constructor,
 * then fills its nine fields by passing each provider's value to the static setters of
 * EpodPresenter_MembersInjector. The factory holds only providers, so each get() call yields a new
 * presenter and calls every provider again. The fields are set after construction, so any field
 * read inside the presenter's constructor is still null.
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

import javax.inject.Provider;

/**
 * Its nine provider fields match, one for one, the presenter fields it sets. They are assigned
 * once in the constructor and only read after that.
 */
public final class EpodPresenter_Factory implements Provider<EpodPresenter> {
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
   * No provider is called here, so no dependency is resolved until get() runs.
   */
  public EpodPresenter_Factory(Provider<Context> contextProvider,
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
  public EpodPresenter get() {
    // The presenter exists with every field null until the nine setters below have run. If any
    // provider throws, get() throws and the partly filled presenter is never returned.
    EpodPresenter instance = newInstance();
    EpodPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    EpodPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    EpodPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    // The view is fetched from its provider on every get() call, so two presenters share a view
    // only if that binding is scoped.
    EpodPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    EpodPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    EpodPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    EpodPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    EpodPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    EpodPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    return instance;
  }

  /**
   * Static, so a caller can create a presenter without a factory instance, but the result still
   * needs its fields set before use.
   */
  public static EpodPresenter newInstance() {
    return new EpodPresenter();
  }
}
