/*
 * Binds the single content text view of a LotteryResultHolder; the holder has no sender header, so
 * this binding implements Unbinder itself rather than extending the header binding. The row view
 * used for taps is set by the holder, not here.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$LotteryResultHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.LotteryResultHolder target;

  public RvRoomChatAdapter$LotteryResultHolder_ViewBinding(RvRoomChatAdapter.LotteryResultHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.LotteryResultHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvContent = null;
  }
}
