/*
 * ButterKnife binding for the lucky zodiac dialog. The constructor resolves the four panel views
 * and the open-overlay views into the dialog's public fields. It also keeps the overlay view so it
 * can attach and later detach a click listener. unbind clears every field and that listener.
 * Calling it a second time throws.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.SquareImageView;

import com.app.core.module.luckyzodiac.ui.OpenClickListener;

public class LuckyZodiacDialog_ViewBinding implements Unbinder {

    public LuckyZodiacDialog target;

    public View viewLayoutOpen;

    public LuckyZodiacDialog_ViewBinding(final LuckyZodiacDialog target, View source) {
        this.target = target;
        target.mLuckyZodiacMain = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_main, "field 'mLuckyZodiacMain'", LuckyZodiacMainView.class);
        target.mLuckyZodiacBuy = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_buy, "field 'mLuckyZodiacBuy'", LuckyZodiacBuyView.class);
        target.mLuckyZodiacRecord = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_record, "field 'mLuckyZodiacRecord'", LuckyZodiacRecordView.class);
        target.mLuckyZodiacRecent = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_recent, "field 'mLuckyZodiacRecent'", LuckyZodiacRecentView.class);
        target.mIvOpenLight = Utils.findRequiredViewAsType(source, R.id.iv_open_light, "field 'mIvOpenLight'", SquareImageView.class);
        target.mIvOpenGift = Utils.findRequiredViewAsType(source, R.id.iv_open_gift, "field 'mIvOpenGift'", ImageView.class);
        target.mTvOpenGift = Utils.findRequiredViewAsType(source, R.id.tv_open_gift, "field 'mTvOpenGift'", TextView.class);
        // Fetched as a plain View first, because the same view serves the mLayoutOpen field and
        // the onViewClick method. The description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.layout_open, "field 'mLayoutOpen' and method 'onViewClick'");
        // Cast separately so that a non-FrameLayout at this id fails with a message naming the
        // field.
        target.mLayoutOpen = Utils.castView(view, R.id.layout_open, "field 'mLayoutOpen'", FrameLayout.class);
        // Kept here only so unbind can remove the listener that is set next.
        viewLayoutOpen = view;
        view.setOnClickListener(new OpenClickListener(this, target));
    }

    @Override
    public void unbind() {
        LuckyZodiacDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLuckyZodiacMain = null;
        target.mLuckyZodiacBuy = null;
        target.mLuckyZodiacRecord = null;
        target.mLuckyZodiacRecent = null;
        target.mIvOpenLight = null;
        target.mIvOpenGift = null;
        target.mTvOpenGift = null;
        target.mLayoutOpen = null;

        // Removing the listener stops the overlay view from holding a path back to the dialog
        // after unbinding.
        viewLayoutOpen.setOnClickListener(null);
        viewLayoutOpen = null;
    }
}
