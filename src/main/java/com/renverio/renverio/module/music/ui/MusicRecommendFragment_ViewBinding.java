/*
 * Looks up the search box, empty view, music list and refresh layout in the fragment's inflated
 * view and stores them in its fields. unbind nulls those fields and clears the binding's own
 * target reference.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class MusicRecommendFragment_ViewBinding implements Unbinder {
  public MusicRecommendFragment target;

  public MusicRecommendFragment_ViewBinding(MusicRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the fragment
    // never sees a null field after binding.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MusicRecommendFragment target = this.target;
    // Unbinding twice throws, since target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEtSearch = null;
    target.mEmptyView = null;
    target.mRvMusic = null;
    target.mRefresh = null;
  }
}
