/*
 * Maps each repository interface the app uses to its concrete Impl class, so Dagger hands out the
 * Impl wherever the interface is requested. Every method is an abstract @Binds with one Impl
 * parameter and the matching interface as its return type. Dagger reads these signatures at
 * compile time and never creates an instance of this class. Callers depend only on the interfaces,
 * so swapping an implementation means changing its single binding here. Each Impl must itself be
 * constructible by Dagger, and each interface may be bound only once in a component's graph.
 */
package com.norvalia.tracknext.repository

import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepository
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepositoryImpl
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepositoryImpl
import com.norvalia.tracknext.repository.cashCollectedRepository.CashCollectedRepository
import com.norvalia.tracknext.repository.cashCollectedRepository.CashCollectedRepositoryImpl
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepositoryImpl
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepositoryImpl
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepositoryImpl
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepositoryImpl
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepositoryImpl
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepositoryImpl
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepository
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepositoryImpl
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepository
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepositoryImpl
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository
import com.norvalia.tracknext.repository.languageRepository.LanguageRepositoryImpl
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepositoryImpl
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepositoryImpl
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepository
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepositoryImpl
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepositoryImpl
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepositoryImpl
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepositoryImpl
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepositoryImpl
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepositoryImpl
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepository
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepositoryImpl
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepositoryImpl
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepositoryImpl
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepositoryImpl
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepositoryImpl
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepository
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepositoryImpl
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl

import dagger.Binds
import dagger.Module

/* * This module is used by DAGGER to inject particular implementation of the repository interfaces.
*  */
@Module
abstract class DatabaseRepositoryModule {

    /**
     * When a class asks for OfflineRepository, Dagger follows this binding to
     * OfflineRepositoryImpl and builds that Impl from its own injected dependencies, so the
     * requester never names the Impl.
     */
    @Binds
    abstract fun bindOfflineRepository(offlineRepositoryImpl: OfflineRepositoryImpl): OfflineRepository

    /**
     * None of these methods carries a scope annotation, so whether callers share one
     * LocationTrackingRepositoryImpl or get fresh ones depends on how the Impl itself is bound.
     */
    @Binds
    abstract fun bindLocationTrackingRepository(locationTrackingRepositoryImpl: LocationTrackingRepositoryImpl): LocationTrackingRepository

    /**
     * For example, a constructor taking ShipmentStatusRepository resolves here to
     * ShipmentStatusRepositoryImpl; if that Impl has a dependency Dagger cannot supply, the
     * component fails to compile rather than failing at runtime.
     */
    @Binds
    abstract fun bindShipmentStatusRepository(shipmentStatusRepositoryImpl: ShipmentStatusRepositoryImpl): ShipmentStatusRepository

    /**
     * OdometerRepository and OdometerStatusRepository are separate interfaces with separate Impl
     * types, so each needs its own binding; requesting one never yields the other.
     */
    @Binds
    abstract fun bindOdometerRepository(odometerRepositoryImpl: OdometerRepositoryImpl): OdometerRepository

    @Binds
    abstract fun bindOdometerStatusRepository(odometerRepositoryImpl: OdometerStatusRepositoryImpl): OdometerStatusRepository

    /**
     * The return type must be a supertype of the parameter type; if FormBuilderRepositoryImpl
     * stopped implementing FormBuilderRepository, Dagger would reject this method at compile time.
     */
    @Binds
    abstract fun bindFormBuilderRepository(formBuilderRepositoryImpl: FormBuilderRepositoryImpl): FormBuilderRepository

    /**
     * App code never calls methods like bindUserRepository; Dagger only reads the signature, so
     * renaming the method changes nothing at runtime.
     */
    @Binds
    abstract fun bindUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    /**
     * FormBuilderImageRepository is bound independently of FormBuilderRepository; adding a second
     * binding for either interface anywhere in the same component is a duplicate-binding compile
     * error.
     */
    @Binds
    abstract fun bindFormBuilderImageRepository(formBuilderImageRepositoryImpl: FormBuilderImageRepositoryImpl): FormBuilderImageRepository

    @Binds
    abstract fun bindScannedOrderRepository(scannedOrderRepositoryImpl: ScannedOrderRepositoryImpl): ScannedOrderRepository

