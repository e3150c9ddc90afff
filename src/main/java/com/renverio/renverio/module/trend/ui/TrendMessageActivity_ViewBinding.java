/*
 * Binds TrendMessageActivity's views by id and attaches click listeners to the clear and back
 * views, each listener built with this binding and the target. The two clickable views are kept in
 * clearView and backView so unbind can detach their listeners and drop them after nulling the
 * target's view fields.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

import app.trend.callback.TrendMessageClickListener;
import app.trend.callback.TrendMessageViewClickListener;

public class TrendMessageActivity_ViewBinding implements Unbinder {
    public TrendMessageActivity target;

    public View clearView;
    public View backView;

    public TrendMessageActivity_ViewBinding(TrendMessageActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);

        // The view is found first and cast second so the same View can be stored on the target and
        // also kept here for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
        target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
        clearView = view;
        view.setOnClickListener(new TrendMessageClickListener(this, target));

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new TrendMessageViewClickListener(this, target));

        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TrendMessageActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call; the listeners
        // are detached through clearView and backView because the target's own fields are nulled
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvMsg = null;
        target.mTvClear = null;
        target.mRefresh = null;
        target.mIvBarBack = null;
        target.mTvBarTitle = null;

        clearView.setOnClickListener(null);
        clearView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
