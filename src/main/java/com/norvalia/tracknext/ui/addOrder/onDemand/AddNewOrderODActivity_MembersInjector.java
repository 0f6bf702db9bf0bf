/*
 * Fills an AddNewOrderODActivity's injected fields from providers held since construction.
 * injectMembers first hands thirteen values to the BaseActivity injector helpers, then writes five
 * fields through this class's own static helpers, ending with the presenter. Four types
 * (analytics, labels, preferences and user repository) each arrive through two providers: the
 * unsuffixed one for the base-class step and the one suffixed with 2 for the activity's own step.
 * Application objects come through two TrackNextApplication providers. Nothing is fetched until
 * injectMembers runs, and each run calls get() once on every provider.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewOrderODActivity_MembersInjector implements MembersInjector<AddNewOrderODActivity>
{
    /**
     * Feeds injectApplication in the base step, while trackNextApplicationProvider feeds
     * injectTrackNextApplication; they are separate providers of the same type.
     */
    private Provider<TrackNextApplication> applicationProvider;
    /**
     * Providers ending in 2 serve the activity-level static helpers below, and their unsuffixed
     * twins serve the BaseActivity helpers, so one injection makes two get() calls for each of
     * these types.
     */
    private Provider<AnalyticsUtility> analyticsUtilityProvider2;
    private Provider<AnalyticsUtility> analyticsUtilityProvider;
    private Provider<TrackNextApplication> trackNextApplicationProvider;
    private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;
    private Provider<MenuAccessRepository> menuAccessRepositoryProvider;
    private Provider<OdometerRepository> odometerRepositoryProvider;
    private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;
    private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;
    private Provider<OfflineRepository> offlineRepositoryProvider;
    private Provider<LabelsRepository> labelsRepositoryProvider2;
    private Provider<LabelsRepository> labelsRepositoryProvider;
    private Provider<PreferencesManager> preferencesManagerProvider2;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<UserRepository> userRepositoryProvider2;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<FirebaseUtility> firebaseUtilityProvider;
    /**
     * Supplies the IAddNewOrderPresenter that the activity works through; it is the last value
     * written in injectMembers.
     */
    private Provider<IAddNewOrderContract.IAddNewOrderPresenter> mAddNewOrderODPresenterProvider;

    /**
     * Only stores the providers, and no get() happens here, so no dependency is created until an
     * activity is injected. The parameter order must match the field order exactly, since several
     * parameters share a type and a swap would still compile.
     */
    public AddNewOrderODActivity_MembersInjector(
            final Provider<TrackNextApplication> applicationProvider,
            final Provider<AnalyticsUtility> analyticsUtilityProvider2,
            final Provider<AnalyticsUtility> analyticsUtilityProvider,
            final Provider<TrackNextApplication> trackNextApplicationProvider,
            final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
            final Provider<MenuAccessRepository> menuAccessRepositoryProvider,
            final Provider<OdometerRepository> odometerRepositoryProvider,
            final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
            final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
            final Provider<OfflineRepository> offlineRepositoryProvider,
            final Provider<LabelsRepository> labelsRepositoryProvider2,
            final Provider<LabelsRepository> labelsRepositoryProvider,
            final Provider<PreferencesManager> preferencesManagerProvider2,
            final Provider<PreferencesManager> preferencesManagerProvider,
            final Provider<UserRepository> userRepositoryProvider2,
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<FirebaseUtility> firebaseUtilityProvider,
            final Provider<IAddNewOrderContract.IAddNewOrderPresenter> mAddNewOrderODPresenterProvider) {
        this.applicationProvider = applicationProvider;
        this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
        this.analyticsUtilityProvider = analyticsUtilityProvider;
        this.trackNextApplicationProvider = trackNextApplicationProvider;
        this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
        this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
        this.odometerRepositoryProvider = odometerRepositoryProvider;
        this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
        this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
        this.labelsRepositoryProvider = labelsRepositoryProvider;
        this.preferencesManagerProvider2 = preferencesManagerProvider2;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.userRepositoryProvider2 = userRepositoryProvider2;
        this.userRepositoryProvider = userRepositoryProvider;
        this.firebaseUtilityProvider = firebaseUtilityProvider;
        this.mAddNewOrderODPresenterProvider = mAddNewOrderODPresenterProvider;
    }
    
    /**
     * Writes straight into the activity's field, so that field must be visible from this package;
     * it does no null check and overwrites whatever was there.
     */
    public static void injectAnalyticsUtility(final AddNewOrderODActivity instance, final AnalyticsUtility analyticsUtility) {
        instance.analyticsUtility = analyticsUtility;
    }
    
    public static void injectLabelsRepository(final AddNewOrderODActivity instance, final LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }
    
    /**
     * Sets the presenter field; injectMembers calls it with a fresh get() from
     * mAddNewOrderODPresenterProvider.
     */
    public static void injectMAddNewOrderODPresenter(final AddNewOrderODActivity instance, final IAddNewOrderContract.IAddNewOrderPresenter mAddNewOrderODPresenter) {
        instance.mAddNewOrderODPresenter = mAddNewOrderODPresenter;
    }
    
    public static void injectPreferencesManager(final AddNewOrderODActivity instance, final PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
    
    public static void injectUserRepository(final AddNewOrderODActivity instance, final UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
    
    /**
     * Runs the base-class injections before the activity's own, so if a name used here and one in
     * BaseActivity refer to the same field, the activity-level value is the one left in place.
     */
    @Override
    public void injectMembers(final AddNewOrderODActivity addNewOrderODActivity) {
        // Each get() is evaluated just before its helper runs, so a provider that throws leaves
        // every later field unset.
        BaseActivity_MembersInjector.injectAnalyticsUtility(addNewOrderODActivity, this.analyticsUtilityProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(addNewOrderODActivity, this.userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLabelsRepository(addNewOrderODActivity, this.labelsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectOfflineRepository(addNewOrderODActivity, this.offlineRepositoryProvider.get());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(addNewOrderODActivity, this.formBuilderImageRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(addNewOrderODActivity, this.locationTrackingRepositoryProvider.get());
        BaseActivity_MembersInjector.injectOdometerRepository(addNewOrderODActivity, this.odometerRepositoryProvider.get());
        BaseActivity_MembersInjector.injectMenuAccessRepository(addNewOrderODActivity, this.menuAccessRepositoryProvider.get());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(addNewOrderODActivity, this.shipmentImageMapRepositoryProvider.get());
        // Application objects go in twice, once here as the TrackNextApplication member and once
        // through injectApplication two lines below, each from its own provider.
        BaseActivity_MembersInjector.injectTrackNextApplication(addNewOrderODActivity, this.trackNextApplicationProvider.get());
        BaseActivity_MembersInjector.injectPreferencesManager(addNewOrderODActivity, this.preferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectApplication(addNewOrderODActivity, this.applicationProvider.get());
        BaseActivity_MembersInjector.injectFirebaseUtility(addNewOrderODActivity, this.firebaseUtilityProvider.get());
        // From here the values come from the providers suffixed with 2, not the ones used in the
        // base step; whether both calls return the same object depends on how each type is bound.
        injectAnalyticsUtility(addNewOrderODActivity, this.analyticsUtilityProvider2.get());
        injectLabelsRepository(addNewOrderODActivity, this.labelsRepositoryProvider2.get());
        injectPreferencesManager(addNewOrderODActivity, this.preferencesManagerProvider2.get());
        injectUserRepository(addNewOrderODActivity, this.userRepositoryProvider2.get());
        // Set last, so every other injected field is already in place when the presenter field is
        // filled.
        injectMAddNewOrderODPresenter(addNewOrderODActivity, this.mAddNewOrderODPresenterProvider.get());
    }
}
