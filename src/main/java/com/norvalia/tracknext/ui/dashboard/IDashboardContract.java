/*
 * Declares the two sides of the dashboard screen. DashboardPresenter holds the operations the
 * screen asks for: attendance, breaks, trips, odometer entry, form status, the FCM token, image
 * sync, the widget and sign-out. DashboardView holds what the presenter can ask the screen to do.
 * This includes result callbacks such as markedPresent and markedAbsent next to the presenter's
 * markPresent and markAbsent, and the sync calls showSyncDialog, publishProgress,
 * dataSyncCompleted and dataSyncInterrupted.
 */
package com.norvalia.tracknext.ui.dashboard;

import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

public interface IDashboardContract {
public interface DashboardPresenter {
    void setupActivity();

    boolean isUserPresent();

    boolean getTripLoadingVisibility();

    void signoutAfterOdometer(String vehicleNumber);

    UserResponse getUserDetails();

    boolean isServiceDataAvailable();

    void markPresent();

    void markAbsent();

    void logoutUserOnMenuClick(String loginType);

    /**
     * One method covers both directions; breakStatus selects on or off.
     */
    void markBreakOnOff(boolean breakStatus);

    void fillFormStatus();

    void sendFCMToken(String firebaseToken);

    void notifyUser(String message);

    void stopFCMRepeatCall();

    void startTrip(long id);

    void onOdometerMenuClicked(String tripId, long odometerValue, String type);

    void clearAlertStatusData();

    void checkImageSyncStatus();

    void updateWidget();

    void getOdoMeterLiveStatus();

    long getUserCount();

    void configureHelpContentDatabase(String databaseName, String databasePath);

    void stopTripAfterFormCompleted(String tripId);
}

public interface DashboardView {
    void startLocationService();

    void showBubble(NorvaLiaConstants.Bubble type, Boolean show);

    String getTagForFragment(String title);

    /**
     * Takes the trip id along with the break flag, so a break is tied to a trip.
     */
    void markOnBreak(boolean markBreak, String tripId);

    void gotoLoginActivity();

    void refreshFragments(String message);

    void markedAbsent(boolean isAbsent, String message);

    void markedPresent(boolean isPresent, String message);

    void showTripStopMessage();

    void stopTripFailed();

    void startBeatPlanning();

    void showMessage(String message, SnackBarBuilder.SnackType snackType, int time);

    void showTripForm(String type, long tripId);

    /**
     * Hands over the listener to call when the odometer entry is saved, along with the trip and
     * odometer details.
     */
    void openOdometerFragment(String title, String odoMeterType, String vehicleNumber, OdometerSaveCompleted listener, String odometerValue, long channelTripId, String source, long odometerStatus);

    void onNotificationChanged(String count, String title);

    void dataSyncInterrupted();

    void showSyncDialog();

    /**
     * Receives progress and total as two separate counts, so the view works out any ratio itself.
     */
    void publishProgress(int progress, int total);

    void dataSyncCompleted(String message);

    void dismissSyncBanner();
}
}
