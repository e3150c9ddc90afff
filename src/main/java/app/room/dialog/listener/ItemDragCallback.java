/*
 * Turns RecyclerView drag gestures into DragListener calls. onMove reports each step as the
 * dragged item passes a neighbour. clearView reports the whole drag once, from where it began to
 * where it last moved. startPosition and endPosition carry that span between the two callbacks and
 * go back to -1 after each drag. Grid and staggered-grid layouts can always drag in four
 * directions; other layouts drag only vertically, and only when dragEnabled is set.
 */
package app.room.dialog.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every report; when null, positions are still tracked but nothing is delivered.
     */
    public DragListener callback;
    public boolean dragEnabled;
    /**
     * -1 means the current drag has not moved yet; the first onMove sets it and clearView resets
     * it.
     */
    public int startPosition = -1;
    public int endPosition = -1;

    public ItemDragCallback(DragListener callback, boolean dragEnabled) {
        this.callback = callback;
        this.dragEnabled = dragEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A drag dropped without passing any neighbour leaves both at -1, so no finish is
        // reported; dragging from 2 past 3 and 4 to 5 reports onMoveFinished(2, 5).
        if (startPosition != -1 && endPosition != -1) {
            if (callback != null) {
                callback.onMoveFinished(startPosition, endPosition);
            }
        }
        // Reset even when the callback is null, so the next drag starts without a stale origin.
        startPosition = -1;
        endPosition = -1;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager ||
                recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // drag up, down, left and right
            return makeMovementFlags(15, 0);
        } else {
            // drag up and down only, if enabled
            return makeMovementFlags(dragEnabled ? 3 : 0, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Only the first step of a drag records the origin; later steps keep it and only move the
        // end.
        if (startPosition == -1) {
            startPosition = viewHolder.getAdapterPosition();
        }
        endPosition = target.getAdapterPosition();

        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (callback != null) {
            callback.onMove(fromPosition, toPosition);
        }
        // Returning true tells ItemTouchHelper the move took effect, so the drag continues from
        // the target's position.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (callback != null) {
            callback.onItemSwiped(position);
        }
    }

    public interface DragListener {
        void onMoveFinished(int fromPosition, int toPosition);

        void onMove(int fromPosition, int toPosition);

        void onItemSwiped(int position);
    }
}
