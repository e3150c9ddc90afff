package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.EmptyView;

public class UserRecordManagerActivity_ViewBinding implements Unbinder {
  public UserRecordManagerActivity target;

  /**
   * Binds the record list and its empty view. No listeners, so unbind only nulls the fields.
   */
  public UserRecordManagerActivity_ViewBinding(UserRecordManagerActivity target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source,2131296764, "field 'mEmptyView'", EmptyView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source,2131298573, "field 'mRvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserRecordManagerActivity target = this.target;
    // Unbinding happens once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvRecord = null;
  }
}
