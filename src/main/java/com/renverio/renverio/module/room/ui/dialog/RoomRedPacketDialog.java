/*
 * Shows the result of opening a red packet: the sender's avatar and nickname, plus either the coin
 * amount or a no-coin message. setData must be called before the dialog is shown, because
 * onDialogShown reads both beans without a null check each time it appears. The close icon
 * dismisses the dialog, while the detail link opens a detail page through ARouter and leaves the
 * dialog open.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * 领取红包弹窗
 */
public class RoomRedPacketDialog extends BaseDialog {

    public ImageView mIvAvatar;
    public TextView mTvUser;
    public TextView mTvCoin;
    public TextView mTvDetail;
    public ImageView mIvClose;
    public LinearLayout mLayoutHasCoin;
    public TextView mTvNoCoin;

    public RedPacketBean redPacket;
    public RoomUserInfoBean userInfo;

    public RoomRedPacketDialog(Context context) {
        super(context);
    }

    /**
     * Only stores the beans; nothing on screen changes until the dialog is next shown.
     */
    public void setData(RoomUserInfoBean userInfo, RedPacketBean redPacket) {
        this.redPacket = redPacket;
        this.userInfo = userInfo;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        // Exactly zero picks the empty state; any other amount, such as 50, shows the coin layout
        // with the text "50".
        if (redPacket.getCoin() == 0) {
            mLayoutHasCoin.setVisibility(View.GONE);
            mTvNoCoin.setVisibility(View.VISIBLE);
        } else {
            mTvNoCoin.setVisibility(View.GONE);
            mLayoutHasCoin.setVisibility(View.VISIBLE);
            mTvCoin.setText(String.valueOf(redPacket.getCoin()));
        }
        // The head value is turned into a full avatar URL before it is loaded into the image view.
        ImageLoader.load(context, ImageUrlUtils.getAvatarUrl(userInfo.getHead()), mIvAvatar);
        mTvUser.setText(userInfo.getNickname());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_detail:
                // Passes the packet id and a fixed type label as string extras. context must be an
                // Activity for the cast, and request code 0 sends any result to that activity's
                // onActivityResult.
                ARouter.getInstance()
                        .build("/room/redpacket/detail")
                        .withString("EXTRA_RED_PACKET_ID", redPacket.get_id())
                        .withString("EXTRA_RED_PACKET_TYPE", "口令红包")
                        .navigation((Activity) context, 0);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_red_packet_single;
    }
}
