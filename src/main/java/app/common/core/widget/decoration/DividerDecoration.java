/*
 * Reserves a strip of height pixels around rows in getItemOffsets and paints the same strips in
 * onDraw. Both methods apply the same first and last tests to height and drawEdges, so a change to
 * one must be matched in the other, or the lines fall outside their gaps.
 */
package app.common.core.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a 1 px line of the given colour between the rows of a vertical list; with drawEdges the
 * list also gets one above its first row and below its last.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by every line drawn; it starts with a default colour that setColor replaces.
     */
    private final Paint paint = new Paint();
    /**
     * The thickness of each gap reserved and of each line drawn.
     */
    private final int height = 1;
    private boolean drawEdges;

    public DividerDecoration() {
        paint.setColor(0xFFE5E5E5);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDrawEdges(boolean drawEdges) {
        this.drawEdges = drawEdges;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        // With 3 rows and drawEdges off, row 0 gets top 0 and bottom 1, row 1 gets bottom 1, and
        // row 2 gets nothing; with drawEdges on, row 0 also gets top 1 and row 2 gets bottom 1.
        outRect.set(0, first && drawEdges ? height : 0, 0, !last || drawEdges ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line runs across the padded width, so it stops at the list's side padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        // The adapter's count, not the child count, so the last child on screen gets a line unless
        // it is also the last row of the data.
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == 0 && drawEdges) {
                // Fills the strip that getItemOffsets left above the first row.
                canvas.drawRect(left, child.getTop() - height, right, child.getTop(), paint);
            }
            if (position != count - 1 || drawEdges) {
                canvas.drawRect(left, child.getBottom(), right, child.getBottom() + height, paint);
            }
        }
    }
}
