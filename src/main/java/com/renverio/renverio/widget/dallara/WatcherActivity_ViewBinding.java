/*
 * Looks up each required view of WatcherActivity by id and stores it in the activity's public
 * fields. It also attaches separate click listeners to the close, more and download buttons.
 * unbind reverses this: it clears the fields and detaches the listeners.
 */
package com.renverio.renverio.widget.dallara;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.dallara.ui.WatcherClickListener;
import app.dallara.ui.WatcherClickListener2;
import app.dallara.ui.WatcherClickListener3;
import com.renverio.renverio.R;

public class WatcherActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    public WatcherActivity target;

    /**
     * The three button views are kept so unbind can remove their listeners after the activity
     * fields are cleared.
     */
    public View viewClose;
    public View viewMore;

    public View viewDownload;

    public WatcherActivity_ViewBinding(WatcherActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing from source. The quoted text names the
        // field in that error.
        target.mBackground = Utils.findRequiredView(source, R.id.background, "field 'mBackground'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mLayoutToolBar = Utils.findRequiredView(source, R.id.layout_tool_bar, "field 'mLayoutToolBar'");
        View view;
        // Each button is found once, cast to ImageView for its field, and keeps the same view for
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewClose = view;
        // Each button gets its own listener class, built with this binding and the activity.
        view.setOnClickListener(new WatcherClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_view_more, "field 'mIvViewMore' and method 'onViewClicked'");
        target.mIvViewMore = Utils.castView(view, R.id.iv_view_more, "field 'mIvViewMore'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new WatcherClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onViewClicked'");
        target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        viewDownload = view;
        view.setOnClickListener(new WatcherClickListener3(this,target));
        target.mLayoutTopBar = Utils.findRequiredView(source, R.id.layout_top_bar, "field 'mLayoutTopBar'");
        target.mLayoutBottomBar = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mLayoutBottomBar'");
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        WatcherActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackground = null;
        target.mViewPager = null;
        target.mLayoutToolBar = null;
        target.mIvClose = null;
        target.mIvViewMore = null;
        target.mIvDownload = null;
        target.mLayoutTopBar = null;
        target.mLayoutBottomBar = null;
        target.mTvCount = null;
        // The listeners are removed through the stored views, since the activity fields are
        // already null at this point.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
    }
}
