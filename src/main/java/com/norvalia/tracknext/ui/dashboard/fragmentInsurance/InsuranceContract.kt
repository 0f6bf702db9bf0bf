package com.norvalia.tracknext.ui.dashboard.fragmentInsurance

/**
 * View side of the insurance tab; the fragment reads its flags itself, so the contract has no
 * members.
 */
interface InsuranceContract
