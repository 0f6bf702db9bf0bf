/*
 * Builds NewOrderPresenter view models on demand. The injected constructor keeps eleven providers,
 * and each create call draws a value from every one and passes them to the presenter's
 * constructor. The SavedStateHandle given to create is not used, so the presenter receives no
 * saved state through this path.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewOrderPresenter_AssistedFactory implements
    ViewModelAssistedFactory<NewOrderPresenter> {
  private final Provider<APIDataSource> apiDataSource;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<FormBuilderRepository> formBuilderRepository;

  private final Provider<FormStatusRepository> formStatusRepository;

  private final Provider<MenuAccessRepository> menuAccessRepository;

  private final Provider<ReasonsRepository> reasonsRepository;

  private final Provider<ClientPropertyRepository> clientPropertyRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<OfflineRepository> offlineRepository;

  /**
   * Context comes through a provider like the repositories do, so it is fetched at each create
   * rather than held as a value.
   */
  private final Provider<Context> context;

  /**
   * Marked for injection so the component can build this factory from bindings for all eleven
   * types; nothing is resolved here, only stored.
   */
  @Inject
  public NewOrderPresenter_AssistedFactory(Provider<APIDataSource> apiDataSource,
      Provider<PreferencesManager> preferencesManager, Provider<LabelsRepository> labelsRepository,
      Provider<FormBuilderRepository> formBuilderRepository,
      Provider<FormStatusRepository> formStatusRepository,
      Provider<MenuAccessRepository> menuAccessRepository,
      Provider<ReasonsRepository> reasonsRepository,
      Provider<ClientPropertyRepository> clientPropertyRepository,
      Provider<UserRepository> userRepository,
      Provider<OfflineRepository> offlineRepository, Provider<Context> context) {
    this.apiDataSource = apiDataSource;
    this.preferencesManager = preferencesManager;
    this.labelsRepository = labelsRepository;
    this.formBuilderRepository = formBuilderRepository;
    this.formStatusRepository = formStatusRepository;
    this.menuAccessRepository = menuAccessRepository;
    this.reasonsRepository = reasonsRepository;
    this.clientPropertyRepository = clientPropertyRepository;
    this.userRepository = userRepository;
    this.offlineRepository = offlineRepository;
    this.context = context;
  }

  @Override
  public NewOrderPresenter create(SavedStateHandle handle) {
    // Arguments follow the presenter constructor's parameter order, and Java evaluates them left
    // to right, so apiDataSource is obtained first and context last.
    return new NewOrderPresenter(apiDataSource.get(), preferencesManager.get(), labelsRepository.get(), formBuilderRepository.get(), formStatusRepository.get(), menuAccessRepository.get(), reasonsRepository.get(), clientPropertyRepository.get(), userRepository.get(), offlineRepository.get(), context.get());
  }
}
