/*
 * Injects five dependencies into an already constructed CustomerHistoryPresenter by writing its
 * fields directly. A caller builds the injector through create or the constructor, with one
 * Provider per dependency, and then calls injectMembers on each presenter instance. The static
 * inject methods each do a single field write, and they can also be called on their own with
 * values already in hand. Nothing goes through the presenter's constructor, so these fields stay
 * unset until injectMembers returns.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerHistoryPresenter_MembersInjector implements MembersInjector<CustomerHistoryPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Supplies the view the presenter talks to; it is injected as a field like the other four rather
   * than passed in at construction.
   */
  private Provider<ICustomerHistoryContract.ICustomerHistoryView> mViewProvider;

  /**
   * Only stores the providers without calling any of them, so no dependency is created until
   * injectMembers runs.
   */
  public CustomerHistoryPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ICustomerHistoryContract.ICustomerHistoryView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Same as the constructor, typed as the MembersInjector interface so callers need not name this
   * class.
   */
  public static MembersInjector<CustomerHistoryPresenter> create(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ICustomerHistoryContract.ICustomerHistoryView> mViewProvider) {
    return new CustomerHistoryPresenter_MembersInjector(contextProvider, apiDataSourceProvider,
        preferencesManagerProvider, labelsRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(CustomerHistoryPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must stay non-final and visible to this
   * package; a null argument is stored as is.
   */
  public static void injectContext(CustomerHistoryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(CustomerHistoryPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(CustomerHistoryPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(CustomerHistoryPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMView(CustomerHistoryPresenter instance,
      ICustomerHistoryContract.ICustomerHistoryView mView) {
    instance.mView = mView;
  }
}
