/*
 * Sets BrowserActivity's single injected field. injectMembers takes a value from the provider and
 * passes it to the static injectLabelsRepository, which assigns the field directly, so that field
 * must be visible from this package.
 */
package com.norvalia.tracknext.ui.browser;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public BrowserActivity_MembersInjector(Provider<LabelsRepository> labelsRepositoryProvider) {
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // The provider is queried on every injection; its scoping decides whether the instance is
    // shared.
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  public static void injectLabelsRepository(BrowserActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
