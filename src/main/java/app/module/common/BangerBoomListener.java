package app.module.common;

import com.renverio.renverio.widget.BangerView;

import g.u.a.f_2;

public class BangerBoomListener implements f_2 {
    public final BangerView view;

    public BangerBoomListener(BangerView view) {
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

    /**
     * Only this callback acts; the other three do nothing.
     */
    @Override
    public void b() {
        view.mSvgaBoom.e();
    }
}
