/*
 * Fills the four dependencies of an existing LeaderboardPresenter by writing its public fields
 * directly. injectMembers takes one value from each stored provider in a fixed order (context,
 * preferences, labels repository, view) and passes it to the matching static setter. The factory
 * calls these same setters after construction, so both paths fill a presenter the same way. Every
 * call overwrites whatever the fields held before.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardPresenter_MembersInjector implements MembersInjector<LeaderboardPresenter> {
  private Provider<Context> contextProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ILeaderboardContract.ILeaderboardView> mViewProvider;

  public LeaderboardPresenter_MembersInjector(Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<LabelsRepository> labelsRepositoryProvider, Provider<ILeaderboardContract.ILeaderboardView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(LeaderboardPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Static and stateless, so the factory can use it without an injector instance, and the argument
   * is stored exactly as passed, null included.
   */
  public static void injectContext(LeaderboardPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferencesManager(LeaderboardPresenter instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(LeaderboardPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMView(LeaderboardPresenter instance, ILeaderboardContract.ILeaderboardView mView) {
    instance.mView = mView;
  }
}
