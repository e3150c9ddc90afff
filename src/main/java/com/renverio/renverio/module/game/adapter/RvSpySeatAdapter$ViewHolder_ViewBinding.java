/*
 * Finds each view of one seat item by its id under the given root view and stores it in the
 * holder's public fields. Then it reads one color and two pixel sizes from the root view's context
 * into the holder. A missing id or a view of the wrong class makes the lookup fail at once, so the
 * holder never ends up half filled. unbind undoes the view part exactly once. It drops the stored
 * target and nulls every view field, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.Utils;

public class RvSpySeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and unbind uses null to
   * detect a repeated call.
   */
  public RvSpySeatAdapter.ViewHolder target;

  /**
   * Each quoted field text is used only to build the error message when a required view cannot be
   * found or cast to the requested class.
   */
  public RvSpySeatAdapter$ViewHolder_ViewBinding(RvSpySeatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mTvSeatPos = Utils.findRequiredViewAsType(source, R.id.tv_seat_position, "field 'mTvSeatPos'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvSeatUser = Utils.findRequiredViewAsType(source, R.id.tv_seat_user, "field 'mTvSeatUser'", VipTextView.class);
    target.mIvSeatReady = Utils.findRequiredViewAsType(source, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
    target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    // mLayoutUser and mLayoutDes are looked up as plain View, so no class check is made for them.
    target.mLayoutUser = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser'");
    target.mIvDeath = Utils.findRequiredViewAsType(source, R.id.iv_death, "field 'mIvDeath'", ImageView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    target.mIvGuess = Utils.findRequiredViewAsType(source, R.id.iv_guess, "field 'mIvGuess'", ImageView.class);
    target.mIvPk = Utils.findRequiredViewAsType(source, R.id.iv_pk, "field 'mIvPk'", ImageView.class);
    target.mLayoutDes = Utils.findRequiredView(source, R.id.layout_des, "field 'mLayoutDes'");
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvDesing = Utils.findRequiredViewAsType(source, R.id.iv_desing, "field 'mIvDesing'", ImageView.class);
    target.mIvSeatVoting = Utils.findRequiredViewAsType(source, R.id.iv_seat_voting, "field 'mIvSeatVoting'", ImageView.class);
    target.mTvSeatVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'mTvSeatVote'", TextView.class);
    target.mLayoutVoteUser = Utils.findRequiredViewAsType(source, R.id.layout_vote_user, "field 'mLayoutVoteUser'", LinearLayout.class);
    target.mSpeakerProgressView = Utils.findRequiredViewAsType(source, R.id.speaker_progress, "field 'mSpeakerProgressView'", CircleProgressView.class);

    // The color and sizes come from the root view's own context, so they follow that context's
    // theme and density. getDimensionPixelSize rounds the dimension to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWaveColor = ContextCompat.getColor(context, R.color.orange);
    target.mWaveMaxRadius = res.getDimensionPixelSize(R.dimen.wave_radius_max);
    target.mWaveInitialRadius = res.getDimensionPixelSize(R.dimen.size_50);
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before the views are nulled, so a second unbind sees null
    // and throws instead of clearing twice.
    RvSpySeatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released here; the int color and size fields keep their values.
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
