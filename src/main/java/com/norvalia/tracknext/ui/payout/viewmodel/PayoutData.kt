/*
 * Each subtype is named after the request that produced it, so observers tell results apart by
 * subtype rather than by response class. Two pairs share a response class. CurrentEarnings and
 * CurrentEarningsRefresh both wrap CurrentEarningsResponseModel, and EarningsByDate and
 * EarningsByPeriod both wrap EarningByDateResponseModel.
 */
package com.norvalia.tracknext.ui.payout.viewmodel

import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusDetailsResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusListResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.CurrentEarningsResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.EarningByDateResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.EarningByPayoutResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.OrderListResponseModel

/**
 * A parsed payout response, one subtype per request.
 */
sealed class PayoutData {
    data class CurrentEarnings(val response: CurrentEarningsResponseModel) : PayoutData()
    /**
     * An observer that wants both current-earnings results must match this subtype as well as
     * CurrentEarnings, as CurrentEarningFragment does.
     */
    data class CurrentEarningsRefresh(val response: CurrentEarningsResponseModel) : PayoutData()
    data class EarningsByDate(val response: EarningByDateResponseModel) : PayoutData()
    data class EarningsByPeriod(val response: EarningByDateResponseModel) : PayoutData()
    data class EarningsByPayout(val response: EarningByPayoutResponseModel) : PayoutData()
    data class OrderList(val response: OrderListResponseModel) : PayoutData()
    data class BonusList(val response: BonusListResponseModel) : PayoutData()
    data class BonusDetails(val response: BonusDetailsResponseModel) : PayoutData()
}
