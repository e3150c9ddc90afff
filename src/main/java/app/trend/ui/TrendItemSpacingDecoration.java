/*
 * Spaces trend list items using two dimension resources read once when the decoration is built.
 * The first item gets topSpacing above it. Every item gets topSpacing below and sideSpacing on the
 * left, and the right offset is left unchanged.
 */
package app.trend.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

public class TrendItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public int topSpacing;
    public int sideSpacing;

    public TrendItemSpacingDecoration() {
        this.topSpacing = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.trend_top_padding);
        this.sideSpacing = App.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.trend_side_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Returns NO_POSITION for a view being removed, so such a view gets no top offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpacing;
        }
        outRect.bottom = topSpacing;
        outRect.left = sideSpacing;
    }
}
