/*
 * Builds a Material Snackbar whose stock text is hidden and replaced by a custom layout inflated
 * into the snackbar's own view, carrying the message, an optional progress bar and a top or bottom
 * placement. A caller gets an instance from make or the constructor, then calls builder and shows
 * the returned Snackbar itself. builderToast shows the same message as a short toast instead. The
 * context must be an Activity, because builder casts it to get a layout inflater.
 */
package com.norvalia.tracknext.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.LoggerUtility;

public class SnackBarBuilder {
    private static final String TAG = "com.norvalia.tracknext.ui.custom.SnackBarBuilder";
    private final SnackPosition mPosition;
    private final View parent;

    private final String message;
    private final SnackType type;
    private final int duration;
    private Context mContext;

    // SnackBar Type enum
    public enum SnackType {
        ERROR, WARNING, SUCCESS, INFO, NONE, LOADING
    }
    public enum SnackPosition {
        TOP, BOTTOM
    }
    static {
        // Turns on AppCompat's support for vector drawables loaded from resources, once, when the
        // class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public SnackBarBuilder(Context context, View parent, String message, SnackType type, SnackPosition position, int duration) {
        // Only parent and message are checked here; a null type makes the switch in builder throw
        // NullPointerException.
        if (parent == null || message == null) {
            throw new NullPointerException("Please specify a parent and a message");
        }
        this.parent = parent;
        this.message = message;
        this.type = type;
        this.duration = duration;
        this.mContext = context;
        this.mPosition = position;

    }

    public static SnackBarBuilder make(Context context, View parent, String message, SnackType type, SnackPosition position, int duration) {
        return new SnackBarBuilder(context, parent, message, type, position, duration);
    }

    /**
     * Returns the Snackbar unshown. Padding is cleared so the custom layout fills the snackbar's
     * view.
     */
    public Snackbar builder() {
        final Snackbar snackbar = Snackbar.make(parent, message, duration);

        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

        //remove padding around snackbar
        layout.setPadding(0, 0, 0, 0);

        TextView snackText = layout.findViewById(R.id.snackbar_text);
        snackText.setVisibility(View.INVISIBLE);


        // inflate with a root attaches the layout to that root and returns the root. snackView is
        // therefore the snackbar layout itself, and the gravity set below places the whole
        // snackbar within its parent.
        View snackView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.snackbar_custom_layout, layout);

        //get the snackbar image and textview
        ImageView snackImage = (ImageView) snackView.findViewById(R.id.snackbar_image);
        TextView snackTextCustom = (TextView) snackView.findViewById(R.id.custom_snackbar_text);
        snackTextCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        ProgressBar snackProgressCustom = (ProgressBar) snackView.findViewById(R.id.pb_snackbar);


        // Every branch makes the text white and hides the image; only LOADING also shows the
        // progress bar.
        switch (this.type) {
            case NONE:
                snackTextCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                snackImage.setVisibility(View.INVISIBLE);
                break;
            case LOADING:
                snackProgressCustom.setVisibility(View.VISIBLE);
                snackTextCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                 snackImage.setVisibility(View.INVISIBLE);
                break;
            default:
                snackTextCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                snackImage.setVisibility(View.INVISIBLE);
                break;
        }

        if (SnackPosition.TOP == mPosition) {

            // TOP on a CoordinatorLayout parent gets centre gravity; any other parent's parameters
            // are cast to FrameLayout's and pinned to the top, centred horizontally.
            if (snackView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackView.getLayoutParams();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                snackView.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackView.getLayoutParams();
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                snackView.setLayoutParams(params);
            }

        } else {

            // BOTTOM uses bottom, horizontally centred gravity at full width for either parent
            // type.
            if (snackView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackView.getLayoutParams();
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                snackView.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackView.getLayoutParams();
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                snackView.setLayoutParams(params);


            }
        }
        snackTextCustom.setText(this.message);

        return snackbar;
    }

    /**
     * Shows only the message, ignoring type, position and duration; exceptions are logged rather
     * than thrown.
     */
    public void builderToast(){
        try {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            LoggerUtility.PrintTrace(e);
        }
    }

}
