/*
 * Pairs the pad's presenter calls with the only two ways the presenter answers: a snackbar
 * message, or a result code with an intent.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import android.content.Intent;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.signaturePad.SignaturePad;

/**
 * Contract between the e-sign pad presenter and its activity.
 */
public interface IEsignPadContract {

    interface EsignPadPresenter {
        void setFormImageKey(String formImageKey);

        void setImageKeyForCustomEsign(String imageKey);

        void createImageKey(String shipmentKey, String from);

        void setOrderNo(String orderNo);

        void setTriggerFrom(String triggerFrom);

        void init(SignaturePad signaturePad);

        void setisSignedFl(boolean isSigned);

        void saveEsign();
    }

    interface EsignPadView {
        void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

        /**
         * EsignPadPresenter sends RESULT_OK here with the "esign" file name and "imageKey" extras.
         */
        void setSaveResult(int resultCode, Intent resultIntent);
    }
}
