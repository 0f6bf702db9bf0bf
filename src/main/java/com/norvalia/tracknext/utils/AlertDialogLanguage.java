/*
 * Shows a modal language picker. showAlertDialog stores the repository and listener, builds a
 * dialog that cannot be cancelled, and calls renderLanguages to fill its radio group with one
 * button per entry from getLanguageList. The button whose code matches codeLanguage starts
 * checked, and the change listener is attached only after rendering, so that initial check does
 * not fire it. Picking a different button passes its display text to languageUpdated and dismisses
 * the dialog. When the list is null or empty, the dialog is never shown.
 */
package com.norvalia.tracknext.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.response.LanguageResponse;
import com.norvalia.tracknext.interfaces.LanguageListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository;
import com.norvalia.tracknext.ui.custom.BounceAnimation;

import java.util.List;

public class AlertDialogLanguage {

    private static final String TAG = "AlertDialogLanguage";
    /**
     * Kept across calls: a later showAlertDialog with a null listener reuses the one stored
     * earlier.
     */
    private LanguageListener languageListener;
    /**
     * Public and reassigned on each showAlertDialog call; renderLanguages adds buttons to whatever
     * group it holds at that moment.
     */
    public RadioGroup languageRadioGroup;
    private LanguageRepository languageRepository;

    /**
     * Must run after showAlertDialog has set languageRepository and languageRadioGroup, or it
     * dereferences null. Returns false only for a null or empty list, and otherwise returns true
     * after adding every button.
     */
    public final boolean renderLanguages(Context context, String codeLanguage) {
        RadioButton myRadioButton;
        List<LanguageResponse> languageList = this.languageRepository.getLanguageList();
        boolean b = true;
        if (languageList == null || languageList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < languageList.size(); i++) {
            myRadioButton = (AppCompatRadioButton) LayoutInflater.from(context).inflate(R.layout.custom_radio_button_layout, null).findViewById(R.id.rbItem);
            // Ids are list indexes, so the checked id identifies the row; for example, the third
            // language gets id 2.
            myRadioButton.setId(i);
            myRadioButton.setText(languageList.get(i).getName());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.gravity = Gravity.LEFT;
            myRadioButton.setLayoutParams(params);
            myRadioButton.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.black));
            myRadioButton.setHighlightColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorAccent));
            // The match ignores case, so a code of en checks an entry coded EN. A null
            // codeLanguage throws here; the exception is caught and logged in showAlertDialog, and
            // no dialog appears. If several entries match, the group keeps the last one added as
            // checked.
            if (codeLanguage.equalsIgnoreCase(languageList.get(i).getClientRefMasterCd())) {
                myRadioButton.setChecked(true);
            }
            languageRadioGroup.addView(myRadioButton);

        }
        return b;
    }


    public void showAlertDialog(final Context context, LabelsRepository labelsRepositary, String codeLanguage, LanguageRepository languageRepository, LanguageListener languageListener) {
        try {
            this.languageRepository = languageRepository;

            // A context that is not an Activity throws ClassCastException here; it is caught
            // below, so no dialog appears.
            final Activity activity = (Activity) context;
            if (languageListener != null) {
                this.languageListener = languageListener;
            }

            // Skips showing the dialog when the Activity is finishing, because its window can no
            // longer host it.
            if (activity != null && !activity.isFinishing()) {
                final Dialog dialog = new Dialog(activity, R.style.PromoCustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With both cancel routes disabled, the dialog closes only through the cancel
                // button or a selection.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.custom_dialog_language);
                Drawable drawable = context.getResources().getDrawable(R.drawable.alert_gradient_bg);
                dialog.getWindow().setBackgroundDrawable(drawable);

                ConstraintLayout constraintlayout__dialog_language_bg = dialog.findViewById(R.id.constraintlayout__dialog_scan_mode_bg);
                BounceAnimation onTapBounceAnim = new BounceAnimation(context);
                onTapBounceAnim.loadAnimation(constraintlayout__dialog_language_bg);

                ConstraintLayout constraintlayout_dialog_language_shadow = dialog.findViewById(R.id.constraintlayout_dialog_scan_mode_shadow);
                onTapBounceAnim = new BounceAnimation(activity);
                onTapBounceAnim.loadAnimation(constraintlayout_dialog_language_shadow);

                languageRadioGroup = dialog.findViewById(R.id.scanmode_rg);
                TextView tvTitle = dialog.findViewById(R.id.tv_title);
                tvTitle.setText(CommonUtility.getLabel("SELECT_LANGUAGE", context.getString(R.string.select_language), labelsRepositary));
                ImageButton ibCancel = dialog.findViewById(R.id.ib_cancel);
                ibCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Returns before show when there are no languages, so the dialog that was built is
                // dropped unseen.
                if (!renderLanguages(context, codeLanguage)) {
                    return;
                }

                // Attached after rendering so the initial setChecked in renderLanguages does not
                // report a selection.
                languageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        AppCompatRadioButton rb = group.findViewById(group.getCheckedRadioButtonId());

                        if (null != AlertDialogLanguage.this.languageListener) {
                            // The listener receives the visible name, not the code that
                            // getClientRefMasterCd returns.
                            AlertDialogLanguage.this.languageListener.languageUpdated(rb.getText().toString());
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged; the caller gets no
            // signal.
            LoggerUtility.PrintTrace(e);
        }
    }


}
