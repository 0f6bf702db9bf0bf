/*
 * Holds process-wide SDK settings. SDK_VERSION and AUTH_MODE are final, while the id, name,
 * package and status URL fields stay reassignable at runtime.
 */
package com.obronex.sdk;

public class AppConstants {
     public static final String SDK_VERSION = String.valueOf(25);
     public static String APP_ID = "obronex_android_sdk";
     public static String APP_NAME = "Obronex Android SDK";
     public static String BASE_PACKAGE = "com.obronex.service.demo";
     public static String APP_STATUS_URL = "https://demo.obronex.com/api/2.0/app/status";
    public static final EzeConstants.LoginAuthMode AUTH_MODE = EzeConstants.LoginAuthMode.OBRONEX_LOGIN_BYPASS;
}
