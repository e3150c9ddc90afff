package app.main.core.module.soundcolor;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;

/**
 * The fixed grid of the result's property values inside the scrolling result page.
 */
public class ValueLayoutManager extends GridLayoutManager {
    public final SolroMexResultFragment fragment;

    public ValueLayoutManager(SolroMexResultFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
