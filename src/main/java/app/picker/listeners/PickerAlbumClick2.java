/*
 * Second debounced forwarder for the album picker activity. Clicks on its bound view reach the
 * shared onViewClicked handler, which branches on the view passed in.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity;
import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PickerAlbumClick2
        extends DebouncingOnClickListener {

    public final PickerAlbumActivity_ViewBinding binding;
    public final PickerAlbumActivity activity;

    public PickerAlbumClick2(PickerAlbumActivity_ViewBinding binding, PickerAlbumActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are dropped by the base class before they reach this call.
        activity.onViewClicked(view);
    }

}
