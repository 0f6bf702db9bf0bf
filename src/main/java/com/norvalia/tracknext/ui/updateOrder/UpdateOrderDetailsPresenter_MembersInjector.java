/*
 * Sets the presenter's view field after construction, either from a stored view provider through
 * injectMembers or through a static setter that takes the view directly.
 */
package com.norvalia.tracknext.ui.updateOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateOrderDetailsPresenter_MembersInjector implements MembersInjector<UpdateOrderDetailsPresenter> {
  private Provider<IUpdateOrderDetailsContract.IUpdateOrderDetailsView> mViewProvider;

  public UpdateOrderDetailsPresenter_MembersInjector(
      Provider<IUpdateOrderDetailsContract.IUpdateOrderDetailsView> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<UpdateOrderDetailsPresenter> create(
      Provider<IUpdateOrderDetailsContract.IUpdateOrderDetailsView> mViewProvider) {
    return new UpdateOrderDetailsPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(UpdateOrderDetailsPresenter instance) {
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Writes the field directly, so mView must stay reachable from this package; a second call
   * replaces the earlier view.
   */
  public static void injectMView(UpdateOrderDetailsPresenter instance,
      IUpdateOrderDetailsContract.IUpdateOrderDetailsView mView) {
    instance.mView = mView;
  }
}
