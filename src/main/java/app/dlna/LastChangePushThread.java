/*
 * Thread that pushes the renderer's LastChange state by calling renderer.listener.fireLastChange()
 * every 500 ms in an endless loop.
 */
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
                // An interrupt during this sleep throws InterruptedException and ends the loop;
                // that, or any exception from fireLastChange, is logged and the thread exits.
                Thread.sleep(500);
            }
        } catch (Exception ex) {
            com.socks.library.KLog.e("CpddMediaRenderer", new Object[]{"runLastChangePushThread ex", ex});
        }
    }
}
