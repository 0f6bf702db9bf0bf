package com.norvalia.tracknext.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's LinearLayoutManager for order lists, which keep a field of this type.
 */
public class LNLinearLayoutManager extends LinearLayoutManager {

    public LNLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
