/*
 * Fills EsignPadActivity's two injected fields, the presenter and the labels repository, from
 * providers given at creation. injectMembers asks each provider once per call and writes straight
 * into the fields, so both must stay non-private. The static setters let each field be set on its
 * own.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;
import dagger.hilt.codegen.OriginatingElement;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@OriginatingElement(
    topLevelClass = EsignPadActivity.class
)
public final class EsignPadActivity_MembersInjector implements MembersInjector<EsignPadActivity> {
  private final Provider<IEsignPadContract.EsignPadPresenter> mPresenterProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public EsignPadActivity_MembersInjector(
      Provider<IEsignPadContract.EsignPadPresenter> mPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  public static MembersInjector<EsignPadActivity> create(
      Provider<IEsignPadContract.EsignPadPresenter> mPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    return new EsignPadActivity_MembersInjector(mPresenterProvider, labelsRepositoryProvider);
  }

  /**
   * The presenter is set before the repository. Each get() may yield a new or a shared instance,
   * depending on how the provider is scoped.
   */
  @Override
  public void injectMembers(EsignPadActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity.mPresenter")
  public static void injectMPresenter(EsignPadActivity instance,
      IEsignPadContract.EsignPadPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity.labelsRepository")
  public static void injectLabelsRepository(EsignPadActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
