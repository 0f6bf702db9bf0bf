/*
 * Supplies the complete/partial screen with its reason choices and shipment location lookups,
 * delegating data reads to the two injected repositories. retrieveReasons loads a filtered list
 * and caches it in mReasonList. renderReasonsOnScreen builds one radio button per cached entry, so
 * it must be called after retrieveReasons or it draws nothing.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.utils.CommonUtility;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CompletePartialPresenter implements ICompletePartialContract.ICompletePartialContractPresenter {

    /**
     * Cached by retrieveReasons and read by renderReasonsOnScreen; the radio button ids are
     * indexes into it.
     */
    private List<ReasonsResponseData> mReasonList;
    @Inject
    public ReasonsRepository reasonsRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    /**
     * Empty constructor; the repository fields are set afterwards by field injection and stay null
     * until then.
     */
    @Inject
    public CompletePartialPresenter(){

    }

    @Override
    public ReasonsResponseData getReasonIdFromReasonCode(String reasonMasterCode, String reasonCode) {
        return reasonsRepository.getReasonIdFromReasonCode(reasonMasterCode,reasonCode);
    }

    @Override
    public ShipmentLocationDTOsBean getShipmentLocation(long locId) {
        return shipmentLocationRepository.getShipmentLocationByLocationId(locId);
    }

    @Override
    public void renderReasonsOnScreen(Context context, RadioGroup radioGroup) {
        // A list that is empty or not yet loaded leaves the group's existing children untouched.
        if(mReasonList != null && mReasonList.size() > 0){
            radioGroup.removeAllViews();
            int i =0;
            RadioButton rbItem;
            for (ReasonsResponseData reason : mReasonList) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View rowView = inflater.inflate(R.layout.custom_radio_button_layout, null);
                rbItem = rowView.findViewById(R.id.rbItem);
                rbItem.setText(reason.getName());
                // every item except the last gets the divider background
                if(i < mReasonList.size()-1){
                    rbItem.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_backgroud));
                }
                // The id is the list index, so a checked id maps back to mReasonList. With three
                // reasons the ids are 0, 1 and 2, and only 0 and 1 get the divider background.
                rbItem.setId(i);
                // Both settings apply only from API 17 up; older devices keep the layout's
                // defaults.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    rbItem.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    rbItem.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // Ten dp of padding on every side, converted to pixels for the device's density.
                int pad_physicalDimensions = CommonUtility.dp2px(context, 10.0f);
                rbItem.setPadding(pad_physicalDimensions, pad_physicalDimensions, pad_physicalDimensions, pad_physicalDimensions);
                rbItem.setLayoutParams(params);
                radioGroup.addView(rbItem);
                i++;
            }
        }
    }

    @Override
    public List<ReasonsResponseData> retrieveReasons(String reasonTypeCd) {
        mReasonList = reasonsRepository.getAllReasonsFiltered(reasonTypeCd);

        // move the "Other" reason to the end of the list
        int i = 0;
        // Stops at the first reason whose client code matches, ignoring case.
        for (ReasonsResponseData tempData :mReasonList){
            if("Other".equalsIgnoreCase(tempData.getClientRefMasterCd())){
                // This is a swap, not a move: the previous last reason takes the matching reason's
                // old slot. With A, Other, B, C the result is A, C, B, Other.
                Collections.swap(mReasonList,i,mReasonList.size()-1);
                break;
            }
            i++;
        }
        // Returns the cached list object itself, so a caller's changes to it also change what
        // renderReasonsOnScreen draws.
        return mReasonList;
    }
}
