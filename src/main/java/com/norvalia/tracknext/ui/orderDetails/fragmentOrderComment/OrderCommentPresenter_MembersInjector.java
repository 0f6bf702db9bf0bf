/*
 * Fills the dependency fields of an OrderCommentPresenter that already exists. There are two ways
 * to do it: injectMembers() sets all eight from the providers held by this injector, or the public
 * static setters assign one field each. OrderCommentPresenter_Factory calls those static setters
 * directly. The setters write straight into the presenter's fields, so those fields must stay
 * accessible from this package.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentPresenter_MembersInjector
    implements MembersInjector<OrderCommentPresenter> {
  /**
   * The provider fields mirror the factory's. Each one is read only in injectMembers(), once per
   * call.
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
   * Only keeps the providers; no dependency is fetched until injectMembers() runs.
   */
  public OrderCommentPresenter_MembersInjector(
      Provider<Context> contextProvider,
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
  public void injectMembers(OrderCommentPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectIOrderCommentView(instance, iOrderCommentViewProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check. A null argument is stored as is,
   * and a second call replaces the earlier value.
   */
  public static void injectContext(OrderCommentPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(OrderCommentPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(OrderCommentPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuAccessRepository(OrderCommentPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(OrderCommentPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectClientPropertyRepository(OrderCommentPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectFormStatusRepository(OrderCommentPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  /**
   * The view is assigned the same way as the repositories. Nothing here ties it to the lifetime of
   * the screen that owns it.
   */
  public static void injectIOrderCommentView(OrderCommentPresenter instance,
      IOrderCommentContract.IOrderCommentView iOrderCommentView) {
    instance.iOrderCommentView = iOrderCommentView;
  }
}
