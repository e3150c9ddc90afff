/*
 * Binds the topic plaza fragment's three view fields to the views with matching ids in the
 * inflated layout, and clears them again in unbind.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class TrendTopicPlazaFragment_ViewBinding implements Unbinder {
  public TrendTopicPlazaFragment target;
  
  public TrendTopicPlazaFragment_ViewBinding(TrendTopicPlazaFragment target, View source) {
    this.target = target;
    
    // The "required" lookups throw if an id is missing or the view has another type, naming the
    // field in the message.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'mRvTopics'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }
  
  @Override
  public void unbind() {
    TrendTopicPlazaFragment target = this.target;
    // A second unbind throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mEmptyView = null;
    target.mRvTopics = null;
    target.mRefresh = null;
  }
}
