/*
 * Binds TrendTopicPlazaActivity's tab strip, pager, back button and bar from the layout, and hooks
 * the back button to a listener built from this binding and the activity. It also loads the tab
 * titles and the three tab colours from resources. These values must be set before the activity's
 * initTabs runs, since initTabs reads them. unbind clears the views and the back-button listener
 * once.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.trend.callback.TrendTopicPlazaClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendTopicPlazaActivity_ViewBinding implements Unbinder {
    public TrendTopicPlazaActivity target;

    public View barBackView;

    public TrendTopicPlazaActivity_ViewBinding(TrendTopicPlazaActivity target, View source) {
        this.target = target;

        View view;
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'mVpTopic'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        barBackView = view;
        view.setOnClickListener(new TrendTopicPlazaClickListener(this, target));
        target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", FrameLayout.class);

        Context context = source.getContext();
        // The number of titles in this array sets how many tabs and fragments the activity
        // creates.
        target.mTabTitles = context.getResources().getStringArray(R.array.array_tab_titles_6);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_6);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_8);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_6);
    }


    @Override
    public void unbind() {
        TrendTopicPlazaActivity target = this.target;
        // Throws on a second call, so each binding is cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpTopic = null;
        target.mIvBarBack = null;
        target.mLlBar = null;

        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
