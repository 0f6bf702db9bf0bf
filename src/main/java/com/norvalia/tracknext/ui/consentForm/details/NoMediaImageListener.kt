package com.norvalia.tracknext.ui.consentForm.details

import android.view.View
import android.widget.ImageView
import com.norvalia.fieldforce.R
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

/** Image loading listener that shows the no-media placeholder in the given image view. **/
class NoMediaImageListener(private val mImageView: ImageView) : SimpleImageLoadingListener() {
    /**
     * Sets the placeholder first, then still runs the base handling for the same call.
     */
    override fun onLoadingStarted(imageUri: String?, view: View?) {
        mImageView.setImageResource(R.drawable.no_media)
        super.onLoadingStarted(imageUri, view)
    }
}
