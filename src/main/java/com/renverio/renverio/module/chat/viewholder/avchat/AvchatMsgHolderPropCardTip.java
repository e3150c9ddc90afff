/*
 * Shows a centered, bubble-less notice in the fill container that a prop card was used. Icon,
 * color, name and description are chosen by the card type "chat" or "follow"; other types leave
 * those views as they were. A block control opens a confirm dialog whose dismiss callback adds the
 * session id to the blacklist through UserRepository.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.user.data.UserRepository;

public class AvchatMsgHolderPropCardTip extends AvchatMsgHolderBase {
    public int mColorCardChat;
    public int mColorCardFollow;

    /**
     * Created on the first tap and reused for later taps on this holder instance.
     */
    public CustomAlertDialog mBlackDialog;

    public TextView mTvUser;

    public ImageView mIvCard;

    public TextView mTvCard;

    public TextView mTvDes;

    public TextView mTvBlack;

    public AvchatMsgHolderPropCardTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.avchat_message_item_prop_card_tip;
    }

    @Override
    public void inflateContentView() {

        // The listener is reset on every convert, but the dialog lives on because the field
        // belongs to the holder.
        findViewById(R.id.rl_black).setOnClickListener(v -> {

            if (mBlackDialog == null) {
                mBlackDialog = new CustomAlertDialog(context)
                        .setTitle("提示")
                        .setContent("拉黑对方将挂断语音聊天")
                        .setConfirmText("拉黑")
                        .setDismissCallback(() -> {
                            // add2Black runs from the callback given to setDismissCallback, not
                            // from a separate confirm handler.
                            add2Black();
                        });
            }

            mBlackDialog.show();

        });

    }

    @Override
    public void bindContentView() {

        CustomPropCardAttachment attachment = (CustomPropCardAttachment) message.getAttachment();
        CardConfigBean cardBean = attachment.getCardInfo();

        // Wording depends on direction: received means the other side used the card.
        mTvUser.setText(isReceivedMessage() ? "对方使用" : "你使用");

        // Type strings are compared with the literal on the left, so a null type matches neither
        // branch.
        if ("chat".equals(cardBean.getType())) {

            mIvCard.setImageResource(R.mipmap.ic_chat_card);
            mTvCard.setTextColor(mColorCardChat);
            mTvCard.setText(cardBean.getName());
            // The placeholder gets one pronoun when received and the other when sent.
            mTvDes.setText(String.format("跟%s进行聊天哦…", isReceivedMessage() ? "你" : "ta"));

        }
        else if ("follow".equals(cardBean.getType())) {

            mIvCard.setImageResource(R.mipmap.ic_follow_card);
            mTvCard.setTextColor(mColorCardFollow);
            mTvCard.setText(cardBean.getName());
            mTvDes.setText("你们已成为好友。");

        }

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
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    private void add2Black() {

        // The session id is the account that gets blocked; the request starts on subscribe, and
        // its result is not used here.
        UserRepository.instance().addToBlacklist(message.getSessionId()).subscribe();

    }

}
