package app.effect;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renverio.renverio.widget.MountView;

/**
 * 座驾特效预览：在页面之上播放一个座驾入场动画，同一时间只有一个
 */
public class MountEffectPlayer {
    private static final MountEffectPlayer INSTANCE = new MountEffectPlayer();

    private MountView mountView;

    public static MountEffectPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Stops a mount that is still playing and drives the new one in over the activity's content,
     * with text drawn on it.
     */
    public void play(Activity activity, String url, String text) {
        stop();
        ViewGroup content = activity.findViewById(android.R.id.content);
        mountView = new MountView(activity);
        content.addView(mountView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mountView.showMount(url, text);
    }

    public void stop() {
        if (mountView != null) {
            mountView.removeSelf();
            mountView = null;
        }
    }
}
