/*
 * Attaches a report type row's holder to its single text view by id and clears it on unbind; a
 * second unbind throws.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserReportTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserReportTypeAdapter.ViewHolder target;

  public RvUserReportTypeAdapter$ViewHolder_ViewBinding(RvUserReportTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming tvType, if the id is absent or the view is not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserReportTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
