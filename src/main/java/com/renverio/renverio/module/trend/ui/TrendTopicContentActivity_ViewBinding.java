/*
 * Binds TrendTopicContentActivity's view fields to the views in a layout tree, attaches click
 * listeners to the follow, back, notify and release views, and loads the tab titles, colours and
 * pixel sizes the activity reads later. The constructor fills the listed fields on the target.
 * unbind nulls them and detaches the listeners, and it may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.HomeExitVoiceView;
import com.renverio.renverio.widget.StatusBarView;

import app.trend.callback.TopicContentClickHandler;
import app.trend.callback.TopicContentClickListener;
import app.trend.callback.TrendTopicContentClick;
import app.trend.callback.TrendTopicContentTapListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendTopicContentActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind finds null and throws.
     */
    public TrendTopicContentActivity target;

    /**
     * The four clickable views are kept here so unbind can clear their listeners after the
     * target's fields are nulled.
     */
    public View followView;
    public View barBackView;
    public View barNotifyView;
    public View releaseView;

    public TrendTopicContentActivity_ViewBinding(final TrendTopicContentActivity target, View source) {
        this.target = target;
        View view;

        // Each lookup is required: findRequiredViewAsType fails with the quoted field name if the
        // id is missing or the view has another type.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTvTrendCount = Utils.findRequiredViewAsType(source, R.id.tv_trend_count, "field 'mTvTrendCount'", TextView.class);
        // A view bound both to a field and to onViewClicked is found once, cast for the field,
        // stored for unbind, and given a click listener object built from this binding and the
        // target.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
        target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        followView = view;
        view.setOnClickListener(new TrendTopicContentClick(this, target));
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpTrend = Utils.findRequiredViewAsType(source, R.id.vp_trend, "field 'mVpTrend'", ViewPager.class);
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
        target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
        target.mIvTopicBg = Utils.findRequiredViewAsType(source, R.id.iv_topic_bg, "field 'mIvTopicBg'", ImageView.class);
        target.mIvTopicCover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'mIvTopicCover'", CustomImageView.class);
        target.mTvTopicDesc = Utils.findRequiredViewAsType(source, R.id.tv_topic_desc, "field 'mTvTopicDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        barBackView = view;
        view.setOnClickListener(new TrendTopicContentTapListener(this, target));
        // mViewPointNotify is kept as a plain View, so no cast is made.
        target.mViewPointNotify = Utils.findRequiredView(source, R.id.view_point_notify, "field 'mViewPointNotify'");
        view = Utils.findRequiredView(source, R.id.layout_bar_notify, "field 'mLayoutBarNotify' and method 'onViewClicked'");
        target.mLayoutBarNotify = Utils.castView(view, R.id.layout_bar_notify, "field 'mLayoutBarNotify'", FrameLayout.class);
        barNotifyView = view;
        view.setOnClickListener(new TopicContentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fab_release, "field 'mFabRelease' and method 'onViewClicked'");
        target.mFabRelease = Utils.castView(view, R.id.fab_release, "field 'mFabRelease'", FloatingActionButton.class);
        releaseView = view;
        view.setOnClickListener(new TopicContentClickHandler(this, target));
        target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBarView.class);
        target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
        target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        target.mHomeExitView = Utils.findRequiredViewAsType(source, R.id.home_exit_view, "field 'mHomeExitView'", HomeExitVoiceView.class);
        target.mLayoutExit = Utils.findRequiredViewAsType(source, R.id.layout_exit, "field 'mLayoutExit'", ConstraintLayout.class);

        // Resource values are read from the layout's own context, so they follow its theme and
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The array length sets how many tabs and fragments the activity creates.
        target.mTabTitles = res.getStringArray(R.array.trend_topic_tabs);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_FF6699);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_969599);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);

        // Dimension resources converted to whole pixels and passed to the rounded and blurred
        // cover loads.
        target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    }

    @Override
    public void unbind() {
        TrendTopicContentActivity target = this.target;
        // Guard against a second unbind on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped from the binding before its fields are cleared.
        this.target = null;

        target.mAppBarLayout = null;
        target.mTvTrendCount = null;
        target.mTvFollow = null;
        target.mMiTabs = null;
        target.mVpTrend = null;
        target.mTvBarTitle = null;
        target.mTvTopicName = null;
        target.mIvTopicBg = null;
        target.mIvTopicCover = null;
        target.mTvTopicDesc = null;
        target.mIvBarBack = null;
        target.mViewPointNotify = null;
        target.mLayoutBarNotify = null;
        target.mFabRelease = null;
        target.mStatusBar = null;
        target.mIvExit = null;
        target.mTvExit = null;
        target.mHomeExitView = null;
        target.mLayoutExit = null;

        // Listeners are removed so these views stop calling into the activity after unbind.
        followView.setOnClickListener(null);
        followView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        barNotifyView.setOnClickListener(null);
        barNotifyView = null;
        releaseView.setOnClickListener(null);
        releaseView = null;
    }
}
