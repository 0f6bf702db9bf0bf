/*
 * Builds fully wired OrderDetailsCOPresenter instances. Each get call constructs a fresh presenter
 * with no arguments and then sets its eight injected fields from the stored providers, using the
 * MembersInjector's static setters. Because injection comes after construction, the presenter's
 * constructor can rely on none of those fields, and the presenter is ready only once get returns.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class OrderDetailsCOPresenter_Factory implements Provider<OrderDetailsCOPresenter> {
  /**
   * One provider per injected presenter field. Each provider is asked for a value on every get
   * call, so whether presenters share instances depends on the providers themselves.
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
   * Stores the eight providers without calling them; no value is requested until get.
   */
  public OrderDetailsCOPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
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

  @Override
  public OrderDetailsCOPresenter get() {
    // Calling get twice yields two separate presenters. Fields are set in a fixed order, user
    // repository first and context last, and no setter depends on another.
    OrderDetailsCOPresenter instance = newInstance();
    OrderDetailsCOPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    OrderDetailsCOPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, with the arguments in the same order as the provider fields.
   */
  public static OrderDetailsCOPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IOrderDetailsCOContract.IOrderDetailsView> mViewProvider,
      Provider<Context> mContextProvider) {
    return new OrderDetailsCOPresenter_Factory(userRepositoryProvider, menuAccessRepositoryProvider,
        apiDataSourceProvider, preferencesManagerProvider, clientPropertyRepositoryProvider,
        labelsRepositoryProvider, mViewProvider, mContextProvider);
  }

  /**
   * Creates an uninjected presenter whose eight fields are all null; get fills them right after.
   */
  public static OrderDetailsCOPresenter newInstance() {
    return new OrderDetailsCOPresenter();
  }
}
