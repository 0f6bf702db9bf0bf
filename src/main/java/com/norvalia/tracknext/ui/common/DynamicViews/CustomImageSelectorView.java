/*
 * Builds the image-capture widget for one dynamic form field: a heading, an error line, camera and
 * gallery buttons, and an image strip that starts hidden. The first constructor inflates and binds
 * the layout, tags the container with the model id, sets the heading and wires the camera button.
 * The second constructor rebinds to an existing container found by that tag. verifyEPOD loads the
 * stored POD images for the field and writes their joined paths into the submission object; it
 * fails only when a required field has no images.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

import org.json.JSONObject;

public class CustomImageSelectorView {

    @BindView(R.id.tv_header_image_widget)
    public TextView tvHeading;

    @BindView(R.id.tv_error_image_widget)
    public TextView tvError;

    @BindView(R.id.ib_camera)
    public ImageView ibCamera;

    @BindView(R.id.ib_gallery)
    public ImageView ibGallery;

    @BindView(R.id.horizontalscrollview_gallery)
    public HorizontalScrollView mHorizontalScrollView;

    @BindView(R.id.linear_layout_image_capture)
    public LinearLayout llImageLayout;

    /**
     * The container that carries the model id as its tag and that getView returns.
     */
    @BindView(R.id.rl_image_selctor_parent)
    public RelativeLayout rlParent;

    private final String TAG = CustomImageSelectorView.class.getSimpleName();

    private View mView;
    private Context mContext;
    private String heading;
    /**
     * Set only by the tag-based constructor.
     */
    private LabelsRepository labelsRepository;
    private DynamicStructureModel structureModel;
    /**
     * Set only by the first constructor; the camera click returns early when it is null.
     */
    private IDynamicHelperClickListener mDynamicHelperClickListener;


    /**
     * Everything is inflated and wired before this returns; structureModel and mContext must be
     * non-null.
     */
    public CustomImageSelectorView(DynamicStructureModel structureModel, Context mContext, IDynamicHelperClickListener listener) {
        this.structureModel = structureModel;
        this.mDynamicHelperClickListener = listener;
        this.mContext = mContext;
        init();
    }

    public View getView() {
        return rlParent;
    }

    /**
     * initialises the view by binding the view of UI & sets the heading
     */
    public final void init() {
        mView = View.inflate(mContext, R.layout.custom_image_selector_widget, null);
        ButterKnife.bind(CustomImageSelectorView.this, mView);
        mHorizontalScrollView.setVisibility(View.GONE);

        // Example: the label Photo with a required rule gives Photo, a space, then the sub_astric
        // string.
        StringBuffer imageSelectorSTring = new StringBuffer(structureModel.getLabel());

        if (structureModel.getValidation() != null) {
            DynamicStructureModel.ValidationBean validationBean = structureModel.getValidation();
            if (validationBean.getRequired() != null) {
                imageSelectorSTring.append(" " + mContext.getString(R.string.sub_astric));
            }
        }

        heading = imageSelectorSTring.toString();

        // setTAG stores the model id on the container, and initializeFromTag later uses it as the
        // lookup key.
        setTAG();
        setHeading();
        setClickListeners();
    }

    /**
     * Inializing the view from the parent view using tag
     *
     * @param structureModel
     * @param mContext
     * @param labelsRepository
     * @param mView
     */
    public CustomImageSelectorView(DynamicStructureModel structureModel, Context mContext, LabelsRepository labelsRepository, View mView) {
        this.structureModel = structureModel;
        this.mContext = mContext;
        this.labelsRepository = labelsRepository;
        this.mView = mView;
        initializeFromTag();
    }

    /**
     * Initialising the view From Tag
     */
    public final void initializeFromTag() {
        // The tagged view is found first; binding then reassigns every field, including rlParent,
        // from views with matching ids at or inside it.
        rlParent = mView.findViewWithTag(structureModel.getId());
        ButterKnife.bind(CustomImageSelectorView.this, rlParent);
    }

    public final void setClickListeners() {
        ibCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener or a failed camera-permission check ends the click with no
                // effect.
                if (mDynamicHelperClickListener == null
                        || !CommonUtility.checkForCameraPermissions(mContext, labelsRepository))
                    return;
                mDynamicHelperClickListener.epodCameraClick(structureModel.getId());
            }
        });
    }

    public final void setHeading() {
        tvHeading.setText(heading);
    }

    public final void setTAG() {
        rlParent.setTag(structureModel.getId());
    }

    /**
     * Checks the captured EPOD images and puts their joined paths into the given object
     * @param objSchema
     * @param formBuilderImageRepository
     * @param mTaskId
     * @param orderId
     * @return
     */
    public boolean verifyEPOD(JSONObject objSchema,FormBuilderImageRepository formBuilderImageRepository, String mTaskId, long orderId) {
        // A model without a validation bean is treated as an optional field.
        DynamicStructureModel.ValidationBean bean = structureModel.getValidation();
        boolean isEPOD = true;
        if (bean != null && bean.getRequired() != null) {
            // stays false unless the images were found
            isEPOD = false;
            try {
                // The error line is hidden first, so an earlier failure does not stay visible once
                // images exist.
                tvError.setVisibility(View.GONE);
                // The required and optional paths both run this same query, keyed by task, order
                // and field id.
                List<FormBuilderImageData> formBuilderImageDataList = formBuilderImageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, mTaskId, "POD", orderId, structureModel.getId());
                if (formBuilderImageDataList == null || formBuilderImageDataList.size() <= 0) {
                    tvError.setVisibility(View.VISIBLE);
                    if (bean.getRequired().getMessage() != null)
                        tvError.setText(bean.getRequired().getMessage());
                    else
                        tvError.setText(CommonUtility.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository));
                } else {
                    isEPOD = true;
                    StringBuilder stringBuilder = new StringBuilder();
                    if (formBuilderImageDataList != null && formBuilderImageDataList.size() > 0) {
                        // Puts #@# only between paths, for example a.jpg, b.jpg, c.jpg gives
                        // a.jpg#@#b.jpg#@#c.jpg, and a single path gets no separator.
                        for (int j = 0; j < formBuilderImageDataList.size(); j++) {
                            stringBuilder.append(formBuilderImageDataList.get(j).getImagePath());
                            if (formBuilderImageDataList.size() != 1 && j != formBuilderImageDataList.size() - 1)
                                stringBuilder.append("#@#");
                        }
                    }

                    // If every path is empty, the joined text is empty and objSchema is left
                    // untouched.
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        objSchema.put("key", structureModel.getId());
                        objSchema.put("type", "IMAGE");
                        objSchema.put("value", stringBuilder);
                    }
                }
            } catch (Exception e) {
                // Any exception is logged only, and isEPOD keeps the value it had when the
                // exception was thrown.
                LoggerUtility.PrintTrace(e);
            }
        } else {
            // Optional field: images are attached when they exist, and the result stays true
            // either way.
            try {
                List<FormBuilderImageData> formBuilderImageDataList = formBuilderImageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, mTaskId, "POD", orderId, structureModel.getId());
                if (formBuilderImageDataList != null && formBuilderImageDataList.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (formBuilderImageDataList != null && formBuilderImageDataList.size() > 0) {
                        for (int j = 0; j < formBuilderImageDataList.size(); j++) {
                            stringBuilder.append(formBuilderImageDataList.get(j).getImagePath());
                            if (formBuilderImageDataList.size() != 1 && j != formBuilderImageDataList.size() - 1)
                                stringBuilder.append("#@#");
                        }
                    }

                    if (!TextUtils.isEmpty(stringBuilder)) {
                        objSchema.put("key", structureModel.getId());
                        objSchema.put("type", "IMAGE");
                        objSchema.put("value", stringBuilder);
                    }
                }
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }
        }
        return isEPOD;
    }




}
