/*
 * Configures a system-service row shown in the middle of the list with no bubble, avatar or read
 * receipt; its title, time and description views are assigned by the binding class.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;

public class MsgViewHolderSystemService extends MsgViewHolderBase {
    public TextView mTvTitle;
    public TextView mTvTime;
    public TextView mTvDes;

    public MsgViewHolderSystemService(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Uses its own service layout, which must contain tv_title, tv_time and tv_des for the binding
     * to succeed.
     */
    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_system_service;
    }
}
