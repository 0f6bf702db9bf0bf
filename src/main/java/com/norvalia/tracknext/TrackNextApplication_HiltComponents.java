/*
 * Declares the component tree that Hilt builds for the app, rooted at the singleton SingletonC.
 * Each *BuilderModule names one child subcomponent and binds that child's Builder to a library
 * builder type. Through these modules SingletonC is the parent of ActivityRetainedC and ServiceC,
 * ActivityRetainedC of ActivityC, ActivityC of FragmentC and ViewC, and FragmentC of
 * ViewWithFragmentC. A child can only be built from a builder its parent hands out through an
 * entry-point interface, so the parent must exist first. Hilt injects a class by casting the
 * component to the injector interface it implements, and bindings are visible downward only.
 */
package com.norvalia.tracknext;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.WorkerFactoryModule;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesModule;
import com.norvalia.tracknext.dataSource.data.remote.api.APIServiceModule;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtilityModule;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtilityModule;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule;
import com.norvalia.tracknext.di.ApplicationModule;
import com.norvalia.tracknext.repository.DatabaseRepositoryModule;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.NotifyReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.activityRecognition.DetectedActivitiesIntentService;
import com.norvalia.tracknext.service.alarmBootReceiver.AlarmBootReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.dataSync.DataSyncService_GeneratedInjector;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener_GeneratedInjector;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker_HiltModule;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker_HiltModule;
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker_HiltModule;
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.locationJobScheduler.LocationJobService;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService_GeneratedInjector;
import com.norvalia.tracknext.service.locationService.SyncOfflineRecordRecevier_GeneratedInjector;
import com.norvalia.tracknext.service.networkBroadcast.NetworkChangeBroadcastReciever_GeneratedInjector;
import com.norvalia.tracknext.service.notificationScheduling.NotificationSchedulingService;
import com.norvalia.tracknext.service.offlineRecordSync.OfflineRecordSyncReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.wakefullBroadcast.KeepOnLocationServiceReceiver;
import com.norvalia.tracknext.ui.about.AboutUsActivityModule;
import com.norvalia.tracknext.ui.about.AboutUsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.about.AboutUsModule;
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addCrate.AddCrateActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_HiltModule;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivityModule;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerModule;
import com.norvalia.tracknext.ui.addOrder.mile.AddNewOrderModule;
import com.norvalia.tracknext.ui.addOrder.mile.AddNewOrderODActivityModule;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivityModule;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderModule;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailFragmentModule;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailModule;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragmentModule;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOModule;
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
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragmentModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails.CustomerOrderGeneralDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails.CustomerOrderGeneralDetailsFragmentModule;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails.CustomerOrderGeneralDetailsModule;
import com.norvalia.tracknext.ui.dashboard.DashboardActivityModule;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.DashboardModule;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_HiltModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderModule;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter_HiltModule;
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
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter_HiltModule;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragmentModule;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppModule;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivityModule;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.disableApp.DisableAppModule;
import com.norvalia.tracknext.ui.dlc.DLCActivityModule;
import com.norvalia.tracknext.ui.dlc.DLCActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.DLCModule;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceManualFragmentModule;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceManualFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceModule;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragmentModule;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutModule;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragmentModule;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodModule;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivityModule;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryModule;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragmentModule;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignModule;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivityModule;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadModule;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_HiltModule;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragmentModule;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCModule;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragmentModule;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.payment.PaymentModule;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivityModule;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsModule;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivityModule;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialModule;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragmentModule;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.help.HelpActivityModule;
import com.norvalia.tracknext.ui.help.HelpActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivityModule;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabModule;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragmentModule;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandModule;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragmentModule;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyModule;
import com.norvalia.tracknext.ui.incognito.IncognitoActivityModule;
import com.norvalia.tracknext.ui.incognito.IncognitoActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.incognito.IncognitoModule;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginFragmentModule;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginModule;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsFragmentModule;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsModule;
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
import com.norvalia.tracknext.ui.login.LoginPresenter_HiltModule;
import com.norvalia.tracknext.ui.messages.MessagesActivityModule;
import com.norvalia.tracknext.ui.messages.MessagesActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.messages.MessagesModule;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivityModule;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryModule;
import com.norvalia.tracknext.ui.odometer.OdometerFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.odometer.OdometerPresenter_HiltModule;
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
import com.norvalia.tracknext.ui.orderScan.OrderScanActivityModule;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.orderScan.OrderScanModule;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_HiltModule;
import com.norvalia.tracknext.ui.profile.ProfileActivityModule;
import com.norvalia.tracknext.ui.profile.ProfileActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.profile.ProfileModule;
import com.norvalia.tracknext.ui.promoDialog.PromoDialogActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivityModule;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderModule;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.IPunchedOrderDataModule;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragmentModule;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivityModule;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferModule;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivityModule;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListModule;
import com.norvalia.tracknext.ui.settings.SettingsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.bulkDeliver.BulkOrderActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.consentForm.details.ConsentFormDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_HiltModule;
import com.norvalia.tracknext.ui.splash.SplashActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.splash.SplashPresenter_HiltModule;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivityModule;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentProviderModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivityModule;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivityModule;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsModule;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_HiltModule;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_HiltModule;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_HiltModule;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.DateTimeDialogFragment_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeFrom_GeneratedInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeTo_GeneratedInjector;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsModule;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivityModule;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivityModule;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity_GeneratedInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordModule;
import com.norvalia.tracknext.ui.video.VideoPlayerActivity_GeneratedInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtilityModule;
import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

