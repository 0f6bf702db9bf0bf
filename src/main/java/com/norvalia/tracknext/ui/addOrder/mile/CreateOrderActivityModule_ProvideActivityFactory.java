/*
 * Supplies CreateOrderActivity instances on request. get takes an Activity from the wrapped
 * provider and passes it to the module singleton's provideActivity, which must not return null;
 * the static method lets a caller do the same conversion directly.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOrderActivityModule_ProvideActivityFactory implements Provider<CreateOrderActivity> {
    private Provider<Activity> activityProvider;

    public CreateOrderActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public CreateOrderActivity get() {
        return provideActivity(activityProvider.get());
    }

    public static CreateOrderActivity provideActivity(Activity activity) {
        CreateOrderActivity provided = CreateOrderActivityModule.INSTANCE.provideActivity(activity);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
