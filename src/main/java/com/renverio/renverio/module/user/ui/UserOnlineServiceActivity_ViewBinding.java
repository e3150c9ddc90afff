/*
 * Binds the online-service screen: the constructor finds the tab indicator, the edit and clear
 * controls and the pager, stores them on the activity, gives the edit, clear and back controls
 * their own click handler objects, and loads the tab titles and three tab colours from resources.
 * unbind nulls the stored views, detaches each of the three listeners and throws if called again.
 * A missing required view makes its lookup throw with the quoted description.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.user.callback.UserOnlineServiceEditClickHandler;
import app.user.callback.UserOnlineServiceClearClickHandler;
import app.user.callback.UserOnlineServiceBackClickHandler;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserOnlineServiceActivity_ViewBinding implements Unbinder {
    public UserOnlineServiceActivity target;

    public View viewBarEdit;
    public View viewBarClear;
    public View viewBarBack;

    public UserOnlineServiceActivity_ViewBinding(final UserOnlineServiceActivity target, View source) {
        this.target = target;

        View view;
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        // The edit and clear controls are each looked up once, cast for their fields and also kept
        // untyped so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.iv_bar_edit, "field 'mIvBarEdit' and method 'onViewClicked'");
        target.mIvBarEdit = Utils.castView(view, R.id.iv_bar_edit, "field 'mIvBarEdit'", ImageView.class);
        viewBarEdit = view;
        view.setOnClickListener(new UserOnlineServiceEditClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bar_clear, "field 'mTvBarClear' and method 'onViewClicked'");
        target.mTvBarClear = Utils.castView(view, R.id.tv_bar_clear, "field 'mTvBarClear'", TextView.class);
        viewBarClear = view;
        view.setOnClickListener(new UserOnlineServiceClearClickHandler(this, target));
        target.mVpService = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mVpService'", ViewPager.class);
        // The back icon has no activity field; only its view is kept, for detaching the listener.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        viewBarBack = view;
        view.setOnClickListener(new UserOnlineServiceBackClickHandler(this, target));
        Context context = source.getContext();
        target.mTabTitles = context.getResources().getStringArray(R.array.array_tab_titles_5);
        // ContextCompat.getColor resolves each colour resource against the source view's context.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_5);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
    }

    @Override
    public void unbind() {
        UserOnlineServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a repeated unbind stops at the null check.
        this.target = null;

        target.mMiTabs = null;
        target.mIvBarEdit = null;
        target.mTvBarClear = null;
        target.mVpService = null;

        viewBarEdit.setOnClickListener(null);
        viewBarEdit = null;
        viewBarClear.setOnClickListener(null);
        viewBarClear = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
    }
}
