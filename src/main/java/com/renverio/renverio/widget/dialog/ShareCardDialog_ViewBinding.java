/*
 * Binds ShareCardDialog's nine view fields from its layout and attaches its own click listener to
 * each of the five clickable rows. It keeps its own references to those rows so unbind can detach
 * the listeners. The avatar and name views are stored on the dialog without listeners, and
 * ShareCardDialog.initViews later groups them with the user rows into slot arrays. unbind clears
 * everything once and throws if called again.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.dialog.listener.ShareCardViewClick;
import app.dialog.listener.ShareCardViewClickAlt;
import app.dialog.listener.ShareCardDialogClickListener;
import app.dialog.listener.ShareCardDialogAltClickListener;
import app.dialog.listener.ShareCardDialogSecondaryClickListener;

public class ShareCardDialog_ViewBinding implements Unbinder {
  public ShareCardDialog target;

  /**
   * Own references to the clickable rows, kept so unbind can remove their listeners after the
   * dialog's fields are nulled.
   */
  public View viewLayoutWx;

  public View viewLayoutFriend;

  public View viewLayoutUser1;

  public View viewLayoutUser2;

  public View viewLayoutMore;

  /**
   * A missing id or a wrong widget type makes Butterknife's Utils throw IllegalStateException
   * here, naming the field in its description.
   */
  public ShareCardDialog_ViewBinding(ShareCardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_wx, "field 'mLayoutWx' and method 'onViewClicked'");
    target.mLayoutWx = Utils.castView(view, R.id.layout_wx, "field 'mLayoutWx'", LinearLayout.class);
    viewLayoutWx = view;
    view.setOnClickListener(new ShareCardDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_friend, "field 'mLayoutFriend' and method 'onViewClicked'");
    target.mLayoutFriend = Utils.castView(view, R.id.layout_friend, "field 'mLayoutFriend'", LinearLayout.class);
    viewLayoutFriend = view;
    view.setOnClickListener(new ShareCardDialogAltClickListener(this, target));
    target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'mIvAvatar1'", VipHeadView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", VipTextView.class);
    // layout_user1 is both a typed field and a click target, so it is found once and then cast
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.layout_user1, "field 'mLayoutUser1' and method 'onViewClicked'");
    target.mLayoutUser1 = Utils.castView(view, R.id.layout_user1, "field 'mLayoutUser1'", LinearLayout.class);
    viewLayoutUser1 = view;
    view.setOnClickListener(new ShareCardDialogSecondaryClickListener(this, target));
    target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'mIvAvatar2'", VipHeadView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", VipTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user2, "field 'mLayoutUser2' and method 'onViewClicked'");
    target.mLayoutUser2 = Utils.castView(view, R.id.layout_user2, "field 'mLayoutUser2'", LinearLayout.class);
    viewLayoutUser2 = view;
    view.setOnClickListener(new ShareCardViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'mLayoutMore' and method 'onViewClicked'");
    target.mLayoutMore = Utils.castView(view, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
    viewLayoutMore = view;
    view.setOnClickListener(new ShareCardViewClickAlt(this, target));
  }

  @Override
  public void unbind() {
    ShareCardDialog target = this.target;
    // A second unbind finds target null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutWx = null;
    target.mLayoutFriend = null;
    target.mIvAvatar1 = null;
    target.mTvName1 = null;
    target.mLayoutUser1 = null;
    target.mIvAvatar2 = null;
    target.mTvName2 = null;
    target.mLayoutUser2 = null;
    target.mLayoutMore = null;

    // Listeners are detached through the saved references because the dialog's fields are already
    // null at this point.
    viewLayoutWx.setOnClickListener(null);
    viewLayoutWx = null;
    viewLayoutFriend.setOnClickListener(null);
    viewLayoutFriend = null;
    viewLayoutUser1.setOnClickListener(null);
    viewLayoutUser1 = null;
    viewLayoutUser2.setOnClickListener(null);
    viewLayoutUser2 = null;
    viewLayoutMore.setOnClickListener(null);
    viewLayoutMore = null;
  }
}
