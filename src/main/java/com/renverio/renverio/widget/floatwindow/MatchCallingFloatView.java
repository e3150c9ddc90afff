/*
 * A floating panel for an incoming matched voice call. show() stores the peer account and starts a
 * ringtone and looping vibration when the user's call-remind setting is on. About 1.5 s after each
 * size change, the tip text slides out and a hang-up hint slides in. The call ends when the
 * connect button is tapped, on a right swipe, on any status-observer callback, or on an event-bus
 * notice with state 12 for this account. Each path goes through hide(), which drops the listeners,
 * silences the alerts and slides the view off to the right.
 */
package com.renverio.renverio.widget.floatwindow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nimlib.sdk.Observer;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventAvchatBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.callback.NoOpRequestCallback;
import app.session.SessionManager;
import app.family.api.ChatDataRepository;
import app.chat.input.ImNotificationManager;
import app.chat.input.audio.RingPlayer;
import app.flow.floatwindow.MatchCallDismissListener;
import app.flow.floatwindow.TipHideAnimationListener;
import app.observer.StatusObserverRegistry;
import app.util.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Description: 匹配音视频悬浮窗
 */
public class MatchCallingFloatView extends FrameLayout {

    /**
     * These five view fields are filled by MatchCallingFloatView_ViewBinding during
     * ButterKnife.bind in init and set to null on unbind.
     */
    public TextView mTvTipHangup;
    public ImageView mIvAnim;
    public LinearLayout mLayoutTipHangup;
    public TextView mTvTip;
    public Button mBtnConnect;

    /**
     * Minimum rightward travel, in pixels, for the swipe that rejects the call.
     */
    public int touchSlop;

    public float downX;

    /**
     * Holds the event-bus subscription; it is disposed in hide.
     */
    public CompositeDisposable disposable;

    /**
     * Set only when call-remind is on, which is why stopVibrate checks it for null.
     */
    public Vibrator vibrator;

    /**
     * Peer account from show(), used for notifications, the match request and event filtering.
     */
    public String account;

    public RingPlayer ringPlayer;

    /**
     * Any status callback sends call-state code 14 for this account and dismisses the panel.
     */
    public Observer<Integer> statusObserver = status -> {
        ImNotificationManager.getInstance().sendCallStateNotification(account,
            14, new NoOpRequestCallback());
        hide();

    };

    public MatchCallingFloatView(Context context) {
        this(context, null);
    }

    public MatchCallingFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCallingFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The disposable must exist before registerListeners adds to it, and inflate and bind must run
     * before any view field is used. Listeners are live from construction, before show() sets
     * account.
     */
    public final void init() {
        touchSlop = ViewConfiguration.get(getContext())
            .getScaledTouchSlop();
        disposable = new CompositeDisposable();
        LayoutInflater.from(getContext())
            .inflate(R.layout.layout_float_matched, this, true);
        ButterKnife.bind(this);
        registerListeners(true);
    }


    public MatchCallingFloatView show(String account) {
        this.account = account;
        startRing();
        startVibrate();
        return this;
    }

    /**
     * Runs only when a session user exists. Result and error are both ignored, so a failure
     * neither crashes nor reaches the user.
     */
    public final void sendMatchRequest() {
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        if (user != null) {
            String sign = "";
            ChatDataRepository.getInstance().submitInfo(account,
                user.get_id(), -1L, user.get_id(), "voiceMatch", sign)
                .subscribe(result -> {
                }, throwable -> {
                });
        }
    }


    public final void startRing() {
        // The player is created once and reused; it rings only when call-remind is enabled.
        if (ringPlayer == null) {
            ringPlayer = new RingPlayer();
        }
        if (SessionManager.getInstance().getUserSetting().isCallRemind()) {
            ringPlayer.play(RingPlayer.RingerTypeEnum.RING);
        }

    }

    public final void startVibrate() {
        if (SessionManager.getInstance().getUserSetting().isCallRemind()) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Alternating off and on times in milliseconds, starting with a 1000 ms wait. Repeat
            // index 0 loops the whole pattern until cancel().
            long[] pattern = {1000, 1500, 500, 1000};
            vibrator.vibrate(pattern, 0);
        }
    }

    public final void stopRing() {
        if (ringPlayer != null) {
            ringPlayer.stop();
        }
    }

    public final void stopVibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs 1.5 s after every size change. The cast requires the image's drawable to be an
        // AnimationDrawable.
        mLayoutTipHangup.postDelayed(() -> {
                Animation tipAnimationIn = AnimationUtils.makeInAnimation(getContext(), true);
                tipAnimationIn.setDuration(500);
                mLayoutTipHangup.setAnimation(tipAnimationIn);
                mLayoutTipHangup.setVisibility(View.VISIBLE);
                tipAnimationIn.start();

                Animation tipAnimationOut = AnimationUtils.makeOutAnimation(getContext(), true);
                mTvTip.setAnimation(tipAnimationOut);
                tipAnimationOut.setDuration(500);
                tipAnimationOut.setAnimationListener(new TipHideAnimationListener(this));
                tipAnimationOut.start();

                ((AnimationDrawable) mIvAnim.getDrawable()).start();
            }
            , 1500
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen X, so the panel's own movement does not skew the distance.
        float currentX = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                break;
            case MotionEvent.ACTION_UP:
                // swiping right past the touch slop dismisses the call
                if (currentX - downX > touchSlop) {
                    // Sends call-state code 13 for this account, then submits the match request
                    // before hiding.
                    ImNotificationManager.getInstance()
                        .sendCallStateNotification(account, 13, new
                            NoOpRequestCallback());
                    sendMatchRequest();
                    hide();
                }
                break;
            default:
                break;
        }
        // Consuming every event, DOWN included, is what makes the UP reach here. With slop 24, a
        // down at 100 and up at 130 moves 30 and dismisses; leftward or short moves do nothing.
        return true;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.m_btn_connect) {
            // The chat starts only when an account is set, but the panel hides either way.
            if (!TextUtils.isEmpty(account)) {
                App.getInstance()
                    .startMatchedChat(account, true, true, false);
            }
            hide();
        }
    }

    /**
     * true registers the status observer and subscribes to events on the main thread; false
     * unregisters the observer and disposes the subscription.
     */
    public final void registerListeners(boolean register) {
        StatusObserverRegistry.getInstance()
            .register(statusObserver, register);
        if (register) {
            disposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG":
                            EventAvchatBean bean = event.getData();
                            // This local shadows the field; the comparison uses this.account.
                            String account = bean.getTargetAccount();
                            if (!TextUtils.isEmpty(account) && account.equals(this.account) &&
                                bean
                                    .getState() == 12) {
                                hide();
                            }
                            break;
                    }
                }));
        } else {
            // A disposed CompositeDisposable disposes anything added later, so registering again
            // after hide would not keep a subscription.
            disposable.dispose();
        }

    }

    /**
     * Listeners are dropped first, so status and event-bus triggers stop reaching the panel during
     * the 700 ms slide. The panel moves right by its own width.
     */
    public final void hide() {
        registerListeners(false);
        stopRing();
        stopVibrate();
        animate().translationX(getWidth())
            .setDuration(700)
            .setListener(new MatchCallDismissListener(this))
            .start();
    }
}
