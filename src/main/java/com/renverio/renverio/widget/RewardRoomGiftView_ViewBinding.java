/*
 * Connects a RewardRoomGiftView to its layout. The constructor resolves the image and two text
 * views by id and stores a pixel height for measuring; unbind drops the view references, and the
 * binding can be cleared only once.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RewardRoomGiftView_ViewBinding implements Unbinder {

    public RewardRoomGiftView target;

    public RewardRoomGiftView_ViewBinding(RewardRoomGiftView target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent or of another type, so the layout must hold all
        // three ids.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", CustomImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mHeight = res.getDimensionPixelSize(R.dimen.dimen_height);
    }

    @Override
    public void unbind() {
        RewardRoomGiftView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the view references are cleared; the height int keeps its value.
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvGiftCoin = null;
    }
}
