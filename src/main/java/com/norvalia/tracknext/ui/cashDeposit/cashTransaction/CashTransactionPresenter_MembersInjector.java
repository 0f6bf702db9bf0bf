/*
 * Plain static assignments that fill each @Inject field of CashTransactionPresenter after
 * CashTransactionPresenter_Factory.newInstance has built it. The fields are public so these
 * setters can reach them. Until the view setter runs, every callback in submitCashTransactionData
 * would dereference null.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import android.content.Context;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

/**
 * Sets CashTransactionPresenter's injected fields; the component calls each static setter in turn.
 */
public final class CashTransactionPresenter_MembersInjector {
  /**
   * This Context is the one the presenter uses for connectivity checks and string resources.
   */
  public static void injectContext(CashTransactionPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectFormBuilderRepository(CashTransactionPresenter instance, FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }

  public static void injectApiDataSource(CashTransactionPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(CashTransactionPresenter instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectICashTransactionView(CashTransactionPresenter instance, ICashTransactionContract.ICashTransactionView iCashTransactionView) {
    instance.iCashTransactionView = iCashTransactionView;
  }

  public static void injectLabelsRepository(CashTransactionPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
