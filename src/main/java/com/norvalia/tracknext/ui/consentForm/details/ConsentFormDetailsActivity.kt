/*
 * Shows one consent form, chosen from a JSON list of forms passed in the launching intent, and
 * collects the user's answers before an accept or reject is sent through
 * ConsentFormDetailsPresenter. setupConsentStructure turns the chosen entry's sections into card
 * views with inflateDynamicViews, and registers every field in fieldsMap. Camera, gallery, e-sign
 * and barcode screens report back through onActivityResult and the helper callbacks, which write
 * into fieldsMap and barcodeScannedMap. Presenter results are observed in initViews: a submit
 * opens a result dialog, and a fetched list picks the next form through handleConsentListResponse.
 * showConsentForm and the two display cursors keep one form from being shown twice in the same
 * activity.
 */
package com.norvalia.tracknext.ui.consentForm.details

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.domain.DynamicStructureJson
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData
import com.norvalia.tracknext.dataSource.domain.response.UserResponse
import com.norvalia.tracknext.dataSource.domain.response.consentForm.Data
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker
import com.norvalia.tracknext.ui.common.ScanListAdapter
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment
import com.norvalia.tracknext.ui.login.LoginActivity
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_consent_form.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.ui.common.DynamicViewHelper
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import com.nostra13.universalimageloader.core.assist.QueueProcessingType

/**
 * Acts as the click listener for the accept and reject buttons and as the
 * IDynamicHelperClickListener that the dynamic field widgets call back into.
 */
class ConsentFormDetailsActivity : BaseConsentFormDetailsActivity(), View.OnClickListener, IDynamicHelperClickListener {
    private val _tag = ConsentFormDetailsActivity::class.java.simpleName
    /**
     * Stays 0 until a form is resolved; initViews treats 0 as "nothing to show" and finishes. It
     * is also passed as the shipment and location id to the image, e-sign and gallery flows.
     */
    var consentId: Long = 0
    var consentName: String? = null
    /**
     * Set only for the two dashboard entry paths. It stays null otherwise, and the nullable equals
     * checks then compare false, so the non-dashboard branches apply.
     */
    private var ENTRYFROM: String? = null
    private var application: TrackNextApplication? = null
    /**
     * Set only by setupConsentStructure to the chosen list entry. The back handling and the reject
     * dialog read it to decide between confirming and leaving.
     */
    private lateinit var jsonStructure: JSONObject
    private var mobileSectionStructure: JSONArray? = null
    /**
     * The chosen form's "options" object; the reject dialog reads its "logout" flag.
     */
    private var structureOptions: JSONObject? = null
    /**
     * Request code for the multi-pick gallery launch.
     */
    private val REQUESTCODE_GALLERY = 999

    private val consentFormDetailsPresenter: ConsentFormDetailsPresenter by viewModels()

    private var loadingSnackBar: Snackbar? = null
    /**
     * Rebuilt empty at each setupConsentStructure and then filled by inflateDynamicViews across
     * all sections. Widget callbacks update the jsonValue of its entries, and getValues reads it
     * on submit, so it must be set before any click handler runs.
     */
    private lateinit var fieldsMap: LinkedHashMap<String, DynamicStructureModel>
    /**
     * Maps a barcode field id to its scanned values, newest first. inflateDynamicViews seeds an
     * empty list for each barCode field, and the scanner result relies on that entry existing.
     */
    private var barcodeScannedMap: LinkedHashMap<String, ArrayList<String>>? = null
    /**
     * Container handed over by the barcode widget that was last used; both scan-list renderers
     * replace its children with a fresh RecyclerView.
     */
    private var textViewCustomLinearLayout: LinearLayout? = null
    private var scanListAdapter: ScanListAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var params: RecyclerView.LayoutParams? = null
    /**
     * Comma-joined text of the current scans, recomputed on each manual scan and passed to the
     * scanner screen as LENGTH_SCAN_LIST_SIZE.
     */
    private var lengthOfScannedArrayList: String? = null
    private val PERMISSION_REQUEST = 101
    /**
     * Used as the request code for the e-sign pad, and compared against the result code in
     * onActivityResult.
     */
    private val ESIGN_BITMAP = 111
    /**
     * Field id for the camera flow: the last "epod" field inflated, or the one whose camera button
     * was last tapped.
     */
    private var imageKey: String? = null
    private var imageName: String? = null
    private var esignFieldKey: String? = null

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository
    @Inject
    lateinit var mPreferenceManager: PreferencesManager
    @Inject
    lateinit var sessionHelper: SessionHelper
    /**
     * Activity creation time; the e-sign save logs report elapsed milliseconds from it.
     */
    private val debugTime = System.currentTimeMillis()
    private var imageLoader: ImageLoader? = null
    /**
     * Ids already displayed in this activity. Both selection passes skip them, so one form is not
     * offered twice after accept or reject.
     */
    private var showConsentForm: ArrayList<Long>? = null
    /**
     * Ids from the dashboard-login payload whose options have showConsentOnLogin true. Back
     * navigation asks for confirmation while more than one remains, and an answered form removes
     * its own id.
     */
    private var isConsentLogin: ArrayList<Long>? = null
    /**
     * Id of the last form chosen by the expiry rule (isConsentForm). handleConsentListResponse
     * only takes later forms with a greater id.
     */
    private var displayExpireConsentId = 0L
    private var notificationBroadcastReceiver: NotificationBroadcastReceiver? = null
    /**
     * Same cursor as displayExpireConsentId, for forms chosen by the login rule (isConsentLogin).
     */
    private var displayLoginEnableConsentId = 0L

