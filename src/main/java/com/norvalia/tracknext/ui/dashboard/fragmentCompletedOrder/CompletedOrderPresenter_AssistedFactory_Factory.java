/*
 * Supplies CompletedOrderPresenter_AssistedFactory instances to Dagger. It stores the same eight
 * providers the assisted factory needs. On each get() it hands the provider objects themselves,
 * not their values, to newInstance, which calls the factory's constructor. Nothing is resolved at
 * this level, so no repository, API source or Context is created until the assisted factory's
 * create runs.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;

import javax.inject.Provider;

/**
 * Implementing Provider lets this class stand wherever Dagger expects a provider of the assisted
 * factory.
 */
public final class CompletedOrderPresenter_AssistedFactory_Factory implements Provider<CompletedOrderPresenter_AssistedFactory> {
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<Context> contextProvider;

  /**
   * Parameter order mirrors the assisted factory constructor, and get and newInstance forward the
   * providers in that same order.
   */
  public CompletedOrderPresenter_AssistedFactory_Factory(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<Context> contextProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.completedOrderRepositoryProvider = completedOrderRepositoryProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompletedOrderPresenter_AssistedFactory get() {
    // Each call builds a new assisted factory and nothing is cached, so whether callers share one
    // instance depends on how the binding is scoped.
    return newInstance(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, completedOrderRepositoryProvider, formBuilderRepositoryProvider, formStatusRepositoryProvider, metricConversionRepositoryProvider, contextProvider);
  }

  /**
   * Static so a caller that already holds the providers can build the assisted factory without
   * creating this wrapper first.
   */
  public static CompletedOrderPresenter_AssistedFactory newInstance(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<Context> contextProvider) {
    // Passes provider references through unchanged, so the assisted factory resolves them lazily
    // inside its own create method.
    return new CompletedOrderPresenter_AssistedFactory(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, completedOrderRepositoryProvider, formBuilderRepositoryProvider, formStatusRepositoryProvider, metricConversionRepositoryProvider, contextProvider);
  }
}
