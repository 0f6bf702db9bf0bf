/*
 * Fills the injected fields of an existing EsignPresenter from eight providers. injectMembers
 * takes one value from each provider and passes it to a static setter, and each setter assigns a
 * public field of the presenter directly. EsignPresenter_Factory calls the same static setters
 * after construction, so both paths set fields in the same way. The setters do no checks, so
 * whatever a provider returns, null included, ends up in the field.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EsignPresenter_MembersInjector implements MembersInjector<EsignPresenter> {
  /**
   * Providers are held and queried on every injectMembers call, not once at construction.
   */
  private Provider<IEsignContract.EsignView> mViewProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public EsignPresenter_MembersInjector(Provider<IEsignContract.EsignView> mViewProvider,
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

  public static MembersInjector<EsignPresenter> create(
      Provider<IEsignContract.EsignView> mViewProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new EsignPresenter_MembersInjector(mViewProvider, feedbackRepositoryProvider, contextProvider, shipmentLocationRepositoryProvider, shipmentStatusRepositoryProvider, menuAccessRepositoryProvider, shipmentImageMapRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Each call pulls a fresh value from every provider and overwrites all eight fields, so calling
   * it again replaces any earlier dependencies.
   */
  @Override
  public void injectMembers(EsignPresenter instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
  }

  /**
   * The view stored here is the target of the feedback and location callbacks in setEsignData.
   */
  public static void injectMView(EsignPresenter instance, IEsignContract.EsignView mView) {
    instance.mView = mView;
  }

  public static void injectFeedbackRepository(EsignPresenter instance,
      FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  /**
   * The context stored here is used by the presenter both to get WorkManager and to append to the
   * location log file.
   */
  public static void injectContext(EsignPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectShipmentLocationRepository(EsignPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(EsignPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    // The presenter reads and writes the status, feedback flags and esign counts through this
    // repository, so nearly every presenter method depends on it being set.
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectMenuAccessRepository(EsignPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    // The presenter checks "GROUP_SHIPMENT" access through this repository to decide whether group
    // ids are attached to the image row and the work data.
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentImageMapRepository(EsignPresenter instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  /**
   * The presenter reads "MODEL_TYPE" and the latest coordinates through this manager during
   * upload.
   */
  public static void injectPreferencesManager(EsignPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
