/*
 * Inflates the e-signature frame layout into itself at construction, binds its title text and
 * image frame, and loads two title labels up front. setAdultSignatureTitle then shows one label or
 * the other, and setFrameVisible shows or removes the image frame.
 */
package com.norvalia.tracknext.ui.custom.adultEsign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.norvalia.fieldforce.R
import javax.inject.Inject
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import unnamed.BaseAdultEsignFrameComponent

class AdultEsignFrameComponent @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseAdultEsignFrameComponent(context, attrs, defStyleAttr) {

    // loadLabels reads this during construction, so it must already be set when init runs.
    @Inject lateinit var labelsRepository: LabelsRepository
    private lateinit var adultEsignature: String
    private lateinit var eSignature: String
    @BindView(R.id.txt_esign) lateinit var txtEsign: TextView
    @BindView(R.id.frame_for_esign_image) lateinit var frameForEsignImage: FrameLayout

    init {
        initView()
    }

    fun loadLabels() {
        // Each label comes from CommonUtility.getLabel, which is given a key, the bundled string
        // resource and the repository.
        eSignature = CommonUtility
                .getLabel("e_signature", getResources().getString(R.string.e_signature),
                        labelsRepository)
        adultEsignature = CommonUtility
                .getLabel(
                        "adult_e_signature", getResources().getString(
                        R.string.adult_e_signature
                ), labelsRepository
                )
    }

    fun initView() {
        val view: View = LayoutInflater.from(getContext()).inflate(R.layout.adult_esign, this, true)
        ButterKnife.bind(this, view)
        loadLabels()
    }

    fun setAdultSignatureTitle(isAdultSignature: Boolean) {
        val title: String = if (isAdultSignature) adultEsignature else eSignature
        txtEsign.setText(title)
    }

    fun setFrameVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden frame takes no layout space.
        frameForEsignImage.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
}
