/*
 * Binds IdentifyTestActivity's view fields to views found by id in a given root view, and releases
 * them again. The constructor fills every field and routes next-button clicks to a
 * TestClickListener built from this binder and the activity. unbind clears the fields and that
 * listener; a second unbind throws because target is already null.
 */
package com.renverio.renverio.module.identify.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.MaxHeightLinearLayout;

import app.identify.ui.listener.TestClickListener;
import com.renverio.renverio.R;

public class IdentifyTestActivity_ViewBinding implements Unbinder {
  public IdentifyTestActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been nulled.
   */
  public View viewBtnNext;

  public IdentifyTestActivity_ViewBinding(final IdentifyTestActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new TestClickListener(this, target));
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", MaxHeightLinearLayout.class);
  }

  @Override
  public void unbind() {
    IdentifyTestActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mTvTitle = null;
    target.mRvItems = null;
    target.mBtnNext = null;
    target.mLayoutContent = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
