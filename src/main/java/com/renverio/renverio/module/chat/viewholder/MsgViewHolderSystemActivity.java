/*
 * Shows a system broadcast message as a middle, fill item with title, content, rounded image and
 * time, and no head image, bubble or receipt. Binding and tapping both read the
 * SystemBroadcastBean from the attachment, and a tap opens the bean's jump value as a web page.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.SystemBroadcastBean;
import com.renverio.renverio.nim.custom.CustomSystemActivityAttachment;
import com.renverio.renverio.R;

/**
 * 系统广播
 */
public class MsgViewHolderSystemActivity extends MsgViewHolderBase {
    public TextView mTvTitle;
    public TextView mTvTime;
    public TextView mTvDes;
    public ImageView mIvImage;
    public int mDp4;

    public MsgViewHolderSystemActivity(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_msg_view_holder_system;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        CustomSystemActivityAttachment activityAttachment = (CustomSystemActivityAttachment) message.getAttachment();
        SystemBroadcastBean bean = activityAttachment.getInfo();
        mTvTitle.setText(bean.getTitle());
        mTvDes.setText(bean.getContent());
        // mDp4 is a pixel size read from dp_4 by the view binding and passed to the rounded image
        // load.
        ImageLoader.loadRound(context, ImageUrlUtils.getBroadcastImageUrl(bean.getImage()), mIvImage, mDp4);
        // The bean time is scaled by 1000 to milliseconds, and the long literal keeps the product
        // in long. For example, 1,000,000,000 becomes 1,000,000,000,000.
        mTvTime.setText(TimeUtils.formatTime(bean.getTime() * 1000L));

    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isFill() {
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

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public void onItemClick() {
        CustomSystemActivityAttachment activityAttachment = (CustomSystemActivityAttachment) message.getAttachment();
        SystemBroadcastBean bean = activityAttachment.getInfo();
        App.getInstance().openWebPage(bean.getJumpValue());


    }
}
