/*
 * Shows the details of one bonus. It asks PayoutViewModel for the bonus named by the launching
 * intent's ids, then turns the response into a title, a duration, the next target, a reward, a
 * status message, a rate list and a list of eligibility bullets. onCreate runs setupToolbar and
 * bindLabels first, so the localized strings and the currency held in fields are ready before the
 * observer calls bindBonusDetails. bindBonusDetails reverses the slab list, sums what has been
 * earned in one pass, and picks the slab shown as the next target in a second pass. That choice
 * decides between a qualified view and a progress view. Two local broadcast receivers are
 * registered in onResume and unregistered in onPause.
 */
package com.norvalia.tracknext.ui.payout.activity

import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.ui.base.BaseActivity
import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusDetailsResponseModel
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.service.voipService.VoipCallBroadcastReceiver
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutViewModel
import java.util.Locale
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutData
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutError
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import androidx.appcompat.content.res.AppCompatResources

class BonusDetailsActivity : BaseActivity() {
    /**
     * Built in onCreate with this activity. It is registered for "DASHBOARD_UPDATE" in onResume
     * and removed in onPause, so it only listens while the screen is in front.
     */
    private var bonusDetailsBroadcastReceiver: NotificationBroadcastReceiver? = null
    /**
     * Follows the same onResume/onPause pairing as the notification receiver, for the
     * "TWILIO_VOIP_CALL_UPDATE" action.
     */
    private var voipCallBroadcastReceiver: VoipCallBroadcastReceiver? = null

    // BaseActivity's injected preferences: nothing injects this screen's own fields
    val mPreferencesManager: PreferencesManager get() = preferencesManager
    /**
     * Starts empty so setupRecycler can build its first adapter before any data arrives.
     * bindBonusDetails replaces it with a fresh copy of the response slabs and reverses it, and
     * both loops and the final adapter see that reversed order.
     */
    private var bonusRateDTOsList = mutableListOf<BonusDetailsResponseModel.BonusRateDTO>()
    /**
     * Assigned only when a response arrives with a non-zero bonusId, right before bindBonusDetails
     * runs. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bonusDetailsResponseModel: BonusDetailsResponseModel
    /**
     * Replaced rather than updated once data arrives. bindBonusDetails gives bonusRateDTOsList a
     * new list object, which the first adapter does not hold.
     */
    private var bonusDetailsItemAdapter: BonusDetailsItemAdapter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Both ids stay 0 when their intent extra is missing, and both are sent as strings, so a
     * request can carry "0" for one of them.
     */
    private var dmbonusID: Int = 0
    private var bonusID: Int = 0

    /**
     * The request sent in onCreate and the observer registered there both go through this one
     * instance.
     */
    private val payoutViewModel: PayoutViewModel by viewModels()

    /**
     * Filled by bindLabels. It is prefixed to every amount built in bindBonusDetails and to the
     * orderValue criterion.
     */
    private var currency: String = ""
    /**
     * you_earned and you_are_eligible are set once in bindLabels and serve as prefixes of the
     * status line in the qualified view.
     */
    private var you_earned = ""
    private var you_are_eligible = ""
    /**
     * The orders label that begins most eligibility bullets.
     */
    private var orderLabel: String = ""
    private var by_orders: String = ""
    /**
     * Inserted into the "You have qualified for ... !" message in the qualified view.
     */
    private var by_bonus: String = ""

