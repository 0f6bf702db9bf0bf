package com.norvalia.tracknext.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norvalia.tracknext.interfaces.ItemTouchHelperAdapter;
import com.norvalia.tracknext.interfaces.ItemTouchHelperViewHolder;

/**
 * An implementation of {@link ItemTouchHelper.Callback} that enables drag & drop. Drag events are
 * automatically started by an item long-press; swiping items is disabled.<br/>
 * Expects the <code>RecyclerView.Adapter</code> to react to {@link
 * ItemTouchHelperAdapter} callbacks and the <code>RecyclerView.ViewHolder</code> to implement
 * {@link ItemTouchHelperViewHolder}.
 *
 * @see androidx.recyclerview.widget.ItemTouchHelper
 * @see ItemTouchHelper.Callback
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

  private final ItemTouchHelperAdapter mAdapter;

  /**
   * adapter receives every move and dismissal as adapter positions.
   */
  public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
    super();
    mAdapter = adapter;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return false;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // Set movement flags based on the layout manager
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      // Grid items may also be dragged left and right.
      final int dragFlags =
          ItemTouchHelper.UP
              | ItemTouchHelper.DOWN
              | ItemTouchHelper.LEFT
              | ItemTouchHelper.RIGHT;
      final int swipeFlags = 0;

      return makeMovementFlags(dragFlags, swipeFlags);
    } else {

      final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
      // Swipe flags are declared, yet isItemViewSwipeEnabled returns false, so a swipe only starts
      // through an explicit startSwipe call.
      final int swipeFlags = ItemTouchHelper.END;

      return makeMovementFlags(dragFlags, swipeFlags);
    }
  }

  @Override
  public boolean onMove(
      RecyclerView recyclerView,
      RecyclerView.ViewHolder source,
      RecyclerView.ViewHolder target) {
    // Items of different view types cannot trade places; returning false leaves both where they
    // are and skips the adapter.
    if (source.getItemViewType() != target.getItemViewType()) {
      return false;
    }

    // Notify the adapter of the move
    mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // Notify the adapter of the dismissal
    mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
  }

  @Override
  public void onChildDraw(
      Canvas canvas,
      RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder,
      float dX,
      float dY,
      int actionState,
      boolean isCurrentlyActive) {
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // Fade out the view as it is swiped out of the parent's bounds
      final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
      // alpha = 1 - |dX| / width, e.g. 150 px swiped on a 300 px item gives 0.5, and a full width
      // gives 0.
      viewHolder.itemView.setAlpha(alpha);
      viewHolder.itemView.setTranslationX(dX);
    } else {
      super.onChildDraw(
          canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // We only want the active item to change
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
      // instanceof is false for null, which also guards the null holder passed when selection
      // ends.
      if (viewHolder instanceof ItemTouchHelperViewHolder) {
        // Let the view holder know that this item is being moved or dragged
        ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
        itemViewHolder.onItemSelected();
      }
    }

    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);

    // Undo the swipe fade, since RecyclerView may rebind this view to another item.
    viewHolder.itemView.setAlpha(1.0f);

    if (viewHolder instanceof ItemTouchHelperViewHolder) {
      // Tell the view holder it's time to restore the idle state
      ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
      itemViewHolder.onItemClear();
    }
  }
}
