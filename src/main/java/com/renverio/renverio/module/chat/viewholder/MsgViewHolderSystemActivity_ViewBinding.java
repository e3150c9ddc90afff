/*
 * Binds the system broadcast holder's title, time, description and image views from the given
 * layout, and reads the dp_4 dimension into mDp4 as whole pixels. Unbind drops the four view
 * references once and throws if called again; mDp4 is a plain int and keeps its value. The ids and
 * the dimension come from the imported uikit R class.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MsgViewHolderSystemActivity_ViewBinding implements Unbinder {
    public MsgViewHolderSystemActivity target;

    public MsgViewHolderSystemActivity_ViewBinding(MsgViewHolderSystemActivity target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvTime'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        // getDimensionPixelSize converts the dimension to a whole pixel count for the current
        // screen density.
        target.mDp4 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        MsgViewHolderSystemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvDes = null;
        target.mIvImage = null;
    }
}
