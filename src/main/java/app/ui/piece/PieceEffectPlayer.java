/*
 * A single process-wide player lays a full-size ImageView over an activity's content view and
 * swaps it between two image URLs on a main-thread Handler loop. pieceView and frameTask are the
 * state that play and stop share. Because play calls stop before anything else, one player never
 * keeps two overlays or two loops running.
 */
package app.ui.piece;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.ImageLoader;

/**
 * 挂件特效：在页面之上交替显示挂件的两张图，直到 stop；同一时间只有一个
 */
public class PieceEffectPlayer {
    private static final PieceEffectPlayer INSTANCE = new PieceEffectPlayer();
    private static final long FRAME_MS = 500L;

    /**
     * Bound to the main looper, so every re-posted frame runs on the UI thread; the first frame
     * runs on whatever thread calls play.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView pieceView;
    private Runnable frameTask;

    public static PieceEffectPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the piece over the activity's content, switching between its two images every half
     * second. A piece that is still showing is taken away first.
     */
    public void play(Activity activity, String url, String url2) {
        stop();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pieceView = view;
        frameTask = new Runnable() {
            // Starts false, so the first frame shows url, then url2, url, url2 and so on.
            boolean second;

            @Override
            public void run() {
                ImageLoader.load(activity, second ? url2 : url, view);
                second = !second;
                // The task re-posts itself, so the loop ends only when stop removes this exact
                // Runnable.
                handler.postDelayed(this, FRAME_MS);
            }
        };
        // Runs the first frame at once instead of waiting 500 ms.
        frameTask.run();
    }

    public void stop() {
        if (frameTask != null) {
            handler.removeCallbacks(frameTask);
            frameTask = null;
        }
        if (pieceView != null) {
            // The parent is null when the view was already taken out of its layout, so only an
            // attached view is removed.
            ViewGroup parent = (ViewGroup) pieceView.getParent();
            if (parent != null) {
                parent.removeView(pieceView);
            }
            pieceView = null;
        }
    }
}
