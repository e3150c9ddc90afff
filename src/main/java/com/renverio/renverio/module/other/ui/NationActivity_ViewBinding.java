/*
 * Finds the search box, country list and side bar in the country picker layout and stores them on
 * the activity. unbind() nulls them and its own target, so a second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.other.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.renverio.renverio.R;

public class NationActivity_ViewBinding implements Unbinder {
  public NationActivity target;

  public NationActivity_ViewBinding(NationActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the layout lacks that ID or the view has another type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvNation = Utils.findRequiredViewAsType(source, R.id.rv_nation, "field 'mRvNation'", RecyclerView.class);
    target.mWsbNation = Utils.findRequiredViewAsType(source, R.id.wb_nation, "field 'mWsbNation'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    NationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvNation = null;
    target.mWsbNation = null;
  }
}
