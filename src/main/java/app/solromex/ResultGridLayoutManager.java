/*
 * Grid layout manager for the result fragment that keeps the span count it is given but refuses
 * vertical scrolling, so the grid never scrolls by itself.
 */
package app.solromex;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;

public class ResultGridLayoutManager extends GridLayoutManager {

    public final SolroMexResultFragment fragment;

    public ResultGridLayoutManager(SolroMexResultFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
