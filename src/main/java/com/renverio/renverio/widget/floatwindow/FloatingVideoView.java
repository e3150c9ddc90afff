/*
 * Holds a video room's player view in a small window, and lets it be closed or taken back to the
 * full room screen.
 */
package com.renverio.renverio.widget.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;

import app.flow.floatwindow.FloatWindowManager;
import app.util.EventBus;

/**
 * Float window that carries a video room's player while the room is left for another screen.
 */
public class FloatingVideoView extends FrameLayout {

    public FrameLayout mLayoutVideo;
    public ImageView mIvClose;
    public ImageView mIvExpand;

    public boolean isPublisher;

    public FloatingVideoView(Context context) {
        this(context, null);
    }

    public FloatingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_floating_video, this, true);
        // Bound after inflation, once the layout's views exist.
        ButterKnife.bind(this);
    }

    /**
     * Moves the player out of its room layout into this window.
     */
    public void show(View videoView, boolean isPublisher) {
        this.isPublisher = isPublisher;
        ViewParent parent = videoView.getParent();
        // isPublisher is updated even when the player is already here.
        if (parent == mLayoutVideo) {
            return;
        }
        // A view can have only one parent, so it is detached from its room layout before it is
        // added here.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
        mLayoutVideo.addView(videoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Posts the room exit event before the float window is dismissed.
                EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM"));
                FloatWindowManager.getInstance().dismissVideoPlaying();
                break;
            case R.id.iv_expand:
            case R.id.layout_video:
                // A publisher goes back to the publishing route; everyone else goes back to the
                // viewer route.
                ARouter.getInstance().build(isPublisher ? "/room/video/pub" : "/room/video").navigation();
                break;
            default:
                break;
        }
    }
}
