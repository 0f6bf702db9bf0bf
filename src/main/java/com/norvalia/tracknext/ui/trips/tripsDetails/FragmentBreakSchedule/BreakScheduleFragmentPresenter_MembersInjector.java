/*
 * Sets a break-schedule presenter's four dependencies by plain field assignment. injectMembers
 * pulls one value from each provider in a fixed order (context, API data source, labels
 * repository, then view) and hands it to the matching static setter. The factory calls those same
 * setters directly after constructing a presenter.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreakScheduleFragmentPresenter_MembersInjector implements MembersInjector<BreakScheduleFragmentPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IBreakScheduleFragmentContract.IBreakScheduleFragmentView> mViewProvider;

  public BreakScheduleFragmentPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IBreakScheduleFragmentContract.IBreakScheduleFragmentView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Every call asks each provider again, so an unscoped provider yields fresh dependencies each
   * time an instance is injected.
   */
  @Override
  public void injectMembers(BreakScheduleFragmentPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * The static setters write the presenter's fields directly, so those fields must be visible
   * within this package; no null check is made, so a null value is stored as is.
   */
  public static void injectContext(BreakScheduleFragmentPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(BreakScheduleFragmentPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(BreakScheduleFragmentPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMView(BreakScheduleFragmentPresenter instance,
      IBreakScheduleFragmentContract.IBreakScheduleFragmentView mView) {
    instance.mView = mView;
  }
}
