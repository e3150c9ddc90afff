/*
 * Connects the emoji panel to the chat screen. Standard emoji are inserted into the activity's
 * input field, the back key deletes from that field, and custom stickers are sent at once as
 * custom messages. The two add buttons open other screens by router path, and sending typed text
 * is left to the activity's static sendInputText.
 */
package app.chat.callback;

import android.view.KeyEvent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

import app.ui.emoji.EmojiUtils;
import app.flow.model.TreeNode;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatEmojiListener implements EmojiChatPanelView.Listener {
    public final ChatBaseActivity activity;
    public final Container container;

    public ChatEmojiListener(ChatBaseActivity activity, Container container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onEmojiClick(TreeNode node) {
        EmojiUtils.insertEmoji(this.activity.mEtSystemInput, node);
    }

    @Override
    public void onBackClick() {
        // A synthetic DEL key-down sent to the input field makes it act as if backspace were
        // pressed.
        this.activity.mEtSystemInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public void onCustomEmojiClick(String tag, int width, int height) {
        // The sticker is described by its tag as name plus the width and height reported by the
        // panel, then sent to the container's account and session type with a fixed content text.
        CustomStickerAttachment attachment = new CustomStickerAttachment();
        attachment.setName(tag);
        attachment.setWidth(width);
        attachment.setHeight(height);
        IMMessage message = MessageBuilder.createCustomMessage(this.container.account,
                this.container.sessionType, "贴图消息", attachment);
        this.activity.sendMessage(message);
    }

    @Override
    public void onCustomAddClick() {
        ARouter.getInstance()
                .build("/chat/emoji")
                .navigation();
    }

    @Override
    public void onAddClick() {
        // The current conversation's account goes along as EXTRA_SESSION_ID, so the opened screen
        // receives the session it was launched from.
        ARouter.getInstance()
                .build("/chat/recommend/emoticons")
                .withString("EXTRA_SESSION_ID", this.container.account)
                .navigation();
    }

    @Override
    public void onSendClick() {
        ChatBaseActivity.sendInputText(this.activity);
    }
}
