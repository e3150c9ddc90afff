/*
 * Binds the cover, avatar, name, heat and title views of a web set row holder, looking up each by
 * id and casting it to its field's type. A missing or mistyped id makes the constructor throw.
 * unbind nulls the target before the five fields, so it works once and a second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class RvRoomVideoWebSetAdapter$ViewHolder_ViewBinding implements Unbinder {
   public RvRoomVideoWebSetAdapter.ViewHolder target;

   public RvRoomVideoWebSetAdapter$ViewHolder_ViewBinding(RvRoomVideoWebSetAdapter.ViewHolder target, View source) {
      this.target = target;
      target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
      target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
      target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
      target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
      // This uses the same tv_title_3 id as the config row, so both row layouts need a TextView
      // under that id.
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
   }

   @Override
   public void unbind() {
      RvRoomVideoWebSetAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mIvCover = null;
         target.mIvAvatar = null;
         target.mTvName = null;
         target.mTvHot = null;
         target.mTvTitle = null;
      }
   }
}
