/*
 * Fills the four injectable fields of a CompletedOrderFragment from Dagger providers. The
 * constructor stores one provider per dependency. injectMembers then asks each provider for a
 * value and hands it to a matching static setter, in a fixed order: preferences, labels, menu
 * access, form status. The setters write the fragment's fields directly, so those fields must be
 * visible to this package.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedOrderFragment_MembersInjector implements MembersInjector<CompletedOrderFragment> {
  /**
   * Providers are held unresolved, so no dependency is created until injectMembers runs.
   */
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  public CompletedOrderFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
  }

  @Override
  public void injectMembers(CompletedOrderFragment instance) {
    // get() runs on every injection, so whether a fresh or shared instance arrives depends on each
    // binding's scope, not on this class.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
  }

  /**
   * Static setters let other code inject a single field without building the whole injector; each
   * one overwrites whatever the field held, with no null check.
   */
  public static void injectPreferencesManager(CompletedOrderFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(CompletedOrderFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(CompletedOrderFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectFormStatusRepository(CompletedOrderFragment instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }
}
