/*
 * A full-screen overlay that runs a timed rain of tappable red-packet items, sends a grab request
 * when one is tapped, and then shows the outcome. start() resets the per-round state and begins a
 * 250 ms interval that feeds addRainItem with a countdown. Each item falls for a random time and
 * goes back to recycledViews when its animation ends. When the interval completes, onRainComplete
 * fades the overlay out if nothing was tapped, and otherwise shows the wait panel. A custom notice
 * with action 9 from the event bus whose ids match then calls showResult.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.RedPacketBean;

import app.room.socket.RoomRemoteManager;
import app.room.redpacket.listener.RainViewCallback;
import app.room.redpacket.listener.RedPacketAnimationEndListener;
import app.util.EventBus;
import app.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class RedPacketLayout extends FrameLayout implements View.OnClickListener {
    public FrameLayout mLayoutRain;
    public LinearLayout mLayoutWait;
    public TextView mTvResult;
    public ImageView mIvClose;
    public LinearLayout mLayoutResult;

    /**
     * These identify the current round. The notice handler compares the incoming bean against
     * both, so a result for another room or another packet is ignored.
     */
    public String roomId, redPacketId;

    /**
     * Pool of fallen item views. The end action pushes views onto the front and addRainItem takes
     * views from the front, so the view that finished most recently is reused first.
     */
    public LinkedList<View> recycledViews = new LinkedList<>();
    public CompositeDisposable disposables;
    /**
     * Used only to size the rain: start emits packetCount * 4 + 1 ticks.
     */
    public int packetCount;
    /**
     * Pixel size assigned by the view binding. It is the height above the top where each item
     * starts and the margin kept from the right edge.
     */
    public int mDp60;
    /**
     * Spec sizes recorded in onMeasure, which are zero before the first measure. addRainItem needs
     * rainWidth to be at least 3, because random.nextInt requires a positive bound.
     */
    public int rainWidth, rainHeight;
    /**
     * Set to true once any item is tapped in this round. onRainComplete uses it to choose between
     * closing the overlay and showing the wait panel.
     */
    public boolean requested;
    /**
     * Set when the wait panel appears. onClick lets a tap close the overlay from the wait state
     * only once more than 2000 ms have passed since then.
     */
    public long startTime;
    /**
     * Kept apart from the composite so that showResult and onRainComplete can stop the rain while
     * the event-bus subscription stays alive.
     */
    public Disposable timerSubscription;
    public Random random = new Random();

    public RedPacketLayout(Context context) {
        this(context, null);
    }

    public RedPacketLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(getResources().getColor(R.color.color_66000000));
        LayoutInflater.from(context).inflate(R.layout.layout_room_red_packet_rain, this);
        // The binding fills the view fields and mDp60, so it must run before init or anything that
        // touches those views.
        ButterKnife.bind(this);
        init();
    }

    public final void init() {
        disposables = new CompositeDisposable();
        setClickable(true);
        setFocusable(true);
        setOnClickListener(this);
        subscribeRedPacketEvents();
    }

    public final void subscribeRedPacketEvents() {
        disposables.add(EventBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                            // Any failure, such as a data object of another type or bad JSON, is
                            // caught here. An exception thrown from the handler would otherwise
                            // end the subscription, and no later results would arrive.
                            try {
                                EventCustomActionBean customNoticeBean = event.getData();
                                switch (customNoticeBean.getAction()) {
                                    // red packet result notice
                                    case 9:
                                        String json = customNoticeBean.getJson();
                                        RedPacketBean redPacketBean = App.getGson().fromJson(json, RedPacketBean.class);
                                        if (TextUtils.equals(redPacketBean.getRoomid(), roomId)
                                                && TextUtils.equals(redPacketBean.get_id(), redPacketId)) {
                                            showResult(redPacketBean.getCoin());
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }));
    }

    public void onViewClicked() {
        showCloseDialog();
    }

    /**
     * This disposes every subscription, including the event-bus one. A disposed
     * CompositeDisposable immediately disposes anything added to it afterwards, so a later start
     * on this instance would have its timer cancelled at once.
     */
    public void reset() {
        this.recycledViews.clear();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void start(String roomId, String redPacketId, int packetCount) {
        this.roomId = roomId;
        this.redPacketId = redPacketId;
        this.packetCount = packetCount;
        this.startTime = 0;
        this.requested = false;
        setVisibility(VISIBLE);
        mLayoutWait.setVisibility(INVISIBLE);
        mLayoutResult.setVisibility(INVISIBLE);
        ViewUtils.fadeIn(mLayoutRain);

        // one rain item every 250ms, counting down to zero
        final int totalCount = this.packetCount * 4;
        this.timerSubscription = Observable.interval(250, TimeUnit.MILLISECONDS)
                .take(totalCount + 1)
                .map(aLong -> totalCount - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> addRainItem(Integer.parseInt(aLong + "")), error -> com.socks.library.KLog.e(error), this::onRainComplete);
        disposables.add(timerSubscription);
    }

    public final void addRainItem(int count) {
        final View view;
        if (recycledViews.size() > 0) {
            view = recycledViews.removeFirst();
            ViewParent parent = view.getParent();
            // addView requires a view with no parent, so any leftover parent is detached first.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        } else {
            // Only newly inflated views get the callback and tap listener, and reused views keep
            // theirs. Every tapped item sends its own grab request.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_red_packet_rain, this, false);
            SVGAImageView ivRain = view.findViewById(R.id.iv_rain);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            ivRain.setCallback(new RainViewCallback(this, view));
            view.setOnClickListener((l) -> {
                openRedPacket();
                // Cancelling the fall means its withEndAction does not run, so this path does not
                // remove the view or push it back into recycledViews.
                view.animate().cancel();
                ivIcon.setVisibility(View.INVISIBLE);
                ivRain.startAnimation();
            });
        }

        // spread items over three columns, kept inside the right edge
        int stageWidth = rainWidth / 3;
        int posX = stageWidth * (count % 3) + random.nextInt(stageWidth);
        posX = posX > rainWidth - mDp60 ? rainWidth - mDp60 : posX;
        view.setVisibility(VISIBLE);
        view.setTranslationX(posX);
        view.setTranslationY(-mDp60);
        mLayoutRain.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each item falls from -mDp60 to rainHeight + mDp60, which leaves it fully off screen,
        // over 2000 to 4999 ms.
        view.animate().translationY(rainHeight + mDp60)
                .setDuration(random.nextInt(3000) + 2000)
                .withEndAction(() -> {
                    mLayoutRain.removeView(view);
                    recycledViews.push(view);
                })
                .start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are the sizes from the specs, not getMeasuredWidth/Height, so they reflect what
        // the parent offered.
        this.rainWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.rainHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onClick(View view) {
        // From the wait panel, a tap closes the overlay only after 2 s. Otherwise a tap closes it
        // only when no panel is visible, so taps while the rain or result panel is showing do
        // nothing here.
        if (mLayoutWait.getVisibility() == VISIBLE && (System.currentTimeMillis() - startTime) > 2000) {
            setVisibility(INVISIBLE);
        } else if (mLayoutWait.getVisibility() != VISIBLE && mLayoutRain.getVisibility() != VISIBLE && mLayoutResult.getVisibility() != VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    public final void openRedPacket() {
        this.requested = true;
        // The response is ignored. The amount arrives later through the action-9 notice handled in
        // subscribeRedPacketEvents.
        disposables.add(RoomRemoteManager.getInstance().grabRedPacket(redPacketId)
                .subscribe(result -> {
                }, error -> com.socks.library.KLog.e(error)));
    }

    /**
     * This stops the rain in case the result arrives first. Disposing an already disposed timer
     * has no effect. A count of 0 shows the "nothing grabbed" text, and any other count shows the
     * amount with the coin unit.
     */
    public final void showResult(int count) {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        setVisibility(VISIBLE);
        mLayoutRain.setVisibility(INVISIBLE);
        mTvResult.setText(count == 0 ? "哎，没有抢到~"
                : String.format("本次获得 %d%s", count, App.getInstance().getString(R.string.coin_unit)));
        ViewUtils.fadeOut(mLayoutWait);
        ViewUtils.fadeIn(mLayoutResult);
    }

    public final void onRainComplete() {
        // The interval has already completed at this point, so this dispose only clears the
        // reference's state.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        if (!requested) {
            showCloseDialog();
        } else {
            startTime = System.currentTimeMillis();
            mLayoutRain.setVisibility(INVISIBLE);
            mLayoutResult.setVisibility(INVISIBLE);
            ViewUtils.fadeIn(mLayoutWait);
        }
    }

    public final void showCloseDialog() {
        // Fades the whole overlay out and hands the end of that fade to
        // RedPacketAnimationEndListener.
        ViewUtils.fadeOutWithListener(this, new RedPacketAnimationEndListener(this));
    }
}
