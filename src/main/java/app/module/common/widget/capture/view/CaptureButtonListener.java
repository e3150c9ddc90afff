/*
 * Relays each capture button event to the capture bar's own listener and keeps no reference to it,
 * reading it again from the layout through CaptureLayout.accessCaptureListener on every event. A
 * listener set or replaced after this relay is created therefore gets the events that follow, and
 * an event that arrives while none is set is dropped.
 */
package app.module.common.widget.capture.view;

import com.renverio.renverio.widget.CaptureButton;
import com.renverio.renverio.widget.capture.view.CaptureLayout;

/**
 * Passes the capture button's events on to the listener of the capture bar, when one is set.
 */
public class CaptureButtonListener implements CaptureButton.CaptureListener {
    public final CaptureLayout layout;

    public CaptureButtonListener(CaptureLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCaptureStart() {
        // The listener is read once into a local, so the null check and the call use the same
        // object even if the layout's field changes between them.
        CaptureButton.CaptureListener listener = CaptureLayout.accessCaptureListener(layout);
        if (listener != null) {
            listener.onCaptureStart();
        }
    }

    @Override
    public void onZoom(float deltaY) {
        CaptureButton.CaptureListener listener = CaptureLayout.accessCaptureListener(layout);
        if (listener != null) {
            listener.onZoom(deltaY);
        }
    }

    @Override
    public void onTooShort(long duration) {
        // The duration reaches the bar's listener unchanged; this relay makes no length decision
        // of its own.
        CaptureButton.CaptureListener listener = CaptureLayout.accessCaptureListener(layout);
        if (listener != null) {
            listener.onTooShort(duration);
        }
    }

    @Override
    public void onCaptureEnd() {
        CaptureButton.CaptureListener listener = CaptureLayout.accessCaptureListener(layout);
        if (listener != null) {
            listener.onCaptureEnd();
        }
    }

    @Override
    public void onRecordFinished(long duration) {
        CaptureButton.CaptureListener listener = CaptureLayout.accessCaptureListener(layout);
        if (listener != null) {
            listener.onRecordFinished(duration);
        }
    }
}
