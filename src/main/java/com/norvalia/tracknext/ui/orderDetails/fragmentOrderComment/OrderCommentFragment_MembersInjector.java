/*
 * Sets the injected fields of an OrderCommentFragment: its presenter, preferences, repositories,
 * application object, and Firebase and AWS helpers. injectMembers asks each provider once for a
 * value and hands it to the matching static setter. Each setter assigns the fragment's field
 * directly, so those fields cannot be private. A setter can also be called on its own to set a
 * single field.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentFragment_MembersInjector implements MembersInjector<OrderCommentFragment> {
  /**
   * Every provider is read again on each injectMembers call, so whether a fragment gets a shared
   * instance or a new one depends on the provider.
   */
  private Provider<IOrderCommentContract.IOrderCommentPresenter> iOrderCommentPresenterProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<AWSUtility> awsUtilityProvider;

  /**
   * Fields are set in the order shown. If a provider throws, the fields set before it stay set and
   * the rest are left as they were.
   */
  @Override
  public void injectMembers(OrderCommentFragment instance) {
    injectIOrderCommentPresenter(instance, iOrderCommentPresenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectAwsUtility(instance, awsUtilityProvider.get());
  }

  /**
   * No null check is made: whatever the provider returned, null included, is stored as is, and the
   * same holds for every setter below.
   */
  public static void injectIOrderCommentPresenter(OrderCommentFragment instance,
      IOrderCommentContract.IOrderCommentPresenter iOrderCommentPresenter) {
    instance.iOrderCommentPresenter = iOrderCommentPresenter;
  }

  public static void injectPreferencesManager(OrderCommentFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectUserRepository(OrderCommentFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientPropertyRepository(OrderCommentFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(OrderCommentFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectApplication(OrderCommentFragment instance,
      TrackNextApplication application) {
    instance.application = application;
  }

  public static void injectFirebaseUtility(OrderCommentFragment instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  public static void injectAwsUtility(OrderCommentFragment instance, AWSUtility awsUtility) {
    instance.awsUtility = awsUtility;
  }
}
