/*
 * Connects RoomSingGiftView's four public view fields to children of its inflated layout by id,
 * and unbind sets them back to null. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class RoomSingGiftView_ViewBinding implements Unbinder {

    public RoomSingGiftView target;

    public RoomSingGiftView_ViewBinding(RoomSingGiftView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so layout ids and field types must stay in step.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'mIvGift'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomSingGiftView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvDes = null;
        target.mIvGift = null;
        target.mTvCount = null;
    }
}
