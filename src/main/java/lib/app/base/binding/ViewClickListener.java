package lib.app.base.binding;

import android.view.View;

import com.renverio.renverio.widget.GlobalBroadcastView;
import com.renverio.renverio.widget.GlobalBroadcastView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutView view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class ViewClickListener extends DebouncingOnClickListener {

    public final GlobalBroadcastView_ViewBinding binding;
    public final GlobalBroadcastView target;

    public ViewClickListener(GlobalBroadcastView_ViewBinding binding, GlobalBroadcastView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on.
        target.onViewClicked();
    }
}
