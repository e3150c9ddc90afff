package app.dlna;

import com.renverio.renverio.dlna.SJMediaRenderer;

public class LastChangePushThread extends Thread {

    public final SJMediaRenderer renderer;

    public LastChangePushThread(SJMediaRenderer renderer) {
        this.renderer = renderer;
    }


    @Override
    public void run() {
        try {
            while (true) {
                renderer.listener.fireLastChange();
                Thread.sleep(500);
            }
        } catch (Exception ex) {
            g.y.a.a_2.b("CpddMediaRenderer", new Object[]{"runLastChangePushThread ex", ex});
        }
    }
}
