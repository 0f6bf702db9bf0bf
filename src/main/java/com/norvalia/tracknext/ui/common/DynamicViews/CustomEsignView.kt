/*
 * Builds and drives an e-signature form widget. The first constructor inflates
 * custom_esign_widget, binds its views with ButterKnife and sets the heading, tag, click handlers
 * and any saved image. The second constructor only finds an existing container by its field id tag
 * and rebinds to it. A tap on the caption is forwarded to the image view, whose handler reports
 * the field id to the helper listener. When the form is submitted, validateAndPutImages reads the
 * stored images for this field from the repository, joins their paths into the caller's JSON, and
 * shows an error when a required field has none.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONObject
import java.io.File
import java.util.Locale
import unnamed.AppUtils
import unnamed.DynamicHelperClickListener
import unnamed.FormBuilderImageRepository
import unnamed.LabelsRepository
import unnamed.Logger

class CustomEsignView {

    private val structureModel: DynamicStructureModel
    private val mContext: Context
    /**
     * Root inflated by initView, or the outer form view given to the second constructor;
     * bindContainer searches it for the container by tag.
     */
    private var mView: View? = null
    /**
     * ButterKnife fills these five views; they stay null until initView or bindContainer has run,
     * and every method dereferences them with !!.
     */
    @JvmField
    @BindView(R.id.rl_esign_widget)
    var rlEsignContainer: RelativeLayout? = null
    @JvmField
    @BindView(R.id.tv_heading_esign)
    var tvHeading: TextView? = null
    @JvmField
    @BindView(R.id.tv_info_esign)
    var tvInfoEsign: TextView? = null
    @JvmField
    @BindView(R.id.tv_error_esign)
    var tvError: TextView? = null
    @JvmField
    @BindView(R.id.iv_esign_widget)
    var ivEsign: ImageView? = null
    private var iDynamicHelperClickListener: DynamicHelperClickListener? = null

    /**
     * Label plus the required marker, built in initView and shown by updateHeading; it stays null
     * when the second constructor is used.
     */
    private var heading: String? = null

    private val TAG: String = CustomEsignView::class.java.simpleName

    /**
     * Set only by the first constructor and needed by loadSavedImage; validateAndPutImages uses
     * its own repository parameter instead.
     */
    private var formBuilderImageRepository: FormBuilderImageRepository? = null
    /**
     * Set only by the second constructor; it is passed to AppUtils.getLabel for the
     * mandatory-field message.
     */
    private var mLabelsRepository: LabelsRepository? = null

    val esignContainer: View?
        get() = rlEsignContainer


    /**
     * Used when first building the form; the widget is populated at once, so the repository must
     * already be usable because loadSavedImage calls it whenever a saved value exists.
     */
    constructor(
        structureModel: DynamicStructureModel,
        mContext: Context,
        iDynamicHelperClickListener: DynamicHelperClickListener?,
        formBuilderImageRepository: FormBuilderImageRepository?
    ) {

        this.structureModel = structureModel
        this.mContext = mContext
        this.iDynamicHelperClickListener = iDynamicHelperClickListener
        this.formBuilderImageRepository = formBuilderImageRepository
        initView()
    }

    /**
     * Reattaches to a widget already inside mView: no layout is inflated, and no heading or
     * listeners are set; only the views are rebound.
     */
    constructor(
        structureModel: DynamicStructureModel,
        mContext: Context,
        labelsRepository: LabelsRepository,
        mView: View?
    ) {
        this.structureModel = structureModel
        this.mContext = mContext
        this.mLabelsRepository = labelsRepository
        this.mView = mView
        bindContainer()
    }

    fun initView() {

        // Inflated without a parent; the host attaches it through esignContainer.
        mView = View.inflate(mContext, R.layout.custom_esign_widget, null)
        ButterKnife.bind(this, mView!!)
        // For a label such as Signature with a required rule, the heading becomes the label, a
        // space and the asterisk string.
        var stringBuffer = StringBuffer(structureModel.label)
        if (structureModel.validation != null) {
            val validation = structureModel.validation
            if (validation!!.required != null) {
                stringBuffer.append(" " + mContext.getString(R.string.sub_astric))
            }
        }
        tvError!!.visibility = View.GONE
        heading = stringBuffer.toString()
        // The container must carry the field id as its tag because bindContainer later finds it
        // with findViewWithTag.
        setContainerTag()
        setClickListeners()
        loadSavedImage()
        updateHeading()
    }

    fun bindContainer() {

        // Throws if no view under mView has this tag or the view is not a RelativeLayout.
        rlEsignContainer = mView!!.findViewWithTag<View>(structureModel.id) as RelativeLayout
        ButterKnife.bind(this, rlEsignContainer!!)
    }

    fun loadEsignImage(imageName: String) {

        // Decodes from the app's external Pictures/esign_images folder; decodeFile returns null
        // for a missing file, and the image view is still shown, so only thrown exceptions reach
        // the log.
        try {
            val dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

            val bitmap = BitmapFactory.decodeFile(
                dir.toString() + File.separator + "esign_images" + File.separator + imageName
            )
            tvInfoEsign!!.visibility = View.GONE
            ivEsign!!.visibility = View.VISIBLE
            ivEsign!!.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    fun setClickListeners() {

        // Both views lead to one action, because a tap on the caption simulates a tap on the
        // image.
        tvInfoEsign!!.setOnClickListener { forwardEsignClick(this) }
        ivEsign!!.setOnClickListener { notifyHelperClick(this) }
    }

    fun loadSavedImage() {

        // A non-empty saved value is treated as an image name, and its stored path is handed to
        // loadEsignImage.
        if (!TextUtils.isEmpty(structureModel.jsonValue)) {
            val imagePath = formBuilderImageRepository!!.getImageByName(structureModel.jsonValue!!).imagePath
            if (imagePath != null) {
                loadEsignImage(imagePath)
            }
        }
    }

    /**
     * Returns false only for a required field with no stored image, or when the required branch
     * throws before any image was found; every other path returns true.
     */
    fun validateAndPutImages(
        jsonObject: JSONObject?,
        formBuilderImageRepository: FormBuilderImageRepository,
        formType: String?, shipmentId: Long
    ): Boolean {

        val validation = structureModel.validation
        if (validation != null && validation.required != null) {
            // becomes true once images are found; also returned when writing them fails
            var isValid = false
            try {
                tvError!!.visibility = View.GONE
                val images = formBuilderImageRepository.getImages(
                    -1,
                    2,
                    formType!!, structureModel.fieldType!!.toUpperCase(Locale.getDefault()), shipmentId, structureModel.id
                )
                if (images == null || images.isEmpty()) {
                    // show error
                    tvError!!.visibility = View.VISIBLE
                    if (validation.required!!.message != null) {
                        tvError!!.text = validation.required!!.message
                    } else {
                        tvError!!.text = AppUtils.getLabel(
                            "field_is_mandatory"
                            , mContext.getString(R.string.field_is_mandatory), mLabelsRepository
                        )
                    }
                    return false
                } else {
                    isValid = true
                    val builder = StringBuilder()
                    // Paths are joined with #@# between them; for example, a.jpg and b.jpg give
                    // a.jpg#@#b.jpg, and a single path gets no separator.
                    for (i in images.indices) {
                        builder.append(images[i].imagePath)
                        if (images.size != 1 && i != images.size - 1) {
                            builder.append("#@#")
                        }
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        // A null jsonObject throws here, and because isValid is already true, the
                        // catch still returns true.
                        jsonObject!!.put("key", structureModel.id)
                        jsonObject.put("type", "IMAGE")
                        jsonObject.put("value", builder)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
                return isValid
            }

        } else {
            // Optional field: no error is shown, and finding no images leaves the JSON untouched.
            try {
                val images = formBuilderImageRepository.getImages(
                    -1,
                    2,
                    formType!!, structureModel.fieldType!!.toUpperCase(Locale.getDefault()), shipmentId, structureModel.id
                )
                if (images != null && !images.isEmpty()) {
                    val builder = StringBuilder()
                    for (i in images.indices) {
                        builder.append(images[i].imagePath)
                        if (images.size != 1 && i != images.size - 1) {
                            builder.append("#@#")
                        }
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        jsonObject!!.put("key", structureModel.id)
                        jsonObject.put("type", "IMAGE")
                        jsonObject.put("value", builder)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }

        }
        return true
    }

    fun updateHeading() {
        tvHeading!!.text = heading
    }

    fun setContainerTag() {
        rlEsignContainer!!.tag = structureModel.id
    }

    companion object {

        private fun forwardEsignClick(customEsignView: CustomEsignView) {
            customEsignView.ivEsign!!.callOnClick()
        }


        private fun notifyHelperClick(customEsignView: CustomEsignView) {
            // Needs the listener from the first constructor; it receives the field id.
            customEsignView.iDynamicHelperClickListener!!
                .onEsignClicked(customEsignView.structureModel.id)
        }
    }
}
