/*
 * Looks up the section letter, country name and dialling code views of a country row and assigns
 * them to the holder. unbind() clears those fields and its own target, so a second call throws.
 */
package com.renverio.renverio.module.other.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvNationAdapter$Holder_ViewBinding implements Unbinder {
  public RvNationAdapter.Holder target;

  public RvNationAdapter$Holder_ViewBinding(RvNationAdapter.Holder target, View source) {
    this.target = target;

    // Each required lookup fails at once if the row layout lacks that ID or the view has another
    // type.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RvNationAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvTitle = null;
    target.tvNumber = null;
  }
}
