/*
 * Builds and validates an image-capture field whose images prove a cash transaction. The
 * three-argument constructor inflates the layout, binds it, tags the root with the structure id,
 * sets the heading and passes taps on the small and large camera and gallery icons to the helper
 * listener, together with that id. The four-argument constructor finds an existing layout with
 * that tag under a parent view and binds to it without attaching listeners. verifyCashImages
 * decides validity from the image list the caller has collected.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.CashTransactionImageModel;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.utils.CommonUtility;

import java.util.ArrayList;

public class CustomTransactionImageView {
    @BindView(R.id.rl_transaction_image_view)
    public RelativeLayout rlParent;
    @BindView(R.id.lblProofOfDeposit)
    public TextView tvHeading;
    @BindView(R.id.iv_camera_s)
    public ImageView iv_camera_s;
    @BindView(R.id.iv_gallery_s)
    public ImageView iv_gallery_s;
    @BindView(R.id.iv_camera_l)
    public ImageView iv_camera_l;
    @BindView(R.id.iv_gallery_l)
    public ImageView iv_gallery_l;
    @BindView(R.id.ll_small)
    public LinearLayout ll_small;
    @BindView(R.id.rl_large_camera)
    public RelativeLayout rl_large_camera;
    @BindView(R.id.rl_image_preview)
    public RelativeLayout rl_image_preview;
    @BindView(R.id.tv_error_image_widget)
    public TextView tvError;
    @BindView(R.id.ll_add_view)
    public LinearLayout llDynamicView;
    private final String TAG = CustomTransactionImageView.class.getSimpleName();
    private Context mContext;
    private DynamicStructureModel structureModel;
    private String heading;
    private View mView;
    private IDynamicHelperClickListener mDynamicHelperClickListener;
    private LabelsRepository labelsRepository;

    /**
     * Leaves labelsRepository unset, so the camera permission check receives whatever the field
     * holds.
     */
    public CustomTransactionImageView(DynamicStructureModel structureModel, Context mContext,
                                      IDynamicHelperClickListener dynamicHelperClickListener) {
        this.structureModel = structureModel;
        mDynamicHelperClickListener = dynamicHelperClickListener;
        this.mContext = mContext;
        // init needs structureModel and mContext, so both are assigned before it runs.
        init();
    }

    public CustomTransactionImageView(DynamicStructureModel structureModel, Context mContext,
                                      LabelsRepository labelsRepository, View mView) {
        this.structureModel = structureModel;
        this.mContext = mContext;
        this.labelsRepository = labelsRepository;
        this.mView = mView;
        initializeFromTag();
    }

    public View getView() {
        // Returns the bound root without binding lazily, so it gives null until init or
        // initializeFromTag has run.
        return rlParent;
    }

    public final void init() {
        mView = View.inflate(mContext, R.layout.custom_transaction_image_view, null);
        ButterKnife.bind(this, mView);

        StringBuffer headingStr = new StringBuffer(structureModel.getLabel());

        // A required rule of any kind appends a space and the sub_astric string to the label.
        if (structureModel.getValidation() != null && structureModel.getValidation().getRequired() != null)
            headingStr.append(" " + mContext.getString(R.string.sub_astric));
        heading = headingStr.toString();
        setTAG();
        setHeading();
        setClickListeners();
    }

    public final void initializeFromTag() {
        // The tagged view must be a RelativeLayout or the cast throws; binding then looks up every
        // view by id inside that subtree.
        rlParent = (RelativeLayout) mView.findViewWithTag(structureModel.getId());
        ButterKnife.bind(this, rlParent);
    }

    public final void setClickListeners() {
        iv_camera_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when no listener was given. A camera tap also stops when the
                // permission check returns false, while gallery taps have no such check.
                if (mDynamicHelperClickListener != null) {
                    if (!CommonUtility.checkForCameraPermissions(mContext, labelsRepository)) {
                        return;
                    }
                    mDynamicHelperClickListener.epodCameraClick(structureModel.getId());
                }
            }
        });
        iv_camera_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDynamicHelperClickListener != null) {
                    if (!CommonUtility.checkForCameraPermissions(mContext, labelsRepository)) {
                        return;
                    }
                    mDynamicHelperClickListener.epodCameraClick(structureModel.getId());
                }
            }
        });
        iv_gallery_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDynamicHelperClickListener != null)
                    mDynamicHelperClickListener.epodGalleryClick(structureModel.getId());
            }
        });

        iv_gallery_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDynamicHelperClickListener != null)
                    mDynamicHelperClickListener.epodGalleryClick(structureModel.getId());
            }
        });
    }

    public void setError(String error) {
        if (error == null) {
            tvError.setVisibility(View.GONE);
        } else {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(error);
        }
    }

    public final void setHeading() {
        tvHeading.setText(heading);
    }

    public final void setTAG() {
        // initializeFromTag later looks for this tag when it binds to an existing layout.
        rlParent.setTag(structureModel.getId());
    }

    public boolean verifyCashImages(ArrayList<CashTransactionImageModel> mTransactionImageList) {
        DynamicStructureModel.ValidationBean validations = structureModel.getValidation();
        // Only a required rule matters: one or more images pass, and an empty list shows the
        // rule's message, where a null message hides the error text. The list must not be null
        // when a required rule exists.
        if (structureModel.getValidation() != null && structureModel.getValidation().getRequired() != null) {
            if (mTransactionImageList.size() > 0) {
                setError(null);
                return true;
            } else {
                setError(validations.getRequired().getMessage());
                return false;
            }
        }
        return true;
    }
}
