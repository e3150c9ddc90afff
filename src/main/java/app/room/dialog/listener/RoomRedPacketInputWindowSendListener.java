/*
 * Routes debounced clicks on the send control of the red packet input window to the window's
 * onSendClicked.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomRedPacketInputWindowSendListener extends DebouncingOnClickListener {
    public final RoomRedPacketInputWindow_ViewBinding viewBinding;
    public final RoomRedPacketInputWindow window;


    public RoomRedPacketInputWindowSendListener(RoomRedPacketInputWindow_ViewBinding viewBinding, RoomRedPacketInputWindow window) {
        super();

        this.viewBinding = viewBinding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        // Because the base class debounces, a quick double tap on send reaches onSendClicked only
        // once.
        window.onSendClicked();
    }
}
