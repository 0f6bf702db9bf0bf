/*
 * Builds TransactionDetailsPresenter instances. get creates one through the no-argument
 * constructor, then sets its six fields with the static setters of
 * TransactionDetailsPresenter_MembersInjector. Each get call asks every provider once and returns
 * a newly constructed presenter, so any sharing of presenters depends on how callers wrap this
 * factory. create and the constructor only store the providers, and nothing is fetched until get
 * runs.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class TransactionDetailsPresenter_Factory implements Provider<TransactionDetailsPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Like the other providers, this is read during get, so the view must be obtainable when the
   * presenter is built.
   */
  private Provider<ITransactionDetailsContract.ITransactionDetailsView> mViewProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  public TransactionDetailsPresenter_Factory(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITransactionDetailsContract.ITransactionDetailsView> mViewProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mViewProvider = mViewProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
  }

  public static TransactionDetailsPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITransactionDetailsContract.ITransactionDetailsView> mViewProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider) {
    // Every parameter has a distinct type, so swapping two of them fails to compile rather than
    // misrouting a dependency.
    return new TransactionDetailsPresenter_Factory(mContextProvider, apiDataSourceProvider,
        labelsRepositoryProvider, userRepositoryProvider, mViewProvider, formBuilderRepositoryProvider);
  }

  @Override
  public TransactionDetailsPresenter get() {
    // The constructor runs before any field below is set, so the presenter's constructor must not
    // rely on these dependencies.
    TransactionDetailsPresenter instance = newInstance();
    // Fields are set in order, from mContext to formBuilderRepository. If a provider throws, the
    // partly filled instance is dropped and get returns nothing.
    TransactionDetailsPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    TransactionDetailsPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    TransactionDetailsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    TransactionDetailsPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    TransactionDetailsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    TransactionDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    return instance;
  }

  /**
   * This is static so a bare presenter can be built without any providers. This method sets none
   * of the injected fields.
   */
  public static TransactionDetailsPresenter newInstance() {
    return new TransactionDetailsPresenter();
  }
}
