/*
 * Fills the nine injectable fields of a CustomerOrderCrateSummaryFragment: an app context, the
 * application, its crate summary presenter, a preferences manager and five repositories.
 * injectMembers asks each provider for one value and passes it to a static setter that assigns the
 * field directly, so the fragment's fields must be visible from this package. Each assignment
 * stands alone, with no validation and no link between the fields.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import android.content.Context;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOrderCrateSummaryFragment_MembersInjector implements MembersInjector<CustomerOrderCrateSummaryFragment> {
  /**
   * Each provider is read once per injectMembers call. The presenter provider is typed by the
   * contract interface, so the fragment depends only on ICustomerOrderCrateSummaryPresenter and
   * not on the concrete presenter class.
   */
  private Provider<Context> appContextProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryPresenter> mPresenterProvider;

  private Provider<PreferencesManager> mPreferenceManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Sets the fields in declaration order; if a provider throws, the fields after it keep their old
   * values. Repeated calls overwrite every field with fresh provider results, so a presenter
   * provider that builds a new object each time would replace the fragment's presenter.
   */
  @Override
  public void injectMembers(CustomerOrderCrateSummaryFragment instance) {
    injectAppContext(instance, appContextProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Each static setter stores its argument unchecked; a null is kept and surfaces only when the
   * fragment later uses that field.
   */
  public static void injectAppContext(CustomerOrderCrateSummaryFragment instance,
      Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectApplication(CustomerOrderCrateSummaryFragment instance,
      TrackNextApplication application) {
    instance.application = application;
  }

  /**
   * Assigns the presenter the fragment will call. That presenter's own view reference is set
   * separately, by CustomerOrderCrateSummaryPresenter_MembersInjector.
   */
  public static void injectMPresenter(CustomerOrderCrateSummaryFragment instance,
      ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPreferenceManager(CustomerOrderCrateSummaryFragment instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectUserRepository(CustomerOrderCrateSummaryFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLabelsRepository(CustomerOrderCrateSummaryFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(CustomerOrderCrateSummaryFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Stores the conversion repository as given; nothing here converts any values.
   */
  public static void injectMetricConversionRepository(CustomerOrderCrateSummaryFragment instance,
      MetricConversionRepository metricConversionRepository) {
    instance.metricConversionRepository = metricConversionRepository;
  }

  public static void injectClientPropertyRepository(CustomerOrderCrateSummaryFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
