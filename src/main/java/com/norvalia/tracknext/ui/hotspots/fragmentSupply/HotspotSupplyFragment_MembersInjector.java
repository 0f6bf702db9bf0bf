/*
 * Fills the six injected fields of a HotspotSupplyFragment: preferences, presenter, view and three
 * repositories. injectMembers calls get() on each stored provider once per call and writes the
 * result straight into the fragment's field through a static setter. The static setters let other
 * generated code set one field from a value it already holds, without going through a provider.
 * The setters assign the fields directly, so those fields must stay reachable from this package.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotspotSupplyFragment_MembersInjector implements MembersInjector<HotspotSupplyFragment> {
    private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;
    private Provider<LabelsRepository> labelsRepositoryProvider;
    private Provider<IHotspotSupplyContract.IHotspotSupplyPresenter> mPresenterProvider;
    private Provider<IHotspotSupplyContract.IHotspotSupplyView> mViewProvider;
    private Provider<MenuAccessRepository> menuAccessRepositoryProvider;
    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * Parameters come in a different order from the field declarations, so callers must pass
     * providers in this order: preferences, presenter, view, labels, menu access, client property.
     */
    public HotspotSupplyFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider, Provider<IHotspotSupplyContract.IHotspotSupplyPresenter> mPresenterProvider, Provider<IHotspotSupplyContract.IHotspotSupplyView> mViewProvider, Provider<LabelsRepository> labelsRepositoryProvider, Provider<MenuAccessRepository> menuAccessRepositoryProvider, Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mViewProvider = mViewProvider;
        this.labelsRepositoryProvider = labelsRepositoryProvider;
        this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
        this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it returns the injector
     * typed as the MembersInjector interface.
     */
    public static MembersInjector<HotspotSupplyFragment> create(Provider<PreferencesManager> preferencesManagerProvider, Provider<IHotspotSupplyContract.IHotspotSupplyPresenter> mPresenterProvider, Provider<IHotspotSupplyContract.IHotspotSupplyView> mViewProvider, Provider<LabelsRepository> labelsRepositoryProvider, Provider<MenuAccessRepository> menuAccessRepositoryProvider, Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
        return new HotspotSupplyFragment_MembersInjector(preferencesManagerProvider, mPresenterProvider, mViewProvider, labelsRepositoryProvider, menuAccessRepositoryProvider, clientPropertyRepositoryProvider);
    }

    @Override
    public void injectMembers(HotspotSupplyFragment instance) {
        // Fields are set in the constructor's parameter order, one provider at a time, so a get()
        // that throws leaves every later field unset.
        injectPreferencesManager(instance, this.preferencesManagerProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
        // The presenter and view come from separate providers, so nothing here ties one to the
        // other.
        injectMView(instance, this.mViewProvider.get());
        injectLabelsRepository(instance, this.labelsRepositoryProvider.get());
        injectMenuAccessRepository(instance, this.menuAccessRepositoryProvider.get());
        injectClientPropertyRepository(instance, this.clientPropertyRepositoryProvider.get());
    }

    public static void injectPreferencesManager(HotspotSupplyFragment instance, PreferencesManager preferencesManager) {
        // Overwrites any earlier value; each setter below has the same shape, and none of them
        // checks for null.
        instance.preferencesManager = preferencesManager;
    }

    public static void injectMPresenter(HotspotSupplyFragment instance, IHotspotSupplyContract.IHotspotSupplyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMView(HotspotSupplyFragment instance, IHotspotSupplyContract.IHotspotSupplyView mView) {
        instance.mView = mView;
    }

    public static void injectLabelsRepository(HotspotSupplyFragment instance, LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }

    public static void injectMenuAccessRepository(HotspotSupplyFragment instance, MenuAccessRepository menuAccessRepository) {
        instance.menuAccessRepository = menuAccessRepository;
    }

    public static void injectClientPropertyRepository(HotspotSupplyFragment instance, ClientPropertyRepository clientPropertyRepository) {
        instance.clientPropertyRepository = clientPropertyRepository;
    }
}
