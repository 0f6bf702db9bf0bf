/*
 * Wraps one DynamicStructureModel field as a Material text-input dropdown, either by inflating its
 * own layout or by binding to a layout already in a hierarchy that is tagged with the structure's
 * id. The inflating constructor fills the adapter from the option map, adds a live membership
 * watcher for "dropdown" fields, sets the hint and any stored value, and makes focus and clicks
 * open the suggestion list. The binding constructor only attaches the ButterKnife fields, so those
 * views must already exist under the tagged view. validateAndFill then runs the required and
 * membership checks, collects their results in isDropDownValid, and writes key, value and type
 * into the caller's JSON only when every check passed.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.DynamicValueCallback
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.MapsSetup

class CustomDropDownView {
    private val TAG: String = CustomDropDownView::class.java.simpleName

    /**
     * This runs once, when the class is first initialized, not once per instance.
     */
    companion object {
        init {
            MapsSetup.initialize(true)
        }
    }

    /**
     * When the structure has a required rule, this holds the label plus the asterisk suffix. For
     * example, "Status" becomes "Status" followed by a space and the sub_astric string.
     */
    private var heading: String? = null
    private var validations: DynamicStructureModel.ValidationBean? = null
    private var dropDownValues: DynamicStructureModel.DropDownValues? = null
    private var mContext: Context
    private var structure: DynamicStructureModel? = null
    private var labelsRepository: LabelsRepository
    @JvmField
    @BindView(R.id.mainContainer)
    var mainContainer: LinearLayout? = null
    @JvmField
    @BindView(R.id.tilDropDown)
    var til: TextInputLayout? = null
    @JvmField
    @BindView(R.id.progress_bar)
    var progressBar: ProgressBar? = null
    @JvmField
    @BindView(R.id.dropDown_view)
    var dropDownView: AutoCompleteTextView? = null
    /**
     * Only buildDropDownList sets this. validateInput falls back to it when there is no option
     * map.
     */
    private var dropDownList: List<String>? = null
    /**
     * This is recreated by each validateAndFill call. While it is null, validateInput still sets
     * errors but records no results.
     */
    private var isDropDownValid: MutableList<Boolean>? = null
    private var mView: View? = null
    private var viewTAG: String? = null

    private var dynamicValueCallback: DynamicValueCallback? = null

    /**
     * inflates a new dropdown view for the given structure
     */
    constructor(mContext: Context,
                structure: DynamicStructureModel,
                dynamicValueCallback: DynamicValueCallback?, labelsRepository: LabelsRepository) {
        this.heading = structure.label
        if (structure.validation != null && structure.validation!!.required != null) {
            this.heading = this.heading + " " + mContext.getString(R.string.sub_astric)
        }
        this.validations = structure.validation
        this.dropDownValues = structure.dropdownValues
        this.mContext = mContext
        this.structure = structure
        this.dynamicValueCallback = dynamicValueCallback
        this.labelsRepository = labelsRepository
        // All fields must be assigned before this call, because initView reads structure,
        // dropDownValues and heading.
        initView()
    }

    /**
     * binds to an existing view inside mView that is tagged with the structure's id
     */
    constructor(mContext: Context,
                structure: DynamicStructureModel,
                mView: View?, labelsRepository: LabelsRepository) {

        this.heading = structure.label
        if (structure.validation != null && structure.validation!!.required != null) {
            this.heading = this.heading + " " + mContext.getString(R.string.sub_astric)
        }
        this.validations = structure.validation
        this.dropDownValues = structure.dropdownValues
        this.mContext = mContext
        this.structure = structure
        this.labelsRepository = labelsRepository
        this.mView = mView
        // mView must be non-null here, or the !! in bindViews throws. This constructor installs no
        // adapter, hint or listeners.
        bindViews()
    }

    /**
     * Create a string list of the option values from dropDownValues and keep it as the dropdown list
     */
    fun buildDropDownList(dropDownValues: DynamicStructureModel.DropDownValues?): List<String>? {
        // A null map returns early and leaves any earlier dropDownList in place.
        if (dropDownValues == null) return null
        val properties = dropDownValues.dynamicProperties

        val propertiesList = ArrayList<String>()

        // Each value is looked up by its key and cast to String, so a non-String value throws
        // ClassCastException. The order follows the map's iteration order. For example,
        // {"a":"Open","b":"Closed"} gives ["Open","Closed"].
        for ((key, _) in properties) {
            propertiesList.add(properties[key] as String)
        }
        // The list is stored as a side effect, so the validation fallback and initView's watcher
        // can use it.
        dropDownList = propertiesList

        return propertiesList;
    }

    val dropDownText: String
        get() {
            // If the views are not bound yet, this binds them first. That also replaces mView with
            // the bound container that bindViews returns.
            if (dropDownView == null) {
                mView = bindViews()
            }
            return dropDownView!!.text.toString()
        }


    val containerView: View?
        get() {
            // On the call that does the binding, this returns the TextInputLayout rather than the
            // container. Later calls return mainContainer.
            if (this.mainContainer == null) {
                bindViews()

                return til
            }
            return mainContainer
        }

    /**
     * binds the fields to the views under the view tagged with the structure's id
     *
     * @return - the main container
     */
    fun bindViews(): LinearLayout? {
        // Both constructors set structure, so the lookup tag is in practice always the structure's
        // id.
        val viewTAG = if (structure == null) this.viewTAG else this.structure!!.id
        // findViewWithTag checks mView itself as well as its descendants. That is why the root
        // tagged by setViewTag can be found again.
        ButterKnife.bind(this, this.mView!!.findViewWithTag(viewTAG))
        return mainContainer
    }

    /**
     * inflates and layout and setup all the basic attributes from structure
     */
    fun initView() {
        // The layout is inflated with no parent. Callers attach it through containerView.
        this.mView = View.inflate(mContext, R.layout.custom_dropdown_view, null)
        ButterKnife.bind(this, this.mView!!)
        // This must come before addValidationWatcher, because it fills dropDownList, which the
        // watcher captures.
        setDropDownValues(this.dropDownValues)
        // The check ignores case. Other field types get no live membership check, only the checks
        // in validateInput.
        if ("dropdown".equals(this.structure!!.fieldType, true)) {
            addValidationWatcher(dropDownList)
        }
        setViewTag()
        setDropDownList(dropDownList)
        setHint(heading)
        val drawable = mContext.resources.getDrawable(R.drawable.ic_down_arrow, null)
        if (dropDownView != null) {
            dropDownView!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        // The watcher is already attached, so this prefill triggers it. A stored value that is not
        // among the options shows the error right away.
        if (!TextUtils.isEmpty(this.structure!!.jsonValue)) {
            if (dropDownView != null) {
                dropDownView!!.setText(this.structure!!.jsonValue)
            }
        }
        val clickView = dropDownView
        if (clickView != null) {
            // A click only opens the list when the field already has focus. The first tap is
            // handled by the focus listener below.
            clickView.setOnClickListener { _ ->
                if (clickView.isFocused) {
                    clickView.showDropDown()
                }
            }
        }

        val focusView = dropDownView
        if (focusView != null) {
            // Gaining focus opens the list and also fires the click listener, which opens it again
            // because the view is now focused.
            focusView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    focusView.showDropDown()
                    focusView.callOnClick()
                }
            }
        }

    }

    /**
     * sets the list of options to be populated in dropdown
     */
    fun setDropDownList(values: List<String>?) {
        Logger.debug(TAG, "setDropDownList: " + values + " Atv: " + dropDownView
        )
        val mContext = this.mContext
        // A null list becomes an empty adapter, so the field shows no suggestions instead of
        // failing.
        val adapter = ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, values ?: ArrayList<String>())
        if (dropDownView != null) {
            dropDownView!!.setAdapter(adapter)
        }
    }

    /**
     * sets hint to the drown down field
     */
    fun setHint(heading: String?) {
        if (this.til == null) return
        this.til!!.hint = heading
    }

    /**
     * tags the root view with the structure's id
     */
    fun setViewTag() {
        if (dropDownView == null) return
        // The tag goes on the root mView, which is the value bindViews later searches for.
        this.mView!!.tag = this.structure!!.id
    }

    /**
     * adds a TextWatcher that
     * checks if dropDown input value is mentioned in dropDown list
     */
    fun addValidationWatcher(dropDownOptions: List<String>?) {
        // The options list is captured when the watcher is attached. Later setDropDownValues calls
        // do not change what this watcher checks.
        if (dropDownView == null || til == null) return
        dropDownView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val dropDownValue = dropDownView!!.text.toString()
                Logger.debug(TAG, "afterTextChanged: " + dropDownValue + " dropDownValue " + (dropDownOptions != null && dropDownOptions.contains(dropDownValue)))
                // The match is exact and case-sensitive. With options ["Open","Closed"], typing
                // "Op" shows the error until "Open" is complete. When the options are null, the
                // error is always cleared.
                if (dropDownValue == null || (dropDownOptions != null && !dropDownOptions.contains(dropDownValue))) {
                    til!!.error = AppUtils.getLocalizedLabel("please_select_from_list",
                            mContext.getString(R.string.please_select_from_list),labelsRepository)
                    til!!.isErrorEnabled = true
                } else {
                    til!!.error = null
                    til!!.isErrorEnabled = false
                }

            }
        })
    }

    /**
     * validates the input and fills the given json object with key, value and type
     *
     * @param jsonObject
     * @return true if the input is valid or the view is hidden
     */
    fun validateAndFill(jsonObject: JSONObject): Boolean {
        var allValid = true
        // A hidden field counts as valid and writes nothing to the JSON. The check is repeated
        // after rebinding, because the bound container may be a different view.
        if (this.mainContainer!!.visibility == View.GONE) return true
        bindViews()
        if (this.mainContainer!!.visibility == View.GONE) return true
        val arrayJsonObject = JSONObject()
        // A fresh list makes validateInput record its results and drops the results of any earlier
        // call.
        isDropDownValid = ArrayList()
        validateInput()
        // A single false from either the required check or the membership check fails the whole
        // field.
        if (isDropDownValid!!.contains(false)) {
            allValid = false;
        } else {
            try {
                // Both branches write the same key and type. Blank text is written as an empty
                // value.
                if (!TextUtils.isEmpty(this.dropDownText)) {
                    jsonObject.put("key", this.structure!!.id)
                    jsonObject.put("value", this.dropDownText)
                    jsonObject.put("type", this.structure!!.fieldType)
                } else {
                    jsonObject.put("key", this.structure!!.id)
                    jsonObject.put("value", "")
                    jsonObject.put("type", this.structure!!.fieldType)
                }
            } catch (e: JSONException) {
                // A JSONException is only logged, and the method still returns true.
                Logger.logException(e)
            }

        }
        return allValid
    }

    /**
     * check if field is blank and if its a dropdown check if the text entered exists in dropDown List
     */
    fun validateInput() {
        val dropDownText = dropDownView!!.text.toString()
        if (dropDownView != null) {
            // The required check adds false for blank text and shows either the structure's own
            // message or the localized mandatory label.
            if (validations != null)
                if (validations!!.required != null) {
                    if (!TextUtils.isEmpty(dropDownText)) {
                        if (isDropDownValid != null) {
                            isDropDownValid!!.add(true)
                        }
                        setErrorMessage(null)
                    } else {
                        if (isDropDownValid != null) {
                            isDropDownValid!!.add(false)
                        }
                        if (validations!!.required!!.message != null)
                            setErrorMessage(validations!!.required!!.message)
                        else {
                            til!!.error = AppUtils.getLocalizedLabel("field_is_mandatory",
                                    mContext.getString(R.string.field_is_mandatory),labelsRepository)
                        }
                    }

                }
            // Membership is checked only for non-blank text, so an optional empty field passes. A
            // required field holding "Open", with "Open" in the map, records [true, true].
            if (!TextUtils.isEmpty(dropDownText)) {
                if (dropDownValues != null) {
                    // The list is rebuilt from the map on each call, so it reflects the current
                    // dropDownValues, not the list the watcher captured.
                    val dynamicValues = dropDownValues!!.dynamicProperties
                    val list = ArrayList<String>()
                    for ((key, _) in dynamicValues) {
                        list.add(dynamicValues[key] as String)
                    }
                    Logger.debug(TAG, "validateDropDown: value" + list.contains(dropDownText))
                    if (list.contains(dropDownText)) {
                        if (isDropDownValid != null) {
                            isDropDownValid!!.add(true)
                        }
                        setErrorMessage(null)
                    } else {
                        if (isDropDownValid != null) {
                            isDropDownValid!!.add(false)
                        }
                        til!!.error = AppUtils.getLocalizedLabel("please_select_from_list",
                                mContext.getString(R.string.please_select_from_list),labelsRepository)
                    }
                } else if (dropDownList != null) {
                    // An empty fallback list skips the membership check and records nothing for
                    // it.
                    if (dropDownList!!.size > 0) {
                        if (dropDownList!!.contains(dropDownText)) {
                            if (isDropDownValid != null) {
                                isDropDownValid!!.add(true)
                            }
                            setErrorMessage(null)
                        } else {
                            if (isDropDownValid != null) {
                                isDropDownValid!!.add(false)
                            }
                            til!!.error = AppUtils.getLocalizedLabel("please_select_from_list",
                                    mContext.getString(R.string.please_select_from_list),labelsRepository)
                        }
                    }
                }
            }
        }
    }

    // if the view can not be infalted , this setDropDown value will not get called

    fun setDropDownValues(dropDownValues: DynamicStructureModel.DropDownValues?) {
        // dropDownList only changes when the map is non-null. The adapter is always replaced, with
        // an empty one when the map is null.
        val listOfDropDown = buildDropDownList(dropDownValues)
        setDropDownList(listOfDropDown)
    }

    /**
     * Passing null clears the error. The call does nothing when the views are not bound.
     */
    fun setErrorMessage(error: String?) {
        if (til == null) return
        til!!.error = error
    }
}
