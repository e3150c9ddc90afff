/*
 * Connects each view field of a seat row holder to the matching child of the row view, then lets
 * them go. The constructor looks up all seven views by id in source and casts each one to its
 * field's type. unbind sets the same fields back to null and works only once.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.SpeakView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

public class RvRoomVideoSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
   public RvRoomVideoSeatAdapter.ViewHolder target;

   public RvRoomVideoSeatAdapter$ViewHolder_ViewBinding(RvRoomVideoSeatAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws when the id is absent or the view has another type, and it
      // names the quoted field in the message. So a row layout that lacks any of these ids fails
      // here, not later with a null field.
      target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
      target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
      target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
      target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
      target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
      target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
      target.mSpeakView = Utils.findRequiredViewAsType(source, R.id.speak_view, "field 'mSpeakView'", SpeakView.class);
   }

   @Override
   public void unbind() {
      RvRoomVideoSeatAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared first, so a second unbind finds null and throws.
         this.target = null;
         target.mIvSeatUser = null;
         target.mIvSeatLocked = null;
         target.mIvSeatWait = null;
         target.mIvSeatMuted = null;
         target.mIvBigEmoji = null;
         target.mSeatLiaoView = null;
         target.mSpeakView = null;
      }
   }
}
