/*
 * Binds FamilyManagerActivity's owner row, count label, add row and list. The add row also gets a
 * FamilyManagerClickListener built from this binding and the target, and view2131297587 keeps that
 * row so unbind() can detach the listener. unbind() nulls the four fields, removes the listener
 * and throws on a second call.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import app.chat.family.listener.FamilyManagerClickListener;

public class FamilyManagerActivity_ViewBinding implements Unbinder {
  public FamilyManagerActivity target;

  public View view2131297587;

  public FamilyManagerActivity_ViewBinding(
      final FamilyManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mViewMemberMaster = Utils.findRequiredViewAsType(source, R.id.view_member_master, "field 'mViewMemberMaster'", FamilyMemberEditView.class);
    target.mTvManagerCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_count, "field 'mTvManagerCount'", TextView.class);
    // The add row is found untyped first because it serves as both a field and a click target;
    // castView then requires it to be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_add, "field 'mLayoutAdd' and method 'onViewClicked'");
    target.mLayoutAdd = Utils.castView(view, R.id.layout_add, "field 'mLayoutAdd'", LinearLayout.class);
    view2131297587 = view;
    view.setOnClickListener(new FamilyManagerClickListener(this, target));
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewMemberMaster = null;
    target.mTvManagerCount = null;
    target.mLayoutAdd = null;
    target.mRvItems = null;

    // The listener is detached before the reference is dropped, since after that this binding can
    // no longer reach the row.
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
  }
}
