/*
 * Connects a CommonSelectUserAdapter.ViewHolder to its row layout. The constructor finds eight
 * views by id in the source view. It types seven of them as avatar, name, live indicator, text and
 * checkbox widgets, and keeps view_addr as a plain View. unbind() clears all eight fields and the
 * target reference.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

public class CommonSelectUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommonSelectUserAdapter.ViewHolder target;

    public CommonSelectUserAdapter$ViewHolder_ViewBinding(CommonSelectUserAdapter.ViewHolder target, View source) {
        this.target = target;

        // VipHeadView and VipTextView are app widgets, so a layout that put a plain ImageView or
        // TextView at these ids would fail the type check here.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", LiveIndicatorView.class);
        target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'", TextView.class);
        target.tvOnlineAddr = Utils.findRequiredViewAsType(source, R.id.tv_online_addr, "field 'tvOnlineAddr'", TextView.class);
        // There is no type check here because the field is a plain View; the adapter only changes
        // its visibility.
        target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
        target.tvOnlineSignature = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field 'tvOnlineSignature'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CommonSelectUserAdapter.ViewHolder target = this.target;
        // A second unbind() throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mIndicatorInRoom = null;
        target.tvOnlineSexAge = null;
        target.tvOnlineAddr = null;
        target.viewAddr = null;
        target.tvOnlineSignature = null;
        target.checkBox = null;
    }
}
