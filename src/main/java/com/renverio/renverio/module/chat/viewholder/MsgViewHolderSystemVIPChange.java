/*
 * Renders a VIP status-change notice as a centered row with no bubble or avatar. The row shows a
 * title, the formatted message time and a description from the attachment. Tapping the row opens
 * the VIP home route, the same route the broadcast holder uses for its vip link.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.nim.custom.CustomSystemVipChangeAttachment;

import app.common.core.util.TimeUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;

public class MsgViewHolderSystemVIPChange extends MsgViewHolderBase {
    public TextView mTvTime;
    public TextView mTvDes;
    public TextView mTvTitle;

    public MsgViewHolderSystemVIPChange(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // The cast assumes a CustomSystemVipChangeAttachment; any other attachment type throws.
        CustomSystemVipChangeAttachment attachment = (CustomSystemVipChangeAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvTime.setText(TimeUtils.formatTime(message.getTime()));
        mTvDes.setText(attachment.getMsg());
        // An empty or null msg hides the description so no blank line remains.
        mTvDes.setVisibility(TextUtils.isEmpty(attachment.getMsg()) ? View.GONE : View.VISIBLE);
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
    public void onItemClick() {
        // Navigation goes through ARouter by path string, so the path must match the registered
        // destination exactly.
        ARouter.getInstance()
                .build("/user/vip/home")
                .navigation();
    }

    @Override
    public boolean isFill() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_system_vip_change;
    }
}
