/*
 * Debounced click listener for a view bound in the album picker activity. It passes each accepted
 * click, with its view, to the activity's onViewClicked.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity;
import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PickerAlbumClick1
        extends DebouncingOnClickListener {

    public final PickerAlbumActivity_ViewBinding binding;
    public final PickerAlbumActivity activity;

    public PickerAlbumClick1(PickerAlbumActivity_ViewBinding binding, PickerAlbumActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view, so one handler serves all the bound controls.
        activity.onViewClicked(view);
    }

}
