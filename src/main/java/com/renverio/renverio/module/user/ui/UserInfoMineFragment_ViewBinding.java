/*
 * Binds views from UserInfoMineFragment's inflated layout into its fields and attaches one click
 * listener to each clickable entry. The constructor looks up each id with Butter Knife's Utils,
 * which throws if a required view is missing or has the wrong type. The clickable views are also
 * kept in this object's fields so that unbind can detach their listeners. unbind clears the
 * fragment's view fields and the listeners, and a second call throws.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;

import app.client.core.module.user.ui.UserInfoMineGiftClickListener;
import app.client.core.module.user.ui.UserInfoMineRecordClickListener;
import app.client.core.module.user.ui.UserInfoMineRoomStatClickListener;
import app.client.core.module.user.ui.UserInfoMineScanClickListener;
import app.client.core.module.user.ui.UserInfoMineServiceClickListener;
import app.client.core.module.user.ui.UserInfoMineSettingClickListener;
import app.client.core.module.user.ui.UserInfoMineShopClickListener;
import app.client.core.module.user.ui.UserInfoMineTaskClickListener;
import app.client.core.module.user.ui.UserInfoMineTitleClickListener;
import app.client.core.module.user.ui.UserInfoMineTrendClickListener;
import app.client.core.module.user.ui.UserInfoMineVipClickListener;
import app.client.core.module.user.ui.UserInfoMineVipOpenClickListener;
import app.client.core.module.user.ui.UserInfoMineWalletClickListener;

public class UserInfoMineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the already-cleared flag.
     */
    public UserInfoMineFragment target;

    /**
     * Each clickable view is held here to clear its listener in unbind; there are thirteen, one
     * per listener class imported.
     */
    public View vipOpenView;
    public View mineVipView;
    public View walletView;
    public View shopView;
    public View taskView;
    public View giftView;
    public View recordView;
    public View serviceView;
    public View trendView;
    public View roomStatView;
    public View scanView;
    public View settingView;
    /**
     * The only clickable view that has no field in the fragment.
     */
    public View titleView;

    public UserInfoMineFragment_ViewBinding(UserInfoMineFragment target, View source) {
        this.target = target;

        // Temporary reused for each view that needs both a field and a click listener.
        View view;
        target.mUserInfoBasicView = Utils.findRequiredViewAsType(source, R.id.iv_mine_dong, "field 'mUserInfoBasicView'", UserInfoBasicView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip, "field 'mTvVipInfo'", TextView.class);
        target.mLayoutVipInfo = Utils.findRequiredViewAsType(source, R.id.ll_mine_vip, "field 'mLayoutVipInfo'", LinearLayout.class);
        // Clickable views are found once as plain Views, then cast for the field; the description
        // string names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.tv_invip, "field 'mTvVipOpen' and method 'onViewClicked'");
        target.mTvVipOpen = Utils.castView(view, R.id.tv_invip, "field 'mTvVipOpen'", TextView.class);
        vipOpenView = view;
        // Each listener gets both this binding and the fragment.
        view.setOnClickListener(new UserInfoMineVipOpenClickListener(this, target));
        target.mLayoutVipOpen = Utils.findRequiredViewAsType(source, R.id.ll_invip, "field 'mLayoutVipOpen'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_mine_vip, "field 'mLayoutMineVip' and method 'onViewClicked'");
        target.mLayoutMineVip = Utils.castView(view, R.id.fl_mine_vip, "field 'mLayoutMineVip'", FrameLayout.class);
        mineVipView = view;
        view.setOnClickListener(new UserInfoMineVipClickListener(this, target));
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'mTvMyCoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mine_money, "field 'mLayoutMineWallet' and method 'onViewClicked'");
        target.mLayoutMineWallet = Utils.castView(view, R.id.ll_mine_money, "field 'mLayoutMineWallet'", LinearLayout.class);
        walletView = view;
        view.setOnClickListener(new UserInfoMineWalletClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_goods, "field 'mLayoutMineShop' and method 'onViewClicked'");
        target.mLayoutMineShop = Utils.castView(view, R.id.ll_mine_goods, "field 'mLayoutMineShop'", LinearLayout.class);
        shopView = view;
        view.setOnClickListener(new UserInfoMineShopClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_mission, "field 'mLayoutMineTask' and method 'onViewClicked'");
        target.mLayoutMineTask = Utils.castView(view, R.id.ll_mine_mission, "field 'mLayoutMineTask'", LinearLayout.class);
        taskView = view;
        view.setOnClickListener(new UserInfoMineTaskClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_gift, "field 'mLayoutMineGift' and method 'onViewClicked'");
        target.mLayoutMineGift = Utils.castView(view, R.id.ll_mine_gift, "field 'mLayoutMineGift'", LinearLayout.class);
        giftView = view;
        view.setOnClickListener(new UserInfoMineGiftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_record, "field 'mLayoutMineRecord' and method 'onViewClicked'");
        target.mLayoutMineRecord = Utils.castView(view, R.id.ll_mine_record, "field 'mLayoutMineRecord'", LinearLayout.class);
        recordView = view;
        view.setOnClickListener(new UserInfoMineRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_customer, "field 'mLayoutMineService' and method 'onViewClicked'");
        target.mLayoutMineService = Utils.castView(view, R.id.ll_mine_customer, "field 'mLayoutMineService'", LinearLayout.class);
        serviceView = view;
        view.setOnClickListener(new UserInfoMineServiceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_trends, "field 'mLayoutMineTrend' and method 'onViewClicked'");
        target.mLayoutMineTrend = Utils.castView(view, R.id.ll_mine_trends, "field 'mLayoutMineTrend'", LinearLayout.class);
        trendView = view;
        view.setOnClickListener(new UserInfoMineTrendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_room, "field 'mLayoutMineRoomStat' and method 'onViewClicked'");
        target.mLayoutMineRoomStat = Utils.castView(view, R.id.ll_mine_room, "field 'mLayoutMineRoomStat'", LinearLayout.class);
        roomStatView = view;
        view.setOnClickListener(new UserInfoMineRoomStatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mine_scan, "field 'mLayoutMineScan' and method 'onViewClicked'");
        target.mLayoutMineScan = Utils.castView(view, R.id.ll_mine_scan, "field 'mLayoutMineScan'", LinearLayout.class);
        scanView = view;
        view.setOnClickListener(new UserInfoMineScanClickListener(this, target));
        // Bound as a field only; no click listener is attached here.
        target.mLayoutMineCulture = Utils.findRequiredViewAsType(source, R.id.ll_mine_personality, "field 'mLayoutMineCulture'", LinearLayout.class);
        // Kept as a plain View, so no cast step is needed.
        target.mViewPointSetting = Utils.findRequiredView(source, R.id.view_point_setting, "field 'mViewPointSetting'");
        view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'mLayoutMineSetting' and method 'onViewClicked'");
        target.mLayoutMineSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'mLayoutMineSetting'", LinearLayout.class);
        settingView = view;
        view.setOnClickListener(new UserInfoMineSettingClickListener(this, target));
        target.mViewPointTitle = Utils.findRequiredView(source, R.id.view_point_title, "field 'mViewPointTitle'");
        // This id has no fragment field, so only the listener is attached.
        view = Utils.findRequiredView(source, R.id.ll_mine_title, "method 'onViewClicked'");
        titleView = view;
        view.setOnClickListener(new UserInfoMineTitleClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared before the fragment's views are nulled.
        UserInfoMineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any second call hits the check above and throws.
        this.target = null;

        // From here the fragment's view fields are null; the fragment's release checks
        // mUserInfoBasicView for null before using it.
        target.mUserInfoBasicView = null;
        target.mRefresh = null;
        target.mTvVipInfo = null;
        target.mLayoutVipInfo = null;
        target.mTvVipOpen = null;
        target.mLayoutVipOpen = null;
        target.mLayoutMineVip = null;
        target.mTvMyCoin = null;
        target.mLayoutMineWallet = null;
        target.mLayoutMineShop = null;
        target.mLayoutMineTask = null;
        target.mLayoutMineGift = null;
        target.mLayoutMineRecord = null;
        target.mLayoutMineService = null;
        target.mLayoutMineTrend = null;
        target.mLayoutMineRoomStat = null;
        target.mLayoutMineScan = null;
        target.mLayoutMineCulture = null;
        target.mViewPointSetting = null;
        target.mLayoutMineSetting = null;
        target.mViewPointTitle = null;
        // Listeners are removed from the stored views, then each reference is dropped.
        vipOpenView.setOnClickListener(null);
        vipOpenView = null;
        mineVipView.setOnClickListener(null);
        mineVipView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        shopView.setOnClickListener(null);
        shopView = null;
        taskView.setOnClickListener(null);
        taskView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        trendView.setOnClickListener(null);
        trendView = null;
        roomStatView.setOnClickListener(null);
        roomStatView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
