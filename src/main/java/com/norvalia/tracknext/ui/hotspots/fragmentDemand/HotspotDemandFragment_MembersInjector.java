/*
 * Fills the injectable fields of a HotspotDemandFragment from six providers, one provider per
 * field. injectMembers calls each provider's get once per injection and hands the result to a
 * static setter that assigns the field directly, so those fields cannot be private. Each static
 * setter can also be called on its own to set one field without touching the providers.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotspotDemandFragment_MembersInjector implements MembersInjector<HotspotDemandFragment> {
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<IHotspotDemandContract.IHotspotDemandPresenter> mPresenterProvider;

  private Provider<IHotspotDemandContract.IHotspotDemandView> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a provider that
   * fails does so at injection time.
   */
  public HotspotDemandFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IHotspotDemandContract.IHotspotDemandPresenter> mPresenterProvider,
      Provider<IHotspotDemandContract.IHotspotDemandView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; mixing up two
   * providers of the same type would swap fields silently.
   */
  public static MembersInjector<HotspotDemandFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IHotspotDemandContract.IHotspotDemandPresenter> mPresenterProvider,
      Provider<IHotspotDemandContract.IHotspotDemandView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    return new HotspotDemandFragment_MembersInjector(preferencesManagerProvider, mPresenterProvider,
        mViewProvider, labelsRepositoryProvider, menuAccessRepositoryProvider,
        clientPropertyRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order: preferences, presenter, view, then the labels, menu access
   * and client property repositories. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(HotspotDemandFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMView(instance, mViewProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectPreferencesManager(HotspotDemandFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The presenter and the view are set by separate setters, and neither is handed to the other
   * here.
   */
  public static void injectMPresenter(HotspotDemandFragment instance,
      IHotspotDemandContract.IHotspotDemandPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMView(HotspotDemandFragment instance,
      IHotspotDemandContract.IHotspotDemandView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(HotspotDemandFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(HotspotDemandFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectClientPropertyRepository(HotspotDemandFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
