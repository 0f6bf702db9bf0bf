package com.norvalia.tracknext;

import android.app.Activity;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.norvalia.tracknext.ui.about.AboutUsActivityModule;
import com.norvalia.tracknext.ui.about.AboutUsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.about.AboutUsModule;
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addCrate.AddCrateActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivityModule;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerModule;
import com.norvalia.tracknext.ui.addOrder.mile.AddNewOrderModule;
import com.norvalia.tracknext.ui.addOrder.mile.AddNewOrderODActivityModule;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivityModule;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderModule;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.appupdate.AppUpdateActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.base.BaseActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.browser.BrowserActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivityModule;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionModule;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivityModule;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryModule;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivityModule;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsModule;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivityModule;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerModule;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivityModule;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeModule;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivityModule;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormModule;
import com.norvalia.tracknext.ui.custom.obronex.ObronexCardSaleTransactionView_GeneratedInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivityModule;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabModule;
import com.norvalia.tracknext.ui.dashboard.DashboardActivityModule;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.DashboardModule;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivityModule;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.disableApp.DisableAppModule;
import com.norvalia.tracknext.ui.dlc.DLCActivityModule;
import com.norvalia.tracknext.ui.dlc.DLCActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.DLCModule;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivityModule;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryModule;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivityModule;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadModule;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivityModule;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsModule;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivityModule;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialModule;
import com.norvalia.tracknext.ui.help.HelpActivityModule;
import com.norvalia.tracknext.ui.help.HelpActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivityModule;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabModule;
import com.norvalia.tracknext.ui.incognito.IncognitoActivityModule;
import com.norvalia.tracknext.ui.incognito.IncognitoActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.incognito.IncognitoModule;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivityModule;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderModule;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivityModule;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardModule;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivityModule;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileModule;
import com.norvalia.tracknext.ui.login.LoginActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.messages.MessagesActivityModule;
import com.norvalia.tracknext.ui.messages.MessagesActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.messages.MessagesModule;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivityModule;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryModule;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivityModule;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryModule;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivityModule;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardModule;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsModule;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivityModule;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivityModule;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsModule;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivityModule;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.orderScan.OrderScanModule;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.profile.ProfileActivityModule;
import com.norvalia.tracknext.ui.profile.ProfileActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.profile.ProfileModule;
import com.norvalia.tracknext.ui.promoDialog.PromoDialogActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivityModule;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderModule;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivityModule;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferModule;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivityModule;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListModule;
import com.norvalia.tracknext.ui.settings.SettingsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.splash.SplashActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivityModule;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivityModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivityModule;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsModule;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsModule;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivityModule;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivityModule;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordModule;
import com.norvalia.tracknext.ui.video.VideoPlayerActivity_GeneratedInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
      AboutUsActivityModule.class,
      AboutUsModule.class,
      AddNewOrderModule.class,
      AddNewOrderODActivityModule.class,
      AdditionalDetailsActivityModule.class,
      AdditionalDetailsModule.class,
      BarcodeActivityModule.class,
      BarcodeModule.class,
      BarcodeScannerActivityModule.class,
      BarcodeScannerModule.class,
      CashTransactionActivityModule.class,
      CashTransactionModule.class,
      CompleteIncompleteFormActivityModule.class,
      CompleteIncompleteFormModule.class,
      CompletePartialActivityModule.class,
      CompletePartialModule.class,
      CreateOrderActivityModule.class,
      CreateOrderModule.class,
      CustomerOrderDetailsTabActivityModule.class,
      CustomerOrderDetailsTabModule.class,
      DLCActivityModule.class,
      DLCModule.class,
      com.norvalia.tracknext.ui.help.DLCModule.class,
      DMProfileActivityModule.class,
      DMProfileModule.class,
      DashboardActivityModule.class,
      DashboardModule.class,
      DefaultViewModelFactories.ActivityModule.class,
      DisableAppActivityModule.class,
      DisableAppModule.class,
      EsignPadActivityModule.class,
      EsignPadModule.class,
      GalleryActivityModule.class,
      GalleryModule.class,
      GroupReasonsActivityModule.class,
      GroupReasonsModule.class,
      HelpActivityModule.class,
      HiltWrapper_ActivityModule.class,
      HotspotTabActivityModule.class,
      HotspotTabModule.class,
      IncognitoActivityModule.class,
      IncognitoModule.class,
      IncompleteOrderActivityModule.class,
      IncompleteOrderModule.class,
      LeaderboardActivityModule.class,
      LeaderboardModule.class,
      MessagesActivityModule.class,
      MessagesModule.class,
      NotificationHistoryActivityModule.class,
      NotificationHistoryModule.class,
      OdometerHistoryActivityModule.class,
      OdometerHistoryModule.class,
      OrderDashboardActivityModule.class,
      OrderDashboardModule.class,
      OrderDetailsModule.class,
      OrderDetailsTabActivityModule.class,
      OrderScanActivityModule.class,
      OrderScanModule.class,
      OrderTransferActivityModule.class,
      OrderTransferModule.class,
      PaymentHistoryActivityModule.class,
      PaymentHistoryModule.class,
      ProfileActivityModule.class,
      ProfileModule.class,
      PunchedOrderActivityModule.class,
      PunchedOrderModule.class,
      RelayOrderListActivityModule.class,
      RelayOrderListModule.class,
      SearchOpsManagerActivityModule.class,
      SearchOpsManagerModule.class,
      TrackNextApplication_HiltComponents$FragmentCBuilderModule.class,
      TrackNextApplication_HiltComponents$ViewCBuilderModule.class,
      TransactionDetailsActivityModule.class,
      TransactionDetailsModule.class,
      TripDetailsModule.class,
      TripDetailsTabActivityModule.class,
      TripFormActivityModule.class,
      TripFormModule.class,
      TripsActivityModule.class,
      TripsModule.class,
      UpdateOrderDetailsModule.class,
      UpdateOrderViewDetailsActivityModule.class,
      UpdatePasswordActivityModule.class,
      UpdatePasswordModule.class,
      ViewModelFactoryModules.ActivityModule.class
    }
)
public abstract class TrackNextApplication_HiltComponents$ActivityC
    implements AboutUsActivity_GeneratedInjector,
        AccountExpiryActivity_GeneratedInjector,
        AddCrateActivity_GeneratedInjector,
        SearchOpsManagerActivity_GeneratedInjector,
        CreateOrderActivity_GeneratedInjector,
        AddNewOrderODActivity_GeneratedInjector,
        AppUpdateActivity_GeneratedInjector,
        BaseActivity_GeneratedInjector,
        BrowserActivity_GeneratedInjector,
        CashTransactionActivity_GeneratedInjector,
        PaymentHistoryActivity_GeneratedInjector,
        TransactionDetailsActivity_GeneratedInjector,
        BarcodeScannerActivity_GeneratedInjector,
        BarcodeActivity_GeneratedInjector,
        CompleteIncompleteFormActivity_GeneratedInjector,
        ObronexCardSaleTransactionView_GeneratedInjector,
        CustomerOrderDetailsTabActivity_GeneratedInjector,
        DashboardActivity_GeneratedInjector,
        DisableAppActivity_GeneratedInjector,
        DLCActivity_GeneratedInjector,
        GalleryActivity_GeneratedInjector,
        EpodPreviewActivityCamera2_GeneratedInjector,
        EpodPreviewActivity_GeneratedInjector,
        EsignPadActivity_GeneratedInjector,
        LoadUnloadActivity_GeneratedInjector,
        GroupReasonsActivity_GeneratedInjector,
        CompletePartialActivity_GeneratedInjector,
        HelpActivity_GeneratedInjector,
        HotspotTabActivity_GeneratedInjector,
        IncognitoActivity_GeneratedInjector,
        IncompleteOrderActivity_GeneratedInjector,
        LeaderboardActivity_GeneratedInjector,
        DMProfileActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector,
        MessagesActivity_GeneratedInjector,
        NotificationHistoryActivity_GeneratedInjector,
        OdometerHistoryActivity_GeneratedInjector,
        OrderDashboardActivity_GeneratedInjector,
        OrderDetailsTabActivity_GeneratedInjector,
        AdditionalDetailsActivity_GeneratedInjector,
        OrderScanActivity_GeneratedInjector,
        ResetPasswordActivity_GeneratedInjector,
        ProfileActivity_GeneratedInjector,
        PromoDialogActivity_GeneratedInjector,
        PunchedOrderActivity_GeneratedInjector,
        OrderTransferActivity_GeneratedInjector,
        RelayOrderListActivity_GeneratedInjector,
        SettingsActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        TripFormActivity_GeneratedInjector,
        TripDetailsTabActivity_GeneratedInjector,
        TripsActivity_GeneratedInjector,
        SummaryOrderDetailsActivity_GeneratedInjector,
        SummaryTripDetailsActivity_GeneratedInjector,
        TripSummaryActivity_GeneratedInjector,
        UpdateOrderViewDetailsActivity_GeneratedInjector,
        UpdatePasswordActivity_GeneratedInjector,
        VideoPlayerActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
  // Hilt uses this builder to create one ActivityC per activity. It is requested through the
  // ActivityComponentBuilder binding in ActivityCBuilderModule.
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
    /**
     * Binds the given Activity so any binding in this component or its children can depend on it.
     * A null argument is rejected, and build() fails if this was never called.
     */
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
