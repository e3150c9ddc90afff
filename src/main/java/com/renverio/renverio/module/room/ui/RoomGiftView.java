/*
 * Plays gift icons as overlay animations. sendGift queues a gift up to 100 times in pendingGifts
 * and, unless paused, pops one entry and starts it at once. Each played entry becomes a new
 * ImageView in this FrameLayout and runs four phases in sequence: pop in at the start point, fly
 * to the screen centre while growing, fly to the end point while shrinking, then vanish. A (0,0)
 * start or end point stands for a default position. After clear(), playGiftAnimation adds no more
 * views.
 */
package com.renverio.renverio.module.room.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.renverio.bean.GiftBean;

import app.room.listener.GiftAnimationListener;
import app.core.main.module.room.listener.GiftViewRemoveListener;
import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 送礼物的view
 */
public class RoomGiftView extends FrameLayout {

    /**
     * Measured once in the constructor. The default points and the centre target in
     * buildAnimations are computed from these pixel sizes.
     */
    public int screenWidth, screenHeight;
    public int giftSize;

    /**
     * A Point whose (0,0) value means not set; playGiftAnimation replaces such points with default
     * positions.
     */
    private static class GiftPoint extends Point {
        public GiftPoint() {}

        public boolean isOrigin() {
            return x == 0 && y == 0;
        }

        /**
         * Copies the coordinates, so later default-filling writes to the copy and never to the
         * caller's Point.
         */
        public static GiftPoint copyOf(Point point) {
            GiftPoint giftPoint = new GiftPoint();
            giftPoint.x = point.x;
            giftPoint.y = point.y;
            return giftPoint;
        }
    }

    /**
     * One send request. sendGift queues the same instance count times, so defaults filled in while
     * the first entry plays are seen by the rest.
     */
    public static class GiftItem {
        public GiftItem(GiftBean gift, GiftPoint startPoint, GiftPoint endPoint, int count) {
            this.gift = gift;
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            this.count = count;
        }

        public GiftBean gift;
        public GiftPoint startPoint;
        public GiftPoint endPoint;
        public int count;
    }

    /**
     * paused only stops sendGift from starting a gift at once; the queued items stay in
     * pendingGifts.
     */
    public boolean paused;
    /**
     * No member of this class resets cleared.
     */
    public boolean cleared;

    public RoomGiftView(Context context) {
        this(context, null);
    }

