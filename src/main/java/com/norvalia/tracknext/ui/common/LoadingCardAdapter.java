/*
 * A view holder that binds three item views by id when it is built.
 */
package com.norvalia.tracknext.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;

public class LoadingCardAdapter {
public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.view3)
    public View view3;

    protected RecyclerViewHolder(View itemView) {
        super(itemView);
        // The bindings are required, so ButterKnife throws if the item layout lacks any of view1,
        // view2 or view3.
        ButterKnife.bind(this, itemView);
    }
}
}
