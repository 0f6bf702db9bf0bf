/*
 * Fills the three injected fields of AccountDetailsFragment from its providers. Each injectMembers
 * call asks every provider for one instance, in the order presenter, analytics, labels. It writes
 * them into the fragment's public fields through the static setters, which can also be called one
 * at a time. Until injection runs those fields are null, and initView, nextButtonClicked and the
 * search handler read them.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private Provider<IAccountDetailsContract.IAccountDetailsPresenter> mAccountDetailsPresenterProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  public AccountDetailsFragment_MembersInjector(
      Provider<IAccountDetailsContract.IAccountDetailsPresenter> mAccountDetailsPresenterProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.mAccountDetailsPresenterProvider = mAccountDetailsPresenterProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  /**
   * Same as the constructor; it keeps the provider references without calling them.
   */
  public static MembersInjector<AccountDetailsFragment> create(
      Provider<IAccountDetailsContract.IAccountDetailsPresenter> mAccountDetailsPresenterProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    return new AccountDetailsFragment_MembersInjector(mAccountDetailsPresenterProvider,
        analyticsUtilityProvider, labelsRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // get() runs once per injected fragment, so an unscoped provider gives each fragment its own
    // instance.
    injectMAccountDetailsPresenter(instance, mAccountDetailsPresenterProvider.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  public static void injectMAccountDetailsPresenter(AccountDetailsFragment instance,
      IAccountDetailsContract.IAccountDetailsPresenter mAccountDetailsPresenter) {
    instance.mAccountDetailsPresenter = mAccountDetailsPresenter;
  }

  public static void injectAnalyticsUtility(AccountDetailsFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(AccountDetailsFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
