/*
 * Fills the ten dependency fields of an existing GeneralNewOrderDetailsPresenter as a Dagger
 * MembersInjector. injectMembers pulls one value from each stored Provider and passes it to the
 * matching static setter, which writes straight into the presenter's field.
 * GeneralNewOrderDetailsPresenter_Factory.get() calls the same static setters, so a presenter
 * built by the factory and one injected here end up wired the same way. Because these setters
 * assign the presenter's fields from another class, those fields cannot be private on the
 * presenter. The setters accept any value, null included, and overwrite whatever the field held
 * before.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Typed MembersInjector, so injectMembers accepts only GeneralNewOrderDetailsPresenter and needs
 * no cast.
 */
public final class GeneralNewOrderDetailsPresenter_MembersInjector implements MembersInjector<GeneralNewOrderDetailsPresenter> {
  /**
   * Each Provider field supplies one presenter dependency and is set only in the constructor.
   */
  private Provider<Context> contextProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView> iGeneralNewOrderDetailsViewProvider;

  /**
   * Stores the providers without calling them; the parameter order must match the order the caller
   * passes them in, since several types could otherwise be swapped only by position.
   */
  public GeneralNewOrderDetailsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView> iGeneralNewOrderDetailsViewProvider) {
    this.contextProvider = contextProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.iGeneralNewOrderDetailsViewProvider = iGeneralNewOrderDetailsViewProvider;
  }

  /**
   * Every call asks every provider again, so injecting the same presenter twice replaces all ten
   * fields with freshly provided values; fields are filled from the context through to the view.
   */
  @Override
  public void injectMembers(GeneralNewOrderDetailsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectIGeneralNewOrderDetailsView(instance, iGeneralNewOrderDetailsViewProvider.get());
  }

  /**
   * Static so code holding no injector instance, such as the factory's get(), can set this single
   * field; it performs no null check.
   */
  public static void injectContext(GeneralNewOrderDetailsPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Writes the form builder repository straight into the presenter, replacing any earlier value.
   */
  public static void injectFormBuilderRepository(GeneralNewOrderDetailsPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }

  /**
   * Same direct field write as the other setters, here for the API data source.
   */
  public static void injectApiDataSource(GeneralNewOrderDetailsPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  /**
   * Assigns the preferences manager field; a null argument leaves the field null.
   */
  public static void injectPreferencesManager(GeneralNewOrderDetailsPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuAccessRepository(GeneralNewOrderDetailsPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(GeneralNewOrderDetailsPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectReasonsRepository(GeneralNewOrderDetailsPresenter instance,
      ReasonsRepository reasonsRepository) {
    instance.reasonsRepository = reasonsRepository;
  }

  /**
   * Assigns the client property repository field with no validation.
   */
  public static void injectClientPropertyRepository(GeneralNewOrderDetailsPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectFormStatusRepository(GeneralNewOrderDetailsPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  /**
   * Sets the view the presenter talks back to; in injectMembers this is the last field written.
   */
  public static void injectIGeneralNewOrderDetailsView(GeneralNewOrderDetailsPresenter instance,
      IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView iGeneralNewOrderDetailsView) {
    instance.iGeneralNewOrderDetailsView = iGeneralNewOrderDetailsView;
  }
}
