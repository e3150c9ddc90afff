package app.module.game.ui.draw;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.DrawPaintSizePopWindow;
import com.renverio.renverio.module.game.ui.draw.DrawPaintSizePopWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvClear view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class ClearClickListener extends DebouncingOnClickListener {

    public final DrawPaintSizePopWindow_ViewBinding binding;
    public final DrawPaintSizePopWindow target;

    public ClearClickListener(DrawPaintSizePopWindow_ViewBinding binding, DrawPaintSizePopWindow target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
