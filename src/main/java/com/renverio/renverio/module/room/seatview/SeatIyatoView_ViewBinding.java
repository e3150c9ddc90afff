/*
 * Connects SeatIyatoView's public view fields to the children of an inflated layout and sets up
 * click handling on the layout_light container. The constructor looks each child up by id, casts
 * it and assigns it straight into the target's fields. unbind reverses this by nulling every
 * field, removing the click listener and then handing over to the parent binding. unbind may run
 * only once per binding, since a second call finds no target and throws.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.Utils;

public class SeatIyatoView_ViewBinding extends SeatView_ViewBinding {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  public SeatIyatoView target;

  /**
   * Kept so unbind can remove the click listener installed in the constructor.
   */
  public View layoutLightView;

  public SeatIyatoView_ViewBinding(SeatIyatoView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must contain every one of these ids.
    target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_locked, "field 'mIvSeatSuperLocked'", ImageView.class);
    target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
    target.mTvSeatCountDown = Utils.findRequiredViewAsType(source, R.id.tv_seat_count_down, "field 'mTvSeatCountDown'", TextView.class);
    target.mIvUpUserLight = Utils.findRequiredViewAsType(source, R.id.iv_up_user_light, "field 'mIvUpUserLight'", ImageView.class);
    target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
    target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
    // layout_light is looked up once, cast for the field and also kept as a plain View, then given
    // a listener built from both this binding and the target.
    View view = Utils.findRequiredView(source, R.id.layout_light, "field 'mLayoutLight' and method 'onViewClicked'");
    target.mLayoutLight = Utils.castView(view, R.id.layout_light, "field 'mLayoutLight'", LinearLayout.class);
    layoutLightView = view;
    view.setOnClickListener(new SeatIyatoLightClickListener(this, target));
  }

  @Override
  public void unbind() {
    SeatIyatoView target = this.target;
    // A second unbind fails here instead of clearing fields of an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvSpeaker = null;
    target.mIvSeatUser = null;
    target.mIvSeatLocked = null;
    target.mIvSeatWait = null;
    target.mIvSeatMuted = null;
    target.mIvSeatSuperLocked = null;
    target.mIvSeatMicControl = null;
    target.mTvSeatCountDown = null;
    target.mIvUpUserLight = null;
    target.mTvUpUser = null;
    target.mTvGiftValue = null;
    target.mIvBigEmoji = null;
    target.mLayoutLight = null;

    // Detaches the listener installed in the constructor before the stored view reference is
    // dropped.
    layoutLightView.setOnClickListener(null);
    layoutLightView = null;

    // The parent binding is released last, after this class's own fields.
    super.unbind();
  }
}
