package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;

/**
 * Binds the small seat's views and resolves mColorImageDark once from the view's context.
 */
public class SeatWerewolfSmallView_ViewBinding extends SeatView_ViewBinding {
  public SeatWerewolfSmallView target;

  public SeatWerewolfSmallView_ViewBinding(SeatWerewolfSmallView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, 2131297440, "field 'mIvSeatUser'", VipHeadView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, 2131297427, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, 2131297442, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, 2131297436, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, 2131297059, "field 'mIvBigEmoji'", ImageView.class);

    Context context = source.getContext();
    // Resolved once at bind time. unbind leaves this int in place, since only view fields are
    // cleared.
    target.mColorImageDark = ContextCompat.getColor(context, 2131099928);
  }

  @Override
  public void unbind() {
    SeatWerewolfSmallView target = this.target;
    // Unbinding twice throws.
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
