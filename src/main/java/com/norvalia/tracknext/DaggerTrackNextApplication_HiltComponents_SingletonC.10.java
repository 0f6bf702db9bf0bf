package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.custom.obronex.ObronexCardSaleTransactionView;
import com.norvalia.tracknext.ui.custom.obronex.ObronexCardSaleTransactionView_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadPresenter;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsPresenter;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.help.HelpActivity;
import com.norvalia.tracknext.ui.help.HelpActivity_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

// Hilt singleton component: injects dependencies into the application's activities,
// presenters and views.
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context handed to EsignPadPresenter. The presenter gets this
   * Context, not the activity.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds either the MemoizedSentinel, meaning no PreferencesManager has been stored yet, or the
   * instance once created, so the field is typed Object. It is volatile so an instance stored by
   * one thread is seen by others.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Component scoped to an activity's retained lifetime; ActivityCImpl below is created within it.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * Per-activity component. Each public inject method here takes the target's members and
     * delegates to a helper that sets them and returns the same instance.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Delegates to the helper, which also returns the instance so it can be chained; this
       * override returns nothing.
       */
      @Override
      public void injectEpodPreviewActivity(EpodPreviewActivity epodPreviewActivity) {
        injectEpodPreviewActivity2(epodPreviewActivity);
      }

      @Override
      public void injectEpodPreviewActivityCamera2(EpodPreviewActivityCamera2 epodPreviewActivityCamera2) {
        injectEpodPreviewActivityCamera22(epodPreviewActivityCamera2);
      }

      @Override
      public void injectEsignPadActivity(EsignPadActivity esignPadActivity) {
        injectEsignPadActivity2(esignPadActivity);
      }

      @Override
      public void injectGalleryActivity(GalleryActivity galleryActivity) {
        injectGalleryActivity2(galleryActivity);
      }

      @Override
      public void injectGroupReasonsActivity(GroupReasonsActivity groupReasonsActivity) {
        injectGroupReasonsActivity2(groupReasonsActivity);
      }

      @Override
      public void injectHelpActivity(HelpActivity helpActivity) {
        injectHelpActivity2(helpActivity);
      }

      @Override
      public void injectObronexCardSaleTransactionView(
          ObronexCardSaleTransactionView obronexCardSaleTransactionView) {
        injectObronexCardSaleTransactionView2(obronexCardSaleTransactionView);
      }

      /**
       * Sets every injectable field of EpodPreviewActivity on the given instance. Unlike the
       * Camera2 variant, this one also receives a CompletedOrderRepository.
       */
      public final EpodPreviewActivity injectEpodPreviewActivity2(EpodPreviewActivity instance) {
        EpodPreviewActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        EpodPreviewActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectOdometerStatusRepository(instance, odometerStatusRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        EpodPreviewActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectCompletedOrderRepository(instance, completedOrderRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        EpodPreviewActivity_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Same bindings as EpodPreviewActivity except CompletedOrderRepository, which this activity
       * does not receive.
       */
      public final EpodPreviewActivityCamera2 injectEpodPreviewActivityCamera22(
          EpodPreviewActivityCamera2 instance) {
        EpodPreviewActivityCamera2_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectOdometerStatusRepository(instance, odometerStatusRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        EpodPreviewActivityCamera2_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        EpodPreviewActivityCamera2_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * The presenter comes from esignPadPresenter(), not from this instance. The presenter's view
       * is set separately in injectEsignPadPresenter.
       */
      public final EsignPadActivity injectEsignPadActivity2(EsignPadActivity instance) {
        EsignPadActivity_MembersInjector.injectMPresenter(instance, esignPadPresenter());
        EsignPadActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        return instance;
      }

      /**
       * Fills an EsignPadPresenter. Its Context is the application Context from
       * applicationContextModule, and its view comes from esignPadActivity() rather than from a
       * caller-supplied activity.
       */
      public final EsignPadPresenter injectEsignPadPresenter(EsignPadPresenter instance) {
        EsignPadPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        EsignPadPresenter_MembersInjector.injectMView(instance, esignPadActivity());
        EsignPadPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        EsignPadPresenter_MembersInjector.injectImageStreamRepository(instance, imageStreamRepositoryImpl());
        return instance;
      }

      /**
       * BaseActivity fields are set first, then GalleryActivity's own. The subclass declares its
       * own fields for several of the same bindings, such as analytics, preferences, labels and
       * user, so both sets must be filled. Dropping either block leaves those fields unset at that
       * level.
       */
      public final GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        // The same application object is injected twice, once as TrackNextApplication and once as
        // the generic application field.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        GalleryActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        GalleryActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        GalleryActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        GalleryActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        GalleryActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        GalleryActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        GalleryActivity_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        GalleryActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        return instance;
      }

      /**
       * Same BaseActivity block as the other activities, followed by GroupReasonsActivity's own
       * fields. The presenter is injected last, after every repository field is set.
       */
      public final GroupReasonsActivity injectGroupReasonsActivity2(GroupReasonsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        GroupReasonsActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        GroupReasonsActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        GroupReasonsActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        GroupReasonsActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        // The presenter is obtained from groupReasonsPresenter(); its repositories are set in
        // injectGroupReasonsPresenter.
        GroupReasonsActivity_MembersInjector.injectMPresenter(instance, groupReasonsPresenter());
        return instance;
      }

      /**
       * Fills only the two repositories a GroupReasonsPresenter reads: reasons and shipment
       * location.
       */
      public final GroupReasonsPresenter injectGroupReasonsPresenter(GroupReasonsPresenter instance) {
        GroupReasonsPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
        GroupReasonsPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * BaseActivity fields first, then HelpActivity's analytics, HelpPresenter and labels.
       */
      public final HelpActivity injectHelpActivity2(HelpActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        HelpActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        HelpActivity_MembersInjector.injectHelpPresenter(instance, helpPresenter());
        HelpActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        return instance;
      }

      /**
       * This is a custom view, not an activity, yet it is injected through the activity component.
       * Its only dependency is the PreferencesManager.
       */
      public final ObronexCardSaleTransactionView injectObronexCardSaleTransactionView2(
          ObronexCardSaleTransactionView instance) {
        ObronexCardSaleTransactionView_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
        return instance;
      }
    }
  }
}
