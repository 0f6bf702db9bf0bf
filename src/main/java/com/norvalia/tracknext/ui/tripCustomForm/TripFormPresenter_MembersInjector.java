/*
 * Sets the three injected fields of an existing TripFormPresenter. injectMembers reads each
 * provider field and passes the value to the matching static setter, in the order context, labels
 * repository, view.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import android.content.Context;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripFormPresenter_MembersInjector implements MembersInjector<TripFormPresenter> {
  private Provider<Context> contextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ITripFormContract.TripFormView> mViewProvider;

  @Override
  public void injectMembers(TripFormPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * These setters are also what TripFormPresenter_Factory.get calls after constructing a
   * presenter, so renaming a presenter field touches both classes.
   */
  public static void injectContext(TripFormPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectLabelsRepository(TripFormPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMView(TripFormPresenter instance, ITripFormContract.TripFormView mView) {
    instance.mView = mView;
  }
}
