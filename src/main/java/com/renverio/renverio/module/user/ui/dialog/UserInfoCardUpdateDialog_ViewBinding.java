/*
 * Binds the card-update dialog's five view fields and three click targets from the layout, and
 * clears them again in unbind. OK and the card image are both fields and click targets, so each is
 * found once, cast, stored and given its listener; the close icon only gets a listener. unbind
 * throws on a second call, then nulls the dialog's fields and detaches and drops the three stored
 * views.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.client.core.module.user.ui.dialog.UserInfoCardUpdateCardClickListener;
import app.client.core.module.user.ui.dialog.UserInfoCardUpdateCloseClickListener;
import app.client.core.module.user.ui.dialog.UserInfoCardUpdateOkClickListener;

public class UserInfoCardUpdateDialog_ViewBinding implements Unbinder {
  public UserInfoCardUpdateDialog target;

  public View viewOk;

  public View viewCard;

  public View viewClose;

  public UserInfoCardUpdateDialog_ViewBinding(UserInfoCardUpdateDialog target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or of the wrong view type, makes these lookups throw during
    // construction.
    target.mTvCardCount = Utils.findRequiredViewAsType(source, R.id.tv_card_count, "field 'mTvCardCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new UserInfoCardUpdateOkClickListener(this, target));
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The card image is bound the same way as OK, so that the dialog can set its picture and also
    // react to taps on it.
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'mIvCard' and method 'onViewClicked'");
    target.mIvCard = Utils.castView(view, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    viewCard = view;
    view.setOnClickListener(new UserInfoCardUpdateCardClickListener(this, target));
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new UserInfoCardUpdateCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserInfoCardUpdateDialog target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;
    target.mTvCardCount = null;
    target.mBtnOk = null;
    target.mTvTip = null;
    target.mIvCard = null;
    target.mTvCardName = null;

    // Each stored view loses its listener, so those listener objects no longer reference this
    // binding or the dialog.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
