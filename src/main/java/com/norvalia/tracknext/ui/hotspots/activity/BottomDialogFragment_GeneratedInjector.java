/*
 * Declares the one method a component implements to inject a BottomDialogFragment.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

public interface BottomDialogFragment_GeneratedInjector {

    void injectBottomDialogFragment(BottomDialogFragment bottomDialogFragment);
}
