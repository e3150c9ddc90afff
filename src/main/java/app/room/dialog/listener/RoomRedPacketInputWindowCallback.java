package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;

import g.k.a.a.b.a.c_2;
import g.k.a.a.e.b.a_2;

/**
 * Callback for the red packet input window. Only a() acts; the other methods do nothing.
 */
public class RoomRedPacketInputWindowCallback implements c_2 {
    public final RoomRedPacketInputWindow window;


    public RoomRedPacketInputWindowCallback(RoomRedPacketInputWindow window) {

        this.window = window;
    }

    /**
     * Dismisses the window. No other callback changes it.
     */
    @Override
    public void a() {
        window.dismiss();
    }

    @Override
    public void b() {

    }

    @Override
    public void a(a_2 displayable) {

    }

    @Override
    public void a(a_2 displayable, boolean flag, int i2, int i3, int i4, int i5) {

    }
}
