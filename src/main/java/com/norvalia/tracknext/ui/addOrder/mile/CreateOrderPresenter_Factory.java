/*
 * Creates CreateOrderPresenter instances for Dagger as a Provider: get builds an empty presenter
 * with newInstance, then sets its five injected fields through
 * CreateOrderPresenter_MembersInjector's static setters, calling each stored provider once.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class CreateOrderPresenter_Factory implements Provider<CreateOrderPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<ICreateOrderContract.ICreateOrderView> mViewProvider;

  /**
   * Each call returns a new presenter, with fields assigned after construction in the order
   * context, labels repository, API data source, preferences, view, matching the presenter's
   * declarations.
   */
  @Override
  public CreateOrderPresenter get() {
    CreateOrderPresenter instance = newInstance();
    CreateOrderPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    CreateOrderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    CreateOrderPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    CreateOrderPresenter_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    CreateOrderPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static CreateOrderPresenter newInstance() {
    return new CreateOrderPresenter();
  }
}
