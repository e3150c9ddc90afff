package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;

import g.u.a.f_2;

/**
 * Only b acts: it removes the stored view from layout.mLayoutRain. Every other callback is empty.
 */
public class RainViewCallback implements f_2 {

    public final RedPacketLayout layout;
    public final View view;

    public RainViewCallback(RedPacketLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void a(int position, double probability) {

    }

    @Override
    public void a() {

    }

    @Override
    public void b() {
        layout.mLayoutRain.removeView(view);
    }

    @Override
    public void onPause() {

    }
}
