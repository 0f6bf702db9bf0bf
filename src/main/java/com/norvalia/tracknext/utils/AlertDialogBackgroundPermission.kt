/*
 * Builds and shows a non-cancelable, single-action alert dialog over an Activity.
 * showSingleButtonAlertDialog inflates a custom layout, applies a gradient background and a bounce
 * animation, and fills in the title, message, optional image and button text. It then wires the
 * apply button and the close icon to the optional DialogOkClickListener. It returns the shown
 * Dialog, or null when the activity is finishing or setup throws; a thrown exception is sent to
 * Crashlytics and logged.
 */
package com.norvalia.tracknext.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.ui.custom.BounceAnimation

class AlertDialogBackgroundPermission {

    companion object {
        //////single button alert box/////////
        @JvmStatic
        fun showSingleButtonAlertDialog(context: Context, title: String?, message: String?, imageDrawable: Int, txtApply: String?, onDialogOkClickListener: DialogOkClickListener?): Dialog? {
            try {
                // The context must be an Activity; any other Context throws ClassCastException,
                // which the catch below turns into a null return.
                if ((context as Activity).isFinishing)
                    return null
                val dialog = Dialog(context, R.style.PromoCustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Neither outside touches nor the back key close the dialog, so only the apply
                // button and the close icon dismiss it.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.custom_dialog_background_permission)
                val window = dialog.window
                window!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.alert_gradient_bg))
                val ll_dialog = dialog.findViewById<View>(R.id.dialog_upper_layout) as RelativeLayout
                BounceAnimation(context as Activity?).loadAnimation(ll_dialog)
                val tv_title = dialog.findViewById<View>(R.id.title) as TextView
                val tv_message = dialog.findViewById<View>(R.id.message) as TextView
                val btn_cancel = dialog.findViewById<View>(R.id.cancel_button) as Button
                val btn_apply = dialog.findViewById<View>(R.id.apply_button) as Button
                val iv_alert_image = dialog.findViewById<View>(R.id.iv_alert_image) as ImageView
                // -1 keeps the layout's own image; any other value is used as a drawable resource
                // id.
                if (imageDrawable != -1) {
                    iv_alert_image.setImageResource(imageDrawable)
                }
                val ib_cancel = dialog.findViewById<View>(R.id.ib_cancel) as ImageButton
                ib_cancel.visibility = View.VISIBLE
                ib_cancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onDialogOkClickListener?.onCancelled()
                        dialog.dismiss()
                    }
                })
                // A null or empty title hides the title view instead of leaving a blank row.
                if (TextUtils.isEmpty(title)) {
                    tv_title.visibility = View.GONE
                } else {
                    tv_title.text = title
                }
                tv_message.text = message
                btn_cancel.visibility = View.GONE
                btn_apply.background = ContextCompat.getDrawable(context, R.drawable.apply_single_button_bg_selector)
                btn_apply.text = txtApply
                btn_apply.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The listener runs before dismissal; with a null listener the button
                        // still closes the dialog.
                        onDialogOkClickListener?.onOKClick()
                        dialog.dismiss()
                    }
                })
                // The activity may have started finishing during setup, so it is checked again; if
                // so, null is returned and the dialog is never shown.
                if (!context.isFinishing) {
                    dialog.show()
                    return dialog
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                LoggerUtility.PrintTrace(e)
            }
            return null
        }
    }
}
