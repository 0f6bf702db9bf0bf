/*
 * Sets the labels repository on an OdometerFragment, either from the stored provider through
 * injectMembers or from a given value through the static method.
 */
package com.norvalia.tracknext.ui.odometer;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdometerFragment_MembersInjector implements MembersInjector<OdometerFragment> {
  private Provider<LabelsRepository> labelsRepositoryProvider;

  public OdometerFragment_MembersInjector(Provider<LabelsRepository> labelsRepositoryProvider) {
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public void injectMembers(OdometerFragment instance) {
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  public static void injectLabelsRepository(OdometerFragment instance,
      LabelsRepository labelsRepository) {
    // This is a direct field write, so labelsRepository in OdometerFragment must be visible within
    // this package.
    instance.labelsRepository = labelsRepository;
  }
}
