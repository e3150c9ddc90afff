/*
 * Connects a BackpackGiftItemView to the views in its inflated layout. The constructor finds the
 * three child views by id, assigns them to the target's fields, and reads the fixed cell height
 * from resources. unbind clears the view fields and may run only once.
 */
package com.renverio.renverio.widget.dialog.gift;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

/**
 * 背包礼物item view
 */
public class BackpackGiftItemView_ViewBinding implements Unbinder {
    public BackpackGiftItemView target;

    public BackpackGiftItemView_ViewBinding(BackpackGiftItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // class, so a layout lacking any of these three ids fails at bind time.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
        target.mTvExpireAt = Utils.findRequiredViewAsType(source, R.id.tv_expire_at, "field 'mTvExpireAt'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Dimension converted to whole pixels; onMeasure uses it as the exact cell height.
        target.mHeight = res.getDimensionPixelSize(R.dimen.y234);
    }

    @Override
    public void unbind() {
        BackpackGiftItemView target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; mHeight keeps its value.
        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvExpireAt = null;
    }
}
