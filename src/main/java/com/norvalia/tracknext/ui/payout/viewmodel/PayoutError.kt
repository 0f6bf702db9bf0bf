/*
 * The subtype tells the observer which request failed. There are six subtypes against eight
 * PayoutAction kinds, so some requests share one. Which requests report as Earnings is decided
 * where the error is built.
 */
package com.norvalia.tracknext.ui.payout.viewmodel

/**
 * A failed payout request: the text to show and a code, one subtype per request.
 */
sealed class PayoutError(open val message: String, open val code: Int) {
    data class CurrentEarnings(override val message: String, override val code: Int) : PayoutError(message, code)
    data class EarningsByDate(override val message: String, override val code: Int) : PayoutError(message, code)
    data class Earnings(override val message: String, override val code: Int) : PayoutError(message, code)
    data class OrderList(override val message: String, override val code: Int) : PayoutError(message, code)
    data class BonusList(override val message: String, override val code: Int) : PayoutError(message, code)
    data class BonusDetails(override val message: String, override val code: Int) : PayoutError(message, code)
}
