package com.norvalia.tracknext.ui.payout.viewmodel

/**
 * One result of PayoutViewModel: either data or an error.
 */
data class PayoutResult(val data: PayoutData? = null, val error: PayoutError? = null)
