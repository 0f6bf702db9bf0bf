/*
 * Fills the four injected fields of an AccountDetailsPresenter that already exists. injectMembers
 * takes one value from each provider and writes it through the static inject methods.
 * AccountDetailsPresenter_Factory calls those same statics, so both paths set the fields the same
 * way. Each static writes a public field directly, with no null check.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsPresenter_MembersInjector implements MembersInjector<AccountDetailsPresenter> {
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<Context> mContextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IAccountDetailsContract.IAccountDetailsView> mViewProvider;

  public AccountDetailsPresenter_MembersInjector(Provider<APIDataSource> apiDataSourceProvider,
      Provider<Context> mContextProvider, Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IAccountDetailsContract.IAccountDetailsView> mViewProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.mContextProvider = mContextProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Static creator that returns the same thing as calling the constructor with these providers.
   */
  public static MembersInjector<AccountDetailsPresenter> create(
      Provider<APIDataSource> apiDataSourceProvider, Provider<Context> mContextProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IAccountDetailsContract.IAccountDetailsView> mViewProvider) {
    return new AccountDetailsPresenter_MembersInjector(apiDataSourceProvider, mContextProvider,
        labelsRepositoryProvider, mViewProvider);
  }

  /**
   * Every call reads get() from all four providers, so calling it again overwrites each field with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(AccountDetailsPresenter instance) {
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  public static void injectApiDataSource(AccountDetailsPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectMContext(AccountDetailsPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectLabelsRepository(AccountDetailsPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * The view is assigned last; retrieveAccounts uses mView, mContext and apiDataSource, so it may
   * run only after all four setters have run.
   */
  public static void injectMView(AccountDetailsPresenter instance,
      IAccountDetailsContract.IAccountDetailsView mView) {
    instance.mView = mView;
  }
}
