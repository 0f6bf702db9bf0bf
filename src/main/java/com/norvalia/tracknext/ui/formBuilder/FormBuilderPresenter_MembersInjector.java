/*
 * Fills the dependency fields of a FormBuilderPresenter from nine providers passed to the
 * constructor. injectMembers asks each provider for one value and hands it to a static setter,
 * which writes the matching presenter field directly. The setters are public and static, so other
 * code can also use them to set a single field. The presenter's fields must be visible to this
 * package, because the setters assign them without calling a method. Nothing is checked for null:
 * whatever a provider returns, including null, ends up in the field.
 */
package com.norvalia.tracknext.ui.formBuilder;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormBuilderPresenter_MembersInjector implements MembersInjector<FormBuilderPresenter> {
  /**
   * Supplies the Context stored as the presenter's mContext; each provider field below follows the
   * same one-provider-per-field pattern.
   */
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  /**
   * The view is typed as the concrete FormBuilderFragment, so the presenter holds the fragment
   * itself rather than an interface to it.
   */
  private Provider<FormBuilderFragment> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this injector creates no
   * dependencies; that waits until injectMembers.
   */
  public FormBuilderPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormBuilderFragment> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Each call queries all nine providers again, so injecting twice can give the presenter new
   * objects when a provider does not return a shared instance; fields are written in the listed
   * order, context first and client property repository last.
   */
  @Override
  public void injectMembers(FormBuilderPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Writes the field and returns nothing; a later call on the same instance overwrites the earlier
   * value.
   */
  public static void injectMContext(FormBuilderPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApiDataSource(FormBuilderPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectFormBuilderRepository(FormBuilderPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }

  /**
   * Stores a strong reference, so the fragment stays reachable for as long as the presenter does.
   */
  public static void injectMView(FormBuilderPresenter instance, FormBuilderFragment mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(FormBuilderPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectFormStatusRepository(FormBuilderPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectOfflineRepository(FormBuilderPresenter instance,
      OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectFormBuilderImageRepository(FormBuilderPresenter instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  public static void injectClientPropertyRepository(FormBuilderPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
