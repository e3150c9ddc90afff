package app.flow.floatwindow;

import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;

/**
 * Drag events of a FloatingMagnetView: a drag begins, a touch ends without a drag (a tap), and a
 * drag is released at the given raw y position.
 */
public interface MagnetListener {

    void onDragStart(FloatingMagnetView view);

    void onDragEnd(FloatingMagnetView view);

    void onEdgeHit(FloatingMagnetView view, float edgeHit);
}
