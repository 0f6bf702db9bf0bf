/*
 * Sets the six injected fields of an UpdatePasswordPresenter that already exists. injectMembers
 * calls each provider and passes the result to the matching static setter, in the same order
 * UpdatePasswordPresenter_Factory uses. The factory calls these static setters directly rather
 * than going through an instance of this class.
 */
package com.norvalia.tracknext.ui.updatePassword;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_MembersInjector implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<IUpdatePasswordContract.IUpdatePasswordView> mViewProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * These are the same six provider types, in the same order, as the factory's constructor. Each
   * type appears only once, so swapped arguments fail to compile rather than misroute a value.
   */
  public UpdatePasswordPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUpdatePasswordContract.IUpdatePasswordView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    // Providers are asked at call time. If one throws, the fields after it keep their earlier
    // values, and calling injectMembers again replaces every field with fresh provider results.
    injectMContext(instance, mContextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * This writes directly, so mContext and the other five fields must stay non-private and
   * reachable from this package. No null check is made on any of the six values.
   */
  public static void injectMContext(UpdatePasswordPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApiDataSource(UpdatePasswordPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(UpdatePasswordPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The view reference set here is the one the presenter holds until another injection replaces
   * it.
   */
  public static void injectMView(UpdatePasswordPresenter instance,
      IUpdatePasswordContract.IUpdatePasswordView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(UpdatePasswordPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(UpdatePasswordPresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
