/*
 * Binds a gain-item row's image and count views from the inflated row into its ViewHolder, and
 * unbind clears them again. The constructor throws if either id is missing or holds another view
 * type; unbind may run once, as a second call finds target null and throws.
 */
package com.renverio.renverio.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class GainItemAdapter$ViewHolder_ViewBinding implements Unbinder {
   public GainItemAdapter.ViewHolder target;

   public GainItemAdapter$ViewHolder_ViewBinding(GainItemAdapter.ViewHolder target, View source) {
      this.target = target;
      target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'mIvImage'", ImageView.class);
      target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
   }

   @Override
   public void unbind() {
      GainItemAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mIvImage = null;
         target.mTvCount = null;
      }
   }
}
