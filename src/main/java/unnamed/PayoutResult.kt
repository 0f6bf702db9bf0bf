package unnamed

/**
 * One result of PayoutViewModel: either data or an error.
 */
data class PayoutResult(val data: PayoutData? = null, val error: PayoutError? = null)
