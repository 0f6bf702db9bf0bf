/*
 * Reads the app's own PackageInfo from PackageManager and returns its package name or version
 * code, falling back to a default if the lookup throws. Both methods overwrite the shared static
 * packageInfo field with each successful read.
 */
package com.norvalia.tracknext.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PackagesInformationUtility {
    static private PackageInfo packageInfo = null;

    /**
     * Falls back to "com.norvalia.tracknext" when the lookup fails; the last PackageInfo read
     * stays in the static field.
     */
    public static String getPackageNameOfApp(Context context) {
        String packageName = "com.norvalia.tracknext";
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }
        return packageName;
    }


    /**
     * Returns 1 if the lookup fails. Otherwise it returns the legacy int versionCode field and
     * overwrites the shared packageInfo field.
     */
    public static int getVersionCodeOfApp(Context context) {
        int version = 1;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }
        return version;
    }


}
