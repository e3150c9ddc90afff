/*
 * Looks up GainItemDecorationDialog's title, icon, description and OK views in the inflated layout
 * and stores them in the dialog's fields. The OK view gets a listener object built from this
 * binding and the dialog, and is kept in okView so unbind can detach it. unbind nulls every field
 * it set and may run only once.
 */
package com.renverio.renverio.module.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import shared.lib.core.module.common.dialog.GainItemDecorationOkClickListener;

public class GainItemDecorationDialog_ViewBinding implements Unbinder {

   public GainItemDecorationDialog target;

   public View okView;

   public GainItemDecorationDialog_ViewBinding(GainItemDecorationDialog target, View source) {
      this.target = target;
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
      target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
      target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
      // findRequiredView plus castView is used here because the same view is also needed untyped
      // for the listener.
      View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
      target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
      this.okView = view;
      view.setOnClickListener(new GainItemDecorationOkClickListener(this, target));
   }

   @Override
   public void unbind() {
      GainItemDecorationDialog target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mTvTitle = null;
         target.mIvIcon = null;
         target.mTvDesc = null;
         target.mTvOk = null;
         this.okView.setOnClickListener(null);
         this.okView = null;
      }
   }
}
