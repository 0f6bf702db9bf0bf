/*
 * A click listener that closes the given call dialog whenever the attached view is clicked.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import android.app.Dialog
import android.view.View

class CurrentOrderPhoneCallDismissListener(private val callDialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) { //hide the dialog
        callDialog.dismiss()
    }
}
