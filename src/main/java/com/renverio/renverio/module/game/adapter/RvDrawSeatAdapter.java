/*
 * Renders seat rows. Each GameDrawSeatBean shows either an empty or locked seat, or its occupant
 * with avatar, nickname, total score and marks for mute, offline, ready, wait and voting. What an
 * occupied seat shows depends on the shared phase (0 to 3) and on votingMode and hideResult.
 * Phases 1 and 2 either show voting marks or hand off to bindDrawState, which styles the state
 * label from the seat's draw state. setPhase rebinds every row, while setVotingMode and
 * setHideResult only store their flag until the next bind.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.R;

public class RvDrawSeatAdapter extends BaseRvAdapter<GameDrawSeatBean, RvDrawSeatAdapter.ViewHolder> {

    public boolean votingMode;

    public boolean hideResult;

    /**
     * Read by bindItemViewHolder and by bindDrawState, which picks its label text from it. Only
     * the values 0 to 3 have cases.
     */
    public int phase;

    public RvDrawSeatAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the flag without notifying the adapter. It takes effect when rows are next bound, for
     * example after setPhase.
     */
    public RvDrawSeatAdapter setHideResult(boolean hideResult) {
        this.hideResult = hideResult;
        return this;
    }

    public void setPhase(int phase) {
        this.phase = phase;
        // Rebinds every row in place so each seat re-evaluates the phase switch.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_draw_seat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameDrawSeatBean item = data.get(position);
        // Writes the row position into the bean on every bind, so the bean's index matches where
        // it currently sits in the list.
        item.setIndex(position);
        if (GameSeatBean.hasOccupancy(item)) {
            boolean mute = item.isMute();
            holder.mIvSeatMuted.setVisibility(mute ? View.VISIBLE : View.INVISIBLE);
            holder.mIvSeatWait.setVisibility(mute ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(View.INVISIBLE);
            GameUserInfoBean user = item.getUser();
            // Hidden up front so that only phase 1 in votingMode can show it again below.
            holder.mIvSeatVoting.setVisibility(View.INVISIBLE);
            holder.mTvSeatScore.setVisibility(View.VISIBLE);
            holder.mIvSeatUser.setVisibility(View.VISIBLE);
            holder.mTvSeatUser.setVisibility(View.VISIBLE);
            holder.mIvBigEmoji.setVisibility(View.VISIBLE);
            holder.mTvSeatUser.setVipInfo(user.getNickname(), user.getVip());
            holder.mIvSeatUser.setHeadInfo(user.getHead(), user.getHeadFrame());
            holder.mTvSeatScore.setSelected(user.isWoman());
            holder.mTvSeatScore.setText(String.valueOf(item.getTotalScore()));
            if (user.isOffline()) {
                holder.mTvState.setText(R.string.str_rv_draw_seat_adapter_3);
                holder.mTvState.setVisibility(View.VISIBLE);
            } else {
                holder.mTvState.setVisibility(View.INVISIBLE);
            }
            // Reset to the ready image on every bind because the isWait check below may swap in
            // the other image. Without the reset, a recycled row could keep that image.
            holder.mIvSeatReady.setImageResource(R.mipmap.ic_seat_dice_view_37);
            // A phase value outside 0 to 3 matches no case, which leaves mIvSeatReady and
            // mTvSeatState as a previous bind left them.
            switch (phase) {
                case 0: {
                    holder.mIvSeatReady.setVisibility(item.isReady() ? View.VISIBLE : View.INVISIBLE);
                    holder.mTvSeatState.setVisibility(View.INVISIBLE);
                } break;
                case 1: {
                    // In votingMode, the voting mark shows only for seats whose isVoted is false.
                    // Otherwise the draw state label is shown instead.
                    if (votingMode) {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        holder.mTvSeatState.setVisibility(View.INVISIBLE);
                        holder.mIvSeatVoting.setVisibility(item.isVoted() ?
                                View.INVISIBLE : View.VISIBLE);
                    } else {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        bindDrawState(holder, item);
                    }
                } break;
                case 2: {
                    // votingMode and hideResult must both be set to hide the result. Either one
                    // alone falls through to bindDrawState.
                    if (votingMode && hideResult) {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        holder.mTvSeatState.setVisibility(View.INVISIBLE);
                    } else {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        bindDrawState(holder, item);
                    }
                } break;
                case 3: {
                    holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                    holder.mTvSeatState.setVisibility(View.INVISIBLE);
                } break;
            }
            // Runs after the phase switch so it overrides it: a waiting occupant shows the wait
            // image in every phase, including phase 3.
            boolean isWait = user.isWait();
            if (isWait) {
                holder.mIvSeatReady.setImageResource(R.mipmap.ic_seat_dice_view_38);
                holder.mIvSeatReady.setVisibility(View.VISIBLE);
            }
        } else {
            // For an empty seat, isLock chooses between the locked icon and the wait icon. Every
            // occupant view is hidden and mSeatLiaoView is reset.
            boolean isLock = item.isLock();
            holder.mIvSeatWait.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(isLock ? View.VISIBLE : View.INVISIBLE);
            holder.mIvSeatMuted.setVisibility(View.INVISIBLE);
            holder.mIvSeatUser.setVisibility(View.INVISIBLE);
            holder.mTvSeatUser.setVisibility(View.INVISIBLE);
            holder.mIvSeatReady.setVisibility(View.INVISIBLE);
            holder.mTvSeatState.setVisibility(View.INVISIBLE);
            holder.mTvSeatScore.setVisibility(View.INVISIBLE);
            holder.mTvState.setVisibility(View.INVISIBLE);
            holder.mIvBigEmoji.setVisibility(View.INVISIBLE);
            holder.mIvSeatVoting.setVisibility(View.INVISIBLE);
            holder.mSeatLiaoView.reset();
        }
    }

    /**
     * Called only from phases 1 and 2. A draw state outside 0 to 3 matches no case and leaves
     * mTvSeatState unchanged.
     */
    public final void bindDrawState(ViewHolder holder, GameDrawSeatBean item) {
        switch (item.getDrawState()) {
            case 0: {
                holder.mTvSeatState.setVisibility(View.INVISIBLE);
            } break;
            // Shows the label in white on the _14 background, with getErrorWord passed as the
            // format argument.
            case 3: {
                holder.mTvSeatState.setVisibility(View.VISIBLE);
                holder.mTvSeatState.setText(String.format("", item.getErrorWord()));
                holder.mTvSeatState.setTextColor(Color.WHITE);
                holder.mTvSeatState.setBackgroundResource(R.mipmap.ic_rv_draw_seat_adapter_14);
            } break;
            case 2: {
                holder.mTvSeatState.setVisibility(View.VISIBLE);
                holder.mTvSeatState.setText(String.format("", context.getString(R.string.str_rv_draw_seat_adapter), item.getScore()));
                holder.mTvSeatState.setTextColor(Color.parseColor(""));
                holder.mTvSeatState.setBackgroundResource(R.mipmap.ic_rv_draw_seat_adapter_15);
            } break;
            // Picks str_rv_draw_seat_adapter_2 in phase 1 and _4 otherwise. Since this method is
            // reached only in phases 1 and 2, phase 2 gives _4.
            case 1: {
                holder.mTvSeatState.setVisibility(View.VISIBLE);
                holder.mTvSeatState.setText(context.getString(phase == 1 ?
                        R.string.str_rv_draw_seat_adapter_2 : R.string.str_rv_draw_seat_adapter_4));
                holder.mTvSeatState.setTextColor(Color.parseColor("#FFAC7916"));
                holder.mTvSeatState.setBackgroundResource(R.mipmap.ic_rv_draw_seat_adapter_13);
            } break;
        }
    }

    public RvDrawSeatAdapter setVotingMode(boolean votingMode) {
        this.votingMode = votingMode;
        return this;
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public WaveView mWvSpeaker;
        public ImageView mIvSeatWait;
        public ImageView mIvSeatLocked;
        public ImageView mIvSeatMuted;
        public VipHeadView mIvSeatUser;
        public TextView mTvSeatScore;
        public VipTextView mTvSeatUser;
        public ImageView mIvSeatReady;
        public ImageView mIvSeatVoting;
        public TextView mTvSeatState;
        public TextView mTvState;
        public View mIvBigEmoji;
        public RoomSeatLiaoView mSeatLiaoView;

        public int mWaveColor;
        public int mWaveMaxRadius;
        public int mWaveInitialRadius;

        public ViewHolder(View itemView) {
            super(itemView);
            // initWave reads mWvSpeaker and the three wave fields, so they must already be
            // assigned when this constructor reaches it.
            initWave();
        }

        public final void initWave() {
            // The duration 10 * 1000 = 10000 and the speed 1000 are passed to WaveView as they
            // are. FILL makes the paint fill shapes instead of stroking their outlines.
            mWvSpeaker.setDuration(10 * 1000);
            mWvSpeaker.setSpeed(1000);
            mWvSpeaker.setStyle(Paint.Style.FILL);
            mWvSpeaker.setColor(mWaveColor);
            mWvSpeaker.setMaxRadius(mWaveMaxRadius);
            mWvSpeaker.setInitialRadius(mWaveInitialRadius);
            // LinearOutSlowInInterpolator starts fast and slows toward the end of each wave.
            LinearOutSlowInInterpolator waveInterpolator = new LinearOutSlowInInterpolator();
            mWvSpeaker.setInterpolator(waveInterpolator);
        }
    }
}
