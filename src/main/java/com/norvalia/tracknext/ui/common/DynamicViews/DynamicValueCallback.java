/*
 * Tells a host which dropdown field id was tapped or focused.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

public interface DynamicValueCallback {
    void onDropdownClick(String id);
}
