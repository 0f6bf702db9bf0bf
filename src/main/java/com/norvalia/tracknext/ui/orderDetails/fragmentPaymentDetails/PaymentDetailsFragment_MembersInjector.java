/*
 * Fills each @Inject field of a PaymentDetailsFragment from a matching javax.inject.Provider. The
 * constructor stores seven providers. Each call to injectMembers calls get() once on each provider
 * and passes the result to a static setter, which assigns the public field directly. The static
 * setters can also be called one at a time, which is why those fields on the fragment are public.
 * Whether get() returns a shared or a new object depends on how each binding is scoped, not on
 * this class.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
    private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;
    private Provider<LabelsRepository> labelsRepositoryProvider;
    private Provider<IPaymentDetailsContract.IPaymentPresenter> mPaymentDetailsPresenterProvider;
    private Provider<PreferencesManager> mPreferencesManagerProvider;
    private Provider<MenuAccessRepository> menuAccessRepositoryProvider;
    private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Providers are stored unchanged and no get() is made here, so no dependency is created until
     * injectMembers runs.
     */
    public PaymentDetailsFragment_MembersInjector(
            Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
            Provider<LabelsRepository> labelsRepositoryProvider,
            Provider<IPaymentDetailsContract.IPaymentPresenter> mPaymentDetailsPresenterProvider,
            Provider<PreferencesManager> mPreferencesManagerProvider,
            Provider<MenuAccessRepository> menuAccessRepositoryProvider,
            Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
        this.labelsRepositoryProvider = labelsRepositoryProvider;
        this.mPaymentDetailsPresenterProvider = mPaymentDetailsPresenterProvider;
        this.mPreferencesManagerProvider = mPreferencesManagerProvider;
        this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
        this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Assigns without a null check, so a null argument is stored as is.
     */
    public static void injectClientPropertyRepository(PaymentDetailsFragment instance, ClientPropertyRepository clientPropertyRepository) {
        instance.clientPropertyRepository = clientPropertyRepository;
    }

    public static void injectLabelsRepository(PaymentDetailsFragment instance, LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }

    public static void injectMPaymentDetailsPresenter(PaymentDetailsFragment instance, IPaymentDetailsContract.IPaymentPresenter mPaymentDetailsPresenter) {
        instance.mPaymentDetailsPresenter = mPaymentDetailsPresenter;
    }

    public static void injectMPreferencesManager(PaymentDetailsFragment instance, PreferencesManager mPreferencesManager) {
        instance.mPreferencesManager = mPreferencesManager;
    }

    public static void injectMenuAccessRepository(PaymentDetailsFragment instance, MenuAccessRepository menuAccessRepository) {
        instance.menuAccessRepository = menuAccessRepository;
    }

    public static void injectShipmentLocationRepository(PaymentDetailsFragment instance, ShipmentLocationRepository shipmentLocationRepository) {
        instance.shipmentLocationRepository = shipmentLocationRepository;
    }

    public static void injectUserRepository(PaymentDetailsFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    /**
     * The order of the setters has no effect on the result, because each one writes a separate
     * field. Every call fetches anew from all seven providers, so injecting the same fragment
     * twice overwrites each field with whatever the providers return then.
     */
    public void injectMembers(PaymentDetailsFragment instance) {
        injectMenuAccessRepository(instance, this.menuAccessRepositoryProvider.get());
        injectShipmentLocationRepository(instance, this.shipmentLocationRepositoryProvider.get());
        injectLabelsRepository(instance, this.labelsRepositoryProvider.get());
        injectMPaymentDetailsPresenter(instance, this.mPaymentDetailsPresenterProvider.get());
        injectClientPropertyRepository(instance, this.clientPropertyRepositoryProvider.get());
        injectUserRepository(instance, this.userRepositoryProvider.get());
        injectMPreferencesManager(instance, this.mPreferencesManagerProvider.get());
    }
}
