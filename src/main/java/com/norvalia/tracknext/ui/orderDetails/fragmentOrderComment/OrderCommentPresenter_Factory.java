/*
 * Builds a ready-to-use OrderCommentPresenter. get() first creates a bare instance through
 * newInstance(), then fills its eight dependencies one by one through the static setters of
 * OrderCommentPresenter_MembersInjector. Each value is pulled from its Provider during that call.
 * No dependency is resolved when the factory is constructed, only when get() runs.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import javax.inject.Provider;

public final class OrderCommentPresenter_Factory implements Provider<OrderCommentPresenter> {
  /**
   * Every provider field is read only inside get(), once per call. Each new presenter receives
   * whatever instance that provider returns at that moment, so the provider's own scoping decides
   * whether presenters share a dependency.
   */
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<IOrderCommentContract.IOrderCommentView> iOrderCommentViewProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * a dependency is unavailable.
   */
  public OrderCommentPresenter_Factory(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<IOrderCommentContract.IOrderCommentView> iOrderCommentViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.iOrderCommentViewProvider = iOrderCommentViewProvider;
  }

  @Override
  public OrderCommentPresenter get() {
    // The presenter is constructed before any dependency is assigned, so its no-arg constructor
    // cannot rely on the injected fields.
    OrderCommentPresenter instance = newInstance();
    // Each step calls one provider and writes one field. If a provider throws, get() returns
    // nothing and the partly filled instance is dropped.
    OrderCommentPresenter_MembersInjector
        .injectContext(instance, contextProvider.get());
    OrderCommentPresenter_MembersInjector
        .injectApiDataSource(instance, apiDataSourceProvider.get());
    OrderCommentPresenter_MembersInjector
        .injectPreferencesManager(instance, preferencesManagerProvider.get());
    OrderCommentPresenter_MembersInjector
        .injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    OrderCommentPresenter_MembersInjector
        .injectLabelsRepository(instance, labelsRepositoryProvider.get());
    OrderCommentPresenter_MembersInjector
        .injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    OrderCommentPresenter_MembersInjector
        .injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    // The view is set last, after the data sources and repositories it may be used with.
    OrderCommentPresenter_MembersInjector
        .injectIOrderCommentView(instance, iOrderCommentViewProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose injected fields this code has not set. A direct caller must fill
   * them itself, for example through the MembersInjector setters.
   */
  public static OrderCommentPresenter newInstance() {
    return new OrderCommentPresenter();
  }
}
