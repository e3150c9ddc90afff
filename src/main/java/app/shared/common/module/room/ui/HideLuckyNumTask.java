package app.shared.common.module.room.ui;

import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.module.room.ui.RoomLuckyNumView;

/**
 * Takes the lucky number roll off the room once it has been shown long enough.
 */
public class HideLuckyNumTask implements Runnable {
    public final RoomLuckyNumView view;

    public HideLuckyNumTask(RoomLuckyNumView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
