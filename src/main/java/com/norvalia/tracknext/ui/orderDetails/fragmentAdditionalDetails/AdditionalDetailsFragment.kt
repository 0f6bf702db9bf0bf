/*
 * Shows the custom field values of one shipment location as label and value rows in a vertical
 * container. After the view is created, the toolbar is hidden and initView runs: it sets up the
 * shared image loader, then reads the shipment location id from the arguments. With a positive id
 * it loads the form structure from the presenter and asks the presenter to fetch the custom
 * fields. renderFormStructure receives the fetched values, merges them with the structure into one
 * entry per field id, and passes them to renderFormElements. That method adds one row per entry by
 * type, and image files go to renderImageView as a grid of thumbnails.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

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

import javax.inject.Inject

import org.json.JSONArray

@AndroidEntryPoint
class AdditionalDetailsFragment : Hilt_AdditionalDetailsFragment(), IAdditionalDetailsContract.IAdditionalDetailsView {

    /**
     * Used only for the "Open_" log in onCreateView. TAG below names the screen for analytics and
     * the other log lines.
     */
    private val _tag = AdditionalDetailsFragment::class.java.simpleName

    /**
     * Supplies the form structure in initValues and is asked there to fetch the custom field
     * values for the shipment location.
     */
    @Inject
    lateinit var mAdditionalDetailsPresenter: IAdditionalDetailsContract.IAdditionalDetailsPresenter

    @Inject
    lateinit var application: TrackNextApplication

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    /**
     * Reassigned on every renderFormStructure call from the structure held in formStructure.
     */
    private lateinit var structureJSON: JSONArray
    /**
     * Overwritten for each section of structureJSON, so after the loop it holds only the last
     * section's fields.
     */
    private lateinit var structure: DynamicStructureJson
    /**
     * Stays null unless initValues ran with a positive shipmentLocationId, and renderFormStructure
     * reads its structure when values arrive.
     */
    private var formStructure: FormBuilderResponse.DataBean? = null

    /**
     * Stays 0 when the arguments lack the key, because Bundle.getLong defaults to 0, and 0 makes
     * initValues skip loading.
     */
    private var shipmentLocationId: Long = 0

    /**
     * The container every row and image grid is appended to. It is assigned in onViewCreated,
     * which must happen before any render method runs or the lateinit access throws.
     */
    private lateinit var lDynamicView: LinearLayout

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository;

    @Inject
    lateinit var labelsRepository: LabelsRepository;

    private var TAG = "Order Additional Details"
    /**
     * Null until initImageLoader succeeds. The safe calls in renderImageView then just skip
     * loading, and the thumbnails stay empty.
     */
    private var imageLoader: ImageLoader? = null

    /**
     * Builds default display options with no memory or disk caching, scaled exactly and decoded as
     * RGB_565. Then it configures the process-wide loader with three threads, FIFO order and a
     * 2,097,152-byte (2 * 1024 * 1024) LRU memory cache. Any failure is logged and the loader may
     * stay unset.
     */
    fun initImageLoader() {
        try {
            val defaultOptions: DisplayImageOptions = DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build()
            val config = ImageLoaderConfiguration.Builder(activity)
                .defaultDisplayImageOptions(defaultOptions)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .threadPoolSize(3)
                .threadPriority(3)
                .memoryCache(LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .build()
            // ImageLoader.getInstance returns a singleton shared by the whole process, not a
            // loader owned by this fragment.
            imageLoader = ImageLoader.getInstance()
            imageLoader?.init(config)
            // Both caches are cleared each time the view is set up, so images from an earlier
            // screen are not reused.
            imageLoader?.clearDiskCache()
            imageLoader?.clearMemoryCache()
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Needs the arguments bundle written by newInstance. The structure is fetched before the
     * values so that formStructure is set when renderFormStructure reads it.
     */
    fun initValues() {
        if (arguments != null) {
            shipmentLocationId = requireArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey)
            if (shipmentLocationId > 0) {
                formStructure =
                    mAdditionalDetailsPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_ORDER_LIST_VIEW)

                mAdditionalDetailsPresenter.fetchCustomFields(shipmentLocationId)
            }
        }
    }

    /**
     * The image loader is set up first because rendering may call renderImageView, which uses it.
     */
    fun initView() {
        initImageLoader();
        initValues()
    }

    fun isValid(url: String): Boolean {
        return try {
            URL(url).toURI()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An instance method, so a fragment instance is needed to call it. Only shipmentLocationId
     * goes into the arguments bundle, under the key that initValues reads.
     */
    fun newInstance(
        shipmentType: String,
        shipmentLocationId: Long,
        shipmentId: Long,
        shipmentIdArray: LongArray,
        shipmentLocationIdArray: LongArray,
        isOrderClubbed: Boolean
    ): AdditionalDetailsFragment? {

        val fragment = AdditionalDetailsFragment()

        val args = Bundle()
        args.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId)
        fragment.setArguments(args)
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val v: View = inflater.inflate(R.layout.fragment_additional_details, container, false)
        LoggerUtility.i(_tag, "Open_" + _tag)

        return v
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event on every resume, and only while the fragment is attached to an
        // activity.
        activity?.let { FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, activity)) }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be found before initView, since values may render into this container.
        lDynamicView = view.findViewById(R.id.ll_dynamic_view)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarAdditionalDetails)
        val empTollbarDivider = requireView().findViewById<View>(R.id.actionbar_divider_kitkat)
        // The toolbar and its divider are hidden, so this screen shows no toolbar of its own.
        toolbar.visibility = View.GONE
        empTollbarDivider.visibility = View.GONE
        // Runs last so the container and the hidden toolbar are in place before any loading
        // starts.
        initView()
    }

    /**
     * The view callback that receives the custom field values. For each section of the structure
     * JSON it parses the "fields" object and walks its properties in fieldSequence order. Any
     * exception, such as malformed JSON or a section without "fields", is caught below before
     * renderFormElements is reached, so nothing is shown.
     */
    override fun renderFormStructure(list: ArrayList<CustomFieldModel>) {
        try {
            val formElementsMap = HashMap<String, CustomFieldModel>()
            val structureJson = formStructure?.structure?.toString()
            structureJSON = JSONArray(structureJson)
            val listLen = structureJSON.length()
            for (i in 0..(listLen - 1)) {

                var iFormObect = structureJSON.getJSONObject(i)
                var iFormObjectFeilds = iFormObect.getJSONObject("fields")

                // A fresh mapper is built for each section and ignores unknown keys, so extra
                // attributes in the structure do not stop parsing.
                var formStructure = ObjectMapper().configure(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                    false
                )
                LoggerUtility.i(TAG, "renderFromStructure ${structureJSON}")
                structure = formStructure.readValue(
                    iFormObjectFeilds.toString(),
                    DynamicStructureJson::class.java
                )
                // Sorting by fieldSequence and rebuilding with toMap keeps that order, since toMap
                // preserves insertion order. Entries with equal sequence keep their original
                // order.
                val sortedFormStructure = structure.dynamicProperties.toList()
                    .sortedBy { (_, value) -> value.fieldSequence }.toMap()

                for ((key, value) in sortedFormStructure) {
                    val iFormField = structure.dynamicProperties.get(key)
                    // first custom field value matching this permitted, non-empty structure field
                    val filteredValuesFromBrowseOrder = list.filter { v ->
                        iFormField != null && v.value != null && !formElementsMap.contains(
                            iFormField.id
                        ) && iFormField.id.equals(
                            v.field,
                            ignoreCase = true
                        ) && iFormField.isPermission && v.value.isNotEmpty()
                    }
                    // Only the first matching value in list order is kept. A later value for the
                    // same id, or a field id repeated in another section, is skipped because the
                    // map already holds it.
                    if (filteredValuesFromBrowseOrder.isNotEmpty()) {
                        val formFieldValue = filteredValuesFromBrowseOrder.get(0)
                        formElementsMap.put(
                            iFormField?.id ?: "",
                            CustomFieldModel(iFormField?.label ?: "", formFieldValue.type, formFieldValue.value)
                        )
                    }
                }
                // Second pass: every structure field still missing from the map gets a placeholder
                // with an empty type and "-" as value. This includes fields that lack permission,
                // which still show their label with "-".
                for ((key, value) in sortedFormStructure) {
                    val iFormField = structure.dynamicProperties.get(key)
                    if (iFormField != null && !formElementsMap.contains(
                            iFormField?.id ?: ""
                        )
                    ) {
                        formElementsMap.put(
                            iFormField?.id ?: "",
                            CustomFieldModel(iFormField.label ?: "", "", "-")
                        )
                    }
                }
            }
            // formElementsMap is a HashMap with no order, so the rows are ordered here by
            // CustomFieldModel.field, which holds the label. The comparison is case-sensitive.
            // Example: "Notes", "Cost" and "amount" render as Cost, Notes, amount.
            renderFormElements(formElementsMap.toList().sortedBy { (_, value) -> value.field }.toMap())
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Adds one inflated row per entry, in map order, choosing the display by type with a
     * case-insensitive match. Placeholders have an empty type and value "-", so they fall to the
     * plain text branch. An exception here, for example a NUMBER value that is not numeric, stops
     * the loop and is logged by renderFormStructure. Rows added before it stay on screen.
     */
    fun renderFormElements(formElementsMap: Map<String, CustomFieldModel>) {

        for (entry in formElementsMap) {
            val fieldMap = entry.value
            val type = fieldMap.type
            val value = fieldMap.value
            val fieldName = fieldMap.field
            val inflater = LayoutInflater.from(activity)
            val rowView = inflater.inflate(R.layout.transaction_details_textview, lDynamicView, false)
            val tvLayout: LinearLayout = rowView as LinearLayout
            val tv_transactionDetails_label: TextView = tvLayout.findViewById<View>(R.id.tv_transactionDetails_Label) as TextView
            val tv_transactionDetails_Value: TextView = tvLayout.findViewById<View>(R.id.tv_transactionDetails_Value) as TextView
            // A file value that isValid rejects shows "-" in the branch below.
            if (type.equals("file", ignoreCase = true)) {
                if (isValid(value)) {
                    tv_transactionDetails_label.text = fieldName
                    val url = URL(value)
                    val urlEncoded =  url.toURI().path.toString();
                    LoggerUtility.e(TAG, "url.toURL().toString() : $urlEncoded");
                    var fileNameArr = urlEncoded.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var fileName = fileNameArr[fileNameArr.size - 1]
                    var fileNameArrExt = fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // With no dot in the name the split has one element, so the whole name,
                    // upper-cased, is used as the extension.
                    var fileNameExt = fileNameArrExt[fileNameArrExt.size - 1]
                    var fileExt = fileNameExt.toUpperCase()
                    // Image files keep the label row but hide the value text. The thumbnail grid
                    // is then appended right below that row.
                    if (NorvaLiaConstants.IMAGE_EXTENSION_LIST.contains(fileExt)) {
                        tv_transactionDetails_Value.visibility = View.GONE
                        lDynamicView.addView(tvLayout)
                        var jsonFile = JSONArray();
                        jsonFile.put(value)
                        renderImageView(jsonFile)
                        continue
                    } else {
                        tv_transactionDetails_Value.visibility = View.VISIBLE;
                        // The decoded path keeps a '%' only if the URL encoded it as "%25", and
                        // any such sign is replaced by a space in the shown name.
                        if (fileName.contains("%")) {
                            fileName = fileName.replace("%", " ")
                        }
                        var multiFileNames = SpannableString(fileName)
                        // The name is underlined over its whole length and coloured so it reads as
                        // a link.
                        multiFileNames?.setSpan(UnderlineSpan(), 0, multiFileNames!!.length, 0)
                        tv_transactionDetails_Value.setTextColor(resources.getColor(R.color.colorSecondaryAccent))
                        tv_transactionDetails_Value.text = multiFileNames
                        tv_transactionDetails_Value.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val target: Intent = Intent(Intent.ACTION_VIEW)
                                try {
                                    // DOC and XLS are sent with their legacy MIME types, and DOCX
                                    // and XLSX with the OpenXML ones.
                                    if (fileExt.equals("DOC", ignoreCase = true)) {
                                        target.setDataAndType(Uri.parse(value), "application/msword")
                                    } else if (fileExt.equals("XLS", ignoreCase = true)) {
                                        target.setDataAndType(Uri.parse(value), "application/vnd.ms-excel")
                                    } else if (fileExt.equals("DOCX", ignoreCase = true)) {
                                        target.setDataAndType(
                                            Uri.parse(value),
                                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                                        )
                                    } else if (fileExt.equals("PDF", ignoreCase = true)) {
                                        target.setDataAndType(Uri.parse(value), "application/pdf")
                                    } else if (fileExt.equals("TXT", ignoreCase = true)) {
                                        target.setDataAndType(Uri.parse(value), "text/plain")
                                    } else if (fileExt.equals("XLSX", ignoreCase = true)) {
                                        target.setDataAndType(
                                            Uri.parse(value),
                                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                        )
                                    } else if (fileExt.equals("RTF", ignoreCase = true)) {
                                        target.setDataAndType(Uri.parse(value), "application/rtf")
                                    } else if (fileExt.equals("PPTX", ignoreCase = true)) {
                                        target.setDataAndType(
                                            Uri.parse(value),
                                            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                                        )
                                    } else if (fileExt.equals("ZIP", ignoreCase = true)) {
                                        target.setDataAndType(Uri.parse(value), "application/zip")
                                    } else {
                                        // An extension with no entry above shows a "not supported"
                                        // label and returns before any intent is started.
                                        Toast.makeText(
                                            activity,
                                            CommonUtility.getLabel(
                                                "file_format_not_supported",
                                                requireContext().resources.getString(R.string.file_format_not_supported),
                                                labelsRepository
                                            ),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return
                                    }
                                } catch (e: Exception) {
                                    LoggerUtility.PrintTrace(e)
                                }
                                // The read grant lets the chosen app open the URI. The chooser
                                // shows every app able to handle the data and MIME type.
                                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                val intent = Intent.createChooser(target, "Select App to Open File")
                                try {
                                    // When no app can open the file, the ActivityNotFoundException
                                    // is logged and nothing is shown to the user.
                                    requireActivity().startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    LoggerUtility.PrintTrace(e)
                                }
                            }
                        });
                        lDynamicView.addView(tvLayout)
                        continue
                    }
                } else {
                    tv_transactionDetails_label.text = fieldName
                    tv_transactionDetails_Value.text = "-"
                    lDynamicView.addView(tvLayout)
                    continue
                }

            } else if (type.equals("DATETIME", ignoreCase = true)) {
                tv_transactionDetails_label.text = fieldName
                // The value is read as a double and then truncated to a long count of
                // milliseconds, so "1700000000000.0" works too. The date uses the client's date
                // format property and the time uses the user's time setting, joined by a space.
                tv_transactionDetails_Value.text = "${DateUtility.getMilliToDate(value.toDouble().toLong(), CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository))} ${DateUtility.getTimeInUserSettingFormat(activity, value.toDouble().toLong())}";
            } else if (type.equals("DATE", ignoreCase = true)) {
                tv_transactionDetails_label.text = fieldName
                // Same millisecond parsing as DATETIME, but without the time part.
                tv_transactionDetails_Value.text = DateUtility.getMilliToDate(value.toDouble().toLong(), CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository));
            } else if (type.equals("NUMBER", ignoreCase = true)) {
                tv_transactionDetails_label.text = fieldName
                // Trailing zeros are dropped ("12.0" shows 12), while decimals and large values
                // are shown in full.
                tv_transactionDetails_Value.text = BigDecimal(value.trim()).stripTrailingZeros().toPlainString()
            } else {
                tv_transactionDetails_label.text = fieldName
                // Any other type, including the "-" placeholders, shows the value text unchanged.
                tv_transactionDetails_Value.text = value;
            }
            lDynamicView.addView(tvLayout)
        }
    }

    /**
     * Shows the URLs as thumbnails two per row with corners rounded by 10. The argument must not
     * be null because of the !! below. Tapping a thumbnail records an analytics event and opens
     * that URL in the image viewer dialog.
     */
    @SuppressLint("InflateParams")
    fun renderImageView(jsonImageArray: JSONArray?) {
        var options: DisplayImageOptions? = null
        val displayImageOptions = DisplayImageOptions.Builder().displayer(RoundedBitmapDisplayer(10))
        options = displayImageOptions.build()

        var imageUrls = ArrayList<String>()
        for (i in 0..(jsonImageArray!!.length() - 1)) {
            imageUrls.add(jsonImageArray.getString(i))
        }

        var imgView: LinearLayout
        // two images per row
        for (i in 0..(imageUrls.size + 1) / 2 - 1) {
            val inflater = layoutInflater
            var view: View = inflater.inflate(R.layout.cash_image_view, lDynamicView, false)
            imgView = view as LinearLayout
            val imageView1 = imgView.findViewById<View>(R.id.iv_image1) as ImageView
            val imageView2 = imgView.findViewById<View>(R.id.iv_image2) as ImageView
            if (imageUrls[i * 2] != null) {
                imageLoader?.displayImage(imageUrls[i * 2], imageView1, options, object : SimpleImageLoadingListener() {})
                imageView1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        analyticsUtility.trackEvent("Custom_Field_Image_Selected")
                        AlertDialogs.showImageViewerDialog(activity, imageUrls[i * 2])
                    }
                })
            }
            // The size check keeps an odd last URL from reading past the end. The second image
            // view is then left as the layout defines it.
            if (imageUrls.size > i * 2 + 1 && imageUrls[i * 2 + 1] != null) {
                imageLoader?.displayImage(imageUrls[i * 2 + 1], imageView2, options, object : SimpleImageLoadingListener() {})
                imageView2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        analyticsUtility.trackEvent("Custom_Field_Image_Selected")
                        AlertDialogs.showImageViewerDialog(activity, imageUrls[i * 2 + 1])
                    }
                })
            }
            // Each row is appended after whatever is already in the container. From
            // renderFormElements that places it under the file's label row.
            lDynamicView.addView(imgView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
