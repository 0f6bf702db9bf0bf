package com.norvalia.tracknext.ui.dashboard;

import com.norvalia.tracknext.dataSource.domain.response.UserResponse;

/**
 * Operations the dashboard screen calls on its presenter. Trip ids appear both as long values and
 * as Strings, and the odometer value passed in here is a long.
 */
public interface IDashboardContract$DashboardPresenter {
    void setupActivity();

    boolean isUserPresent();

    boolean getTripLoadingVisibility();

    void signoutAfterOdometer(String vehicleNumber);

    UserResponse getUserDetails();

    boolean isServiceDataAvailable();

    void markPresent();

    void markAbsent();

    void logoutUserOnMenuClick(String loginType);

    void markBreakOnOff(boolean flag);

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
