/*
 * Shows a modal list of duplicate line items and reports the one the user taps. showAlertDialogBox
 * builds and shows the dialog with a MultiLineItemDialogAdapter whose tap callback is this object.
 * itemClicked then passes the chosen row and its position to the MultiLineItemDialogCallBack and
 * dismisses the dialog.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;
import com.norvalia.tracknext.ui.custom.BounceAnimation;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

public class CustomMultiItemDialog implements MultiLineItemAdapterCallBack {

    private Dialog dialog;
    private MultiLineItemDialogAdapter multiLineItemDialogAdapter;
    private List<ExpandableRowData> duplicateLineItemsList;
    private MultiLineItemDialogCallBack multiLineItemDialogCallBack;
    private Context context;

    public CustomMultiItemDialog(Context context, List<ExpandableRowData> duplicateLineItemsList, MultiLineItemDialogCallBack multiLineItemDialogCallBack) {
        this.duplicateLineItemsList = duplicateLineItemsList;
        this.multiLineItemDialogCallBack = multiLineItemDialogCallBack;
        this.context = context;
    }

    @Override
    public void itemClicked(int position) {
        // Taps are ignored until showAlertDialogBox has created the dialog; the callback runs
        // before dismiss, with the row taken from the same list the adapter shows.
        if (dialog != null) {
            multiLineItemDialogCallBack.lineItemSelected(duplicateLineItemsList.get(position), position);
            dialog.dismiss();
        }
    }

    /**
     * Returns the shown dialog, or null when the activity is finishing or the setup throws.
     */
    public Dialog showAlertDialogBox(String title) {
        try {
            // The context must be an Activity; any other context throws ClassCastException here,
            // and the catch below records it and returns null.
            Activity activity = (Activity) this.context;
            if (activity != null && !activity.isFinishing()) {
                dialog = new Dialog(activity, R.style.PromoCustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Outside taps and the back key do not close the dialog, so it closes through
                // itemClicked or through the caller's reference to the returned Dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.custom_dialog_multiple_items);
                Drawable drawable = context.getResources().getDrawable(R.drawable.alert_gradient_bg);
                dialog.getWindow().setBackgroundDrawable(drawable);
                RelativeLayout dialogRelativeLayout = dialog.findViewById(R.id.dialog_upper_layout);
                BounceAnimation bounceAnimation = new BounceAnimation(activity);
                bounceAnimation.loadAnimation(dialogRelativeLayout);
                TextView tv_title = dialog.findViewById(R.id.title);
                tv_title.setText(title);
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_content);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                dialog.show();
                // The adapter is attached after show() and holds the list given to the
                // constructor.
                multiLineItemDialogAdapter = new MultiLineItemDialogAdapter(duplicateLineItemsList, this);
                recyclerView.setAdapter(multiLineItemDialogAdapter);
                return dialog;
            }
        } catch (Exception exc) {
            FirebaseCrashlytics.getInstance().recordException(exc);
            LoggerUtility.PrintTrace(exc);
        }
        return null;
    }
}
