/*
 * Shows a centred, full-width tip saying that a prop card was used, with no bubble, avatar, status
 * or read receipt. bindContentView chooses the card icon, colour, name and description from the
 * type in the attachment's CardConfigBean, and words the text by message direction.
 * inflateContentView builds a blacklist confirmation dialog. Confirming the dialog adds the
 * message's session id to the blacklist through UserRepository.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.user.data.UserRepository;
import app.ui.toast.ToastUtils;

public class MsgViewHolderPropCardTip extends MsgViewHolderBase {

    /**
     * Card name colours for the chat and follow types; MsgViewHolderPropCardTip_ViewBinding sets
     * them.
     */
    public int mColorCardChat;
    public int mColorCardFollow;

    public TextView mTvBlack;
    public TextView mTvUser;
    public ImageView mIvCard;
    public TextView mTvCard;
    public TextView mTvDes;

    public CustomAlertDialog mBlackDialog;

    public MsgViewHolderPropCardTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_chat_item_prop_card_tip;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isFill() {
        return true;
    }

    @Override
    public void inflateContentView() {
        // Clicking the blacklist text only opens the confirmation dialog. The blacklist request is
        // sent only after the user confirms.
        findViewById(R.id.tv_black).setOnClickListener(v -> {
            if (mBlackDialog != null) mBlackDialog.show();
        });
        mBlackDialog = new CustomAlertDialog(context)
                .setContent("确定将对方加入黑名单？")
                .setConfirmText("确定")
                .setOnConfirmListener(() -> add2Black());
    }

    @Override
    public void bindContentView() {
        CustomPropCardAttachment cardAttachment = (CustomPropCardAttachment) message.getAttachment();
        CardConfigBean cardConfigBean = cardAttachment.getCardInfo();
        mTvUser.setText(isReceivedMessage() ? "对方使用" : "你使用");
        // Only the types "chat" and "follow" update the card views. Any other type leaves the
        // icon, name and description as they were, while mTvUser is still set.
        if ("chat".equals(cardConfigBean.getType())) {
            mIvCard.setImageResource(R.mipmap.ic_head_card_chat);
            mTvCard.setTextColor(mColorCardChat);
            mTvCard.setText(cardConfigBean.getName());
            // The description names the other person: "你" (you) for received messages and "ta" for
            // sent ones.
            mTvDes.setText(String.format("跟%s进行聊天哦…", isReceivedMessage() ? "你" : "ta"));
        } else if ("follow".equals(cardConfigBean.getType())) {
            mIvCard.setImageResource(R.mipmap.ic_head_card_follow);
            mTvCard.setTextColor(mColorCardFollow);
            mTvCard.setText(cardConfigBean.getName());
            mTvDes.setText("你们已成为好友。");
        }
    }

    private void add2Black() {
        // message is read when the user confirms, so the session id comes from whichever message
        // is bound at that moment. On success a toast shows "Blacklisted".
        UserRepository.instance().addToBlacklist(message.getSessionId())
                .subscribe(bean -> {
                    ToastUtils.show("已拉黑");
                }, throwable -> {
                });
    }
}
