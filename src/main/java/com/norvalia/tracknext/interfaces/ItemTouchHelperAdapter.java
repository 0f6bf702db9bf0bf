/*
 * Adapter side of item drag and swipe: moves report their from and to positions, and dismissals
 * report one position.
 */
package com.norvalia.tracknext.interfaces;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
