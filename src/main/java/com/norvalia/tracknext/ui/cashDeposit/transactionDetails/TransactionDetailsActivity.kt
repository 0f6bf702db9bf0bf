/*
 * Shows one cash deposit ledger transaction as label and value rows that are built at runtime from
 * a form structure. onCreate resolves the localized labels, sets up the toolbar and reads the
 * transaction id from the intent. It then asks the injected presenter for the cash transaction
 * form structure and the transaction details, and finally configures the image loader. When a
 * response object reaches renderFormStructure, each section's fields are deserialized, sorted by
 * sequence and added as rows to one shared container. Amounts are shown in the resolved currency
 * symbol, and proof images are laid out two per row.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicStructureJson
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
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
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt injects the repositories and presenter below before onCreate runs, so they can be used from
 * getLabels onward.
 */
@AndroidEntryPoint
public class TransactionDetailsActivity : Hilt_TransactionDetailsActivity(),
    ITransactionDetailsContract.ITransactionDetailsView {

    /**
     * Used as the screen name for analytics and in a few log lines, while _tag, the simple class
     * name, tags the open log.
     */
    private var TAG: String = "Transaction Details"
    private val _tag = TransactionDetailsActivity::class.java.simpleName
    private lateinit var mToolbar: Toolbar
    private lateinit var toolbarShadow: View
    /**
     * Must be set by getLabels before setToolbar reads it, otherwise the lateinit access throws.
     */
    private lateinit var strTitle: String
    private lateinit var strLabelTransactionId: String
    private lateinit var strLabelTransactionDate: String
    private lateinit var strLabelStore: String
    private lateinit var strLabelAmountDeposited: String
    private lateinit var strLabelPendingAmount: String
    private lateinit var strLabelReason: String
    private lateinit var strLabelComments: String
    private lateinit var strLabelTransactionProof: String
    private lateinit var application: TrackNextApplication
    /**
     * Filled by initView and read by renderFormStructure. If it is still null, the JSONArray parse
     * fails inside the try block, the error is only logged, and no rows appear.
     */
    private var formStructure: FormBuilderResponse.DataBean? = null
    private var fieldsMap: LinkedHashMap<String, DynamicStructureModel>? = null
    private var structureJSON: JSONArray? = null
    private var structure: DynamicStructureJson? = null
    /**
     * The latest response passed to renderFormStructure. renderFormElements reads every value from
     * it, so it must be assigned before the sections are rendered.
     */
    private var jsonObject: JSONObject? = null
    private var count: Int = 0
    /**
     * The single container that every dynamic row, the store row and the image rows are appended
     * to, in the order they are rendered.
     */
    private lateinit var lDynamicView: LinearLayout
    /**
     * Stays null if initImageLoader throws. The safe calls in renderImageView then skip loading
     * and leave the image views empty.
     */
    private var imageLoader: ImageLoader? = null
    private lateinit var currencySymbol: String
    /**
     * Taken from the intent extra and passed to the presenter. It stays 0 when the extra is
     * absent.
     */
    private var LedgerTransactionId: Int = 0

    @Inject
    lateinit var mPresenter: ITransactionDetailsContract.ITransactionDetailsPresenter

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var labelsRepository : LabelsRepository

    @Inject lateinit var analyticsUtility: AnalyticsUtility

    @BindView(R.id.tv_transactionID_Label) lateinit var lblTransactionId: TextView
    @BindView(R.id.tv_transactionID_Value) lateinit var lblTransactionIdValue: TextView
    @BindView(R.id.tv_date_Label) lateinit var lblTransactionDate: TextView
    @BindView(R.id.tv_date_Value) lateinit var lblTransactionDateValue: TextView
    @BindView(R.id.tv_Amount_Label) lateinit var lblAmount: TextView
    @BindView(R.id.tv_Amount_Label_Value) lateinit var lblAmountValue: TextView
    @BindView(R.id.tv_category_Label) lateinit var lblCategory: TextView
    @BindView(R.id.tv_category_Value) lateinit var lblCategoryValue: TextView
    @BindView(R.id.tv_title_section_1) lateinit var lblTitleSection1: TextView
    @BindView(R.id.tv_title_section_2) lateinit var lblTitleSection2: TextView
    @BindView(R.id.tv_title_proof) lateinit var lblTitleProof: TextView
    @BindView(R.id.tv_name_Label) lateinit var lblName: TextView
    @BindView(R.id.tv_name_Value) lateinit var lblNameValue: TextView
    @BindView(R.id.tv_branch_Label) lateinit var lblBranch: TextView
    @BindView(R.id.tv_branch_Value) lateinit var lblBranchValue: TextView
    @BindView(R.id.tv_reason_Label) lateinit var lblReason: TextView
    @BindView(R.id.tv_reason_Value) lateinit var lblReasonValue: TextView
    @BindView(R.id.tv_comments_Label) lateinit var lblComments: TextView
    @BindView(R.id.tv_comments_Value) lateinit var lblCommentsValue: TextView
    @BindView(R.id.img_proofView1) lateinit var imgProofView1: ImageView
    @BindView(R.id.img_proofView2) lateinit var imgProofView2: ImageView
    @BindView(R.id.img_proofView3) lateinit var imgProofView3: ImageView
    @BindView(R.id.fl_proofView3) lateinit var flProofView3: FrameLayout
    @BindView(R.id.tv_additional_img_count) lateinit var additionalImagesCounterTextView: TextView

    /**
     * Order matters here. The labels are read before the toolbar uses the title, and the id is
     * read before initView sends it to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_details)
        LoggerUtility.i(_tag, "Open_" + _tag)
        application = getApplication() as TrackNextApplication
        FirebaseAnalytics.getInstance(this)
        mToolbar = findViewById(R.id.toolbarTransactionDetails)
        toolbarShadow = findViewById(R.id.actionbar_divider_kitkat)
        lDynamicView = findViewById(R.id.ll_dynamic_view)
        getLabels()
        setToolbar()
        if (intent != null) {
            LedgerTransactionId = intent.getIntExtra(
                "LEDGER_TRANSACTION_DETAILS_ID", 0
            )

        }
        initView()
        initImageLoader()
    }

    /**
     * Sets the resolved title on the toolbar's own TextView and makes the toolbar the action bar
     * with an up arrow. The shadow divider is shown only at or below KitKat.
     */
    fun setToolbar() {
        val title: TextView = mToolbar.findViewById(R.id.tv_title)
        title.text = strTitle
        mToolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.visibility = View.GONE
        } else {
            toolbarShadow.visibility = View.VISIBLE
        }
    }

    /**
     * Finishes the screen when the up arrow is tapped. It returns true for every item, so no menu
     * selection reaches the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        return true
    }

    /**
     * Runs on every resume, so the sync, offline and on-break banners are refreshed and a screen
     * view event is logged each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        startDataSyncServiceNew(
            R.id.pbSyncBanner, R.id.llSyncBanner,
            R.id.tvSyncBanner, R.id.imgSyncBanner,
            R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true
        )
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        FirebaseAnalytics.getInstance(this)
            .logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                CommonUtility.getScreenName(TAG, this)
            )
    }

    override fun showMessage(message: String, type: SnackBarBuilder.SnackType, length: Int) {
        TODO("not implemented")
    }

    /**
     * Each label is looked up by key in the labels repository, with the bundled string resource as
     * the fallback text.
     */
    fun getLabels() {
        strTitle = CommonUtility.getLabel(
            "TRANSACTIONS_DETAILS",
            getString(R.string.transaction_details),
            labelsRepository
        )
        strLabelTransactionId = CommonUtility.getLabel(
            "Transaction_Id",
            getString(R.string.Transaction_Id),
            labelsRepository
        )
        strLabelTransactionDate = CommonUtility.getLabel(
            "Transaction_date",
            getString(R.string.transaction_Date),
            labelsRepository
        )
        strLabelStore = CommonUtility.getLabel(
            "MOBILE_Store",
            getString(R.string.store),
            labelsRepository
        )
        strLabelAmountDeposited = CommonUtility.getLabel(
            "amount_deposited",
            getString(R.string.amount_deposited),
            labelsRepository
        )
        strLabelPendingAmount = CommonUtility.getLabel(
            "Pending_Amount",
            getString(R.string.Pending_Amount), labelsRepository
        )
        strLabelReason = CommonUtility.getLabel(
            "Reason",
            getString(R.string.reason),
            labelsRepository
        )
        strLabelComments = CommonUtility.getLabel(
            "comments",
            getString(R.string.comments),
            labelsRepository
        )
        strLabelTransactionProof = CommonUtility.getLabel(
            "TRANSACTION_PROOF",
            getString(R.string.transaction_proof),
            labelsRepository
        )
        // If reading the key or looking up the label throws, the trace is logged and the rupee
        // symbol from resources is used instead, so currencySymbol is always set before any amount
        // is formatted.
        try {
            // The currency key is itself stored in preferences. The rupee symbol is the fallback
            // text, and on a failure it is used as well.
            currencySymbol = CommonUtility.getLabel(
                preferencesManager.readString(
                    "cur_symbol_"
                ),
                getString(R.string.rupee_symbol),
                labelsRepository,
                false
            )
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
            currencySymbol = getString(R.string.rupee_symbol)
        }
    }

    /**
     * First fetches the cash transaction section structure, then requests the details for the id
     * read from the intent.
     */
    fun initView() {
        LoggerUtility.i(TAG, "initView")

        formStructure = mPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION)
        mPresenter.fetchTransactionDetails(LedgerTransactionId)
    }

    /**
     * Each element of the structure array is a section whose "fields" object is mapped by Jackson
     * with unknown properties ignored, and is then rendered in array order. A failure in any
     * section is only logged, and the sections after it are not rendered.
     */
    override fun renderFormStructure(responseObject: JSONObject) {
        jsonObject = responseObject
        try {
            fieldsMap = LinkedHashMap<String, DynamicStructureModel>()
            structureJSON = JSONArray(formStructure?.structure?.toString())

            // Sections are handled in array order, so the rows of section 0 appear above those of
            // section 1.
            val lSize: Int = structureJSON!!.length()
            for (i in 0 until lSize) {
                val mainObject = structureJSON!!.getJSONObject(i)
                val title = mainObject.getString("label")
                val dynamicProperties = mainObject.getJSONObject("fields")
                var mapper = ObjectMapper()
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                LoggerUtility.i(TAG, "renderFromStructure " + structureJSON.toString())
                structure = mapper.readValue(
                    dynamicProperties.toString(),
                    DynamicStructureJson::class.java
                )
                renderFormElements(structure?.dynamicProperties!!, i)
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Builds one row for each field of a section and appends it to lDynamicView. How a row looks
     * depends on whether the response has the field's id, or has image paths for a mediaList
     * field.
     */
    fun renderFormElements(
        dynamicProperties: LinkedHashMap<String, DynamicStructureModel>,
        sectionCounts: Int
    ) {
        val inflate = LayoutInflater.from(this)
        // Orders the fields by fieldSequence. toMap keeps that order, so fields with sequences 3,
        // 1, 2 are rendered as 1, 2, 3.
        var properties = dynamicProperties
            .toList()
                .sortedBy { (_,value) -> value.fieldSequence }.toMap()
        val entry = properties.entries.iterator()

        while (entry.hasNext()) {
            val dynamicStructure = inflate.inflate(
                R.layout.transaction_details_textview,
                lDynamicView, false
            ) as LinearLayout
            val tvLabel = dynamicStructure.findViewById<View>(R.id.tv_transactionDetails_Label) as TextView
            val tvValue = dynamicStructure.findViewById<View>(R.id.tv_transactionDetails_Value) as TextView
            val key = entry.next().key
            // The value is looked up by key in the unsorted map, which gives the same model
            // because only the order changed.
            val dynamicProperty = dynamicProperties.get(key)
            if (jsonObject != null) {
                if (jsonObject?.has(dynamicProperty?.id)!!) {
                    tvLabel.text = dynamicProperty?.label
                    // The amount is parsed as a Double before formatting, so a non-numeric value
                    // throws. renderFormStructure then catches it, and the rest of the section is
                    // not rendered.
                    if (dynamicProperty?.id.equals("transactionAmount", ignoreCase = true)) {
                        val amount = jsonObject!!.getString(dynamicProperty?.id).toDouble()
                        tvValue.setText(
                            CommonUtility.getFormattedCurrencyWithSymbol(
                                amount,
                                currencySymbol.toString()
                            )
                        )
                        lDynamicView.addView(dynamicStructure)
                    } else if (dynamicProperty?.id.equals("transactionId", ignoreCase = true)) {
                        val transactionId = jsonObject!!.getString(dynamicProperty?.id)
                        tvValue.setText(transactionId)
                        // The transaction id row is added first, so the store row built next
                        // always sits directly below it.
                        lDynamicView.addView(dynamicStructure)
                        // The store row is shown right after the transaction id
                        val dynamicStructTxnid = inflate.inflate(
                            R.layout.transaction_details_textview,
                            lDynamicView, false
                        ) as LinearLayout
                        val tvLabelTxnid = dynamicStructTxnid.findViewById<View>(
                            R.id.tv_transactionDetails_Label
                        ) as TextView
                        val tvValueTxnid = dynamicStructTxnid.findViewById<View>(
                            R.id.tv_transactionDetails_Value
                        ) as TextView
                        val user = userRepository.getLoggedInUser()
                        tvLabelTxnid.text = strLabelStore
                        // With no logged-in user, the store row still appears with its label and
                        // an empty value.
                        if (user != null) {
                            tvValueTxnid.text = user.distributionCenter
                        }
                        lDynamicView.addView(dynamicStructTxnid)
                    } else {
                        // An empty string in the response is shown as "-" so the row is not left
                        // blank.
                        if (!jsonObject!!.getString(dynamicProperty?.id)
                                .equals("", ignoreCase = true)
                        ) {
                            tvValue.setText(jsonObject!!.getString(dynamicProperty?.id))
                        } else {
                            tvValue.text = "-"
                        }
                        lDynamicView.addView(dynamicStructure)
                    }
                } else if (jsonObject!!.has("imagePath") && dynamicProperty?.id.equals("mediaList", ignoreCase = true)) {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The dimensions are read with getDimension and passed through dp2px to get
                    // pixel margins for the left, top and bottom sides. The right margin stays 0.
                    params.setMargins(
                        CommonUtility.dp2px(
                            this,
                            resources.getDimension(R.dimen.dimen_6)
                        ), CommonUtility.dp2px(
                            this,
                            resources.getDimension(R.dimen.dimen_15)
                        ), 0, CommonUtility.dp2px(this, resources.getDimension(R.dimen.dimen_2))
                    )
                    tvLabel.layoutParams = params
                    tvLabel.text = dynamicProperty?.label
                    tvValue.visibility = View.GONE
                    lDynamicView.addView(dynamicStructure)
                    val imageArrays = jsonObject?.getJSONArray("imagePath")
                    renderImageView(imageArrays)

                } else {
                    // Fields missing from the response still get a row, with "-" as the value.
                    tvLabel.text = dynamicProperty?.label
                    tvValue.text = "-"
                    lDynamicView.addView(dynamicStructure)
                }
            }
        }
    }

    /**
     * Lays out the proof images as rows of two, each with rounded corners. Tapping an image logs
     * an analytics event and opens it in the image viewer dialog.
     */
    fun renderImageView(imageArrays: JSONArray?) {
        val displayOptions = DisplayImageOptions.Builder().displayer(
            RoundedBitmapDisplayer(10)
        ).build()
        val imgList = java.util.ArrayList<String?>()
        // A null array throws here. The exception reaches the catch in renderFormStructure.
        for (i in 0 until imageArrays!!.length()) {
            imgList.add(imageArrays.getString(i))
        }
        // Two images per row
        val size = imgList.size
        // Worked example: 5 images give 2 full rows and a remainder of 1, so there are 3 rows. The
        // third row shows imgList[4] in the first slot and leaves the second slot empty.
        val fullRows = size / 2
        val lastRow = size % 2
        var loopLength = fullRows
        loopLength += if (lastRow > 0) 1 else 0
        for (j in 0 until loopLength) {
            val dynamicStructure = layoutInflater.inflate(
                R.layout.cash_image_view,
                lDynamicView, false
            ) as LinearLayout
            val iv_image1 = dynamicStructure.findViewById<View>(R.id.iv_image1) as ImageView
            val iv_image2 = dynamicStructure.findViewById<View>(R.id.iv_image2) as ImageView
            // The first slot of every row is in range, because a row exists only when index 2j is
            // below size.
            if (imgList[2 * j] != null) {
                imageLoader?.displayImage(
                    imgList[2 * j], iv_image1,
                    displayOptions, object : SimpleImageLoadingListener() {
                    }
                )
                iv_image1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        analyticsUtility.trackEvent("Transaction_Proof_Selected")
                        AlertDialogs.showImageViewerDialog(
                            this@TransactionDetailsActivity,
                            imgList[2 * j]
                        )
                    }
                })
            }
            // The size check guards the odd last row. With 5 images and j = 2, index 5 is not
            // below 5, so the second image view stays empty and cannot be clicked.
            if (imgList.size > (2 * j) + 1 && imgList[2 * j + 1] != null) {
                imageLoader?.displayImage(
                    imgList[2 * j + 1], iv_image2, displayOptions,
                    object : SimpleImageLoadingListener() {
                    }
                )
                iv_image2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        analyticsUtility.trackEvent("Transaction_Proof_Selected")
                        AlertDialogs.showImageViewerDialog(
                            this@TransactionDetailsActivity,
                            imgList[2 * j + 1]
                        )
                    }
                })
            }
            lDynamicView.addView(dynamicStructure)

        }
    }

    /**
     * Display options turn off memory and disk caching and decode to RGB_565, which uses 2 bytes
     * per pixel. The options are then applied as the defaults on the process-wide ImageLoader
     * singleton.
     */
    fun initImageLoader() {
        try {
            val config: DisplayImageOptions.Builder = DisplayImageOptions.Builder()
            config.cacheInMemory(false)
            config.cacheOnDisk(false)
            config.imageScaleType(ImageScaleType.EXACTLY)
            config.bitmapConfig(Bitmap.Config.RGB_565)
            val imageDisplayOptions = config.build()
            val imageBuilder: ImageLoaderConfiguration.Builder =
                ImageLoaderConfiguration.Builder(baseContext)
            imageBuilder.defaultDisplayImageOptions(imageDisplayOptions)
            imageBuilder.tasksProcessingOrder(QueueProcessingType.FIFO)
            imageBuilder.denyCacheImageMultipleSizesInMemory()
            // Three loader threads run at priority NORM_PRIORITY - 2, which is 3, below normal UI
            // priority.
            imageBuilder.threadPoolSize(3)
            imageBuilder.threadPriority(Thread.NORM_PRIORITY - 2)
            // The LRU memory cache is limited to 2 * 1024 * 1024 = 2,097,152 bytes.
            imageBuilder.memoryCache(LruMemoryCache(2 * 1024 * 1024))
            imageBuilder.memoryCacheSize(2 * 1024 * 1024)
            imageBuilder.memoryCacheSizePercentage(13)
            val imageLoaderConfiguration: ImageLoaderConfiguration = imageBuilder.build()
            imageLoader = ImageLoader.getInstance()
            imageLoader?.init(imageLoaderConfiguration)
            // Both caches are cleared each time the screen is created, so images from earlier
            // screens are not reused.
            if (imageLoader != null) {
                imageLoader!!.clearDiskCache()
                imageLoader!!.clearMemoryCache()
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }
    /**
     * Runs the default back handling, then CommonUtility.finishActivity, the same call the toolbar
     * up arrow uses.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        CommonUtility.finishActivity(this);
    }
}
