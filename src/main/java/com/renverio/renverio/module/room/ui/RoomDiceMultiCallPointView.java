/*
 * A bar with "open" and "pi" buttons for a dice multi-call. It places itself at the bottom of a
 * FrameLayout parent and records its first measured height. Clicks go to an optional listener, and
 * the room's dice setting decides whether the pi button shows. Its fluent setters return the view
 * so they can be chained, and it offers show and fade-out animations.
 */
package com.renverio.renverio.module.room.ui;

import com.renverio.renverio.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.room.RoomInfo;

import app.callback.VoidCallback;
import app.room.listener.DiceMultiCallAnimationListener;

public class RoomDiceMultiCallPointView extends FrameLayout {

    public TextView mTvOpen;
    public TextView mTvPi;

    public RoomInfo roomInfo;
    /**
     * May be null, in which case clicks are ignored.
     */
    public OnCallPointClickListener listener;

    /**
     * Stays 0 until the first non-zero size change.
     */
    public int height;

    public RoomDiceMultiCallPointView(Context context) {
        this(context, null);
    }

    public RoomDiceMultiCallPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceMultiCallPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_multi_call_point, this, true);
        ButterKnife.bind(this);
        // The view sets its own layout params: full width, wrapped height, bottom gravity. A
        // parent that adds it with other params replaces them.
        LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        setLayoutParams(lp);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // remember the first measured height only
        if (height == 0) {
            // If the first size change reports a height of 0, the next one is recorded instead.
            height = h;
        }
    }

    /**
     * Plays the fade_out_up animation; the callback is passed to DiceMultiCallAnimationListener
     * together with this view.
     */
    public void playAnimation(VoidCallback callback) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_up);
        animation.setAnimationListener(new DiceMultiCallAnimationListener(this, callback));
        startAnimation(animation);
    }

    public void showAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dice_point_show);
        startAnimation(animation);
    }

    /**
     * Dispatches by view id to the listener's open or pi method; other ids do nothing.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_open) {
            if (listener != null) {
                listener.onOpenClicked();
            }
        } else if (id == R.id.tv_pi) {
            if (listener != null) {
                listener.onPiClicked();
            }
        }
    }

    /**
     * Returns this so setListener and setRoomInfo can be chained.
     */
    public RoomDiceMultiCallPointView setListener(OnCallPointClickListener listener) {
        this.listener = listener;
        return this;
    }

    public RoomDiceMultiCallPointView setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        // roomInfo and its dice setting must not be null. When pi is not allowed the button is set
        // to GONE, so it also takes no space in the layout.
        if (this.roomInfo.getDiceSetting().getCanPi()) {
            mTvPi.setVisibility(View.VISIBLE);
        } else {
            mTvPi.setVisibility(View.GONE);
        }
        return this;
    }

    public interface OnCallPointClickListener {
        void onOpenClicked();

        void onPiClicked();
    }
}
