/*
 * Fills every injected field of CustomerOrderDetailsTabActivity from a set of eighteen providers.
 * The first thirteen feed the base activity through BaseActivity_MembersInjector. The last five
 * feed fields declared on this activity itself, through the static inject methods below. Four
 * types appear in both sets because the activity declares its own labelsRepository,
 * menuAccessRepository, userRepository and preferencesManager fields alongside the ones the base
 * injector sets, so each copy has its own provider. Providers are only stored when the injector is
 * built, and they are asked for values when injectMembers runs.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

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

@SuppressWarnings("unchecked")
public final class CustomerOrderDetailsTabActivity_MembersInjector implements MembersInjector<CustomerOrderDetailsTabActivity> {
    /**
     * Providers from here down to firebaseUtilityProvider serve the base activity's fields and are
     * passed to BaseActivity_MembersInjector.
     */
    private final Provider<AnalyticsUtility> analyticsUtilityProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LabelsRepository> labelsRepositoryProvider;

    private final Provider<OfflineRepository> offlineRepositoryProvider;

    private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

    private final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

    private final Provider<OdometerRepository> odometerRepositoryProvider;

    private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

    private final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

    /**
     * This provider and applicationProvider both yield TrackNextApplication, one for
     * injectTrackNextApplication and one for injectApplication. Whether they give the same object
     * depends on how that type is bound.
     */
    private final Provider<TrackNextApplication> trackNextApplicationProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<TrackNextApplication> applicationProvider;

    private final Provider<FirebaseUtility> firebaseUtilityProvider;

    /**
     * This provider and the next three serve the fields declared on this activity. They are
     * separate from the base copies filled by the same-typed providers above.
     */
    private final Provider<LabelsRepository> labelsRepositoryProvider2;

    private final Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

    private final Provider<UserRepository> userRepositoryProvider2;

    private final Provider<PreferencesManager> preferencesManagerProvider2;

    /**
     * Source of the presenter the activity's initView calls when form access is given.
     */
    private final Provider<ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabPresenter> mPresenterProvider;

    /**
     * Only stores the providers, and nothing is resolved here. Several parameters share a type, so
     * swapping two of the same type still compiles and would wire the wrong field without any
     * error.
     */
    public CustomerOrderDetailsTabActivity_MembersInjector(
            Provider<AnalyticsUtility> analyticsUtilityProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LabelsRepository> labelsRepositoryProvider,
            Provider<OfflineRepository> offlineRepositoryProvider,
            Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
            Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
            Provider<OdometerRepository> odometerRepositoryProvider,
            Provider<MenuAccessRepository> menuAccessRepositoryProvider,
            Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
            Provider<TrackNextApplication> trackNextApplicationProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<TrackNextApplication> applicationProvider,
            Provider<FirebaseUtility> firebaseUtilityProvider,
            Provider<LabelsRepository> labelsRepositoryProvider2,
            Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
            Provider<UserRepository> userRepositoryProvider2,
            Provider<PreferencesManager> preferencesManagerProvider2,
            Provider<ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabPresenter> mPresenterProvider) {

        this.analyticsUtilityProvider = analyticsUtilityProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.labelsRepositoryProvider = labelsRepositoryProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
        this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
        this.odometerRepositoryProvider = odometerRepositoryProvider;
        this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
        this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
        this.trackNextApplicationProvider = trackNextApplicationProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.applicationProvider = applicationProvider;
        this.firebaseUtilityProvider = firebaseUtilityProvider;
        this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
        this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
        this.userRepositoryProvider2 = userRepositoryProvider2;
        this.preferencesManagerProvider2 = preferencesManagerProvider2;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and passes them straight
     * through, so both entry points wire identically.
     */
    public static MembersInjector<CustomerOrderDetailsTabActivity> create(
            Provider<AnalyticsUtility> analyticsUtilityProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LabelsRepository> labelsRepositoryProvider,
            Provider<OfflineRepository> offlineRepositoryProvider,
            Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
            Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
            Provider<OdometerRepository> odometerRepositoryProvider,
            Provider<MenuAccessRepository> menuAccessRepositoryProvider,
            Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
            Provider<TrackNextApplication> trackNextApplicationProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<TrackNextApplication> applicationProvider,
            Provider<FirebaseUtility> firebaseUtilityProvider,
            Provider<LabelsRepository> labelsRepositoryProvider2,
            Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
            Provider<UserRepository> userRepositoryProvider2,
            Provider<PreferencesManager> preferencesManagerProvider2,
            Provider<ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabPresenter> mPresenterProvider) {

        return new CustomerOrderDetailsTabActivity_MembersInjector(analyticsUtilityProvider, userRepositoryProvider, labelsRepositoryProvider, offlineRepositoryProvider, formBuilderImageRepositoryProvider, locationTrackingRepositoryProvider, odometerRepositoryProvider, menuAccessRepositoryProvider, shipmentImageMapRepositoryProvider, trackNextApplicationProvider, preferencesManagerProvider, applicationProvider, firebaseUtilityProvider, labelsRepositoryProvider2, menuAccessRepositoryProvider2, userRepositoryProvider2, preferencesManagerProvider2, mPresenterProvider);
    }

    /**
     * Calls each provider's get once per call. Base fields are filled first, then this class's own
     * fields, with mPresenter last. Every call fetches fresh values, so injecting the same
     * activity twice may replace its fields with other objects, depending on each binding's scope.
     */
    @Override
    public void injectMembers(CustomerOrderDetailsTabActivity activity) {

        BaseActivity_MembersInjector.injectAnalyticsUtility(activity, analyticsUtilityProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(activity, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLabelsRepository(activity, labelsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectOfflineRepository(activity, offlineRepositoryProvider.get());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(activity, formBuilderImageRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(activity, locationTrackingRepositoryProvider.get());
        BaseActivity_MembersInjector.injectOdometerRepository(activity, odometerRepositoryProvider.get());
        BaseActivity_MembersInjector.injectMenuAccessRepository(activity, menuAccessRepositoryProvider.get());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(activity, shipmentImageMapRepositoryProvider.get());
        BaseActivity_MembersInjector.injectTrackNextApplication(activity, trackNextApplicationProvider.get());
        BaseActivity_MembersInjector.injectPreferencesManager(activity, preferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectApplication(activity, applicationProvider.get());
        BaseActivity_MembersInjector.injectFirebaseUtility(activity, firebaseUtilityProvider.get());
        // From here on, values go to the fields declared on this activity, not to the base copies
        // filled above. The second set of providers supplies them.
        injectLabelsRepository(activity, labelsRepositoryProvider2.get());
        injectMenuAccessRepository(activity, menuAccessRepositoryProvider2.get());
        injectUserRepository(activity, userRepositoryProvider2.get());
        injectPreferencesManager(activity, preferencesManagerProvider2.get());
        injectMPresenter(activity, mPresenterProvider.get());
    }

    /**
     * Each static setter writes straight to one of the activity's public fields, so a single field
     * can be set without building the whole injector. This is why those fields are public.
     */
    public static void injectLabelsRepository(CustomerOrderDetailsTabActivity instance,
                                              LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }

    public static void injectMenuAccessRepository(CustomerOrderDetailsTabActivity instance,
                                                  MenuAccessRepository menuAccessRepository) {
        instance.menuAccessRepository = menuAccessRepository;
    }

    public static void injectUserRepository(CustomerOrderDetailsTabActivity instance,
                                            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPreferencesManager(CustomerOrderDetailsTabActivity instance,
                                                PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    /**
     * Sets the presenter field last in injectMembers. The activity's initView uses it to request
     * the form list.
     */
    public static void injectMPresenter(CustomerOrderDetailsTabActivity instance,
                                        ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
