/*
 * Binds the four view fields of a topic plaza row holder to views in its layout. It also caches
 * the dp_8 dimension in pixels on the holder. unbind clears the view fields and the holder
 * reference, and throws if called twice.
 */
package com.renverio.renverio.module.trend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvTrendTopicPlazaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendTopicPlazaAdapter.ViewHolder target;

  public RvTrendTopicPlazaAdapter$ViewHolder_ViewBinding(RvTrendTopicPlazaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvName'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'mIvCover'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_topic_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btn_topic_follow, "field 'mBtnFollow'", TextView.class);
    // Converted to pixels for the current density once per holder, then used as the cover's corner
    // radius. unbind leaves this int as it is because it holds no view.
    target.mDp8 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
  }

  @Override
  public void unbind() {
    RvTrendTopicPlazaAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvCover = null;
    target.mTvDesc = null;
    target.mBtnFollow = null;
  }
}
