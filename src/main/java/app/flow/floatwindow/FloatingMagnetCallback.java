/*
 * Connects a floating magnet view's drag events to its window's parent view and builder settings.
 * Starting a drag shows the exit area, and ending a drag runs the builder's click listener. An
 * edge hit inside the exit area vibrates and runs the exit listener, and the exit area is hidden
 * after every edge hit.
 */
package app.flow.floatwindow;

import android.content.Context;
import android.os.Vibrator;

import com.renverio.renverio.App;
import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;
import com.renverio.renverio.widget.floatwindow.FloatingParentView;

public class FloatingMagnetCallback implements MagnetListener {
    public final FloatingParentView parent;
    public final FloatWindow host;
    public final FloatWindow.Builder builder;

    public FloatingMagnetCallback(FloatWindow host, FloatingParentView parent, FloatWindow.Builder builder) {
        this.host = host;
        this.parent = parent;
        this.builder = builder;
    }

    @Override
    public void onDragStart(FloatingMagnetView view) {
        parent.setExitAreaVisible(true);
    }

    @Override
    public void onDragEnd(FloatingMagnetView view) {
        if (FloatWindow.Builder.getOnClickListener(builder) != null) {
            FloatWindow.Builder.getOnClickListener(builder).execute();
        }
    }

    @Override
    public void onEdgeHit(FloatingMagnetView view, float edgeHit) {
        // The vibration lasts 10 ms. Both listeners are optional and are skipped when unset.
        if (parent.isInExitArea(edgeHit)) {
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(10);
            }

            if (FloatWindow.Builder.getOnExitListener(builder) != null) {
                FloatWindow.Builder.getOnExitListener(builder).execute();
            }
        }
        parent.setExitAreaVisible(false);
    }
}
