/*
 * Connects BanManageActivity to its layout. The constructor looks up the eight tip TextViews and
 * stores them in the activity's fields. It then looks up eight ban rows, keeps them in its own
 * fields and gives each its own click listener, built with this binding and the activity. unbind
 * reverses both halves by clearing the activity's fields and detaching every listener, and it may
 * be called only once. Lookups use the required-view helpers, so a layout missing any of these ids
 * fails in the constructor instead of leaving a null field.
 */
package com.renverio.renverio.module.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.base.module.common.ui.CommentBanClickListener;
import app.core.base.module.common.ui.LoginBanClickListener;
import app.core.base.module.common.ui.OpenRoomBanClickListener;
import app.core.base.module.common.ui.PostTrendBanClickListener;
import app.core.base.module.common.ui.RoomChatBanClickListener;
import app.core.base.module.common.ui.SendMessageToNewBanClickListener;
import app.core.base.module.common.ui.StrangerMessageBanClickListener;
import app.core.base.module.common.ui.UpMicBanClickListener;
import com.renverio.renverio.R;

public class BanManageActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  public BanManageActivity activity;

  /**
   * Row views are kept so unbind can remove the listeners set on them. Each id matches a case in
   * BanManageActivity.onViewClicked.
   */
  public View loginBanButton;

  public View openRoomBanButton;

  public View postTrendBanButton;

  public View commentBanButton;

  public View strangerMessageBanButton;

  public View roomChatBanButton;

  public View upMicBanButton;

  public View sendMessageToNewBanButton;

  public BanManageActivity_ViewBinding(final BanManageActivity activity, View source) {
    this.activity = activity;

    // The quoted text only labels the field in the error raised when the id is absent or the view
    // is not a TextView.
    activity.mTvTipBanLogin = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_login, "field 'mTvTipBanLogin'", TextView.class);
    activity.mTvTipBanOpenRoom = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_open_room, "field 'mTvTipBanOpenRoom'", TextView.class);
    activity.mTvTipBanPostTrend = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_post_trend, "field 'mTvTipBanPostTrend'", TextView.class);
    activity.mTvTipBanComment = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_comment, "field 'mTvTipBanComment'", TextView.class);
    activity.mTvTipBanStrangerMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_stranger_message, "field 'mTvTipBanStrangerMessage'", TextView.class);
    activity.mTvTipBanRoomChat = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_room_chat, "field 'mTvTipBanRoomChat'", TextView.class);
    activity.mTvTipBanUpMic = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_up_mic, "field 'mTvTipBanUpMic'", TextView.class);
    activity.mTvTipBanSendMessageToNew = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_send_message_to_new, "field 'mTvTipBanSendMessageToNew'", TextView.class);

    // Click targets need no cast, so the untyped required-view lookup is used; the description
    // names onViewClicked only for the error message.
    loginBanButton = Utils.findRequiredView(source, R.id.id_ban_manage_activity, "method 'onViewClicked'");
    loginBanButton.setOnClickListener(new LoginBanClickListener(this, activity));
    openRoomBanButton = Utils.findRequiredView(source, R.id.id_ban_manage_activity_2, "method 'onViewClicked'");
    openRoomBanButton.setOnClickListener(new OpenRoomBanClickListener(this, activity));
    postTrendBanButton = Utils.findRequiredView(source, R.id.id_ban_manage_activity_3, "method 'onViewClicked'");
    postTrendBanButton.setOnClickListener(new PostTrendBanClickListener(this, activity));
    commentBanButton = Utils.findRequiredView(source, R.id.layout_banner, "method 'onViewClicked'");
    commentBanButton.setOnClickListener(new CommentBanClickListener(this, activity));
    strangerMessageBanButton = Utils.findRequiredView(source, R.id.id_ban_manage_activity_6, "method 'onViewClicked'");
    strangerMessageBanButton.setOnClickListener(new StrangerMessageBanClickListener(this, activity));
    roomChatBanButton = Utils.findRequiredView(source, R.id.id_ban_manage_activity_4, "method 'onViewClicked'");
    roomChatBanButton.setOnClickListener(new RoomChatBanClickListener(this, activity));
    upMicBanButton = Utils.findRequiredView(source, R.id.id_ban_manage_activity_7, "method 'onViewClicked'");
    upMicBanButton.setOnClickListener(new UpMicBanClickListener(this, activity));
    sendMessageToNewBanButton = Utils.findRequiredView(source, R.id.id_ban_manage_activity_5, "method 'onViewClicked'");
    sendMessageToNewBanButton.setOnClickListener(new SendMessageToNewBanClickListener(this, activity));
  }

  @Override
  public void unbind() {
    BanManageActivity target = activity;
    // Guards against a double unbind, which would otherwise null the fields of an activity that is
    // no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard trips on any later call.
    activity = null;

    target.mTvTipBanLogin = null;
    target.mTvTipBanOpenRoom = null;
    target.mTvTipBanPostTrend = null;
    target.mTvTipBanComment = null;
    target.mTvTipBanStrangerMessage = null;
    target.mTvTipBanRoomChat = null;
    target.mTvTipBanUpMic = null;
    target.mTvTipBanSendMessageToNew = null;

    // Listeners are removed before the fields are nulled. Each listener holds the activity, and an
    // attached listener would keep it reachable through the view.
    loginBanButton.setOnClickListener(null);
    loginBanButton = null;
    openRoomBanButton.setOnClickListener(null);
    openRoomBanButton = null;
    postTrendBanButton.setOnClickListener(null);
    postTrendBanButton = null;
    commentBanButton.setOnClickListener(null);
    commentBanButton = null;
    strangerMessageBanButton.setOnClickListener(null);
    strangerMessageBanButton = null;
    roomChatBanButton.setOnClickListener(null);
    roomChatBanButton = null;
    upMicBanButton.setOnClickListener(null);
    upMicBanButton = null;
    sendMessageToNewBanButton.setOnClickListener(null);
    sendMessageToNewBanButton = null;
  }
}
