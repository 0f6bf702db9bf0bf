/*
 * Fills the presenter's fields after PaymentHistoryPresenter_Factory has built it with its empty
 * constructor. Until these setters run, the presenter has no context, data source, preferences,
 * view or labels.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

/**
 * Static setters for PaymentHistoryPresenter's injected fields. Each assigns one field directly.
 */
public final class PaymentHistoryPresenter_MembersInjector {
  /**
   * The context is stored as given and held for as long as the presenter holds it.
   */
  public static void injectMContext(PaymentHistoryPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApiDataSource(PaymentHistoryPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(PaymentHistoryPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Stores the view the presenter reports to; it must be set before the presenter calls any view
   * method.
   */
  public static void injectMView(PaymentHistoryPresenter instance,
      IPaymentHistoryContract.IPaymentHistoryView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(PaymentHistoryPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
