package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsentFragment_MembersInjector implements MembersInjector<AbsentFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<IAbsentContract.AbsentPresenter> mPresenterProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  public AbsentFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IAbsentContract.AbsentPresenter> mPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  public static MembersInjector<AbsentFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IAbsentContract.AbsentPresenter> mPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    return new AbsentFragment_MembersInjector(preferencesManagerProvider, mPresenterProvider, labelsRepositoryProvider, menuAccessRepositoryProvider, applicationProvider, clientPropertyRepositoryProvider);
  }

  @Override
  public void injectMembers(AbsentFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment.preferencesManager")
  public static void injectPreferencesManager(AbsentFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment.mPresenter")
  public static void injectMPresenter(AbsentFragment instance,
      IAbsentContract.AbsentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment.labelsRepository")
  public static void injectLabelsRepository(AbsentFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment.menuAccessRepository")
  public static void injectMenuAccessRepository(AbsentFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment.application")
  public static void injectApplication(AbsentFragment instance, TrackNextApplication application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment.clientPropertyRepository")
  public static void injectClientPropertyRepository(AbsentFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
