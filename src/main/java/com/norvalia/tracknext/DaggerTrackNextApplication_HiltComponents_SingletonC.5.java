package com.norvalia.tracknext;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepositoryImpl;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepositoryImpl;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepositoryImpl;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepositoryImpl;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl;
import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_AssistedFactory;
import com.norvalia.tracknext.ui.addOrder.mile.AddNewOrderODActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivity;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderPresenter_Factory;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODPresenter;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODPresenter_Factory;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionPresenter;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionPresenter_Factory;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivity;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerPresenter;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerPresenter_Factory;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodePresenter;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodePresenter_Factory;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormPresenter;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormPresenter_Factory;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivity;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.dashboard.DashboardPresenter;
import com.norvalia.tracknext.ui.dashboard.DashboardPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.dlc.DLCPresenter;
import com.norvalia.tracknext.ui.dlc.DLCPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadPresenter;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsPresenter;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialPresenter;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialPresenter_Factory;
import com.norvalia.tracknext.ui.help.HelpActivity;
import com.norvalia.tracknext.ui.help.HelpActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.help.HelpPresenter;
import com.norvalia.tracknext.ui.help.HelpPresenter_Factory;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivity;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabPresenter;
import com.norvalia.tracknext.ui.incognito.IncognitoPresenter;
import com.norvalia.tracknext.ui.incognito.IncognitoPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivity;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsPresenter_Factory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Singleton-scope component. The nested ActivityRetainedCImpl and ActivityCImpl classes read its
 * state through the enclosing instance, so everything held here is shared by every activity built
 * from it.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends
    TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context handed to HotspotTabPresenter. It is final, so it cannot be
   * swapped after construction.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Starts as a MemoizedSentinel rather than null, so a null check cannot tell "not built yet"
   * apart from "built". Code reading this field has to compare it against the sentinel.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * This field and the repository provider fields after it start null and are filled on first
   * request. Volatile makes a filled value visible to other threads without a lock.
   */
  private volatile Provider<FormBuilderRepositoryImpl> formBuilderRepositoryImplProvider;

  private volatile Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider;

  private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

  private volatile Provider<ShipmentLocationRepositoryImpl> shipmentLocationRepositoryImplProvider;

  private volatile Provider<ShipmentStatusRepositoryImpl> shipmentStatusRepositoryImplProvider;

  private volatile Provider<ShipmentCrateRepositoryImpl> shipmentCrateRepositoryImplProvider;

  private volatile Provider<ShipmentLineItemRepositoryImpl> shipmentLineItemRepositoryImplProvider;

  private volatile Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private volatile Provider<CustomFieldsRepositoryImpl> customFieldsRepositoryImplProvider;

  private volatile Provider<ReasonsRepositoryImpl> reasonsRepositoryImplProvider;

  private volatile Provider<OfflineRepositoryImpl> offlineRepositoryImplProvider;

  private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

  private volatile Provider<CompletedOrderRepositoryImpl> completedOrderRepositoryImplProvider;

  private volatile Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider;

  private volatile Provider<FormStatusRepositoryImpl> formStatusRepositoryImplProvider;

  /**
   * Activity-retained scope. It is an inner class, so each instance is tied to one singleton
   * component.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * Activity scope. Each instance serves exactly one Activity, the one held in the activity
     * field.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * These three providers start null and are filled lazily by their getters below. The local
       * copy in each getter reads the volatile field once, so the null check and the return see
       * the same value.
       */
      private volatile Provider<CurrentOrderPresenter_AssistedFactory> currentOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<CompletedOrderPresenter_AssistedFactory> completedOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<AddCratePresenter_AssistedFactory> addCratePresenter_AssistedFactoryProvider;

      /**
       * Every typed activity accessor below passes this same object to its module's
       * provideActivity. Which screen type comes back is decided by that module.
       */
      private final Activity activity;

      // Created on first use, then cached.
      public final Provider<AddCratePresenter_AssistedFactory> addCratePresenter_AssistedFactoryProvider(
          ) {
        Object local = addCratePresenter_AssistedFactoryProvider;
        if(local == null) {
          // Each getter passes its own index to SwitchingProvider: 0 here, 1 and 2 below. The
          // three indices must stay distinct to tell the bindings apart.
          local = new SwitchingProvider<>(0);
          addCratePresenter_AssistedFactoryProvider = (Provider<AddCratePresenter_AssistedFactory>)local;
        }
        return (Provider<AddCratePresenter_AssistedFactory>) local;
      }

      // Created on first use, then cached.
      public final Provider<CompletedOrderPresenter_AssistedFactory> completedOrderPresenter_AssistedFactoryProvider(
          ) {
        Object local = completedOrderPresenter_AssistedFactoryProvider;
        if(local == null) {
          local = new SwitchingProvider<>(1);
          completedOrderPresenter_AssistedFactoryProvider = (Provider<CompletedOrderPresenter_AssistedFactory>)local;
        }
        return (Provider<CompletedOrderPresenter_AssistedFactory>) local;
      }

      // Created on first use, then cached.
      public final Provider<CurrentOrderPresenter_AssistedFactory> currentOrderPresenter_AssistedFactoryProvider(
          ) {
        Object local = currentOrderPresenter_AssistedFactoryProvider;
        if(local == null) {
          local = new SwitchingProvider<>(2);
          currentOrderPresenter_AssistedFactoryProvider = (Provider<CurrentOrderPresenter_AssistedFactory>)local;
        }
        return (Provider<CurrentOrderPresenter_AssistedFactory>) local;
      }

      /**
       * No caching here: each call runs the module method again on the one stored activity.
       */
      public final AdditionalDetailsActivity additionalDetailsActivity() {
        return AdditionalDetailsActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final BarcodeActivity barcodeActivity() {
        return BarcodeActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final BarcodeScannerActivity barcodeScannerActivity() {
        return BarcodeScannerActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final CashTransactionActivity cashTransactionActivity() {
        return CashTransactionActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final CompleteIncompleteFormActivity completeIncompleteFormActivity() {
        return CompleteIncompleteFormActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final CreateOrderActivity createOrderActivity() {
        return CreateOrderActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final CustomerOrderDetailsTabActivity customerOrderDetailsTabActivity(
          ) {
        return CustomerOrderDetailsTabActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final DLCActivity dLCActivity() {
        return DLCActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final DashboardActivity dashboardActivity() {
        return DashboardActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final EsignPadActivity esignPadActivity() {
        return EsignPadActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final HelpActivity helpActivity() {
        return HelpActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final HotspotTabActivity hotspotTabActivity() {
        return HotspotTabActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final AddNewOrderODActivity addNewOrderODActivity() {
        return AddNewOrderODActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * There is no caching for presenters. Every call goes through newInstance and then the
       * member injector again, so callers that need one shared presenter must keep their own
       * reference.
       */
      public final AdditionalDetailsPresenter additionalDetailsPresenter() {
        // The presenter is built first and injected second, so its injected members are still
        // unset while its constructor runs.
        AdditionalDetailsPresenter instance = AdditionalDetailsPresenter_Factory.newInstance();
        injectAdditionalDetailsPresenter(instance);
        return instance;
      }

      public final BarcodePresenter barcodePresenter() {
        BarcodePresenter instance = BarcodePresenter_Factory.newInstance();
        injectBarcodePresenter(instance);
        return instance;
      }

      public final BarcodeScannerPresenter barcodeScannerPresenter() {
        BarcodeScannerPresenter instance = BarcodeScannerPresenter_Factory.newInstance();
        injectBarcodeScannerPresenter(instance);
        return instance;
      }

      public final CashTransactionPresenter cashTransactionPresenter() {
        CashTransactionPresenter instance = CashTransactionPresenter_Factory.newInstance();
        injectCashTransactionPresenter(instance);
        return instance;
      }

      public final CompleteIncompleteFormPresenter completeIncompleteFormPresenter() {
        CompleteIncompleteFormPresenter instance = CompleteIncompleteFormPresenter_Factory.newInstance();
        injectCompleteIncompleteFormPresenter(instance);
        return instance;
      }

      public final CreateOrderPresenter createOrderPresenter() {
        CreateOrderPresenter instance = CreateOrderPresenter_Factory.newInstance();
        injectCreateOrderPresenter(instance);
        return instance;
      }

      public final CustomerOrderDetailsTabPresenter customerOrderDetailsTabPresenter(
          ) {
        CustomerOrderDetailsTabPresenter instance = CustomerOrderDetailsTabPresenter_Factory.newInstance();
        injectCustomerOrderDetailsTabPresenter(instance);
        return instance;
      }

      public final DLCPresenter dLCPresenter() {
        DLCPresenter instance = DLCPresenter_Factory.newInstance();
        injectDLCPresenter(instance);
        return instance;
      }

      public final DashboardPresenter dashboardPresenter() {
        DashboardPresenter instance = DashboardPresenter_Factory.newInstance();
        injectDashboardPresenter(instance);
        return instance;
      }

      public final EsignPadPresenter esignPadPresenter() {
        EsignPadPresenter instance = EsignPadPresenter_Factory.newInstance();
        injectEsignPadPresenter(instance);
        return instance;
      }

      public final HelpPresenter helpPresenter() {
        // The arguments are evaluated left to right. The repositories and preferencesManager come
        // from the singleton scope, while helpActivity() comes from this activity scope. Member
        // injection still runs afterwards, on top of the constructor arguments.
        HelpPresenter instance = HelpPresenter_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.helpContentRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager(), helpActivity(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        injectHelpPresenter(instance);
        return instance;
      }

      public final GroupReasonsPresenter groupReasonsPresenter() {
        GroupReasonsPresenter instance = GroupReasonsPresenter_Factory.newInstance();
        injectGroupReasonsPresenter(instance);
        return instance;
      }

      public final HotspotTabPresenter hotspotTabPresenter() {
        // Unlike the other presenters, this one is built by direct construction with no
        // member-injection step. Everything it needs has to arrive through these five constructor
        // arguments, one of which is the application Context taken from applicationContextModule.
        return new HotspotTabPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), hotspotTabActivity(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      }

      public final IncognitoPresenter incognitoPresenter() {
        IncognitoPresenter instance = IncognitoPresenter_Factory.newInstance();
        injectIncognitoPresenter(instance);
        return instance;
      }

      public final AddNewOrderODPresenter addNewOrderODPresenter() {
        AddNewOrderODPresenter instance = AddNewOrderODPresenter_Factory.newInstance();
        injectAddNewOrderODPresenter(instance);
        return instance;
      }

      public final CompletePartialPresenter completePartialPresenter() {
        CompletePartialPresenter instance = CompletePartialPresenter_Factory.newInstance();
        injectCompletePartialPresenter(instance);
        return instance;
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // Exactly one ViewModelProvider.Factory per activity. Collections.singleton returns an
        // immutable set, so add or remove on the result throws UnsupportedOperationException.
        return Collections.singleton(provideFactory());
      }

      public final CompletedOrderPresenter_AssistedFactory completedOrderPresenter_AssistedFactory(
          ) {
        // Passes Providers, not instances, so each dependency is looked up when the factory builds
        // a presenter rather than when this factory is made. The order must match the parameter
        // order of newInstance. Here that is 8 providers, ending with the application context.
        return CompletedOrderPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      public final CurrentOrderPresenter_AssistedFactory currentOrderPresenter_AssistedFactory(
          ) {
        // Same pattern with 16 providers. Most repository types appear in both this list and the
        // one above, but in a different order, so reordering one list does not carry over to the
        // other. Each provider must stay in the position newInstance expects, and mixing up two of
        // the same generic shape may not be caught by the compiler.
        return CurrentOrderPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }
    }
  }
}
