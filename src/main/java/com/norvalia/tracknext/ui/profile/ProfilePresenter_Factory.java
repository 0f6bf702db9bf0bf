/*
 * Builds ProfilePresenter instances. get() first creates an object with the no-argument
 * constructor, then writes its five fields through ProfilePresenter_MembersInjector's static
 * helpers. Each get call makes a new presenter, and this class keeps no reference to it.
 */
package com.norvalia.tracknext.ui.profile;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

/**
 * A provider for {@link ProfilePresenter}.
 */
public final class ProfilePresenter_Factory implements Provider<ProfilePresenter> {
  private Provider<Context> contextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<IProfileContract.ProfileView> mViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Runs only the constructor and leaves every injected field unset, so a caller using it directly
   * must inject the members afterward.
   */
  public static ProfilePresenter newInstance() {
    return new ProfilePresenter();
  }

  @Override
  public ProfilePresenter get() {
    ProfilePresenter instance = newInstance();
    // Fields are set in the order context, labels, API data source, view, user, with one get call
    // on each provider per presenter built.
    ProfilePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ProfilePresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    ProfilePresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    ProfilePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    ProfilePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }
}
