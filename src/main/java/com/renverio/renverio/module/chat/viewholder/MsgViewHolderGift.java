/*
 * Displays a gift message inside a chat bubble. inflateContentView resolves four colours and finds
 * the gift views. bindContentView fills those views from the CustomGiftAttachment's ChatGiftBean,
 * so it needs inflateContentView to have run first. The title starts from the message direction
 * and is replaced by the receiver's name when the bean carries one.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class MsgViewHolderGift extends MsgViewHolderBase {

    public int mColorSendText;
    public int mColorSendCount;
    public int mColorReceiveText;
    public int mColorReceiveCount;

    public TextView mTvGiftSend;
    public TextView mTvGiftX;
    public TextView mTvGiftCount;
    public ImageView mIvGift;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        CustomGiftAttachment giftInfo = (CustomGiftAttachment) message.getAttachment();
        ChatGiftBean chatGiftBean = giftInfo.getGiftInfo();
        // The direction sets the default title: received messages read "Gift received" and sent
        // ones read "Gift sent".
        String title = isReceivedMessage() ? "收到礼物" : "送出礼物";
        // When the attachment has no gift info, the title is set and count and image are cleared.
        if (chatGiftBean != null) {
            // A count of zero is shown as 1, so a bean with no count still reads as one gift. For
            // example, count 0 shows "1" and count 5 shows "5".
            mTvGiftCount.setText(String.valueOf(chatGiftBean.getCount() == 0 ? 1 : chatGiftBean.getCount()));
            // ImageUrlUtils first turns the bean's image value into a loadable URL.
            ImageLoader.loadImage(context, ImageUrlUtils.getImageUrl(chatGiftBean.getImg()), mIvGift);
            String receiver = chatGiftBean.getReceiver();
            // A non-empty receiver replaces the default title with "Given to <receiver>". A null
            // or empty receiver keeps the default title.
            if (!TextUtils.isEmpty(receiver)) {
                title = "送给" + receiver;
            }
        } else {
            mTvGiftCount.setText("");
            mIvGift.setImageDrawable(null);
        }
        mTvGiftSend.setText(title);

        // On every bind, all three text views take the receive-side colours, whatever the
        // direction.
        mTvGiftSend.setTextColor(mColorReceiveText);
        mTvGiftX.setTextColor(mColorReceiveCount);
        mTvGiftCount.setTextColor(mColorReceiveCount);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_chat_item_gift;
    }

    @Override
    public void inflateContentView() {
        // The colours are looked up from resources here so bindContentView can apply them without
        // doing the lookup each time.
        mColorSendText = context.getResources().getColor(R.color.color_cccddd);
        mColorSendCount = context.getResources().getColor(R.color.white);
        mColorReceiveText = context.getResources().getColor(R.color.color_F1415A);
        mColorReceiveCount = context.getResources().getColor(R.color.color_F1415A);

        // bindContentView uses each of these views without a null check, so these lookups must
        // succeed first.
        mTvGiftSend = (TextView) findViewById(R.id.tv_gift_send);
        mTvGiftX = (TextView) findViewById(R.id.tv_gift_x);
        mTvGiftCount = (TextView) findViewById(R.id.tv_gift_count);
        mIvGift = (ImageView) findViewById(R.id.iv_gift);
    }

    @Override
    public int rightBackground() {
        return R.drawable.layout_chat_bg_round_ff_right_no_padding;
    }
}
