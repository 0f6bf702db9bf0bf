/*
 * Builds a fully wired AccountDetailsPresenter on each get(). It creates a bare instance with the
 * no-argument constructor. It then sets its four fields from the providers through the static
 * setters of AccountDetailsPresenter_MembersInjector. Each call asks every provider again and
 * returns a new presenter.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class AccountDetailsPresenter_Factory implements Provider<AccountDetailsPresenter> {
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<Context> mContextProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IAccountDetailsContract.IAccountDetailsView> mViewProvider;

  /**
   * Providers are taken in the order API source, context, labels and view, the same order the
   * members injector uses.
   */
  public AccountDetailsPresenter_Factory(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<Context> mContextProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IAccountDetailsContract.IAccountDetailsView> mViewProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.mContextProvider = mContextProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AccountDetailsPresenter get() {
    // Fields are set in the same order as AccountDetailsPresenter_MembersInjector.injectMembers,
    // with the view last.
    AccountDetailsPresenter instance = newInstance();
    AccountDetailsPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    AccountDetailsPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    AccountDetailsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    AccountDetailsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose injected fields are all still null; callers must inject them before
   * calling retrieveAccounts.
   */
  public static AccountDetailsPresenter newInstance() {
    return new AccountDetailsPresenter();
  }
}
