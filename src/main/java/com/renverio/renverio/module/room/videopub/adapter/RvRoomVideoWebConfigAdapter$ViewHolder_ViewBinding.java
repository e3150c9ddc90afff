/*
 * Binds the icon and title views of a web config row holder by id and clears them in unbind, which
 * throws if it is called a second time.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomVideoWebConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
   public RvRoomVideoWebConfigAdapter.ViewHolder target;

   public RvRoomVideoWebConfigAdapter$ViewHolder_ViewBinding(RvRoomVideoWebConfigAdapter.ViewHolder target, View source) {
      this.target = target;
      target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
      // The title is looked up under tv_title_3. A missing id or a view there that is not a
      // TextView makes the lookup throw.
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
   }

   @Override
   public void unbind() {
      RvRoomVideoWebConfigAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mIvIcon = null;
         target.mTvTitle = null;
      }
   }
}
