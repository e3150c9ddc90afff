package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.i.b.b_2;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import e.a.c_2;

/**
 * Fills and clears the ViewHolder's view fields by resource id. The same binding serves both seat
 * layouts.
 */
public class RvSpySeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSpySeatAdapter.ViewHolder target;

  /**
   * Every listed id must exist in source, since each field is looked up from it. The wave color
   * and sizes come from the item view's own context.
   */
  public RvSpySeatAdapter$ViewHolder_ViewBinding(RvSpySeatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mWvSpeaker = c_2.b(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    target.mIvSeatWait = c_2.b(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatLocked = c_2.b(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatMuted = c_2.b(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvSeatUser = c_2.b(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mTvSeatPos = c_2.b(source, R.id.tv_seat_position, "field 'mTvSeatPos'", TextView.class);
    target.mTvState = c_2.b(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvSeatUser = c_2.b(source, R.id.tv_seat_user, "field 'mTvSeatUser'", VipTextView.class);
    target.mIvSeatReady = c_2.b(source, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
    target.mIvBigEmoji = c_2.b(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
    target.mSeatLiaoView = c_2.b(source, R.id.liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    target.mLayoutUser = c_2.a(source, R.id.layout_user, "field 'mLayoutUser'");
    target.mIvDeath = c_2.b(source, R.id.iv_death, "field 'mIvDeath'", ImageView.class);
    target.mTvRole = c_2.b(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    target.mIvGuess = c_2.b(source, R.id.iv_guess, "field 'mIvGuess'", ImageView.class);
    target.mIvPk = c_2.b(source, R.id.iv_pk, "field 'mIvPk'", ImageView.class);
    target.mLayoutDes = c_2.a(source, R.id.layout_des, "field 'mLayoutDes'");
    target.mTvDes = c_2.b(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvDesing = c_2.b(source, R.id.iv_desing, "field 'mIvDesing'", ImageView.class);
    target.mIvSeatVoting = c_2.b(source, R.id.iv_seat_voting, "field 'mIvSeatVoting'", ImageView.class);
    target.mTvSeatVote = c_2.b(source, R.id.tv_vote, "field 'mTvSeatVote'", TextView.class);
    target.mLayoutVoteUser = c_2.b(source, R.id.layout_vote_user, "field 'mLayoutVoteUser'", LinearLayout.class);
    target.mSpeakerProgressView = c_2.b(source, R.id.speaker_progress, "field 'mSpeakerProgressView'", CircleProgressView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWaveColor = b_2.a(context, R.color.orange);
    // getDimensionPixelSize converts the dimension to whole pixels for the wave radii.
    target.mWaveMaxRadius = res.getDimensionPixelSize(R.dimen.wave_radius_max);
    target.mWaveInitialRadius = res.getDimensionPixelSize(R.dimen.size_50);
  }

  /**
   * May run only once. A second call throws because target has already been cleared. Only view
   * references are nulled, so the int color and sizes keep their values.
   */
  @Override
  public void unbind() {
    RvSpySeatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvSpeaker = null;
    target.mIvSeatWait = null;
    target.mIvSeatLocked = null;
    target.mIvSeatMuted = null;
    target.mIvSeatUser = null;
    target.mTvSeatPos = null;
    target.mTvState = null;
    target.mTvSeatUser = null;
    target.mIvSeatReady = null;
    target.mIvBigEmoji = null;
    target.mSeatLiaoView = null;
    target.mLayoutUser = null;
    target.mIvDeath = null;
    target.mTvRole = null;
    target.mIvGuess = null;
    target.mIvPk = null;
    target.mLayoutDes = null;
    target.mTvDes = null;
    target.mIvDesing = null;
    target.mIvSeatVoting = null;
    target.mTvSeatVote = null;
    target.mLayoutVoteUser = null;
    target.mSpeakerProgressView = null;
  }
}
