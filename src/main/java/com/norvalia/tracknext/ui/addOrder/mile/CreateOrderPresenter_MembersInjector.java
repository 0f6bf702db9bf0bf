/*
 * Sets the five @Inject fields of an already constructed CreateOrderPresenter from Dagger
 * providers. injectMembers calls each provider once and passes the value to a public static
 * setter. CreateOrderPresenter_Factory.get reuses the same setters, so both paths assign the
 * fields identically.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderPresenter_MembersInjector implements MembersInjector<CreateOrderPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<ICreateOrderContract.ICreateOrderView> mViewProvider;

  @Override
  public void injectMembers(CreateOrderPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMContext(CreateOrderPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectLabelsRepository(CreateOrderPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectApiDataSource(CreateOrderPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectMPreferencesManager(CreateOrderPresenter instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  /**
   * Assigns the view the presenter reports to; until this runs, sendCreateOrderRequest fails on
   * its first call to mView.
   */
  public static void injectMView(CreateOrderPresenter instance,
      ICreateOrderContract.ICreateOrderView mView) {
    instance.mView = mView;
  }
}
