/*
 * Second debounced forwarder for the crop activity. Accepted clicks on its bound view go to the
 * activity's shared onClick, which branches on the view it receives.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.CropImageActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CropImageClick2
        extends DebouncingOnClickListener {

    public final CropImageActivity_ViewBinding binding;
    public final CropImageActivity activity;

    public CropImageClick2(CropImageActivity_ViewBinding binding, CropImageActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All the crop controls end up in this one method.
        activity.onClick(view);
    }

}
