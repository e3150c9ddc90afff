/*
 * Binds a RoomRedPacketDialog to its layout by filling the avatar, name, coin, detail, close,
 * has-coin layout and no-coin text fields. It also attaches click listeners to the detail and
 * close views. unbind clears all seven fields and both listeners and nulls target, so a second
 * call throws IllegalStateException. Each lookup throws with its description string if the id is
 * missing or the view has the wrong type.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.room.dialog.listener.RoomRedPacketDialogClickListener1;
import app.room.dialog.listener.RoomRedPacketDialogClickListener2;

public class RoomRedPacketDialog_ViewBinding implements Unbinder {
    public RoomRedPacketDialog target;

    /**
     * Held so unbind can detach the listener from the detail view.
     */
    public View viewDetail;

    public View viewClose;

    public RoomRedPacketDialog_ViewBinding(RoomRedPacketDialog target, View source) {
        this.target = target;
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        // The detail and close views are both fields and click targets, so each is fetched once
        // and then cast, keeping the field and the listener host the same view.
        View view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
        target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        this.viewDetail = view;
        view.setOnClickListener(new RoomRedPacketDialogClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.viewClose = view;
        view.setOnClickListener(new RoomRedPacketDialogClickListener2(this, target));
        // These two are fetched after the listeners are set; the order does not matter because
        // setting a listener does not run it.
        target.mLayoutHasCoin = Utils.findRequiredViewAsType(source, R.id.layout_has_coin, "field 'mLayoutHasCoin'", LinearLayout.class);
        target.mTvNoCoin = Utils.findRequiredViewAsType(source, R.id.tv_no_coin, "field 'mTvNoCoin'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomRedPacketDialog target = this.target;
        if(target != null) {
            this.target = null;
            target.mIvAvatar = null;
            target.mTvUser = null;
            target.mTvCoin = null;
            target.mTvDetail = null;
            target.mIvClose = null;
            target.mLayoutHasCoin = null;
            target.mTvNoCoin = null;
            this.viewDetail.setOnClickListener(null);
            viewDetail = null;
            this.viewClose.setOnClickListener(null);
            viewClose = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
