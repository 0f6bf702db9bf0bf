/*
 * Sets FragmentDateTimeTo's three injected fields: labelsRepository, clientPropertyRepository and
 * mPreferencesManager. Each static setter writes one field directly, and injectMembers takes a
 * value from each held provider and hands it to the matching setter.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDateTimeTo_MembersInjector implements MembersInjector<FragmentDateTimeTo> {
  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  /**
   * Direct field assignment, so the target field must be visible from this package.
   */
  public static void injectLabelsRepository(FragmentDateTimeTo instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectClientPropertyRepository(FragmentDateTimeTo instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectMPreferencesManager(FragmentDateTimeTo instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  @Override
  public void injectMembers(FragmentDateTimeTo instance) {
    // Each call fetches a new value from every provider, in field order; an exception from one
    // provider leaves the fields after it untouched.
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }
}
