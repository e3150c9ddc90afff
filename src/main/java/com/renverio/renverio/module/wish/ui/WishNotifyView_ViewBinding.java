/*
 * Binds a WishNotifyView to its inflated layout. The description text, wish button, close icon and
 * wish layout are found and cast to their YT view types. The button and close icon get debounced
 * listeners that call onViewClicked, and mColorWish is read from resources. unbind clears the four
 * view fields, detaches both listeners and throws if it is called again.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class WishNotifyView_ViewBinding implements Unbinder {
    public WishNotifyView target;

    public View viewBtnWish;
    public View viewIvCloseWishTips;

    public WishNotifyView_ViewBinding(WishNotifyView target, View source) {
        this.target = target;

        View view;
        target.mTvWishDes = Utils.findRequiredViewAsType(source, R.id.tv_wish_dec, "field 'mTvWishDes'", YTTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_wish, "field 'mBtnWish' and method 'onViewClicked'");
        target.mBtnWish = Utils.castView(view, R.id.btn_wish, "field 'mBtnWish'", YTButton.class);
        viewBtnWish = view;
        // The anonymous listener holds the target banner until unbind removes it from the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_wish_tips, "field 'mIvCloseWishTips' and method 'onViewClicked'");
        target.mIvCloseWishTips = Utils.castView(view, R.id.iv_close_wish_tips, "field 'mIvCloseWishTips'", YTImageView.class);
        viewIvCloseWishTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutWish = Utils.findRequiredViewAsType(source, R.id.layout_wish, "field 'mLayoutWish'", YTLinearLayout.class);

        // setWishResult uses this color for the nickname span, so it has to be set here at bind
        // time, before that call.
        target.mColorWish = ContextCompat.getColor(source.getContext(), R.color.colorPrimaryDark);
    }

    @Override
    public void unbind() {
        WishNotifyView target = this.target;
        // The first call nulls target, so a repeat call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWishDes = null;
        target.mBtnWish = null;
        target.mIvCloseWishTips = null;
        target.mLayoutWish = null;

        // Listeners are detached after the fields are cleared; the saved views are the only
        // remaining handles to them.
        viewBtnWish.setOnClickListener(null);
        viewBtnWish = null;
        viewIvCloseWishTips.setOnClickListener(null);
        viewIvCloseWishTips = null;
    }
}
