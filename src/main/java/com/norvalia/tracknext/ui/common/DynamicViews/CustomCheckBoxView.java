/*
 * Builds a vertical group of checkboxes for one dynamic form field from a DynamicStructureModel,
 * or reattaches to such a group already in a layout. The first constructor creates the container,
 * the heading and a hidden error text. It then adds one checkbox per option value, ticks those
 * found in the stored value, and reports every toggle through IDynamicHelperClickListener. The
 * second constructor finds the container and error text again by the field-id tags that setTAG and
 * init assign. verifyChecbox checks the required rule against the stored value and writes key,
 * type and value into a JSONObject supplied by the caller.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomCheckBoxView {
    private final String TAG = CustomCheckBoxView.class.getSimpleName();
    private LinearLayout mView;
    private TextView tvHeading, tvError;
    private String heading;
    private IDynamicHelperClickListener mDynamicHelperClickListener;
    private Context mContext;
    private DynamicStructureModel structure;
    private View parentView;
    private String viewTAG;
    private DynamicStructureModel.ValidationBean validations;
    /**
     * Last option list built by getDropDownValues.
     */
    private List<String> dropDownList;
    /**
     * Only set by the second constructor, where it supplies the fallback mandatory-field label.
     */
    private LabelsRepository labelsRepository;

    /**
     * Keeps only the map values, in the map's iteration order, and drops the keys; e.g. {a=Red,
     * b=Blue} gives [Red, Blue]. Returns null when no options object is given, which
     * setCheckBoxesView treats like an empty list.
     */
    public final List<String> getDropDownValues(DynamicStructureModel.DropDownValues dropdownValues) {

        if (dropdownValues == null) return null;

        Map<String, String> map = dropdownValues.getDynamicProperties();
        List<String> dropDownValues = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dropDownValues.add(entry.getValue());
        }
        dropDownList = dropDownValues;
        return dropDownValues;
    }

    /**
     * When mView is null, getViewByTag returns early with null, so this also returns null;
     * otherwise the existing container is returned after rebinding.
     */
    public View getView() {
        if (mView == null) {
            getViewByTag();
        }
        return mView;
    }

    /**
     * Looks up the child tagged with the field id (viewTAG when there is no structure) inside the
     * container and binds it, but returns the container itself.
     */
    public View getViewByTag() {
        if (mView == null) return null;
        String tag;
        if (structure == null) {
            tag = viewTAG;
        } else
            tag = structure.getId();
        View v = mView.findViewWithTag(tag);
        ButterKnife.bind(this, v);
        return mView;
    }

    /**
     * The listener passed here is called on every checkbox toggle of this group.
     */
    public CustomCheckBoxView(Context context, DynamicStructureModel structure, IDynamicHelperClickListener mDynamicHelperClickListener) {
        this.mContext = context;
        this.structure = structure;
        this.mDynamicHelperClickListener = mDynamicHelperClickListener;
        init();
    }

    /**
     * Order matters: the heading and error views must exist before setCheckBoxesView adds them,
     * and setTAG runs last so the container carries the field id for later lookups.
     */
    public final void init() {
        mView = new LinearLayout(mContext);
        mView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams mainContainerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainContainerLayoutParams.bottomMargin = CommonUtility.dp2px(mContext, 0);
        // 10dp above the group and none below; the same params object is reused for the heading.
        mainContainerLayoutParams.topMargin = CommonUtility.dp2px(mContext, 10);
        mView.setLayoutParams(mainContainerLayoutParams);
        int padding = CommonUtility.dp2px(mContext, 5);
        mView.setPadding(padding, 0, padding, 0);

        //create children of container
        Typeface tf = ResourcesCompat.getFont(mContext, R.font.sfprodisplay_regular);
        tvHeading = new TextView(mContext);
        tvHeading.setTypeface(tf);
        tvHeading.setLayoutParams(mainContainerLayoutParams);
        tvHeading.setTextAppearance(mContext, R.style.CheckBoxSecondaryAccent);
        heading = structure.getLabel();
        // A required validation, even one without a message, adds the asterisk string after the
        // label.
        if(structure.getValidation()!=null && structure.getValidation().getRequired()!=null)
            heading = heading +" "+ mContext.getString(R.string.sub_astric);
        setHeading(heading);

        LinearLayout.LayoutParams errorLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        errorLayoutParams.bottomMargin = CommonUtility.dp2px(mContext, 15);
        // The negative top margin pulls the error text up toward the last checkbox.
        errorLayoutParams.topMargin = CommonUtility.dp2px(mContext, -5);
        tvError = new TextView(mContext);
        tvError.setTypeface(tf);
        // This tag lets the second constructor find the error view again.
        tvError.setTag(structure.getId()+"_ERROR");
        tvError.setLayoutParams(errorLayoutParams);
        tvError.setTextAppearance(mContext, R.style.TextErrorAppearance);
        tvError.setVisibility(View.GONE);

        setCheckBoxesView();
        setTAG();
    }


    /**
     * Reattaches to a group already in parentView; no click listener is stored on this path.
     */
    public CustomCheckBoxView(Context context, DynamicStructureModel structure, View parentView, LabelsRepository labelsRepository) {
        this.mContext = context;
        this.structure = structure;
        this.parentView = parentView;
        this.labelsRepository = labelsRepository;
        initializeViewByTag();
    }

    public final void initializeViewByTag(){
        if(structure!=null) {
            // Both lookups depend on the tags set in init; mView stays null when structure is
            // null.
            mView = parentView.findViewWithTag(structure.getId());
            tvError = (TextView) mView.findViewWithTag(structure.getId()+"_ERROR");
        }
    }

    public final void setCheckBoxesView() {
        // This local list shadows the field of the same name, which getDropDownValues also fills.
        List<String> dropDownList = getDropDownValues(structure.getDropdownValues());

        List<View> childrens = new LinkedList<>();
        if (dropDownList != null && dropDownList.size() > 0) {

            String selectedItems = structure.getJsonValue();

            //CHECK BOX LISTENER
            List<String> valueList = new ArrayList<>();

            //create children checkbox view
            Typeface tf = ResourcesCompat.getFont(mContext, R.font.sfprodisplay_regular);
            LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Negative left and top margins pull each box left and up to tighten spacing.
            checkBoxParams.leftMargin = CommonUtility.dp2px(mContext, -5);
            checkBoxParams.rightMargin = CommonUtility.dp2px(mContext, 0);
            checkBoxParams.bottomMargin = CommonUtility.dp2px(mContext, 5);
            checkBoxParams.topMargin = CommonUtility.dp2px(mContext, -5);
            for (int i = 0; i < dropDownList.size(); i++) {
                // Each option inflates its own custom_checkbox layout, but only the inner checkbox
                // is added to the group.
                View childview = LayoutInflater.from(mContext).inflate(R.layout.custom_checkbox, null);
                AppCompatCheckBox bt = childview.findViewById(R.id.cb_custom);
                bt.setText(dropDownList.get(i));
                bt.setTypeface(tf);
                bt.setLayoutParams(checkBoxParams);
                childrens.add(bt);
                if (dropDownList != null && !TextUtils.isEmpty(dropDownList.get(i))) {
                    // Substring test on the stored string: with a stored value of "Red,Blue",
                    // options Red and Blue start checked and are seeded into valueList.
                    if (selectedItems != null && selectedItems.contains(dropDownList.get(i))) {
                        if (!valueList.contains(dropDownList.get(i)))
                            valueList.add(dropDownList.get(i));
                        bt.setChecked(true);
                    }
                }
                bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        LoggerUtility.e(TAG, "onCheckedChanged: " + isChecked + " " + buttonView.getText());
                        tvError.setVisibility(View.GONE);
                        // Unchecking a listed option removes it; any other change appends the
                        // text. valueList is the running selection shared by all boxes of this
                        // group.
                        if (valueList.contains(buttonView.getText().toString()) && !isChecked) {
                            valueList.remove(buttonView.getText().toString());
                        } else {
                            valueList.add(buttonView.getText().toString());
                        }
                        // The whole current list, not just the changed box, goes to the listener
                        // together with the field id.
                        mDynamicHelperClickListener.setCheckBoxValues(structure.getId(), valueList);
                        LoggerUtility.e(TAG, "onCheckedChanged: " + valueList);
                    }
                });

            }
            // Heading goes at index 0, boxes at 1..n, and the error at n+1, which is the end.
            // Nothing is added when there are no options, leaving an empty container.
            mView.addView(tvHeading, 0);
            for (View view : childrens)
                mView.addView(view);
            mView.addView(tvError, childrens.size()+1);
            mView.invalidate();
        }
    }

    public final void setHeading(String heading) {
        tvHeading.setText(heading);
    }

    public final void setTAG() {
        // The field-id tag is what getViewByTag and the second constructor search for.
        mView.setTag(structure.getId());
    }

    /**
     * Reads only structure.getJsonValue, not the boxes' checked states. The field is valid when no
     * required rule exists or the stored value is non-empty; otherwise it shows the rule's message
     * or the mandatory label. The JSON entry is written either way, with an empty value when
     * nothing is stored.
     */
    public boolean verifyChecbox(JSONObject jsonObject) {
        boolean isAllValid = false;
        DynamicStructureModel.ValidationBean validations = structure.getValidation();
        String selectedItems = structure.getJsonValue();
        if(validations != null && validations.getRequired()!=null)
        {
            if(selectedItems==null || selectedItems.isEmpty())
            {
                if (tvError != null) {
                    tvError.setVisibility(View.VISIBLE);
                    if(validations.getRequired().getMessage()!=null)
                        tvError.setText(validations.getRequired().getMessage());
                    else
                        tvError.setText(CommonUtility.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory),labelsRepository));
                }
            }
            else
            {
                if (tvError != null)
                    tvError.setVisibility(View.GONE);
                isAllValid = true;
            }
        }
        else
            isAllValid = true;

        try {
            // Both branches write the same key and type; only the value differs.
            if(!TextUtils.isEmpty(structure.getJsonValue())) {
                jsonObject.put("key", structure.getId());
                jsonObject.put("type", "CHECKBOX");
                jsonObject.put("value", structure.getJsonValue());
            }
            else
            {
                jsonObject.put("key", structure.getId());
                jsonObject.put("type", "CHECKBOX");
                jsonObject.put("value", "");
            }
        } catch (JSONException e) {
            // A JSON failure is only logged; the validity result is still returned.
            LoggerUtility.PrintTrace(e);
        }
        return isAllValid;
    }
}
