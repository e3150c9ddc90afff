/*
 * Binds the card dialog's view fields and click handlers from the inflated layout, and undoes that
 * in unbind. The constructor fills the dialog's public view fields and keeps each clickable view
 * in its own field. It attaches one listener object per clickable view, each built with this
 * binding and the dialog. unbind can run once: it clears the dialog's fields, detaches every
 * listener and drops the stored views.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.client.core.module.user.ui.dialog.UserInfoCardCloseClickListener;
import app.client.core.module.user.ui.dialog.UserInfoCardFollowCardClickListener;
import app.client.core.module.user.ui.dialog.UserInfoCardFollowSelectClickListener;
import app.client.core.module.user.ui.dialog.UserInfoCardMessageCardClickListener;
import app.client.core.module.user.ui.dialog.UserInfoCardMessageSelectClickListener;
import app.client.core.module.user.ui.dialog.UserInfoCardOkClickListener;

public class UserInfoCardDialog_ViewBinding implements Unbinder {
  public UserInfoCardDialog target;

  public View viewOk;

  public View viewCardFollow;

  public View viewMessageSelect;

  public View viewCardMessage;

  public View viewFollowSelect;

  public View viewClose;

  public UserInfoCardDialog_ViewBinding(UserInfoCardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. A layout change that drops one of these ids therefore breaks construction.
    target.mTvCardMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_card_message_count, "field 'mTvCardMessageCount'", TextView.class);
    target.mIvSelectMessage = Utils.findRequiredViewAsType(source, R.id.iv_select_message, "field 'mIvSelectMessage'", ImageView.class);
    target.mTvCardFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_card_follow_count, "field 'mTvCardFollowCount'", TextView.class);
    target.mIvSelectFollow = Utils.findRequiredViewAsType(source, R.id.iv_select_follow, "field 'mIvSelectFollow'", ImageView.class);
    // The OK button is both a field and a click target, so it is looked up once, then cast, and
    // the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new UserInfoCardOkClickListener(this, target));
    // The card images, the two select rows and the close icon only take clicks. They are stored so
    // that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_card_follow, "method 'onViewClicked'");
    viewCardFollow = view;
    view.setOnClickListener(new UserInfoCardFollowCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_message_select, "method 'onViewClicked'");
    viewMessageSelect = view;
    view.setOnClickListener(new UserInfoCardMessageSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_card_message, "method 'onViewClicked'");
    viewCardMessage = view;
    view.setOnClickListener(new UserInfoCardMessageCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_follow_select, "method 'onViewClicked'");
    viewFollowSelect = view;
    view.setOnClickListener(new UserInfoCardFollowSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new UserInfoCardCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserInfoCardDialog target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing target before anything else is what makes any later unbind call fail the check
    // above.
    this.target = null;
    target.mTvCardMessageCount = null;
    target.mIvSelectMessage = null;
    target.mTvCardFollowCount = null;
    target.mIvSelectFollow = null;
    target.mBtnOk = null;

    // Setting each listener to null drops the listener objects, which were built holding this
    // binding and the dialog.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCardFollow.setOnClickListener(null);
    viewCardFollow = null;
    viewMessageSelect.setOnClickListener(null);
    viewMessageSelect = null;
    viewCardMessage.setOnClickListener(null);
    viewCardMessage = null;
    viewFollowSelect.setOnClickListener(null);
    viewFollowSelect = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
