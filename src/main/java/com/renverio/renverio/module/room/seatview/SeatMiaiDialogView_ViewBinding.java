/*
 * Assigns SeatMiaiDialogView's six public view fields from the inflated layout by id and clears
 * them again in unbind, which throws if called a second time and releases the parent binding last.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class SeatMiaiDialogView_ViewBinding extends SeatView_ViewBinding {
  /**
   * Set to null by unbind; this also marks that the fields were already cleared.
   */
  public SeatMiaiDialogView target;

  public SeatMiaiDialogView_ViewBinding(SeatMiaiDialogView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so the dialog layout
    // must declare all six ids.
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mLayoutSeatUser = Utils.findRequiredViewAsType(source, R.id.layout_seat_user, "field 'mLayoutSeatUser'", FrameLayout.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
  }

  @Override
  public void unbind() {
    SeatMiaiDialogView target = this.target;
    // A second unbind fails here rather than touching a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSeatUser = null;
    target.mLayoutSeatUser = null;
    target.mIvSeatWait = null;
    target.mIvSelect = null;
    target.mTvPosition = null;
    target.mTvUpUser = null;

    super.unbind();
  }
}
