/*
 * Plays an SVGA animation in a seat view. loadVideo resets the view, loads the item through
 * SvgaCache at the view's measured size, starts it, and schedules a reset one minute later. Every
 * pending load and timer is held in one CompositeDisposable, so a reset or a detach cancels them
 * together. Attaching again supplies a fresh container.
 */
package com.renverio.renverio.module.room.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import app.room.effect.SeatVideoEffect;
import app.session.SvgaCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RoomSeatLiaoView extends SVGAImageView {

    public String videoUrl;

    public String sourceTag;

    public CompositeDisposable disposables = new CompositeDisposable();

    public RoomSeatLiaoView(Context context) {
        this(context, null);
    }

    public RoomSeatLiaoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults to endless looping and to clearing the frame on detach or stop; loadVideo overrides
     * the loop count and clear-on-stop on each call.
     */
    public RoomSeatLiaoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //默认一直播放，播放后清除
        setLoops(-1);
        setClearsAfterDetached(true);
        setClearsAfterStop(true);

        setCallback(new SeatVideoEffect(this));
    }

    public static String getSourceTag(RoomSeatLiaoView view) {
        return view.sourceTag;
    }

    public static CompositeDisposable getDisposables(RoomSeatLiaoView view) {
        return view.disposables;
    }

    /**
     * Disposing also cancels the pending 60-second timer. A new container is needed because a
     * disposed CompositeDisposable disposes anything added to it later.
     */
    public void reset() {
        //清除之前的视频
        stopAnimation(true);
        videoUrl = null;
        sourceTag = null;
        //清空之前的延迟回调
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces the container that onDetachedFromWindow disposed, so work added after
        // reattaching is kept instead of being cancelled at once.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void loadVideo(String videoUrl, String sourceTag) {
        // Cancels any earlier load and timer first, so a late result for a previous URL cannot
        // replace this one.
        reset();

        this.videoUrl = videoUrl;
        this.sourceTag = sourceTag;
        //循环播放
        if (TextUtils.isEmpty(sourceTag)) {
            setLoops(-1);
            setClearsAfterStop(true);
            disposables.add(SvgaCache.getInstance().loadCached(this.videoUrl, getMeasuredWidth(), getMeasuredHeight()).subscribe(item -> {
                setVideoItem(item);
                startAnimation();
            }, (Consumer<Throwable>) Throwable::printStackTrace));
        } else {//单次播放
            setClearsAfterStop(false);
            setLoops(1);
            disposables.add(SvgaCache.getInstance().loadCached(this.videoUrl, getMeasuredWidth(), getMeasuredHeight()).subscribe(item -> {
                setVideoItem(item);
                startAnimation();
            }, (Consumer<Throwable>) Throwable::printStackTrace));
        }

        //60秒后重置
        runDelayed(this::reset, 1000 * 60);
    }

    /**
     * The delay runs off the main thread and the action is switched back to the main thread. If
     * this is called after a detach has disposed the container, the timer is cancelled at once.
     */
    public void runDelayed(Runnable run, long time) {
        disposables.add(Observable.just(run)
                .delay(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, (Consumer<Throwable>) Throwable::printStackTrace));
    }
}
