/*
 * Shows a sliding banner for one gift event: the sender's avatar, the gift image, a "sender gives
 * receiver gift" line and a count. showGift fills the views, stores the sender, receiver, gift and
 * count, then calls showWithTimer. showWithTimer slides the banner in and starts a five-second
 * timer that ends in hideAnimated. The shown flag and the stored gift state are shared by these
 * methods, so a repeat of the same gift while visible adds to the count and extends the timer
 * instead of replaying the entrance. Detaching from the window cancels the pending hide, and
 * reattaching restarts it.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.VipHeadView;

import app.room.listener.GiftViewAnimationListener;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 房间送礼效果view
 */

public class RoomSingGiftView extends LinearLayout {

    public VipHeadView mIvAvatar;
    public TextView mTvDes;
    public ImageView mIvGift;
    public TextView mTvCount;

    /**
     * Set by showWithTimer when the banner slides in; nothing in this class clears it, and both
     * showWithTimer and hideAnimated check it to skip a repeated animation.
     */
    public boolean shown;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The pending auto-hide, kept apart from the composite so each new show can remove and dispose
     * the previous one before starting a fresh countdown.
     */
    public Disposable hideTimer;
    public BasicUserInfoBean fromUser, toUser;
    public GiftBean gift;
    public int giftCount;

    public RoomSingGiftView(Context context) {
        this(context, null);
    }

    public RoomSingGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomSingGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_sing_gift, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 展示礼物效果
     */
    public void showGift(BasicUserInfoBean fromUser,
                         BasicUserInfoBean toUser,
                         ChatGiftBean gift,
                         int count) {
        if (shown) {//正在展示
            if (this.fromUser != null
                    && this.toUser != null
                    && this.gift != null
                    && giftCount != 0
                    && TextUtils.equals(this.fromUser.get_id(), fromUser.get_id())
                    && TextUtils.equals(this.toUser.get_id(), toUser.get_id())
                    && TextUtils.equals(this.gift.get_id(), gift.get_id())
                    ) {//当前展示礼物的from,to,礼物对象都是一样的,进行数量的累加
                // Merge case: while the banner is up and the sender, receiver and gift ids all
                // match the last show, the new count is added to the stored one. For example, 3
                // already displayed plus 2 more shows 5; any mismatch replaces the display with
                // the new count alone.
                count += this.giftCount;
            }
        }
        //头像
        mIvAvatar.setHeadInfo(fromUser.getHead(),"");
        ImageLoader.load(getContext(), ImageUrlUtils.getImageUrl(gift.getImg()), mIvGift);//礼物
        //名字 + 项目
        mTvDes.setText(String.format("%s 送给 %s %s", fromUser.getNickname(), gift.getReceiver(), gift.getName()));
        mTvCount.setText(String.valueOf(count));
        // Stored after the views are set, so the next showGift compares against what is on screen.
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.gift = gift;
        this.giftCount = count;
        showWithTimer();
    }

    /**
     * 倒计时UI展示
     */
    public final void showWithTimer() {
        //超过5s 关闭
        if (hideTimer != null) {
            // CompositeDisposable.remove also disposes, so the older countdown is cancelled and
            // only the newest five-second timer can hide the banner.
            disposables.remove(hideTimer);
        }
        // Delays a single item by five seconds, then switches to the main thread because
        // hideAnimated starts a view animation.
        hideTimer = Observable.just(1)
                .delay(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> hideAnimated());
        disposables.add(hideTimer);
        // Already visible: only the timer was reset, so repeated gifts keep the banner up without
        // sliding it in again.
        if (shown) {
            return;
        }
        shown = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        // fillAfter keeps the view at the end position of the slide after the animation finishes.
        animation.setFillAfter(true);
        startAnimation(animation);
        setVisibility(VISIBLE);
    }

    /**
     * 以动画隐藏
     */
    public final void hideAnimated() {
        if (!shown) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
        animation.setFillAfter(true);
        // The listener gets this view and receives the slide-out's animation callbacks; the shown
        // flag is not changed here.
        animation.setAnimationListener(new GiftViewAnimationListener(this));//动画监听
        startAnimation(animation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach cleared the timer, so a banner still marked shown gets a new five-second
        // countdown on reattach; showWithTimer then returns before re-animating because shown is
        // true.
        if (shown) {
            showWithTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes the pending hide so it cannot fire on a detached view.
        disposables.clear();
        super.onDetachedFromWindow();
    }



}
