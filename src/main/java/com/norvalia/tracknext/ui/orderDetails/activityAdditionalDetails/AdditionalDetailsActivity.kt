/*
 * Shows the custom fields of one shipment location as label and value rows in a vertical
 * container. The activity reads the location id from its intent and asks the presenter for the
 * form structure and the field values. The presenter calls back into renderFormStructure with the
 * values. That method matches each value to a permitted field definition, fills gaps with "-",
 * sorts the rows by label and hands them to renderFormElements. renderFormElements inflates one
 * row per field and formats it by type: image files become thumbnails, other files become tappable
 * links, and dates and numbers are formatted.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicStructureJson
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.assist.QueueProcessingType
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import org.json.JSONArray

/**
 * Hilt injects the presenter, the repositories and the analytics helper before onCreate runs, so
 * the lateinit fields below can be read from initValues onwards.
 */
@AndroidEntryPoint
class AdditionalDetailsActivity : Hilt_AdditionalDetailsActivity() , IAdditionalDetailsContract.IAdditionalDetailsView {

    /**
     * Used as the tag for logging inside renderFormStructure and renderFormElements, and as the
     * screen name sent to analytics in onResume.
     */
    private var TAG: String = "Additional Details"
    /**
     * Stays null if initImageLoader throws. Every displayImage call goes through ?., so in that
     * case no thumbnails load and no error is raised.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Set in initValues before fetchCustomFields is called. renderFormStructure later reads its
     * structure JSON.
     */
    private var formStructure: FormBuilderResponse.DataBean? = null
    /**
     * Assigned only inside renderFormStructure, so any read before the first callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var structureJSON: JSONArray
    /**
     * Holds the parsed "fields" object of the current structure element, and is overwritten on
     * each pass of the outer loop in renderFormStructure.
     */
    private lateinit var structure: DynamicStructureJson
    /**
     * Stays 0 when the intent has no extra, and 0 means nothing is fetched.
     */
    private var shipmentLocationId: Long = 0

    /**
     * The container that receives every inflated row and image row. It is assigned in onCreate
     * before initValues, so it is ready whenever the fetch leads to a render callback.
     */
    private lateinit var lDynamicView : LinearLayout

