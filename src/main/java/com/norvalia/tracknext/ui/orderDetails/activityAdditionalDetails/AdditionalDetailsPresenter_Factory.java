/*
 * Builds AdditionalDetailsPresenter instances for the Dagger graph. get() creates a presenter with
 * its no-argument constructor. It then sets six dependencies through the static setters of
 * AdditionalDetailsPresenter_MembersInjector, in the same order that class uses, and returns the
 * presenter. The six providers are held unchanged and read only inside get().
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class AdditionalDetailsPresenter_Factory implements Provider<AdditionalDetailsPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Supplies the view the presenter reports to, typed by the contract interface; the component's
   * binding decides which object that is.
   */
  private final Provider<IAdditionalDetailsContract.IAdditionalDetailsView> mViewProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  public AdditionalDetailsPresenter_Factory(Provider<Context> mContextProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IAdditionalDetailsContract.IAdditionalDetailsView> mViewProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
  }

  @Override
  public AdditionalDetailsPresenter get() {
    // Each call builds a new presenter; nothing in this factory caches it.
    AdditionalDetailsPresenter instance = newInstance();
    // Fields are set only after the constructor returns, so the presenter's constructor never sees
    // any of these injected values.
    AdditionalDetailsPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    AdditionalDetailsPresenter_MembersInjector.injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    AdditionalDetailsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    AdditionalDetailsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    AdditionalDetailsPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    AdditionalDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    return instance;
  }

  /**
   * Public and static so the construction step can be used outside get(); it sets no fields.
   */
  public static AdditionalDetailsPresenter newInstance() {
    return new AdditionalDetailsPresenter();
  }
}
