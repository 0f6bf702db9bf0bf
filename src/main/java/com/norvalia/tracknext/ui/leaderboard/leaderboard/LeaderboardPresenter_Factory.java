/*
 * Builds a wired LeaderboardPresenter on each get(). It calls the no-argument constructor, then
 * fills the four public fields through the members injector's static setters, taking one value
 * from each stored provider per call. The providers are held for the factory's lifetime and asked
 * only inside get(), so whether presenters share dependency instances depends on those providers.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class LeaderboardPresenter_Factory implements Provider {
  private Provider<Context> contextProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ILeaderboardContract.ILeaderboardView> mViewProvider;

  public LeaderboardPresenter_Factory(Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<LabelsRepository> labelsRepositoryProvider, Provider<ILeaderboardContract.ILeaderboardView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Returns a presenter whose injected fields are still unset, so it must be injected before use.
   */
  public static LeaderboardPresenter newInstance() {
    return new LeaderboardPresenter();
  }

  @Override
  public LeaderboardPresenter get() {
    // Construction comes first, then context, preferences, labels repository and view, so the
    // constructor can see none of them.
    LeaderboardPresenter instance = newInstance();
    LeaderboardPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LeaderboardPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    LeaderboardPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    LeaderboardPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }
}
