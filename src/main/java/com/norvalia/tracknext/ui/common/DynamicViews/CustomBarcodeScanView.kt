/*
 * Drives one barcode or transaction-ID field of a dynamic form, described by a
 * DynamicStructureModel. It has a text input, a scan icon and a generate icon. One constructor
 * binds to a view that already exists in a larger tree, found by the model's id as tag. The other
 * inflates a fresh layout and wires the listeners. Each text change re-runs validation, which sets
 * isValid and the model's strError, and pushes the text to the DynamicHelperClickListener.
 * populateJson calls validate before it reads isValid, then writes the field's key, value and type
 * into the caller's JSONObject.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.ClientPropertyRepository
import unnamed.CrashLogger
import unnamed.DynamicHelperClickListener
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.MapsSetup
import unnamed.NewCashTransactionModel
import unnamed.PreferencesManager

class CustomBarcodeScanView {

    @JvmField @BindView(R.id.tilHeading) var tilHeading: TextInputLayout? = null
    @JvmField @BindView(R.id.etGeoTagValue) var etGeoTagValue: EditText? = null
    @JvmField @BindView(R.id.rlParent) var rlParent: RelativeLayout? = null


    private val TAG = CustomBarcodeScanView::class.java.simpleName

    private var mView: View? = null

    private var imgBarcode: ImageView? = null
    private var imgGenerate: ImageView? = null

    private var structureModel: DynamicStructureModel? = null
    private lateinit var mContext: Context

    /**
     * Written only by validate and read by populateJson right after a validate call.
     */
    private var isValid: Boolean = false
    private var heading: String? = null

    private var viewTAG: String? = null
    private lateinit var labelsRepository: LabelsRepository
    private var validations: DynamicStructureModel.ValidationBean? = null

    private var preferencesManager: PreferencesManager? = null

    private var clientPropertyRepository: ClientPropertyRepository? = null

    private var mDynamicHelperClickListener: DynamicHelperClickListener? = null

    private lateinit var newCashTransactionModel: NewCashTransactionModel


    companion object {

        /**
         * Runs once, when the class is first initialized and before any instance is built.
         */
        init {
            MapsSetup.initialize(true)
        }
    }

    /**
     * Binds to the child of mView tagged with the model's id. It neither calls setListeners nor
     * sets mDynamicHelperClickListener, so typing here triggers no validation.
     */
    constructor(mContext: Context, structureModel: DynamicStructureModel, mView: View?, labelsRepository: LabelsRepository, newCashTransactionModel: NewCashTransactionModel) {
        this.mContext = mContext
        this.mView = mView
        this.viewTAG = viewTAG
        this.labelsRepository = labelsRepository
        this.structureModel = structureModel
        this.validations = structureModel.validation
        this.newCashTransactionModel = newCashTransactionModel
        bindView()
    }

    /**
     * mView stays null until initView inflates the layout. All later binds and tag lookups depend
     * on that call.
     */
    constructor(structureModel: DynamicStructureModel, mContext: Context, labelsRepository: LabelsRepository, mDynamicHelperClickListener: DynamicHelperClickListener?, clientPropertyRepository: ClientPropertyRepository?, preferencesManager: PreferencesManager, newCashTransactionModel: NewCashTransactionModel) {
        this.structureModel = structureModel
        this.mContext = mContext
        this.labelsRepository = labelsRepository
        this.mDynamicHelperClickListener = mDynamicHelperClickListener
        this.clientPropertyRepository = clientPropertyRepository
        this.preferencesManager = preferencesManager
        this.newCashTransactionModel = newCashTransactionModel

        validations = structureModel.validation
        initView()
    }


    /**
     * Binds lazily on first use, so the field can be read before any explicit bind.
     */
    fun getGeoTagValue(): String {
        if (etGeoTagValue == null)
             bindViews()
        return etGeoTagValue!!.text.toString()
    }

    fun getRlParent(): View? {
        if (rlParent == null)
        {
            bindViews()
        }
        return rlParent
    }


    /**
     * Looks up the tag as the model id when a model exists and falls back to viewTAG otherwise. It
     * rebinds all annotated fields inside that tagged view and returns the parent layout.
     */
    fun bindViews(): View? {

        val viewTag: String?
        viewTag = if (structureModel == null) viewTAG else structureModel!!.id
        ButterKnife.bind(this, mView!!.findViewWithTag(viewTag))
        return rlParent
    }


    fun initView() {

        mView = View.inflate(mContext, R.layout.custom_barcode_view, null)
        ButterKnife.bind(this, mView!!)
        // Builds the hint from the label plus the required marker. A label "Amount" with a
        // required rule becomes "Amount " followed by the sub_astric string.
        val mLabelBuffer = StringBuffer(structureModel!!.label!!)
        if (structureModel!!.validation != null && structureModel!!.validation!!.required != null) {
            mLabelBuffer.append(" " + mContext.getString(R.string.sub_astric))
        }

        imgBarcode = mView?.findViewById(R.id.imgBarcodeScanner)
        imgGenerate = mView?.findViewById(R.id.imgGenerateTransactiionID)


        heading = mLabelBuffer.toString()
        tilHeading!!.hint = heading
        // Listeners are attached only after the bind, because setListeners skips everything while
        // etGeoTagValue is null.
        setListeners()
        // Tags the inflated root with the model id. findViewWithTag also matches the view itself,
        // so later bindViews calls on this root find it.
        this.applyViewTag()

        // The watcher is already attached, so setText here runs validate and forwards the ID to
        // the listener before the field is made non-focusable.
        if(newCashTransactionModel.transactionId != null)
        {
            var transactionID = newCashTransactionModel.transactionId
            etGeoTagValue!!.setText(transactionID)
            etGeoTagValue!!.isClickable = false
            etGeoTagValue!!.isLongClickable = false
            etGeoTagValue!!.isFocusable = false

            structureModel!!.displayValue = transactionID

            // Dims the generate icon to half opacity only; its click listener stays in place.
            if(mDynamicHelperClickListener!!.isTransactionIdDisabled()) imgGenerate!!.alpha = 0.5F
        }

    }

    fun bindView() {
        ButterKnife.bind(this, mView!!.findViewWithTag(structureModel!!.id))
    }


    /**
     * A null error clears the layout error and stores "" in strError. Any other value enables the
     * error and stores it.
     */
    fun showError(error: String?) {
        tilHeading!!.isErrorEnabled = error != null
        tilHeading!!.error = error

        if (error != null){
            structureModel!!.strError = error
        }else{
            structureModel!!.strError = ""

        }
    }

    fun setListeners() {
        if (etGeoTagValue != null){
            etGeoTagValue!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                // Validates on every change and then hands the full current text to the listener.
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    validate()

                    var textValue = etGeoTagValue!!.text.toString()
                    mDynamicHelperClickListener!!.setTransactionID(textValue)

                }

                override fun afterTextChanged(editable: Editable) {

                }
            })

            imgBarcode!!.setOnClickListener {

                // Ignores the tap when a listener is set and the access check fails. Otherwise it
                // reports this field's id so the listener can start the scan.
                if (mDynamicHelperClickListener != null && !AppUtils.hasRequiredAccess(mContext, labelsRepository)) {
                    return@setOnClickListener
                }

                mDynamicHelperClickListener!!.onStructureIdClick(structureModel!!.id)

            }


            imgGenerate!!.setOnClickListener {
                mDynamicHelperClickListener!!.onGenerateRequested()
            }
        }


    }


    /**
     * Applies the required, minlength and maxlength rules in that order, and a later rule may
     * replace an error shown by an earlier one. isValid is reset to true on each call. Example
     * with minlength "3", maxlength "10" and text "ab": required passes and clears the error,
     * minlength fails since 2 < 3 and shows its message, and maxlength keeps that message because
     * isValid is already false.
     */
    fun validate() {


        val strText= etGeoTagValue!!.text.toString()
        isValid = true

        if (etGeoTagValue != null && validations != null ) {
            if (validations!!.required != null) {
                if (!TextUtils.isEmpty(strText)) {
                    // isValid starts true on each call and only a failing rule sets it false.
                    isValid = true
                    showError(null)
                } else {
                    isValid = false
                    if (validations!!.required!!.message != null) {
                        showError(validations!!.required!!.message)
                    } else {
                        // This fallback message goes straight onto the layout rather than through
                        // showError, so strError is left unchanged.
                        tilHeading!!.error = AppUtils.getLabelOrDefault("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository)
                    }
                }
            }

            // args is parsed with toInt. Non-numeric args throw inside this try, the exception is
            // logged and the rule is skipped without changing isValid.
            try {
                if (validations!!.minlength != null) {
                    // Length rules only look at non-empty text and leave an empty field to the
                    // required rule.
                    if (strText != null && strText.isEmpty() == false) {
                        if (strText.length < validations!!.minlength!!.args.toInt()) {
                            isValid = false
                            if (validations!!.minlength!!.message != null) {
                                showError(validations!!.minlength!!.message)
                            } else {
                                showError(AppUtils.getLabelOrDefault("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository))
                            }
                        } else {
                            showError(null)
                        }
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().recordException(e)
            }

            try {
                if (validations!!.maxlength != null) {
                    if (strText != null && strText.isEmpty() == false) {
                        if (strText.length > validations!!.maxlength!!.args.toInt()) {
                            isValid = false
                            if (validations!!.maxlength!!.message != null) {
                                showError(validations!!.maxlength!!.message)
                            } else {
                                showError(AppUtils.getLabelOrDefault("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository))
                            }
                        } else if (isValid) {
                            showError(null)
                        }
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().recordException(e)
            }



        }

    }



    /**
     * Returns true without writing anything when the field is GONE. Visibility is checked again
     * after bindViews because rebinding can point rlParent at another view. An invalid field
     * returns false and writes nothing.
     */
    fun populateJson(jsonData: JSONObject): Boolean {
        if (rlParent!!.visibility == View.GONE) {
            return true
        }

        bindViews()
        if (rlParent!!.visibility == View.GONE) {
            return true
        }

        var objChild = JSONObject()

        validate()
        if (!isValid) {
            return false
        }


        try {
            if (!TextUtils.isEmpty(getGeoTagValue())) {
                // Puts key, value and type directly into jsonData, and an empty input is written
                // as "".
                jsonData.put("key", structureModel!!.id)
                jsonData.put("value", getGeoTagValue())
                jsonData.put("type", structureModel!!.fieldType)
            } else {
                jsonData.put("key", structureModel!!.id)
                jsonData.put("value", "")
                jsonData.put("type", structureModel!!.fieldType)
            }
        } catch (e: JSONException) {
            Logger.logError(e)
        }

        return true
    }


    /**
     * This tag is what bindView and bindViews search for in the view tree.
     */
    fun applyViewTag() {
        mView!!.tag = structureModel!!.id
    }


}
