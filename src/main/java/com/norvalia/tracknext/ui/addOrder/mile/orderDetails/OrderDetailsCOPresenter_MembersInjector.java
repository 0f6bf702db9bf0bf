/*
 * Fills the injected fields of an OrderDetailsCOPresenter that has already been constructed,
 * acting as a Dagger MembersInjector. injectMembers pulls one value from each of eight providers
 * and assigns it through a matching static setter. The presenter's factory also calls these
 * setters directly. They write the presenter's public fields straight, so they work on any
 * instance and keep nothing in this class.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsCOPresenter_MembersInjector implements MembersInjector<OrderDetailsCOPresenter> {
  /**
   * Providers are held rather than their values, so every injectMembers call asks each provider
   * again.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IOrderDetailsCOContract.IOrderDetailsView> mViewProvider;

  private Provider<Context> mContextProvider;

  /**
   * Keeps the providers only; nothing is fetched until injectMembers runs.
   */
  public OrderDetailsCOPresenter_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IOrderDetailsCOContract.IOrderDetailsView> mViewProvider,
      Provider<Context> mContextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Returns the injector as a MembersInjector, with the arguments in the same order as the
   * constructor's.
   */
  public static MembersInjector<OrderDetailsCOPresenter> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IOrderDetailsCOContract.IOrderDetailsView> mViewProvider,
      Provider<Context> mContextProvider) {
    return new OrderDetailsCOPresenter_MembersInjector(userRepositoryProvider, menuAccessRepositoryProvider, apiDataSourceProvider, preferencesManagerProvider, clientPropertyRepositoryProvider, labelsRepositoryProvider, mViewProvider, mContextProvider);
  }

  @Override
  public void injectMembers(OrderDetailsCOPresenter instance) {
    // Calling this again on the same presenter replaces all eight fields with fresh provider
    // values, including the mView and mContext that its callbacks use.
    OrderDetailsCOPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
  }

  public static void injectUserRepository(OrderDetailsCOPresenter instance,
      UserRepository userRepository) {
    // Plain field write with no null check; a null passed here is stored as is.
    instance.userRepository = userRepository;
  }

  public static void injectMenuAccessRepository(OrderDetailsCOPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectApiDataSource(OrderDetailsCOPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(OrderDetailsCOPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(OrderDetailsCOPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(OrderDetailsCOPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Sets the view that the presenter's callbacks report to. Callbacks read mView when they run, so
   * replacing it while a request is in flight sends that reply to the new view.
   */
  public static void injectMView(OrderDetailsCOPresenter instance,
      IOrderDetailsCOContract.IOrderDetailsView mView) {
    instance.mView = mView;
  }

  /**
   * The presenter uses this context for connectivity checks, string resources, error messages and
   * writes to APICallLogs.txt.
   */
  public static void injectMContext(OrderDetailsCOPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
