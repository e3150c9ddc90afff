/*
 * Binds the user-data footer's views from an inflated source into the target's fields using
 * ButterKnife's Utils lookups. It also sends clicks on the game-history text to the target's
 * onViewClicked. Each required lookup throws if its id is missing from source or has the wrong
 * type, so the constructor needs a source that already holds every id. unbind nulls every field
 * and detaches the click listener, and it may run only once per binding.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class UserInfoDataFooterView_ViewBinding implements Unbinder {
    /**
     * Holds the view until unbind. Once unbind sets it to null, that marks the bindings as
     * cleared, and a second unbind throws.
     */
    public UserInfoDataFooterView target;

    /**
     * Keeps a reference to the same view as mTvGameHistory, so unbind can still remove its
     * listener after the target's field has been nulled.
     */
    public View viewGameHistory;

    public UserInfoDataFooterView_ViewBinding(UserInfoDataFooterView target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler. Its description names both,
        // so a missing-view error reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_game_history, "field 'mTvGameHistory' and method 'onViewClicked'");
        target.mTvGameHistory = Utils.castView(view, R.id.tv_game_history, "field 'mTvGameHistory'", TextView.class);
        viewGameHistory = view;
        // ButterKnife's debouncing listener drops clicks that come in quick succession. A fast
        // double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The four stat blocks (dice, spy, draw, wolf) all follow the same pattern: a background
        // bound as a plain View, then title and value TextViews for rate and count.
        target.mViewDiceBg = Utils.findRequiredView(source, R.id.view_dice_bg, "field 'mViewDiceBg'");
        target.mTvDiceTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_dice_title_rate, "field 'mTvDiceTitleRate'", TextView.class);
        target.mTvDiceRate = Utils.findRequiredViewAsType(source, R.id.tv_dice_rate, "field 'mTvDiceRate'", TextView.class);
        target.mTvDiceTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_title_count, "field 'mTvDiceTitleCount'", TextView.class);
        target.mTvDiceCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_count, "field 'mTvDiceCount'", TextView.class);
        target.mViewSpyBg = Utils.findRequiredView(source, R.id.view_spy_bg, "field 'mViewSpyBg'");
        target.mTvSpyTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_spy_title_rate, "field 'mTvSpyTitleRate'", TextView.class);
        target.mTvSpyRate = Utils.findRequiredViewAsType(source, R.id.tv_spy_rate, "field 'mTvSpyRate'", TextView.class);
        target.mTvSpyTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_spy_title_count, "field 'mTvSpyTitleCount'", TextView.class);
        target.mTvSpyCount = Utils.findRequiredViewAsType(source, R.id.tv_spy_count, "field 'mTvSpyCount'", TextView.class);
        target.mViewDrawBg = Utils.findRequiredView(source, R.id.view_draw_bg, "field 'mViewDrawBg'");
        target.mTvDrawTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_draw_title_rate, "field 'mTvDrawTitleRate'", TextView.class);
        target.mTvDrawRate = Utils.findRequiredViewAsType(source, R.id.tv_draw_rate, "field 'mTvDrawRate'", TextView.class);
        target.mTvDrawTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_draw_title_count, "field 'mTvDrawTitleCount'", TextView.class);
        target.mTvDrawCount = Utils.findRequiredViewAsType(source, R.id.tv_draw_count, "field 'mTvDrawCount'", TextView.class);
        target.mViewWolfBg = Utils.findRequiredView(source, R.id.view_wolf_bg, "field 'mViewWolfBg'");
        target.mTvWolfTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_wolf_title_rate, "field 'mTvWolfTitleRate'", TextView.class);
        target.mTvWolfRate = Utils.findRequiredViewAsType(source, R.id.tv_wolf_rate, "field 'mTvWolfRate'", TextView.class);
        target.mTvWolfTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_wolf_title_count, "field 'mTvWolfTitleCount'", TextView.class);
        target.mTvWolfCount = Utils.findRequiredViewAsType(source, R.id.tv_wolf_count, "field 'mTvWolfCount'", TextView.class);
    }

    @Override
    public void unbind() {
        UserInfoDataFooterView target = this.target;
        // Reading target into a local before the null check makes a repeated unbind fail loudly
        // instead of dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGameHistory = null;
        target.mViewDiceBg = null;
        target.mTvDiceTitleRate = null;
        target.mTvDiceRate = null;
        target.mTvDiceTitleCount = null;
        target.mTvDiceCount = null;
        target.mViewSpyBg = null;
        target.mTvSpyTitleRate = null;
        target.mTvSpyRate = null;
        target.mTvSpyTitleCount = null;
        target.mTvSpyCount = null;
        target.mViewDrawBg = null;
        target.mTvDrawTitleRate = null;
        target.mTvDrawRate = null;
        target.mTvDrawTitleCount = null;
        target.mTvDrawCount = null;
        target.mViewWolfBg = null;
        target.mTvWolfTitleRate = null;
        target.mTvWolfRate = null;
        target.mTvWolfTitleCount = null;
        target.mTvWolfCount = null;

        // The listener is removed through the stored view, so that view no longer keeps the
        // anonymous listener, which holds the target.
        viewGameHistory.setOnClickListener(null);
        viewGameHistory = null;
    }
}
