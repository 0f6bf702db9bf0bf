/*
 * Assigns the presenter's four public dependency fields, either all at once through Dagger's
 * MembersInjector interface or one at a time through static setters. injectMembers calls each held
 * provider once and writes the context, data source and labels repository, then the view, in the
 * same order the factory uses. The static setters write the given value straight into the field
 * and replace any earlier value, so a pending request's callback uses whatever is in the fields
 * when it runs.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteIncompleteFormPresenter_MembersInjector implements MembersInjector<CompleteIncompleteFormPresenter> {
  private Provider<ICompleteIncompleteFormContract.CompleteIncompleteFormView> mViewProvider;

  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Keeps the providers unresolved, so each injectMembers call asks every provider again.
   */
  public CompleteIncompleteFormPresenter_MembersInjector(
      Provider<ICompleteIncompleteFormContract.CompleteIncompleteFormView> mViewProvider,
      Provider<Context> contextProvider, Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.mViewProvider = mViewProvider;
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public void injectMembers(CompleteIncompleteFormPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(CompleteIncompleteFormPresenter instance,
      ICompleteIncompleteFormContract.CompleteIncompleteFormView mView) {
    instance.mView = mView;
  }

  public static void injectContext(CompleteIncompleteFormPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(CompleteIncompleteFormPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(CompleteIncompleteFormPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
