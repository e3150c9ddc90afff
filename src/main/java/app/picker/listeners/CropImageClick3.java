/*
 * Third debounced forwarder for the crop activity. It sends each accepted click on its view to the
 * activity's onClick, where the view identity picks the action.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.CropImageActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CropImageClick3
        extends DebouncingOnClickListener {

    public final CropImageActivity_ViewBinding binding;
    public final CropImageActivity activity;

    public CropImageClick3(CropImageActivity_ViewBinding binding, CropImageActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class has already filtered out rapid repeats by this point.
        activity.onClick(view);
    }

}
