/*
 * Lists the request kinds as singleton objects, so a when over PayoutAction can be exhaustive and
 * each kind is compared by identity.
 */
package com.norvalia.tracknext.ui.payout.activity

/**
 * The requests the payout screens hand to PayoutViewModel.handleAction.
 */
sealed class PayoutAction {
    object CurrentEarnings : PayoutAction()
    object CurrentEarningsRefresh : PayoutAction()
    object OrderList : PayoutAction()
    object BonusList : PayoutAction()
    object EarningsByPeriod : PayoutAction()
    object EarningsByDate : PayoutAction()
    object EarningsByPayout : PayoutAction()
    object BonusDetails : PayoutAction()
}