    /**
     * Builds the screen and resolves which form to show from the intent. Dashboard entries carry
     * the whole list as "jsonObject" plus a "consentId". Other entries carry a single serialized
     * Data plus the list. The presenter observer and the image loader are set up after the form is
     * chosen.
     */
    private fun initViews() {
        setContentView(R.layout.activity_consent_form)
        barcodeScannedMap = LinkedHashMap()
        showConsentForm = ArrayList()
        isConsentLogin = ArrayList()
        btn_accept.setOnClickListener(this)
        btn_reject.setOnClickListener(this)
        // Stores the incoming extras in preferences before any branch can finish the activity.
        CommonUtility.saveIntentExtras(intent.extras, preferencesManager)
        //Check entry of form from,
        val intentGetValue = intent
        val entryFrom: String? = intentGetValue.getStringExtra("ENTRY_FROM")
        var consentNameResponse: String? = null
        var pos = 0

        // Both dashboard entries share this parsing. Only the login entry also collects the
        // showConsentOnLogin ids.
        if (entryFrom.equals("FROM_DASHBOARD_NOTIFICATION") || entryFrom.equals("FROM_DASHBOARD_LOGIN")) {
            ENTRYFROM = intentGetValue.getStringExtra("ENTRY_FROM")
            val jsonObject = intentGetValue.getStringExtra("jsonObject")
            val consentIdBundle = intentGetValue.getStringExtra("consentId")
            // The URL encode and decode round trip gives back the same text, which is then parsed.
            // Malformed JSON or a missing "data" array throws out of initViews.
            val jsonObjectEncode = URLEncoder.encode(jsonObject, "UTF-8")
            val responseJSonObj = JSONObject(URLDecoder.decode(jsonObjectEncode, "UTF-8"))

            val dataJsonArray = responseJSonObj.getJSONArray("data")
            LoggerUtility.e(_tag, "consentFormAPISuccess: 199 => $dataJsonArray")
            // getJSONObject("options") and getBoolean throw when an entry lacks those keys. Each
            // id whose flag is true is added in list order.
            if (ENTRYFROM.equals("FROM_DASHBOARD_LOGIN") && dataJsonArray.length() > 0) {
                for (clear in 0 until dataJsonArray.length()) {
                    if (dataJsonArray.getJSONObject(clear).getJSONObject("options").getBoolean("showConsentOnLogin")) {
                        isConsentLogin!!.add(dataJsonArray.getJSONObject(clear).getLong("id"))
                    }
                }
            }
            // "0" means no form was named. The first entry that passes isConsentForm wins; only
            // when none does is the first isConsentLogin entry taken. Example: ids [5, 8, 9] where
            // only 8 passes isConsentForm gives consentId 8, pos 1 and displayExpireConsentId 8.
            if (consentIdBundle == "0") {
                LoggerUtility.e(_tag, "consentFormAPISuccess: 202 => $consentIdBundle")
                var consentIdResponse = 0L
                var isExpireConsentFound = false
                for (counter in 0 until dataJsonArray.length()) {
                    if (CommonUtility.isConsentForm(dataJsonArray.getJSONObject(counter))) {
                        consentIdResponse = dataJsonArray.getJSONObject(counter).getLong("id")
                        consentNameResponse = dataJsonArray.getJSONObject(counter).getString("name")
                        displayExpireConsentId = consentIdResponse
                        showConsentForm?.add(consentIdResponse)
                        pos = counter
                        isExpireConsentFound = true
                        break
                    }
                }

                var isLoginConsentFound = false
                if (!isExpireConsentFound) {
                    for (len in 0 until dataJsonArray.length()) {
                        if (CommonUtility.isConsentLogin(dataJsonArray.getJSONObject(len))) {
                            consentIdResponse = dataJsonArray.getJSONObject(len).getLong("id")
                            consentNameResponse = dataJsonArray.getJSONObject(len).getString("name")
                            displayLoginEnableConsentId = consentIdResponse
                            showConsentForm?.add(consentIdResponse)
                            pos = len
                            isLoginConsentFound = true
                            break
                        }
                    }
                }

                // When neither rule matches, consentId stays 0, so the guard further down also
                // reaches finish.
                if (!isExpireConsentFound && !isLoginConsentFound) finish() else {
                    LoggerUtility.i(_tag, "Consent Details => $consentIdResponse + $consentNameResponse + $pos")
                    this.consentId = consentIdResponse
                    this.consentName = consentNameResponse
                }
            } else {
                // A specific id was requested. It is matched against each entry's id as text, and
                // the first match sets the id, the name and the position. With no match, consentId
                // stays 0 and the activity finishes.
                LoggerUtility.e(_tag, "consentFormAPISuccess: 271 => $consentIdBundle")
                for (counter in 0 until dataJsonArray.length()) {
                    if (dataJsonArray.getJSONObject(counter).getLong("id").toString() == consentIdBundle) {
                        this.consentId = consentIdBundle!!.toLong()
                        this.consentName = dataJsonArray.getJSONObject(counter).getString("name")
                        LoggerUtility.e(_tag, "consentFormAPISuccess: 276 => ${this.consentId}")
                        LoggerUtility.e(_tag, "consentFormAPISuccess: 277 => ${this.consentName}")
                        pos = counter
                        break
                    }
                }
            }

            LoggerUtility.e(_tag, "consentFormAPISuccess: 287 => ${this.consentId}")
            LoggerUtility.e(_tag, "consentFormAPISuccess: 288 => ${this.consentName}")

            // Both a positive id and a non-empty name are needed to build the form; anything else
            // finishes.
            if (this.consentId > 0L) {
                if (this.consentName!!.isNotEmpty()) {
                    setupConsentStructure(
                        this.consentId,
                        this.consentName!!,
                        dataJsonArray,
                        pos
                    )
                } else finish()
            } else finish()
        } else {
            // Gson returns null for the empty string used when the extra is missing, so the null
            // check covers that case. A form with no mobile sections is not loaded.
            val consentObject = intentGetValue.getStringExtra("ConsentObject") ?: ""
            val consentData = Gson().fromJson(consentObject, Data::class.java)
            val dataJsonObject = intentGetValue.getStringExtra("jsonObject")
            if (consentData != null && consentData.mobileSectionStructure.isNotEmpty()) {
                loadConsentFromData(consentData, dataJsonObject)
            }
        }

        // One state can carry both an error message and an outcome, and both are handled.
        // Submitted, FormList and Empty map to the result dialog, next-form selection and
        // finishing.
        consentFormDetailsPresenter.consentFormDetailsResults.observe(this) { state ->
            val message = state.errorMessage
            if (message != null) {
                showErrorSnackbar(message)
                dismissLoadingSnackBar()
            }
            val result = state.outcome
            if (result != null) {
                when (result) {
                    is ConsentFormDetailsOutcome.Submitted -> showConsentResultDialog(result)
                    is ConsentFormDetailsOutcome.FormList -> handleConsentListResponse(result)
                    is ConsentFormDetailsOutcome.Empty -> handleEmptyConsentList(result)
                    else -> {}
                }
            }
        }
        // Runs after the form is built. bindBarcodeItem later relies on imageLoader being set
        // here.
        initImageLoader()
    }

    /**
     * Builds a new RecyclerView and swaps it into textViewCustomLinearLayout. A null or empty list
     * changes nothing, so the previous list stays on screen. The container must have been set by a
     * barcode callback first, or the non-null assertion throws.
     */
    private fun showScanList(barcodeScannedArrayList: ArrayList<String>?) {
        if (!barcodeScannedArrayList.isNullOrEmpty()) {
            recyclerView = RecyclerView(this)
            params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            recyclerView!!.layoutParams = params
            recyclerView!!.removeAllViews()
            textViewCustomLinearLayout!!.removeAllViews()
            val recyclerViewLayoutManager = LinearLayoutManager(this)
            // The same list object is passed for both list arguments.
            scanListAdapter = ScanListAdapter(
                this,
                null,
                this,
                barcodeScannedArrayList,
                barcodeScannedArrayList
            )
            recyclerView!!.adapter = scanListAdapter
            recyclerView!!.layoutManager = recyclerViewLayoutManager
            recyclerView!!.visibility = View.VISIBLE
            textViewCustomLinearLayout!!.addView(recyclerView)
        }
    }

    /**
     * Shows the scans one per line. Only OK renders them into the container; cancel leaves the
     * screen unchanged.
     */
    fun showScanConfirmDialog(scanList: ArrayList<String>) {
        AlertDialogs.showAlertDialog(this, "", TextUtils.join("\n", scanList), -1,
            CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
            CommonUtility.getLabel("okay", getString(R.string.okay), labelsRepository), object : DialogOkClickListener {
            override fun onCancelled() {

            }

            override fun onOKClick() {
                showScanList(scanList)
            }
        })
    }

