/*
 * Passes each debounced click to RoomInputWindow.onViewClicked, which takes no view argument.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class InputWindowClickListener extends DebouncingOnClickListener {
    public final RoomInputWindow_ViewBinding binding;
    public final RoomInputWindow window;

    public InputWindowClickListener(RoomInputWindow_ViewBinding binding, RoomInputWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View v) {
        // Because no view is passed on, any view wired to this listener causes the same call.
        window.onViewClicked();
    }
}
