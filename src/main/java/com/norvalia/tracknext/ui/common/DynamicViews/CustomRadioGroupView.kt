/*
 * Renders a single-choice form field as a RadioGroup, restores a saved choice and writes the
 * chosen text into a JSON result. The inflating constructor builds the heading, inflates and binds
 * the layout and tags it with the field id. It then registers the check listener and adds one
 * button per option. The constructor taking a View only stores state, and bindView later binds to
 * the view inside it that is tagged with the field id. putResult always rebinds, then checks the
 * required rule and writes key, type RADIO and the selected text.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.LabelsRepository
import unnamed.Logger

class CustomRadioGroupView {

    @JvmField
    @BindView(R.id.tv_error_radio)
    var tv_error_radio: TextView? = null

    @JvmField
    @BindView(R.id.tv_heading_widget)
    var tv_heading_widget: TextView? = null

    @JvmField
    @BindView(R.id.radio_grp_widget)
    var radio_grp_widget: RadioGroup? = null

    @JvmField
    @BindView(R.id.main_container_radio)
    var llmainContainer: LinearLayout? = null

    private val TAG = CustomCalendarView::class.java.simpleName
    private var mContext: Context? = null
    private var heading: String? = null
    /**
     * validate checks only the required rule; any other rule here has no effect.
     */
    private var validations: DynamicStructureModel.ValidationBean? = null
    private var mView: View? = null
    private var structure: DynamicStructureModel? = null
    private var dropDownValues: DynamicStructureModel.DropDownValues? = null
    private var errorMessage: String? = null
    /**
     * Set only by the constructor taking a LabelsRepository; validate checks isInitialized before
     * using it.
     */
    private lateinit var labelsRepository: LabelsRepository

    /**
     * Leaves context, structure and views unset, and the other methods need all of them.
     */
    constructor() {

    }
    constructor(
        mContext: Context,
        structure: DynamicStructureModel,
        labelsRepository: LabelsRepository
    ) {
        this.mContext = mContext
        val headingBuffer = StringBuffer(structure.label)
        structure.validation?.required?.let {
            headingBuffer.append(" ${mContext.getString(R.string.sub_astric)}")
        }

        heading = headingBuffer.toString()
        this.structure = structure
        this.validations = structure.validation
        this.dropDownValues = structure.dropdownValues
        this.labelsRepository = labelsRepository
        initView()
        populateOptions(dropDownValues)
    }

    /**
     * Uses fieldName, not label, for the heading and stores it without showing it. Views stay
     * unbound until getSelectedValue, getContainer or putResult calls bindView.
     */
    constructor(mContext: Context, structure: DynamicStructureModel, mView: View?) {
        val headingBuffer = StringBuffer(structure.fieldName)
        structure.validation?.required?.let {
            headingBuffer.append(" ${mContext.getString(R.string.sub_astric)}")
        }

        heading = headingBuffer.toString()
        this.validations = structure.validation
        this.dropDownValues = structure.dropdownValues
        this.mContext = mContext
        this.structure = structure
        this.mView = mView
    }

    /**
     * RadioGroup reports -1 when nothing is checked, so no button is found and null is returned.
     */
    fun getSelectedValue(): String? {
        if (llmainContainer == null) {
            bindView()
        }
        val selectedId = radio_grp_widget!!.checkedRadioButtonId
        val radioButton = radio_grp_widget!!.findViewById<RadioButton>(selectedId)
        if (radioButton != null) {
            return radioButton.text?.toString()
        }
        return null
    }

    fun getContainer(): View? {
        if (llmainContainer == null) {
            bindView()
        }
        return llmainContainer
    }

    fun bindView(): View? {
        // findViewWithTag also checks mView itself, so for an inflated widget this rebinds to the
        // same views.
        ButterKnife.bind(this, mView!!.findViewWithTag(structure!!.id));
        return llmainContainer
    }

    fun initView() {
        // Binding must come first, because hiding the error, tagging and setting the heading all
        // use the bound or inflated views.
        mView = View.inflate(mContext, R.layout.custom_radio_group, null)
        ButterKnife.bind(this, mView!!);
        tv_error_radio!!.visibility = View.GONE
        setViewTag()
        setHeading(heading)
        setCheckListener()
    }

    fun setError(error: String?) {
        if (error == null) {
            tv_error_radio!!.visibility = View.GONE
        } else {
            tv_error_radio!!.visibility = View.VISIBLE
            tv_error_radio!!.text = error
        }
    }

    fun setHeading(heading: String?) {
        if (tv_heading_widget == null) {
            return
        }
        tv_heading_widget!!.text = heading
    }

    fun addRadioButtons(optionsMap: LinkedHashMap<String, String>) {
        // Button ids run 0, 1, 2 and so on in map insertion order. Each button shows the option
        // text, not its key.
        var id = 0
        radio_grp_widget!!.orientation = RadioGroup.VERTICAL
        val jsonValue = structure!!.jsonValue
        for (key in optionsMap.keys) {
            val radioButton = LayoutInflater.from(mContext).inflate(
                R.layout.custom_radio_button_layout,
                null
            ).findViewById<AppCompatRadioButton>(R.id.rbItem)
            radioButton.id = id++
            radioButton.text = optionsMap[key]

            radioButton.setTextColor(
                ContextCompat.getColor(
                    mContext!!.applicationContext,
                    R.color.black
                )
            )
            radioButton.highlightColor = ContextCompat.getColor(
                mContext!!.applicationContext,
                R.color.colorAccent
            )
            radio_grp_widget!!.addView(radioButton)
            // A saved choice is restored in two ways, both case-insensitive: the map key is
            // matched against structure.value, and the shown text against jsonValue. Each button
            // is already in the group when checked, so a later match unchecks an earlier one.
            // Example: options y to Yes and n to No, with value Y and jsonValue no, end with No
            // checked.
            if (structure!!.value != null && !TextUtils.isEmpty(key)) {
                if (key.equals(structure!!.value, true)) {
                    radioButton.isChecked = true
                }
            }
            if (!TextUtils.isEmpty(jsonValue)) {
                if (jsonValue.equals(optionsMap[key], true)) {
                    radioButton.isChecked = true
                }
            }
        }
    }

    /**
     * Returns true when there is no required rule or a button with non-empty text is checked;
     * otherwise it shows an error and returns false.
     */
    fun validate(): Boolean {
        val selectedId = radio_grp_widget!!.checkedRadioButtonId
        val radioButton = radio_grp_widget!!.findViewById<RadioButton>(selectedId)
        if (validations != null) {
            if (validations!!.required != null) {
                if (radioButton != null && radioButton.text != null && radioButton.text.toString().length != 0) {
                    setError(null)
                    return true
                }
                val message: String?
                if (validations!!.required!!.message != null) {
                    message = validations!!.required!!.message
                } else if (::labelsRepository.isInitialized) {
                    message = AppUtils.getLabelOrDefault(
                        "field_is_mandatory",
                        mContext!!.getString(com.norvalia.fieldforce.R.string.field_is_mandatory),
                        labelsRepository
                    )
                } else {
                    message = mContext!!.getString(com.norvalia.fieldforce.R.string.field_is_mandatory)
                }
                setError(message)
                return false
            }
        }
        return true
    }

    fun putResult(jsonObject: JSONObject): Boolean {
        // Rebinding first lets this work on widgets made by the View-taking constructor, whose
        // views are otherwise unbound.
        bindView()
        if (!validate()) {
            return false
        }
        try {
            // With no selection on an optional field, the value is written as an empty string, so
            // the key is still present.
            if (!TextUtils.isEmpty(getSelectedValue())) {
                jsonObject.put("key", structure!!.id)
                jsonObject.put("type", "RADIO")
                jsonObject.put("value", getSelectedValue());
            } else {
                jsonObject.put("key", structure!!.id)
                jsonObject.put("type", "RADIO")
                jsonObject.put("value", "");
            }
        } catch (e: JSONException) {
            Logger.logException(e)
        }

        return true
    }

    fun populateOptions(dropDownValues: DynamicStructureModel.DropDownValues?) {
        // Requires non-null option values; their dynamicProperties map supplies the keys and
        // display texts.
        addRadioButtons(dropDownValues!!.dynamicProperties)
    }

    /**
     * Registered in initView before populateOptions, so buttons pre-checked there also trigger it.
     * It clears the error and logs the text and its key from dropDownValues; the key is not
     * stored.
     */
    fun setCheckListener() {
        radio_grp_widget!!
            .setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                setError(null)
                val radioButton = llmainContainer!!.findViewById<RadioButton>(group.checkedRadioButtonId)
                Logger.logDebug(TAG, "setRadioButtonValue onCheckedChanged: " + radioButton.text)
                val key = dropDownValues!!.getKey(radioButton.text.toString())
                Logger.logDebug(TAG, "onCheckedChanged: key $key");
            }
    }

    fun setViewTag() {
        // bindView relies on this tag to find the widget again by field id.
        mView!!.tag = structure!!.id
    }


}
