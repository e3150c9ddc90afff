/*
 * Adds a gap of space pixels above each list item after the first; space is 0, so no gap shows,
 * until a setter runs.
 */
package app.core.common.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: every item but the first keeps space pixels above it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public void setSpace(int space) {
        this.space = space;
    }

    public void setSpacing(int spacing) {
        setSpace(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and views with no adapter position (-1, such as one being removed) keep a
        // zero top offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
