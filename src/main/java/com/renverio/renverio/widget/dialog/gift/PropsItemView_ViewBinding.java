/*
 * Connects a PropsItemView to the views in its inflated layout. The constructor finds the image,
 * name, price and coin-type views by id, assigns them to the target, and reads the cell height
 * from resources. unbind nulls the view fields and may be called only once.
 */
package com.renverio.renverio.widget.dialog.gift;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;

import butterknife.internal.Utils;

/**
 * 礼物道具item view
 */
public class PropsItemView_ViewBinding implements Unbinder {
    public PropsItemView target;

    public PropsItemView_ViewBinding(PropsItemView target, View source) {
        this.target = target;

        // Throws if iv_props is missing or is not a CustomImageView, so a layout change shows up
        // at bind time rather than at the first setData.
        target.mIvProps = Utils.findRequiredViewAsType(source, R.id.iv_props, "field 'mIvProps'", CustomImageView.class);
        target.mTvPropsName = Utils.findRequiredViewAsType(source, R.id.tv_props_name, "field 'mTvPropsName'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
        // Coin-type icon, filled with a drawable by PropsItemView.setData.
        target.mIvCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'mIvCoinType'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Shared cell height dimension, the same one used by the backpack and LiaoTa cells.
        target.mHeight = res.getDimensionPixelSize(R.dimen.y234);
    }

    @Override
    public void unbind() {
        PropsItemView target = this.target;
        // A repeated unbind throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View references are cleared while mHeight keeps its value.
        target.mIvProps = null;
        target.mTvPropsName = null;
        target.mTvGiftCoin = null;
        target.mIvCoinType = null;
    }
}