/**
 * The Hilt components of the app, one nested type each, with the modules that make each a child of its parent.
 */
public final class TrackNextApplication_HiltComponents {
  /**
   * Only the nested types are used; the private constructor stops code outside this class from
   * creating an instance.
   */
  private TrackNextApplication_HiltComponents() {
  }

  /**
   * Activity-level subcomponent, built once per activity as a child of ActivityRetainedC through
   * ActivityCBuilderModule, so its bindings can use the bound Activity as well as retained and
   * singleton bindings. Two entries share the simple name DLCModule: the unqualified one comes
   * from ui.dlc and the fully qualified one from ui.help, and both are installed.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children. Hilt
   * reaches each inject method by casting this component to the injector interface, so a class
   * dropped from the implements list can no longer be injected here.
   * FragmentComponentBuilderEntryPoint is how Hilt gets the FragmentC builder.
   */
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
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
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
  public abstract static class ActivityC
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
          BulkOrderActivity_GeneratedInjector,
          ConsentFormDetailsActivity_GeneratedInjector,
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

  /**
   * Declaring ActivityC as a subcomponent here makes it a child of whichever component installs this
   * module, which is ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  public interface ActivityCBuilderModule {
    /**
     * Exposes the concrete Builder under the library type ActivityComponentBuilder, which is the
     * type Hilt's activity component manager asks for.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Hilt keeps this subcomponent across configuration changes of an activity, and it is a child of
   * SingletonC through ActivityRetainedCBuilderModule. Presenters bound by the *_HiltModule entries
   * live here, so they outlast one activity instance. Activity is bound only in the child ActivityC,
   * so nothing installed here can inject it. The lifecycle module and
   * ActivityRetainedLifecycleEntryPoint give Hilt the retained lifecycle.
   * ActivityComponentBuilderEntryPoint is how Hilt gets the ActivityC builder from this component.
   */
  @Subcomponent(
      modules = {
        AddCratePresenter_HiltModule.class,
        CompletedOrderPresenter_HiltModule.class,
        CurrentOrderPresenter_HiltModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        LoadUnloadPresenter_HiltModule.class,
        LoginPresenter_HiltModule.class,
        NewOrderPresenter_HiltModule.class,
        OdometerPresenter_HiltModule.class,
        ResetPasswordPresenter_HiltModule.class,
        SettingsPresenter_HiltModule.class,
        SplashPresenter_HiltModule.class,
        SummaryOrderDetailsPresenter_HiltModule.class,
        SummaryTripDetailsPresenter_HiltModule.class,
        ActivityCBuilderModule.class,
        TripSummaryDataPresenter_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC
      implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
    // Takes no instance, because nothing tied to a single activity is bound at this level.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {}
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which installs this module.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds the Builder under ActivityRetainedComponentBuilder, which is the type Hilt's retained
     * component manager requests.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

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
        ViewWithFragmentCBuilderModule.class,
        TrackerAppFragmentModule.class,
        TrackerAppModule.class,
        TripDetailsFragmentModule.class,
        TripDetailsFragmentProviderModule.class,
        ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC
      implements AccountDetailsFragment_GeneratedInjector,
          OrderDetailCOFragment_GeneratedInjector,
          CustomerOrderCrateSummaryFragment_GeneratedInjector,
          CustomerOrderGeneralDetailsFragment_GeneratedInjector,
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
          IncognitoSettingsFragment_GeneratedInjector,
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

  /**
   * Makes FragmentC a child of ActivityC, which installs this module.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  public interface FragmentCBuilderModule {
    /**
     * Exposes the Builder as FragmentComponentBuilder, which is the type Hilt's fragment component
     * manager asks for.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Service subcomponent and a child of SingletonC through ServiceCBuilderModule. It installs no
   * modules, so the listed services see only singleton bindings plus the Service itself.
   */
  @Subcomponent
  public abstract static class ServiceC
      implements DataSyncService_GeneratedInjector,
          TrackNextFCMListener_GeneratedInjector,
          NorvaLiaLocationService_GeneratedInjector,
          ServiceComponent,
          GeneratedComponent {
    /**
     * Hilt's service component manager obtains this builder from SingletonC through
     * ServiceComponentBuilderEntryPoint and builds a ServiceC for each service instance. It then
     * casts the result to one of the three injector interfaces above to inject that service. Other
     * services, such as LocationJobService and NotificationSchedulingService, are not injected
     * through this component. They reach singleton bindings through entry-point interfaces that
     * SingletonC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Binds the Service instance. A null argument is rejected, and build() fails without it.
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  /**
   * Makes ServiceC a child of SingletonC, which installs this module.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  public interface ServiceCBuilderModule {
    /**
     * Binds the Builder under ServiceComponentBuilder, which is the type Hilt requests.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Singleton
  @Component(
      modules = {
        APIDataSourceModule.class,
        APIServiceModule.class,
        AWSUtilityModule.class,
        AnalyticsUtilityModule.class,
        ApplicationContextModule.class,
        ApplicationModule.class,
        DatabaseModule.class,
        DatabaseRepositoryModule.class,
        FirebaseUtilityModule.class,
        FormImageUploadWorker_HiltModule.class,
        ImageUploadWorker_HiltModule.class,
        OdometerImageUploadWorker_HiltModule.class,
        PreferencesModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        WorkerFactoryModule.class
      }
  )
  public abstract static class SingletonC
      implements TrackNextApplication_GeneratedInjector,
          NotificationBroadcastReceiver_GeneratedInjector,
          NotifyReceiver_GeneratedInjector,
          DetectedActivitiesIntentService.DetectedActivitiesIntentServiceEntryPoint,
          AlarmBootReceiver_GeneratedInjector,
          LoadUnloadDataCompletionReceiver_GeneratedInjector,
          LocationJobService.LocationJobServiceEntryPoint,
          SyncOfflineRecordRecevier_GeneratedInjector,
          NetworkChangeBroadcastReciever_GeneratedInjector,
          NotificationSchedulingService.NotificationSchedulingServicePoint,
          OfflineRecordSyncReceiver_GeneratedInjector,
          KeepOnLocationServiceReceiver.KeepOnLocationServiceReceiverEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          GeneratedComponent {}

  /**
   * View subcomponent with no modules of its own, and a child of ActivityC through
   * ViewCBuilderModule. Views injected here see activity-level bindings and the View itself, but no
   * fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements GeneratedComponent {
    /**
     * Hilt's view component manager gets this builder through the ViewComponentBuilder binding
     * that ActivityC installs, and builds one ViewC for each injected view. Because the parent is
     * ActivityC, the view can be injected only when Hilt can find an activity component for it.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * Binds the View instance. A null argument is rejected, and build() fails without it.
       */
      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Makes ViewC a child of ActivityC, which installs this module.
   */
  @dagger.Module(subcomponents = ViewC.class)
  public interface ViewCBuilderModule {
    /**
     * Binds the Builder under ViewComponentBuilder, which is the type Hilt requests.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Like ViewC but a child of FragmentC through ViewWithFragmentCBuilderModule, so views built here
   * also see fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements GeneratedComponent {
    /**
     * Reached through the ViewWithFragmentComponentBuilder binding in FragmentC, so a view built
     * here can depend on the Fragment bound in that parent as well as on the View passed below.
     * The method has the same name as ViewC's builder method but returns a different builder type,
     * so the two cannot be swapped.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Binds the View instance. A null argument is rejected, and build() fails without it.
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, which installs this module.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the Builder under ViewWithFragmentComponentBuilder, which is the type Hilt asks for.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
