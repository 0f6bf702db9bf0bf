/*
 * Builds CompletedOrderPresenter view models for Hilt's view model factory. Its injected
 * constructor keeps eight providers rather than resolved objects. create pulls one value from each
 * provider and passes them positionally to the presenter constructor, so the argument order in
 * create must track that constructor's parameter list. The SavedStateHandle passed to create is
 * not forwarded to the presenter.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CompletedOrderPresenter_AssistedFactory implements ViewModelAssistedFactory<CompletedOrderPresenter> {
  private final Provider<APIDataSource> apiDataSource;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<CompletedOrderRepository> completedOrderRepository;

  private final Provider<FormBuilderRepository> formBuilderRepository;

  private final Provider<FormStatusRepository> formStatusRepository;

  private final Provider<MetricConversionRepository> metricConversionRepository;

  /**
   * Which Context arrives here is decided by the component's binding, not by this class.
   */
  private final Provider<Context> context;

  @Inject
  public CompletedOrderPresenter_AssistedFactory(Provider<APIDataSource> apiDataSource,
      Provider<PreferencesManager> preferencesManager,
      Provider<LabelsRepository> labelsRepository,
      Provider<CompletedOrderRepository> completedOrderRepository,
      Provider<FormBuilderRepository> formBuilderRepository,
      Provider<FormStatusRepository> formStatusRepository,
      Provider<MetricConversionRepository> metricConversionRepository, Provider<Context> context) {
    this.apiDataSource = apiDataSource;
    this.preferencesManager = preferencesManager;
    this.labelsRepository = labelsRepository;
    this.completedOrderRepository = completedOrderRepository;
    this.formBuilderRepository = formBuilderRepository;
    this.formStatusRepository = formStatusRepository;
    this.metricConversionRepository = metricConversionRepository;
    this.context = context;
  }

  @Override
  public CompletedOrderPresenter create(SavedStateHandle handle) {
    // Every call resolves all eight providers again, so each presenter gets whatever the bindings
    // supply at that moment, and unscoped bindings give it its own repository instances; if any
    // provider throws, no presenter is built.
    return new CompletedOrderPresenter(apiDataSource.get(), preferencesManager.get(), labelsRepository.get(), completedOrderRepository.get(), formBuilderRepository.get(), formStatusRepository.get(), metricConversionRepository.get(), context.get());
  }
}
