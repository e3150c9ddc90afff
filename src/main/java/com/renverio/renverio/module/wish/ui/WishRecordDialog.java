/*
 * Bottom sheet dialog with two record pages in a ViewPager under MagicIndicator tabs: a
 * WishRecordNumView filtered by wishNo and a WishRecordMineView. initViews reads mode and wishNo,
 * so the chained setters must run before it. It builds both pages, starts their first loads,
 * installs the adapter and then builds the tabs. The window sits at the bottom, spans the full
 * width and takes four fifths of the screen height.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.base.ViewPagerAdapterImpl;
import app.ui.tabs.TabsController;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WishRecordDialog extends BaseDialog {

    public MagicIndicator mMiTabs;

    public ViewPager mVpItems;

    public int mColorTabSelected;

    public int mColorTabNormal;

    public int mColorTabIndicator;

    public int mIndicatorWidth;

    public int mIndicatorHeight;

    public int mIndicatorRadius;

    public String[] titles;

    public int mode;

    /**
     * Passed as the keyword of the first page's search; a value set after initViews has no effect.
     */
    public String wishNo;

    public WishRecordDialog(Context context) {
        super(context);
    }

    public WishRecordDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public WishRecordDialog setWishNo(String wishNo) {
        this.wishNo = wishNo;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_record;
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void initViews() {
        titles = mode == 0 ?
                new String[]{"全服许愿记录", "我的许愿记录"} :
                new String[]{"全服许愿记录", "我的许愿记录"};

        List<View> views = new ArrayList<>();
        // Both pages start loading as soon as they are built, before either page is attached or
        // shown.
        WishRecordNumView wishRecordNumView = new WishRecordNumView(context);
        wishRecordNumView.setKeyword(wishNo).loadFirstPage();
        views.add(wishRecordNumView);
        WishRecordMineView wishRecordMineView = new WishRecordMineView(context);
        wishRecordMineView.refresh();
        views.add(wishRecordMineView);

        // The adapter goes in before setupTabs, so the tabs are built against a pager that already
        // holds both pages.
        mVpItems.setAdapter(new ViewPagerAdapterImpl<>(getContext(), views));
        setupTabs();
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleDialogBottomToTopAnim);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer math multiplies first: a screen height of 2400 gives 2400 * 4 / 5 = 1920 pixels.
        lp.height = ResourceUtils.getScreenSize(context).y * 4 / 5;
    }

    /**
     * Needs titles and the binding's tab colors, so it is called at the end of initViews.
     */
    public final void setupTabs() {
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(context,
                mMiTabs,
                mVpItems,
                titles,
                mColorTabNormal,
                mColorTabSelected,
                mColorTabIndicator);

        builder.setUseScale(false);
        builder.setTextSize(16);
        builder.build().show();
    }

}
