/*
 * Supplies fully injected presenters as a javax.inject Provider. get creates the presenter through
 * its no-argument constructor, then takes one value from each of the four held providers and
 * writes it to the matching public field through the members injector's static setters. Each get
 * call returns a new presenter and calls every provider once.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class CompleteIncompleteFormPresenter_Factory implements Provider<CompleteIncompleteFormPresenter> {
  private Provider<ICompleteIncompleteFormContract.CompleteIncompleteFormView> mViewProvider;

  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Stores the providers without calling them; values are fetched only inside get.
   */
  public CompleteIncompleteFormPresenter_Factory(
      Provider<ICompleteIncompleteFormContract.CompleteIncompleteFormView> mViewProvider,
      Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public CompleteIncompleteFormPresenter get() {
    // The constructor runs before any field is assigned, so code in it cannot use the view,
    // context, data source or repository.
    CompleteIncompleteFormPresenter instance = newInstance();
    CompleteIncompleteFormPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CompleteIncompleteFormPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    CompleteIncompleteFormPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    CompleteIncompleteFormPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static CompleteIncompleteFormPresenter newInstance() {
    return new CompleteIncompleteFormPresenter();
  }
}
