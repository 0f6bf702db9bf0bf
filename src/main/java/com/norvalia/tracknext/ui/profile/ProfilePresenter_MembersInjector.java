/*
 * Writes ProfilePresenter's five public injected fields. injectMembers writes all five at once,
 * taking one value from each provider. The static helpers write one field at a time, and
 * ProfilePresenter_Factory calls them as well. The helpers are plain assignments, so running
 * injectMembers on a presenter the factory already filled replaces every field with whatever the
 * providers return at that moment.
 */
package com.norvalia.tracknext.ui.profile;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private Provider<Context> contextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<IProfileContract.ProfileView> mViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Suited to a presenter made outside the factory, such as by calling new ProfilePresenter().
   * Each provider is asked once, in the same order that ProfilePresenter_Factory.get uses.
   */
  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectContext(instance, contextProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectMView(instance, mViewProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectContext(ProfilePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectLabelsRepository(ProfilePresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectApiDataSource(ProfilePresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  /**
   * mView is assigned like any other field, with no check of its own.
   */
  public static void injectMView(ProfilePresenter instance,
      IProfileContract.ProfileView mView) {
    instance.mView = mView;
  }

  public static void injectUserRepository(ProfilePresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
