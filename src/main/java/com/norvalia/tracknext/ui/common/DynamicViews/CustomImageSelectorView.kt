/*
 * Builds or re-binds a dynamic form widget for picking images, then turns the stored images for
 * one form field into a JSON result. The three-argument constructor inflates the widget layout and
 * binds its views. It then tags the root with the field id, sets the heading and wires the camera
 * button to the click listener. The four-argument constructor instead finds an already tagged
 * RelativeLayout inside a given view and binds to it, so the field id tag links the two.
 * validateAndPutImages reads the saved images from the repository, applies the required rule and
 * writes key, type and joined paths into the caller's JSONObject.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.DynamicHelperClickListener
import unnamed.FormBuilderImageRepository
import unnamed.LabelsRepository
import unnamed.Logger

// Used to handle the image upload with gallery and camera
class CustomImageSelectorView {
    @JvmField
    @BindView(R.id.tv_header_image_widget)
    var tvHeading: TextView? = null

    @JvmField
    @BindView(R.id.tv_error_image_widget)
    var tvError: TextView? = null

    @JvmField
    @BindView(R.id.ib_camera)
    var ibCamera: ImageView? = null

    @JvmField
    @BindView(R.id.ib_gallery)
    var ibGallery: ImageView? = null

    @JvmField
    @BindView(R.id.horizontalscrollview_gallery)
    var mHorizontalScrollView: HorizontalScrollView? = null

    @JvmField
    @BindView(R.id.linear_layout_image_capture)
    var llImageLayout: LinearLayout? = null
    /**
     * Set by both constructors; used for inflation, string resources and the permission check.
     */
    private var mContext: Context
    /**
     * Only the inflating constructor sets it; while it is null the camera button does nothing.
     */
    private var mDynamicHelperClickListener: DynamicHelperClickListener? = null
    private val TAG = CustomImageSelectorView::class.java.simpleName
    /**
     * Supplies label, id and validation; its id serves as view tag, JSON key and image lookup key.
     */
    private var structureModel: DynamicStructureModel
    private var heading: String? = null
    private var mView: View? = null
    @JvmField
    @BindView(R.id.rl_image_selctor_parent)
    var rlParent: RelativeLayout? = null
    /**
     * Only the binding constructor sets it; it is passed to the permission check and the label
     * lookup, and stays null otherwise.
     */
    private var labelsRepository: LabelsRepository? = null

    /**
     * Binding constructor: expects mView to contain a RelativeLayout tagged with
     * structureModel.id, as made by initView. It does not set the heading or the listeners.
     */
    constructor(
        structureModel: DynamicStructureModel,
        mContext: Context,
        labelsRepository: LabelsRepository,
        mView: View?
    ) {
        this.structureModel = structureModel
        this.mContext = mContext
        this.labelsRepository = labelsRepository
        this.mView = mView
        bindLayout()
    }

    constructor(
        structureModel: DynamicStructureModel,
        mContext: Context,
        mDynamicHelperClickListener: DynamicHelperClickListener?
    ) {
        this.structureModel = structureModel
        this.mDynamicHelperClickListener = mDynamicHelperClickListener
        this.mContext = mContext
        initView()
    }


    /**
     * Views must be bound before the scroll view is hidden, the root is tagged or text is set,
     * since those fields start null. The heading is the label, plus a space and the sub_astric
     * string when a required validation exists.
     */
    fun initView() {
        mView = View.inflate(mContext, R.layout.custom_image_selector_widget, null)
        ButterKnife.bind(this, mView!!)
        mHorizontalScrollView!!.visibility = View.GONE
        val headingBuffer = StringBuffer(structureModel.label)

        structureModel.validation?.required?.let {
            headingBuffer.append(" ${mContext.getString(R.string.sub_astric)}")
        }

        heading = headingBuffer.toString()
        setViewTag()
        updateHeading()
        setClickListeners()

    }

    fun bindLayout() {
        // findViewWithTag also matches mView itself. The non-null cast throws if nothing carries
        // the tag or if the tagged view is not a RelativeLayout.
        rlParent = mView!!.findViewWithTag<View>(structureModel.id) as RelativeLayout
        ButterKnife.bind(this, rlParent!!)
    }

    fun setClickListeners() {
        ibCamera!!.setOnClickListener {
        }

        // Stops without notifying the listener when AppUtils.isPermitted returns false; otherwise
        // passes the field id to the listener.
        ibCamera!!.setOnClickListener {
            if (mDynamicHelperClickListener != null) {
                if (!AppUtils.isPermitted(mContext, labelsRepository)) {
                    return@setOnClickListener
                }
                mDynamicHelperClickListener!!.onItemClick(structureModel.id)
            }
        }

    }


    /**
     * Returns false only for a required field with no stored images, or when the fetch throws
     * before images are found; otherwise it returns true. jsonObject is filled only when at least
     * one non-empty path is joined.
     */
    fun validateAndPutImages(
        jsonObject: JSONObject?,
        formBuilderImageRepository: FormBuilderImageRepository,
        formName: String?, shipmentId: Long
    ): Boolean {
        if (structureModel.validation?.required != null) {
            // Becomes true once images were found; a failure after that point still counts as valid
            var isValid = false
            try {
                // Clears any earlier error before checking again.
                tvError!!.visibility = View.GONE
                val imageDocument = formBuilderImageRepository.fetchImages(
                    -1,
                    2,
                    formName!!,
                    "POD",
                    shipmentId,
                    structureModel.id
                )
                if (imageDocument == null || imageDocument.size <= 0) {
                    tvError!!.visibility = View.VISIBLE
                    // The field's own required message wins; otherwise the field_is_mandatory
                    // label is used, falling back to the string resource.
                    if (structureModel.validation!!.required!!.message != null) {
                        tvError!!.text = structureModel.validation!!.required!!.message
                    } else {
                        tvError!!.text = AppUtils.getLabelOrDefault(
                            "field_is_mandatory",
                            mContext.getString(R.string.field_is_mandatory),
                            labelsRepository
                        )
                    }
                    return false
                } else {
                    isValid = true
                    // Image paths are joined with "#@#"
                    val stringBuilder = StringBuilder()
                    if (imageDocument.size > 0) {
                        for (i in 0 until imageDocument.size) {
                            stringBuilder.append(imageDocument[i].imagePath)
                            // The separator goes only between paths: paths a, b, c give a#@#b#@#c,
                            // and a single path gives just a.
                            if (imageDocument.size != 1 && i != imageDocument.size - 1) {
                                stringBuilder.append("#@#")
                            }
                        }

                    }
                    // Stays empty only when every image path is empty, in which case the JSON is
                    // left unchanged.
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        jsonObject!!.put("key", structureModel.id)
                        jsonObject.put("type", "IMAGE")
                        jsonObject.put("value", stringBuilder)
                    }
                }
            } catch (e: java.lang.Exception) {
                Logger.logException(e)
                return isValid
            }
        } else {
            // Optional field: missing images or any exception still yield true, with no error
            // shown.
            try {
                val imageDocument = formBuilderImageRepository.fetchImages(
                    -1,
                    2,
                    formName!!,
                    "POD",
                    shipmentId,
                    structureModel.id
                )
                if (imageDocument == null || imageDocument.size <= 0) {
                } else {
                    val stringBuilder = StringBuilder()
                    if (imageDocument.size > 0) {
                        for (i in 0 until imageDocument.size) {
                            stringBuilder.append(imageDocument[i].imagePath)
                            if (imageDocument.size != 1 && i != imageDocument.size - 1) {
                                stringBuilder.append("#@#")
                            }
                        }

                    }
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        jsonObject!!.put("key", structureModel.id)
                        jsonObject.put("type", "IMAGE")
                        jsonObject.put("value", stringBuilder)
                    }
                }
            } catch (e: java.lang.Exception) {
                Logger.logException(e)
            }
        }

        return true
    }


    /**
     * Root of the widget: either the inflated RelativeLayout or the tagged one found by
     * bindLayout.
     */
    fun getRlParent(): View? {
        return rlParent
    }

    fun updateHeading() {
        tvHeading!!.text = heading
    }

    fun setViewTag() {
        // This tag lets bindLayout find the widget again by field id.
        rlParent!!.tag = structureModel.id
    }

}
