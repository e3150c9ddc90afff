package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow_ViewBinding;

import e.a.b_2;

/**
 * Drops the clicked view because the input window's onViewClicked takes no argument. This class
 * leaves the binding unread.
 */
public class InputWindowClickListener extends b_2 {
    public final RoomInputWindow_ViewBinding binding;
    public final RoomInputWindow window;

    public InputWindowClickListener(RoomInputWindow_ViewBinding binding, RoomInputWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void a(View v) {
        window.onViewClicked();
    }
}
