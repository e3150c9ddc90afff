/*
 * Confirm handler for a dialog about a chat message: on OK it asks the NIM message service to
 * download the message's attachment, but only when that attachment is a file attachment, and on
 * cancel it does nothing.
 */
package app.chat.callback;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import core.base.app.module.chat.ui.MessageListPanel;

public class AttachmentDownloadListener implements EasyAlertDialogHelper.OnDialogActionListener {
    public final MessageListPanel.MessageActionHandler owner;
    public final IMMessage message;

    public AttachmentDownloadListener(MessageListPanel.MessageActionHandler owner, IMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void doOkAction() {
        // A message with no attachment, or with an attachment that is not a FileAttachment,
        // returns here, so no download is started for it.
        if (this.message.getAttachment() == null || !(this.message.getAttachment() instanceof FileAttachment)) {
            return;
        }

        NIMClient.getService(MsgService.class).downloadAttachment(this.message, true);
    }

    @Override
    public void doCancelAction() {

    }
}
