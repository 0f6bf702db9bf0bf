/*
 * Writes eight dependencies into an OrderDetailCOFragment. injectMembers takes one value from each
 * provider field and passes it to the matching static setter. Each setter assigns the fragment's
 * field directly. The setters are static, so they can also set a single field on their own.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailCOFragment_MembersInjector implements MembersInjector<OrderDetailCOFragment> {
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<IOrderDetailsCOContract.IOrderDetailsPrsenter> mOrderDetailsPresenterProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  /**
   * Providers are read in declaration order, from analytics through menu access. Calling this
   * again replaces every field with what the providers return at that moment.
   */
  @Override
  public void injectMembers(OrderDetailCOFragment instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectMOrderDetailsPresenter(instance, mOrderDetailsPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
  }

  /**
   * Each static setter assigns without a null check, so a null from a provider reaches the
   * fragment as is.
   */
  public static void injectAnalyticsUtility(OrderDetailCOFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * The field is typed by the IOrderDetailsPrsenter interface, so any implementation the provider
   * returns can be set here.
   */
  public static void injectMOrderDetailsPresenter(OrderDetailCOFragment instance,
      IOrderDetailsCOContract.IOrderDetailsPrsenter mOrderDetailsPresenter) {
    instance.mOrderDetailsPresenter = mOrderDetailsPresenter;
  }

  public static void injectLabelsRepository(OrderDetailCOFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(OrderDetailCOFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMPreferencesManager(OrderDetailCOFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectClientPropertyRepository(OrderDetailCOFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectFormBuilderImageRepository(OrderDetailCOFragment instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  public static void injectMenuAccessRepository(OrderDetailCOFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }
}
