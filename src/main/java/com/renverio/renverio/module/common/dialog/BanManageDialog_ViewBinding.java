/*
 * Wires BanManageDialog's layout views into its fields and connects the cancel and submit buttons
 * to click listener objects built from this binding and the dialog. It keeps both button views so
 * unbind can remove their listeners; unbind nulls the dialog's view fields and runs only once,
 * throwing on a second call.
 */
package com.renverio.renverio.module.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import shared.lib.core.module.common.dialog.BanManageCancelClickListener;
import shared.lib.core.module.common.dialog.BanManageSubmitClickListener;

public class BanManageDialog_ViewBinding implements Unbinder {

   public BanManageDialog target;

   public View cancelView;

   public View submitView;

   /**
    * Each lookup throws if its id is absent from the source view or the view has another type, so
    * the layout must hold all six ids.
    */
   public BanManageDialog_ViewBinding(BanManageDialog target, View source) {
      this.target = target;
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
            TextView.class);
      target.mEditDay = Utils.findRequiredViewAsType(source, R.id.edit_day, "field 'mEditDay'", EditText.class);
      target.mEditReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'mEditReason'", EditText.class);
      View mTvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
      target.mTvCancel = Utils.castView(mTvCancel, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
      cancelView = mTvCancel;
      mTvCancel.setOnClickListener(new BanManageCancelClickListener(this, target));
      View  mTvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
      target.mTvSubmit = Utils.castView(mTvSubmit, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
      submitView = mTvSubmit;
      mTvSubmit.setOnClickListener(new BanManageSubmitClickListener(this, target));
      target.mTvTipDay = Utils.findRequiredViewAsType(source, R.id.tv_tip_day, "field 'mTvTipDay'", TextView.class);
   }
   @Override
   public void unbind() {
      BanManageDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.mTvTitle = null;
      target.mEditDay = null;
      target.mEditReason = null;
      target.mTvCancel = null;
      target.mTvSubmit = null;
      target.mTvTipDay = null;
      // Detaching the listeners lets the button views drop the listener objects, which were built
      // with this binding and the dialog.
      cancelView.setOnClickListener(null);
      cancelView = null;
      submitView.setOnClickListener(null);
      submitView = null;
   }
}
