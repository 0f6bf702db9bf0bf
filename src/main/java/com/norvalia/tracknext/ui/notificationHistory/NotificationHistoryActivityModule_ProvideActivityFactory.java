package com.norvalia.tracknext.ui.notificationHistory;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Returns the activity from the module's provideActivity. A null result fails in
 * checkNotNullFromProvides.
 */
public final class NotificationHistoryActivityModule_ProvideActivityFactory {
  public static NotificationHistoryActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(NotificationHistoryActivityModule.INSTANCE.provideActivity(activity));
  }
}
