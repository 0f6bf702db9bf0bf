/*
 * Fills an AdditionalOrderListFragment's mPresenter field. injectMembers takes one presenter from
 * mPresenterProvider and assigns it through the static injectMPresenter, which writes the field
 * directly and so needs mPresenter to be visible within this package.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalOrderListFragment_MembersInjector implements MembersInjector<AdditionalOrderListFragment> {
  private Provider<IAdditionalOrderListContract.IAdditionalOrderListPresenter> mPresenterProvider;

  public static void injectMPresenter(AdditionalOrderListFragment instance, IAdditionalOrderListContract.IAdditionalOrderListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(AdditionalOrderListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
