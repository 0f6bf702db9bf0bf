/*
 * Relays VoIP call status broadcasts to one app screen. The constructor stores the given screen in
 * the one field that matches its type. onReceive reads the status extra and calls that screen's
 * onCallStatus, unless the stored screen is the call screen itself. A receiver built with the
 * no-argument constructor, or with an activity whose type is not in the chain, has every field
 * null and forwards nothing.
 */
package com.norvalia.tracknext.service.voipService

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.dlc.DLCActivity
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity
import com.norvalia.tracknext.ui.help.HelpActivity
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity
import com.norvalia.tracknext.ui.messages.MessagesActivity
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity
import com.norvalia.tracknext.ui.payout.activity.BonusDetailsActivity
import com.norvalia.tracknext.ui.payout.activity.EarningActivity
import com.norvalia.tracknext.ui.payout.activity.PayoutDetailsActivity
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity
import com.norvalia.tracknext.ui.voipcall.activity.VoipCallActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoipCallBroadcastReceiver : BroadcastReceiver {
    /**
     * Leaves every screen field null, so onReceive forwards nothing for this instance.
     */
    constructor()

    /**
     * The if/else chain stores the activity in at most one field. For example, a DashboardActivity
     * sets only activityDashboard, so onReceive takes its first branch.
     */
    constructor(activity: Activity) : this() {
        if (activity is DashboardActivity)
            activityDashboard = activity
        else if (activity is NotificationHistoryActivity)
            notificationHistoryActivity = activity
        else if (activity is OrderDetailsTabActivity)
            orderDetailsTabActivity = activity
        else if (activity is DLCActivity)
            dlcActivity = activity
        else if (activity is LoadUnloadActivity)
            loadActivity = activity
        else if (activity is TripsActivity)
            tripsActivity = activity
        else if (activity is MessagesActivity)
            messagesActivity = activity
        else if (activity is HelpActivity)
            helpActivity = activity
        else if (activity is LeaderboardActivity)
            leaderboardActivity = activity
        else if (activity is CashTransactionActivity)
            cashTransactionActivity = activity
        else if (activity is BonusDetailsActivity)
            bonusDetailsActivity = activity
        else if (activity is EarningActivity)
            earningActivity = activity
        else if (activity is PayoutDetailsActivity)
            payoutDetailsActivity = activity
        else if (activity is PaymentHistoryActivity)
            paymentHistoryActivity = activity
        else if (activity is VoipCallActivity)
            voipCallActivity = activity
    }

    companion object {
        private val TAG = VoipCallBroadcastReceiver::class.java.simpleName
    }

    private var completePartialActivity: CompletePartialActivity? = null
    private var groupReasonsActivity: GroupReasonsActivity?  = null
    /**
     * These screen fields are assigned only by the constructor, and each holds its screen for as
     * long as this receiver is kept.
     */
    private var activityDashboard: DashboardActivity? = null
    private var notificationHistoryActivity: NotificationHistoryActivity? = null
    private var orderDetailsTabActivity: OrderDetailsTabActivity? = null
    private var dlcActivity: DLCActivity? = null
    private var loadActivity: LoadUnloadActivity? = null
    private var tripsActivity: TripsActivity? = null
    private var messagesActivity: MessagesActivity? = null
    private var helpActivity: HelpActivity? = null
    private var leaderboardActivity: LeaderboardActivity? = null
    private var cashTransactionActivity: CashTransactionActivity? = null
    private var bonusDetailsActivity: BonusDetailsActivity? = null
    private var earningActivity: EarningActivity? = null
    private var payoutDetailsActivity: PayoutDetailsActivity? = null
    private var paymentHistoryActivity: PaymentHistoryActivity? = null
    /**
     * Set only when the receiver belongs to the call screen; it then stops all forwarding in
     * onReceive.
     */
    private var voipCallActivity: VoipCallActivity? = null

    /**
     * Since the constructor sets at most one field, each broadcast leads to at most one
     * onCallStatus call.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // VoipCallListener puts its status text under this same key. A null intent throws here,
        // and a missing extra throws at status!! below, but only when some screen field is set.
        val status = intent!!.getStringExtra("TWILIO_VOIP_CALL_STATUS")

        // The call screen shows its own status; only forward it to the first registered screen otherwise
        if (voipCallActivity == null) {
            if (activityDashboard != null) {
                // Each screen class has its own onCallStatus, so adding a screen means adding a
                // field, a constructor branch and a branch here.
                activityDashboard!!.onCallStatus(status!!)
            } else if (notificationHistoryActivity != null) {
                notificationHistoryActivity!!.onCallStatus(status!!)
            } else if (orderDetailsTabActivity != null) {
                orderDetailsTabActivity!!.onCallStatus(status!!)
            } else if (dlcActivity != null) {
                dlcActivity!!.onCallStatus(status!!)
            } else if (loadActivity != null) {
                loadActivity!!.onCallStatus(status!!)
            } else if (tripsActivity != null) {
                tripsActivity!!.onCallStatus(status!!)
            } else if (messagesActivity != null) {
                messagesActivity!!.onCallStatus(status!!)
            } else if (helpActivity != null) {
                helpActivity!!.onCallStatus(status!!)
            } else if (leaderboardActivity != null) {
                leaderboardActivity!!.onCallStatus(status!!)
            } else if (cashTransactionActivity != null) {
                cashTransactionActivity!!.onCallStatus(status!!)
            } else if (bonusDetailsActivity != null) {
                bonusDetailsActivity!!.onCallStatus(status!!)
            } else if (earningActivity != null) {
                earningActivity!!.onCallStatus(status!!)
            } else if (payoutDetailsActivity != null) {
                payoutDetailsActivity!!.onCallStatus(status!!)
            } else if (paymentHistoryActivity != null) {
                paymentHistoryActivity!!.onCallStatus(status!!)
            }
        }
    }
}
