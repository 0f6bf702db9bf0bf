/*
 * Supplies AddNewOrderODActivity instances on request. get takes an Activity from the wrapped
 * provider and passes it to the module singleton's provideActivity, and the static method does the
 * same conversion for a caller that already holds an Activity.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import android.app.Activity;

import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNewOrderODActivityModule_ProvideActivityFactory implements Provider<AddNewOrderODActivity> {
    private Provider<Activity> activityProvider;

    public AddNewOrderODActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public AddNewOrderODActivity get() {
        return provideActivity(activityProvider.get());
    }

    public static AddNewOrderODActivity provideActivity(Activity activity) {
        AddNewOrderODActivity provided = AddNewOrderODActivityModule.INSTANCE.provideActivity(activity);
        // A null result from the module fails here instead of being handed on.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
