package com.norvalia.tracknext.ui.help

import androidx.annotation.DrawableRes

/**
 * One battery saving tip: an icon, a title and its explanation.
 */
data class BatteryTip(@DrawableRes val icon: Int, val title: String, val content: String)
