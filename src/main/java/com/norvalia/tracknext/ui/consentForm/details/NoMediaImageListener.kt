package com.norvalia.tracknext.ui.consentForm.details

import android.view.View
import android.widget.ImageView
import com.norvalia.fieldforce.R
import unnamed.lv5

/** Image loading listener that shows the no-media placeholder in the given image view. **/
class NoMediaImageListener(private val mImageView: ImageView) : lv5() {
    /**
     * Sets the placeholder first, then still runs the base handling for the same call.
     */
    override fun a(imageUri: String, view: View) {
        mImageView.setImageResource(R.drawable.no_media)
        super.a(imageUri, view)
    }
}
