package com.norvalia.tracknext;

import androidx.hilt.work.WorkerFactoryModule;

import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesModule;
import com.norvalia.tracknext.dataSource.data.remote.api.APIServiceModule;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtilityModule;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtilityModule;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule;
import com.norvalia.tracknext.di.ApplicationModule;
import com.norvalia.tracknext.repository.DatabaseRepositoryModule;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.NotifyReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.activityRecognition.DetectedActivitiesIntentService;
import com.norvalia.tracknext.service.alarmBootReceiver.AlarmBootReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker_HiltModule;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker_HiltModule;
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker_HiltModule;
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.locationJobScheduler.LocationJobService;
import com.norvalia.tracknext.service.locationService.SyncOfflineRecordRecevier_GeneratedInjector;
import com.norvalia.tracknext.service.networkBroadcast.NetworkChangeBroadcastReciever_GeneratedInjector;
import com.norvalia.tracknext.service.notificationScheduling.NotificationSchedulingService;
import com.norvalia.tracknext.service.offlineRecordSync.OfflineRecordSyncReceiver_GeneratedInjector;
import com.norvalia.tracknext.service.wakefullBroadcast.KeepOnLocationServiceReceiver;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtilityModule;

import dagger.Component;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
      APIDataSourceModule.class,
      APIServiceModule.class,
      AWSUtilityModule.class,
      AnalyticsUtilityModule.class,
      ApplicationContextModule.class,
      ApplicationModule.class,
      DatabaseModule.class,
      DatabaseRepositoryModule.class,
      FirebaseUtilityModule.class,
      FormImageUploadWorker_HiltModule.class,
      ImageUploadWorker_HiltModule.class,
      OdometerImageUploadWorker_HiltModule.class,
      PreferencesModule.class,
      TrackNextApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
      TrackNextApplication_HiltComponents$ServiceCBuilderModule.class,
      WorkerFactoryModule.class
    }
)
public abstract class TrackNextApplication_HiltComponents$SingletonC
    implements TrackNextApplication_GeneratedInjector,
        NotificationBroadcastReceiver_GeneratedInjector,
        NotifyReceiver_GeneratedInjector,
        DetectedActivitiesIntentService.DetectedActivitiesIntentServiceEntryPoint,
        AlarmBootReceiver_GeneratedInjector,
        LoadUnloadDataCompletionReceiver_GeneratedInjector,
        LocationJobService.LocationJobServiceEntryPoint,
        SyncOfflineRecordRecevier_GeneratedInjector,
        NetworkChangeBroadcastReciever_GeneratedInjector,
        NotificationSchedulingService.NotificationSchedulingServicePoint,
        OfflineRecordSyncReceiver_GeneratedInjector,
        KeepOnLocationServiceReceiver.KeepOnLocationServiceReceiverEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {}
