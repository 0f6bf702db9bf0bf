/*
 * Builds and shows a non-cancelable dialog in which the user picks a scanning preference (order,
 * crate, item, all or manifest) and a scanning mode (single or continuous), then passes both
 * choices to a ScanModeListener. showAlertDialog inflates the layout and fills its labels through
 * CommonUtility.getLabel, falling back to string resources. It then pre-checks buttons from the
 * passed values and wires the listeners. The two radio-group listeners keep selectedPrefValue and
 * selectedModesValue in step with the checked buttons, and onSaveClicked reads those fields, so
 * the instance carries state from showAlertDialog until the save click.
 */
package com.norvalia.tracknext.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.interfaces.ScanModeListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.ui.custom.BounceAnimation;

/**
 * Dialog for choosing the scanning mode and the scanning preference.
 *
 */
public class AlertDialogScannerMode {

    private static final String TAG = "AlertDialogScannerMode";
    /**
     * Assigned only inside showAlertDialog and left pointing at the views of the last dialog
     * shown; calling saveScannerMode or saveScannerPref before any dialog was built would throw a
     * NullPointerException on these null groups.
     */
    public RadioGroup scanPrefRadioGrp, scanModeRadioGrp;
    public AppCompatRadioButton rb_order, rb_crate, rb_item, rb_manifest, rb_all, rb_single, rb_continuous;
    private ScanModeListener scanModeListener;
    /**
     * Mode code held between the dialog opening and the save click: 0 single, 1 continuous, -1
     * nothing chosen; onSaveClicked refuses to save while it is -1.
     */
    private int selectedModesValue = -1;
    /**
     * Preference code held between the dialog opening and the save click, using the codes listed
     * above the preference switch; -1 means nothing chosen and blocks saving.
     */
    private int selectedPrefValue = -1;

    public AlertDialogScannerMode() {

    }

