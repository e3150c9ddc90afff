/*
 * Draws three concentric ring images centred in a FrameLayout, each sized as a share of the screen
 * width, and turns them endlessly. The constructor creates the rings and one infinite linear
 * animator per ring but does not start them. Attaching to a window starts all three and detaching
 * cancels them, so the rings only turn while the view is on screen. The outer and inner rings turn
 * one way and the middle ring turns the other way.
 */
package com.renverio.renverio.module.voicefriend.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.ResourceUtils;
import com.renverio.renverio.R;

/**
 * 语音交友 - 转圈圈View
 */

public class VoiceFriendCardView extends FrameLayout {

    public ImageView ringOuter;
    public ImageView ringMiddle;
    public ImageView ringInner;
    public ObjectAnimator outerAnimator;
    public ObjectAnimator middleAnimator;
    public ObjectAnimator innerAnimator;


    public VoiceFriendCardView(Context context) {
        this(context, null);
    }

    public VoiceFriendCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceFriendCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes scale from a 750-unit-wide design to the screen width in pixels, multiplying
        // before dividing to keep precision. For example, w = 1080 gives outer 624*1080/750 = 898,
        // middle 864 and inner 817 after integer division.
        int w = ResourceUtils.getScreenSize(context).x;
        ringOuter = new ImageView(context);
        ringOuter.setImageResource(R.drawable.ic_voice_friend_card_view_10);
        int outerSize = 624 * w / 750;
        FrameLayout.LayoutParams lpo = new LayoutParams(outerSize, outerSize);
        lpo.gravity = Gravity.CENTER;
        addView(ringOuter, lpo);
        // Start angle for the outer ring; its animator reads this value, so the loop starts here
        // rather than at 0.
        ringOuter.setRotation(150f);

        ringMiddle = new ImageView(context);
        ringMiddle.setImageResource(R.drawable.ic_voice_friend_card_view_10);
        int middleSize = 600 * w / 750;

        FrameLayout.LayoutParams lpm = new LayoutParams(middleSize, middleSize);
        lpm.gravity = Gravity.CENTER;
        addView(ringMiddle, lpm);
        // Same drawable as the outer ring, so a different start angle keeps the two images from
        // lining up.
        ringMiddle.setRotation(105f);

        ringInner = new ImageView(context);
        ringInner.setImageResource(R.drawable.ic_voice_friend_card_view_9);

        int innerSize = 568 * w / 750;
        FrameLayout.LayoutParams lpi = new LayoutParams(innerSize, innerSize);
        lpi.gravity = Gravity.CENTER;
        // Added last, so the FrameLayout draws the inner ring on top of the other two.
        addView(ringInner, lpi);


        // Animates from the current angle to one full turn clockwise, e.g. 150 to 510 degrees for
        // the outer ring.
        outerAnimator = ObjectAnimator.ofFloat(
                ringOuter,
                "rotation",
                ringOuter.getRotation(),
                ringOuter.getRotation() + 360f
        );
        // 36000 ms per turn is 10 degrees a second, and the linear interpolator keeps that speed
        // steady across each repeat, with no easing pause.
        outerAnimator.setDuration(36000);
        outerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        outerAnimator.setInterpolator(new LinearInterpolator());

        // Subtracting 360 turns the middle ring counter-clockwise, from 105 to -255 degrees.
        middleAnimator = ObjectAnimator.ofFloat(
                ringMiddle,
                "rotation",
                ringMiddle.getRotation(),
                ringMiddle.getRotation() - 360f
        );
        middleAnimator.setDuration(36000);
        middleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        middleAnimator.setInterpolator(new LinearInterpolator());

        innerAnimator = ObjectAnimator.ofFloat(
                ringInner,
                "rotation",
                ringInner.getRotation(),
                ringInner.getRotation() + 360f
        );
        innerAnimator.setDuration(36000);
        innerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        innerAnimator.setInterpolator(new LinearInterpolator());

    }

    /**
     * The start and end values are fixed at construction, so each start begins again from the
     * initial angles, and a ring that was cancelled snaps back to them.
     */
    public void startAnimations() {
        outerAnimator.start();
        middleAnimator.start();
        innerAnimator.start();
    }

    /**
     * Cancel stops the rings at their current angles until the next start.
     */
    public void cancelAnimations() {
        outerAnimator.cancel();
        middleAnimator.cancel();
        innerAnimator.cancel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started here, not in the constructor, so the animators only run once the view is
        // attached.
        startAnimations();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the infinite animators from running for a view that is no
        // longer shown.
        cancelAnimations();
    }
}
