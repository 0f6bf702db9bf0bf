/*
 * Sets the labelsRepository field of a BottomDialogFragment from a Provider, as a Dagger
 * MembersInjector. injectMembers calls get() once per injection and assigns the result through the
 * static injectLabelsRepository. That static method can also be called on its own, and it does not
 * check the value for null.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomDialogFragment_MembersInjector implements MembersInjector<BottomDialogFragment> {
  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public BottomDialogFragment_MembersInjector(
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public void injectMembers(BottomDialogFragment instance) {
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  public static void injectLabelsRepository(BottomDialogFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
