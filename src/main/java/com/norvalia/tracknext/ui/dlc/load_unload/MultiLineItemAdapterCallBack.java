/*
 * Receives the adapter position of a tapped row in the duplicate item list.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

public interface MultiLineItemAdapterCallBack {
    public void itemClicked(int itemClicked);
}
