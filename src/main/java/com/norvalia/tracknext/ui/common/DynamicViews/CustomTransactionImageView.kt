/*
 * Builds and drives one image-capture field of a dynamic form described by a
 * DynamicStructureModel. One constructor inflates a fresh layout, writes the heading and routes
 * camera, gallery and proof-image taps to the DynamicHelperClickListener, passing the model id.
 * The other constructor reattaches to a layout already inside a parent view by finding the child
 * tagged with that same id, so the tag set on the inflated path is what makes rebinding possible.
 * validateImages checks the captured image list against the model's required rule and shows or
 * hides the error text.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel

import java.util.Arrays

import unnamed.AppUtils
import unnamed.CashImagePath
import unnamed.DynamicHelperClickListener
import unnamed.LabelsRepository

class CustomTransactionImageView {
    private val TAG = CustomTransactionImageView::class.java.simpleName
    private lateinit var structureModel: DynamicStructureModel
    private var mDynamicHelperClickListener: DynamicHelperClickListener? = null
    private var mContext: Context?=null
    private var labelsRepository: LabelsRepository? = null
    /**
     * On the inflating path this holds the inflated root; on the rebinding path it is the caller's
     * container that gets searched for the tagged layout.
     */
    private var mView: View? = null
    @BindView(R.id.tvHeading)
    var tvHeading: TextView? = null
    @BindView(R.id.tvHeading2)
    var tvHeading2: TextView? = null
    /**
     * Built once in inflateLayout and pushed to both heading views by updateHeadings; the
     * rebinding path leaves it null.
     */
    private var heading: String?=null
    @BindView(R.id.tvError)
    var tvError: TextView? = null
    @BindView(R.id.ll_small)
    var ll_small: LinearLayout? = null
    @BindView(R.id.imgProofView1)
    var imgProofView1: ImageView? = null
    @BindView(R.id.iv_camera_s)
    var iv_camera_s: ImageView? = null
    @BindView(R.id.iv_gallery_s)
    var iv_gallery_s: ImageView? = null
    @BindView(R.id.imgProofView2)
    var imgProofView2: ImageView? = null
    @BindView(R.id.imgProofView3)
    var imgProofView3: ImageView? = null



    @BindView(R.id.rl_large_camera)
    var rl_large_camera: RelativeLayout? = null
    @BindView(R.id.iv_camera_l)
    var iv_camera_l: ImageView? = null
    @BindView(R.id.iv_gallery_l)
    var iv_gallery_l: ImageView? = null
    @BindView(R.id.ll_proofImageView)
    var ll_proofImageView: LinearLayout? = null

    @BindView(R.id.llDynamicView)
    var llDynamicView: LinearLayout? = null

    @BindView(R.id.rl_image_preview)
    var rl_image_preview: RelativeLayout? = null


    @BindView(R.id.rlParent)
    var rlParent: RelativeLayout? = null

    /**
     * Use this to create a new field view: the listener receives taps, while labelsRepository
     * stays null.
     */
    constructor(structureModel: DynamicStructureModel, mContext: Context, mDynamicHelperClickListener: DynamicHelperClickListener?) {
        this.structureModel = structureModel
        this.mDynamicHelperClickListener = mDynamicHelperClickListener
        this.mContext = mContext

        //init
        inflateLayout()
    }

    /**
     * Use this to rebind to a field already on screen inside mView; no click listeners are
     * attached on this path.
     */
    constructor(structureModel: DynamicStructureModel, mContext: Context, labelsRepository: LabelsRepository, mView: View?) {
        this.structureModel = structureModel
        this.mContext = mContext
        this.labelsRepository = labelsRepository
        this.mView = mView

        //init
        bindExistingView()
    }


    fun inflateLayout() {
        mView = View.inflate(mContext, R.layout.custom_transaction_image_view, null)
        ButterKnife.bind(this, mView as View)

        // Example: label "Receipt" with a non-null required rule gives "Receipt " followed by the
        // sub_astric string; with no validation or no required rule the label is used as is.
        val headingB = StringBuffer(structureModel.label)
        if (structureModel.validation != null) {
            if (structureModel.validation!!.required != null) {
                headingB.append(" " + (mContext!!.getString(R.string.sub_astric)))
            }
        }
        heading = headingB.toString()
        // Must run after binding, since rlParent comes from the inflated layout; bindExistingView
        // later finds the layout by this tag.
        applyParentTag()
        updateHeadings()
        setClickListeners()
    }

    fun bindExistingView() {
        // Looks up the descendant whose tag equals structureModel.id; the cast assumes it is a
        // RelativeLayout, as applyParentTag sets the tag on rlParent.
        rlParent = mView!!.findViewWithTag<View>(structureModel.id) as RelativeLayout
        ButterKnife.bind(this, rlParent as View)

    }

    /**
     * Returns the tagged parent layout rather than mView, so callers get the same view on both
     * construction paths.
     */
    fun getView(): View? {
        return rlParent
    }

    fun setClickListeners() {
        iv_camera_s!!.setOnClickListener{ v -> onCameraSmallClick(this, v) }
        iv_camera_l!!.setOnClickListener{ v -> onCameraLargeClick(this, v) }
        iv_gallery_l!!.setOnClickListener{ v -> onGalleryLargeClick(this, v) }
        iv_gallery_s!!.setOnClickListener{ v -> onGallerySmallClick(this, v)}

        // The proof views are bound as nullable, so only those present in the layout get a
        // listener.
        val views = Arrays.asList(imgProofView1, imgProofView2, imgProofView3)
        for (view in views) {
            if (view != null) {
                view.setOnClickListener{ v -> onProofImageClick(this, v)}
            }
        }
    }


    private fun onCameraSmallClick(holder: CustomTransactionImageView, v: View?) {
        // Permission check runs only when a labels repository is available
        if (holder.mDynamicHelperClickListener != null && holder.labelsRepository != null) {
            if (!AppUtils.isAllowed(holder.mContext!!, holder.labelsRepository!!)) {
                return
            }
        }
        holder.mDynamicHelperClickListener?.onCameraClick(holder.structureModel.id)
    }

    private fun onCameraLargeClick(holder: CustomTransactionImageView, v: View?) {
        if (holder.mDynamicHelperClickListener != null && holder.labelsRepository != null) {
            if (!AppUtils.isAllowed(holder.mContext!!, holder.labelsRepository!!)) {
                return
            }
        }
        holder.mDynamicHelperClickListener?.onCameraClick(holder.structureModel.id)
    }


    /**
     * Gallery taps skip the permission check used for camera taps and only forward the model id.
     */
    private fun onGalleryLargeClick(holder: CustomTransactionImageView, v: View?) {
        if (holder.mDynamicHelperClickListener != null) {
            holder.mDynamicHelperClickListener!!.onGalleryClick(holder.structureModel.id)
        }
    }

    private fun onGallerySmallClick(holder: CustomTransactionImageView, v: View?) {
        if (holder.mDynamicHelperClickListener != null) {
            holder.mDynamicHelperClickListener!!.onGalleryClick(holder.structureModel.id)
        }
    }

    /**
     * Matches the tapped view by identity to report its slot: first proof image is index 0, second
     * 1, third 2.
     */
    private fun onProofImageClick(holder: CustomTransactionImageView, v: View?) {

        if (v == holder.imgProofView1) {
            holder.mDynamicHelperClickListener!!.onProofImageClick(holder.structureModel.id, 0)

        } else if (v == holder.imgProofView2) {
            holder.mDynamicHelperClickListener!!.onProofImageClick(holder.structureModel.id, 1)

        } else if (v == holder.imgProofView3) {
            holder.mDynamicHelperClickListener!!.onProofImageClick(holder.structureModel.id, 2)

        }
    }


     fun applyParentTag() {
         rlParent!!.tag = structureModel.id
    }


     /**
      * A null message hides the error view; any other value, including an empty string, makes it
      * visible with that text.
      */
     fun showError(error: String?) {
        if (error == null) {
            tvError!!.visibility = View.GONE
        } else {
            tvError!!.visibility = View.VISIBLE
            tvError!!.text = error
        }
    }

    fun updateHeadings(){
        tvHeading?.text = heading
        tvHeading2?.text = heading
    }

     /**
      * Returns true unless a required rule exists and the list is empty. With no required rule the
      * error view is left as it was.
      */
     fun validateImages(cashImagePathList: ArrayList<CashImagePath>?): Boolean {
         var isVerified = true
         var validation = structureModel.validation

        if(structureModel.validation != null && structureModel.validation?.required != null ) {
            // When a required rule is present the list must be non-null. Example: two paths give
            // true and hide the error; zero paths give false and show the rule's message.
            if(cashImagePathList!!.size > 0){
                isVerified=true
                showError(null)

            }else{
                isVerified=false
                showError(validation?.required!!.message)

            }
        }
        return isVerified
    }
}
