/*
 * Yields an OdometerHistoryActivity by handing the Activity taken from its provider to
 * OdometerHistoryActivityModule.INSTANCE.provideActivity.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdometerHistoryActivityModule_ProvideActivityFactory implements Factory<OdometerHistoryActivity> {

    private Provider<Activity> activityProvider;

    public OdometerHistoryActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static OdometerHistoryActivityModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
        return new OdometerHistoryActivityModule_ProvideActivityFactory(activityProvider);
    }

    @Override
    public OdometerHistoryActivity get() {
        return provideActivity(this.activityProvider.get());
    }

    public static OdometerHistoryActivity provideActivity(Activity activity) {
        // checkNotNullFromProvides throws when the module method returns null, so a null activity
        // never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(OdometerHistoryActivityModule.INSTANCE.provideActivity(activity));
    }
}
