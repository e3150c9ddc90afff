package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;

import g.y.a.a_2;

import i.b.b.b_2;
import i.b.j_2;

import java.util.concurrent.TimeUnit;

/**
 * Live header for the dice room. It adds a punish icon, a state label and a per-second countdown.
 */
public class RoomLiveHeaderDiceHolder extends RoomLiveHeaderHolder {

    public RoomLiveHeaderDiceHolder(Context context, ViewGroup parent, ItemCallback<View> callback) {
        super(context, parent, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_live_header_dice;
    }

    @Override
    public void setHeartValueVisible(boolean visible) {
        mTvGiftValue.setVisibility(View.GONE);
    }

    public void setPunishSelected(boolean selected) {
        mIvDicePunish.setSelected(selected);
    }

    @Override
    public void initRainViews() {
        super.initRainViews();
        mIvAnchorSex.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        // Clicking the punish icon clears its selected state before the callback sees the click.
        if (view.getId() == mIvDicePunish.getId()) mIvDicePunish.setSelected(false);
        if (clickCallback != null) clickCallback.onItem(view);
    }

    /* 倒计时器 */
    public b_2 countDownDisposable;

    public ImageView mIvDicePunish;
    public TextView mTvCountDown;
    public TextView mTvState;

    public void startCountDown(int time) {
        // Countdown with no per-tick or completion callback.
        startTimedCountDown(time, null, null);
    }

    /* 取消倒计时 */
    public void cancelCountDown() {
        runInBackground(() -> mTvCountDown.setText(""));
        if (countDownDisposable != null && !countDownDisposable.a()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Any running countdown is cancelled first, so only one timer feeds mTvCountDown. A time of
     * zero or less just clears the text and starts nothing.
     */
    public void startTimedCountDown(int time, final ValueCallback<Long> onNext, final VoidCallback onComplete) {
        cancelCountDown();
        if (time <= 0) return;
        // The starting number is shown right away; the ticks below then show only the values after
        // it.
        runInBackground(() -> mTvCountDown.setText(String.valueOf(time)));
        if (countDownDisposable != null && !countDownDisposable.a()) return;
        countDownDisposable = j_2.b(1L, TimeUnit.SECONDS)
                .b(time)
                .c(aLong -> time - aLong - 1L)
                .a(i.b.a.b.b_2.a())
                .a(aLong -> {
                    // Zero shows an empty label rather than "0", but onNext still receives it.
                    mTvCountDown.setText(aLong > 0L ? String.valueOf(aLong) : "");
                    if (onNext != null) onNext.onValue(aLong);
                }, a_2::b, () -> {
                    if (onComplete != null) onComplete.execute();
                });
        disposables.b(countDownDisposable);
    }

    public void setStateText(String stateText) {
        // Replaces the state label text as given.
        mTvState.setText(stateText);
    }
}
