/*
 * Sets the six dependency fields of an existing TransactionDetailsPresenter from providers stored
 * at construction. injectMembers reads each provider once per call, in the same order as
 * TransactionDetailsPresenter_Factory.get, and hands each value to a static setter. The factory
 * calls those static setters directly rather than going through an instance of this class. Calling
 * injectMembers again on the same presenter replaces every field with new provider results.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsPresenter_MembersInjector implements MembersInjector<TransactionDetailsPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ITransactionDetailsContract.ITransactionDetailsView> mViewProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  public TransactionDetailsPresenter_MembersInjector(Provider<Context> mContextProvider,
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

  /**
   * Nothing is checked before assignment, so a null from any provider is stored in its field
   * unchanged.
   */
  @Override
  public void injectMembers(TransactionDetailsPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
  }

  /**
   * Each setter writes the field directly, so the presenter's fields must stay non-private and in
   * this package. Renaming a field breaks its setter, which TransactionDetailsPresenter_Factory
   * also calls.
   */
  public static void injectMContext(TransactionDetailsPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApiDataSource(TransactionDetailsPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(TransactionDetailsPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(TransactionDetailsPresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * mView is assigned like any other field. Nothing here links the view back to the presenter.
   */
  public static void injectMView(TransactionDetailsPresenter instance,
      ITransactionDetailsContract.ITransactionDetailsView mView) {
    instance.mView = mView;
  }

  public static void injectFormBuilderRepository(TransactionDetailsPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }
}
