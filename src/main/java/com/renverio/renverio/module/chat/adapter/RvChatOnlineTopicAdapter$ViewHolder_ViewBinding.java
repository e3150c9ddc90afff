/*
 * Binds the topic row holder's one text field to the mTvContent view of an item layout and nulls
 * it again in unbind; a second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvChatOnlineTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatOnlineTopicAdapter.ViewHolder target;

  public RvChatOnlineTopicAdapter$ViewHolder_ViewBinding(RvChatOnlineTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is named tvContent, but the view id is mTvContent.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvChatOnlineTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
