/*
 * Looks up the row container, the icon and the title text in an item view and stores them on the
 * holder. unbind nulls those three fields and throws if called a second time.
 */
package com.renverio.renverio.widget.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvItemSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvItemSelectedAdapter.ViewHolder target;

  public RvItemSelectedAdapter$ViewHolder_ViewBinding(RvItemSelectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", ImageView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvItemSelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mIvItem = null;
    target.mTvItem = null;
  }
}
