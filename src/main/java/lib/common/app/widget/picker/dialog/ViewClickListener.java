package lib.common.app.widget.picker.dialog;

import android.view.View;

import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow;
import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class ViewClickListener extends DebouncingOnClickListener {

    public final AlbumPopWindow_ViewBinding binding;
    public final AlbumPopWindow target;

    public ViewClickListener(AlbumPopWindow_ViewBinding binding, AlbumPopWindow target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on.
        target.onViewClicked();
    }
}
