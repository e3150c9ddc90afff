/*
 * Binds the chat settings screen's views into public fields of a ChatSettingActivity and attaches
 * a separate click listener object to each of nine tappable views, each built with this binding
 * and the activity. The constructor looks up every view from the given root at once, so it must
 * run after the layout is inflated; it also reads one color and one pixel size from resources.
 * unbind reverses this work exactly once: it nulls the activity's view fields, detaches the nine
 * listeners and drops the view references, and a second call throws.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import app.chat.callback.ChatSettingActivityClick;
import app.chat.callback.ChatSettingActivityClick2;
import app.chat.callback.ChatSettingActivityClick3;
import app.chat.callback.ChatSettingClickListener;
import app.chat.callback.ChatSettingExitClickListener;
import app.chat.callback.ChatSettingHeaderClickListener;
import app.chat.callback.ChatSettingMenuClickListener;
import app.chat.callback.ChatSettingSwitchClickListener;
import app.chat.callback.ChatSettingTapListener;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public ChatSettingActivity target;

  /**
   * Each of the nine view fields holds a clickable view only so unbind can remove its listener
   * later; three of them (clear chat, history entry and report entry) have no matching field on
   * the activity.
   */
  public View avatarView;

  public View switchAlertView;

  public View clearHistoryView;

  public View callHistoryView;

  public View blackView;

  public View reportView;

  public View clearChatView;

  public View historyEntryView;

  public View reportEntryView;

  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and puts the description string
    // in the message; the same view is then cast to its expected type before its listener is
    // attached.
    avatarView = view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    view.setOnClickListener(new ChatSettingClickListener(this, target));
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", VipTextView.class);
    target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'mTvSexAge'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvSjId = Utils.findRequiredViewAsType(source, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    switchAlertView = view = Utils.findRequiredView(source, R.id.switch_alert, "field 'mSwitchAlert' and method 'onViewClicked'");
    target.mSwitchAlert = Utils.castView(view, R.id.switch_alert, "field 'mSwitchAlert'", Switch.class);
    view.setOnClickListener(new ChatSettingTapListener(this, target));
    target.mTvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'mTvBlack'", TextView.class);
    clearHistoryView = view = Utils.findRequiredView(source, R.id.layout_clear_history, "field 'mLayoutClearHistory' and method 'onViewClicked'");
    target.mLayoutClearHistory = Utils.castView(view, R.id.layout_clear_history, "field 'mLayoutClearHistory'", LinearLayout.class);
    view.setOnClickListener(new ChatSettingMenuClickListener(this, target));
    callHistoryView = view = Utils.findRequiredView(source, R.id.layout_call_history, "field 'mLayoutCallHistory' and method 'onViewClicked'");
    target.mLayoutCallHistory = Utils.castView(view, R.id.layout_call_history, "field 'mLayoutCallHistory'", LinearLayout.class);
    view.setOnClickListener(new ChatSettingSwitchClickListener(this, target));
    blackView = view = Utils.findRequiredView(source, R.id.layout_black, "field 'mLayoutBlack' and method 'onViewClicked'");
    target.mLayoutBlack = Utils.castView(view, R.id.layout_black, "field 'mLayoutBlack'", LinearLayout.class);
    view.setOnClickListener(new ChatSettingExitClickListener(this, target));
    reportView = view = Utils.findRequiredView(source, R.id.layout_report, "field 'mLayoutReport' and method 'onViewClicked'");
    target.mLayoutReport = Utils.castView(view, R.id.layout_report, "field 'mLayoutReport'", LinearLayout.class);
    view.setOnClickListener(new ChatSettingHeaderClickListener(this, target));
    // These last three views are needed only for their clicks, so nothing is stored on the
    // activity for them.
    clearChatView = view = Utils.findRequiredView(source, R.id.layout_clear_chat, "method 'onViewClicked'");
    view.setOnClickListener(new ChatSettingActivityClick(this, target));
    historyEntryView = view = Utils.findRequiredView(source, R.id.layout_history1, "method 'onViewClicked'");
    view.setOnClickListener(new ChatSettingActivityClick2(this, target));
    reportEntryView = view = Utils.findRequiredView(source, R.id.layout_report1, "method 'onViewClicked'");
    view.setOnClickListener(new ChatSettingActivityClick3(this, target));

    // Resources come from the root view's context, so the color and size match the configuration
    // the layout was inflated with.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.mColorPrimary = ContextCompat.getColor(context, R.color.color_primary_2);
    // getDimensionPixelSize converts to whole pixels, so if this dimension is 60dp, a screen
    // density of 3.0 gives 180.
    target.mDp60 = resources.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    ChatSettingActivity target = this.target;
    // Reading and then nulling target first makes a second call fail here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvUser = null;
    target.mTvSexAge = null;
    target.mTvAddr = null;
    target.mTvSjId = null;
    target.mTvTime = null;
    target.mSwitchAlert = null;
    target.mTvBlack = null;
    target.mLayoutClearHistory = null;
    target.mLayoutCallHistory = null;
    target.mLayoutBlack = null;
    target.mLayoutReport = null;

    // Detaching each listener drops the view's link to the listener objects, which hold both this
    // binding and the activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    switchAlertView.setOnClickListener(null);
    switchAlertView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    callHistoryView.setOnClickListener(null);
    callHistoryView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    clearChatView.setOnClickListener(null);
    clearChatView = null;
    historyEntryView.setOnClickListener(null);
    historyEntryView = null;
    reportEntryView.setOnClickListener(null);
    reportEntryView = null;
  }
}
