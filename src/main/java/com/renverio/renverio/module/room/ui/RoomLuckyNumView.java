/*
 * A badge that rolls through random numbers and then settles on a given number. start() fills a
 * pool of 50 random values followed by the final number and starts the ticker. The ticker emits
 * every 64 ms for 3000 / 64 = 46 ticks and shows numbers[tick % size] with short slide animations.
 * On completion it shows luckyNum, runs the callback, and after another 3000 ms hands the view to
 * HideLuckyNumTask. All timers live in one CompositeDisposable that is disposed on detach and
 * recreated on attach.
 */
package com.renverio.renverio.module.room.ui;


import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import app.callback.VoidCallback;

import app.shared.common.module.room.ui.HideLuckyNumTask;
import app.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 随机数字视图
 */
public class RoomLuckyNumView extends FrameLayout {

    public TextSwitcher numberSwitcher;
    public Context context;
    //持续时间
    public int durationMs = 3000;
    //滚动耗时是3000ms,隐藏耗时是3000ms;
    public int hideDelayMs = 3000;
    /**
     * Also used as the in and out animation duration, so each number change finishes its animation
     * just as the next tick arrives.
     */
    public int intervalMs = 64;
    /**
     * Pool of rolling values. Only the first 46 are ever shown, because tick runs from 0 to 45 and
     * the pool holds 51 entries.
     */
    public List<Integer> numbers = new ArrayList<>();
    public VoidCallback callback;
    /**
     * Final value shown when the ticker completes; set by start().
     */
    public int luckyNum;
    public CompositeDisposable disposables;

    public RoomLuckyNumView(Context context) {
        this(context, null);
    }

    public RoomLuckyNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLuckyNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.disposables = new CompositeDisposable();
        // Wrap-content params on the view itself; the badge size comes from the background image
        // dimensions set in initView.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
    }

    public final void initView() {
        ImageView bgView = new ImageView(context);
        bgView.setImageResource(R.mipmap.ic_room_lucky_num_view_5);
        // The background image fixes the badge size, and the number switcher is centred
        // horizontally over it.
        addView(bgView, getResources().getDimensionPixelOffset(R.dimen.dimen_lucky_layout_size), getResources().getDimensionPixelOffset(R.dimen.dp_36));

        numberSwitcher = new TextSwitcher(context);
        // The factory creates the two TextViews that TextSwitcher alternates between, so both get
        // the same bold, centred style.
        numberSwitcher.setFactory(() -> {
            final TextView itemNumberTv = new TextView(context);
            itemNumberTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
            itemNumberTv.setTextColor(getResources().getColor(R.color.color_text_color));
            itemNumberTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            itemNumberTv.setGravity(Gravity.CENTER);
            return itemNumberTv;
        });

        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.number_in_up);
        animIn.setDuration(intervalMs);
        numberSwitcher.setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_up);
        animOut.setDuration(intervalMs);
        numberSwitcher.setOutAnimation(animOut);
        FrameLayout.LayoutParams numberParams = new LayoutParams(-2, -2);
        numberParams.gravity = Gravity.CENTER_HORIZONTAL;
        numberParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_top_margin);
        addView(numberSwitcher, numberParams);
    }

    public final void startTicker() {
        // take(46) ends the stream after about 2.9 s. The completion callback then shows luckyNum,
        // runs the callback and starts the dismiss timer.
        disposables.add(Observable.interval(intervalMs, TimeUnit.MILLISECONDS)
                .take(durationMs / intervalMs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) tick -> {
                    numberSwitcher.setText(String.valueOf(numbers.get((int) (tick % numbers.size()))));
                }, (Consumer<Throwable>) Throwable::printStackTrace, () -> {
                    numberSwitcher.setText(String.valueOf(luckyNum));
                    if (callback != null) {
                        callback.execute();
                    }
                    scheduleDismiss();
                }));
    }

    @Override
    public void onAttachedToWindow() {
        // A disposed CompositeDisposable cannot be reused, so re-attaching creates a fresh one.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching stops any running ticker and pending dismiss.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Each random value falls in [offsetRange, originNumber). For example, 1 and 100 give values
     * from 1 to 99. originNumber must be greater than offsetRange, or nextInt throws.
     */
    public void start(int offsetRange, int originNumber, int startNumber) {
        numbers.clear();
        // clear() cancels a ticker or dismiss still running from an earlier start, but keeps the
        // container usable for the new ticker.
        disposables.clear();
        Random random = new Random();
        for (int i = 0; i < 50; i++) {
            int tempValue = random.nextInt(originNumber - offsetRange) + offsetRange;
            numbers.add(tempValue);
        }
        numbers.add(startNumber);
        luckyNum = startNumber;
        startTicker();
    }

    /**
     * Runs the hide step hideDelayMs after the ticker completes, on the main thread, through
     * ViewUtils.runWithView.
     */
    public final void scheduleDismiss() {
        disposables.add(Observable.just("")
                .delay(hideDelayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unused -> {
                    ViewUtils.runWithView(this, new HideLuckyNumTask(this));
                }));
    }

    /**
     * Run on the main thread once the rolling ends, before the dismiss delay starts; returns this
     * for chaining.
     */
    public RoomLuckyNumView setCallback(VoidCallback callback) {
        this.callback = callback;
        return this;
    }

}
