/*
 * An accordion row. The constructor reads the attributes and builds a horizontal row holding a
 * round indicator and the inflated itemLayout. Below it sits a vertical container for sub items,
 * whose visibility follows the expanded flag. Sub items are appended by createSubItems and read
 * back by index. toggleExpanded is the one place that changes the state and tells the listener,
 * and collapse goes through it.
 */
package com.norvalia.tracknext.ui.custom.accordianView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.norvalia.fieldforce.R;

/**
 * One row of an ExpandingList: an indicator and the itemLayout, with sub items made from
 * subItemLayout below it that show only while the row is expanded. Attributes (ExpandingItem
 * styleable): itemLayout, subItemLayout, indicatorColor, indicatorIcon, indicatorSize,
 * indicatorMarginLeft, indicatorMarginRight and startCollapsed.
 */
public class ExpandingItem extends LinearLayout {

    /**
     * Called with the new state after each change made through toggleExpanded or collapse.
     */
    public interface OnItemStateChanged {
        void itemCollapseStateChanged(boolean isExpanded);
    }

    /**
     * Resource id, or 0 when the attribute is absent; createSubItems inflates it once per sub
     * item.
     */
    private final int subItemLayout;
    private final LinearLayout subItemsContainer;
    private final ImageView indicator;
    /**
     * Kept as a field so setIndicatorColorRes can recolour the same oval.
     */
    private final GradientDrawable indicatorBackground = new GradientDrawable();
    /**
     * True while the sub items are visible.
     */
    private boolean expanded;
    private String itemTag;
    private OnItemStateChanged stateChangedListener;

    public ExpandingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandingItem);
        int itemLayout = typedArray.getResourceId(R.styleable.ExpandingItem_itemLayout, 0);
        subItemLayout = typedArray.getResourceId(R.styleable.ExpandingItem_subItemLayout, 0);
        // With the default 0, the oval is fully transparent.
        int indicatorColor = typedArray.getColor(R.styleable.ExpandingItem_indicatorColor, 0);
        int indicatorIcon = typedArray.getResourceId(R.styleable.ExpandingItem_indicatorIcon, 0);
        int indicatorSize = typedArray.getDimensionPixelSize(R.styleable.ExpandingItem_indicatorSize, 0);
        int indicatorMarginLeft = typedArray.getDimensionPixelSize(R.styleable.ExpandingItem_indicatorMarginLeft, 0);
        int indicatorMarginRight = typedArray.getDimensionPixelSize(R.styleable.ExpandingItem_indicatorMarginRight, 0);
        // startCollapsed defaults to true, so an item starts collapsed unless the attribute is set
        // to false.
        expanded = !typedArray.getBoolean(R.styleable.ExpandingItem_startCollapsed, true);
        typedArray.recycle();

        LinearLayout itemRow = new LinearLayout(context);
        itemRow.setOrientation(HORIZONTAL);
        itemRow.setGravity(Gravity.CENTER_VERTICAL);
        // The row is added before the sub item container, so sub items always appear beneath it.
        addView(itemRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        indicator = new ImageView(context);
        indicatorBackground.setShape(GradientDrawable.OVAL);
        indicatorBackground.setColor(indicatorColor);
        indicator.setBackground(indicatorBackground);
        if (indicatorIcon != 0) {
            indicator.setImageResource(indicatorIcon);
        }
        LayoutParams indicatorParams = new LayoutParams(indicatorSize, indicatorSize);
        indicatorParams.setMargins(indicatorMarginLeft, 0, indicatorMarginRight, 0);
        // Without a size the indicator takes no room.
        indicator.setVisibility(indicatorSize > 0 ? VISIBLE : GONE);
        itemRow.addView(indicator, indicatorParams);

        if (itemLayout != 0) {
            // Inflated with itemRow only for its layout params, not attached. Width 0 with weight
            // 1 then lets it fill the row beside the indicator.
            View item = LayoutInflater.from(context).inflate(itemLayout, itemRow, false);
            itemRow.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        subItemsContainer = new LinearLayout(context);
        subItemsContainer.setOrientation(VERTICAL);
        // The container starts in the state read from startCollapsed.
        subItemsContainer.setVisibility(expanded ? VISIBLE : GONE);
        addView(subItemsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Appends count sub items, each inflated from subItemLayout.
     */
    public void createSubItems(int count) {
        // Zero or negative count adds nothing. Calls add up: calling with 3 twice gives 6 sub
        // items.
        for (int i = 0; i < count; i++) {
            View subItem = LayoutInflater.from(getContext()).inflate(subItemLayout, subItemsContainer, false);
            subItemsContainer.addView(subItem);
        }
    }

    public View getSubItemView(int index) {
        // Index is in the order sub items were created; out of range gives null.
        return subItemsContainer.getChildAt(index);
    }

    public int getSubItemsCount() {
        return subItemsContainer.getChildCount();
    }

    public void setItemTag(String itemTag) {
        this.itemTag = itemTag;
    }

    public String getItemTag() {
        return itemTag;
    }

    public void setIndicatorColorRes(int colorRes) {
        // colorRes is a colour resource id, resolved against the current context.
        indicatorBackground.setColor(ContextCompat.getColor(getContext(), colorRes));
        indicator.setBackground(indicatorBackground);
    }

    public void setIndicatorIconRes(int iconRes) {
        indicator.setImageResource(iconRes);
    }

    public void setStateChangedListener(OnItemStateChanged listener) {
        stateChangedListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Shows the sub items when collapsed, hides them when expanded, and tells the listener.
     */
    public void toggleExpanded() {
        expanded = !expanded;
        subItemsContainer.setVisibility(expanded ? VISIBLE : GONE);
        if (stateChangedListener != null) {
            stateChangedListener.itemCollapseStateChanged(expanded);
        }
    }

    public void collapse() {
        // The check means an item that is already collapsed does not notify the listener.
        if (expanded) {
            toggleExpanded();
        }
    }
}
