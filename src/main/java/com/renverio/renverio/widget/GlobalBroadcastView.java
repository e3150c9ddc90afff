/*
 * Shows queued broadcast messages one at a time at the top of the screen, below the status bar.
 * addBroadcast queues a message and shows it at once if nothing is on screen. showBroadcast sets
 * the icon and text, plays the in-animation and schedules showNext after the message's duration.
 * showNext plays the out-animation, then shows the next queued item, or clears the current one and
 * calls the finish listener. Tapping the jump area opens the linked target and skips ahead; all
 * timing runs on the app's main handler.
 */
package com.renverio.renverio.widget;

import com.renverio.renverio.R;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.GlobalBroadcast;

import app.callback.VoidCallback;
import app.session.RoomRouter;
import app.util.ImageLoader;
import app.util.ResourceUtils;
import com.common.log.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: GlobalBroadcastView
 * Description: 全站跑马灯
 */

public class GlobalBroadcastView extends FrameLayout {
    public ImageView mIvIcon;
    public MarqueTextView mTvMsg;
    public LinearLayout mLayoutView;

    public VoidCallback finishListener;
    /**
     * Non-null while a message is on screen or animating out; addBroadcast treats null as idle and
     * starts showing at once.
     */
    public GlobalBroadcast currentBroadcast;
    /**
     * Pending messages in arrival order; index 0 is shown next.
     */
    public List<GlobalBroadcast> broadcastQueue = new ArrayList<>();
    /**
     * Held as one instance so a click can remove exactly this pending callback from the handler.
     */
    private final Runnable showNextRunnable = this::showNext;

    public GlobalBroadcastView setListener(VoidCallback l) {
        finishListener = l;
        return this;
    }

    public GlobalBroadcastView(Context context) {
        this(context, null);
    }

    public GlobalBroadcastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalBroadcastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin places the banner just below the status bar.
        marginLayoutParams.topMargin = ResourceUtils.getStatusBarHeight(context);
        setLayoutParams(marginLayoutParams);
        LayoutInflater.from(context).inflate(R.layout.view_global_broadcast, this);
        ButterKnife.bind(this);
    }

    /**
     * E.g. adding A while idle shows A at once and leaves the queue empty; adding B while A is
     * showing only queues B, which appears after A's timer and out-animation.
     */
    public void addBroadcast(GlobalBroadcast broadcast) {
        broadcastQueue.add(broadcast);
        if (null == currentBroadcast) {
            showBroadcast(broadcastQueue.remove(0));
        }
    }

    public final void showBroadcast(GlobalBroadcast broadcast) {
        Logger.log("_______________:" + broadcast.getMsg());
        currentBroadcast = broadcast;
        if (currentBroadcast.isCircleIcon()) {
            ImageLoader.loadCircleImage(getContext(), currentBroadcast.getIcon(), mIvIcon);
        } else {
            ImageLoader.loadImage(getContext(), currentBroadcast.getIcon(), mIvIcon);
        }
        mTvMsg.setTextWithDelay(currentBroadcast.getMsg());
        // The jump area is shown only when the message carries a jump target, so only then can
        // onViewClicked be reached.
        mLayoutView.setVisibility(null == currentBroadcast.getJump() ? View.GONE : View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.broadcast_in);
        // Fill-after keeps the view at the animation's end state instead of snapping back.
        animation.setFillAfter(true);
        startAnimation(animation);
        // The duration is multiplied by 1000 to give handler milliseconds, e.g. 5 gives 5000 ms.
        App.getMainHandler().postDelayed(showNextRunnable, broadcast.getDuration() * 1000);
    }

    public final void showNext() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.broadcast_out);
        animation.setFillAfter(true);
        startAnimation(animation);
        // The next step waits for the out-animation's own duration. currentBroadcast stays set
        // until then, so broadcasts added in the meantime are only queued.
        App.getMainHandler().postDelayed(() -> {
            try {
                // An empty queue returns the view to idle and notifies the listener; any exception
                // thrown in this step is swallowed.
                if (broadcastQueue.isEmpty()) {
                    currentBroadcast = null;
                    if (null != finishListener) finishListener.execute();
                } else {
                    showBroadcast(broadcastQueue.remove(0));
                }
            } catch (Exception ignore) {
            }
        }, animation.getDuration());
    }


    /**
     * A trend id takes priority over a room id. If the jump has neither, nothing opens, but the
     * message is still skipped.
     */
    public void onViewClicked() {
        if (null != currentBroadcast && null != currentBroadcast.getJump()) {
            GlobalBroadcast.Jump jump = currentBroadcast.getJump();
            if (!TextUtils.isEmpty(jump.getDtid())) {
                Postcard postcard = ARouter.getInstance().build("/trend/detail")
                        .withString("trendId", jump.getDtid());
                // With an Activity context the route is started through that Activity with request
                // code 0; otherwise it is started without one.
                if (getContext() instanceof Activity) {
                    postcard.navigation(((Activity) getContext()), 0);
                } else {
                    postcard.navigation();
                }
            } else if (!TextUtils.isEmpty(jump.getRoomId())) {
                RoomRouter.getInstance().joinRoom(getContext(), jump.getRoomType(), jump.getRoomId());
            }
            // The pending timer is removed first so showNext does not run twice for the same
            // message.
            App.getMainHandler().removeCallbacks(showNextRunnable);
            showNext();
        }
    }

    /**
     * Drops only pending messages; the one on screen still runs its course, and then the view goes
     * idle and the listener is called.
     */
    public void clearQueue() {
        broadcastQueue.clear();
    }
}
