/*
 * Provides a dropdown-style form field built from a DynamicStructureModel, showing the label as a
 * hint and adding a required marker when a required rule exists. The first constructor inflates
 * its own layout and wires the click, focus and text-change listeners. The second binds to an
 * existing view found by the field id tag and wires no listeners. Both prefill the text from
 * NewCashTransactionModel for the "transactionCategory" and "reason" ids. validateInput and
 * validateRequired write errors into the TextInputLayout and structure.strError, and populateJson
 * reuses that check before writing key, value and type into a JSONObject.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel.ValidationBean
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel.ValidationBean.RequiredBean
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.DynamicValueCallback
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.NewCashTransactionModel
import unnamed.ValidatableView
import unnamed.VectorDrawableSupport

@SuppressLint("ValidFragment")
class CustomTransactionReasonView: ValidatableView {


    /**
     * Log tag used by the text watcher's debug output.
     */
    private val TAG = CustomTransactionReasonView::class.java.simpleName
    /**
     * Passed to addTextWatcher as the allowed values; while it is null, any text clears the error.
     */
    private var dropDownList: List<String>? = null
    private var transactionCategory: String? = null

    private var mView: View? = null
    private lateinit var structure: DynamicStructureModel
    private var dynamicValueCallback: DynamicValueCallback? = null

    private var viewTAG: String? = null
    private var previouslySelectedItem: Int? = null
    /**
     * Label plus the optional required marker, applied as the input layout hint.
     */
    private var heading: String? = null
    private var validations: ValidationBean? = null

    /**
     * Filled by ButterKnife, either from the layout inflated in setupView or from the tagged
     * subtree in bindViews.
     */
    @JvmField
    @BindView(R.id.dropDownEditText)
    var dropDownView: AutoCompleteTextView? = null

    @JvmField
    @BindView(R.id.dropDownTextInputLayout)
    var til: TextInputLayout? = null

    @JvmField
    @BindView(R.id.parent_container)
    var mainContainer: LinearLayout? = null

    @JvmField
    @BindView(R.id.progress_bar)
    var progressBar: ProgressBar? = null
    private lateinit var mContext: Context
    private lateinit var labelsRepository: LabelsRepository
    /**
     * One entry per validateInput pass; populateJson replaces it before validating, and
     * validateInput records nothing while it is null.
     */
    private var isDropDownValid: MutableList<Boolean>? = null
    private lateinit var newCashTransactionModel: NewCashTransactionModel

    /**
     * get instance of the dropdown view
     * @param structure - instance of DynamicStructureModel
     * @param dynamicValueCallback
     * @param labelsRepository
     */
    @SuppressLint("ValidFragment")
    constructor(mContext: Context, structure: DynamicStructureModel,
                dynamicValueCallback: DynamicValueCallback?,
                labelsRepository: LabelsRepository,
                newCashTransactionModel: NewCashTransactionModel) {
        // The heading is the label followed by a space and the sub_astric string whenever a
        // required rule is present, even if that rule has no message.
        var heading = structure.label
        if (structure.validation != null && structure.validation!!.required != null) {
            heading += " " + mContext.getString(R.string.sub_astric)
        }
        this.heading = heading
        this.validations = structure.validation
        this.mContext = mContext
        this.structure = structure
        this.dynamicValueCallback = dynamicValueCallback
        this.labelsRepository = labelsRepository
        this.newCashTransactionModel = newCashTransactionModel
        // Must run last, because setupView reads the context, structure, callback and model
        // assigned above.
        setupView()

    }

    /**
     * get instance of the dropdown view
     * @param structure - instance of DynamicStructureModel
     * @param view
     * @param labelsRepository
     */
    @SuppressLint("ValidFragment")
    constructor(mContext: Context, structure: DynamicStructureModel, view: View?, labelsRepository: LabelsRepository,
                newCashTransactionModel: NewCashTransactionModel) {
        // Builds the same heading but assigns no callback, so this instance never notifies anyone
        // of clicks.
        var heading = structure.label
        if (structure.validation != null && structure.validation!!.required != null) {
            heading += " " + mContext.getString(R.string.sub_astric)
        }
        this.heading = heading
        this.validations = structure.validation
        this.mContext = mContext
        this.structure = structure
        this.labelsRepository = labelsRepository
        this.mView = view
        this.newCashTransactionModel = newCashTransactionModel
        // Binds to the descendant of the given view tagged with structure.id instead of inflating
        // a layout.
        bindViews()
    }

    companion object {
        init {
            // Runs once, when the class is first loaded, before any instance is built.
            VectorDrawableSupport.setVectorsFromResourcesEnabled(true)
        }
    }

    /**
     * Keeps the required rule only while the field is empty; otherwise it removes the rule and
     * sets an empty error through showError.
     */
    override fun validateRequired(requiredBean: RequiredBean?) {
        if (requiredBean != null) {
            if (TextUtils.isEmpty(til!!.editText!!.text.toString())) {
                structure.validation?.required = requiredBean
                return
            }
        }
        structure.validation?.required = null
        showError("")
    }

    fun getDropDownText(): String {
        // Binds lazily when the fields are not yet bound.
        if (dropDownView == null)
            mView = bindViews()

        return dropDownView!!.text.toString()
    }

    fun getMainContainer(): View? {
        // When not yet bound, it binds and then returns the input layout rather than the
        // container.
        if (mainContainer == null) {
            bindViews()
            return til
        } else
            return mainContainer
    }

    fun bindViews(): View? {
        val tag = if (structure == null) viewTAG else structure.id
        // findViewWithTag also checks mView itself, so after setupView has tagged the inflated
        // root, binding resolves to that root.
        ButterKnife.bind(this, mView!!.findViewWithTag<View>(tag))
        return mainContainer
    }

    fun setupView() {
        // Inflated with no parent, so the caller must attach the returned view.
        mView = View.inflate(mContext, R.layout.custom_dropdown_view, null)
        ButterKnife.bind(this, mView!!)

        // Field types are compared case-insensitively.
        val isDeliveryAssociateView = "selectDeliveryAssociate".equals(this.structure.fieldType, true)
        if ("dropdown".equals(this.structure.fieldType, true))
            // Only "dropdown" fields get the watcher, and dropDownList is null here, so it clears
            // errors on any text.
            addTextWatcher(dropDownList)
        setViewTag()
        setLabelHint(heading)
        val drawable: Drawable
        if (isDeliveryAssociateView) {
            drawable = mContext.resources.getDrawable(R.drawable.ic_right_arrow, null)
        } else {
            drawable = mContext.resources.getDrawable(R.drawable.ic_down_arrow, null)
        }
        dropDownView!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        dropDownView!!.setSingleLine()
        dropDownView!!.setCursorVisible(false)
        dropDownView!!.setLongClickable(false)
        if ("transactionCategory" == this.structure.id){
            // Falls back to "Branch Deposit" when the model has no category.
            dropDownView!!.setText(if (newCashTransactionModel != null && newCashTransactionModel.transactionCategory() != null) newCashTransactionModel.transactionCategory()!! else "Branch Deposit")
        }
        if ("reason" == this.structure.id) {
            val reason = newCashTransactionModel.reason()
            if (reason != null)
                dropDownView!!.setText(reason)
        }
        dropDownView!!.setOnClickListener {
            // Each click makes the transactionCategory field non-focusable and leaves other fields
            // focusable, then passes the field id to the callback.
            dropDownView!!.isFocusable = structure.id != "transactionCategory"

            if (dynamicValueCallback != null)
                dynamicValueCallback!!.onDynamicValueChanged(this.structure.id)
        }
        // Gaining focus opens the list and runs the click handler, so focusing acts like tapping.
        dropDownView!!.setOnFocusChangeListener { _, focused ->
            if (focused) {
                dropDownView!!.showDropDown()
                dropDownView!!.callOnClick()
            }
        }

    }

    /**
     * A null message leaves the layout's error untouched and only clears strError, while "" sets
     * an empty error on both.
     */
    fun showError(message: String?) {
        if (message != null) {
            til!!.error = message
            structure.strError = message
        } else {
            structure.strError = ""
        }
    }

    fun setLabelHint(headerValue: String?) {
        // Guards against a layout that binding did not find.
        if (til == null) {
            return
        }
        til!!.hint = headerValue
    }

    /**
     * set view tag for custom view
     */
    fun setViewTag() {
        // The tag is set only if binding found the dropdown.
        if (dropDownView == null)
            return
        mView!!.tag = structure.id
    }

    /**
     * monitor changes to edit text and show an error if it is not in the list
     * @param mDropDownValues
     */
    fun addTextWatcher(mDropDownValues: List<String>?) {

        if (dropDownView != null && til != null) {
            dropDownView!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    var str = dropDownView!!.text.toString()
                    Logger.AppLogger.debug(TAG, "afterTextChanged: " + str +
                            " dropDownValue " + mDropDownValues?.contains(str))

                    // When a list is given, List.contains compares with equals, so only an exact,
                    // case-sensitive match clears the error.
                    if (str != null && (mDropDownValues == null || mDropDownValues.contains(str))) {
                        til!!.error = null
                        til!!.isErrorEnabled = false
                    } else {
                        // Uses the repository label, with the string resource as the fallback
                        // text.
                        til!!.error = AppUtils.getLabel("please_select_from_list",
                                mContext.getString(R.string.please_select_from_list), labelsRepository)
                        til!!.isErrorEnabled = true
                    }
                }
            })
        }

    }

    fun populateJson(jobj: JSONObject): Boolean {
        // A hidden field counts as valid and writes nothing. Visibility is checked again after
        // rebinding, because binding can replace mainContainer.
        if (mainContainer!!.visibility == View.GONE)
            return true
        bindViews()
        if (mainContainer!!.visibility == View.GONE)
            return true
        var jobj2: JSONObject
        jobj2 = JSONObject()
        // A fresh list each call means only this pass's result decides validity.
        isDropDownValid = ArrayList()
        validateInput()
        var isValid = true
        // Valid unless validateInput recorded false; a field without validations records nothing
        // and stays valid.
        if (isDropDownValid!!.contains(false))
            isValid = false
        else
            try {
                // Both branches write into the caller's object, for example id "reason" with text
                // "Shortage" gives key "reason", value "Shortage" and type fieldType. Empty text
                // writes value "".
                when {
                    !TextUtils.isEmpty(getDropDownText()) -> {
                        jobj.put("key", structure.id)
                        jobj.put("value", getDropDownText())
                        jobj.put("type", structure.fieldType)
                    }
                    else -> {
                        jobj.put("key", structure.id)
                        jobj.put("value", "")
                        jobj.put("type", structure.fieldType)
                    }
                }
            } catch (e: JSONException) {
                Logger.AppLogger.logException(e)
            }

        return isValid
    }

    /**
     * make sure that the inputs are valid
     */
    fun validateInput() {
        val str = dropDownView!!.text.toString()
        // Checks only the required rule: non-empty text passes, empty text fails.
        if (dropDownView != null && validations != null) {
            if (validations!!.required != null) {
                if (!TextUtils.isEmpty(str)) {
                    if (isDropDownValid != null)
                        isDropDownValid!!.add(true)
                    showError("")
                } else {
                    if (isDropDownValid != null)
                        isDropDownValid!!.add(false)
                    // Without a message, the mandatory label is set on the layout directly and
                    // strError stays unchanged.
                    if (validations!!.required!!.message != null)
                        showError(validations!!.required!!.message)
                    else
                        til!!.error = AppUtils.getLabel("field_is_mandatory",
                                mContext.getString(R.string.field_is_mandatory), labelsRepository)
                }
            }
        }

    }

    /**
     * Returns this same instance, typed as ValidatableView.
     */
    fun asValidatable(): ValidatableView {
        return this
    }

}
