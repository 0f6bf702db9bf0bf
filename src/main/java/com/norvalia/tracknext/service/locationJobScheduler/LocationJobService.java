/*
 * Runs as a scheduled Android job that appends a timestamped heartbeat line to a file on each
 * start and stop, then cycles a service through CommonUtility and, when the device is online,
 * starts or nudges DataSyncService. UserRepository is fetched once in onCreate. The context field
 * is set in onStartJob, and writeDataToFile and onStopJob both read it.
 */
package com.norvalia.tracknext.service.locationJobScheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocationJobService extends JobService {
    private static final String TAG = LocationJobService.class.getSimpleName();
    private Context context;
    private UserRepository userRepository;
    @Override
    public void onCreate() {
        super.onCreate();
        // UserRepository comes from the singleton component through the entry point interface at
        // the bottom of this class. It must be set before onStartJob, which reads it for the login
        // check.
        userRepository = EntryPointAccessors.fromApplication(getApplicationContext(), LocationJobServiceEntryPoint.class).userRepository();

    }

    @Override
    public boolean onStartJob(JobParameters params) {
        context = this;
        String mCurrentMethodName = "onStartJob";
        LoggerUtility.e(TAG, mCurrentMethodName);

        // The heartbeat line is the time as day, short month, year and 24-hour clock, followed by
        // the event label.
        String dateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Job Started";
        writeDataToFile(dateTime, "heartbeat.txt");

        // The stop call runs before the login check, whatever its result, so for a logged-out user
        // nothing is started again.
        CommonUtility.stopService(false, context, TAG + " " + mCurrentMethodName);

        if (userRepository.isUserLoggedIn()) {
            CommonUtility.startServiceWithoutMode(context,TAG);
        }

        if (CommonUtility.getConnectivityStatus(this)) {
            try {
                DataSyncService dataSyncService = DataSyncService.getInstance();
                // A null instance leads to starting the service by intent. A non-null one is asked
                // to sync directly, with TAG as the caller label.
                if (dataSyncService == null) {
                    startService(new Intent(this, DataSyncService.class));
                } else {
                    dataSyncService.triggerSyncing(TAG);
                }
            } catch (Exception e) {
                LoggerUtility.e(TAG, e.getMessage());
            }
        }


        // Returning false tells JobScheduler the work is already finished, so onStopJob is not
        // called for this run.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        String mCurrentMethodName = "onStopJob";
        LoggerUtility.e(TAG, mCurrentMethodName);
        String dateTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : Job Stopped";
        writeDataToFile(dateTime, "heartbeat.txt");
        CommonUtility.stopService(false, context, TAG + " " + mCurrentMethodName);
        // Returning true asks JobScheduler to reschedule the interrupted job.
        return true;
    }


    /**
     * Appends one line to the file named by fileName under Downloads/LNNotes in app-specific
     * external storage. Without write permission it returns silently and writes nothing.
     */
    public void writeDataToFile(String data, String fileName) {

        if (!CommonUtility.checkWriteExternalPermission(context)) {
            return;
        }
        File exportDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "LNNotes");
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        FileOutputStream outPutStream = null;
        try {
            File file = new File(exportDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            // The stream opens in append mode, so each call adds one newline-terminated line and
            // earlier heartbeats are kept.
            outPutStream = new FileOutputStream(file, true);

            outPutStream.write((data + "\n").getBytes());
            outPutStream.flush();

        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        } finally {
            try {
                if (outPutStream != null) {
                    outPutStream.close();
                }

            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                System.out.println("Error while closing stream: " + e);
            }
        }


    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface LocationJobServiceEntryPoint{
        UserRepository userRepository();
    }

}
