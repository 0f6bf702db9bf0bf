/*
 * Fills the injected public fields of an existing OdometerPresenter. injectMembers reads one value
 * from each of its five providers and assigns it through the static setters, which the factory
 * also calls directly. Each setter is a plain field assignment. The order of the calls does not
 * matter, and a later call overwrites an earlier value.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdometerPresenter_MembersInjector implements MembersInjector<OdometerPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<IOdometerContract.IOdometerView> mViewProvider;

  private Provider<OdometerHistoryRepository> odometerHistoryRepositoryProvider;

  public OdometerPresenter_MembersInjector(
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
  public void injectMembers(OdometerPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectMView(instance, mViewProvider.get());
    injectOdometerHistoryRepository(instance, odometerHistoryRepositoryProvider.get());
  }

  /**
   * These setters are static and keep no state, so they work without an injector instance, which
   * is how the factory uses them.
   */
  public static void injectMContext(OdometerPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectLabelsRepository(
      OdometerPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectApiDataSource(OdometerPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectMView(
      OdometerPresenter instance, IOdometerContract.IOdometerView mView) {
    instance.mView = mView;
  }

  public static void injectOdometerHistoryRepository(
      OdometerPresenter instance, OdometerHistoryRepository odometerHistoryRepository) {
    instance.odometerHistoryRepository = odometerHistoryRepository;
  }
}
