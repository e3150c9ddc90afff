/*
 * Finds the header's views in an inflated layout and stores them in the fields of the target
 * GameNormalHeader. It attaches click listeners to the follow icon, the notice text, the close
 * icon and the online-user area. Those four clickable views are also kept in fields of this
 * binding so that unbind can detach their listeners later. unbind reverses all of this once and
 * then hands over to the base binding.
 */
package com.renverio.renverio.module.game.ui.header;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader_ViewBinding;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

import butterknife.internal.Utils;

import app.module.game.ui.header.HeaderBackClickListener;
import app.module.game.ui.header.HeaderCloseClickListener;
import app.module.game.ui.header.HeaderFollowClickListener;
import app.module.game.ui.header.HeaderNoticeClickListener;
import com.renverio.renverio.R;

public class GameNormalHeader_ViewBinding extends GameVoiceBaseHeader_ViewBinding {
  /**
   * unbind sets this to null; a null value marks the binding as already cleared.
   */
  public GameNormalHeader target;

  /**
   * Follow icon, kept so unbind can remove its click listener.
   */
  public View view2131297199;

  /**
   * Notice text, kept so unbind can remove its click listener.
   */
  public View view2131299376;

  /**
   * Close icon, kept so unbind can remove its click listener.
   */
  public View view2131297103;

  /**
   * Online-user area, kept so unbind can remove its click listener.
   */
  public View view2131297840;

  public GameNormalHeader_ViewBinding(final GameNormalHeader target, View source) {
    // The base binding runs first on the same source view, before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, and the quoted
    // description goes into that error message.
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", MarqueTextView.class);
    // A view that both fills a field and takes a click is looked up once, cast separately, and
    // then kept in a view field.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    view2131297199 = view;
    view.setOnClickListener(new HeaderFollowClickListener(this, target));
    target.mViewOnlineUserAvatar = Utils.findRequiredViewAsType(source, R.id.online_user_avatar_view, "field 'mViewOnlineUserAvatar'", RoomOnlineUserAvatarView.class);
    target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
    target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
    target.mTvRoomAddr = Utils.findRequiredViewAsType(source, R.id.tv_room_addr, "field 'mTvRoomAddr'", TextView.class);
    target.mNetRttView = Utils.findRequiredViewAsType(source, R.id.net_rtt_view, "field 'mNetRttView'", NetRttView.class);
    target.mTvBarCountDown = Utils.findRequiredViewAsType(source, R.id.tv_bar_count_down, "field 'mTvBarCountDown'", TextView.class);
    target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'mLayoutCountDown'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view2131299376 = view;
    view.setOnClickListener(new HeaderNoticeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131297103 = view;
    view.setOnClickListener(new HeaderCloseClickListener(this, target));
    // This area gets a click listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.layout_online_user, "method 'onViewClicked'");
    view2131297840 = view;
    view.setOnClickListener(new HeaderBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    GameNormalHeader target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields drops the header's references into the layout.
    target.mTvRoomName = null;
    target.mIvFollow = null;
    target.mViewOnlineUserAvatar = null;
    target.mTvOnlineCount = null;
    target.mTvRoomId = null;
    target.mTvRoomAddr = null;
    target.mNetRttView = null;
    target.mTvBarCountDown = null;
    target.mLayoutCountDown = null;
    target.mTvNotice = null;
    target.mIvClose = null;

    // Each listener holds this binding and the target, so it is removed before the view reference
    // is dropped.
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131299376.setOnClickListener(null);
    view2131299376 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297840.setOnClickListener(null);
    view2131297840 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
