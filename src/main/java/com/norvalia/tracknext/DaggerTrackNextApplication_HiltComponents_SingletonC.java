package com.norvalia.tracknext;
import android.content.Context;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideDatabaseFactory;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.dataSource.data.remote.api.APIServiceModule_ProvideAPIServiceFactory;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtilityImpl;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtilityImpl;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule_ProvideAPIDataSourceFactory;
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepositoryImpl;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepositoryImpl;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepositoryImpl;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepositoryImpl;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepositoryImpl;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepositoryImpl;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepositoryImpl;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepositoryImpl;
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepositoryImpl;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepositoryImpl;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepositoryImpl;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepositoryImpl;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepositoryImpl;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepositoryImpl;
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker_AssistedFactory_Factory;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker_AssistedFactory_Factory;
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtilityImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.migration.Migration;
import androidx.work.ListenableWorker;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration1To65Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration65To66Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration66To67Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration67To68Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration68To69Factory;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesModule_ProvidesPreferencesManagerFactory;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutViewModel;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepositoryImpl;
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepositoryImpl;
import com.norvalia.tracknext.service.alarmBootReceiver.AlarmBootReceiver;
import com.norvalia.tracknext.service.alarmBootReceiver.AlarmBootReceiver_MembersInjector;
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker_AssistedFactory_Factory;
import com.norvalia.tracknext.service.locationService.SyncOfflineRecordRecevier;
import com.norvalia.tracknext.service.locationService.SyncOfflineRecordRecevier_MembersInjector;
import com.norvalia.tracknext.service.networkBroadcast.NetworkChangeBroadcastReciever;
import com.norvalia.tracknext.service.networkBroadcast.NetworkChangeBroadcastReciever_MembersInjector;
import com.norvalia.tracknext.service.offlineRecordSync.OfflineRecordSyncReceiver;
import com.norvalia.tracknext.service.offlineRecordSync.OfflineRecordSyncReceiver_MembersInjector;
import dagger.internal.MapBuilder;
import java.util.Map;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration69To70Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration70To71Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration71To72Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration72To73Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration73To74Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration74To75Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration75To76Factory;
import com.norvalia.tracknext.di.ApplicationModule_ProvideApplicationFactory;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepositoryImpl;
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.service.NotifyReceiver;
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SetBuilder;
import java.util.Set;
import android.app.Activity;
import android.app.Service;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.service.dataSync.DataSyncService_MembersInjector;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener_MembersInjector;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService_MembersInjector;
import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_AssistedFactory;
import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.login.LoginPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.odometer.OdometerPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.splash.SplashPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_AssistedFactory;
import com.norvalia.tracknext.utils.LocationUtility;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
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
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_AssistedFactory_Factory;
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
import java.util.Collections;
import com.norvalia.tracknext.ui.about.AboutUsActivity;
import com.norvalia.tracknext.ui.about.AboutUsActivity_MembersInjector;
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity;
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity_MembersInjector;
import com.norvalia.tracknext.ui.addCrate.AddCrateActivity;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODPresenter_MembersInjector;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderPresenter;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.base.BaseActivity;
import com.norvalia.tracknext.ui.browser.BrowserActivity;
import com.norvalia.tracknext.ui.browser.BrowserActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivity_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerPresenter_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodePresenter_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivity_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionPresenter_MembersInjector;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity_MembersInjector;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormPresenter_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.DashboardPresenter_MembersInjector;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.DLCActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.DLCPresenter_MembersInjector;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivity;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivity_MembersInjector;
import com.norvalia.tracknext.ui.custom.obronex.ObronexCardSaleTransactionView;
import com.norvalia.tracknext.ui.custom.obronex.ObronexCardSaleTransactionView_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.help.HelpActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity;
import com.norvalia.tracknext.ui.help.HelpPresenter_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.incognito.IncognitoActivity;
import com.norvalia.tracknext.ui.incognito.IncognitoActivity_MembersInjector;
import com.norvalia.tracknext.ui.incognito.IncognitoPresenter_MembersInjector;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity_MembersInjector;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity_MembersInjector;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardPresenter;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity_MembersInjector;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.ui.messages.MessagesActivity_MembersInjector;
import com.norvalia.tracknext.ui.messages.MessagesPresenter;
import com.norvalia.tracknext.ui.messages.MessagesPresenter_MembersInjector;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity_MembersInjector;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryPresenter;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity_MembersInjector;
import com.norvalia.tracknext.ui.odometerHistory.OdometerPresenter;
import com.norvalia.tracknext.ui.odometerHistory.OdometerPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardPresenter;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderScan.OrderScanPresenter;
import com.norvalia.tracknext.ui.orderScan.OrderScanPresenter_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter_MembersInjector;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryPresenter;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.profile.ProfileActivity;
import com.norvalia.tracknext.ui.profile.ProfileActivity_MembersInjector;
import com.norvalia.tracknext.ui.profile.ProfilePresenter;
import com.norvalia.tracknext.ui.profile.ProfilePresenter_MembersInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity_MembersInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderPresenter;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderPresenter;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerPresenter;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerPresenter_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivity;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsPresenter;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.settings.SettingsActivity;
import com.norvalia.tracknext.ui.bulkDeliver.BulkOrderActivity;
import com.norvalia.tracknext.ui.bulkDeliver.BulkOrderPresenter;
import unnamed.SessionHelper;
import com.norvalia.tracknext.ui.consentForm.details.ConsentFormDetailsActivity;
import com.norvalia.tracknext.ui.consentForm.details.ConsentFormDetailsPresenter;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.ui.splash.SplashActivity_MembersInjector;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity_MembersInjector;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormPresenter;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsPresenter;
import com.norvalia.tracknext.ui.trips.tripsList.TripsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsPresenter;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity_MembersInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity_MembersInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordPresenter;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordPresenter_MembersInjector;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.login.LoginPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.messages.MessagesActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.messages.MessagesPresenter_Factory;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryPresenter_Factory;
import com.norvalia.tracknext.ui.odometer.OdometerPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.odometerHistory.OdometerPresenter_Factory;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.orderScan.OrderScanPresenter_Factory;
import com.norvalia.tracknext.ui.profile.ProfileActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.profile.ProfilePresenter_Factory;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter_Factory;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivityModule_BindActivityFactory;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerPresenter_Factory;
import com.norvalia.tracknext.ui.appupdate.AppUpdateActivity;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.login.LoginActivity;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordActivity;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.promoDialog.PromoDialogActivity;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderPresenter_Factory;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderPresenter_Factory;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.splash.SplashPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.trips.tripsList.TripsPresenter_Factory;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsActivity;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsActivity;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordPresenter_Factory;
import com.norvalia.tracknext.ui.video.VideoPlayerActivity;
import androidx.fragment.app.Fragment;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsFragment;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryPresenter_Factory;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutPresenter;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodPresenter;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignPresenter;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignPresenter_Factory;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter_Factory;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandPresenter;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralOrderPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralOrderPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentPresenter_Factory;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutPresenter_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment;
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails.CustomerOrderGeneralDetailsFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignPresenter_MembersInjector;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.DateTimeDialogFragment;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.DateTimeDialogFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCPresenter;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCPresenter_MembersInjector;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragment;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeFrom;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeFrom_MembersInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeTo;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeTo_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailsCOPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailsCOPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment_MembersInjector;
import com.norvalia.tracknext.ui.odometer.OdometerFragment;
import com.norvalia.tracknext.ui.odometer.OdometerFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsPresenter_MembersInjector;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailsCOPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceManualFragment;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.payment.PaymentPresenter;
import com.norvalia.tracknext.ui.dlc.payment.PaymentPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.payment.PaymentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginFragment;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsFragment;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsFragment_MembersInjector;
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderDataPresenter;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderDataPresenter_Factory;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderDataPresenter_MembersInjector;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment_MembersInjector;



