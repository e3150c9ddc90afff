/*
 * Renders a gift message without a bubble. inflateContentView resolves four colors and looks up
 * its four views by id. bindContentView then fills the count and image from the attachment's gift
 * info, sets a label that depends on direction, and paints all three texts white.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class AvchatMsgHolderGift extends AvchatMsgHolderBase {
    public int mColorSendText;
    public int mColorSendCount;
    public int mColorReceiveText;
    public int mColorReceiveCount;

    public TextView mTvGiftSend;

    public TextView mTvGiftX;

    public TextView mTvGiftCount;

    public ImageView mIvGift;

    public AvchatMsgHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        mColorSendText = context.getResources().getColor(R.color.color_ef475f);
        mColorSendCount = context.getResources().getColor(com.netease.nim.uikit.R.color.white);
        mColorReceiveText = context.getResources().getColor(R.color.colorAccent);
        mColorReceiveCount = context.getResources().getColor(R.color.colorAccent);

        // Found directly through findViewById, so these lookups repeat on every convert.
        mTvGiftSend = findViewById(R.id.tv_gift_send);
        mTvGiftX = findViewById(R.id.tv_gift_x);
        mTvGiftCount = findViewById(R.id.tv_gift_count);
        mIvGift = findViewById(R.id.iv_gift);
    }

    @Override
    public void bindContentView() {

        CustomGiftAttachment attachment = (CustomGiftAttachment) message.getAttachment();
        ChatGiftBean giftBean = attachment.getGiftInfo();

        if (giftBean != null) {

            // A count of 0 is shown as 1, e.g. 0 gives "1" and 5 gives "5".
            mTvGiftCount.setText(String.valueOf(giftBean.getCount() == 0 ? 1 : giftBean.getCount()));
            // The image field passes through ImageUrlUtils.getUrl before loading.
            ImageLoader.load(context, ImageUrlUtils.getUrl(giftBean.getImg()), mIvGift);

        }

        // The label depends only on direction: received gets one text, sent the other.
        mTvGiftSend.setText(isReceivedMessage() ? "收到礼物" : "送出礼物");
        mTvGiftSend.setTextColor(Color.WHITE);
        mTvGiftX.setTextColor(Color.WHITE);
        mTvGiftCount.setTextColor(Color.WHITE);

    }

    @Override
    public int getContentResId() {
        return R.layout.avchat_message_item_gift;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

}
