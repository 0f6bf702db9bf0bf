/*
 * Inflates the adult e-signature note layout into itself at construction, binds its text view and
 * looks up a default note label. setTextForNote replaces the shown text with whatever string it is
 * given.
 */
package com.norvalia.tracknext.ui.custom.adultEsign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.norvalia.fieldforce.R
import javax.inject.Inject
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import unnamed.BaseAdultEsignNoteComponent

class AdultEsignNoteComponent @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : BaseAdultEsignNoteComponent(context, attrs, defStyleAttr) {

    // loadDefaultNote runs from init and reads this, so it must already be set by then.
    @Inject
    lateinit var labelsRepository: LabelsRepository

    // Null until loadDefaultNote runs, and setTextForNote does not read or change it.
    private var defaultNoteText: String? = null

    @BindView(R.id.txt_esign_adult_note)
    lateinit var txtEsignAdultNote: TextView

    init {
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.adult_esign_note, this, true)
        ButterKnife.bind(this, view)
        loadDefaultNote()
    }

    fun setTextForNote(textNote: String) {
        txtEsignAdultNote.text = textNote
    }

    fun loadDefaultNote() {
        // The lookup key is the full note sentence itself, and the bundled string resource is
        // passed alongside it.
        defaultNoteText = CommonUtility.getLabel("Get the recipient\\'s e-signature for the pickup/delivery confirmation. Validate the identity to confirm that the signatory is an adult.",
                resources.getString(R.string.adult_esign_info_note), labelsRepository)
    }
}
