package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import compat.core.content.ColorResources;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import viewbind.support.ViewFinder;

public class RvDrawSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvDrawSeatAdapter.ViewHolder target;

    public RvDrawSeatAdapter$ViewHolder_ViewBinding(RvDrawSeatAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mWvSpeaker = ViewFinder.requireViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatWait = ViewFinder.requireViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatLocked = ViewFinder.requireViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatMuted = ViewFinder.requireViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvSeatUser = ViewFinder.requireViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mTvSeatScore = ViewFinder.requireViewAsType(source, R.id.tv_seat_score, "field 'mTvSeatScore'", TextView.class);
        target.mTvSeatUser = ViewFinder.requireViewAsType(source, R.id.tv_seat_user, "field 'mTvSeatUser'", VipTextView.class);
        target.mIvSeatReady = ViewFinder.requireViewAsType(source, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
        target.mIvSeatVoting = ViewFinder.requireViewAsType(source, R.id.iv_seat_voting, "field 'mIvSeatVoting'", ImageView.class);
        target.mTvSeatState = ViewFinder.requireViewAsType(source, R.id.tv_seat_state, "field 'mTvSeatState'", TextView.class);
        target.mTvState = ViewFinder.requireViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mIvBigEmoji = ViewFinder.requireView(source, R.id.iv_big_emoji, "");
        target.mSeatLiaoView = ViewFinder.requireViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mWaveColor = ColorResources.getColor(context, 2131100045);
        target.mWaveMaxRadius = resources.getDimensionPixelSize(2131165678);
        target.mWaveInitialRadius = resources.getDimensionPixelSize(2131165473);
    }

    @Override
    public void unbind() {
        RvDrawSeatAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvSpeaker = null;
        target.mIvSeatWait = null;
        target.mIvSeatLocked = null;
        target.mIvSeatMuted = null;
        target.mIvSeatUser = null;
        target.mTvSeatScore = null;
        target.mTvSeatUser = null;
        target.mIvSeatReady = null;
        target.mIvSeatVoting = null;
        target.mTvSeatState = null;
        target.mTvState = null;
        target.mIvBigEmoji = null;
        target.mSeatLiaoView = null;
    }
}
