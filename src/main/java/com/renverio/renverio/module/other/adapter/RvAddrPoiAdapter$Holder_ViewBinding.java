/*
 * Binds the three views of an address-list row holder by resource ID and clears them again. The
 * constructor looks up each view in the given row view and casts it to the expected type. unbind()
 * nulls the holder's view fields and this binding's target, so it can run only once.
 */
package com.renverio.renverio.module.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvAddrPoiAdapter$Holder_ViewBinding implements Unbinder {
  public RvAddrPoiAdapter.Holder target;

  public RvAddrPoiAdapter$Holder_ViewBinding(RvAddrPoiAdapter.Holder target, View source) {
    this.target = target;

    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvAddrDes'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvAddrPoiAdapter.Holder target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddrName = null;
    target.tvAddrDes = null;
    target.ivSelect = null;
  }
}
