package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.CropImageActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onClick; the debouncing drops a click that arrives before the
 * previous one was handled.
 */
public class CropRotateClickListener extends DebouncingOnClickListener {

    public final CropImageActivity_ViewBinding binding;
    public final CropImageActivity activity;

    public CropRotateClickListener(CropImageActivity_ViewBinding binding, CropImageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onClick(view);
    }
}
