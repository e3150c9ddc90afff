/*
 * Binds a LogItemAdapter row. The constructor fills the holder's image and count views from the
 * row layout, and unbind clears them and may run only once.
 */
package com.renverio.renverio.module.cproom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class LogItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LogItemAdapter.ViewHolder holder;

  public LogItemAdapter$ViewHolder_ViewBinding(LogItemAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'mIvImage'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LogItemAdapter.ViewHolder target = holder;
    // A second call throws because holder was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.mIvImage = null;
    target.mTvCount = null;
  }
}
