/*
 * Wires a RewardGiftView to its inflated layout. The constructor finds the three required child
 * views by id and reads two colors and a pixel height from resources into the view's public
 * fields; unbind clears the view references again.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RewardGiftView_ViewBinding implements Unbinder {

    public RewardGiftView target;

    public RewardGiftView_ViewBinding(RewardGiftView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, and the
        // quoted field name appears in that error.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", CustomImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.mColorLightText = ContextCompat.getColor(context, R.color.color_tab_black_normal);
        target.mColorDarkText = ContextCompat.getColor(context, R.color.color_at_span);

        target.mHeight = res.getDimensionPixelSize(R.dimen.dimen_dp_80);
    }

    @Override
    public void unbind() {
        RewardGiftView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail at the null check; the color and height
        // ints stay set.
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvGiftCoin = null;
    }
}
