/*
 * Binds the compact seat view. It looks up five child views by id and casts each one to its field
 * type. It also resolves one colour resource into the target when the binding is constructed.
 * unbind clears the view fields and then calls the base binding.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

public class SeatWerewolfSmallView_ViewBinding extends SeatView_ViewBinding {
  public SeatWerewolfSmallView target;

  public SeatWerewolfSmallView_ViewBinding(SeatWerewolfSmallView target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);

    Context context = source.getContext();
    // The colour is resolved once from the source's context; it is a primitive int, so unbind
    // leaves it in place.
    target.mColorImageDark = ContextCompat.getColor(context, R.color.color_image_dark);
  }

  @Override
  public void unbind() {
    SeatWerewolfSmallView target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSeatUser = null;
    target.mIvSeatLocked = null;
    target.mIvSeatWait = null;
    target.mIvSeatMuted = null;
    target.mIvBigEmoji = null;

    super.unbind();
  }
}
