/*
 * Connects a WishMainDialog to its inflated layout for Butter Knife. The constructor finds each
 * required view under source, casts it into a dialog field and attaches debounced click listeners
 * that forward to one of three dialog handlers: onViewClicked, onWishViewClicked or
 * onHelpWishViewClicked. It then reads one color and one dimension from resources. unbind undoes
 * this by nulling the dialog's view fields and detaching every listener it set, and it may run
 * only once per binding.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;

public class WishMainDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public WishMainDialog target;

    /**
     * Clickable views are kept only so unbind can detach their listeners; the ten fields cover
     * every view given a listener, including the five that have no dialog field.
     */
    public View viewTvRule;
    public View viewIvResult;
    public View viewTvViewOther;
    public View viewBtnWishShare;
    public View viewBtnWishContinue;
    public View viewBtnStart;
    public View viewBtnCloseWish;
    public View viewBtnWishAction;
    public View viewTvWishHelp;
    public View viewBtnWishHelpClose;

    /**
     * source is the root to search, and ids are found anywhere beneath it; each lookup must
     * succeed or the constructor throws, leaving fields assigned so far in place.
     */
    public WishMainDialog_ViewBinding(WishMainDialog target, View source) {
        this.target = target;

        // Reused for each clickable view so one lookup can be cast into a field, saved for unbind
        // and given a listener.
        View view;
        // findRequiredView throws an IllegalStateException quoting this description if the id is
        // absent, so a layout that lost the view fails at bind time rather than with a later null.
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        viewTvRule = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener use findRequiredViewAsType, which does the lookup and the
        // checked cast in one call.
        target.mIvCurrent = Utils.findRequiredViewAsType(source, R.id.iv_current, "field 'mIvCurrent'", ImageView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
        target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
        target.mIvMyCoin = Utils.findRequiredViewAsType(source, R.id.iv_my_coin, "field 'mIvMyCoin'", ImageView.class);
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
        // Same lookup, cast and listener steps as tv_rule; tv_rule, iv_result and tv_view_other
        // share onViewClicked, which receives the clicked view and so can tell them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_result, "field 'mIvResult' and method 'onViewClicked'");
        target.mIvResult = Utils.castView(view, R.id.iv_result, "field 'mIvResult'", ImageView.class);
        viewIvResult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must declare an AutoPlayRecyclerView at this id, or the checked cast throws.
        target.mRvWishOther = Utils.findRequiredViewAsType(source, R.id.rv_wish_other, "field 'mRvWishOther'", AutoPlayRecyclerView.class);
        target.mTvWishOther = Utils.findRequiredViewAsType(source, R.id.tv_wish_other, "field 'mTvWishOther'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_other, "field 'mTvViewOther' and method 'onViewClicked'");
        target.mTvViewOther = Utils.castView(view, R.id.tv_view_other, "field 'mTvViewOther'", TextView.class);
        viewTvViewOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutWish = Utils.findRequiredViewAsType(source, R.id.layout_wish, "field 'mLayoutWish'", LinearLayout.class);
        target.mProgressWish = Utils.findRequiredViewAsType(source, R.id.progress_wish, "field 'mProgressWish'", ProgressBar.class);
        target.mTvMaxCount = Utils.findRequiredViewAsType(source, R.id.tv_max_count, "field 'mTvMaxCount'", TextView.class);
        target.mTvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'mTvCurrentCount'", TextView.class);
        target.mTvWishTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_title, "field 'mTvWishTitle'", TextView.class);
        target.mLayoutWishMakeCount = Utils.findRequiredViewAsType(source, R.id.layout_wish_make_count, "field 'mLayoutWishMakeCount'", LinearLayout.class);
        // The share and continue buttons use onWishViewClicked instead; btn_close_wish and
        // btn_wish_action below share that handler.
        view = Utils.findRequiredView(source, R.id.btn_wish_share, "field 'mBtnWishShare' and method 'onWishViewClicked'");
        target.mBtnWishShare = Utils.castView(view, R.id.btn_wish_share, "field 'mBtnWishShare'", Button.class);
        viewBtnWishShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWishViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wish_continue, "field 'mBtnWishContinue' and method 'onWishViewClicked'");
        target.mBtnWishContinue = Utils.castView(view, R.id.btn_wish_continue, "field 'mBtnWishContinue'", Button.class);
        viewBtnWishContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWishViewClicked(p0);
            }
        });
        target.mLayoutWishMakeContinue = Utils.findRequiredViewAsType(source, R.id.layout_wish_make_continue, "field 'mLayoutWishMakeContinue'", LinearLayout.class);
        target.mLayoutWishMake = Utils.findRequiredViewAsType(source, R.id.layout_wish_make, "field 'mLayoutWishMake'", LinearLayout.class);
        target.mLayoutWishProgress = Utils.findRequiredViewAsType(source, R.id.layout_wish_progress, "field 'mLayoutWishProgress'", LinearLayout.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
        target.mLayoutWishWait = Utils.findRequiredViewAsType(source, R.id.layout_wish_wait, "field 'mLayoutWishWait'", LinearLayout.class);
        // A VipHeadView is required here; any other widget class at this id fails the cast.
        target.mIvAvatarWin = Utils.findRequiredViewAsType(source, R.id.iv_avatar_win, "field 'mIvAvatarWin'", VipHeadView.class);
        target.mTvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'mTvWin'", TextView.class);
        // mLayoutWishWin is bound as a plain View, so no type is checked for it.
        target.mLayoutWishWin = Utils.findRequiredView(source, R.id.layout_wish_win, "field 'mLayoutWishWin'");
        target.mTvWishTitleHelp = Utils.findRequiredViewAsType(source, R.id.tv_wish_title_help, "field 'mTvWishTitleHelp'", TextView.class);
        // The help panel must be a ConstraintLayout; a layout that swaps in another container type
        // fails here.
        target.mLayoutWishMakeHelp = Utils.findRequiredViewAsType(source, R.id.layout_wish_make_help, "field 'mLayoutWishMakeHelp'", ConstraintLayout.class);
        // btn_start and the four views after it only get listeners; the dialog holds no field for
        // them, so the saved view is the only reference kept to each.
        view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
        viewBtnStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close_wish, "method 'onWishViewClicked'");
        viewBtnCloseWish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWishViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wish_action, "method 'onWishViewClicked'");
        viewBtnWishAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWishViewClicked(p0);
            }
        });
        // Both the help entry and the help close button go to onHelpWishViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_wish_help, "method 'onHelpWishViewClicked'");
        viewTvWishHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHelpWishViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wish_help_close, "method 'onHelpWishViewClicked'");
        viewBtnWishHelpClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHelpWishViewClicked(p0);
            }
        });

        // Resources are resolved once from the source's context; the color and pixel size are
        // plain ints copied into the dialog and unbind does not clear them.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorWish = ContextCompat.getColor(context, R.color.colorYellowWish);
        // getDimensionPixelSize rounds to whole pixels; for example, a 6dp dimension on a
        // 3.0-density screen would give 18.
        target.mDp6 = res.getDimensionPixelSize(R.dimen.dp_6);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target has been nulled.
        WishMainDialog target = this.target;
        // The first call nulls target, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; mColorWish and mDp6 keep their values.
        target.mTvRule = null;
        target.mIvCurrent = null;
        target.mIvGift = null;
        target.mTvGift = null;
        target.mTvGiftCoin = null;
        target.mLayoutGift = null;
        target.mIvMyCoin = null;
        target.mTvMyCoin = null;
        target.mIvResult = null;
        target.mRvWishOther = null;
        target.mTvWishOther = null;
        target.mTvViewOther = null;
        target.mLayoutWish = null;
        target.mProgressWish = null;
        target.mTvMaxCount = null;
        target.mTvCurrentCount = null;
        target.mTvWishTitle = null;
        target.mLayoutWishMakeCount = null;
        target.mBtnWishShare = null;
        target.mBtnWishContinue = null;
        target.mLayoutWishMakeContinue = null;
        target.mLayoutWishMake = null;
        target.mLayoutWishProgress = null;
        target.mTvUser = null;
        target.mTvDelay = null;
        target.mLayoutWishWait = null;
        target.mIvAvatarWin = null;
        target.mTvWin = null;
        target.mLayoutWishWin = null;
        target.mTvWishTitleHelp = null;
        target.mLayoutWishMakeHelp = null;

        // Each anonymous listener holds the dialog, so listeners are removed before the saved
        // views are dropped, and the views no longer keep the dialog reachable.
        viewTvRule.setOnClickListener(null);
        viewTvRule = null;
        viewIvResult.setOnClickListener(null);
        viewIvResult = null;
        viewTvViewOther.setOnClickListener(null);
        viewTvViewOther = null;
        viewBtnWishShare.setOnClickListener(null);
        viewBtnWishShare = null;
        viewBtnWishContinue.setOnClickListener(null);
        viewBtnWishContinue = null;
        viewBtnStart.setOnClickListener(null);
        viewBtnStart = null;
        viewBtnCloseWish.setOnClickListener(null);
        viewBtnCloseWish = null;
        viewBtnWishAction.setOnClickListener(null);
        viewBtnWishAction = null;
        viewTvWishHelp.setOnClickListener(null);
        viewTvWishHelp = null;
        viewBtnWishHelpClose.setOnClickListener(null);
        viewBtnWishHelpClose = null;
    }
}
