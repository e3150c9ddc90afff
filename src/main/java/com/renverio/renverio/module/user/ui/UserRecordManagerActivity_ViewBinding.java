/*
 * Assigns the record screen's empty view and list from source and fails if either is missing or of
 * the wrong type. unbind nulls both fields and throws IllegalStateException if it is called again.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

public class UserRecordManagerActivity_ViewBinding implements Unbinder {
  public UserRecordManagerActivity target;

  public UserRecordManagerActivity_ViewBinding(UserRecordManagerActivity target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source,R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source,R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserRecordManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvRecord = null;
  }
}
