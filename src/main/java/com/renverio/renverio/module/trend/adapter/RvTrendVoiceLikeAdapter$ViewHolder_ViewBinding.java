/*
 * Binds a voice like row holder's avatar, nickname and content views by id and casts them to their
 * widget types. unbind nulls each field and the holder reference, and throws if called twice.
 */
package com.renverio.renverio.module.trend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvTrendVoiceLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendVoiceLikeAdapter.ViewHolder target;

  public RvTrendVoiceLikeAdapter$ViewHolder_ViewBinding(RvTrendVoiceLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a VipHeadView.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_trend_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_trend_nickname, "field 'mTvNickname'", VipTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_trend_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvTrendVoiceLikeAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvContent = null;
  }
}
