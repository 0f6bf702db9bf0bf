/*
 * Supplies OdometerPresenter instances. get builds a new presenter through the no-argument
 * constructor and then sets its five injected fields from the stored providers. The providers are
 * only stored when the factory is built and are read on each call to get, so each presenter
 * receives whatever every provider returns at that moment.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepository;

import javax.inject.Provider;

public final class OdometerPresenter_Factory implements Provider<OdometerPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<IOdometerContract.IOdometerView> mViewProvider;

  private Provider<OdometerHistoryRepository> odometerHistoryRepositoryProvider;

  public OdometerPresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<IOdometerContract.IOdometerView> mViewProvider,
      Provider<OdometerHistoryRepository> odometerHistoryRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.mViewProvider = mViewProvider;
    this.odometerHistoryRepositoryProvider = odometerHistoryRepositoryProvider;
  }

  @Override
  public OdometerPresenter get() {
    // Field injection reuses the members injector's static setters. The presenter cannot be used
    // until all five have run, because requestHistory reads these fields.
    OdometerPresenter instance = newInstance();
    OdometerPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    OdometerPresenter_MembersInjector.injectLabelsRepository(
        instance, labelsRepositoryProvider.get());
    OdometerPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    OdometerPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    OdometerPresenter_MembersInjector.injectOdometerHistoryRepository(
        instance, odometerHistoryRepositoryProvider.get());
    return instance;
  }

  /**
   * Static, so a caller can obtain a bare presenter whose injected fields are all still null.
   */
  public static OdometerPresenter newInstance() {
    return new OdometerPresenter();
  }
}
