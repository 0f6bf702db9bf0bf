/*
 * Builds and runs a dynamic-form field that collects a list of barcodes. It can inflate its own
 * layout or rebind to a layout that was already inflated and tagged with the field's id. The first
 * constructor inflates the layout, sets the label, wires the scan and manual-entry buttons and
 * tags the root view. The second constructor only binds views under an existing parent. The
 * scanned values are kept in a list shared with the caller; validate checks that list against the
 * required rule, and appendToJson flattens it into a key/value/type entry.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel

import org.json.JSONException
import org.json.JSONObject

import unnamed.AppUtils
import unnamed.ClientPropertyRepository
import unnamed.DynamicHelperClickListener
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.PreferencesManager

class NewCustomBarcodeScanView {

    private val TAG = NewCustomBarcodeScanView::class.java.simpleName

    /**
     * These four views are filled by ButterKnife.bind, so they stay null until inflateLayout,
     * bindViews or bindViewsWithTag has run against a view that contains them.
     */
    @JvmField
    @BindView(R.id.etBarcodeValue)
    var et_barcodeValue: EditText? = null

    @JvmField
    @BindView(R.id.customLinearLayout)
    var customLinearLayout: LinearLayout? = null

    @JvmField
    @BindView(R.id.mainContentBarcodeView)
    var mainContentBarcodeView: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tilHeading)
    var tilHeading: TextInputLayout? = null

    private var heading: String? = null

    private var mContext: Context
    private var mView: View? = null
    private var viewTAG: String? = null
    private var structureModel: DynamicStructureModel? = null
    /**
     * This is the caller's list object itself, not a copy, so items added to it elsewhere are what
     * validate and appendToJson see.
     */
    private var scanList: ArrayList<String>? = null
    private lateinit var labelsRepository: LabelsRepository
    private var validations: DynamicStructureModel.ValidationBean? = null
    private var mDynamicHelperClickListener: DynamicHelperClickListener? = null
    private var clientPropertyRepository: ClientPropertyRepository? = null
    private var preferencesManager: PreferencesManager? = null
    private var imgBarcodeScanner: ImageView? = null
    private var imgBarcodeEnter: ImageView? = null

    /**
     * Use this constructor for a fresh field. mDynamicHelperClickListener must be non-null here,
     * because inflateLayout calls setupView on it with !!.
     */
    constructor(structureModel: DynamicStructureModel, mContext: Context, labelsRepository: LabelsRepository
                , mDynamicHelperClickListener: DynamicHelperClickListener?, clientPropertyRepository: ClientPropertyRepository?
                , preferencesManager: PreferencesManager, totalScannedItems: ArrayList<String>?) {
        this.structureModel = structureModel
        this.mContext = mContext
        this.scanList = totalScannedItems

        this.labelsRepository = labelsRepository

        this.mDynamicHelperClickListener = mDynamicHelperClickListener
        this.clientPropertyRepository = clientPropertyRepository
        this.preferencesManager = preferencesManager
        this.validations = structureModel.validation
        inflateLayout()
    }

    /**
     * Use this constructor to rebind to a field that is already on screen. mView must be a parent
     * or the root whose subtree holds a view tagged with structureModel.id. Listeners are not
     * wired and the two image views stay null.
     */
    constructor(mContext: Context, structureModel: DynamicStructureModel, mView: View?, labelsRepository: LabelsRepository
                , totalScannedItems: ArrayList<String>?) {
        this.mContext = mContext
        this.mView = mView
        this.viewTAG = viewTAG
        this.scanList = totalScannedItems
        this.labelsRepository = labelsRepository
        this.structureModel = structureModel
        this.validations = structureModel.validation
        bindViewsWithTag()
    }

    /**
     * Binds lazily on first access, so callers holding a rebound instance get the root layout
     * without calling bindViews themselves.
     */
    fun getMainContentBarcodeView(): View? {
        if (mainContentBarcodeView == null) {
            bindViews()
        }
        return mainContentBarcodeView
    }

    fun bindViews(): View? {
        // The lookup is by tag, not by id. findViewWithTag also matches mView itself, which is why
        // the root tagged by setViewTag can be found again.
        ButterKnife.bind(this, mView!!.findViewWithTag(if (structureModel == null) viewTAG else structureModel!!.id))
        return mainContentBarcodeView
    }


    fun setViewTag() {
        mView!!.tag = structureModel!!.id
    }

    fun inflateLayout() {

        mView = View.inflate(mContext, R.layout.new_custom_barcode_view, null)
        ButterKnife.bind(this, mView!!)
        // The heading is the label, plus a space and the asterisk string when a required rule
        // exists. For example, label "AWB" with required becomes "AWB " followed by the asterisk.
        val buffer = StringBuffer(structureModel!!.label)
        if (structureModel!!.validation != null) {
            if (structureModel!!.validation!!.required != null) {
                buffer.append(" " + mContext.getString(R.string.sub_astric))
            }
        }
        // These two views are looked up by id rather than through ButterKnife, so they are only
        // set on the inflating path.
        imgBarcodeScanner = mView?.findViewById(R.id.imgBarcodeScanner) as ImageView?
        imgBarcodeEnter = mView?.findViewById(R.id.imgBarcodeEnter) as ImageView?

        heading = buffer.toString()
        tilHeading!!.hint = heading
        mDynamicHelperClickListener!!.setupView(customLinearLayout, scanList, structureModel!!.id)

        bindListeners()
        // Tagging must happen before any later bindViews call, because that call finds this root
        // by the same id tag.
        setViewTag()
        // Passing true means an empty list on a required field passes without showing an error
        // when the form first appears.
        validate(true)
    }

    fun bindViewsWithTag() {
        ButterKnife.bind(this, mView!!.findViewWithTag(structureModel!!.id))
    }


    fun bindListeners() {
        if (et_barcodeValue != null) {
            et_barcodeValue!!.addTextChangedListener(BarcodeTextWatcher())

            imgBarcodeScanner!!.setOnClickListener { v ->
                if (mDynamicHelperClickListener != null) {
                    // Access is checked only when a listener exists. If the check fails, the scan
                    // request is dropped silently from here.
                    if (!AppUtils.checkAccess(mContext, labelsRepository)) {
                        return@setOnClickListener
                    }
                }
                mDynamicHelperClickListener!!.onScanClick(structureModel!!.id, customLinearLayout)
            }

            imgBarcodeEnter!!.setOnClickListener { v ->
                if (TextUtils.isEmpty(et_barcodeValue!!.text.toString().trim({ it <= ' ' }))) {
                    AppUtils.playRawSound(mContext, R.raw.invalid_barcode)
                    Toast.makeText(mContext,
                            AppUtils.getLabel("invalid_barcode_scanned",
                                    mContext.getString(R.string.invalid_barcode_scanned), labelsRepository),
                            Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (!AppUtils.isValidBarcode(et_barcodeValue!!.text.toString().trim({ it <= ' ' }))) {
                    AppUtils.playRawSound(mContext, R.raw.invalid_barcode)
                    Toast.makeText(mContext,
                            AppUtils.getLabel("invalid_barcode_scanned",
                                    mContext.getString(R.string.invalid_barcode_scanned), labelsRepository),
                            Toast.LENGTH_SHORT).show()
                } else {
                    // The value is handed to the listener, which decides what goes into the list.
                    // The input is cleared only on this accepted path, so rejected text stays
                    // editable.
                    mDynamicHelperClickListener!!.onEnterClick(structureModel!!.id,
                            et_barcodeValue!!.text.toString().trim({ it <= ' ' }), customLinearLayout)
                    et_barcodeValue!!.setText("")
                }
            }
        }
    }

    fun showError(error: String?) {
        // Passing null both clears the message and disables the error slot, so the TextInputLayout
        // releases the space it reserved.
        tilHeading!!.isErrorEnabled = error != null
        tilHeading!!.error = error
    }

    fun validate(isInitialSetup: Boolean): Boolean {
        // Fields without a required rule always pass and never show an error.
        if (validations == null || validations!!.required == null) {
            return true
        }
        // A non-empty list clears any earlier error and passes.
        if (scanList != null && !scanList!!.isEmpty()) {
            if (validations != null) {
                if (validations!!.required != null) {
                    if (scanList != null && !scanList!!.isEmpty()) {
                        showError(null)
                        return true
                    }
                    showError(validations!!.required!!.message)
                    return false
                }
                return true
            }
        }
        // An empty required list fails only outside the initial setup. In that case it shows the
        // localized "field_is_mandatory" label.
        if (!isInitialSetup) {
            showError(AppUtils.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository))
            return false
        }
        return true
    }

    fun appendToJson(json: JSONObject): Boolean {
        // Binds again before reading the root, so this also works for instances built with the
        // rebinding constructor.
        bindViews()
        // A hidden field counts as valid and adds nothing to the JSON.
        if (mainContentBarcodeView!!.visibility == View.GONE) {
            return true;
        }
        /**
         * Step 1: to validate the field
         *
         */
        val result = validate(false)

        /**
         * Step 2: Check of the validation has succeeded, if yes then
         * append the result to JSON otherwise return false;
         */
        if (result) {
            try {
                if (scanList != null && !scanList!!.isEmpty()) {
                    json.put("key", structureModel!!.id)
                    // The list's toString output has its brackets, parentheses and braces
                    // stripped. For example, [A1, B2] becomes "A1, B2". Any such characters inside
                    // the codes themselves are removed as well.
                    val awbs = scanList.toString().replace("[\\[\\](){}]".toRegex(), "").trim({ it <= ' ' })
                    json.put("value", awbs)
                    json.put("type", structureModel!!.fieldType)
                } else {
                    // A valid but empty list still writes the key and type, with an empty value.
                    json.put("key", structureModel!!.id)
                    json.put("value", "")
                    json.put("type", structureModel!!.fieldType)
                }
            } catch (e: JSONException) {
                // A JSON failure is only logged, and the validation result is still returned, so a
                // partly written object can come back as true.
                Logger.AppLogger.error(e)
            }

        }
        return result

    }

    class BarcodeTextWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {

        }

    }

    companion object {
        /**
         * This runs once when the class is first loaded. It turns on AppCompat's support for
         * vector drawables loaded from resources, which covers the image buttons in the inflated
         * layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
