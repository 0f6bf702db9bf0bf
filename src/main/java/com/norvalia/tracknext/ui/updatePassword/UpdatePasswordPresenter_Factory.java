/*
 * Builds a new UpdatePasswordPresenter on every get(): it calls the no-argument constructor, then
 * sets six fields through UpdatePasswordPresenter_MembersInjector's static setters, each fed from
 * its own provider. Nothing is cached here, so two get() calls return two separate presenters,
 * each holding whatever its providers returned at that moment.
 */
package com.norvalia.tracknext.ui.updatePassword;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Provider<UpdatePasswordPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The presenter receives its IUpdatePasswordView as a field, resolved at each get() like the
   * other five.
   */
  private final Provider<IUpdatePasswordContract.IUpdatePasswordView> mViewProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdatePasswordPresenter_Factory(Provider<Context> mContextProvider,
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
  public UpdatePasswordPresenter get() {
    // Fields are set only after construction, so UpdatePasswordPresenter's constructor runs while
    // all six fields are still null.
    UpdatePasswordPresenter instance = newInstance();
    UpdatePasswordPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    // This is the last write, so a returned presenter has all six fields set unless a provider
    // threw first.
    UpdatePasswordPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * This is static, so a bare presenter can be built without any providers; its six fields then
   * stay null until something sets them.
   */
  public static UpdatePasswordPresenter newInstance() {
    return new UpdatePasswordPresenter();
  }
}
