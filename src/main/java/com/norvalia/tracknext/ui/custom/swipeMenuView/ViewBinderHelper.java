package com.norvalia.tracknext.ui.custom.swipeMenuView;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open or closed state of SwipeMenuView rows in a RecyclerView by the id of the data they
 * show, so that a recycled view takes the state of its new row. With setOpenOnlyOne(true), opening
 * one row closes the others.
 */
public class ViewBinderHelper {

    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeMenuView> layouts = new HashMap<>();
    private boolean openOnlyOne = false;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /**
     * Ties the view to id, and opens or closes it as that row was left, without animation.
     */
    public void bind(final SwipeMenuView swipeMenuView, final String id) {
        // A recycled view stops standing for the id it showed before.
        layouts.values().remove(swipeMenuView);
        layouts.put(id, swipeMenuView);
        swipeMenuView.setStateChangeListener((view, opened) -> {
            if (opened) {
                openIds.add(id);
                if (openOnlyOne) {
                    closeOthers(id, view);
                }
            } else {
                openIds.remove(id);
            }
        });
        if (openIds.contains(id)) {
            swipeMenuView.open(false);
        } else {
            swipeMenuView.close(false);
        }
    }

    /**
     * Closes the row of id, with animation where its view is on screen.
     */
    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeMenuView swipeMenuView = layouts.get(id);
        if (swipeMenuView != null) {
            swipeMenuView.close(true);
        }
    }

    /**
     * Closes every row but the one of id.
     */
    public void closeOthers(String id, SwipeMenuView swipeMenuView) {
        openIds.retainAll(Collections.singleton(id));
        for (Map.Entry<String, SwipeMenuView> entry : layouts.entrySet()) {
            if (!entry.getKey().equals(id) && entry.getValue() != swipeMenuView) {
                entry.getValue().close(true);
            }
        }
    }
}