    /**
     * Shows the alert dialog.
     *
     * @param context               the context
     * @param scanModeListener      the scan mode listener
     * @param title                 the title
     * @param labelsRepository      the labels repository
     * @param scanningPreference    the scanning preference
     * @param scanningMode          the scanning mode
     * @param menuAccessRepository  the menu access repository
     * @param preferencesManager    the preferences manager
     */
    public void showAlertDialog(final Context context, ScanModeListener scanModeListener, final String title,
                                LabelsRepository labelsRepository, int scanningPreference, int scanningMode, MenuAccessRepository menuAccessRepository, PreferencesManager preferencesManager) {
        try {
            // A context that is not an Activity throws ClassCastException here; the catch at the
            // end only logs it, so no dialog appears and no callback runs.
            Activity myActivity = (Activity) context;
            // A null argument keeps the listener from an earlier call; the cancel and dismiss
            // callbacks below use the parameter itself, while onSaveClicked uses this field.
            if (scanModeListener != null)
                this.scanModeListener = scanModeListener;

            // Showing a dialog on a finishing activity is skipped entirely, with no listener
            // callback.
            if (myActivity != null && !myActivity.isFinishing()) {
                final Dialog dialog = new Dialog(myActivity, R.style.PromoCustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                // Back press and outside touches cannot close the dialog, so it closes only
                // through ib_cancel or a successful save, both via dismiss().
                dialog.setCancelable(false);

                dialog.setContentView(R.layout.custom_dialog_scan_mode);

                if (dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
                }
                ConstraintLayout constraintLayout__dialog__bg = dialog.findViewById(R.id.constraintlayout__dialog_scan_mode_bg);
                new BounceAnimation(context).loadAnimation(constraintLayout__dialog__bg);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (scanModeListener != null) {
                            scanModeListener.onScanModeCancel();
                        }
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                    }
                });

                // Runs after every dismiss, including the one that follows a successful save, and
                // reports onScanModeCancel to the listener each time.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (scanModeListener != null) {
                            scanModeListener.onScanModeCancel();
                        }
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }

                    }
                });

                ConstraintLayout constraintLayout_dialog_shadow = dialog.findViewById(R.id.constraintlayout_dialog_scan_mode_shadow);
                new BounceAnimation(myActivity).loadAnimation(constraintLayout_dialog_shadow);

                TextView dialog_title = dialog.findViewById(R.id.tv_title);
                dialog_title.setText(title);

                Button save_button = dialog.findViewById(R.id.save_button);
                TextView tv_scan_mode = dialog.findViewById(R.id.tv_scan_mode);

                TextView tv_preference = dialog.findViewById(R.id.tv_preference);
                tv_preference.setText(CommonUtility.getLabel("scanning_preference", context.getString(R.string.scanning_preference), labelsRepository));
                tv_scan_mode.setText(CommonUtility.getLabel("scanning_mode", context.getString(R.string.scanning_mode), labelsRepository));

                rb_order = dialog.findViewById(R.id.order_rb);
                rb_crate = dialog.findViewById(R.id.crate_rb);
                rb_item = dialog.findViewById(R.id.line_item_rb);
                rb_all = dialog.findViewById(R.id.all_rb);
                rb_manifest = dialog.findViewById(R.id.manifest_rb);
                rb_single = dialog.findViewById(R.id.rb_single);
                rb_continuous = dialog.findViewById(R.id.rb_continuous);

                rb_single.setText(CommonUtility.getLabel("single", context.getString(R.string.single), labelsRepository));
                rb_continuous.setText(CommonUtility.getLabel("continuous", context.getString(R.string.continuous), labelsRepository));

                // The access flag only changes the label of the order button; its preference code
                // stays 0 either way.
                if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
                    rb_order.setText(CommonUtility.getLabel("awb_number", context.getString(R.string.awb_number), labelsRepository));
                } else {
                    rb_order.setText(CommonUtility.getLabel("Orders", context.getString(R.string.orders), labelsRepository));
                }

                // Hiding the manifest button does not stop a passed preference of 4 from checking
                // it in the switch below.
                if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                    rb_manifest.setVisibility(View.VISIBLE);
                } else {
                    rb_manifest.setVisibility(View.GONE);
                }
                rb_crate.setText(CommonUtility.getLabel("crates", context.getString(R.string.crates_title), labelsRepository));
                rb_item.setText(CommonUtility.getLabel("Items", context.getString(R.string.Items), labelsRepository));
                rb_all.setText(CommonUtility.getLabel("ALL", context.getString(R.string.all), labelsRepository));
                rb_manifest.setText(CommonUtility.getLabel("manifest", context.getString(R.string.manifest), labelsRepository));
                scanPrefRadioGrp = dialog.findViewById(R.id.scanPref_rg);
                scanModeRadioGrp = dialog.findViewById(R.id.rg_scan_mode);

                ImageButton cancelButton = dialog.findViewById(R.id.ib_cancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Seeding the fields from the arguments means that saving without touching either
                // group returns the incoming values unchanged.
                selectedPrefValue = scanningPreference;
                selectedModesValue = scanningMode;

                // preference values: 0 order, 1 crate, 2 item, 3 all, 4 manifest
                if (scanningPreference != -1) {
                    // A value other than -1 and 0–4 checks no button but stays in
                    // selectedPrefValue.
                    switch (selectedPrefValue) {
                        case 0:
                            cancelButton.setVisibility(View.VISIBLE);
                            rb_order.setChecked(true);
                            break;
                        case 1:
                            cancelButton.setVisibility(View.VISIBLE);
                            rb_crate.setChecked(true);
                            break;
                        case 2:
                            cancelButton.setVisibility(View.VISIBLE);
                            rb_item.setChecked(true);
                            break;
                        case 3:
                            cancelButton.setVisibility(View.VISIBLE);
                            rb_all.setChecked(true);
                            break;
                        case 4:
                            cancelButton.setVisibility(View.VISIBLE);
                            rb_manifest.setChecked(true);
                            break;
                    }
                } else {
                    cancelButton.setVisibility(View.GONE);
                    selectedPrefValue = -1;
                }

                // mode values: 0 single, 1 continuous
                if (scanningMode != -1) {
                    // Runs after the preference block, so for mode -1, 0 or 1 it decides the final
                    // cancel-button visibility: preference -1 with mode 0 ends VISIBLE, preference
                    // 2 with mode -1 ends GONE.
                    switch (scanningMode) {
                        case 0:
                            cancelButton.setVisibility(View.VISIBLE);
                            rb_single.setChecked(true);
                            break;
                        case 1:
                            cancelButton.setVisibility(View.VISIBLE);
                            rb_continuous.setChecked(true);
                            break;
                    }
                } else {
                    cancelButton.setVisibility(View.GONE);
                    selectedModesValue = -1;
                }
                // Listeners are attached only after the pre-checking above, so those programmatic
                // setChecked calls do not run saveScannerPref or saveScannerMode.
                scanPrefRadioGrp.setOnCheckedChangeListener((group, checkedId) -> onScanPrefCheckedChanged(group, checkedId));
                scanModeRadioGrp.setOnCheckedChangeListener((group, checkedId) -> onScanModeCheckedChanged(group, checkedId));
                save_button.setOnClickListener(v -> onSaveClicked(context, labelsRepository, preferencesManager,dialog, v));
                dialog.show();
            }
        } catch (final Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * On save clicked.
     *
     * @param context           the context
     * @param labelsRepository  the labels repository
     * @param preferencesManager  the preferences manager
     * @param dialog            the dialog
     * @param v                 the v
     */
    private void onSaveClicked(Context context, LabelsRepository labelsRepository, PreferencesManager preferencesManager, Dialog dialog, View v) {
        // Both codes must be set: with mode 1 and preference -1 only the toast shows and the
        // dialog stays open.
        if (selectedModesValue != -1 && selectedPrefValue != -1) {
            // Mode is reported before preference, and both calls receive the same
            // PreferencesManager.
            scanModeListener.onScannerModeSave(selectedModesValue,preferencesManager);
            scanModeListener.onScanPrefSave(selectedPrefValue,preferencesManager);
            dialog.dismiss();
        } else {
            Toast.makeText(context, CommonUtility.getLabel("select_proper_options", context.getString(R.string.select_proper_options), labelsRepository), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On scan pref checked changed.
     *
     * @param group     the group
     * @param checkedId the checked id
     */
    private void onScanPrefCheckedChanged(RadioGroup group, int checkedId) {
        // The group and id arguments are ignored; saveScannerPref re-reads the checked id from
        // scanPrefRadioGrp itself.
        saveScannerPref();

    }

    /**
     * On scan mode checked changed.
     *
     * @param group     the group
     * @param checkedId the checked id
     */
    private void onScanModeCheckedChanged(RadioGroup group, int checkedId) {
        saveScannerMode();
    }

    /**
     * Save scanner mode.
     */
    public final void saveScannerMode() {
        // getCheckedRadioButtonId returns -1 when nothing is checked; no case matches it, so
        // selectedModesValue keeps its previous value.
        int selectedMode = scanModeRadioGrp.getCheckedRadioButtonId();
        switch (selectedMode) {
            case R.id.rb_single:
                selectedModesValue = 0;
                break;
            case R.id.rb_continuous:
                selectedModesValue = 1;
                break;
        }
    }

    /**
     * Save scanner pref.
     */
    public final void saveScannerPref() {
        int selectedMode = scanPrefRadioGrp.getCheckedRadioButtonId();
        // Maps the checked button id to the numeric preference code; the codes are fixed per
        // button, independent of case order.
        switch (selectedMode) {
            case R.id.crate_rb:
                selectedPrefValue = 1;
                break;
            case R.id.line_item_rb:
                selectedPrefValue = 2;
                break;
            case R.id.all_rb:
                selectedPrefValue = 3;
                break;
            case R.id.order_rb:
                selectedPrefValue = 0;
                break;
            case R.id.manifest_rb:
                selectedPrefValue = 4;
                break;
            // With nothing checked the preference falls back to 3 (all), so after any change event
            // it is never -1, unlike the mode.
            default:
                selectedPrefValue = 3;
                break;
        }

        // Logs the raw id and which of three buttons it matches, for tracing the mapping above.
        LoggerUtility.i(TAG," - selectedMode - "+selectedMode);
        LoggerUtility.i(TAG," - order_rb -     "+(selectedMode==R.id.order_rb));
        LoggerUtility.i(TAG," - crate_rb -      "+(selectedMode==R.id.crate_rb));
        LoggerUtility.i(TAG," - line_item_rb - "+(selectedMode==R.id.line_item_rb));

    }
}
