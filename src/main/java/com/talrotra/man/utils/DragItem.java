/*
 * ItemTouchHelper callback that allows vertical drags only, with swiping off. It moves the dragged
 * row within the adapter's list each time the row passes a neighbour, and the new order exists
 * only in that list.
 */
package com.talrotra.man.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;

/**
 * Lets a long press drag an item up or down; the move is made in the adapter's data.
 */
public class DragItem extends ItemTouchHelper.Callback {
    private final BaseQuickAdapter<?, ?> adapter;

    public DragItem(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags of 0 disable swiping, so onSwiped is not reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // ItemTouchHelper calls this each time the row crosses a neighbour, so swapping two
        // positions is enough: a drag from 0 to 2 swaps 0 with 1, then 1 with 2.
        Collections.swap(adapter.getData(), from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
