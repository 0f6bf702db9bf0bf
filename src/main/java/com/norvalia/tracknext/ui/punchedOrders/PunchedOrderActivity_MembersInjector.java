/*
 * Writes the presenter and the labels repository straight into PunchedOrderActivity's public
 * fields, which is why those fields cannot be private. Neither setter checks its value for null.
 */
package com.norvalia.tracknext.ui.punchedOrders;

import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

/**
 * Sets PunchedOrderActivity's injected fields; the component calls each static setter in turn.
 */
public final class PunchedOrderActivity_MembersInjector {
  public static void injectMPunchedOrderPresenter(PunchedOrderActivity instance, IPunchedOrderContract.IPunchedOrderPresenter mPunchedOrderPresenter) {
    instance.mPunchedOrderPresenter = mPunchedOrderPresenter;
  }

  public static void injectLabelsRepository(PunchedOrderActivity instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
