/*
 * Binds DashboardActivity as the dashboard view and DashboardPresenter as the presenter when the
 * contract interfaces are injected.
 */
package com.norvalia.tracknext.ui.dashboard

import dagger.Binds
import dagger.Module

@Module
abstract class DashboardModule {

    @Binds
    abstract fun bindView(activity: DashboardActivity): IDashboardContract.DashboardView

    @Binds
    abstract fun bindPresenter(impl: DashboardPresenter): IDashboardContract.DashboardPresenter
}
