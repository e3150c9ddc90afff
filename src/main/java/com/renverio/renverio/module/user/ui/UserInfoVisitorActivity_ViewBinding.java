/*
 * Connects the visitor screen's layout to its activity fields: the constructor looks up each
 * required view by id, stores it on the activity, attaches a click handler to the open-VIP button
 * and resolves a 60dp dimension into pixels. unbind nulls every stored view field, detaches that
 * click listener and marks the binding cleared, so a second unbind throws. The quoted strings only
 * describe the field or method in the error raised when a required view is missing.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

import app.user.callback.UserInfoVisitorClickHandler;

public class UserInfoVisitorActivity_ViewBinding implements Unbinder {
    public UserInfoVisitorActivity target;

    public View viewOpenVip;

    public UserInfoVisitorActivity_ViewBinding(final UserInfoVisitorActivity target, View source) {
        this.target = target;

        View view;
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'mRvVisitor'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mIvVisitor1 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_1, "field 'mIvVisitor1'", VipHeadView.class);
        target.mIvVisitor2 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_2, "field 'mIvVisitor2'", VipHeadView.class);
        target.mIvVisitor3 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_3, "field 'mIvVisitor3'", VipHeadView.class);
        target.mTvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'mTvCountAll'", TextView.class);
        target.mTvCountSex = Utils.findRequiredViewAsType(source, R.id.tv_count_sex, "field 'mTvCountSex'", TextView.class);
        // The open-VIP button is both a field and a click target, so one lookup feeds the typed
        // cast and the listener, and the untyped view is kept for unbind to detach.
        view = Utils.findRequiredView(source, R.id.btn_open_vip, "field 'mBtnOpenVip' and method 'onViewClicked'");
        target.mBtnOpenVip = Utils.castView(view, R.id.btn_open_vip, "field 'mBtnOpenVip'", Button.class);
        viewOpenVip = view;
        view.setOnClickListener(new UserInfoVisitorClickHandler(this, target));
        target.mLayoutNoVip = Utils.findRequiredViewAsType(source, R.id.layout_no_vip, "field 'mLayoutNoVip'", FrameLayout.class);
        Context context = source.getContext();
        // getDimensionPixelSize rounds the dimension to whole pixels using the density of the
        // source view's context.
        target.mDp60 = context.getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        UserInfoVisitorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a later unbind fail at the check
        // above.
        this.target = null;

        target.mEmptyView = null;
        target.mRvVisitor = null;
        target.mRefresh = null;
        target.mIvVisitor1 = null;
        target.mIvVisitor2 = null;
        target.mIvVisitor3 = null;
        target.mTvCountAll = null;
        target.mTvCountSex = null;
        target.mBtnOpenVip = null;
        target.mLayoutNoVip = null;

        viewOpenVip.setOnClickListener(null);
        viewOpenVip = null;
    }
}
