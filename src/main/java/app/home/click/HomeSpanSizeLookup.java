package app.home.click;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.home.ui.MainHomeFragment;

import app.home.grid.GridItem;

public class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MainHomeFragment fragment;

    public HomeSpanSizeLookup(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    // Spans out of 12: header rows take the full width, items by their type.
    @Override
    public int getSpanSize(int position) {
        if (position < MainHomeFragment.getHeaderAdapter(this.fragment).getHeaderCount()) {
            return 12;
        }

        // Header rows come first, so items are indexed from after them. With getHeaderCount() returning 2,
        // position 5 reads element 3 of getData().
        int i = position - MainHomeFragment.getHeaderAdapter(this.fragment).getHeaderCount();
        int type = MainHomeFragment.getAdapter(this.fragment).getData().get(i).getType();
        if (type == 10) {
            return 12;
        }

        if (type == 14) {
            return 12;
        }

        // Type 13 takes 6 of 12 spans, giving two items per row. Type 12 fits three per row and 11
        // fits four. Unlisted types get a full row.
        if (type == 13) {
            return 6;
        }

        if (type == 12) {
            return 4;
        }

        if (type == 11) {
            return 3;
        }

        return 12;
    }
}
