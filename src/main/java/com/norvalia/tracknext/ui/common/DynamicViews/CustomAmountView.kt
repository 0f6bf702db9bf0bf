/*
 * Renders one amount field of a dynamically built form, either by binding to a row already
 * inflated inside a parent view and found by its tag, or by inflating its own layout. It also
 * validates, formats and serializes the entered amount. Input flows from the EditText through a
 * focus listener and a TextWatcher, which reformat the text with the currency symbol, run
 * validate() and push the parsed amount to a ValueUpdateCallback. validate() strips the symbol and
 * grouping separator, then applies the structure's validation rules and cash ceilings built from
 * pendingAmount, a stored preference amount and menu access data, writing any message into the
 * TextInputLayout and the structure. appendToJson() validates once more and writes key, value and
 * type into the caller's JSON object.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.response.MenuAccessResponseData
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.CrashLogger
import unnamed.DynamicValueCallback
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.MenuAccessRepository
import unnamed.NewCashTransactionModel
import unnamed.PreferencesManager
import unnamed.ValueUpdateCallback

/**
 * One instance serves one form field, identified by structure.id, which doubles as the view tag
 * used to find its row again.
 */
class CustomAmountView {
    private val TAG = CustomAmountView::class.java.simpleName

    /**
     * Bound by ButterKnife in bindViews() or initView(); appendToJson() reads its visibility and
     * getMainContainer() hands it out.
     */
    @JvmField
    @BindView
    var mainContainer: RelativeLayout? = null
    /**
     * Carries the hint and the error text; showError() dereferences it with !!, so it must be
     * bound before any validation that fails or clears an error.
     */
    @JvmField
    @BindView
    var til: TextInputLayout? = null
    /**
     * Found under ediTextId or, failing that, under ediTextId plus structure.fieldSequence, which
     * is the id initView assigns; most methods assume it is bound.
     */
    private var editTextView: EditText? = null
    /**
     * Base id only; initView adds fieldSequence to it so several amount fields in one form end up
     * with distinct ids.
     */
    private var ediTextId = R.id.et_value_edit_text_view
    /**
     * Defaults replaced in each constructor by the default locale's currency format symbols; of
     * the two, only groupingSeparator is read, by validate().
     */
    private var decimalSeparator = "."
    private var groupingSeparator = ","

    private val mContext: Context
    private var mValueUpdateCallback: ValueUpdateCallback? = null
    private var dynamicValueCallback: DynamicValueCallback? = null
    private val labelsRepository: LabelsRepository
    private val preferencesManager: PreferencesManager
    private var mView: View? = null
    /**
     * Both constructors set it, and the rest of the class reads it with !!.
     */
    private var structure: DynamicStructureModel? = null
    private var validations: DynamicStructureModel.ValidationBean? = null
    private var heading: String? = null

    private var viewTAG: String? = null
    private var countryCode: String? = null
    /**
     * -1 marks that the structure carried no usable preset value, in which case initView shows
     * pendingAmount instead.
     */
    private var availableAmt = -1.0
    /**
     * Must be non-null once constructed, since validate(), getAmountValue() and the focus handler
     * dereference it with !!.
     */
    private var currencySymbol: String? = null
    /**
     * Ceiling that validate() compares entries against; some branches also pass it to
     * AppUtils.isNegative to choose between the two cash messages.
     */
    private var pendingAmount = 0.0

    private val menuAccessRepository: MenuAccessRepository
    private val newCashTransactionModel: NewCashTransactionModel

    /**
     * Reloaded on every validate() call for the key CASH_TRANSACTION_ADD; only the Expenses branch
     * reads it.
     */
    private var menuAccessResponseData: MenuAccessResponseData? = null

    /**
     * Set on the first focus gain and kept, so this class never attaches more than one watcher to
     * the field.
     */
    private var amountTextWatcher: AmountTextWatcher? = null

