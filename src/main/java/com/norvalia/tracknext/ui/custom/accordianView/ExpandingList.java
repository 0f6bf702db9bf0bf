package com.norvalia.tracknext.ui.custom.accordianView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scrolling column of ExpandingItems. Each item comes from a layout whose root is an
 * ExpandingItem.
 */
public class ExpandingList extends ScrollView {

    private final LinearLayout container;

    public ExpandingList(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Inflates layoutRes, whose root must be an ExpandingItem, and appends it to the list.
     */
    public ExpandingItem createNewItem(int layoutRes) {
        View item = LayoutInflater.from(getContext()).inflate(layoutRes, container, false);
        if (!(item instanceof ExpandingItem)) {
            throw new IllegalArgumentException("The root of the item layout must be an ExpandingItem");
        }
        container.addView(item);
        return (ExpandingItem) item;
    }

    public int getItemsCount() {
        return container.getChildCount();
    }

    public ExpandingItem getItemByIndex(int index) {
        return (ExpandingItem) container.getChildAt(index);
    }

    /**
     * Removes every item.
     */
    @Override
    public void removeAllViews() {
        container.removeAllViews();
    }
}
