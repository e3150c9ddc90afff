/*
 * Forwards debounced clicks on a view of the red packet input window to the window's argument-free
 * onViewClicked.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomRedPacketInputWindowClickListener extends DebouncingOnClickListener {
    public final RoomRedPacketInputWindow_ViewBinding viewBinding;
    public final RoomRedPacketInputWindow window;


    public RoomRedPacketInputWindowClickListener(RoomRedPacketInputWindow_ViewBinding viewBinding,
                                                 RoomRedPacketInputWindow window) {
        super();

        this.viewBinding = viewBinding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        // No view is passed, so the window's handler behaves identically for any view this
        // listener is attached to.
        window.onViewClicked();
    }
}
