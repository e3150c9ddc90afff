/*
 * Wires a MainHomeFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view in source, stores it in the fragment's fields, attaches click listeners to the
 * sign tab and the rule icon, and reads two pixel dimensions. The two clicked views are also kept
 * in fields of this binding so that unbind can detach their listeners later. unbind works only
 * once after construction; a second call throws IllegalStateException because target is already
 * null.
 */
package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.home.click.MainHomeFragmentClickListener;
import app.home.click.MainHomeFragmentFilterClickListener;

public class MainHomeFragment_ViewBinding implements Unbinder {
    public MainHomeFragment target;

    public View tabSignView;
    public View clickView;

    public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
        this.target = target;

        target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSignIn'", ImageView.class);
        target.mViewPointSign = Utils.findRequiredView(source, R.id.view_point_sign, "field 'mViewPointSign'");
        // One view backs both the mLayoutTabSign field and a click handler, so it is looked up
        // once and then cast; findRequiredView throws when the id is absent from source instead of
        // leaving a null field.
        View view = Utils.findRequiredView(source, R.id.layout_tab_sign, "field 'mLayoutTabSign' and method 'onViewClicked'");
        target.mLayoutTabSign = Utils.castView(view, R.id.layout_tab_sign, "field 'mLayoutTabSign'", FrameLayout.class);
        tabSignView = view;
        view.setOnClickListener(new MainHomeFragmentClickListener(this, target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);

        clickView = Utils.findRequiredView(source, R.id.iv_rule, "method 'onViewClicked'");
        clickView.setOnClickListener(new MainHomeFragmentFilterClickListener(this, target));
        // Dimensions are read through the layout's context resources and rounded to whole pixels,
        // so they follow the device density; the first comes from the uikit module's R class
        // rather than the app's.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mDp10 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_10);
        target.mDp24 = res.getDimensionPixelSize(R.dimen.dp_24);
    }

    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes a repeated unbind fail fast at the check above;
        // the two int dimension fields are left as they are.
        this.target = null;
        target.mIvSignIn = null;
        target.mViewPointSign = null;
        target.mLayoutTabSign = null;
        target.mRvItems = null;
        target.mRefresh = null;
        tabSignView.setOnClickListener(null);
        tabSignView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
