/*
 * Binds the family notice row holder's views to their ids in an item layout: pin marker, title,
 * edit, delete and send buttons, author avatar and name, time and content. unbind clears all nine
 * fields. The avatar and name use the app's VipHeadView and VipTextView types, so the layout must
 * declare those widgets at those ids.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvFamilyNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFamilyNoticeAdapter.ViewHolder target;

  public RvFamilyNoticeAdapter$ViewHolder_ViewBinding(RvFamilyNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so the layout
    // and the holder must change together.
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.mTvTop, "field 'mTvTop'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvUpdate = Utils.findRequiredViewAsType(source, R.id.mIvUpdate, "field 'mIvUpdate'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.mIvDelete, "field 'mIvDelete'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.mIvAvatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", VipTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mIvSend = Utils.findRequiredViewAsType(source, R.id.mIvSend, "field 'mIvSend'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvFamilyNoticeAdapter.ViewHolder target = this.target;
    // Fails on a second call because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTop = null;
    target.mTvTitle = null;
    target.mIvUpdate = null;
    target.mIvDelete = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvSend = null;
    target.mTvContent = null;
  }
}
