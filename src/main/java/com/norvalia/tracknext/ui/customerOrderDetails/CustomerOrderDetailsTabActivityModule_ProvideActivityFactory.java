/*
 * Supplies the activity object from the current Activity. get takes the Activity from
 * activityProvider and passes it to
 * CustomerOrderDetailsTabActivityModule.INSTANCE.provideActivity. checkNotNullFromProvides throws
 * rather than return a null result. create and the constructor do the same wiring, so callers can
 * use either one.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomerOrderDetailsTabActivityModule_ProvideActivityFactory implements Provider<CustomerOrderDetailsTabActivity> {
    private final Provider<Activity> activityProvider;

    public CustomerOrderDetailsTabActivityModule_ProvideActivityFactory(
            Provider<Activity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public CustomerOrderDetailsTabActivity get() {
        return provideActivity(activityProvider.get());
    }

    public static CustomerOrderDetailsTabActivityModule_ProvideActivityFactory create(
            Provider<Activity> activityProvider) {

        return new CustomerOrderDetailsTabActivityModule_ProvideActivityFactory(activityProvider);
    }

    public static CustomerOrderDetailsTabActivity provideActivity(Activity activity) {

        return Preconditions.checkNotNullFromProvides(CustomerOrderDetailsTabActivityModule.INSTANCE.provideActivity(activity));
    }
}