    /**
     * Restores stored images for this form from formBuilderImageRepository, keyed by consentName
     * and consentId. "POD" records become thumbnails in the strip of the field tagged with their
     * imagekey. "ESIGN" records redraw the signature and write its file name into fieldsMap. Any
     * failure, such as no view carrying the tag, is recorded to Crashlytics and skips the
     * remaining records.
     */
    private fun loadSavedImages() {
        try {
            val podImageStorageHelperList = formBuilderImageRepository.getFormBuilderImageByShipmentId(-1, consentName!!, "", consentId)
            if (!podImageStorageHelperList.isNullOrEmpty()) {

                // HashSet.add returns false for a layout already seen, so each strip is cleared
                // only before its first stored image. Later images of the same field add to it
                // instead of wiping it.
                val resetLayouts = HashSet<LinearLayout>()
                podImageStorageHelperList.forEach { podImageStorage ->

                    when {
                        podImageStorage.imageType.equals("POD", true) -> {
                            val cameraLayout = ll_dynamic_view.findViewWithTag<RelativeLayout>(podImageStorage.imagekey)

                            val errorText = cameraLayout.findViewById<TextView>(R.id.tv_error_image_widget)
                            val galleryImageView = cameraLayout.findViewById<ImageView>(R.id.ib_camera)
                            val horizontalScrollView =
                                cameraLayout.findViewById<HorizontalScrollView>(R.id.horizontalscrollview_gallery)
                            val linearLayout = horizontalScrollView.findViewById<LinearLayout>(R.id.linear_layout_image_capture)

                            if (resetLayouts.add(linearLayout)) {
                                // This method runs on the main looper from onPostResume, so
                                // runOnUiThread executes inline and the reset finishes before the
                                // first thumbnail is bound.
                                runOnUiThread {
                                    resetImageWidgets(
                                        errorText,
                                        galleryImageView,
                                        horizontalScrollView,
                                        linearLayout
                                    )
                                }
                            }

                            // Full path: app pictures directory / PODImage / stored imagePath.
                            // This must match the folder that enqueueImageUpload names for
                            // non-ESIGN records.
                            val filePath = File(
                                "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)}"
                                        + File.separator
                                        + "PODImage"
                                        + File.separator + podImageStorage.imagePath
                            )

                            runOnUiThread {
                                bindBarcodeItem(
                                    this@ConsentFormDetailsActivity,
                                    linearLayout,
                                    filePath
                                )
                            }

                        }
                        // Same steps as the e-sign result in onActivityResult. The file is read
                        // from the esign_images folder under the app pictures directory.
                        podImageStorage.imageType.equals("ESIGN", true) -> {
                            val esignLayout = rl_parent.findViewWithTag<RelativeLayout>(podImageStorage.imagekey)
                            val ivEsign = esignLayout.findViewById<ImageView>(R.id.iv_esign_widget)
                            ivEsign.visibility = View.VISIBLE
                            val infoText = esignLayout.findViewById<TextView>(R.id.tv_info_esign)
                            val errorText = esignLayout.findViewById<TextView>(R.id.tv_error_esign)
                            infoText.visibility = View.VISIBLE
                            imageName = podImageStorage.imagePath
                            val filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                                    File.separator + "esign_images" +
                                    File.separator + imageName
                            val esignBitmap = BitmapFactory.decodeFile(filePath)
                            ivEsign.setImageBitmap(esignBitmap)
                            errorText.visibility = View.GONE
                            // imageName is asserted non-null here, so a record without a path
                            // throws and ends the loop through the catch.
                            setValueInFieldsMap(podImageStorage.imagekey, imageName!!)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Inflates one thumbnail view into the given strip and loads the file into it with rounded
     * corners. Tapping the thumbnail reopens the form camera.
     */
    private fun bindBarcodeItem(
        consentFormDetailsActivity: ConsentFormDetailsActivity,
        imageLinearLayout: LinearLayout,
        file: File
    ) {

        val podItemView = consentFormDetailsActivity.layoutInflater.inflate(
            R.layout.layout_form_image,
            imageLinearLayout,
            false
        )
        val imageThumb =
            podItemView.findViewById<ImageView>(R.id.thumb_imageview)
        val imageLoaderOptions = DisplayImageOptions.Builder()
            .displayer(RoundedBitmapDisplayer(10))
            .build()
        consentFormDetailsActivity.imageLoader!!.displayImage("file://" + file.absolutePath, imageThumb, imageLoaderOptions, NoMediaImageListener(
            imageThumb
        ))


        // Uses the activity's imageKey at tap time, not the key of the record that produced this
        // thumbnail.
        imageThumb.setOnClickListener { _ ->
            consentFormDetailsActivity.openEpodCamera(
                "FORM_CAMERA_MODE",
                consentFormDetailsActivity.consentName!!.trim(),
                consentFormDetailsActivity.imageKey,
                consentFormDetailsActivity.consentId
            )
        }


        // Inflated with attachToRoot false so the parent's layout params apply; this addView is
        // what attaches it.
        imageLinearLayout.addView(podItemView)
    }

    /**
     * Puts an image field into its "has images" state: error and camera icon hidden, strip shown
     * and emptied.
     */
    private fun resetImageWidgets(
        errorText: TextView,
        galleryImageView: ImageView,
        horizontalScrollView: HorizontalScrollView,
        linearLayout: LinearLayout
    ) {
        errorText.visibility = View.GONE
        galleryImageView.visibility = View.GONE
        horizontalScrollView.visibility = View.VISIBLE

        if (linearLayout.childCount > 0) {
            linearLayout.removeAllViewsInLayout()
        }
    }

    /**
     * Dispatches on resultCode, not requestCode. The e-sign pad answers with ESIGN_BITMAP and the
     * barcode scanner with 3003; other results only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerUtility.d(_tag, "onActivityResult_Esign_Returned_to_preview")
        if (resultCode == ESIGN_BITMAP) {
            LoggerUtility.d(_tag, "Esign_Returned_to_preview")
            // data must be non-null here. The widget is found by the key the pad echoes back,
            // while the save below uses esignFieldKey stored in esignViewClicked.
            val imageKey = data!!.getStringExtra("imageKey")
            val esignLayout = rl_parent.findViewWithTag<RelativeLayout>(imageKey)
            val ivEsign = esignLayout.findViewById<ImageView>(R.id.iv_esign_widget)
            ivEsign.visibility = View.VISIBLE
            val infoText = esignLayout.findViewById<TextView>(R.id.tv_info_esign)
            val errorText = esignLayout.findViewById<TextView>(R.id.tv_error_esign)
            infoText.visibility = View.VISIBLE
            imageName = data.getStringExtra("esign")

            val filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                    File.separator + "esign_images" +
                    File.separator + imageName

            val esignBitmap = BitmapFactory.decodeFile(filePath)
            ivEsign.setImageBitmap(esignBitmap)
            errorText.visibility = View.GONE

            LoggerUtility.d(_tag, "onActivityResult_Esign_saveEsignToDatabase")
            // Persists the signature and queues its upload; the fieldsMap value is set only if the
            // image view now has a drawable.
            saveEsignToDatabase(esignFieldKey, imageName)

        } else if (resultCode == 3003) {
            // The scanner returns the full edited list. Clearing and refilling keeps the same list
            // object in barcodeScannedMap, so any holder of that list sees the new contents. The
            // map must already hold an entry for scannerId, or the non-null assertion throws.
            if (data!!.getBooleanExtra("isFromBarcodeActivity", false)
                && data.hasExtra("scannerId")
            ) {
                val barcodeArrayList = data.getStringArrayListExtra("barcodeScanList")
                val scannerId = data.getStringExtra("scannerId")
                barcodeScannedMap!![scannerId]!!.clear()
                barcodeScannedMap!![scannerId]!!.addAll(barcodeArrayList!!)

                // An empty returned list empties the stored scans but does not redraw the
                // container.
                if (barcodeArrayList.isNotEmpty()) {
                    LoggerUtility.i(
                        _tag,
                        "CUSTOM_BARCODE_SCAN_SCREEN : onActivityResult 001 ==> " + barcodeArrayList.size
                    )
                    showScanList(barcodeArrayList)
                }
            }
        }
    }

    /**
     * initViews may call finish, yet the analytics event, the receiver creation and the preference
     * write still run. The receiver is only created here and is registered in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.application = getApplication() as TrackNextApplication
        initViews()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent("screen_view",
            CommonUtility.getScreenName("consent_details_screen", this)
        )
        notificationBroadcastReceiver = NotificationBroadcastReceiver(this@ConsentFormDetailsActivity)
        preferencesManager.writeString("access_update_activity_redirect", "R_CONSENT_FORM")

    }

    /**
     * Used when a single Data object arrives. It finds list entries whose id and name both match
     * that object and builds the form from each match, so the last match wins. Any failure,
     * including parsing, hides the loading view and logs. A null Data id matches nothing.
     */
    private fun loadConsentFromData(consentData: Data, dataJsonObject: String?) {
        loadFormBuilderUI.visibility = View.VISIBLE
        try {
            val jsonObjectEncode = URLEncoder.encode(dataJsonObject, "UTF-8")
            val responseJSonObj = JSONObject(URLDecoder.decode(jsonObjectEncode, "UTF-8"))
            val jsonArray = responseJSonObj.getJSONArray("data")
            for (i in 0 until jsonArray.length()) {
                val consentIdResponse = jsonArray.getJSONObject(i).getLong("id")
                val id = consentData.id
                if (id != null && consentIdResponse == id && jsonArray.getJSONObject(
                        i
                    ).getString("name") == consentData.name
                ) {
                    this.consentId = jsonArray.getJSONObject(i).getLong("id")
                    this.consentName = jsonArray.getJSONObject(i).getString("name")
                    setupConsentStructure(this.consentId, this.consentName!!, jsonArray, i)
                }
            }

        } catch (e: Exception) {
            loadFormBuilderUI.visibility = View.GONE
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Both buttons collect values with a fresh DynamicViewHelper over ll_dynamic_view, reading
     * fieldsMap. Accept also checks validation and sends nothing while errors remain; reject
     * submits whatever was entered. Both rely on setupConsentStructure having run, since fieldsMap
     * is lateinit.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_accept -> {
                analyticsUtility.trackEvent("Click_ConsentForm_DialogAcceptOkButton")
                val consentFormFragmentUtils =
                    DynamicViewHelper(this, ll_dynamic_view, mainScrollView, clientPropertyRepository, labelsRepository,
                        mPreferenceManager, formBuilderImageRepository, consentName)
                val responseMap = consentFormFragmentUtils.getValues(
                    fieldsMap,
                    null,
                    null,
                    consentId,
                    consentId
                )

                val hasValidationError = consentFormFragmentUtils.isErrorOccurred()

                // The last two Submit arguments mark the action text and whether the user agreed;
                // showConsentResultDialog branches on the former.
                if (!hasValidationError) {
                    consentFormDetailsPresenter.dispatch(
                        ConsentFormDetailsAction.Submit(
                            responseMap,
                            consentId,
                            consentName!!,
                            "ACCEPT",
                            true
                        )
                    )
                }

            }
            R.id.btn_reject -> {
                analyticsUtility.trackEvent("Click_ConsentForm_DialogRejectOkButton")
                val consentFormFragmentUtils =
                    DynamicViewHelper(this, ll_dynamic_view, mainScrollView, clientPropertyRepository, labelsRepository,
                        mPreferenceManager, formBuilderImageRepository, consentName)

                val responseMap = consentFormFragmentUtils.getValues(
                    fieldsMap,
                    null,
                    null,
                    consentId,
                    consentId
                )

                consentFormDetailsPresenter.dispatch(
                    ConsentFormDetailsAction.Submit(
                        responseMap,
                        consentId,
                        consentName!!,
                        "REJECT",
                        false
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the form from entry position of dataStructure. That entry needs
     * "mobileSectionStructure" and "options", and each section needs "label" and "fields"; missing
     * keys throw. Jackson ignores unknown field properties when reading a section into
     * DynamicStructureJson.
     */
    @Throws(JSONException::class)
    private fun setupConsentStructure(
        consentId: Long,
        consentName: String,
        dataStructure: JSONArray,
        position: Int
    ) {
        setupToolbar(consentName)
        this.consentId = consentId
        this.consentName = consentName
        // A fresh map, so a form loaded after accept or reject carries no values from the previous
        // one.
        fieldsMap = LinkedHashMap()
        jsonStructure = dataStructure.getJSONObject(position)
        mobileSectionStructure = jsonStructure.getJSONArray("mobileSectionStructure")
        structureOptions = jsonStructure.getJSONObject("options")

        var allSectionsRendered = true
        for (counter in 0 until mobileSectionStructure!!.length()) {
            val sectionObject = mobileSectionStructure!!.getJSONObject(counter)
            val sectionLabel = sectionObject.getString("label")
            val sectionFieldsObject = sectionObject.getJSONObject("fields")
            val consentFormFields = ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(sectionFieldsObject.toString(), DynamicStructureJson::class.java)
            // Accept stays disabled once any section fails to inflate.
            allSectionsRendered = inflateDynamicViews(
                sectionLabel,
                consentFormFields.dynamicProperties,
                counter
            ) && allSectionsRendered
            // Set inside the loop, so with zero sections the button keeps its current enabled
            // state.
            btn_accept.isEnabled = allSectionsRendered
        }
    }

    /**
     * Writes value into jsonValue of the fieldsMap entry. A null key does nothing. The key test is
     * case-insensitive, but the assignment looks up mKey as given, so it takes effect only for an
     * entry stored under exactly that key.
     */
    private fun setValueInFieldsMap(mKey: String?, value: String) {
        LoggerUtility.d(_tag, "saveEsignToDatabase_setValueToMap_OK")
        LoggerUtility.d(_tag, "setValueToMap: mKey : $mKey value $value")
        for (key in fieldsMap.keys) {
            if (mKey != null && mKey.equals(key, true)) {
                fieldsMap[mKey]?.apply {
                    jsonValue = value
                    fieldsMap[mKey]!!.jsonValue = value
                }
            }
        }
    }

    /**
     * Saves the signature for field mKey only when its image view already shows a drawable. The
     * repository item key joins mKey, consentName and consentId with no separator; "sign1",
     * "Privacy" and 42 give "sign1Privacy42". Exceptions are logged and recorded, not rethrown.
     */
    private fun saveEsignToDatabase(mKey: String?, value: String?) {
        LoggerUtility.d(_tag, "saveEsignToDatabase_OK")
        val esignLayout = rl_parent.findViewWithTag<RelativeLayout>(mKey)
        val ivEsign = esignLayout.findViewById<ImageView>(R.id.iv_esign_widget)

        LoggerUtility.d(_tag, "saveEsignToDatabase")
        LoggerUtility.d(
            _tag,
            "$_tag TimeTaken saveEsignToDatabase 1 " + (System.currentTimeMillis() - debugTime)
        )
        if (ivEsign.drawable != null) {
            try {
                LoggerUtility.d(_tag, "saveEsignToDatabase_TRY")
                saveEsignImageData(
                    mKey + consentName + consentId,
                    consentName,
                    consentId,
                    value,
                    mKey
                )
                setValueInFieldsMap(mKey, value!!)
                LoggerUtility.d(
                    _tag, "$_tag TimeTaken saveEsignToDatabase 2 "
                            + (System.currentTimeMillis() - debugTime)
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance().log(e.message!!)
                LoggerUtility.PrintTrace(e)
            }
        }
        LoggerUtility.d(
            _tag,
            "$_tag TimeTaken saveEsignToDatabase 3 " + (System.currentTimeMillis() - debugTime)
        )
    }

    /**
     * Builds an ESIGN record with syncStatus -1, updates the record with the same itemFieldKey if
     * one exists or inserts it, then queues the upload. fieldKey must be non-null. The form id is
     * stored as shipmentId.
     */
    private fun saveEsignImageData(
        fieldKey: String?,
        formType: String?,
        shipmentId: Long,
        imagePath: String?,
        mKey: String?
    ) {
        val podImageStorage = FormBuilderImageData()
        podImageStorage.formType = formType
        podImageStorage.shipmentId = shipmentId
        podImageStorage.imageType = "ESIGN"
        podImageStorage.imagePath = imagePath
        podImageStorage.syncStatus = -1
        podImageStorage.imagekey = mKey
        podImageStorage.itemFieldKey = fieldKey

        if (formBuilderImageRepository.isImageCaptured(fieldKey!!) > 0L) {
            formBuilderImageRepository.updateFormImageByItemFieldKey(podImageStorage)
        } else formBuilderImageRepository.saveFormImage(podImageStorage)
        enqueueImageUpload(podImageStorage)
    }

    /**
     * Queues one upload job per image, run only while a network is connected. The folder follows
     * the record type: "ESIGN" in any case gives "esign_images", anything else "PODImage". Linear
     * backoff of 10 000 ms retries after about 10 s, 20 s, 30 s and so on. The "FromImageUpload"
     * tag lets WorkManager query or cancel these jobs together.
     */
    private fun enqueueImageUpload(podImageStorageHelperModel: FormBuilderImageData) {
        val folderName =
            if ("ESIGN".equals(podImageStorageHelperModel.imageType, true)) "esign_images"
            else "PODImage"
        val data = androidx.work.Data.Builder()
            .putString(NorvaLiaConstants.IMAGE_FILE_PATH, folderName)
            .putString("imageName", podImageStorageHelperModel.imagePath)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(FormImageUploadWorker::class.java)
            .setInputData(data.build())
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .addTag("FromImageUpload")
            .build()
        WorkManager.getInstance(this).enqueue(workRequest)
    }

    /**
     * Configures the shared ImageLoader singleton with memory and disk caching off per image,
     * RGB_565 bitmaps, FIFO order and three threads, then clears both caches. A failure hides the
     * loading view and shows a retry toast, leaving imageLoader possibly unset.
     */
    private fun initImageLoader() {
        try {

            val defaultOptions = DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build()
            val config = ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(defaultOptions)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .threadPoolSize(3)
                .threadPriority(3)
                .memoryCache(LruMemoryCache(2097152))
                .memoryCacheSize(2097152)
                .memoryCacheSizePercentage(13)
                .build()
            imageLoader = ImageLoader.getInstance()
            imageLoader!!.init(config)
            if (imageLoader != null) {
                imageLoader!!.clearDiskCache()
                imageLoader!!.clearMemoryCache()
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
            loadFormBuilderUI.visibility = View.GONE
            Toast.makeText(this,
                CommonUtility.getLabel("please_try_again", resources.getString(R.string.please_try_again), labelsRepository),
                Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Chooses the camera screen for form image capture. Every camera reports its hardware level,
     * and only the last id in cameraIdList decides. Example: a FULL camera then a LEGACY one gives
     * LEGACY and the older EpodPreviewActivity. With no cameras the value stays 0, which is not
     * the legacy constant, so the manufacturer check decides. Any failure, such as a missing
     * level, is logged and recorded.
     */
    private fun openEpodCamera(
        epodMode: String?, formName: String?, imageKey: String?, shipmentId: Long
    ) {
        LoggerUtility.d(_tag, "epodCameraClick: Key 2222 -> $formName , $imageKey , $shipmentId")
        try {
            val camService = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIdList = camService.cameraIdList
            var hardwareInfo = 0
            for (id in cameraIdList) {
                val cameraChar = camService.getCameraCharacteristics(id!!)
                hardwareInfo = cameraChar.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).toString().toInt()
            }
            // Legacy camera hardware and OnePlus devices use the older preview screen
            when (hardwareInfo) {
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY -> {
                    val cameraPreviewIntent = Intent(
                        this, EpodPreviewActivity::class.java
                    )
                    cameraPreviewIntent.putExtra("EPOD_MODE", epodMode)
                    // The form id fills both shipment extras; the form name and image key are
                    // added only in FORM_CAMERA_MODE.
                    cameraPreviewIntent.putExtra("shipmentId", shipmentId)
                    cameraPreviewIntent.putExtra("shipmentLocationId", shipmentId)
                    if ("FORM_CAMERA_MODE".equals(epodMode, true)) {
                        cameraPreviewIntent.putExtra("FORM_NAME", formName!!.trim())
                        cameraPreviewIntent.putExtra("FORM_IMAGE_KEY", imageKey)
                    }
                    startActivity(cameraPreviewIntent)
                }
                else -> {
                    // Matches the lowercase manufacturer string by substring, so any manufacturer
                    // name containing that text takes the older screen.
                    if (Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("oneplus")) {
                        val cameraPreviewIntent = Intent(
                            this,
                            EpodPreviewActivity::class.java
                        )
                        cameraPreviewIntent.putExtra("EPOD_MODE", epodMode)
                        cameraPreviewIntent.putExtra("shipmentId", shipmentId)
                        cameraPreviewIntent.putExtra("shipmentLocationId", shipmentId)
                        if ("FORM_CAMERA_MODE".equals(epodMode, true)) {
                            cameraPreviewIntent.putExtra("FORM_NAME", formName!!.trim())
                            cameraPreviewIntent.putExtra("FORM_IMAGE_KEY", imageKey)
                        }
                        startActivity(cameraPreviewIntent)
                    } else {
                        val intent = Intent(
                            this,
                            EpodPreviewActivityCamera2::class.java
                        )
                        intent.putExtra("EPOD_MODE", epodMode)
                        intent.putExtra("shipmentId", shipmentId)
                        intent.putExtra("shipmentLocationId", shipmentId)
                        if ("FORM_CAMERA_MODE".equals(epodMode, true)) {
                            intent.putExtra("FORM_NAME", formName!!.trim())
                            intent.putExtra("FORM_IMAGE_KEY", imageKey)
                        }
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Puts the back icon on toolbarEpodPreview and makes it the action bar. The title is the form
     * name, and the header is a label looked up with a bundled string fallback. viewUX shows only
     * on API levels up to Lollipop.
     */
    private fun setupToolbar(consentName: String?) {
        toolbarEpodPreview!!.setPadding(5, 0, 0, 0)
        toolbarEpodPreview!!.setContentInsetsAbsolute(0, 0)
        toolbarEpodPreview!!.navigationIcon =
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back
            )
        setSupportActionBar(toolbarEpodPreview)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        tvHeader.text = consentName
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            viewUX!!.visibility = View.GONE
        } else {
            viewUX!!.visibility = View.VISIBLE
        }
        header.text = CommonUtility.getLabel("consent_form_details", resources.getString(R.string.consent_form_details), labelsRepository)
    }

    /**
     * Checks only permissionName, but when it is missing it asks for both camera and external
     * storage and returns false at once. The caller gets no second chance in the same tap, so the
     * user has to tap again after granting.
     */
    private fun hasPermission(permissionName: String): Boolean {
        var result = false
        if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), PERMISSION_REQUEST
            )
            return result
        }
        result = true
        return result
    }

    /**
     * Adds one manual scan for field scannerId. Duplicates play the invalid sound and show a
     * message. A new value is accepted only if the joined existing scans, plus the trimmed value,
     * plus one separator stay within 10 000 characters. Example: ["A1","B22"] joins to "A1,B22" (6
     * chars); " C3 " trims to "C3", and 6 + 2 + 1 = 9 is accepted.
     */
    fun onBarcodeScanned(scannerId: String?, barcodeData: String?, textViewCustomLinearLayout: LinearLayout?) {
        analyticsUtility.trackEvent("Click_BarcodeScanner_OpenButton")
        CommonUtility.hideSoftKeyBoard(this)

        if (barcodeScannedMap!![scannerId!!].isNullOrEmpty()) {
            barcodeScannedMap!![scannerId] = ArrayList()
        }

        if (!barcodeScannedMap!![scannerId]!!.contains(barcodeData)) {
            this.textViewCustomLinearLayout = textViewCustomLinearLayout
            lengthOfScannedArrayList = TextUtils.join(",", barcodeScannedMap!![scannerId]!!)
            if (barcodeData != null && (lengthOfScannedArrayList + barcodeData.trim { it <= ' ' }).length + 1 <= 10000) {
                CommonUtility.playSound(this, R.raw.barcode_scanned)
                // Inserted at index 0, so the rendered list shows the newest scan first.
                barcodeScannedMap!![scannerId]!!.add(0, barcodeData.trim { it <= ' ' })
                showScanList(barcodeScannedMap!![scannerId]!!)
                return
            }
            showSnackMessage(CommonUtility.getLabel("size_of_char_length", getString(R.string.size_of_char_length), labelsRepository),
                SnackBarBuilder.SnackType.INFO
            )
        } else {
            CommonUtility.playSound(this, R.raw.invalid_barcode)
            showSnackMessage(CommonUtility.getLabel("MOBILE_alreadyOrderScanned", getString(R.string.already_order_scanned), labelsRepository),
                SnackBarBuilder.SnackType.INFO
            )
        }
    }

    /**
     * Shows the message at the top of rl_parent with the given type.
     */
    fun showSnackMessage(s: String?, type: SnackBarBuilder.SnackType) {
        SnackBarBuilder.make(
            this,
            rl_parent,
            s,
            type,
            SnackBarBuilder.SnackPosition.TOP, 0
        )
            .builder().show()
    }

    /**
     * Entry point for a widget redrawing its own scan list: it stores the container first so
     * showCustomScanList has a target. A null list draws nothing.
     */
    fun scanListCustomForm(
        textViewCustomLinearLayout: LinearLayout?,
        barcodeScannedArrayList: ArrayList<String>?,
        barcodeScannerId: String?
    ) {
        LoggerUtility.d(_tag, "scanListCustomForm $textViewCustomLinearLayout")
        this.textViewCustomLinearLayout = textViewCustomLinearLayout
        barcodeScannedArrayList?.let { showCustomScanList(it) }
    }

    /**
     * Picks the next form after accept or reject from the refetched list. First pass: the first
     * entry that passes isConsentForm, has an id greater than displayExpireConsentId and is not in
     * showConsentForm. Otherwise a second pass applies the same rule with isConsentLogin and
     * displayLoginEnableConsentId. Example: cursor 8, shown [8], ids [5, 8, 12] with 12 passing
     * gives 12 at pos 2. With no pick the activity finishes.
     */
    private fun handleConsentListResponse(data: ConsentFormDetailsOutcome.FormList) {
        var pos = 0
        var consentName: String? = null
        var consentId: Long
        var handle_display_expire_consent_form_id = false
        var handle_display_login_enable_consent_id = false
        LoggerUtility.d(_tag, "isConsent consentFormListAPI 1546 -> " + data.jsonObject)
        val dataJsonArray = data.jsonObject.getJSONArray("data")
        LoggerUtility.d(_tag, "isConsent consentFormListAPI 1546 -> " + dataJsonArray.length())
        // Reads the first entry up front as a default; this throws if "data" is empty.
        consentId = dataJsonArray.getJSONObject(0).getLong("id")
        // Next expiring consent not shown yet; otherwise the next login-enabled one
        for (counter in 0 until dataJsonArray.length()) {
            // Both checks take the same entries and update the same state. The requestId condition
            // only changes which log line is written.
            if (data.requestId == "ACCEPT"
                && dataJsonArray.getJSONObject(counter).getLong("id") > displayExpireConsentId
                && !showConsentForm!!.contains(dataJsonArray.getJSONObject(counter).getLong("id"))
                && CommonUtility.isConsentForm(dataJsonArray.getJSONObject(counter))
            ) {
                consentId = dataJsonArray.getJSONObject(counter).getLong("id")
                consentName = dataJsonArray.getJSONObject(counter).getString("name")
                displayExpireConsentId = consentId
                showConsentForm?.add(consentId)
                LoggerUtility.i(_tag, "Consent Details 1538  => $displayExpireConsentId")
                pos = counter
                handle_display_expire_consent_form_id = true
                break
            }

            if (CommonUtility.isConsentForm(dataJsonArray.getJSONObject(counter))
                && dataJsonArray.getJSONObject(counter).getLong("id") > displayExpireConsentId
                && !showConsentForm!!.contains(dataJsonArray.getJSONObject(counter).getLong("id"))
            ) {
                consentId = dataJsonArray.getJSONObject(counter).getLong("id")
                consentName = dataJsonArray.getJSONObject(counter).getString("name")
                displayExpireConsentId = consentId
                showConsentForm?.add(consentId)
                LoggerUtility.i(_tag, "Consent Details 1554  => $displayExpireConsentId")
                pos = counter
                handle_display_expire_consent_form_id = true
                break
            }
        }

        if (!handle_display_expire_consent_form_id) {
            for (counter in 0 until dataJsonArray.length()) {
                if (data.requestId == "ACCEPT"
                    && dataJsonArray.getJSONObject(counter).getLong("id") > displayLoginEnableConsentId
                    && !showConsentForm!!.contains(dataJsonArray.getJSONObject(counter).getLong("id"))
                    && CommonUtility.isConsentLogin(dataJsonArray.getJSONObject(counter))
                ) {
                    consentId = dataJsonArray.getJSONObject(counter).getLong("id")
                    consentName = dataJsonArray.getJSONObject(counter).getString("name")
                    displayLoginEnableConsentId = consentId
                    showConsentForm?.add(consentId)
                    LoggerUtility.i(_tag, "Consent Details 1572  => $displayLoginEnableConsentId")
                    pos = counter
                    handle_display_login_enable_consent_id = true
                    break
                }
                if (CommonUtility.isConsentLogin(dataJsonArray.getJSONObject(counter))
                    && dataJsonArray.getJSONObject(counter).getLong("id") > displayLoginEnableConsentId
                    && !showConsentForm!!.contains(dataJsonArray.getJSONObject(counter).getLong("id"))
                ) {
                    consentId = dataJsonArray.getJSONObject(counter).getLong("id")
                    consentName = dataJsonArray.getJSONObject(counter).getString("name")
                    displayLoginEnableConsentId = consentId
                    showConsentForm?.add(consentId)
                    LoggerUtility.i(_tag, "Consent Details 1586  => $displayLoginEnableConsentId")
                    pos = counter
                    handle_display_login_enable_consent_id = true
                    break
                }
            }
        }
        if (!handle_display_expire_consent_form_id && !handle_display_login_enable_consent_id) {
            finish()
        } else {
            LoggerUtility.i(_tag, "isConsent Details 1691 => $consentId + $consentName + $pos")

            // Assigned before rebuilding so the click handlers and the image flows use the new
            // form's id and name.
            this.consentId = consentId
            this.consentName = consentName

            setupToolbar(consentName)
            setupConsentStructure(
                this.consentId,
                this.consentName!!,
                dataJsonArray,
                pos
            )
        }
    }

    /**
     * Logs out the stored user if there is one, with the given reason. Errors are only logged, and
     * the login screen opens in every case.
     */
    private fun performLogout(s: String) {
        try {
            val user: UserResponse? = userRepository.loggedInUser
            user?.also {
                userRepository.logoutUser(it, preferencesManager, s)
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
        navigateToLogin()
    }

    /**
     * Clears any_intent_fired and restarts the dashboard as a new task, removing this activity's
     * task.
     */
    private fun navigateToDashboard() {
        preferencesManager.writeBoolean("any_intent_fired", false)
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        CommonUtility.startActivity(this, intent)
        CommonUtility.finishActivity(this)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP drops activities above an existing login screen. FROM=LOGOUT tells
     * the login screen why it was opened.
     */
    private fun navigateToLogin() {
        preferencesManager.writeBoolean("any_intent_fired", false)
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("FROM", "LOGOUT")
        CommonUtility.startActivity(this, intent)
        finish()
    }

    /**
     * Returns the entries in ascending fieldSequence order without changing the map.
     * Collections.sort is stable, so equal sequences keep map order; {a:3, b:1, c:1} gives b, c,
     * a.
     */
    private fun sortFieldEntries(fieldsMap: MutableMap<String, DynamicStructureModel>): MutableList<MutableMap.MutableEntry<String, DynamicStructureModel>> {
        val list = ArrayList<MutableMap.MutableEntry<String, DynamicStructureModel>>(fieldsMap.entries)

        Collections.sort(list, object : Comparator<MutableMap.MutableEntry<String, DynamicStructureModel>> {
            override fun compare(
                fieldOne: MutableMap.MutableEntry<String, DynamicStructureModel>,
                fieldTwo: MutableMap.MutableEntry<String, DynamicStructureModel>
            ): Int {
                return fieldOne.value.fieldSequence.compareTo(fieldTwo.value.fieldSequence)
            }
        })
        return list
    }

    /**
     * Accept: OK removes the form from isConsentLogin and refetches with "ACCEPT", which leads to
     * handleConsentListResponse; cancel only logs and stays on the form. Reject: OK chooses
     * logout, dashboard, refetch or finish, as traced below.
     */
    private fun showConsentResultDialog(data: ConsentFormDetailsOutcome.Submitted) {
        if (data.cta == "ACCEPT") {
            LoggerUtility.i(_tag, "isConsent ACCEPT_BUTTON form $data")
            AlertDialogs.showAlertDialog(
                this,
                CommonUtility.getLabel("attention", getString(R.string.attention), labelsRepository),
                CommonUtility.getLabel("consent_form_success_message", getString(R.string.consent_form_success_message), labelsRepository),
                -1,
                CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                CommonUtility.getLabel("okay", getString(R.string.okay), labelsRepository),
                object : DialogOkClickListener {
                    override fun onOKClick() {
                        if (isConsentLogin!!.size > 0) isConsentLogin!!.remove(consentId)
                        consentFormDetailsPresenter.dispatch(ConsentFormDetailsAction.FetchList("ACCEPT"))
                        LoggerUtility.i(_tag, "Accept Button onOKClick")
                    }

                    override fun onCancelled() {
                        LoggerUtility.i(_tag, "Accept Button onCancelled")
                    }
                })
        } else {
            LoggerUtility.i(_tag, "isConsent Reject form $data")
            AlertDialogs.showAlertDialog(
                this,
                CommonUtility.getLabel("attention", getString(R.string.attention), labelsRepository),
                CommonUtility.getLabel("consent_form_reject_popup", getString(R.string.consent_form_reject_popup), labelsRepository),
                -1,
                CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                CommonUtility.getLabel("okay", getString(R.string.okay), labelsRepository),
                object : DialogOkClickListener {
                    override fun onOKClick() {
                        analyticsUtility.trackEvent("Click_ConsentForm_DialogRejectOkButton")
                        if (isConsentLogin!!.size > 0) isConsentLogin!!.remove(consentId)
                        // The logout rules apply only while a user is stored and no trip is
                        // started. Otherwise only the entry path decides between dashboard,
                        // refetch or finish.
                        if (userRepository.userCount > 0 && !preferencesManager.readBoolean("IS_TRIP_STARTED")) {
                            // Logout follows when the form passes isConsentForm on the login
                            // entry, or when its options set "logout". getBoolean throws if that
                            // key is absent.
                            if (CommonUtility.isConsentForm(jsonStructure) && ENTRYFROM.equals("FROM_DASHBOARD_LOGIN")) {
                                performLogout("SELF_LOGOUT")
                            } else if (structureOptions!!.getBoolean("logout")) {
                                performLogout("SELF_LOGOUT")
                            } else if (ENTRYFROM.equals("FROM_DASHBOARD_NOTIFICATION")) {
                                navigateToDashboard()
                            } else if (ENTRYFROM.equals("FROM_DASHBOARD_LOGIN")) {
                                consentFormDetailsPresenter.dispatch(ConsentFormDetailsAction.FetchList("REJECT"))
                            } else {
                                finish()
                            }
                        } else if (ENTRYFROM.equals("FROM_DASHBOARD_NOTIFICATION")) {
                            LoggerUtility.d(_tag, "consentFormAPISuccess ENTRYFROM 744")
                            navigateToDashboard()
                        } else if (ENTRYFROM.equals("FROM_DASHBOARD_LOGIN")) {
                            consentFormDetailsPresenter.dispatch(ConsentFormDetailsAction.FetchList("REJECT"))
                        } else {
                            finish()
                        }
                    }

                    override fun onCancelled() {
                        analyticsUtility.trackEvent(
                            "Click_ConsentForm_DialogRejectCancelButton"
                        )
                    }
                })

        }

    }

    /**
     * Bottom snackbar for presenter errors.
     */
    private fun showErrorSnackbar(msg: String) {
        SnackBarBuilder.make(
            this,
            rl_parent,
            msg,
            SnackBarBuilder.SnackType.NONE,
            SnackBarBuilder.SnackPosition.BOTTOM, 0
        )
            .builder().show()
    }

    /**
     * Dismisses only a loading snackbar that exists and is on screen.
     */
    private fun dismissLoadingSnackBar() {
        if (loadingSnackBar != null) {
            if (loadingSnackBar!!.isShown) {
                loadingSnackBar!!.dismiss()
            }
        }
    }

    /**
     * No forms left to show, so the activity closes.
     */
    private fun handleEmptyConsentList(data: ConsentFormDetailsOutcome.Empty) {
        LoggerUtility.d(_tag, " consentListIsEmpty -> $data")
        finish()
    }

    /**
     * A null value throws from the non-null assertion.
     */
    override fun setFieldValueToMap(key: String?, value: String?) {
        setValueInFieldsMap(key, value!!)
    }

    /**
     * Strips the brackets from List.toString, so ["Yes", "No"] becomes "Yes, No" and an empty list
     * becomes "".
     */
    override fun setCheckBoxValues(subString: String?, selectedValues: List<String>?) {
        val value = selectedValues.toString().substring(1, selectedValues.toString().length - 1)
        setValueInFieldsMap(subString, value)
    }

    /**
     * Opens GalleryActivity for up to five images in form mode, with the form id as both shipment
     * extras.
     */
    override fun epodGalleryClick(connectedOrder: String?) {
        val pickIntent = Intent(
            "luminous.ACTION_MULTIPLE_PICK",
            Uri.EMPTY,
            this@ConsentFormDetailsActivity,
            GalleryActivity::class.java
        )
        pickIntent.putExtra("MAX_ONE_TIME_NUMBER_OF_EPODS", 5)
        pickIntent.putExtra("shipmentId", consentId)
        pickIntent.putExtra("shipmentLocationId", consentId)
        pickIntent.putExtra("IS_GALLERY", true)
        pickIntent.putExtra("EPOD_MODE", "FORM_CAMERA_MODE")
        startActivityForResult(pickIntent, REQUESTCODE_GALLERY)
    }


    /**
     * Does nothing until a container has been set. Unlike showScanList, an empty list still
     * replaces the container with an empty RecyclerView.
     */
    fun showCustomScanList(barcodeScannedArrayList: ArrayList<String>) {
        if (null != textViewCustomLinearLayout) {
            recyclerView = RecyclerView(this)
            params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            recyclerView!!.layoutParams = params
            recyclerView!!.removeAllViews()
            val recyclerViewLayoutManager = LinearLayoutManager(this)
            scanListAdapter = ScanListAdapter(this, null, this, barcodeScannedArrayList, barcodeScannedArrayList)
            recyclerView!!.adapter = scanListAdapter
            recyclerView!!.layoutManager = recyclerViewLayoutManager
            recyclerView!!.visibility = View.VISIBLE
            textViewCustomLinearLayout!!.removeAllViews()
            textViewCustomLinearLayout!!.addView(recyclerView)

        }
    }


    /**
     * A form that passes isConsentForm cannot be left by back; only the confirmation message is
     * shown. On the login entry, back is blocked the same way while more than one login consent
     * remains. Otherwise any_intent_fired is cleared and the activity finishes.
     */
    override fun onBackPressed() {
        // jsonStructure is lateinit and is set only once a consent structure is set up.
        LoggerUtility.i(_tag, "isConsent onBackPressed 1028 ==> " + (::jsonStructure.isInitialized && CommonUtility.isConsentForm(jsonStructure)))
        if (::jsonStructure.isInitialized && CommonUtility.isConsentForm(jsonStructure)) {
            LoggerUtility.i(_tag, "isConsent onBackPressed onBackPressed 1030 ==> ")
            showBackConfirmDialog()
        } else {
            if (ENTRYFROM.equals("FROM_DASHBOARD_LOGIN")) {
                LoggerUtility.i(_tag, "TEST REJECT FROM_DASHBOARD_LOGIN 677 ==> ")
                if (isConsentLogin!!.size > 1) {
                    showBackConfirmDialog()
                } else {
                    preferencesManager.writeBoolean("any_intent_fired", false)
                    CommonUtility.finishActivity(this)
                }
            } else {
                LoggerUtility.i(_tag, "isConsent onBackPressed 1061 ==> ")
                preferencesManager.writeBoolean("any_intent_fired", false)
                CommonUtility.finishActivity(this)
            }

        }
    }

    /**
     * One-button notice: OK only logs an analytics event and the activity stays.
     */
    fun showBackConfirmDialog() {
        AlertDialogs.showSingleButtonAlertDialog(
            this,
            "",
            CommonUtility.getLabel("consent_form_action_message_on_back_click", getString(R.string.consent_form_action_message_on_back_click), labelsRepository, false),
            -1,
            CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository, false),
            object : DialogOkClickListener {
                override fun onCancelled() {

                }

                override fun onOKClick() {
                    analyticsUtility.trackEvent("Click_ConsentForm_DialogActionMessageBackButton")
                }
            })
    }

    /**
     * Renders one section into a card and reports whether it ran without an exception. Index 0
     * first clears ll_dynamic_view, and odd indices get a gray background. Fields are registered
     * in fieldsMap even when their helper returns no view. A card without any views is not added.
     * Cards go in at min(section index, child count) so skipped sections leave no gap: sections 0,
     * 1 and 2 with 1 empty place card 2 at index 1.
     */
    private fun inflateDynamicViews(
        sectionLabel: String,
        dynamicProperties: LinkedHashMap<String, DynamicStructureModel>,
        sectionCounts: Int
    ): Boolean {
        LoggerUtility.d(_tag, "inflateDynamicViews_Called")
        if (sectionCounts == 0) ll_dynamic_view.removeAllViews()
        var inflateStatus = false

        try {
            val cardView = LayoutInflater.from(this)
                .inflate(
                    R.layout.custom_card_view, ll_dynamic_view, false
                ) as CardView
            if (sectionCounts % 2 != 0) {
                cardView.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color_gray
                    )
                )
            }
            val sectionNameView = cardView.findViewById<TextView>(R.id.tv_section_name)
            sectionNameView.text = CommonUtility.toCamelCase(sectionLabel)
            sectionNameView.visibility = View.GONE
            val cardContainer = cardView.findViewById<LinearLayout>(R.id.ll_dynamic_container)
            var fieldCount = 0
            var fieldsInflated = 0

            val sortedDynamicFields = sortFieldEntries(dynamicProperties)
            sortedDynamicFields.forEach { items ->
                val mKey = items.key
                fieldCount += 1
                // fieldSequence is overwritten with 1..n in sorted order, so original sequences
                // {a:3, b:1, c:1} become b=1, c=2, a=3.
                val dynamicWidgets = dynamicProperties[mKey]!!

                dynamicWidgets.fieldSequence = fieldCount
                // Keys share one map across sections; a later section reusing a key replaces the
                // earlier entry.
                fieldsMap[mKey] = dynamicWidgets

                // Seeds an empty scan list so the scanner result and the manual-scan paths find an
                // entry for this field.
                if (barcodeScannedMap!![mKey].isNullOrEmpty() && dynamicWidgets.fieldType.equals("barCode")) {
                    barcodeScannedMap!![mKey] = ArrayList()
                }
                val dynamicFieldsInflater = DynamicViewHelper(
                    dynamicWidgets,
                    this, labelsRepository, clientPropertyRepository, mPreferenceManager, this, formBuilderImageRepository
                )
                val v = dynamicFieldsInflater.getViewByType()
                if (v != null) {
                    if ("epod".equals(dynamicWidgets.fieldType, true)) {
                        imageKey = dynamicWidgets.id
                    }
                    // The loading view hides as soon as the first field view is produced.
                    loadFormBuilderUI.visibility = View.GONE
                    cardContainer.addView(v, fieldsInflated)
                    fieldsInflated += 1
                }
            }
            if (fieldsInflated > 0) {
                ll_dynamic_view!!.addView(
                    cardView,
                    minOf(sectionCounts, ll_dynamic_view!!.childCount)
                )
            }

            inflateStatus = true
        } catch (exception: Exception) {
            loadFormBuilderUI.visibility = View.GONE
            LoggerUtility.PrintTrace(exception)
        }
        return inflateStatus
    }

    /**
     * Remembers the field before the permission check, so a later thumbnail tap reuses this key.
     * Without the camera permission, only a snackbar is shown for this tap.
     */
    override fun epodCameraClick(mKey: String?) {
        LoggerUtility.d(_tag, "epodCameraClick: Key 0000 -> $mKey")
        imageKey = mKey
        if (hasPermission(Manifest.permission.CAMERA)) {
            openEpodCamera("FORM_CAMERA_MODE", consentName!!.trim(), imageKey, consentId)
        } else {
            showSnackMessage(CommonUtility.getLabel("get_camera_perission", getString(R.string.get_camera_perission), labelsRepository),
                SnackBarBuilder.SnackType.ERROR
            )
        }
    }

    /**
     * Stores the key for onActivityResult and opens the pad for a result. FORM_KEY joins id,
     * trimmed name and key with underscores: 42, "Privacy " and "sign1" give "42_Privacy_sign1".
     */
    override fun esignViewClicked(esignFieldKey: String?) {
        LoggerUtility.d(_tag, "esignViewClicked_Open_EsignPadActivity: Key-> $esignFieldKey")
        this.esignFieldKey = esignFieldKey
        val esignPadIntent = Intent(this, EsignPadActivity::class.java)
        esignPadIntent.putExtra("shipmentId", consentId)
        esignPadIntent.putExtra("orderNo", consentName!!.trim())
        esignPadIntent.putExtra("FROM", "FORM")
        esignPadIntent.putExtra("FROM_SCREEN", "CONSENT_DETAILS")
        esignPadIntent.putExtra("FORM_KEY", consentId.toString() + "_" + consentName!!.trim() + "_" + esignFieldKey)
        esignPadIntent.putExtra("imageKey", esignFieldKey)
        startActivityForResult(esignPadIntent, ESIGN_BITMAP)
    }

    /**
     * Clears any_intent_fired so another screen can be launched, and empties isConsentLogin.
     */
    override fun onDestroy() {
        super.onDestroy()
        preferencesManager.writeBoolean("any_intent_fired", false)
        if (isConsentLogin!!.size > 0) {
            isConsentLogin!!.clear()
        }
    }

    /**
     * Toolbar back follows the same rules as onBackPressed, but reads jsonStructure directly, so
     * the form must have been set up. The plain finish path also plays a slide-out animation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                analyticsUtility.trackEvent("Click_ConsentForm_DetailsTollBarBackButton")
                if (CommonUtility.isConsentForm(jsonStructure)) {
                    LoggerUtility.i(_tag, "isConsent onOptionsItemSelected 1068 ==> ")
                    showBackConfirmDialog()
                } else {
                    if (ENTRYFROM.equals("FROM_DASHBOARD_LOGIN")) {
                        LoggerUtility.i(_tag, "TEST REJECT FROM_DASHBOARD_LOGIN 677 ==> ")
                        if (isConsentLogin!!.size > 1) {
                            showBackConfirmDialog()
                        } else {
                            preferencesManager.writeBoolean("any_intent_fired", false)
                            CommonUtility.finishActivity(this)
                        }
                    } else {
                        LoggerUtility.i(_tag, "isConsent onOptionsItemSelected 1104 ==> ")
                        preferencesManager.writeBoolean("any_intent_fired", false)
                        finish()
                        overridePendingTransition(
                            R.anim.move_left_in_activity,
                            R.anim.move_right_out_activity
                        )
                    }
                }
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    }

    /**
     * Pairs with the registration in onResume; an error, such as a receiver that is not
     * registered, is only logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            val lbm = LocalBroadcastManager.getInstance(this)
            lbm.unregisterReceiver(notificationBroadcastReceiver!!)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Reloads stored images into the form.
     */
    private fun hideLoadingView() {
        loadSavedImages()
        LoggerUtility.d(_tag, "hideLoadingView_init")
    }


    /**
     * Runs on every resume, including a return from the camera or gallery. The 400 ms delay lets
     * the field views exist before loadSavedImages looks them up by tag.
     */
    override fun onPostResume() {
        super.onPostResume()
        LoggerUtility.d(_tag, "showLoadingView_init")
        Handler(Looper.getMainLooper()).postDelayed({
            hideLoadingView()
        }, 400L)
    }

    /**
     * Listens for "DASHBOARD_UPDATE" broadcasts only while resumed, then sets up the access-update
     * banner views.
     */
    override fun onResume() {
        super.onResume()
        if (null != notificationBroadcastReceiver) {
            val lbm = LocalBroadcastManager.getInstance(this)
            lbm.registerReceiver(notificationBroadcastReceiver!!, IntentFilter("DASHBOARD_UPDATE"))
        }
        setupAccessUpdateBanner(
            R.id.llOnBreakBanner,
            R.id.dividerAccessUpdateBanner,
            R.id.rlAccessUpdateBanner,
            R.id.tvAccessUpdateBanner,
            R.id.imgAccessUpdateCloseBanner
        )
    }

    /**
     * Stores the container before opening the scanner, so the returned list renders into the right
     * widget. A null key opens nothing.
     */
    fun scanBarcodeClick(mKey: String?, textViewCustomLinearLayout: LinearLayout?) {
        this.textViewCustomLinearLayout = textViewCustomLinearLayout
        LoggerUtility.d(_tag, "scanBarcodeClick: Key-> scanBarcodeIconClick $mKey")
        analyticsUtility.trackEvent("Click_BarcodeScanner_OpenButton")
        mKey?.let { openBarcodeScanner(it) }

    }

    /**
     * Passes the current scans, their joined text and the field id to BarcodeActivity. The field
     * id comes back with the result, whose code 3003 onActivityResult checks. Failures are
     * recorded to Crashlytics.
     */
    private fun openBarcodeScanner(scannerId: String) {
        try {
            analyticsUtility.trackEvent("Click_BarcodeScanner_OpenButton")
            val barcodeScannerIntent =
                Intent(this, BarcodeActivity::class.java)
            barcodeScannerIntent.putExtra("ENTRY_FROM", FormBuilderFragment::class.java.simpleName)
            barcodeScannerIntent.putExtra("LENGTH_SCAN_LIST_SIZE", lengthOfScannedArrayList)
            barcodeScannerIntent.putStringArrayListExtra(
                "scannedBarcodeList",
                barcodeScannedMap!![scannerId]
            )
            barcodeScannerIntent.putExtra("scannerId", scannerId)
            CommonUtility.startActivityForResultUpFromActivity(this, barcodeScannerIntent, 3003
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


}
