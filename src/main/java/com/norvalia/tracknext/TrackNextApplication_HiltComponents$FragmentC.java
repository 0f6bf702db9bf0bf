package com.norvalia.tracknext;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailFragmentModule;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailModule;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragmentModule;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragmentModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails.CustomerOrderGeneralDetailsFragmentModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails.CustomerOrderGeneralDetailsModule;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderModule;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxModule;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapModule;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppModule;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceManualFragmentModule;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceManualFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceModule;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragmentModule;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutModule;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragmentModule;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodModule;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragmentModule;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignModule;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragmentModule;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCModule;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragmentModule;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.payment.PaymentModule;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragmentModule;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragmentModule;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandModule;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragmentModule;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyModule;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginFragmentModule;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginModule;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsFragmentModule;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsModule;
import com.norvalia.tracknext.ui.odometer.OdometerFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragmentModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGenDetailsModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsFragmentProviderModule;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsModule;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.IPunchedOrderDataModule;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragmentModule;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentProviderModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.DateTimeDialogFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeFrom_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeTo_GeneratedInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level subcomponent and a child of ActivityC through FragmentCBuilderModule. Fragments
 * see the modules below plus everything bound at activity, retained and singleton level. Two
 * simple names occur twice. One is CustomerOrderCrateSummaryFragmentModule, from
 * fragmentCustomerOrderCrateSummary and from fragmentCustomerOrderForms. The other is
 * PaymentModule, from ui.dlc.payment and from ui.formBuilder. The fully qualified entries are the
 * second of each pair, and both modules in each pair are installed. ViewWithFragmentCBuilderModule
 * makes ViewWithFragmentC a child of this component. Hilt reaches each fragment's inject method by
 * casting this component to its injector interface, so a fragment dropped from the list can no
 * longer be injected. FragmentEntryPoint is how Hilt obtains the view model factory for a
 * fragment.
 */
@Subcomponent(
    modules = {
      AbsentFragmentModule.class,
      AbsentModule.class,
      AccountDetailFragmentModule.class,
      AccountDetailModule.class,
      AdditionalDetailsFragmentModule.class,
      AdditionalDetailsFragmentProviderModule.class,
      AdditionalOrderListFragmentProviderModule.class,
      AdditionalOrderListModule.class,
      BreakScheduleFragmentModule.class,
      BreakScheduleModule.class,
      CheckoutFragmentModule.class,
      CheckoutModule.class,
      CommentFragmentModule.class,
      CommentModule.class,
      CurrentOrderFragmentModule.class,
      CurrentOrderModule.class,
      CustomerHistoryFragmentProviderModule.class,
      CustomerHistoryModule.class,
      CustomerOrderCrateSummaryFragmentModule.class,
      com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderCrateSummaryFragmentModule.class,
      CustomerOrderCrateSummaryModule.class,
      CustomerOrderFormModule.class,
      CustomerOrderGeneralDetailsFragmentModule.class,
      CustomerOrderGeneralDetailsModule.class,
      DefaultViewModelFactories.FragmentModule.class,
      EpodFragmentModule.class,
      EpodModule.class,
      EsignFragmentModule.class,
      EsignModule.class,
      FormBuilderFragmentModule.class,
      GeneralDetailsFragmentProviderModule.class,
      GeneralDetailsModule.class,
      GeneralNewOrderDetailsFragmentProviderModule.class,
      GeneralNewOrderDetailsModule.class,
      HotspotDemandFragmentModule.class,
      HotspotDemandModule.class,
      HotspotSupplyFragmentModule.class,
      HotspotSupplyModule.class,
      IPunchedOrderDataModule.class,
      InboxFragmentModule.class,
      InboxModule.class,
      IncognitoLoginFragmentModule.class,
      IncognitoLoginModule.class,
      IncognitoSettingsFragmentModule.class,
      IncognitoSettingsModule.class,
      InvoiceManualFragmentModule.class,
      InvoiceModule.class,
      LoadDLCFragmentModule.class,
      LoadDLCModule.class,
      LoadUnloadGenDetailsModule.class,
      LoadUnloadGeneralDetailsFragmentProviderModule.class,
      MapFragmentModule.class,
      MapModule.class,
      OrderCommentFragmentProviderModule.class,
      OrderCommentModule.class,
      OrderDetailCOFragmentModule.class,
      OrderDetailCOModule.class,
      PaymentDetailsFragmentProviderModule.class,
      PaymentDetailsModule.class,
      PaymentFragmentModule.class,
      PaymentModule.class,
      com.norvalia.tracknext.ui.formBuilder.PaymentModule.class,
      PunchedOrderFragmentModule.class,
      TrackNextApplication_HiltComponents$ViewWithFragmentCBuilderModule.class,
      TrackerAppFragmentModule.class,
      TrackerAppModule.class,
      TripDetailsFragmentModule.class,
      TripDetailsFragmentProviderModule.class,
      ViewModelFactoryModules.FragmentModule.class
    }
)
public abstract class TrackNextApplication_HiltComponents$FragmentC
    implements AccountDetailsFragment_GeneratedInjector,
        OrderDetailCOFragment_GeneratedInjector,
        CustomerOrderCrateSummaryFragment_GeneratedInjector,
        CustomerOrderFormFragment_GeneratedInjector,
        AbsentFragment_GeneratedInjector,
        CompletedOrderFragment_GeneratedInjector,
        CurrentOrderFragment_GeneratedInjector,
        InboxFragment_GeneratedInjector,
        CommentFragment_GeneratedInjector,
        MapFragment_GeneratedInjector,
        NewOrderFragment_GeneratedInjector,
        TrackerAppFragment_GeneratedInjector,
        InvoiceManualFragment_GeneratedInjector,
        CheckoutFragment_GeneratedInjector,
        EpodFragment_GeneratedInjector,
        EsignFragment_GeneratedInjector,
        LoadDLCFragment_GeneratedInjector,
        PaymentFragment_GeneratedInjector,
        FormBuilderFragment_GeneratedInjector,
        BottomDialogFragment_GeneratedInjector,
        HotspotDemandFragment_GeneratedInjector,
        HotspotSupplyFragment_GeneratedInjector,
        IncognitoLoginFragment_GeneratedInjector,
        OdometerFragment_GeneratedInjector,
        AdditionalDetailsFragment_GeneratedInjector,
        AdditionalOrderListFragment_GeneratedInjector,
        CustomerHistoryFragment_GeneratedInjector,
        GeneralDetailsFragment_GeneratedInjector,
        GeneralNewOrderDetailsFragment_GeneratedInjector,
        OrderCommentFragment_GeneratedInjector,
        LoadUnloadGeneralDetailsFragment_GeneratedInjector,
        PaymentDetailsFragment_GeneratedInjector,
        PunchedOrderFragment_GeneratedInjector,
        BreakScheduleFragment_GeneratedInjector,
        TripDetailsFragment_GeneratedInjector,
        DateTimeDialogFragment_GeneratedInjector,
        FragmentDateTimeFrom_GeneratedInjector,
        FragmentDateTimeTo_GeneratedInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
  // Hilt uses this builder to create one FragmentC per fragment. It is requested through the
  // FragmentComponentBuilder binding.
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
    /**
     * Binds the androidx Fragment so bindings here and in ViewWithFragmentC can depend on it. A
     * null argument is rejected, and build() fails if this was never called.
     */
    @Override
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  }
}
