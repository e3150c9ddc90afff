/*
 * Floating badge for the trend voice player that shows the current speaker's avatar, an animated
 * indicator and a circular progress ring. It subscribes to Event objects on the app event bus,
 * observed on the main thread, and reacts to start, stop, complete and progress events. The
 * current trend comes from TrendVoiceService rather than from the events. Start and stop each
 * schedule one delayed message on a main-looper handler, after clearing anything still pending.
 * The subscription is made in initView, dropped on detach and remade on the next attach.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.CircleBorderProgress;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.trend.callback.TrendPlayerFloatHandler;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 语音播放机悬浮窗
 */
public class TrendPlayerFloatView extends FrameLayout {
    public ImageView mIvAvatar;
    public IndicatorView mIndicator;
    public CircleBorderProgress mProgress;

    public TrendListBean.TrendBean trend;
    public CompositeDisposable disposable;
    public Handler handler;
    /**
     * Set only by updateInfo; start events call updateInfo with the current value, so the mode
     * stays as last passed in from outside.
     */
    public boolean isVoiceMode;

    public TrendPlayerFloatView(Context context) {
        this(context, null);
    }

    public TrendPlayerFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendPlayerFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_trend_player_float_view, this, true);
        ButterKnife.bind(this);

        disposable = new CompositeDisposable();
        // The handler and subscription are created in the constructor, so events are handled even
        // before the view is attached.
        handler = new TrendPlayerFloatHandler(this, Looper.getMainLooper());
        subscribeEvents();
    }

    public final void subscribeEvents() {
        // Stream errors are only printed; an error ends the subscription, and no further events
        // are handled until the view is detached and attached again.
        disposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            // 开始播放语音
                            updateInfo(isVoiceMode);
                            mIndicator.startAnimation();
                            // Clearing first means only the message from the latest start or stop
                            // is pending. For example, a stop 1 second after a start cancels the
                            // start's message 0 and leaves message 1 due 3 seconds after the stop.
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessageDelayed(0, 3000L);
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                            mIndicator.stopAnimation();
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessageDelayed(1, 3000L);
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_PROGRESS":
                            EventMusicBean data = event.getData();
                            // Multiplying by 1f forces float division, so the ring gets a
                            // fraction: a progress of 15 against a duration of 60 sets 0.25. A
                            // duration of 0 gives Infinity or NaN.
                            mProgress.setProgress(data.getProgress() * 1f / TrendVoiceService.getDuration());
                            break;
                    }
                }, Throwable::printStackTrace));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_avatar) {
            if (isVoiceMode) {
                // With no current trend, a null bean is still passed to the voice home route.
                VoiceBean bean = null;
                if (trend != null) {
                    bean = new VoiceBean();
                    bean.set_id(trend.get_id());
                    bean.setContent(trend.getContent());
                    bean.setVoice(trend.getVoice());
                    bean.setVoiceSeconds(trend.getVoiceSeconds());
                    bean.setUserData(trend.getUserData());
                }
                ARouter.getInstance().build("/trend/voice/home")
                        .withParcelable("EXTRA_TREND_VOICE_DATA", bean)
                        .navigation();
            } else if (trend != null) {
                ARouter.getInstance()
                        .build("/trend/detail")
                        .withString("trendId", trend.get_id())
                        .navigation();
            }
        }
    }

    public void updateInfo(boolean isVoiceMode) {
        this.isVoiceMode = isVoiceMode;
        // Reads the trend from the service on each call, so the avatar follows whatever
        // TrendVoiceService reports as current; the image is reloaded only when both the trend and
        // its user data exist.
        this.trend = TrendVoiceService.getCurrentTrend();
        if (this.trend != null && this.trend.getUserData() != null) {
            ImageLoader.load(this.getContext(),
                    ImageUrlUtils.getAvatarUrl(this.trend.getUserData().getHead()),
                    mIvAvatar);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribed, so the first attach finds one entry and skips this.
        // After a detach has cleared the set, the size is 0 and the subscription is made again.
        if (disposable.size() == 0) {
            subscribeEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear() rather than dispose() leaves the set usable, which lets onAttachedToWindow add a
        // new subscription; pending delayed messages are dropped as well.
        disposable.clear();
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void fadeOut() {
        // Plays the fade-out animation on this view.
        YoYo.with(Techniques.FadeOut)
                .playOn(this);
    }
}
