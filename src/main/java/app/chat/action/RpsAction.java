/*
 * Sends a random value from 0 to 2 in a custom Rps attachment to the current session.
 */
package app.chat.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.nim.custom.CustomRpsAttachment;

import java.util.Random;

public class RpsAction extends BaseAction {
    public RpsAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        CustomRpsAttachment attachment = new CustomRpsAttachment();
        // nextInt(3) gives 0, 1 or 2 with equal chance, and the value goes into the attachment
        // unchanged.
        int random = new Random().nextInt(3);
        attachment.setResult(random);
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
        sendMessage(message);
    }
}
