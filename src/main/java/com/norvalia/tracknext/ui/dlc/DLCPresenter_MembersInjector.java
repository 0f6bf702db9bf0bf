/*
 * Assigns a DLCPresenter's eleven injected fields from providers, and supplies the static setters
 * that DLCPresenter_Factory also calls. create() is a thin wrapper around the constructor.
 * injectMembers reads each provider once per call and writes the result straight into the matching
 * field. Running injectMembers again on the same presenter overwrites all eleven fields with new
 * get() results.
 */
package com.norvalia.tracknext.ui.dlc;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector holds only providers, so one instance can serve any number of presenters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DLCPresenter_MembersInjector implements MembersInjector<DLCPresenter> {
  // Supplies the presenter's context field, and the binding behind this provider decides which
  // Context that is.
  private Provider<Context> contextProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  // Supplies mView, so the presenter gets its view here rather than through a constructor
  // argument, and mView stays unset until this injector or the factory runs.
  private Provider<IDLCContract.DLCView> mViewProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  // Parameter order matches create() and the factory constructor, and all type arguments differ,
  // so a misordered call does not compile.
  public DLCPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IDLCContract.DLCView> mViewProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  // Static entry point that mirrors the constructor argument for argument and returns the injector
  // typed as MembersInjector<DLCPresenter>.
  public static MembersInjector<DLCPresenter> create(Provider<Context> contextProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IDLCContract.DLCView> mViewProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    return new DLCPresenter_MembersInjector(contextProvider, menuAccessRepositoryProvider,
        formStatusRepositoryProvider, labelsRepositoryProvider, apiDataSourceProvider,
        shipmentLocationRepositoryProvider, shipmentStatusRepositoryProvider,
        preferencesManagerProvider, mViewProvider, shipmentImageMapRepositoryProvider,
        clientPropertyRepositoryProvider);
  }

  // No step reads a field that an earlier step set, so the order matters only when a provider
  // throws, which leaves the later fields unassigned.
  @Override
  public void injectMembers(DLCPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  // Setters assign fields directly, so each target field on DLCPresenter must be visible from this
  // package. They make no null checks and store a null from a provider as it is.
  public static void injectContext(DLCPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectMenuAccessRepository(DLCPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectFormStatusRepository(DLCPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectLabelsRepository(DLCPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectApiDataSource(DLCPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectShipmentLocationRepository(DLCPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(DLCPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectPreferencesManager(DLCPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // DLCPresenter_Factory.get also calls this, so changing how mView is set here changes both
  // construction paths.
  public static void injectMView(DLCPresenter instance, IDLCContract.DLCView mView) {
    instance.mView = mView;
  }

  public static void injectShipmentImageMapRepository(DLCPresenter instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  public static void injectClientPropertyRepository(DLCPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
