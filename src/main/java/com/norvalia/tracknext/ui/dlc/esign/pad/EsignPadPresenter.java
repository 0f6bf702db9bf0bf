/*
 * Takes keys, flags and the pad view through setters before anything is saved. saveEsign then
 * turns the pad into a PNG and answers through the injected view. init must run before saving. It
 * also resets the signed flag, so setisSignedFl(true) has to come after it or saveEsign only
 * reports an empty signature. createImageKey picks the file-name prefix, setOrderNo is the
 * fallback prefix, and setTriggerFrom decides whether the bytes also go to the image stream
 * repository.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.GeneralImageStream;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.signaturePad.SignaturePad;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

/**
 * Saves the drawn signature as a PNG under esign_images, where EsignFragment, FormBuilderFragment
 * and the consent form read it by the name returned in the "esign" extra. A signature taken for
 * the e-sign step is also stored in the image stream table under shipmentId_shipmentLocationId,
 * which EsignFragment shows when it opens again.
 */
public class EsignPadPresenter implements IEsignPadContract.EsignPadPresenter {
    private static final String TAG = EsignPadPresenter.class.getSimpleName();

    @Inject
    public Context context;
    @Inject
    public IEsignPadContract.EsignPadView mView;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ImageStreamRepository imageStreamRepository;

    private SignaturePad signaturePad;
    private boolean isSigned;
    /**
     * Stays null until createImageKey runs. saveEsign then uses orderNo in its place.
     */
    private String imageKey;
    private String formImageKey;
    /**
     * Only returned in the "imageKey" result extra; it is never part of the file name.
     */
    private String imageKeyForCustomEsign;
    private String orderNo;
    private String triggerFrom;

    @Inject
    public EsignPadPresenter() {
    }

    @Override
    public void setFormImageKey(String formImageKey) {
        this.formImageKey = formImageKey;
    }

    @Override
    public void setImageKeyForCustomEsign(String imageKey) {
        this.imageKeyForCustomEsign = imageKey;
    }

    /**
     * Forms name the image after their FORM_KEY; every other caller after the shipment key.
     */
    @Override
    public void createImageKey(String shipmentKey, String from) {
        // A FORM caller with no form key set gets the shipment key. For example,
        // createImageKey("S1", "FORM") before setFormImageKey gives "S1".
        if ("FORM".equalsIgnoreCase(from) && formImageKey != null) {
            imageKey = formImageKey;
        } else {
            imageKey = shipmentKey;
        }
    }

    @Override
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public void setTriggerFrom(String triggerFrom) {
        this.triggerFrom = triggerFrom;
    }

    @Override
    public void init(SignaturePad signaturePad) {
        this.signaturePad = signaturePad;
        isSigned = false;
    }

    @Override
    public void setisSignedFl(boolean isSigned) {
        this.isSigned = isSigned;
    }

    @Override
    public void saveEsign() {
        // The null check also stops a save made before init.
        if (!isSigned || signaturePad == null) {
            mView.showMessage(CommonUtility.getLabel("esign_is_empty", context.getString(R.string.esign_is_empty), labelsRepository),
                    SnackBarBuilder.SnackType.ERROR, 0);
            return;
        }
        try {
            // Sized from the pad's current bounds. A pad with zero width or height makes
            // createBitmap throw, and the catch below reports that as the default error.
            Bitmap signature = Bitmap.createBitmap(signaturePad.getWidth(), signaturePad.getHeight(), Bitmap.Config.ARGB_8888);
            signaturePad.draw(new Canvas(signature));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect.
            signature.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] imageBytes = stream.toByteArray();

            // With neither key nor order number set, String.valueOf turns null into the text
            // "null", giving names like null_<timestamp>_esign.png.
            String key = imageKey != null ? imageKey : String.valueOf(orderNo);
            // The millisecond timestamp gives saves made in different milliseconds different files
            // for the same key, for example S1_<timestamp>_esign.png.
            String imageName = key + "_" + DateUtility.getCurrentDate("yyyy_MM_dd_HH_mm_ss_SSS") + "_esign.png";
            File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "esign_images");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            FileOutputStream outputStream = new FileOutputStream(new File(directory, imageName));
            // The finally block closes the stream even if the write throws, and the exception
            // still reaches the outer catch.
            try {
                outputStream.write(imageBytes);
            } finally {
                outputStream.close();
            }

            // The repository record is keyed by the bare key, not by the timestamped file name.
            if ("ESIGN".equalsIgnoreCase(triggerFrom)) {
                GeneralImageStream imageStream = new GeneralImageStream();
                imageStream.setImageKey(key);
                imageStream.setImageType("ESIGN");
                imageStream.setImageByte(imageBytes);
                imageStreamRepository.saveImageData(imageStream);
            }

            Intent resultIntent = new Intent();
            resultIntent.putExtra("esign", imageName);
            resultIntent.putExtra("imageKey", imageKeyForCustomEsign);
            // The OK result is sent only after the file is written, so a failure at any earlier
            // step sends no result.
            mView.setSaveResult(Activity.RESULT_OK, resultIntent);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            mView.showMessage(CommonUtility.getLabel("default_error", context.getString(R.string.default_error), labelsRepository),
                    SnackBarBuilder.SnackType.ERROR, 0);
        }
    }
}
