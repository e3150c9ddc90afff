/*
 * Binds LuckyZodiacRecentView's back icon, empty view, list and refresh layout from its inflated
 * layout, and puts a click listener on the back icon. unbind nulls those fields and removes the
 * listener.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import app.shared.core.feature.zodiac.view.RecentBackClickListener;

public class LuckyZodiacRecentView_ViewBinding implements Unbinder {
  public LuckyZodiacRecentView mTarget;

  public View mBackView;

  public LuckyZodiacRecentView_ViewBinding(final LuckyZodiacRecentView target, View source) {
    mTarget = target;

    View view;
    // The back icon is both a field and a click target; its view is also kept in mBackView so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new RecentBackClickListener(this, target));
    // Each lookup throws if the id is missing or the view has another type.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LuckyZodiacRecentView target = mTarget;
    // Throws when called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mIvBack = null;
    target.mEmptyView = null;
    target.mRvItems = null;
    target.mRefresh = null;

    // Removing the listener drops its references to the binding and the target.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
