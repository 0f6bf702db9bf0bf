/*
 * Fills the injected fields of an AdditionalDetailsFragment that already exists. injectMembers
 * pulls one value from each of seven providers and writes it through a static setter per field.
 * The setters assign the fragment's fields directly, so those fields cannot be private and must
 * stay reachable from this package. Each call asks every provider for a value again, so whether
 * the fragment shares instances with other objects depends on how each provider is scoped.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalDetailsFragment_MembersInjector implements MembersInjector<AdditionalDetailsFragment> {
    private Provider<AnalyticsUtility> analyticsUtilityProvider;

    private Provider<TrackNextApplication> applicationProvider;

    private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

    private Provider<LabelsRepository> labelsRepositoryProvider;

    /**
     * Typed to the presenter contract, so the fragment receives whatever implementation the graph
     * binds to that interface.
     */
    private Provider<IAdditionalDetailsContract.IAdditionalDetailsPresenter> mAdditionalDetailsPresenterProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Fields are set in a fixed order with one provider call each; the fragment should not read
     * any of them until this returns, since a provider that throws leaves the later fields null.
     */
    @Override
    public void injectMembers(AdditionalDetailsFragment instance) {
        injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
        injectLabelsRepository(instance, labelsRepositoryProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
        injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectMAdditionalDetailsPresenter(instance, mAdditionalDetailsPresenterProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Static, so code that holds a fragment and a ready value can set one field without building
     * the injector; every setter in this class works the same way and overwrites any earlier
     * value.
     */
    public static void injectAnalyticsUtility(AdditionalDetailsFragment instance,
            AnalyticsUtility analyticsUtility) {
        instance.analyticsUtility = analyticsUtility;
    }

    public static void injectLabelsRepository(AdditionalDetailsFragment instance,
            LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }

    public static void injectPreferencesManager(AdditionalDetailsFragment instance,
            PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectClientPropertyRepository(AdditionalDetailsFragment instance,
            ClientPropertyRepository clientPropertyRepository) {
        instance.clientPropertyRepository = clientPropertyRepository;
    }

    public static void injectUserRepository(AdditionalDetailsFragment instance,
            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectMAdditionalDetailsPresenter(AdditionalDetailsFragment instance,
            IAdditionalDetailsContract.IAdditionalDetailsPresenter mAdditionalDetailsPresenter) {
        instance.mAdditionalDetailsPresenter = mAdditionalDetailsPresenter;
    }

    public static void injectApplication(AdditionalDetailsFragment instance,
            TrackNextApplication application) {
        instance.application = application;
    }
}
