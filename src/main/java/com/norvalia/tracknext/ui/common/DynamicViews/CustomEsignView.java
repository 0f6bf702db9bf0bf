/*
 * Shows one signature field of a dynamic form: a heading, an info prompt or the stored signature
 * image, and an error line. The second constructor inflates a new row, tags it with the field id,
 * routes taps on the prompt or image to the click listener, and loads the stored image when the
 * model has a value. The first constructor re-finds that row by tag in a parent view and only
 * rebinds it. verifyEsign queries the image repository for this field's images, enforces a
 * required rule, and writes the joined paths into the caller's JSON.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class CustomEsignView {
    @BindView(R.id.rl_esign_widget)
    public RelativeLayout rlEsignContainer;
    @BindView(R.id.tv_error_esign)
    public TextView tvError;
    @BindView(R.id.tv_heading_esign)
    public TextView tvHeading;
    @BindView(R.id.iv_esign_widget)
    public ImageView ivEsign;
    @BindView(R.id.tv_info_esign)
    public TextView tvInfoEsign;
    private final String TAG;
    private DynamicStructureModel structureModel;
    private Context mContext;
    private View mView;
    private String heading;
    private LabelsRepository labelsRepository;
    private FormBuilderImageRepository formBuilderImageRepository;
    private IDynamicHelperClickListener iDynamicHelperClickListener;

    /**
     * Reattach constructor: keeps labelsRepository for the fallback required message but no
     * listener or image repository; verifyEsign receives its repository as a parameter.
     */
    public CustomEsignView(DynamicStructureModel structureModel, Context mContext, LabelsRepository labelsRepository, View view) {
        TAG = CustomEsignView.class.getSimpleName();
        this.structureModel = structureModel;
        this.mContext = mContext;
        this.labelsRepository = labelsRepository;
        this.mView = view;
        initializeFromTag();
    }

    /**
     * labelsRepository stays unset on this path.
     */
    public CustomEsignView(DynamicStructureModel structureModel, Context mContext, IDynamicHelperClickListener iDynamicHelperClickListener, FormBuilderImageRepository formBuilderImageRepository) {
        TAG = CustomEsignView.class.getSimpleName();
        this.structureModel = structureModel;
        this.mContext = mContext;
        this.iDynamicHelperClickListener = iDynamicHelperClickListener;
        this.formBuilderImageRepository = formBuilderImageRepository;
        init();
    }

    /**
     * Returns the bound container, not the inflated root; that container carries the tag.
     */
    public View getView() {
        return rlEsignContainer;
    }

    /**
     * Binding comes first because every later step uses the bound views; setValueOfData needs the
     * image repository passed to the constructor.
     */
    public final void init() {
        mView = View.inflate(mContext, R.layout.custom_esign_widget, null);
        ButterKnife.bind(this, mView);
        StringBuffer headingBuffer = new StringBuffer(structureModel.getLabel());
        if (structureModel.getValidation() != null && structureModel.getValidation().getRequired() != null)
            headingBuffer.append(" " + mContext.getString(R.string.sub_astric));
        // Hidden until verifyEsign finds a required field with no images.
        tvError.setVisibility(View.GONE);
        heading = headingBuffer.toString();
        setTAG();
        setListeners();
        setValueOfData();
        setHeading();
    }

    public final void initializeFromTag() {
        // Finds the container tagged by setTAG on an earlier row and rebinds every annotated view
        // from it.
        rlEsignContainer = mView.findViewWithTag(structureModel.getId());
        ButterKnife.bind(this, rlEsignContainer);
    }

    public final void loadImageFromStorage(String path) {
        try {
            // Example: stored name a.png resolves to esign_images/a.png under the app's external
            // pictures folder.
            File esignFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "esign_images" + File.separator + path);
            // decodeFile gives null for a missing or unreadable file; the prompt is still hidden
            // and the image cleared, and only thrown exceptions are logged.
            Bitmap esignBitmap = BitmapFactory.decodeFile(esignFile.getAbsolutePath());
            tvInfoEsign.setVisibility(View.GONE);
            ivEsign.setVisibility(View.VISIBLE);
            ivEsign.setImageBitmap(esignBitmap);

        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
        }
    }

    public final void setHeading() {
        tvHeading.setText(heading);
    }

    public final void setListeners() {
        tvInfoEsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the prompt's tap to the image so both reach one handler.
                ivEsign.callOnClick();
            }
        });
        ivEsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the field id is passed to the listener.
                iDynamicHelperClickListener.esignViewClicked(structureModel.getId());
            }
        });
    }

    public final void setTAG() {
        // Tags the container rather than the inflated root; initializeFromTag searches for this
        // tag.
        rlEsignContainer.setTag(structureModel.getId());
    }

    public final void setValueOfData() {
        if (!TextUtils.isEmpty(structureModel.getJsonValue())) {
            // The model value is used as a key into the image repository, and the stored path of
            // that record is loaded.
            loadImageFromStorage(formBuilderImageRepository.getFormImage(structureModel.getJsonValue()).getImagePath());
        }
    }

    /**
     * Images are looked up by form id, upper-cased field type, shipment assignment id and field
     * id. With a required rule, finding no image shows the required message and returns false.
     * Without a required rule it always returns true. When images exist, jsonObject gets key, type
     * "IMAGE" and the joined paths.
     */
    public boolean verifyEsign(JSONObject jsonObject, FormBuilderImageRepository imageRepository, String formId, long shipmentAssignmentId) {
        boolean isValid = true;
        DynamicStructureModel.ValidationBean validationBean;
        validationBean = structureModel.getValidation();
        if (validationBean != null && validationBean.getRequired() != null) {
            // stays invalid if the lookup fails or finds no image
            isValid = false;
            try {
                tvError.setVisibility(View.GONE);
                List<FormBuilderImageData> imageData = imageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, formId, structureModel.getFieldType().toUpperCase(), shipmentAssignmentId, structureModel.getId());
                if (imageData == null || imageData.size() <= 0) {
                    tvError.setVisibility(View.VISIBLE);
                    if (validationBean.getRequired().getMessage() != null)
                        tvError.setText(validationBean.getRequired().getMessage());
                    else
                        tvError.setText(CommonUtility.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository));
                } else {
                    isValid = true;
                }
                // Paths a, b and c join as a#@#b#@#c; a single path gets no separator.
                StringBuilder imageStr = new StringBuilder();
                if (imageData != null && imageData.size() > 0) {
                    for (int j = 0; j < imageData.size(); j++) {
                        imageStr.append(imageData.get(j).getImagePath());
                        if (imageData.size() != 1) {
                            if (j != imageData.size() - 1)
                                imageStr.append("#@#");
                        }
                    }
                }
                // With no images nothing is written, so key, type and value stay absent from
                // jsonObject.
                if (!TextUtils.isEmpty(imageStr)) {
                    jsonObject.put("key", structureModel.getId());
                    jsonObject.put("type", "IMAGE");
                    jsonObject.put("value", imageStr);
                }
            } catch (Exception e) {
                // After an exception isValid keeps its last value: false if it was thrown before
                // images were found.
                LoggerUtility.PrintTrace(e);
            }
        } else {
            try {
                // Optional field: same lookup and join, but the error line is never touched and a
                // failure is only logged.
                List<FormBuilderImageData> imageData = imageRepository.getFormBuilderImageByShipmentIdAndImageKey(-1, formId, structureModel.getFieldType().toUpperCase(), shipmentAssignmentId, structureModel.getId());
                if (imageData != null && imageData.size() > 0) {
                    StringBuilder imageStr = new StringBuilder();
                    if (imageData != null && imageData.size() > 0) {
                        for (int j = 0; j < imageData.size(); j++) {
                            imageStr.append(imageData.get(j).getImagePath());
                            if (imageData.size() != 1) {
                                if (j != imageData.size() - 1)
                                    imageStr.append("#@#");
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(imageStr)) {
                        jsonObject.put("key", structureModel.getId());
                        jsonObject.put("type", "IMAGE");
                        jsonObject.put("value", imageStr);
                    }
                }
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }
        }
        return isValid;
    }
}
