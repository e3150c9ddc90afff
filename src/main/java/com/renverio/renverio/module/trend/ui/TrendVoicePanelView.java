/*
 * A panel that shows a voice post's author avatar and spins a disc while that voice plays in
 * TrendVoiceService. setVoiceData stores the voice, copies it into a trend object the service can
 * play, loads the avatar and matches the disc to the service's current state. Afterwards, player
 * events from the app event bus start or pause the spin when their URL contains this voice.
 * Clicking the play icon asks the service to play. Call release when the view is done, since it
 * stops listening and ends the animation.
 */
package com.renverio.renverio.module.trend.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.service.TrendVoiceService;

import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class TrendVoicePanelView extends FrameLayout {


    public ImageView mIvAvatar;
    public ImageView mIvPlayState;
    public FrameLayout mLayoutCd;
    /**
     * One full turn every 20 seconds, linear and repeating forever, so it stops only when paused
     * or ended.
     */
    public ObjectAnimator cdAnimator;
    public CompositeDisposable disposables;
    public VoiceBean voiceBean;
    public TrendListBean.TrendBean trendBean;

    public TrendVoicePanelView(Context context) {
        this(context, null);
    }

    public TrendVoicePanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendVoicePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_trend_voice_panel, this, true);
        // Views must be bound before initialize, because the animator targets mLayoutCd.
        ButterKnife.bind(this);
        initialize();
    }


    public final void initialize() {
        disposables = new CompositeDisposable();
        initAnimator();
        subscribeEvents();
    }

    public final void initAnimator() {
        cdAnimator = ObjectAnimator.ofFloat(mLayoutCd, "rotation", 0f, 360f);
        cdAnimator.setDuration(20 * 1000);
        cdAnimator.setInterpolator(new LinearInterpolator());
        cdAnimator.setRepeatCount(ObjectAnimator.INFINITE);

    }

    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            String url = event.getData();
                            // Matching is by substring, so the event URL may be a longer form of
                            // this voice's address; with no voice set, nothing reacts.
                            if (voiceBean != null && !TextUtils.isEmpty(voiceBean.getVoice()) && url.contains(voiceBean.getVoice())) {
                                pauseRotation();
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            url = event.getData();
                            if (voiceBean != null && !TextUtils.isEmpty(voiceBean.getVoice()) && url.contains(voiceBean.getVoice())) {
                                startRotation();
                            }
                            break;
                        default:
                            break;

                    }
                }
                , com.socks.library.KLog::e));

    }

    public void onViewClicked() {
        playVoice();
    }

    public final void startRotation() {
        mIvPlayState.setSelected(true);

        // Resuming keeps the current angle; start would restart from 0 degrees, so it is used only
        // when the animator is not paused.
        if (cdAnimator.isPaused()) {
            cdAnimator.resume();
        } else {
            cdAnimator.start();
        }

    }

    public final void pauseRotation() {
        mIvPlayState.setSelected(false);

        if (cdAnimator.isRunning()) {
            cdAnimator.pause();

        }
    }

    public void playVoice() {
        // Refuses to play until setVoiceData has supplied a trend with a user and a voice, and
        // shows a loading message instead.
        if (trendBean == null || trendBean.getUserData() == null || TextUtils.isEmpty(trendBean.getVoice())) {
            ToastUtils.show("数据加载中");
            return;
        }
        TrendVoiceService.play(getContext(), trendBean);

    }

    public void setVoiceData(VoiceBean bean) {
        this.voiceBean = bean;
        // A new trend object is built on each call, carrying the id, content, voice, length and
        // user copied from the voice.
        trendBean = new TrendListBean.TrendBean();
        trendBean.set_id(voiceBean.get_id());
        trendBean.setContent(voiceBean.getContent());
        trendBean.setVoice(voiceBean.getVoice());
        trendBean.setVoiceSeconds(voiceBean.getVoiceSeconds());
        trendBean.setUserData(voiceBean.getUserData());

        UserInfoBean userData = voiceBean.getUserData();
        if (userData != null) {
            ImageLoader.load(getContext(), ImageUrlUtils.getAvatarUrl(userData.getHead()), mIvAvatar);
        }
        TrendListBean.TrendBean currentTrend = TrendVoiceService.getCurrentTrend();
        // The disc spins only if the service is playing a trend with this same id; otherwise it is
        // paused, so a panel showing a different voice stays still.
        if (currentTrend != null && TrendVoiceService.isPlaying() && TextUtils.equals(currentTrend.get_id(), voiceBean.get_id())) {
            startRotation();
        } else {
            pauseRotation();
        }
    }


    public VoiceBean getVoiceBean() {
        return voiceBean;
    }

    public void release() {
        if (disposables != null) {
            disposables.dispose();
        }
        // After dispose the composite cancels anything added later, so the view stops following
        // player events; end stops the spin.
        cdAnimator.end();
    }
}
