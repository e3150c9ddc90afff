package app.module.common;

import com.renverio.renverio.widget.BangerView;

import g.u.a.f_2;

public class BangerCallbackListener implements f_2 {
    public final BangerView view;

    public BangerCallbackListener(BangerView view) {
        this.view = view;
    }

    @Override
    public void a() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void a(int i, double v) {

    }

    @Override
    public void b() {
        // Notifies the end listener when b() fires; with no listener set, nothing happens.
        if (null != BangerView.getBangerEndListener(view)) {
            BangerView.getBangerEndListener(view).onBangerEnd(view);
        }
    }
}
