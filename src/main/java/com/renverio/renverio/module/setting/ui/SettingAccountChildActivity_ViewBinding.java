/*
 * Binds the account list RecyclerView of SettingAccountChildActivity to the layout and clears it
 * in unbind, which throws if it is called a second time.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class SettingAccountChildActivity_ViewBinding implements Unbinder {
  public SettingAccountChildActivity target;

  public SettingAccountChildActivity_ViewBinding(SettingAccountChildActivity target, View source) {
    this.target = target;

    // Fails at bind time if rv_account is missing or is not a RecyclerView.
    target.mRvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'mRvAccount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingAccountChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAccount = null;
  }
}
