/*
 * Implements the emoji panel's callbacks against one MsgSendLayout, which supplies both the edit
 * box and the chat Container. Emoji and delete clicks only change the edit box text; nothing is
 * sent until onSendClick calls sendText. A custom sticker click instead builds and sends a message
 * at once. The two add actions only navigate with ARouter and do not touch the input.
 */
package app.chat.input;

import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

import app.flow.model.TreeNode;
import app.ui.emoji.EmojiUtils;

/**
 * Connects the input panel's emoji panel to its edit box and to the chat: emojis go into the text,
 * custom stickers are sent at once.
 */
public class EmojiPanelListener implements EmojiChatPanelView.Listener {
    public final MsgSendLayout layout;

    public EmojiPanelListener(MsgSendLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onEmojiClick(TreeNode node) {
        // EmojiUtils.insertEmoji inserts the clicked node into the edit box; the message is sent
        // later from the edit box text.
        EmojiUtils.insertEmoji(layout.getInputEdit(), node);
    }

    @Override
    public void onBackClick() {
        // A delete key-down removes text the way a keyboard backspace would.
        layout.getInputEdit().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public void onCustomEmojiClick(String tag, int width, int height) {
        // The container gives the target account and session type, and its proxy is what actually
        // sends.
        Container container = layout.getContainer();
        CustomStickerAttachment attachment = new CustomStickerAttachment();
        attachment.setName(tag);
        attachment.setWidth(width);
        attachment.setHeight(height);
        // The fixed string is the custom message's content text; the attachment holds the
        // sticker's tag, width and height.
        IMMessage message = MessageBuilder.createCustomMessage(container.account, container.sessionType, "贴图消息", attachment);
        // Sent immediately through the container's proxy, without going through the edit box or
        // sendText.
        container.proxy.sendMessage(message);
    }

    @Override
    public void onCustomAddClick() {
        ARouter.getInstance().build("/chat/emoji").navigation();
    }

    @Override
    public void onAddClick() {
        // The current chat's account travels as EXTRA_SESSION_ID so the recommendation screen
        // knows which chat it was opened from.
        ARouter.getInstance()
                .build("/chat/recommend/emoticons")
                .withString("EXTRA_SESSION_ID", layout.getContainer().account)
                .navigation();
    }

    @Override
    public void onSendClick() {
        // The panel's send button sends the same way as the input panel does, so both follow
        // sendText's rules.
        layout.sendText();
    }
}
