/*
 * Builds a read-only location field for a dynamic form and fills it with the address of the
 * current position. initView inflates custom_geotag_view, blocks typing, adds a location icon,
 * sets the hint from the label and restores any saved value. Focusing or tapping the box runs
 * onGeoTagClick, which shows a loading label and starts a ReverseGeocodeTask unless one is already
 * running. That task resolves the address in the background, reports it with the field id to the
 * helper listener and writes it into the box. The second constructor reattaches to an existing
 * view by its id tag, and validateAndFill writes the model's saved value into the submission JSON,
 * flagging a required field left empty.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.ClientPropertyRepository
import unnamed.ContextDrawables
import unnamed.DateFormatter
import unnamed.DynamicHelperClickListener
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.MapsSetup
import unnamed.PreferencesManager

class CustomGeoTagView {
    private val TAG: String
    private val mContext: Context
    private var structureModel: DynamicStructureModel? = null
    private var mView: View? = null
    private var labelsRepository: LabelsRepository? = null
    /**
     * rebindViews uses this as the lookup tag only when structureModel is null.
     */
    private var viewTAG: String? = null
    @JvmField
    @BindView(R.id.main_content_geotag_view)
    var rlParent: RelativeLayout? = null

    @JvmField
    @BindView(R.id.til_heading)
    var tilHeading: TextInputLayout? = null

    @JvmField
    @BindView(R.id.et_value_geotag_view)
    var etGeoTagValue: EditText? = null
    /**
     * Only the first constructor assigns this, and onGeoTagClick reads it for the current
     * position, so a click must not happen before it is set.
     */
    lateinit var preferencesManager: PreferencesManager
    private var mDynamicHelperClickListener: DynamicHelperClickListener? = null
    private var clientPropertyRepository: ClientPropertyRepository? = null
    private var geoTagValue: String? = null
    private var heading: String? = null
    /**
     * Stops a second task from starting: onPreExecute sets it to true, and onPostExecute sets it
     * back to false after the listener is told.
     */
    private var isReverseGeocodingRunning: Boolean = false
    /**
     * Most recent task started by onGeoTagClick.
     */
    private var reverseGeocodeObj: ReverseGeocodeTask? = null

    /**
     * Rebinds on demand when the container was never bound, so callers still get it after a
     * construction path that left rlParent null.
     */
    val parentView: View?
        get() {
            if (rlParent == null)
                rebindViews()
            return rlParent
        }

    /**
     * Reads the text box, not structureModel.jsonValue, so it returns whatever is displayed,
     * including the loading label while a lookup runs.
     */
    val value: String?
        get() {
            if (etGeoTagValue == null)
                rebindViews()
            return etGeoTagValue!!.text.toString()
        }

    /**
     * Used when first building the form; everything that onGeoTagClick and ReverseGeocodeTask need
     * (listener, preferences) is supplied here.
     */
    constructor(
        structureModel: DynamicStructureModel?,
        mContext: Context,
        labelsRepository: LabelsRepository,
        mDynamicHelperClickListener: DynamicHelperClickListener?,
        clientPropertyRepository: ClientPropertyRepository?,
        preferencesManager: PreferencesManager
    ) {
        this.TAG = CustomGeoTagView::class.java.simpleName
        this.structureModel = structureModel
        this.mContext = mContext
        this.labelsRepository = labelsRepository
        this.mDynamicHelperClickListener = mDynamicHelperClickListener
        this.clientPropertyRepository = clientPropertyRepository
        this.preferencesManager = preferencesManager
        initView()
    }

    /**
     * Binds to an existing widget whose root carries structureModel.id as its tag; no listeners
     * are installed, and preferencesManager stays unset.
     */
    constructor(
        mContext: Context,
        structureModel: DynamicStructureModel?,
        mView: View?,
        labelsRepository: LabelsRepository
    ) {
        this.TAG = CustomGeoTagView::class.java.simpleName
        this.mContext = mContext
        this.mView = mView
        this.viewTAG = viewTAG
        this.labelsRepository = labelsRepository
        this.structureModel = structureModel
        rebindByTag()
    }

    fun rebindViews(): View? {

        // The lookup tag is the field id, or viewTAG when there is no model; findViewWithTag
        // searches mView and its descendants.
        val `object` = if (structureModel == null) viewTAG else structureModel!!.id

        ButterKnife.bind(this, mView!!.findViewWithTag<View>(`object`))
        return rlParent
    }

    fun initView() {

        mView = View.inflate(mContext, R.layout.custom_geotag_view, null)
        ButterKnife.bind(this, mView!!)
        val label = structureModel!!.label
        val stringBuffer = StringBuffer(label)
        if (structureModel!!.validation != null) {
            val validation = structureModel!!.validation
            if (validation!!.required != null) {
                stringBuffer.append(" " + mContext.getString(R.string.sub_astric))
            }
        }
        // Removing the key listener blocks typing but keeps the field focusable and clickable, so
        // its text comes only from the geocoder or a restored value.
        etGeoTagValue!!.keyListener = null
        val img = ContextDrawables.getDrawable(mContext, R.drawable.ic_my_location)
        etGeoTagValue!!.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
        heading = stringBuffer.toString()
        // The heading goes into the TextInputLayout hint, so it floats above the box once text is
        // present.
        tilHeading!!.hint = heading
        restoreSavedValue()
        onInitComplete()
        setListeners()
        // Tagging the root with the field id lets rebindByTag and rebindViews find it later.
        tagView()
    }

    fun rebindByTag() {

        ButterKnife.bind(this, mView!!.findViewWithTag<View>(structureModel!!.id))
    }

    fun showError(errorText: String?) {
        // Null clears and disables the error; any string enables it and shows that text.
        tilHeading!!.isErrorEnabled = errorText != null
        tilHeading!!.error = errorText
    }

    /**
     * Sets the focus and click listeners of the geo tag field.
     */

    fun setListeners() {

        if (etGeoTagValue != null) {
            // Gaining focus simulates a click, so a lookup starts both when the field takes focus
            // and when it is clicked.
            etGeoTagValue!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                onGeoTagFocusChange(
                    this@CustomGeoTagView, v, hasFocus
                )
            }
            etGeoTagValue!!.setOnClickListener { v -> onGeoTagClick(this@CustomGeoTagView, v) }
        }
    }

    fun setReverseGeocodingRunning(reverseGeocodingRunning: Boolean) {
        isReverseGeocodingRunning = reverseGeocodingRunning
    }

    fun tagView() {

        mView!!.tag = structureModel!!.id
    }

    fun onInitComplete() {

    }


    /**
     * To restore saved value if present
     */
    fun restoreSavedValue() {

        if (!TextUtils.isEmpty(structureModel!!.jsonValue)) {
            etGeoTagValue!!.setText(structureModel!!.jsonValue)
        }
    }

    /**
     * Validates the geo tag field and fills the given json with its value
     * @param json Json that receives the type, value and key of the field
     */
    fun validateAndFill(json: JSONObject): Boolean {
        // With no model there is nothing to check, so the field counts as valid.
        if (structureModel == null) return true
        val validation = structureModel!!.validation
        // Validation reads the model's jsonValue, not the displayed text that value returns.
        val value = structureModel!!.jsonValue
        if (validation != null) {
            Logger.debug(TAG, "validateGeoTag: not null ")
            if (validation.required != null) {
                // Both null and an empty string count as missing.
                val isEmpty = value == null || TextUtils.isEmpty(value)
                if (isEmpty) {
                    showError(
                        if (validation.required!!.message != null)
                            validation.required!!.message
                        else
                            AppUtils.getLabel(
                                "field_is_mandatory",
                                mContext.getString(R.string.field_is_mandatory),
                                labelsRepository
                            )

                    )
                    return false
                } else {
                    // Clears any earlier error before the value is written.
                    showError(null)
                    try {
                        if (!TextUtils.isEmpty(structureModel!!.jsonValue)) {
                            json.put("type", "geocode")
                            json.put("value", structureModel!!.jsonValue)
                            json.put("key", structureModel!!.id)
                        } else {
                            json.put("type", "geocode")
                            json.put("value", "")
                            json.put("key", structureModel!!.id)
                        }

                    } catch (e: JSONException) {
                        Logger.error(e)
                    }

                }
            } else {
                // For a field without a required rule, the JSON always gets type geocode and the
                // field id as key, with an empty string as value when nothing is saved.
                try {
                    if (!TextUtils.isEmpty(structureModel!!.jsonValue)) {
                        json.put("type", "geocode")
                        json.put("value", structureModel!!.jsonValue)
                        json.put("key", structureModel!!.id)
                    } else {
                        json.put("type", "geocode")
                        json.put("value", "")
                        json.put("key", structureModel!!.id)
                    }

                } catch (e: JSONException) {
                    Logger.error(e)
                }

            }

        } else {
            try {
                if (!TextUtils.isEmpty(structureModel!!.jsonValue)) {
                    json.put("type", "geocode")
                    json.put("value", structureModel!!.jsonValue)
                    json.put("key", structureModel!!.id)
                } else {
                    json.put("type", "geocode")
                    json.put("value", "")
                    json.put("key", structureModel!!.id)
                }

            } catch (e: JSONException) {
                Logger.error(e)
            }

        }

        // Only an empty required field returns false; JSON errors are logged and still count as
        // valid.
        return true
    }

    /**
     * An inner class, so onPostExecute can reach the outer view's listener, model and text box.
     */
    inner class ReverseGeocodeTask(
        private val mContext: Context,
        private val latLng: LatLng
    ) :
        AsyncTask<String, Void, String>() {
        private var address: String? = null

        /**
         * Runs off the main thread; the result is also stored in address, which onPostExecute uses
         * instead of its parameter.
         */
        override fun doInBackground(vararg strings: String): String? {
            address = AppUtils.getAddressFromLatLng(mContext, latLng.latitude, latLng.longitude)
            return address
        }

        override fun onPostExecute(status: String?) {
            super.onPostExecute(status)
            try {
                // The listener is told first, then the running flag is cleared, then the text is
                // set; an exception at any step is only logged.
                mDynamicHelperClickListener!!.onGeoTagAddressFetched(structureModel!!.id, address)
                setReverseGeocodingRunning(false)
                etGeoTagValue!!.setText(address)
            } catch (e: Exception) {
                Logger.debug(TAG, e.message)
            }

        }

        /**
         * Runs on the main thread before doInBackground, so the flag is already set when a second
         * click is handled.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            setReverseGeocodingRunning(true)
        }

    }

    companion object {

        init {
            // Runs once, when the companion is first initialised along with the class.
            MapsSetup.setEnabled(true)
        }


        private fun onGeoTagFocusChange(geoTagView: CustomGeoTagView, v: View, hasFocus: Boolean) {

            if (hasFocus) {
                // Forwards to the click handler so focus and click share one path.
                geoTagView.etGeoTagValue!!.callOnClick()
            }
        }


        private fun onGeoTagClick(geoTagView: CustomGeoTagView, v: View) {

            // Clears the error and replaces the text with the localised loading label before any
            // lookup starts.
            val jsonObject = JSONObject()
            try {
                geoTagView.showError(null)
                geoTagView.etGeoTagValue!!.setText(
                    AppUtils.getLabel(
                        "Loading",
                        geoTagView.mContext.getString(R.string.Loading), geoTagView.labelsRepository
                    )
                )
                jsonObject.put("latitude", 19.111255)
                jsonObject.put("longitude", 72.908655)
                jsonObject.put(
                    "androidTime", DateFormatter.formatDate
                        (
                        DateFormatter.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                )

            } catch (e: Exception) {
                Logger.error(e)
            }

            // The task starts only when none is running; otherwise the click just clears the error
            // and shows the loading label until the running task writes its address.
            val lngi = AppUtils.getCurrentLatLng(geoTagView.TAG, geoTagView.preferencesManager)
            if (!geoTagView.isReverseGeocodingRunning) {
                geoTagView.reverseGeocodeObj = geoTagView.ReverseGeocodeTask(
                    geoTagView.mContext, lngi
                )
                geoTagView.reverseGeocodeObj!!.execute()

            }

        }
    }
}
