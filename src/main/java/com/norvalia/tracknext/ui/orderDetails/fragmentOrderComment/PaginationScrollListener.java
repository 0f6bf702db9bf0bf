/*
 * Asks for the next page when a list laid out by a LinearLayoutManager has been scrolled to its
 * end. Subclasses report whether a load is running and whether the last page was reached.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private static final int PAGE_SIZE = 5;

    private LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Example: 3 visible rows, first visible position 7, 10 items gives 3+7=10 ≥ 10, so a load
        // starts. An empty list reports position -1 and never loads. Fewer than PAGE_SIZE (5)
        // items never triggers a load.
        if (!isLoading() && !isLastPage()) {
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= PAGE_SIZE) {
                loadMoreItems();
            }
        }
    }

    public abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