    public RoomGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ResourceUtils.getScreenSize(context).x;
        screenHeight = ResourceUtils.getScreenSize(context).y;
        giftSize = getResources().getDimensionPixelOffset(R.dimen.dimen_gift_size);
    }

    public LinkedList<GiftItem> pendingGifts = new LinkedList<>();

    public void sendGift(GiftBean gift, Point startPoint, Point endPoint, int count) {
        // Counts above 100 are cut to 100, so a count of 250 queues 100 entries.
        if (count > 100) {
            count = 100;
        }
        GiftItem giftItem = new GiftItem(gift, GiftPoint.copyOf(startPoint), GiftPoint.copyOf(endPoint), count);
        for (int i = 0; i < count; i++) {
            pendingGifts.add(giftItem);
        }
        // With a count of zero or below nothing is queued, so pop() throws NoSuchElementException
        // if the queue was already empty.
        if (!paused) {
            GiftItem pendingGift = pendingGifts.pop();
            playGiftAnimation(pendingGift);
        }
    }

    public void clear() {
        // Animations already running go on; only the queue is dropped, and the flag blocks new
        // views.
        pendingGifts.clear();
        cleared = true;
    }

    public final void playGiftAnimation(final GiftItem giftItem) {
        if (cleared) {
            return;
        }
        ImageView giftView = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(giftSize, giftSize);
        // The pivot sits at the centre so every scale animation grows and shrinks the icon around
        // its middle.
        giftView.setPivotX(giftSize / 2f);
        giftView.setPivotY(giftSize / 2f);
        giftView.setLayoutParams(layoutParams);
        ImageLoader.load(getContext(), ImageUrlUtils.buildImageUrl(giftItem.gift.getImg()), giftView);
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        // The listener is on the whole sequential set, so its end callback comes after the fourth
        // phase, not after each phase.
        animatorSet.addListener(new GiftViewRemoveListener(this, giftView));
        // Example with a 1080×1920 screen and giftSize 100: a (0,0) start becomes (540, 100) near
        // the top centre, and a (0,0) end becomes (540, 1820) near the bottom centre.
        if (giftItem.startPoint.isOrigin()) {
            giftItem.startPoint.x = screenWidth / 2;
            giftItem.startPoint.y = giftSize;
        }
        if (giftItem.endPoint.isOrigin()) {
            giftItem.endPoint.x = screenWidth / 2;
            giftItem.endPoint.y = screenHeight - giftSize;
        }

        // The animations are built before addView, so the starting translation and scale set in
        // buildAnimations are in place before the icon is first drawn.
        buildAnimations(giftView, animatorList, giftItem);

        // Index 0 places the new icon beneath views added earlier, since a FrameLayout draws its
        // children in index order.
        addView(giftView, 0);

        animatorSet.playSequentially(animatorList);
        animatorSet.start();
    }

    /**
     * Sets the view's starting scale and position, then appends four AnimatorSets that the caller
     * plays one after another. Later phases read the values earlier phases leave behind.
     */
    public final void buildAnimations(View giftView, List<Animator> animatorList, GiftItem giftItem) {
        Point startPoint = giftItem.startPoint;
        Point endPoint = giftItem.endPoint;

        // 设置初始位置
        giftView.setScaleX(0.6f);
        giftView.setScaleY(0.6f);
        // Translation moves the top-left corner, so half the size is subtracted to centre the icon
        // on startPoint. With start (540, 100) and size 100 the corner goes to (490, 50).
        giftView.setTranslationX(startPoint.x - giftSize / 2f);
        giftView.setTranslationY(startPoint.y - giftSize / 2f);

        // 第一阶段 出现
        AnimatorSet animatorSet1 = new AnimatorSet();
        // The duration is 400 ms minus 4 ms per gift, with a floor of 150 ms. A count of 1 gives
        // 396 ms, a count of 50 gives 200 ms, and any count from 63 up gives 150 ms.
        animatorSet1.setDuration(Math.max(150, 200 + 200 - giftItem.count * 4));
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(giftView, "scaleX", 0.2f, 0.8f, 0.6f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(giftView, "scaleY", 0.2f, 0.8f, 0.6f);
        animatorSet1.playTogether(scaleX1, scaleY1);
        // Only the first phase carries GiftAnimationListener, which is given this view.
        animatorSet1.addListener(new GiftAnimationListener(this));
        animatorList.add(animatorSet1);

        // 第二阶段 位移 & 放大
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.setDuration(1000);
        // Single-value animators start from the property's value when the phase begins, here the
        // start position, and move the icon's centre to the screen centre.
        ObjectAnimator translateX2 = ObjectAnimator.ofFloat(giftView, "translationX", screenWidth / 2f - giftSize / 2f);
        ObjectAnimator translateY2 = ObjectAnimator.ofFloat(giftView, "translationY", screenHeight / 2f - giftSize / 2f);
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(giftView, "scaleX", 0.6f, 3);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(giftView, "scaleY", 0.6f, 3);
        animatorSet2.playTogether(translateX2, translateY2, scaleX2, scaleY2);
        animatorList.add(animatorSet2);

        // 第三阶段 位移 & 缩小
        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.setDuration(1000);
        // getTranslationX() still holds the start-based value set above when this line runs, so
        // the target equals endPoint.x minus giftSize/2, the corner that centres the icon on
        // endPoint. For example, end (540, 1820) gives (490, 1770).
        ObjectAnimator translateX3 = ObjectAnimator.ofFloat(giftView, "translationX", endPoint.x - startPoint.x + giftView.getTranslationX());
        ObjectAnimator translateY3 = ObjectAnimator.ofFloat(giftView, "translationY", endPoint.y - startPoint.y + giftView.getTranslationY());
        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(giftView, "scaleX", 3, 0.6f);
        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(giftView, "scaleY", 3, 0.6f);
        animatorSet3.playTogether(translateX3, translateY3, scaleX3, scaleY3);
        animatorList.add(animatorSet3);

        // 第四阶段 放大消失
        AnimatorSet animatorSet4 = new AnimatorSet();
        animatorSet4.setDuration(300);
        // Ends at scale 0, so the icon is invisible once the sequence finishes. For a count of 1
        // the four phases take 396 + 1000 + 1000 + 300 = 2696 ms.
        ObjectAnimator scaleX4 = ObjectAnimator.ofFloat(giftView, "scaleX", 0.6f, 0.8f, 0.6f, 0f);
        ObjectAnimator scaleY4 = ObjectAnimator.ofFloat(giftView, "scaleY", 0.6f, 0.8f, 0.6f, 0f);
        animatorSet4.playTogether(scaleX4, scaleY4);
        animatorList.add(animatorSet4);
    }

}
