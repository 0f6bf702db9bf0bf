/*
 * Each setter writes one dependency straight into the activity's field, so those fields cannot be
 * private. The injector must run before the activity first reads them, or they are still null.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

/**
 * Static setters for PaymentHistoryActivity's own injected fields; BaseActivity's fields go through
 * BaseActivity_MembersInjector.
 */
public final class PaymentHistoryActivity_MembersInjector {
  /**
   * No null check is made; whatever value is passed is stored as is and replaces any earlier one.
   */
  public static void injectAnalyticsUtility(PaymentHistoryActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(PaymentHistoryActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Takes the presenter by its contract interface, so any IPaymentHistoryPresenter implementation
   * can be placed in the activity.
   */
  public static void injectMPresenter(PaymentHistoryActivity instance,
      IPaymentHistoryContract.IPaymentHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPreferencesManager(PaymentHistoryActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(PaymentHistoryActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
