/*
 * Debounced click listener for a view bound in the crop activity. It forwards each accepted click
 * to the activity's onClick, which decides the action from the view.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.CropImageActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CropImageClick1
        extends DebouncingOnClickListener {

    public final CropImageActivity_ViewBinding binding;
    public final CropImageActivity activity;

    public CropImageClick1(CropImageActivity_ViewBinding binding, CropImageActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the one onClick method serve every bound control.
        activity.onClick(view);
    }

}
