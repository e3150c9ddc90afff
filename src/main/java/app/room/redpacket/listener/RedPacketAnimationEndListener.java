/*
 * Clears RedPacketLayout's recycledViews list when an animation on the layout ends.
 */
package app.room.redpacket.listener;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;

import app.callback.AnimationListenerBase;

public class RedPacketAnimationEndListener
        extends AnimationListenerBase {
    public final RedPacketLayout layout;

    public RedPacketAnimationEndListener(RedPacketLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The list is cleared only while the layout's parent is a ViewGroup; a layout with no
        // parent keeps its recycled views.
        if (layout.getParent() instanceof ViewGroup) {
            layout.recycledViews.clear();
        }
    }
}
