/*
 * Builds TripFormPresenter instances: get() calls the no-argument constructor, then sets context,
 * labelsRepository and mView through TripFormPresenter_MembersInjector's static setters, and
 * returns the filled object.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import android.content.Context;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class TripFormPresenter_Factory implements Provider<TripFormPresenter> {
  private Provider<Context> contextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ITripFormContract.TripFormView> mViewProvider;

  public TripFormPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ITripFormContract.TripFormView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TripFormPresenter get() {
    // Each get() makes a new presenter and asks each provider again, so instances are shared
    // across calls only where the providers themselves share them.
    TripFormPresenter instance = newInstance();
    TripFormPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    TripFormPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    TripFormPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Builds a presenter with no fields set; a caller using this directly must fill the fields
   * itself.
   */
  public static TripFormPresenter newInstance() {
    return new TripFormPresenter();
  }
}