    /**
     * Fills every view that depends on data from bonusDetailsResponseModel. description is built
     * in stages: first the target line, then, when there are slabs, the progress sentence or the
     * qualified bullet, and finally one bullet per recognized criterion. The finished string
     * becomes the eligibility text.
     */
    private fun bindBonusDetails() {
        // Starts as the plural unit label. It switches to the singular when the slab chosen in the
        // second loop has a fromValue below 2.
        var orderType: String
        // Can stay empty when no target line is built and no criterion matches, in which case
        // tvEligibility keeps its layout text.
        var description: String = ""
        // An empty profile name keeps the title that setupToolbar set.
        if (bonusDetailsResponseModel.data!!.bonusProfileName != "") {
            findViewById<Toolbar>(R.id.layout_toolbar).findViewById<TextView>(
                R.id.tv_title
            ).text = bonusDetailsResponseModel.data!!.bonusProfileName
        }

        // toMutableList makes a copy, so the reverse below does not reorder the response's own
        // list.
        bonusRateDTOsList =
            bonusDetailsResponseModel.data!!.bonusRateDTOs!!.toMutableList()

        // "ORDER_COUNT" bonuses are counted in orders; every other orderType is labelled in hours.
        orderType =
            if (bonusDetailsResponseModel.data!!.orderType == "ORDER_COUNT") {
                CommonUtility.getLabel(
                    "Orders",
                    getString(R.string.orders), labelsRepository
                )
            } else {
                CommonUtility.getLabel(
                    "hoursStr",
                    getString(R.string.hours), labelsRepository
                )
            }
        // A date of 0 or less counts as unset and leaves its string empty.
        var startDate: String = "";
        var endDate: String = "";
        if (bonusDetailsResponseModel.data!!.startDate!! > 0) {
            startDate = DateUtility.getMilliToDate(
                bonusDetailsResponseModel.data!!.startDate!!,
                "MMM dd, hh:mm aa"
            )
        }
        if (bonusDetailsResponseModel.data!!.endDate!! > 0) {
            endDate = DateUtility.getMilliToDate(
                bonusDetailsResponseModel.data!!.endDate!!,
                "MMM dd, hh:mm aa"
            )
        }
        // The range appears only when a start date exists. With no end date it reads "start - ".
        if (startDate != "") {
            findViewById<TextView>(R.id.tvBonusDuration).text =
                "$startDate - $endDate"
        }
        // With no slabs, the target, reward, status and rate views keep what the layout or
        // setupRecycler gave them, and only criteria can fill the eligibility text.
        if (bonusRateDTOsList.isNotEmpty()) {
            // Set true only by the last-slab case of the second loop. When true, the screen shows
            // progress (the to-earn message and an almost-there or lagging-behind status) instead
            // of the congratulation.
            var isOpenEnded = false
            // Both loops depend on this order. Index 1 is the first slab after reversal, and
            // bonusRateDTOsList[index] is the slab after the current one.
            bonusRateDTOsList.reverse()
            val bonusType = bonusDetailsResponseModel.data!!.orderType!!
            // Holds orders or hours depending on bonusType. The same arithmetic serves both and
            // differs only in the +1 used for orders.
            val totalCompletedOrders = bonusDetailsResponseModel.data!!.totalCompletedCount!!
            var rewardEarned = 0.0
            // Sum the reward of every slab already reached
            for (item in bonusRateDTOsList) {
                var isOpenEndedRate = false
                // Only slabs whose fromValue the count has reached contribute anything. Because of
                // this check, the "< fromValue" branches inside are never taken in this loop.
                if (bonusDetailsResponseModel.data!!.totalCompletedCount!! >= item.fromValue!!) {
                    // A slab whose rateType is not "Per_Order" pays its rate once as a flat amount
                    // when reached, whatever its toValue.
                    if (item.rateType!! == "Per_Order") {
                        // Order counts are inclusive. A slab from 10 to 20 covers 11 orders: at 15
                        // orders and rate 5 it adds 5 × (15 − 10 + 1) = 30, and at 25 orders it is
                        // capped at 5 × 11 = 55.
                        if (bonusType == "ORDER_COUNT") {
                            // A toValue of 0.0 marks a slab with no upper bound. Its span runs
                            // from fromValue up to the current count.
                            if (item.toValue!! == 0.0) {
                                isOpenEndedRate = true
                            }

                            if (isOpenEndedRate) {
                                if (totalCompletedOrders < item.fromValue!!) {
                                    rewardEarned += (item.rate!!) * (1.0)
                                } else {
                                    rewardEarned += ((item.rate!!) * (totalCompletedOrders - item.fromValue!! + 1))
                                }
                            } else {
                                // Past the upper bound the whole slab is paid; inside it, only up
                                // to the current count.
                                if (totalCompletedOrders > item.toValue!!) {
                                    rewardEarned += ((item.rate!!) * (item.toValue!! - item.fromValue!! + 1))
                                } else {
                                    if (totalCompletedOrders > item.fromValue!!) {
                                        rewardEarned += ((item.rate!!) * (totalCompletedOrders - item.fromValue!! + 1))
                                    } else {
                                        // Reached exactly at fromValue, one order counts, which
                                        // matches what the +1 formula gives.
                                        rewardEarned += (item.rate!!) * (1.0)
                                    }
                                }
                            }
                        } else {
                            // Hours are measured without the +1. A slab from 10 to 20 at rate 5
                            // adds 5 × (15 − 10) = 25 at 15 hours, and 5 × 10 = 50 past 20 hours.
                            if (item.toValue!! == 0.0) {
                                isOpenEndedRate = true
                            }

                            if (isOpenEndedRate) {
                                if (totalCompletedOrders < item.fromValue!!) {
                                    rewardEarned += (item.rate!!) * (0.0)
                                } else {
                                    rewardEarned += ((item.rate!!) * (totalCompletedOrders - item.fromValue!!))
                                }
                            } else {
                                if (totalCompletedOrders > item.toValue!!) {
                                    rewardEarned += ((item.rate!!) * (item.toValue!! - item.fromValue!!))
                                } else {
                                    if (totalCompletedOrders > item.fromValue!!) {
                                        rewardEarned += ((item.rate!!) * (totalCompletedOrders - item.fromValue!!))
                                    } else {
                                        // Reached exactly at fromValue, an hours slab adds
                                        // nothing.
                                        rewardEarned += (item.rate!!) * (0.0)
                                    }
                                }
                            }
                        }
                    } else {
                        rewardEarned += item.rate!!
                    }
                }

            }
            // Overwritten on every pass. After the loop it holds the formatted reward of the slab
            // where the loop broke off, or of the last slab if no break happened.
            var eligibileReward = ""

            // First holds the reward amount of the slab being examined. In the last-slab case it
            // is reused as a completion percentage.
            var foundNextReward = 0.0
            // 1-based after the increment, so it equals the position of the following slab in
            // bonusRateDTOsList.
            var index = 0


            // Pick the slab shown as the next target together with its reward
            for (item in bonusRateDTOsList) {
                index++
                if (item.rateType!! == "Per_Order") {

                    // These formulas mirror the first loop but have no reached-check. A slab not
                    // yet reached is valued at one unit of its rate, so a future target with rate
                    // 5 shows 5.
                    if (bonusType == "ORDER_COUNT") {
                        if (item.toValue!! == 0.0) {
                            if (totalCompletedOrders < item.fromValue!!) {
                                foundNextReward = ((item.rate!!) * (1.0))
                            } else {
                                foundNextReward =
                                    ((item.rate!!) * (totalCompletedOrders - item.fromValue!! + 1))
                            }
                        } else {
                            if (totalCompletedOrders > item.toValue!!) {
                                foundNextReward =
                                    ((item.rate!!) * (item.toValue!! - item.fromValue!! + 1))
                            } else {
                                if (totalCompletedOrders > item.fromValue!!) {
                                    foundNextReward =
                                        ((item.rate!!) * (totalCompletedOrders - item.fromValue!! + 1))
                                } else {
                                    foundNextReward = ((item.rate!!) * (1.0))
                                }
                            }
                        }
                    } else {
                        // Unlike in the first loop, an hours slab not yet reached is valued at one
                        // unit of its rate rather than 0.
                        if (item.toValue!! == 0.0) {
                            if (totalCompletedOrders < item.fromValue!!) {
                                foundNextReward = ((item.rate!!) * (1.0))
                            } else {
                                foundNextReward =
                                    ((item.rate!!) * (totalCompletedOrders - item.fromValue!!))
                            }
                        } else {
                            if (totalCompletedOrders > item.toValue!!) {
                                foundNextReward =
                                    ((item.rate!!) * (item.toValue!! - item.fromValue!!))
                            } else {
                                if (totalCompletedOrders > item.fromValue!!) {
                                    foundNextReward =
                                        ((item.rate!!) * (totalCompletedOrders - item.fromValue!!))
                                } else {
                                    foundNextReward = ((item.rate!!) * (1.0))
                                }
                            }
                        }
                    }
                    eligibileReward = currency + CommonUtility.formatNumber(foundNextReward)
                } else {
                    // A flat slab shows its rate, or 0 when the rate is missing.
                    eligibileReward = currency + CommonUtility.formatNumber(item.rate ?: 0.0)
                }
                // Case 1: the first slab after reversal is already reached. The target line names
                // that slab's threshold and the loop ends.
                if (index == 1 && bonusDetailsResponseModel.data!!.totalCompletedCount!! >= item.fromValue!!) {

                    // Below 2 units the singular "order" or "hour" label is used, so a fromValue
                    // of 1 reads as "1 order".
                    if (item.fromValue!! < 2) {
                        if (bonusDetailsResponseModel.data!!.orderType == "ORDER_COUNT") {
                            orderType = CommonUtility.getLabel(
                                "order",
                                getString(R.string.order),
                                labelsRepository
                            )
                        } else {
                            orderType = CommonUtility.getLabel(
                                "hour",
                                getString(R.string.hour),
                                labelsRepository
                            )
                        }
                    }
                    val unitLabel = orderType.lowercase(Locale.ROOT)
                    // Defaults to the threshold. At exactly fromValue it stays plain, for example
                    // "10". Beyond fromValue, a bounded per-order slab that is fully passed shows
                    // its toValue instead; otherwise "+" is appended, so an open-ended slab from
                    // 10 at a count of 15 gives "10+".
                    var value = CommonUtility.formatNumber(item.fromValue!!).toString()
                    var isCompleteOrderCount = false
                    if (totalCompletedOrders > item.fromValue!!) {
                        if (item.rateType == "Per_Order" && item.toValue != 0.0) {
                            if (totalCompletedOrders > item.toValue!!) {
                                value = CommonUtility.formatNumber(item.toValue!!).toString()
                                isCompleteOrderCount = true
                            }
                        }
                        if (!isCompleteOrderCount) {
                            value += "+"
                        }
                    }
                    CommonUtility.getLabel(
                        "completed",
                        getString(R.string.completed), labelsRepository
                    )
                    // Joins the localized "complete" label, the value and the lower-cased unit
                    // with single spaces.
                    description = "${CommonUtility.getLabel(
                        "complete",
                        getString(R.string.complete), labelsRepository
                    )}" + " " + value + " " + unitLabel
                    break
                } else if (totalCompletedOrders < item.fromValue!! ||
                    (totalCompletedOrders > item.fromValue!! && totalCompletedOrders < item.toValue!! && item.rateType == "Per_Order")
                ) {

                    // Case 2: this slab is not reached yet, or the count lies strictly inside a
                    // bounded per-order slab. The target line then shows the amount still missing
                    // for this slab's threshold.
                    if (item.fromValue!! < 2) {
                        if (bonusDetailsResponseModel.data!!.orderType == "ORDER_COUNT") {
                            orderType = CommonUtility.getLabel(
                                "order",
                                getString(R.string.order),
                                labelsRepository
                            )
                        } else {
                            orderType = CommonUtility.getLabel(
                                "hour",
                                getString(R.string.hour),
                                labelsRepository
                            )
                        }
                    }
                    val unitLabel = orderType.lowercase(Locale.ROOT)
                    var nextReward = ""
                    // For hours, the remaining amount comes from CommonUtility.getRemainingHours.
                    // For orders it is fromValue minus the count, so 20 − 17 = 3.
                    if (bonusDetailsResponseModel.data!!.orderType != "ORDER_COUNT") {
                        nextReward =
                            CommonUtility.getRemainingHours(item.fromValue!!, totalCompletedOrders).toString()
                    } else {
                        nextReward =
                            CommonUtility.formatNumber(item.fromValue!! - bonusDetailsResponseModel.data!!.totalCompletedCount!!)
                                ?: ""
                    }
                    description = "${CommonUtility.getLabel(
                        "complete",
                        getString(R.string.complete), labelsRepository
                    )}" + " " + nextReward + " " + unitLabel
                    // bonusRateDTOsList[index] is the next slab in the reversed list. If the count
                    // has already reached it, the loop stops here and keeps this slab's reward and
                    // target line; otherwise a later slab may overwrite both.
                    if (index <= bonusRateDTOsList.size - 1) {
                        if (totalCompletedOrders >= bonusRateDTOsList[index]
                                .fromValue!!
                        ) {
                            if (bonusDetailsResponseModel.data!!.orderType != "ORDER_COUNT") {
                                nextReward = CommonUtility.getRemainingHours(
                                    item.fromValue!!, totalCompletedOrders
                                ).toString()
                            } else {
                                nextReward =
                                    CommonUtility.formatNumber(
                                        item.fromValue!! - bonusDetailsResponseModel.data!!.totalCompletedCount!!
                                    )
                                        ?: ""
                            }
                            description = "${CommonUtility.getLabel(
                                "complete",
                                getString(R.string.complete),
                                labelsRepository
                            )}" + " " + nextReward + " " + unitLabel
                            break
                        }
                    }
                    // The last slab in the list is still not reached, which switches the screen to
                    // progress mode.
                    if (index == bonusRateDTOsList.size) {
                        if (totalCompletedOrders < item.fromValue!!) {
                            if (bonusDetailsResponseModel.data!!.orderType != "ORDER_COUNT") {
                                nextReward = CommonUtility.getRemainingHours(
                                    item.fromValue!!, totalCompletedOrders
                                ).toString()
                            } else {
                                nextReward =
                                    CommonUtility.formatNumber(
                                        item.fromValue!! - bonusDetailsResponseModel.data!!.totalCompletedCount!!
                                    )
                                        ?: ""
                            }
                            description =
                                "${CommonUtility.getLabel("complete", getString(R.string.complete), labelsRepository)}" + " " + nextReward + " " + unitLabel
                            isOpenEnded = true
                            // The share of this slab's threshold already achieved, used to pick
                            // the status icon. For example, 17 of 20 gives 85.0 ("almost there"),
                            // and 10 of 20 gives 50.0 ("lagging behind").
                            foundNextReward = 100 * (totalCompletedOrders / item.fromValue!!)
                            break
                        }
                    }
                }
            }
            // Keeps the bare target line for the to-earn sentence, because description is cleared
            // or bulleted next.
            val completeText = description
            if (description != "") {
                findViewById<TextView>(R.id.tvBonusTarget).text = description
                // In progress mode the target reappears later in the to-earn sentence, so it is
                // dropped here. Otherwise it becomes the first eligibility bullet.
                if (!isOpenEnded) description = "\u2022 $description" else description = ""
            }
            // A positive bonusAmount on a "GUARANTEED" bonus shows that fixed amount. In every
            // other case the reward of the slab chosen above is shown.
            if (eligibileReward != "") {
                if (bonusDetailsResponseModel.data!!.bonusAmount!! > 0.0) {
                    if (bonusDetailsResponseModel.data!!.type!! == "GUARANTEED") {
                        findViewById<TextView>(R.id.tvBonusReward).text =
                            "$currency${CommonUtility.formatNumber(bonusDetailsResponseModel.data?.bonusAmount ?: 0.0)}"
                    } else findViewById<TextView>(R.id.tvBonusReward).text = eligibileReward
                } else findViewById<TextView>(R.id.tvBonusReward).text = eligibileReward
            }

            // Qualified view. The earnings shown come from the first loop's rewardEarned, unless a
            // guaranteed bonusAmount is set.
            if (!isOpenEnded) {
                showTitleView()
                var youearned = ""
                if (bonusDetailsResponseModel.data!!.bonusAmount!! > 0.0 && bonusDetailsResponseModel.data!!.type!! == "GUARANTEED") {
                    youearned = "$you_earned " + currency + CommonUtility.formatNumber(
                        bonusDetailsResponseModel.data?.bonusAmount ?: 0.0
                    )
                } else {
                    // A "GUARANTEED" bonus without a positive bonusAmount shows the summed reward
                    // as "you are eligible". Other types show it as "you earned".
                    if (bonusDetailsResponseModel.data!!.type!! == "GUARANTEED") youearned =
                        "$you_are_eligible " + currency + CommonUtility.formatNumber(rewardEarned) else youearned =
                        "$you_earned " + currency + CommonUtility.formatNumber(rewardEarned)
                }
                findViewById<TextView>(R.id.tvBonusStatus).text = youearned

                findViewById<TextView>(R.id.tvCongrats).text = CommonUtility.getLabel(
                    "congrats",
                    getString(R.string.congrats), labelsRepository
                )
                // Only the payout label is lower-cased. The .lowercase call applies to the "
                // ${...}" string alone, not to the whole concatenation.
                findViewById<TextView>(R.id.tvBonusMessage).text = "${
                    CommonUtility.getLabel(
                        "You have qualified for",
                        getString(R.string.you_have_qualified_for), labelsRepository
                    )
                }" + " " + by_bonus + "! " + CommonUtility.getLabel(
                    "This amount will be added to your",
                    getString(R.string.this_amount_will_be_added_to_your_current),
                    labelsRepository
                ) + " ${
                    CommonUtility.getLabel(
                        "payout_s",
                        getString(R.string.payout), labelsRepository
                    )
                }".lowercase(Locale.getDefault()) + "."
            } else {
                // Progress view. The congratulation is hidden, the message reads target, "to earn"
                // and reward, and that same sentence becomes the first eligibility bullet.
                hideTitleView()
                val to_earn = CommonUtility.getLabel(
                    "to_earn",
                    getString(R.string.to_earn), labelsRepository
                )
                description = "$completeText $to_earn $eligibileReward"
                findViewById<TextView>(R.id.tvBonusMessage).text = description
                description = "\u2022 $description"
                // Here foundNextReward is the percentage from the last-slab case, because
                // isOpenEnded is only ever set together with it.
                if (foundNextReward >= 80.0) {
                    findViewById<ImageView>(R.id.ivBonusStatus).setImageResource(R.drawable.ic_icon_almost_there)
                    findViewById<TextView>(R.id.tvBonusStatus).text = CommonUtility.getLabel(
                        "almost_there",
                        getString(R.string.almost_there), labelsRepository
                    )
                } else {
                    findViewById<ImageView>(R.id.ivBonusStatus).setImageResource(R.drawable.ic_lagging_behind)
                    findViewById<TextView>(R.id.tvBonusStatus).text = CommonUtility.getLabel(
                        "lagging_behind",
                        getString(R.string.lagging_behind), labelsRepository
                    )
                }
            }
            // A new adapter over the reversed list, with the real count and orderType. The layout
            // manager set in setupRecycler stays in place.
            bonusDetailsItemAdapter = BonusDetailsItemAdapter(
                bonusRateDTOsList,
                bonusDetailsResponseModel.data!!.totalCompletedCount!!,
                bonusDetailsResponseModel.data!!.orderType!!, this, labelsRepository!!, mPreferencesManager
            )
            findViewById<RecyclerView>(R.id.rvBonusRates).adapter = bonusDetailsItemAdapter
        }
        // Each criterion with a recognized fieldKey appends a bullet to description, preceded by a
        // blank line. Criteria with any other key add nothing.
        if (bonusDetailsResponseModel.data!!.bonusCriteria!!.isNotEmpty()) {
            // Collects the event start and end times into one line
            var timeRange = ""
            for (item in bonusDetailsResponseModel.data!!.bonusCriteria!!) {
                // Every criterion uses the same orders label as its subject.
                var name = orderLabel;
                // Weight is shown with a fixed "Kg" suffix. Volume and order value below use "cm3"
                // and the currency prefix in the same way.
                if (item.fieldKey == "weight") {

                    description =
                        "$description\n\n\u2022 $name " + CommonUtility.getLabel(
                            "weight_value",
                            getString(R.string.weight_value), labelsRepository
                        ) + " ${
                            CommonUtility.getLabel(
                                "greater_than",
                                getString(R.string.greater_than), labelsRepository
                            )
                        } ${item.value} Kg"
                }
                if (item.fieldKey == "volume") {
                    description =
                        "$description\n\n\u2022 $name ${
                            CommonUtility.getLabel(
                                "volume",
                                getString(R.string.volume_value), labelsRepository
                            )
                        } ${
                            CommonUtility.getLabel(
                                "greater_than",
                                getString(R.string.greater_than), labelsRepository
                            )
                        } ${item.value!!.capitalize()} cm3"
                }
                if (item.fieldKey == "orderValue") {
                    description =
                        "$description\n\n\u2022 $name ${
                            CommonUtility.getLabel(
                                "value",
                                getString(R.string.value), labelsRepository
                            )
                        } ${
                            CommonUtility.getLabel(
                                "greater_than",
                                getString(R.string.greater_than), labelsRepository
                            )
                        } $currency${item.value!!.capitalize()}"
                }
                if (item.fieldKey == "eventDay") {
                    description += "\n\n\u2022 ${
                        CommonUtility.getLabel(
                            "days",
                            getString(R.string.days), labelsRepository
                        )
                    }" + " - " + item.value!!.capitalize()
                }
                // Start times collect in timeRange. A second start time is placed in front of the
                // text already there.
                if (item.fieldKey == "eventStartTime") {
                    if (timeRange == "") {
                        timeRange =
                            "\n\n\u2022 ${
                                CommonUtility.getLabel(
                                    "time",
                                    getString(R.string.time), labelsRepository
                                )
                            }" + " - " + CommonUtility.getLabel(
                                "between",
                                getString(R.string.between),
                                labelsRepository
                            ) + " " + DateUtility.formatDate(
                                "HH:mm", "hh:mm aa",
                                item.value
                            )
                    } else {
                        timeRange =
                            "\n\n\u2022 ${
                                CommonUtility.getLabel(
                                    "time",
                                    getString(R.string.time), labelsRepository
                                )
                            }" + " - " + CommonUtility.getLabel(
                                "between",
                                getString(R.string.between),
                                labelsRepository
                            ) + " " + DateUtility.formatDate(
                                "HH:mm", "hh:mm aa",
                                item.value
                            ) + timeRange
                    }

                }
                // The time range reaches description only here, so a start time appears only if an
                // eventEndTime entry comes after it.
                if (item.fieldKey == "eventEndTime") {
                    timeRange = "${timeRange} ${
                        CommonUtility.getLabel(
                            "and",
                            getString(R.string.and), labelsRepository
                        )
                    }" + " " + DateUtility.formatDate(
                        "HH:mm", "hh:mm aa",
                        item.value
                    )
                    description += timeRange

                }
                if (item.fieldKey == "orderType") {
                    description += "\n\n\u2022 $name ${
                        CommonUtility.getLabel(
                            "type",
                            getString(R.string.type), labelsRepository
                        )
                    } " + item.value!!.capitalize()
                }
                // Unlike the other bullets, skillSet puts the lower-cased orders label after the
                // "skill required for" label.
                if (item.fieldKey == "skillSet") {
                    description += "\n\n\u2022 ${
                        CommonUtility.getLabel(
                            "skill_required_for",
                            getString(R.string.skill_required_for),labelsRepository
                            )
                          }" + " " + name.lowercase(Locale.ROOT) + " - " + item.value!!.capitalize()
                }
                if (item.fieldKey == "paymentMode") {
                    description += "\n\n\u2022 $name ${
                        CommonUtility.getLabel(
                            "payment_mode",
                            getString(R.string.payment_mode),labelsRepository
                        )
                    } " + item.value!!.capitalize()
                }
            }
        }
        // When nothing was built, tvEligibility keeps its text from the layout.
        if (description != "") {
            findViewById<TextView>(R.id.tvEligibility).text = description
        }


    }

    /**
     * Used only in progress mode. showTitleView makes the view visible again in the qualified
     * view.
     */
    private fun hideTitleView() {
        findViewById<TextView>(R.id.tvCongrats).visibility = View.GONE
    }

    /**
     * Must run before bindBonusDetails, because it fills currency, the status prefixes, by_bonus
     * and orderLabel, which the data binding reads. Each text is looked up through
     * CommonUtility.getLabel with a key, a string resource and labelsRepository.
     */
    private fun bindLabels() {

        by_orders = CommonUtility.getLabel(
            "Orders",
            getString(R.string.by_order), labelsRepository
        )

        by_bonus = CommonUtility.getLabel(
            "bonus_s",
            getString(R.string.by_bonus), labelsRepository
        )
        // The stored "cur_symbol_" value is itself used as the label key for the currency, with
        // the rupee symbol resource passed alongside it.
        val cur_symbol = mPreferencesManager.readString(
            "cur_symbol_"
        )
        currency = CommonUtility.getLabel(
            cur_symbol,
            getString(R.string.rupee_symbol),labelsRepository, false
        )
        you_earned = "${
            CommonUtility.getLabel(
                "you_earned",
                getString(R.string.you_earned), labelsRepository
            )
        }"
        you_are_eligible = "${
            CommonUtility.getLabel(
                "you_are_eligible",
                getString(R.string.you_are_eligible), labelsRepository
            )
        }"

        orderLabel =
            CommonUtility.getLabel(
                "Orders",
                getString(R.string.orders),
                labelsRepository,
                true
            )

        // The same two-part title that setupToolbar builds for the toolbar.
        findViewById<TextView>(R.id.tvBonusDetailsTitle).text =
            CommonUtility.getLabel(
                "bonus_s",
                getString(R.string.by_bonus),labelsRepository
            )+ " " + CommonUtility.getLabel(
                "Details",
                getString(R.string.details),labelsRepository
            )
        findViewById<TextView>(R.id.tvEligibilityTitle).text =
            CommonUtility.getLabel(
                "eligibility",
                getString(R.string.eligibility), labelsRepository
            )
        findViewById<Button>(R.id.btnContinue).text =
            CommonUtility.getLabel(
                "Continue",
                getString(R.string.Continue), labelsRepository
            )
    }

    private fun showTitleView() {
        findViewById<TextView>(R.id.tvCongrats).visibility = View.VISIBLE
    }

    /**
     * Sets a default title, which bindBonusDetails replaces with the profile name when one is
     * present. The home-as-up arrow enabled here is handled in onOptionsItemSelected.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.layout_toolbar);
        val navTitle = toolbar.findViewById<TextView>(
            R.id.tv_title
        )
        navTitle.text =
            CommonUtility.getLabel(
                "bonus_s",
                getString(R.string.by_bonus),labelsRepository
            )+ " " + CommonUtility.getLabel(
                "Details",
                getString(R.string.details),labelsRepository
            )
        toolbar.setPadding(5, 0, 0, 0)
        toolbar.setContentInsetsAbsolute(0, 0)
        toolbar.navigationIcon = AppCompatResources.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        findViewById<View>(R.id.viewDivider).visibility =
            View.GONE
    }

    /**
     * Called before the request, so the list has an adapter and a layout manager from the start.
     * This first adapter is built over the still-empty list, with a count of 0.0 and an empty
     * order type. Nested scrolling is turned off for the list.
     */
    private fun setupRecycler() {
        bonusDetailsItemAdapter = BonusDetailsItemAdapter(
            bonusRateDTOsList,
            0.0,
            "",
            this,labelsRepository!!,mPreferencesManager
        )
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvBonusRates).apply {
            layoutManager = this@BonusDetailsActivity.layoutManager
            adapter = this@BonusDetailsActivity.bonusDetailsItemAdapter
            this@apply.isNestedScrollingEnabled = false
        }
        // Continue closes the screen the same way the toolbar's back arrow does.
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            CommonUtility.finishActivity(this)
        }
    }

    /**
     * Order matters. Views and labels are prepared first, and the receivers are created here so
     * that onResume can register them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bonus_details)
        setupToolbar()
        bindLabels()
        bonusDetailsBroadcastReceiver = NotificationBroadcastReceiver(this)
        voipCallBroadcastReceiver = VoipCallBroadcastReceiver(this)
        // Stores "R_PAYOUT" under "access_update_activity_redirect" every time the screen is
        // created.
        mPreferencesManager.writeString(
            "access_update_activity_redirect",
            "R_PAYOUT"
        )
        // Without either id extra, no request is made and the screen shows only its labels and
        // empty views.
        if (this.intent.hasExtra("dmBonusId") || this.intent.hasExtra(
                "bonusId"
            )
        ) {
            if (this.intent.hasExtra("dmBonusId")) {
                // The extra must hold an Int; any other Serializable makes the cast throw.
                dmbonusID =
                    this.intent.extras!!.getSerializable("dmBonusId") as Int
            }
            if (this.intent.hasExtra("bonusId")) {
                bonusID =
                    this.intent.extras!!.getSerializable("bonusId") as Int
            }
            setupRecycler()
            // The progress view stays visible until a BonusDetails error or data result arrives.
            findViewById<View>(R.id.progressView).visibility = View.VISIBLE
            // The two ids travel as the last two arguments, as strings. The other arguments are
            // passed as 0 and empty strings.
            payoutViewModel.handleAction(
                PayoutAction.BonusDetails,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                dmbonusID.toString(),
                bonusID.toString()
            )
            payoutViewModel.payoutResult.observe(
                this
            ) { responseState ->
                responseState.error?.let { result ->
                    if (result is PayoutError.BonusDetails) {
                        // Both branches hide the progress view. Results of any other kind are
                        // ignored by this screen.
                        if (findViewById<View>(R.id.progressView).visibility == View.VISIBLE) {
                            findViewById<View>(R.id.progressView).visibility =
                                View.GONE
                        }
                        // Errors are only logged. The user sees no message and the screen stays
                        // open.
                        LoggerUtility.d(
                            "BonusDetailedActivity",
                            result.message
                        )
                    }
                }
                responseState.data?.let { result ->
                    if (result is PayoutData.BonusDetails) {
                        if (findViewById<View>(R.id.progressView).visibility == View.VISIBLE) {
                            findViewById<View>(R.id.progressView).visibility =
                                View.GONE
                        }
                        // A bonusId of 0 in the response means there are no details to show, so a
                        // short toast appears and the screen closes.
                        if (result.response.data!!.bonusId!! != 0) {
                            bonusDetailsResponseModel = result.response
                            bindBonusDetails()
                        }else{
                            Toast.makeText(
                                this,
                                "Bonus Details not available",
                                Toast.LENGTH_SHORT
                            ).show()
                            this.finish()
                        }
                    }
                }
            }
        }


    }

    /**
     * Every item returns true, so every selection counts as handled, but only the home item
     * triggers an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                CommonUtility.finishActivity(this)
            }
        }
        return true
    }

    /**
     * Removes both receivers that onResume registered. Any exception from unregistering is logged
     * and otherwise ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(bonusDetailsBroadcastReceiver!!)
            if (voipCallBroadcastReceiver != null) {
                LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(voipCallBroadcastReceiver!!)
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Re-registers the receivers each time the screen returns to the front, and refreshes the
     * sync, break, VoIP and access-update banners provided by BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
            R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true)
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        // Logs a screen-view event whose parameters come from CommonUtility.getScreenName for
        // "Bonus Details".
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(
                "Bonus Details",
                this
            )
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            bonusDetailsBroadcastReceiver!!,
            IntentFilter("DASHBOARD_UPDATE")
        )
        if (voipCallBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                voipCallBroadcastReceiver!!,
                IntentFilter("TWILIO_VOIP_CALL_UPDATE")
            )
        }
        setupVoipBanner(
            R.id.llVoipCallBanner,
            R.id.fabVoipCallMicBanner,
            R.id.tvVoipCallCallerIdBanner,
            R.id.tvVoipCallCalStatusBanner,
            R.id.cmVoipCallBanner,
            R.id.fabVoipCallEndBanner,
        )
        // The battery snackbar is anchored on parentLayout and is shown only when the helper's
        // condition holds.
        showBatteryAlertSnackBarIfRequired {
            val view = findViewById<View>(R.id.parentLayout)
            showBatteryAlertSnackBar(view)

        }
        setupAccessUpdateBanner(
            R.id.llOnBreakBanner,
            R.id.dividerAccessUpdateBanner,
            R.id.rlAccessUpdateBanner,
            R.id.tvAccessUpdateBanner,
            R.id.imgAccessUpdateCloseBanner,
        )

    }

}
