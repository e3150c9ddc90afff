/*
 * Routes debounced clicks from a bound view of the room video input window to its argument-free
 * onViewClicked, so the window does not learn which view was clicked.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomVideoInputClickListener extends DebouncingOnClickListener {
    public final RoomVideoInputWindow_ViewBinding binding;
    public final RoomVideoInputWindow window;

    public RoomVideoInputClickListener(RoomVideoInputWindow_ViewBinding binding, RoomVideoInputWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        this.window.onViewClicked();
    }
}
