/*
 * Builds one text input for a dynamically described form from a DynamicStructureModel, validates
 * what the user types against that model's rules, and writes the result into a JSONObject. One
 * constructor wraps a view hierarchy that already exists: it finds the field by tag and binds to
 * it. The other inflates its own layout through inflateView, which sets the input type, listeners,
 * view tag and hint. It then either pre-fills the EditText or, for a TextArea with no value, shows
 * a read-only rich-text paragraph instead. The text watcher runs validate on every change, and
 * appendToJson runs it again before writing key, value and type. The shared state is mView,
 * editTextView and til, which every later call depends on being resolved.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONException
import org.json.JSONObject
import unnamed.DynamicValueCallback
import unnamed.LabelsRepository
import unnamed.PreferencesManager
import unnamed.AppUtils
import unnamed.CrashLogger
import unnamed.AppLogger

class CustomEditTextView {

    private val TAG = CustomEditTextView::class.java.simpleName

    /**
     * Bound by ButterKnife inside the field's subtree; validate performs no checks and returns
     * true while this is null, and setHint then does nothing.
     */
    @BindView(R.id.til)
    @JvmField
    var til: TextInputLayout? = null
    private var editTextView: EditText? = null
    /**
     * Base id of the EditText; once inflateView has shifted it, lookups fall back to this id plus
     * fieldSequence, e.g. fieldSequence 3 gives base + 3.
     */
    private var ediTextId = R.id.et_value_edit_text_view
    private var paragraphText: TextView? = null
    private var paragraphTextID = R.id.paragraphText
    private var paragraphTitle: TextView? = null
    private var paragraphTitleID = R.id.paragraphTitle
    private var mView: View? = null
    /**
     * Copied from structure.validation; when null, validate returns true without checking
     * anything.
     */
    private var validations: DynamicStructureModel.ValidationBean? = null
    private var structure: DynamicStructureModel? = null
    /**
     * Label plus a space and the sub_astric string when a required rule exists, e.g. "Age" becomes
     * "Age " followed by that string.
     */
    private var heading: String? = null

    private var mContext: Context? = null
    private var countryCode: String? = null

    private var mValue: String? = null
    /**
     * Lookup tag used by bindViews only when structure is null; otherwise structure.id is the tag.
     */
    private var viewTAG: String? = null

    @BindView(R.id.mainContainer)
    @JvmField
    var mainContainer: RelativeLayout? = null
    private var dynamicValueCallback: DynamicValueCallback? = null
    private lateinit var labelsRepository: LabelsRepository

    /**
     * Resolves the EditText through bindViews on first use, so instances built by the first
     * constructor can be read before anything else has bound them.
     */
    fun getEditTextValue(): String {

        // If EditText Value is still null - recall bindViews

        if (editTextView == null) {
            bindViews()
        }

        return editTextView!!.text.toString()
    }

    /**
     * When the container is not bound yet, binding runs and the EditText is returned in its place.
     */
    fun getMainContainer(): View? {
        if (mainContainer == null) {
            bindViews()
            return editTextView
        }
        return mainContainer
    }

    /**
     * Finds the field's subtree inside mView by tag, binds the ButterKnife fields (til,
     * mainContainer) against it, and resolves the EditText by base id and then by shifted id.
     * mView must already be set: the first constructor passes it in, and the second sets it in
     * inflateView.
     */
    fun bindViews(): View? {
        val fieldView = mView!!.findViewWithTag<View>(if (structure == null) viewTAG else structure!!.id)
        ButterKnife.bind(this, fieldView)

        editTextView = fieldView.findViewById(ediTextId)
        if (editTextView == null) {
            // Needed because inflateView renames the EditText to base id + fieldSequence, so the
            // base id alone no longer matches it.
            editTextView = fieldView.findViewById(ediTextId + structure!!.fieldSequence)
        }

        return mainContainer
    }

    /**
     * Inflates the field layout and wires it up in a fixed order. Views are resolved first, then
     * the id is shifted, then the input type, listeners, watcher, tag and hint are set, and
     * finally editable mode or paragraph mode is chosen.
     */
    fun inflateView() {
        val view = View.inflate(mContext, R.layout.custom_edit_text_view, null)
        mView = view
        ButterKnife.bind(this, mView!!)

        editTextView = mView?.findViewById(ediTextId)

        paragraphText = mView?.findViewById(paragraphTextID)

        paragraphTitle = mView?.findViewById(paragraphTitleID)

        // Fallback for layouts whose child ids already carry the fieldSequence offset.
        if (editTextView == null)
            editTextView = mView?.findViewById(ediTextId + structure!!.fieldSequence)

        if (paragraphText == null)
            paragraphText = mView?.findViewById(paragraphTextID + structure!!.fieldSequence)

        // Change textview ID when using Dynamic fields
        if (editTextView != null) {
            // Fields whose fieldSequence values differ end up with distinct ids, e.g. base + 2,
            // which is the id the bindViews fallback searches for.
            editTextView!!.id = editTextView!!.id + structure!!.fieldSequence
        }

        if ("number".equals(structure!!.fieldType, ignoreCase = true)) {
            // Signed decimal keypad, so "-" and "." can be typed; validate later checks the text
            // by parsing it as a Double.
            editTextView?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        editTextView?.setOnClickListener(View.OnClickListener { view -> onEditTextClick(view) })

        editTextView?.onFocusChangeListener = View.OnFocusChangeListener { view, b -> onEditTextFocusChange(view, b) }

        // The watcher is attached before the pre-fill below, so setText with a saved jsonValue
        // also triggers a validation pass.
        addTextWatcher()

        // Must run after editTextView is resolved, because setViewTag returns early otherwise; the
        // tag it sets is what bindViews searches for.
        setViewTag()


        setHint(heading)


        // A saved value takes priority: even a TextArea with a jsonValue is shown as an editable,
        // pre-filled EditText.
        if (!TextUtils.isEmpty(structure!!.jsonValue)) {
            paragraphText?.visibility = View.GONE
            paragraphTitle?.visibility = View.GONE
            editTextView?.visibility = View.VISIBLE
            editTextView?.setText(structure!!.jsonValue)
        } else if ("TextArea".equals(structure!!.fieldType, ignoreCase = true)) {

            // TextArea with no value: fieldName becomes the title and label becomes formatted,
            // non-focusable text, while the EditText is hidden.
            paragraphTitle?.visibility = View.VISIBLE
            paragraphText?.visibility = View.VISIBLE
            editTextView?.visibility = View.GONE

            // With id 0 this view no longer matches later findViewById calls for paragraphTextID
            // or its shifted form; the hint is cleared because the title replaces it.
            paragraphText?.id = 0
            setHint("")

            paragraphText?.background = null
            paragraphText?.isFocusable = false


            if (paragraphTitle != null) {
                paragraphTitle!!.text = structure!!.fieldName
            }

            // replace new line feed with line break (html)
            var label = structure!!.label
            // Double newlines are replaced first so they become a paragraph break rather than two
            // <br>, e.g. "a\n\nb\nc" becomes "a</p><p>b<br>c".
            label = label.replace("\n\n", "</p><p>")
            label = label.replace("\n", "<br>")

            //Replace "%20" with %
            label = label.replace("%20", "%")
            // FROM_HTML_MODE_LEGACY needs API 24 (N), and older versions use the one-argument
            // form; in both branches the second assignment leaves the processed label as the shown
            // text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paragraphText?.text = Html.fromHtml(structure!!.label, Html.FROM_HTML_MODE_LEGACY)
                paragraphText?.text = Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY)
            } else {
                paragraphText?.text = Html.fromHtml(structure!!.label)
                paragraphText?.text = Html.fromHtml(label)
            }
            // Linkify.ALL adds links for web URLs, email addresses, phone numbers and map
            // addresses found in the paragraph text.
            paragraphText?.let { Linkify.addLinks(it, Linkify.ALL) }

            paragraphText?.linksClickable

            paragraphText?.isEnabled = true
            // Enabled together with a listener so taps on the paragraph reach onParagraphClick.
            paragraphText?.setOnClickListener { view -> onParagraphClick(view) }
        }

    }

    fun onEditTextClick(view: View) {

    }

    /**
     * A null message clears the error and collapses its area; otherwise the text is set before the
     * area is enabled. til must already be bound here.
     */
    fun setError(s: String?) {
        if (s == null) {
            til!!.isErrorEnabled = false
            til!!.error = s
        } else {
            til!!.error = s
            til!!.isErrorEnabled = true
        }
    }

    /**
     * Wraps an existing hierarchy and does not inflate anything; bindViews runs at once, so mView
     * must already contain a view tagged with structure.id.
     */
    constructor(mContext: Context, structure: DynamicStructureModel, mView: View?, labelsRepository: LabelsRepository, mPreferencesManager: PreferencesManager) {
        this.mView = mView
        validations = structure.validation
        this.structure = structure
        var h = structure.label
        if (structure.validation != null){
            if (structure.validation!!.required != null){
                h += " " + mContext.getString(R.string.sub_astric)
            }
        }
        heading = h

        this.mContext = mContext

        countryCode = mPreferencesManager.getString("countryCode")

        this.labelsRepository = labelsRepository
        bindViews()
    }
    /**
     * Tags the root view with structure.id so bindViews can locate this field again later.
     */
    public fun setViewTag() {
        if (editTextView == null) {
            return
        }
        mView!!.tag = structure!!.id
    }

    /**
     * Checks the rules in a fixed order: required, then pattern or numeric parse, min, max,
     * minlength, maxlength, email and phonenumber. It stops at the first failure with that error
     * shown, and each passing rule clears the error. Apart from required, rules skip empty text,
     * so an optional empty field passes.
     */
    public fun validate(): Boolean {
        if (validations != null && editTextView != null && til != null) {
            var value = editTextView!!.text.toString()
            if (validations!!.required != null) {
                if (TextUtils.isEmpty(value)) {
                    setError(validations!!.required!!.message)
                    return false
                } else {

                    setError(null)

                }
            }
            try {
                // With a pattern rule, a mismatch shows the rule's message or the localized
                // invalid_pattern label. Without one, a number field must be text that parseDouble
                // accepts.
                if (validations!!.pattern != null) {
                    if (validations!!.pattern!!.args != null) {
                        if (value.isEmpty() || value == null) {

                        } else if (!AppUtils.matchesPattern(value, validations!!.pattern!!.args)) {
                            if (validations!!.pattern!!.message != null) {
                                setError(validations!!.pattern!!.message)
                            } else {
                                setError(AppUtils.getLocalizedLabel("invalid_pattern", mContext!!.getString(R.string.invalid_pattern), labelsRepository))
                            }
                            return false
                        } else {

                            setError(null)
                        }
                    }
                } else {
                    // True for any text parseDouble accepts, e.g. "-2.5", and for empty text,
                    // which is not parsed.
                    var isInteger = true

                    try {
                        if (value.isNotEmpty()) {
                            java.lang.Double.parseDouble(value)
                        }
                    } catch (e: NumberFormatException) {
                        isInteger = false
                    }

                    if ("number".equals(structure!!.fieldType, ignoreCase = true) && !isInteger) {
                        setError(AppUtils.getLocalizedLabel("please_enter_valid_input", mContext!!.getString(R.string.please_enter_valid_input), labelsRepository, false))
                        return false
                    } else {

                        setError(null)
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().logException(e)
            }

            try {
                if (validations!!.min != null) {

                    if (value.isNotEmpty()) {

                        // a value that is only "." (ignoring surrounding whitespace) is treated as 0
                        var st = 0
                        var en = value.length - 1
                        var processedFirstChar = false
                        while (st <= en) {
                            var st_sub = value[if (processedFirstChar) en else st].toInt() <= ' '.toInt()
                            if (processedFirstChar) {
                                if (st_sub) en-- else break
                            } else {
                                if (st_sub) st++ else processedFirstChar = true
                            }
                        }
                        if (".".equals(value.subSequence(st, en + 1).toString(), ignoreCase = true)) {
                            value = "0.0"
                            editTextView!!.setText("0.")
                            editTextView!!.setSelection(2)
                        }


                        // compareTo returning -1 means below the minimum: with args "5", an entry
                        // of "3" gives 3.0 < 5.0 and fails. Non-numeric text throws and skips this
                        // rule.
                        if (java.lang.Double.parseDouble(value).compareTo(java.lang.Double.valueOf(validations!!.min!!.args)) == -1) {
                            setError(if (validations!!.min!!.message != null) validations!!.min!!.message else AppUtils.getLocalizedLabel("invalid_number", mContext!!.getString(R.string.invalid_number), labelsRepository))

                            return false
                        } else {

                            setError(null)
                        }
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().logException(e)
            }

            try {
                if (validations!!.max != null && value.isNotEmpty()) {
                    // compareTo returning 1 means above the maximum: with args "10", an entry of
                    // "12.5" fails and "10" passes.
                    if (java.lang.Double.parseDouble(value).compareTo(java.lang.Double.valueOf(validations!!.max!!.args)) == 1) {
                        setError(if (validations!!.max!!.message != null) validations!!.max!!.message else AppUtils.getLocalizedLabel("invalid_number", mContext!!.getString(R.string.invalid_number), labelsRepository))
                        return false
                    } else {

                        setError(null)
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().logException(e)
            }

            try {
                if (validations!!.minlength != null && value.isNotEmpty()) {
                    // Counts characters of the untrimmed text: with minlength "3", "ab" (length 2)
                    // fails.
                    if (value.length < Integer.parseInt(validations!!.minlength!!.args)) {
                        setError(if (validations!!.minlength!!.message != null) validations!!.minlength!!.message else AppUtils.getLocalizedLabel("invalid_length", mContext!!.getString(R.string.invalid_length), labelsRepository))
                        return false
                    } else {

                        setError(null)
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().logException(e)
            }

            try {
                if (validations!!.maxlength != null && value.isNotEmpty()) {
                    if (value.length > Integer.parseInt(validations!!.maxlength!!.args)) {
                        setError(if (validations!!.maxlength!!.message != null) validations!!.maxlength!!.message else AppUtils.getLocalizedLabel("invalid_length", mContext!!.getString(R.string.invalid_length), labelsRepository))
                        return false
                    } else {

                        setError(null)
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().logException(e)
            }

            //Validate Email
            if ("email".equals(structure!!.fieldType, ignoreCase = true) && !TextUtils.isEmpty(value)) {
                // Only fields of type email are checked, against Android's Patterns.EMAIL_ADDRESS.
                if (!isValidEmail(value)) {
                    setError(AppUtils.getLocalizedLabel("invalid_email", mContext!!.getString(R.string.invalid_email), labelsRepository))
                    return false
                } else {

                    setError(null)
                }
            }

            //Validate Phone Number
            if (validations!!.phonenumber != null && !TextUtils.isEmpty(value)) {
                // Uses the countryCode read from preferences at construction; any "." in the text
                // fails the rule even when AppUtils accepts the number.
                if (!AppUtils.isValidPhoneNumber(value, countryCode) || value.contains(".")) {
                    setError(if (validations!!.phonenumber!!.message != null) validations!!.phonenumber!!.message else AppUtils.getLocalizedLabel("phone_no_validation_alert", mContext!!.getString(R.string.phone_no_validation_alert), labelsRepository))
                    return false
                } else {

                    setError(null)
                }
            }

        }
        return true
    }

    /**
     * Builds a new view rather than wrapping one: mView stays unset until inflateView assigns it,
     * so the call order here matters.
     */
    constructor(mContext: Context, structure: DynamicStructureModel, dynamicValueCallback: DynamicValueCallback?, mPreferencesManager: PreferencesManager, labelsRepository: LabelsRepository) {

        validations = structure.validation
        this.structure = structure
        var h = structure.label
        if (structure.validation != null){
            if (structure.validation!!.required != null){
                h += " " + mContext.getString(R.string.sub_astric)
            }
        }
        heading = h

        this.mContext = mContext
        this.dynamicValueCallback = dynamicValueCallback

        countryCode = mPreferencesManager.getString("countryCode")

        this.labelsRepository = labelsRepository
        inflateView()
    }

    /**
     * Null or empty input returns false before the matcher runs.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Every change, typed or set programmatically, re-runs validate through validateFrom, so
     * errors update live.
     */
    fun addTextWatcher() {

        if (editTextView == null) {
            return
        }
        editTextView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                validateFrom(this@CustomEditTextView)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * A hidden container counts as valid and writes nothing. Otherwise the call rebinds and
     * validates; on failure it writes nothing and returns false, and on success it puts key
     * (structure.id), value and type. A JSONException is logged without changing the result.
     */
    fun appendToJson(jsonObject: JSONObject): Boolean {
        if (mainContainer!!.visibility == View.GONE) return true
        bindViews()
        val canProceed: Boolean
        if (!validate()) {
            canProceed = false
        } else {
            canProceed = true
            try {
                if (!TextUtils.isEmpty(getEditTextValue())) {
                    jsonObject.put("key", structure!!.id)
                    jsonObject.put("value", getEditTextValue())
                    jsonObject.put("type", structure!!.fieldType)
                } else {
                    jsonObject.put("key", structure!!.id)
                    jsonObject.put("value", "")
                    jsonObject.put("type", structure!!.fieldType)
                }
            } catch (e: JSONException) {
                AppLogger.logError(e)
            }

        }

        return canProceed
    }

    /**
     * Does nothing until til is bound.
     */
    fun setHint(s: String?) {
        if (til != null) {
            til!!.hint = s
        }
    }

    companion object {
        @JvmStatic
        fun onParagraphClick(view: View) {
            if (view.isClickable){
            }
            AppLogger.debug("TAG", "scanListCustomForm paragraphText$view")
        }

        @JvmStatic
        fun onEditTextFocusChange(view: View, b: Boolean) {

        }

        @JvmStatic
        fun validateFrom(customEditTextView: CustomEditTextView): Boolean {
            return customEditTextView.validate()
        }
    }

}
