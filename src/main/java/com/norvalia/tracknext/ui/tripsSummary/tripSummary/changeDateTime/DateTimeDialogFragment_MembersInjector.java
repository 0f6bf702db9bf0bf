/*
 * Sets three injected fields on DateTimeDialogFragment: labelsRepository, clientPropertyRepository
 * and mPreferencesManager. The providers arrive through the constructor or through the static
 * create method. injectMembers pulls one value from each provider and assigns it through the
 * matching static setter. The setters can also be called alone to set a single field.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeDialogFragment_MembersInjector implements MembersInjector<DateTimeDialogFragment> {
  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  public DateTimeDialogFragment_MembersInjector(Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  /**
   * Static shortcut that builds an injector from the three providers, taken in the same order as
   * the constructor.
   */
  public static MembersInjector<DateTimeDialogFragment> create(
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new DateTimeDialogFragment_MembersInjector(labelsRepositoryProvider, clientPropertyRepositoryProvider, mPreferencesManagerProvider);
  }

  public static void injectLabelsRepository(DateTimeDialogFragment instance,
      LabelsRepository labelsRepository) {
    // Writes the field directly, so that field must be reachable from this package rather than
    // private.
    instance.labelsRepository = labelsRepository;
  }

  public static void injectClientPropertyRepository(DateTimeDialogFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectMPreferencesManager(DateTimeDialogFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  @Override
  public void injectMembers(DateTimeDialogFragment instance) {
    // Fields are set one after another in declaration order. If a provider throws, the earlier
    // fields are already assigned and the later ones stay unset.
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }
}
