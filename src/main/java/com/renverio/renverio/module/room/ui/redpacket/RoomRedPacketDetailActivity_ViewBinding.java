/*
 * Binds the detail activity's views with ButterKnife. The constructor finds each required view in
 * the source layout by id, casts it to the field's type, stores it in the activity's public fields
 * and hooks the back button to a click listener. The back button view is also kept here, so unbind
 * can detach that listener and clear every bound field.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

import app.room.redpacket.listener.DetailActivityClickListener;

public class RoomRedPacketDetailActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind call sees this and throws.
     */
    public RoomRedPacketDetailActivity target;

    public View barBackView;

    public RoomRedPacketDetailActivity_ViewBinding(RoomRedPacketDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mLayoutCoin = Utils.findRequiredView(source, R.id.la_coin, "field 'mLayoutCoin'");
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvCoinDetail = Utils.findRequiredViewAsType(source, R.id.tv_coin_detail, "field 'mTvCoinDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        // Kept only so unbind can remove the listener added next.
        barBackView = view;
        view.setOnClickListener(new DetailActivityClickListener(this, target));
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomRedPacketDetailActivity target = this.target;
        // Guards against unbinding twice, since the fields below would already be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutCoin = null;
        target.mTvCoin = null;
        target.mIvAvatar = null;
        target.mTvUser = null;
        target.mTvCoinDetail = null;
        target.mIvBarBack = null;
        target.mRvRecord = null;
        target.mRefresh = null;

        // The back button's listener is removed before the reference to its view is dropped.
        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
