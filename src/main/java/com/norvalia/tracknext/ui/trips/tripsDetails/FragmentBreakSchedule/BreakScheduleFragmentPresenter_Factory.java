/*
 * Builds a fully wired break-schedule presenter on demand. get() creates a bare instance, then
 * fills its context, API data source, labels repository and view through the members injector's
 * static setters. Each call to get() returns a new presenter and asks every provider once.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class BreakScheduleFragmentPresenter_Factory implements Provider {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IBreakScheduleFragmentContract.IBreakScheduleFragmentView> mViewProvider;

  public BreakScheduleFragmentPresenter_Factory(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IBreakScheduleFragmentContract.IBreakScheduleFragmentView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public BreakScheduleFragmentPresenter get() {
    // The presenter is created with no arguments, so its four dependencies stay null until the
    // setters below run.
    BreakScheduleFragmentPresenter instance = newInstance();
    BreakScheduleFragmentPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BreakScheduleFragmentPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    BreakScheduleFragmentPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BreakScheduleFragmentPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Returns the presenter with no fields set, so a caller that skips the setters gets null
   * dependencies.
   */
  public static BreakScheduleFragmentPresenter newInstance() {
    return new BreakScheduleFragmentPresenter();
  }
}
