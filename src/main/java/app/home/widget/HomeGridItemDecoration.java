/*
 * Sets the spacing around each cell of the home grid RecyclerView. getItemOffsets first picks side
 * insets from how many spans the item takes, then looks up the adapter item, shifted past the
 * header views, to clear the sides for type 15 and choose the top gap by type 10. All four pixel
 * sizes are read from resources once, in the constructor.
 */
package app.home.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.home.ui.adapter.RvMainHomeAdapter;

import app.home.grid.GridItem;
import app.module.common.HeaderAdapterWrapper;

public class HomeGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Left and right inset for items narrower than the row.
     */
    public final int columnSpacing;
    /**
     * Left and right inset for items that take every span of the row.
     */
    public final int edgeSpacing;
    /**
     * Top gap above type 10 items.
     */
    public final int headerSpacing;
    public RvMainHomeAdapter adapter;
    public HeaderAdapterWrapper headerHelper;
    /**
     * Top gap above every item that is not type 10.
     */
    public final int rowSpacing;

    public HomeGridItemDecoration(RvMainHomeAdapter adapter, HeaderAdapterWrapper headerHelper) {
        this.adapter = adapter;
        this.headerHelper = headerHelper;
        // Each size is turned into a pixel offset from the application's resources.
        this.edgeSpacing = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
        this.rowSpacing = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dimen_dp_16);
        this.headerSpacing = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dimen_dp_20);
        this.columnSpacing = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent is expected to use a GridLayoutManager; with no manager attached, the base
        // class's default offsets apply.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (gridLayoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int pos = parent.getChildAdapterPosition(view);
        int totalSpanCount = gridLayoutManager.getSpanCount();
        // Items filling the whole row get the edge spacing, the others the column spacing
        if (params.getSpanSize() == totalSpanCount) {
            outRect.right = this.edgeSpacing;
            outRect.left = this.edgeSpacing;
        } else {
            // With a span count of 2, a half-width item gets columnSpacing on both sides, so two
            // neighbouring items end up 2 × columnSpacing apart.
            outRect.right = this.columnSpacing;
            outRect.left = this.columnSpacing;
        }

        // Adapter positions are shifted by the header views
        GridItem item = adapter.getItem(pos - headerHelper.getHeaderCount());
        // Type 15 items lose their side insets whatever their span size, while a null item keeps
        // the values chosen above.
        if (item != null && item.getType() == 15) {
            outRect.left = 0;
            outRect.right = 0;
        }

        // A null item falls to the else branch and gets rowSpacing.
        if (item != null && item.getType() == 10) {
            outRect.top = this.headerSpacing;
        } else {
            outRect.top = this.rowSpacing;
        }
    }
}
