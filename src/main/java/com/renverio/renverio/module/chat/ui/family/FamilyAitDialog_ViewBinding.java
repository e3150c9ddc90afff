/*
 * Connects FamilyAitDialog to its inflated layout. The constructor finds the recycler, refresh
 * layout and multi-select text by id and stores them in the dialog's public fields. It then puts
 * click listeners on the multi-select and close views. unbind undoes this once: it clears those
 * fields and detaches both listeners.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.chat.family.listener.FamilyAitDialogClickListener;
import app.chat.family.listener.FamilyAitDialogClickListener2;

public class FamilyAitDialog_ViewBinding implements Unbinder {
  public FamilyAitDialog target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners.
   */
  public View view2131298949;

  public View view2131298948;

  public FamilyAitDialog_ViewBinding(FamilyAitDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without any of
    // these views fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_multi, "field 'mMultiSelect' and method 'onViewClicked'");
    target.mMultiSelect = Utils.castView(view, R.id.tv_multi, "field 'mMultiSelect'", TextView.class);
    view2131298949 = view;
    view.setOnClickListener(new FamilyAitDialogClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The close view is only given a click listener; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131298948 = view;
    view.setOnClickListener(new FamilyAitDialogClickListener2(this, target));
  }

  @Override
  public void unbind() {
    FamilyAitDialog target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultiSelect = null;
    target.mRefreshLayout = null;

    view2131298949.setOnClickListener(null);
    view2131298949 = null;
    view2131298948.setOnClickListener(null);
    view2131298948 = null;
  }
}
