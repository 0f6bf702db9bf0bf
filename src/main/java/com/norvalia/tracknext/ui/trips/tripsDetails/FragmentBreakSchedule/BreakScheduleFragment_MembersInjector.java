/*
 * Fills a break-schedule fragment's presenter and labels repository fields. create() wraps the two
 * providers in a new injector. injectMembers takes one value from each provider, presenter first,
 * and assigns it through the static setters, which can also be called on their own.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreakScheduleFragment_MembersInjector implements MembersInjector<BreakScheduleFragment> {
  /**
   * Typed as the contract's presenter interface, so the fragment receives whatever implementation
   * this provider supplies.
   */
  private Provider<IBreakScheduleFragmentContract.IBreakScheduleFragmentPresenter> iBreakScheduleFragmentPresenterProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  public BreakScheduleFragment_MembersInjector(
      Provider<IBreakScheduleFragmentContract.IBreakScheduleFragmentPresenter> iBreakScheduleFragmentPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.iBreakScheduleFragmentPresenterProvider = iBreakScheduleFragmentPresenterProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  public static MembersInjector<BreakScheduleFragment> create(
      Provider<IBreakScheduleFragmentContract.IBreakScheduleFragmentPresenter> iBreakScheduleFragmentPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    return new BreakScheduleFragment_MembersInjector(iBreakScheduleFragmentPresenterProvider, labelsRepositoryProvider);
  }

  /**
   * Each call fetches values from both providers again and overwrites the fragment's current
   * fields.
   */
  @Override
  public void injectMembers(BreakScheduleFragment instance) {
    injectIBreakScheduleFragmentPresenter(instance, iBreakScheduleFragmentPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  /**
   * Direct field write with no checks; the fragment's field must be reachable from this package.
   */
  public static void injectIBreakScheduleFragmentPresenter(
      BreakScheduleFragment instance,
      IBreakScheduleFragmentContract.IBreakScheduleFragmentPresenter iBreakScheduleFragmentPresenter) {
    instance.iBreakScheduleFragmentPresenter = iBreakScheduleFragmentPresenter;
  }

  public static void injectLabelsRepository(BreakScheduleFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