    @Binds
    abstract fun bindFeedbackRepository(feedbackRepositoryImpl: FeedbackRepositoryImpl): FeedbackRepository

    @Binds
    abstract fun bindLanguageRepository(languageRepositoryImpl: LanguageRepositoryImpl): LanguageRepository

    /**
     * Because callers see only the interface, another module can supply a different
     * CompletedOrderRepository in place of this one without touching any class that injects it.
     */
    @Binds
    abstract fun bindCompletedOrderRepository(completedOrderRepositoryImpl: CompletedOrderRepositoryImpl): CompletedOrderRepository

    @Binds
    abstract fun bindServiceAreaRepository(serviceAreaRepositoryImpl: ServiceAreaRepositoryImpl): ServiceAreaRepository

    @Binds
    abstract fun bindClientPropertyRepository(clientPropertyRepositoryImpl: ClientPropertyRepositoryImpl): ClientPropertyRepository

    @Binds
    abstract fun bindCustomFieldsRepository(customFieldsRepositoryImpl: CustomFieldsRepositoryImpl): CustomFieldsRepository

    /**
     * Declaration order carries no meaning here; Dagger builds the graph from types, so this
     * binding may sit anywhere in the class.
     */
    @Binds
    abstract fun bindImageStreamRepository(imageStreamRepositoryImpl: ImageStreamRepositoryImpl): ImageStreamRepository

    @Binds
    abstract fun bindHelpContentRepository(helpContentRepositoryImpl: HelpContentRepositoryImpl): HelpContentRepository

    @Binds
    abstract fun bindReasonsRepository(reasonsRepositoryImpl: ReasonsRepositoryImpl): ReasonsRepository

    @Binds
    abstract fun bindMenuAccessRepository(menuAccessRepositoryImpl: MenuAccessRepositoryImpl): MenuAccessRepository

    @Binds
    abstract fun bindShipmentLineItemRepository(shipmentLineItemRepositoryImpl: ShipmentLineItemRepositoryImpl): ShipmentLineItemRepository

    @Binds
    abstract fun bindTripSummaryRepository(tripSummaryRepositoryImpl: TripSummaryRepositoryImpl): TripSummaryRepository

    @Binds
    abstract fun bindOdometerHistoryRepository(odometerHistoryRepositoryImpl: OdometerHistoryRepositoryImpl): OdometerHistoryRepository

    @Binds
    abstract fun bindLabelsRepository(labelsRepositoryImpl: LabelsRepositoryImpl): LabelsRepository

    @Binds
    abstract fun bindShipmentImageMapRepository(shipmentImageMapRepositoryImpl: ShipmentImageMapRepositoryImpl): ShipmentImageMapRepository

    /**
     * AlertsRepository and AlertStatusRepository resolve to different Impl classes; a class
     * needing both declares both, and Dagger supplies each through its own binding.
     */
    @Binds
    abstract fun bindAlertsRepository(alertsRepositoryImpl: AlertsRepositoryImpl): AlertsRepository

    @Binds
    abstract fun bindAlertStatusRepository(alertStatusRepositoryImpl: AlertStatusRepositoryImpl): AlertStatusRepository

    @Binds
    abstract fun bindMetricConversionRepository(metricConversionRepositoryImpl: MetricConversionRepositoryImpl): MetricConversionRepository

    @Binds
    abstract fun bindShipmentCrateRepository(shipmentCrateRepositoryImpl: ShipmentCrateRepositoryImpl): ShipmentCrateRepository

    @Binds
    abstract fun bindLoadUnloadBarcodeRepository(loadUnloadBarcodeRepositoryImpl: LoadUnloadBarcodeRepositoryImpl): LoadUnloadBarcodeRepository

    @Binds
    abstract fun bindFormStatusRepository(formStatusRepositoryImpl: FormStatusRepositoryImpl): FormStatusRepository

    @Binds
    abstract fun bindCashCollectedRepository(cashCollectedRepositoryImpl: CashCollectedRepositoryImpl): CashCollectedRepository

    /**
     * ShipmentLocationRepository comes last only by position; Dagger treats every binding here
     * alike, so it is available to any class in a component that includes this module.
     */
    @Binds
    abstract fun bindShipmentLocationRepository(shipmentLocationRepositoryImpl: ShipmentLocationRepositoryImpl): ShipmentLocationRepository
}
