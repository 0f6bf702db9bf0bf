/*
 * Tells Dagger to satisfy requests for the notification history view and presenter interfaces with
 * NotificationHistoryActivity and NotificationHistoryPresenter instances.
 */
package com.norvalia.tracknext.ui.notificationHistory

import dagger.Binds
import dagger.Module

@Module
abstract class NotificationHistoryModule {

    @Binds
    abstract fun bindView(activity: NotificationHistoryActivity): INotificationHistoryContract.INotificationHistoryView

    @Binds
    abstract fun bindPresenter(impl: NotificationHistoryPresenter): INotificationHistoryContract.INotificationHistoryPresenter


}