    @Inject
    lateinit var mAdditionalDetailsPresenter : IAdditionalDetailsContract.IAdditionalDetailsPresenter

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    @JvmField
    var application: TrackNextApplication? = null


    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    /**
     * The class simple name, used only for the "Open_" log line in onCreate.
     */
    private val _tag = AdditionalDetailsActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_additional_details)
        LoggerUtility.i(_tag, "Open_$_tag")
        application = getApplication() as TrackNextApplication
        FirebaseAnalytics.getInstance(this)
        lDynamicView = findViewById(R.id.ll_dynamic_view)
        // initValues runs before initView, so the structure request and the field fetch start
        // before the toolbar and the image loader are set up.
        initValues()
        initView()


        val toolbar = findViewById<View>(R.id.toolbarAdditionalDetails) as Toolbar
        val divider = findViewById<View>(R.id.actionbar_divider_kitkat)
    }

    /**
     * Builds the global image loader with no memory or disk caching by default, RGB_565 bitmaps
     * and three worker threads. It then clears both caches so that thumbnails are fetched fresh.
     */
    fun initImageLoader() {
        try {
            val defaultOptions: DisplayImageOptions = DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build()

            val config: ImageLoaderConfiguration = ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(defaultOptions)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .memoryCache(LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .build()
            // ImageLoader is a process-wide singleton, so this config applies to every later
            // displayImage call, including the ones in renderImageView.
            imageLoader = ImageLoader.getInstance()
            imageLoader?.init(config)
            imageLoader?.clearDiskCache()
            imageLoader?.clearMemoryCache()
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * The fetch runs only for a positive id. With id 0 (the missing-extra default) or a negative
     * id, no structure is requested and the screen stays empty.
     */
    fun initValues() {
        val intent = intent
        if (intent != null) {
            shipmentLocationId = intent.getLongExtra(NorvaLiaConstants.shipmentLocationIdkey,0L)
            if (shipmentLocationId > 0)
            {
                val sectionName = NorvaLiaConstants.SECTION_NAME_MOBILE_ORDER_LIST_VIEW
                // formStructure must be set before fetchCustomFields, because the render callback
                // it triggers reads formStructure to know which fields exist.
                formStructure = mAdditionalDetailsPresenter.getStructure(sectionName)
                mAdditionalDetailsPresenter.fetchCustomFields(shipmentLocationId)
            }

        }

    }

    fun initView() {

        val toolbar = findViewById<View>(R.id.toolbarAdditionalDetails) as Toolbar
        val mTitle = toolbar.findViewById<View>(R.id.tv_title) as TextView
        mTitle.text =
            CommonUtility.getLabel("MOBILE_ADDITIONAL", getString(R.string.additional_details),labelsRepository)

        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(findViewById<View>(R.id.toolbarAdditionalDetails) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // the divider is hidden above KitKat and shown on KitKat and below
        val isKitKatAndBelow = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
        // Build.VERSION_CODES.KITKAT is 19, so on API 21 the check 21 > 19 hides the divider, and
        // on API 19 it stays visible.
        if (isKitKatAndBelow) {
            findViewById<View>(R.id.actionbar_divider_kitkat).visibility =
                View.GONE
        } else {
            findViewById<View>(R.id.actionbar_divider_kitkat).visibility =
                View.VISIBLE
        }

        initImageLoader()
    }


    /**
     * Method returns true if URL is correct else returns false
     */
    fun isValid(url: String): Boolean {
        return try {
            URL(url).toURI()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every menu item is reported as handled, even when it is not the home button.
            android.R.id.home -> CommonUtility.finishActivity(this)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so finishActivity is reached after
        // super.onBackPressed has already started finishing.
        CommonUtility.finishActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event on every resume, including when the user returns from the file
        // chooser or an external viewer.
        FirebaseAnalytics.getInstance(this)
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this@AdditionalDetailsActivity))
    }

    /**
     * Builds a map from field id to a display model whose first argument is the field's label. For
     * example, the definition id "po_no" with label "PO Number" plus the value {field "PO_NO",
     * type "TEXT", value "123"} gives "po_no" → ("PO Number", "TEXT", "123"). If that value were
     * empty, the second pass would store ("PO Number", "", "-") instead.
     */
    override fun renderFormStructure(list: ArrayList<CustomFieldModel>) {
        try {
            val fieldides = HashMap<String, CustomFieldModel>()

            // If formStructure or its structure is null, this parse throws. The catch below then
            // logs the error and no rows are rendered.
            structureJSON = JSONArray(formStructure?.structure?.toString())
            for (index in 0 until structureJSON.length()) {
                val jDataObject = structureJSON.getJSONObject(index).getJSONObject("fields")
                val objectMapper = ObjectMapper()
                // Unknown JSON properties are ignored, so extra keys in the server structure do
                // not break deserialization.
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                LoggerUtility.i(TAG, "renderFromStructure $structureJSON")
                val dynamicStructureJson = objectMapper.readValue(
                    jDataObject.toString(),
                    DynamicStructureJson::class.java
                )
                structure = dynamicStructureJson
                var dynamicPropertyMap = dynamicStructureJson.dynamicProperties
                // Orders the definitions by fieldSequence for the matching passes. The order on
                // screen is set later by the label sort at the end.
                var sortdynamicPropertyMap = dynamicPropertyMap.toList().sortedBy { (_, value) -> value.fieldSequence }.toMap()
                for (key in sortdynamicPropertyMap.keys) {
                    val dynamicStructureModel = structure.dynamicProperties.get(key)
                    for (item in list){
                        // The containsKey check keeps only the first matching value for each id,
                        // so a duplicate value for the same field is ignored.
                        if ((dynamicStructureModel != null && item.value != null) && !fieldides.containsKey(dynamicStructureModel.id)){
                            // Ids match case-insensitively. Definitions without permission are
                            // skipped here, but the second pass still gives them a "-" row.
                            if ( (dynamicStructureModel.id.equals(item.field, ignoreCase = true)) && dynamicStructureModel.isPermission){
                                val dynamicFields = if (item.value.isNotEmpty()){
                                    CustomFieldModel(
                                        dynamicStructureModel.label ?: "",
                                        item.type,
                                        item.value
                                    )
                                }else{
                                    null
                                }
                                if (dynamicFields != null) {
                                    fieldides[dynamicStructureModel.id ?: ""] = dynamicFields
                                }
                            }
                        }
                    }
                }
                // Adds a "-" placeholder with an empty type for every definition that got no
                // non-empty value. An empty type sends the row to the plain-text branch of
                // renderFormElements.
                for (key in sortdynamicPropertyMap.keys) {
                    val dynamicStructureModel = structure.dynamicProperties[key]
                    if ((dynamicStructureModel != null ) && !fieldides.containsKey(dynamicStructureModel.id)){
                        val dynamicFields = CustomFieldModel(
                            dynamicStructureModel.label ?: "",
                            "",
                            "-"
                        )
                        fieldides[dynamicStructureModel.id ?: ""] = dynamicFields
                    }
                }
            }
            // fieldides is an unordered HashMap, so the rows are sorted by label here. toMap keeps
            // that sorted order in a LinkedHashMap for rendering.
            renderFormElements(fieldides.toList().sortedBy { (_, value) -> value.field }.toMap())
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Each row is inflated with attachToRoot false and added explicitly, so the rows appear in the
     * map's label order. An exception here, such as a non-numeric DATE value, propagates to
     * renderFormStructure's catch, and the remaining rows are not added.
     */
    fun renderFormElements(fieldides: Map<String, CustomFieldModel>) {
        fieldides.forEach { entry ->
            val type = entry.value.type
            val value = entry.value.value
            val field = entry.value.field

            val inflater = LayoutInflater.from(this@AdditionalDetailsActivity)
            val rowView =
                inflater.inflate(R.layout.transaction_details_textview, lDynamicView, false)

            val tvLayout = rowView as LinearLayout
            val tvLabel = tvLayout.findViewById<TextView>(R.id.tv_transactionDetails_Label)
            val tvValue = tvLayout.findViewById<TextView>(R.id.tv_transactionDetails_Value)

            if (type.equals("file", ignoreCase = true)) {
                // A "file" field whose value is not a parseable URL shows "-" instead of a link.
                if (!isValid(value)) {
                    tvLabel.setText(field)
                    tvValue.setText("-")
                    lDynamicView.addView(tvLayout)
                    return@forEach
                }
                tvLabel.setText(field)
                var ext = ""
                val url = URL(value)
                val urlTitle = url.toURI()
                LoggerUtility.e(TAG, "url.toURL().toString() : " + urlTitle.path.toString())
                var fileName: String = urlTitle.path.toString()
                val path = (Regex("/").split(fileName, 0)
                    .dropLastWhile { it.isEmpty() }.toTypedArray())
                fileName = path[path.size - 1]
                val filePart = (Regex("\\.").split(fileName, 0)
                    .dropLastWhile { it.isEmpty() }.toTypedArray())
                ext = filePart[filePart.size - 1]
                ext = ext.toUpperCase()

                // The uppercased extension is looked up in the constant list. An image hides the
                // text value and puts a thumbnail row below the label row.
                if (NorvaLiaConstants.IMAGE_EXTENSION_LIST.contains(ext)) {
                    val imgarr = JSONArray()
                    imgarr.put(value)
                    tvValue.visibility = View.GONE
                    lDynamicView.addView(tvLayout)
                    renderImageView(imgarr)
                } else {
                    tvValue.visibility = View.VISIBLE
                    var tempName = fileName
                    // Any "%" left in the name is shown as a space in the link text.
                    if (tempName.contains("%")) {
                        tempName = tempName.replace("%", " ")
                    }
                    val content = SpannableString(tempName)
                    content.setSpan(UnderlineSpan(), 0, content.length, 0)
                    tvValue.setTextColor(this@AdditionalDetailsActivity.resources.getColor(R.color.colorSecondaryAccent))
                    tvValue.text = content
                    // Each row's listener captures that row's value and ext, so tapping a link
                    // opens its own file.
                    tvValue.setOnClickListener {
                        val i = Intent(Intent.ACTION_VIEW)
                        try {
                            // Picks a MIME type from the extension so that the chooser lists apps
                            // able to open that format, for example "XLS" gives
                            // "application/vnd.ms-excel".
                            if (ext.equals("DOCX", ignoreCase = true) || ext.equals("DOC", ignoreCase = true)) {
                                i.setDataAndType(
                                    Uri.parse(value),
                                    if (ext.equals("DOC", ignoreCase = true)) "application/msword" else "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                                )
                            } else if (ext.equals("PDF", ignoreCase = true)) {
                                i.setDataAndType(Uri.parse(value), "application/pdf")
                            } else if (ext.equals("TXT", ignoreCase = true)) {
                                i.setDataAndType(Uri.parse(value), "text/plain")
                            } else if (ext.equals("XLSX", ignoreCase = true) || ext.equals("XLS", ignoreCase = true)) {
                                i.setDataAndType(
                                    Uri.parse(value),
                                    if (ext.equals("XLS", ignoreCase = true)) "application/vnd.ms-excel" else "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                )
                            } else if (ext.equals("RTF", ignoreCase = true)) {
                                i.setDataAndType(Uri.parse(value), "application/rtf")
                            } else if (ext.equals("PPTX", ignoreCase = true)) {
                                i.setDataAndType(
                                    Uri.parse(value),
                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                                )
                            } else if (ext.equals("ZIP", ignoreCase = true)) {
                                i.setDataAndType(Uri.parse(value), "application/zip")
                            } else {
                                Toast.makeText(
                                    this@AdditionalDetailsActivity,
                                    CommonUtility.getLabel(
                                        "file_format_not_supported",
                                        this@AdditionalDetailsActivity.resources.getString(
                                            R.string.file_format_not_supported
                                        ),
                                        labelsRepository
                                    ), Toast.LENGTH_SHORT
                                ).show()
                                // Unsupported extensions only show a toast, and no chooser is
                                // started.
                                return@setOnClickListener
                            }
                        } catch (e: Exception) {
                            LoggerUtility.PrintTrace(e)
                        }
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            // The chooser lets the user pick a viewer each time. If no app can
                            // handle the intent, the ActivityNotFoundException is logged and
                            // nothing is shown.
                            startActivity(
                                Intent.createChooser(
                                    i,
                                    "Select App to Open File"
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            LoggerUtility.PrintTrace(e)
                        }
                    } // End of onClick Listener

                    lDynamicView.addView(tvLayout)
                }// for Non IMAGE FILE

            } else {
                if (type.equals("DATETIME", ignoreCase = true)) {
                    tvLabel.setText(field)
                    // The value holds epoch milliseconds as a number string. Parsing it as a
                    // Double first accepts forms such as "1.7E12", which toLong turns into
                    // 1700000000000. A non-numeric value throws NumberFormatException.
                    val convertedDate = value.toDouble()
                    tvValue.setText(DateUtility.getMilliToDate(convertedDate.toLong(), CommonUtility.getClientPropertyValue(
                        NorvaLiaConstants.PROPERTY_DATEFORMAT,
                        clientPropertyRepository)) + " "
                            + DateUtility.getTimeInUserSettingFormat(this, convertedDate.toLong()))
                } else {
                    if (type.equals("DATE", ignoreCase = true)) {
                        tvLabel.setText(field)
                        // Shows the date part only, in the client's configured date format.
                        tvValue.setText(DateUtility.getMilliToDate(value.toDouble().toLong(), CommonUtility.getClientPropertyValue(
                            NorvaLiaConstants.PROPERTY_DATEFORMAT,clientPropertyRepository)))
                    } else {

                        if (type.equals("NUMBER", ignoreCase = true)) {
                            tvLabel.text = field
                            // Trailing zeros are dropped ("12.0" shows 12), while decimals and
                            // large values are shown in full.
                            tvValue.text = BigDecimal(value.trim()).stripTrailingZeros().toPlainString()
                        } else {
                            tvLabel.text = field
                            tvValue.text = value
                        }
                    }
                }

                lDynamicView.addView(tvLayout)
            }
        }

    }

    /**
     * Lays the URLs out two per row, with rows = ceil(n / 2). For 3 URLs, (3 + 2 - 1) / 2 gives 2
     * rows, and the second row fills only its first image. renderFormElements passes one URL, so
     * the second slot stays empty.
     */
    fun renderImageView(jsonArray: JSONArray?) {
        val options = DisplayImageOptions.Builder()
            .displayer(RoundedBitmapDisplayer(10)) //rounded corners
            .build()
        val labelOfImages = arrayListOf<String>()
        // A null array throws here, because of the !! operator.
        for (i in 0 until jsonArray!!.length()) {
            labelOfImages.add(jsonArray.getString(i))
        }

        val rows: Int = (labelOfImages.size + 2 - 1) / 2

        for (i in 0 until rows) {

            val inflater = layoutInflater
            val rowView =
                inflater.inflate(R.layout.cash_image_view, lDynamicView, false)
            val imagelayout = rowView as LinearLayout
            val mImageView1 = imagelayout.findViewById<ImageView>(R.id.iv_image1)
            val mImageView2 = imagelayout.findViewById<ImageView>(R.id.iv_image2)

            if (labelOfImages[i * 2] != null) {
                imageLoader?.displayImage(
                    labelOfImages[i * 2],
                    mImageView1,
                    options,
                    object : SimpleImageLoadingListener() {
                        //you can add loading listeners if you want
                    })
                mImageView1.setOnClickListener {
                    // Tapping a thumbnail records an analytics event and opens the full image in a
                    // dialog viewer.
                    analyticsUtility.trackEvent("Custom_Field_Image_Selected")

                    AlertDialogs.showImageViewerDialog(this@AdditionalDetailsActivity, labelOfImages[i * 2])
                }
            }
            // The size check avoids reading past the end of the list when the count is odd.
            if (labelOfImages.size > (i * 2 + 1) && labelOfImages[i * 2 + 1] != null) {
                imageLoader?.displayImage(
                    labelOfImages[i * 2 + 1],
                    mImageView2,
                    options,
                    object : SimpleImageLoadingListener() {
                        //you can add loading listeners if you want
                    })
                mImageView2.setOnClickListener {
                    analyticsUtility.trackEvent("Custom_Field_Image_Selected")

                    AlertDialogs.showImageViewerDialog(this@AdditionalDetailsActivity, labelOfImages[i * 2 + 1])
                }
            }
            // Image rows go into the same container as the text rows, directly after the label row
            // added for that field.
            lDynamicView.addView(imagelayout)
        }

    }

}
