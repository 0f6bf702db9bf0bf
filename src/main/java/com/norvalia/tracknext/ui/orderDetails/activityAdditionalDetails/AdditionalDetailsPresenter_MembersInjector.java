/*
 * Field-injects an existing AdditionalDetailsPresenter from six providers. injectMembers reads
 * each provider once per call and writes the value through the matching static setter.
 * AdditionalDetailsPresenter_Factory calls those same setters right after constructing a
 * presenter, so both paths set the same fields in the same order. Each setter is a bare assignment
 * into a field that must stay visible from this package.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalDetailsPresenter_MembersInjector implements MembersInjector<AdditionalDetailsPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<IAdditionalDetailsContract.IAdditionalDetailsView> mViewProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  /**
   * Holds the providers without calling them; no dependency is created until injectMembers runs.
   */
  public AdditionalDetailsPresenter_MembersInjector(Provider<Context> mContextProvider,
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

  /**
   * Works on an instance created elsewhere; running it again overwrites all six fields with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(AdditionalDetailsPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    // The view is assigned like any other field, after the context and repositories, and is not
    // checked for null.
    injectMView(instance, mViewProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
  }

  /**
   * Static so the presenter factory can reuse these setters without holding an injector instance.
   */
  public static void injectMContext(AdditionalDetailsPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectCustomFieldsRepository(AdditionalDetailsPresenter instance,
      CustomFieldsRepository customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }

  public static void injectLabelsRepository(AdditionalDetailsPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMView(AdditionalDetailsPresenter instance,
      IAdditionalDetailsContract.IAdditionalDetailsView mView) {
    instance.mView = mView;
  }

  public static void injectApiDataSource(AdditionalDetailsPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectFormBuilderRepository(AdditionalDetailsPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }
}
