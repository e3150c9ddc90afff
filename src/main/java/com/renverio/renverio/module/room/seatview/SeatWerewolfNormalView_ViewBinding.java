/*
 * Binds the normal seat view's child views. Each field is found by id in the source view, cast to
 * its declared type and stored on the target. unbind clears the same fields before handing off to
 * the base binding. Utils.findRequiredViewAsType throws when an id is missing or has the wrong
 * type, so the layout must contain every id listed here.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.R;

public class SeatWerewolfNormalView_ViewBinding extends SeatView_ViewBinding {
  public SeatWerewolfNormalView target;

  /**
   * Passes only the source's context to SeatView_ViewBinding, then fills this class's own fields
   * from the source view.
   */
  public SeatWerewolfNormalView_ViewBinding(SeatWerewolfNormalView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The quoted field description is used only in the exception message when the lookup fails.
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_locked, "field 'mIvSeatSuperLocked'", ImageView.class);
    target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
    target.mIvUpUserSex = Utils.findRequiredViewAsType(source, R.id.iv_up_user_sex, "field 'mIvUpUserSex'", ImageView.class);
    target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
    target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
  }

  /**
   * Clears this class's fields and then calls super.unbind so the base binding releases its own
   * state.
   */
  @Override
  public void unbind() {
    SeatWerewolfNormalView target = this.target;
    // The target is nulled on the first call, so a second unbind throws IllegalStateException
    // instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSeatUser = null;
    target.mIvSeatLocked = null;
    target.mIvSeatSuperLocked = null;
    target.mIvSeatMicControl = null;
    target.mIvSeatWait = null;
    target.mTvUpUser = null;
    target.mIvUpUserSex = null;
    target.mTvGiftValue = null;
    target.mWvSpeaker = null;
    target.mIvSeatMuted = null;
    target.mIvBigEmoji = null;

    super.unbind();
  }
}
