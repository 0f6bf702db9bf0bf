/*
 * Builds GeneralNewOrderDetailsPresenter instances for javax.inject. get() first creates an empty
 * presenter with the no-argument constructor. It then fills the presenter's ten dependencies
 * through the static setters on GeneralNewOrderDetailsPresenter_MembersInjector, drawing one value
 * from each held Provider. The factory caches nothing, so every get() call builds a new presenter
 * and asks every provider again. Dependencies are set in a fixed order, with the context first and
 * the view last.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so a caller going through the interface sees get() return
 * Object, while a caller using this class directly gets a GeneralNewOrderDetailsPresenter.
 */
public final class GeneralNewOrderDetailsPresenter_Factory implements Provider {
  /**
   * Each Provider field is a source for one presenter dependency and is assigned only in the
   * constructor shown here.
   */
  private Provider<Context> contextProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView> iGeneralNewOrderDetailsViewProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs; callers must pass the providers in exactly this parameter order.
   */
  public GeneralNewOrderDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView> iGeneralNewOrderDetailsViewProvider) {
    this.contextProvider = contextProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.iGeneralNewOrderDetailsViewProvider = iGeneralNewOrderDetailsViewProvider;
  }

  @Override
  public GeneralNewOrderDetailsPresenter get() {
    // The presenter exists before any dependency is set, so its constructor cannot rely on the
    // injected fields.
    GeneralNewOrderDetailsPresenter instance = newInstance();
    // Each setter writes one presenter field directly; if any provider throws, get() fails and the
    // partly filled presenter is never returned.
    GeneralNewOrderDetailsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    GeneralNewOrderDetailsPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    // The view is attached last, so when it is set every repository and data source field already
    // holds a value.
    GeneralNewOrderDetailsPresenter_MembersInjector.injectIGeneralNewOrderDetailsView(instance, iGeneralNewOrderDetailsViewProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor and injects nothing, so a presenter taken from here has all ten
   * dependency fields unset until the setters are called.
   */
  public static GeneralNewOrderDetailsPresenter newInstance() {
    return new GeneralNewOrderDetailsPresenter();
  }
}
