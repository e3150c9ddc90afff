/*
 * Fills ViewGainItemDialog's fields with the grid, title, OK, image, count and single-item views
 * from the inflated layout, and attaches a listener object built from this binding and the dialog
 * to the OK view. okView keeps that button so unbind can detach its listener. unbind nulls the
 * fields, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import shared.lib.core.module.common.dialog.ViewGainItemOkClickListener;

public class ViewGainItemDialog_ViewBinding implements Unbinder {

   public ViewGainItemDialog target;

   public View okView;

   /**
    * The layout must hold all six ids, including both the grid and the single-item views, because
    * each lookup throws when an id is missing or has the wrong type.
    */
   public ViewGainItemDialog_ViewBinding(ViewGainItemDialog target, View source) {
      this.target = target;
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
      View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
      target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
      this.okView = view;
      view.setOnClickListener(new ViewGainItemOkClickListener(this, target));
      target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
      target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
      target.mViewOneItem = Utils.findRequiredView(source, R.id.view_one_item, "field 'mViewOneItem'");
   }

   @Override
   public void unbind() {
      ViewGainItemDialog target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mRecyclerView = null;
         target.mTvTitle = null;
         target.mTvOk = null;
         target.mIvImage = null;
         target.mTvCount = null;
         target.mViewOneItem = null;
         this.okView.setOnClickListener(null);
         this.okView = null;
      }
   }
}
