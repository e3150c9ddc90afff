/*
 * Binds a UserPropFollowDialog to its layout through ButterKnife. The constructor fills the
 * dialog's title, input and three clickable view fields from source, and gives each clickable view
 * its own listener object built with this binding and the dialog. unbind, allowed once, clears
 * those fields and removes the listeners.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.ui.dialog.listener.UserPropFollowDialogCancelClickListener;
import app.user.ui.dialog.listener.UserPropFollowDialogDeleteClickListener;
import app.user.ui.dialog.listener.UserPropFollowDialogCloseClickListener;

public class UserPropFollowDialog_ViewBinding implements Unbinder {
  public UserPropFollowDialog target;

  /**
   * Cancel view, held so unbind can detach its listener.
   */
  public View view2131299018;

  /**
   * Confirm (tv_delete) view, held so unbind can detach its listener.
   */
  public View view2131299112;

  /**
   * Close icon, held so unbind can detach its listener.
   */
  public View view2131297103;

  public UserPropFollowDialog_ViewBinding(final UserPropFollowDialog target, View source) {
    this.target = target;

    // Required lookups fail with the quoted description when the id is absent or the view type
    // differs.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131299018 = view;
    view.setOnClickListener(new UserPropFollowDialogCancelClickListener(this, target ));
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131299112 = view;
    view.setOnClickListener(new  UserPropFollowDialogDeleteClickListener(this, target ));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131297103 = view;
    view.setOnClickListener(new  UserPropFollowDialogCloseClickListener(this, target ));
  }

  @Override
  public void unbind() {
    UserPropFollowDialog target = this.target;
    // Throws on a repeated call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtInput = null;
    target.mTvCancel = null;
    target.mTvDelete = null;
    target.mIvClose = null;

    // Detaching the listeners removes their references to the dialog and this binding.
    view2131299018.setOnClickListener(null);
    view2131299018 = null;
    view2131299112.setOnClickListener(null);
    view2131299112 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