/*
 * Generated singleton component. It keeps the singleton's cached instances and providers and
 * creates the app's repositories, data sources, utilities and workers.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  private volatile Provider<AWSUtilityImpl> aWSUtilityImplProvider;

  /**
   * Provider fields start null and are filled on first use. They are volatile so a provider
   * assigned on one thread is seen fully built by another. There is no lock, so two threads racing
   * on a null field may each create a provider and the last write wins. Callers must not rely on
   * getting the same Provider object twice.
   */
  private volatile Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  /**
   * Null until the first request for the provider; after that, the same provider object is
   * returned.
   */
  private volatile Provider<AnalyticsUtilityImpl> analyticsUtilityImplProvider;

  /**
   * Created lazily on first request and null until then. Volatile so the provider published by one
   * thread is visible to others without locking.
   */
  private volatile Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider;

  private volatile Provider<CompletedOrderRepositoryImpl> completedOrderRepositoryImplProvider;

  private volatile Provider<CustomFieldsRepositoryImpl> customFieldsRepositoryImplProvider;

  private volatile Provider<FirebaseUtilityImpl> firebaseUtilityImplProvider;

  private volatile Provider<FormBuilderImageRepositoryImpl> formBuilderImageRepositoryImplProvider;

  /**
   * This field and the repository provider fields after it start null and are filled on first
   * request. Volatile makes a filled value visible to other threads without a lock.
   */
  private volatile Provider<FormBuilderRepositoryImpl> formBuilderRepositoryImplProvider;

  /**
   * Provider fields stay null until first requested and are then kept. They are not locked, so
   * concurrent first calls may each create a provider; the last write stays.
   */
  private volatile Provider<FormImageUploadWorker_AssistedFactory> formImageUploadWorker_AssistedFactoryProvider;

  private volatile Provider<FormStatusRepositoryImpl> formStatusRepositoryImplProvider;

  private volatile Provider<ImageUploadWorker_AssistedFactory> imageUploadWorker_AssistedFactoryProvider;

    /**
     * Each provider field stays null until its accessor first runs, then holds the provider for
     * later calls. The fields are volatile so that a provider stored by one thread is seen by
     * others.
     */
  private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

  private volatile Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private volatile Provider<LoadUnloadBarcodeRepositoryImpl> loadUnloadBarcodeRepositoryImplProvider;

  private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

  private volatile Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider;

  private volatile Provider<OdometerImageUploadWorker_AssistedFactory> odometerImageUploadWorker_AssistedFactoryProvider;

  private volatile Provider<OdometerRepositoryImpl> odometerRepositoryImplProvider;

  private volatile Provider<OdometerStatusRepositoryImpl> odometerStatusRepositoryImplProvider;

  private volatile Provider<OfflineRepositoryImpl> offlineRepositoryImplProvider;

  private volatile Provider<APIDataSource> provideAPIDataSourceProvider;

  private volatile Provider<Context> provideContextProvider;

  private volatile Provider<PreferencesManager> providesPreferencesManagerProvider;

  /**
   * Left null until first asked for. It holds a Provider, not a repository, so each get() still
   * yields a fresh repository.
   */
  private volatile Provider<ReasonsRepositoryImpl> reasonsRepositoryImplProvider;

  private volatile Provider<ShipmentCrateRepositoryImpl> shipmentCrateRepositoryImplProvider;

  private volatile Provider<ShipmentImageMapRepositoryImpl> shipmentImageMapRepositoryImplProvider;

  private volatile Provider<ShipmentLineItemRepositoryImpl> shipmentLineItemRepositoryImplProvider;

  private volatile Provider<ShipmentLocationRepositoryImpl> shipmentLocationRepositoryImplProvider;

  private volatile Provider<ShipmentStatusRepositoryImpl> shipmentStatusRepositoryImplProvider;

  private volatile Provider<TripSummaryRepositoryImpl> tripSummaryRepositoryImplProvider;

  private volatile Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Every Context handed to a repository or utility comes from this module. It is set once when
   * the component is built.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed as the receiver to the APIDataSource factory method, so that data source is built from
   * this module instance.
   */
  private final APIDataSourceModule aPIDataSourceModule;

  /**
   * Each migration and shared singleton starts as its own MemoizedSentinel instance. That instance
   * is both the "not created yet" marker and the lock for that one field, so fields must never
   * share a sentinel.
   */
  private volatile Object provideMigration1To65 = new MemoizedSentinel();

  private volatile Object provideMigration65To66 = new MemoizedSentinel();

  private volatile Object provideMigration66To67 = new MemoizedSentinel();

  private volatile Object provideMigration67To68 = new MemoizedSentinel();

  private volatile Object provideMigration68To69 = new MemoizedSentinel();

  private volatile Object provideMigration69To70 = new MemoizedSentinel();

  private volatile Object provideMigration70To71 = new MemoizedSentinel();

  private volatile Object provideMigration71To72 = new MemoizedSentinel();

  private volatile Object provideMigration72To73 = new MemoizedSentinel();

  private volatile Object provideMigration73To74 = new MemoizedSentinel();

  private volatile Object provideMigration74To75 = new MemoizedSentinel();

  private volatile Object provideMigration75To76 = new MemoizedSentinel();

  /**
   * Shared by every repository built here, so all of them use one database and one API data source
   * object.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object aPIService = new MemoizedSentinel();

  /**
   * Holds a MemoizedSentinel until aPIDataSource() first builds the real object, then holds that
   * object for the life of this component. The field is volatile so a thread that sees it replaced
   * also sees a fully built instance.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Same pattern as aPIDataSource. A sentinel means "not built yet". Any other value is the one
   * shared PreferencesManager handed to every injection site.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * The builder supplies the ApplicationContextModule and APIDataSourceModule that the final
   * fields below depend on.
   */
  public static Builder builder() {
    return new Builder();
  }

  public final Provider<Context> applicationContextContextProvider() {
    // Provider fields are filled without locking. Two threads may each create a SwitchingProvider
    // and the last write wins. Both carry the same number, so they stand for the same binding.
    Object local = provideContextProvider;
    if (local == null) {
      // The number picks which binding this SwitchingProvider produces. Each Provider accessor in
      // this class uses a distinct number, and it must match the binding its field is typed for.
      local = new SwitchingProvider<>(9);
      provideContextProvider = (Provider<Context>) local;
    }
    return (Provider<Context>) local;
  }

  // Double-checked lazy singleton: the sentinel marks a value not created yet.
  public final AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, not this component, so each lazy singleton is
      // guarded by its own lock and building one does not block the others. The field is read
      // again inside the lock because another thread may have stored the value after the first
      // check.
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // The database is built once with every migration from setOfMigration(). The migration
          // fields cover schema 1 to 65 in a single step, then one step per version up to 76. A
          // new schema version needs a new migration binding, or the database cannot open from the
          // prior version.
          local = DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), setOfMigration());
          // reentrantCheck throws IllegalStateException if the field already holds a different
          // value. That happens only when creating the database led back into appDatabase() on the
          // same thread. Once stored, the value replaces the sentinel, so later calls skip the
          // lock.
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    // Reached with either the value stored by this thread or the one found in the field on the
    // first read.
    return (AppDatabase) local;
  }

  public final APIService aPIService() {
    Object local = aPIService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aPIService;
        if (local instanceof MemoizedSentinel) {
          // The API service takes no dependencies here. It is created at most once and shared by
          // every APIDataSource user.
          local = APIServiceModule_ProvideAPIServiceFactory.provideAPIService();
          aPIService = DoubleCheck.reentrantCheck(aPIService, local);
        }
      }
    }
    return (APIService) local;
  }

  public final APIDataSource aPIDataSource() {
    Object local = aPIDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aPIDataSource;
        if (local instanceof MemoizedSentinel) {
          // The data source is created while its own lock is held. The nested calls to
          // preferencesManager() and aPIService() each take a separate sentinel lock, so creating
          // this first may also create those two singletons.
          local = APIDataSourceModule_ProvideAPIDataSourceFactory.provideAPIDataSource(aPIDataSourceModule, preferencesManager(), aPIService(), userRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          aPIDataSource = DoubleCheck.reentrantCheck(aPIDataSource, local);
        }
      }
    }
    return (APIDataSource) local;
  }

  public final FormStatusRepositoryImpl formStatusRepositoryImpl() {
    // This binding has no memoization, so each call builds a new repository. It still shares the
    // single APIDataSource and AppDatabase.
    return new FormStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider formStatusRepositoryImplProvider() {
    Object local = formStatusRepositoryImplProvider;
    if (local == null) {
      // The same Provider object is returned on later calls once the field is set.
      local = new SwitchingProvider<>(19);
      formStatusRepositoryImplProvider = (Provider<FormStatusRepositoryImpl>) local;
    }
    return (Provider<FormStatusRepositoryImpl>) local;
  }

  public final AWSUtilityImpl aWSUtilityImpl() {
    // A new AWSUtilityImpl is built on each call and depends only on the application Context.
    return new AWSUtilityImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final Provider aWSUtilityImplProvider() {
    Object local = aWSUtilityImplProvider;
    if (local == null) {
      // The upload worker factories read this provider, so they share one Provider object once it
      // is set.
      local = new SwitchingProvider<>(3);
      aWSUtilityImplProvider = (Provider<AWSUtilityImpl>) local;
    }
    return (Provider<AWSUtilityImpl>) local;
  }

  public final Provider<APIDataSource> aPIDataSourceProvider() {
    Object local = provideAPIDataSourceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(10);
      provideAPIDataSourceProvider = (Provider<APIDataSource>) local;
    }
    return (Provider<APIDataSource>) local;
  }

  public final AlertStatusRepositoryImpl alertStatusRepositoryImpl() {
    // A new instance is built on every call. No Provider field exists for this repository, so it
    // is reached only through direct calls.
    return new AlertStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final AlertsRepositoryImpl alertsRepositoryImpl() {
    return new AlertsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider alertsRepositoryImplProvider() {
    Object local = alertsRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(27);
      alertsRepositoryImplProvider = (Provider<AlertsRepositoryImpl>) local;
    }
    return (Provider<AlertsRepositoryImpl>) local;
  }

  public final Provider analyticsUtilityImplProvider() {
    Object local = analyticsUtilityImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(25);
      analyticsUtilityImplProvider = (Provider<AnalyticsUtilityImpl>) local;
    }
    return (Provider<AnalyticsUtilityImpl>) local;
  }

  public final AnalyticsUtilityImpl analyticsUtilityImpl() {
    // A new AnalyticsUtilityImpl is built on each call. It shares the singleton
    // PreferencesManager, but userRepositoryImpl() is called again here.
    return new AnalyticsUtilityImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferencesManager(), userRepositoryImpl());
  }

  public final ClientPropertyRepositoryImpl clientPropertyRepositoryImpl() {
    return new ClientPropertyRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider clientPropertyRepositoryImplProvider() {
    Object local = clientPropertyRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(13);
      clientPropertyRepositoryImplProvider = (Provider<ClientPropertyRepositoryImpl>) local;
    }
    return (Provider<ClientPropertyRepositoryImpl>) local;
  }

  public final Provider formBuilderRepositoryImplProvider() {
    Object local = formBuilderRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(18);
      formBuilderRepositoryImplProvider = (Provider<FormBuilderRepositoryImpl>) local;
    }
    return (Provider<FormBuilderRepositoryImpl>) local;
  }

  public final FormBuilderImageRepositoryImpl formBuilderImageRepositoryImpl() {
    return new FormBuilderImageRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider formBuilderImageRepositoryImplProvider() {
    Object local = formBuilderImageRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      formBuilderImageRepositoryImplProvider = (Provider<FormBuilderImageRepositoryImpl>) local;
    }
    return (Provider<FormBuilderImageRepositoryImpl>) local;
  }

  public final CompletedOrderRepositoryImpl completedOrderRepositoryImpl() {
    return new CompletedOrderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider completedOrderRepositoryImplProvider() {
    Object local = completedOrderRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(17);
      completedOrderRepositoryImplProvider = (Provider<CompletedOrderRepositoryImpl>) local;
    }
    return (Provider<CompletedOrderRepositoryImpl>) local;
  }

  public final CustomFieldsRepositoryImpl customFieldsRepositoryImpl() {
    return new CustomFieldsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider customFieldsRepositoryImplProvider() {
    Object local = customFieldsRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(23);
      customFieldsRepositoryImplProvider = (Provider<CustomFieldsRepositoryImpl>) local;
    }
    return (Provider<CustomFieldsRepositoryImpl>) local;
  }

  public final Provider firebaseUtilityImplProvider() {
    Object local = firebaseUtilityImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(29);
      firebaseUtilityImplProvider = (Provider<FirebaseUtilityImpl>) local;
    }
    return (Provider<FirebaseUtilityImpl>) local;
  }

  public final FirebaseUtilityImpl firebaseUtilityImpl() {
    // A new instance is built per call, with a fresh userRepositoryImpl() result.
    return new FirebaseUtilityImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userRepositoryImpl());
  }

  public final FormBuilderRepositoryImpl formBuilderRepositoryImpl() {
    return new FormBuilderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final FeedbackRepositoryImpl feedbackRepositoryImpl() {
    return new FeedbackRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final HelpContentRepositoryImpl helpContentRepositoryImpl() {
    return new HelpContentRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final HiltWorkerFactory hiltWorkerFactory() {
    // Each call builds a new HiltWorkerFactory from the current map of worker factory providers. A
    // worker missing from that map cannot be created through this factory.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  public final ImageStreamRepositoryImpl imageStreamRepositoryImpl() {
    return new ImageStreamRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<FormImageUploadWorker_AssistedFactory> formImageUploadWorker_AssistedFactoryProvider(
      ) {
    Object local = formImageUploadWorker_AssistedFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      formImageUploadWorker_AssistedFactoryProvider = (Provider<FormImageUploadWorker_AssistedFactory>) local;
    }
    return (Provider<FormImageUploadWorker_AssistedFactory>) local;
  }

  public final FormImageUploadWorker_AssistedFactory formImageUploadWorker_AssistedFactory() {
    // The worker factory receives Providers rather than built repositories. Repositories and the
    // AWS utility are therefore obtained only when the factory asks for them, not when the factory
    // is created.
    return FormImageUploadWorker_AssistedFactory_Factory.newInstance((Provider) formBuilderImageRepositoryImplProvider(), (Provider) userRepositoryImplProvider(), (Provider) aWSUtilityImplProvider());
  }

  public final Provider<ImageUploadWorker_AssistedFactory> imageUploadWorker_AssistedFactoryProvider() {
    Object local = imageUploadWorker_AssistedFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      imageUploadWorker_AssistedFactoryProvider = (Provider<ImageUploadWorker_AssistedFactory>) local;
    }
    return (Provider<ImageUploadWorker_AssistedFactory>) local;
  }

  public final ImageUploadWorker_AssistedFactory imageUploadWorker_AssistedFactory() {
    // The same deferred wiring applies as for form image uploads. This worker also needs the
    // shipment image map and offline repositories.
    return ImageUploadWorker_AssistedFactory_Factory.newInstance((Provider) shipmentImageMapRepositoryImplProvider(), (Provider) offlineRepositoryImplProvider(), (Provider) userRepositoryImplProvider(), (Provider) aWSUtilityImplProvider());
  }
  // Generated singleton component that wires the application's dependencies and performs
  // member injection for its receivers and the application.

  /**
   * Returns the same Migration for the life of the component, built on the first call.
   */
  public final Migration provideMigration1To65() {
    Object local = provideMigration1To65;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel read above. Once the field holds the real value, later callers skip
      // the lock entirely.
      synchronized (local) {
        // Reads again under the lock, because another thread may have finished creation while this
        // one waited.
        local = provideMigration1To65;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration1To65Factory.provideMigration1To65();
          // Throws if creating the value already stored a different one through a re-entrant call,
          // which signals a dependency cycle. Storing a second instance would break the
          // single-instance rule.
          DoubleCheck.reentrantCheck(provideMigration1To65, local);
          provideMigration1To65 = local;
        }
      }
    }
    return (Migration) local;
  }

  /**
   * Same once-only pattern as 1→65. The ranges shown run 1→65→66→67→68→69 without gaps, so a new
   * migration should start at 69.
   */
  public final Migration provideMigration65To66() {
    Object local = provideMigration65To66;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration65To66;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration65To66Factory.provideMigration65To66();
          DoubleCheck.reentrantCheck(provideMigration65To66, local);
          provideMigration65To66 = local;
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration66To67() {
    Object local = provideMigration66To67;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration66To67;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration66To67Factory.provideMigration66To67();
          DoubleCheck.reentrantCheck(provideMigration66To67, local);
          provideMigration66To67 = local;
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration67To68() {
    Object local = provideMigration67To68;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration67To68;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration67To68Factory.provideMigration67To68();
          DoubleCheck.reentrantCheck(provideMigration67To68, local);
          provideMigration67To68 = local;
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration68To69() {
    Object local = provideMigration68To69;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration68To69;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration68To69Factory.provideMigration68To69();
          DoubleCheck.reentrantCheck(provideMigration68To69, local);
          provideMigration68To69 = local;
        }
      }
    }
    return (Migration) local;
  }

  @Override
  public void injectTrackNextApplication(TrackNextApplication trackNextApplication) {
    injectTrackNextApplication2(trackNextApplication);
  }

  /**
   * Memoized, so the application and every receiver injected here share one PreferencesManager,
   * built from the application context.
   */
  @Override
  public PreferencesManager preferencesManager() {
    Object local = preferencesManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferencesManager;
        if (local instanceof MemoizedSentinel) {
          local = PreferencesModule_ProvidesPreferencesManagerFactory.providesPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(preferencesManager, local);
          preferencesManager = local;
        }
      }
    }
    return (PreferencesManager) local;
  }

  public Context provideContext() {
    // Not memoized; every call delegates to the context module.
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public void injectOfflineRecordSyncReceiver(
      OfflineRecordSyncReceiver offlineRecordSyncReceiver) {
    injectOfflineRecordSyncReceiver2(offlineRecordSyncReceiver);
  }

  @Override
  public void injectNetworkChangeBroadcastReciever(
      NetworkChangeBroadcastReciever networkChangeBroadcastReciever) {
    injectNetworkChangeBroadcastReciever2(networkChangeBroadcastReciever);
  }

  @Override
  public void injectAlarmBootReceiver(AlarmBootReceiver alarmBootReceiver) {
    injectAlarmBootReceiver2(alarmBootReceiver);
  }

  @Override
  public void injectSyncOfflineRecordRecevier(
      SyncOfflineRecordRecevier syncOfflineRecordRecevier) {
    injectSyncOfflineRecordRecevier2(syncOfflineRecordRecevier);
  }

  @Override
  public LabelsRepository labelsRepository() {
    // Unlike preferencesManager(), each call builds a new LabelsRepositoryImpl.
    return labelsRepositoryImpl();
  }

  public final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // Keys are fully qualified worker class names. HiltWorkerFactory picks the factory by the
    // class name WorkManager passes, so moving or renaming a worker means changing its key here.
    // The capacity of 3 matches the three put calls. The raw Provider casts let the specific
    // factory types fit the wildcard value type.
    return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(3).put("com.norvalia.tracknext.service.imageSync.FormImageUploadWorker", (Provider) formImageUploadWorker_AssistedFactoryProvider()).put("com.norvalia.tracknext.service.imageSync.ImageUploadWorker", (Provider) imageUploadWorker_AssistedFactoryProvider()).put("com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker", (Provider) odometerImageUploadWorker_AssistedFactoryProvider()).build();
  }

  public final OdometerImageUploadWorker_AssistedFactory odometerImageUploadWorker_AssistedFactory(
      ) {
    // Passes providers rather than instances, so this call builds no repository itself.
    return OdometerImageUploadWorker_AssistedFactory_Factory.newInstance((Provider) odometerRepositoryImplProvider(), (Provider) offlineRepositoryImplProvider(), (Provider) userRepositoryImplProvider(), (Provider) aWSUtilityImplProvider());
  }

  public final Provider<OdometerImageUploadWorker_AssistedFactory> odometerImageUploadWorker_AssistedFactoryProvider(
      ) {
    Object local = odometerImageUploadWorker_AssistedFactoryProvider;
    if (local == null) {
      // The id selects which binding this SwitchingProvider creates. Every provider here uses a
      // different id (6, 7, 8, 11, 12, 14, 16, 26, 28, 30), and a new one needs an unused number.
      local = new SwitchingProvider<>(7);
      odometerImageUploadWorker_AssistedFactoryProvider = (Provider) local;
    }
    return (Provider<OdometerImageUploadWorker_AssistedFactory>) local;
  }

  public final OfflineRepositoryImpl offlineRepositoryImpl() {
    // Builds a new repository on every call, so each receiver injected below gets its own
    // instance.
    return new OfflineRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider offlineRepositoryImplProvider() {
    Object local = offlineRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      offlineRepositoryImplProvider = (Provider) local;
    }
    return (Provider<OfflineRepositoryImpl>) local;
  }

  public final OdometerRepositoryImpl odometerRepositoryImpl() {
    return new OdometerRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider odometerRepositoryImplProvider() {
    Object local = odometerRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      odometerRepositoryImplProvider = (Provider) local;
    }
    return (Provider<OdometerRepositoryImpl>) local;
  }

  /**
   * Backed by a separate field from preferencesManager. Only the provider is cached here.
   */
  public final Provider<PreferencesManager> preferencesManagerProvider() {
    Object local = providesPreferencesManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(12);
      providesPreferencesManagerProvider = (Provider) local;
    }
    return (Provider<PreferencesManager>) local;
  }

  public final LabelsRepositoryImpl labelsRepositoryImpl() {
    return new LabelsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider labelsRepositoryImplProvider() {
    Object local = labelsRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(11);
      labelsRepositoryImplProvider = (Provider) local;
    }
    return (Provider<LabelsRepositoryImpl>) local;
  }

  public final MenuAccessRepositoryImpl menuAccessRepositoryImpl() {
    return new MenuAccessRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider menuAccessRepositoryImplProvider() {
    Object local = menuAccessRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(16);
      menuAccessRepositoryImplProvider = (Provider) local;
    }
    return (Provider<MenuAccessRepositoryImpl>) local;
  }

  public final MetricConversionRepositoryImpl metricConversionRepositoryImpl() {
    return new MetricConversionRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider metricConversionRepositoryImplProvider() {
    Object local = metricConversionRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(14);
      metricConversionRepositoryImplProvider = (Provider) local;
    }
    return (Provider<MetricConversionRepositoryImpl>) local;
  }

  public final OdometerHistoryRepositoryImpl odometerHistoryRepositoryImpl() {
    return new OdometerHistoryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final OdometerStatusRepositoryImpl odometerStatusRepositoryImpl() {
    return new OdometerStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider odometerStatusRepositoryImplProvider() {
    Object local = odometerStatusRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(30);
      odometerStatusRepositoryImplProvider = (Provider) local;
    }
    return (Provider<OdometerStatusRepositoryImpl>) local;
  }

  public final LanguageRepositoryImpl languageRepositoryImpl() {
    return new LanguageRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider languageRepositoryImplProvider() {
    Object local = languageRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(28);
      languageRepositoryImplProvider = (Provider) local;
    }
    return (Provider<LanguageRepositoryImpl>) local;
  }

  public final LoadUnloadBarcodeRepositoryImpl loadUnloadBarcodeRepositoryImpl() {
    return new LoadUnloadBarcodeRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider loadUnloadBarcodeRepositoryImplProvider() {
    Object local = loadUnloadBarcodeRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(26);
      loadUnloadBarcodeRepositoryImplProvider = (Provider) local;
    }
    return (Provider<LoadUnloadBarcodeRepositoryImpl>) local;
  }

  public final LocationTrackingRepositoryImpl locationTrackingRepositoryImpl() {
    return new LocationTrackingRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  /**
   * Fills the application's injected fields in this order and returns the same instance it was
   * given.
   */
  public final TrackNextApplication injectTrackNextApplication2(TrackNextApplication instance) {
    TrackNextApplication_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
    TrackNextApplication_MembersInjector.injectPreferencesManager(instance, preferencesManager());
    TrackNextApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    TrackNextApplication_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    return instance;
  }

  public final OfflineRecordSyncReceiver injectOfflineRecordSyncReceiver2(
      OfflineRecordSyncReceiver instance) {
    // Runs on every injection, so each receiver instance gets its own userRepositoryImpl() result.
    OfflineRecordSyncReceiver_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    return instance;
  }

  public final SyncOfflineRecordRecevier injectSyncOfflineRecordRecevier2(
      SyncOfflineRecordRecevier instance) {
    SyncOfflineRecordRecevier_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
    SyncOfflineRecordRecevier_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    return instance;
  }

  public final NetworkChangeBroadcastReciever injectNetworkChangeBroadcastReciever2(
      NetworkChangeBroadcastReciever instance) {
    // The offline repository is a fresh instance here, while the preferences manager is the shared
    // memoized one.
    NetworkChangeBroadcastReciever_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
    NetworkChangeBroadcastReciever_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    NetworkChangeBroadcastReciever_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
    NetworkChangeBroadcastReciever_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
    return instance;
  }

  public final AlarmBootReceiver injectAlarmBootReceiver2(AlarmBootReceiver instance) {
    AlarmBootReceiver_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    // The labels repository is newly built for this receiver and is not the instance
    // labelsRepository() returns elsewhere.
    AlarmBootReceiver_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
    AlarmBootReceiver_MembersInjector.injectPreferencesManager(instance, preferencesManager());
    return instance;
  }
  /**
   * Application-wide component. Migrations, the database and the API data source are built once and
   * shared, while each repository is built anew on every request and only its Provider is cached.
   */

  /**
   * Only reached through the component's builder. Both modules are fixed for the component's
   * lifetime.
   */
  private DaggerTrackNextApplication_HiltComponents_SingletonC(
      APIDataSourceModule aPIDataSourceModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.aPIDataSourceModule = aPIDataSourceModuleParam;
  }

  /**
   * Double-checked lazy init: the first caller builds the migration, and every later caller gets
   * that same instance without taking a lock.
   */
  public final Migration provideMigration69To70() {
    Object local = provideMigration69To70;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object in the field. Once a real value replaces it, later callers
      // skip this block entirely.
      synchronized (local) {
        // Read again under the lock, since another thread may have stored the migration between
        // the first check and acquiring the lock.
        local = provideMigration69To70;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration69To70Factory.provideMigration69To70();
          // reentrantCheck accepts the new value only if the field still holds the sentinel or the
          // same object. A recursive call during construction that stored a different instance
          // makes it throw instead of silently keeping two migrations.
          provideMigration69To70 = DoubleCheck.reentrantCheck(provideMigration69To70, local);
        }
      }
    }
    // The cast only holds once the field no longer holds the sentinel, which every path to this
    // line ensures.
    return (Migration) local;
  }

  public final Migration provideMigration70To71() {
    Object local = provideMigration70To71;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration70To71;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration70To71Factory.provideMigration70To71();
          provideMigration70To71 = DoubleCheck.reentrantCheck(provideMigration70To71, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration71To72() {
    Object local = provideMigration71To72;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration71To72;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration71To72Factory.provideMigration71To72();
          provideMigration71To72 = DoubleCheck.reentrantCheck(provideMigration71To72, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration72To73() {
    Object local = provideMigration72To73;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration72To73;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration72To73Factory.provideMigration72To73();
          provideMigration72To73 = DoubleCheck.reentrantCheck(provideMigration72To73, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration73To74() {
    Object local = provideMigration73To74;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration73To74;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration73To74Factory.provideMigration73To74();
          provideMigration73To74 = DoubleCheck.reentrantCheck(provideMigration73To74, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration74To75() {
    Object local = provideMigration74To75;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration74To75;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration74To75Factory.provideMigration74To75();
          provideMigration74To75 = DoubleCheck.reentrantCheck(provideMigration74To75, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration75To76() {
    Object local = provideMigration75To76;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration75To76;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration75To76Factory.provideMigration75To76();
          provideMigration75To76 = DoubleCheck.reentrantCheck(provideMigration75To76, local);
        }
      }
    }
    return (Migration) local;
  }

  /**
   * Builds a new Set on each call, but its elements are the memoized migrations, so repeated calls
   * yield equal sets of the same instances. The 12 matches the number of add calls; change both
   * together when a migration is added.
   */
  public final Set<Migration> setOfMigration() {
    return SetBuilder.<Migration>newSetBuilder(12).add(provideMigration1To65()).add(provideMigration65To66()).add(provideMigration66To67()).add(provideMigration67To68()).add(provideMigration68To69()).add(provideMigration69To70()).add(provideMigration70To71()).add(provideMigration71To72()).add(provideMigration72To73()).add(provideMigration73To74()).add(provideMigration74To75()).add(provideMigration75To76()).build();
  }

  public final ReasonsRepositoryImpl reasonsRepositoryImpl() {
    return new ReasonsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  /**
   * Not synchronized. Two threads racing here may each create a SwitchingProvider, but both return
   * the same binding, so whichever one ends up stored behaves the same.
   */
  public final Provider reasonsRepositoryImplProvider() {
    Provider<ReasonsRepositoryImpl> local = reasonsRepositoryImplProvider;
    if (local == null) {
      // Id 24 must match the case in SwitchingProvider.get that builds ReasonsRepositoryImpl. A
      // mismatched id returns the wrong type and fails only at the caller's cast.
      local = new SwitchingProvider<>(24);
      reasonsRepositoryImplProvider = local;
    }
    return local;
  }

  public final ScannedOrderRepositoryImpl scannedOrderRepositoryImpl() {
    return new ScannedOrderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final ServiceAreaRepositoryImpl serviceAreaRepositoryImpl() {
    return new ServiceAreaRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final ShipmentCrateRepositoryImpl shipmentCrateRepositoryImpl() {
    // Each crate repository gets its own new line-item repository, not a shared one.
    return new ShipmentCrateRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase(), shipmentLineItemRepositoryImpl());
  }

  public final Provider shipmentCrateRepositoryImplProvider() {
    Provider<ShipmentCrateRepositoryImpl> local = shipmentCrateRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(15);
      shipmentCrateRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentImageMapRepositoryImpl shipmentImageMapRepositoryImpl() {
    return new ShipmentImageMapRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider shipmentImageMapRepositoryImplProvider() {
    Provider<ShipmentImageMapRepositoryImpl> local = shipmentImageMapRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      shipmentImageMapRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentLineItemRepositoryImpl shipmentLineItemRepositoryImpl() {
    return new ShipmentLineItemRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider shipmentLineItemRepositoryImplProvider() {
    Provider<ShipmentLineItemRepositoryImpl> local = shipmentLineItemRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(22);
      shipmentLineItemRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentLocationRepositoryImpl shipmentLocationRepositoryImpl() {
    // Builds a new crate repository, which in turn builds a new line-item repository. One call
    // here therefore creates three repositories.
    return new ShipmentLocationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase(), shipmentCrateRepositoryImpl());
  }

  public final Provider shipmentLocationRepositoryImplProvider() {
    Provider<ShipmentLocationRepositoryImpl> local = shipmentLocationRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(20);
      shipmentLocationRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentStatusRepositoryImpl shipmentStatusRepositoryImpl() {
    return new ShipmentStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider shipmentStatusRepositoryImplProvider() {
    Provider<ShipmentStatusRepositoryImpl> local = shipmentStatusRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(21);
      shipmentStatusRepositoryImplProvider = local;
    }
    return local;
  }

  /**
   * The context module's Application is passed through ApplicationModule to obtain the
   * TrackNextApplication type.
   */
  public final TrackNextApplication trackNextApplication() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  public final TripSummaryRepositoryImpl tripSummaryRepositoryImpl() {
    return new TripSummaryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider tripSummaryRepositoryImplProvider() {
    Provider<TripSummaryRepositoryImpl> local = tripSummaryRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(31);
      tripSummaryRepositoryImplProvider = local;
    }
    return local;
  }

  /**
   * Unlike the other repositories, this one takes no API data source.
   */
  public final UserRepositoryImpl userRepositoryImpl() {
    return new UserRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appDatabase());
  }

  public final Provider userRepositoryImplProvider() {
    Provider<UserRepositoryImpl> local = userRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      userRepositoryImplProvider = local;
    }
    return local;
  }

  @Override
  public UserRepository userRepository() {
    // The UserRepository entry point returns a new implementation on each call, not a shared
    // instance.
    return userRepositoryImpl();
  }

  @Override
  public void injectNotificationBroadcastReceiver(
      NotificationBroadcastReceiver notificationBroadcastReceiver) {
  }

  @Override
  public void injectLoadUnloadDataCompletionReceiver(
      LoadUnloadDataCompletionReceiver loadUnloadDataCompletionReceiver) {
  }

  @Override
  public void injectNotifyReceiver(NotifyReceiver notifyReceiver) {
  }

  /**
   * A new builder on each call, so each retained scope gets its own child component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Hands out the binding selected by id each time it is asked for.
  public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Chooses which binding get() builds. It must be one of the case labels below.
     */
    private final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        return (T) formImageUploadWorker_AssistedFactory();

        case 1:
        return (T) formBuilderImageRepositoryImpl();

        case 2:
        return (T) userRepositoryImpl();

        case 3:
        return (T) aWSUtilityImpl();

        case 4:
        return (T) imageUploadWorker_AssistedFactory();

        case 5:
        return (T) shipmentImageMapRepositoryImpl();

        case 6:
        return (T) offlineRepositoryImpl();

        case 7:
        return (T) odometerImageUploadWorker_AssistedFactory();

        case 8:
        return (T) odometerRepositoryImpl();

        case 9:
        // Goes through the module on every get(). Nothing here caches the Context.
        return (T) ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule);

        case 10:
        // Cases 10 onward route through the outer component's accessors. Types it stores in
        // sentinel fields come back as the same instance on every call.
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource();

        case 11:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl();

        case 12:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager();

        case 13:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl();

        case 14:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl();

        case 15:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl();

        case 16:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl();

        case 17:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl();

        case 18:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl();

        case 19:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl();

        case 20:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl();

        case 21:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl();

        case 22:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl();

        case 23:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl();

        case 24:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImpl();

        case 25:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl();

        case 26:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImpl();

        case 27:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl();

        case 28:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.languageRepositoryImpl();

        case 29:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl();

        case 30:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerStatusRepositoryImpl();

        case 31:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.tripSummaryRepositoryImpl();

        // An id with no case is a wiring error, not a runtime condition. The AssertionError
        // carries the id to show which provider was misconfigured.
        default: throw new AssertionError(id);
      }
    }
  }
  /**
   * One instance per Service. It only injects fields into the service it is given and stores no
   * state of its own.
   */
  public final class ServiceCImpl extends TrackNextApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }

    @Override
    public void injectDataSyncService(DataSyncService dataSyncService) {
      // Delegates to the variant that returns the instance. The return value is not needed here.
      injectDataSyncService2(dataSyncService);
    }

    @Override
    public void injectNorvaLiaLocationService(NorvaLiaLocationService norvaLiaLocationService) {
      injectNorvaLiaLocationService2(norvaLiaLocationService);
    }

    @Override
    public void injectTrackNextFCMListener(TrackNextFCMListener trackNextFCMListener) {
      injectTrackNextFCMListener2(trackNextFCMListener);
    }

    /**
     * Each call asks the component for every dependency again. Shared ones resolve to the same
     * stored instance, while the others are built per call. The service passed in is returned
     * unchanged apart from its injected fields.
     */
    public final DataSyncService injectDataSyncService2(DataSyncService instance) {
      DataSyncService_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
      DataSyncService_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
      DataSyncService_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
      DataSyncService_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
      DataSyncService_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
      DataSyncService_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
      DataSyncService_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      DataSyncService_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
      DataSyncService_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
      DataSyncService_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
      return instance;
    }

    public final NorvaLiaLocationService injectNorvaLiaLocationService2(NorvaLiaLocationService instance) {
      NorvaLiaLocationService_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
      NorvaLiaLocationService_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      NorvaLiaLocationService_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectAlertsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectAlertStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertStatusRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
      NorvaLiaLocationService_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
      return instance;
    }

    public final TrackNextFCMListener injectTrackNextFCMListener2(TrackNextFCMListener instance) {
      // Fetched through the module on each injection rather than from a stored field.
      TrackNextFCMListener_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
      TrackNextFCMListener_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
      TrackNextFCMListener_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      TrackNextFCMListener_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectAlertStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertStatusRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentLineItemRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
      // This listener also gets the application object itself, not just repositories.
      TrackNextFCMListener_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
      TrackNextFCMListener_MembersInjector.injectFirebaseUtilityFcmListener(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
      return instance;
    }
  }

  public final class ServiceCBuilder implements TrackNextApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately, so build() never sees a half-configured builder with an explicit
      // null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TrackNextApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called. This keeps a ServiceCImpl
      // from existing without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build() creates a new component. Nothing is cached between services.
      return new ServiceCImpl(service);
    }
  }

  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * Per retained component: holds a sentinel until lifecycle() creates the
     * ActivityRetainedLifecycle, then holds that one object.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder per call, so each activity gets its own ActivityCImpl.
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is valid because lifecycle() only ever stores the result of
      // ActivityRetainedComponentManager_Lifecycle_Factory.newInstance().
      return (ActivityRetainedLifecycle) lifecycle();
    }

    // Lazily creates the lifecycle once, using double-checked locking on the sentinel.
    public final Object lifecycle() {
      Object local = this.lifecycle;
      if (local instanceof MemoizedSentinel) {
        // Locks on the sentinel object itself, not on this, so only callers racing to create the
        // lifecycle contend for the lock.
        synchronized (local) {
          // Re-read inside the lock: another thread may have finished creating the lifecycle while
          // this one waited, and its instance must win.
          local = this.lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // Throws if this.lifecycle was already set to a different object while newInstance()
            // ran. That would mean creation re-entered itself, and two lifecycles would exist.
            DoubleCheck.reentrantCheck(this.lifecycle, local);
            this.lifecycle = local;
          }
        }
      }
      // Returns the local copy so the volatile field is not read a second time after the check.
      return local;
    }

    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Activity-level providers, created lazily like the singleton-level ones. Each activity
       * component has its own set.
       */
      private volatile Provider<AddCratePresenter_AssistedFactory> addCratePresenter_AssistedFactoryProvider;

      private volatile Provider<CompletedOrderPresenter_AssistedFactory> completedOrderPresenter_AssistedFactoryProvider;

      /**
       * These three providers start null and are filled lazily by their getters below. The local
       * copy in each getter reads the volatile field once, so the null check and the return see
       * the same value.
       */
      private volatile Provider<CurrentOrderPresenter_AssistedFactory> currentOrderPresenter_AssistedFactoryProvider;

      /**
       * Null until first requested; filled in by the accessor method for this factory provider.
       */
      private volatile Provider<LoadUnloadPresenter_AssistedFactory> loadUnloadPresenter_AssistedFactoryProvider;

      private volatile Provider<LocationUtility> locationUtilityProvider;

      /**
       * Same lazy, unlocked pattern as the singleton provider fields, but scoped to this activity
       * component. A new ActivityCImpl starts with all of these null.
       */
      private volatile Provider<LoginPresenter_AssistedFactory> loginPresenter_AssistedFactoryProvider;

      private volatile Provider<NewOrderPresenter_AssistedFactory> newOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<OdometerPresenter_AssistedFactory> odometerPresenter_AssistedFactoryProvider;

      private volatile Provider<ResetPasswordPresenter_AssistedFactory> resetPasswordPresenter_AssistedFactoryProvider;

      private volatile Provider<SettingsPresenter_AssistedFactory> settingsPresenter_AssistedFactoryProvider;

      private volatile Provider<SplashPresenter_AssistedFactory> splashPresenter_AssistedFactoryProvider;

      private volatile Provider<SummaryOrderDetailsPresenter_AssistedFactory> summaryOrderDetailsPresenter_AssistedFactoryProvider;

      private volatile Provider<SummaryTripDetailsPresenter_AssistedFactory> summaryTripDetailsPresenter_AssistedFactoryProvider;

            /**
             * Null until the matching accessor runs. After that it holds the provider returned on
             * every later call.
             */
      private volatile Provider<TripSummaryDataPresenter_AssistedFactory> tripSummaryDataPresenter_AssistedFactoryProvider;

      /**
       * The Activity this component injects for. It lives only as long as this component.
       */
      private final Activity activity;

      @SuppressWarnings("unchecked")
      public final AddCratePresenter_AssistedFactory addCratePresenter_AssistedFactory() {
        // Passes Providers rather than instances. Dependencies are resolved each time the factory
        // builds a presenter, not when the factory is created. Each call to this method returns a
        // new factory.
        return AddCratePresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider());
      }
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
      /**
       * Nothing is stored here. Each call passes the same activity field to the module again.
       */
      public final IncompleteOrderActivity incompleteOrderActivity() {
        return IncompleteOrderActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * The presenter is built with no arguments, so every dependency arrives by field injection
       * afterwards. Its constructor must not touch injected members, which are still unset at that
       * point.
       */
      public final IncompleteOrderPresenter incompleteOrderPresenter() {
        IncompleteOrderPresenter presenter = IncompleteOrderPresenter_Factory.newInstance();
        injectIncompleteOrderPresenter(presenter);
        return presenter;
      }

      /**
       * Fills BaseActivity's fields first, then AboutUsActivity's own analytics, preferences,
       * labels and user fields. Those are separate fields from the base ones but are fed from the
       * same accessors. Returns the instance so the override can delegate.
       */
      public final AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The TrackNextApplication-typed field and the plain application field both take
        // trackNextApplication(). They hold the same object only while that accessor returns a
        // single instance.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        AboutUsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AboutUsActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AboutUsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AboutUsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Same BaseActivity set as the other activities. The subclass's preferences field is reached
       * through injectMPreferencesManager, so its injector name differs from the others.
       */
      public final AccountExpiryActivity injectAccountExpiryActivity2(AccountExpiryActivity instance
          ) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        AccountExpiryActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AccountExpiryActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AccountExpiryActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AccountExpiryActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * AddCrateActivity has no injected fields of its own, so only the BaseActivity set is
       * filled.
       */
      public final AddCrateActivity injectAddCrateActivity2(AddCrateActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        return instance;
      }

      /**
       * Fills BaseActivity's fields, then the activity's own, with the presenter injected last.
       */
      public final AddNewOrderODActivity injectAddNewOrderODActivity2(AddNewOrderODActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        AddNewOrderODActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AddNewOrderODActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AddNewOrderODActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AddNewOrderODActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The presenter comes from addNewOrderODPresenter(), which is called afresh on each
        // activity injection. Its view is set inside injectAddNewOrderODPresenter from
        // addNewOrderODActivity(), not from this instance argument.
        AddNewOrderODActivity_MembersInjector.injectMAddNewOrderODPresenter(instance, addNewOrderODPresenter());
        return instance;
      }

      /**
       * Completes a presenter after construction. It receives its view, service-area and labels
       * repositories, the API data source and the application context.
       */
      public final AddNewOrderODPresenter injectAddNewOrderODPresenter(AddNewOrderODPresenter presenter) {
        // The view is whatever addNewOrderODActivity() yields for this component, so the presenter
        // can be injected without the activity being passed in.
        AddNewOrderODPresenter_MembersInjector.injectMView(presenter, addNewOrderODActivity());
        AddNewOrderODPresenter_MembersInjector.injectServiceAreaRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.serviceAreaRepositoryImpl());
        AddNewOrderODPresenter_MembersInjector.injectApiDataSource(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        AddNewOrderODPresenter_MembersInjector.injectLabelsRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // This is the application context, so a presenter keeping it does not hold on to the
        // activity.
        AddNewOrderODPresenter_MembersInjector.injectMContext(presenter, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        return presenter;
      }

      /**
       * Fills BaseActivity's fields, then the activity's own, including its presenter and a second
       * application reference.
       */
      public final AdditionalDetailsActivity injectAdditionalDetailsActivity2(
          AdditionalDetailsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        AdditionalDetailsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AdditionalDetailsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AdditionalDetailsActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AdditionalDetailsActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        AdditionalDetailsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The presenter is produced by additionalDetailsPresenter() on each injection. Its view is
        // set separately from additionalDetailsActivity() inside injectAdditionalDetailsPresenter.
        AdditionalDetailsActivity_MembersInjector.injectMAdditionalDetailsPresenter(instance, additionalDetailsPresenter());
        // This application field belongs to AdditionalDetailsActivity itself and is distinct from
        // the BaseActivity one. Both are set from trackNextApplication().
        AdditionalDetailsActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        return instance;
      }

      /**
       * Completes a presenter after construction with context, custom-field, labels and
       * form-builder repositories, its view and the API data source.
       */
      public final AdditionalDetailsPresenter injectAdditionalDetailsPresenter(AdditionalDetailsPresenter presenter) {
        // Application context, not the activity's, so it stays valid after the activity is
        // destroyed.
        AdditionalDetailsPresenter_MembersInjector.injectMContext(presenter, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        AdditionalDetailsPresenter_MembersInjector.injectCustomFieldsRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
        AdditionalDetailsPresenter_MembersInjector.injectLabelsRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The view comes from additionalDetailsActivity() for this component, not from a
        // caller-supplied activity.
        AdditionalDetailsPresenter_MembersInjector.injectMView(presenter, additionalDetailsActivity());
        AdditionalDetailsPresenter_MembersInjector.injectApiDataSource(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        AdditionalDetailsPresenter_MembersInjector.injectFormBuilderRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        return presenter;
      }

      /**
       * Each override delegates to the matching inject...2 method and discards its return value.
       * The argument is filled in place, so callers keep using their own reference.
       */
      @Override
      public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
        injectAboutUsActivity2(aboutUsActivity);
      }

      @Override
      public void injectAccountExpiryActivity(AccountExpiryActivity accountExpiryActivity) {
        injectAccountExpiryActivity2(accountExpiryActivity);
      }

      @Override
      public void injectBarcodeActivity(BarcodeActivity barcodeActivity) {
        injectBarcodeActivity2(barcodeActivity);
      }

      @Override
      public void injectAddCrateActivity(AddCrateActivity addCrateActivity) {
        injectAddCrateActivity2(addCrateActivity);
      }

      @Override
      public void injectAddNewOrderODActivity(AddNewOrderODActivity addNewOrderODActivity) {
        injectAddNewOrderODActivity2(addNewOrderODActivity);
      }

      @Override
      public void injectAdditionalDetailsActivity(
          AdditionalDetailsActivity additionalDetailsActivity) {
        injectAdditionalDetailsActivity2(additionalDetailsActivity);
      }
      /**
       * Sets every BaseActivity member. Each subclass injector below repeats this block first and
       * in the same order, so a change to BaseActivity's members appears in each of them.
       */
      public final BaseActivity injectBaseActivity2(BaseActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // Both the TrackNext-typed member and the generic Application member receive
        // trackNextApplication(), so they hold whatever that one accessor returns.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        return instance;
      }

      /**
       * Fills a BarcodeActivity. It first sets the BaseActivity members, then its own members: the
       * presenter, data source, crate, location, load/unload and client property repositories, and
       * the application context.
       */
      public final BarcodeActivity injectBarcodeActivity2(BarcodeActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        // The subclass members are set only after every BaseActivity member. Where both declare
        // the same kind of dependency (analytics, preferences, labels, user repository), each one
        // is filled by a separate call to the same provider.
        BarcodeActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter comes from barcodePresenter() on this activity component, not from the
        // singleton scope. A new one may therefore be built per injection.
        BarcodeActivity_MembersInjector.injectMPresenter(instance, barcodePresenter());
        BarcodeActivity_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        BarcodeActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BarcodeActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BarcodeActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodeActivity_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
        BarcodeActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        // The load/unload barcode repository goes only to BarcodeActivity and BarcodePresenter.
        // The scanner activity and scanner presenter do not get it.
        BarcodeActivity_MembersInjector.injectLoadUnloadBarcodeRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImpl());
        BarcodeActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        // Passes the application context held by applicationContextModule, not the activity
        // itself, so keeping this reference does not keep the activity alive.
        BarcodeActivity_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        BarcodeActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Unlike the other activities here, BrowserActivity gets none of the BaseActivity members.
       * Only its labels repository is set.
       */
      public final BrowserActivity injectBrowserActivity2(BrowserActivity instance) {
        BrowserActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * Fills a BarcodeScannerActivity. It follows the same base-then-subclass order as
       * BarcodeActivity, but adds the scanned-order repository and omits load/unload and the
       * application context.
       */
      public final BarcodeScannerActivity injectBarcodeScannerActivity2(BarcodeScannerActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        BarcodeScannerActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // Like the barcode activity, the presenter is taken from this activity component through
        // barcodeScannerPresenter().
        BarcodeScannerActivity_MembersInjector.injectMPresenter(instance, barcodeScannerPresenter());
        BarcodeScannerActivity_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        BarcodeScannerActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BarcodeScannerActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        // The scanned-order repository goes only to the barcode scanner activity and its
        // presenter. The plain BarcodeActivity pair does not get it.
        BarcodeScannerActivity_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Fills a CashTransactionActivity. After the BaseActivity block it sets its own presenter,
       * the client property and form image repositories, and the AWS utility.
       */
      public final CashTransactionActivity injectCashTransactionActivity2(CashTransactionActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        CashTransactionActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        CashTransactionActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CashTransactionActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The cash transaction presenter is likewise obtained from this activity component through
        // cashTransactionPresenter(), not from the singleton.
        CashTransactionActivity_MembersInjector.injectICashTransactionPresenter(instance, cashTransactionPresenter());
        CashTransactionActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        CashTransactionActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        CashTransactionActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // Among the classes in this component, only CashTransactionActivity receives the AWS
        // utility.
        CashTransactionActivity_MembersInjector.injectAwsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aWSUtilityImpl());
        return instance;
      }

      /**
       * Fills a BarcodePresenter with the application context, data source, shipment status and
       * location repositories, and a view from this component. The activity injectors do not call
       * this method.
       */
      public final BarcodePresenter injectBarcodePresenter(BarcodePresenter instance) {
        BarcodePresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        BarcodePresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        BarcodePresenter_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BarcodePresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        BarcodePresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        BarcodePresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        BarcodePresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BarcodePresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodePresenter_MembersInjector.injectLoadUnloadBarcodeRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImpl());
        BarcodePresenter_MembersInjector.injectMPreferenceManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is assigned last, after the context, data source and every repository. It comes
        // from barcodeActivity() on this component, not from the caller.
        BarcodePresenter_MembersInjector.injectMView(instance, barcodeActivity());
        return instance;
      }

      /**
       * Fills a BarcodeScannerPresenter with the application context, data source, view and
       * repositories. Unlike BarcodePresenter, it gets no offline, status or client property
       * repository.
       */
      public final BarcodeScannerPresenter injectBarcodeScannerPresenter(BarcodeScannerPresenter instance) {
        BarcodeScannerPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        BarcodeScannerPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        // The view is set early here, before the repositories, so any code reached from
        // injectMView cannot yet rely on those repository members.
        BarcodeScannerPresenter_MembersInjector.injectMView(instance, barcodeScannerActivity());
        BarcodeScannerPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * The interface entry points delegate to the matching ...2 methods and discard the returned
       * instance. Callers see only the fields set on the object they passed in.
       */
      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        injectBaseActivity2(baseActivity);
      }

      @Override
      public void injectBrowserActivity(BrowserActivity browserActivity) {
        injectBrowserActivity2(browserActivity);
      }

      @Override
      public void injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity) {
        injectBarcodeScannerActivity2(barcodeScannerActivity);
      }

      @Override
      public void injectCashTransactionActivity(CashTransactionActivity cashTransactionActivity) {
        injectCashTransactionActivity2(cashTransactionActivity);
      }
      /**
       * The public override discards the return value of the helper. The helper returns the
       * instance so it can also be chained.
       */
      @Override
      public void injectCompleteIncompleteFormActivity(CompleteIncompleteFormActivity arg0) {
        injectCompleteIncompleteFormActivity2(arg0);
      }

      @Override
      public void injectCompletePartialActivity(CompletePartialActivity arg0) {
        injectCompletePartialActivity2(arg0);
      }

      @Override
      public void injectCreateOrderActivity(CreateOrderActivity arg0) {
        injectCreateOrderActivity2(arg0);
      }

      @Override
      public void injectCustomerOrderDetailsTabActivity(CustomerOrderDetailsTabActivity arg0) {
        injectCustomerOrderDetailsTabActivity2(arg0);
      }

      /**
       * Fills every BaseActivity field first, then the fields declared for this screen. A
       * screen-level setter can target a member of the same name as a base one. In that case it
       * receives a separate call with a fresh accessor result.
       */
      public final CompleteIncompleteFormActivity injectCompleteIncompleteFormActivity2(
          CompleteIncompleteFormActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The application object is handed to two different base setters, here and in
        // injectApplication below. Removing either call leaves one of those members unset.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        // completeIncompleteFormPresenter() is called once per injection. Whether that yields a
        // new presenter or a shared one depends on that accessor.
        CompleteIncompleteFormActivity_MembersInjector.injectMPresenter(instance, completeIncompleteFormPresenter());
        // preferencesManager, labelsRepository and userRepository were already set through the
        // base injector above. These calls set them again through this screen's own injector.
        CompleteIncompleteFormActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CompleteIncompleteFormActivity_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        CompleteIncompleteFormActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CompleteIncompleteFormActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Same pattern as the other activity helpers: base fields first, then screen fields, with
       * the presenter set last.
       */
      public final CompletePartialActivity injectCompletePartialActivity2(CompletePartialActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        // Analytics, preferences, labels, menu access and user repository are set a second time
        // through this screen's own injector, after the base injector.
        CompletePartialActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        CompletePartialActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CompletePartialActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // Set last, after every repository this screen uses has been set.
        CompletePartialActivity_MembersInjector.injectMCompletePartialPresenter(instance, completePartialPresenter());
        return instance;
      }

      /**
       * Same base setup as the other activity helpers. This screen additionally receives the
       * application object through its own injectApplication.
       */
      public final CreateOrderActivity injectCreateOrderActivity2(CreateOrderActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        CreateOrderActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // Unlike the other screens, the presenter is set before the remaining screen fields rather
        // than after them.
        CreateOrderActivity_MembersInjector.injectMCreateOrderPresenter(instance, createOrderPresenter());
        CreateOrderActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CreateOrderActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CreateOrderActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        CreateOrderActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The third setter on this instance that receives trackNextApplication(), after the two
        // base ones.
        CreateOrderActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        return instance;
      }

      /**
       * Base fields first, then screen fields. The presenter is set last, after labels, menu
       * access, user repository and preferences.
       */
      public final CustomerOrderDetailsTabActivity injectCustomerOrderDetailsTabActivity2(
          CustomerOrderDetailsTabActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        CustomerOrderDetailsTabActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CustomerOrderDetailsTabActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        CustomerOrderDetailsTabActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        CustomerOrderDetailsTabActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CustomerOrderDetailsTabActivity_MembersInjector.injectMPresenter(instance, customerOrderDetailsTabPresenter());
        return instance;
      }

      /**
       * Context, view, labels, API data source and preferences are all set by this injector.
       */
      public final CustomerOrderDetailsTabPresenter injectCustomerOrderDetailsTabPresenter(
          CustomerOrderDetailsTabPresenter instance) {
        // The presenter's Context comes from the application-wide module, not from the activity
        // being shown. It stays valid after the activity is destroyed, but it cannot be used for
        // anything that needs an activity context.
        CustomerOrderDetailsTabPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        // The view comes from customerOrderDetailsTabActivity(), not from the instance passed to
        // injectCustomerOrderDetailsTabActivity2. Both must resolve to the same activity, or the
        // presenter will drive a different screen.
        CustomerOrderDetailsTabPresenter_MembersInjector.injectMView(instance, customerOrderDetailsTabActivity());
        CustomerOrderDetailsTabPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CustomerOrderDetailsTabPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CustomerOrderDetailsTabPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * The view is set last, after context, labels, the API data source and preferences.
       */
      public final CreateOrderPresenter injectCreateOrderPresenter(CreateOrderPresenter instance) {
        CreateOrderPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        CreateOrderPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CreateOrderPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CreateOrderPresenter_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is resolved through createOrderActivity() rather than taken from the activity
        // being injected.
        CreateOrderPresenter_MembersInjector.injectMView(instance, createOrderActivity());
        return instance;
      }

      /**
       * Sets context, API data source and labels before the view. No preferences manager is set
       * for this presenter.
       */
      public final CompleteIncompleteFormPresenter injectCompleteIncompleteFormPresenter(
          CompleteIncompleteFormPresenter instance) {
        CompleteIncompleteFormPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        CompleteIncompleteFormPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CompleteIncompleteFormPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The view is resolved through completeIncompleteFormActivity() rather than taken from the
        // activity being injected.
        CompleteIncompleteFormPresenter_MembersInjector.injectMView(instance, completeIncompleteFormActivity());
        return instance;
      }

      /**
       * Only two repositories are set here. This presenter gets no Context, no view and no API
       * data source, so any code in it that reads those members finds them unset by this injector.
       */
      public final CompletePartialPresenter injectCompletePartialPresenter(CompletePartialPresenter instance) {
        CompletePartialPresenter_MembersInjector.injectReasonsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImpl());
        CompletePartialPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * Like the other presenters it takes the application Context and the shared API data source.
       * It is the only one shown here that also gets the form builder repository.
       */
      public final CashTransactionPresenter injectCashTransactionPresenter(CashTransactionPresenter instance) {
        CashTransactionPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        CashTransactionPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        CashTransactionPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CashTransactionPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is resolved through cashTransactionActivity(). No activity injector in this
        // class calls injectCashTransactionPresenter.
        CashTransactionPresenter_MembersInjector.injectICashTransactionView(instance, cashTransactionActivity());
        CashTransactionPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }
      @Override
      public void injectDLCActivity(DLCActivity activity) {
        // The helper's return value is dropped here. The activity passed in is the same object
        // that gets its fields set.
        injectDLCActivity2(activity);
      }

      @Override
      public void injectDMProfileActivity(DMProfileActivity activity) {
        injectDMProfileActivity2(activity);
      }

      @Override
      public void injectDashboardActivity(DashboardActivity activity) {
        injectDashboardActivity2(activity);
      }

      @Override
      public void injectDisableAppActivity(DisableAppActivity activity) {
        injectDisableAppActivity2(activity);
      }

      /**
       * Sets the BaseActivity fields first, then the DashboardActivity fields. Several
       * dependencies are passed to both injectors, such as analytics, labels, user, menu access,
       * offline, preferences, Firebase and the application. Each call asks the outer accessor
       * again, so the two sets share an instance only if that accessor returns the same one.
       */
      public final DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The same trackNextApplication() value is supplied here and again two lines below, to two
        // separate injector targets.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DashboardActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter comes from dashboardPresenter(), not from a call to
        // injectDashboardPresenter with a new object. Any link between this activity and that
        // presenter depends on what that accessor returns.
        DashboardActivity_MembersInjector.injectMPresenter(instance, dashboardPresenter());
        DashboardActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DashboardActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DashboardActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DashboardActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DashboardActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        DashboardActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        DashboardActivity_MembersInjector.injectAlertsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl());
        DashboardActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DashboardActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DashboardActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        // Together with the preferences above, this is one of the two bindings backed by the
        // memoized fields of the outer component.
        DashboardActivity_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        return instance;
      }

      /**
       * Fills every field of an existing DashboardPresenter and returns it. Nothing here reads the
       * injected values, so the order of these calls carries no dependency between them.
       */
      public final DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
        DashboardPresenter_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        // Gets the context from the application context module, so it lives as long as the
        // application rather than the activity.
        DashboardPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        DashboardPresenter_MembersInjector.injectServiceAreaRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.serviceAreaRepositoryImpl());
        DashboardPresenter_MembersInjector.injectCompletedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl());
        DashboardPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        DashboardPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        DashboardPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is supplied by dashboardActivity(), not by the activity being injected in
        // injectDashboardActivity2. The two are the same object only if that accessor returns it.
        DashboardPresenter_MembersInjector.injectMView(instance, dashboardActivity());
        DashboardPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DashboardPresenter_MembersInjector.injectOdometerStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DashboardPresenter_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        DashboardPresenter_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        DashboardPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DashboardPresenter_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
        DashboardPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DashboardPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        DashboardPresenter_MembersInjector.injectHelpContentRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.helpContentRepositoryImpl());
        DashboardPresenter_MembersInjector.injectAlertsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl());
        DashboardPresenter_MembersInjector.injectAlertStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        return instance;
      }

      /**
       * Follows the same pattern as the dashboard: all BaseActivity fields first, then
       * DLCActivity's own fields. Several dependencies are set through both injectors.
       */
      public final DLCActivity injectDLCActivity2(DLCActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DLCActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter is obtained from dLCPresenter(). This activity is not passed to it here.
        DLCActivity_MembersInjector.injectMDLCPresenter(instance, dLCPresenter());
        DLCActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The DLCActivity injector names this target with an "M" prefix, unlike the BaseActivity
        // call above. Both calls receive the same preferencesManager() binding.
        DLCActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DLCActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DLCActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DLCActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DLCActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        DLCActivity_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        DLCActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        DLCActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        DLCActivity_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        return instance;
      }

      /**
       * Fills the fields of an existing DLCPresenter. Its context is the application context and
       * its view comes from dLCActivity().
       */
      public final DLCPresenter injectDLCPresenter(DLCPresenter instance) {
        DLCPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        DLCPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DLCPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        DLCPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DLCPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        DLCPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DLCPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        DLCPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is linked to this presenter only through dLCActivity(). Nothing in this method
        // relates it to the activity handled by injectDLCActivity2.
        DLCPresenter_MembersInjector.injectMView(instance, dLCActivity());
        DLCPresenter_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        DLCPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Only DMProfileActivity's own fields are set here. No BaseActivity injector is called, so
       * this path leaves any inherited fields exactly as they were.
       */
      public final DMProfileActivity injectDMProfileActivity2(DMProfileActivity instance) {
        DMProfileActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        DMProfileActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DMProfileActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DMProfileActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DMProfileActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        return instance;
      }

      /**
       * Sets the full BaseActivity field set, then only preferences, labels and user for
       * DisableAppActivity itself. Those three are also passed in the base calls above.
       */
      public final DisableAppActivity injectDisableAppActivity2(DisableAppActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DisableAppActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DisableAppActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DisableAppActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }
      /**
       * Delegates to the helper, which also returns the instance so it can be chained; this
       * override returns nothing.
       */
      @Override
      public void injectEpodPreviewActivity(EpodPreviewActivity epodPreviewActivity) {
        injectEpodPreviewActivity2(epodPreviewActivity);
      }

      @Override
      public void injectEpodPreviewActivityCamera2(EpodPreviewActivityCamera2 epodPreviewActivityCamera2) {
        injectEpodPreviewActivityCamera22(epodPreviewActivityCamera2);
      }

      @Override
      public void injectEsignPadActivity(EsignPadActivity esignPadActivity) {
        injectEsignPadActivity2(esignPadActivity);
      }

      @Override
      public void injectGalleryActivity(GalleryActivity galleryActivity) {
        injectGalleryActivity2(galleryActivity);
      }

      @Override
      public void injectGroupReasonsActivity(GroupReasonsActivity groupReasonsActivity) {
        injectGroupReasonsActivity2(groupReasonsActivity);
      }

      @Override
      public void injectHelpActivity(HelpActivity helpActivity) {
        injectHelpActivity2(helpActivity);
      }

      @Override
      public void injectObronexCardSaleTransactionView(
          ObronexCardSaleTransactionView obronexCardSaleTransactionView) {
        injectObronexCardSaleTransactionView2(obronexCardSaleTransactionView);
      }

      /**
       * Sets every injectable field of EpodPreviewActivity on the given instance. Unlike the
       * Camera2 variant, this one also receives a CompletedOrderRepository.
       */
      public final EpodPreviewActivity injectEpodPreviewActivity2(EpodPreviewActivity instance) {
        EpodPreviewActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        EpodPreviewActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectOdometerStatusRepository(instance, odometerStatusRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        EpodPreviewActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectCompletedOrderRepository(instance, completedOrderRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Same bindings as EpodPreviewActivity except CompletedOrderRepository, which this activity
       * does not receive.
       */
      public final EpodPreviewActivityCamera2 injectEpodPreviewActivityCamera22(
          EpodPreviewActivityCamera2 instance) {
        EpodPreviewActivityCamera2_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectOdometerStatusRepository(instance, odometerStatusRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        EpodPreviewActivityCamera2_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * The presenter comes from esignPadPresenter(), not from this instance. The presenter's view
       * is set separately in injectEsignPadPresenter.
       */
      public final EsignPadActivity injectEsignPadActivity2(EsignPadActivity instance) {
        EsignPadActivity_MembersInjector.injectMPresenter(instance, esignPadPresenter());
        EsignPadActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        return instance;
      }

      /**
       * Fills an EsignPadPresenter. Its Context is the application Context from
       * applicationContextModule, and its view comes from esignPadActivity() rather than from a
       * caller-supplied activity.
       */
      public final EsignPadPresenter injectEsignPadPresenter(EsignPadPresenter instance) {
        EsignPadPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        EsignPadPresenter_MembersInjector.injectMView(instance, esignPadActivity());
        EsignPadPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        EsignPadPresenter_MembersInjector.injectImageStreamRepository(instance, imageStreamRepositoryImpl());
        return instance;
      }

      /**
       * BaseActivity fields are set first, then GalleryActivity's own. The subclass declares its
       * own fields for several of the same bindings, such as analytics, preferences, labels and
       * user, so both sets must be filled. Dropping either block leaves those fields unset at that
       * level.
       */
      public final GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        // The same application object is injected twice, once as TrackNextApplication and once as
        // the generic application field.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        GalleryActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        GalleryActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        GalleryActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        GalleryActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        GalleryActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        GalleryActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        GalleryActivity_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        GalleryActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        return instance;
      }

      /**
       * Same BaseActivity block as the other activities, followed by GroupReasonsActivity's own
       * fields. The presenter is injected last, after every repository field is set.
       */
      public final GroupReasonsActivity injectGroupReasonsActivity2(GroupReasonsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        GroupReasonsActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        GroupReasonsActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        GroupReasonsActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        // The presenter is obtained from groupReasonsPresenter(); its repositories are set in
        // injectGroupReasonsPresenter.
        GroupReasonsActivity_MembersInjector.injectMPresenter(instance, groupReasonsPresenter());
        return instance;
      }

      /**
       * Fills only the two repositories a GroupReasonsPresenter reads: reasons and shipment
       * location.
       */
      public final GroupReasonsPresenter injectGroupReasonsPresenter(GroupReasonsPresenter instance) {
        GroupReasonsPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
        GroupReasonsPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * BaseActivity fields first, then HelpActivity's analytics, HelpPresenter and labels.
       */
      public final HelpActivity injectHelpActivity2(HelpActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        HelpActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        HelpActivity_MembersInjector.injectHelpPresenter(instance, helpPresenter());
        HelpActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        return instance;
      }

      /**
       * This is a custom view, not an activity, yet it is injected through the activity component.
       * Its only dependency is the PreferencesManager.
       */
      public final ObronexCardSaleTransactionView injectObronexCardSaleTransactionView2(
          ObronexCardSaleTransactionView instance) {
        ObronexCardSaleTransactionView_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
        return instance;
      }
      /**
       * Sets the help presenter's members in place and returns the same instance it was given.
       * Each dependency is fetched through its accessor at the moment of the call; nothing is
       * cached in this method.
       */
      public final HelpPresenter injectHelpPresenter(HelpPresenter instance) {
        HelpPresenter_MembersInjector.injectHelpContentRepository(instance, helpContentRepositoryImpl());
        HelpPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        HelpPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        HelpPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        HelpPresenter_MembersInjector.injectHelpView(instance, helpActivity());
        HelpPresenter_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        return instance;
      }

      /**
       * These void overrides satisfy the component interface. The work lives in the "2" variants
       * because Java cannot overload methods that differ only in return type, and those variants
       * return the injected instance.
       */
      @Override
      public void injectHotspotTabActivity(HotspotTabActivity hotspotTabActivity) {
        injectHotspotTabActivity2(hotspotTabActivity);
      }

      @Override
      public void injectLeaderboardActivity(LeaderboardActivity leaderboardActivity) {
        injectLeaderboardActivity2(leaderboardActivity);
      }

      @Override
      public void injectIncognitoActivity(IncognitoActivity incognitoActivity) {
        injectIncognitoActivity2(incognitoActivity);
      }

      @Override
      public void injectLoadUnloadActivity(LoadUnloadActivity loadUnloadActivity) {
        injectLoadUnloadActivity2(loadUnloadActivity);
      }

      @Override
      public void injectIncompleteOrderActivity(IncompleteOrderActivity incompleteOrderActivity) {
        injectIncompleteOrderActivity2(incompleteOrderActivity);
      }

      /**
       * Base-class members are filled before the HotspotTabActivity members, following the class
       * hierarchy. Labels, menu access, user and preferences are set twice, once at each level,
       * each time from the same accessor.
       */
      public final HotspotTabActivity injectHotspotTabActivity2(HotspotTabActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        // The same trackNextApplication() accessor fills two separate base members, here and two
        // lines below.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        HotspotTabActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        HotspotTabActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        HotspotTabActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        HotspotTabActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        HotspotTabActivity_MembersInjector.injectMPresenter(instance, hotspotTabPresenter());
        return instance;
      }

      /**
       * After the base members, the leaderboard screen sets its own analytics, presenter,
       * preferences, labels, user and Firebase members. The analytics, preferences and Firebase
       * accessors therefore run twice for one activity.
       */
      public final LeaderboardActivity injectLeaderboardActivity2(LeaderboardActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        LeaderboardActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        LeaderboardActivity_MembersInjector.injectMPresenter(instance, leaderboardPresenter());
        LeaderboardActivity_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
        LeaderboardActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        LeaderboardActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        LeaderboardActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        return instance;
      }

      /**
       * The presenter gets the application Context from applicationContextModule, not the
       * activity. A presenter kept past the activity's lifetime therefore does not hold on to that
       * activity's Context. Its view reference comes separately from leaderboardActivity().
       */
      public final LeaderboardPresenter injectLeaderboardPresenter(LeaderboardPresenter instance) {
        LeaderboardPresenter_MembersInjector.injectContext(instance,
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        LeaderboardPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        LeaderboardPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        LeaderboardPresenter_MembersInjector.injectMView(instance, leaderboardActivity());
        return instance;
      }

      /**
       * On top of the shared base members, IncognitoActivity adds only its presenter.
       */
      public final IncognitoActivity injectIncognitoActivity2(IncognitoActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        IncognitoActivity_MembersInjector.injectMPresenter(instance, incognitoPresenter());
        return instance;
      }

      /**
       * Unlike the leaderboard and incomplete-order presenters, this presenter receives no view.
       * It holds only the application Context, the API data source and preferences.
       */
      public final IncognitoPresenter injectIncognitoPresenter(IncognitoPresenter instance) {
        IncognitoPresenter_MembersInjector.injectMContext(instance,
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        IncognitoPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
        IncognitoPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        return instance;
      }

      /**
       * Besides the base members, this activity keeps its own analytics, preferences, labels, user
       * and menu access members. It also adds form status and shipment location repositories that
       * no other activity here receives.
       */
      public final IncompleteOrderActivity injectIncompleteOrderActivity2(IncompleteOrderActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        IncompleteOrderActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        IncompleteOrderActivity_MembersInjector.injectMPresenter(instance, incompleteOrderPresenter());
        IncompleteOrderActivity_MembersInjector.injectMView(instance, incompleteOrderActivity());
        IncompleteOrderActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        IncompleteOrderActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * This is the widest wiring in this component: thirteen repositories plus the application
       * Context, API data source, preferences and view. Each accessor is called once per
       * injection, in the order listed.
       */
      public final IncompleteOrderPresenter injectIncompleteOrderPresenter(IncompleteOrderPresenter instance) {
        IncompleteOrderPresenter_MembersInjector.injectContext(instance,
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        IncompleteOrderPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
        IncompleteOrderPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        IncompleteOrderPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectCustomFieldsRepository(instance, customFieldsRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectMView(instance, incompleteOrderActivity());
        IncompleteOrderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        return instance;
      }
        /**
         * The interface method returns void, so it delegates to the variant that returns the same
         * instance it was given.
         */
        @Override
        public void injectMessagesActivity(MessagesActivity messagesActivity) {
            injectMessagesActivity2(messagesActivity);
        }

        @Override
        public void injectNotificationHistoryActivity(NotificationHistoryActivity notificationHistoryActivity) {
            injectNotificationHistoryActivity2(notificationHistoryActivity);
        }

        @Override
        public void injectOdometerHistoryActivity(OdometerHistoryActivity odometerHistoryActivity) {
            injectOdometerHistoryActivity2(odometerHistoryActivity);
        }

        @Override
        public void injectOrderDashboardActivity(OrderDashboardActivity orderDashboardActivity) {
            injectOrderDashboardActivity2(orderDashboardActivity);
        }

        /**
         * BaseActivity fields are set first, then the subclass's own fields. LoadUnloadActivity
         * declares its own labels, menu access, analytics and preferences fields, so those
         * dependencies appear in both lists. Dropping one call leaves that class's field unset
         * even though the other class's field is filled.
         */
        public final LoadUnloadActivity injectLoadUnloadActivity2(LoadUnloadActivity loadUnloadActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(loadUnloadActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(loadUnloadActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(loadUnloadActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(loadUnloadActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(loadUnloadActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(loadUnloadActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(loadUnloadActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(loadUnloadActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(loadUnloadActivity, shipmentImageMapRepositoryImpl());
            // The same application object is injected twice, once as TrackNextApplication here and
            // once as Application two lines below. The two types back two different BaseActivity
            // fields.
            BaseActivity_MembersInjector.injectTrackNextApplication(loadUnloadActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(loadUnloadActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(loadUnloadActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(loadUnloadActivity, firebaseUtilityImpl());
            // This sets LoadUnloadActivity's own field, separate from the BaseActivity field set
            // above with the same repository.
            LoadUnloadActivity_MembersInjector.injectLabelsRepository(loadUnloadActivity, labelsRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectMetricConversionRepository(loadUnloadActivity, metricConversionRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectClientPropertyRepository(loadUnloadActivity, clientPropertyRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectMenuAccessRepository(loadUnloadActivity, menuAccessRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectAnalyticsUtility(loadUnloadActivity, analyticsUtilityImpl());
            LoadUnloadActivity_MembersInjector.injectShipmentStatusRepository(loadUnloadActivity, shipmentStatusRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectShipmentLocationRepository(loadUnloadActivity, shipmentLocationRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectPreferencesManager(loadUnloadActivity, preferencesManager());
            LoadUnloadActivity_MembersInjector.injectLoadUnloadBarcodeRepository(loadUnloadActivity, loadUnloadBarcodeRepositoryImpl());
            return loadUnloadActivity;
        }

        /**
         * Same BaseActivity block as the other screens, followed by MessagesActivity's fields. The
         * presenter is injected here after the preferences field.
         */
        public final MessagesActivity injectMessagesActivity2(MessagesActivity messagesActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(messagesActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(messagesActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(messagesActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(messagesActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(messagesActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(messagesActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(messagesActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(messagesActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(messagesActivity, shipmentImageMapRepositoryImpl());
            BaseActivity_MembersInjector.injectTrackNextApplication(messagesActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(messagesActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(messagesActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(messagesActivity, firebaseUtilityImpl());
            MessagesActivity_MembersInjector.injectLabelsRepository(messagesActivity, labelsRepositoryImpl());
            MessagesActivity_MembersInjector.injectPreferencesManager(messagesActivity, preferencesManager());
            // The presenter comes from this Activity component, and its mView is set from this
            // same component in injectMessagesPresenter. This ties the presenter to the Activity
            // being injected.
            MessagesActivity_MembersInjector.injectMPresenter(messagesActivity, messagesPresenter());
            MessagesActivity_MembersInjector.injectMenuAccessRepository(messagesActivity, menuAccessRepositoryImpl());
            return messagesActivity;
        }

        /**
         * The base fields come first. UserRepository is then set again on
         * NotificationHistoryActivity's own field, which is separate from the BaseActivity one.
         */
        public final NotificationHistoryActivity injectNotificationHistoryActivity2(NotificationHistoryActivity notificationHistoryActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(notificationHistoryActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(notificationHistoryActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(notificationHistoryActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(notificationHistoryActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(notificationHistoryActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(notificationHistoryActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(notificationHistoryActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(notificationHistoryActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(notificationHistoryActivity, shipmentImageMapRepositoryImpl());
            BaseActivity_MembersInjector.injectTrackNextApplication(notificationHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(notificationHistoryActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(notificationHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(notificationHistoryActivity, firebaseUtilityImpl());
            // Only NotificationHistoryActivity's own fields follow. The presenter it receives gets
            // its view back through notificationHistoryActivity() in
            // injectNotificationHistoryPresenter.
            NotificationHistoryActivity_MembersInjector.injectPreferencesManager(notificationHistoryActivity, preferencesManager());
            NotificationHistoryActivity_MembersInjector.injectLabelsRepository(notificationHistoryActivity, labelsRepositoryImpl());
            NotificationHistoryActivity_MembersInjector.injectClientPropertyRepository(notificationHistoryActivity, clientPropertyRepositoryImpl());
            NotificationHistoryActivity_MembersInjector.injectUserRepository(notificationHistoryActivity, userRepositoryImpl());
            NotificationHistoryActivity_MembersInjector.injectMPresenter(notificationHistoryActivity, notificationHistoryPresenter());
            return notificationHistoryActivity;
        }

        /**
         * The base fields come first. Then come the odometer presenter, the history repository and
         * the metric conversion repository, which the history screen uses alongside the base
         * fields.
         */
        public final OdometerHistoryActivity injectOdometerHistoryActivity2(OdometerHistoryActivity odometerHistoryActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(odometerHistoryActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(odometerHistoryActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(odometerHistoryActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(odometerHistoryActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(odometerHistoryActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(odometerHistoryActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(odometerHistoryActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(odometerHistoryActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(odometerHistoryActivity, shipmentImageMapRepositoryImpl());
            BaseActivity_MembersInjector.injectTrackNextApplication(odometerHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(odometerHistoryActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(odometerHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(odometerHistoryActivity, firebaseUtilityImpl());
            // The presenter's mView is wired to odometerHistoryActivity() in
            // injectOdometerPresenter, so the screen and its presenter reference each other.
            OdometerHistoryActivity_MembersInjector.injectOdometerPresenter(odometerHistoryActivity, odometerPresenter());
            OdometerHistoryActivity_MembersInjector.injectPreferencesManager(odometerHistoryActivity, preferencesManager());
            OdometerHistoryActivity_MembersInjector.injectLabelsRepository(odometerHistoryActivity, labelsRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectMetricConversionRepository(odometerHistoryActivity, metricConversionRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectOdometerHistoryRepository(odometerHistoryActivity, odometerHistoryRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectUserRepository(odometerHistoryActivity, userRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectClientPropertyRepository(odometerHistoryActivity, clientPropertyRepositoryImpl());
            return odometerHistoryActivity;
        }

        /**
         * Fills a presenter that already exists and returns it. The context is the application
         * context, so any work that needs an Activity has to go through mView.
         */
        public final MessagesPresenter injectMessagesPresenter(MessagesPresenter messagesPresenter) {
            MessagesPresenter_MembersInjector.injectContext(messagesPresenter, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            // The view is the Activity known to this component, which gives the presenter and the
            // Activity a two-way reference for the Activity's lifetime.
            MessagesPresenter_MembersInjector.injectMView(messagesPresenter, messagesActivity());
            return messagesPresenter;
        }

        /**
         * The API data source and preferences come from the memoized application-level fields, so
         * every presenter shares one instance of each. Menu access and labels repositories are
         * requested fresh for each call.
         */
        public final NotificationHistoryPresenter injectNotificationHistoryPresenter(NotificationHistoryPresenter notificationHistoryPresenter) {
            NotificationHistoryPresenter_MembersInjector.injectContext(notificationHistoryPresenter, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            NotificationHistoryPresenter_MembersInjector.injectApiDataSource(notificationHistoryPresenter, aPIDataSource());
            NotificationHistoryPresenter_MembersInjector.injectPreferencesManager(notificationHistoryPresenter, preferencesManager());
            NotificationHistoryPresenter_MembersInjector.injectMenuAccessRepository(notificationHistoryPresenter, menuAccessRepositoryImpl());
            NotificationHistoryPresenter_MembersInjector.injectLabelsRepository(notificationHistoryPresenter, labelsRepositoryImpl());
            // The view is set last, after the data dependencies the presenter uses to answer it.
            NotificationHistoryPresenter_MembersInjector.injectMView(notificationHistoryPresenter, notificationHistoryActivity());
            return notificationHistoryPresenter;
        }

        /**
         * This presenter takes the context through an mContext field, unlike the other presenters.
         * OdometerPresenter_MembersInjector.injectMContext is the matching setter, so both names
         * must change together.
         */
        public final OdometerPresenter injectOdometerPresenter(OdometerPresenter odometerPresenter) {
            OdometerPresenter_MembersInjector.injectMContext(odometerPresenter, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            OdometerPresenter_MembersInjector.injectLabelsRepository(odometerPresenter, labelsRepositoryImpl());
            OdometerPresenter_MembersInjector.injectApiDataSource(odometerPresenter, aPIDataSource());
            // Links back to the OdometerHistoryActivity held by this component, the same screen
            // that receives this presenter.
            OdometerPresenter_MembersInjector.injectMView(odometerPresenter, odometerHistoryActivity());
            OdometerPresenter_MembersInjector.injectOdometerHistoryRepository(odometerPresenter, odometerHistoryRepositoryImpl());
            return odometerPresenter;
        }
      /**
       * The void interface method hands off to the "2" variant. The variant returns the instance,
       * and its suffix keeps it from clashing with this signature.
       */
      @Override
      public void injectOrderDetailsTabActivity(OrderDetailsTabActivity activity) {
        injectOrderDetailsTabActivity2(activity);
      }

      @Override
      public void injectOrderScanActivity(OrderScanActivity activity) {
        injectOrderScanActivity2(activity);
      }

      @Override
      public void injectOrderTransferActivity(OrderTransferActivity activity) {
        injectOrderTransferActivity2(activity);
      }

      @Override
      public void injectPaymentHistoryActivity(PaymentHistoryActivity activity) {
        injectPaymentHistoryActivity2(activity);
      }

      /**
       * Fills BaseActivity's fields first and then OrderDashboardActivity's own. Some types appear
       * in both groups (analytics, labels, preferences, menu access) because each class declares
       * its own field, and both must be set.
       */
      public final OrderDashboardActivity injectOrderDashboardActivity2(OrderDashboardActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // Both injectTrackNextApplication and injectApplication receive trackNextApplication(), so
        // the two base fields refer to whatever that accessor returns.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        OrderDashboardActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter comes from orderDashboardPresenter() in this component, and it is set only
        // after the base fields are filled.
        OrderDashboardActivity_MembersInjector.injectMPresenter(instance, orderDashboardPresenter());
        OrderDashboardActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderDashboardActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderDashboardActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        return instance;
      }

      /**
       * Returns the same presenter it was given, with its fields set.
       */
      public final OrderDashboardPresenter injectOrderDashboardPresenter(OrderDashboardPresenter instance) {
        // Passes the application Context from the singleton module, not the activity being shown.
        OrderDashboardPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        OrderDashboardPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        OrderDashboardPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The presenter gets its view from orderDashboardActivity(), not from a parameter. Which
        // activity object it holds therefore depends on that accessor in this component.
        OrderDashboardPresenter_MembersInjector.injectMView(instance, orderDashboardActivity());
        return instance;
      }

      /**
       * Sets only the Context and two repositories. Unlike the other presenters here, this one is
       * given no view.
       */
      public final OrderDetailsPresenter injectOrderDetailsPresenter(OrderDetailsPresenter instance) {
        OrderDetailsPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        OrderDetailsPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        OrderDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        return instance;
      }

      /**
       * Base fields first, then OrderDetailsTabActivity's own. mPresenter comes from
       * orderDetailsPresenter().
       */
      public final OrderDetailsTabActivity injectOrderDetailsTabActivity2(OrderDetailsTabActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        OrderDetailsTabActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        OrderDetailsTabActivity_MembersInjector.injectMPresenter(instance, orderDetailsPresenter());
        OrderDetailsTabActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderDetailsTabActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        // mPreferencesManager and preferencesManager (next lines) are separate fields of this
        // activity. Both receive the result of preferencesManager(), so code may read either one.
        OrderDetailsTabActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderDetailsTabActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        OrderDetailsTabActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderDetailsTabActivity_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
        OrderDetailsTabActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Base fields first, then OrderScanActivity's own, with the presenter set last.
       * mPreferencesManager here is a field of this class, separate from the base
       * preferencesManager, and both get the same accessor's result.
       */
      public final OrderScanActivity injectOrderScanActivity2(OrderScanActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        OrderScanActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        OrderScanActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        OrderScanActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderScanActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        OrderScanActivity_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        OrderScanActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // Set after the repositories. A presenter obtained from orderScanPresenter() is filled
        // separately by injectOrderScanPresenter.
        OrderScanActivity_MembersInjector.injectMOrderScanPresenter(instance, orderScanPresenter());
        return instance;
      }

      /**
       * Returns the same presenter it was given. Its view comes from orderScanActivity(), and its
       * Context is the application Context.
       */
      public final OrderScanPresenter injectOrderScanPresenter(OrderScanPresenter instance) {
        OrderScanPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        // The view is taken from this component's orderScanActivity(), not from the activity whose
        // fields are being filled above.
        OrderScanPresenter_MembersInjector.injectMView(instance, orderScanActivity());
        OrderScanPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderScanPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        // mContext is the application Context, not the scanning activity.
        OrderScanPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        return instance;
      }

      /**
       * Base fields first, then OrderTransferActivity's own. The presenter is set second, before
       * the remaining preferences, labels and user fields.
       */
      public final OrderTransferActivity injectOrderTransferActivity2(OrderTransferActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        OrderTransferActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter is obtained from orderTransferPresenter() in this component.
        OrderTransferActivity_MembersInjector.injectMOrderTransferPresenter(instance, orderTransferPresenter());
        OrderTransferActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderTransferActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderTransferActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Returns the same presenter it was given. It shares the singleton's API source, preferences
       * and repositories, so state held in them is visible to other screens using the same
       * component.
       */
      public final OrderTransferPresenter injectOrderTransferPresenter(OrderTransferPresenter instance) {
        OrderTransferPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        OrderTransferPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderTransferPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        OrderTransferPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderTransferPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        OrderTransferPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        // The view comes from orderTransferActivity() in this component and is set last, after all
        // repositories.
        OrderTransferPresenter_MembersInjector.injectMView(instance, orderTransferActivity());
        return instance;
      }
      /**
       * Fills a PaymentHistoryActivity and returns the same object. AnalyticsUtility,
       * LabelsRepository and PreferencesManager are injected twice, once into the BaseActivity
       * fields and once into PaymentHistoryActivity's own fields. Both copies of
       * preferencesManager are the same memoized instance.
       */
      public final PaymentHistoryActivity injectPaymentHistoryActivity2(PaymentHistoryActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The application object is passed to two separate BaseActivity fields,
        // injectTrackNextApplication here and injectApplication two lines down. Both fields get
        // the same object.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        PaymentHistoryActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        PaymentHistoryActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // A fresh presenter is built through paymentHistoryPresenter() each time this activity is
        // injected. It is not looked up from a field.
        PaymentHistoryActivity_MembersInjector.injectMPresenter(instance, paymentHistoryPresenter());
        PaymentHistoryActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        PaymentHistoryActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Fills a PaymentHistoryPresenter and returns the same object. Its Context is the
       * application Context from applicationContextModule, so the presenter holds no Activity
       * through mContext.
       */
      public final PaymentHistoryPresenter injectPaymentHistoryPresenter(PaymentHistoryPresenter instance) {
        PaymentHistoryPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        // aPIDataSource() returns the single memoized data source, so every presenter in this file
        // shares it.
        PaymentHistoryPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        PaymentHistoryPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        PaymentHistoryPresenter_MembersInjector.injectMView(instance, paymentHistoryActivity());
        PaymentHistoryPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * Satisfies the injector interface for ProfileActivity. The returned instance is dropped
       * because the caller already holds the activity.
       */
      @Override
      public void injectProfileActivity(ProfileActivity activity) {
        injectProfileActivity2(activity);
      }

      /**
       * Interface entry point for PunchedOrderActivity. It delegates to
       * injectPunchedOrderActivity2 and ignores the returned instance.
       */
      @Override
      public void injectPunchedOrderActivity(PunchedOrderActivity activity) {
        injectPunchedOrderActivity2(activity);
      }

      /**
       * Interface entry point for RelayOrderListActivity. It delegates to
       * injectRelayOrderListActivity2.
       */
      @Override
      public void injectRelayOrderListActivity(RelayOrderListActivity activity) {
        injectRelayOrderListActivity2(activity);
      }

      /**
       * Interface entry point for SearchOpsManagerActivity. It delegates to
       * injectSearchOpsManagerActivity2.
       */
      @Override
      public void injectSearchOpsManagerActivity(SearchOpsManagerActivity activity) {
        injectSearchOpsManagerActivity2(activity);
      }

      /**
       * Fills a ProfileActivity and returns it. After the BaseActivity fields, ProfileActivity has
       * its own application, preferences, labels and user repository fields. These receive the
       * same providers as the base fields.
       */
      public final ProfileActivity injectProfileActivity2(ProfileActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        // A new ProfilePresenter from profilePresenter() is set on each injection.
        ProfileActivity_MembersInjector.injectMPresenter(instance, profilePresenter());
        ProfileActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        ProfileActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        ProfileActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        ProfileActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        ProfileActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Fills a ProfilePresenter and returns it. The Context comes from the application module,
       * and the API data source is the shared memoized one.
       */
      public final ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
        ProfilePresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        ProfilePresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        ProfilePresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        // The view comes from profileActivity() on this activity component, not from a
        // caller-supplied argument.
        ProfilePresenter_MembersInjector.injectMView(instance, profileActivity());
        ProfilePresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Fills a PunchedOrderActivity and returns it. Apart from the BaseActivity fields, only the
       * presenter and the labels repository are set.
       */
      public final PunchedOrderActivity injectPunchedOrderActivity2(PunchedOrderActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        PunchedOrderActivity_MembersInjector.injectMPunchedOrderPresenter(instance, punchedOrderPresenter());
        PunchedOrderActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * PunchedOrderPresenter gets only its view here. No repository or data source is injected
       * into it.
       */
      public final PunchedOrderPresenter injectPunchedOrderPresenter(PunchedOrderPresenter instance) {
        PunchedOrderPresenter_MembersInjector.injectMView(instance, punchedOrderActivity());
        return instance;
      }

      /**
       * Fills a RelayOrderListActivity and returns it. AnalyticsUtility, PreferencesManager and
       * LabelsRepository are injected both into BaseActivity fields and into
       * RelayOrderListActivity's own fields.
       */
      public final RelayOrderListActivity injectRelayOrderListActivity2(RelayOrderListActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        RelayOrderListActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        RelayOrderListActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // A new RelayOrderPresenter from relayOrderPresenter() is set each time this activity is
        // injected.
        RelayOrderListActivity_MembersInjector.injectRelayOrderPresenter(instance, relayOrderPresenter());
        RelayOrderListActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * RelayOrderPresenter's only injected member is the shipment location repository. No view is
       * injected, unlike the other presenters in this component.
       */
      public final RelayOrderPresenter injectRelayOrderPresenter(RelayOrderPresenter instance) {
        RelayOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * Fills a SearchOpsManagerActivity and returns it. Its own fields repeat the labels
       * repository, user repository and preferences manager already set on BaseActivity, and the
       * presenter comes from searchOpsManagerPresenter().
       */
      public final SearchOpsManagerActivity injectSearchOpsManagerActivity2(SearchOpsManagerActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        SearchOpsManagerActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        SearchOpsManagerActivity_MembersInjector.injectSearchOpsManagerPresenter(instance, searchOpsManagerPresenter());
        SearchOpsManagerActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        SearchOpsManagerActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }
      /**
       * The interface method returns void. The work is done by the returning variant so the same
       * steps can also be used where the instance is needed back.
       */
      @Override
      public void injectSettingsActivity(SettingsActivity instance) {
        injectSettingsActivity2(instance);
      }

      @Override
      public void injectBulkOrderActivity(BulkOrderActivity instance) {
        injectBaseActivity2(instance);
        instance.shipmentLocationRepository = DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl();
        instance.metricConversionRepository = DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl();
      }

      @Override
      public void injectConsentFormDetailsActivity(ConsentFormDetailsActivity instance) {
        injectBaseActivity2(instance);
        instance.clientPropertyRepository = DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl();
        instance.mPreferenceManager = DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager();
        instance.sessionHelper = new SessionHelper();
      }

      /**
       * Only BaseActivity's fields are set for this screen; SettingsActivity gets nothing of its
       * own here. The application object is passed twice, once as injectTrackNextApplication and
       * once as injectApplication. Both fields then refer to the same trackNextApplication()
       * result.
       */
      public final SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // A second field is filled with the same application object as the call above. Removing
        // either call leaves the matching field unset.
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        return instance;
      }

      @Override
      public void injectSplashActivity(SplashActivity instance) {
        injectSplashActivity2(instance);
      }

      /**
       * Unlike the other screens, only these two fields are set here, and none of
       * BaseActivity_MembersInjector runs. Code in this activity must not rely on the repositories
       * the other screens receive.
       */
      public final SplashActivity injectSplashActivity2(SplashActivity instance) {
        SplashActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        SplashActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        return instance;
      }

      public final SearchOpsManagerPresenter injectSearchOpsManagerPresenter(
          SearchOpsManagerPresenter instance) {
        // The context comes from the module, not from the activity passed to injectMView below.
        // Lifetimes of the two differ.
        SearchOpsManagerPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        SearchOpsManagerPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        SearchOpsManagerPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        SearchOpsManagerPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The view is resolved through searchOpsManagerActivity() inside this activity component.
        // The presenter therefore points back at an activity of this same component.
        SearchOpsManagerPresenter_MembersInjector.injectMView(instance, searchOpsManagerActivity());
        return instance;
      }

      @Override
      public void injectTransactionDetailsActivity(TransactionDetailsActivity instance) {
        injectTransactionDetailsActivity2(instance);
      }

      /**
       * Base-class fields are set first, then this class's own. Several dependencies (analytics,
       * labels, preferences, user) are handed to both the BaseActivity setters and the
       * TransactionDetailsActivity setters. Each pair is fetched by a separate accessor call.
       */
      public final TransactionDetailsActivity injectTransactionDetailsActivity2(
          TransactionDetailsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        // From here on the fields declared on TransactionDetailsActivity itself are filled.
        // Removing a line leaves only that subclass field unset, even if the base-class field of
        // the same kind is set.
        TransactionDetailsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        TransactionDetailsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TransactionDetailsActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TransactionDetailsActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TransactionDetailsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The presenter is obtained via transactionDetailsPresenter(), whose injector in turn sets
        // its view from transactionDetailsActivity(). Activity and presenter refer to each other,
        // so changes to either binding affect both ends.
        TransactionDetailsActivity_MembersInjector.injectMPresenter(instance, transactionDetailsPresenter());
        return instance;
      }

      /**
       * Fills the presenter's fields in place and returns the same object. The view comes from
       * transactionDetailsActivity(), not from any activity passed in.
       */
      public final TransactionDetailsPresenter injectTransactionDetailsPresenter(
          TransactionDetailsPresenter instance) {
        TransactionDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TransactionDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        TransactionDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TransactionDetailsPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TransactionDetailsPresenter_MembersInjector.injectMView(instance, transactionDetailsActivity());
        // Only this presenter and none of the screens in this component receives the form builder
        // repository.
        TransactionDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        return instance;
      }

      /**
       * Field order here differs from the other presenters. Each setter is independent, so order
       * only matters if a setter itself reads other fields.
       */
      public final TripDetailsPresenter injectTripDetailsPresenter(TripDetailsPresenter instance) {
        TripDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        TripDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TripDetailsPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // Ties the presenter to the activity resolved by tripDetailsTabActivity(). The activity
        // side gets its presenter from tripDetailsPresenter() in injectTripDetailsTabActivity2.
        TripDetailsPresenter_MembersInjector.injectMView(instance, tripDetailsTabActivity());
        TripDetailsPresenter_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      @Override
      public void injectTripDetailsTabActivity(TripDetailsTabActivity instance) {
        injectTripDetailsTabActivity2(instance);
      }

      /**
       * Same base-class block as the other BaseActivity screens, followed by fields declared on
       * TripDetailsTabActivity. These include a second menu access, labels, preferences and user
       * repository reference.
       */
      public final TripDetailsTabActivity injectTripDetailsTabActivity2(
          TripDetailsTabActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        TripDetailsTabActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        TripDetailsTabActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripDetailsTabActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TripDetailsTabActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        // The presenter field on this activity is named mTripDetailsPresenter, unlike the
        // mPresenter used by the other screens. Setter names must match the field they fill.
        TripDetailsTabActivity_MembersInjector.injectMTripDetailsPresenter(instance, tripDetailsPresenter());
        TripDetailsTabActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TripDetailsTabActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      @Override
      public void injectTripFormActivity(TripFormActivity instance) {
        injectTripFormActivity2(instance);
      }

      /**
       * Base-class fields first, then the form screen's own. Its presenter is tied back to this
       * screen through tripFormActivity() in injectTripFormPresenter.
       */
      public final TripFormActivity injectTripFormActivity2(TripFormActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        TripFormActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TripFormActivity_MembersInjector.injectMPresenter(instance, tripFormPresenter());
        TripFormActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TripFormActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripFormActivity_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        return instance;
      }

      public final TripFormPresenter injectTripFormPresenter(TripFormPresenter instance) {
        TripFormPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TripFormPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripFormPresenter_MembersInjector.injectMView(instance, tripFormActivity());
        return instance;
      }

      @Override
      public void injectTripSummaryActivity(TripSummaryActivity instance) {
        injectTripSummaryActivity2(instance);
      }

      /**
       * Sets only the preferences manager. None of the BaseActivity fields are filled for this
       * screen by this method.
       */
      public final TripSummaryActivity injectTripSummaryActivity2(TripSummaryActivity instance) {
        TripSummaryActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * Delegates to injectTripsActivity2. The instance it returns is discarded because this
       * override returns void.
       */
      @Override
      public void injectTripsActivity(TripsActivity instance) {
        injectTripsActivity2(instance);
      }
      @Override
      public void injectUpdateOrderViewDetailsActivity(
          UpdateOrderViewDetailsActivity updateOrderViewDetailsActivity) {
        // This delegates to the variant that returns the instance, so the same injection code can
        // also be used where the injected object is needed as a result.
        injectUpdateOrderViewDetailsActivity2(updateOrderViewDetailsActivity);
      }

      @Override
      public void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity) {
        injectUpdatePasswordActivity2(updatePasswordActivity);
      }

      /**
       * The BaseActivity members are set first and the TripsActivity members after, so the
       * subclass's own fields are assigned after the inherited ones. Analytics, user, labels, menu
       * access and preferences are passed again to the subclass injector; each call takes its
       * value from the same singleton accessor as the base call.
       */
      public final TripsActivity injectTripsActivity2(TripsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The application object is injected twice, first into the TrackNextApplication field and
        // then, at the next call, into the general application field; both receive the same value.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        TripsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter is built through tripsPresenter(), and its own injection sets the view
        // from tripsActivity(). Activity and presenter therefore refer to each other once both
        // injections finish.
        TripsActivity_MembersInjector.injectMTripsPresenter(instance, tripsPresenter());
        TripsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TripsActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TripsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripsActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        TripsActivity_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
        TripsActivity_MembersInjector.injectMPreferenceManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * Only the view is set here; the presenter gets no repositories through this method.
       */
      public final UpdateOrderDetailsPresenter injectUpdateOrderDetailsPresenter(
          UpdateOrderDetailsPresenter instance) {
        UpdateOrderDetailsPresenter_MembersInjector.injectMView(instance, updateOrderViewDetailsActivity());
        return instance;
      }

      public final TripsPresenter injectTripsPresenter(TripsPresenter instance) {
        // The presenter gets the application context from ApplicationContextModule, not the
        // activity; the activity reaches it only as the view below.
        TripsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TripsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripsPresenter_MembersInjector.injectMView(instance, tripsActivity());
        TripsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        TripsPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TripsPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TripsPresenter_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
        TripsPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TripsPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        TripsPresenter_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        TripsPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        return instance;
      }

      /**
       * Same inherited set as the trips screen, followed by the fields declared on this activity;
       * the presenter is built fresh for each injection.
       */
      public final UpdateOrderViewDetailsActivity injectUpdateOrderViewDetailsActivity2(
          UpdateOrderViewDetailsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        UpdateOrderViewDetailsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        UpdateOrderViewDetailsActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        UpdateOrderViewDetailsActivity_MembersInjector.injectMPresenter(instance, updateOrderDetailsPresenter());
        UpdateOrderViewDetailsActivity_MembersInjector.injectMPreferenceManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        UpdateOrderViewDetailsActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        return instance;
      }

      /**
       * Inherited BaseActivity fields come first, then this activity's own fields, with a newly
       * built presenter last.
       */
      public final UpdatePasswordActivity injectUpdatePasswordActivity2(UpdatePasswordActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        UpdatePasswordActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        UpdatePasswordActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        UpdatePasswordActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        UpdatePasswordActivity_MembersInjector.injectMPresenter(instance, updatePasswordPresenter());
        return instance;
      }

      /**
       * As with the trips presenter, the context is the application context, and the view is the
       * activity binding of this component.
       */
      public final UpdatePasswordPresenter injectUpdatePasswordPresenter(
          UpdatePasswordPresenter instance) {
        UpdatePasswordPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        UpdatePasswordPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        UpdatePasswordPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        UpdatePasswordPresenter_MembersInjector.injectMView(instance, updatePasswordActivity());
        UpdatePasswordPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        UpdatePasswordPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * The LeaderboardActivity binding comes from this component's activity through the module,
       * so it is only valid while this component is used for a leaderboard screen.
       */
      public final LeaderboardActivity leaderboardActivity() {
        return LeaderboardActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * The presenter is built with no arguments, and all of its dependencies are assigned as
       * fields afterwards, before it is returned.
       */
      public final LeaderboardPresenter leaderboardPresenter() {
        LeaderboardPresenter presenter = LeaderboardPresenter_Factory.newInstance();
        injectLeaderboardPresenter(presenter);
        return presenter;
      }

      /**
       * Each dependency goes in as a Provider rather than a built object, so the repositories and
       * the application context are resolved only when the factory creates a presenter, not when
       * the factory itself is built. The argument order must match the factory's parameter order,
       * since several parameters share no common type to catch a swap.
       */
      public final LoadUnloadPresenter_AssistedFactory loadUnloadPresenter_AssistedFactory() {
        return LoadUnloadPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      // Created lazily and cached; the id selects the binding built by SwitchingProvider.
      public final Provider<LoadUnloadPresenter_AssistedFactory> loadUnloadPresenter_AssistedFactoryProvider() {
        // Null means no provider has been made yet. The first call creates it and stores it, and
        // later calls return the stored one.
        Provider<LoadUnloadPresenter_AssistedFactory> local = this.loadUnloadPresenter_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          this.loadUnloadPresenter_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new LocationUtility is built on every call and nothing is kept here. It gets the
       * application context, not the activity, along with the shared preferences manager.
       */
      public final LocationUtility locationUtility() {
        return new LocationUtility(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      }

      public final Provider<LocationUtility> locationUtilityProvider() {
        Provider<LocationUtility> local = this.locationUtilityProvider;
        if (local == null) {
          // Id 5 has to stay distinct from id 3 above. Changing either number means changing the
          // matching case in SwitchingProvider, or the provider will build the wrong type.
          local = new SwitchingProvider<>(5);
          this.locationUtilityProvider = local;
        }
        return local;
      }
      /**
       * Builds a new factory on every call. Arguments are passed as provider accessors rather than
       * built objects, so each repository is obtained only when the factory asks for it. Arguments
       * are matched by position, so their order must follow the parameter order of
       * LoginPresenter_AssistedFactory_Factory.newInstance. Swapping two providers of different
       * types fails to compile, but swapping two of the same type would not.
       */
      public final LoginPresenter_AssistedFactory loginPresenter_AssistedFactory() {
        return LoginPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.languageRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImplProvider(), locationUtilityProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      public final Provider<LoginPresenter_AssistedFactory> loginPresenter_AssistedFactoryProvider(
          ) {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value even if another thread assigns the field in between.
        Provider<LoginPresenter_AssistedFactory> result = loginPresenter_AssistedFactoryProvider;
        if (result == null) {
          // The number given to SwitchingProvider selects which binding its get() produces. Each
          // id here (4, 6, 7) is tied to one binding, so reusing or changing an id sends get() to
          // a different object.
          result = new SwitchingProvider<>(4);
          this.loginPresenter_AssistedFactoryProvider = result;
        }
        return result;
      }

      public final NewOrderPresenter_AssistedFactory newOrderPresenter_AssistedFactory() {
        // Same positional rule as loginPresenter_AssistedFactory. This factory takes formBuilder,
        // formStatus, reasons and offline repositories and no location utility.
        return NewOrderPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      public final Provider<NewOrderPresenter_AssistedFactory> newOrderPresenter_AssistedFactoryProvider(
          ) {
        Provider<NewOrderPresenter_AssistedFactory> result = newOrderPresenter_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(6);
          this.newOrderPresenter_AssistedFactoryProvider = result;
        }
        return result;
      }

      public final OdometerPresenter_AssistedFactory odometerPresenter_AssistedFactory() {
        // Positional arguments again. This is the only factory here that receives the analytics
        // utility and the odometer repositories.
        return OdometerPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      public final Provider<OdometerPresenter_AssistedFactory> odometerPresenter_AssistedFactoryProvider(
          ) {
        Provider<OdometerPresenter_AssistedFactory> result = odometerPresenter_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(7);
          this.odometerPresenter_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Not cached: every call returns a new presenter. Field injection runs before the return, so
       * a caller never gets an instance whose injected members are still unset.
       */
      public final OrderDetailsPresenter orderDetailsPresenter() {
        OrderDetailsPresenter instance = OrderDetailsPresenter_Factory.newInstance();
        injectOrderDetailsPresenter(instance);
        return instance;
      }

      public final OrderDashboardPresenter orderDashboardPresenter() {
        OrderDashboardPresenter instance = OrderDashboardPresenter_Factory.newInstance();
        injectOrderDashboardPresenter(instance);
        return instance;
      }

      /**
       * These *Activity() accessors all pass the same activity field to a module method. Which one
       * is valid depends on the screen that created this component, not on anything checked here.
       */
      public final OrderDashboardActivity orderDashboardActivity() {
        return OrderDashboardActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final ProfileActivity profileActivity() {
        return ProfileActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final MessagesActivity messagesActivity() {
        return MessagesActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final NotificationHistoryActivity notificationHistoryActivity() {
        return NotificationHistoryActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final OdometerHistoryActivity odometerHistoryActivity() {
        return OdometerHistoryActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final ProfilePresenter profilePresenter() {
        ProfilePresenter instance = ProfilePresenter_Factory.newInstance();
        injectProfilePresenter(instance);
        return instance;
      }

      public final NotificationHistoryPresenter notificationHistoryPresenter() {
        NotificationHistoryPresenter instance = NotificationHistoryPresenter_Factory.newInstance();
        injectNotificationHistoryPresenter(instance);
        return instance;
      }

      public final MessagesPresenter messagesPresenter() {
        MessagesPresenter instance = MessagesPresenter_Factory.newInstance();
        injectMessagesPresenter(instance);
        return instance;
      }

      public final PaymentHistoryPresenter paymentHistoryPresenter() {
        PaymentHistoryPresenter instance = PaymentHistoryPresenter_Factory.newInstance();
        injectPaymentHistoryPresenter(instance);
        return instance;
      }

      public final PaymentHistoryActivity paymentHistoryActivity() {
        return PaymentHistoryActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * This OdometerPresenter is the odometerHistory class. The assisted factory above builds the
       * one in the odometer package. The two share a simple name but are different types.
       */
      public final OdometerPresenter odometerPresenter() {
        OdometerPresenter instance = OdometerPresenter_Factory.newInstance();
        injectOdometerPresenter(instance);
        return instance;
      }

      public final OrderScanActivity orderScanActivity() {
        return OrderScanActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final OrderScanPresenter orderScanPresenter() {
        OrderScanPresenter instance = OrderScanPresenter_Factory.newInstance();
        injectOrderScanPresenter(instance);
        return instance;
      }

      public final OrderTransferPresenter orderTransferPresenter() {
        OrderTransferPresenter instance = OrderTransferPresenter_Factory.newInstance();
        injectOrderTransferPresenter(instance);
        return instance;
      }

      public final OrderTransferActivity orderTransferActivity() {
        return OrderTransferActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * Keys are the fully qualified names of the presenter classes, matched as plain strings.
       * Renaming or moving a presenter class without updating its key leaves that presenter
       * without a factory, and the compiler does not catch it.
       */
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // 13 is the expected size and matches the 13 put calls. Each value is cast to raw Provider
        // because Java generics are invariant. Provider<LoginPresenter_AssistedFactory> is not
        // assignable to Provider<ViewModelAssistedFactory<? extends ViewModel>> even when the
        // factory type implements that interface. The map is rebuilt on each call, but the
        // providers inside it are the cached fields.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(16).put("com.norvalia.tracknext.ui.addCrate.AddCratePresenter", ((Provider) addCratePresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter", ((Provider) completedOrderPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter", ((Provider) currentOrderPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter", ((Provider) loadUnloadPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.login.LoginPresenter", ((Provider) loginPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter", ((Provider) newOrderPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.odometer.OdometerPresenter", ((Provider) odometerPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter", ((Provider) resetPasswordPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.settings.SettingsPresenter", ((Provider) settingsPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.splash.SplashPresenter", ((Provider) splashPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter", ((Provider) summaryOrderDetailsPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter", ((Provider) summaryTripDetailsPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter", ((Provider) tripSummaryDataPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.bulkDeliver.BulkOrderPresenter", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) () -> handle -> new BulkOrderPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl())).put("com.norvalia.tracknext.ui.consentForm.details.ConsentFormDetailsPresenter", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) () -> handle -> new ConsentFormDetailsPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider().get(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl())).put("com.norvalia.tracknext.ui.payout.viewmodel.PayoutViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) () -> handle -> new PayoutViewModel(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider().get(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider().get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), (AWSUtility) DaggerTrackNextApplication_HiltComponents_SingletonC.this.aWSUtilityImplProvider().get(), (LabelsRepository) DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider().get())).build();
      }

      /**
       * Returns a new ViewModelProvider.Factory on each call. It combines this activity, the
       * Application from applicationContextModule, and the class-name map. A presenter missing
       * from the map cannot be produced through this factory.
       */
      public final ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), mapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }
            /**
             * The activity is stored as given, with no null check. Every activity accessor below
             * derives its result from this one reference.
             */
            private ActivityCImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * These inject methods have empty bodies, so nothing is set on these activities by
             * this component.
             */
            @Override
            public void injectResetPasswordActivity(ResetPasswordActivity activity) {
            }

            @Override
            public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
            }

            @Override
            public void injectLoginActivity(LoginActivity activity) {
            }

            @Override
            public void injectAppUpdateActivity(AppUpdateActivity activity) {
            }

            @Override
            public void injectSummaryTripDetailsActivity(SummaryTripDetailsActivity activity) {
            }

            @Override
            public void injectPromoDialogActivity(PromoDialogActivity activity) {
            }

            @Override
            public void injectSummaryOrderDetailsActivity(SummaryOrderDetailsActivity activity) {
            }

            /**
             * Returns a new factory on each call. Only the Provider accessor further down is
             * cached.
             */
            public final TripSummaryDataPresenter_AssistedFactory tripSummaryDataPresenter_AssistedFactory(
                    ) {
                // The arguments are passed as Providers, not instances. The singletons are looked
                // up only when the factory asks for them, not when the factory is built. The order
                // must match newInstance's parameter list, and that order differs between
                // factories.
                return TripSummaryDataPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.tripSummaryRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider());
            }

            public final SummaryOrderDetailsPresenter_AssistedFactory summaryOrderDetailsPresenter_AssistedFactory(
                    ) {
                return SummaryOrderDetailsPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider());
            }

            public final SummaryTripDetailsPresenter_AssistedFactory summaryTripDetailsPresenter_AssistedFactory(
                    ) {
                return SummaryTripDetailsPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider());
            }

            /**
             * The presenter is built with no arguments and gets its dependencies through member
             * injection before it is returned. Callers never see a half-filled presenter. Each
             * call creates a new presenter, because nothing here caches it.
             */
            public final TransactionDetailsPresenter transactionDetailsPresenter() {
                TransactionDetailsPresenter transactionDetailsPresenter = TransactionDetailsPresenter_Factory.newInstance();
                injectTransactionDetailsPresenter(transactionDetailsPresenter);
                return transactionDetailsPresenter;
            }

            public final SearchOpsManagerPresenter searchOpsManagerPresenter() {
                SearchOpsManagerPresenter searchOpsManagerPresenter = SearchOpsManagerPresenter_Factory.newInstance();
                injectSearchOpsManagerPresenter(searchOpsManagerPresenter);
                return searchOpsManagerPresenter;
            }

            public final PunchedOrderPresenter punchedOrderPresenter() {
                PunchedOrderPresenter punchedOrderPresenter = PunchedOrderPresenter_Factory.newInstance();
                injectPunchedOrderPresenter(punchedOrderPresenter);
                return punchedOrderPresenter;
            }

            public final TripFormPresenter tripFormPresenter() {
                TripFormPresenter tripFormPresenter = TripFormPresenter_Factory.newInstance();
                injectTripFormPresenter(tripFormPresenter);
                return tripFormPresenter;
            }

            public final UpdateOrderDetailsPresenter updateOrderDetailsPresenter() {
                // This presenter takes resolved instances rather than Providers. Every repository
                // and the data source are obtained before the constructor runs, and the presenter
                // gets the same instances for its whole life. Member injection then follows on the
                // constructed object.
                UpdateOrderDetailsPresenter updateOrderDetailsPresenter = UpdateOrderDetailsPresenter_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
                injectUpdateOrderDetailsPresenter(updateOrderDetailsPresenter);
                return updateOrderDetailsPresenter;
            }

            /**
             * Same no-argument construction followed by member injection as the presenters above.
             * The result is not cached.
             */
            public final RelayOrderPresenter relayOrderPresenter() {
                RelayOrderPresenter relayOrderPresenter = RelayOrderPresenter_Factory.newInstance();
                injectRelayOrderPresenter(relayOrderPresenter);
                return relayOrderPresenter;
            }

            public final TripsPresenter tripsPresenter() {
                TripsPresenter tripsPresenter = TripsPresenter_Factory.newInstance();
                injectTripsPresenter(tripsPresenter);
                return tripsPresenter;
            }

            public final UpdatePasswordPresenter updatePasswordPresenter() {
                UpdatePasswordPresenter updatePasswordPresenter = UpdatePasswordPresenter_Factory.newInstance();
                injectUpdatePasswordPresenter(updatePasswordPresenter);
                return updatePasswordPresenter;
            }

            public final TripDetailsPresenter tripDetailsPresenter() {
                TripDetailsPresenter tripDetailsPresenter = TripDetailsPresenter_Factory.newInstance();
                injectTripDetailsPresenter(tripDetailsPresenter);
                return tripDetailsPresenter;
            }

            public final Provider<TripSummaryDataPresenter_AssistedFactory> tripSummaryDataPresenter_AssistedFactoryProvider(
                    ) {
                // No lock guards this lazy set-up. Two threads that both see null each build and
                // store their own SwitchingProvider. Both carry the same id, so either one can win
                // the write. The value is read into result once, so the method returns the
                // provider it checked rather than re-reading the volatile field.
                Provider<TripSummaryDataPresenter_AssistedFactory> result = tripSummaryDataPresenter_AssistedFactoryProvider;
                if (result == null) {
                    // Each accessor passes its own id (13, 11, 12, 10, 9, 8). Swapping or reusing
                    // a value would make two accessors indistinguishable.
                    result = new SwitchingProvider<>(13);
                    tripSummaryDataPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            public final Provider<SummaryOrderDetailsPresenter_AssistedFactory> summaryOrderDetailsPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SummaryOrderDetailsPresenter_AssistedFactory> result = summaryOrderDetailsPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(11);
                    summaryOrderDetailsPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            public final Provider<SummaryTripDetailsPresenter_AssistedFactory> summaryTripDetailsPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SummaryTripDetailsPresenter_AssistedFactory> result = summaryTripDetailsPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(12);
                    summaryTripDetailsPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            /**
             * The splash factory receives no application context or data source, only preferences,
             * user and labels providers.
             */
            public final SplashPresenter_AssistedFactory splashPresenter_AssistedFactory() {
                return SplashPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider());
            }

            public final Provider<SplashPresenter_AssistedFactory> splashPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SplashPresenter_AssistedFactory> result = splashPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(10);
                    splashPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            /**
             * This factory takes the widest set of dependencies here, nine Providers. A dependency
             * added to or dropped from the factory must be added or dropped here in the same
             * position.
             */
            public final SettingsPresenter_AssistedFactory settingsPresenter_AssistedFactory() {
                return SettingsPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.languageRepositoryImplProvider());
            }

            public final Provider<SettingsPresenter_AssistedFactory> settingsPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SettingsPresenter_AssistedFactory> result = settingsPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(9);
                    settingsPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            public final ResetPasswordPresenter_AssistedFactory resetPasswordPresenter_AssistedFactory(
                    ) {
                // Unlike the other assisted factories here, the application context comes last.
                // Keep this order in step with the factory's parameters.
                return ResetPasswordPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
            }

            public final Provider<ResetPasswordPresenter_AssistedFactory> resetPasswordPresenter_AssistedFactoryProvider(
                    ) {
                Provider<ResetPasswordPresenter_AssistedFactory> result = resetPasswordPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(8);
                    resetPasswordPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            /**
             * Each of these returns whatever the module factory derives from the activity this
             * component was built with. Calling them on a component built for a different activity
             * passes that other activity through.
             */
            public final SearchOpsManagerActivity searchOpsManagerActivity() {
                return SearchOpsManagerActivityModule_BindActivityFactory.bindActivity(activity);
            }

            public final UpdatePasswordActivity updatePasswordActivity() {
                return UpdatePasswordActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TransactionDetailsActivity transactionDetailsActivity() {
                return TransactionDetailsActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final UpdateOrderViewDetailsActivity updateOrderViewDetailsActivity() {
                return UpdateOrderViewDetailsActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TripsActivity tripsActivity() {
                return TripsActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TripFormActivity tripFormActivity() {
                return TripFormActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TripDetailsTabActivity tripDetailsTabActivity() {
                return TripDetailsTabActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final PunchedOrderActivity punchedOrderActivity() {
                return PunchedOrderActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            /**
             * The id is the only state this provider keeps, so it alone tells one cached provider
             * from another. It is a non-static inner class, so it can reach the enclosing
             * ActivityCImpl and the outer components.
             */
            public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed for the life of the provider and selects the case in get(). Renumbering a case
         * means changing every place that creates a provider with that id.
         */
                private final int id;

                public SwitchingProvider(int id) {
                    this.id = id;
                }
        @Override
        public T get() {
          // The (T) casts are unchecked because of erasure. A provider whose id does not match its
          // type argument fails only where the caller uses the value, as a ClassCastException.
          switch (id) {
            case 0:
              return (T) ActivityCImpl.this.addCratePresenter_AssistedFactory();
            case 1:
              return (T) ActivityCImpl.this.completedOrderPresenter_AssistedFactory();
            case 2:
              return (T) ActivityCImpl.this.currentOrderPresenter_AssistedFactory();
            case 3:
              return (T) ActivityCImpl.this.loadUnloadPresenter_AssistedFactory();
            case 4:
              return (T) ActivityCImpl.this.loginPresenter_AssistedFactory();
            case 5:
              // Case 5 is the only one that returns a utility rather than an assisted factory.
              return (T) ActivityCImpl.this.locationUtility();
            case 6:
              return (T) ActivityCImpl.this.newOrderPresenter_AssistedFactory();
            case 7:
              return (T) ActivityCImpl.this.odometerPresenter_AssistedFactory();
            case 8:
              return (T) ActivityCImpl.this.resetPasswordPresenter_AssistedFactory();
            case 9:
              return (T) ActivityCImpl.this.settingsPresenter_AssistedFactory();
            case 10:
              return (T) ActivityCImpl.this.splashPresenter_AssistedFactory();
            case 11:
              return (T) ActivityCImpl.this.summaryOrderDetailsPresenter_AssistedFactory();
            case 12:
              return (T) ActivityCImpl.this.summaryTripDetailsPresenter_AssistedFactory();
            case 13:
              return (T) ActivityCImpl.this.tripSummaryDataPresenter_AssistedFactory();
            default:
              // Only ids 0 to 13 have a binding. Reaching this means a provider was built with an
              // id that no case handles.
              throw new AssertionError(id);
          }
        }
            }
      public final class FragmentCImpl extends TrackNextApplication_HiltComponents.FragmentC {
        /**
         * The Fragment this component serves. Every typed fragment method derives its result from
         * this one object through a module, and none of them cache it.
         */
        private final Fragment fragment;

        public final AbsentFragment absentFragment() {
          return AbsentFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        /**
         * Not cached: every call returns a new presenter with all fields injected.
         */
        public final AbsentPresenter absentPresenter() {
          // Built with no arguments. Its fields stay unset until injectAbsentPresenter returns, so
          // its constructor cannot rely on any of them.
          AbsentPresenter presenter = AbsentPresenter_Factory.newInstance();
          // Fields are filled after construction. The presenter's view comes from
          // absentFragment(), not from a fragment passed in here.
          injectAbsentPresenter(presenter);
          return presenter;
        }

        public final AccountDetailsFragment accountDetailsFragment() {
          return AccountDetailFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final AccountDetailsPresenter accountDetailsPresenter() {
          AccountDetailsPresenter presenter = AccountDetailsPresenter_Factory.newInstance();
          injectAccountDetailsPresenter(presenter);
          return presenter;
        }

        public final AdditionalDetailsFragment additionalDetailsFragment() {
          return AdditionalDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter additionalDetailsPresenter() {
          // Spelled with its full package name, since no import covers this presenter or its
          // factory.
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter presenter = com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_Factory.newInstance();
          injectAdditionalDetailsPresenter(presenter);
          return presenter;
        }

        public final AdditionalOrderListFragment additionalOrderListFragment() {
          return AdditionalOrderListFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final AdditionalOrderListPresenter additionalOrderListPresenter() {
          AdditionalOrderListPresenter presenter = AdditionalOrderListPresenter_Factory.newInstance();
          injectAdditionalOrderListPresenter(presenter);
          return presenter;
        }

        public final BreakScheduleFragment breakScheduleFragment() {
          return BreakScheduleFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final BreakScheduleFragmentPresenter breakScheduleFragmentPresenter() {
          BreakScheduleFragmentPresenter presenter = BreakScheduleFragmentPresenter_Factory.newInstance();
          injectBreakScheduleFragmentPresenter(presenter);
          return presenter;
        }

        public final CheckoutFragment checkoutFragment() {
          return CheckoutFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CheckoutPresenter checkoutPresenter() {
          CheckoutPresenter presenter = CheckoutPresenter_Factory.newInstance();
          injectCheckoutPresenter(presenter);
          return presenter;
        }

        public final CommentFragment commentFragment() {
          return CommentFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CommentPresenter commentPresenter() {
          CommentPresenter presenter = CommentPresenter_Factory.newInstance();
          injectCommentPresenter(presenter);
          return presenter;
        }

        public final CustomerHistoryFragment customerHistoryFragment() {
          return CustomerHistoryFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CustomerHistoryPresenter customerHistoryPresenter() {
          CustomerHistoryPresenter presenter = CustomerHistoryPresenter_Factory.newInstance();
          injectCustomerHistoryPresenter(presenter);
          return presenter;
        }

        public final CustomerOrderCrateSummaryFragment customerOrderCrateSummaryFragment() {
          return CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CustomerOrderCrateSummaryPresenter customerOrderCrateSummaryPresenter() {
          CustomerOrderCrateSummaryPresenter presenter = CustomerOrderCrateSummaryPresenter_Factory.newInstance();
          injectCustomerOrderCrateSummaryPresenter(presenter);
          return presenter;
        }

        public final CustomerOrderFormFragment customerOrderFormFragment() {
          // The module class here has the same simple name as the one imported for the crate
          // summary screen, so this one is written with its full forms package. Importing it as
          // well would clash with that import.
          return com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CustomerOrderFormPresenter customerOrderFormPresenter() {
          CustomerOrderFormPresenter presenter = CustomerOrderFormPresenter_Factory.newInstance();
          injectCustomerOrderFormPresenter(presenter);
          return presenter;
        }

        public final EpodFragment epodFragment() {
          return EpodFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final EpodPresenter epodPresenter() {
          EpodPresenter presenter = EpodPresenter_Factory.newInstance();
          injectEpodPresenter(presenter);
          return presenter;
        }

        public final EsignFragment esignFragment() {
          return EsignFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final EsignPresenter esignPresenter() {
          EsignPresenter presenter = EsignPresenter_Factory.newInstance();
          injectEsignPresenter(presenter);
          return presenter;
        }

        public final FormBuilderFragment formBuilderFragment() {
          return FormBuilderFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final FormBuilderPresenter formBuilderPresenter() {
          FormBuilderPresenter presenter = FormBuilderPresenter_Factory.newInstance();
          injectFormBuilderPresenter(presenter);
          return presenter;
        }

        public final GeneralDetailsFragment generalDetailsFragment() {
          return GeneralDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final GeneralNewOrderDetailsFragment generalNewOrderDetailsFragment() {
          return GeneralNewOrderDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final GeneralNewOrderDetailsPresenter generalNewOrderDetailsPresenter() {
          GeneralNewOrderDetailsPresenter presenter = GeneralNewOrderDetailsPresenter_Factory.newInstance();
          injectGeneralNewOrderDetailsPresenter(presenter);
          return presenter;
        }

        public final GeneralOrderPresenter generalOrderPresenter() {
          GeneralOrderPresenter presenter = GeneralOrderPresenter_Factory.newInstance();
          injectGeneralOrderPresenter(presenter);
          return presenter;
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // Collections.singleton returns an immutable one-element set, so callers cannot add or
          // remove factories.
          return Collections.singleton(provideFactory());
        }

        public final HotspotDemandFragment hotspotDemandFragment() {
          return HotspotDemandFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final HotspotDemandPresenter hotspotDemandPresenter() {
          // Built by constructor, so the argument order must follow the HotspotDemandPresenter
          // constructor. Each call makes a new presenter whose view is the module's result for
          // this component's fragment.
          return new HotspotDemandPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule),
              hotspotDemandFragment(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        }

        public final HotspotSupplyFragment hotspotSupplyFragment() {
          return HotspotSupplyFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final HotspotSupplyPresenter hotspotSupplyPresenter() {
          // Same construction as the demand presenter. The argument order must follow the
          // HotspotSupplyPresenter constructor, and each call makes a new presenter.
          return new HotspotSupplyPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule),
              hotspotSupplyFragment(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        }

        @Override
        public void injectAbsentFragment(AbsentFragment fragment) {
          // Delegates to the variant that returns the fragment. This override must stay void
          // because it overrides a void method.
          injectAbsentFragment2(fragment);
        }

        public final AbsentFragment injectAbsentFragment2(AbsentFragment fragment) {
          AbsentFragment_MembersInjector.injectPreferencesManager(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          // absentPresenter() builds a new presenter on every call. Injecting the same fragment
          // twice gives it a second presenter, and the first one is dropped.
          AbsentFragment_MembersInjector.injectMPresenter(fragment, absentPresenter());
          AbsentFragment_MembersInjector.injectLabelsRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          AbsentFragment_MembersInjector.injectMenuAccessRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          AbsentFragment_MembersInjector.injectApplication(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
          AbsentFragment_MembersInjector.injectClientPropertyRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          return fragment;
        }

        public final AbsentPresenter injectAbsentPresenter(AbsentPresenter presenter) {
          AbsentPresenter_MembersInjector.injectClientPropertyRepository(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          AbsentPresenter_MembersInjector.injectContext(presenter,
              ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          AbsentPresenter_MembersInjector.injectApiDataSource(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          AbsentPresenter_MembersInjector.injectPreferencesManager(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          // The view comes from this component's own fragment through the module, not from the
          // fragment passed to injectAbsentFragment2. The presenter gets whatever the module
          // returns for that fragment.
          AbsentPresenter_MembersInjector.injectMView(presenter, absentFragment());
          AbsentPresenter_MembersInjector.injectLabelsRepository(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return presenter;
        }

        @Override
        public void injectAccountDetailsFragment(AccountDetailsFragment fragment) {
          // Delegates to the returning variant, as injectAbsentFragment does.
          injectAccountDetailsFragment2(fragment);
        }

        public final AccountDetailsFragment injectAccountDetailsFragment2(AccountDetailsFragment fragment) {
          // The presenter is built before the analytics and labels fields are set. While
          // accountDetailsPresenter() runs, those fields on this fragment are still unset on a
          // first injection.
          AccountDetailsFragment_MembersInjector.injectMAccountDetailsPresenter(fragment,
              accountDetailsPresenter());
          AccountDetailsFragment_MembersInjector.injectAnalyticsUtility(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          AccountDetailsFragment_MembersInjector.injectLabelsRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return fragment;
        }
        /**
         * Fills the presenter's fields and returns the same instance. Its view comes from this
         * component's breakScheduleFragment(), so the presenter is bound to the fragment this
         * component serves.
         */
        public final BreakScheduleFragmentPresenter injectBreakScheduleFragmentPresenter(
            BreakScheduleFragmentPresenter instance) {
          // The context comes from the singleton's module, so it is the same object for every
          // presenter in this component.
          BreakScheduleFragmentPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          BreakScheduleFragmentPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          BreakScheduleFragmentPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          // The view is injected last. The data sources above are already set by the time mView is
          // assigned.
          BreakScheduleFragmentPresenter_MembersInjector.injectMView(instance, breakScheduleFragment());
          return instance;
        }

        /**
         * Every injectX override delegates to its injectX2 helper and ignores the returned
         * instance. Only the field assignments matter to callers.
         */
        @Override
        public void injectBreakScheduleFragment(BreakScheduleFragment breakScheduleFragment) {
          injectBreakScheduleFragment2(breakScheduleFragment);
        }

        @Override
        public void injectBottomDialogFragment(BottomDialogFragment bottomTripsFragment) {
          injectBottomDialogFragment2(bottomTripsFragment);
        }

        @Override
        public void injectAdditionalDetailsFragment(AdditionalDetailsFragment fragment) {
          injectAdditionalDetailsFragment2(fragment);
        }

        @Override
        public void injectCommentFragment(CommentFragment fragment) {
          injectCommentFragment2(fragment);
        }

        @Override
        public void injectCheckoutFragment(CheckoutFragment fragment) {
          injectCheckoutFragment2(fragment);
        }

        @Override
        public void injectCustomerHistoryFragment(CustomerHistoryFragment fragment) {
          injectCustomerHistoryFragment2(fragment);
        }

        @Override
        public void injectAdditionalOrderListFragment(AdditionalOrderListFragment fragment) {
          injectAdditionalOrderListFragment2(fragment);
        }

        @Override
        public void injectCompletedOrderFragment(CompletedOrderFragment fragment) {
          injectCompletedOrderFragment2(fragment);
        }

        /**
         * Fills only singleton-held repositories and the preferences manager. No presenter is
         * involved, so there is no back-reference to this component.
         */
        public final CompletedOrderFragment injectCompletedOrderFragment2(CompletedOrderFragment instance) {
          CompletedOrderFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          CompletedOrderFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CompletedOrderFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CompletedOrderFragment_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
          return instance;
        }

        @Override
        public void injectCurrentOrderFragment(CurrentOrderFragment currentOrderFragment) {
          injectCurrentOrderFragment2(currentOrderFragment);
        }

        /**
         * All nine fields come from the singleton component. Two CurrentOrderFragment instances
         * injected by different fragment components therefore share the same PreferencesManager.
         */
        public final CurrentOrderFragment injectCurrentOrderFragment2(CurrentOrderFragment instance) {
          CurrentOrderFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          CurrentOrderFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          CurrentOrderFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          CurrentOrderFragment_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * Presenter for the account details screen. Its view comes from accountDetailsFragment()
         * on this same component.
         */
        public final AccountDetailsPresenter injectAccountDetailsPresenter(
            AccountDetailsPresenter instance) {
          AccountDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          AccountDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          AccountDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          AccountDetailsPresenter_MembersInjector.injectMView(instance, accountDetailsFragment());
          return instance;
        }

        /**
         * The presenter is obtained through breakScheduleFragmentPresenter(). That presenter's own
         * mView is filled from breakScheduleFragment(), so fragment and presenter end up pointing
         * at each other.
         */
        public final BreakScheduleFragment injectBreakScheduleFragment2(BreakScheduleFragment instance) {
          BreakScheduleFragment_MembersInjector.injectIBreakScheduleFragmentPresenter(instance, breakScheduleFragmentPresenter());
          BreakScheduleFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return instance;
        }

        /**
         * Needs nothing but labels, so only one field is set.
         */
        public final BottomDialogFragment injectBottomDialogFragment2(BottomDialogFragment instance) {
          BottomDialogFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return instance;
        }

        /**
         * Mixes singleton-held repositories with additionalDetailsPresenter() from this component,
         * plus the application object itself.
         */
        public final AdditionalDetailsFragment injectAdditionalDetailsFragment2(
            AdditionalDetailsFragment instance) {
          AdditionalDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          AdditionalDetailsFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          AdditionalDetailsFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          AdditionalDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          AdditionalDetailsFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          // This presenter's mView is filled from additionalDetailsFragment(), making a two-way
          // link between fragment and presenter.
          AdditionalDetailsFragment_MembersInjector.injectMAdditionalDetailsPresenter(instance, additionalDetailsPresenter());
          // Receives the application instance held by the singleton component, not a Context.
          AdditionalDetailsFragment_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
          return instance;
        }

        /**
         * The only field is the presenter, which in turn gets this fragment type as its view.
         */
        public final AdditionalOrderListFragment injectAdditionalOrderListFragment2(
            AdditionalOrderListFragment instance) {
          AdditionalOrderListFragment_MembersInjector.injectMPresenter(instance, additionalOrderListPresenter());
          return instance;
        }

        /**
         * The view is assigned before the repositories. Nothing in this method reads mView, so the
         * order has no effect on the result.
         */
        public final AdditionalOrderListPresenter injectAdditionalOrderListPresenter(
            AdditionalOrderListPresenter instance) {
          AdditionalOrderListPresenter_MembersInjector.injectMView(instance, additionalOrderListFragment());
          AdditionalOrderListPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          AdditionalOrderListPresenter_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * The presenter comes from commentPresenter(). Every other field comes from the singleton
         * component.
         */
        public final CommentFragment injectCommentFragment2(CommentFragment instance) {
          CommentFragment_MembersInjector.injectMPresenter(instance, commentPresenter());
          CommentFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CommentFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          CommentFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          CommentFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CommentFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          CommentFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          CommentFragment_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          return instance;
        }

        /**
         * The only field set is the view, taken from commentFragment() on this component.
         */
        public final CommentPresenter injectCommentPresenter(CommentPresenter instance) {
          CommentPresenter_MembersInjector.injectMView(instance, commentFragment());
          return instance;
        }

        /**
         * checkoutPresenter() is called twice, once for injectCheckoutPresenter and once for
         * injectMCheckoutPresenter. Each field gets whatever that accessor returns on its own
         * call.
         */
        public final CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
          CheckoutFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          CheckoutFragment_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
          CheckoutFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          CheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, checkoutPresenter());
          CheckoutFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          CheckoutFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          CheckoutFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CheckoutFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CheckoutFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CheckoutFragment_MembersInjector.injectMCheckoutPresenter(instance, checkoutPresenter());
          CheckoutFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          return instance;
        }

        /**
         * The full package name pins this to the orderDetails AdditionalDetailsPresenter and its
         * members injector.
         */
        public final com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter injectAdditionalDetailsPresenter(
            com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter instance) {
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectMView(instance, additionalDetailsFragment());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * Sets fifteen fields. All of them are singleton-held except mView, which comes from
         * checkoutFragment() on this component.
         */
        public final CheckoutPresenter injectCheckoutPresenter(CheckoutPresenter instance) {
          CheckoutPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectCompletedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentLineItemRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectFeedbackRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.feedbackRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectReasonsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImpl());
          // The same module context used elsewhere in this component, shared across every
          // presenter here.
          CheckoutPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          CheckoutPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          CheckoutPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          // The view is set last, after every repository and the context. The presenter therefore
          // has all its data sources populated when mView is assigned.
          CheckoutPresenter_MembersInjector.injectMView(instance, checkoutFragment());
          return instance;
        }
        /**
         * Forwards to the worker method and discards its return value; the fragment is filled in
         * place.
         */
        @Override
        public void injectDateTimeDialogFragment(DateTimeDialogFragment fragment) {
          injectDateTimeDialogFragment2(fragment);
        }

        @Override
        public void injectEsignFragment(EsignFragment fragment) {
          injectEsignFragment2(fragment);
        }

        @Override
        public void injectFormBuilderFragment(FormBuilderFragment fragment) {
          injectFormBuilderFragment2(fragment);
        }

        @Override
        public void injectEpodFragment(EpodFragment fragment) {
          injectEpodFragment2(fragment);
        }

        @Override
        public void injectCustomerOrderFormFragment(CustomerOrderFormFragment fragment) {
          injectCustomerOrderFormFragment2(fragment);
        }

        @Override
        public void injectCustomerOrderCrateSummaryFragment(
            CustomerOrderCrateSummaryFragment fragment) {
          injectCustomerOrderCrateSummaryFragment2(fragment);
        }

        @Override
        public void injectCustomerOrderGeneralDetailsFragment(
            CustomerOrderGeneralDetailsFragment fragment) {
          fragment.application = trackNextApplication();
          fragment.labelsRepository = labelsRepositoryImpl();
          fragment.preferencesManager = preferencesManager();
          fragment.userRepository = userRepositoryImpl();
        }

        /**
         * This dialog gets no presenter, only labels, client properties and the shared
         * preferences.
         */
        public final DateTimeDialogFragment injectDateTimeDialogFragment2(DateTimeDialogFragment instance) {
          DateTimeDialogFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          DateTimeDialogFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          DateTimeDialogFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          return instance;
        }

        /**
         * Fills every injected field of the history fragment and returns the same object so a
         * caller can chain on it. Each repository comes from its own accessor on the enclosing
         * components.
         */
        public final CustomerHistoryFragment injectCustomerHistoryFragment2(
            CustomerHistoryFragment instance) {
          CustomerHistoryFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          CustomerHistoryFragment_MembersInjector.injectMPresenter(instance, customerHistoryPresenter());
          CustomerHistoryFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          CustomerHistoryFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          CustomerHistoryFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          CustomerHistoryFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          CustomerHistoryFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          return instance;
        }

        /**
         * The presenter's context is the application context, not the fragment's activity, so it
         * outlives any single screen.
         */
        public final CustomerHistoryPresenter injectCustomerHistoryPresenter(
            CustomerHistoryPresenter instance) {
          // Context comes from the module on each call, not from a cached field.
          CustomerHistoryPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerHistoryPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          CustomerHistoryPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          CustomerHistoryPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerHistoryPresenter_MembersInjector.injectMView(instance, customerHistoryFragment());
          return instance;
        }

        /**
         * The e-sign fragment takes both a presenter and the analytics and crash-reporting
         * utilities. Its presenter is built through its own accessor before being assigned.
         */
        public final EsignFragment injectEsignFragment2(EsignFragment instance) {
          EsignFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          EsignFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EsignFragment_MembersInjector.injectMPresenter(instance, esignPresenter());
          EsignFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          EsignFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          EsignFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EsignFragment_MembersInjector.injectImageStreamRepository(instance, imageStreamRepositoryImpl());
          EsignFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          EsignFragment_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
          return instance;
        }

        /**
         * The view is set after the preferences and before the repositories. Each call only
         * assigns a field, so reordering these calls does not change the result.
         */
        public final EsignPresenter injectEsignPresenter(EsignPresenter instance) {
          EsignPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          // The view is whatever the e-sign fragment accessor returns.
          EsignPresenter_MembersInjector.injectMView(instance, esignFragment());
          EsignPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryImpl());
          EsignPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          EsignPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EsignPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          EsignPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EsignPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
          return instance;
        }

        /**
         * The form builder uses two image repositories: one for form images and one for the image
         * stream. Both are assigned here.
         */
        public final FormBuilderFragment injectFormBuilderFragment2(FormBuilderFragment instance) {
          FormBuilderFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          FormBuilderFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          FormBuilderFragment_MembersInjector.injectMFormBuilderPresenter(instance, formBuilderPresenter());
          FormBuilderFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectImageStreamRepository(instance, imageStreamRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          return instance;
        }

        /**
         * The ePOD fragment receives the presenter first, then the same shipment repositories that
         * its presenter also receives.
         */
        public final EpodFragment injectEpodFragment2(EpodFragment instance) {
          EpodFragment_MembersInjector.injectMPresenter(instance, epodPresenter());
          EpodFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          EpodFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          EpodFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EpodFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          EpodFragment_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
          EpodFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          EpodFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EpodFragment_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          return instance;
        }

        /**
         * The ePOD presenter combines the API data source with the local shipment, status, menu
         * and image-map repositories. All the shared ones come from the root component.
         */
        public final EpodPresenter injectEpodPresenter(EpodPresenter instance) {
          EpodPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          EpodPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          EpodPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          EpodPresenter_MembersInjector.injectMView(instance, epodFragment());
          EpodPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryImpl());
          EpodPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EpodPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          EpodPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EpodPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
          return instance;
        }

        /**
         * The order form fragment needs the application object itself as well as preferences and
         * labels.
         */
        public final CustomerOrderFormFragment injectCustomerOrderFormFragment2(
            CustomerOrderFormFragment instance) {
          CustomerOrderFormFragment_MembersInjector.injectMPresenter(instance, customerOrderFormPresenter());
          CustomerOrderFormFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          CustomerOrderFormFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          CustomerOrderFormFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          CustomerOrderFormFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderFormFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * This presenter gets no preferences manager, only the context, API access, labels and its
         * view.
         */
        public final CustomerOrderFormPresenter injectCustomerOrderFormPresenter(
            CustomerOrderFormPresenter instance) {
          CustomerOrderFormPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerOrderFormPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          CustomerOrderFormPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderFormPresenter_MembersInjector.injectMView(instance, customerOrderFormFragment());
          return instance;
        }

        /**
         * This fragment is the only one here that takes the context directly. It also receives
         * metric conversion for crate quantities.
         */
        public final CustomerOrderCrateSummaryFragment injectCustomerOrderCrateSummaryFragment2(
            CustomerOrderCrateSummaryFragment instance) {
          // Application context again, so this reference does not pin the hosting activity.
          CustomerOrderCrateSummaryFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerOrderCrateSummaryFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMPresenter(instance, customerOrderCrateSummaryPresenter());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMetricConversionRepository(instance, metricConversionRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * Same shape as the other presenters: context, API data source, preferences, labels, then
         * the view from its accessor.
         */
        public final CustomerOrderCrateSummaryPresenter injectCustomerOrderCrateSummaryPresenter(
            CustomerOrderCrateSummaryPresenter instance) {
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectMView(instance, customerOrderCrateSummaryFragment());
          return instance;
        }
        @Override
        public void injectFragmentDateTimeFrom(FragmentDateTimeFrom from) {
          injectFragmentDateTimeFrom2(from);
        }

        @Override
        public void injectFragmentDateTimeTo(FragmentDateTimeTo to) {
          injectFragmentDateTimeTo2(to);
        }

        @Override
        public void injectGeneralDetailsFragment(GeneralDetailsFragment fragment) {
          injectGeneralDetailsFragment2(fragment);
        }

        @Override
        public void injectGeneralNewOrderDetailsFragment(GeneralNewOrderDetailsFragment fragment) {
          injectGeneralNewOrderDetailsFragment2(fragment);
        }

        @Override
        public void injectHotspotDemandFragment(HotspotDemandFragment fragment) {
          injectHotspotDemandFragment2(fragment);
        }

        @Override
        public void injectHotspotSupplyFragment(HotspotSupplyFragment fragment) {
          injectHotspotSupplyFragment2(fragment);
        }

        @Override
        public void injectInboxFragment(InboxFragment fragment) {
          injectInboxFragment2(fragment);
        }

        @Override
        public void injectLoadDLCFragment(LoadDLCFragment fragment) {
          injectLoadDLCFragment2(fragment);
        }

        /**
         * This sets nine fields on a presenter the caller has already built and returns that same
         * reference, not a copy. Nothing is checked here, so each provider must supply a usable
         * value.
         */
        public final FormBuilderPresenter injectFormBuilderPresenter(
            FormBuilderPresenter instance) {
          // Context comes straight from applicationContextModule on every call and is not cached
          // in this component.
          FormBuilderPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          FormBuilderPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          FormBuilderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectMView(instance, formBuilderFragment());
          FormBuilderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * FragmentDateTimeFrom and FragmentDateTimeTo receive the same three dependencies, so a
         * change to one helper usually belongs in the other as well.
         */
        public final FragmentDateTimeFrom injectFragmentDateTimeFrom2(FragmentDateTimeFrom instance) {
          FragmentDateTimeFrom_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FragmentDateTimeFrom_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          FragmentDateTimeFrom_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          return instance;
        }

        public final FragmentDateTimeTo injectFragmentDateTimeTo2(FragmentDateTimeTo instance) {
          FragmentDateTimeTo_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FragmentDateTimeTo_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          FragmentDateTimeTo_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          return instance;
        }

        public final GeneralDetailsFragment injectGeneralDetailsFragment2(
            GeneralDetailsFragment instance) {
          GeneralDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          // The fragment gets its presenter from generalOrderPresenter(), and that presenter gets
          // its view from generalDetailsFragment(). The two sides reference each other, so check
          // the wiring on both whenever one changes.
          GeneralDetailsFragment_MembersInjector.injectMGeneralPresenter(instance, generalOrderPresenter());
          GeneralDetailsFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          GeneralDetailsFragment_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
          GeneralDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          return instance;
        }

        public final GeneralNewOrderDetailsFragment injectGeneralNewOrderDetailsFragment2(
            GeneralNewOrderDetailsFragment instance) {
          GeneralNewOrderDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          GeneralNewOrderDetailsFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          GeneralNewOrderDetailsFragment_MembersInjector.injectMGeneralNewOrderDetailsPresenter(instance, generalNewOrderDetailsPresenter());
          return instance;
        }

        /**
         * Ten fields are set, including the view. The presenter is only fully wired once this
         * method returns.
         */
        public final GeneralNewOrderDetailsPresenter injectGeneralNewOrderDetailsPresenter(
            GeneralNewOrderDetailsPresenter instance) {
          GeneralNewOrderDetailsPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          GeneralNewOrderDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          // This mirrors the fragment helper above, which receives this presenter. Here the
          // presenter receives the fragment as its IGeneralNewOrderDetailsView.
          GeneralNewOrderDetailsPresenter_MembersInjector.injectIGeneralNewOrderDetailsView(instance, generalNewOrderDetailsFragment());
          return instance;
        }

        /**
         * This presenter takes the largest set of dependencies in this component: fourteen fields,
         * with the view and the Context among them.
         */
        public final GeneralOrderPresenter injectGeneralOrderPresenter(GeneralOrderPresenter instance) {
          GeneralOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          GeneralOrderPresenter_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          // This is the other half of the fragment–presenter pairing above. The view is set here
          // as a field, not passed to a constructor.
          GeneralOrderPresenter_MembersInjector.injectMView(instance, generalDetailsFragment());
          GeneralOrderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
          GeneralOrderPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          return instance;
        }

        /**
         * The supply helper below follows this same shape: preferences, presenter, view, labels,
         * menu access and client properties.
         */
        public final HotspotDemandFragment injectHotspotDemandFragment2(HotspotDemandFragment instance) {
          HotspotDemandFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          HotspotDemandFragment_MembersInjector.injectMPresenter(instance, hotspotDemandPresenter());
          // The fragment is also given a view reference from hotspotDemandFragment(), in addition
          // to being the object being injected.
          HotspotDemandFragment_MembersInjector.injectMView(instance, hotspotDemandFragment());
          HotspotDemandFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          HotspotDemandFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          HotspotDemandFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        public final HotspotSupplyFragment injectHotspotSupplyFragment2(HotspotSupplyFragment instance) {
          HotspotSupplyFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          HotspotSupplyFragment_MembersInjector.injectMPresenter(instance, hotspotSupplyPresenter());
          HotspotSupplyFragment_MembersInjector.injectMView(instance, hotspotSupplyFragment());
          HotspotSupplyFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          HotspotSupplyFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          HotspotSupplyFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * This fragment receives no presenter here, only repositories, preferences and the
         * application object.
         */
        public final InboxFragment injectInboxFragment2(InboxFragment instance) {
          InboxFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          InboxFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          InboxFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          // The application object itself is injected, in addition to the repositories and
          // preferences.
          InboxFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          return instance;
        }

        /**
         * Nine fields, including its presenter from loadDLCPresenter(). The fragment also gets the
         * shipment location and crate repositories directly.
         */
        public final LoadDLCFragment injectLoadDLCFragment2(LoadDLCFragment instance) {
          LoadDLCFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          LoadDLCFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectMLoadDLCPresenter(instance, loadDLCPresenter());
          LoadDLCFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          LoadDLCFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
          return instance;
        }

        /**
         * Only the four shipment repositories are set. No Context, view or preferences are given
         * to this presenter here.
         */
        public final LoadDLCPresenter injectLoadDLCPresenter(LoadDLCPresenter instance) {
          LoadDLCPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
          LoadDLCPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryImpl());
          LoadDLCPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          LoadDLCPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          return instance;
        }

        /**
         * Like the overrides above, this forwards to the numbered helper, and any value it returns
         * is not used.
         */
        @Override
        public void injectLoadUnloadGeneralDetailsFragment(
            LoadUnloadGeneralDetailsFragment fragment) {
          injectLoadUnloadGeneralDetailsFragment2(fragment);
        }
        /**
         * Each public inject method only forwards to its matching *2 method. The returned instance
         * is discarded here because the caller already holds the fragment.
         */
        @Override
        public void injectMapFragment(MapFragment fragment) {
          injectMapFragment2(fragment);
        }

        @Override
        public void injectPaymentFragment(PaymentFragment fragment) {
          injectPaymentFragment2(fragment);
        }

        @Override
        public void injectPaymentDetailsFragment(PaymentDetailsFragment fragment) {
          injectPaymentDetailsFragment2(fragment);
        }

        @Override
        public void injectOrderCommentFragment(OrderCommentFragment fragment) {
          injectOrderCommentFragment2(fragment);
        }

        @Override
        public void injectOdometerFragment(OdometerFragment fragment) {
          injectOdometerFragment2(fragment);
        }

        @Override
        public void injectNewOrderFragment(NewOrderFragment fragment) {
          injectNewOrderFragment2(fragment);
        }

        @Override
        public void injectOrderDetailCOFragment(OrderDetailCOFragment fragment) {
          injectOrderDetailCOFragment2(fragment);
        }

        /**
         * Fills the map fragment's injected fields and returns the same object. Each
         * MembersInjector call assigns one field, so the only ordering effect is when each
         * argument expression is evaluated.
         */
        public final MapFragment injectMapFragment2(MapFragment instance) {
          // The presenter obtained here is itself given a view through mapFragment(), so fragment
          // and presenter reference each other.
          MapFragment_MembersInjector.injectMMapPresenter(instance, mapPresenter());
          MapFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          MapFragment_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          MapFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          MapFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          return instance;
        }

        /**
         * Injects the map presenter, including its view reference, alongside the shared
         * repositories and data sources.
         */
        public final MapPresenter injectMapPresenter(MapPresenter instance) {
          MapPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          MapPresenter_MembersInjector.injectCompletedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl());
          MapPresenter_MembersInjector.injectMMapView(instance, mapFragment());
          MapPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          MapPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          MapPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * Payment screen needs analytics, preferences, repositories for labels, client properties,
         * menu access and users, and its own payment presenter.
         */
        public final PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
          PaymentFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          PaymentFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          PaymentFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          PaymentFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          PaymentFragment_MembersInjector.injectMPresenter(instance, paymentPresenter());
          PaymentFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          PaymentFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          PaymentFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          return instance;
        }

        /**
         * Same field set as the payment fragment minus analytics, with the payment-details
         * presenter in place of the payment presenter.
         */
        public final PaymentDetailsFragment injectPaymentDetailsFragment2(
            PaymentDetailsFragment instance) {
          PaymentDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectMPaymentDetailsPresenter(instance, paymentDetailsPresenter());
          PaymentDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          return instance;
        }

        /**
         * This presenter gets only the shipment location and shipment status repositories. Any
         * other field it declares is not set by this method.
         */
        public final PaymentDetailsPresenter injectPaymentDetailsPresenter(
            PaymentDetailsPresenter instance) {
          PaymentDetailsPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          PaymentDetailsPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
          return instance;
        }

        /**
         * Besides repositories, the comment fragment receives the application object and the
         * Firebase and AWS utilities from the singleton component.
         */
        public final OrderCommentFragment injectOrderCommentFragment2(OrderCommentFragment instance) {
          OrderCommentFragment_MembersInjector.injectIOrderCommentPresenter(instance, orderCommentPresenter());
          OrderCommentFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderCommentFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          OrderCommentFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          OrderCommentFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderCommentFragment_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
          OrderCommentFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          OrderCommentFragment_MembersInjector.injectAwsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aWSUtilityImpl());
          return instance;
        }

        /**
         * Comment presenter: application Context, API source, preferences, repositories, and a
         * back reference to its view.
         */
        public final OrderCommentPresenter injectOrderCommentPresenter(OrderCommentPresenter instance) {
          OrderCommentPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          OrderCommentPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          OrderCommentPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderCommentPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          OrderCommentPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderCommentPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          OrderCommentPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
          // The view passed here comes from orderCommentFragment(), while the fragment gets its
          // presenter from orderCommentPresenter(). The wiring runs in both directions.
          OrderCommentPresenter_MembersInjector.injectIOrderCommentView(instance, orderCommentFragment());
          return instance;
        }

        /**
         * Injects the load/unload details fragment, including the application Context and the
         * crate and metric-conversion repositories.
         */
        public final LoadUnloadGeneralDetailsFragment injectLoadUnloadGeneralDetailsFragment2(
            LoadUnloadGeneralDetailsFragment instance) {
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * The odometer fragment only needs the labels repository.
         */
        public final OdometerFragment injectOdometerFragment2(OdometerFragment instance) {
          OdometerFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return instance;
        }

        /**
         * New-order fragment gets the widest set of repositories here, including metric conversion
         * and custom fields.
         */
        public final NewOrderFragment injectNewOrderFragment2(NewOrderFragment instance) {
          NewOrderFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          NewOrderFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          NewOrderFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          NewOrderFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          NewOrderFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          NewOrderFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          NewOrderFragment_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
          NewOrderFragment_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * Order-details presenter receives its view through orderDetailCOFragment() and the
         * application Context for non-UI work.
         */
        public final OrderDetailsCOPresenter injectOrderDetailsCOPresenter(
            OrderDetailsCOPresenter instance) {
          OrderDetailsCOPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          OrderDetailsCOPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderDetailsCOPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectMView(instance, orderDetailCOFragment());
          OrderDetailsCOPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          return instance;
        }

        /**
         * Fragment side of the order-details pair. The presenter from orderDetailsCOPresenter() is
         * handed a view in turn.
         */
        public final OrderDetailCOFragment injectOrderDetailCOFragment2(OrderDetailCOFragment instance) {
          OrderDetailCOFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          OrderDetailCOFragment_MembersInjector.injectMOrderDetailsPresenter(instance, orderDetailsCOPresenter());
          OrderDetailCOFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderDetailCOFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          OrderDetailCOFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderDetailCOFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          // Only this fragment receives the form-builder image repository.
          OrderDetailCOFragment_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
          OrderDetailCOFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          return instance;
        }
        /**
         * This fragment type receives no members, so this method intentionally does nothing.
         */
        @Override
        public void injectIncognitoLoginFragment(IncognitoLoginFragment fragment) {
        }

        @Override
        public void injectIncognitoSettingsFragment(IncognitoSettingsFragment fragment) {
          injectIncognitoSettingsFragment2(fragment);
        }

        /**
         * The presenter has an empty constructor and no members, so it is built in place.
         */
        public final IncognitoSettingsFragment injectIncognitoSettingsFragment2(IncognitoSettingsFragment instance) {
          IncognitoSettingsFragment_MembersInjector.injectMPresenter(instance, new IncognitoSettingsPresenter());
          IncognitoSettingsFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          return instance;
        }

        @Override
        public void injectPunchedOrderFragment(PunchedOrderFragment fragment) {
          injectPunchedOrderFragment2(fragment);
        }

        @Override
        public void injectTrackerAppFragment(TrackerAppFragment fragment) {
          injectTrackerAppFragment2(fragment);
        }

        @Override
        public void injectInvoiceManualFragment(InvoiceManualFragment fragment) {
        }

        @Override
        public void injectTripDetailsFragment(TripDetailsFragment fragment) {
          injectTripDetailsFragment2(fragment);
        }

        public final ViewModelProvider.Factory provideFactory() {
          // The ViewModel factory combines the held fragment, the Application and the
          // activity-level map of assisted ViewModel factories. That map is supplied by
          // ActivityCImpl, so all fragments of one activity draw on the same set.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.mapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        public final PunchedOrderDataPresenter injectPunchedOrderDataPresenter(
            PunchedOrderDataPresenter instance) {
          // The presenter's view comes from the fragment this component holds, not from a
          // parameter. It therefore refers to the fragment the component was built for.
          PunchedOrderDataPresenter_MembersInjector.injectMView(instance, punchedOrderFragment());
          PunchedOrderDataPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          // Presenters receive the application Context, which outlives the fragment. Holding it
          // does not keep the fragment or activity alive.
          PunchedOrderDataPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          PunchedOrderDataPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          return instance;
        }

        public final PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
          PaymentPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          PaymentPresenter_MembersInjector.injectMView(instance, paymentFragment());
          PaymentPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          PaymentPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          PaymentPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          PaymentPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          PaymentPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryImpl());
          PaymentPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
          PaymentPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          PaymentPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
          return instance;
        }

        /**
         * The presenter assigned here is created fresh by punchedOrderDataPresenter(). Its view is
         * derived from the held fragment, so re-injecting the same fragment replaces the presenter
         * with a new one.
         */
        public final PunchedOrderFragment injectPunchedOrderFragment2(PunchedOrderFragment instance) {
          PunchedOrderFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          PunchedOrderFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          PunchedOrderFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          PunchedOrderFragment_MembersInjector.injectMPunchedOrderDataPresenter(instance, punchedOrderDataPresenter());
          return instance;
        }

        public final TrackerAppFragment injectTrackerAppFragment2(TrackerAppFragment instance) {
          TrackerAppFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          TrackerAppFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          TrackerAppFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          return instance;
        }

        public final TripDetailsFragmentPresenter injectTripDetailsFragmentPresenter(
            TripDetailsFragmentPresenter instance) {
          TripDetailsFragmentPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          TripDetailsFragmentPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          TripDetailsFragmentPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          TripDetailsFragmentPresenter_MembersInjector.injectMView(instance, tripDetailsFragment());
          TripDetailsFragmentPresenter_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * Injects a newly built presenter whose view is derived from the held fragment. The
         * fragment also receives the application object itself.
         */
        public final TripDetailsFragment injectTripDetailsFragment2(TripDetailsFragment instance) {
          TripDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          TripDetailsFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          TripDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          TripDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          // Each call constructs a separate presenter, so two injections never share presenter
          // state.
          TripDetailsFragment_MembersInjector.injectMTripDetailsFragmentPresenter(instance, tripDetailsFragmentPresenter());
          TripDetailsFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          TripDetailsFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          TripDetailsFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          return instance;
        }

        /**
         * Each accessor below follows the same order. It creates the presenter with no arguments,
         * then fills its members before returning, so callers never see a partly injected
         * presenter.
         */
        public final OrderCommentPresenter orderCommentPresenter() {
          OrderCommentPresenter mOrderCommentPresenter = OrderCommentPresenter_Factory.newInstance();
          injectOrderCommentPresenter(mOrderCommentPresenter);
          return mOrderCommentPresenter;
        }

        public final OrderDetailsCOPresenter orderDetailsCOPresenter() {
          OrderDetailsCOPresenter orderDetailsCOPresenter = OrderDetailsCOPresenter_Factory.newInstance();
          injectOrderDetailsCOPresenter(orderDetailsCOPresenter);
          return orderDetailsCOPresenter;
        }

        public final PaymentDetailsPresenter paymentDetailsPresenter() {
          PaymentDetailsPresenter paymentDetailsPresenter = PaymentDetailsPresenter_Factory.newInstance();
          injectPaymentDetailsPresenter(paymentDetailsPresenter);
          return paymentDetailsPresenter;
        }

        public final LoadDLCPresenter loadDLCPresenter() {
          LoadDLCPresenter loadDLCPresenter = LoadDLCPresenter_Factory.newInstance();
          injectLoadDLCPresenter(loadDLCPresenter);
          return loadDLCPresenter;
        }

        public final MapPresenter mapPresenter() {
          MapPresenter mapPresenter = MapPresenter_Factory.newInstance();
          injectMapPresenter(mapPresenter);
          return mapPresenter;
        }

        public final PaymentPresenter paymentPresenter() {
          PaymentPresenter paymentPresenter = PaymentPresenter_Factory.newInstance();
          injectPaymentPresenter(paymentPresenter);
          return paymentPresenter;
        }

        public final PunchedOrderDataPresenter punchedOrderDataPresenter() {
          PunchedOrderDataPresenter punchedOrderDataPresenter = PunchedOrderDataPresenter_Factory.newInstance();
          injectPunchedOrderDataPresenter(punchedOrderDataPresenter);
          return punchedOrderDataPresenter;
        }

        public final TripDetailsFragmentPresenter tripDetailsFragmentPresenter() {
          TripDetailsFragmentPresenter tripDetailsFragmentPresenter = TripDetailsFragmentPresenter_Factory.newInstance();
          injectTripDetailsFragmentPresenter(tripDetailsFragmentPresenter);
          return tripDetailsFragmentPresenter;
        }

        /**
         * Each view accessor passes the same held fragment to its module. Which view type a
         * presenter gets depends only on the fragment this component was built for.
         */
        public final OrderCommentFragment orderCommentFragment() {
          return OrderCommentFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final OrderDetailCOFragment orderDetailCOFragment() {
          return OrderDetailCOFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final PaymentFragment paymentFragment() {
          return PaymentFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final PunchedOrderFragment punchedOrderFragment() {
          return PunchedOrderFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final TripDetailsFragment tripDetailsFragment() {
          return TripDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final MapFragment mapFragment() {
          return MapFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        /**
         * This constructor is private, so a component can only come from FragmentCBuilder. That
         * builder has already rejected a null or missing fragment.
         */
        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }
      }
      /**
       * One fragment component is built per fragment. That fragment is the only source for every
       * view handed to presenters below.
       */
      public final class FragmentCBuilder implements TrackNextApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public TrackNextApplication_HiltComponents.FragmentC build() {
          // Calling build() without first calling fragment(...) throws IllegalStateException.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

    }
    public final class ActivityCBuilder implements TrackNextApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Rejects a null activity when it is set, so build() only has to check that the setter was
        // called at all.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public TrackNextApplication_HiltComponents.ActivityC build() {
        // Calling build() without first calling activity(...) throws IllegalStateException.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

  }
  /**
   * Only the application context module must be supplied. The API data source module is created
   * here when the caller leaves it out.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private APIDataSourceModule aPIDataSourceModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails right here with a NullPointerException, not later during injection.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The API data source module is defaulted before the required-module check. A missing
     * application context module throws IllegalStateException, so a half-built component never
     * exists.
     */
    public TrackNextApplication_HiltComponents.SingletonC build() {
      if (aPIDataSourceModule == null) {
        this.aPIDataSourceModule = new APIDataSourceModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerTrackNextApplication_HiltComponents_SingletonC(aPIDataSourceModule, applicationContextModule);
    }
  }

  /**
   * This is an inner, non-static class, so every retained component it builds shares this
   * singleton's lazily created instances.
   */
  public final class ActivityRetainedCBuilder implements TrackNextApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public TrackNextApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

}