    /**
     * Binds to a row already inside mView rather than inflating one, so mView must be, or contain,
     * a view tagged with structure.id. Neither callback is set by this constructor.
     */
    constructor(mContext: Context, structure: DynamicStructureModel, mView: View?, labelsRepository: LabelsRepository, mPreferencesManager: PreferencesManager, pendingAmount: Double, menuAccessRepository: MenuAccessRepository, newCashTransactionModel: NewCashTransactionModel) {
        this.mView = mView
        this.validations = structure.validation
        this.structure = structure
        var label = structure.label
        // Any required rule, whatever its message, marks the label with a space and the sub_astric
        // string appended.
        if (structure.validation != null && structure.validation!!.required != null) {
            label = label + " " + mContext.getString(R.string.sub_astric)
        }
        this.heading = label
        this.mContext = mContext
        this.countryCode = mPreferencesManager.getPreference("countryCode")
        this.labelsRepository = labelsRepository
        this.preferencesManager = mPreferencesManager
        this.pendingAmount = pendingAmount
        this.menuAccessRepository = menuAccessRepository
        this.newCashTransactionModel = newCashTransactionModel
        try {
            // The preference stored under cur_symbol_ is passed as the label key, with the
            // rupee_symbol string as the default given to getLabelOrDefault.
            currencySymbol = AppUtils.getLabelOrDefault(mPreferencesManager.getPreference("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false)
            // The cast assumes the locale's currency format is a DecimalFormat; if it is not, the
            // exception is logged and the comma and dot defaults stay in place.
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
            val symbols = format.decimalFormatSymbols
            decimalSeparator = symbols.decimalSeparator.toString()
            groupingSeparator = symbols.groupingSeparator.toString()
        } catch (e: Exception) {
            Logger.logException(e)
        }

        // Must come after structure is assigned, because bindViews() reads structure.id and
        // fieldSequence.
        bindViews()
    }

    /**
     * Builds its own view through initView() and keeps both callbacks; AmountTextWatcher later
     * calls the ValueUpdateCallback with !!, so it must be non-null before the user edits the
     * field.
     */
    constructor(mContext: Context, structure: DynamicStructureModel, dynamicValueCallback: DynamicValueCallback?, valueUpdateCallback: ValueUpdateCallback?, mPreferencesManager: PreferencesManager, labelsRepository: LabelsRepository, pendingAmount: Double, menuAccessRepository: MenuAccessRepository, newCashTransactionModel: NewCashTransactionModel) {
        this.validations = structure.validation
        this.structure = structure
        var label = structure.label
        if (structure.validation != null && structure.validation!!.required != null) {
            label = label + " " + mContext.getString(R.string.sub_astric)
        }
        this.heading = label
        this.mContext = mContext
        this.dynamicValueCallback = dynamicValueCallback
        this.mValueUpdateCallback = valueUpdateCallback
        this.countryCode = mPreferencesManager.getPreference("countryCode")
        this.labelsRepository = labelsRepository
        this.preferencesManager = mPreferencesManager
        this.pendingAmount = pendingAmount
        this.menuAccessRepository = menuAccessRepository
        this.newCashTransactionModel = newCashTransactionModel
        try {
            currencySymbol = AppUtils.getLabelOrDefault(mPreferencesManager.getPreference("cur_symbol_"), mContext.getString(R.string.rupee_symbol), labelsRepository, false)
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
            val symbols = format.decimalFormatSymbols
            decimalSeparator = symbols.decimalSeparator.toString()
            groupingSeparator = symbols.groupingSeparator.toString()
        } catch (e: Exception) {
            Logger.logException(e)
        }

        // Runs after currencySymbol is resolved, because initView formats the starting amount with
        // it.
        initView()
    }

    /**
     * Binds lazily on first access, which needs mView to be set.
     */
    fun getMainContainer(): View? {
        if (this.mainContainer == null) {
            bindViews()
            return this.mainContainer
        }
        return this.mainContainer
    }

    /**
     * Uses structure.id as the tag (viewTAG only if structure is null); findViewWithTag also
     * matches mView itself, which is how a row inflated by initView and tagged by updateViewTag is
     * found. Returns mainContainer, which stays null if the row lacks that view.
     */
    fun bindViews(): View? {
        val viewTag = if (structure == null) viewTAG else structure!!.id
        val fieldView = mView!!.findViewWithTag<View>(viewTag)
        ButterKnife.bind(this, fieldView)
        editTextView = fieldView.findViewById(ediTextId)
        if (editTextView == null) {
            // Second lookup matches the id initView shifted by fieldSequence.
            editTextView = fieldView.findViewById(ediTextId + structure!!.fieldSequence)
        }
        return mainContainer
    }


    /**
     * Inflates a fresh custom_edit_text_view, shifts the EditText id, seeds the text with the
     * starting amount and wires the listeners; the tag and hint are set before any saved jsonValue
     * replaces the seeded text.
     */
    fun initView() {
        mView = View.inflate(mContext, R.layout.custom_edit_text_view, null)
        ButterKnife.bind(this, mView!!)
        editTextView = if (mView != null) mView!!.findViewById(ediTextId) else null
        if (editTextView == null) {
            editTextView = mView?.findViewById(ediTextId + structure!!.fieldSequence)
        }
        // After this shift a lookup under the bare ediTextId no longer finds this EditText, which
        // is why bindViews() retries with the fieldSequence offset.
        editTextView?.id = editTextView!!.id + structure!!.fieldSequence
        if ("amount".equals(structure!!.fieldType, ignoreCase = true)) {
            // The decimal and signed flags let users type '.' and '-'; validate() later rejects
            // negatives and, without a pattern rule, any '.'.
            editTextView?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        val isEmptyValue = structure != null && (structure!!.value == null || structure!!.value == "")
        // A non-empty structure.value wins, otherwise pendingAmount clamped at zero is shown. With
        // value "" and pendingAmount -20 the field starts at 0; with value "75" it starts at 75
        // whatever pendingAmount is; a value that parses negative falls back to pendingAmount.
        availableAmt = if (isEmptyValue) -1.0 else AppUtils.parseAmount(structure!!.value!!)
        var amountBalalnce = pendingAmount

        if (amountBalalnce < 0) amountBalalnce = 0.0
        amountBalalnce = if (availableAmt < 0) amountBalalnce else availableAmt
        val amount = AppUtils.formatAmount(amountBalalnce, currencySymbol)
        // displayValue mirrors the formatted text, so the model holds what the user first sees.
        structure!!.displayValue = amount
        editTextView?.setText(amount)
        editTextView?.setOnClickListener { onAmountClicked(it) }
        // Each focus change reformats and validates, and the first gain also attaches the
        // AmountTextWatcher.
        editTextView?.setOnFocusChangeListener { v, hasFocus ->
            onEditTextFocusChanged(this, v, hasFocus)
        }
        // Tagging mView with structure.id lets a later bindViews() find this row by tag.
        updateViewTag()

        updateHint(heading)
        // A stored jsonValue replaces the formatted starting amount verbatim, without formatting.
        if (!TextUtils.isEmpty(structure!!.jsonValue)) {
            editTextView?.setText((structure!!.jsonValue))
        }
    }


    fun onAmountClicked(view: View) {
    }


    /**
     * A null message clears the error and stores an empty strError; any other message is shown and
     * copied to structure.strError, so the model keeps the last validation result.
     */
    fun showError(errorMsg: String?) {
        if (errorMsg == null) {
            til!!.isErrorEnabled = false
            til!!.error = errorMsg
            structure!!.strError = ""
        } else {
            til!!.error = errorMsg
            til!!.isErrorEnabled = true
            structure!!.strError = errorMsg
        }
    }


    fun updateHint(hint: String?) {
        if (til != null) {
            til!!.hint = hint
        }
    }


    /**
     * Empty or null input is never a valid email.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


    /**
     * Skipped when no EditText was found, leaving mView's existing tag in place.
     */
    fun updateViewTag() {
        if (editTextView == null) {
            return
        }
        mView!!.tag = structure!!.id
    }

    /**
     * Binds first if needed, then strips the currency symbol, normalizes and parses the text and
     * returns the Double in toString form, so a parsed 1250.5 comes back as "1250.5", not as the
     * typed "1250.50".
     */
    fun getAmountValue(): String {
        if (editTextView == null) {
            bindViews()
        }
        val text = editTextView!!.text.toString()
        val value = text.trim { it <= ' ' }
        if (value.contains(currencySymbol!!)) {
            return AppUtils.parseAmount(AppUtils.normalizeAmount(value.replace(currencySymbol!!, ""))).toString()
        }
        return AppUtils.parseAmount(AppUtils.normalizeAmount(value)).toString()
    }

    /**
     * Checks run in a fixed order and the first failure sets its error and returns false:
     * required, pattern or the amount decimal rule, cash ceilings, min, max, minlength, maxlength,
     * email, phone. An exception inside one guarded block is logged and ends that block only;
     * later blocks still run. Without validations, an EditText or a layout, true is returned at
     * once.
     */
    fun validate(): Boolean {
        if (validations != null && editTextView != null && til != null) {

            // The symbol goes first, then every grouping separator, so with symbol $ the text "$
            // 1,250.50" becomes " 1250.50" before the leading-character step.
            var value = editTextView!!.text.toString().trim { it <= ' ' }
            if (value.contains(currencySymbol!!)) {
                value = value.replace(currencySymbol!!, "")
            }
            if (value.contains(groupingSeparator)) {
                value = value.replace(groupingSeparator, "")
            }
            // A leading character outside the digits and separators is dropped
            if (value.length > 1) {
                val currSymbol = value[0]
                // The range ',' .. '9' holds ',', '-', '.', '/' and the ten digits. Of these only
                // '/' is stripped, so "-25" stays "-25". Anything outside the
                // range is dropped too, such as the space left after the symbol, so "$ 1,250.50"
                // reaches the checks below as "1250.50". At most one character is removed, and a
                // one-character value is kept as it is.
                if (currSymbol in ',' .. '9') {
                    if (currSymbol == '/') value =
                        value.substring(1)
                } else {
                    value = value.substring(1)
                }
            }
            // Any required rule rejects an empty cleaned value with its message; a non-empty value
            // clears the error.
            if (this.validations!!.required != null) {
                if (TextUtils.isEmpty(value)) {
                    showError(validations!!.required!!.message)
                    return false
                } else showError(null)
            }

            try {
                if (this.validations!!.pattern != null) {
                    // The pattern is matched against the parsed number's string, not the typed
                    // text, and is skipped for empty input.
                    if (this.validations!!.pattern!!.args != null && value.isNotEmpty()) {
                        val parsedValue = "" + AppUtils.parseAmount(value)

                        if (!AppUtils.matchesPattern(
                                parsedValue,
                                this.validations!!.pattern!!.args
                            )
                        ) {

                            if (this.validations!!.pattern!!.message != null) {
                                showError(this.validations!!.pattern!!.message)
                            } else {
                                showError(
                                    AppUtils.getLabel(
                                        "invalid_pattern",
                                        mContext.getString(R.string.invalid_pattern), labelsRepository
                                    )
                                )
                            }
                            return false
                        } else {
                            showError(null)
                        }
                    }
                } else {
                    // Without a pattern rule an amount field accepts no '.', so "1250.50" fails
                    // here while "1250" passes.
                    if ("amount".equals(
                            structure!!.fieldType,
                            ignoreCase = true
                        ) && value.contains(".")
                    ) {
                        showError(
                            AppUtils.getLabelOrDefault(
                                "please_enter_valid_input",
                                mContext.getString(R.string.please_enter_valid_input),
                                labelsRepository,
                                false
                            )
                        )
                        return false
                    }
                    showError(null)
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().recordException(e)
            }
            try {
                val strNegativeCashExhaust: String
                val strCashSaleExceeded: String

                val context = mContext.resources.getString(R.string.NEGATIVE_CASH_EXHAUST)
                strNegativeCashExhaust = AppUtils.getLabelOrDefault("NEGATIVE_CASH_EXHAUST", context, labelsRepository, false)

                val cashTransactionExceeds =
                    mContext.resources.getString(R.string.cash_transaction_amount_exceeds)
                strCashSaleExceeded = AppUtils.getLabelOrDefault(
                    "cash_transaction_amount_exceeds",
                    cashTransactionExceeds,
                    labelsRepository,
                    false
                )

                menuAccessResponseData = menuAccessRepository?.getMenuAccessData("CASH_TRANSACTION_ADD")

                // Negative amounts are rejected for every transaction type before the
                // type-specific ceilings run.
                val amtProvided = AppUtils.parseAmount(value)
                if (amtProvided < 0) {
                    showError(AppUtils.getLabelOrDefault("please_enter_valid_input", mContext.getString(R.string.please_enter_valid_input), labelsRepository, false))
                    return false
                }
                // Branch Deposit with the stored flag set: the ceiling is pendingAmount minus the
                // stored amount, so 500 pending and 200 stored rejects 350, and this path has no
                // zero check. Without the flag, 0 is rejected and anything above pendingAmount
                // fails, with AppUtils.isNegative(pendingAmount) choosing the message.
                if (newCashTransactionModel != null && newCashTransactionModel.transactionType == "Branch Deposit") {
                    if (preferencesManager != null && AppUtils.getPreferenceValues(preferencesManager).first == true) {
                        val branchDepositAmount = AppUtils.getPreferenceValues(preferencesManager).second
                        if (branchDepositAmount != null && amtProvided > pendingAmount - branchDepositAmount) {
                            showError(strCashSaleExceeded)
                            return false
                        }
                    } else {
                        if (amtProvided == 0.0) {
                            showError(structure!!.label + " cannot be 0")
                            return false
                        }
                        if (amtProvided > pendingAmount) {
                            if (AppUtils.isNegative(pendingAmount)) {
                                showError(strNegativeCashExhaust)
                            } else {
                                showError(strCashSaleExceeded)
                            }

                            return false
                        }
                    }
                } else if (newCashTransactionModel != null && newCashTransactionModel.transactionType == "Expenses") {
                    val daNegativeAmount: String?
                    val withNegativeAmountValue: Double
                    // When negative DA amounts are allowed, the ceiling grows by daNegativeAmount
                    // and exceeding it shows the negative-cash-exhaust message; zero is rejected
                    // only after the ceiling test.
                    if (menuAccessResponseData!!.additionalDetails!!.allowDaNegativeAmount == true) {
                        daNegativeAmount = menuAccessResponseData!!.additionalDetails!!.daNegativeAmount
                        if (preferencesManager != null && AppUtils.getPreferenceValues(
                                preferencesManager
                            ).first == true
                        ) {
                            val branchWithdrawalAmt = AppUtils.getPreferenceValues(preferencesManager).second
                            withNegativeAmountValue = if (branchWithdrawalAmt != null) {
                                // Ceiling = pending + allowed negative − stored amount, rounded to
                                // 2 places. For example, 100 pending, daNegativeAmount "50" and 30
                                // stored gives 120. If the flag is set but no amount is stored,
                                // nothing is deducted from the ceiling. If
                                // daNegativeAmount does not parse, the exception is caught below
                                // and the remaining cash checks are skipped.
                                pendingAmount + daNegativeAmount!!.toDouble() - branchWithdrawalAmt
                            } else {
                                pendingAmount + daNegativeAmount!!.toDouble()
                            }

                        } else {
                            withNegativeAmountValue = pendingAmount + daNegativeAmount!!.toDouble()
                        }
                        val finalResult = AppUtils.roundTo(withNegativeAmountValue, 2)
                        if (amtProvided > finalResult) {
                            showError(strNegativeCashExhaust)
                            return false
                        }
                        if (amtProvided == 0.0) {
                            showError(structure!!.label + " cannot be 0")
                            return false
                        } else {
                            showError(null)
                        }
                    } else {
                        // Without the allowance the rules mirror Branch Deposit. The flag is read
                        // with !!, so a null flag throws and the catch below ends the cash checks.
                        if (preferencesManager != null && AppUtils.getPreferenceValues(
                                preferencesManager
                            ).first!!
                        ) {
                            val branchWithdrawalAmt = AppUtils.getPreferenceValues(preferencesManager).second
                            if (branchWithdrawalAmt != null && amtProvided > pendingAmount - branchWithdrawalAmt) {
                                showError(strCashSaleExceeded)
                                return false
                            }
                        } else {
                            if (amtProvided > pendingAmount) {
                                showError(strCashSaleExceeded)
                                return false
                            }
                            if (amtProvided == 0.0) {
                                showError(structure!!.label + " cannot be 0")
                                return false
                            } else {
                                showError(null)
                            }
                        }
                    }
                } else {
                    // For the remaining types finalResult only chooses the message; the ceiling is
                    // pendingAmount itself and applies to Cash Transfer alone. With 100 pending,
                    // the flag set and 150 stored, finalResult is -50, and that value, not 100, is
                    // passed to isNegative. Other types meet only the zero check.
                    var finalResult = pendingAmount
                    if (preferencesManager != null && AppUtils.getPreferenceValues(
                            preferencesManager
                        ).first == true
                    ) {
                        val branchWithdrawalAmt = AppUtils.getPreferenceValues(preferencesManager).second
                        finalResult = if (branchWithdrawalAmt != null) {
                            pendingAmount - branchWithdrawalAmt
                        } else {
                            pendingAmount - 0
                        }

                    }
                    if (amtProvided > pendingAmount && (newCashTransactionModel != null) && newCashTransactionModel.transactionType == "Cash Transfer") {
                        if (AppUtils.isNegative(finalResult)) {
                            showError(strNegativeCashExhaust)
                        } else {
                            showError(strCashSaleExceeded)
                        }
                        return false
                    }
                    if (amtProvided == 0.0) {
                        showError(structure!!.label + " cannot be 0")
                        return false
                    } else {
                        showError(null)
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message ?: e.toString())
                CrashLogger.getInstance().recordException(e)
            }

            try {
                // A lone "." counts as 0.0 and the text is rewritten to "0." with the cursor after
                // it; compareTo returning -1 means the value is below the minimum.
                if (this.validations!!.min != null) {
                    if (!TextUtils.isEmpty(value)) {
                        if (".".equals(value.trim { it <= ' ' }, ignoreCase = true)) {
                            value = "0.0"
                            editTextView!!.setText("0.")
                            editTextView!!.setSelection(2)
                        }
                        if (value.toDouble().compareTo(java.lang.Double.parseDouble(this.validations!!.min!!.args)) == -1) {
                            showError(if (this.validations!!.min!!.message != null)
                                this.validations!!.min!!.message
                            else
                                AppUtils.getLabel("invalid_number", mContext.getString(R.string.invalid_number), labelsRepository)
                            )
                            return false
                        } else showError(null)
                    }
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().recordException(e)
            }

            try {
                if (this.validations!!.max != null && value.isNotEmpty()) {
                    // compareTo returning 1 means the value is above the maximum; a value equal to
                    // it passes.
                    if (value.toDouble().compareTo(java.lang.Double.parseDouble(this.validations!!.max!!.args)) == 1) {
                        showError(if (this.validations!!.max!!.message != null)
                            this.validations!!.max!!.message
                        else
                            AppUtils.getLabel("invalid_number", mContext.getString(R.string.invalid_number), labelsRepository)
                        )
                        return false
                    } else showError(null)
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().recordException(e)
            }

            try {
                if (this.validations!!.minlength != null && value.isNotEmpty()) {
                    // Length counts characters of the cleaned string, signs and '.' included, so
                    // "1250.50" has length 7.
                    if (value.length < Integer.parseInt(this.validations!!.minlength!!.args)) {
                        showError(if (this.validations!!.minlength!!.message != null)
                            this.validations!!.minlength!!.message
                        else
                            AppUtils.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository)
                        )
                        return false
                    } else showError(null)
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().recordException(e)
            }

            try {
                if (this.validations!!.maxlength != null && value.isNotEmpty()) {
                    if (value.length > Integer.parseInt(this.validations!!.maxlength!!.args)) {
                        showError(if (this.validations!!.maxlength!!.message != null)
                            this.validations!!.maxlength!!.message
                        else
                            AppUtils.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository)
                        )
                        return false
                    } else showError(null)
                }
            } catch (e: Exception) {
                CrashLogger.getInstance().log(e.message!!)
                CrashLogger.getInstance().recordException(e)
            }

            // The email rule keys off fieldType rather than a validation entry, and a bad address
            // sets its message through showError.
            if ("email".equals(structure!!.fieldType, ignoreCase = true)) {
                if (!TextUtils.isEmpty(value)) {
                    if (isValidEmail(value)) showError(null)
                    else showError(AppUtils.getLabel("invalid_email", mContext.getString(R.string.invalid_email), labelsRepository))
                }
            }
            // Uses the countryCode read from preferences at construction.
            if (this.validations!!.phonenumber != null && !TextUtils.isEmpty(value)) {
                if (!AppUtils.isValidPhone(value, countryCode)) {
                    if (this.validations!!.phonenumber!!.message != null)
                        showError(this.validations!!.phonenumber!!.message)
                    else showError(
                        AppUtils.getLabel("phone_no_validation_alert", mContext.getString(R.string.phone_no_validation_alert), labelsRepository)
                    )
                    return false
                } else {
                    showError(null)
                }
            }
        }
        return true
    }


    /**
     * A GONE container returns true without validating and leaves jsonObject untouched. Otherwise
     * the view is rebound and validated; on failure it returns false and writes nothing, on
     * success it writes key, value and type. mainContainer must already be bound.
     */
    fun appendToJson(jsonObject: JSONObject): Boolean {
        var res = true
        if (mainContainer!!.visibility == View.GONE) return true
        bindViews()

        if (!validate()) {
            res = false
        } else {
            try {
                if (!TextUtils.isEmpty(getAmountValue())) {
                    jsonObject.put("key", structure!!.id)
                    jsonObject.put("value", getAmountValue())
                    jsonObject.put("type", structure!!.fieldType)
                } else {
                    jsonObject.put("key", structure!!.id)
                    jsonObject.put("value", "")
                    jsonObject.put("type", structure!!.fieldType)
                }
            } catch (ex: JSONException) {
                Logger.logException(ex)
            }

        }
        return res
    }

    /**
     * Accessors into the view's private state; the focus handler and AmountTextWatcher go through
     * them.
     */
    companion object {

        fun getCurrencySymbol(amountView: CustomAmountView): String? {
            return amountView.currencySymbol
        }

        fun getValueUpdateCallback(amountView: CustomAmountView): ValueUpdateCallback? {
            return amountView.mValueUpdateCallback
        }

        fun validateInput(amountView: CustomAmountView): Boolean {
            return amountView.validate()
        }

        // Reformats the entered amount with the currency symbol whenever the focus changes
        fun onEditTextFocusChanged(amountView: CustomAmountView, v: View, hasFocus: Boolean) {
            val editText = v as EditText
            if (hasFocus) {
                // Only the first focus gain adds a watcher; later gains reuse the stored one.
                if (amountView.amountTextWatcher == null) {
                    val watcher = AmountTextWatcher(editText, amountView)
                    amountView.amountTextWatcher = watcher
                    editText.addTextChangedListener(watcher)
                }
            }
            // Runs on focus loss as well as gain; empty text becomes the symbol followed by "
            // 0.00".
            if (editText.text.toString().isEmpty()) {
                editText.setText(amountView.currencySymbol)
                editText.append(" 0.00")
            } else {
                var value: String
                if (editText.text.toString().contains(amountView.currencySymbol!!) ) {
                   value=editText.text.toString().replace(amountView.currencySymbol!!,"").trim { it <= ' ' }
                } else {
                    value=editText.text.toString().trim { it <= ' ' }
                }
                // Reparses and reformats, so typed spacing or grouping is replaced by
                // formatAmount's layout; the cursor moves to the end and validate() refreshes the
                // error. Once the watcher is attached, this setText also fires it.
                value = AppUtils.formatAmount(AppUtils.parseAmount(value), amountView.currencySymbol)
                editText.setText(value)
                editText.setSelection(value.length)
                amountView.validate()
            }

        }

    }


    /**
     * Validates on each edit and reports the parsed amount to the view's ValueUpdateCallback after
     * each change.
     */
    class AmountTextWatcher(private val text: EditText, private val view: CustomAmountView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // An emptied field is refilled with the symbol and the cursor placed at index 1;
            // setText re-enters this watcher, which then sees non-empty text.
            if (s.isEmpty()) {
                text.setText(getCurrencySymbol(view))
                text.setSelection(1)
            }
            // Validation also runs in afterTextChanged, so each edit validates at least twice.
            validateInput(view)
        }

        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                text.setText(getCurrencySymbol(view))
                text.setSelection(1)
            }
            validateInput(view)
            // Needs a non-null ValueUpdateCallback; every change, including the watcher's own
            // refills, reports the parsed amount.
            getValueUpdateCallback(view)!!.onValueUpdated(
                AppUtils.parseAmount(view.getAmountValue())
            )
        }
    }
}
