/*
 * Holds the bound parent layout, heading text and value text of a read-only field, together with
 * its context, structure model, heading string and root view; binding fills the three views by id.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;

public class CustomTextView {

    @BindView(R.id.ll_parent)
    public RelativeLayout llParent;
    @BindView(R.id.tv_heading)
    public TextView tvLabel;
    @BindView(R.id.tv_value)
    public TextView tvValue;
    private String TAG;
    private Context mContext;
    private DynamicStructureModel structureModel;
    private String heading;
    private View mView;
}
