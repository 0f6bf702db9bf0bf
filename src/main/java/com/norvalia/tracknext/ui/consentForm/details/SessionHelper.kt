package com.norvalia.tracknext.ui.consentForm.details

import javax.inject.Inject

/**
 * Session helper the consent form screen holds; the screen calls none of its members.
 */
class SessionHelper @Inject constructor()
