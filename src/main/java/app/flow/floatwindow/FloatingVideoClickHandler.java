/*
 * Forwards debounced clicks to FloatingVideoView.onViewClicked, passing the clicked view.
 * ButterKnife's base class drops clicks that arrive while a previous click is still being handled.
 */
package app.flow.floatwindow;

import android.view.View;

import com.renverio.renverio.widget.floatwindow.FloatingVideoView;
import com.renverio.renverio.widget.floatwindow.FloatingVideoView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FloatingVideoClickHandler extends DebouncingOnClickListener {

    public final FloatingVideoView_ViewBinding binding;
    public final FloatingVideoView view;

    public FloatingVideoClickHandler(FloatingVideoView_ViewBinding binding, FloatingVideoView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
